package unnamed;

/**
 * Serves two call shapes. kind records which constructor ran, and that decides how first to fourth
 * are cast in i.
 */
public final class BinaryAction implements tt0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final long longValue;

    public BinaryAction(us channel, boolean flag, gd2 epgEntry, long longValue, dt0 action, dt0 action2, int i) {
        this.kind = 0;
        this.first = channel;
        this.flag = flag;
        this.second = epgEntry;
        this.longValue = longValue;
        this.third = action;
        this.fourth = action2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The casts in each branch must match the constructor that set kind, or they throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                us channel = (us) this.first;
                boolean flag = this.flag;
                gd2 epgEntry = (gd2) this.second;
                long longValue = this.longValue;
                dt0 action = (dt0) this.third;
                dt0 action2 = (dt0) this.fourth;
                lu0 composer = (lu0) obj;
                ((Integer) obj2).getClass();
                int changed = u01.C(1);
                dc3.h(channel, flag, epgEntry, longValue, action, action2, composer, changed);
                return fd3.a;
            default:
                mu2 receiver = (mu2) this.first;
                ws1 secondValue = (ws1) this.second;
                oq1 thirdValue = (oq1) this.third;
                hu2 fourthValue = (hu2) this.fourth;
                lu0 composer2 = (lu0) obj;
                ((Integer) obj2).getClass();
                int changed2 = u01.C(196609);
                receiver.a(secondValue, thirdValue, fourthValue, this.flag, this.longValue, composer2, changed2);
                return fd3.a;
        }
    }

    /**
     * kind 1 calls receiver.a with the stored flag and longValue passed through unchanged.
     */
    public BinaryAction(mu2 receiver, ws1 secondValue, oq1 thirdValue, hu2 fourthValue, boolean flag, long longValue, int i) {
        this.kind = 1;
        this.first = receiver;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.flag = flag;
        this.longValue = longValue;
    }
}
