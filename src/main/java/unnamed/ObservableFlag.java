package unnamed;

/**
 * A boolean state the progress ring reads (getValue) and clears on reset (setValue(false)): a MutableState of Boolean
 * under its own name.
 */
public interface ObservableFlag extends LazyHolder2 {
}
