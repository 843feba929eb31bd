/*
 * One lambda class serves as many composable bodies, and the id fixed at construction picks what
 * each instance draws. Ids 0 through 26 each build a content object and pass it to
 * ActionConstants.PaddedBox with the horizontal-scroll modifier and fixed padding. That object is
 * either a SettingsPageContent2 with its own number or a nested ComposeLambda3 with id 27, 28 or
 * 29. Id 27 draws one switch row and a status note, id 28 draws four switch rows, and every other
 * id draws a single slider. Both public fields must be set before the first invoke, and each
 * branch hands the same pair down to the object it creates.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.ranges.IntRange;

/**
 * Casts the three untyped arguments of the body interface to the types its branch expects, and
 * every branch returns Unit.INSTANCE.
 */
public final class ComposeLambda3 implements BodyLambdaWithArgs {
    /**
     * Final, so one instance always runs the same branch. Any value outside 0 to 28 reaches the
     * default slider branch, which is where the 29 created by id 11 ends up.
     */
    public final int $id;
    /**
     * The settings snapshot that every branch reads. It is public and non-final so that a creator
     * can assign it after construction, which is how the branches below fill the objects they
     * build.
     */
    public Controls state;
    /**
     * The controller handed on to content objects and row actions. Ids 27, 28 and the default also
     * pass it to composer.changed, and id 27 reads four of its fields.
     */
    public SettingsController item;

    /**
     * Only the id is set here, so state and item start as null. Ids 27, 28 and the default
     * dereference them directly and would throw NullPointerException if invoked before both are
     * assigned.
     */
    public ComposeLambda3(int id) {
        $id = id;
    }

