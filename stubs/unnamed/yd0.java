// The top bar's scroll behavior (miuix) under its short name: a the bar state (qf2), b the snap spec, c the fling
// spec, d canScroll, e the nested-scroll connection.
package unnamed;

public final class yd0 {
    public qf2 a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
