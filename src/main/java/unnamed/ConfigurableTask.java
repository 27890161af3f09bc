package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Mode 0 forwards to PopupLayout.configure. Any other mode builds a replacement Profile from
 * state read at call time.
 * Mode 1 is the profile dialog's save; mode 0, a popup's configure call, is library code in excluded/.
 */
public final class ConfigurableTask implements Function0 {
    public final byte mode;
    public final Object target;
    public final Object callback;
    public final Object key;
    public final Object value;
    public final Object flag;

    public ConfigurableTask(Object target, Object callback, Object key, Object value, Object flag, byte mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            default:
                Function1 consumer = (Function1) this.target;
                Profile profile = (Profile) this.callback;
                State nameState = (State) this.key;
                State enabledState = (State) this.value;
                State numberState = (State) this.flag;
                // The name is trimmed and a null name throws. The new Profile keeps the old id, so
                // the consumer sees an update to the same profile.
                String name = StringsKt.trim((String) nameState.getValue()).toString();
                boolean enabled = (Boolean) enabledState.getValue();
                int number = ((Number) numberState.getValue()).intValue();
                long id = profile.id;
                name.getClass();
                consumer.invoke(new Profile(id, name, number, enabled));
                return unit;
        }
    }
}
