package unnamed;

/** Describes the kind of value a TypedValueHolder holds. */
public class ValueType {
}
