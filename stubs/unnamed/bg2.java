// Stand-in for Compose foundation's TransformedText under its short name: b the offset mapping (a maps an
// original offset to the transformed one; identity here).
package unnamed;

public final class bg2 {
    public final Mapping b = new Mapping();

    /** OffsetMapping: a originalToTransformed. */
    public static final class Mapping {
        public int a(int offset) {
            return offset;
        }
    }
}
