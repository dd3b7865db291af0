/*
 * Adapts a Kotlin one-argument function into a Mockito Answer. A stubbed mock call is answered by
 * passing the invocation to that function and returning whatever it returns.
 */
package answer;

import kotlin.jvm.functions.Function1;

import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public final class FunctionAnswer implements Answer {
    public final Function1 handler;

    public FunctionAnswer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object answer(InvocationOnMock invocationOnMock) {
        return handler.invoke(invocationOnMock);
    }
}
