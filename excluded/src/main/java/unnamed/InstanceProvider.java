/*
 * Supplier whose kind byte picks how get builds its result from the stored value. Kind 0
 * instantiates a Class through its no-argument constructor, and kinds 1 and 2 return the value
 * cast. Any other kind copies TrackParameters with override cleared.
 */
package unnamed;

public final class InstanceProvider implements ValueSupplier {
    public final byte kind;
    public final Object value;

    public InstanceProvider(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                try {
                    return (LoadedModule) ((Class) value).getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    // Any reflective failure, such as a Class with no public no-argument
                    // constructor, is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            case 1:
                return (ComponentFactory) value;
            case 2:
                return (ComponentRegistry) value;
            default:
                TrackParameters parameters = (TrackParameters) value;
                TrackParametersBuilder builder = parameters.buildUpon();
                builder.override = null;
                builder.mode = parameters.flags.isEnabled() ? 4 : 2;
                return new TrackParameters(builder);
        }
    }
}
