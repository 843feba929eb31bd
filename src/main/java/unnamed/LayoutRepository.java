package unnamed;

/**
 * Where the cover preview's editor stores a changed control layout: it gets the positions in
 * ViewStateHolder's serialized form (the "positions" setting). NotePreviewView reads it from the
 * updated state its NoteStore holds.
 */
@FunctionalInterface
public interface LayoutRepository {
    void saveLayout(String positions);
}
