/*
 * Holds a single SourceConfig as a ConfigSource and adds no behaviour of its own.
 */
package unnamed;

public final class WrappedProvider implements ConfigSource {
    public final SourceConfig inner;

    public WrappedProvider(SourceConfig config) {
        this.inner = config;
    }
}
