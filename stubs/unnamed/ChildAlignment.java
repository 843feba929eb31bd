// Compose UI's Alignment under another name: see BoxAlignment.
package unnamed;

public interface ChildAlignment extends mf {
}
