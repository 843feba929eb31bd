// Stand-in for a library rectangle under its short name: a left, b top, c right, d bottom.
package unnamed;

public class yq0 {
    public float a;
    public float b;
    public float c;
    public float d;
}
