/*
 * Empty abstract base for EventHandler implementations; it adds no members.
 */
package unnamed;

public abstract class BaseEventHandler implements EventHandler {
}
