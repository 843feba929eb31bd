// Stand-in for a library class under its short name: the object createSpinnerLayout stores in a he2. Only the type is needed here.
package unnamed;

public class wf {
}
