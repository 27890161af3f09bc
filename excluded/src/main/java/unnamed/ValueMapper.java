/*
 * Implements a single conversion whose behaviour is fixed by the type byte given at construction.
 * Cases 0 to 4 repack between AnimationVector values and IntOffset, IntSize and Rect, and cases 5
 * to 7 return a field or the value itself after a null check. Cases 8 to 10 parse a JsonReader
 * into AccountInfo, SeriesInfo or MovieInfo, filling gaps with empty objects, zeros or alternative
 * keys. Any other type maps an EmptyResponse to Boolean.TRUE, and every Throwable raised inside,
 * casts included, leaves through sneakyThrow unchanged.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Converts a value to another type; {@code type} selects which conversion is applied.
 */
public final class ValueMapper implements Converter {
    /**
     * Any value outside 0 to 10, including negative bytes, selects the default case.
     */
    public final byte type;

    public ValueMapper(final byte type) {
        this.type = type;
    }

    @Override
    public Object convert(Object value) {
        // A value of the wrong class for the selected case fails its cast, and that
        // ClassCastException also leaves through sneakyThrow.
        try {
            switch (type) {
                case 0: {
                    final var point = (AnimationVector2D) value;
                    final var x = (long) Math.round(point.a);
                    final var y = (long) Math.round(point.b);
                    // x fills the high 32 bits and y the low 32; the mask keeps a negative y from
                    // overwriting x, so (3, -1) packs to 0x00000003FFFFFFFF.
                    return new IntOffset(x << 32 | y & 0xffffffffL);
                }
                case 1: {
                    final var size = ((IntSize) value);
                    // Splits the packed long back into high and low halves; 0x0000000500000007
                    // becomes (5, 7).
                    return new AnimationVector2D((int) (size.a >> 32), (int) (size.a & 0xffffffffL));
                }
                case 2: {
                    final var point = (AnimationVector2D) value;
                    var x = Math.round(point.a);
                    // Negative components are clamped to 0, so (-2.4, 10.6) becomes (0, 11) before
                    // packing.
                    if (x < 0) {
                        x = 0;
                    }

                    var y = Math.round(point.b);
                    if (y < 0) {
                        y = 0;
                    }

                    return new IntSize((long) x << 32 | y & 0xffffffffL);
                }
                case 3: {
                    final var rect = (Rect) value;
                    // Copies the four components in order; case 4 does the reverse.
                    return new AnimationVector4D(rect.a, rect.b, rect.c, rect.d);
                }
                case 4: {
                    final var rect = (AnimationVector4D) value;
                    return new Rect(rect.a, rect.b, rect.c, rect.d);
                }
                case 5: {
                    final var bp = (AnimationVector1D) value;
                    return bp.a;
                }
                case 6: {
                    final var holder = (ViewHolder) value;
                    return holder.f;
                }
                case 7: {
                    final var value1 = (PassThroughValue) value;
                    // getClass on null throws NullPointerException, so a null value is rejected
                    // here, as in cases 8 to 10 and the default.
                    value1.getClass();
                    return value1;
                }
                case 8: {
                    final var reader1 = (JsonReader) value;
                    reader1.getClass();

                    final var infoData = SettingsUiUtils.parseJson(reader1);
                    JsonObject root;
                    // A root that is not a JSON object leaves userInfo null and ends in
                    // AuthException.
                    if (infoData instanceof JsonObject) {
                        root = (JsonObject) infoData;
                    } else {
                        root = null;
                    }

                    JsonObject userInfo = null;
                    if (root != null) {
                        userInfo = SettingsUiUtils.getJsonObject(root, "user_info");
                    }

                    if (userInfo != null) {
                        // The auth field must be the string 1, otherwise an AuthException is
                        // thrown.
                        if (!SettingsUiUtils.getJsonString(userInfo, "auth").equals("1")) {
                            throw new AuthException();
                        }

                        JsonObject serverInfo1;
                        if (infoData instanceof JsonObject) {
                            serverInfo1 = SettingsUiUtils.getJsonObject((JsonObject) infoData, "server_info");
                        } else {
                            serverInfo1 = null;
                        }

                        // A missing server_info becomes an empty object, so the timezone lookup
                        // still runs on it.
                        if (serverInfo1 == null) {
                            serverInfo1 = new JsonObject();
                        }
                        final var serverInfo = serverInfo1;

                        // When the exp_date conversion yields null, expirationDate stays 0.
                        Long expDate = StringsKt__StringNumberConversionsKt.i0(SettingsUiUtils.getJsonString(userInfo, "exp_date"));
                        long expirationDate = 0L;
                        if (expDate != null) {
                            expirationDate = expDate;
                        }

                        // When the max_connections conversion yields null, connections stays 0.
                        Integer maxCon = StringsKt__StringNumberConversionsKt.h0(SettingsUiUtils.getJsonString(userInfo, "max_connections"));
                        int connections = 0;
                        if (maxCon != null) {
                            connections = maxCon;
                        }

                        String timezone = SettingsUiUtils.getJsonString(serverInfo, "timezone");
                        return new AccountInfo(
                                connections,
                                expirationDate,
                                timezone
                        );
                    }

                    throw new AuthException();
                }
                case 9: {
                    final var reader = (JsonReader) value;
                    reader.getClass();

                    final var data = SettingsUiUtils.parseJson(reader);
                    JsonObject dataObj1;
                    if (data instanceof JsonObject) {
                        dataObj1 = (JsonObject) data;
                    } else {
                        dataObj1 = null;
                    }
                    // A non-object root or missing info is replaced by an empty object so later
                    // lookups still run.
                    if (dataObj1 == null) {
                        dataObj1 = new JsonObject();
                    }
                    final var dataObj = dataObj1;
                    JsonObject info1 = null;
                    final var infoObj1 = SettingsUiUtils.getJsonObject(dataObj, "info");
                    if (infoObj1 != null) {
                        info1 = infoObj1;
                    }
                    if (info1 == null) {
                        info1 = new JsonObject();
                    }
                    final var infoObj = info1;
                    // A TreeMap keeps seasons sorted by key.
                    TreeMap episodesBySeason = new TreeMap<>();
                    Pair[] pairs = new Pair[0];
                    MapsKt.R(episodesBySeason, pairs);
                    // Episodes may come as an object keyed by season or as an array of arrays; any
                    // other form leaves the map empty.
                    JsonElement episodesNode = dataObj.e("episodes");
                    if (episodesNode instanceof JsonObject) {
                        final var episodesSeasonIt = ((EntrySet) ((JsonObject) episodesNode).l.entrySet()).iterator();

                        while (episodesSeasonIt.hasNext()) {
                            Map.Entry entry = ((LinkedTreeMapIterator) episodesSeasonIt).a();

                            final var seasonKey = (String) entry.getKey();
                            final var episodesArrayNode = (JsonElement) entry.getValue();
                            JsonArray array;
                            if (episodesArrayNode instanceof JsonArray) {
                                array = (JsonArray) episodesArrayNode;
                            } else {
                                array = null;
                            }

                            // Season entries whose value is not an array are skipped, since
                            // instanceof is false for null.
                            if (array instanceof JsonElement) {
                                final var arr = array;
                                seasonKey.getClass();

                                // The season key converted by h0 is passed with the season's
                                // episode array.
                                XtreamApi.groupEpisodesBySeason(episodesBySeason, StringsKt__StringNumberConversionsKt.h0(seasonKey), arr);
                            }
                        }
                    } else if (episodesNode instanceof JsonArray) {
                        final var arrItemsIt = ((JsonArray) episodesNode).iterator();

                        while (arrItemsIt.hasNext()) {
                            final var seasonNode = (JsonElement) arrItemsIt.next();
                            JsonArray array;
                            if (seasonNode instanceof JsonArray) {
                                array = (JsonArray) seasonNode;
                            } else {
                                array = null;
                            }

                            if (array instanceof JsonElement) {
                                final var episodesNode1 = (JsonArray) array;

                                // The array form has no season keys, so null is passed as the
                                // season.
                                XtreamApi.groupEpisodesBySeason(episodesBySeason, null, episodesNode1);
                            }
                        }
                    }

                    final var plot = SettingsUiUtils.getJsonString(infoObj, "plot");
                    final var cast = SettingsUiUtils.getJsonString(infoObj, "cast");
                    final var director = SettingsUiUtils.getJsonString(infoObj, "director");
                    final var genre = SettingsUiUtils.getJsonString(infoObj, "genre");
                    String releaseDate = SettingsUiUtils.getJsonString(infoObj, "releaseDate");
                    // When s0 is true for releaseDate, the release_date key is read instead.
                    if (StringsKt__StringsJVMKt.s0(releaseDate)) {
                        releaseDate = SettingsUiUtils.getJsonString(infoObj, "release_date");
                    }

                    final var rating = SettingsUiUtils.getJsonString(infoObj, "rating");
                    final var cover = SettingsUiUtils.getJsonString(infoObj, "cover");
                    final var backdropPath = SettingsUiUtils.getJsonString(infoObj, "backdrop_path");
                    return new SeriesInfo(
                            plot,
                            cast,
                            director,
                            genre,
                            releaseDate,
                            rating,
                            cover,
                            backdropPath,
                            episodesBySeason
                    );
                }
                case 10: {
                    final var reader = (JsonReader) value;
                    reader.getClass();

                    final var infoData = SettingsUiUtils.parseJson(reader);
                    JsonObject root;
                    if (infoData instanceof JsonObject) {
                        root = (JsonObject) infoData;
                    } else {
                        root = null;
                    }

                    JsonObject info = null;
                    if (root != null) {
                        final var info1 = SettingsUiUtils.getJsonObject(root, "info");
                        if (info1 != null) {
                            info = info1;
                        }
                    }
                    if (info == null) {
                        info = new JsonObject();
                    }

                    // Each field with an alternative key falls back when s0 is true: plot to
                    // description, cast to actors, releasedate to release_date, movie_image to
                    // cover_big.
                    String plot = SettingsUiUtils.getJsonString(info, "plot");
                    if (StringsKt__StringsJVMKt.s0(plot)) {
                        plot = SettingsUiUtils.getJsonString(info, "description");
                    }

                    String cast = SettingsUiUtils.getJsonString(info, "cast");
                    if (StringsKt__StringsJVMKt.s0(cast)) {
                        cast = SettingsUiUtils.getJsonString(info, "actors");
                    }

                    final var director = SettingsUiUtils.getJsonString(info, "director");
                    final var genre = SettingsUiUtils.getJsonString(info, "genre");
                    // This case reads the key releasedate, while case 9 reads releaseDate.
                    String releaseDate = SettingsUiUtils.getJsonString(info, "releasedate");
                    if (StringsKt__StringsJVMKt.s0(releaseDate)) {
                        releaseDate = SettingsUiUtils.getJsonString(info, "release_date");
                    }

                    final var duration = SettingsUiUtils.getJsonString(info, "duration");
                    final var rating = SettingsUiUtils.getJsonString(info, "rating");
                    String cover = SettingsUiUtils.getJsonString(info, "movie_image");
                    if (StringsKt__StringsJVMKt.s0(cover)) {
                        cover = SettingsUiUtils.getJsonString(info, "cover_big");
                    }

                    final var backdropPath = SettingsUiUtils.getJsonString(info, "backdrop_path");
                    return new MovieInfo(
                            plot,
                            cast,
                            director,
                            genre,
                            releaseDate,
                            duration,
                            rating,
                            cover,
                            backdropPath
                    );
                }
                default: {
                    // Any type not in 0 to 10 lands here and returns Boolean.TRUE after a null
                    // check.
                    final var result1 = (EmptyResponse) value;
                    result1.getClass();
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never completes; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as it is.
        throw (T) thrown;
    }
}
