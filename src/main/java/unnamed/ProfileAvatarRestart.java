/*
 * Holds the profile, size and changed flags of one ProfileScreensKt.ProfileAvatar call, so invoke
 * can draw the same avatar again with a later composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ProfileScreensKt.ProfileAvatar. */
public final class ProfileAvatarRestart implements Function2 {
    public final Profile profile;
    public final float size;
    public final int changed;

    public ProfileAvatarRestart(Profile profile, float size, int changed) {
        this.profile = profile;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored, and the stored changed mask is passed on with bit 0 set.
        ProfileScreensKt.ProfileAvatar(profile, size, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
