/*
 * Wraps a HeaderCard render as a two-argument function. The constructor captures a channel, a
 * favorite flag, an EPG entry, a time and two callbacks, and invoke treats its first argument as
 * the Composer and renders MediaUiHelpers.HeaderCard with them, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves two call shapes. kind records which constructor ran, and that decides how first to fourth
 * are cast in invoke.
 */
public final class BinaryAction implements Function2<Object, Object, Object> {
    /**
     * Only 0 is set by the shown constructor; invoke returns Unit without rendering for any other
     * value.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean favorite;
    public final long now;

    /**
     * channel goes into first, epgEntry into second, onToggle into third and onClick into fourth,
     * matching the casts in invoke.
     */
    public BinaryAction(Channel channel, boolean favorite, EpgEntry epgEntry, long now, Function0 onToggle, Function0 onClick, int changed) {
        this.kind = 0;
        this.first = channel;
        this.favorite = favorite;
        this.second = epgEntry;
        this.now = now;
        this.third = onToggle;
        this.fourth = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                Channel channel = (Channel) this.first;
                boolean favorite = this.favorite;
                EpgEntry epgEntry = (EpgEntry) this.second;
                long now = this.now;
                Function0 onToggle = (Function0) this.third;
                Function0 onClick = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                // HeaderCard always receives 1 here; the flags argument is only cast to Integer.
                int changed = 1;
                MediaUiHelpers.HeaderCard(channel, favorite, epgEntry, now, onToggle, onClick, composer, changed);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
