// Compose UI text's FontFamily under its short name; no member is called.
package unnamed;

public class d40 {
}
