/*
 * Holds fixed colour constants, each made by shifting a 32-bit ARGB value into the upper half of a
 * long, which is how Compose packs sRGB colours; several names share the same value.
 */
package unnamed;

/** The app's colours, packed as Compose colours (ARGB in the high 32 bits). */
public final class AppColors {
    /**
     * After the shift the lower 32 bits are zero, which marks the sRGB colour space; the leading
     * FF means fully opaque.
     */
    public static final long screenBackground = 0xFF0E1120L << 32;
    public static final long cardDefault = 0xFF1B2033L << 32;
    public static final long cardSelected = 0xFF2D6CDFL << 32;
    public static final long dialogBackground = 0xFF161A2BL << 32;
    public static final long fieldBackground = 0xFF262C42L << 32;
    public static final long buttonColor = 0xFF262C42L << 32;
    public static final long error = 0xFFFF5A5FL << 32;
    public static final long surface = 0xFF1B2033L << 32;
    public static final long panel = 0xFF262C42L << 32;
    public static final long accent = 0xFF2D6CDFL << 32;
    public static final long mutedText = 0xFF9AA3B8L << 32;
    public static final long highlight = 0xFF3A4260L << 32;
    public static final long background = 0xFF0E1120L << 32;
    public static final long onAccent = 0xFFFFFFFFL << 32;
}
