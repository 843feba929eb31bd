/*
 * Acts as a three-argument composable lambda whose id selects one of two UI bodies, reading a
 * color, a title and an untyped payload set on the instance. Id 0 treats the scope as a
 * ComposeSource and emits a row holding a cached vector icon and a fixed label, then the title and
 * the payload's text. Any other id treats the scope as a modifier and shows the payload icon with
 * the title as its description. Both branches decode the changed bit mask to choose between
 * composing and skipToGroupEnd, and both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaWide implements BodyLambdaWithArgs {
   public final int id;
   public long color;
   public String title;
   public Object payload;

   public ComposeLambdaWide(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            et1 labelHolder = (et1) this.payload;
            long color = this.color;
            ComposeSource source = (ComposeSource) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The second argument is false only when bit 16 is set and bit 1 is clear. For
            // example, changed=16 gives 16&17=16, while 17 or 0 give true. When R returns false
            // the whole body is skipped.
            if (composer.R(changed & 1, (changed & 17) != 16)) {
               // Builds the row's policy from 6.0 spacing and center alignment; the policy, the
               // locals and the hash below all become node properties.
               RowPolicy region0Body = RowPolicies.rowPolicy(
                     ch2.d0(6.0F),
                     Alignment2.Center,
                     composer,
                     54
               );
               // composer.T is folded to an int with Long.hashCode before the node starts, and it
               // is pushed to the node below along with the captured locals.
               int region0Identity = Long.hashCode(composer.T);
               LocalsHolder region0Delta = composer.l();

               c61 baseModifier = c61.a;
               f61 rowModifier = HostFlags.toModifier(composer, baseModifier);
               Brush2 restartData = ThemeDefaults2.primaryShape;
               composer.d0();
               // While inserting, a new node is built from the primaryShape factory; on later
               // passes the existing node is reused, so the property updates below run either way.
               if (composer.inserting) {
                  composer.createNode(restartData);
               } else {
                  composer.useNode();
               }
               // Each updateIfChanged pairs a ThemeDefaults2 key with one value: the policy, the
               // locals, the identity and then the modifier. emitNode runs between the identity
               // and modifier updates.
               FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.tertiaryColors, composer, region0Body);
               FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.secondaryColors, composer, region0Delta);
               FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.surfaceColors, composer, region0Identity);
               FlipStatusUtilsKt.emitNode(ThemeDefaults2.elevation, composer);
               FlipStatusUtilsKt.updateIfChanged(ThemeDefaults2.primaryColors, composer, rowModifier);
               // The icon is built once and cached for later compositions.
               ImageVector cherryIcon = Base.cachedIcon;
               if (cherryIcon == null) {
                  VectorBuilder builder = new VectorBuilder(
                        "Info.Regular",
                        24.0F,
                        24.0F,
                        1225.2F,
                        1225.2F,
                        0L,
                        0,
                        false,
                        224
                  );
                  int tintDefault = VectorDefaults.DefaultTint;
                  // The group's -1.0 y scale with a 1225.2 y offset mirrors the path vertically
                  // inside the 1225.2-unit viewport, so the coordinates below are in a y-up space.
                  builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1225.2F, SolidColors.Black);
                  // Four subpaths, each ending in PathClose, mixing quadratic curves with absolute
                  // vertical and horizontal line moves.
                  PathCommand[] cherryPath = new PathCommand[]{
                     new PathMove(1123.1F, 612.1F),
                     new PathQuad(1123.1F, 751.1F, 1054.6F, 868.1F),
                     new PathQuad(986.1F, 985.1F, 869.1F, 1054.1F),
                     new PathQuad(752.1F, 1123.1F, 613.1F, 1123.1F),
                     new PathQuad(474.1F, 1123.1F, 357.1F, 1054.1F),
                     new PathQuad(240.1F, 985.1F, 171.1F, 868.1F),
                     new PathQuad(102.1F, 751.1F, 102.1F, 612.1F),
                     new PathQuad(102.1F, 473.1F, 171.1F, 356.1F),
                     new PathQuad(240.1F, 239.1F, 357.1F, 170.6F),
                     new PathQuad(474.1F, 102.1F, 613.1F, 102.1F),
                     new PathQuad(752.1F, 102.1F, 869.1F, 170.6F),
                     new PathQuad(986.1F, 239.1F, 1054.6F, 356.1F),
                     new PathQuad(1123.1F, 473.1F, 1123.1F, 612.1F),
                     PathClose.INSTANCE,
                     new PathMove(188.1F, 612.1F),
                     new PathQuad(188.1F, 728.1F, 245.1F, 825.6F),
                     new PathQuad(302.1F, 923.1F, 399.6F, 980.1F),
                     new PathQuad(497.1F, 1037.1F, 613.1F, 1037.1F),
                     new PathQuad(728.1F, 1037.1F, 825.6F, 980.1F),
                     new PathQuad(923.1F, 923.1F, 980.6F, 825.6F),
                     new PathQuad(1038.1F, 728.1F, 1038.1F, 612.1F),
                     new PathQuad(1038.1F, 496.1F, 980.6F, 398.6F),
                     new PathQuad(923.1F, 301.1F, 825.6F, 244.1F),
                     new PathQuad(728.1F, 187.1F, 613.1F, 187.1F),
                     new PathQuad(497.1F, 187.1F, 399.6F, 244.1F),
                     new PathQuad(302.1F, 301.1F, 245.1F, 398.6F),
                     new PathQuad(188.1F, 496.1F, 188.1F, 612.1F),
                     PathClose.INSTANCE,
                     new PathMove(667.1F, 848.1F),
                     new PathQuad(667.1F, 871.1F, 651.6F, 886.6F),
                     new PathQuad(636.1F, 902.1F, 613.1F, 902.1F),
                     new PathQuad(590.1F, 902.1F, 574.1F, 886.1F),
                     new PathQuad(558.1F, 870.1F, 558.1F, 848.1F),
                     new PathQuad(558.1F, 826.1F, 574.6F, 809.6F),
                     new PathQuad(591.1F, 793.1F, 613.1F, 793.1F),
                     new PathQuad(635.1F, 793.1F, 651.1F, 809.1F),
                     new PathQuad(667.1F, 825.1F, 667.1F, 848.1F),
                     PathClose.INSTANCE,
                     new PathMove(655.1F, 350.1F),
                     new PathVerticalAbs(709.1F),
                     new PathQuad(655.1F, 721.1F, 648.1F, 728.6F),
                     new PathQuad(641.1F, 736.1F, 626.1F, 736.1F),
                     new PathHorizontalAbs(598.1F),
                     new PathQuad(585.1F, 736.1F, 577.6F, 728.1F),
                     new PathQuad(570.1F, 720.1F, 570.1F, 709.1F),
                     new PathVerticalAbs(350.1F),
                     new PathQuad(570.1F, 337.1F, 578.1F, 330.1F),
                     new PathQuad(586.1F, 323.1F, 599.1F, 323.1F),
                     new PathHorizontalAbs(627.1F),
                     new PathQuad(640.1F, 323.1F, 647.6F, 330.1F),
                     new PathQuad(655.1F, 337.1F, 655.1F, 350.1F),
                     PathClose.INSTANCE
                  };
                  // The commands become path data filled with black before the group closes; the
                  // vector is then built and stored in Base.cachedIcon.
                  VectorBuilder.addPath(builder, BackHandler.toPathData(cherryPath), 0, new d52(ColorValues.Black), 16356);
                  builder.finishGroup();
                  cherryIcon = builder.build();
                  Base.cachedIcon = cherryIcon;
               }
               // The icon is tinted with color, padded by 20 on every side and given a null
               // description.
               IconHelpers.draw(cherryIcon, null, PaddingModifiersKt.paddingAllExact(baseModifier, 20.0F), color, composer, 432, 0);
               ComposeUtils.TextItem("外屏控制区", null, color, Dimens2.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
               composer.q(true);
               // An 8-unit padded modifier is emitted before the title and again before the
               // payload text, separating the three text items.
               FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(baseModifier, 8.0F));
               // The title is drawn at 20 sp with 0L in place of color and qi0.h in the fifth
               // slot. The payload text then uses color at 14 sp, with a 20 sp value in the eighth
               // slot.
               ComposeUtils.TextItem(title, null, 0L, Dimens2.sp(20), qi0.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
               FlipStatusUtilsKt.saveSnapshotState(composer, PaddingModifiersKt.paddingAll(baseModifier, 8.0F));
               ComposeUtils.TextItem(
                     labelHolder.text,
                     null,
                     color,
                     Dimens2.sp(14),
                     null,
                     0L,
                     null,
                     Dimens2.sp(20),
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     24576,
                     48,
                     260074
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            long iconTint = this.color;
            ImageVector eyeIcon = (ImageVector)this.payload;
            String descText = this.title;
            f61 modifier = (f61)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The modifier is checked only when bits 2 and 4 are both clear. For example,
            // changed=0 becomes 4 if the composer reports the modifier changed, and 2 otherwise.
            if ((changed & 6) == 0) {
               changed |= composer.changed(modifier) ? 4 : 2;
            }

            // (changed & 19) equals 18 only when bits 16 and 2 are set and bit 1 is clear, as with
            // changed=18; then R is given false, while changed=4 or 2 gives true.
            if (composer.R(changed & 1, (changed & 19) != 18)) {
               float cherrySpacing = Spacing.value;
               // The payload icon uses the title as its description, 26 units of padding and a qf
               // wrapping iconTint with 5.
               ActionRunner.showIcon(eyeIcon, descText, PaddingModifiersKt.paddingAllExact(modifier, 26.0F), new qf(5, iconTint), composer, 0);
               return unit;
            } else {
               composer.skipToGroupEnd();
               return unit;
            }
         }
      }
   }
}
