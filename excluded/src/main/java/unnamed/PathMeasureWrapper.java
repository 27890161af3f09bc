/*
 * Wraps an Android PathMeasure so that the piece of the measured path between two distances can be
 * added to a PathHolder's path, starting with a moveTo.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    public final void extractSegment(float startDistance, float endDistance, PathHolder destinationWrapper) {
        this.measure.getSegment(startDistance, endDistance, destinationWrapper.path, true);
    }
}
