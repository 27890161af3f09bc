package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves two call shapes. kind records which constructor ran, and that decides how first to fourth
 * are cast in i.
 */
public final class BinaryAction implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final long longValue;

    public BinaryAction(Channel channel, boolean flag, EpgEntry epgEntry, long longValue, Function0 action, Function0 action2, int i) {
        this.kind = 0;
        this.first = channel;
        this.flag = flag;
        this.second = epgEntry;
        this.longValue = longValue;
        this.third = action;
        this.fourth = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each branch must match the constructor that set kind, or they throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Channel channel = (Channel) this.first;
                boolean flag = this.flag;
                EpgEntry epgEntry = (EpgEntry) this.second;
                long longValue = this.longValue;
                Function0 action = (Function0) this.third;
                Function0 action2 = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = 1;
                MediaUiHelpers.HeaderCard(channel, flag, epgEntry, longValue, action, action2, composer, changed);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
