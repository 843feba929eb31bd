/*
 * Builds SettingsActivity through Robolectric's full setup lifecycle and checks that it starts
 * MainActivity and is finishing, so it only forwards.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void forwardsToMainActivityAndFinishes() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // The earliest start the shadow recorded; null would mean nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belvenix.module.MainActivity", started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
