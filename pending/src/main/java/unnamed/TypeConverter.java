/*
 * Performs the one conversion chosen by the kind byte given at construction, casting convert's
 * argument to the type that kind expects. Kinds 0 to 9 pack a FloatPair into one long inside a
 * wrapper, or unpack it again, with each odd kind converting the opposite way to the even kind
 * before it. Kinds 10 to 14 copy rectangles or unwrap objects, and kinds 15 to 17 parse a
 * JsonResponse into AccountInfo, SeriesInfo or MovieInfo. Any other kind returns true, and an
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class TypeConverter implements Callback2 {

	public TypeConverter(byte kind) {
		this.kind = kind;
	}

	/**
	 * Fixed for the instance's life, so a converter only ever performs the one case it was built
	 * with.
	 */
	public final byte kind;

	@Override
	public final Object convert(Object obj) {
		switch (kind) {
			case 0: {
				// x sits in the high 32 bits and y in the low 32 bits, both as raw float bits; for
				// example, 0x3F80000040000000 unpacks to (1.0, 2.0). Cases 2 and 4 use the same
				// layout.
				PackedVector2 vec = (PackedVector2) obj;
				long rx = vec.packedValue;
				float x = Float.intBitsToFloat((int) (rx >> 32));
				float y = Float.intBitsToFloat((int) (rx & 0xffffffffL));
				return new FloatPair(x, y);
			}
			case 1: {
				FloatPair fp = (FloatPair) obj;
				float x = fp.first;
				float y = fp.second;
				// Masking y to 32 bits stops sign extension: y = -1.0f has bits 0xBF800000, which
				// would otherwise fill the high half with ones and overwrite x.
				long rx = (long) Float.floatToRawIntBits(x) << 32
								| Float.floatToRawIntBits(y) & 0xffffffffL;
				return new PackedVector2(rx);
			}
			case 2: {
				PackedVector2Alt vec = (PackedVector2Alt) obj;
				long rx = vec.packedValue;
				float x = Float.intBitsToFloat((int) (rx >> 32));
				float y = Float.intBitsToFloat((int) (rx & 0xffffffffL));
				return new FloatPair(x, y);
			}
			case 3: {
				FloatPair fp = (FloatPair) obj;
				float x = fp.first;
				float y = fp.second;
				long rx = (long) Float.floatToRawIntBits(x) << 32
								| Float.floatToRawIntBits(y) & 0xffffffffL;
				return new PackedVector2Alt(rx);
			}
			case 4: {
				Delay points = (Delay) obj;
				long rx = points.packedValue;
				float x = Float.intBitsToFloat((int) (rx >> 32));
				float y = Float.intBitsToFloat((int) (rx & 0xffffffffL));
				return new FloatPair(x, y);
			}
			case 5: {
				FloatPair fp = (FloatPair) obj;
				float x = fp.first;
				float y = fp.second;
				long rx = (long) Float.floatToRawIntBits(x) << 32
								| Float.floatToRawIntBits(y) & 0xffffffffL;
				return new Delay(rx);
			}
			case 6: {
				PackedRoundedVector2 vec = (PackedRoundedVector2) obj;
				long rx = vec.packedValue;
				// Here each half holds a whole integer rather than float bits, so a high half of 5
				// yields x = 5.0f.
				float x = (int) (rx >> 32);
				float y = (int) (rx & 0xffffffffL);
				return new FloatPair(x, y);
			}
			case 7: {
				FloatPair fp = (FloatPair) obj;
				float x = fp.first;
				float y = fp.second;
				// Math.round rounds half up, so (2.5, -2.5) packs as (3, -2); out-of-range values
				// saturate at the int limits.
				long rx = (long) Math.round(x) << 32
								| Math.round(y) & 0xffffffffL;
				return new PackedRoundedVector2(rx);
			}
			case 8: {
				PackedIntVector2 vec = (PackedIntVector2) obj;
				long rx = vec.packedValue;
				float x = (int) (rx >> 32);
				float y = (int) (rx & 0xffffffffL);
				return new FloatPair(x, y);
			}
			case 9: {
				FloatPair fp = (FloatPair) obj;
				// Negatives are clamped to zero, so (-3.4, 5.6) packs as (0, 6).
				int x = Math.round(fp.first);
				if (x < 0) {
					x = 0;
				}
				int y = Math.round(fp.second);
				if (y < 0) {
					y = 0;
				}
				long rx = (long) x << 32 | y & 0xffffffffL;
				return new PackedIntVector2(rx);
			}
			case 10: {
				FloatRect rect = (FloatRect) obj;
				return new FloatRectAlt(rect.left, rect.top, rect.right, rect.bottom);
			}
			case 11: {
				FloatRectAlt rect = (FloatRectAlt) obj;
				return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
			}
			case 12: {
				Holder holder = (Holder) obj;
				return holder.value;
			}
			case 13: {
				FieldHolder holder = (FieldHolder) obj;
				return holder.value;
			}
			case 14: {
				Marker m = (Marker) obj;
				// getClass acts only as a null check; the same object is returned.
				m.getClass();
				return m;
			}
			case 15: {
				JsonResponse jobj = (JsonResponse) obj;
				jobj.getClass();
				JsonElement e = JsonParsing.parse(jobj);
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
				Long maybeExpDate = ParseUtil.toLongOrNull(JsonUtil.getString(obj3, "exp_date"));
				// A missing or unparseable exp_date or max_connections falls back to 0 instead of
				// failing.
				long expDate = 0;
				if (maybeExpDate != null) {
					expDate = maybeExpDate.longValue();
				}
				Integer maxConnectionsMaybe = ParseUtil.toIntOrNull(JsonUtil.getString(obj3, "max_connections"));
				int maxConnections = 0;
				if (maxConnectionsMaybe != null) {
					maxConnections = maxConnectionsMaybe.intValue();
				}
				String timezone = JsonUtil.getString(obj4, "timezone");
				return new AccountInfo(maxConnections, expDate, timezone);
			}
			case 16: {
				JsonResponse response = (JsonResponse) obj;
				response.getClass();
				JsonElement e = JsonParsing.parse(response);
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
				Episode[] pairs = new Episode[0];
				TreeMap seasons = new TreeMap<>();
				MapUtil.putAll(seasons, pairs);
				// episodes is either an object keyed by season number, parsed to an Integer or
				// null, or an array of per-season arrays with a null key; non-array elements are
				// skipped.
				e = obj2.getElement("episodes");
				if (e instanceof JsonObject) {
					JsonObject obj3 = (JsonObject) e;
					for (Map.Entry<String, JsonElement> entry : obj3.content.entrySet()) {
						JsonElement arrVal = entry.getValue();
						JsonArray arr = null;
						if (arrVal instanceof JsonArray) {
							arr = (JsonArray) arrVal;
						}
						if (arr != null) {
							String s = entry.getKey();
							s.getClass();
							SeriesParser.putSeason(seasons, ParseUtil.toIntOrNull(s), arr);
						}
					}
				} else if (e instanceof JsonArray) {
					for (JsonElement arrVal : (JsonArray) e) {
						JsonArray arr = null;
						if (arrVal instanceof JsonArray) {
							arr = (JsonArray) arrVal;
						}
						if (arr != null) {
							SeriesParser.putSeason(seasons, null, arr);
						}
					}
				}
				String s = JsonUtil.getString(info, "plot");
				String s2 = JsonUtil.getString(info, "cast");
				String s3 = JsonUtil.getString(info, "director");
				String s4 = JsonUtil.getString(info, "genre");
				String s5 = JsonUtil.getString(info, "releaseDate");
				// releaseDate is tried first, and release_date only when it is blank.
				if (TextUtils.isBlank(s5)) {
					s5 = JsonUtil.getString(info, "release_date");
				}
				String s6 = JsonUtil.getString(info, "rating");
				String s7 = JsonUtil.getString(info, "cover");
				String s8 = JsonUtil.getString(info, "backdrop_path");
				return new SeriesInfo(s, s2, s3, s4, s5, s6, s7, s8, seasons);
			}
			case 17: {
				JsonResponse response = (JsonResponse) obj;
				response.getClass();
				JsonElement e = JsonParsing.parse(response);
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
				if (TextUtils.isBlank(s)) {
					s = JsonUtil.getString(obj2, "description");
				}
				String s2 = JsonUtil.getString(obj2, "cast");
				if (TextUtils.isBlank(s2)) {
					s2 = JsonUtil.getString(obj2, "actors");
				}
				String s3 = JsonUtil.getString(obj2, "director");
				String s4 = JsonUtil.getString(obj2, "genre");
				String s5 = JsonUtil.getString(obj2, "releasedate");
				if (TextUtils.isBlank(s5)) {
					s5 = JsonUtil.getString(obj2, "release_date");
				}
				String s6 = JsonUtil.getString(obj2, "duration");
				String s7 = JsonUtil.getString(obj2, "rating");
				String s8 = JsonUtil.getString(obj2, "movie_image");
				if (TextUtils.isBlank(s8)) {
					s8 = JsonUtil.getString(obj2, "cover_big");
				}
				String s9 = JsonUtil.getString(obj2, "backdrop_path");
				return new MovieInfo(s, s2, s3, s4, s5, s6, s7, s8, s9);
			}
			// Kinds outside 0 to 17 null-check a Probe and report Boolean.TRUE.
			default: {
				((Probe) obj).getClass();
				return Boolean.valueOf(true);
			}
		}
	}

}
