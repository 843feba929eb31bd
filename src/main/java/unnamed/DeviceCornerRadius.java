/*
 * Holds top and bottom screen corner radii in pixels plus a rotation offset, and picks one of them
 * by orientation or by min/max. loadCornerRadius reads the radii from a system overlay package's
 * dimension resources under a fixed portrait configuration. When they cannot be read or are out of
 * range, it falls back to hard-coded values. The rotation-based pickers add an optional offset of
 * 2 to rotation, mask the sum with 3 and compare it with 2.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * 设备屏幕圆角数据类
 */
public final class DeviceCornerRadius {
    
    /** 顶部圆角半径（像素） */
    public final int topRadius;
    
    /** 底部圆角半径（像素） */
    public final int bottomRadius;
    
    /** 方向偏移，与附加偏移相加后按 & 3 取值 */
    public final int rotation;
    
    /** 圆角数据来源标识 */
    public final String label;
    
    /**
     * Values are stored as given; only loadCornerRadius checks their range.
     */
    public DeviceCornerRadius(int top, int bottom, int rot, String src) {
        this.topRadius = top;
        this.bottomRadius = bottom;
        this.rotation = rot;
        this.label = src;
    }

    /**
     * 获取当前方向下的圆角半径
     * @param ignoreRot 为 true 时方向再偏移 2
     */
    public int getRadiusForRotation(boolean ignoreRot) {
        // With rotation 2, false gives (2+0)&3 = 2 and returns topRadius, while true gives 4&3 = 0
        // and returns bottomRadius; rotation 0 reverses both outcomes.
        int rot = ignoreRot ? 2 : 0;
        // 方向为 2 时取顶部，否则取底部
        return ((rotation + rot) & 3) == 2 ? topRadius : bottomRadius;
    }

    /**
     * 获取当前方向下的反向圆角半径
     * @param ignoreRot 为 true 时方向再偏移 2
     */
    public int getInverseRadiusForRotation(boolean ignoreRot) {
        // Mirror of getRadiusForRotation: rotation 2 with false returns bottomRadius, and with
        // true returns topRadius.
        int rot = ignoreRot ? 2 : 0;
        // 方向为 2 时取底部，否则取顶部
        return ((rotation + rot) & 3) == 2 ? bottomRadius : topRadius;
    }

    /**
     * 获取顶部/底部的综合圆角半径
     * @param ignoreRot 传给 {@link #getRadiusForRotation(boolean)}
     * @param showTopRight 为 false 时返回 0
     * @param showBottomLeft 为 true 时返回上下圆角中的较小值
     */
    public int getCornerRadius(boolean ignoreRot, boolean showTopRight, boolean showBottomLeft) {
        // showTopRight is checked first, so when it is false the result is 0 whatever the other
        // flags hold.
        if (!showTopRight) return 0;
        if (showBottomLeft) {
            return Math.min(topRadius, bottomRadius); // 取较小值
        }
        return getRadiusForRotation(ignoreRot);
    }

    /**
     * 获取顶部/底部的反向圆角半径
     * @param ignoreRot 传给 {@link #getInverseRadiusForRotation(boolean)}
     * @param showTopRight 为 false 时返回 0
     * @param showBottomLeft 为 true 时返回上下圆角中的较小值
     */
    public int getCurvedCornerRadius(boolean ignoreRot, boolean showTopRight, boolean showBottomLeft) {
        // Same order as getCornerRadius, but the rotation path uses the inverse pick; with
        // topRadius 130 and bottomRadius 50 and showBottomLeft true, both methods return 50.
        if (!showTopRight) return 0;
        if (showBottomLeft) {
            return Math.min(topRadius, bottomRadius); // 取较小值
        }
        return getInverseRadiusForRotation(ignoreRot);
    }

    /**
     * 获取不区分方向的圆角半径
     * @param enabled 为 false 时返回 0
     * @param useSmaller 为 true 时取较小值，否则取较大值
     */
    public int getUniformRadius(boolean enabled, boolean useSmaller) {
        // Ignores rotation entirely; with 130 and 50 it returns 50 when useSmaller is true and 130
        // otherwise.
        if (!enabled) return 0;
        if (useSmaller) {
            return Math.min(topRadius, bottomRadius);
        }
        return Math.max(topRadius, bottomRadius);
    }

   /**
     * 从系统资源加载圆角数据
     */
    public static DeviceCornerRadius loadCornerRadius(Context context) {
        // Any exception, such as a missing overlay package or resource, lands in the empty catch
        // and falls through to the fallback. That gives 130/50 with rotation 2 for the first
        // listed codename and an all-zero instance for every other device.
        try {
            // 尝试获取系统圆角配置
            Context regionContext = context.createPackageContext(
                    "com.miui.systemui.overlay.devices.android", 0);
            Resources regionResources = regionContext.getResources();
            
            // 获取竖屏尺寸基准配置
            Configuration config = regionResources.getConfiguration();
            // Editing a copy leaves the overlay context's own configuration unchanged; the fixed
            // width, height, smallest width, density and portrait orientation decide which
            // resource qualifiers match.
            Configuration customConfig = new Configuration(config);
            customConfig.screenWidthDp = 372;
            customConfig.screenHeightDp = 428;
            customConfig.smallestScreenWidthDp = 372;
            customConfig.densityDpi = 520;
            customConfig.orientation = Configuration.ORIENTATION_PORTRAIT;
            
            Resources vResources = regionContext.createConfigurationContext(customConfig).getResources();

            // 获取系统圆角尺寸
            int topId = vResources.getIdentifier("rounded_corner_radius_top", 
                    "dimen", "com.miui.systemui.overlay.devices.android");
            // getIdentifier returns 0 for a missing name, and getDimensionPixelSize(0) then throws
            // Resources.NotFoundException, which sends control to the fallback.
            int bottomId = vResources.getIdentifier("rounded_corner_radius_bottom", 
                    "dimen", "com.miui.systemui.overlay.devices.android");
            
            // 从资源获取原始像素值
            int topRadius = vResources.getDimensionPixelSize(topId);
            int bottomRadius = vResources.getDimensionPixelSize(bottomId);

            // 检查有效性并返回
            if (topRadius > 0 && bottomRadius > 0 && topRadius < 199 && bottomRadius < 199) {
                // Rotation 2 is used only when Build.DEVICE matches one of the two listed
                // codenames, which swaps their top and bottom picks compared with other devices.
                int flipFlag = ("bixi".equals(Build.DEVICE) || "ruyi".equals(Build.DEVICE)) ? 2 : 0;
                return new DeviceCornerRadius(topRadius, bottomRadius, flipFlag, "系统设备资源");
            }
        } catch (Exception ignored) {}
        
        // 无法读取系统数据时的默认配置
        return "bixi".equals(Build.DEVICE) 
                ? new DeviceCornerRadius(130, 50, 2, "MIX Flip 2 设备配置")
                : new DeviceCornerRadius(0, 0, 0, "未取得系统圆角");
    }
}
