package unnamed;

/**
 * TvComponents.StateContainer (the rest of TvComponents is in the build): a dialog over a state of
 * type u41. Nothing calls it, and it needs u41, r4 and ww, missing classes written only for it.
 */
public abstract class TvComponents {
	public static final void StateContainer(u41 state, Function0 action, Composer composer, int i) {
		action.getClass();
		composer.startRestartGroup(1656633728);
		int i2 = (composer.changed(state) ? 4 : 2) | i | (composer.changedInstance(action) ? 32 : 16);
		if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
			// Bits 4 and 32 are set above only when composer.changed(state) and composer.changedInstance(action)
			// return true. In that case the remembered r4 is rebuilt, so it never keeps an old
			// state or action.
			boolean changed = (i2 & 14) == 4 || (i2 & 112) == 32;
			Object remembered = composer.rememberedValue();
			if (changed || remembered == ComposerDefaults.empty) {
				remembered = new r4(state, action, (byte) 10);
				composer.updateRememberedValue(remembered);
			}
			UiHelpers.dialog((Function0) remembered, null, ComposableLambdaKt.rememberLambda(656737417, new ww(state, action), composer), composer, 384, 2);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			x.updateBlock = new ww(state, action, i);
		}
	}
}
