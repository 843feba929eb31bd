package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeView;

@RunWith(RobolectricTestRunner.class)
public class CoverAppDisplayActivityTest {
    @Test
    public void showsThePackageFromItsIntent() {
        Intent intent = new Intent("com.belvenix.module.SHOW_APP_DISPLAY", Uri.parse("package:com.example.app"));
        CoverAppDisplayActivity activity = Robolectric.buildActivity(CoverAppDisplayActivity.class, intent).setup().get();
        assertEquals("com.example.app", activity.packageState.getValue());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ComposeView);
    }

    @Test
    public void finishesWithoutContentForAPackageUriWithAFragment() {
        Intent intent = new Intent("com.belvenix.module.SHOW_APP_DISPLAY", Uri.parse("package:com.example.app#x"));
        CoverAppDisplayActivity activity = Robolectric.buildActivity(CoverAppDisplayActivity.class, intent).setup().get();
        assertNull(activity.packageState.getValue());
        assertTrue(activity.isFinishing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(0, content.getChildCount());
    }
}
