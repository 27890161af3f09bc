/*
 * Draws one profile card's body into the composer given as the second argument. The avatar size is
 * fixed at 40, and the scope and flags arguments are ignored.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content (kind 3) of a profile's card in the manage list: its avatar and its name. */
public final class ProfileCardContent implements Function3 {
    public final Profile profile;
    public final State selectedProfileId;
    public final byte kind;

    public ProfileCardContent(Profile profile, State selectedProfileId, byte kind) {
        this.profile = profile;
        this.selectedProfileId = selectedProfileId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ProfileScreensKt.ProfileAvatar(profile, 40.0F, composer, 0);
        // The shown name comes from ProfileScreensKt.displayName and not from a profile field.
        // Every other text setting is left at 0, null or false.
        TextKt.text(ProfileScreensKt.displayName(profile, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
