/*
 * Renders one of many fixed pieces of UI content through a single invoke entry point, and the
 * integer variant chosen at construction picks the branch. Each branch casts the second argument
 * to a Composer and the third to an Integer flag word, then asks composer.shouldExecute whether to
 * run; if not, it calls skipToGroupEnd so the composer passes over the group. Most branches emit a
 * title via Dimens2.title or a styled text via TextKt.text. Variant 0 builds a spaced column node
 * holding three texts, variant 17 forwards to a Function2 received as the receiver, and several
 * variants emit nothing. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One instance stands in for many content lambdas, and because variant is final a given instance
 * always runs the same branch.
 */
public final class ContentRenderer implements BodyLambdaWithArgs {
    /**
     * Selects the branch: 0 to 20 pick explicit cases, and any other value, negatives included,
     * falls to the default branch that emits an empty replace group.
     */
    public final int variant;

    public ContentRenderer(int variant) {
        this.variant = variant;
    }

    // Each variant is a separate composable content lambda: receiver, composer, change flags.
    @Override
    public final Object invoke(Object receiver, Object object1, Object object2) {
        // The receiver is ignored in every branch except 17. object1 must be a Composer and
        // object2 an Integer, or the casts throw ClassCastException, and a null object2 throws
        // NullPointerException on unboxing.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 gives 16 & 17 = 16 and so false, while flags 17 or 0 give
                // true; bit 1 is also passed on its own as the first argument. Every branch except
                // 17 repeats this same test.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Column measure policy with 12 spacing between children and start alignment.
                    RowColumnMeasurementHelper columnMeasureHelper = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(12.0f), Alignment.START, composer, 6);
                    // The key hash, the locals and the materialized modifier are read before the
                    // node is started, because they are written into it right after creation.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    AnimationSpec mod = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    NodeConstructor nodeConstructor = ComposeUiNodeCompanion.constructor;
                    // The order matters here. The reusable node is started, then created when
                    // composer.inserting is true or reused otherwise, and only then do the
                    // Animations2 calls write to it. composer.end(true) below closes it, so the
                    // three texts emitted in between are placed inside it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The properties are written in this order: measure policy, composition
                    // locals, the key hash boxed as an Integer, a one-off init, and then the
                    // modifier.
                    Animations2.set(ComposeUiNodeCompanion.setMeasurePolicy, composer, columnMeasureHelper);
                    Animations2.set(ComposeUiNodeCompanion.setResolvedCompositionLocals, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    Animations2.set(ComposeUiNodeCompanion.setCompositeKeyHash, composer, keyHashValue);
                    Animations2.init(ComposeUiNodeCompanion.applyOnDeactivatedNodeAssertion, composer);
                    Animations2.set(ComposeUiNodeCompanion.setModifier, composer, mod);
                    // Three texts follow in order: a 16 sp title in primaryText color, then two 13
                    // sp paragraphs in secondaryText color with 20 sp line height.
                    long titleSize = Dimens2.sp(16);
                    TextKt.text("\u539f\u751f\u684c\u9762", null, LocalContext.current(composer).primaryText, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    long fontSize = Dimens2.sp(13);
                    long lineHeight = Dimens2.sp(20);
                    TextKt.text("\u4e0a\u4e0b\u6eda\u52a8\u3001\u957f\u6309\u62d6\u52a8\u6392\u5e8f\u548c\u7f16\u8f91\u5e94\u7528\u5747\u4f7f\u7528\u7cfb\u7edf\u539f\u6709\u64cd\u4f5c\u3002", null, LocalContext.current(composer).secondaryText, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    long fontSize2 = Dimens2.sp(13);
                    long lineHeight2 = Dimens2.sp(20);
                    TextKt.text("\u9ed8\u8ba43\u5217\uff1b\u9009\u62e94\u5217\u65f6\u56fe\u6807\u76f8\u5e94\u7f29\u5c0f\u3002\u5e94\u7528\u987a\u5e8f\u6cbf\u7528\u539f\u751f\u684c\u9762\uff0c\u4e0d\u9650\u5236\u603b\u884c\u6570\u3002\u66f4\u65b0\u540e\u9700\u8ba9\u5916\u5c4f\u684c\u9762\u91cd\u65b0\u52a0\u8f7d\u65b0\u7248\u3002", null, LocalContext.current(composer).secondaryText, fontSize2, null, 0L, null, lineHeight2, 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    // Passing true ends the node opened by startReusableNode above, so this call
                    // must stay paired with it.
                    composer.end(true);
                }
                else {
                    // On a skipped run the composer is told to jump to the end of this group
                    // instead of emitting anything.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Section title drawn by Dimens2.title. Branches 2, 3, 4, 8, 14, 15 and 16
                    // have the same shape, with other strings and the same 6 and 14 arguments.
                    Dimens2.title("\u70b9\u6309", null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dimens2.title("\u5bfc\u822a\u952e\u957f\u6309", null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dimens2.title("\u5916\u5c4f\u5e94\u7528", null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dimens2.title("\u5185\u5c4f\u517c\u5bb9", null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    long color = LocalContext.current(composer).secondaryText;
                    long fontSize = Dimens2.sp(13);
                    long lineHeight = Dimens2.sp(19);
                    // Explanatory paragraph in secondaryText color, 13 sp with 19 sp line height,
                    // padded via paddingSymmetric with 8 and 0. Branches 9 and 10 repeat this
                    // layout, and branch 11 does the same but leaves the line height at 0L.
                    TextKt.text("\u9009\u62e9\u5408\u76d6\u65f6\u7528\u54ea\u6b3e\u952e\u76d8\u3002\u66f4\u6539\u540e\u5c55\u5f00\u518d\u5408\u4e0a\u624b\u673a\uff1b\u5df2\u7ecf\u6253\u5f00\u7684\u8f93\u5165\u6846\u53ef\u6536\u8d77\u5e76\u91cd\u65b0\u8c03\u51fa\u952e\u76d8\u3002", ActionConstants.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 2), color, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Status line padded 16 on all sides in secondaryText color, with font size
                    // and line height left at 0L.
                    TextKt.text("\u6b63\u5728\u8bfb\u53d6\u5df2\u542f\u7528\u7684\u8f93\u5165\u6cd5\u2026", ActionConstants.paddingAll(ModifierCompanion.INSTANCE, 16.0f), LocalContext.current(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Uses the same padding as branch 6, but the color is also passed as 0L.
                    // Branch 12 has the same shape.
                    TextKt.text("\u6682\u65e0\u53ef\u5355\u72ec\u6307\u5b9a\u7684\u952e\u76d8\uff0c\u53ef\u6cbf\u7528\u5185\u5c4f\u952e\u76d8\u6216\u524d\u5f80\u7cfb\u7edf\u8bbe\u7f6e\u542f\u7528\u3002", ActionConstants.paddingAll(ModifierCompanion.INSTANCE, 16.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dimens2.title("\u5916\u5c4f\u6bd4\u4f8b\u4e0e\u955c\u5934\u907f\u8ba9", null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    long color = LocalContext.current(composer).secondaryText;
                    long fontSize = Dimens2.sp(13);
                    long lineHeight = Dimens2.sp(19);
                    TextKt.text("可为任意已启用的第三方键盘开启，默认关闭。仅调整外屏竖屏的键区宽度和显示密度，展开回内屏自动恢复；搜狗小米版与系统安全键盘不受影响。", ActionConstants.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 2), color, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    long color = LocalContext.current(composer).secondaryText;
                    long fontSize = Dimens2.sp(13);
                    long lineHeight = Dimens2.sp(19);
                    TextKt.text("让所选应用在外屏使用普通布局。勾选后授权对应的 LSPosed 作用域；更改后请完全退出并重新打开该应用。", ActionConstants.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 2), color, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    long color = LocalContext.current(composer).secondaryText;
                    long fontSize = Dimens2.sp(13);
                    TextKt.text("选择后保存为该键的长按动作。返回不改变原设置；只列出有公开桌面入口的应用。", ActionConstants.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 2), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.text("无法读取应用列表，请点击刷新重试。", ActionConstants.paddingAll(ModifierCompanion.INSTANCE, 16.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                // Emits nothing: when shouldExecute is true the branch just returns, and otherwise
                // it only skips. Branches 18, 19 and 20 are identical.
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dimens2.title("本机", null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dimens2.title("系统截图", null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Dimens2.title("系统框架", null, composer, 6, 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Wrapper branch: the receiver is the inner content, and it is invoked with this
                // same composer.
                Function2 function2 = (Function2) receiver;
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                // Mark the content lambda as changed or unchanged when the caller left it undetermined.
                if ((flags & 6) == 0) {
                    // For example, flags 0 becomes 2 when the lambda is unchanged and 4 when it
                    // has changed. Flags that already hold 2 or 4 keep them.
                    flags |= composer.changed(function2) ? 4 : 2;
                }
                // Mask 19 adds bit 2 to the usual 17 check, so skipping needs bits 16 and 2 set
                // with bit 1 clear. For example, 16 | 2 = 18 gives 18 & 19 = 18 and so false,
                // while a changed lambda, 16 | 4 = 20, gives 16 and so true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Only the bits in mask 14 (2, 4 and 8) are forwarded, so bits 1 and 16 used
                    // in the run test never reach the inner content.
                    function2.invoke(composer, flags & 14);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object1;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Opens a replace group keyed by this constant and closes it at once with
                    // end(false), emitting an empty group, unlike branch 0 which closes its node
                    // with true.
                    composer.startReplaceGroup(-1087213613);
                    composer.end(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
