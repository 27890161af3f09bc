package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileEditHandler implements Function1 {
    public final byte kind;
    public final IptvPlaylistViewModel repository;
    public final MutableState state;

    public ProfileEditHandler(IptvPlaylistViewModel navigator, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.repository = navigator;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        IptvPlaylistViewModel navigator = this.repository;
        // Kind selects the action. Kinds 3 and 4 behave identically (kind 1, the profile save, is
        // in the build).
        switch (kind) {
            case 0:
                int index = ((Integer) obj).intValue();
                // An out-of-range index is ignored, but the state is still reset to false.
                if (index >= 0 && index < navigator.getItems().size()) {
                    navigator.selection.select(index);
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                String str = (String) obj;
                str.getClass();
                navigator.openQuery(str);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // The state's current value must be a List, or null, and it is passed on
                // unchanged.
                navigator.applySelection((Integer) obj, (List) mutableState.getValue());
                return unit;
            case 4:
                navigator.applySelection((Integer) obj, (List) mutableState.getValue());
                return unit;
            default:
                navigator.removeSelection((Integer) obj, (List) mutableState.getValue());
                return unit;
        }
    }
}
