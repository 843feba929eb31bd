/*
 * Composable bodies for the general settings section. Kind 0 wraps the content in a container that
 * animates size changes and nests a kind 1 instance as that content. Kind 1 draws a header that
 * toggles visible and, while expanded, a switch row for hiding fullscreen buttons. The visible,
 * state and callback fields are copied into the nested instance, so both levels share them.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class SettingsButtonContent implements BodyLambdaWithArgs {
    public final int kind;
    public SettingsButtonContent(int k) { kind = k; }
    public LazyHolder2 visible; public Controls state; public SettingsController callback;
    @Override
    public Object invoke(Object sc, Object comp, Object chg) {
        switch (kind) {
            case 0: { LazyHolder2 visible = this.visible; Controls state = this.state;
                SettingsController callback = this.callback; Composer composer = (Composer) comp; int mask = (Integer) chg;
                if (composer.R(mask & 1, (mask & 17) != 16)) {
                    AnimationSpec root = ModifierRoot.EMPTY;
                    // The size animation lasts 180 with the standard easing, or 0 when animations
                    // are disabled.
                    UiModifier modifier = ModifierExtensions.animateContentSize(root,
                            AnimationSpecs.tween(ComposeEnvironment.animationsEnabled(composer) ? 180 : 0, Easings.standard, 2));
                    EdgePadding mg = new EdgePadding(0f, 0f, 0f, 0f);
                    // The fence publishes the copied fields before the nested lambda is handed to
                    // the composer.
                    SettingsButtonContent content = new SettingsButtonContent(1); content.visible = visible; content.state = state; content.callback = callback; VarHandle.storeStoreFence();
                    ActionConstants.createFullscreenLabel(modifier, mg, null, CommonUtils.composableLambda(1307951025, content, composer), composer, 24960, 10);
                } else { composer.U(); }
                break; }
            default: { LazyHolder2 visible = this.visible; Controls state = this.state;
                SettingsController callback = this.callback; Composer composer = (Composer) comp; int mask = (Integer) chg; if (composer.R(mask & 1, (mask & 17) != 16)) {
                // The subtitle text depends on whether the section is expanded.
                String sub = ((Boolean) visible.getValue()).booleanValue() ? "收起按钮设置与撤销" : "全屏按钮显隐 · 撤销修改";
                boolean b3 = composer.f(visible); Object f = composer.M(); ColorDefaults dm = ComposeDefaults.empty;
                // A new StateToggle bound to visible is built only when the composer's check
                // reports a change or its returned object is the ComposeDefaults.empty marker.
                // Otherwise the returned object is passed on as is. The PreferenceWriter below
                // follows the same rule.
                if (b3 || f == dm) { StateToggle toggle = new StateToggle(5); toggle.state = visible; f = toggle; VarHandle.storeStoreFence(); composer.j0(f); }
                ActionConstants.settingsHeader("通用设置", null, sub, null, (Producer) f, composer, 6, 3574);
                if ((Boolean) visible.getValue()) {
                    // While expanded, the row shows hideFullscreenButtons and writes changes
                    // through a PreferenceWriter bound to callback.
                    composer.a0(1225897092); boolean flag = state.hideFullscreenButtons;
                    boolean b4 = composer.h(callback); Object f2 = composer.M();
                    if (b4 || f2 == dm) { PreferenceWriter writer = new PreferenceWriter(5); writer.store = callback; f2 = writer; VarHandle.storeStoreFence(); composer.j0(f2); }
                    ComposeUtils.SettingsRow(flag, (BodyLambda) f2, "全屏时隐藏所有按钮", "保留时钟、三合一及镜头环。长按时间或三合一可临时切换按钮显隐；有活动时直接展开卡片，可上滑收起。", null, false, composer, 196992, 16344);
                    composer.q(false);
                } else { composer.a0(1226155601); composer.q(false); } } else { composer.U(); } break; } }
        return Unit.INSTANCE;
    }
}
