/*
 * Dispatches a menu item click by the kind byte: kind 0 passes the clicked context menu item's id
 * to the menu state's click callback, and any other kind wraps a text classification's intent in
 * an immutable activity PendingIntent and hands it on.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object receiver;
    public final Object item;

    public MenuClickHandler(Object receiver, Object item, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // receiver is the menu state or the context, and item is the menu item or the
        // classification. Both branches report the click as handled.
        switch (this.kind) {
            case 0:
                ((ContextMenuState) receiver).onItemClick.invoke(((ContextMenuItem) item).id);
                return true;
            default:
                Context context = (Context) receiver;
                TextClassification textClassification = (TextClassification) item;
                String text = textClassification.getText();
                // The request code is the text's hash, or 0 when there is no text;
                // FLAG_UPDATE_CURRENT makes a matching pending intent take this intent's extras.
                KeyCodes.handlePendingIntent(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                return true;
        }
    }
}
