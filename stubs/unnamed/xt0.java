// Stand-in for Compose foundation's KeyCommand, the text-editing command a key mapping yields. No
// mapping runs here, so no command is ever produced.
package unnamed;

public enum xt0 {
}
