/*
 * Performs the one conversion chosen by the kind byte given at construction, casting invoke's
 * argument to the type that kind expects. Kinds 15 to 17 parse a player_api.php answer (a Gson
 * JsonReader) into AccountInfo, SeriesInfo or MovieInfo; the library kinds 0 to 14 and the old
 * default are under excluded/. An argument of the wrong type throws ClassCastException.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TypeConverter implements Function1<Object, Object> {

	public TypeConverter(byte kind) {
		this.kind = kind;
	}

	/**
	 * Fixed for the instance's life, so a converter only ever performs the one case it was built
	 * with.
	 */
	public final byte kind;

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			// Kinds 0 to 14 and the default, library converters, are under excluded/.
			case 15: {
				JsonReader jobj = (JsonReader) obj;
				jobj.getClass();
				JsonElement e = JsonParser.parseReader(jobj);
				JsonObject obj2 = null;
				// A root that is not an object, a missing user_info, or an auth other than "1" all
				// raise AuthException.
				if (e instanceof JsonObject) {
					obj2 = (JsonObject) e;
				}
				if (obj2 == null) {
					throw new AuthException();
				}
				JsonObject obj3 = JsonUtil.getObject(obj2, "user_info");
				if (obj3 == null || !JsonUtil.getString(obj3, "auth").equals("1")) {
					throw new AuthException();
				}
				e.getClass();
				JsonObject obj4 = JsonUtil.getObject(((JsonObject) e), "server_info");
				// A missing server_info becomes an empty object, so the timezone lookup is made on
				// it rather than on null.
				if (obj4 == null) {
					obj4 = new JsonObject();
				}
				Long maybeExpDate = StringsKt.toLongOrNull(JsonUtil.getString(obj3, "exp_date"));
				// A missing or unparseable exp_date or max_connections falls back to 0 instead of
				// failing.
				long expDate = 0;
				if (maybeExpDate != null) {
					expDate = maybeExpDate.longValue();
				}
				Integer maxConnectionsMaybe = StringsKt.toIntOrNull(JsonUtil.getString(obj3, "max_connections"));
				int maxConnections = 0;
				if (maxConnectionsMaybe != null) {
					maxConnections = maxConnectionsMaybe.intValue();
				}
				String timezone = JsonUtil.getString(obj4, "timezone");
				return new AccountInfo(maxConnections, expDate, timezone);
			}
			case 16: {
				JsonReader response = (JsonReader) obj;
				response.getClass();
				JsonElement e = JsonParser.parseReader(response);
				JsonObject obj2 = null;
				if (e instanceof JsonObject) {
					obj2 = (JsonObject) e;
				}
				if (obj2 == null) {
					obj2 = new JsonObject();
				}
				JsonObject info = JsonUtil.getObject(obj2, "info");
				if (info == null) {
					info = new JsonObject();
				}
				Pair[] pairs = new Pair[0];
				TreeMap seasons = new TreeMap<>();
				MapsKt.putAll(seasons, pairs);
				// episodes is either an object keyed by season number, parsed to an Integer or
				// null, or an array of per-season arrays with a null key; non-array elements are
				// skipped.
				e = obj2.get("episodes");
				if (e instanceof JsonObject) {
					JsonObject obj3 = (JsonObject) e;
					for (Map.Entry<String, JsonElement> entry : obj3.entrySet()) {
						JsonElement arrVal = entry.getValue();
						JsonArray arr = null;
						if (arrVal instanceof JsonArray) {
							arr = (JsonArray) arrVal;
						}
						if (arr != null) {
							String s = entry.getKey();
							s.getClass();
							XtreamApi.groupEpisodesBySeason(seasons, StringsKt.toIntOrNull(s), arr);
						}
					}
				} else if (e instanceof JsonArray) {
					for (JsonElement arrVal : (JsonArray) e) {
						JsonArray arr = null;
						if (arrVal instanceof JsonArray) {
							arr = (JsonArray) arrVal;
						}
						if (arr != null) {
							XtreamApi.groupEpisodesBySeason(seasons, null, arr);
						}
					}
				}
				String s = JsonUtil.getString(info, "plot");
				String s2 = JsonUtil.getString(info, "cast");
				String s3 = JsonUtil.getString(info, "director");
				String s4 = JsonUtil.getString(info, "genre");
				String s5 = JsonUtil.getString(info, "releaseDate");
				// releaseDate is tried first, and release_date only when it is blank.
				if (StringsKt.isBlank(s5)) {
					s5 = JsonUtil.getString(info, "release_date");
				}
				String s6 = JsonUtil.getString(info, "rating");
				String s7 = JsonUtil.getString(info, "cover");
				String s8 = JsonUtil.getString(info, "backdrop_path");
				return new SeriesInfo(s, s2, s3, s4, s5, s6, s7, s8, seasons);
			}
			case 17: {
				JsonReader response = (JsonReader) obj;
				response.getClass();
				JsonElement e = JsonParser.parseReader(response);
				JsonObject obj2 = null;
				if (e instanceof JsonObject) {
					obj2 = (JsonObject) e;
				}
				// Fields come from the nested info object; a missing root or info becomes an empty
				// object.
				if (obj2 != null) {
					obj2 = JsonUtil.getObject(obj2, "info");
				}
				if (obj2 == null) {
					obj2 = new JsonObject();
				}
				String s = JsonUtil.getString(obj2, "plot");
				// Blank keys fall back: plot to description, cast to actors, releasedate to
				// release_date, movie_image to cover_big.
				if (StringsKt.isBlank(s)) {
					s = JsonUtil.getString(obj2, "description");
				}
				String s2 = JsonUtil.getString(obj2, "cast");
				if (StringsKt.isBlank(s2)) {
					s2 = JsonUtil.getString(obj2, "actors");
				}
				String s3 = JsonUtil.getString(obj2, "director");
				String s4 = JsonUtil.getString(obj2, "genre");
				String s5 = JsonUtil.getString(obj2, "releasedate");
				if (StringsKt.isBlank(s5)) {
					s5 = JsonUtil.getString(obj2, "release_date");
				}
				String s6 = JsonUtil.getString(obj2, "duration");
				String s7 = JsonUtil.getString(obj2, "rating");
				String s8 = JsonUtil.getString(obj2, "movie_image");
				if (StringsKt.isBlank(s8)) {
					s8 = JsonUtil.getString(obj2, "cover_big");
				}
				String s9 = JsonUtil.getString(obj2, "backdrop_path");
				return new MovieInfo(s, s2, s3, s4, s5, s6, s7, s8, s9);
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

}
