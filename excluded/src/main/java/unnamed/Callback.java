/*
 * Single-method callback that receives a Payload through accept.
 */
package unnamed;

public interface Callback {

	void accept(Payload payload);
}
