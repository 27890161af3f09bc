package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.text.StringsKt;

/**
 * Helpers for XMLTV guide data: a matching key for channel names, a pull-parser walk over channels
 * and programmes, and timestamp parsing.
 */
public abstract class XmlTvUtils {
    // yyyyMMddHHmmss read as UTC; the zone offset is applied by parseXmlTime.
    public static final ThreadLocal<DateFormat> dateFormats = ThreadLocal.withInitial(() -> {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format;
    });

    /**
     * Builds a comparison key, not a display name. For example, "UK: BBC One (HD) HD" becomes "bbc
     * one (hd) hd", then "bbc one (hd) hd" without "uk:", then "bbc one  hd", then "bbconehd",
     * then "bbcone".
     */
    public static String normalizeName(String name) {
        // Locale.ROOT keeps the result the same whatever the device locale is.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        // Drop a short leading prefix such as "uk:" or "de|"
        String unprefixed = Pattern.compile("^\\s*[a-z]{2,3}\\s*[:|]\\s*").matcher(lowerCase).replaceAll("");
        // Drop parts in round or square brackets
        String unbracketed = Pattern.compile("[\\(\\[].*?[\\)\\]]").matcher(unprefixed).replaceAll("");
        // Strip diacritics
        String decomposed = Normalizer.normalize(unbracketed, Normalizer.Form.NFD);
        String unmarked = Pattern.compile("\\p{M}").matcher(decomposed).replaceAll("");
        // These two letters (dotless i and schwa) have no NFD split into base plus mark, so the
        // mark stripping above leaves them alone and they are mapped by hand.
        String folded = unmarked.replace('\u0131', 'i').replace('\u0259', 'e');
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < folded.length(); i++) {
            char c = folded.charAt(i);
            // Only letters and digits stay, so spacing and punctuation never affect matching.
            // Non-Latin letters are kept.
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        // Drop a trailing quality tag
        return Pattern.compile("(uhd|fhd|hd|sd|4k|hevc|h265)$").matcher(sb.toString()).replaceAll("");
    }

    /**
     * Runs from the parser's current event to END_DOCUMENT. A channel is reported only with a
     * non-empty id. A programme is reported only with a channel, a
     * start above 0 and a stop after the start.
     */
    public static void parseXmlTv(XmlPullParser xmlPullParser, ChannelSink channelSink, ProgrammeSink programmeSink) throws IOException, XmlPullParserException {
        int eventType = xmlPullParser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String name = xmlPullParser.getName();
                if (java.util.Objects.equals(name, "channel")) {
                    String id = xmlPullParser.getAttributeValue(null, "id");
                    if (id == null) {
                        id = "";
                    }
                    ArrayList<String> names = new ArrayList<>();
                    int depth = xmlPullParser.getDepth();
                    // Ends at the END_TAG at the channel's own depth, or at the end of the
                    // document. Nested elements other than display-name are passed over.
                    while (!(xmlPullParser.next() == XmlPullParser.END_TAG && xmlPullParser.getDepth() == depth) && xmlPullParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        if (xmlPullParser.getEventType() == XmlPullParser.START_TAG && java.util.Objects.equals(xmlPullParser.getName(), "display-name")) {
                            // nextText leaves the parser on display-name's own end tag, which is
                            // one level deeper, so the loop goes on.
                            names.add(StringsKt.trim(xmlPullParser.nextText()).toString());
                        }
                    }
                    if (id.length() > 0) {
                        channelSink.onChannel(id, names);
                    }
                } else if (java.util.Objects.equals(name, "programme")) {
                    String channel = xmlPullParser.getAttributeValue(null, "channel");
                    if (channel == null) {
                        channel = "";
                    }
                    long start = parseXmlTime(xmlPullParser.getAttributeValue(null, "start"));
                    long stop = parseXmlTime(xmlPullParser.getAttributeValue(null, "stop"));
                    int depth = xmlPullParser.getDepth();
                    String title = "";
                    String description = "";
                    while (!(xmlPullParser.next() == XmlPullParser.END_TAG && xmlPullParser.getDepth() == depth) && xmlPullParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {
                            String tag = xmlPullParser.getName();
                            if (java.util.Objects.equals(tag, "title")) {
                                // Only the first non-blank title and the first non-blank desc are
                                // kept. A blank one lets a later one fill it.
                                if (title.length() == 0) {
                                    title = StringsKt.trim(xmlPullParser.nextText()).toString();
                                }
                            } else if (java.util.Objects.equals(tag, "desc") && description.length() == 0) {
                                description = StringsKt.trim(xmlPullParser.nextText()).toString();
                            }
                        }
                    }
                    if (channel.length() > 0 && start > 0 && stop > start) {
                        programmeSink.onProgramme(channel, start, stop, title, description);
                    }
                }
            }
            eventType = xmlPullParser.next();
        }
    }

    /**
     * Returns epoch milliseconds, or 0 for null, blank or unparsable input. The shared format
     * reads the first 14 characters, and a shorter value is padded with '0'; a 12-character value
     * gets "00" added.
     */
    public static long parseXmlTime(String text) {
        if (text != null && !StringsKt.isBlank(text)) {
            String trimmed = StringsKt.trim(text).toString();
            Long result;
            try {
                // The date part is the first 14 characters before any space, padded with zeros when
                // shorter, so "200801011200 +0100" reads as 20080101120000 with offset +0100.
                String datePart = StringsKt.take(StringsKt.substringBefore(trimmed, ' ', trimmed), 14);
                CharSequence padded;
                if (14 <= datePart.length()) {
                    padded = datePart.subSequence(0, datePart.length());
                } else {
                    StringBuilder sb = new StringBuilder(14);
                    sb.append(datePart);
                    for (int i = datePart.length(); i < 14; i++) {
                        sb.append('0');
                    }
                    padded = sb;
                }
                Date date = dateFormats.get().parse(padded.toString());
                result = date.getTime();
            } catch (Throwable th) {
                result = null;
            }
            // Any failure thrown by the format gives 0 through the fall-through below.
            if (result != null) {
                long millis = result;
                // Optional zone offset such as "+0200" or "-05:30" after the date part
                Pattern zoneOffset = Pattern.compile("([+-])(\\d{2}):?(\\d{2})\\s*$");
                // The offset is looked for only after the date part. Without one, the
                // parsed value is returned as it is.
                String zonePart = StringsKt.drop(trimmed, Math.min(14, StringsKt.substringBefore(trimmed, ' ', trimmed).length()));
                Matcher matcher = zoneOffset.matcher(zonePart);
                if (!matcher.find(0)) {
                    return millis;
                }
                String sign = matcher.group(1);
                String hoursValue = matcher.group(2);
                String minutesValue = matcher.group(3);
                // "+0200" gives (0 + 2*60) * 60000 = 7,200,000 ms and is subtracted. "-05:30"
                // gives (30 + 300) * 60000 = 19,800,000 ms and is added.
                long offsetMs = (Long.parseLong(minutesValue) + Long.parseLong(hoursValue) * 60) * 60000;
                return java.util.Objects.equals(sign, "+") ? millis - offsetMs : millis + offsetMs;
            }
        }
        return 0L;
    }
}
