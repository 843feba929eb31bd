/*
 * Mutable holder for seven long color values, for normal and selected states, with value equality,
 * hashing and a readable dump over all seven.
 */
package unnamed;

// Dropdown selection colors.
public final class DropdownColors {
    /**
     * Each field is compared through ColorUtils.colorsEqual and rendered through
     * ColorUtils.colorString rather than as a raw number.
     */
    public long contentColor;
    public long summaryColor;
    public long containerColor;
    public long selectedContentColor;
    public long selectedSummaryColor;
    public long selectedContainerColor;
    public long selectedIndicatorColor;

    @Override
    public final boolean equals(Object other) {
        // Any argument that is not a DropdownColors, null included, is unequal. Fields are checked
        // in declaration order, and the first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof DropdownColors)) return false;
        DropdownColors s = (DropdownColors) other;
        if (!ColorUtils.colorsEqual(contentColor, s.contentColor)) return false;
        if (!ColorUtils.colorsEqual(summaryColor, s.summaryColor)) return false;
        if (!ColorUtils.colorsEqual(containerColor, s.containerColor)) return false;
        if (!ColorUtils.colorsEqual(selectedContentColor, s.selectedContentColor)) return false;
        if (!ColorUtils.colorsEqual(selectedSummaryColor, s.selectedSummaryColor)) return false;
        if (!ColorUtils.colorsEqual(selectedContainerColor, s.selectedContainerColor)) return false;
        return ColorUtils.colorsEqual(selectedIndicatorColor, s.selectedIndicatorColor);
    }

    @Override
    public final int hashCode() {
        // Chains the first six fields in declaration order through Assertions.hashLong with
        // multiplier 31, then adds the plain hash of selectedIndicatorColor. The fields are public
        // and mutable, so changing one after the object is stored in a hash-based collection
        // changes its hash and can make it unfindable there.
        int m = Long.hashCode(contentColor) * 31;
        int m2 = Assertions.hashLong(summaryColor, m, 31);
        int m3 = Assertions.hashLong(containerColor, m2, 31);
        int m4 = Assertions.hashLong(selectedContentColor, m3, 31);
        int m5 = Assertions.hashLong(selectedSummaryColor, m4, 31);
        int m6 = Assertions.hashLong(selectedContainerColor, m5, 31);
        return Long.hashCode(selectedIndicatorColor) + m6;
    }

    @Override
    public final String toString() {
        // All seven strings are computed before the builder starts, and the labels are appended in
        // field declaration order.
        String a = ColorUtils.colorString(contentColor);
        String b = ColorUtils.colorString(summaryColor);
        String c = ColorUtils.colorString(containerColor);
        String d = ColorUtils.colorString(selectedContentColor);
        String e = ColorUtils.colorString(selectedSummaryColor);
        String f = ColorUtils.colorString(selectedContainerColor);
        String g = ColorUtils.colorString(selectedIndicatorColor);
        StringBuilder sb = new StringBuilder("DropdownColors(contentColor=").append(a).append(", summaryColor=").append(b).append(", containerColor=");
        Assertions.appendFields(sb, c, ", selectedContentColor=", d, ", selectedSummaryColor=");
        Assertions.appendFields(sb, e, ", selectedContainerColor=", f, ", selectedIndicatorColor=");
        return sb.append(g).append(")").toString();
    }
}
