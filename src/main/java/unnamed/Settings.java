package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The player's settings (engine, buffer, software_video), kept in the app's "settings" preferences. */
public final class Settings {
    public final SharedPreferences prefs;

    public Settings(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
