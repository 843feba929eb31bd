// Stands in for miuix's ButtonDefaults content padding (PaddingValues) as the root restart dialog reads it; nothing
// is laid out here, so it carries no values.
package unnamed;

public final class ContentPadding {
}
