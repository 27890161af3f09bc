package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.tivanta.app.R;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class MediaUiHelpers {
    /**
     * Fills a URL or text template from an EPG entry and the current time. All timestamps are
     * whole seconds and the calendar fields come from the start time in UTC. Placeholders are
     * written as {name} or ${name}, the name made of ASCII letters only, and each match is
     * resolved against the 15-entry map by the replacement callback.
     */
    public static String expandTemplate(String template, EpgEntry entry, long now) {
        template.getClass();
        entry.getClass();
        // Fifteen placeholders in all, several of them aliases: utc, start and timestamp share one
        // value, as do utcend and end, and lutc and now.
        kotlin.Pair[] pairs = new kotlin.Pair[15];
        long startMillis = entry.start;
        // Integer division truncates, so a start of 1 500 ms becomes 1 second.
        long start = startMillis / 1000L;
        long end = entry.stop / 1000L;
        // The zone is fixed to UTC, so Y, m, d, H, M and S never depend on the device time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(startMillis);
        pairs[0] = new kotlin.Pair("utc", String.valueOf(start));
        pairs[1] = new kotlin.Pair("start", String.valueOf(start));
        pairs[2] = new kotlin.Pair("timestamp", String.valueOf(start));
        pairs[3] = new kotlin.Pair("utcend", String.valueOf(end));
        pairs[4] = new kotlin.Pair("end", String.valueOf(end));
        long nowSeconds = now / 1000L;
        pairs[5] = new kotlin.Pair("lutc", String.valueOf(nowSeconds));
        pairs[6] = new kotlin.Pair("now", String.valueOf(nowSeconds));
        // duration and offset are both in seconds; offset is negative when now lies before the
        // start.
        kotlin.Pair duration = new kotlin.Pair("duration", String.valueOf(end - start));
        kotlin.Pair offset = new kotlin.Pair("offset", String.valueOf(nowSeconds - start));
        // The Calendar fields read are YEAR (1), MONTH (2, zero based, hence the + 1),
        // DAY_OF_MONTH (5), HOUR_OF_DAY (11), MINUTE (12) and SECOND (13). For startMillis 90 000
        // 000, which is 25 hours after the epoch, the values before two-character padding are Y
        // 1970, m 1, d 2, H 1, M 0, S 0.
        kotlin.Pair year = new kotlin.Pair("Y", String.valueOf(calendar.get(1)));
        kotlin.Pair month = new kotlin.Pair("m", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(2) + 1), 2, '0'));
        kotlin.Pair day = new kotlin.Pair("d", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(5)), 2, '0'));
        kotlin.Pair hour = new kotlin.Pair("H", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(11)), 2, '0'));
        kotlin.Pair minute = new kotlin.Pair("M", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(12)), 2, '0'));
        kotlin.Pair second = new kotlin.Pair("S", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(13)), 2, '0'));
        pairs[7] = duration;
        pairs[8] = offset;
        pairs[9] = year;
        pairs[10] = month;
        pairs[11] = day;
        pairs[12] = hour;
        pairs[13] = minute;
        pairs[14] = second;
        Map<String, String> values = kotlin.collections.MapsKt.mapOf(pairs);
        // The first group captures the bare name, so ${utc} and {utc} both look up the utc entry.
        return new kotlin.text.Regex("\\$?\\{([A-Za-z]+)\\}").replace(template,
                match -> values.getOrDefault(match.getGroupValues().get(1), match.getValue()));
    }

    /**
     * Formats millis as a 24-hour HH:mm string in the default time zone with digits from the
     * default locale; a fresh formatter per call means no formatter state is shared between
     * threads. For example 0 ms gives 01:00 in a zone one hour ahead of UTC.
     */
    public static final String formatTimeHhMm(long millis) {
        String formatted = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        formatted.getClass();
        return formatted;
    }

    /**
     * Returns local midnight of the day containing j in the default time zone, by zeroing
     * HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14).
     */
    public static final long startOfDayMillis(long j) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }
}
