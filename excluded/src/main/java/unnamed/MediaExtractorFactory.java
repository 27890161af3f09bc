/*
 * Builds the ordered list of media extractor instances to try for a stream. o adds the extractor
 * chosen from the Content-Type header first, then the one chosen from the URI if it differs, then
 * every remaining type from extractorOrder, so each type code is added at most once. addExtractor
 * maps a type code to extractor objects and reads the shared factory, mode, subtitleFormat and
 * flag fields. c replaces factory under the same instance lock that o and i hold.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaExtractorFactory implements zm0 {
    // Order in which the remaining extractors are tried.
    public static final int[] extractorOrder = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
    /**
     * Type 4 calls reflectiveWithArgs with the argument 0 and type 15 calls reflectiveNoArgs with
     * none; a null result makes type 4 fall back to so0 and makes type 15 add nothing.
     */
    public static final p61 reflectiveWithArgs = new p61(new a60((byte) 25));
    public static final p61 reflectiveNoArgs = new p61(new a60((byte) 26));
    /**
     * mode and subtitleFormat feed the x90 built for type 11. If subtitleFormat is still null
     * there, it is set to uh2.p, and that value then stays on the instance.
     */
    public byte mode;
    public uh2 subtitleFormat;
    /**
     * extractorFlag passes 1 or 0 to the an built for type 14; otherExtractorFlag does the same
     * for the gy0 of type 20.
     */
    public boolean extractorFlag;
    public boolean otherExtractorFlag;
    /**
     * Passed to the extractors built for types 6, 8, 11 and 16. It is read while o holds the
     * instance lock and replaced by c under that same lock.
     */
    public ff factory = new ff((byte) 22, false);

    @Override
    public final void a() {
        synchronized (this) {}
    }

    /**
     * Appends the extractors for one type code. Type 8 adds two entries, type 15 may add none, and
     * any code without a case, such as 13, adds nothing.
     */
    public final void addExtractor(int i, ArrayList arrayList) {
        switch (i) {
            case 0:
                arrayList.add(new y1());
                return;
            case 1:
                arrayList.add(new a2());
                return;
            case 2:
                arrayList.add(new a5(0));
                return;
            case 3:
                arrayList.add(new v5());
                return;
            case 4:
                vm0 loaded = reflectiveWithArgs.t(new Object[]{0});
                if (loaded != null) {
                    arrayList.add(loaded);
                    return;
                } else {
                    arrayList.add(new so0());
                    return;
                }
            case 5:
                arrayList.add(new aq0());
                return;
            case 6:
                arrayList.add(new um1(this.factory, 0));
                return;
            case 7:
                arrayList.add(new pr1(0));
                return;
            case 8:
                arrayList.add(new zs0(this.factory, 0, null, uh2.p));
                arrayList.add(new vr1(this.factory, 0));
                return;
            case 9:
                arrayList.add(new fy1());
                return;
            case 10:
                arrayList.add(new le2());
                return;
            case 11:
                if (this.subtitleFormat == null) {
                    this.subtitleFormat = uh2.p;
                }
                arrayList.add(new eb3(1, 0, this.factory, new x83(0L), new x90(this.mode, this.subtitleFormat)));
                return;
            case 12:
                arrayList.add(new hi3());
                return;
            case 14:
                arrayList.add(new an(this.extractorFlag ? 1 : 0));
                return;
            case 15:
                vm0 loaded2 = reflectiveNoArgs.t();
                if (loaded2 != null) {
                    arrayList.add(loaded2);
                    return;
                }
                return;
            case 16:
                arrayList.add(new sj(0, this.factory));
                return;
            case 17:
                arrayList.add(new an((byte) 1));
                return;
            case 18:
                arrayList.add(new vj((byte) 1));
                return;
            case 19:
                arrayList.add(new an((byte) 0));
                return;
            case 20:
                arrayList.add(new gy0(this.otherExtractorFlag ? 1 : 0));
                return;
            case 21:
                arrayList.add(new vj((byte) 0));
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(ff factory) {
        synchronized (this) {
            this.factory = factory;
        }
    }

    @Override
    public final synchronized vm0[] i() {
        // Uses an empty URI and no headers, so only hm3.y(Uri.EMPTY) and the fixed order decide
        // the list.
        return o(Uri.EMPTY, new HashMap<>());
    }

    /**
     * Example: if the Content-Type maps to 8 and the URI to 11, the list starts with type 8's two
     * extractors, then type 11's extractor, then the other 19 types in extractorOrder sequence.
     */
    @Override
    public final synchronized vm0[] o(Uri uri, Map map) {
        int[] order = extractorOrder;
        ArrayList list = new ArrayList<>(21);
        // Only the first Content-Type value counts. A missing or empty list passes null to hm3.x,
        // and -1 from hm3.x or hm3.y means no type was found.
        List contentTypes = (List) map.get("Content-Type");
        int fromContentType = hm3.x(contentTypes != null && !contentTypes.isEmpty() ? (String) contentTypes.get(0) : null);
        if (fromContentType != -1) {
            addExtractor(fromContentType, list);
        }
        int fromUri = hm3.y(uri);
        // Skipped when it equals the content-type choice, so that type is not added twice.
        if (fromUri != -1 && fromUri != fromContentType) {
            addExtractor(fromUri, list);
        }
        for (int i = 0; i < 21; i++) {
            int type = order[i];
            if (type != fromContentType && type != fromUri) {
                addExtractor(type, list);
            }
        }
        // A zero-length array argument makes toArray allocate a result sized to the list.
        return (vm0[]) list.toArray(new vm0[0]);
    }

    @Override
    public final void p() {
        synchronized (this) {}
    }
}
