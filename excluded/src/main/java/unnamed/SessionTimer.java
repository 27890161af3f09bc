/*
 * A BaseState built with arguments 1 and 0 that adds a mutable elapsedTime field.
 */
package unnamed;

public class SessionTimer extends BaseState {
   public long elapsedTime;

   public SessionTimer() {
      super(1, 0);
   }
}
