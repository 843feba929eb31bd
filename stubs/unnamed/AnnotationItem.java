// Stands in for Compose UI's AnnotatedString.Annotation: the marker of an annotation a text range carries.
package unnamed;

public interface AnnotationItem {
}
