/*
 * Callback that replays two lists of child operations onto an ApplyScope. invoke sets the scope's
 * applying flag, applies every element of firstChildren and then every element of secondChildren,
 * clears the flag, reads state and returns Unit. The mode byte decides which element type both
 * lists are cast to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenApplier implements Callback2 {
   /**
    * 0 means both lists hold ComposeNodeEmitScope items, and any other value means
    * ObservedScopeMap items.
    */
   public final byte mode;
   public final MutableState state;
   public final ArrayList firstChildren;
   public final List secondChildren;

   public ChildrenApplier(final MutableState state, final ArrayList firstChildren, final List secondChildren, boolean flag, final byte mode) {
      this.mode = mode;
      this.state = state;
      this.firstChildren = firstChildren;
      this.secondChildren = secondChildren;
   }

   /**
    * Each list is walked by index with its size read once, and the first list always finishes
    * before the second one starts.
    */
   @Override
   public final Object invoke(Object arg) {
      byte mode = this.mode;
      List secondChildren = this.secondChildren;
      ArrayList firstChildren = this.firstChildren;
      State state = this.state;
      Unit unit = Unit.INSTANCE;
      ApplyScope scope = (ApplyScope) arg;
      switch (mode) {
         case 0: {
            // applying stays true for the whole pass over both lists and is reset only after both
            // are done.
            scope.applying = true;

            int firstCount = firstChildren.size();
            for (int i = 0; i < firstCount; i++) {
               ((ComposeNodeEmitScope) firstChildren.get(i)).apply(scope);
            }

            int secondCount = secondChildren.size();
            for (int i = 0; i < secondCount; i++) {
               ((ComposeNodeEmitScope) secondChildren.get(i)).apply(scope);
            }

            scope.applying = false;
            // The value is read and discarded, and this happens only after the flag has been
            // cleared.
            state.getValue();
            return unit;
         }
         default: {
            scope.applying = true;

            int firstCount = firstChildren.size();
            for (int i = 0; i < firstCount; i++) {
               ((ObservedScopeMap) firstChildren.get(i)).apply(scope);
            }

            int secondCount = secondChildren.size();
            for (int i = 0; i < secondCount; i++) {
               ((ObservedScopeMap) secondChildren.get(i)).apply(scope);
            }

            scope.applying = false;
            state.getValue();
            return unit;
         }
      }
   }
}
