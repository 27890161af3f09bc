/*
 * Stored render call that captures a channel row's arguments so they can be replayed as a
 * two-argument function. invoke takes the Composer from its first argument, ignores the second,
 * and passes every captured value to ChannelCards.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredRenderer implements Function2 {
   public final Channel owner;
   public final int index;
   public final boolean enabled;
   public final EpgEntry scope;
   public final long seed;
   public final Modifier modifier;
   public final Function0 onClick;
   public final Function0 onLongClick;

   public DeferredRenderer(final Channel owner, final int index, final boolean enabled, final EpgEntry scope, final long seed, final Modifier modifier, final Function0 onClick, final Function0 onLongClick, final int flags) {
      this.owner = owner;
      this.index = index;
      this.enabled = enabled;
      this.scope = scope;
      this.seed = seed;
      this.modifier = modifier;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   /**
    * Every call renders again from the same captured values, so repeated invocations draw the same
    * row.
    */
   @Override
   public final Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer) composerArg;
      Channel owner = this.owner;
      int index = this.index;
      boolean enabled = this.enabled;
      EpgEntry scope = this.scope;
      long seed = this.seed;
      Modifier modifier = this.modifier;
      Function0 onClick = this.onClick;
      Function0 onLongClick = this.onLongClick;
      // Change flags are rebuilt from the constant 1 on each call rather than taken from any
      // caller.
      int changed = 1;
      ChannelCards.render(owner, index, enabled, scope, seed, modifier, onClick, onLongClick, composer, changed);
      return Unit.INSTANCE;
   }
}
