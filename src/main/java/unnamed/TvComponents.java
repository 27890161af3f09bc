/*
 * Builds the app's reusable screen pieces: text labels, headers, action buttons, chips, a logo
 * box, a title banner over an image, and channel avatars. Each function opens a restart group and
 * builds a dirty bitmask from the caller's changed bits. It then either runs its body or skips to
 * the group end, and it finishes by registering a restart object that re-invokes it with the
 * arguments it used. ActionButton and StatusChip draw through CardSurface, which reads LocalTvMode
 * to choose between TvSurfaces.surface and a plain clickable box. ChannelAvatar and
 * TitleSubtitleHeader pick from the AvatarColors list, built in the static initializer, by the
 * name's hash.
 */
package unnamed;

import com.tivanta.app.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members and is used without instances; every function takes the caller's
 * Composer plus a changed mask as trailing arguments.
 */
public abstract class TvComponents {
	public static final void TextLabel(String text, Modifier modifier, Composer composer, int changed) {
		Modifier modifier2;
		// getClass on a null text throws NullPointerException before any group is started, so null
		// fails fast.
		text.getClass();
		composer.startRestartGroup(439599520);
		// Each argument owns a three-bit slot: 4 means text differs from the last composition and
		// 2 means it is the same; the modifier slot (16/32/64) comes only from the caller's bits,
		// since modifier is never compared here.
		int dirty = (composer.changed(text) ? 4 : 2) | changed;
		// The second argument is false only when bit 1 is clear and both same-flags, 2 for text
		// and 16 for modifier, are set.
		if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
			modifier2 = modifier;
			// dirty & 126 keeps the first two slots and hands them on unchanged, because text and
			// modifier sit in the same positions in TextKt.text.
			TextKt.text(text, modifier2, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.localTypography)).titleMedium, composer, dirty & 126, 0, 131068);
		} else {
			modifier2 = modifier;
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// SectionHeader shares this restart class with a different byte tag, so the tag picks
			// which function a re-run calls.
			scope.updateBlock = new HeaderLabelRestart(text, modifier2, changed, (byte) 1);
		}
	}
	public static final void SectionHeader(String title, Modifier modifier, Composer composer, int changed) {
		Modifier modifier2;
		title.getClass();
		composer.startRestartGroup(-2007673877);
		// OR-ing in 48 fills the modifier slot, so dirty & 19 always contains 16 and the skip
		// depends only on title's same-flag and bit 1.
		int dirty = (composer.changed(title) ? 4 : 2) | changed | 48;
		if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
			modifier2 = EmptyModifier.INSTANCE;
			// The box takes full width with 32f padding on every side and centers its child, so
			// the title sits centered in a padded row.
			Modifier padded = PaddingUtils.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 32.0f);
			MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutConstants.center, false);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap locals = composer.currentCompositionLocalMap();
			Modifier materialized = LayoutKt.materializeModifier(composer, padded);
			UiNodes.nodeFactory.getClass();
			composer.startReusableNode();
			// The composer is inserting only while it builds new content, so a node is created
			// then; on later passes the existing node is reused and the setters below update it in
			// place.
			if (composer.inserting) {
				composer.createNode(UiNodes.nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
			NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, locals);
			NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
			NodeUpdater.reconcile(composer);
			NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
			TextKt.text(title, null, AppColors.mutedText, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, dirty & 14, 0, 261114);
			// end(true) closes the node opened by startReusableNode; each node in this class is
			// closed this way before endRestartGroup.
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
			modifier2 = modifier;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new HeaderLabelRestart(title, modifier2, changed, (byte) 0);
		}
	}
	public static final void ActionButton(String label, Function0 onClick, Modifier modifier, boolean primary, Function2 icon, Composer composer, int changed, int defaults) {
		label.getClass();
		onClick.getClass();
		composer.startRestartGroup(-387545788);
		// label and onClick are always compared, whatever the caller's bits say, and land in the
		// 4/2 and 32/16 slots.
		int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
		Modifier modifier2 = modifier;
		// Bits of defaults mark arguments that take defaults: 4 for modifier (EmptyModifier.INSTANCE), 8 for primary (true),
		// and 16 for icon (null).
		int modifierDefault = defaults & 4;
		// A defaulted argument sets both flags of its slot (384 here), which includes the
		// same-flag 128, so it never forces the body to run.
		if (modifierDefault != 0) {
			dirty |= 384;
		} else {
			dirty |= composer.changed(modifier) ? 256 : 128;
		}
		int primaryDefault = defaults & 8;
		if (primaryDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= composer.changed(primary) ? 2048 : 1024;
		}
		int iconDefault = defaults & 16;
		if (iconDefault != 0) {
			dirty |= 24576;
		} else if ((changed & 24576) == 0) {
			dirty |= composer.changedInstance(icon) ? 16384 : 8192;
		}
		// The body is skipped only when bit 1 is clear and the same-flags 2, 16, 128, 1024 and
		// 8192 of all five slots are set.
		if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
			if (modifierDefault != 0) {
				modifier2 = EmptyModifier.INSTANCE;
			}
			if (primaryDefault != 0) {
				primary = true;
			}
			if (iconDefault != 0) {
				icon = null;
			}
			Shape shape = ShapesKt.roundedCorner(14.0f);
			// primary also goes into TvActionButtonContent, so the container color and the content
			// both depend on it.
			long c = primary ? ColorValue.transparent : AppColors.panel;
			ComposableLambda content = ComposableLambdaKt.rememberLambda(1597948773, new TvActionButtonContent(icon, label, primary), composer);
			// Shifting by 3 moves label's flags from 4/2 down to CardSurface's onClick slots for the
			// same test. onClick's 32/16 become 4/2 and modifier's 256/128 become 32/16.
			int shiftedDirty = dirty >> 3;
			// 12779520 is the content slot (12582912) plus the scale slot (196608) fully set, so
			// CardSurface skips its own checks for them. Defaults 80 (16 + 64) make CardSurface
			// copy c into the focused color and drop the long click. Bit 32 is clear, so the 1.06f
			// scale passed here is kept.
			CardSurface(onClick, modifier2, shape, c, 0L, 1.06f, null, content, composer, shiftedDirty & 14 | 12779520 | shiftedDirty & 112, 80);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The caller's original changed and defaults are stored, so a re-run resolves defaults
			// again instead of trusting the values resolved this time.
			scope.updateBlock = new TvActionButtonRestart(label, onClick, modifier2, primary, icon, changed, defaults);
		}
	}
	public static final void StatusChip(String label, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
		Function0 onClick2;
		Modifier modifier2;
		label.getClass();
		composer.startRestartGroup(-1229246447);
		int dirty = (composer.changed(label) ? 4 : 2) | changed;
		// selected is compared only when the caller left its slot at 0.
		if ((changed & 48) == 0) {
			dirty |= composer.changed(selected) ? 32 : 16;
		}
		// With bit 4 of defaults set, the passed onClick is replaced by a ConstantLambda instance. It is created
		// once, stored through composer.updateRememberedValue, and reused while the remembered value is present.
		int onClickDefault = defaults & 4;
		if (onClickDefault != 0) {
			dirty |= 384;
			onClick2 = onClick;
		} else {
			onClick2 = onClick;
			dirty |= composer.changedInstance(onClick2) ? 256 : 128;
		}
		// 3072 fills the modifier slot without comparing modifier, so modifier never triggers the
		// body.
		int dirty2 = dirty | 3072;
		// Skipped only when bit 1 is clear and the same-flags 2, 16, 128 and 1024 are all set.
		if (composer.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
			if (onClickDefault != 0) {
				Object remembered = composer.rememberedValue();
				if (remembered == ComposerDefaults.empty) {
					Object defaultOnClick = new ConstantLambda((byte) 24);
					composer.updateRememberedValue(defaultOnClick);
					remembered = defaultOnClick;
				}
				onClick2 = (Function0) remembered;
			}
			Shape shape = ShapesKt.roundedCorner(20.0f);
			long c = selected ? ColorValue.transparent : AppColors.surface;
			ComposableLambda content = ComposableLambdaKt.rememberLambda(1984706994, new StatusChipContent(label, selected), composer);
			modifier2 = EmptyModifier.INSTANCE;
			// dirty2 >> 6 & 14 moves onClick's slot (384 range) into CardSurface's first slot, and
			// 12582960 fills the content and modifier slots. Defaults 112 (16 + 32 + 64) replace
			// the 0.0f scale passed here with 1.05f, copy c into the focused color, and give no
			// long click.
			CardSurface(onClick2, modifier2, shape, c, 0L, 0.0f, null, content, composer, dirty2 >> 6 & 14 | 12582960, 112);
		} else {
			modifier2 = modifier;
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// defaults is kept, so a re-run with bit 4 set reads the remembered lambda again
			// rather than relying on the stored onClick2.
			scope.updateBlock = new StatusChipRestart(label, selected, onClick2, modifier2, changed, defaults);
		}
	}
	public static final void LogoPlaceholder(float size, Modifier modifier, Composer composer, int changed) {
		Modifier modifier2;
		composer.startRestartGroup(1265513698);
		// size is never compared; its slot comes only from changed, and 48 fills the modifier
		// slot. The body is therefore skipped only when the caller marked size with the same-flag
		// 2 and bit 1 is clear.
		int dirty = changed | 48;
		if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
			modifier2 = EmptyModifier.INSTANCE;
			// The corner scales with size. With size = 40, it is 8.8.
			Modifier clipped = ClipKt.clip(SizeKt.size(modifier2, size), ShapesKt.roundedCorner(size * 0.22f));
			// The clip comes before the background, so the fill takes the rounded shape.
			Modifier background = ModifierUtils.background(clipped, ColorKt.toColor(4279638571L), PaddingUtils.defaultShape);
			MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap locals = composer.currentCompositionLocalMap();
			Modifier materialized = LayoutKt.materializeModifier(composer, background);
			UiNodes.nodeFactory.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(UiNodes.nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
			NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, locals);
			NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
			NodeUpdater.reconcile(composer);
			NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
			// The launcher foreground fills the box and is enlarged 2.09 times on both axes by a
			// graphics layer; the clip set on the box bounds what shows.
			ImageKt.image(PainterResources.painterResource(R.drawable.ic_launcher_foreground, composer), GraphicsLayerKt.graphicsLayer(SizeKt.fillMaxSize, 2.09f, 2.09f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1048572), null, null, 0.0f, composer, 440);
			composer.end(true);
		} else {
			modifier2 = modifier;
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new LogoPlaceholderRestart(size, modifier2, changed);
		}
	}
	public static final void TitleSubtitleHeader(String imageUrl, String title, Modifier modifier, Composer composer, int changed) {
		imageUrl.getClass();
		title.getClass();
		composer.startRestartGroup(-839901383);
		int dirty = changed | (composer.changed(imageUrl) ? 4 : 2);
		// title is compared only when the caller left its slot at 0, while imageUrl and modifier
		// are always compared.
		int dirty2 = ((changed & 48) == 0 ? dirty | (composer.changed(title) ? 32 : 16) : dirty) | (composer.changed(modifier) ? 256 : 128);
		// Skipped only when bit 1 is clear and the same-flags 2, 16 and 128 are set.
		if (composer.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
			ColorValue[] gradientColors = new ColorValue[2];
			ArrayList arrayList = AvatarColors;
			// Masking with Integer.MAX_VALUE clears the sign bit, so the index stays in 0..6 for
			// the seven colors. A hash of 10 gives 10 % 7 = 3, and a negative hash also lands in
			// range.
			gradientColors[0] = (ColorValue) arrayList.get((title.hashCode() & Integer.MAX_VALUE) % arrayList.size());
			gradientColors[1] = new ColorValue(AppColors.panel);
			// The gradient runs from the name's avatar color to AppColors.panel, so headers for different
			// names get different tints.
			Modifier gradient = ModifierUtils.backgroundBrush(modifier, new LinearGradient(0L, 9187343241974906880L, CollectionsKt.listOf(gradientColors)), null, 6);
			MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutConstants.bottomStart, false);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap locals = composer.currentCompositionLocalMap();
			Modifier materialized = LayoutKt.materializeModifier(composer, gradient);
			UiNodes.nodeFactory.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(UiNodes.nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
			NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, locals);
			NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
			NodeUpdater.reconcile(composer);
			NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
			// The image is drawn only when this check on imageUrl fails; otherwise the group stays
			// empty.
			if (!StringsKt.isBlank(imageUrl)) {
				// Both branches open replace groups with distinct keys and share the end(false)
				// below, so switching between blank and non-blank imageUrl swaps the group's
				// content rather than reusing it.
				composer.startReplaceGroup(-689493682);
				// The image fills the box with crop scaling; dirty2 & 14 forwards imageUrl's slot
				// as the first slot.
				AsyncImageKt.asyncImage(imageUrl, SizeKt.fillMaxSize, ContentScale.crop, composer, dirty2 & 14 | 1573296, 1976);
			} else {
				composer.startReplaceGroup(100608259);
			}
			composer.end(false);
			// The scrim runs from ColorValue.transparent to a second color with 8f padding, laid over the image
			// before the subtitle is drawn.
			Modifier scrim = PaddingUtils.padding(ModifierUtils.backgroundBrush(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), Brushes.verticalGradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorValue.transparent), new ColorValue(ColorKt.toColor(3422552064L))})), null, 6), 8.0f);
			MeasurePolicy measurePolicy2 = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
			int hashCode2 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
			Modifier materialized2 = LayoutKt.materializeModifier(composer, scrim);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(UiNodes.nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy2);
			NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, locals2);
			ComposeSupport.applyKeyHash(hashCode2, composer, LayoutConstants.setCompositeKeyHash, composer);
			NodeUpdater.set(LayoutConstants.setModifier, composer, materialized2);
			// (dirty2 >> 3) & 14 shifts title's slot from the 32/16 range down to the first slot
			// of TextKt.text.
			TextKt.text(title, null, ColorValue.white, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(TypographyKt.localTypography)).labelMedium, composer, (dirty2 >> 3) & 14 | 384, 24960, 110586);
			// The two end(true) calls close the scrim box first and then the gradient box,
			// matching the two startReusableNode calls in reverse.
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// modifier has no default here, so the restart gets the modifier exactly as passed.
			scope.updateBlock = new TitleSubtitleHeaderRestart(imageUrl, title, modifier, changed);
		}
	}
	public static final void CardSurface(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long focusedContainerColor, float scale, Function0 onLongClick, ComposableLambda content, Composer composer, int changed, int defaults) {
		onClick.getClass();
		composer.startRestartGroup(941387053);
		int dirty;
		// Every slot in this function is compared only when the caller left it at 0; onClick lands
		// in 4/2.
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		Modifier modifier2 = modifier;
		// Bits of defaults mark defaulted arguments: 2 for modifier, 4 for shape (14f), 8 for
		// containerColor (AppColors.surface), 16 for focusedContainerColor, 32 for scale (1.05f), and 64 for
		// onLongClick (null).
		int modifierDefault = defaults & 2;
		if (modifierDefault != 0) {
			dirty |= 48;
		} else if ((changed & 48) == 0) {
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		Shape shape2 = shape;
		if ((changed & 384) == 0) {
			// When shape is defaulted, the comparison is skipped and the same-flag 128 is
			// recorded; the two colors below follow the same rule with 1024 and 8192.
			dirty |= (defaults & 4) == 0 && composer.changed(shape) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= (defaults & 8) == 0 && composer.changed(containerColor) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= (defaults & 16) == 0 && composer.changed(focusedContainerColor) ? 16384 : 8192;
		}
		int scaleDefault = defaults & 32;
		if (scaleDefault != 0) {
			dirty |= 196608;
		} else if ((196608 & changed) == 0) {
			dirty |= composer.changed(scale) ? 131072 : 65536;
		}
		int onLongClickDefault = defaults & 64;
		if (onLongClickDefault != 0) {
			dirty |= 1572864;
		} else if ((1572864 & changed) == 0) {
			dirty |= composer.changedInstance(onLongClick) ? 1048576 : 524288;
		}
		if ((12582912 & changed) == 0) {
			dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
		}
		long containerColor2 = containerColor;
		long focusedContainerColor2 = focusedContainerColor;
		float scale2 = scale;
		Function0 onLongClick2;
		// Nine slots are checked: the body is skipped only when bit 1 is clear and every same-flag
		// from 2 up to 4194304 is set.
		if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
			composer.startDefaults();
			// With bit 1 of changed set and defaults still valid, the defaults group is skipped
			// and the arguments are used as passed. The restart below stores resolved values, so
			// those arguments are already resolved.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				// The slots of defaulted shape and colors are cleared here too, so later shifts of
				// dirty forward them as 0 and the callees compare for themselves.
				if ((defaults & 4) != 0) {
					dirty &= -897;
				}
				if ((defaults & 8) != 0) {
					dirty &= -7169;
				}
				if ((defaults & 16) != 0) {
					dirty &= -57345;
				}
				onLongClick2 = onLongClick;
			} else {
				if (modifierDefault != 0) {
					modifier2 = EmptyModifier.INSTANCE;
				}
				if ((defaults & 4) != 0) {
					Shape defaultShape = ShapesKt.roundedCorner(14.0f);
					dirty &= -897;
					shape2 = defaultShape;
				}
				if ((defaults & 8) != 0) {
					containerColor2 = AppColors.surface;
					dirty &= -7169;
				}
				// The focused color copies containerColor2 after its own default is applied. If these
				// two blocks were reordered, a defaulted container would leave the focused color unset.
				if ((defaults & 16) != 0) {
					dirty &= -57345;
					focusedContainerColor2 = containerColor2;
				}
				if (scaleDefault != 0) {
					scale2 = 1.05f;
				}
				if (onLongClickDefault != 0) {
					onLongClick2 = null;
				} else {
					onLongClick2 = onLongClick;
				}
			}
			composer.endDefaults();
			// The boolean read from LocalTvMode chooses between the TvSurfaces.surface and a plain
			// clickable box built below.
			if ((Boolean) composer.consume(LocalTvMode)) {
				composer.startReplaceGroup(-1274378644);
				SurfaceShapes shapes = new SurfaceShapes(shape2, shape2, shape2, shape2, shape2);
				// dirty >> 9 & 14 moves containerColor's slot (3072 range) to the first slot, and
				// dirty >> 6 & 896 moves focusedContainerColor's slot (57344 range) to the third,
				// matching their places in the call.
				SurfaceColors colors = TvSurfaces.colors(containerColor2, AppColors.accent, focusedContainerColor2, ColorValue.white, composer, dirty >> 9 & 14 | 100666368 | dirty >> 6 & 896, 240);
				Border border = new Border(BorderKt.borderStroke(3.0f, ColorValue.white), shape2);
				Border noBorder = Border.none;
				if ((29 & 2) != 0) {
					border = noBorder;
				}
				Border outlineBorder = new Border(BorderKt.borderStroke(2.0f, ((ColorValue) ((ColorScheme) composer.consume(MaterialLocals.colorScheme)).border.getValue()).value), PaddingUtils.defaultShape);
				SurfaceBorder borders = new SurfaceBorder(noBorder, border, border, noBorder, outlineBorder);
				// dirty & 126 forwards the onClick and modifier slots. dirty >> 12 & 896 moves
				// onLongClick's slot to third, and dirty >> 18 & 112 turns content's 12582912
				// range into 48 in the second mask. Only the second SurfaceScale entry varies, for
				// example 1.06f from ActionButton or 1.05f by default.
				TvSurfaces.surface(onClick, modifier2, onLongClick2, false, shapes, colors, new SurfaceScale(1.0f, scale2, 1.0f, 1.0f, 1.0f), borders, null, content, composer, dirty & 126 | dirty >> 12 & 896, dirty >> 18 & 112);
				composer.end(false);
			} else {
				// This branch uses no focus color or scale; only shape2, containerColor2 and the
				// two click handlers shape the box.
				composer.startReplaceGroup(-1273705231);
				// Clipping comes before the background, so the fill follows the shape; both
				// onLongClick2 and onClick are handed to the click handler.
				Modifier clickable = ClickableKt.combinedClickable(ModifierUtils.background(ClipKt.clip(modifier2, shape2), containerColor2, PaddingUtils.defaultShape), onLongClick2, onClick);
				// Only content's slot survives: 12582912 >> 12 is 3072.
				int shiftedDirty = dirty >> 12 & 7168;
				MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
				int hashCode = Long.hashCode(composer.compoundKeyHash);
				CompositionLocalMap locals = composer.currentCompositionLocalMap();
				Modifier materialized = LayoutKt.materializeModifier(composer, clickable);
				UiNodes.nodeFactory.getClass();
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(UiNodes.nodeFactory);
				} else {
					composer.useNode();
				}
				NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
				NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, locals);
				NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
				NodeUpdater.reconcile(composer);
				NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
				// shiftedDirty >> 6 & 112 turns 3072 into 48, content's second slot, and 6 fills
				// the first slot for BoxKt.scope.
				content.invoke(BoxKt.scope, composer, Integer.valueOf(shiftedDirty >> 6 & 112 | 6));
				composer.end(true);
				// Closes the replace group opened for this branch, after the node's own end(true).
				composer.end(false);
			}
		} else {
			composer.skipToGroupEnd();
			onLongClick2 = onLongClick;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The resolved shape2, colors, scale2 and onLongClick2 are stored, along with the
			// original changed and defaults.
			scope.updateBlock = new CardSurfaceRestart(onClick, modifier2, shape2, containerColor2, focusedContainerColor2, scale2, onLongClick2, content, changed, defaults);
		}
	}
	static {
		// CardSurface reads this key's value as a Boolean; the default comes from ConstantLambda
		// with tag 23.
		LocalTvMode = new CompositionLocalKey(new ConstantLambda((byte) 23));
		// ARGB background colors for avatars
		Iterable<Long> argbValues = CollectionsKt.listOf(new Long[]{4280562778L, 4283048768L, 4280370234L, 4283120158L, 4281020267L, 4282196816L, 4280106831L});
		// collectionSizeOrDefault returns the list's size, seven, because listOf yields a
		// Collection; 10 applies only to other iterables.
		ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) argbValues, 10));
		for (long j : argbValues) {
			destination.add(new ColorValue(ColorKt.toColor(j)));
		}
		// Assigned once here and never changed; both the avatar and the header index it by the
		// name's hash.
		AvatarColors = destination;
	}
	public static final ArrayList AvatarColors;
	public static final CompositionLocalKey LocalTvMode;
	public static final void ChannelAvatar(String logoUrl, String name, float size, Modifier modifier, Composer composer, int changed, int defaults) {
		logoUrl.getClass();
		name.getClass();
		composer.startRestartGroup(-1020222300);
		// logoUrl and name are always compared, landing in the 4/2 and 32/16 slots.
		int dirty = (composer.changed(logoUrl) ? 4 : 2) | changed | (composer.changed(name) ? 32 : 16);
		Modifier modifier2 = modifier;
		// Only bit 8 of defaults is used, for modifier; size has no default.
		int modifierDefault = defaults & 8;
		if (modifierDefault != 0) {
			dirty |= 3072;
		} else {
			dirty |= composer.changed(modifier) ? 2048 : 1024;
		}
		// Skipped only when bit 1 is clear and the same-flags 2, 16, 128 and 1024 are set.
		if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
			if (modifierDefault != 0) {
				modifier2 = EmptyModifier.INSTANCE;
			}
			// The corner size scales with size. With size = 48, the corner is 12.48 and the initials
			// size below is 13.44.
			Modifier clipped = ClipKt.clip(SizeKt.size(modifier2, size), ShapesKt.roundedCorner(size * 0.26f));
			// The color is picked by the same hash and modulo as in TitleSubtitleHeader, so one
			// name always gets the same entry of AvatarColors in both places.
			Modifier background = ModifierUtils.background(clipped, ((ColorValue) AvatarColors.get((name.hashCode() & Integer.MAX_VALUE) % AvatarColors.size())).value, PaddingUtils.defaultShape);
			MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutConstants.center, false);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap locals = composer.currentCompositionLocalMap();
			Modifier materialized = LayoutKt.materializeModifier(composer, background);
			UiNodes.nodeFactory.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(UiNodes.nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
			NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, locals);
			NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
			NodeUpdater.reconcile(composer);
			NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
			// Initials from the first two words of the name, "TV" if there are none
			Iterable words = StringsKt.split(name, new char[]{' ', '-', '_', '.'}, false, 0);
			ArrayList destination = new ArrayList();
			for (Object element : words) {
				String word = (String) element;
				// Blank words and words starting with a symbol are dropped. For "++ HD", split on
				// the space gives "++" and "HD", and only "HD" is kept.
				if (!StringsKt.isBlank(word) && Character.isLetterOrDigit(word.charAt(0))) {
					destination.add(element);
				}
			}
			// take(2) keeps at most two words, and each is mapped through WordInitial. They are
			// joined with empty separator, prefix and postfix; limit -1 means no truncation, and
			// Locale.ROOT keeps uppercasing independent of the device language.
			String upperCase = CollectionsKt.joinToString(CollectionsKt.take(destination, 2), "", "", "", -1, "...", new WordInitial((byte) 2)).toUpperCase(Locale.ROOT);
			upperCase.getClass();
			// The join is empty only when no word passes the filter, as with an empty name or one
			// of only separators like "- _".
			String initials = upperCase.length() == 0 ? "TV" : upperCase;
			// The initials are drawn first and the logo after them in the same box, so a loaded
			// logo sits on top of them.
			TextKt.text(initials, null, ColorValue.white, TextUnitKt.pack(size * 0.28f, TextUnitKt.SP), FontWeight.Bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 1573248, 24576, 245674);
			if (!StringsKt.isBlank(logoUrl)) {
				composer.startReplaceGroup(-905005667);
				// The image is inset by a tenth of size, for example 4.8 when size = 48.
				AsyncImageKt.asyncImage(logoUrl, PaddingUtils.padding(SizeKt.fillMaxSize, 0.1f * size), ContentScale.fit, composer, (dirty & 14) | 1572912, 1976);
				composer.end(false);
			} else {
				// An empty replace group with its own key keeps the slot layout consistent when
				// logoUrl is blank.
				composer.startReplaceGroup(-904887464);
				composer.end(false);
			}
			// Closes the avatar box node opened above.
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// modifier2 is stored together with the original defaults, so a re-run resolves the
			// modifier default the same way.
			scope.updateBlock = new ChannelAvatarRestart(logoUrl, name, size, modifier2, changed, defaults);
		}
	}
}
