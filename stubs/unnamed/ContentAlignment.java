// Compose UI's Alignment (2D) under another name (see BoxAlignment). DEFAULT is Box's default content
// alignment, TopStart.
package unnamed;

public interface ContentAlignment extends ChildAlignment {
    ContentAlignment DEFAULT = new BiasAlignment(-1.0f, -1.0f)::align;
}
