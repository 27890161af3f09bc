package unnamed;

import com.tivanta.app.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * One lambda class serves four row bodies, chosen by kind (kind 1, the continue-watching item, and
 * kind 2, the playlist card, are joined). The types of first, second and third
 * depend on kind: for 0 they are channel, progress and episode; for 1 they are channel, navigator
 * and state; for 2 they are credentials, navigator and state; any other kind takes tab, category
 * and navigator. If the arguments do not match the kind, the casts throw ClassCastException.
 */
public final class RowContentLambda implements ut0 {

    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public RowContentLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        v01 nodeFactory = yb1.d0;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        lq1 companion = lq1.b;
        ff empty = iz.a;
        fd3 unit = fd3.a;
        switch (kind) {
            case 0: {
                Channel channel = (Channel) first;
                Float progress = (Float) second;
                Episode episode = (Episode) third;
                fo $this$Box = (fo) scope;
                lu0 composer1 = (lu0) composer;
                int changedFlags = ((Integer) changed).intValue();
                $this$Box.getClass();
                // With changed equal to 16, bits 0 and 4 give (16 & 0x11) == 16, so the second
                // argument is false. Any other combination of those bits makes it true. When P
                // returns false, the else branch calls S and emits no content.
                if (composer1.P(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    oq1 card = om1.u(companion, 8.0f);
                    bm alignment = n5.w;
                    jl2 measurePolicy = il2.a(kn.b, alignment, composer1, 48);
                    int keyHash = Long.hashCode(composer1.T);
                    h42 localMap = composer1.l();
                    oq1 contentModifier = g50.D(composer1, card);
                    cz.c.getClass();
                    composer1.a0();
                    // The node is built through nodeFactory only while S is set. Otherwise k0 runs
                    // and no factory call happens.
                    if (composer1.S)
                        composer1.k(nodeFactory);
                    else
                        composer1.k0();
                    // The four O calls pair each py key with its value: policy, local map, key
                    // hash, then modifier. Keep each key matched with its value when reordering.
                    py py1 = n5.K;
                    d41.O(py1, composer1, measurePolicy);
                    py py2 = n5.J;
                    d41.O(py2, composer1, localMap);
                    Integer keyHash2 = keyHash;
                    py py3 = n5.L;
                    d41.O(py3, composer1, keyHash2);
                    d41.I(composer1);
                    py py4 = n5.I;
                    d41.O(py4, composer1, contentModifier);
                    // 1.7777778 equals 16/9.
                    oq1 threePartLayout = g50.j(wo1.i(u00.j(eu2.j(companion, 128.0f), 1.7777778f), cl2.a(8.0f)), AppColors.surface, om1.u);
                    an1 channelLogo = sn.c(n5.m, false);
                    int keyHash3 = Long.hashCode(composer1.T);
                    h42 localMap2 = composer1.l();
                    oq1 contentModifier2 = g50.D(composer1, threePartLayout);
                    composer1.a0();
                    if (composer1.S)
                        composer1.k(nodeFactory);
                    else
                        composer1.k0();
                    d41.O(py1, composer1, channelLogo);
                    d41.O(py2, composer1, localMap2);
                    int keyHash4 = keyHash3;
                    bo0.n(keyHash4, composer1, py3, composer1);
                    d41.O(py4, composer1, contentModifier2);
                    d41.a(channel.logo, eu2.c, a20.a, composer1, 1573296, 1976);
                    // Both branches open a group with its own key and close it with p(false). This
                    // keeps the group count the same whether or not progress is null.
                    if (progress != null) {
                        composer1.X(1352113156);
                        long progressColor = AppColors.accent;
                        long trackColor = g50.b(1711276032);
                        oq1 progressModifier = eu2.c(eu2.b(fo.a(companion, n5.t), 1.0f), 3.0f);
                        // The cached supplier is reused unless progress changed or the slot still
                        // holds the empty marker. Only then is a new FloatSupplier stored.
                        boolean progressChanged = composer1.f(progress);
                        Object onProgress = composer1.M();
                        if (progressChanged || onProgress == empty) {
                            Object action = new FloatSupplier(progress, (byte) 0);
                            onProgress = action;
                            composer1.h0(action);
                        }
                        nd2.b((dt0) onProgress, progressModifier, progressColor, trackColor, 0, 0.0f, null, composer1, 3072);
                        composer1.p(false);
                    } else {
                        composer1.X(1352381833);
                        composer1.p(false);
                    }
                    // Closes the logo box opened above, so the spacer and text column sit beside
                    // it rather than inside it.
                    composer1.p(true);
                    yz0.d(composer1, eu2.j(companion, 12.0f));
                    pc1 textInfo = new pc1(1.0f, true);
                    iw columnPolicy = gw.a(kn.c, n5.y, composer1, 0);
                    int keyHash5 = Long.hashCode(composer1.T);
                    h42 localMap4 = composer1.l();
                    oq1 columnModifier = g50.D(composer1, textInfo);
                    composer1.a0();
                    if (composer1.S)
                        composer1.k(nodeFactory);
                    else
                        composer1.k0();
                    d41.O(py1, composer1, columnPolicy);
                    d41.O(py2, composer1, localMap4);
                    Integer keyHash6 = keyHash5;
                    bo0.n(keyHash6, composer1, py3, composer1);
                    d41.O(py4, composer1, columnModifier);
                    int episodeNumber = episode.number;
                    String plot = episode.plot;
                    String info = episode.info;
                    String title = episode.title;
                    // The heading is the episode number plus a dot and a space, followed by the
                    // title. For number 3 and title "Pilot" it reads "3. Pilot". When
                    // oz2.s0(title) holds, the text from ik1.d replaces the title.
                    String heading = episodeNumber + ". " + (oz2.s0(title) ? ik1.d(episode.number, "Episode ") : title);
                    oh0 typographyLocal = tc3.a;
                    z63.b(heading, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((rc3) composer1.j(typographyLocal)).h, composer1, 0, 24960, 110590);
                    String charSequence = info;
                    // The info and plot lines are emitted only when oz2.s0 rejects them. An empty
                    // group is still opened in the other case.
                    if (!oz2.s0(charSequence)) {
                        composer1.X(-1951889056);
                        r73 infoStyle = ((rc3) composer1.j(typographyLocal)).l;
                        z63.b(charSequence, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer1, 0, 0, 131066);
                    } else {
                        composer1.X(-1951803527);
                    }
                    composer1.p(false);
                    if (!oz2.s0(plot)) {
                        composer1.X(-1951735916);
                        r73 plotStyle = ((rc3) composer1.j(typographyLocal)).l;
                        z63.b(plot, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0, plotStyle, composer1, 0, 24960, 110586);
                        composer1.p(false);
                    } else {
                        composer1.X(-1951590247);
                        composer1.p(false);
                    }
                    // The first p(true) closes the text column and the second closes the outer
                    // row. They must stay in this order.
                    composer1.p(true);
                    composer1.p(true);
                } else
                    composer1.S();
                return unit;
            }
            default: {
                my2 tab = (my2) first;
                ItemSpec category = (ItemSpec) second;
                Navigator uiState2 = (Navigator) third;
                rd1 $this$items2 = (rd1) scope;
                lu0 composer4 = (lu0) composer;
                int changedFlags4 = ((Integer) changed).intValue();
                $this$items2.getClass();
                if (composer4.P(changedFlags4 & 1, (changedFlags4 & 0x11) != 16)) {
                    e22 contentPadding = new e22(48.0f, 8.0f, 48.0f, 8.0f);
                    hf arrangement = new hf(16.0f, new vg0((byte) 7));
                    // | evaluates f and both h calls every time. The list content is recreated
                    // when any of the three changed.
                    boolean invalid = composer4.f(tab) | composer4.h(category) | composer4.h(uiState2);
                    Object listContent = composer4.M();
                    if (invalid || listContent == empty) {
                        listContent = new ListContentLambda(tab, category, uiState2, (byte) 18);
                        composer4.h0(listContent);
                    }
                    yz0.c(null, null, contentPadding, arrangement, null, null, false, null, (ft0) listContent, composer4, 24960, 491);
                } else {
                    composer4.S();
                }
                return unit;
            }
        }
    }
}
