// Stands in for material-color-utilities' Variant: the palette styles a dynamic colour scheme is built in, in the
// library's order (ColorRoleSpec and SystemPaletteInfo depend on the ordinals).
package unnamed;

public enum ColorVariant {
    MONOCHROME,
    NEUTRAL,
    TONAL_SPOT,
    VIBRANT,
    EXPRESSIVE,
    FIDELITY,
    CONTENT,
    RAINBOW,
    FRUIT_SALAD
}
