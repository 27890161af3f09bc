/*
 * Keeps playlists, their channels and EPG programs, profiles, favorites, playback positions and
 * group preferences in one SQLite database, and turns rows into model objects for callers. Imports
 * (importFromUrl feeding importChannels, and importEpg) wipe and refill one playlist's rows inside
 * a transaction, while smaller writes such as toggleFavorite, savePosition or setActivePlaylist
 * change single rows or preferences; these writes are followed by notifyChanged so the shared
 * change counter moves. Per-person data is scoped by the active profile id kept in
 * SharedPreferences, and channel lists pass through filterHiddenChannels, which asks getGroups for
 * locked groups. exportBackup and importBackup move four tables through JSON, remapping backup ids
 * to local ones.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The object holds one writable database handle and the "settings" preferences for its whole life;
 * the two public flags are read at query time, so flipping them changes the results of later calls
 * without any reload.
 */
public final class PlaylistRepository {
    /**
     * When true, filterHiddenChannels runs one grouped getGroups query per kind it checks to
     * collect locked group names; when false that lookup is skipped.
     */
    public boolean parentalControl;
    /**
     * Combined with a true filterHidden argument, makes getGroups leave locked groups out of its
     * result.
     */
    public boolean hiddenGroupsOnly;
    public final Context context;
    public final SQLiteDatabase database;
    public final SharedPreferences prefs;
    /**
     * Both counter fields hold the same object made once in the constructor, so an increment done
     * by notifyChanged is seen through either field.
     */
    public final MutableCounter changeCounter;
    public final MutableCounter changeCounterFlow;
    /**
     * getGroups reads this reference's value as a Pattern and tests it against group names whose
     * preferences carry no lock setting.
     */
    public final MutableRef adultPattern;

    public PlaylistRepository(Context context) {
        this.context = context;
        // The database file name and schema version 5 go to the helper; the writable handle
        // obtained from it is kept in database for the object's lifetime.
        DatabaseHelper helper = new DatabaseHelper(context, "tivanta.db", null, 5);
        this.database = helper.getWritableDatabase();
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        MutableCounter counter = jk.g(0);
        this.changeCounter = counter;
        this.changeCounterFlow = counter;
        this.adultPattern = new MutableRef("(?i)(\\bxxx|\\badult|18\\+|\\+18|\\bporn|erotic|yeti\u015fkin|\u0432\u0437\u0440\u043e\u0441\u043b)");
    }

    /**
     * The cursor must already be on a row that has every column named here, as the SELECT * and
     * c.* channel queries give; a missing column makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    public static Channel readChannel(Cursor cursor) {
        // The last argument marks which constructor arguments keep their defaults.
        return new Channel(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("playlist_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("kind")), cursor.getInt(cursor.getColumnIndexOrThrow("num")),
                CursorUtils.getString(cursor, "name"), CursorUtils.getString(cursor, "logo"),
                CursorUtils.getString(cursor, "grp"), CursorUtils.getString(cursor, "url"),
                CursorUtils.getString(cursor, "user_agent"), CursorUtils.getString(cursor, "referrer"),
                CursorUtils.getString(cursor, "ext_id"), CursorUtils.getString(cursor, "rating"),
                CursorUtils.getString(cursor, "year"), cursor.getInt(cursor.getColumnIndexOrThrow("archive")),
                CursorUtils.getString(cursor, "epg_key"), CursorUtils.getString(cursor, "catchup"),
                CursorUtils.getString(cursor, "catchup_source"), 131072);
    }

    /**
     * Builds one JSON object per result row for exportBackup. The column names are paired with
     * result columns by position, so they must follow the SELECT list order. SQL NULL leaves the
     * key out of the row, integer columns become long primitives, and every other type is read
     * with getString. For example, a profiles row (2, "Kids", 0, 1) with the names id, name,
     * color, kids becomes {"id":2,"name":"Kids","color":0,"kids":1}.
     */
    public static final JsonArray queryTable(PlaylistRepository repository, String sql, String... columns) throws IOException {
        JsonArray jsonArray = new JsonArray();
        Cursor cursor = repository.database.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                int length = columns.length;
                int i = 0;
                int column = 0;
                // i walks the names and column walks the cursor columns; both advance once per
                // pass, so they always point at the same position.
                while (i < length) {
                    String name = columns[i];
                    int nextColumn = column + 1;
                    int type = cursor.getType(column);
                    // Type 0 is a null column and is skipped; type 1 is an integer column.
                    if (type != Cursor.FIELD_TYPE_NULL) {
                        if (type != Cursor.FIELD_TYPE_INTEGER) {
                            String string = cursor.getString(column);
                            row.d(name, string == null ? JsonNull.l : new JsonPrimitive(string));
                        } else {
                            Long value = cursor.getLong(column);
                            row.d(name, new JsonPrimitive(value));
                        }
                    }
                    i++;
                    column = nextColumn;
                }
                jsonArray.l.add(row);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        return jsonArray;
    }

    public static final List readArray(JsonObject jsonObject, String key) {
        // A key holding any JSON type other than an array makes this cast throw
        // ClassCastException.
        JsonArray jsonArray = (JsonArray) jsonObject.l.get(key);
        ArrayList list;
        if (jsonArray != null) {
            // Each element is converted with a(), the same conversion importBackup uses to turn
            // its parsed root into a JsonObject, so callers treat the entries as objects.
            list = new ArrayList(gv.X(jsonArray));
            ArrayList elements = jsonArray.l;
            int size = elements.size();
            int i = 0;
            while (i < size) {
                Object element = elements.get(i);
                i++;
                list.add(((JsonElement) element).a());
            }
        } else {
            list = null;
        }
        // A missing key returns gj0.l in place of a built list.
        if (list == null) {
            return gj0.l;
        }
        return list;
    }

