// Stand-in for a library class under its short name: the first object createSpinnerLayout passes on to f5.I. Only the type is needed here.
package unnamed;

public class je {
}
