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
				JsonElement element = JsonParser.parseReader(response);
				JsonObject root = null;
				if (element instanceof JsonObject) {
					root = (JsonObject) element;
				}
				if (root == null) {
					root = new JsonObject();
				}
				JsonObject info = JsonUtil.getObject(root, "info");
				if (info == null) {
					info = new JsonObject();
				}
				TreeMap seasons = new TreeMap<>();
				// episodes is either an object keyed by season number, parsed to an Integer or
				// null, or an array of per-season arrays with a null key; non-array elements are
				// skipped.
				element = root.get("episodes");
				if (element instanceof JsonObject) {
					JsonObject bySeason = (JsonObject) element;
					for (Map.Entry<String, JsonElement> entry : bySeason.entrySet()) {
						JsonElement value = entry.getValue();
						JsonArray episodes = null;
						if (value instanceof JsonArray) {
							episodes = (JsonArray) value;
						}
						if (episodes != null) {
							XtreamApi.groupEpisodesBySeason(seasons, StringsKt.toIntOrNull(entry.getKey()), episodes);
						}
					}
				} else if (element instanceof JsonArray) {
					for (JsonElement value : (JsonArray) element) {
						JsonArray episodes = null;
						if (value instanceof JsonArray) {
							episodes = (JsonArray) value;
						}
						if (episodes != null) {
							XtreamApi.groupEpisodesBySeason(seasons, null, episodes);
						}
					}
				}
				String plot = JsonUtil.getString(info, "plot");
				String cast = JsonUtil.getString(info, "cast");
				String director = JsonUtil.getString(info, "director");
				String genre = JsonUtil.getString(info, "genre");
				String releaseDate = JsonUtil.getString(info, "releaseDate");
				// releaseDate is tried first, and release_date only when it is blank.
				if (StringsKt.isBlank(releaseDate)) {
					releaseDate = JsonUtil.getString(info, "release_date");
				}
				String rating = JsonUtil.getString(info, "rating");
				String cover = JsonUtil.getString(info, "cover");
				String backdropPath = JsonUtil.getString(info, "backdrop_path");
				return new SeriesInfo(plot, cast, director, genre, releaseDate, rating, cover, backdropPath, seasons);
			}
			case 17: {
				JsonReader response = (JsonReader) obj;
				response.getClass();
				JsonElement element = JsonParser.parseReader(response);
				JsonObject info = null;
				if (element instanceof JsonObject) {
					info = (JsonObject) element;
				}
				// Fields come from the nested info object; a missing root or info becomes an empty
				// object.
				if (info != null) {
					info = JsonUtil.getObject(info, "info");
				}
				if (info == null) {
					info = new JsonObject();
				}
				String plot = JsonUtil.getString(info, "plot");
				// Blank keys fall back: plot to description, cast to actors, releasedate to
				// release_date, movie_image to cover_big.
				if (StringsKt.isBlank(plot)) {
					plot = JsonUtil.getString(info, "description");
				}
				String cast = JsonUtil.getString(info, "cast");
				if (StringsKt.isBlank(cast)) {
					cast = JsonUtil.getString(info, "actors");
				}
				String director = JsonUtil.getString(info, "director");
				String genre = JsonUtil.getString(info, "genre");
				String releaseDate = JsonUtil.getString(info, "releasedate");
				if (StringsKt.isBlank(releaseDate)) {
					releaseDate = JsonUtil.getString(info, "release_date");
				}
				String duration = JsonUtil.getString(info, "duration");
				String rating = JsonUtil.getString(info, "rating");
				String cover = JsonUtil.getString(info, "movie_image");
				if (StringsKt.isBlank(cover)) {
					cover = JsonUtil.getString(info, "cover_big");
				}
				String backdropPath = JsonUtil.getString(info, "backdrop_path");
				return new MovieInfo(plot, cast, director, genre, releaseDate, duration, rating, cover, backdropPath);
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

}
