/*
 * Xposed hooker whose kind chooses what intercept does with the hooked call. Kind 0 installs a
 * series of cover control-centre hooks against the class loader of the call's first argument. It
 * then lets the original call run, and afterwards refreshes that argument's main panel controller
 * once. Every other kind hands the chain to a NativeModule static handler, so one class serves as
 * eleven different hook callbacks.
 */
package unnamed;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

public final class ModuleHooker implements XposedInterface.Hooker {
   public final int kind;
   public NativeModule module;

   /**
    * Selects kind 0. module stays unset until it is assigned.
    */
   public ModuleHooker() {
      this.kind = 0;
   }

   public ModuleHooker(NativeModule module, int kind) {
      this.kind = kind;
      this.module = module;
   }

   public final Object intercept(XposedInterface.Chain chain) {
      int kind = this.kind;
      NativeModule module = this.module;
      switch (kind) {
         case 0: {
            Object arg = chain.getArg(0);
            try {
               if (false) {
                  throw (ReflectiveOperationException) null;
               }
               // Each install step has its own try block, so one failed step is logged through
               // z31.I and the steps after it still run.
               CoverViewUtils.installMainPanelHooks(module, arg.getClass().getClassLoader());
            } catch (ReflectiveOperationException e) {
               z31.I("Cover control-center plugin contract unavailable; native layout retained", e);
            }

            try {
               if (false) {
                  throw (ReflectiveOperationException) null;
               }
               NotificationHooks.hookControlCenter(module, arg.getClass().getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
               z31.I("Cover landscape control-center configuration guard unavailable", e);
            }

            try {
               if (false) {
                  throw (ReflectiveOperationException) null;
               }
               CoverLongPressHooks.install(module, arg.getClass().getClassLoader());
            } catch (ReflectiveOperationException e) {
               z31.I("Cover control-center long-press contract unavailable; native listener retained", e);
            }

            ClassLoader classLoader = arg.getClass().getClassLoader();
            // These two calls sit outside any try block. A throw from either one leaves intercept
            // before the later hooks are installed and before the original call proceeds.
            CoverSliderHooks.hookSliderLongPress(module, classLoader, "brightness.BrightnessSliderController", "longClickListener$lambda$4");
            CoverSliderHooks.hookSliderLongPress(module, classLoader, "volume.VolumeSliderController", "longClickListener$lambda$3");

            try {
               if (false) {
                  throw (ReflectiveOperationException) null;
               }
               CoverHooks.hookQsDetail(module, arg.getClass().getClassLoader());
            } catch (ReflectiveOperationException e) {
               z31.I("Cover control-center detail contract unavailable; native detail layout retained", e);
            }

            try {
               if (false) {
                  throw (ReflectiveOperationException) null;
               }
               CoverHooks.hookSliderDetails(module, arg.getClass().getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
               z31.I("Cover slider detail contract unavailable; native detail layout retained", e);
            }

            try {
               if (false) {
                  throw (ReflectiveOperationException) null;
               }
               DetailReturnHooker.installHook(module, arg.getClass().getClassLoader());
            } catch (ReflectiveOperationException e) {
               z31.I("Cover control-center return contract unavailable; native transition retained", e);
            }

            // The original method runs only after every hook above has been attempted; its result
            // is returned unchanged.
            Object result = chain.proceed();

            // Reflow the main panel once so the hooks above apply to the current layout.
            try {
               // The controller is looked up and invoked reflectively on the first argument of the
               // hooked call.
               Object controller = arg.getClass().getMethod("getMainPanelController").invoke(arg);
               // The controller is registered in the shared instances map with a null value, and
               // only if it is not already present, before attach is called.
               ControlCenterRotationFixer.instances.putIfAbsent(controller, null);
               ControlCenterRotationFixer.attach(controller);
               controller.getClass().getMethod("updateResources").invoke(controller);
            } catch (ReflectiveOperationException e) {
               z31.I("Cover control-center initial reflow unavailable", e);
            }

            return result;
         }
         case 1:
            return NativeModule.interceptWidgetBlur(module, chain);
         case 2:
            return NativeModule.interceptCoverBind(module, chain);
         case 3:
            return NativeModule.interceptLandscapeHost(module, chain);
         case 4:
            return NativeModule.interceptVisibilityChange(module, chain);
         case 5:
            return NativeModule.interceptRotationUpdate(module, chain);
         case 6:
            return NativeModule.interceptPowerModeEnter(module, chain);
         case 7:
            return NativeModule.interceptPowerModeExit(module, chain);
         case 8:
            return NativeModule.interceptPagerChange(module, chain);
         case 9:
            return NativeModule.interceptWatchOverlay(module, chain);
         default:
            // Kind 10, and any value not handled above, ends here.
            return NativeModule.interceptToneRefresh(module, chain);
      }
   }
}
