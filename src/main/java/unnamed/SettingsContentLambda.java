package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

/**
 * Adds two keyed items, "identity_space" then "about_content", each built from this object's
 * fields.
 */
public final class SettingsContentLambda implements Transform {
    public float fontSize;
    public boolean hasGradient;
    public MutableIntStateHolder colorScheme;
    public float titleSize;
    public StyleSpec textStyle;
    public List entries;
    public UiColors shape;
    public LazyHolder2 border;
    public Context context;
    public Producer spacing;
    public boolean enabled;

    @Override
    public final Object invoke(Object receiver) {
        // Fields are read into locals first so the child objects get one consistent set of values.
        float fontSize = this.fontSize;
        boolean hasGradient = this.hasGradient;
        MutableIntStateHolder state = this.colorScheme;
        float titleSize = this.titleSize;
        StyleSpec path = this.textStyle;
        List list = this.entries;
        UiColors colors = this.shape;
        LazyHolder2 fonts = this.border;
        Context context = this.context;
        Producer spacing = this.spacing;
        boolean enabled = this.enabled;
        ActionDispatcher dispatcher = (ActionDispatcher) receiver;
        dispatcher.getClass();
        ComposeAction compose = new ComposeAction();
        compose.basePadding = fontSize;
        compose.compact = hasGradient;
        compose.data = state;
        // Each child's fields are written before its fence, so those writes are ordered before it
        // is wrapped and passed on.
        VarHandle.storeStoreFence();
        ActionDispatcher.launchAction(dispatcher, "identity_space", new ComposableLambdaImpl(811266521, true, compose), 2);
        ContentAction content = new ContentAction();
        content.elevation = titleSize;
        content.shape = path;
        content.items = list;
        content.colors = colors;
        content.typography = fonts;
        content.context = context;
        content.modifier = spacing;
        content.enabled = enabled;
        VarHandle.storeStoreFence();
        ActionDispatcher.launchAction(dispatcher, "about_content", new ComposableLambdaImpl(-1795937406, true, content), 2);
        return Unit.INSTANCE;
    }
}
