// Stand-in for the flip home's FlipLauncherFragment (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.miui.fliphome.adapter.FlipLauncherAdapter;
import com.miui.fliphome.recyclerview.HomeRecyclerView;

/** The desktop: its view is the home recycler view, showing its adapter in three columns. */
public class FlipLauncherFragment {
    private final FlipLauncherAdapter mAdapter;
    private HomeRecyclerView mRecyclerView;

    public FlipLauncherFragment(FlipLauncherAdapter adapter) {
        mAdapter = adapter;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRecyclerView = (HomeRecyclerView) view;
        mRecyclerView.setFlipLauncherFragment(this);
        GridLayoutManager layout = new GridLayoutManager(view.getContext(), 3);
        layout.setSpanSizeLookup(mAdapter.new GridSpanSizeLookup());
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setAdapter(mAdapter);
    }

    /** The desktop shows again; this stand-in has nothing to refresh. */
    public void onResume() {
    }

    public void onDestroyView() {
        mRecyclerView = null;
    }

    /** Whether a shortcut's long-press menu is open; this stand-in has no such menu. */
    public boolean isShortcutMenuShow() {
        return false;
    }
}
