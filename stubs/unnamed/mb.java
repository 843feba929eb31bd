// Stand-in for Compose UI's AnnotatedString under its short name (the long-name copy is AnnotatedText): e is
// the text; styles and annotations are not kept here.
package unnamed;

public final class mb implements CharSequence {
    public final String e;

    public mb(String text) {
        this.e = text;
    }

    @Override
    public int length() {
        return e.length();
    }

    @Override
    public char charAt(int index) {
        return e.charAt(index);
    }

    @Override
    public mb subSequence(int start, int end) {
        return new mb(e.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mb && ((mb) other).e.equals(e);
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }

    @Override
    public String toString() {
        return e;
    }
}
