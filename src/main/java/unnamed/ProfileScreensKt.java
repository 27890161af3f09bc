/*
 * Screens for picking and managing viewer profiles: an avatar grid, a management list with select,
 * edit, delete and add actions, and an edit dialog. Profile lists and the selected profile id come
 * from viewModel.channelSource through collectAsState with remembered mapper callbacks. A
 * remembered editingProfile state opens ProfileEditDialog whenever it is non-null. Every
 * composable computes dirty flags from its parameters, skips its body when nothing changed, and
 * registers a restart block after endRestartGroup. Avatars take their color from a fixed palette
 * indexed by avatarId and show either a cached child icon or the name's initial.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.tivanta.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class ProfileScreensKt {
   /**
    * Palette filled once in the static initializer. Its six entries mean colorCount in
    * ProfileAvatar is always 6, so the modulo there never divides by zero.
    */
   public static final ArrayList avatarColors;

   static {
      // Each ARGB long goes through ColorKt.toColor and is wrapped in a Color. List order is kept,
      // so a given avatar id always maps to the same entry.
      Iterable argbValues = CollectionsKt.listOf(new Long[]{4294937168L, 4286274815L, 4279558821L, 4294921613L, 4278236415L,
            4294952258L});
      ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(argbValues, 10));
      for (Number argb : (Iterable<Number>) argbValues) {
         long packed = ColorKt.toColor(argb.longValue());
         colors.add(new ColorValue(packed));
      }
      avatarColors = colors;
   }

   /**
    * Draws a rounded square with side size and corner radius 0.28 * size, filled with the palette
    * color for profile.avatarId. It centers either the child icon at half size or the initial at
    * 0.42 * size. For size 96 that gives a corner of 26.88, an icon of 48 and text of 40.32.
    */
   public static final void ProfileAvatar(Profile profile, float size, Composer composer, int changed) {
      composer.startRestartGroup(-332200612);
      // Each argument has its own bit slot in dirty: 4 means changed and 2 means unchanged for
      // profile, and 32 and 16 do the same for size. size is compared only when the caller's bits
      // under 0x30 leave it undecided.
      int dirty = changed | (composer.changed(profile) ? 4 : 2);
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(size) ? 32 : 16;
      }

      // The body runs unless both arguments are unchanged and bit 0 is clear. With profile and
      // size both unchanged, dirty holds 2 and 16, so dirty & 0x13 equals 18 and the group is
      // skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier clipped = ClipKt.clip(SizeKt.size(base, size), ShapesKt.roundedCorner(0.28F * size));
         int avatarId = profile.avatarId;
         ArrayList colors = avatarColors;
         int colorCount = colors.size();
         // With six colors, remainder lies in -5..5. The index below adds colorCount only when
         // remainder is nonzero and its sign differs from colorCount's sign. For example, avatarId
         // 13 gives 1, and avatarId -1 gives -1 + 6 = 5.
         int remainder = avatarId % colorCount;
         // floor modulo, so a negative avatar id still maps to a color
         Modifier background = ModifierUtils.background(clipped, ((ColorValue) colors.get(remainder + (colorCount & ((remainder ^ colorCount) & (-remainder | remainder)) >> 31))).value, PaddingUtils.defaultShape);
         // A centered box policy places the single child, either the icon or the initial, in the
         // middle of the square.
         MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutConstants.center, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = LayoutKt.materializeModifier(composer, background);
         // These steps must stay in this order: open the reusable node, create it when inserting
         // or else reuse the existing one, push measure policy, locals, key hash and modifier, and
         // only then compose the children.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(UiNodes.nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, localMap);
         NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
         NodeUpdater.reconcile(composer);
         NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
         // The two branches open replace groups with different keys, so flipping isChild replaces
         // the content instead of reusing the other branch's slots.
         if (profile.isChild) {
            composer.startReplaceGroup(-367666);
            ImageVector icon = ChildCareIconKt.childCare;
            // the icon is built once and cached
            if (icon == null) {
               // Builds a 24 by 24 vector from two dot subpaths and one outline path, all filled
               // black. The draw call further down tints it white.
               ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ChildCare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = PathDefaults.fillType;
               long fillColor = ColorValue.black;
               SolidColor firstFill = new SolidColor(fillColor);
               ArrayList firstDot = new ArrayList<>(32);
               firstDot.add(new MoveTo(14.5F, 10.5F));
               firstDot.add(new RelativeMoveTo(-1.25F, 0.0F));
               firstDot.add(new RelativeArcTo(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F));
               firstDot.add(new RelativeArcTo(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F));
               ImageVectorBuilder.addPath(builder, firstDot, firstFill);
               SolidColor secondFill = new SolidColor(fillColor);
               ArrayList secondDot = new ArrayList<>(32);
               secondDot.add(new MoveTo(9.5F, 10.5F));
               secondDot.add(new RelativeMoveTo(-1.25F, 0.0F));
               secondDot.add(new RelativeArcTo(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F));
               secondDot.add(new RelativeArcTo(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F));
               ImageVectorBuilder.addPath(builder, secondDot, secondFill);
               SolidColor faceFill = new SolidColor(fillColor);
               // PathBuilder collects its commands in path.nodes, which become the third path once
               // the outline is closed.
               PathBuilder path = new PathBuilder((byte) 1);
               path.moveTo(16.1F, 14.0F);
               path.lineTo(7.9F, 14.0F);
               path.curveToRelative(-0.19F, 0.0F, -0.32F, 0.2F, -0.23F, 0.37F);
               path.curveTo(8.5F, 15.94F, 10.13F, 17.0F, 12.0F, 17.0F);
               path.reflectiveCurveToRelative(3.5F, -1.06F, 4.33F, -2.63F);
               path.curveToRelative(0.08F, -0.17F, -0.05F, -0.37F, -0.23F, -0.37F);
               path.close();
               path.moveTo(22.94F, 11.34F);
               path.curveToRelative(-0.25F, -1.51F, -1.36F, -2.74F, -2.81F, -3.17F);
               path.curveToRelative(-0.53F, -1.12F, -1.28F, -2.1F, -2.19F, -2.91F);
               path.curveTo(16.36F, 3.85F, 14.28F, 3.0F, 12.0F, 3.0F);
               path.reflectiveCurveToRelative(-4.36F, 0.85F, -5.94F, 2.26F);
               path.curveToRelative(-0.92F, 0.81F, -1.67F, 1.8F, -2.19F, 2.91F);
               path.curveToRelative(-1.45F, 0.43F, -2.56F, 1.65F, -2.81F, 3.17F);
               path.curveToRelative(-0.04F, 0.21F, -0.06F, 0.43F, -0.06F, 0.66F);
               path.curveToRelative(0.0F, 0.23F, 0.02F, 0.45F, 0.06F, 0.66F);
               path.curveToRelative(0.25F, 1.51F, 1.36F, 2.74F, 2.81F, 3.17F);
               path.curveToRelative(0.52F, 1.11F, 1.27F, 2.09F, 2.17F, 2.89F);
               path.curveTo(7.62F, 20.14F, 9.71F, 21.0F, 12.0F, 21.0F);
               path.reflectiveCurveToRelative(4.38F, -0.86F, 5.97F, -2.28F);
               path.curveToRelative(0.9F, -0.8F, 1.65F, -1.79F, 2.17F, -2.89F);
               path.curveToRelative(1.44F, -0.43F, 2.55F, -1.65F, 2.8F, -3.17F);
               path.curveToRelative(0.04F, -0.21F, 0.06F, -0.43F, 0.06F, -0.66F);
               path.curveToRelative(0.0F, -0.23F, -0.02F, -0.45F, -0.06F, -0.66F);
               path.close();
               path.moveTo(19.0F, 14.0F);
               path.curveToRelative(-0.1F, 0.0F, -0.19F, -0.02F, -0.29F, -0.03F);
               path.curveToRelative(-0.2F, 0.67F, -0.49F, 1.29F, -0.86F, 1.86F);
               path.curveTo(16.6F, 17.74F, 14.45F, 19.0F, 12.0F, 19.0F);
               path.reflectiveCurveToRelative(-4.6F, -1.26F, -5.85F, -3.17F);
               path.curveToRelative(-0.37F, -0.57F, -0.66F, -1.19F, -0.86F, -1.86F);
               path.curveToRelative(-0.1F, 0.01F, -0.19F, 0.03F, -0.29F, 0.03F);
               path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
               path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
               path.curveToRelative(0.1F, 0.0F, 0.19F, 0.02F, 0.29F, 0.03F);
               path.curveToRelative(0.2F, -0.67F, 0.49F, -1.29F, 0.86F, -1.86F);
               path.curveTo(7.4F, 6.26F, 9.55F, 5.0F, 12.0F, 5.0F);
               path.reflectiveCurveToRelative(4.6F, 1.26F, 5.85F, 3.17F);
               path.curveToRelative(0.37F, 0.57F, 0.66F, 1.19F, 0.86F, 1.86F);
               path.curveToRelative(0.1F, -0.01F, 0.19F, -0.03F, 0.29F, -0.03F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
               path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, faceFill);
               icon = builder.build();
               ChildCareIconKt.childCare = icon;
            }

            long tint = ColorValue.white;
            // The icon is half the avatar side, for example 48 for a 96 avatar, and is drawn with
            // no content description.
            IconKt.icon(icon, null, SizeKt.size(base, 0.5F * size), tint, composer, 3120, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-259352);
            // take keeps at most the first character. The ROOT locale keeps uppercasing
            // independent of the device language. A blank name already falls back to the
            // default_profile string inside displayName.
            String initial = StringsKt.take(displayName(profile, composer), 1).toUpperCase(Locale.ROOT);
            long textColor = ColorValue.white;
            FontWeight weight = FontWeight.Bold;
            // The font size follows the avatar, 42 percent of its side, so a 96 avatar gets text
            // of 40.32.
            TextKt.text(initial, null, textColor, TextUnitKt.pack(0.42F * size, TextUnitKt.SP), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0,
                  262058);
            composer.end(false);
         }

         // end(true) closes the box node opened by startReusableNode, while each branch closed its
         // own replace group with end(false).
         composer.end(true);
      } else {
         // Nothing relevant changed, so the previous output is kept and the body is not run.
         composer.skipToGroupEnd();
      }

      // A non-null scope means this call can be rerun on its own. The restart block captures the
      // original changed value, not dirty, so a rerun computes change detection again.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ProfileAvatarRestart(profile, size, changed);
      }
   }

   /**
    * A 48 by 48 clickable surface with 12 corner radius that shows an IconLabelContent made from
    * icon and label; onClick is passed straight to clickableSurface.
    */
   public static final void ActionButton(ImageVector icon, String label, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1426050570);
      // There are three slots: icon uses 4 and 2, label uses 32 and 16, and onClick uses 256 and
      // 128. onClick goes through changedInstance, so a new lambda instance counts as a change.
      int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      // The body is skipped only when the unchanged bits 2, 16 and 128 are all set and bit 0 is
      // clear, which makes dirty & 0x93 equal 146.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // dirty >> 6 & 0xe shifts onClick's bits, 256 or 128, down to 4 or 2, which is the first
         // slot because onClick is clickableSurface's first argument.
         TvComponents.CardSurface(onClick, SizeKt.size(EmptyModifier.INSTANCE, 48.0F), ShapesKt.roundedCorner(12.0F), 0L, 0L, 1.1F, null,
               ComposableLambdaKt.rememberLambda(-1044282601, new IconLabelContent(icon, label, (byte) 1), composer), composer, dirty >> 6 & 0xe | 0xc30030, 88);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IconLabelRestart(icon, label, onClick, changed, (byte) 1);
      }
   }

   /**
    * Edit dialog that works on three remembered states seeded from profile: name, child flag and
    * avatar id. ProfileEditContent receives these states together with profile, onSave and
    * onDismiss, and onDismiss is also handed to UiHelpers.dialog.
    */
   public static final void ProfileEditDialog(Profile profile, Function1 onSave, Function0 onDismiss, Composer composer, int changed) {
      composer.startRestartGroup(1110254821);
      // Only profile and onSave are compared here, so onDismiss's slot bits come solely from the
      // caller's changed value.
      int dirty = (composer.changed(profile) ? 4 : 2) | changed | (composer.changedInstance(onSave) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The three remembered values sit in consecutive slots read in the fixed order name,
         // child, avatar, so reordering the reads would give each state the wrong slot. Each one
         // is seeded from profile only while its slot is still empty, so edits survive
         // recomposition.
         Object nameValue = composer.rememberedValue();
         EmptyValue empty = ComposerDefaults.empty;
         if (nameValue == empty) {
            nameValue = ComposerKt.mutableStateOf(profile.name);
            composer.updateRememberedValue(nameValue);
         }

         MutableState nameState = (MutableState) nameValue;
         Object childValue = composer.rememberedValue();
         if (childValue == empty) {
            childValue = ComposerKt.mutableStateOf(profile.isChild);
            composer.updateRememberedValue(childValue);
         }

         MutableState childState = (MutableState) childValue;
         Object avatarValue = composer.rememberedValue();
         if (avatarValue == empty) {
            avatarValue = ComposerKt.mutableStateOf(profile.avatarId);
            composer.updateRememberedValue(avatarValue);
         }

         MutableState avatarState = (MutableState) avatarValue;
         UiHelpers.dialog(onDismiss, null, ComposableLambdaKt.rememberLambda(-2113180626, new ProfileEditContent(profile, nameState, avatarState, childState, onSave, onDismiss), composer), composer, 390, 2);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ProfileEditRestart(profile, onSave, onDismiss, changed, (byte) 8);
      }
   }

   /**
    * Shows a heading and a wrapping row of profile avatars, centered on a full-screen background
    * with 32 padding.
    */
   public static final void ProfilesScreen(IptvPlaylistViewModel viewModel, Composer composer, int changed) {
      composer.startRestartGroup(-1802758403);
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
      // Only viewModel is tracked, using 4 and 2. The body is skipped when dirty & 3 equals 2,
      // meaning viewModel is unchanged and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         PlaylistDatabase source = viewModel.getChannelSource();
         Object[] keys = new Object[0];
         // The mapper has no inputs, so it is created once and then reused on every recomposition
         // together with an empty key array.
         Object mapper = composer.rememberedValue();
         if (mapper == ComposerDefaults.empty) {
            mapper = new ProfileStateMapper((byte) 10);
            composer.updateRememberedValue(mapper);
         }

         Function1 mapProfiles = (Function1) mapper;
         // The list starts as EmptyList, so the row shows no avatars until the first mapped
         // emission arrives.
         MutableState profiles = NodeUpdater.collectAsState(source, CollectionsKt.emptyList(), keys, mapProfiles, composer, 3128);
         // A large layout gives 120 and any other layout gives 96. The value is passed to
         // ProfileGridContent for the whole grid.
         float avatarSize = ((Boolean) composer.consume(TvComponents.LocalTvMode)).booleanValue() ? 120.0F : 96.0F;
         Modifier contentModifier = PaddingUtils.padding(ModifierUtils.background(SizeKt.fillMaxSize, AppColors.screenBackground, PaddingUtils.defaultShape), 32.0F);
         HorizontalAlignment alignment = LayoutConstants.centerHorizontally;
         // The column centers its children both vertically, through centerArrangement, and
         // horizontally.
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutKt.centerArrangement, alignment, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = LayoutKt.materializeModifier(composer, contentModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(UiNodes.nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, localMap);
         NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
         NodeUpdater.reconcile(composer);
         NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
         // The heading uses the who_is_watching string in the headline style of the current
         // Typography.
         TextKt.text(ResourcesKt.stringResource(R.string.who_is_watching, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
               ((Typography) composer.consume(TypographyKt.localTypography)).headline, composer, 0, 0, 131070);
         SpacerKt.spacer(composer, SizeKt.height(EmptyModifier.INSTANCE, 28.0F));
         // Items are spaced 20 apart on both axes and composed by ProfileGridContent, which
         // receives profiles, viewModel and avatarSize.
         FlowLayoutKt.flowRow(null, new SpacedArrangement(20.0F, new HorizontalPlacement((byte) 6)), new SpacedArrangement(20.0F, new HorizontalPlacement((byte) 7)), null, 0, 0,
               ComposableLambdaKt.rememberLambda(-1583812712, new ProfileGridContent(profiles, viewModel, avatarSize), composer), composer, 1573296);
         // Closes the column node opened before the heading.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ProfileScreenRestart(viewModel, changed, (byte) 6);
      }
   }

   /**
    * Lists each profile as a row containing a selectable card, an edit button and, when more than
    * one profile exists, a delete button, followed by an add button. When editingProfile is
    * non-null, ProfileEditDialog is emitted after the column.
    */
   public static final void ManageProfilesScreen(IptvPlaylistViewModel viewModel, Composer composer, int changed) {
      // The node setters are kept in locals because the column and every row use the same four.
      NodeSetter setModifier = LayoutConstants.setModifier;
      NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
      NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
      NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
      composer.startRestartGroup(298090369);
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         PlaylistDatabase source = viewModel.getChannelSource();
         Object[] profileKeys = new Object[0];
         Object profilesMapper = composer.rememberedValue();
         EmptyValue empty = ComposerDefaults.empty;
         if (profilesMapper == empty) {
            profilesMapper = new ProfileStateMapper((byte) 8);
            composer.updateRememberedValue(profilesMapper);
         }

         Function1 mapProfiles = (Function1) profilesMapper;
         // Two collectAsState calls read the same channelSource with different mappers. One yields
         // the profile list, starting empty, and the other yields the selected id, starting at 1.
         State profiles = NodeUpdater.collectAsState(source, CollectionsKt.emptyList(), profileKeys, mapProfiles, composer, 3128);
         PlaylistDatabase selectionSource = viewModel.getChannelSource();
         Long defaultSelection = 1L;
         Object[] selectionKeys = new Object[0];
         Object selectionMapper = composer.rememberedValue();
         if (selectionMapper == empty) {
            selectionMapper = new ProfileStateMapper((byte) 9);
            composer.updateRememberedValue(selectionMapper);
         }

         State selectedProfileId = NodeUpdater.collectAsState(selectionSource, defaultSelection, selectionKeys, (Function1) selectionMapper, composer, 3128);
         // editingProfile starts as null, which means no dialog. The edit, add, save and dismiss
         // actions below all share this one state.
         Object editingValue = composer.rememberedValue();
         if (editingValue == empty) {
            editingValue = ComposerKt.mutableStateOf(null);
            composer.updateRememberedValue(editingValue);
         }

         MutableState editingProfile = (MutableState) editingValue;
         // Column children are spaced 8 apart and aligned to the start.
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new HorizontalPlacement((byte) 7)), LayoutConstants.start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier materialized = LayoutKt.materializeModifier(composer, emptyModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = UiNodes.nodeFactory;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocalMap, composer, localMap);
         NodeUpdater.set(setKeyHash, composer, keyHash);
         NodeUpdater.reconcile(composer);
         NodeUpdater.set(setModifier, composer, materialized);
         // These are viewModel's slot bits. A value of 4 means the caller already reported a
         // change, and the || below then skips the changedInstance call.
         int viewModelBits = dirty & 0xe;
         // This replace group wraps the whole loop, so a changing number of rows stays inside a
         // single group.
         composer.startReplaceGroup(-151387058);

         // Rows follow list order. Each iteration opens a row node, spaced 8 and vertically
         // centered, and closes it with end(true) at the bottom.
         for (Profile profile : (List<Profile>) profiles.getValue()) {
            VerticalAlignment rowAlignment = LayoutConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, new HorizontalPlacement((byte) 7)), rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = LayoutKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdater.set(setKeyHash, composer, rowKeyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The non-short-circuit | runs both comparisons every time, so each one reads and
            // updates its own stored slot value on every pass.
            boolean selectionChanged = composer.changedInstance(profile) | composer.changed(selectedProfileId);
            boolean selectInvalid = selectionChanged | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object selectAction = composer.rememberedValue();
            // The select action is rebuilt when profile, the selected-id state or viewModel
            // changed. Otherwise the remembered instance is reused, so clickableSurface receives
            // the same object.
            if (selectInvalid || selectAction == empty) {
               selectAction = new DispatchingTask(profile, viewModel, selectedProfileId, (byte) 12);
               composer.updateRememberedValue(selectAction);
            }

            // The card takes the remaining width with weight 1. It uses cardSelected only when
            // profile.id equals the current selected id, so with the starting selection of 1 only
            // the profile with id 1 is highlighted.
            TvComponents.CardSurface((Function0) selectAction, new LayoutWeight(1.0F, true), null,
                  profile.id == ((Number) selectedProfileId.getValue()).longValue() ? AppColors.cardSelected : AppColors.cardDefault,
                  0L, 1.02F, null, ComposableLambdaKt.rememberLambda(-461545108, new ProfileCardContent(profile, selectedProfileId, (byte) 3), composer), composer, 12779520, 84);
            // The edit action depends on viewModel and profile only, and its ProfileAction also
            // receives the editingProfile state.
            ImageVector editIcon = EditIconKt.getEdit();
            String editLabel = ResourcesKt.stringResource(R.string.edit, composer);
            boolean viewModelInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
            boolean editInvalid = composer.changedInstance(profile) | viewModelInvalid;
            Object editAction = composer.rememberedValue();
            if (editInvalid || editAction == empty) {
               editAction = new DispatchingTask(viewModel, profile, editingProfile, (byte) 13);
               composer.updateRememberedValue(editAction);
            }

            ActionButton(editIcon, editLabel, (Function0) editAction, composer, 0);
            // Delete is offered only while more than one profile exists, so this screen never
            // shows a delete button for the last remaining profile.
            if (((List) profiles.getValue()).size() > 1) {
               composer.startReplaceGroup(-488054842);
               ImageVector deleteIcon = DeleteIconKt.getDelete();
               String deleteLabel = ResourcesKt.stringResource(R.string.delete, composer);
               boolean deleteInvalid = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(profile);
               Object deleteAction = composer.rememberedValue();
               if (deleteInvalid || deleteAction == empty) {
                  deleteAction = new DeleteProfileAction(viewModel, profile, (byte) 0);
                  composer.updateRememberedValue(deleteAction);
               }

               ActionButton(deleteIcon, deleteLabel, (Function0) deleteAction, composer, 0);
            } else {
               // The branch without a button still opens a replace group with its own key, so the
               // shared end(false) below balances either branch.
               composer.startReplaceGroup(2050285365);
            }

            composer.end(false);
            composer.end(true);
         }

         // Closes the loop's replace group. The add button then follows the rows inside the same
         // column.
         composer.end(false);
         String addLabel = ResourcesKt.stringResource(R.string.add_profile, composer);
         // The add action also depends on the profiles state object, which it receives together
         // with editingProfile.
         boolean addInvalid = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(profiles);
         Object addAction = composer.rememberedValue();
         if (addInvalid || addAction == empty) {
            addAction = new DispatchingTask(viewModel, profiles, editingProfile, (byte) 14);
            composer.updateRememberedValue(addAction);
         }

         TvComponents.ActionButton(addLabel, (Function0) addAction, null, false, ProfileSingletons.addProfileIcon, composer, 27648, 4);
         // Closes the column, so the dialog below is emitted after it and not inside it.
         composer.end(true);
         Profile editing = (Profile) editingProfile.getValue();
         // Showing and hiding the dialog use replace groups with different keys, so each case
         // replaces the other's group.
         if (editing == null) {
            composer.startReplaceGroup(-1580398036);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1580398035);
            // Save depends on viewModel only. It holds the editingProfile state itself rather than
            // the current value, so a new editing profile needs no new action.
            boolean saveInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object saveAction = composer.rememberedValue();
            if (saveInvalid || saveAction == empty) {
               saveAction = new ProfileEditHandler(viewModel, editingProfile, (byte) 1);
               composer.updateRememberedValue(saveAction);
            }

            Function1 onSave = (Function1) saveAction;
            Object dismissAction = composer.rememberedValue();
            // Dismiss depends only on the remembered editingProfile state, so it is created once
            // and then reused.
            if (dismissAction == empty) {
               dismissAction = new ClearStateAction(editingProfile, (byte) 16);
               composer.updateRememberedValue(dismissAction);
            }

            ProfileEditDialog(editing, onSave, (Function0) dismissAction, composer, 384);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Tag 5 tells this restart apart from ProfilesScreen's, which uses the same
         // ProfileScreenRestart class with tag 6.
         scope.updateBlock = new ProfileScreenRestart(viewModel, changed, (byte) 5);
      }
   }

   /**
    * Returns profile.name, or the default_profile string when the name is blank, meaning empty or
    * whitespace only. The replace group is there because the resource is read only on the
    * blank-name path.
    */
   public static final String displayName(Profile profile, Composer composer) {
      composer.startReplaceGroup(-1687596506);
      String name = profile.name;
      String label = StringsKt.isBlank(name) ? ResourcesKt.stringResource(R.string.default_profile, composer) : name;
      composer.end(false);
      return label;
   }
}