    /**
     * Receiver casts differ by id: ids 0 to 26 expect MaterialDP, while 27, 28 and the default
     * expect ComposeSource. A mismatched receiver throws ClassCastException, and changedParam must
     * be an Integer for the unboxing to succeed.
     */
    @Override
    public final Object invoke(Object receiver, Object composerParam, Object changedParam) {
        // Each id selects one settings section body.
        switch ($id) {
            // Id 0 wraps SettingsPageContent2 number 3 in a box with zero padding.
            case 0:
                MaterialDP scope = (MaterialDP) receiver;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedParam;
                // The first argument is bit 0 of the mask, and the second is false only when bit 4
                // is set and bit 0 is clear. For example, changed = 16 gives 0 and false, changed
                // = 17 gives 1 and true, and changed = 0 gives 0 and true. Every branch uses this
                // same test.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The fields are read only inside the executing path, so a skipped pass never
                    // touches them.
                    SettingsController settingsController = this.item;
                    Controls config = this.state;
                    // Zero on all four sides. Ids 3, 11, 12, 13, 16, 18, 19, 21 and 24 use 20
                    // instead, and id 26 uses 16.
                    PaddingValues contentPadding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    // The number given to SettingsPageContent2 is not the branch id. Here id 0
                    // passes 3, and each branch pairs its id with a different number.
                    SettingsPageContent2 content = new SettingsPageContent2(3);
                    // Both shared fields are copied onto the content object, so the body it draws
                    // works on the same settings and controller as this lambda.
                    content.settings = config;
                    content.owner = settingsController;
                    // The fence keeps the two field stores above from being reordered past later
                    // stores. The content object is therefore fully filled before its reference is
                    // handed to rememberMutableState.
                    VarHandle.storeStoreFence();
                    // The int passed to rememberMutableState is different in every branch, while
                    // the modifier and the trailing 24966 and 10 are the same in all of them.
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding, null, CommonUtils.rememberMutableState(37047625, content, composer), composer, 24966, 10);
                } else {
                    // When shouldExecute returns false, nothing is built or drawn and the composer
                    // is told to skip to the end of this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 1 wraps SettingsPageContent2 number 8 with zero padding. It follows the same
            // gate, copy, fence and box steps as id 0.
            case 1:
                MaterialDP scope2 = (MaterialDP) receiver;
                Composer composer2 = (Composer) composerParam;
                int changed2 = (Integer) changedParam;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    SettingsController settingsController2 = this.item;
                    Controls config2 = this.state;
                    PaddingValues contentPadding2 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    // Number 8 for id 1, as paired in this branch only.
                    SettingsPageContent2 content2 = new SettingsPageContent2(8);
                    content2.settings = config2;
                    content2.owner = settingsController2;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding2, null, CommonUtils.rememberMutableState(-1854126797, content2, composer2), composer2, 24966, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 2 wraps SettingsPageContent2 number 7 with zero padding.
            case 2:
                MaterialDP scope3 = (MaterialDP) receiver;
                Composer composer3 = (Composer) composerParam;
                int changed3 = (Integer) changedParam;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    SettingsController settingsController3 = this.item;
                    Controls config3 = this.state;
                    PaddingValues contentPadding3 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content3 = new SettingsPageContent2(7);
                    content3.settings = config3;
                    content3.owner = settingsController3;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding3, null, CommonUtils.rememberMutableState(193289803, content3, composer3), composer3, 24966, 10);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 3 wraps SettingsPageContent2 number 5 and is the first branch to use 20 on every
            // side instead of zero.
            case 3:
                MaterialDP scope4 = (MaterialDP) receiver;
                Composer composer4 = (Composer) composerParam;
                int changed4 = (Integer) changedParam;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    SettingsController settingsController4 = this.item;
                    Controls config4 = this.state;
                    // 20 on all four sides, unlike the zero padding of ids 0 to 2.
                    PaddingValues contentPadding4 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    SettingsPageContent2 content4 = new SettingsPageContent2(5);
                    content4.settings = config4;
                    content4.owner = settingsController4;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding4, null, CommonUtils.rememberMutableState(-1776005708, content4, composer4), composer4, 24966, 10);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 4 wraps SettingsPageContent2 number 2 with zero padding.
            case 4:
                MaterialDP scope5 = (MaterialDP) receiver;
                Composer composer5 = (Composer) composerParam;
                int changed5 = (Integer) changedParam;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    SettingsController settingsController5 = this.item;
                    Controls config5 = this.state;
                    PaddingValues contentPadding5 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content5 = new SettingsPageContent2(2);
                    // Here owner is stored before settings, the reverse of id 0. Both stores still
                    // come before the fence, so the order between them does not change what is
                    // published.
                    content5.owner = settingsController5;
                    content5.settings = config5;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding5, null, CommonUtils.rememberMutableState(271410892, content5, composer5), composer5, 24966, 10);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 5 wraps a nested ComposeLambda3 with id 27 instead of a page content, so the box
            // holds the single switch row and status note drawn by branch 27.
            case 5:
                MaterialDP scope6 = (MaterialDP) receiver;
                Composer composer6 = (Composer) composerParam;
                int changed6 = (Integer) changedParam;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    SettingsController settingsController6 = this.item;
                    Controls config6 = this.state;
                    PaddingValues contentPadding6 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    // The nested lambda's item and state are set from this lambda's fields before
                    // the fence. Branch 27 dereferences both, so leaving either unset would make
                    // the inner body throw.
                    ComposeLambda3 content6 = new ComposeLambda3(27);
                    content6.item = settingsController6;
                    content6.state = config6;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding6, null, CommonUtils.rememberMutableState(-1619763530, content6, composer6), composer6, 24966, 10);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 6 wraps SettingsPageContent2 number 4 with zero padding. Like id 4, it assigns
            // owner before settings.
            case 6:
                MaterialDP scope7 = (MaterialDP) receiver;
                Composer composer7 = (Composer) composerParam;
                int changed7 = (Integer) changedParam;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    SettingsController settingsController7 = this.item;
                    Controls config7 = this.state;
                    PaddingValues contentPadding7 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content7 = new SettingsPageContent2(4);
                    content7.owner = settingsController7;
                    content7.settings = config7;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding7, null, CommonUtils.rememberMutableState(-650489868, content7, composer7), composer7, 24966, 10);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 7 wraps SettingsPageContent2 number 0 with zero padding.
            case 7:
                MaterialDP scope8 = (MaterialDP) receiver;
                Composer composer8 = (Composer) composerParam;
                int changed8 = (Integer) changedParam;
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    SettingsController settingsController8 = this.item;
                    Controls config8 = this.state;
                    PaddingValues contentPadding8 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content8 = new SettingsPageContent2(0);
                    content8.settings = config8;
                    content8.owner = settingsController8;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding8, null, CommonUtils.rememberMutableState(-2010368975, content8, composer8), composer8, 24966, 10);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 8 wraps SettingsPageContent2 number 6 with zero padding.
            case 8:
                MaterialDP scope9 = (MaterialDP) receiver;
                Composer composer9 = (Composer) composerParam;
                int changed9 = (Integer) changedParam;
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    SettingsController settingsController9 = this.item;
                    Controls config9 = this.state;
                    PaddingValues contentPadding9 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content9 = new SettingsPageContent2(6);
                    content9.settings = config9;
                    content9.owner = settingsController9;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding9, null, CommonUtils.rememberMutableState(-1041095313, content9, composer9), composer9, 24966, 10);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 9 wraps a nested ComposeLambda3 with id 28, the branch that draws four switch
            // rows, in a box with zero padding.
            case 9:
                MaterialDP scope10 = (MaterialDP) receiver;
                Composer composer10 = (Composer) composerParam;
                int changed10 = (Integer) changedParam;
                if (composer10.shouldExecute(changed10 & 1, (changed10 & 17) != 16)) {
                    SettingsController settingsController10 = this.item;
                    Controls config10 = this.state;
                    PaddingValues contentPadding10 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    // State is assigned before item here. Branch 28 reads both, so both must be
                    // set before the fence publishes the object.
                    ComposeLambda3 content10 = new ComposeLambda3(28);
                    content10.state = config10;
                    content10.item = settingsController10;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding10, null, CommonUtils.rememberMutableState(-71821651, content10, composer10), composer10, 24966, 10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 10 wraps SettingsPageContent2 number 1 with zero padding. It assigns owner first.
            case 10:
                MaterialDP scope11 = (MaterialDP) receiver;
                Composer composer11 = (Composer) composerParam;
                int changed11 = (Integer) changedParam;
                if (composer11.shouldExecute(changed11 & 1, (changed11 & 17) != 16)) {
                    SettingsController settingsController11 = this.item;
                    Controls config11 = this.state;
                    PaddingValues contentPadding11 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content11 = new SettingsPageContent2(1);
                    content11.owner = settingsController11;
                    content11.settings = config11;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding11, null, CommonUtils.rememberMutableState(897452011, content11, composer11), composer11, 24966, 10);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 11 wraps a nested ComposeLambda3 with id 29. No case matches 29, so the inner
            // body is the default branch's status-bar height slider, here with 20 padding.
            case 11:
                MaterialDP scope12 = (MaterialDP) receiver;
                Composer composer12 = (Composer) composerParam;
                int changed12 = (Integer) changedParam;
                if (composer12.shouldExecute(changed12 & 1, (changed12 & 17) != 16)) {
                    SettingsController settingsController12 = this.item;
                    Controls config12 = this.state;
                    PaddingValues contentPadding12 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    // Id 29 is not listed in the switch, so the nested instance always takes the
                    // default branch.
                    ComposeLambda3 content12 = new ComposeLambda3(29);
                    content12.state = config12;
                    content12.item = settingsController12;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding12, null, CommonUtils.rememberMutableState(824615309, content12, composer12), composer12, 24966, 10);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 12 wraps SettingsPageContent2 number 19 with 20 padding.
            case 12:
                MaterialDP scope13 = (MaterialDP) receiver;
                Composer composer13 = (Composer) composerParam;
                int changed13 = (Integer) changedParam;
                if (composer13.shouldExecute(changed13 & 1, (changed13 & 17) != 16)) {
                    SettingsController settingsController13 = this.item;
                    Controls config13 = this.state;
                    PaddingValues contentPadding13 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    SettingsPageContent2 content13 = new SettingsPageContent2(19);
                    content13.settings = config13;
                    content13.owner = settingsController13;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding13, null, CommonUtils.rememberMutableState(1122203150, content13, composer13), composer13, 24966, 10);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 13 wraps SettingsPageContent2 number 21 with 20 padding.
            case 13:
                MaterialDP scope14 = (MaterialDP) receiver;
                Composer composer14 = (Composer) composerParam;
                int changed14 = (Integer) changedParam;
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 17) != 16)) {
                    SettingsController settingsController14 = this.item;
                    Controls config14 = this.state;
                    PaddingValues contentPadding14 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    SettingsPageContent2 content14 = new SettingsPageContent2(21);
                    content14.settings = config14;
                    content14.owner = settingsController14;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding14, null, CommonUtils.rememberMutableState(-1830210811, content14, composer14), composer14, 24966, 10);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 14 wraps SettingsPageContent2 number 10 with zero padding.
            case 14:
                MaterialDP scope15 = (MaterialDP) receiver;
                Composer composer15 = (Composer) composerParam;
                int changed15 = (Integer) changedParam;
                if (composer15.shouldExecute(changed15 & 1, (changed15 & 17) != 16)) {
                    SettingsController settingsController15 = this.item;
                    Controls config15 = this.state;
                    PaddingValues contentPadding15 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content15 = new SettingsPageContent2(10);
                    content15.settings = config15;
                    content15.owner = settingsController15;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding15, null, CommonUtils.rememberMutableState(1591936666, content15, composer15), composer15, 24966, 10);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 15 wraps SettingsPageContent2 number 18 with zero padding.
            case 15:
                MaterialDP scope16 = (MaterialDP) receiver;
                Composer composer16 = (Composer) composerParam;
                int changed16 = (Integer) changedParam;
                if (composer16.shouldExecute(changed16 & 1, (changed16 & 17) != 16)) {
                    SettingsController settingsController16 = this.item;
                    Controls config16 = this.state;
                    PaddingValues contentPadding16 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content16 = new SettingsPageContent2(18);
                    content16.settings = config16;
                    content16.owner = settingsController16;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding16, null, CommonUtils.rememberMutableState(554820089, content16, composer16), composer16, 24966, 10);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 16 wraps SettingsPageContent2 number 20 with 20 padding.
            case 16:
                MaterialDP scope17 = (MaterialDP) receiver;
                Composer composer17 = (Composer) composerParam;
                int changed17 = (Integer) changedParam;
                if (composer17.shouldExecute(changed17 & 1, (changed17 & 17) != 16)) {
                    SettingsController settingsController17 = this.item;
                    Controls config17 = this.state;
                    PaddingValues contentPadding17 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    SettingsPageContent2 content17 = new SettingsPageContent2(20);
                    content17.settings = config17;
                    content17.owner = settingsController17;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding17, null, CommonUtils.rememberMutableState(207788273, content17, composer17), composer17, 24966, 10);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 17 wraps SettingsPageContent2 number 13 with zero padding.
            case 17:
                MaterialDP scope18 = (MaterialDP) receiver;
                Composer composer18 = (Composer) composerParam;
                int changed18 = (Integer) changedParam;
                if (composer18.shouldExecute(changed18 & 1, (changed18 & 17) != 16)) {
                    SettingsController settingsController18 = this.item;
                    Controls config18 = this.state;
                    PaddingValues contentPadding18 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content18 = new SettingsPageContent2(13);
                    content18.settings = config18;
                    content18.owner = settingsController18;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding18, null, CommonUtils.rememberMutableState(-1517053965, content18, composer18), composer18, 24966, 10);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 18 wraps SettingsPageContent2 number 12 with 20 padding.
            case 18:
                MaterialDP scope19 = (MaterialDP) receiver;
                Composer composer19 = (Composer) composerParam;
                int changed19 = (Integer) changedParam;
                if (composer19.shouldExecute(changed19 & 1, (changed19 & 17) != 16)) {
                    SettingsController settingsController19 = this.item;
                    Controls config19 = this.state;
                    PaddingValues contentPadding19 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    SettingsPageContent2 content19 = new SettingsPageContent2(12);
                    content19.settings = config19;
                    content19.owner = settingsController19;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding19, null, CommonUtils.rememberMutableState(-736608437, content19, composer19), composer19, 24966, 10);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 19 wraps SettingsPageContent2 number 14 with 20 padding.
            case 19:
                MaterialDP scope20 = (MaterialDP) receiver;
                Composer composer20 = (Composer) composerParam;
                int changed20 = (Integer) changedParam;
                if (composer20.shouldExecute(changed20 & 1, (changed20 & 17) != 16)) {
                    SettingsController settingsController20 = this.item;
                    Controls config20 = this.state;
                    PaddingValues contentPadding20 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    SettingsPageContent2 content20 = new SettingsPageContent2(14);
                    content20.settings = config20;
                    content20.owner = settingsController20;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding20, null, CommonUtils.rememberMutableState(30423407, content20, composer20), composer20, 24966, 10);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 20 wraps SettingsPageContent2 number 11 with zero padding.
            case 20:
                MaterialDP scope21 = (MaterialDP) receiver;
                Composer composer21 = (Composer) composerParam;
                int changed21 = (Integer) changedParam;
                if (composer21.shouldExecute(changed21 & 1, (changed21 & 17) != 16)) {
                    SettingsController settingsController21 = this.item;
                    Controls config21 = this.state;
                    PaddingValues contentPadding21 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content21 = new SettingsPageContent2(11);
                    content21.settings = config21;
                    content21.owner = settingsController21;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding21, null, CommonUtils.rememberMutableState(-482296488, content21, composer21), composer21, 24966, 10);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 21 wraps SettingsPageContent2 number 16 with 20 padding.
            case 21:
                MaterialDP scope22 = (MaterialDP) receiver;
                Composer composer22 = (Composer) composerParam;
                int changed22 = (Integer) changedParam;
                if (composer22.shouldExecute(changed22 & 1, (changed22 & 17) != 16)) {
                    SettingsController settingsController22 = this.item;
                    Controls config22 = this.state;
                    PaddingValues contentPadding22 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    SettingsPageContent2 content22 = new SettingsPageContent2(16);
                    content22.settings = config22;
                    content22.owner = settingsController22;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding22, null, CommonUtils.rememberMutableState(-628797476, content22, composer22), composer22, 24966, 10);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 22 wraps SettingsPageContent2 number 23 with zero padding.
            case 22:
                MaterialDP scope23 = (MaterialDP) receiver;
                Composer composer23 = (Composer) composerParam;
                int changed23 = (Integer) changedParam;
                if (composer23.shouldExecute(changed23 & 1, (changed23 & 17) != 16)) {
                    SettingsController settingsController23 = this.item;
                    Controls config23 = this.state;
                    PaddingValues contentPadding23 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content23 = new SettingsPageContent2(23);
                    content23.settings = config23;
                    content23.owner = settingsController23;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding23, null, CommonUtils.rememberMutableState(-1665914053, content23, composer23), composer23, 24966, 10);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 23 wraps SettingsPageContent2 number 17 with zero padding.
            case 23:
                MaterialDP scope24 = (MaterialDP) receiver;
                Composer composer24 = (Composer) composerParam;
                int changed24 = (Integer) changedParam;
                if (composer24.shouldExecute(changed24 & 1, (changed24 & 17) != 16)) {
                    SettingsController settingsController24 = this.item;
                    Controls config24 = this.state;
                    PaddingValues contentPadding24 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content24 = new SettingsPageContent2(17);
                    content24.settings = config24;
                    content24.owner = settingsController24;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding24, null, CommonUtils.rememberMutableState(996958898, content24, composer24), composer24, 24966, 10);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 24 wraps SettingsPageContent2 number 22 with 20 padding.
            case 24:
                MaterialDP scope25 = (MaterialDP) receiver;
                Composer composer25 = (Composer) composerParam;
                int changed25 = (Integer) changedParam;
                if (composer25.shouldExecute(changed25 & 1, (changed25 & 17) != 16)) {
                    SettingsController settingsController25 = this.item;
                    Controls config25 = this.state;
                    PaddingValues contentPadding25 = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
                    SettingsPageContent2 content25 = new SettingsPageContent2(22);
                    content25.settings = config25;
                    content25.owner = settingsController25;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding25, null, CommonUtils.rememberMutableState(1582037462, content25, composer25), composer25, 24966, 10);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 25 wraps SettingsPageContent2 number 15 with zero padding.
            case 25:
                MaterialDP scope26 = (MaterialDP) receiver;
                Composer composer26 = (Composer) composerParam;
                int changed26 = (Integer) changedParam;
                if (composer26.shouldExecute(changed26 & 1, (changed26 & 17) != 16)) {
                    SettingsController settingsController26 = this.item;
                    Controls config26 = this.state;
                    PaddingValues contentPadding26 = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    SettingsPageContent2 content26 = new SettingsPageContent2(15);
                    content26.settings = config26;
                    content26.owner = settingsController26;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding26, null, CommonUtils.rememberMutableState(-162859379, content26, composer26), composer26, 24966, 10);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 26 wraps SettingsPageContent2 number 24 and is the only branch with 16 padding on
            // each side.
            case 26:
                MaterialDP scope27 = (MaterialDP) receiver;
                Composer composer27 = (Composer) composerParam;
                int changed27 = (Integer) changedParam;
                if (composer27.shouldExecute(changed27 & 1, (changed27 & 17) != 16)) {
                    SettingsController settingsController27 = this.item;
                    Controls config27 = this.state;
                    // 16 on all four sides, the only value of its kind in this switch.
                    PaddingValues contentPadding27 = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                    SettingsPageContent2 content27 = new SettingsPageContent2(24);
                    content27.settings = config27;
                    content27.owner = settingsController27;
                    VarHandle.storeStoreFence();
                    ActionConstants.PaddedBox(PaddingModifiersKt.horizontalScroll, contentPadding27, null, CommonUtils.rememberMutableState(1576988330, content27, composer27), composer27, 24966, 10);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 27 draws one switch row bound to unrestrictCoverApps, then a note whose text
            // depends on four values read from the controller. Its receiver must be a
            // ComposeSource.
            case 27:
                ComposeSource source = (ComposeSource) receiver;
                Composer composer28 = (Composer) composerParam;
                int changed28 = (Integer) changedParam;
                if (composer28.shouldExecute(changed28 & 1, (changed28 & 17) != 16)) {
                    SettingsController settingsController28 = this.item;
                    Controls config28 = this.state;
                    // Four controller fields (state, active, pid and moduleDetail) go through
                    // rememberSavedState. Their holders are read with getValue further down to
                    // pick the note text.
                    o81 settingState = ComposeHelpersKt.rememberSavedState(settingsController28.state, composer28);
                    o81 oldState = ComposeHelpersKt.rememberSavedState(settingsController28.active, composer28);
                    o81 runningRev = ComposeHelpersKt.rememberSavedState(settingsController28.pid, composer28);
                    o81 moduleInfo = ComposeHelpersKt.rememberSavedState(settingsController28.moduleDetail, composer28);
                    // The switch shows the current config flag, so the row reflects the settings
                    // snapshot held in state.
                    boolean enabled = config28.unrestrictCoverApps;
                    // The callback is cached. A new Action with number 13, bound to the
                    // controller, is built only when composer.changed reports a different
                    // controller or the remembered slot still holds the ComposeDefaults.empty
                    // marker. Otherwise the stored object is reused.
                    boolean invalid = composer28.changed(settingsController28);
                    Object it = composer28.rememberedValue();
                    if (invalid || it == ComposeDefaults.empty) {
                        Action action = new Action(13);
                        action.item = settingsController28;
                        it = action;
                        // The action's item is stored before updateRememberedValue makes it
                        // reachable, and the fence keeps that order.
                        VarHandle.storeStoreFence();
                        composer28.updateRememberedValue(it);
                    }
                    // The cached object is cast to BodyLambda and passed as the row's callback,
                    // along with a title and a description string. The trailing 196992 and 16344
                    // are the same in every SettingsRow call here.
                    ComposeUtils.SettingsRow(enabled, (BodyLambda) it, "解除外屏应用限制", "解除系统对外屏启动资格的限制；显示模式、内容大小和折叠接续仍由各自设置控制。首次需系统框架加载新版。", null, false, composer28, 196992, 16344);
                    // The note text has three outcomes: syncing, a load-version message, or a
                    // local-only message. All three are decided by the nested condition below.
                    String hAlpha;
                    // The note is connection-aware only when the saved SettingState reports active
                    // and the active value is false. For example, active = true with false gives
                    // the inner check, while active = false, or the Boolean true, gives the
                    // local-only message. A null Boolean here would fail when unboxed.
                    if (((SettingState) settingState.getValue()).active && !((Boolean) oldState.getValue())) {
                        // A running revision that differs from the config's revision, such as 5
                        // against 6, gives the syncing message. Only an equal revision goes on to
                        // the loaded-version check.
                        if (((Number) runningRev.getValue()).intValue() != config28.revision) {
                            hAlpha = "正在同步设置…";
                        } else {
                            // Versions loaded before 159 need a manual reboot for this option.
                            Long loadedVersion = ((SystemPolicyStatus) moduleInfo.getValue()).loadedVersion;
                            // A null loadedVersion counts as 0, which is below 159 and so picks
                            // the reboot-needed text. A loaded version of 160 picks the text
                            // saying the loaded version supports the option.
                            hAlpha = (loadedVersion != null ? loadedVersion.longValue() : 0L) < 159L
                                    ? "本项首次加载需要用户手动重启手机；本应用不会自动重启。"
                                    : "已加载版本支持此功能；更改后重新打开对应应用。";
                        }
                    } else {
                        // The local-only message, saying the settings are kept on the device and
                        // sync once connected.
                        hAlpha = "设置仅保存在本机，连接 LSPosed 后同步。";
                    }
                    // The chosen note is drawn as small text using the text colour from
                    // LocalContext.current, size sp(12), line height sp(18), and symmetric padding
                    // of 20 and 12.
                    ComposeUtils.TextItem(hAlpha, ActionConstants.symmetricPadding(Colors.primary, 20.0f, 12.0f), LocalContext.current(composer28).textColor, Dimens2.sp(12), null, 0L, null, Dimens2.sp(18), 0, false, 0, 0, null, composer28, 24624, 48, 260072);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 28 draws four switch rows in a fixed order: event island, idle lock button,
            // landscape fit and control-centre rotation fix. Each row has its own cached callback
            // and its own receiver check.
            case 28:
                ComposeSource source2 = (ComposeSource) receiver;
                Composer composer29 = (Composer) composerParam;
                int changed29 = (Integer) changedParam;
                if (composer29.shouldExecute(changed29 & 1, (changed29 & 17) != 16)) {
                    Controls config29 = this.state;
                    SettingsController settingsController29 = this.item;
                    // The row state comes straight from the settings snapshot. A new snapshot in
                    // state changes the switch, while the callback stays cached unless the
                    // controller changes.
                    boolean show = config29.eventIsland;
                    // Each row calls composer.changed on the controller again rather than reusing
                    // one result, so a single pass makes four changed checks and four
                    // rememberedValue reads.
                    boolean invalid2 = composer29.changed(settingsController29);
                    Object it2 = composer29.rememberedValue();
                    if (invalid2 || it2 == ComposeDefaults.empty) {
                        // Action number 28 backs the event-island switch.
                        Action action2 = new Action(28);
                        action2.item = settingsController29;
                        it2 = action2;
                        VarHandle.storeStoreFence();
                        composer29.updateRememberedValue(it2);
                    }
                    ComposeUtils.SettingsRow(show, (BodyLambda) it2, "纵向事件岛", "外侧导航三键，内侧显示活动与通知；点击展开原生操作", null, false, composer29, 196992, 16344);
                    // The second row follows the same cache-or-build steps with Action number 29.
                    boolean lock = config29.islandLock;
                    boolean invalid3 = composer29.changed(settingsController29);
                    Object it3 = composer29.rememberedValue();
                    if (invalid3 || it3 == ComposeDefaults.empty) {
                        Action action3 = new Action(29);
                        action3.item = settingsController29;
                        it3 = action3;
                        VarHandle.storeStoreFence();
                        composer29.updateRememberedValue(it3);
                    }
                    ComposeUtils.SettingsRow(lock, (BodyLambda) it3, "空闲锁屏按钮", "事件岛下方显示一键锁屏；有活动或面板接管时自动隐藏。不影响经典布局的锁屏工具。", null, false, composer29, 196992, 16344);
                    // The third row's callback is a PreferenceWriter with number 0. It receives
                    // the controller through its store field rather than item.
                    boolean horizontalFit = config29.landscapeCompat;
                    boolean invalid4 = composer29.changed(settingsController29);
                    Object it4 = composer29.rememberedValue();
                    if (invalid4 || it4 == ComposeDefaults.empty) {
                        PreferenceWriter row = new PreferenceWriter(0);
                        row.store = settingsController29;
                        it4 = row;
                        VarHandle.storeStoreFence();
                        composer29.updateRememberedValue(it4);
                    }
                    ComposeUtils.SettingsRow(horizontalFit, (BodyLambda) it4, "外屏横屏适配", "横屏时重排导航与事件岛，圆环仍贴合镜头；关闭后横屏使用系统原布局。不强制旋转应用或改变视频比例。", null, false, composer29, 196992, 16344);
                    // The fourth row uses PreferenceWriter number 1, built the same way as the
                    // third.
                    boolean fixRotation = config29.fixControlCenterRotation;
                    boolean invalid5 = composer29.changed(settingsController29);
                    Object it5 = composer29.rememberedValue();
                    if (invalid5 || it5 == ComposeDefaults.empty) {
                        PreferenceWriter row2 = new PreferenceWriter(1);
                        row2.store = settingsController29;
                        it5 = row2;
                        VarHandle.storeStoreFence();
                        composer29.updateRememberedValue(it5);
                    }
                    ComposeUtils.SettingsRow(fixRotation, (BodyLambda) it5, "修正外屏控制中心旋转偏移", "横屏转回竖屏后，如果控制中心卡片偏到镜头下方或被裁切，可开启此项。无需开启横屏适配。", null, false, composer29, 196992, 16344);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every id not matched above, including the 29 built by id 11, draws one slider for
            // the status-bar placeholder height. Its receiver must be a ComposeSource.
            default:
                ComposeSource source3 = (ComposeSource) receiver;
                Composer composer30 = (Composer) composerParam;
                int changed30 = (Integer) changedParam;
                if (composer30.shouldExecute(changed30 & 1, (changed30 & 17) != 16)) {
                    // The slider's current value comes from the settings snapshot as an int and is
                    // passed unchanged to sliderItem.
                    int statusBarHeight = this.state.statusBarHeight;
                    // The slider runs from 48 to 114, with px as the shown unit.
                    en until = FlipStatusUtilsKt.createFloatRange(48.0f, 114.0f);
                    SettingsController settingsController30 = this.item;
                    // Action number 12 is cached against the controller in the same way as the
                    // switch rows, so the slider callback is rebuilt only when the controller
                    // changes or nothing is stored yet.
                    boolean invalid6 = composer30.changed(settingsController30);
                    Object it6 = composer30.rememberedValue();
                    if (invalid6 || it6 == ComposeDefaults.empty) {
                        Action action4 = new Action(12);
                        action4.item = settingsController30;
                        it6 = action4;
                        VarHandle.storeStoreFence();
                        composer30.updateRememberedValue(it6);
                    }
                    // The call passes the title, current height, 48 to 114 range, "px" unit label,
                    // cached callback and a description, with false and the fixed 199686 and 64 as
                    // the last arguments.
                    ComposeHelpers.sliderItem("状态栏占位高度", statusBarHeight, until, "px", (BodyLambda) it6, "降低顶部留白，保留下拉手势。", false, composer30, 199686, 64);
                } else {
                    // A skipped pass reads neither field and builds no callback.
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
