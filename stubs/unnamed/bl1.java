// Stand-in for Compose UI's Placeable under its short name: a measured child, d its width and e its height in pixels.
package unnamed;

public abstract class bl1 {
    public int d;
    public int e;
}
