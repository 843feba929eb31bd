// Stands in for Compose foundation's KeyMapping (key event to text-editing command) under its short name; z31.y is
// the platform's default mapping. The key input stand-in (tb2) asks it for no command.
package unnamed;

public interface wh0 {
}
