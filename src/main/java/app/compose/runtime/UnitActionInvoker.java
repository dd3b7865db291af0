/*
 * Wraps a Function0 so that calling the wrapper runs the stored action once and returns Unit,
 * discarding whatever the action returned.
 */
package app.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionInvoker implements Function0 {
	public final int branch;
	public final Function0 action;

	public UnitActionInvoker(Function0 action, int branch) {
		this.branch = branch;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		// Every branch value runs the same stored action once, so branch does not change the
		// outcome.
		switch (this.branch) {
			case 0: {
				this.action.invoke();
				return Unit.INSTANCE;
			}
			default: {
				this.action.invoke();
				return Unit.INSTANCE;
			}
		}
	}
}
