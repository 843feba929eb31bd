/*
 * Composable content for a settings list with two variants that share items and state. Variant 0
 * wraps a Surface with no padding around a variant-1 instance copied from its own fields; variant
 * 1 emits one Section per entry of items, each with a remembered click producer bound to the
 * entry's index. Both skip to the group end when the composer says execution is not needed.
 */
package unnamed;

import java.util.List;

public final class SettingsListLambda implements TriFunction {
    public final int variant;
    public List items;
    public LazyHolder2 state;

    public SettingsListLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    ModifierElement modifier = PaddingModifiersKt.DEFAULT;
                    EdgePadding padding = new EdgePadding(0.0f, 0.0f, 0.0f, 0.0f);
                    // A new instance is built on every execution, carrying the same items and
                    // state references.
                    SettingsListLambda settingsListLambda = new SettingsListLambda(1);
                    settingsListLambda.items = this.items;
                    settingsListLambda.state = this.state;
                    ActionConstants.Surface(modifier, padding, null, CommonUtils.composable(125323776, settingsListLambda, composer), composer, 24966, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                Iterable entries = this.items;
                LazyHolder2 state = this.state;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    int index = 0;
                    for (Object item : entries) {
                        int nextIndex = index + 1;
                        // index turns negative only after overflowing past Integer.MAX_VALUE
                        // entries, which raises an error instead of reusing indices.
                        if (index < 0) {
                            NodeInsertionUtilities.throwIndexOverflow();
                            throw null;
                        }
                        // Every element of items must be a LicenseEntry, or the cast fails.
                        LicenseEntry entry = (LicenseEntry) item;
                        String title = entry.title;
                        // Body text joins description and license with a newline; description "A"
                        // and license "B" give "A\nB".
                        String text = entry.description + "\n" + entry.license;
                        // Uses the non-short-circuit | so both change checks run and record their
                        // values on each pass.
                        boolean invalid = composer.changedInstance(state) | composer.changedInt(index);
                        Object remembered = composer.rememberedValue();
                        // A new ValueDispatcher is remembered when state or index changed or
                        // nothing is stored yet; otherwise the earlier one is reused.
                        if (invalid || remembered == ComposeDefaults.empty) {
                            ValueDispatcher dispatcher = new ValueDispatcher(0);
                            remembered = dispatcher;
                            dispatcher.value = index;
                            dispatcher.state = state;
                            composer.updateRememberedValue(remembered);
                        }
                        ActionConstants.Section(title, null, text, null, (Producer) remembered, composer, 0, 3574);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
