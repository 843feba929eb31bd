// Stands in for Compose runtime's internal IntRef (a mutable int box); a is its element. The change-list step
// BaseStageImpl reads the effective node index from it.
package unnamed;

public class Padding {
    public int a;
}
