package unnamed;

import android.view.KeyEvent;

/**
 * Maps an Android KeyEvent to an xt0 value.
 */
public interface KeyEventMapper {
    xt0 Key(KeyEvent event);
}
