/*
 * Runs one of three NativeModule widget-panel operations on a container, chosen by the action code
 * fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;

import com.belvenix.module.NativeModule;

public final class NativeModuleTask implements Runnable {
    public final int action;
    public NativeModule module;
    public ViewGroup container;

    public NativeModuleTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // 0 opens and 1 collapses; every other value closes. module and container are passed as
        // they stand when run is called.
        switch (action) {
            case 0 -> NativeModule.openWidgetPanel(module, container);
            case 1 -> NativeModule.collapseWidgets(module, container);
            default -> NativeModule.closeWidgetPanel(module, container);
        }
    }
}
