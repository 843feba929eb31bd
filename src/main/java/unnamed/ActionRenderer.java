package unnamed;

/**
 * A holder that renders content under a key (SwitchInvokeAdapter case 10 restarts its render: the
 * key, the content, the composer and the changed flags). Its implementations are not in the first
 * commit.
 */
public interface ActionRenderer {
    void render(Object key, ContentLambda content, UiComposer composer, int changed);
}
