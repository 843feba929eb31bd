/*
 * Renders one row of an app list inside a lazy list. invoke gets the item, its index, the composer
 * and change flags, and reads the IconTarget at that index from items. It works out the app's
 * display mode and scale from the settings sets and maps. Those values, together with the shared
 * query state, selection set, list state and package manager, are copied into a DisplayModeContent
 * that a card draws. When the flags show nothing changed, the previous output is kept.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AppListItem implements Function4
{
    public List items;
    public Controls settings;
    public String searchQuery;
    public LazyHolder2 queryState;
    public Set selectedApps;
    public SettingsController listState;
    public PackageManager packageManager;
    
    @Override
    public final Object invoke(final Object itemArg, final Object indexArg, final Object composerArg, final Object changedArg) {
        final StatePair statePair = (StatePair)itemArg;
        final int index = ((Number)indexArg).intValue();
        final Composer composer = (Composer)composerArg;
        final int changed = ((Number)changedArg).intValue();
        final LazyHolder2 queryState = this.queryState;
        final String searchQuery = this.searchQuery;
        final Controls settings = this.settings;
        int flags;
        // Bits 0x6 describe the item argument. When the caller left them zero, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 0x6) == 0x0) {
            flags = ((composer.changed(statePair) ? 4 : 2) | changed);
        }
        else {
            flags = changed;
        }
        // Bits 0x30 do the same for the index, with 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0x0) {
            flags |= (composer.changed(index) ? 32 : 16);
        }
        boolean selected = true;
        // The second argument is false only when the bits under 0x93 equal exactly 0x92, which
        // needs the unchanged markers 2 and 16 plus bit 0x80 and bit 1 clear.
        if (composer.shouldRecompose(flags & 0x1, (flags & 0x93) != 0x92)) {
            final IconTarget iconTarget = (IconTarget)this.items.get(index);
            composer.startReplaceGroup(-1421968147);
            final Set fullscreenApps = settings.fullscreenApps;
            final String packageName = iconTarget.packageName;
            final boolean inFullscreen = fullscreenApps.contains(packageName);
            final boolean inTrueFullscreen = settings.trueFullscreenApps.contains(packageName);
            // The mode is 0 when the package is not in fullscreenApps, 2 when it is in both
            // fullscreen sets, and 1 when it is only in fullscreenApps. A package found only in
            // trueFullscreenApps still gets 0. The value indexes the three-label list below.
            final int modeIndex = !inFullscreen ? 0 : inTrueFullscreen ? 2 : 1;
            final List list = ListUtils.toList(new String[] { "\u8ddf\u968f\u7cfb\u7edf", "\u4fdd\u7559\u6316\u5b54\u5168\u5c4f", "\u771f\u5168\u5c4f" });
            int defaultScale;
            // Only mode 1 defaults to 80 percent; modes 0 and 2 default to 100.
            if (inFullscreen && !inTrueFullscreen) {
                defaultScale = 80;
            }
            else {
                defaultScale = 100;
            }
            // Modes 1 and 2 read fullscreenScales and mode 0 reads followSystemScales. For
            // example, mode 1 with no entry gives a scale of 80.
            final Integer savedScale = (Integer)(inFullscreen ? settings.fullscreenScales : settings.followSystemScales).get(packageName);
            int scale;
            if (savedScale != null) {
                scale = savedScale.intValue();
            }
            else {
                scale = defaultScale;
            }
            // This is false only when searchQuery is null and the query state's value differs from
            // this package; otherwise it is true.
            final boolean highlighted = searchQuery == null && !ActionConstants.isEqual((String)queryState.getValue(), packageName) ? false : selected;
            final ModifierElement fill = PaddingModifiersKt.horizontalScroll;
            final Modifier2 modifier = ComposeWidgets.withOffset(fill, Logger.offsetForRtl(HostFlags.isRtl(composer) ? 180 : 0, ColorDefaults2.tintColor, 2));
            final PaddingValues contentPadding = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
            final Set selectedApps = this.selectedApps;
            final SettingsController listState = this.listState;
            final PackageManager packageManager = this.packageManager;
            // The row's content is DisplayModeContent; its fields take the captures in the same order.
            final DisplayModeContent content = new DisplayModeContent();
            content.subtitle = searchQuery;
            content.item = iconTarget;
            content.modes = list;
            content.selectedIndex = modeIndex;
            content.hiddenPackages = selectedApps;
            content.percent = scale;
            content.settingsState = queryState;
            content.showAdvanced = highlighted;
            content.callback = listState;
            content.packageManager = packageManager;
            content.isRestoreEnabled = inFullscreen;
            content.restorePercent = defaultScale;
            // The fence makes the field writes above visible before the content object is handed
            // to composition.
            VarHandle.storeStoreFence();
            ActionConstants.card(modifier, contentPadding, null, CommonUtils.rememberMutableState(1017659487, content, composer), composer, 24960, 10);
            composer.endGroup(false);
        }
        else {
            // Nothing changed, so the composer skips this group and keeps its previous contents.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
