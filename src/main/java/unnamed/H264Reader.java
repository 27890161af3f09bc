package unnamed;

/**
 * The app's H.264 field-pair merger: its sample rewriting needs Media3's extractor internals and is
 * in excluded/ (the stand-in player demuxes nothing); its counter, shown in the stats overlay, stays.
 */
public final class H264Reader {
    // Number of field pairs written out as one sample
    public static volatile int mergedCount;
}
