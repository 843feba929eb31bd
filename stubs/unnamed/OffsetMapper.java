// Stands in for Compose's OffsetMapping (a visual transformation's offset maps): map is originalToTransformed,
// unmap transformedToOriginal. IDENTITY is OffsetMapping.Identity. (VisibilityEffect types the same thing as the
// marker AlignmentSpec, bg2.Mapping is its short-name copy.)
package unnamed;

public interface OffsetMapper {
    OffsetMapper IDENTITY = new OffsetMapper() {
        @Override
        public int map(int offset) {
            return offset;
        }

        @Override
        public int unmap(int offset) {
            return offset;
        }
    };

    int map(int offset);

    int unmap(int offset);
}
