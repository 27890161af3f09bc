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

public final class PlaylistRepository {
    public boolean parentalControl;
    public boolean hiddenGroupsOnly;
    public final Context context;
    public final SQLiteDatabase database;
    public final SharedPreferences prefs;
    public final MutableCounter changeCounter;
    public final MutableCounter changeCounterFlow;
    public final MutableRef adultPattern;

    public PlaylistRepository(Context context) {
        this.context = context;
        // Schema version 5 is passed to DatabaseHelper.
        DatabaseHelper helper = new DatabaseHelper(context, "tivanta.db", null, 5);
        this.database = helper.getWritableDatabase();
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // changeCounter and changeCounterFlow are the same object.
        MutableCounter mutableCounter = jk.g(0);
        this.changeCounter = mutableCounter;
        this.changeCounterFlow = mutableCounter;
        this.adultPattern = new MutableRef("(?i)(\\bxxx|\\badult|18\\+|\\+18|\\bporn|erotic|yeti\u015fkin|\u0432\u0437\u0440\u043e\u0441\u043b)");
    }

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
     * Columns are read by position, so the names must follow the SELECT's column order. Null
     * values are left out of the row rather than written as JSON null. Every non-integer type goes
     * through getString.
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

    /**
     * A missing key yields gj0.l instead of null. Each element is converted with a(), and callers
     * cast the results to JsonObject.
     */
    public static final List readArray(JsonObject jsonObject, String key) {
        JsonArray jsonArray = (JsonArray) jsonObject.l.get(key);
        ArrayList list;
        if (jsonArray != null) {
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
        if (list == null) {
            return gj0.l;
        }
        return list;
    }

    /**
     * A missing key and a JSON null both read as 0.
     */
    public static final long readLong(JsonObject jsonObject, String key) {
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

    /**
     * A missing key and a JSON null both read as an empty string, never null.
     */
    public static final String readString(JsonObject jsonObject, String key) {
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
     * This is the active profile id as a string, for SQL selection arguments.
     */
    public final String activeProfileKey() {
        return String.valueOf(getActiveProfileId());
    }

    // Bumps the change counter so observers reload their data.
    public final void notifyChanged() {
        MutableCounter mutableCounter = this.changeCounter;
        mutableCounter.g(null, ((Number) mutableCounter.getValue()).intValue() + 1);
    }

    /**
     * With parental control off, the set is empty and items comes back as the same list.
     * Otherwise, locked group names are collected for the given kind, or for kinds 0, 1 and 2 when
     * kind is null. Channels in those groups are then dropped.
     */
    public final List filterHiddenChannels(ArrayList items, long playlistId, Integer kind) {
        Set<String> mutableSetOf;
        if (!this.parentalControl) {
            mutableSetOf = lj0.l;
        } else {
            Iterable iterableC = kind != null ? CollectionUtils.B(Integer.valueOf(kind.intValue()))
                    : CollectionUtils.C(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2)});
            ArrayList arrayList = new ArrayList();
            for (Number number : (Iterable<Number>) iterableC) {
                // Passing true and false keeps hidden and locked groups in the result, so their
                // names can be collected here.
                ArrayList groups = getGroups(playlistId, number.intValue(), true, false);
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : groups) {
                    if (((GroupInfo) obj).locked) {
                        arrayList2.add(obj);
                    }
                }
                ArrayList arrayList3 = new ArrayList(gv.X(arrayList2));
                for (Object obj : arrayList2) {
                    arrayList3.add(((GroupInfo) obj).name);
                }
                kv.Z(arrayList3, arrayList);
            }
            mutableSetOf = fv.u0(arrayList);
        }
        if (mutableSetOf.isEmpty()) {
            return items;
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : items) {
            if (!mutableSetOf.contains(((Channel) obj2).group)) {
                arrayList4.add(obj2);
            }
        }
        return arrayList4;
    }

    public final long getActiveProfileId() {
        // Profile 1 is used when none has been chosen.
        return this.prefs.getLong("active_profile", 1L);
    }

