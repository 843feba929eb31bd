// Stand-in for the key a window-insets node (v82) is built with, under its short name (p30.o is the one the code
// uses); the stand-in only keeps it.
package unnamed;

public interface je0 {
}