    public static final long readLong(JsonObject jsonObject, String key) {
        // A missing key and an explicit JSON null both give 0, so {"kids": null} and {} read the
        // same; any other value goes through b().
        JsonElement element = jsonObject.e(key);
        if (element != null) {
            if (element instanceof JsonNull) {
                element = null;
            }
            if (element != null) {
                return element.b();
            }
        }
        return 0L;
    }

    public static final String readString(JsonObject jsonObject, String key) {
        // A missing key, a JSON null, or a null from c() all give the empty string, so
        // importBackup writes "" instead of SQL NULL for absent text fields.
        JsonElement element = jsonObject.e(key);
        String value = null;
        if (element != null) {
            if (element instanceof JsonNull) {
                element = null;
            }
            if (element != null) {
                value = element.c();
            }
        }
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Expects a row with all playlists columns, as SELECT * FROM playlists gives. The Playlist
     * constructor takes expDate and maxConn before the three counts, not in the order they are
     * read here, so the argument order must be kept when columns are added.
     */
    public static Playlist readPlaylist(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        String name = CursorUtils.getString(cursor, "name");
        String type = CursorUtils.getString(cursor, "type");
        String url = CursorUtils.getString(cursor, "url");
        String username = CursorUtils.getString(cursor, "username");
        String password = CursorUtils.getString(cursor, "password");
        String userAgent = CursorUtils.getString(cursor, "user_agent");
        String epgUrl = CursorUtils.getString(cursor, "epg_url");
        long updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"));
        int liveCount = cursor.getInt(cursor.getColumnIndexOrThrow("live_count"));
        int movieCount = cursor.getInt(cursor.getColumnIndexOrThrow("movie_count"));
        int seriesCount = cursor.getInt(cursor.getColumnIndexOrThrow("series_count"));
        long expDate = cursor.getLong(cursor.getColumnIndexOrThrow("exp_date"));
        int maxConn = cursor.getInt(cursor.getColumnIndexOrThrow("max_conn"));
        String epgCustom = CursorUtils.getString(cursor, "epg_custom");
        long epgUpdated = cursor.getLong(cursor.getColumnIndexOrThrow("epg_updated"));
        String tz = CursorUtils.getString(cursor, "tz");
        return new Playlist(id, name, type, url, username, password, userAgent, epgUrl, updatedAt, expDate, maxConn,
                liveCount, movieCount, seriesCount, epgCustom, epgUpdated, tz);
    }

    /**
     * Profile id as text, for use in query selection arguments.
     */
    public final String activeProfileKey() {
        return String.valueOf(getActiveProfileId());
    }

    // Bumps the change counter so observers reload their data.
    public final void notifyChanged() {
        MutableCounter counter = this.changeCounter;
        counter.g(null, ((Number) counter.getValue()).intValue() + 1);
    }

    /**
     * Drops channels whose group name is locked in the given kind, or in any of kinds 0, 1 and 2
     * when kind is null. The lookup runs only when parentalControl is on, and the very list passed
     * in is returned when no locked names are found.
     */
    public final List filterHiddenChannels(ArrayList items, long playlistId, Integer kind) {
        Set<String> lockedGroups;
        if (!this.parentalControl) {
            lockedGroups = lj0.l;
        } else {
            // A null kind checks all three kinds, so a channel is dropped when its group name is
            // locked in any kind, not only in its own.
            Iterable kinds = kind != null ? CollectionUtils.B(Integer.valueOf(kind.intValue()))
                    : CollectionUtils.C(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2)});
            ArrayList lockedNames = new ArrayList();
            for (Number number : (Iterable<Number>) kinds) {
                // includeEmpty is true so hidden groups are still checked, and filterHidden is
                // false so hiddenGroupsOnly cannot remove locked groups before they are collected
                // here.
                ArrayList groups = getGroups(playlistId, number.intValue(), true, false);
                ArrayList locked = new ArrayList();
                for (Object obj : groups) {
                    if (((GroupInfo) obj).locked) {
                        locked.add(obj);
                    }
                }
                ArrayList names = new ArrayList(gv.X(locked));
                for (Object obj : locked) {
                    names.add(((GroupInfo) obj).name);
                }
                kv.Z(names, lockedNames);
            }
            lockedGroups = fv.u0(lockedNames);
        }
        if (lockedGroups.isEmpty()) {
            return items;
        }
        ArrayList visible = new ArrayList();
        for (Object item : items) {
            if (!lockedGroups.contains(((Channel) item).group)) {
                visible.add(item);
            }
        }
        return visible;
    }

    /**
     * Falls back to profile 1 when no profile has been chosen yet; importBackup uses the same 1
     * for favorites whose profile cannot be mapped.
     */
    public final long getActiveProfileId() {
        return this.prefs.getLong("active_profile", 1L);
    }

    /**
     * Returns programs overlapping the window: a program is kept when it ends after startMillis
     * and starts before endMillis. For a 10:00 to 11:00 window, 09:30 to 10:15 is kept and 11:00
     * to 12:00 is not; results come back sorted by start. An empty channelKey returns gj0.l
     * without querying.
     */
    public final List getEpgPrograms(long playlistId, long startMillis, long endMillis, String channelKey) {
        if (channelKey.length() == 0) {
            return gj0.l;
        }
        String[] args = {String.valueOf(playlistId), channelKey, String.valueOf(startMillis), String.valueOf(endMillis)};
        Cursor cursor = this.database.rawQuery("SELECT start, stop, title, descr FROM epg WHERE playlist_id=? AND channel_key=? AND stop>? AND start<? ORDER BY start", args);
        ArrayList programs;
        try {
            programs = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL title or descr in the epg table makes requireNonNull throw
                // NullPointerException here, and the catch below still closes the cursor.
                programs.add(new EpgEntry(cursor.getLong(0), cursor.getLong(1), Objects.requireNonNull(cursor.getString(2)), Objects.requireNonNull(cursor.getString(3))));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        Files.closeSuppressed(cursor, null);
        return programs;
    }

    /**
     * Replaces every channel of the playlist with rows produced through chunksAccepter and updates
     * the playlist's counters, all in one transaction, returning how many rows were counted. The
     * bits of i choose which parameters take defaults: 4 url, 8 tvgId, 16 epgUpdated, 32
     * parentalControl and 64 defaultZone. importFromUrl passes 116, which is 64 + 32 + 16 + 4, so
     * only its tvgId argument is used as given.
     */
    public static int importChannels(PlaylistRepository repository, Playlist playlist, Task onProgress, String url, aw1 tvgId, long epgUpdated, int parentalControl, String defaultZone, ft0 chunksAccepter, int i) {
        try {
            if ((i & 4) != 0) {
                url = "";
            }
            if ((i & 8) != 0) {
                tvgId = new aw1(url, (byte) 6);
            }
            if ((i & 16) != 0) {
                epgUpdated = 0;
            }
            if ((i & 32) != 0) {
                parentalControl = 0;
            }
            if ((i & 64) != 0) {
                defaultZone = "";
            }
            SQLiteDatabase db = repository.database;
            // Row counts indexed by kind: index 0 goes to live_count, 1 to movie_count and 2 to
            // series_count.
            int[] kindCounts = new int[3];
            db.beginTransaction();
            try {
                // The delete sits inside the transaction, so when the import throws, the rollback
                // brings the old channels back.
                db.delete("channels", "playlist_id=?", new String[]{String.valueOf(playlist.id)});
                String sql = "INSERT INTO channels(playlist_id,kind,num,name,name_lc,logo,grp,url,tvg_id,user_agent,referrer,\n                   ext_id,rating,year,archive,grp_order,catchup,catchup_source) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                SQLiteStatement insert = db.compileStatement(sql);
                Counter counter = new Counter();
                u3 rowHandler = new u3(kindCounts, insert, playlist, counter, onProgress, (byte) 5);
                // The row handler gets the insert statement, the kind counts and the counter;
                // after this call the code reads counter.l and kindCounts as the totals for the
                // import.
                chunksAccepter.b(rowHandler);
                // Zero counted rows throws before setTransactionSuccessful, so the old channels
                // and the playlist row are left as they were.
                if (counter.l == 0) {
                    throw new IOException("Playlist is empty or not M3U");
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("updated_at", Long.valueOf(System.currentTimeMillis()));
                contentValues.put("live_count", Integer.valueOf(kindCounts[0]));
                contentValues.put("movie_count", Integer.valueOf(kindCounts[1]));
                contentValues.put("series_count", Integer.valueOf(kindCounts[2]));
                // An empty value becomes null and is not written, so the playlist keeps the
                // epg_url it already had.
                String epgUrl = (String) tvgId.a();
                if (epgUrl.length() <= 0) {
                    epgUrl = null;
                }
                if (epgUrl != null) {
                    contentValues.put("epg_url", epgUrl);
                }
                // epgUpdated is written to exp_date, parentalControl to max_conn and defaultZone
                // to tz, so the defaults from the bit mask store 0, 0 and "" here.
                contentValues.put("exp_date", Long.valueOf(epgUpdated));
                contentValues.put("max_conn", Integer.valueOf(parentalControl));
                contentValues.put("tz", defaultZone);
                db.update("playlists", contentValues, "id=?", new String[]{String.valueOf(playlist.id)});
                db.setTransactionSuccessful();
                // Progress is reported after the transaction is marked successful but before
                // endTransaction commits it.
                onProgress.report(counter.l);
                return counter.l;
            } finally {
                // notifyChanged runs even when the import fails, so observers also reload after a
                // rollback.
                db.endTransaction();
                repository.notifyChanged();
            }
        } catch (Throwable thrown) {
            // Any throwable, a checked IOException included, leaves through sneakyThrow unchanged
            // even though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the playlist's EPG rows with programs parsed by XmlTvUtils.parseXmlTv and rewrites
     * the epg_key of its kind 0 channels, all in one transaction. It returns counter.l, the
     * counter handed to the program handler during parsing.
     */
    public final int importEpg(Playlist playlist, XmlPullParser parser) throws IOException, XmlPullParserException {
        HashSet epgIds = new HashSet();
        HashMap byInternal = new HashMap();
        String[] args = {String.valueOf(playlist.id)};
        SQLiteDatabase db = this.database;
        // Only kind 0 channels are loaded, so channels of other kinds keep whatever epg_key they
        // already have.
        Cursor cursor = db.rawQuery("SELECT id, tvg_id, name, archive FROM channels WHERE playlist_id=? AND kind=0", args);
        ArrayList channelRows;
        try {
            channelRows = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.getLong(0);
                String string = cursor.getString(1);
                Locale locale = Locale.ROOT;
                // tvg_id is lowercased with Locale.ROOT so the stored keys do not depend on the
                // device language.
                String lowerCase = string.toLowerCase(locale);
                bb3 channel = new bb3(id, lowerCase, cursor.getString(2));
                Category category = new Category(channel, Integer.valueOf(cursor.getInt(3)));
                channelRows.add(category);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        // Longest archive depth in days among the channels, at least one.
        int maxArchive = 1;
        // Non-empty tvg channel go into epgIds. Channel channel are grouped by normalized name, so
        // channels with the same name share one list in byInternal.
        for (Object channelRow : channelRows) {
            Category row = (Category) channelRow;
            bb3 channel = (bb3) row.l;
            int archive = ((Number) row.m).intValue();
            // Channels with an empty tvg_id add nothing to epgIds and can only be linked through
            // their name.
            if (((CharSequence) channel.m).length() > 0) {
                epgIds.add(channel.m);
            }
            Object name = channel.n;
            String normalizedName = XmlTvUtils.normalizeName((String) name);
            Object list = byInternal.get(normalizedName);
            if (list == null) {
                list = new ArrayList();
                byInternal.put(normalizedName, list);
            }
            ((Collection) list).add(channel.l);
            if (archive > maxArchive) {
                maxArchive = archive;
            }
        }
        // The same now feeds the window and the stored epg_updated value; maxArchive times a long
        // constant is computed in long arithmetic, so large archive depths do not overflow int.
        long now = System.currentTimeMillis();
        // The window runs from the deepest archive back to seven days ahead. With a largest
        // archive of 3, windowStart is now minus 259200000 ms and windowEnd is now plus
        // 604800000 ms.
        long windowStart = now - maxArchive * 86400000L;
        long windowEnd = now + 604800000L;
        HashMap nameToKey = new HashMap();
        HashMap channelNames = new HashMap();
        HashMap usedMap = new HashMap();
        Counter counter = new Counter();
        db.beginTransaction();
        try {
            // Inside the transaction, so an exception thrown from parseXmlTv rolls this delete
            // back and keeps the old programs.
            db.delete("epg", "playlist_id=?", new String[]{String.valueOf(playlist.id)});
            SQLiteStatement insert = db.compileStatement("INSERT INTO epg(playlist_id,channel_key,start,stop,title,descr) VALUES(?,?,?,?,?,?)");
            // The first handler is given channelNames and nameToKey, the second the window,
            // usedMap, the insert statement, the counter and both channel indexes; the code below
            // reads nameToKey and usedMap as filled by this call.
            XmlTvUtils.parseXmlTv(parser, new s7(channelNames, nameToKey, (byte) 22), new yi2(windowStart, windowEnd, usedMap, insert, playlist, counter, epgIds, channelNames, byInternal));
            // Only keys whose usedMap value is true are kept as candidates for epg_key.
            LinkedHashMap used = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) usedMap.entrySet()) {
                if (((Boolean) entry.getValue()).booleanValue()) {
                    used.put(entry.getKey(), entry.getValue());
                }
            }
            Set linked = used.keySet();
            // Every kind 0 channel has epg_key rewritten. It gets its lowercased tvg_id when that
            // is in linked. Failing that, it gets the key nameToKey holds for its normalized name,
            // if that key is in linked. Otherwise it gets an empty string.
            SQLiteStatement update = db.compileStatement("UPDATE channels SET epg_key=? WHERE id=?");
            for (Object channelRow : channelRows) {
                bb3 channel = (bb3) ((Category) channelRow).l;
                Object epgKey = channel.m;
                // For example, a channel whose tvg_id lowercases to "news.one" keeps that key only
                // when "news.one" is in linked; otherwise the name lookup decides.
                if (!linked.contains((String) epgKey)) {
                    epgKey = null;
                }
                String key = (String) epgKey;
                if (key == null) {
                    Object channelName = channel.n;
                    String byName = (String) nameToKey.get(XmlTvUtils.normalizeName((String) channelName));
                    if (byName == null || !linked.contains(byName)) {
                        byName = null;
                    }
                    key = byName == null ? "" : byName;
                }
                update.bindString(1, key);
                update.bindLong(2, ((Long) channel.l).longValue());
                // Each loaded channel gets exactly one UPDATE, so a channel with no link is reset
                // to "" rather than keeping its earlier key.
                update.executeUpdateDelete();
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("epg_updated", Long.valueOf(now));
            db.update("playlists", contentValues, "id=?", new String[]{String.valueOf(playlist.id)});
            db.setTransactionSuccessful();
        } finally {
            // notifyChanged runs whether the transaction committed or rolled back.
            db.endTransaction();
            notifyChanged();
        }
        // The count is returned only after endTransaction, so a failed import throws instead of
        // returning.
        return counter.l;
    }

    public final int importFromUrl(Playlist playlist, String url, Task onProgress) {
        try {
            BufferedReader bufferedReader;
            if (IntParser.g0(url, "content://", false)) {
                InputStream input = this.context.getContentResolver().openInputStream(Uri.parse(url));
                // openInputStream can return null, in which case Errors.raise is called and, if it
                // returns, 0 is the result.
                if (input == null) {
                    Errors.raise("Cannot open file");
                    return 0;
                }
                bufferedReader = new BufferedReader(new InputStreamReader(input, Charsets.a), 65536);
            } else {
                f4 builder = new f4((byte) 7);
                builder.E(url);
                String userAgent = playlist.userAgent;
                // When oz2.s0 accepts the playlist's user agent, the fixed agent string is sent
                // instead.
                if (oz2.s0(userAgent)) {
                    userAgent = "Tivanta/0.7.3 (Linux; Android)";
                }
                builder.v("User-Agent", userAgent);
                aj2 request = new aj2(builder);
                ny1 client = (ny1) Network.client.getValue();
                qj2 response = new df2(client, request).e();
                // When response.A is false the response is closed before raising, and the error
                // text is built from "HTTP " and response.o.
                if (!response.A) {
                    response.close();
                    Errors.raise(CursorUtils.prefixed(response.o, "HTTP "));
                    return 0;
                }
                // Both sources are wrapped the same way: decoded with Charsets.a and buffered in
                // 65536-char chunks.
                bufferedReader = new BufferedReader(new InputStreamReader(response.r.v().A(), Charsets.a), 65536);
            }
            // epgUrlRef starts as an empty string and is shared by the reader handler and epgUrl,
            // whose a() importChannels reads for epg_url.
            MutableRef epgUrlRef = new MutableRef();
            aw1 epgUrl = new aw1(epgUrlRef, (byte) 5);
            epgUrlRef.m = "";
            int count;
            try {
                // Flags 116 make importChannels ignore the null url, the two zeros and the null
                // zone passed here and use its defaults instead.
                count = importChannels(this, playlist, onProgress, null, epgUrl, 0, 0, null, new zf2(bufferedReader, epgUrlRef, (byte) 2), 116);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Files.closeSuppressed(bufferedReader, th);
                }
            }
            // The reader is closed here on success and by the catch above on failure, in both
            // cases after importChannels has finished.
            bufferedReader.close();
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serializes profiles, playlists, favorites and group_prefs into one JSON object tagged with
     * an app name and version 1. Channels, EPG data, counts and update times are not written, so a
     * restored playlist has to be fetched again.
     */
    public final String exportBackup() throws IOException {
        JsonObject jsonObject = new JsonObject();
        jsonObject.d("app", new JsonPrimitive("tivanta"));
        Integer num = 1;
        jsonObject.d("version", new JsonPrimitive(num));
        // Each queryTable call lists the columns twice, once in the SELECT and once as JSON keys,
        // and the two lists must stay in the same order.
        JsonArray profiles = queryTable(this, "SELECT id, name, color, kids FROM profiles", "id", "name", "color", "kids");
        java.util.Map map = jsonObject.l;
        map.put("profiles", profiles);
        map.put("playlists", queryTable(this, "SELECT id, name, type, url, username, password, user_agent, epg_custom FROM playlists", "id", "name", "type", "url", "username", "password", "user_agent", "epg_custom"));
        map.put("favorites", queryTable(this, "SELECT profile_id, playlist_id, url, added_at FROM favorites", "profile_id", "playlist_id", "url", "added_at"));
        map.put("group_prefs", queryTable(this, "SELECT playlist_id, kind, grp, pos, hidden, locked FROM group_prefs", "playlist_id", "kind", "grp", "pos", "hidden", "locked"));
        return jsonObject.toString();
    }

    /**
     * Merges a backup made by exportBackup into this database in one transaction and returns the
     * restored playlists that have never been fetched. Profiles match by name and playlists by url
     * plus username; favorites and group preferences are written only for playlists that mapped.
     * Parse problems become BackupFormatException.
     */
    public final ArrayList importBackup(String json) {
        StringReader reader = new StringReader(json);
        JsonElement document;
        try {
            JsonReader jsonReader = new JsonReader(reader);
            document = SettingsUiUtils.parseJson(jsonReader);
            // After the first value is read, anything left in the input is rejected, as the
            // message says; a document that is JSON null skips that check.
            if (!(document instanceof JsonNull) && jsonReader.B() != 10) {
                throw new BackupFormatException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new BackupFormatException(e);
        } catch (IOException e2) {
            throw new BackupFormatException(e2);
        }
        JsonObject root = document.a();
        JsonElement app = root.e("app");
        // Backups whose app field is missing or different are refused through Checks.fail; if that
        // returns, null is returned.
        if (!Objects2.o(app != null ? app.c() : null, "tivanta")) {
            Checks.fail("Not a Tivanta backup");
            return null;
        }
        // Maps ids from the backup to the ids used in this database.
        HashMap profileIds = new HashMap();
        HashMap playlistIds = new HashMap();
        SQLiteDatabase db = this.database;
        db.beginTransaction();
        try {
            // The profile list is read once before the loop, so two backup profiles sharing a name
            // that is new here are both inserted as separate rows.
            ArrayList profiles = getProfiles();
            // Profiles are matched by name. A match reuses its id; otherwise a new row is
            // inserted. Either way the backup id maps to the local id in profileIds.
            for (JsonObject jsonObject : (List<JsonObject>) readArray(root, "profiles")) {
                Object match = null;
                for (Object next : profiles) {
                    Profile profile = (Profile) next;
                    // Names compare exactly, case included, so a backup profile without a name
                    // matches a local profile named "".
                    if (profile.name.equals(readString(jsonObject, "name"))) {
                        match = next;
                        break;
                    }
                }
                Profile matchedProfile = (Profile) match;
                Long backupProfileId = readLong(jsonObject, "id");
                long profileId;
                if (matchedProfile != null) {
                    profileId = matchedProfile.id;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", readString(jsonObject, "name"));
                    contentValues.put("color", Long.valueOf(readLong(jsonObject, "color")));
                    contentValues.put("kids", Long.valueOf(readLong(jsonObject, "kids")));
                    profileId = db.insertOrThrow("profiles", null, contentValues);
                }
                profileIds.put(backupProfileId, Long.valueOf(profileId));
            }
            ArrayList playlists = getPlaylists();
            for (JsonObject playlistJson : (List<JsonObject>) readArray(root, "playlists")) {
                Object match = null;
                for (Object next : playlists) {
                    Playlist playlist = (Playlist) next;
                    String url = playlist.url;
                    // A playlist matches only when both url and username are equal; a match reuses
                    // the local row as it is and does not copy the backup's other fields.
                    if (url.equals(readString(playlistJson, "url")) && playlist.username.equals(readString(playlistJson, "username"))) {
                        match = next;
                        break;
                    }
                }
                Playlist matchedPlaylist = (Playlist) match;
                Long backupPlaylistId = readLong(playlistJson, "id");
                long playlistId;
                if (matchedPlaylist != null) {
                    playlistId = matchedPlaylist.id;
                } else {
                    ContentValues playlistValues = new ContentValues();
                    // All seven text columns are copied with readString, so absent ones become "";
                    // counts and updated_at are not set here.
                    for (String column : (List<String>) CollectionUtils.C(new String[]{"name", "type", "url", "username", "password", "user_agent", "epg_custom"})) {
                        playlistValues.put(column, readString(playlistJson, column));
                    }
                    playlistId = db.insertOrThrow("playlists", null, playlistValues);
                }
                playlistIds.put(backupPlaylistId, Long.valueOf(playlistId));
            }
            for (JsonObject favoriteJson : (List<JsonObject>) readArray(root, "favorites")) {
                // Favorites of playlists that did not map are skipped; an unmapped profile falls
                // back to profile 1.
                Long playlistId = (Long) playlistIds.get(readLong(favoriteJson, "playlist_id"));
                if (playlistId != null) {
                    ContentValues favoriteValues = new ContentValues();
                    Long profileId = (Long) profileIds.get(readLong(favoriteJson, "profile_id"));
                    favoriteValues.put("profile_id", Long.valueOf(profileId != null ? profileId.longValue() : 1L));
                    favoriteValues.put("playlist_id", playlistId);
                    favoriteValues.put("url", readString(favoriteJson, "url"));
                    favoriteValues.put("added_at", Long.valueOf(readLong(favoriteJson, "added_at")));
                    // CONFLICT_IGNORE keeps an existing favorite row when the insert would violate
                    // a constraint.
                    db.insertWithOnConflict("favorites", null, favoriteValues, SQLiteDatabase.CONFLICT_IGNORE);
                }
            }
            for (JsonObject groupJson : (List<JsonObject>) readArray(root, "group_prefs")) {
                Long playlistId = (Long) playlistIds.get(readLong(groupJson, "playlist_id"));
                if (playlistId != null) {
                    ContentValues groupValues = new ContentValues();
                    groupValues.put("playlist_id", playlistId);
                    groupValues.put("kind", Long.valueOf(readLong(groupJson, "kind")));
                    groupValues.put("grp", readString(groupJson, "grp"));
                    groupValues.put("pos", Long.valueOf(readLong(groupJson, "pos")));
                    groupValues.put("hidden", Long.valueOf(readLong(groupJson, "hidden")));
                    // locked is set only when the backup has the key. Because CONFLICT_REPLACE
                    // deletes the conflicting row before inserting, an absent key leaves locked at
                    // the column default rather than its previous value.
                    if (groupJson.l.containsKey("locked")) {
                        groupValues.put("locked", Long.valueOf(readLong(groupJson, "locked")));
                    }
                    db.insertWithOnConflict("group_prefs", null, groupValues, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            // Any insertOrThrow failure above skips this line, and endTransaction then rolls back
            // every restored row.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            notifyChanged();
        }
        // When no playlist was active, the id fv.f0 returns from playlistIds' values is made active,
        // if it is non-null. playlistIds is a HashMap, so its value order is not the backup's
        // order.
        if (this.prefs.getLong("active_playlist", 0L) == 0) {
            Collection mappedIds = playlistIds.values();
            Long firstPlaylistId = (Long) fv.f0((Iterable) mappedIds);
            if (firstPlaylistId != null) {
                setActivePlaylist(firstPlaylistId.longValue());
            }
        }
        // The result includes matched existing playlists as well as new ones, as long as their
        // updatedAt is 0, so callers can start fetching them.
        ArrayList refreshed = getPlaylists();
        ArrayList unfetched = new ArrayList();
        for (Object obj : refreshed) {
            Playlist candidate = (Playlist) obj;
            if (playlistIds.values().contains(Long.valueOf(candidate.id)) && candidate.updatedAt == 0) {
                unfetched.add(obj);
            }
        }
        return unfetched;
    }

    /**
     * Every playlist in id order, each row turned into a model by readPlaylist.
     */
    public final ArrayList getPlaylists() {
        Cursor cursor = this.database.rawQuery("SELECT * FROM playlists ORDER BY id", null);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(readPlaylist(cursor));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Collects the rows for the id and returns fv.g0 of that list.
     */
    public final Playlist getPlaylist(long id) {
        Cursor cursor = this.database.rawQuery("SELECT * FROM playlists WHERE id=?", new String[]{String.valueOf(id)});
        Playlist playlist;
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(readPlaylist(cursor));
            }
            playlist = (Playlist) fv.g0(arrayList);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        return playlist;
    }

    /**
     * Deletes the playlist's rows from the six dependent tables and then the playlist itself in
     * one transaction. If it was the active playlist, fv.g0 of the remaining playlists, or 0 when
     * that gives null, becomes active; setActivePlaylist already notifies, which is why
     * notifyChanged runs only in the other branch, giving one notification either way.
     */
    public final void deletePlaylist(long playlistId) {
        SQLiteDatabase db = this.database;
        db.beginTransaction();
        try {
            for (String table : (List<String>) CollectionUtils.C(new String[]{"channels", "favorites", "recents", "group_prefs", "positions", "epg"})) {
                db.delete(table, "playlist_id=?", new String[]{String.valueOf(playlistId)});
            }
            db.delete("playlists", "id=?", new String[]{String.valueOf(playlistId)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (this.prefs.getLong("active_playlist", 0L) == playlistId) {
            Playlist playlist = (Playlist) fv.g0(getPlaylists());
            setActivePlaylist(playlist != null ? playlist.id : 0L);
        } else {
            notifyChanged();
        }
    }

    /**
     * Resume data of the active profile in one playlist: each row becomes a pair of url and a
     * (position, duration) pair, and the pair list goes to em1.S.
     */
    public final java.util.Map getPositions(long playlistId) {
        Cursor cursor = this.database.rawQuery("SELECT url, position, duration FROM positions WHERE profile_id=? AND playlist_id=?", new String[]{activeProfileKey(), String.valueOf(playlistId)});
        java.util.Map positions;
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String url = cursor.getString(0);
                Long position = Long.valueOf(cursor.getLong(1));
                Category category = new Category(position, Long.valueOf(cursor.getLong(2)));
                arrayList.add(new Category(url, category));
            }
            positions = em1.S(arrayList);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        return positions;
    }

    /**
     * Up to 30 saved positions of the active profile and playlist, most recently updated first,
     * each wrapped as a ResumeItem around a Channel rebuilt from the stored columns.
     */
    public final ArrayList getRecentPositions(long playlistId) {
        Cursor cursor = this.database.rawQuery("SELECT * FROM positions WHERE profile_id=? AND playlist_id=? ORDER BY updated_at DESC LIMIT 30", new String[]{activeProfileKey(), String.valueOf(playlistId)});
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            // The id masks the url hash to its unsigned 32-bit value, negates it and subtracts 1,
            // so it lies between -1 and -4294967296: a hash of 0 gives -1 and a hash of -1 gives
            // -4294967296. A NULL name, logo, grp, url or ext_id throws NullPointerException.
            while (cursor.moveToNext()) {
                // Saved positions have no channel row, so a negative id is derived from the url.
                arrayList.add(new ResumeItem(new Channel(-(4294967295L & cursor.getString(cursor.getColumnIndexOrThrow("url")).hashCode()) - 1L, playlistId, cursor.getInt(cursor.getColumnIndexOrThrow("kind")), 0, Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("name"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("logo"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("grp"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("url"))), "", "", Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("ext_id"))), null, null, 0, null, null, null, 260096), cursor.getLong(cursor.getColumnIndexOrThrow("position")), cursor.getLong(cursor.getColumnIndexOrThrow("duration"))));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        return arrayList;
    }

    /**
     * The profile whose id matches the stored active id, or fv.g0 of all profiles when none does,
     * for example after the active profile was removed.
     */
    public final Profile getActiveProfile() {
        ArrayList profiles = getProfiles();
        Object match = null;
        for (Object next : profiles) {
            if (((Profile) next).id == getActiveProfileId()) {
                match = next;
                break;
            }
        }
        Profile profile = (Profile) match;
        return profile == null ? (Profile) fv.g0(profiles) : profile;
    }

    /**
     * Every profile in id order; a nonzero kids column reads as true.
     */
    public final ArrayList getProfiles() {
        Cursor cursor = this.database.rawQuery("SELECT id, name, color, kids FROM profiles ORDER BY id", null);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Profile(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3) != 0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        return arrayList;
    }

    /**
     * A delete that removes a row means the channel was a favorite and ends the toggle; only when
     * nothing was deleted is a new row inserted with the current time, so each call flips the
     * state.
     */
    public final void toggleFavorite(Channel channel) {
        String[] args = {activeProfileKey(), String.valueOf(channel.playlistId), channel.url};
        SQLiteDatabase db = this.database;
        if (db.delete("favorites", "profile_id=? AND playlist_id=? AND url=?", args) == 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("profile_id", Long.valueOf(getActiveProfileId()));
            contentValues.put("playlist_id", Long.valueOf(channel.playlistId));
            contentValues.put("url", channel.url);
            contentValues.put("added_at", Long.valueOf(System.currentTimeMillis()));
            db.insert("favorites", null, contentValues);
        }
        notifyChanged();
    }

    /**
     * URLs favorited by the active profile in the given playlist, passed through fv.u0 to form the
     * returned set.
     */
    public final Set getFavoriteUrls(long playlistId) {
        Cursor cursor = this.database.rawQuery("SELECT url FROM favorites WHERE profile_id=? AND playlist_id=?", new String[]{activeProfileKey(), String.valueOf(playlistId)});
        Set urls;
        try {
            Collection arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            urls = fv.u0(arrayList);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        Files.closeSuppressed(cursor, null);
        return urls;
    }

    /**
     * Channels joined back from a table that has profile_id, playlist_id and url columns, as
     * favorites does. table and orderBy are pasted into the SQL text rather than bound, so they
     * must be table and column names supplied by calling code.
     */
    public final List getHistoryChannels(String table, String orderBy, long playlistId, Integer kind, int limit) {
        ArrayList args = CollectionUtils.G(new String[]{activeProfileKey(), String.valueOf(playlistId)});
        String kindFilter;
        if (kind != null) {
            args.add(String.valueOf(kind.intValue()));
            kindFilter = " AND c.kind=?";
        } else {
            kindFilter = "";
        }
        // Each history row joins to the first channel with the same playlist and url; rows whose
        // url no longer exists in channels drop out. LIMIT applies before filterHiddenChannels, so
        // fewer than limit channels can come back.
        Cursor cursor = this.database.rawQuery("SELECT c.* FROM " + table + " t\n               JOIN channels c ON c.id = (SELECT id FROM channels WHERE playlist_id=t.playlist_id AND url=t.url LIMIT 1)\n               WHERE t.profile_id=? AND t.playlist_id=?" + kindFilter + " ORDER BY t." + orderBy + " DESC LIMIT " + limit, (String[]) args.toArray(new String[0]));
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(readChannel(cursor));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        return filterHiddenChannels(arrayList, playlistId, kind);
    }

    /**
     * Returns the playlist whose id equals the stored active id, and fv.g0 of all playlists when
     * no id matches.
     */
    public final Playlist getActivePlaylist() {
        ArrayList playlists = getPlaylists();
        Object match = null;
        for (Object next : playlists) {
            if (((Playlist) next).id == this.prefs.getLong("active_playlist", 0L)) {
                match = next;
                break;
            }
        }
        Playlist playlist = (Playlist) match;
        return playlist == null ? (Playlist) fv.g0(playlists) : playlist;
    }

    public final void setActivePlaylist(long playlistId) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getActivePlaylist sees the new id right after this call.
        this.prefs.edit().putLong("active_playlist", playlistId).apply();
        notifyChanged();
    }

    /**
     * Stores or clears the resume point of a channel for the active profile, keyed by playlist and
     * url. A non-positive duration returns at once without a notification.
     */
    public final void savePosition(Channel channel, long positionMs, long durationMs) {
        String url = channel.url;
        long playlistId = channel.playlistId;
        if (durationMs <= 0) {
            return;
        }
        // With a 600000 ms duration the cutoff is 570000: at 580000 the saved row is deleted, at
        // 20000 nothing happens and no notification is sent, and at 100000 the row is written.
        SQLiteDatabase db = this.database;
        // Nearly finished items are forgotten; short ones are not remembered.
        if (positionMs <= durationMs * 0.95d) {
            if (positionMs <= 30000) {
                return;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("profile_id", Long.valueOf(getActiveProfileId()));
            contentValues.put("playlist_id", Long.valueOf(playlistId));
            contentValues.put("url", url);
            contentValues.put("kind", Integer.valueOf(channel.kind));
            contentValues.put("name", channel.name);
            contentValues.put("logo", channel.logo);
            contentValues.put("grp", channel.group);
            contentValues.put("ext_id", channel.extId);
            contentValues.put("position", Long.valueOf(positionMs));
            contentValues.put("duration", Long.valueOf(durationMs));
            contentValues.put("updated_at", Long.valueOf(System.currentTimeMillis()));
            // CONFLICT_REPLACE overwrites a row that clashes on a constraint, so saving the same
            // item again updates its position and updated_at.
            db.insertWithOnConflict("positions", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            db.delete("positions", "profile_id=? AND playlist_id=? AND url=?", new String[]{activeProfileKey(), String.valueOf(playlistId), url});
        }
        notifyChanged();
    }

    /**
     * With a group, returns that group's channels in id order with no hidden or lock filtering.
     * Without one, hidden groups are excluded, groups are ordered by saved pos with 1000000000
     * placing groups lacking a pos after the rest, then channels by grp_order and id, and the
     * result passes through filterHiddenChannels.
     */
    public final List getChannels(int kind, long playlistId, String group) {
        if (group != null) {
            Cursor cursor = this.database.rawQuery("SELECT * FROM channels WHERE playlist_id=? AND kind=? AND grp=? ORDER BY id", new String[]{String.valueOf(playlistId), String.valueOf(kind), group});
            ArrayList arrayList;
            try {
                arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(readChannel(cursor));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Files.closeSuppressed(cursor, th);
                }
            }
            cursor.close();
            return arrayList;
        }
        Cursor cursor2 = this.database.rawQuery("SELECT c.* FROM channels c LEFT JOIN group_prefs g ON g.playlist_id=c.playlist_id AND g.kind=c.kind AND g.grp=c.grp WHERE c.playlist_id=? AND c.kind=? AND COALESCE(g.hidden, 0)=0\n               ORDER BY COALESCE(g.pos, 1000000000), c.grp_order, c.id", new String[]{String.valueOf(playlistId), String.valueOf(kind)});
        ArrayList arrayList2;
        try {
            arrayList2 = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext()) {
                arrayList2.add(readChannel(cursor2));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor2, th);
            }
        }
        cursor2.close();
        return filterHiddenChannels(arrayList2, playlistId, Integer.valueOf(kind));
    }

    /**
     * Substring search on name_lc within one playlist, at most 300 rows ordered by kind then id,
     * filtered by filterHiddenChannels afterwards. Bit 4 of certaintyType drops the kind filter.
     */
    public static List searchChannels(PlaylistRepository repository, long playlistId, String query, Integer kind, int certaintyType) {
        if ((certaintyType & 4) != 0) {
            kind = null;
        }
        Locale locale = Locale.ROOT;
        // LIKE compares against name_lc, so the query is lowercased first with Locale.ROOT.
        String lowered = query.toLowerCase(locale);
        String kindFilter = "";
        // LIKE wildcards typed by the user are dropped before wrapping the query.
        String stripped = IntParser.e0(IntParser.e0(lowered, "%", ""), "_", "");
        // For example, a query of "News" becomes the pattern "%news%".
        String pattern = MessageBuilder.concat("%", stripped, "%");
        ArrayList args = CollectionUtils.G(new String[]{String.valueOf(playlistId), pattern});
        if (kind != null) {
            args.add(String.valueOf(kind.intValue()));
            kindFilter = " AND kind=?";
        }
        Cursor cursor = repository.database.rawQuery(MessageBuilder.concat("SELECT * FROM channels WHERE playlist_id=? AND name_lc LIKE ?", kindFilter, " ORDER BY kind, id LIMIT 300"), (String[]) args.toArray(new String[0]));
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(readChannel(cursor));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        // The 300-row cap applies before this filter, so fewer rows may come back.
        return repository.filterHiddenChannels(arrayList, playlistId, kind);
    }

    /**
     * One row per group of the given kind with its channel count, hidden flag and lock state.
     * includeEmpty false adds a HAVING clause that drops groups marked hidden; ordering matches
     * getChannels. A locked value of -1 from COALESCE means the group has no preference row or no
     * lock value.
     */
    public final ArrayList getGroups(long playlistId, int kind, boolean includeEmpty, boolean filterHidden) {
        String sql = MessageBuilder.concat("SELECT c.grp, COUNT(*), COALESCE(g.hidden, 0), COALESCE(g.locked, -1) FROM channels c LEFT JOIN group_prefs g ON g.playlist_id=c.playlist_id AND g.kind=c.kind AND g.grp=c.grp\n               WHERE c.playlist_id=? AND c.kind=? GROUP BY c.grp\n               ", includeEmpty ? "" : "HAVING COALESCE(g.hidden, 0)=0", "\n               ORDER BY COALESCE(g.pos, 1000000000), MIN(c.grp_order), MIN(c.id)");
        String[] args = {String.valueOf(playlistId), String.valueOf(kind)};
        Cursor cursor = this.database.rawQuery(sql, args);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                int lockedValue = cursor.getInt(3);
                boolean locked;
                // Without an explicit lock setting, adult-looking group names count as locked.
                if (lockedValue < 0) {
                    locked = ((Pattern) this.adultPattern.m).matcher(name).find();
                } else {
                    // An explicit 0 keeps a group unlocked even when its name matches
                    // adultPattern, and any nonzero value locks it.
                    locked = lockedValue != 0;
                }
                // A NULL grp makes requireNonNull throw NullPointerException.
                arrayList.add(new GroupInfo(Objects.requireNonNull(name), cursor.getInt(1), cursor.getInt(2) != 0, locked));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        // filterHidden must be true as well, which is why filterHiddenChannels passes false to see
        // locked groups.
        if (this.hiddenGroupsOnly && filterHidden) {
            ArrayList unlocked = new ArrayList();
            for (Object obj : arrayList) {
                if (!((GroupInfo) obj).locked) {
                    unlocked.add(obj);
                }
            }
            return unlocked;
        }
        return arrayList;
    }

    /**
     * Writes only the seven user-editable columns; counts, dates, epg_url and tz are left as
     * stored.
     */
    public final void updatePlaylist(Playlist playlist) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", playlist.name);
        contentValues.put("type", playlist.type);
        contentValues.put("url", playlist.url);
        contentValues.put("username", playlist.username);
        contentValues.put("password", playlist.password);
        contentValues.put("user_agent", playlist.userAgent);
        contentValues.put("epg_custom", playlist.epgCustom);
        String[] args = {String.valueOf(playlist.id)};
        this.database.update("playlists", contentValues, "id=?", args);
        notifyChanged();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
