/*
 * Intercepts hooked calls through the libxposed Hooker interface, and type chooses which of five
 * result rewrites runs after chain.proceed(). ActivityInfo and ApplicationInfo results are
 * recorded through cachePackageFlags. For packages the policy marks as stretched, a modified copy
 * is returned in their place. The Float cases scale a positive result by the package's ratio when
 * that ratio is not 100. Case 1 can turn a false result into true by using weakCache. hooks must
 * be set before any call.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;

import io.github.libxposed.api.XposedInterface;

public final class ActivityInfoHooker implements XposedInterface.Hooker {
	public AppCutoutHooks hooks;
	public final int type;

	public ActivityInfoHooker(int type) {
		this.type = type;
	}

	public final Object intercept(XposedInterface.Chain chain) {
		try {
			int type = this.type;
			AppCutoutHooks hook = this.hooks;
			Object result;
			switch (type) {
				case 0: {
					// Each case runs the original call first, so every branch can only adjust its
					// return value.
					result = chain.proceed();
					boolean isActivity = result instanceof ActivityInfo;
					if (isActivity) {
						ActivityInfo info = (ActivityInfo) result;
						hook.cachePackageFlags(info.packageName, info.applicationInfo);
					}
					if (isActivity) {
						ActivityInfo info = (ActivityInfo) result;
						if (hook.settings.isStretched(info.packageName)) {
							// The copy gets the new metadata, so the object returned by the chain
							// keeps its own metaData Bundle.
							ActivityInfo copy = new ActivityInfo(info);
							result = copy;
							// Opts the app out of the flip full-screen mode via its metadata.
							Bundle metaData = info.metaData;
							Bundle bundle;
							if (metaData == null) {
								bundle = new Bundle();
							} else {
								bundle = new Bundle(metaData);
							}
							bundle.putInt("miui.supportFlipFullScreen", 0);
							copy.metaData = bundle;
						}
					}

					break;
				}
				case 1: {
					result = chain.proceed();
					// A true result is kept. A false or null result becomes true only when the
					// receiver is a key in weakCache.
					boolean arg = Boolean.TRUE.equals(result);
					if (!arg) {
						Object obj = chain.getThisObject();
						arg = hook.weakCache.containsKey(obj);
					}
					result = Boolean.valueOf(arg);
					break;
				}
				case 2: {
					result = chain.proceed();
					if (result instanceof Float) {
						Float num = (Float) result;
						// Values at or below zero are returned unchanged.
						if (!(num <= 0.0F)) {
							Object origin = chain.getArg(0);
							if (origin != null && hook.isSystemApp(origin)) {
								String pkg = (String) hook.packageNameField.get(origin);
								CompatPolicy policy = hook.settings;
								if (pkg != null && !policy.isStretched(pkg)) {
									Integer ratio = (Integer) policy.scaleRatios.get(pkg);
									// A missing ratio, or a ratio of 100, means no scaling, and
									// all three configuration checks must also pass. For example,
									// ratio 80 with every check true replaces the value with
									// scaleForDensity(value, 80).
									if (ratio != null && ratio.intValue() != 100) {
										Configuration config = hook.getDisplayConfiguration(origin);
										Configuration config2 = (Configuration) hook.configurationMethod.invoke(origin, (Object[]) null);
										if (hook.isAspectRatioCompatible(config) && hook.isFullscreenMode(config2, config2) && hook.isSupportedActivityType(config2)) {
											result = CommonUtils.scaleForDensity(num, ratio);
										}
									}
								}
							}
						}
					}
					break;
				}
				case 3: {
					result = chain.proceed();
					if (result instanceof Float) {
						Float num2 = (Float) result;
						if (!(num2 <= 0.0F)) {
							Object val = chain.getArg(0);
							if (val instanceof String) {
								String str = (String) val;
								Object val2 = chain.getArg(2);
								if (val2 instanceof Rect) {
									Rect bounds = (Rect) val2;
									// Case 3 takes the package name from argument 0 and requires
									// its packageFlags entry to be TRUE. The width and height of
									// the Rect in argument 2 must also pass isSwappedCodePair.
									if (Boolean.TRUE.equals(hook.packageFlags.get(str))) {
										CompatPolicy policy2 = hook.settings;
										if (!policy2.isStretched(str)) {
											Integer ratio2 = (Integer) policy2.scaleRatios.get(str);
											if (ratio2 != null && ratio2.intValue() != 100 && DisplayUtils2.isSwappedCodePair(bounds.width(), bounds.height())) {
												result = CommonUtils.scaleForDensity(num2, ratio2);
											}
										}
									}
								}
							}
						}
					}
					break;
				}
				default: {
					result = chain.proceed();
					boolean isApp = result instanceof ApplicationInfo;
					if (isApp) {
						ApplicationInfo info2 = (ApplicationInfo) result;
						hook.cachePackageFlags(info2.packageName, info2);
					}
					if (isApp) {
						ApplicationInfo info2 = (ApplicationInfo) result;
						if (hook.settings.isStretched(info2.packageName)) {
							ApplicationInfo copy2 = new ApplicationInfo(info2);
							result = copy2;
							Bundle metaData = info2.metaData;
							Bundle bundle;
							if (metaData == null) {
								bundle = new Bundle();
							} else {
								bundle = new Bundle(metaData);
							}
							bundle.putInt("miui.supportFlipFullScreen", 0);
							copy2.metaData = bundle;
						}
					}
				}
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions from the hook chain without wrapping them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
