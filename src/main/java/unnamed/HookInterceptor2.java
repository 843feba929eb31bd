/*
 * Xposed hooker whose behaviour is chosen by kind. Every case first runs the original method
 * through chain.proceed(), then adjusts launcher views using the reflective handles and weak maps
 * in the shared DesktopHandles. Case 0 creates and registers a DesktopColumnUpdater for the host
 * view. Case 1 and the default case re-post that updater on the handler. Case 2 rewrites a
 * returned count, case 3 sets a top margin, case 4 resizes icons, hides labels and caps heights,
 * and case 5 marks pending views. Any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class HookInterceptor2 implements XposedInterface.Hooker {
    /**
     * Fixed at construction; selects which branch of intercept runs.
     */
    public final int kind;
    /**
     * Shared handles and maps, read on every call without a null check, so this must be assigned
     * before the hook can fire.
     */
    public DesktopHandles cxt;

    public HookInterceptor2(int n) {
        this.kind = n;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        try {
            DesktopHandles c = this.cxt;

            int n = this.kind;
            Object returned;
            Object self = chain.getThisObject();
            ImageView imageView;
            View arg;
            DesktopColumnUpdater updater;
            boolean shouldHide;
            Object keyObj;
            ViewGroup.MarginLayoutParams mlp;
            // Each instance hooks a different launcher method, chosen by kind.
            switch (n) {
                case 0: {
                    returned = chain.proceed();
                    keyObj = c.keys.get(self);
                    WeakHashMap updaters = c.updaters;
                    // Any updater already registered under this key is removed and its queued run
                    // cancelled, so only the new one stays scheduled for the key.
                    DesktopColumnUpdater oldInstance = (DesktopColumnUpdater) updaters.remove(keyObj);
                    if (oldInstance != null) c.handler.removeCallbacks(oldInstance);
                    ViewGroup host = (ViewGroup) c.views.get(self);

                    DesktopColumnUpdater instance = new DesktopColumnUpdater();
                    instance.accessors = c;
                    instance.pendingViews = new WeakHashMap<>();
                    // Starts in 3-column mode; the host is held through a WeakReference so the
                    // updater does not keep it reachable.
                    instance.lastColumns = 3;
                    instance.viewRef = new WeakReference<>(host);
                    Resources res = host.getResources();
                    String pkg = host.getContext().getPackageName();
                    // Resource ids are looked up by name in the host's own package; getIdentifier
                    // returns 0 when a name is absent.
                    instance.iconSizeRes = res.getIdentifier("launcheritem_icon_size", "dimen", pkg);
                    instance.paddingRes = res.getIdentifier("launcheritem_icon_topmargin", "dimen", pkg);
                    // Orders the field writes above before the updater becomes visible through the
                    // shared map.
                    VarHandle.storeStoreFence();
                    updaters.put(keyObj, instance);
                    // Runs the first update immediately instead of waiting for a post.
                    instance.updateColumns();
                    break;
                }

                case 1: {
                    returned = chain.proceed();
                    keyObj = c.keys.get(self);
                    updater = (DesktopColumnUpdater) c.updaters.get(keyObj);
                    Handler handler = c.handler;
                    if (updater != null) {
                        // Removing before posting leaves at most one queued run, even when this
                        // hook fires many times in a row.
                        handler.removeCallbacks(updater);
                        handler.post(updater);
                    }
                    break;
                }

                case 2: {
                    int count = (Integer) chain.proceed();
                    // This lookup goes through indexes, not keys.
                    updater = (DesktopColumnUpdater) c.updaters.get(c.indexes.get(self));
                    shouldHide = updater != null && updater.lastColumns == 4;
                    // In 4-column mode a count of exactly 3 is reported as 4; e.g. 3 becomes 4 and
                    // 5 stays 5, and with no updater the count passes through unchanged.
                    returned = shouldHide && count == 3 ? 4 : count;
                    break;
                }

                case 3: {
                    returned = chain.proceed();
                    Object self2 = chain.getThisObject();
                    Object cell = chain.getArg(0);
                    // Here the updaters map is keyed directly by the hooked object.
                    updater = (DesktopColumnUpdater) c.updaters.get(self2);
                    if (updater != null && (updater.lastColumns == 4 || updater.lastMinWidth > 0) && cell != null) {
                        mlp = (ViewGroup.MarginLayoutParams) ((View) c.viewAccessor.get(cell)).getLayoutParams();
                        // Row height is lastMinWidth when positive, otherwise the value of
                        // gapField.
                        int childHeight = updater.lastMinWidth > 0 ? updater.lastMinWidth : c.gapField.getInt(self2);
                        List<?> items = (List<?>) c.childrenAccessor.get(self2);
                        int nItems = items.size();
                        int currentRows = c.rowsField.getInt(self2);
                        int stride = c.paddingField.getInt(self2);
                        int viewHeight = c.sizeField.getInt(self2);
                        int lastColumns = updater.lastColumns;
                        // rows taken by the items, rounded up
                        int coversTotal = (Math.max(0, nItems - 2) + lastColumns - 1) / lastColumns;
                        int adjustedRows = currentRows - coversTotal;
                        // The margin is the height of the remaining rows minus sizeField, floored
                        // at 0; e.g. 5 rows with 2 covered, height 100, stride 8 and viewHeight
                        // 200 give 3 × 108 − 200 = 124.
                        mlp.topMargin = adjustedRows > 0 ? Math.max(0, adjustedRows * (childHeight + stride) - viewHeight) : 0;
                    }
                    break;
                }

                case 4: {
                    returned = chain.proceed();
                    updater = (DesktopColumnUpdater) c.updaters.get(self);
                    arg = (View) c.viewAccessor.get(chain.getArg(0));
                    // Views that are not viewClass skip every adjustment below, including labels
                    // and heights.
                    if (!c.viewClass.isInstance(arg)) break;
                    if (updater != null) {
                        imageView = (ImageView) c.iconGetter.invoke(arg);
                        int cxtFinal = updater.lastColumns;
                        ViewGroup.LayoutParams lpFinal = imageView.getLayoutParams();
                        WeakHashMap storeFinal = c.iconSizes;
                        // iconSizes keeps the first size seen for each ImageView, so scaling
                        // always starts from the original and never compounds.
                        int[] original = (int[]) storeFinal.get(imageView);
                        boolean extraGapNeeded = cxtFinal == 4;
                        if (!extraGapNeeded) {
                            // Outside 4-column mode a saved size is restored and then forgotten.
                            if (original != null) {
                                lpFinal.width = original[0];
                                lpFinal.height = original[1];
                                imageView.setLayoutParams(lpFinal);
                                storeFinal.remove(imageView);
                            }
                        } else {
                            if (original == null) {
                                original = new int[]{lpFinal.width, lpFinal.height};
                                storeFinal.put(imageView, original);
                            }

                            // Scales to 75 % only when both sizes are positive, e.g. 96 becomes
                            // 72; MATCH_PARENT (−1) and WRAP_CONTENT (−2) are left as they are.
                            if (original[0] > 0 && original[1] > 0) {
                                lpFinal.width = extraGapNeeded ? Math.round(original[0] * 0.75F) : original[0];
                                lpFinal.height = extraGapNeeded ? Math.round(original[1] * 0.75F) : original[1];
                                imageView.setLayoutParams(lpFinal);
                            }
                        }

                    }

                    // Label handling runs only when the reflective field was found.
                    Field hiddenLabelField = c.hiddenLabelField;
                    if (hiddenLabelField != null) {
                        View label = (View) hiddenLabelField.get(arg);
                        shouldHide = updater != null && updater.lastHideLabels;
                        Set hiddenMap = c.hiddenViews;
                        if (label != null) {
                            int visibility = label.getVisibility();
                            // With hiding on, a VISIBLE (0) label is set to GONE (8) and recorded.
                            // With hiding off, a label is made visible again only if it was
                            // recorded and is still GONE, so labels hidden by other code stay
                            // hidden.
                            if (!shouldHide || visibility != 0) {
                                if (!shouldHide && hiddenMap.remove(label) && visibility == 8) {
                                    label.setVisibility(0);
                                }
                            } else {
                                hiddenMap.add(label);
                                label.setVisibility(8);
                            }
                        }
                    }

                    // Without an updater minWidth is 0, which restores any saved height.
                    int minWidth = updater != null ? updater.lastMinWidth : 0;
                    WeakHashMap heightSet = c.heights;
                    ViewGroup.LayoutParams lpInner = arg.getLayoutParams();
                    if (lpInner != null) {
                        int height = lpInner.height;
                        if (height > 0) {
                            // heights keeps the first positive height seen; e.g. 120 with minWidth
                            // 96 becomes 96, and once minWidth is 0 the saved 120 is restored and
                            // the entry removed.
                            int orig = (Integer) heightSet.getOrDefault(arg, height);
                            int required = minWidth > 0 ? Math.min(orig, minWidth) : orig;
                            if (minWidth > 0) {
                                heightSet.putIfAbsent(arg, orig);
                            } else {
                                heightSet.remove(arg);
                            }

                            // Layout params are reapplied only on an actual change, which avoids a
                            // needless relayout request.
                            if (lpInner.height != required) {
                                lpInner.height = required;
                                arg.setLayoutParams(lpInner);
                            }

                        }
                    }
                    break;
                }

                case 5: {
                    returned = chain.proceed();
                    Object target = chain.getArg(0);
                    updater = (DesktopColumnUpdater) c.updaters.get(c.groupAccessor.get(self));
                    // A view is marked pending only when the second argument is 2 and the first is
                    // not null.
                    if (updater != null && ((Integer) chain.getArg(1)).intValue() == 2 && target != null) {
                        updater.pendingViews.put(target, Boolean.TRUE);
                    }
                    break;
                }
                default: {
                    returned = chain.proceed();
                    Object parent = chain.getArg(0);
                    Object child = chain.getArg(1);
                    // keyMethod on the parent yields the updater's key; the child is unmarked and
                    // the updater re-posted once.
                    updater = (DesktopColumnUpdater) c.updaters.get(c.keyMethod.invoke(parent));
                    if (updater != null) {
                        updater.pendingViews.remove(child);
                        Handler handler = c.handler;
                        handler.removeCallbacks(updater);
                        handler.post(updater);
                    }
                }

            }
            return returned;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves as itself; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
