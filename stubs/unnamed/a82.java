// Stand-in for a holder under its short name that starts empty (createEmpty passes null); a is its content.
package unnamed;

public final class a82 {
    public Object a;

    public a82(Object content) {
        this.a = content;
    }
}
