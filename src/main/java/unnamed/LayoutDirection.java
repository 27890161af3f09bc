/*
 * Horizontal layout direction, left-to-right or right-to-left, passed to position calculation.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
