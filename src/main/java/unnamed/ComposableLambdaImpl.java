package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class for two bodies: mode 0 draws a toggle control, mode 1 renders an EPG entry;
 * modifier and state hold different types per mode.
 */
public final class ComposableLambdaImpl implements Function2<Object, Object, Object> {
    public final long packedSize;
    public final Object state;
    public final boolean isDarkTheme;
    public final Object modifier;

    public final byte mode;

    public ComposableLambdaImpl(EpgEntry entry, long size, boolean isDarkTheme, Function0 action, int n) {
        this.mode = (byte)1;
        this.modifier = (Object)entry;
        this.packedSize = size;
        this.isDarkTheme = isDarkTheme;
        this.state = (Object)action;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Unit unit = Unit.INSTANCE;
        final Object state = this.state;
        final Object modifier = this.modifier;
        final EpgEntry epgEntry = (EpgEntry)modifier;
        final Function0 action = (Function0)state;
        final Composer composer2 = (Composer)obj;
        ((Integer)obj2).getClass();
        final int flags = 1;
        MediaUiHelpers.TimelineMarker(epgEntry, this.packedSize, this.isDarkTheme, action, composer2, flags);
        return unit;
    }
}
