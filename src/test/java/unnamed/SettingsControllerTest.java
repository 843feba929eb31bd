/*
 * Exercises SettingsController against Robolectric's SharedPreferences. It covers saving a change,
 * the requested and saving revision counters, reading another process's runtime status, and the
 * bounds applied to stored values on load. Each controller runs on an unconfined scope and
 * dispatcher, so launched work starts on the calling thread and the tests read results right after
 * each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsControllerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Each new controller loads the stored settings when it is created. That is how the first test
     * checks persistence without reusing the instance that saved them.
     */
    private SettingsController newController() {
        return new SettingsController(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                Dispatchers.getUnconfined());
    }

    @Test
    public void changedSettingIsSavedAndReadBackByANewStore() {
        SettingsController controller = newController();
        // One change raises the revision from 0 to 1, and both the setting and the revision are
        // written to controls_local.
        controller.onEnabledChanged(false);

        SharedPreferences prefs = app.getSharedPreferences("controls_local", 0);
        assertFalse(prefs.getBoolean("enabled", true));
        assertEquals(1, prefs.getInt("revision", 0));
        Controls reloaded = (Controls) newController().settings.getValue();
        assertFalse(reloaded.enabled);
        assertEquals(1, reloaded.revision);
    }

    @Test
    public void revisionTrackingStartsUnsavedAndCatchesUpAfterASave() {
        SettingsController controller = newController();
        // processingState holds a StoreState whose requested and savingRevision counters are
        // compared after each change.
        StoreState initial = (StoreState) controller.processingState.getValue();
        // Loaded settings without a stored revision count as revision 0, saved as -1.
        assertEquals(0, initial.requested);
        assertEquals(-1, initial.savingRevision);

        controller.onEnabledChanged(false);
        StoreState saved = (StoreState) controller.processingState.getValue();
        assertEquals(1, saved.requested);
        assertEquals(1, saved.savingRevision);
        assertFalse(saved.inProgress);

        // A transform that changes nothing bumps no revision.
        controller.updateSettings(value -> value);
        assertEquals(1, ((Controls) controller.settings.getValue()).revision);
    }

    @Test
    public void runtimeStatusIsParsedOnlyWhenItsRevisionKeyIsThere() {
        SettingsController controller = newController();
        // Nothing is stored under systemui_revision yet, so the status counts as not received.
        assertFalse(controller.readRuntimeStatus("systemui").received);

        // Keys are the process name plus a suffix. No wall-time key is written, so
        // reportedWallTime falls back to -1. commit writes synchronously, so the read below sees
        // the values.
        app.getSharedPreferences("runtime", 0).edit().putInt("systemui_revision", 7)
                .putBoolean("systemui_enabled", true).putString("systemui_module_name", "1.2")
                .putInt("systemui_pid", 4321).putString("systemui_caps", "blur").commit();
        RuntimeStatus status = controller.readRuntimeStatus("systemui");
        assertTrue(status.received);
        assertEquals(7, status.generation);
        assertTrue(status.enabled);
        assertEquals("1.2", status.hookVersionName);
        assertEquals(4321, status.pid);
        assertEquals(-1L, status.reportedWallTime);
        assertEquals("blur", status.caps);
    }

    @Test
    public void loadingBoundsStoredValues() {
        SharedPreferences prefs = app.getSharedPreferences("controls_local", 0);
        // Out-of-range values are bounded on load: offset_y 20 becomes 14, scale 50 becomes 80 and
        // columns 5 becomes 3. The string "system" maps to RecentsStyle.SYSTEM, and a corner
        // radius of 0 turns systemCorners off.
        prefs.edit().putInt("offset_y", 20).putInt("scale", 50).putInt("native_desktop_columns", 5)
                .putString("recents_style", "system").putInt("corner_radius", 0).commit();
        Controls loaded = SettingsController.loadSettingsFromPrefs(prefs);
        assertEquals(14, loaded.offsetY);
        assertEquals(80, loaded.scale);
        assertEquals(3, loaded.desktopColumns);
        assertEquals(RecentsStyle.SYSTEM, loaded.recentsStyle);
        assertFalse(loaded.systemCorners);
    }
}
