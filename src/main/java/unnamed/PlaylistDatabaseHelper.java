/*
 * Defines and migrates the SQLite schema for playlists, channels, favorites, recents, group
 * preferences, playback positions, EPG data and profiles. onCreate builds the base tables and
 * group_prefs, then runs the same four add steps that onUpgrade uses, in the same order. A fresh
 * database and an upgraded one therefore run the same statements for those steps. Order matters:
 * addProfilesSchema rebuilds the positions table created by addPositionsSchema and alters
 * group_prefs.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Map;

public final class PlaylistDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Adds three columns to channels and three to playlists, then creates the epg table and two
     * indexes. Both indexes lead with playlist_id, so either can serve queries filtered by
     * playlist.
     */
    public static void addEpgSchema(SQLiteDatabase database) {
        for (String column : java.util.Arrays.asList(new String[]{"epg_key TEXT NOT NULL DEFAULT ''",
                "catchup TEXT NOT NULL DEFAULT ''", "catchup_source TEXT NOT NULL DEFAULT ''"})) {
            // SQLite requires a non-null default when ADD COLUMN declares NOT NULL, so existing
            // rows receive '' or 0.
            database.execSQL("ALTER TABLE channels ADD COLUMN " + column);
        }
        for (String column : java.util.Arrays.asList(new String[]{"epg_custom TEXT NOT NULL DEFAULT ''",
                "epg_updated INTEGER NOT NULL DEFAULT 0", "tz TEXT NOT NULL DEFAULT ''"})) {
            database.execSQL("ALTER TABLE playlists ADD COLUMN " + column);
        }
        database.execSQL("CREATE TABLE epg(playlist_id INTEGER NOT NULL, channel_key TEXT NOT NULL,\n" +
                "                start INTEGER NOT NULL, stop INTEGER NOT NULL, title TEXT NOT NULL, descr TEXT NOT NULL)");
        database.execSQL("CREATE INDEX epg_lookup ON epg(playlist_id, channel_key, start)");
        database.execSQL("CREATE INDEX epg_time ON epg(playlist_id, stop)");
    }

    /**
     * Creates profiles with a row 1, then rebuilds favorites, recents and positions so that
     * profile_id joins their primary key.
     */
    public static void addProfilesSchema(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE profiles(id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT NOT NULL, color INTEGER NOT NULL, kids INTEGER NOT NULL DEFAULT 0)");
        // Row 1 is the profile that every existing row is copied into below.
        database.execSQL("INSERT INTO profiles(id, name, color, kids) VALUES(1, '', 0, 0)");
        // LinkedHashMap keeps insertion order, so the tables are rebuilt as favorites, recents,
        // then positions.
        Map<String, String> columns = new java.util.LinkedHashMap<>();
        columns.put("favorites", "url TEXT NOT NULL, added_at INTEGER NOT NULL");
        columns.put("recents", "url TEXT NOT NULL, watched_at INTEGER NOT NULL");
        // The positions definition contains a newline and indentation; the later trim removes them
        // before the name is taken.
        columns.put("positions", "url TEXT NOT NULL, kind INTEGER NOT NULL, "
                        + "name TEXT NOT NULL, logo TEXT NOT NULL, grp TEXT NOT NULL,\n"
                        + "                ext_id TEXT NOT NULL, position INTEGER NOT NULL, "
                        + "duration INTEGER NOT NULL, updated_at INTEGER NOT NULL");
        // Recreate each table with a profile_id column and copy the old rows into profile 1.
        for (Map.Entry<String, String> entry : columns.entrySet()) {
            String table = entry.getKey();
            String cols = entry.getValue();
            // The old table is renamed first so that the new one can take its name.
            database.execSQL("ALTER TABLE " + table + " RENAME TO " + table + "_old");
            // profile_id defaults to 1, and the key lets the same url appear once per profile and
            // playlist.
            database.execSQL("CREATE TABLE " + table + "(profile_id INTEGER NOT NULL DEFAULT 1, "
                    + "playlist_id INTEGER NOT NULL, " + cols
                    + ", PRIMARY KEY(profile_id, playlist_id, url))");
            // Keep only the column names: the text before the first space of each definition.
            String[] pieces = cols.split(",");
            ArrayList<String> names = new ArrayList<>(pieces.length);
            for (String piece : pieces) {
                // Example: "url TEXT NOT NULL, added_at INTEGER NOT NULL" splits into "url TEXT
                // NOT NULL" and " added_at INTEGER NOT NULL", giving url and added_at, so col is
                // "url,added_at".
                names.add(piece.trim().split(" ")[0]);
            }
            String col = String.join(",", names);
            // Each old table was keyed on (playlist_id, url), so copying with the constant profile
            // 1 cannot create duplicate keys.
            database.execSQL("INSERT INTO " + table + "(profile_id, playlist_id, " + col + ") "
                    + "SELECT 1, playlist_id, " + col + " FROM " + table + "_old");
            // Dropped only after its rows have been copied.
            database.execSQL("DROP TABLE " + table + "_old");
        }
        // locked is nullable with no default, so existing group_prefs rows hold NULL.
        database.execSQL("ALTER TABLE group_prefs ADD COLUMN locked INTEGER");
    }

    /**
     * Adds five columns to channels and two to playlists, and creates positions keyed by
     * (playlist_id, url). That table has no profile_id until addProfilesSchema rebuilds it, so
     * this step must run first.
     */
    public static void addPositionsSchema(SQLiteDatabase database) {
        for (String column : java.util.Arrays.asList(new String[]{"ext_id TEXT NOT NULL DEFAULT ''",
                "rating TEXT NOT NULL DEFAULT ''", "year TEXT NOT NULL DEFAULT ''",
                "archive INTEGER NOT NULL DEFAULT 0", "grp_order INTEGER NOT NULL DEFAULT 0"})) {
            database.execSQL("ALTER TABLE channels ADD COLUMN " + column);
        }
        database.execSQL("ALTER TABLE playlists ADD COLUMN exp_date INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE playlists ADD COLUMN max_conn INTEGER NOT NULL DEFAULT 0");
        database.execSQL("CREATE TABLE positions(playlist_id INTEGER NOT NULL, url TEXT NOT NULL,\n" +
                "                kind INTEGER NOT NULL, name TEXT NOT NULL, logo TEXT NOT NULL, grp TEXT NOT NULL, ext_id TEXT NOT NULL,\n" +
                "                position INTEGER NOT NULL, duration INTEGER NOT NULL, updated_at INTEGER NOT NULL,\n" +
                "                PRIMARY KEY(playlist_id, url))");
    }

    /**
     * SQLiteOpenHelper calls onConfigure before onCreate or onUpgrade, so write-ahead logging is
     * on for every schema step.
     */
    @Override
    public final void onConfigure(SQLiteDatabase database) {
        database.enableWriteAheadLogging();
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE playlists(\n" +
                "                id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "                name TEXT NOT NULL, type TEXT NOT NULL, url TEXT NOT NULL,\n" +
                "                username TEXT NOT NULL DEFAULT '', password TEXT NOT NULL DEFAULT '',\n" +
                "                user_agent TEXT NOT NULL DEFAULT '', epg_url TEXT NOT NULL DEFAULT '',\n" +
                "                updated_at INTEGER NOT NULL DEFAULT 0,\n" +
                "                live_count INTEGER NOT NULL DEFAULT 0, movie_count INTEGER NOT NULL DEFAULT 0,\n" +
                "                series_count INTEGER NOT NULL DEFAULT 0)");
        database.execSQL("CREATE TABLE channels(\n" +
                "                id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "                playlist_id INTEGER NOT NULL, kind INTEGER NOT NULL, num INTEGER NOT NULL,\n" +
                "                name TEXT NOT NULL, name_lc TEXT NOT NULL, logo TEXT NOT NULL, grp TEXT NOT NULL,\n" +
                "                url TEXT NOT NULL, tvg_id TEXT NOT NULL, user_agent TEXT NOT NULL, referrer TEXT NOT NULL)");
        // ch_browse indexes (playlist_id, kind, grp) and ch_url indexes (playlist_id, url).
        database.execSQL("CREATE INDEX ch_browse ON channels(playlist_id, kind, grp)");
        database.execSQL("CREATE INDEX ch_url ON channels(playlist_id, url)");
        database.execSQL("CREATE TABLE favorites(playlist_id INTEGER NOT NULL, url TEXT NOT NULL,\n" +
                "                added_at INTEGER NOT NULL, PRIMARY KEY(playlist_id, url))");
        database.execSQL("CREATE TABLE recents(playlist_id INTEGER NOT NULL, url TEXT NOT NULL,\n" +
                "                watched_at INTEGER NOT NULL, PRIMARY KEY(playlist_id, url))");
        database.execSQL("CREATE TABLE group_prefs(playlist_id INTEGER NOT NULL, kind INTEGER NOT NULL, grp TEXT NOT NULL,\n" +
                "                pos INTEGER NOT NULL, hidden INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(playlist_id, kind, grp))");
        // addProfilesSchema needs group_prefs and positions to exist, so it follows group_prefs
        // and addPositionsSchema.
        addPositionsSchema(database);
        addEpgSchema(database);
        addProfilesSchema(database);
        addContentHashSchema(database);
    }

    /** Version 6: the SHA-1 of the last imported playlist content, so an unchanged import is skipped. */
    public static void addContentHashSchema(SQLiteDatabase database) {
        // Existing playlists get '' as their stored hash.
        database.execSQL("ALTER TABLE playlists ADD COLUMN content_hash TEXT NOT NULL DEFAULT ''");
    }

    /**
     * Each step runs only when oldVer is below its version. An upgrade from 1 therefore applies
     * all five steps in order, and none runs twice.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVer, int newVer) {
        if (oldVer < 2) {
            // Same definition as in onCreate, so upgraded and fresh databases share it.
            database.execSQL("CREATE TABLE group_prefs(playlist_id INTEGER NOT NULL, kind INTEGER NOT NULL, grp TEXT NOT NULL,\n" +
                    "                pos INTEGER NOT NULL, hidden INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(playlist_id, kind, grp))");
        }
        if (oldVer < 3) {
            addPositionsSchema(database);
        }
        if (oldVer < 4) {
            addEpgSchema(database);
        }
        if (oldVer < 5) {
            // group_prefs and positions already exist here, either from earlier versions or from
            // the steps above.
            addProfilesSchema(database);
        }
        if (oldVer < 6) {
            addContentHashSchema(database);
        }
    }

    /**
     * version goes straight to SQLiteOpenHelper, which compares it with the stored version to
     * choose between onCreate and onUpgrade.
     */
    public PlaylistDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
