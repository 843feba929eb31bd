package unnamed;

import android.graphics.drawable.Icon;

/**
 * The SystemUI event host's state as its EVENT_STATE broadcast carries it (see StatusReceiver):
 * whether the host is available, has a focused activity, has its island expanded or an urgent
 * event, the notification and event counts, and the focused activity's progress, app label, clock
 * text and icon.
 */
public final class HostState {
    public long generation;
    public boolean available;
    public boolean focus;
    public boolean expanded;
    public boolean urgent;
    public int notifications;
    public int events;
    /** 0..100 while focused, else -1. */
    public int progress = -1;
    public String app = "";
    public String clock = "";
    public Icon icon;
}
