/*
 * Xtream pieces that XtreamApi, TypeConverter kinds 15-17, UpdateCoroutine case 7 and
 * RowContentLambda call: the account, series, episode and movie records, the refusal of an
 * account check, the JSON member readers, the array reader of fetchAndConsume and the
 * live/VOD/series feed of an Xtream import.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.util.TreeMap

/** user_info.max_connections, user_info.exp_date (unix seconds) and server_info.timezone (read as status). */
class AccountInfo(@JvmField val connections: Int, @JvmField val expiry: Long, @JvmField val status: String)

/** One episode of get_series_info; info is the duration text shown under the title. */
data class Episode(
    @JvmField val id: String,
    @JvmField val season: Int,
    @JvmField val number: Int,
    @JvmField val title: String,
    @JvmField val extension: String,
    @JvmField val image: String,
    @JvmField val plot: String,
    @JvmField val info: String,
)

/** get_series_info: the series' info and its episodes by season number, each season sorted by episode number. */
data class SeriesInfo(
    val plot: String, val cast: String, val director: String, val genre: String, val releaseDate: String,
    val rating: String, val cover: String, val backdropPath: String, val seasons: TreeMap<Int, List<Episode>>,
)

/** get_vod_info: a movie's info. */
data class MovieInfo(
    val plot: String, val cast: String, val director: String, val genre: String, val releaseDate: String,
    val duration: String, val rating: String, val cover: String, val backdropPath: String,
)

/** The panel refused the account (user_info.auth is not "1"). */
class AuthException : RuntimeException("Authentication failed")

object JsonUtil {
    /** The member as a string when it is a primitive, "" otherwise. */
    @JvmStatic
    fun getString(o: JsonObject, key: String): String = (o.get(key) as? JsonPrimitive)?.asString ?: ""

    /** The member when it is an object (panels send "info": [] for none), else null. */
    @JvmStatic
    fun getObject(o: JsonObject, key: String): JsonObject? = o.get(key) as? JsonObject
}

/** Hands each object of a JSON array to parser as a map of its string, number and boolean fields (as strings). */
class ObjectArrayReader(val parser: (Map<String, String>) -> Any?) : (JsonReader) -> Unit {
    override fun invoke(reader: JsonReader) {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) return
        reader.beginArray()
        while (reader.hasNext()) {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) { reader.skipValue(); continue }
            val item = HashMap<String, String>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (reader.peek()) {
                    JsonToken.STRING, JsonToken.NUMBER -> item[name] = reader.nextString()
                    JsonToken.BOOLEAN -> item[name] = reader.nextBoolean().toString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            parser(item)
        }
        reader.endArray()
    }
}

/** The panel's URL of a stream file: /live, /movie or /series/U/P/ID.EXT. */
fun XtreamApi.fileUrl(path: String, id: String, ext: String) = "$baseUrl/$path/${credentials.username}/${credentials.password}/$id.$ext"

/**
 * The feed of an Xtream import (UpdateCoroutine case 7 passes kind 19): live channels, movies and
 * series in turn, each kind's categories first (name and order by category_id), then its items.
 * Series go through ContinuationDispatcher kind 18; live and movie items play from the panel's
 * /live and /movie URLs and keep the stream id, live ones their archive days for catch-up.
 */
class ApiCallback(val api: XtreamApi, val kind: Byte) : (ParseCallback) -> Unit {
    override fun invoke(sink: ParseCallback) {
        for ((k, type) in listOf(0 to "live", 1 to "vod", 2 to "series")) {
            val categories = HashMap<String?, XtreamCategory>()
            api.fetchAndConsume("get_${type}_categories") { c -> categories.put(c["category_id"], XtreamCategory(c["category_name"] ?: "", categories.size)) }
            if (k == 2) api.fetchAndConsume("get_series", ContinuationDispatcher(categories, sink, 18))
            else api.fetchAndConsume("get_${type}_streams") { s ->
                val id = s["stream_id"] ?: return@fetchAndConsume Unit
                val cat = categories[s["category_id"]]
                val path = if (k == 0) "live" else "movie"
                val ext = if (k == 0) "ts" else s["container_extension"] ?: ""
                sink(ChannelItem(
                    k, s["name"] ?: "", s["stream_icon"] ?: "", cat?.name ?: "",
                    api.fileUrl(path, id, ext),
                    tvgId = s["epg_channel_id"] ?: "", extId = id, rating = s["rating"] ?: "",
                    archive = if (s["tv_archive"] == "1") s["tv_archive_duration"]?.toIntOrNull() ?: 0 else 0,
                    grpOrder = cat?.order ?: Int.MAX_VALUE,
                ))
            }
        }
    }
}
