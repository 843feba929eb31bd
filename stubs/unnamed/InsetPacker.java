// Stand-in for Compose UI's TouchBoundsExpansion packing: how far a pointer node's touch bounds reach beyond its
// layout bounds, each side (start, top, end, bottom; pixels, at most 0x7FFF) in 15 bits of a long.
package unnamed;

public final class InsetPacker {
    private InsetPacker() {
    }

    public static long pack(int start, int top, int end, int bottom) {
        return side(start, 0) | side(top, 1) | side(end, 2) | side(bottom, 3);
    }

    private static long side(int value, int index) {
        return ((long) Math.min(value, 0x7FFF) & 0x7FFFL) << (index * 15);
    }
}
