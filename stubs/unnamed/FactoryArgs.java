// The argument a converter factory is invoked with, with the merged-lambda kind of the shortened build (kind 8 =
// the colour converter's colour space, held in value).
package unnamed;

public final class FactoryArgs {
    public final int kind;
    public final Object value;

    public FactoryArgs(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
