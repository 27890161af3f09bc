/*
 * Binds an owner and a listener to the AutofillId reached through w31.j. Construction throws when
 * no holder or no id is returned, so every built instance has a non-null autofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements gj {
    public final AutofillId autofillId;
    public final mj listener;
    public final b7 owner;

    public AutofillBinding(b7 owner, mj listener) {
        this.owner = owner;
        this.listener = listener;
        o2.l(owner);
        kj autofillIdHolder = w31.j(owner);
        AutofillId autofillId = autofillIdHolder != null ? (AutofillId) autofillIdHolder.a : null;
        if (autofillId == null) {
            throw bo0.d("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
