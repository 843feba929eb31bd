// Stands in for Compose UI's default (built-in) font family as the platform typeface loading tells it apart
// (SwitchContinuation case 21).
package unnamed;

public class BuiltInFontFamily {
}
