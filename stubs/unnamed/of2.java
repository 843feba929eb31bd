// The large top bar's measure policy under its short name: a the height offset block. Nothing is measured here.
package unnamed;

public final class of2 implements g41 {
    public Object a;
}
