/*
 * Turns playlist and catalogue input into ChannelItem objects handed to a callback, with the work
 * chosen by the kind byte fixed at construction. Kind 2 reads M3U text from a BufferedReader,
 * carries tag data forward until a non-comment URL line, emits one item for that line, then resets
 * the tag data; it also stores the header's guide URL into a shared Ref. Kind 18 converts one
 * Xtream series map into a single item, looking its category up in a prebuilt map. Both return
 * Unit.INSTANCE, and any other kind throws.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * One Consumer whose behaviour is chosen by kind. first and second are cast to the types that kind
 * expects, so a mismatch throws ClassCastException. Only the app kinds 2 and 18 are here; the
 * library kinds are under excluded/.
 */
public final class ContinuationDispatcher implements Function1<Object, Object> {

    // Selects which of the merged callbacks below this instance runs.
    public final byte kind;
    /**
     * Kind 2 reads a BufferedReader from here; kind 18 reads a HashMap from category id to
     * XtreamCategory.
     */
    public final Object first;
    /**
     * Kind 2 expects a Ref.ObjectRef that receives the guide URL; kind 18 expects the Function1
     * that receives the built item.
     */
    public final Object second;

    public ContinuationDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument's role depends on kind: the item callback for kind 2, one raw series map
        // for kind 18.
        switch (kind) {
            case 2: {
                // Parses an M3U playlist line by line and emits one item per stream URL.
                BufferedReader reader = (BufferedReader) first;
                Ref.ObjectRef playlist = (Ref.ObjectRef) second;
                Function1 consumer = (Function1) value;
                // Throws NullPointerException on a null callback before any line is read.
                consumer.getClass();

                Map emptyAttrs = java.util.Collections.emptyMap();
                // These hold tag data gathered since the last URL line; they apply only to the
                // next URL line and are reset after each emitted item.
                Map headerAttrs = emptyAttrs;
                String currentName = "";
                String currentGroup = "";
                String currentUA = "";
                String currentReferrer = "";
                boolean isFirst = true;

                while (true) {
                    String rawLine;
                    try {
                        rawLine = reader.readLine();
                    } catch (IOException e) {
                        // The IOException leaves invoke unchecked; items already passed to the
                        // callback stay emitted.
                        throw sneakyThrow(e);
                    }
                    // End of input ends parsing; trailing tags with no URL line after them emit
                    // nothing.
                    if (rawLine == null) return Unit.INSTANCE;

                    String line = isFirst ? StringsKt.removePrefix(rawLine, "\ufeff") : rawLine;
                    isFirst = false;
                    line = StringsKt.trim(line).toString();
                    if (line.length() == 0) continue;

                    // Matching is case-sensitive, so a lowercase #extm3u or #extinf falls through
                    // to the final branch and is ignored as a comment.
                    if (StringsKt.startsWith(line, "#EXTM3U", false)) {
                        Map header = M3uUtils.parseAttributes(line);
                        String tvgUrl = (String) header.get("url-tvg");
                        // url-tvg wins over x-tvg-url; a blank value leaves the Ref unchanged, and
                        // a later #EXTM3U line overwrites it.
                        if (tvgUrl == null) tvgUrl = (String) header.get("x-tvg-url");
                        if (tvgUrl != null) {
                            if (StringsKt.isBlank(tvgUrl)) tvgUrl = null;
                            if (tvgUrl != null) {
                                // Only the first comma-separated entry is kept, e.g. "a.xml,
                                // b.xml" stores "a.xml".
                                List parts = StringsKt.split(tvgUrl, new char[]{','}, false, 0);
                                playlist.element = StringsKt.trim((String) parts.get(0)).toString();
                            }
                        }
                    } else if (StringsKt.startsWith(line, "#EXTINF", false)) {
                        // The title follows the first comma that is not inside quotes.
                        int lastComma = -1;
                        boolean insideQuotes = false;
                        for (int i = 0, len = line.length(); i < len; i++) {
                            char c = line.charAt(i);
                            if (c == '"') {
                                insideQuotes = !insideQuotes;
                            } else if (c == ',' && !insideQuotes) {
                                lastComma = i;
                                break;
                            }
                        }

                        // For #EXTINF:-1 tvg-name="A,B",News the quoted comma is skipped, the
                        // title is News and tvg-name keeps "A,B"; with no unquoted comma the whole
                        // line is parsed for attributes and the title is empty.
                        String attrsPart = lastComma >= 0 ? line.substring(0, lastComma) : line;
                        headerAttrs = M3uUtils.parseAttributes(attrsPart);
                        currentName = lastComma >= 0 ? StringsKt.trim(line.substring(lastComma + 1)).toString() : "";
                    } else if (StringsKt.startsWith(line, "#EXTGRP:", false)) {
                        // Offset 8 is the length of "#EXTGRP:"; this group is only a fallback when
                        // the entry has no non-blank group-title.
                        currentGroup = StringsKt.trim(line.substring(8)).toString();
                    } else if (StringsKt.startsWith(line, "#EXTVLCOPT:", false)) {
                        // Offset 11 is the length of "#EXTVLCOPT:"; both referrer spellings set
                        // the same value and other options are ignored.
                        String opt = line.substring(11);
                        if (StringsKt.startsWith(opt, "http-user-agent=", false)) {
                            currentUA = StringsKt.trim(StringsKt.substringAfter(opt, '=', opt)).toString();
                        } else if (StringsKt.startsWith(opt, "http-referrer=", false)) {
                            currentReferrer = StringsKt.trim(StringsKt.substringAfter(opt, '=', opt)).toString();
                        } else if (StringsKt.startsWith(opt, "http-referer=", false)) {
                            currentReferrer = StringsKt.trim(StringsKt.substringAfter(opt, '=', opt)).toString();
                        }
                    } else if (!StringsKt.startsWith(line, "#", false)) {
                        String name = currentName;
                        if (StringsKt.isBlank(name)) {
                            name = (String) headerAttrs.get("tvg-name");
                            if (name == null) name = "";
                        }
                        if (StringsKt.isBlank(name)) {
                            name = StringsKt.substringAfterLast(line, '/', line);
                        }

                        String logo = (String) headerAttrs.get("tvg-logo");
                        if (logo == null) logo = "";
                        String group = (String) headerAttrs.get("group-title");
                        if (group == null) group = "";
                        if (StringsKt.isBlank(group)) group = currentGroup;
                        String epgId = (String) headerAttrs.get("tvg-id");
                        if (epgId == null) epgId = "";
                        String ua = currentUA;
                        // The #EXTVLCOPT user agent wins over the user-agent attribute; the
                        // referrer comes only from #EXTVLCOPT.
                        if (StringsKt.isBlank(ua)) {
                            ua = (String) headerAttrs.get("user-agent");
                            if (ua == null) ua = "";
                        }

                        // The query is cut only for type detection; the emitted item keeps the
                        // whole line.
                        String url = StringsKt.substringBefore(line, '?', line);
                        String lowered = url.toLowerCase(Locale.ROOT);

                        // 0 = live channel, 1 = movie, 2 = series
                        int type = 0;
                        if (lowered.contains("/movie/")) {
                            type = 1;
                        } else if (lowered.contains("/series/")) {
                            type = 2;
                        } else {
                            String ext = StringsKt.substringAfterLast(lowered, '.', "");
                            if (M3uUtils.movieExtensions.contains(ext)) type = 1;
                        }

                        String catchupRaw = (String) headerAttrs.get("catchup");
                        if (catchupRaw == null) catchupRaw = (String) headerAttrs.get("catchup-type");
                        if (catchupRaw == null) catchupRaw = "";
                        // catchup wins over catchup-type and the result is lowercased.
                        String catchupType = catchupRaw.toLowerCase(Locale.ROOT);
                        String catchupSource = (String) headerAttrs.get("catchup-source");
                        if (catchupSource == null) catchupSource = "";

                        int catchupDays = 0;
                        String daysRaw = (String) headerAttrs.get("catchup-days");
                        // Fallback happens only for an absent key: catchup-days="x" with
                        // timeshift="3" gives 0, because the non-numeric value is found first and
                        // fails to parse.
                        if (daysRaw == null) {
                            daysRaw = (String) headerAttrs.get("timeshift");
                            if (daysRaw == null) {
                                daysRaw = (String) headerAttrs.get("tvg-rec");
                            }
                        }
                        if (daysRaw != null) {
                            Integer parsed = StringsKt.toIntOrNull(daysRaw);
                            if (parsed != null) catchupDays = parsed.intValue();
                        }

                        // The item gets the full raw line as its stream; the slots the Xtream path
                        // fills stay 0 or empty here.
                        consumer.invoke(new ChannelItem(
                                type,
                                name,
                                logo,
                                group,
                                line,
                                epgId,
                                ua,
                                currentReferrer,
                                0,
                                "",
                                "",
                                "",
                                catchupDays,
                                0,
                                catchupType,
                                catchupSource));

                        // Resetting here keeps one entry's tags from leaking into the next URL
                        // line; the guide URL in the Ref is not reset.
                        headerAttrs = emptyAttrs;
                        currentName = "";
                        currentGroup = "";
                        currentUA = "";
                        currentReferrer = "";
                    }
                }
            }
            case 18: {
                // Maps one Xtream series entry to a list item.
                HashMap categoryMap = (HashMap) first;
                Function1 consumer = (Function1) second;
                Map raw = (Map) value;

                String seriesId = (String) raw.get("series_id");
                // Entries without series_id are skipped silently; a non-String value for any key
                // read here throws ClassCastException.
                if (seriesId == null) return Unit.INSTANCE;

                // The raw category_id object is the lookup key, so it only hits when it equals a
                // key of the map; a miss gives an empty category name.
                XtreamCategory category = (XtreamCategory) categoryMap.get(raw.get("category_id"));
                String titleStr = (String) raw.get("name");
                if (titleStr == null) titleStr = "";
                String posterStr = (String) raw.get("cover");
                if (posterStr == null) posterStr = "";
                String catName = category != null ? category.name : null;
                if (catName == null) catName = "";

                // The stream is a synthetic address, e.g. series id 42 gives xtream-series:42.
                String streamUrl = "xtream-series:" + seriesId;

                String ratingVal = (String) raw.get("rating");
                if (ratingVal == null) ratingVal = "";

                String yearVal = (String) raw.get("year");
                // year wins over releaseDate, which wins over release_date.
                if (yearVal == null) {
                    yearVal = (String) raw.get("releaseDate");
                    if (yearVal == null) {
                        yearVal = (String) raw.get("release_date");
                        if (yearVal == null) yearVal = "";
                    }
                }
                // Keep the first four characters only if they are all digits.
                String shortYear = StringsKt.take(yearVal, 4);
                int idx = 0;
                while (idx < shortYear.length() && Character.isDigit(shortYear.charAt(idx))) idx++;
                // "2019-05-01" gives "2019", "May 2019" gives "", and an empty value stays ""
                // because zero characters all pass the digit check.
                String finalYear = idx == shortYear.length() ? shortYear : null;
                if (finalYear == null) finalYear = "";

                // With no category found, the order value is Integer.MAX_VALUE.
                int catOrder = category != null ? category.order : Integer.MAX_VALUE;

                consumer.invoke(new ChannelItem(
                        2,
                        titleStr,
                        posterStr,
                        catName,
                        streamUrl,
                        "",
                        "",
                        "",
                        0,
                        seriesId,
                        ratingVal,
                        finalYear,
                        0,
                        catOrder,
                        "",
                        ""));
                return Unit.INSTANCE;
            }
            default:
                // The library arms (0, 1, 3 to 17 and the old default) are under excluded/.
                throw new UnsupportedOperationException();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the compiler sees that branch end.
        throw (T) thrown;
    }
}
