/*
 * Continues a sequence of stack trace frames by having the coroutine debug info yield frames
 * starting from the given frame's caller.
 */
package app.zennonor

import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

@JvmSynthetic
@Suppress("ObsoleteExperimentalCoroutines")
private suspend fun SequenceScope<StackTraceFrame>.yieldCallerFrames(
  debugInfo: DebugCoroutineInfoImpl,
  frame: StackTraceFrame
) = debugInfo.yieldFrames(this, frame.callerFrame)
