/*
 * Replays a captured SliderDefaults call. The constructor stores the receiver, three arguments, a
 * flag and a long, and invoke passes them, together with the composer it is given, to receiver.a.
 */
package unnamed;

/** The library arm of BinaryAction (kind 1: a Material3 Slider part's restart); kind 0 is in the build. */
public final class BinaryAction implements tt0 {
            default:
                SliderDefaults receiver = (SliderDefaults) this.first;
                ws1 secondValue = (ws1) this.second;
                oq1 thirdValue = (oq1) this.third;
                SliderColors fourthValue = (SliderColors) this.fourth;
                lu0 composer2 = (lu0) obj;
                ((Integer) obj2).getClass();
                /**
                 * The changed mask comes from a fixed constant. The second invoke argument is only
                 * cast to Integer and checked for null.
                 */
                int changed2 = u01.C(196609);
                receiver.a(secondValue, thirdValue, fourthValue, this.flag, this.longValue, composer2, changed2);
                return fd3.a;

    public BinaryAction(SliderDefaults receiver, ws1 secondValue, oq1 thirdValue, SliderColors fourthValue, boolean flag, long longValue, int i) {
        this.kind = 1;
        this.first = receiver;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.flag = flag;
        this.longValue = longValue;
    }
}
