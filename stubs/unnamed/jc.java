// Stand-in for the theme's colour scheme read at a position (jc.a(composer)): b the surface colour (a packed colour).
package unnamed;

public final class jc {
    public final long b = ColorValue.White;

    public static jc a(xk0 composer) {
        return new jc();
    }

    /** The colour drawn on the surface (onSurface; guess: the card's content colour in ThemedContentLambda). */
    public final long c = ColorValue.Black;
}
