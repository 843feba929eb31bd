// Stand-in for a library holder under its short name: d and e two sizes, f the wf createSpinnerLayout gives it.
package unnamed;

public final class he2 {
    public float d;
    public float e;
    public wf f;
}
