// Stands in for the state whose pair of int values a ScalarSource hands out as floats.
package unnamed;

public class ScalarState {
    public Values values;

    /** The two int values. */
    public static final class Values {
        public Integer first;
        public Integer second;

        public Values(Integer first, Integer second) {
            this.first = first;
            this.second = second;
        }
    }
}
