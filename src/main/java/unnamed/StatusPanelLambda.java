/*
 * Composable content for a status panel in two variants. Variant 0 puts a Surface with no padding
 * around a variant-1 instance that shares its observer and registry producers; variant 1 emits two
 * Sections with fixed titles and subtitles, using observer and registry as their actions. Either
 * variant skips to the group end when told not to execute.
 */
package unnamed;

public final class StatusPanelLambda implements TriFunction {
    public final int variant;
    public Producer observer;
    public Producer registry;

    public StatusPanelLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object unit;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    StatusPanelLambda content = new StatusPanelLambda(1);
                    content.observer = this.observer;
                    content.registry = this.registry;
                    ActionConstants.Surface(PaddingModifiersKt.DEFAULT, new EdgePadding(0.0f, 0.0f, 0.0f, 0.0f), null, CommonUtils.composable(-1753783514, content, composer), composer, 24966, 10);
                } else {
                    composer.skipToGroupEnd();
                }

                unit = UnitValue.INSTANCE;
                break;
            }

            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    // observer belongs to the first section and registry to the second; swapping
                    // them swaps which section triggers which producer.
                    ActionConstants.Section("运行状态", null, "宿主版本、回执与功能", null, this.observer, composer, 3078, 3574);
                    ActionConstants.Section("LSPosed 管理", null, "作用域与模块状态", null, this.registry, composer, 3078, 3574);
                } else {
                    composer.skipToGroupEnd();
                }

                unit = UnitValue.INSTANCE;
                break;
            }
        }

        return unit;
    }
}
