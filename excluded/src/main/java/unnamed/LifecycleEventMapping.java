package unnamed;

public abstract class LifecycleEventMapping {
    // Maps lifecycle events to the case indices used by switch statements.
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] mapping = new int[LifecycleEvent.values().length];
        // Catching NoSuchFieldError lets the table load even when a constant is missing. Unmapped
        // events stay 0.
        try {
            mapping[LifecycleEvent.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = mapping;
    }
}
