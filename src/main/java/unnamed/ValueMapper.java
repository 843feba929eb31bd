package unnamed;

/**
 * Two ways to map a value: directly, or alongside a continuation.
 */
public interface ValueMapper {
    Object applyWith(Resumable continuation, Object obj);

    Object transform(Object obj);
}
