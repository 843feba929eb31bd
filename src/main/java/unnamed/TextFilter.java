package unnamed;

/**
 * The emoji processing callback under the names some files use: hasTargetUid is matches, value is
 * getResult.
 */
public interface TextFilter extends CharSequenceFilter {
    Object value();

    boolean hasTargetUid(CharSequence source, int start, int end, MetadataItem item);

    @Override
    default boolean matches(CharSequence source, int start, int end, MetadataItem item) {
        return hasTargetUid(source, start, end, item);
    }

    @Override
    default Object getResult() {
        return value();
    }
}
