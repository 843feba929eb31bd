// Stand-in for two things the shortened build named StateFactory: the factory interface of a state holder
// (DefaultStateFactory implements it) and mutableStateOf under a static name.
package unnamed;

public interface StateFactory {
    StateHolder createState();

    /** mutableStateOf(value). */
    static MutableState create(Object value) {
        return ComposeHelpersKt.createState(value);
    }
}
