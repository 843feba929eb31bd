/*
 * Drives the settings app's about page through SettingsScreen under Robolectric: its link rows,
 * the update row with its two sources, and the licence list with its text pages. Started
 * activities are read back from the application's shadow as intents. The licence text is read on a
 * background task. shownText therefore polls the composer's remembered values until the parsed
 * paragraphs appear, reaching those values by walking the composer's private slot groups through
 * reflection. One test calls the reading task directly to check how the text file is split into
 * paragraphs.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BackgroundWorkCoroutine;
import unnamed.Composer;
import unnamed.LazyHolder2;
import unnamed.LicenseEntry;

@RunWith(RobolectricTestRunner.class)
public class AboutLicencesTest {
    private static final String APACHE_HEAD = "Apache License Version 2.0, January 2004 http://www.apache.org/licenses/";

    /**
     * SettingsScreen.closeStore is called after every test and may block, hence the
     * InterruptedException.
     */
    @After
    public void forgetStore() throws InterruptedException {
        SettingsScreen.closeStore();
    }

    /**
     * Robolectric's getNextStartedActivity takes the oldest recorded activity start off its queue,
     * or returns null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aboutLinkStartsItsViewIntent() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("关于");
        assertTrue(screen.shows("获取更新") && screen.shows("作者酷安") && screen.shows("开源许可"));
        screen.click("GitHub 仓库");
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://github.com/sampleuser/sampleproject", intent.getDataString());
    }

    @Test
    public void updateRowOffersTheTwoSourcesAndOneOpensItsPage() {
        SettingsScreen screen = new SettingsScreen();
        screen.click("关于");
        // The sources stay hidden until the update row is clicked. Choosing one then starts its
        // page and closes the choice, so the other source is no longer shown.
        assertFalse(screen.shows("GitHub Release"));
        screen.click("获取更新");
        assertTrue(screen.shows("蓝奏云"));
        screen.click("GitHub Release");
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://releases.example/latest", intent.getDataString());
        assertFalse(screen.shows("蓝奏云"));
    }

    @Test
    public void licencesListTheEntriesAndARowOpensItsText() throws InterruptedException {
        SettingsScreen screen = new SettingsScreen();
        screen.click("关于");
        screen.click("开源许可");
        // An entry row's value joins its description and its licence name with a newline.
        assertEquals("Kotlin 协程库\nApache License 2.0", screen.find("kotlinx.coroutines").value);
        assertTrue(screen.shows("miuix"));
        screen.click("kotlinx.coroutines");
        assertFalse(screen.shows("miuix"));
        // 33 is the paragraph count of the bundled Apache text, the same count the direct read in
        // the next test gives. Clicking the row replaced the list with that text.
        assertEquals(33, shownText(screen, APACHE_HEAD).size());
        screen.titleBack();
        assertTrue(screen.shows("miuix"));
        screen.click("HyperCeiler");
        screen.click("项目主页");
        assertEquals("https://github.com/example-org/second-project", nextStarted().getDataString());
        // titleBack leaves the entry page, and back then leaves the licence list for the about
        // page.
        screen.titleBack();
        screen.back();
        assertTrue(screen.shows("开源许可"));
    }

    @Test
    public void licenceTextIsReadAsTrimmedParagraphsWithTheirLinesJoined() {
        LicenseEntry entry = new LicenseEntry("Kotlin", "", "Apache License 2.0", "licenses/Apache-2.0.txt");
        // The task is built with the entry and a null third argument, and its g is called with
        // nulls on the test thread. The paragraph list comes back here without any polling.
        List<?> text = (List<?>) new BackgroundWorkCoroutine(RuntimeEnvironment.getApplication(), entry, null, 0)
                .g(null, null);
        // The file's leading blank line and indentation go; a paragraph's lines are joined by one space.
        assertEquals(APACHE_HEAD, text.get(0));
        assertEquals("TERMS AND CONDITIONS FOR USE, REPRODUCTION, AND DISTRIBUTION", text.get(1));
        assertEquals("1. Definitions.", text.get(2));
        assertEquals(33, text.size());
        for (Object paragraph : text) {
            assertFalse(((String) paragraph).contains("\n"));
            assertEquals(((String) paragraph).trim(), paragraph);
        }
    }

    /** The open licence's paragraphs, starting with first, once the page's IO read has put them in its state. */
    private static List<?> shownText(SettingsScreen screen, String first) throws InterruptedException {
        // At most 300 rounds with a 10 ms sleep each, about 3 seconds, before giving up with an
        // AssertionError.
        for (int i = 0; i < 300; i++) {
            for (Object value : remembered(screen.view.composer)) {
                // The read paragraphs sit in a LazyHolder2. The first paragraph tells the licence
                // text apart from other remembered lists.
                if (value instanceof LazyHolder2 && ((LazyHolder2) value).getValue() instanceof List) {
                    List<?> list = (List<?>) ((LazyHolder2) value).getValue();
                    if (!list.isEmpty() && first.equals(list.get(0))) {
                        // One recompose, so the rows built from the now-loaded text are in place
                        // before the caller inspects them.
                        screen.recompose();
                        return list;
                    }
                }
            }
            // Idling the main looper runs work posted back from the background read before the
            // next scan.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no licence text read");
    }

    /** Every value the composer's slot table remembers (the stand-in keeps them in private groups). */
    private static List<Object> remembered(Composer composer) {
        List<Object> values = new ArrayList<>();
        try {
            // Composer keeps its groups in a private field named root. If that field is renamed,
            // the test fails with an AssertionError instead of seeing an empty list.
            Field root = Composer.class.getDeclaredField("root");
            root.setAccessible(true);
            collect(root.get(composer), values);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return values;
    }

    /**
     * Depth-first: a group's own slots are added before any of its children's, so values come out
     * in tree order.
     */
    private static void collect(Object group, List<Object> values) throws ReflectiveOperationException {
        Field slots = group.getClass().getDeclaredField("slots");
        Field children = group.getClass().getDeclaredField("children");
        slots.setAccessible(true);
        children.setAccessible(true);
        values.addAll((List<?>) slots.get(group));
        for (Object child : (List<?>) children.get(group)) {
            collect(child, values);
        }
    }
}
