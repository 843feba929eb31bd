// Stands in for Compose UI's PathParser, the parser a vector-XML reader keeps to turn android:pathData strings
// into path nodes. No member is called yet.
package unnamed;

public final class PathDataParser {
}
