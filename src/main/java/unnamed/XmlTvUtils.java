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
    public static String normalizeName(String str) {
        // Locale.ROOT keeps the result the same whatever the device locale is.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        // Drop a short leading prefix such as "uk:" or "de|"
        String replaceAll = Pattern.compile("^\\s*[a-z]{2,3}\\s*[:|]\\s*").matcher(lowerCase).replaceAll("");
        // Drop parts in round or square brackets
        Pattern compile = Pattern.compile("[\\(\\[].*?[\\)\\]]");
        String replaceAll2 = compile.matcher(replaceAll).replaceAll("");
        // Strip diacritics
        String normalize = Normalizer.normalize(replaceAll2, Normalizer.Form.NFD);
        Pattern compile2 = Pattern.compile("\\p{M}");
        String replaceAll3 = compile2.matcher(normalize).replaceAll("");
        // These two letters have no NFD split into base plus mark, so the mark stripping above
        // leaves them alone and they are mapped by hand.
        String replace = replaceAll3.replace((char) 305, 'i');
        String replace2 = replace.replace((char) 601, 'e');
        StringBuilder sb = new StringBuilder();
        int length = replace2.length();
        for (int i = 0; i < length; i++) {
            char charAt = replace2.charAt(i);
            // Only letters and digits stay, so spacing and punctuation never affect matching.
            // Non-Latin letters are kept.
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        // Drop a trailing quality tag
        Pattern compile3 = Pattern.compile("(uhd|fhd|hd|sd|4k|hevc|h265)$");
        String replaceAll4 = compile3.matcher(sb2).replaceAll("");
        return replaceAll4;
    }

    /**
     * Runs from the parser's current event to END_DOCUMENT (1); 2 is START_TAG and 3 is END_TAG. A
     * channel is reported only with a non-empty id. A programme is reported only with a channel, a
     * start above 0 and a stop after the start.
     */
    public static void parseXmlTv(XmlPullParser xmlPullParser, ChannelSink channelSink, ProgrammeSink programmeSink) throws IOException, XmlPullParserException {
        int eventType = xmlPullParser.getEventType();
        while (eventType != 1) {
            if (eventType == 2) {
                String name = xmlPullParser.getName();
                if (java.util.Objects.equals(name, "channel")) {
                    String attributeValue = xmlPullParser.getAttributeValue(null, "id");
                    if (attributeValue == null) {
                        attributeValue = "";
                    }
                    ArrayList arrayList = new ArrayList();
                    int depth = xmlPullParser.getDepth();
                    // Ends at the END_TAG at the channel's own depth, or at the end of the
                    // document. Nested elements other than display-name are passed over.
                    while (!(xmlPullParser.next() == 3 && xmlPullParser.getDepth() == depth) && xmlPullParser.getEventType() != 1) {
                        if (xmlPullParser.getEventType() == 2 && java.util.Objects.equals(xmlPullParser.getName(), "display-name")) {
                            // nextText leaves the parser on display-name's own end tag, which is
                            // one level deeper, so the loop goes on.
                            String nextText = xmlPullParser.nextText();
                            arrayList.add(StringsKt.trim((CharSequence) nextText).toString());
                        }
                    }
                    if (attributeValue.length() > 0) {
                        channelSink.onChannel(attributeValue, arrayList);
                    }
                } else if (java.util.Objects.equals(name, "programme")) {
                    String attributeValue2 = xmlPullParser.getAttributeValue(null, "channel");
                    if (attributeValue2 == null) {
                        attributeValue2 = "";
                    }
                    long parseXmlTime = parseXmlTime(xmlPullParser.getAttributeValue(null, "start"));
                    long parseXmlTime2 = parseXmlTime(xmlPullParser.getAttributeValue(null, "stop"));
                    int depth2 = xmlPullParser.getDepth();
                    String title = "";
                    String description = title;
                    while (!(xmlPullParser.next() == 3 && xmlPullParser.getDepth() == depth2) && xmlPullParser.getEventType() != 1) {
                        if (xmlPullParser.getEventType() == 2) {
                            String name2 = xmlPullParser.getName();
                            if (java.util.Objects.equals(name2, "title")) {
                                // Only the first non-blank title and the first non-blank desc are
                                // kept. A blank one lets a later one fill it.
                                if (title.length() == 0) {
                                    String nextText2 = xmlPullParser.nextText();
                                    title = StringsKt.trim((CharSequence) nextText2).toString();
                                }
                            } else if (java.util.Objects.equals(name2, "desc") && description.length() == 0) {
                                String nextText3 = xmlPullParser.nextText();
                                description = StringsKt.trim((CharSequence) nextText3).toString();
                            }
                        }
                    }
                    if (attributeValue2.length() > 0 && parseXmlTime > 0 && parseXmlTime2 > parseXmlTime) {
                        programmeSink.onProgramme(attributeValue2, parseXmlTime, parseXmlTime2, title, description);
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
    public static long parseXmlTime(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            String trimmed = StringsKt.trim((CharSequence) str).toString();
            Object result;
            try {
                DateFormat dateFormat = (DateFormat) dateFormats.get();
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormat;
                // The date part is the first 14 characters before any space, padded with zeros when
                // shorter, so "200801011200 +0100" reads as 20080101120000 with offset +0100.
                String datePart = StringsKt.take(StringsKt.substringBefore(trimmed, ' ', trimmed), 14);
                CharSequence padded;
                if (14 <= datePart.length()) {
                    padded = datePart.subSequence(0, datePart.length());
                } else {
                    StringBuilder sb = new StringBuilder(14);
                    sb.append((CharSequence) datePart);
                    for (int i = datePart.length(); i < 14; i++) {
                        sb.append('0');
                    }
                    padded = sb;
                }
                Date date = simpleDateFormat.parse(padded.toString());
                result = Long.valueOf(date.getTime());
            } catch (Throwable th) {
                result = null;
            }
            // Any failure thrown by the format gives 0 through the fall-through below.
            Long l = (Long) result;
            if (l != null) {
                long longValue = l.longValue();
                // Optional zone offset such as "+0200" or "-05:30" after the date part
                Pattern compile = Pattern.compile("([+-])(\\d{2}):?(\\d{2})\\s*$");
                // The offset is looked for only after the date part. Without one, the
                // parsed value is returned as it is.
                String zonePart = StringsKt.drop(trimmed, Math.min(14, StringsKt.substringBefore(trimmed, (char) 32, trimmed).length()));
                Matcher matcher = compile.matcher(zonePart);
                if (!matcher.find(0)) {
                    return longValue;
                }
                String sign = matcher.group(1);
                String hoursValue = matcher.group(2);
                String minutesValue = matcher.group(3);
                // "+0200" gives (0 + 2*60) * 60000 = 7,200,000 ms and is subtracted. "-05:30"
                // gives (30 + 300) * 60000 = 19,800,000 ms and is added.
                long offsetMs = (Long.parseLong(minutesValue) + Long.parseLong(hoursValue) * 60) * 60000;
                return java.util.Objects.equals(sign, "+") ? longValue - offsetMs : longValue + offsetMs;
            }
        }
        return 0L;
    }
}
