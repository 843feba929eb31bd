/*
 * Checks the module's measuring code with fixed inputs. It covers the content-size clamp and
 * per-app scale lookup, the density and dp sizes written into an app's Configuration, the
 * cover-panel size check in either order, and the notification fraction and column offset derived
 * from the camera rings. Robolectric supplies the framework Configuration and WindowConfiguration
 * that applyDensity reads and writes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WindowConfiguration;
import android.content.res.Configuration;
import android.graphics.Rect;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The module's own measures: an app's content size and the dp sizes at its density, the cover
 * panel's size test and where the camera rings and notification icons sit.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverMetricsTest {
    @Test
    public void contentSizeStaysWithinTheSlidersRange() {
        // clampPercent keeps values within 70 to 110: 50 rises to 70, 90 stays, and 130 falls to
        // 110.
        assertEquals(70, ContentSize.clampPercent(50));
        assertEquals(90, ContentSize.clampPercent(90));
        assertEquals(110, ContentSize.clampPercent(130));
        // Per-app scales end up in the same range: a at 150 gives 110 and b at 40 gives 70. c,
        // absent from the map, gets 100.
        CompatPolicy policy = new CompatPolicy(Set.of("a", "b"), Set.of(), Map.of("a", 150, "b", 40), Map.of(),
                CompatPolicy.LOCAL_ENABLED);
        assertEquals(110, policy.cutoutScalePercent("a", false));
        assertEquals(70, policy.cutoutScalePercent("b", false));
        assertEquals(100, policy.cutoutScalePercent("c", false));
    }

    @Test
    public void aScaledAppsDensityAndDpSizesComeFromTheDisplay() throws Exception {
        // The hooks object is built without a host, so the reflected members it would normally
        // look up are assigned here to the real framework field and methods.
        AppCutoutHooks hooks = new AppCutoutHooks();
        hooks.windowConfigurationField = Configuration.class.getField("windowConfiguration");
        hooks.getBoundsMethod = WindowConfiguration.class.getMethod("getBounds");
        hooks.setAppBoundsMethod = WindowConfiguration.class.getMethod("setAppBounds", Rect.class);
        hooks.densityLoggedPackages = ConcurrentHashMap.newKeySet();
        Configuration display = new Configuration();
        display.densityDpi = 440;
        // The display is 807 by 1392 pixels at 440 dpi, and every dp size below is derived from
        // these numbers.
        display.windowConfiguration.setBounds(new Rect(0, 0, 807, 1392));

        Configuration app = new Configuration();
        hooks.applyDensity(app, "a", display, 90);
        // 440 dpi at 90% is 396 dpi; 807 / 2.475 = 326.06 and 1392 / 2.475 = 562.42.
        assertEquals(396, app.densityDpi);
        assertEquals(326, app.screenWidthDp);
        assertEquals(562, app.screenHeightDp);
        assertEquals(326, app.smallestScreenWidthDp);
        // The app bounds are the display's full pixel bounds, not scaled with the density.
        assertEquals(new Rect(0, 0, 807, 1392), app.windowConfiguration.getAppBounds());

        Configuration large = new Configuration();
        // 130 is clamped to 110 percent, so 440 becomes 484 dpi. 1392 / 3.025 = 460.17 gives the
        // height of 460.
        hooks.applyDensity(large, "a", display, 130);
        // Clamped to 110%: 484 dpi, and 807 / 3.025 = 266.78 rounds to 267.
        assertEquals(484, large.densityDpi);
        assertEquals(267, large.screenWidthDp);
        assertEquals(460, large.screenHeightDp);
    }

    @Test
    public void theCoverPanelMatchesInEitherOrder() {
        // The 1208 and 1392 pair matches in either order. A square size or another panel's size
        // does not.
        assertTrue(DisplayUtils2.isSwappedCodePair(1208, 1392));
        assertTrue(DisplayUtils2.isSwappedCodePair(1392, 1208));
        assertFalse(DisplayUtils2.isSwappedCodePair(1208, 1208));
        assertFalse(DisplayUtils2.isSwappedCodePair(1080, 2400));
    }

    @Test
    public void notificationIconsSitMidwayAcrossTheGapBetweenTheRings() {
        ModuleConfig config = new ModuleConfig();
        assertEquals(0.5f, DeviceMetrics.MEASURED.withConfig(config).notificationFraction(), 1e-6f);
        config.cameraMainRadius = 200;
        config.cameraLowerRadius = 140;
        // Centres 334 apart: the main ring reaches 200 towards the lower one, the lower ring
        // 334 - 140 = 194 from the main centre; midway is 197.
        assertEquals(197f / 334f, DeviceMetrics.MEASURED.withConfig(config).notificationFraction(), 1e-6f);
    }

    @Test
    public void ringsReachingLeftOfTheColumnWidenIt() {
        ModuleConfig config = new ModuleConfig();
        // With the default rings, nothing reaches left of the column, so the offset is 0.
        assertEquals(0, DeviceMetrics.offsetFor(config, DeviceMetrics.MEASURED));
        config.cameraMainRadius = 200;
        config.cameraMainX = -24;
        // 1009 - 24 - 200 - 3 = 782, 28 px left of the column's 810.
        assertEquals(28, DeviceMetrics.offsetFor(config, DeviceMetrics.MEASURED));
    }
}
