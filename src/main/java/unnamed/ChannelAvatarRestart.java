/*
 * Stores one TvComponents.ChannelAvatar call's arguments and replays that call on invoke with the
 * Composer it receives, ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.ChannelAvatar. */
public final class ChannelAvatarRestart implements Function2 {
    public final String logoUrl;
    public final String name;
    public final float size;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ChannelAvatarRestart(String logoUrl, String name, float size, Modifier modifier, int changed, int defaults) {
        this.logoUrl = logoUrl;
        this.name = name;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Only changed is altered, with bit 0 set (for example, 6 becomes 7), while defaults
        // passes through as recorded.
        TvComponents.ChannelAvatar(logoUrl, name, size, modifier, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
