// Stand-in for the reorderable list state of a settings row under its short name (a je). Nothing is dragged here.
package unnamed;

public class tu0 extends je {
}
