/*
 * Replays one rendering call, chosen by caseIndex, with arguments kept in first, second and third
 * and changed-flag bits in flags. The caller fills the fields before invoke. Each case casts them
 * to its target's parameter types, so a field of the wrong type throws ClassCastException. The
 * composer comes from the first invoke argument, the second is ignored, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchInvokeAdapter implements ComposableBlock2 {

    // Fields reused across cases
    public Object third;
    /**
     * Holds the changed-flag bits for the target; most cases OR in bit 1 before converting, but
     * cases 5, 6 and 9 use it differently.
     */
    public int flags;
    public Object first;
    public Object second;
    public final int caseIndex;

    public SwitchInvokeAdapter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer c = (Composer) arg1;
        switch (caseIndex) {
            case 0: {
                ItemSpec displayItem = (ItemSpec) first;
                Anchor anchor = (Anchor) second;
                ContentLambda content = (ContentLambda) third;
                // Case 0 shows the usual shape: fields in declared order, with flags | 1 converted
                // by toChangedFlags and passed last.
                SectionRenderers.renderSection(displayItem, anchor, content, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 1: {
                // Case 1 passes third ahead of first and second, so field order does not always
                // match argument order.
                ContentLambda content = (ContentLambda) third;
                UiModifier modifier = (UiModifier) first;
                ContentLambda header = (ContentLambda) second;
                CoroutineLauncher.renderRow(content, modifier, header, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 2: {
                UiModifier modifier = (UiModifier) first;
                ActionHandle handle = (ActionHandle) second;
                ContentLambda content = (ContentLambda) third;
                SchemeComponents.renderDivider(modifier, handle, content, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 3: {
                UiModifier modifier = (UiModifier) first;
                Anchor anchor = (Anchor) second;
                ContentLambda content = (ContentLambda) third;
                SectionRenderers.renderCard(modifier, anchor, content, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 4: {
                UiModifier modifier = (UiModifier) first;
                ActionTarget target = (ActionTarget) second;
                ContentLambda content = (ContentLambda) third;
                ActionConstants.renderAction(modifier, target, content, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 5: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Object arg0 = first;
                Object handle = second;
                // Here bit 1 is ORed after the conversion rather than before, and the lambda
                // receives both stored objects as its first two arguments.
                content.invoke(arg0, handle, c, ChangedFlags.toChangedFlags(flags) | 1);
                break;
            }
            case 6: {
                UiModifier modifier = (UiModifier) first;
                ModifierData segments = (ModifierData) second;
                BodyLambda template = (BodyLambda) third;
                // The changed value is built from 1 alone, and flags goes as a separate final
                // argument.
                ContentRenderer2.renderPanel(modifier, segments, template, c, ChangedFlags.toChangedFlags(1), flags);
                break;
            }
            case 7: {
                // Case 7 holds the ModifierData in first and the modifier in second, the reverse
                // of case 6.
                ModifierData position = (ModifierData) first;
                UiModifier modifier = (UiModifier) second;
                ContentLambda panelLabel = (ContentLambda) third;
                ContentRenderer2.renderPanelHeader(position, modifier, panelLabel, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 8: {
                ContextMenuState overviewSnapshot = (ContextMenuState) first;
                TimeProvider payloadSnapshot = (TimeProvider) second;
                Producer content = (Producer) third;
                UiRenderers.renderGroup(overviewSnapshot, payloadSnapshot, content, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 9: {
                ItemSource items = (ItemSource) first;
                Object content = second;
                Object title = third;
                // flags is passed as a plain argument between content and title, and the changed
                // value is built from 1 alone.
                RenderInvalidator.renderItems(items, content, flags, title, c, ChangedFlags.toChangedFlags(1));
                break;
            }
            case 10: {
                ActionRenderer renderer = (ActionRenderer) first;
                Object key = second;
                ContentLambda content = (ContentLambda) third;
                // The renderer itself comes from first and receives second as an untyped key.
                renderer.render(key, content, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 11: {
                ProviderHolder providerHolder = (ProviderHolder) first;
                DelegatingStateHolder stateHolder = (DelegatingStateHolder) second;
                BodyLambda content = (BodyLambda) third;
                Composables.renderStateHolder(providerHolder, stateHolder, content, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            case 12: {
                ProviderHolder providerHolder = (ProviderHolder) first;
                StateHolderProvider stateHolderProvider = (StateHolderProvider) second;
                BodyLambda content = (BodyLambda) third;
                Composables.renderProvider(providerHolder, stateHolderProvider, content, c, ChangedFlags.toChangedFlags(flags | 1));
                break;
            }
            default: {
                // Any caseIndex outside 0 to 12 reaches this branch, which calls perform on the
                // owner held in first.
                ActionOwner targetOwner = (ActionOwner) first;
                Object arg0 = second;
                ContentLambda content = (ContentLambda) third;
                targetOwner.perform(arg0, content, c, ChangedFlags.toChangedFlags(flags | 1));
            }
        }
        Unit u = UnitValue.INSTANCE;
        return u;
    }
}
