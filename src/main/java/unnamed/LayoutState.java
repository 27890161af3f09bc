/*
 * Layout phases, each with a lookahead form, plus Idle when no phase is active.
 */
package unnamed;

public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
