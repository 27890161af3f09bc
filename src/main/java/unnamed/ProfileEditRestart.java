/*
 * Captures one ProfileScreensKt.ProfileEditDialog call, meaning the profile being edited, its save
 * and dismiss callbacks and the changed mask, so invoke can issue that call again with a later
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block (kind 8) of ProfileScreensKt.ProfileEditDialog. */
public final class ProfileEditRestart implements Function2 {
    public final Profile profile;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public ProfileEditRestart(Profile profile, Function1 onSave, Function0 onDismiss, int changed, byte kind) {
        this.profile = profile;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The caller's flags are ignored and kind is not passed on. The dialog gets only the
        // stored changed mask, with bit 0 set.
        ProfileScreensKt.ProfileEditDialog(profile, onSave, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
