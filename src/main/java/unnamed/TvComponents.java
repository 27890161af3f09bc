package unnamed;

import com.tivanta.app.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class TvComponents {
	public static final void TextLabel(String str, Modifier modifier, Composer composer, int i) {
		Modifier modifier2;
		str.getClass();
		composer.startRestartGroup(439599520);
		int i2 = (composer.changed(str) ? 4 : 2) | i;
		if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
			modifier2 = modifier;
			TextKt.text(str, modifier2, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.localTypography)).titleMedium, composer, i2 & 126, 0, 131068);
		} else {
			modifier2 = modifier;
			composer.skipToGroupEnd();
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			x.updateBlock = new HeaderLabelRestart(str, modifier2, i, (byte) 1);
		}
	}
	public static final void SectionHeader(String str, Modifier modifier, Composer composer, int i) {
		Modifier modifier2;
		str.getClass();
		composer.startRestartGroup(-2007673877);
		int i2 = (composer.changed(str) ? 4 : 2) | i | 48;
		if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
			modifier2 = EmptyModifier.INSTANCE;
			Modifier padded = PaddingUtils.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 32.0f);
			MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutConstants.center, false);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap locals = composer.currentCompositionLocalMap();
			Modifier materialized = LayoutKt.materializeModifier(composer, padded);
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
			TextKt.text(str, null, AppColors.mutedText, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, i2 & 14, 0, 261114);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
			modifier2 = modifier;
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			x.updateBlock = new HeaderLabelRestart(str, modifier2, i, (byte) 0);
		}
	}
	public static final void ActionButton(String str, Function0 action, Modifier modifier, boolean z, Function2 icon, Composer composer, int i, int i2) {
		str.getClass();
		action.getClass();
		composer.startRestartGroup(-387545788);
		int i3 = (composer.changed(str) ? 4 : 2) | i | (composer.changedInstance(action) ? 32 : 16);
		Modifier modifier2 = modifier;
		// Bits of i2 mark arguments that take defaults: 4 for modifier (EmptyModifier.INSTANCE), 8 for z (true),
		// and 16 for icon (null).
		int i4 = i2 & 4;
		if (i4 != 0) {
			i3 |= 384;
		} else {
			i3 |= composer.changed(modifier) ? 256 : 128;
		}
		int i5 = i2 & 8;
		if (i5 != 0) {
			i3 |= 3072;
		} else if ((i & 3072) == 0) {
			i3 |= composer.changed(z) ? 2048 : 1024;
		}
		Function2 icon2 = icon;
		int i6 = i2 & 16;
		if (i6 != 0) {
			i3 |= 24576;
		} else if ((i & 24576) == 0) {
			i3 |= composer.changedInstance(icon) ? 16384 : 8192;
		}
		if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
			if (i4 != 0) {
				modifier2 = EmptyModifier.INSTANCE;
			}
			if (i5 != 0) {
				z = true;
			}
			if (i6 != 0) {
				icon2 = null;
			}
			Shape shape = ShapesKt.roundedCorner(14.0f);
			long c = z ? ColorValue.transparent : AppColors.panel;
			ComposableLambda content = ComposableLambdaKt.rememberLambda(1597948773, new TvActionButtonContent(icon2, str, z), composer);
			// Shifting by 3 moves str's flags from 4/2 down to CardSurface's action slots for the
			// same test. Action's 32/16 become 4/2 and modifier's 256/128 become 32/16.
			int i7 = i3 >> 3;
			CardSurface(action, modifier2, shape, c, 0L, 1.06f, null, content, composer, i7 & 14 | 12779520 | i7 & 112, 80);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			x.updateBlock = new TvActionButtonRestart(str, action, modifier2, z, icon2, i, i2);
		}
	}
	public static final void StatusChip(String str, boolean z, Function0 action, Modifier modifier, Composer composer, int i, int i2) {
		Function0 action2;
		Modifier modifier2;
		str.getClass();
		composer.startRestartGroup(-1229246447);
		int i3 = (composer.changed(str) ? 4 : 2) | i;
		if ((i & 48) == 0) {
			i3 |= composer.changed(z) ? 32 : 16;
		}
		Modifier modifier3 = modifier;
		// With bit 4 of i2 set, the passed action is replaced by a ConstantLambda instance. It is created
		// once, stored through composer.updateRememberedValue, and reused while the remembered value is present.
		int i4 = i2 & 4;
		if (i4 != 0) {
			i3 |= 384;
			action2 = action;
		} else {
			action2 = action;
			i3 |= composer.changedInstance(action2) ? 256 : 128;
		}
		int i5 = i3 | 3072;
		if (composer.shouldExecute(i5 & 1, (i5 & 1171) != 1170)) {
			if (i4 != 0) {
				Object remembered = composer.rememberedValue();
				if (remembered == ComposerDefaults.empty) {
					Object onClick = new ConstantLambda((byte) 24);
					composer.updateRememberedValue(onClick);
					remembered = onClick;
				}
				action2 = (Function0) remembered;
			}
			Shape shape = ShapesKt.roundedCorner(20.0f);
			long c = z ? ColorValue.transparent : AppColors.surface;
			ComposableLambda content = ComposableLambdaKt.rememberLambda(1984706994, new StatusChipContent(str, z), composer);
			modifier2 = EmptyModifier.INSTANCE;
			CardSurface(action2, modifier2, shape, c, 0L, 0.0f, null, content, composer, i5 >> 6 & 14 | 12582960, 112);
		} else {
			modifier2 = modifier3;
			composer.skipToGroupEnd();
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			x.updateBlock = new StatusChipRestart(str, z, action2, modifier2, i, i2);
		}
	}
	public static final void LogoPlaceholder(float f, Modifier modifier, Composer composer, int i) {
		Modifier modifier2;
		composer.startRestartGroup(1265513698);
		int i2 = i | 48;
		if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
			modifier2 = EmptyModifier.INSTANCE;
			// The corner scales with f. With f = 40, it is 8.8.
			Modifier clipped = ClipKt.clip(SizeKt.size(modifier2, f), ShapesKt.roundedCorner(f * 0.22f));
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
			ImageKt.image(PainterResources.painterResource(R.drawable.ic_launcher_foreground, composer), GraphicsLayerKt.graphicsLayer(SizeKt.fillMaxSize, 2.09f, 2.09f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1048572), null, null, 0.0f, composer, 440);
			composer.end(true);
		} else {
			modifier2 = modifier;
			composer.skipToGroupEnd();
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			x.updateBlock = new LogoPlaceholderRestart(f, modifier2, i);
		}
	}
	public static final void TitleSubtitleHeader(String str, String str2, Modifier modifier, Composer composer, int i) {
		str.getClass();
		str2.getClass();
		composer.startRestartGroup(-839901383);
		int i2 = i | (composer.changed(str) ? 4 : 2);
		int f2 = ((i & 48) == 0 ? i2 | (composer.changed(str2) ? 32 : 16) : i2) | (composer.changed(modifier) ? 256 : 128);
		if (composer.shouldExecute(f2 & 1, (f2 & 147) != 146)) {
			ColorValue[] gradientColors = new ColorValue[2];
			ArrayList arrayList = AvatarColors;
			// Masking with Integer.MAX_VALUE clears the sign bit, so the index is never negative;
			// Math.abs would stay negative for Integer.MIN_VALUE. Example: hashCode -1 masks to
			// 2147483647, and 2147483647 % 7 = 1.
			gradientColors[0] = (ColorValue) arrayList.get((str2.hashCode() & Integer.MAX_VALUE) % arrayList.size());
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
			String str3 = str;
			// The image is drawn only when this check on str fails; otherwise the group stays
			// empty.
			if (!StringsKt.isBlank(str3)) {
				composer.startReplaceGroup(-689493682);
				AsyncImageKt.asyncImage(str3, SizeKt.fillMaxSize, ContentScale.crop, composer, f2 & 14 | 1573296, 1976);
			} else {
				composer.startReplaceGroup(100608259);
			}
			composer.end(false);
			String str4 = str2;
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
			TextKt.text(str4, null, ColorValue.white, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(TypographyKt.localTypography)).labelMedium, composer, (f2 >> 3) & 14 | 384, 24960, 110586);
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			x.updateBlock = new TitleSubtitleHeaderRestart(str, str2, modifier, i);
		}
	}
	public static final void CardSurface(Function0 action, Modifier modifier, Shape shape, long containerColor, long focusedContainerColor, float f, Function0 action2, ComposableLambda content, Composer composer, int i, int i2) {
		action.getClass();
		composer.startRestartGroup(941387053);
		int i3;
		if ((i & 6) == 0) {
			i3 = (composer.changedInstance(action) ? 4 : 2) | i;
		} else {
			i3 = i;
		}
		Modifier modifier2 = modifier;
		// Bits of i2 mark defaulted arguments: 2 for modifier, 4 for shape (14f), 8 for
		// containerColor (AppColors.surface), 16 for focusedContainerColor, 32 for f (1.05f), and 64 for
		// action2 (null).
		int i4 = i2 & 2;
		if (i4 != 0) {
			i3 |= 48;
		} else if ((i & 48) == 0) {
			i3 |= composer.changed(modifier) ? 32 : 16;
		}
		Shape shape2 = shape;
		if ((i & 384) == 0) {
			i3 |= (i2 & 4) == 0 && composer.changed(shape) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i3 |= (i2 & 8) == 0 && composer.changed(containerColor) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			i3 |= (i2 & 16) == 0 && composer.changed(focusedContainerColor) ? 16384 : 8192;
		}
		int i5 = i2 & 32;
		if (i5 != 0) {
			i3 |= 196608;
		} else if ((196608 & i) == 0) {
			i3 |= composer.changed(f) ? 131072 : 65536;
		}
		int i6 = i2 & 64;
		if (i6 != 0) {
			i3 |= 1572864;
		} else if ((1572864 & i) == 0) {
			i3 |= composer.changedInstance(action2) ? 1048576 : 524288;
		}
		if ((12582912 & i) == 0) {
			i3 |= composer.changedInstance(content) ? 8388608 : 4194304;
		}
		long j = containerColor;
		long j2 = focusedContainerColor;
		float f2 = f;
		Function0 action3;
		if (composer.shouldExecute(i3 & 1, (4793491 & i3) != 4793490)) {
			composer.startDefaults();
			if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				if ((i2 & 4) != 0) {
					// Each mask clears exactly the flag bits of one defaulted argument. For
					// example, -897 is ~896, the two bits set for the shape.
					i3 &= -897;
				}
				if ((i2 & 8) != 0) {
					i3 &= -7169;
				}
				if ((i2 & 16) != 0) {
					i3 &= -57345;
				}
				action3 = action2;
			} else {
				if (i4 != 0) {
					modifier2 = EmptyModifier.INSTANCE;
				}
				if ((i2 & 4) != 0) {
					Shape defaultShape = ShapesKt.roundedCorner(14.0f);
					i3 &= -897;
					shape2 = defaultShape;
				}
				if ((i2 & 8) != 0) {
					j = AppColors.surface;
					i3 &= -7169;
				}
				// The focused color copies j after j's own default is applied. If these two blocks
				// were reordered, a defaulted container would leave the focused color unset.
				if ((i2 & 16) != 0) {
					i3 &= -57345;
					j2 = j;
				}
				if (i5 != 0) {
					f2 = 1.05f;
				}
				if (i6 != 0) {
					action3 = null;
				} else {
					action3 = action2;
				}
			}
			composer.endDefaults();
			// The boolean read from LocalTvMode chooses between the TvSurfaces.surface and a plain
			// clickable box built below.
			if ((Boolean) composer.consume(LocalTvMode)) {
				composer.startReplaceGroup(-1274378644);
				SurfaceShapes shapes = new SurfaceShapes(shape2, shape2, shape2, shape2, shape2);
				long j3 = AppColors.accent;
				long j4 = ColorValue.white;
				SurfaceColors colors = TvSurfaces.colors(j, j3, j2, j4, composer, i3 >> 9 & 14 | 100666368 | i3 >> 6 & 896, 240);
				Border border = new Border(BorderKt.borderStroke(3.0f, j4), shape2);
				Border noBorder = Border.none;
				if ((29 & 2) != 0) {
					border = noBorder;
				}
				Border outlineBorder = new Border(BorderKt.borderStroke(2.0f, ((ColorValue) ((ColorScheme) composer.consume(MaterialLocals.colorScheme)).border.getValue()).value), PaddingUtils.defaultShape);
				SurfaceBorder borders = new SurfaceBorder(noBorder, border, border, noBorder, outlineBorder);
				TvSurfaces.surface(action, modifier2, action3, false, shapes, colors, new SurfaceScale(1.0f, f2, 1.0f, 1.0f, 1.0f), borders, null, content, composer, i3 & 126 | i3 >> 12 & 896, i3 >> 18 & 112);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-1273705231);
				// Clipping comes before the background, so the fill follows the shape; both
				// action3 and action are handed to the click handler.
				Modifier clickable = ClickableKt.combinedClickable(ModifierUtils.background(ClipKt.clip(modifier2, shape2), j, PaddingUtils.defaultShape), action3, action);
				int i7 = i3 >> 12 & 7168;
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
				content.invoke(BoxKt.scope, composer, Integer.valueOf(i7 >> 6 & 112 | 6));
				composer.end(true);
				composer.end(false);
			}
		} else {
			composer.skipToGroupEnd();
			action3 = action2;
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			x.updateBlock = new CardSurfaceRestart(action, modifier2, shape2, j, j2, f2, action3, content, i, i2);
		}
	}
	static {
		LocalTvMode = new CompositionLocalKey(new ConstantLambda((byte) 23));
		// ARGB background colors for avatars
		Iterable<Long> argbValues = CollectionsKt.listOf(new Long[]{4280562778L, 4283048768L, 4280370234L, 4283120158L, 4281020267L, 4282196816L, 4280106831L});
		// AvatarColors is filled here with seven entries and never changed, so the modulo in the
		// color picks never divides by zero.
		ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) argbValues, 10));
		for (long j : argbValues) {
			destination.add(new ColorValue(ColorKt.toColor(j)));
		}
		AvatarColors = destination;
	}
	public static final ArrayList AvatarColors;
	public static final CompositionLocalKey LocalTvMode;
	public static final void ChannelAvatar(String str, String str2, float f, Modifier modifier, Composer composer, int i, int i2) {
		str.getClass();
		str2.getClass();
		composer.startRestartGroup(-1020222300);
		int i3 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
		Modifier modifier2 = modifier;
		int i4 = i2 & 8;
		if (i4 != 0) {
			i3 |= 3072;
		} else {
			i3 |= composer.changed(modifier) ? 2048 : 1024;
		}
		if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
			if (i4 != 0) {
				modifier2 = EmptyModifier.INSTANCE;
			}
			// The corner size scales with f. With f = 48, the corner is 12.48 and the initials
			// size below is 13.44.
			Modifier clipped = ClipKt.clip(SizeKt.size(modifier2, f), ShapesKt.roundedCorner(f * 0.26f));
			// The color is picked by the same hash and modulo as in TitleSubtitleHeader, so one
			// str2 always gets the same entry of AvatarColors in both places.
			Modifier background = ModifierUtils.background(clipped, ((ColorValue) AvatarColors.get((str2.hashCode() & Integer.MAX_VALUE) % AvatarColors.size())).value, PaddingUtils.defaultShape);
			int i5 = i3;
			MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutConstants.center, false);
			String str3 = str;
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
			Iterable words = StringsKt.split(str2, new char[]{' ', '-', '_', '.'}, false, 0);
			ArrayList destination = new ArrayList();
			for (Object element : words) {
				String word = (String) element;
				// A word is kept only if its first character is a letter or digit, so in "#1 News"
				// the part "#1" is dropped.
				if (!StringsKt.isBlank(word) && Character.isLetterOrDigit(word.charAt(0))) {
					destination.add(element);
				}
			}
			// Locale.ROOT keeps upper-casing the same on every device; under a Turkish locale, for
			// example, "i" would become a dotted capital I.
			String upperCase = CollectionsKt.joinToString(CollectionsKt.take(destination, 2), "", "", "", -1, "...", new WordInitial((byte) 2)).toUpperCase(Locale.ROOT);
			upperCase.getClass();
			// An empty result falls back to "TV". For example, "--" splits into no usable words.
			String initials = upperCase.length() == 0 ? "TV" : upperCase;
			TextKt.text(initials, null, ColorValue.white, TextUnitKt.pack(f * 0.28f, TextUnitKt.SP), FontWeight.Bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 1573248, 24576, 245674);
			String str4 = str3;
			if (!StringsKt.isBlank(str4)) {
				composer.startReplaceGroup(-905005667);
				// The image is inset by a tenth of f, for example 4.8 when f = 48.
				AsyncImageKt.asyncImage(str4, PaddingUtils.padding(SizeKt.fillMaxSize, 0.1f * f), ContentScale.fit, composer, (i5 & 14) | 1572912, 1976);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-904887464);
				composer.end(false);
			}
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope x = composer.endRestartGroup();
		if (x != null) {
			ChannelAvatarRestart restart = new ChannelAvatarRestart(str, str2, f, modifier2, i, i2);
			x.updateBlock = restart;
		}
	}
}
