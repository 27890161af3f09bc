/*
 * M3U helpers the parser (ContinuationDispatcher kind 2) calls: the attributes of an #EXTM3U or
 * #EXTINF line, and the file extensions that mark a movie.
 */
package unnamed

import java.util.Locale

object M3uUtils {
    @JvmField
    val movieExtensions = setOf("mp4", "mkv", "avi", "mov", "m4v", "wmv", "flv", "webm", "mpg", "mpeg", "3gp")

    private val attribute = Regex("([A-Za-z0-9_-]+)=(?:\"([^\"]*)\"|([^\\s\"]+))")

    /** key="value" (or key=value) pairs, keys lower-cased: `tvg-id="a" group-title="News"`. */
    @JvmStatic
    fun parseAttributes(line: String): Map<String, String> =
        attribute.findAll(line).associate { m ->
            m.groupValues[1].lowercase(Locale.ROOT) to (m.groups[2]?.value ?: m.groupValues[3])
        }
}
