// Compose UI text's font family resolver under its short name: n resolves family/weight/style/synthesis to a
// Typeface. The stand-in loads no fonts, so it answers the platform default typeface.
package unnamed;

public class w6 {
    public Object n(d40 family, FontWeight weight, oi0 style, pi0 synthesis) {
        return android.graphics.Typeface.DEFAULT;
    }
}
