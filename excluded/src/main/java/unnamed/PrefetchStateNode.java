/*
 * Traversable node that carries a mutable prefetch state holder and reports a fixed type name.
 */
package unnamed;

public final class PrefetchStateNode extends NodeBase implements TraversableMarker {
    public PrefetchStateHolder prefetchState;

    @Override
    public final Object getTypeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
