package unnamed;

/** Mode 0 of ConfigurableTask (the rest is app code in the build): forwards to a popup's configure. */
public final class ConfigurableTask {
    public final Object produce() {
        switch (mode) {
            case 0:
                ((PopupLayout) target).configure((Producer) callback, (DisplayOptions) key, (String) value, (LayoutDirection) flag);
                return unit;
        }
    }
}
