package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object value;
    public final Object value2;

    public MenuClickHandler(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.value = obj;
        this.value2 = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = this.value2;
        Object obj2 = this.value;
        // value is the receiver, and value2 is the item or the classification. Both branches
        // report the click as handled.
        switch (this.kind) {
            case 0:
                ((ContextMenuState) obj2).onItemClick.invoke(((ContextMenuItem) obj).id);
                return true;
            default:
                Context context = (Context) obj2;
                TextClassification textClassification = (TextClassification) obj;
                String text = textClassification.getText();
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                KeyCodes.handlePendingIntent(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return true;
        }
    }
}
