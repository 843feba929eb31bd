/*
 * Interface with a visit over an ObjectSet and a two-argument matches test.
 */
package unnamed;

public interface Matcher2 {
    void visit(ObjectSet set);

    boolean matches(Object obj, Object obj2);
}
