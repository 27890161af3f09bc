/*
 * Keeps the image URL, title, modifier and changed mask of one TvComponents.TitleSubtitleHeader
 * call, so invoke can issue that call again in a later composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.TitleSubtitleHeader. */
public final class TitleSubtitleHeaderRestart implements Function2 {
    public final String imageUrl;
    public final String title;
    public final Modifier modifier;
    public final int changed;

    public TitleSubtitleHeaderRestart(String imageUrl, String title, Modifier modifier, int changed) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The flags argument is ignored, the stored changed mask goes back with bit 0 set, and no
        // defaults mask is carried.
        TvComponents.TitleSubtitleHeader(imageUrl, title, modifier, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
