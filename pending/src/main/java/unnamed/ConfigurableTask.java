package unnamed;

/**
 * Mode 0 forwards to PlayerController.configure. Any other mode builds a replacement Profile from
 * state read at call time.
 */
public final class ConfigurableTask implements Producer {
    public final byte mode;
    public final Object target;
    public final Object callback;
    public final Object key;
    public final Object value;
    public final Object flag;

    public ConfigurableTask(Object target, Object callback, Object key, Object value, Object flag, byte mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object produce() {
        byte mode = this.mode;
        fd3 unit = fd3.a;
        Object flag = this.flag;
        Object value = this.value;
        Object key = this.key;
        Object callback = this.callback;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((PlayerController) target).configure((Producer) callback, (DisplayOptions) key, (String) value, (LayoutDirection) flag);
                return unit;
            default:
                Consumer consumer = (Consumer) target;
                Profile profile = (Profile) callback;
                ReadableState nameState = (st1) key;
                ReadableState enabledState = (st1) value;
                ReadableState numberState = (st1) flag;
                // The name is trimmed and a null name throws. The new Profile keeps the old id, so
                // the consumer sees an update to the same profile.
                String name = StringUtils.trim((String) nameState.getValue()).toString();
                boolean enabled = (Boolean) enabledState.getValue();
                int number = ((Number) numberState.getValue()).intValue();
                long id = profile.id;
                name.getClass();
                consumer.accept(new Profile(id, name, number, enabled));
                return unit;
        }
    }
}
