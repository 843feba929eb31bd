// Stand-in for SystemUI's NotificationHeaderExpandController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.controlcenter.shade;

import dagger.Lazy;

/**
 * Moves the notification header's big time with the shade's expansion: progress is the expansion
 * fraction, statusBarBigTimeHeight the status-bar height the big time takes (0: none).
 */
public class NotificationHeaderExpandController {
    private final Lazy<CombinedHeaderController> headerController;
    private final notificationCallback$1 notificationCallback = new notificationCallback$1();
    private float progress;
    private final int statusBarBigTimeHeight;

    public NotificationHeaderExpandController(Lazy<CombinedHeaderController> headerController,
            int statusBarBigTimeHeight) {
        this.headerController = headerController;
        this.statusBarBigTimeHeight = statusBarBigTimeHeight;
    }

    public notificationCallback$1 getNotificationCallback() {
        return notificationCallback;
    }

    /** Lifts the big time by its status-bar height as the shade expands. */
    private void updateTranslationY() {
        headerController.get().notificationBigTime.setTranslationY(-progress * statusBarBigTimeHeight);
    }

    /** The shade's expansion callback. Guess: the class name (Kotlin's name for the anonymous notificationCallback object). */
    public final class notificationCallback$1 {
        public void onExpansionChanged(float expansion) {
            progress = expansion;
            updateTranslationY();
        }
    }
}
