/*
 * Immutable value holding five boolean appearance switches, with a mask-driven copy helper and
 * with equals, hashCode and toString over all five fields.
 */
package unnamed;

// Resolved appearance settings.
public final class Appearance {
    public final boolean floating;
    public final boolean blur;
    public final boolean liquid;
    public final boolean predictiveBack;
    public final boolean haptics;

    public Appearance(boolean floating, boolean blur, boolean liquid, boolean predictiveBack, boolean haptics) {
        this.floating = floating;
        this.blur = blur;
        this.liquid = liquid;
        this.predictiveBack = predictiveBack;
        this.haptics = haptics;
    }

    /**
     * Builds a new instance in which each set mask bit takes that field from appearance1 and each
     * clear bit keeps the passed argument: bit 1 is floating, 2 blur, 4 liquid, 8 predictiveBack
     * and 16 haptics. For mask 5, floating and liquid come from appearance1, while blur,
     * predictiveBack and haptics use the arguments. With mask 0, appearance1 is never read, so it
     * may then be null.
     */
    public static Appearance copy(Appearance appearance1, boolean floating, boolean blur, boolean liquid, boolean predictiveBack, boolean haptics, int mask) {
        if ((mask & 1) != 0) {
            floating = appearance1.floating;
        }
        if ((mask & 2) != 0) {
            blur = appearance1.blur;
        }
        if ((mask & 4) != 0) {
            liquid = appearance1.liquid;
        }
        if ((mask & 8) != 0) {
            predictiveBack = appearance1.predictiveBack;
        }
        if ((mask & 16) != 0) {
            haptics = appearance1.haptics;
        }
        return new Appearance(floating, blur, liquid, predictiveBack, haptics);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Appearance)) {
            return false;
        }
        Appearance bd = (Appearance) obj;
        if (this.floating != bd.floating) {
            return false;
        }
        if (this.blur != bd.blur) {
            return false;
        }
        if (this.liquid != bd.liquid) {
            return false;
        }
        if (this.predictiveBack != bd.predictiveBack) {
            return false;
        }
        return this.haptics == bd.haptics;
    }

    @Override
    public final int hashCode() {
        // Starts from floating times 31, folds blur, liquid and predictiveBack in through
        // Assertions.hashBoolean with multiplier 31, and adds haptics last, so it covers the same
        // five fields that equals compares.
        return Boolean.hashCode(this.haptics) +
                Assertions.hashBoolean(Assertions.hashBoolean(Assertions.hashBoolean(Boolean.hashCode(this.floating) * 31, 31, this.blur), 31, this.liquid), 31, this.predictiveBack);
    }

    @Override
    public final String toString() {
        return "Appearance(floating=" + this.floating + ", blur=" + this.blur + ", liquid=" + this.liquid + ", predictiveBack=" + this.predictiveBack + ", haptics=" + this.haptics + ")";
    }
}
