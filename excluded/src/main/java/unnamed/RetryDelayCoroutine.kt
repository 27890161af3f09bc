/*
 * Wraps the timing's delayMillis in a Delay before invoking the action.
 */
package unnamed

// Invokes the action with the task and a delay built from the timing.
suspend fun invokeWithDelay(
  action: suspend (Task, Delay) -> Unit,
  task: Task,
  timing: Timing,
) {
  action(task, Delay(timing.delayMillis))
}
