// Stand-in for system_server's MiuiSizeCompatService (host program; not rebuilt): only the members the module touches.
package com.android.server.wm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** MIUI's size compatibility: the activities of each app that lay out over the bottom insets. */
public class MiuiSizeCompatService {
    private final Context mContext;
    private final Map<String, List<String>> mSkipBottomInsetsActivities;

    public MiuiSizeCompatService(Context context, Map<String, List<String>> skipBottomInsetsActivities) {
        mContext = context;
        mSkipBottomInsetsActivities = skipBottomInsetsActivities;
    }

    public List<String> getSkipBottomInsetsActivities(String packageName) {
        return new ArrayList<>(mSkipBottomInsetsActivities.getOrDefault(packageName, List.of()));
    }
}
