/*
 * Xposed hook body that always runs the hooked method first and then may override or adjust the
 * outcome using state from AppCutoutHooks. Mode 0 replaces the result with false for a
 * policy-listed, aspect-ratio compatible target. Any other mode keeps the result but may rewrite
 * the density of the resolved override configuration when every listed package passes the policy
 * and the window is compatible and fullscreen. The hooks field and both Field handles are
 * dereferenced without null checks, so they must be set before the first call.
 */
package unnamed;

import android.content.res.Configuration;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public final class ConfigurationHook implements XposedInterface.Hooker {
   /**
    * Selects the branch in intercept: 0 for the boolean override, any other value for the density
    * path.
    */
   public final int mode;
   public Field firstField;
   public Field secondField;
   public AppCutoutHooks hooks;

   public ConfigurationHook(int mode) {
      this.mode = mode;
   }

   public final Object intercept(XposedInterface.Chain chain) {
      try {
         AppCutoutHooks hooks;
         Field firstField;
         Field secondField;
         Object result;
         Object target;
         switch(this.mode) {
            case 0:
               hooks = this.hooks;
               firstField = this.firstField;
               secondField = this.secondField;
               // Because proceed runs first, every early return below hands back the hooked
               // method's own result.
               result = chain.proceed();
               CompatPolicy settings = hooks.settings;
               // With no policy entries, the later checks are skipped.
               if(settings.entries.isEmpty()) {
                  return result;
               }

               target = firstField.get(chain.getThisObject());
               if(target == null) {
                  return result;
               }

               if(!settings.includes(secondField.get(target))) {
                  return result;
               }

               if(!hooks.isAspectRatioCompatible(hooks.getDisplayConfiguration(target))) {
                  return result;
               }

               // Reached only when the target is non-null, listed in the policy and aspect-ratio
               // compatible.
               return Boolean.FALSE;
            default:
               hooks = this.hooks;
               firstField = this.firstField;
               secondField = this.secondField;
               result = chain.proceed();
               List packages = (List)firstField.get(chain.getThisObject());
               target = secondField.get(chain.getThisObject());
               CompatPolicy filterSettings = hooks.settings;
               // A null target or an empty package list skips all adjustment.
               if(target != null && !packages.isEmpty()) {
                  Stream stream = packages.stream();
                  Objects.requireNonNull(filterSettings);
                  SettingsFilter filter = new SettingsFilter(1);
                  filter.settings = filterSettings;
                  VarHandle.storeStoreFence();
                  // Every package must pass the filter; a single failure keeps the original
                  // result.
                  if(!stream.allMatch(filter)) {
                     return result;
                  }

                  String packageName = (String)packages.get(0);
                  boolean hasNoCutout = hooks.noCutout != null;
                  boolean compatScale;
                  // Compat scaling applies only when it is enabled and the target is a system app.
                  // In that case the scale is fixed at 100 and the per-package predicate below is
                  // skipped.
                  if(!hooks.compatScaleEnabled || !hooks.isSystemApp(target)) {
                     compatScale = false;
                  } else {
                     compatScale = true;
                  }

                  int scale;
                  if(compatScale) {
                     scale = 100;
                  } else {
                     // Otherwise the scale comes from the policy for the first package, together
                     // with the cutout flag.
                     scale = filterSettings.scaleFor(packageName, hasNoCutout);
                  }

                  if(!compatScale) {
                     MatchPredicate predicate = new MatchPredicate();
                     predicate.matcher = filterSettings;
                     predicate.flag = hasNoCutout;
                     predicate.expected = scale;
                     VarHandle.storeStoreFence();
                     // Each package is tested against a predicate built from the policy, the
                     // cutout flag and the first package's scale; if any package fails, the result
                     // is returned untouched.
                     boolean allMatch = packages.stream().allMatch(predicate);
                     if(!allMatch) {
                        return result;
                     }
                  }

                  Configuration displayConfiguration = hooks.getDisplayConfiguration(target);
                  // Invoked reflectively with no arguments. The same configuration is passed as
                  // both arguments of the fullscreen check.
                  Configuration configuration = (Configuration)hooks.configurationMethod.invoke(target, new Object[0]);
                  if(!hooks.isAspectRatioCompatible(displayConfiguration)) {
                     return result;
                  }

                  if(!hooks.isFullscreenMode(configuration, configuration)) {
                     return result;
                  }

                  // Density is written into the configuration that resolvedOverrideConfigMethod
                  // returns for the hooked object, using the display configuration and the chosen
                  // scale.
                  hooks.applyDensity((Configuration)hooks.resolvedOverrideConfigMethod.invoke(chain.getThisObject(), new Object[0]), packageName, displayConfiguration, scale);
               }

               return result;
         }
      } catch(Throwable thrown) {
         // Reflection and proceed failures propagate unchanged as unchecked throws.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from reflection without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
