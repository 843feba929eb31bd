// Stand-in for Compose runtime's MutableIntState under its short name: g reads the int value, h writes it.
package unnamed;

public interface zi1 {
    int g();

    void h(int value);
}
