// Stand-in for the flip home's WidgetBgHelper (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.widget;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.miui.fliphome.utils.BlurColorUtil;

import java.util.List;

/**
 * The background behind the watch overlay: the scene (desk, full-screen app or an ordinary app
 * with its side colour appColor) and the widget cards' backgrounds.
 */
public class WidgetBgHelper {
    private final Context mContext;
    private final WallpaperHelper mWallpaperHelper;
    private final BackgroundState mBackgroundState = new BackgroundState();
    private final Runnable mUpdateBgRunnable = this::updateBackgroundState;
    private int appColor;
    private boolean isDesk;
    private boolean isFullScreen;

    public WidgetBgHelper(Context context) {
        mContext = context;
        mWallpaperHelper = new WallpaperHelper(context);
        updateBackgroundState();
    }

    public void onAppColorChanged(int color) {
        appColor = color;
        updateBackgroundState();
    }

    public void onDeskChanged(boolean desk) {
        isDesk = desk;
        updateBackgroundState();
    }

    public void onFullScreenChanged(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    /**
     * The container takes the colour; each card is blurred where the device supports blur. Guess:
     * the arguments' meaning; the module reads the second as the widget cards.
     */
    public void updateBackground(View container, List<View> cards, List<Integer> colors, int color) {
        container.setBackgroundColor(color);
        int mode = BlurColorUtil.isSupportBlur(mContext) ? 1 : 0;
        for (View card : cards) {
            BlurColorUtil.setViewBlurMode(card, mode);
        }
    }

    public void updateBackgroundToN8(View container, List<View> cards, List<Integer> colors, int color) {
        updateBackground(container, cards, colors, color);
    }

    /** Guess: the widgets' text mode follows the scene's colour, 0 (light text) on a dark one. */
    private void updateBackgroundState() {
        int color = isDesk ? mWallpaperHelper.getColor(0) : appColor;
        mBackgroundState.mamlTextColor = BlurColorUtil.isColorDark(color) ? 0 : 1;
    }

    /** Guess: the names of the state and wallpaper types; the module reads them through the fields' values. */
    public static class BackgroundState {
        public int mamlTextColor;
    }

    /** The wallpaper's main colour, black when the wallpaper reports none. */
    public static class WallpaperHelper {
        private final Context mContext;

        public WallpaperHelper(Context context) {
            mContext = context;
        }

        public int getColor(int rotation) {
            WallpaperColors colors = WallpaperManager.getInstance(mContext).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            return colors == null ? Color.BLACK : colors.getPrimaryColor().toArgb();
        }
    }
}
