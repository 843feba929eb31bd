/*
 * Handles a tap on the clock or trio view. When the service is ready, the host is not blocked and
 * the matching element is shown, the configured ShortcutAction is mapped to an Intent. That intent
 * is launched on the display the view is on.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

public final class ClockTrioClickListener implements View.OnClickListener {
	public ClockFaceView host;
	public boolean isTrio;

	@Override
	public final void onClick(View v) {
		ClockFaceView host = this.host;
		boolean isTrio = this.isTrio;
		NavBarView service = host.settings;
		if (service.nativeOk && !service.isHostBlocked()) {
			ModuleConfig settings = service.settings;
			if (isTrio ? settings.showTrio : settings.showClock) {
				ShortcutAction action = isTrio ? settings.trioTap : settings.clockTap;
				Display display = host.getDisplay();
				Intent intent = resolveIntent(action);
				// Nothing launches when the action maps to no intent, or when the view has no
				// display or its display is not on.
				if (intent != null && display != null && display.getState() == Display.STATE_ON) {
					try {
						ActivityOptions options = ActivityOptions.makeBasic();
						// The launch is pinned to the display of the tapped view.
						options.setLaunchDisplayId(display.getDisplayId());
						host.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options.toBundle());
					} catch (ActivityNotFoundException | SecurityException ignored) {
						// A missing or refused target shows a short toast naming the action's
						// label instead of propagating the exception.
						Toast.makeText(host.getContext(), "无法打开" + action.label + "，可在控制区动作中更换", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
	}

	private static Intent resolveIntent(ShortcutAction action) {
		switch (action.ordinal()) {
			case 0: return new Intent(Settings.ACTION_WIFI_SETTINGS);
			case 1: return new Intent(AlarmClock.ACTION_SHOW_ALARMS);
			case 2: return Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR);
			case 3: return new Intent().setClassName("com.belvenix.module", "com.belvenix.module.MainActivity");
			// Ordinal 4 maps to no intent, so a tap with that action does nothing.
			case 4: return null;
			default: throw new IncompatibleClassChangeError();
		}
	}

}
