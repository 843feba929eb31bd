/*
 * Sets DEFAULT to zero and calls SizeLimits.create once, when the class is first initialized.
 */
package unnamed;

public abstract class Constants3 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        SizeLimits.create(0, 0, 0, 0, 5);
    }
}
