/*
 * Annotation carrying a verbatim string, with equality, hash and text form all derived from that
 * string; equals and hashCode dereference verbatim, so it must be set first.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements AnnotationItem {
    public String verbatim;

    @Override
    public final boolean equals(Object anotherObject) {
        return this == anotherObject || (anotherObject instanceof VerbatimTtsAnnotation && verbatim.equals(((VerbatimTtsAnnotation) anotherObject).verbatim));
    }

    @Override
    public final int hashCode() {
        return verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + verbatim + ")";
    }
}
