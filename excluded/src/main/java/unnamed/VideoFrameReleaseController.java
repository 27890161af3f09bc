/*
 * Decides, for each decoded video frame, what to do with it and, when it is to be shown, at what
 * system time. getReleaseAction feeds each new presentation time into the helper's frame duration
 * estimator and measures how early the frame is. It then picks an action code from the surface
 * flag, the joining deadline and playbackState. For frames to be shown, it smooths the release
 * time against the previous release and snaps it to the display vsync. The other public methods
 * only set the flags, clock readings and helper state that getReleaseAction reads. enable is the
 * only place a vsync sampler is created, so snapping never happens before it runs.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;

public final class VideoFrameReleaseController {
    public final FrameRenderer frameRenderer;
    public final long joiningTimeMs;
    public final VideoFrameReleaseHelper frameReleaseHelper;

    /**
     * Only its type matters: every time read casts it to SystemClockSource, null-checks it with
     * getClass(), then reads SystemClock.elapsedRealtime or System.nanoTime directly.
     */
    public Clock clock;

    /**
     * Set when a frame arrives without a surface and is neither released nor given code 3.
     * shouldWaitForJoin then returns true for a late buffer, and setOutputSurface clears the flag.
     */
    public boolean frameDropPending;
    public boolean hasSurface;
    public boolean joining;
    public boolean started;

    /**
     * Chooses the skip rule in getReleaseAction. setState maps its argument 0 to 1 and 1 to 0,
     * while setState(2) and setOutputSurface can only lower it.
     */
    public int playbackState;
    /**
     * Position of the first frame seen after enable; while positionUs still equals it,
     * getReleaseAction returns 5 instead of scheduling a release.
     */
    public long firstFrameTimeUs;
    /**
     * elapsedRealtime in ms at which joining ends, or unset; while set with joining false, late
     * frames get 3 instead of 2.
     */
    public long joiningDeadlineMs;
    public long lastPositionUs;
    public long startTimeMs;
    /**
     * Divisor turning media time into wall time; written by setFrameRate, not by setPlaybackSpeed.
     */
    public float playbackSpeed;

    public VideoFrameReleaseController(Context context, FrameRenderer frameRenderer, long joiningTimeMs) {
        this.frameRenderer = frameRenderer;
        this.joiningTimeMs = joiningTimeMs;
        this.frameReleaseHelper = new VideoFrameReleaseHelper(context);

        this.playbackState = 0;
        this.firstFrameTimeUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
        this.joiningDeadlineMs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = Clock.DEFAULT;
    }

    /**
     * Returns an action code 0 to 5 and writes the frame's earliness in µs and its release time in
     * ns into timeHolder. The earlyUs parameter is not an earliness: it is the elapsedRealtime in
     * µs at which positionUs was read, used to age that position to now.
     */
    public final int getReleaseAction(long presentationTimeUs, long positionUs, long earlyUs, long outputStreamStartPositionUs, boolean isDecodeOnly, boolean forceRelease, TimeHolder timeHolder) {
        timeHolder.earlyUs = -9223372036854775807L;
        timeHolder.releaseTimeNs = -9223372036854775807L;

        if (this.started && this.firstFrameTimeUs == -9223372036854775807L) {
            this.firstFrameTimeUs = positionUs;
        }

        // Runs once per distinct presentation time, so asking again about the same frame neither
        // advances frameIndex nor feeds the estimator twice.
        if (this.lastPositionUs != presentationTimeUs) {
            VideoFrameReleaseHelper videoFrameReleaseHelper = this.frameReleaseHelper;
            long lastFrameIndex = videoFrameReleaseHelper.lastFrameIndex;
            if (lastFrameIndex != -1L) {
                videoFrameReleaseHelper.previousFrameIndex = lastFrameIndex;
                videoFrameReleaseHelper.previousReleaseTimeNs = videoFrameReleaseHelper.lastReleaseTimeNs;
                videoFrameReleaseHelper.previousPositionUs = videoFrameReleaseHelper.lastPositionUs;
                videoFrameReleaseHelper.previousAdjustmentNs = videoFrameReleaseHelper.adjustmentNs;
            }

            videoFrameReleaseHelper.frameIndex += 1L;

            // Feeds the frame timestamp into the frame duration estimator.
            FrameDurationEstimator estimator = videoFrameReleaseHelper.frameDurationEstimator;
            long presentationTimeNs = presentationTimeUs * 1000L;
            estimator.currentWindow.add(presentationTimeNs);
            // A timestamp that fills currentWindow ends any switch. Otherwise, once a prior sample
            // exists, nextWindow becomes a candidate seeded with the prior timestamp (always when
            // not already switching) and also receives this one.
            if (estimator.currentWindow.isFull()) {
                estimator.switching = false;
            } else if (estimator.lastSampleTimeNs != -9223372036854775807L) {
                if (estimator.switching) {
                    SampleWindow nextWindow = estimator.nextWindow;
                    // flags is a 15-slot ring indexed by writeIndex mod 15, so slot (writeIndex -
                    // 1) % 15 is the newest sample; an empty candidate is never restarted.
                    long writeIndex = nextWindow.writeIndex;
                    // Restarts the candidate window when its most recent sample is flagged.
                    if (writeIndex == 0L ? false : nextWindow.flags[(int) ((writeIndex - 1L) % 15L)]) {
                        estimator.nextWindow.clear();
                        estimator.nextWindow.add(estimator.lastSampleTimeNs);
                    }
                } else {
                    estimator.nextWindow.clear();
                    estimator.nextWindow.add(estimator.lastSampleTimeNs);
                }

                estimator.switching = true;
                estimator.nextWindow.add(presentationTimeNs);
            }

            if (estimator.switching && estimator.nextWindow.isFull()) {
                SampleWindow windowSwap = estimator.currentWindow;
                estimator.currentWindow = estimator.nextWindow;
                estimator.nextWindow = windowSwap;
                estimator.switching = false;
            }

            estimator.lastSampleTimeNs = presentationTimeNs;
            estimator.stableCount = estimator.currentWindow.isFull() ? 0 : estimator.stableCount + 1;
            videoFrameReleaseHelper.updateFrameRateEstimation();

            this.lastPositionUs = presentationTimeUs;
        }

        // Media-time gap scaled by playbackSpeed: presentation 1,040,000 µs, position 1,000,000 µs
        // and speed 2.0 give 20,000 µs.
        long adjustedLateUs = (long) ((double) (presentationTimeUs - positionUs) / this.playbackSpeed);

        // Once started, subtracts the wall time since positionUs was read: 5,000 µs later, the
        // 20,000 becomes 15,000. Before start, the position counts as current.
        if (this.started) {
            SystemClockSource elapsedRealtimeClock = (SystemClockSource) this.clock;
            elapsedRealtimeClock.getClass();
            adjustedLateUs -= Util.msToUs(SystemClock.elapsedRealtime()) - earlyUs;
        }

        timeHolder.earlyUs = adjustedLateUs;

        if (isDecodeOnly && !forceRelease) {
            return 3;
        }

        // Without a surface no release time is computed. A successful tryReleaseImmediately gives
        // 4; a started frame less than 30,000 µs early gives 3; anything else sets
        // frameDropPending and gives 5.
        if (!this.hasSurface) {
            if (!this.frameRenderer.tryReleaseImmediately(adjustedLateUs, positionUs, forceRelease, true)) {
                if (this.started) {
                    if (timeHolder.earlyUs < 30000L) {
                        return 3;
                    }
                }
                this.frameDropPending = true;
                return 5;
            }
            return 4;
        }

        // True while a joining deadline is set but joining is off. It bypasses the state-based
        // skip and later turns a late frame's 2 into 3.
        boolean shouldDropUntilKeyframe = this.joiningDeadlineMs != -9223372036854775807L && !this.joining;
        boolean shouldSkipOutputBuffer;

        if (shouldDropUntilKeyframe) {
            shouldSkipOutputBuffer = false;
        } else {
            // State 0 skips once started, state 1 always skips, and state 2 skips once positionUs
            // reaches outputStreamStartPositionUs; a skip returns 0.
            switch (this.playbackState) {
                case 0:
                    shouldSkipOutputBuffer = this.started;
                    break;
                case 1:
                    shouldSkipOutputBuffer = true;
                    break;
                // Skips only when started, moved past the first frame's position, more than 30,000
                // µs late, and more than 100,000 µs after enable. Example: earliness -40,000 at
                // 150,000 µs after enable qualifies.
                case 3: {
                    SystemClockSource elapsedRealtimeSource = (SystemClockSource) this.clock;
                    elapsedRealtimeSource.getClass();
                    long sinceStartUs = Util.msToUs(SystemClock.elapsedRealtime()) - this.startTimeMs;
                    shouldSkipOutputBuffer = this.started
                            && this.firstFrameTimeUs != -9223372036854775807L
                            && this.firstFrameTimeUs != positionUs
                            && timeHolder.earlyUs < -30000L
                            && sinceStartUs > 100000L;
                    break;
                }
                case 2:
                    shouldSkipOutputBuffer = positionUs >= outputStreamStartPositionUs;
                    break;
                default:
                    Assertions.unreachable();
                    return 0;
            }
        }

        if (shouldSkipOutputBuffer) {
            return 0;
        }

        if (!this.started || positionUs == this.firstFrameTimeUs) {
            return 5;
        }

        SystemClockSource elapsedRealtimeSource = (SystemClockSource) this.clock;
        elapsedRealtimeSource.getClass();
        long nowNs = System.nanoTime();

        VideoFrameReleaseHelper videoFrameReleaseHelper = this.frameReleaseHelper;
        long predictedReleaseTimeNs = timeHolder.earlyUs * 1000L + nowNs;

        // With a previous release recorded, predicts from it instead. It uses frames elapsed times
        // the estimated duration when currentWindow is full, otherwise the media-time gap, divided
        // by frameRate. Example: 2 frames of 16,666,666 ns at frameRate 1.0 give
        // previousReleaseTimeNs + 33,333,332.
        if (videoFrameReleaseHelper.previousFrameIndex != -1L) {
            float elapsedNs;
            float frameRate;

            if (videoFrameReleaseHelper.frameDurationEstimator.currentWindow.isFull()) {
                FrameDurationEstimator estimator = videoFrameReleaseHelper.frameDurationEstimator;
                long frameDurationEstimateNs;

                if (estimator.currentWindow.isFull()) {
                    SampleWindow currentWindow = estimator.currentWindow;
                    long sampleCount = currentWindow.sampleCount;
                    frameDurationEstimateNs = sampleCount == 0L ? 0L : currentWindow.totalDurationNs / sampleCount;
                } else {
                    frameDurationEstimateNs = -9223372036854775807L;
                }

                elapsedNs = (videoFrameReleaseHelper.frameIndex - videoFrameReleaseHelper.previousFrameIndex)
                        * frameDurationEstimateNs;
                frameRate = videoFrameReleaseHelper.frameRate;
            } else {
                elapsedNs = (presentationTimeUs - videoFrameReleaseHelper.previousPositionUs) * 1000L;
                frameRate = videoFrameReleaseHelper.frameRate;
            }

            long predictedFromIndexNs = videoFrameReleaseHelper.previousReleaseTimeNs + (long) (elapsedNs / frameRate);

            // The index-based time replaces the clock-based one only within 20 ms of it; a larger
            // gap resets the helper and keeps the clock-based guess.
            if (Math.abs(predictedReleaseTimeNs - predictedFromIndexNs) <= 20000000L) {
                predictedReleaseTimeNs = predictedFromIndexNs;
            } else {
                videoFrameReleaseHelper.reset();
            }
        }

        videoFrameReleaseHelper.lastFrameIndex = videoFrameReleaseHelper.frameIndex;
        videoFrameReleaseHelper.lastReleaseTimeNs = predictedReleaseTimeNs;
        videoFrameReleaseHelper.lastPositionUs = presentationTimeUs;

        // Snaps the release time to the nearest vsync, with hysteresis when close to the midpoint.
        if (videoFrameReleaseHelper.vsyncSampler != null) {
            long vsyncTimeNs = videoFrameReleaseHelper.vsyncSampler.vsyncTimeNs;
            long vsyncIntervalNs = videoFrameReleaseHelper.vsyncSampler.vsyncPeriodNs;

            if (vsyncTimeNs != -9223372036854775807L && vsyncIntervalNs != -9223372036854775807L) {
                // Division truncates toward zero, so aligned may fall on either side of a
                // prediction earlier than vsyncTimeNs; the branch below still brackets the
                // prediction between two adjacent vsyncs.
                long aligned = ((predictedReleaseTimeNs - vsyncTimeNs) / vsyncIntervalNs) * vsyncIntervalNs + vsyncTimeNs;
                long lowerBoundNs;
                long upperBoundNs;

                if (predictedReleaseTimeNs <= aligned) {
                    lowerBoundNs = aligned - vsyncIntervalNs;
                    upperBoundNs = aligned;
                } else {
                    lowerBoundNs = aligned;
                    upperBoundNs = aligned + vsyncIntervalNs;
                }

                long distanceToUpperNs = upperBoundNs - predictedReleaseTimeNs;
                long distanceToLowerNs = predictedReleaseTimeNs - lowerBoundNs;
                long skewNs = Math.abs(distanceToUpperNs - distanceToLowerNs);

                // Skew under half a period: below a quarter period the previous nudge is reused,
                // or, if it was 0, a quarter period toward the nearer vsync is chosen. From a
                // quarter to half a period the nudge is 0. Beyond half, the previous nudge carries
                // over. This keeps consecutive near-midpoint frames on the same side.
                if (skewNs < vsyncIntervalNs / 2) {
                    long adjustmentNs = vsyncIntervalNs / 4;

                    if (skewNs < adjustmentNs) {
                        long previousAdjustmentNs = videoFrameReleaseHelper.previousAdjustmentNs;

                        if (previousAdjustmentNs == 0L) {
                            videoFrameReleaseHelper.adjustmentNs = distanceToUpperNs < distanceToLowerNs
                                    ? -adjustmentNs
                                    : adjustmentNs;
                        } else {
                            videoFrameReleaseHelper.adjustmentNs = previousAdjustmentNs;
                        }
                    } else {
                        videoFrameReleaseHelper.adjustmentNs = 0L;
                    }
                } else {
                    videoFrameReleaseHelper.adjustmentNs = videoFrameReleaseHelper.previousAdjustmentNs;
                }

                long totalAdjustmentNs = distanceToUpperNs + videoFrameReleaseHelper.adjustmentNs;

                // Example: vsync 1,000,000,000, period 16,666,666, prediction 1,010,000,000, no
                // prior nudge. The nudge is -4,166,666, and 2,500,000 < 10,000,000 picks upper
                // 1,016,666,666. Subtracting 80% of the period (13,333,332) gives 1,003,333,334.
                predictedReleaseTimeNs = (totalAdjustmentNs < distanceToLowerNs ? upperBoundNs : lowerBoundNs)
                        - ((vsyncIntervalNs * 80) / 100);
            }
        }

        timeHolder.releaseTimeNs = predictedReleaseTimeNs;

        long releaseEarlyThresholdUs = (predictedReleaseTimeNs - nowNs) / 1000L;
        timeHolder.earlyUs = releaseEarlyThresholdUs;

        if (this.frameRenderer.tryReleaseImmediately(releaseEarlyThresholdUs,
                positionUs,
                forceRelease,
                this.joiningDeadlineMs != -9223372036854775807L && !this.joining)) {
            return 4;
        }

        // Earliness here is measured against the snapped time. More than 30,000 µs late without
        // forceRelease gives 3 during the keyframe-drop window and 2 otherwise; up to 50,000 µs
        // early gives 1; earlier still gives 5.
        if (timeHolder.earlyUs < -30000L && !forceRelease) {
            return shouldDropUntilKeyframe ? 3 : 2;
        }

        if (timeHolder.earlyUs <= 50000L) {
            return 1;
        }

        return 5;
    }

    /**
     * A late buffer in state 3, or with a pending surface-less frame, clears the deadline and
     * returns true. Otherwise it returns true until elapsedRealtime reaches joiningDeadlineMs,
     * then clears the deadline and returns false.
     */
    public final boolean shouldWaitForJoin(boolean isBufferLate) {
        if (isBufferLate) {
            if (this.playbackState == 3 || (!this.hasSurface && this.frameDropPending)) {
                this.joiningDeadlineMs = -9223372036854775807L;
                return true;
            }
        }

        if (this.joiningDeadlineMs == -9223372036854775807L) {
            return false;
        }

        SystemClockSource elapsedRealtimeClock = (SystemClockSource) this.clock;
        elapsedRealtimeClock.getClass();

        if (SystemClock.elapsedRealtime() < this.joiningDeadlineMs) {
            return true;
        }

        this.joiningDeadlineMs = -9223372036854775807L;
        return false;
    }

    /**
     * A deadline is set only when joiningTimeMs is positive; otherwise it is cleared, so the
     * keyframe-drop branch in getReleaseAction cannot apply.
     */
    public final void setJoining(boolean value) {
        this.joining = value;
        long ms = this.joiningTimeMs;
        long joiningDeadlineMs = -9223372036854775807L;

        if (ms > 0) {
            SystemClockSource clock = (SystemClockSource) this.clock;
            clock.getClass();
            joiningDeadlineMs = SystemClock.elapsedRealtime() + ms;
        }

        this.joiningDeadlineMs = joiningDeadlineMs;
    }

    /**
     * Marks playback started, stores the start time in µs despite the field's ms suffix, and
     * resets the helper. It then tries to create and start a vsync sampler.
     */
    public final void enable() {
        this.started = true;
        SystemClockSource elapsedRealtimeClock = (SystemClockSource) this.clock;
        elapsedRealtimeClock.getClass();
        this.startTimeMs = Util.msToUs(SystemClock.elapsedRealtime());
        VideoFrameReleaseHelper helper = this.frameReleaseHelper;
        helper.started = true;
        helper.reset();

        VsyncSampler vsyncSampler = null;
        DisplayManager displayManager = (DisplayManager) helper.context.getSystemService(Context.DISPLAY_SERVICE);

        samplerSetup:
        if (displayManager != null) {
            Choreographer choreographer;
            // Choreographer.getInstance throws on a thread without a Looper; the labeled break
            // leaves vsyncSampler null, so enable still completes without vsync snapping.
            try {
                choreographer = Choreographer.getInstance();
            } catch (RuntimeException e) {
                Logger.warn("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
                break samplerSetup;
            }
            vsyncSampler = Build.VERSION.SDK_INT >= 33
                    ? new VsyncSamplerApi33(choreographer, displayManager)
                    : new VsyncSamplerLegacy(choreographer, displayManager);
        }

        helper.vsyncSampler = vsyncSampler;

        if (vsyncSampler != null) {
            vsyncSampler.start();
        }

        helper.updateFrameRate(false);
    }

    /**
     * Any argument other than 0, 1 or 2 reaches Assertions.unreachable and returns before the
     * helper reset.
     */
    public final void setState(int state) {
        switch (state) {
            case 0:
                this.playbackState = 1;
                break;
            case 1:
                this.playbackState = 0;
                break;
            case 2:
                this.playbackState = Math.min(this.playbackState, 2);
                break;
            default:
                Assertions.unreachable();
                return;
        }

        this.frameReleaseHelper.reset();
    }

    /**
     * Empties both estimator windows, so durations measured at the old speed never mix into the
     * new estimate.
     */
    public final void setPlaybackSpeed(float speed) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = this.frameReleaseHelper;
        videoFrameReleaseHelper.playbackSpeed = speed;
        FrameDurationEstimator frameDurationEstimator = videoFrameReleaseHelper.frameDurationEstimator;
        frameDurationEstimator.currentWindow.clear();
        frameDurationEstimator.nextWindow.clear();
        frameDurationEstimator.switching = false;
        frameDurationEstimator.lastSampleTimeNs = -9223372036854775807L;
        frameDurationEstimator.stableCount = 0;
        videoFrameReleaseHelper.updateFrameRateEstimation();
    }

    /**
     * frameDropPending is cleared even for the same surface; the helper swaps surfaces and updates
     * its frame rate only when the object actually changes.
     */
    public final void setOutputSurface(Surface surface) {
        this.hasSurface = surface != null;
        this.frameDropPending = false;
        VideoFrameReleaseHelper helper = this.frameReleaseHelper;

        if (helper.surface != surface) {
            helper.clearSurface();
            helper.surface = surface;
            helper.updateFrameRate(true);
        }

        this.playbackState = Math.min(this.playbackState, 1);
    }

    /**
     * Must be positive because the value becomes the divisor both in the earliness scaling and in
     * the index-based prediction; an unchanged value skips the helper update.
     */
    public final void setFrameRate(float frameRate) {
        Checks.checkArgument(frameRate > 0.0f);

        if (this.playbackSpeed != frameRate) {
            this.playbackSpeed = frameRate;
            VideoFrameReleaseHelper videoFrameReleaseHelper = this.frameReleaseHelper;
            videoFrameReleaseHelper.frameRate = frameRate;
            videoFrameReleaseHelper.updateFrameRate(false);
        }
    }
}
