/*
 * Drives RuntimeProvider through its call entry point under Robolectric. It checks which calling
 * uid may send which method for which host, and what an accepted call leaves in the "runtime"
 * shared preferences. setUp installs two system packages with fixed uids. Each test sets Binder's
 * calling uid before calling, so the provider sees one of those packages as the caller. Accepted
 * calls answer with "accepted" true; refusals surface as SecurityException messages, or as a null
 * result for an unknown method.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class RuntimeProviderTest {
    /**
     * Distinct uids for the two installed packages; the refusal test relies on the SystemUI uid
     * not passing for the flip home host.
     */
    private static final int SYSTEMUI_UID = 10123;
    private static final int FLIPHOME_UID = 10124;

    private Context context;
    private RuntimeProvider provider;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        install("com.android.systemui", SYSTEMUI_UID);
        install("com.miui.fliphome", FLIPHOME_UID);
        provider = Robolectric.setupContentProvider(RuntimeProvider.class, "com.belvenix.module.runtime");
    }

    /**
     * Registers a system-flagged package in Robolectric's package manager, with the given uid in
     * its application info.
     */
    private void install(String packageName, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private SharedPreferences runtime() {
        return context.getSharedPreferences("runtime", 0);
    }

    /**
     * A complete flip home report whose fixed values are read back key by key below; only caps
     * varies, so "net" and "Net" give a stored and a dropped module record.
     */
    private Bundle report(String caps) {
        Bundle extras = new Bundle();
        extras.putString("host", "fliphome");
        extras.putInt("revision", 7);
        extras.putBoolean("enabled", true);
        extras.putInt("module", 3);
        extras.putString("module_name", "controls");
        extras.putInt("pid", 4321);
        extras.putLong("process_start", 99L);
        extras.putString("caps", caps);
        return extras;
    }

    @Test
    public void statusFromSystemUiIsStoredAndAccepted() {
        ShadowBinder.setCallingUid(SYSTEMUI_UID);
        Bundle state = new Bundle();
        state.putInt("battery", 81);
        state.putBoolean("charging", true);
        state.putString("rat", "5G");
        Bundle extras = new Bundle();
        extras.putString("host", "systemui");
        extras.putBundle("state", state);

        Bundle result = provider.call("status", null, extras);

        assertTrue(result.getBoolean("accepted"));
        assertEquals(81, runtime().getInt("status_battery", 0));
        // The state bundle has no "wl" entry, yet -1 is read against a default of 0, so a value
        // was written for it; status_air likewise reads false against a default of true.
        assertEquals(-1, runtime().getInt("status_wl", 0));
        assertTrue(runtime().getBoolean("status_charging", false));
        assertFalse(runtime().getBoolean("status_air", true));
        assertEquals("5G", runtime().getString("status_rat", null));
    }

    @Test
    public void reportFromFlipHomeStoresModuleRecordAndNotifies() {
        ShadowBinder.setCallingUid(FLIPHOME_UID);

        Bundle result = provider.call("report", null, report("net:wifi,lte"));

        assertTrue(result.getBoolean("accepted"));
        assertEquals(7, runtime().getInt("fliphome_revision", 0));
        assertTrue(runtime().getBoolean("fliphome_enabled", false));
        assertEquals(3, runtime().getInt("fliphome_module", 0));
        assertEquals("controls", runtime().getString("fliphome_module_name", null));
        assertEquals(4321, runtime().getInt("fliphome_pid", 0));
        assertEquals(99L, runtime().getLong("fliphome_process_start", 0L));
        assertEquals("net:wifi,lte", runtime().getString("fliphome_caps", null));
        // The first notifyChange the resolver recorded must be on the bare authority URI, with no
        // path.
        assertEquals(Uri.parse("content://com.belvenix.module.runtime"),
                shadowOf(context.getContentResolver()).getNotifiedUris().get(0).uri);
    }

    @Test
    public void invalidModuleRecordDropsTheStoredOne() {
        ShadowBinder.setCallingUid(FLIPHOME_UID);
        provider.call("report", null, report("net"));

        // The same report with caps "Net" instead of "net" is still accepted and keeps the
        // revision, but the module and caps keys stored by the first report are removed.
        Bundle result = provider.call("report", null, report("Net"));

        assertTrue(result.getBoolean("accepted"));
        assertEquals(7, runtime().getInt("fliphome_revision", 0));
        assertFalse(runtime().contains("fliphome_module"));
        assertFalse(runtime().contains("fliphome_caps"));
    }

    @Test
    public void unknownMethodHostAndCallerAreRefused() {
        ShadowBinder.setCallingUid(SYSTEMUI_UID);
        // An unknown method name gives null rather than a SecurityException, even from a known
        // caller.
        assertNull(provider.call("delete", null, report("net")));
        Bundle unknown = report("net");
        unknown.putString("host", "launcher");
        assertRefused(unknown, "Unknown host");
        // The systemui uid may not report for the flip home.
        assertRefused(report("net"), "Untrusted caller");
        // None of the three refused calls left any key in the runtime file.
        assertTrue(runtime().getAll().isEmpty());
    }

    /**
     * Passes only on a SecurityException with exactly this message; fail throws an AssertionError,
     * which the catch does not take, so an accepted call fails the test.
     */
    private void assertRefused(Bundle extras, String message) {
        try {
            provider.call("report", null, extras);
            fail("accepted " + extras);
        } catch (SecurityException expected) {
            assertEquals(message, expected.getMessage());
        }
    }
}
