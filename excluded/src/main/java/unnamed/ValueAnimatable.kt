/*
 * Drives a velocity toward zero one frame at a time on the coroutine's frame clock. An isRunning
 * flag reports overlapping runs, and the idle state is always restored when a run ends or is
 * cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ValueAnimatable(
    registry: AnimationRegistry
) {
    var lastVelocity: Holder = ZeroValue
    var velocity: Float = 0f

    var startTime: Long = Long.MIN_VALUE
    var isRunning: Boolean = false
    val mutatorMutex = registry.register(RegistryKeys.DEFAULT)

    companion object {
        @JvmField
        val ZeroValue: Holder = Holder(0.0f)
    }

    suspend fun animateToZero(
        spec: ZeroAnimationSpec,
        task: DispatchingTask
    ) {
        if (isRunning) {
            Debug.report("animateToZero called while previous animation is running")
        }

        // A missing scale in the coroutine context counts as 1.
        val durationScale = coroutineContext[ContextKeys.animationScale]?.scaleFactor() ?: 1.0f

        isRunning = true

        try {
            while (!(Math.abs(velocity) < 0.01f)) {
                FrameClocks.clockOf(coroutineContext).withFrame(AnimationStep(this, durationScale, spec))
                task.dispatch()
                // A zero scale finishes after a single step
                if (durationScale == 0.0f) {
                    break
                }
            }

            // A velocity left non-zero, whether below the 0.01 threshold or after a zero-scale
            // break, gets one final frame action.
            if (Math.abs(velocity) != 0.0f) {
                FrameClocks.clockOf(coroutineContext).withFrame(FrameAction(this, spec, 19))
                task.dispatch()
            }
        } finally {
            // Runs even on cancellation, so a later call never sees a stale running flag.
            startTime = Long.MIN_VALUE
            lastVelocity = ZeroValue
            isRunning = false
        }
    }
}
