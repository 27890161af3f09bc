/*
 * Captures an EPG entry, a time value, a selection flag and a click callback, and on each invoke
 * passes them, with the composer, to MediaUiHelpers.TimelineMarker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class for two bodies: mode 0 draws a toggle control, mode 1 renders an EPG entry
 * (the restart block of MediaUiHelpers.TimelineMarker).
 */
public final class ComposableLambdaImpl implements Function2<Object, Object, Object> {
    public final long now;
    public final Object onClick;
    public final boolean selected;
    public final Object entry;

    public final byte mode;

    public ComposableLambdaImpl(EpgEntry entry, long now, boolean selected, Function0 onClick, int changed) {
        // Sets mode 1; the changed argument is not stored.
        this.mode = (byte)1;
        this.entry = entry;
        this.now = now;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flags) {
        final EpgEntry epgEntry = (EpgEntry)this.entry;
        final Function0 onClick = (Function0)this.onClick;
        final Composer composer = (Composer)composerArg;
        ((Integer)flags).getClass();
        final int changed = 1;
        MediaUiHelpers.TimelineMarker(epgEntry, this.now, this.selected, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
