package unnamed;

import android.content.Context;
import java.util.List;

/**
 * The "about_content" item of the settings list (lazy item scope, composer, changed flags), with the values
 * SettingsContentLambda captures for it. Its body is not in the first commit, so it emits nothing.
 */
public final class ContentAction implements BodyLambdaWithArgs {
    public float elevation;
    public StyleSpec shape;
    public List items;
    public UiColors colors;
    public LazyHolder2 typography;
    public Context context;
    public Producer modifier;
    public boolean enabled;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
