/*
 * Composable body for one app row in a list. It builds the subtitle from the package name and
 * remembers an icon lambda built from the item and the package manager. It also caches a click
 * handler and passes all of these to ActionConstants.itemRow. All fields must be filled in before
 * the composer invokes it.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.lang.invoke.VarHandle;

public final class AppListItemRenderer implements BodyLambdaWithArgs {
    public Producer onClick;
    public LaunchMode status;
    public LongPressApp item;
    public SettingsController modifier;
    public String currentPackage;
    public PackageManager packageManager;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeWriter composer = (ComposeWriter) o1;
        int i = ((Number) o2).intValue();
        Producer onClick = this.onClick;
        LaunchMode status = this.status;
        SettingsController modifier = this.modifier;
        LongPressApp item = this.item;

        // When the composer reports nothing to do, the whole group is skipped and the row keeps
        // its previous content.
        if (composer.shouldRun(i & 1, (i & 0x11) != 0x10)) {
            String label = item.label;
            String packageName = item.packageName;
            // A fixed prefix is added only for the package equal to currentPackage; every other
            // row shows the bare package name.
            String subtitle = (packageName.equals(this.currentPackage) ? "\u5df2\u9009\u62e9 \u00b7 " : "").concat(packageName);

            PackageManager packageManager = this.packageManager;
            ComposableParts lambda = new ComposableParts(2);
            lambda.first = item;
            lambda.second = packageManager;
            VarHandle.storeStoreFence();
            ComposableLambdaImpl composableLambdaImpl = CommonUtils.rememberMutableState(-1745619175, lambda, (UiComposer) composer);
            boolean changed = composer.changed(modifier) | composer.changedInt(status.ordinal()) | composer.changed(item)
                    | composer.changedInstance(onClick);
            Object obj = composer.rememberedValue();

            // The click handler is rebuilt only on first composition or when modifier, the status
            // ordinal, item or onClick changed. Otherwise the cached ActionDispatcher3 is reused,
            // so an unchanged row keeps the same handler instance.
            if (changed || obj == ComposeDefaults.EMPTY) {
                ActionDispatcher3 actionClickTarget = new ActionDispatcher3();
                obj = actionClickTarget;
                actionClickTarget.dispatcher = modifier;
                actionClickTarget.next = onClick;
                actionClickTarget.payload = status;
                actionClickTarget.listener = item;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(obj);
            }

            ActionConstants.itemRow(label, null, subtitle, composableLambdaImpl, (Producer) obj, composer, 196608, 3542);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }

}
