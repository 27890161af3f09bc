/*
 * Function applied to a PlaylistDatabase that picks a query by the kind byte and hands arg to it,
 * with kind 4 binding arg to playlist_id. Kind 4 reads the epg table itself and builds a map from
 * channel key to the entry airing now. The other kinds call repository loaders.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class FunctionBlock implements Function1<Object, Object> {
    public final byte kind;
    public final long arg;

    public FunctionBlock(long arg, byte kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object repository) {
        switch (this.kind) {
        case 2: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            return repo.loadFavorites(this.arg);
        }
        case 4: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            final long now = System.currentTimeMillis();
            final SQLiteDatabase database = repo.getDatabase();
            // Selects rows with start <= now < stop: at now=1000 a row from 900 to 1200 matches,
            // while one stopping at 1000 does not.
            final Cursor cursor = database.rawQuery("SELECT channel_key, start, stop, title, descr FROM epg WHERE playlist_id=? AND stop>? AND start<=?", new String[] { String.valueOf(this.arg), String.valueOf(now), String.valueOf(now) });
            Map map;
            try {
                final int count = cursor.getCount();
                // Sized to the row count so the list does not grow while filling.
                final ArrayList list = new ArrayList(count);
                while (cursor.moveToNext()) {
                    list.add(new Pair(cursor.getString(0), new EpgEntry(cursor.getLong(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4))));
                }
                // toMap keeps the last pair for a repeated channel_key, so overlapping rows leave
                // one entry per channel.
                map = MapsKt.toMap(list);
            }
            catch (Throwable error) {
                // On any failure the finally block closes the cursor and the error is rethrown;
                // the success path closes it below instead.
                try {
                    throw error;
                }
                finally {
                    cursor.close();
                }
            }
            cursor.close();
            return map;
        }
        case 5: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            // Kind 10 repeats this exact call.
            return repo.loadTableChannels("recents", "watched_at", this.arg, null, 30);
        }
        case 6: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            // Kind 11 makes the same call; kind 9 differs only in passing null instead of 0.
            return repo.loadTableChannels("favorites", "added_at", this.arg, 0, 1000);
        }
        case 7: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            // The default branch makes this same call for any kind not listed.
            return repo.getRecents(this.arg);
        }
        case 9: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            return repo.loadTableChannels("favorites", "added_at", this.arg, null, 1000);
        }
        case 10: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            return repo.loadTableChannels("recents", "watched_at", this.arg, null, 30);
        }
        case 11: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            return repo.loadTableChannels("favorites", "added_at", this.arg, 0, 1000);
        }
        default: {
            final PlaylistDatabase repo = (PlaylistDatabase)repository;
            return repo.getRecents(this.arg);
        }
        }
    }
}
