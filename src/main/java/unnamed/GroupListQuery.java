/*
 * Loads the channel groups of one playlist and kind as GroupRow rows, each with channel count,
 * hidden flag and locked flag. Hidden groups can be dropped in SQL, and locked groups are dropped
 * afterwards.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteCursor;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class GroupListQuery implements Function0<List<GroupRow>> {
    public final int kind; public final long playlistId;
    public final PlaylistDatabase source;
    public final boolean includeHidden;
    public final boolean hideLocked;

    public GroupListQuery(PlaylistDatabase src, long playlistId, int kind, boolean includeHidden, boolean hideLocked) {
        source = src; this.playlistId = playlistId; this.kind = kind; this.includeHidden = includeHidden; this.hideLocked = hideLocked;
    }

    @Override
    public final List<GroupRow> invoke() {
        ArrayList<GroupRow> buf;
        // Groups with a stored pos come first in that order and the rest sort after them through
        // the default 1000000000, then by smallest grp_order and channel id; the HAVING clause is
        // left out when includeHidden is set.
        try (Cursor cur = source.getDatabase().rawQuery(String.join("", "SELECT c.grp, COUNT(*), COALESCE(g.hidden, 0), COALESCE(g.locked, -1) FROM channels c LEFT JOIN group_prefs g ON g.playlist_id=c.playlist_id AND g.kind=c.kind AND g.grp=c.grp\n" + "               WHERE c.playlist_id=? AND c.kind=? GROUP BY c.grp\n" + "               ", includeHidden ? "" : "HAVING COALESCE(g.hidden, 0)=0", "\n" + "               ORDER BY COALESCE(g.pos, 1000000000), MIN(c.grp_order), MIN(c.id)"), new String[]{String.valueOf(playlistId), String.valueOf(kind)})) {
            // Use a custom cursor window on API 28+.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && cur instanceof SQLiteCursor) {
                SQLiteCursor sqliteCursor = (SQLiteCursor) cur;
                sqliteCursor.setWindow(new CursorWindow(null, 8L * 1024 * 1024));
            }
            buf = new ArrayList<GroupRow>(cur.getCount());
            while (cur.moveToNext()) {
                var name = cur.getString(0);
                // COALESCE gives -1 when no preference row exists; any negative value falls back
                // to the pattern, 0 means unlocked and any other value means locked.
                int locked = cur.getInt(3);
                // Without a stored lock state the group name pattern decides.
                buf.add(new GroupRow(Objects.requireNonNull(name), cur.getInt(1), cur.getInt(2) != 0, locked < 0 ? source.getAdultFilter().toPattern().matcher(name).find() : locked != 0));
            }
        }

        // Locked groups are removed only when the source's adult filter and hideLocked are both
        // on; otherwise the unfiltered list is returned.
        if (!source.getAdultFilterEnabled() || !hideLocked) return buf;
        var filtered = new ArrayList<GroupRow>();
        for (GroupRow ch : buf) if (!ch.locked) filtered.add(ch);
        return filtered;
    }
}
