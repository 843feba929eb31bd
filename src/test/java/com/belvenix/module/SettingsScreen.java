package com.belvenix.module;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import unnamed.BackNavigationAction;
import unnamed.ComposeView;
import unnamed.SettingsAction;
import unnamed.SettingsController;
import unnamed.ShownItem;
import unnamed.StoreState;

/**
 * Test helper: MainActivity's composed screen, read through what the Compose stand-in keeps of its rows, and
 * driven by invoking the handlers the rows were given, then recomposing as a state write would.
 */
final class SettingsScreen {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    final SharedPreferences local = activity.getSharedPreferences("controls_local", 0);

    /** The first row, switch, slider, field or button with this label (texts are left out). */
    ShownItem find(String label) {
        for (ShownItem item : view.composer.shown) {
            if (label.equals(item.label) && !item.kind.equals("text")) {
                return item;
            }
        }
        return null;
    }

    boolean shows(String label) {
        return find(label) != null;
    }

    boolean showsText(String text) {
        for (ShownItem item : view.composer.shown) {
            if (item.kind.equals("text") && text.equals(item.label)) {
                return true;
            }
        }
        return false;
    }

    void click(String label) {
        find(label).onClick.invoke();
        recompose();
    }

    /** The layout title row's back button (SettingsAction 11, back to the menu), else a page's title bar back. */
    void back() {
        for (ShownItem item : view.composer.shown) {
            if (item.onClick instanceof SettingsAction && ((SettingsAction) item.onClick).kind == 11
                    || item.onClick instanceof BackNavigationAction) {
                item.onClick.invoke();
                recompose();
                return;
            }
        }
        throw new AssertionError("no back button in " + view.composer.shown);
    }

    /** The title bar's back button (an open licence's or app pick's back is SettingsAction 1, which back() skips). */
    void titleBack() {
        for (ShownItem item : view.composer.shown) {
            if ("button".equals(item.kind) && item.label == null) {
                item.onClick.invoke();
                recompose();
                return;
            }
        }
        throw new AssertionError("no back button");
    }

    /** The system back key, as Android hands it to the activity, then a recomposition. */
    void systemBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        recompose();
    }

    void recompose() {
        shadowOf(Looper.getMainLooper()).idle();
        view.compose();
    }

    /** Waits until the store has saved a new revision to controls_local, then recomposes. */
    void saved() throws InterruptedException {
        int revision = local.getInt("revision", 0);
        for (int i = 0; i < 300 && local.getInt("revision", 0) == revision; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        recompose();
    }

    /** Lets the app's store finish saving and stops it, so that no write of one test lands in the next. */
    static void closeStore() throws InterruptedException {
        SettingsController store = SettingsController.instance;
        if (store == null) {
            return;
        }
        for (int i = 0; i < 300 && (((StoreState) store.processingState.getValue()).inProgress
                || store.changeDispatcher.started.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        kotlinx.coroutines.CoroutineScopeKt.cancel(store.scope, null);
        SettingsController.instance = null;
    }
}
