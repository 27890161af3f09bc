/*
 * Supplies a value for the given scope on request.
 */
package unnamed;

public interface ValueProvider extends Provider {
    Object provideValue(ProvidedScope providedScope);
}
