// Stand-in for Compose's parsed source information of a group (used in composition stack traces).
package unnamed;

public final class SourceInfo {
}