    public final List getEpgPrograms(long playlistId, long startMillis, long endMillis, String channelKey) {
        // An empty channelKey returns gj0.l without querying.
        if (channelKey.length() == 0) {
            return gj0.l;
        }
        String[] strArr = {String.valueOf(playlistId), channelKey, String.valueOf(startMillis), String.valueOf(endMillis)};
        // A programme is returned when it overlaps the window at all. With a window of 10:00 to
        // 12:00, a programme from 09:30 to 10:30 is included, but one starting at 12:00 is not.
        Cursor cursor = this.database.rawQuery("SELECT start, stop, title, descr FROM epg WHERE playlist_id=? AND channel_key=? AND stop>? AND start<? ORDER BY start", strArr);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new EpgEntry(cursor.getLong(0), cursor.getLong(1), Objects.requireNonNull(cursor.getString(2)), Objects.requireNonNull(cursor.getString(3))));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        Files.closeSuppressed(cursor, null);
        return arrayList;
    }

    /**
     * The low bits of i mark which of url, tvgId, epgUpdated, parentalControl and defaultZone keep
     * their defaults: 4, 8, 16, 32 and 64 in that order. importFromUrl passes 116, which is 4 + 16
     * + 32 + 64, so tvgId is the only one it supplies.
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
            SQLiteDatabase sQLiteDatabase = repository.database;
            // These are per-kind totals filled while rows are read. Index 0, 1 and 2 become
            // live_count, movie_count and series_count.
            int[] iArr = new int[3];
            // The delete of the old channels and every insert share one transaction, so an import
            // that throws or finds nothing leaves the previous channel list in place.
            sQLiteDatabase.beginTransaction();
            try {
                sQLiteDatabase.delete("channels", "playlist_id=?", new String[]{String.valueOf(playlist.id)});
                String str = "INSERT INTO channels(playlist_id,kind,num,name,name_lc,logo,grp,url,tvg_id,user_agent,referrer,\n                   ext_id,rating,year,archive,grp_order,catchup,catchup_source) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                SQLiteStatement sQLiteStatementCompileStatement = sQLiteDatabase.compileStatement(str);
                Counter counter = new Counter();
                u3 u3Var = new u3(iArr, sQLiteStatementCompileStatement, playlist, counter, onProgress, (byte) 5);
                chunksAccepter.b(u3Var);
                // Throwing here skips setTransactionSuccessful, so endTransaction rolls back the
                // delete above.
                if (counter.l == 0) {
                    throw new IOException("Playlist is empty or not M3U");
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("updated_at", Long.valueOf(System.currentTimeMillis()));
                contentValues.put("live_count", Integer.valueOf(iArr[0]));
                contentValues.put("movie_count", Integer.valueOf(iArr[1]));
                contentValues.put("series_count", Integer.valueOf(iArr[2]));
                // An empty string from tvgId.a() leaves the stored epg_url as it is instead of
                // clearing it.
                Object objA = tvgId.a();
                if (((String) objA).length() <= 0) {
                    objA = null;
                }
                String str2 = (String) objA;
                if (str2 != null) {
                    contentValues.put("epg_url", str2);
                }
                // epgUpdated is written to exp_date and parentalControl to max_conn. With the mask
                // from importFromUrl, both are 0.
                contentValues.put("exp_date", Long.valueOf(epgUpdated));
                contentValues.put("max_conn", Integer.valueOf(parentalControl));
                contentValues.put("tz", defaultZone);
                sQLiteDatabase.update("playlists", contentValues, "id=?", new String[]{String.valueOf(playlist.id)});
                sQLiteDatabase.setTransactionSuccessful();
                // Progress is reported before endTransaction runs.
                onProgress.report(counter.l);
                return counter.l;
            } finally {
                sQLiteDatabase.endTransaction();
                repository.notifyChanged();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // caught exception propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final int importEpg(Playlist playlist, XmlPullParser xmlPullParserNewPullParser) throws IOException, XmlPullParserException {
        HashSet hashSet = new HashSet();
        HashMap map = new HashMap();
        String[] strArr = {String.valueOf(playlist.id)};
        SQLiteDatabase sQLiteDatabase = this.database;
        Cursor cursor = sQLiteDatabase.rawQuery("SELECT id, tvg_id, name, archive FROM channels WHERE playlist_id=? AND kind=0", strArr);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.getLong(0);
                String string = cursor.getString(1);
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowercasing independent of the device language.
                String lowerCase = string.toLowerCase(locale);
                bb3 bb3Var = new bb3(id, lowerCase, cursor.getString(2));
                Category category = new Category(bb3Var, Integer.valueOf(cursor.getInt(3)));
                arrayList.add(category);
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
        int i = 1;
        // Non-empty tvg ids go into hashSet. Channel ids are grouped by normalized name, so
        // channels with the same name share one list in map.
        for (Object obj : arrayList) {
            Category category2 = (Category) obj;
            bb3 bb3Var2 = (bb3) category2.l;
            int iIntValue = ((Number) category2.m).intValue();
            if (((CharSequence) bb3Var2.m).length() > 0) {
                hashSet.add(bb3Var2.m);
            }
            Object obj2 = bb3Var2.n;
            String strNormalizeName = XmlTvUtils.normalizeName((String) obj2);
            Object list = map.get(strNormalizeName);
            if (list == null) {
                list = new ArrayList();
                map.put(strNormalizeName, list);
            }
            ((Collection) list).add(bb3Var2.l);
            if (iIntValue > i) {
                i = iIntValue;
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The window runs from the deepest archive back to seven days ahead. With a largest
        // archive of 3, j is now minus 259200000 ms and j1 is now plus 604800000 ms.
        long j = jCurrentTimeMillis - i * 86400000L;
        long j1 = jCurrentTimeMillis + 604800000L;
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        HashMap map4 = new HashMap();
        Counter counter = new Counter();
        // Deleting the old guide, inserting programmes, rewriting epg_key and stamping epg_updated
        // either all commit together or none do.
        sQLiteDatabase.beginTransaction();
        try {
            sQLiteDatabase.delete("epg", "playlist_id=?", new String[]{String.valueOf(playlist.id)});
            SQLiteStatement sQLiteStatementCompileStatement = sQLiteDatabase.compileStatement("INSERT INTO epg(playlist_id,channel_key,start,stop,title,descr) VALUES(?,?,?,?,?,?)");
            XmlTvUtils.parseXmlTv(xmlPullParserNewPullParser, new s7(map3, map2, (byte) 22), new yi2(j, j1, map4, sQLiteStatementCompileStatement, playlist, counter, hashSet, map3, map));
            // Only keys whose map4 value is true are kept as candidates for epg_key.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map4.entrySet()) {
                if (((Boolean) entry.getValue()).booleanValue()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            Set setKeySet = linkedHashMap.keySet();
            // Every kind 0 channel has epg_key rewritten. It gets its lowercased tvg_id when that
            // is in setKeySet. Failing that, it gets the key map2 holds for its normalized name,
            // if that key is in setKeySet. Otherwise it gets an empty string.
            SQLiteStatement sQLiteStatementCompileStatement2 = sQLiteDatabase.compileStatement("UPDATE channels SET epg_key=? WHERE id=?");
            for (Object obj3 : arrayList) {
                bb3 bb3Var3 = (bb3) ((Category) obj3).l;
                Object obj4 = bb3Var3.m;
                if (!setKeySet.contains((String) obj4)) {
                    obj4 = null;
                }
                String str = (String) obj4;
                if (str == null) {
                    Object obj5 = bb3Var3.n;
                    String str2 = (String) map2.get(XmlTvUtils.normalizeName((String) obj5));
                    if (str2 == null || !setKeySet.contains(str2)) {
                        str2 = null;
                    }
                    str = str2 == null ? "" : str2;
                }
                sQLiteStatementCompileStatement2.bindString(1, str);
                sQLiteStatementCompileStatement2.bindLong(2, ((Long) bb3Var3.l).longValue());
                sQLiteStatementCompileStatement2.executeUpdateDelete();
            }
            ContentValues contentValues = new ContentValues();
            // epg_updated records the time taken before parsing began, not the time the
            // transaction committed.
            contentValues.put("epg_updated", Long.valueOf(jCurrentTimeMillis));
            sQLiteDatabase.update("playlists", contentValues, "id=?", new String[]{String.valueOf(playlist.id)});
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
            notifyChanged();
        }
        return counter.l;
    }

    public final int importFromUrl(Playlist playlist, String url, Task onProgress) {
        try {
            BufferedReader bufferedReader;
            if (IntParser.g0(url, "content://", false)) {
                InputStream inputStreamOpenInputStream = this.context.getContentResolver().openInputStream(Uri.parse(url));
                if (inputStreamOpenInputStream == null) {
                    Errors.raise("Cannot open file");
                    return 0;
                }
                // Both sources are decoded with Charsets.a through a 65536-char buffer.
                bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpenInputStream, Charsets.a), 65536);
            } else {
                f4 builder = new f4((byte) 7);
                builder.E(url);
                String str = playlist.userAgent;
                // The playlist's own User-Agent is sent unless oz2.s0 holds for it, in which case
                // a fixed one is used.
                if (oz2.s0(str)) {
                    str = "Tivanta/0.7.3 (Linux; Android)";
                }
                builder.v("User-Agent", str);
                aj2 request = new aj2(builder);
                ny1 ny1Var = (ny1) Network.client.getValue();
                qj2 qj2VarE = new df2(ny1Var, request).e();
                // A response with A false is closed and raised as "HTTP " followed by o.
                if (!qj2VarE.A) {
                    qj2VarE.close();
                    Errors.raise(CursorUtils.prefixed(qj2VarE.o, "HTTP "));
                    return 0;
                }
                bufferedReader = new BufferedReader(new InputStreamReader(qj2VarE.r.v().A(), Charsets.a), 65536);
            }
            // mutableRef starts as an empty string and is shared by the reader handler and aw1Var,
            // whose a() importChannels reads for epg_url.
            MutableRef mutableRef = new MutableRef();
            aw1 aw1Var = new aw1(mutableRef, (byte) 5);
            mutableRef.m = "";
            int count;
            // The reader is closed whether the import succeeds or throws.
            try {
                count = importChannels(this, playlist, onProgress, null, aw1Var, 0, 0, null, new zf2(bufferedReader, mutableRef, (byte) 2), 116);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Files.closeSuppressed(bufferedReader, th);
                }
            }
            bufferedReader.close();
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only profiles, playlists, favorites and group_prefs are exported. Channels, epg, recents and
     * positions are not, and playlist counts, dates and tz are left out.
     */
    public final String exportBackup() throws IOException {
        JsonObject jsonObject = new JsonObject();
        jsonObject.d("app", new JsonPrimitive("tivanta"));
        Integer num = 1;
        jsonObject.d("version", new JsonPrimitive(num));
        JsonArray jsonArrayQueryTable = queryTable(this, "SELECT id, name, color, kids FROM profiles", "id", "name", "color", "kids");
        java.util.Map map = jsonObject.l;
        map.put("profiles", jsonArrayQueryTable);
        map.put("playlists", queryTable(this, "SELECT id, name, type, url, username, password, user_agent, epg_custom FROM playlists", "id", "name", "type", "url", "username", "password", "user_agent", "epg_custom"));
        map.put("favorites", queryTable(this, "SELECT profile_id, playlist_id, url, added_at FROM favorites", "profile_id", "playlist_id", "url", "added_at"));
        map.put("group_prefs", queryTable(this, "SELECT playlist_id, kind, grp, pos, hidden, locked FROM group_prefs", "playlist_id", "kind", "grp", "pos", "hidden", "locked"));
        return jsonObject.toString();
    }

    public final ArrayList importBackup(String json) {
        StringReader reader = new StringReader(json);
        JsonElement jsonElementParseJson;
        try {
            JsonReader jsonReader = new JsonReader(reader);
            jsonElementParseJson = SettingsUiUtils.parseJson(jsonReader);
            // Any content after the first JSON value is rejected. A document that is JSON null
            // skips this check.
            if (!(jsonElementParseJson instanceof JsonNull) && jsonReader.B() != 10) {
                throw new BackupFormatException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new BackupFormatException(e);
        } catch (IOException e2) {
            throw new BackupFormatException(e2);
        }
        JsonObject jsonObjectA = jsonElementParseJson.a();
        JsonElement jsonElementE = jsonObjectA.e("app");
        // The document must carry app equal to tivanta. Anything else fails before the transaction
        // starts.
        if (!Objects2.o(jsonElementE != null ? jsonElementE.c() : null, "tivanta")) {
            Checks.fail("Not a Tivanta backup");
            return null;
        }
        // Maps ids from the backup to the ids used in this database.
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        SQLiteDatabase sQLiteDatabase = this.database;
        // All backup rows are written in one transaction, so a failure part way leaves nothing
        // half imported.
        sQLiteDatabase.beginTransaction();
        try {
            ArrayList profiles = getProfiles();
            // Profiles are matched by name. A match reuses its id; otherwise a new row is
            // inserted. Either way the backup id maps to the local id in map.
            for (JsonObject jsonObject : (List<JsonObject>) readArray(jsonObjectA, "profiles")) {
                Object match = null;
                for (Object next : profiles) {
                    Profile profile = (Profile) next;
                    if (profile.name.equals(readString(jsonObject, "name"))) {
                        match = next;
                        break;
                    }
                }
                Profile profile2 = (Profile) match;
                Long lReadLong = readLong(jsonObject, "id");
                long jLongValue;
                if (profile2 != null) {
                    jLongValue = profile2.id;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", readString(jsonObject, "name"));
                    contentValues.put("color", Long.valueOf(readLong(jsonObject, "color")));
                    contentValues.put("kids", Long.valueOf(readLong(jsonObject, "kids")));
                    jLongValue = sQLiteDatabase.insertOrThrow("profiles", null, contentValues);
                }
                map.put(lReadLong, Long.valueOf(jLongValue));
            }
            ArrayList playlists = getPlaylists();
            // Playlists are matched on url plus username. Unmatched ones are inserted with only
            // the seven backed-up text columns.
            for (JsonObject jsonObject2 : (List<JsonObject>) readArray(jsonObjectA, "playlists")) {
                Object match2 = null;
                for (Object next2 : playlists) {
                    Playlist playlist = (Playlist) next2;
                    String str = playlist.url;
                    if (str.equals(readString(jsonObject2, "url")) && playlist.username.equals(readString(jsonObject2, "username"))) {
                        match2 = next2;
                        break;
                    }
                }
                Playlist playlist2 = (Playlist) match2;
                Long lReadLong2 = readLong(jsonObject2, "id");
                long jLongValue2;
                if (playlist2 != null) {
                    jLongValue2 = playlist2.id;
                } else {
                    ContentValues contentValues2 = new ContentValues();
                    for (String str2 : (List<String>) CollectionUtils.C(new String[]{"name", "type", "url", "username", "password", "user_agent", "epg_custom"})) {
                        contentValues2.put(str2, readString(jsonObject2, str2));
                    }
                    jLongValue2 = sQLiteDatabase.insertOrThrow("playlists", null, contentValues2);
                }
                map2.put(lReadLong2, Long.valueOf(jLongValue2));
            }
            for (JsonObject jsonObject3 : (List<JsonObject>) readArray(jsonObjectA, "favorites")) {
                // Favorites and group preferences whose playlist id has no mapping are dropped.
                Long l = (Long) map2.get(readLong(jsonObject3, "playlist_id"));
                if (l != null) {
                    ContentValues contentValues3 = new ContentValues();
                    Long l2 = (Long) map.get(readLong(jsonObject3, "profile_id"));
                    // A profile id missing from the backup's profiles falls back to profile 1.
                    contentValues3.put("profile_id", Long.valueOf(l2 != null ? l2.longValue() : 1L));
                    contentValues3.put("playlist_id", l);
                    contentValues3.put("url", readString(jsonObject3, "url"));
                    contentValues3.put("added_at", Long.valueOf(readLong(jsonObject3, "added_at")));
                    // Mode 4 is CONFLICT_IGNORE, so a favorite that is already present stays as it
                    // is.
                    sQLiteDatabase.insertWithOnConflict("favorites", null, contentValues3, SQLiteDatabase.CONFLICT_IGNORE);
                }
            }
            for (JsonObject jsonObject4 : (List<JsonObject>) readArray(jsonObjectA, "group_prefs")) {
                Long l3 = (Long) map2.get(readLong(jsonObject4, "playlist_id"));
                if (l3 != null) {
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("playlist_id", l3);
                    contentValues4.put("kind", Long.valueOf(readLong(jsonObject4, "kind")));
                    contentValues4.put("grp", readString(jsonObject4, "grp"));
                    contentValues4.put("pos", Long.valueOf(readLong(jsonObject4, "pos")));
                    contentValues4.put("hidden", Long.valueOf(readLong(jsonObject4, "hidden")));
                    // A backup entry without the locked key leaves that column to the table's
                    // default.
                    if (jsonObject4.l.containsKey("locked")) {
                        contentValues4.put("locked", Long.valueOf(readLong(jsonObject4, "locked")));
                    }
                    // Mode 5 is CONFLICT_REPLACE, so a clashing group preference is overwritten by
                    // the backup's values.
                    sQLiteDatabase.insertWithOnConflict("group_prefs", null, contentValues4, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
            notifyChanged();
        }
        // When no playlist was active, the id fv.f0 returns from map2's values is made active, if
        // it is non-null. map2 is a HashMap, so its value order is not the backup's order.
        if (this.prefs.getLong("active_playlist", 0L) == 0) {
            Collection collectionValues = map2.values();
            Long l4 = (Long) fv.f0((Iterable) collectionValues);
            if (l4 != null) {
                setActivePlaylist(l4.longValue());
            }
        }
        // This returns the mapped playlists whose updated_at is still 0. The backup carries no
        // channel rows.
        ArrayList playlists2 = getPlaylists();
        ArrayList arrayList = new ArrayList();
        for (Object obj : playlists2) {
            Playlist playlist3 = (Playlist) obj;
            if (map2.values().contains(Long.valueOf(playlist3.id)) && playlist3.updatedAt == 0) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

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

    public final void deletePlaylist(long playlistId) {
        SQLiteDatabase sQLiteDatabase = this.database;
        sQLiteDatabase.beginTransaction();
        try {
            // Rows in all six child tables are deleted before the playlist row, and all of it
            // happens in one transaction.
            for (String str : (List<String>) CollectionUtils.C(new String[]{"channels", "favorites", "recents", "group_prefs", "positions", "epg"})) {
                sQLiteDatabase.delete(str, "playlist_id=?", new String[]{String.valueOf(playlistId)});
            }
            sQLiteDatabase.delete("playlists", "id=?", new String[]{String.valueOf(playlistId)});
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
        SharedPreferences sharedPreferences = this.prefs;
        // If the active playlist was removed, the one fv.g0 returns from the remaining playlists
        // becomes active, or 0 when it returns null. setActivePlaylist notifies, so each path
        // signals exactly one change.
        if (sharedPreferences.getLong("active_playlist", 0L) == playlistId) {
            Playlist playlist = (Playlist) fv.g0(getPlaylists());
            setActivePlaylist(playlist != null ? playlist.id : 0L);
        } else {
            notifyChanged();
        }
    }

    public final java.util.Map getPositions(long playlistId) {
        Cursor cursor = this.database.rawQuery("SELECT url, position, duration FROM positions WHERE profile_id=? AND playlist_id=?", new String[]{activeProfileKey(), String.valueOf(playlistId)});
        java.util.Map mapS;
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                Long lValueOf = Long.valueOf(cursor.getLong(1));
                Category category = new Category(lValueOf, Long.valueOf(cursor.getLong(2)));
                arrayList.add(new Category(string, category));
            }
            mapS = em1.S(arrayList);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        return mapS;
    }

    public final ArrayList getRecentPositions(long playlistId) {
        // This returns the 30 most recently updated positions of the active profile, newest first.
        Cursor cursor = this.database.rawQuery("SELECT * FROM positions WHERE profile_id=? AND playlist_id=? ORDER BY updated_at DESC LIMIT 30", new String[]{activeProfileKey(), String.valueOf(playlistId)});
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            // The derived id is the url's hashCode read as an unsigned 32-bit value, negated,
            // minus 1, so it lies between -1 and -4294967296. A hashCode of 0 gives -1, and -1
            // gives -4294967296. Columns that positions lacks are passed as empty strings, null or
            // 0.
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
        // When the stored id matches no profile, this falls back to fv.g0 of the profile list.
        return profile == null ? (Profile) fv.g0(profiles) : profile;
    }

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

    public final void toggleFavorite(Channel channel) {
        String[] strArr = {activeProfileKey(), String.valueOf(channel.playlistId), channel.url};
        SQLiteDatabase sQLiteDatabase = this.database;
        // A delete that removed a row means the favorite existed. A new row is inserted only when
        // nothing was deleted, so each call flips the state.
        if (sQLiteDatabase.delete("favorites", "profile_id=? AND playlist_id=? AND url=?", strArr) == 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("profile_id", Long.valueOf(getActiveProfileId()));
            contentValues.put("playlist_id", Long.valueOf(channel.playlistId));
            contentValues.put("url", channel.url);
            contentValues.put("added_at", Long.valueOf(System.currentTimeMillis()));
            sQLiteDatabase.insert("favorites", null, contentValues);
        }
        notifyChanged();
    }

    public final Set getFavoriteUrls(long playlistId) {
        Cursor cursor = this.database.rawQuery("SELECT url FROM favorites WHERE profile_id=? AND playlist_id=?", new String[]{activeProfileKey(), String.valueOf(playlistId)});
        Set setU0;
        try {
            Collection arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            setU0 = fv.u0(arrayList);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        Files.closeSuppressed(cursor, null);
        return setU0;
    }

    /**
     * table must have profile_id, playlist_id and url columns, and orderBy must name one of its
     * columns.
     */
    public final List getHistoryChannels(String table, String orderBy, long playlistId, Integer kind, int limit) {
        ArrayList arrayListG = CollectionUtils.G(new String[]{activeProfileKey(), String.valueOf(playlistId)});
        String str;
        if (kind != null) {
            arrayListG.add(String.valueOf(kind.intValue()));
            str = " AND c.kind=?";
        } else {
            str = "";
        }
        // Each history row joins the first channel with the same url in its playlist. Rows whose
        // url is no longer in channels drop out.
        Cursor cursor = this.database.rawQuery("SELECT c.* FROM " + table + " t\n               JOIN channels c ON c.id = (SELECT id FROM channels WHERE playlist_id=t.playlist_id AND url=t.url LIMIT 1)\n               WHERE t.profile_id=? AND t.playlist_id=?" + str + " ORDER BY t." + orderBy + " DESC LIMIT " + limit, (String[]) arrayListG.toArray(new String[0]));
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
        this.prefs.edit().putLong("active_playlist", playlistId).apply();
        notifyChanged();
    }

    public final void savePosition(Channel channel, long positionMs, long durationMs) {
        String str = channel.url;
        long jH = channel.playlistId;
        // A duration of 0 or less cannot be judged, so nothing is stored or removed and no change
        // is signalled.
        if (durationMs <= 0) {
            return;
        }
        SQLiteDatabase sQLiteDatabase = this.database;
        // Nearly finished items are forgotten; short ones are not remembered.
        if (positionMs <= durationMs * 0.95d) {
            // With a duration of 600000 ms the cut-off is 570000. A position of 580000 deletes the
            // saved row. A position of 20000 returns here, keeping any earlier row without
            // notifying. A position of 120000 is stored.
            if (positionMs <= 30000) {
                return;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("profile_id", Long.valueOf(getActiveProfileId()));
            contentValues.put("playlist_id", Long.valueOf(jH));
            contentValues.put("url", str);
            contentValues.put("kind", Integer.valueOf(channel.kind));
            contentValues.put("name", channel.name);
            contentValues.put("logo", channel.logo);
            contentValues.put("grp", channel.group);
            contentValues.put("ext_id", channel.extId);
            contentValues.put("position", Long.valueOf(positionMs));
            contentValues.put("duration", Long.valueOf(durationMs));
            contentValues.put("updated_at", Long.valueOf(System.currentTimeMillis()));
            // Conflict mode 5 is CONFLICT_REPLACE, so a row that clashes on a unique key is
            // overwritten with the newest position.
            sQLiteDatabase.insertWithOnConflict("positions", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            sQLiteDatabase.delete("positions", "profile_id=? AND playlist_id=? AND url=?", new String[]{activeProfileKey(), String.valueOf(jH), str});
        }
        notifyChanged();
    }

    public final List getChannels(int kind, long playlistId, String group) {
        // With a group given, this returns every channel of that group ordered by id, with no
        // hidden or locked filtering.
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
        // Without a group, channels of hidden groups are excluded in SQL and those of locked
        // groups by filterHiddenChannels. Order follows group position, then grp_order, then id.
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

    public static List searchChannels(PlaylistRepository repository, long playlistId, String query, Integer kind, int certaintyType) {
        // Bit 4 of certaintyType discards kind, so all kinds are searched.
        if ((certaintyType & 4) != 0) {
            kind = null;
        }
        Locale locale = Locale.ROOT;
        String lowerCase = query.toLowerCase(locale);
        String str = "";
        // LIKE wildcards typed by the user are dropped before wrapping the query.
        String strE0 = IntParser.e0(IntParser.e0(lowerCase, "%", ""), "_", "");
        // For a query "50%_Off" the pattern becomes %50off%, which is matched against name_lc.
        String strG = MessageBuilder.concat("%", strE0, "%");
        ArrayList arrayListG = CollectionUtils.G(new String[]{String.valueOf(playlistId), strG});
        if (kind != null) {
            arrayListG.add(String.valueOf(kind.intValue()));
            str = " AND kind=?";
        }
        // LIMIT 300 applies before locked groups are filtered out, so fewer than 300 channels can
        // come back.
        Cursor cursor = repository.database.rawQuery(MessageBuilder.concat("SELECT * FROM channels WHERE playlist_id=? AND name_lc LIKE ?", str, " ORDER BY kind, id LIMIT 300"), (String[]) arrayListG.toArray(new String[0]));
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
        return repository.filterHiddenChannels(arrayList, playlistId, kind);
    }

    /**
     * When includeEmpty is false, a HAVING clause drops groups marked hidden.
     */
    public final ArrayList getGroups(long playlistId, int kind, boolean includeEmpty, boolean filterHidden) {
        // COALESCE(g.locked, -1) turns a missing preference row or a NULL lock into -1, which
        // tells "not set" apart from an explicit 0. Groups with no saved pos sort after all
        // positioned ones via 1000000000, then by their smallest grp_order and id.
        String strG = MessageBuilder.concat("SELECT c.grp, COUNT(*), COALESCE(g.hidden, 0), COALESCE(g.locked, -1) FROM channels c LEFT JOIN group_prefs g ON g.playlist_id=c.playlist_id AND g.kind=c.kind AND g.grp=c.grp\n               WHERE c.playlist_id=? AND c.kind=? GROUP BY c.grp\n               ", includeEmpty ? "" : "HAVING COALESCE(g.hidden, 0)=0", "\n               ORDER BY COALESCE(g.pos, 1000000000), MIN(c.grp_order), MIN(c.id)");
        String[] strArr = {String.valueOf(playlistId), String.valueOf(kind)};
        Cursor cursor = this.database.rawQuery(strG, strArr);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                int i = cursor.getInt(3);
                boolean locked;
                // Without an explicit lock setting, adult-looking group names count as locked.
                if (i < 0) {
                    locked = ((Pattern) this.adultPattern.m).matcher(string).find();
                } else {
                    locked = i != 0;
                }
                arrayList.add(new GroupInfo(Objects.requireNonNull(string), cursor.getInt(1), cursor.getInt(2) != 0, locked));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Files.closeSuppressed(cursor, th);
            }
        }
        cursor.close();
        // Locked groups are removed only when both hiddenGroupsOnly and filterHidden are set.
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
     * Only these seven columns are written. Counts, dates, epg_url and tz keep their stored
     * values.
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
        String[] strArr = {String.valueOf(playlist.id)};
        this.database.update("playlists", contentValues, "id=?", strArr);
        notifyChanged();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
