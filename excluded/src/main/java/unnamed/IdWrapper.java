/*
 * Holds a string id, plus ZERO_ID, which is zero written in base 36, the text "0".
 */
package unnamed;

public final class IdWrapper {
    public final String value;

    public IdWrapper(String id) {
        value = id;
    }

    public static final String ZERO_ID;

    static {
        // Makes sure CommonUtil is initialized first.
        String ignored = CommonUtil.value;
        ZERO_ID = Integer.toString(0, 36);
    }
}
