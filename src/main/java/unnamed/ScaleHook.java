/*
 * Intercepts framework calls through the libxposed hooker interface and rewrites scale fields
 * reflectively, using handles and settings held by the owning AppCutoutHooks. In mode 0 the
 * original call runs first. Then, for packages with a scale or density override or the gallery
 * layout option, the override configuration's density and dp sizes are rescaled, and the gallery
 * main activity's max window bounds may be widened. The other mode restores a compat scale saved
 * by an earlier call, proceeds, and multiplies both scales by owner.computeScale. owner and
 * stateField must be set before intercept runs.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Mode 0: override configuration of an activity; any other mode: compat-scale apply.
public final class ScaleHook implements XposedInterface.Hooker {
    public AppCutoutHooks owner;
    /**
     * In mode 0, the activity field that holds its package name; in the other mode, a boolean flag
     * on the hooked object that is set when a scale changed.
     */
    public Field stateField;
    public final int mode;

    public ScaleHook(int mode) {
        this.mode = mode;
    }

    @Override public Object intercept(XposedInterface.Chain chain) throws Throwable {
        switch (mode) {
            case 0: {
                AppCutoutHooks hooks = owner;
                Field dataField = stateField;
                Object activity = chain.getThisObject();
                String packageName = (String) dataField.get(activity);
                // Caching needs a package name and a resolved ActivityInfo field; a null
                // ActivityInfo skips it.
                if (packageName != null && hooks.activityInfoField != null) {
                    ActivityInfo info = (ActivityInfo) hooks.activityInfoField.get(activity);
                    if (info != null) {
                        hooks.cachePackageFlags(packageName, info.applicationInfo);
                    }
                }
                // The original call runs before any rewrite, so the changes below act on the
                // configuration it leaves behind; its return value is passed back unchanged on
                // every path.
                Object result = chain.proceed();
                CompatPolicy settings = hooks.settings;
                boolean hasPackageOverride = settings.hasScaleOverride(packageName);
                Integer packageDensity = packageName == null ? null : (Integer) settings.densityOverrides.get(packageName);
                boolean isGallery = settings.galleryLayoutEnabled && hooks.layoutOption != null && "com.miui.gallery".equals(packageName);
                // Nothing to adjust when there is no scale override, no density override and the
                // gallery case does not apply.
                if (!hasPackageOverride && packageDensity == null && !isGallery) {
                    return result;
                }
                Configuration displayConfig = hooks.getDisplayConfiguration(activity);
                Configuration target = (Configuration) chain.getArg(0);
                Configuration override = (Configuration) hooks.resolvedOverrideConfigMethod.invoke(activity);
                boolean compatInputsAvailable = hasPackageOverride || packageDensity != null;
                boolean appUsesDisplayScreenMetrics = compatInputsAvailable && hooks.isAspectRatioCompatible(displayConfig);
                boolean compatMode = hooks.compatScaleEnabled && hooks.isSystemApp(activity);
                // Rewrites need the display configuration, one of the two cases above, and
                // isFullscreenMode on the override and target configurations.
                if (displayConfig == null ||
                        !(appUsesDisplayScreenMetrics || isGallery) ||
                        !hooks.isFullscreenMode(override, target)) {
                    return result;
                }
                MaxBoundsReflector layoutOption;
                Method getMaxBoundsMethod;
                Field windowConfigurationField;
                Field displayAppBoundsField;
                if (appUsesDisplayScreenMetrics) {
                    int targetDensity;
                    if (hasPackageOverride) {
                        // compatMode pins the percentage to 100; otherwise scalePercent decides,
                        // told whether noCutout is present.
                        targetDensity = compatMode ? 100 : settings.scalePercent(packageName, hooks.noCutout != null);
                        hooks.applyDensity(override, packageName, displayConfig, targetDensity);
                    } else if (!compatMode) {
                        // The override's densityDpi is used when positive, else the target's; when
                        // neither is positive nothing changes.
                        int densityDpi = override.densityDpi > 0 ? override.densityDpi : target.densityDpi;
                        if (densityDpi > 0) {
                            // Example: if densityFactor returns 90 at 440 dpi, round(90 * 440 /
                            // 100) gives 396; the max with 1 keeps the result positive.
                            targetDensity = Math.max(1, Math.round(CommonUtils.densityFactor(packageDensity) * densityDpi / 100f));
                            // An unchanged density leaves the configuration as it is; otherwise
                            // the width, height and smallest-width dp values are rescaled from the
                            // old density to the new one.
                            if (targetDensity != densityDpi) {
                                int oldDensity = densityDpi;
                                override.screenWidthDp = AppCutoutHooks.scaleDpi(override.screenWidthDp, target.screenWidthDp, oldDensity, targetDensity);
                                override.screenHeightDp = AppCutoutHooks.scaleDpi(override.screenHeightDp, target.screenHeightDp, oldDensity, targetDensity);
                                override.smallestScreenWidthDp = AppCutoutHooks.scaleDpi(
                                        override.smallestScreenWidthDp, target.smallestScreenWidthDp, oldDensity, targetDensity);
                                override.densityDpi = targetDensity;
                            }
                        }
                    }
                }
                if (!isGallery) return result;
                // Gallery MainActivity gets a regular layout: widened max bounds and screenType 0.
                layoutOption = hooks.layoutOption;
                getMaxBoundsMethod = (Method) layoutOption.getMaxBoundsMethod;
                windowConfigurationField = (Field) layoutOption.windowConfigurationField;
                displayAppBoundsField = (Field) layoutOption.screenTypeField;
                Rect maxWindowBounds = null;
                // Only when override is a different object from both target and display, so that
                // writing to override leaves those two alone.
                if (override != target && override != displayConfig) {
                    int displayScreenType = displayAppBoundsField.getInt(displayConfig);
                    // Display screen type must be 1. An override type of -2 defers to the target's
                    // type, and only types 1 and 0 go on.
                    if (displayScreenType == 1) {
                        int targetScreenType = displayAppBoundsField.getInt(override);
                        if (targetScreenType == -2) {
                            targetScreenType = displayAppBoundsField.getInt(target);
                        }
                        if (targetScreenType == 1 || targetScreenType == 0) {
                            ActivityInfo info = (ActivityInfo) ((Field) layoutOption.activityInfoField).get(activity);
                            if (info != null &&
                                    "com.miui.gallery.MainActivity".equals(info.name) &&
                                    info.applicationInfo != null &&
                                    "com.miui.gallery".equals(info.applicationInfo.packageName) &&
                                    (info.applicationInfo.flags & 4) == 0) {
                                Object overrideWm = windowConfigurationField.get(override);
                                maxWindowBounds = (Rect) getMaxBoundsMethod.invoke(overrideWm);
                                // Falls back to the target's window configuration when the
                                // override's max bounds are null or empty.
                                if (maxWindowBounds == null || maxWindowBounds.isEmpty()) {
                                    maxWindowBounds = (Rect) getMaxBoundsMethod.invoke(windowConfigurationField.get(target));
                                }
                                // The larger of the display density and the effective override
                                // density, which is the override's when positive, else the
                                // target's.
                                int baseDensity = Math.max(displayConfig.densityDpi,
                                        override.densityDpi > 0 ? override.densityDpi : target.densityDpi);
                                if (maxWindowBounds != null && !maxWindowBounds.isEmpty() && baseDensity > 0) {
                                    // Widens bounds whose long side is under 641 dp; multiplying
                                    // in long avoids overflow. Example: at 440 dpi the threshold
                                    // is 440 * 641 / 160 = 1762.75 px, so a 1600 px side is
                                    // widened to ceil(440 * 642 / 160) = 1766 px.
                                    if (Math.max(maxWindowBounds.width(), maxWindowBounds.height()) * 160L < baseDensity * 641L) {
                                        int adaptedAppDp = (int) Math.ceil((double) baseDensity * 642.0 / 160.0);
                                        // A copy is changed, so the Rect returned by getMaxBounds
                                        // is not modified in place.
                                        maxWindowBounds = new Rect(maxWindowBounds);
                                        // Only the longer side is extended; left or top stays
                                        // fixed.
                                        if (maxWindowBounds.width() > maxWindowBounds.height()) {
                                            maxWindowBounds.right = maxWindowBounds.left + adaptedAppDp;
                                        } else {
                                            maxWindowBounds.bottom = maxWindowBounds.top + adaptedAppDp;
                                        }
                                        ((Method) layoutOption.setMaxBoundsMethod).invoke(overrideWm, maxWindowBounds);
                                    } else if (targetScreenType == 0) {
                                        return result;
                                    }
                                    // Only the override's screen type is written; a target type of
                                    // 0 needs no write.
                                    if (targetScreenType == 1) {
                                        displayAppBoundsField.setInt(override, 0);
                                    }
                                } else {
                                    // Clearing the bounds here keeps the log below from firing
                                    // when nothing was prepared.
                                    maxWindowBounds = null;
                                }
                            }
                        }
                    }
                }
                // The message is logged only when add reports the key as new.
                if (maxWindowBounds != null && hooks.densityLoggedPackages.add("gallery:regularLayout")) {
                    NativeModule.info("Rust Gallery MainActivity override prepared: screenType=0 maxBounds=" + maxWindowBounds);
                }
                return result;
            }
            default: {
                Object transaction = chain.getThisObject();
                // Both scales are read before anything changes, so the end of the call can tell
                // whether either one moved.
                float globalScaleBefore = owner.globalScaleField.getFloat(transaction);
                float compatScaleBefore = owner.compatScaleField.getFloat(transaction);
                // A compat scale saved by an earlier call is removed and written back first. The
                // original call and the multiplication below then start from the unscaled value
                // instead of compounding it.
                Float previousCompatScale = (Float) owner.weakCache.remove(transaction);
                if (previousCompatScale != null) {
                    owner.compatScaleField.setFloat(transaction, previousCompatScale);
                }
                Object result = chain.proceed();
                float scopeScale = owner.computeScale(transaction);
                boolean applied = false;
                // A scope scale of exactly 1 leaves both scales as the original call set them.
                if (scopeScale != 1f) {
                    float compatScale = owner.compatScaleField.getFloat(transaction);
                    // Example: compatScale 1.0, globalScale 2.0 and scopeScale 0.8 give client 0.8
                    // and surface 1.6, with an inverse of 0.625.
                    float clientScale = compatScale * scopeScale;
                    float surfaceScale = owner.globalScaleField.getFloat(transaction) * scopeScale;
                    // Zero, negative, infinite or NaN products are rejected, leaving every field
                    // untouched.
                    if (clientScale > 0f && surfaceScale > 0f &&
                            Float.isFinite(clientScale) && Float.isFinite(surfaceScale)) {
                        // Client scale goes to compatScale; surface scale to globalScale and its inverse.
                        owner.compatScaleField.setFloat(transaction, clientScale);
                        owner.globalScaleField.setFloat(transaction, surfaceScale);
                        owner.invGlobalScaleField.setFloat(transaction, 1f / surfaceScale);
                        // The compat scale from before the multiplication is kept per object, for
                        // the restore at the start of the next call.
                        owner.weakCache.put(transaction, compatScale);
                        String packageName = (String) owner.packageNameField.get(
                                owner.activityRecordField.get(transaction));
                        // Logs only when the package name is newly added to scaleCachePackages.
                        if (owner.scaleCachePackages.add(packageName)) {
                            NativeModule.info("AppCutout compat-scale package=" + packageName +
                                    " client=" + clientScale + " surface=" + surfaceScale);
                        }
                        applied = true;
                    }
                }
                // With no multiplication and no restore, the flag is left alone even if the
                // original call changed a scale.
                if (!applied && previousCompatScale == null) return result;
                // Flag the object when either scale differs from its value before the call.
                if (globalScaleBefore != owner.globalScaleField.getFloat(transaction) ||
                        compatScaleBefore != owner.compatScaleField.getFloat(transaction)) {
                    stateField.setBoolean(transaction, true);
                }
                return result;
            }
        }
    }
}
