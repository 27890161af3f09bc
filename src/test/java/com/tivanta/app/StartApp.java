package com.tivanta.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): runs the app under Robolectric and reads user actions, one a line,
 * from the file named by -Dscript (standard input without it): dump, click LABEL, longclick LABEL,
 * type LABEL TEXT, key KEYCODE, back, rotate, wait MS; the device keeps to the orientation the app
 * asks for. -Dpairing=URL is stored as the pairing server's address, and -Dplaylist=URL (with -Duser
 * and -Dpassword, an xtream panel) is added as the app adds one. Prints the screen as a text tree at
 * the start and after each action.
 * Its name matches no surefire default pattern, so only -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        String script = System.getProperty("script");
        BufferedReader in = script == null || script.equals("-")
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : Files.newBufferedReader(Paths.get(script), StandardCharsets.UTF_8);
        if (System.getProperty("pairing") != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("pairing_url", System.getProperty("pairing")).commit();
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String playlist = System.getProperty("playlist"), user = System.getProperty("user", "");
        if (playlist != null) {
            Job added = activity.viewModel.addPlaylist("Playlist", user.isEmpty() ? "m3u" : "xtream", playlist, user, System.getProperty("password", ""), "", "");
            while (!added.isCompleted()) {
                settle(10);
            }
        }
        settle(0);
        System.out.print(activity.host.dump());
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            List<String> words = words(line);
            String action = words.get(0);
            String rest = line.substring(action.length()).trim();
            boolean done = true;
            switch (action) {
                case "dump":
                    break;
                case "click":
                    done = activity.host.click(words.size() == 2 ? words.get(1) : rest);
                    break;
                case "longclick":
                    done = activity.host.longClick(words.size() == 2 ? words.get(1) : rest);
                    break;
                case "type":
                    done = words.size() >= 3 && activity.host.type(words.get(1), String.join(" ", words.subList(2, words.size())));
                    break;
                case "key":
                    int code = rest.matches("\\d+") ? Integer.parseInt(rest)
                            : KeyEvent.keyCodeFromString(rest.startsWith("KEYCODE_") ? rest : "KEYCODE_" + rest);
                    done = activity.host.key(code);
                    break;
                case "back":
                    activity.onBackPressed();
                    break;
                case "rotate":
                    turn(controller, !landscape(activity));
                    break;
                case "wait":
                    settle(Long.parseLong(rest));
                    break;
                default:
                    System.out.println("! unknown action: " + action);
                    continue;
            }
            if (!done) {
                System.out.println("! nothing to " + action + ": " + rest);
            }
            settle(0);
            // The device follows the orientation the app asks for (sensor landscape, user portrait).
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
                turn(controller, activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                settle(0);
            }
            activity = controller.get();
            System.out.print(activity.isFinishing() ? "(the app has finished)\n" : activity.host.dump());
        }
    }

    private static boolean landscape(MainActivity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Turns the device to landscape or portrait; the activity takes the configuration change. */
    private static void turn(ActivityController<MainActivity> controller, boolean land) {
        if (land != landscape(controller.get())) {
            RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
            controller.configurationChange();
        }
    }

    /** Words split at spaces; "double quotes" keep spaces in one word. */
    private static List<String> words(String line) {
        List<String> words = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (m.find()) {
            words.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        return words;
    }

    /** Runs the main looper's due work; for ms > 0 also lets that much clock and real time pass. */
    private static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        shadowOf(Looper.getMainLooper()).idle();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        SystemClock.uptimeMillis();
    }
}
