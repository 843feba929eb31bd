// Stand-in for the flip home's TaskStackViewsAlgorithmHorizontal (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recents.views;

/**
 * The horizontal stack's layout algorithm. Guess: getTargetTaskViewIndex's arguments (the swipe's
 * direction, the current card, the card count); the module only flips the first.
 */
public class TaskStackViewsAlgorithmHorizontal {
    /** The card a swipe settles on: the next one towards the start when forward, else towards the end. */
    int getTargetTaskViewIndex(boolean forward, int currentIndex, int taskCount) {
        int target = forward ? currentIndex - 1 : currentIndex + 1;
        return Math.max(0, Math.min(taskCount - 1, target));
    }
}
