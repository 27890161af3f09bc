/*
 * Thin static wrappers over Android's font building and text-shaping APIs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public abstract class FontHelper {
    public static android.graphics.fonts.Font.Builder newFontBuilder(Font font) {
        return new android.graphics.fonts.Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs positionedGlyphs) {
        // Index 0 is the first glyph, so shaping must have produced at least one.
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes the single space over its whole one-character range, left-to-right, at offset 0,0
        // with the given paint.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }
}
