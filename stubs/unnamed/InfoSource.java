// Stand-in for a library getter bound as a function reference (its owner is not known from the tree): getInfo().
package unnamed;

public interface InfoSource {
    Object getInfo();
}
