/*
 * Marks a closable iterator type and adds no members of its own.
 */
package unnamed;

public interface ScrollMarker extends ClosableIterator {
}
