package unnamed;

/** A style value as kept by TextStyleHolder. */
public class StyleValue {
}
