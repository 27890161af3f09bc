/*
 * Sets a text-change-type bit on an accessibility event from a node's configuration: when there is
 * no sq2.M entry, bit 1 is ORed in if an sq2.I entry is present.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityUtils {
    public static final void populateTextChangeTypes(oq2 node, AccessibilityEvent accessibilityEvent) {
        jq2 config = node.d;
        Object value = config.l.g(sq2.M);
        if (value != null) {
            sh0.n();
        } else {
            Object other = config.l.g(sq2.I);
            accessibilityEvent.setTextChangeTypes(accessibilityEvent.getTextChangeTypes() | ((j73) other != null ? 1 : 0));
        }
    }
}
