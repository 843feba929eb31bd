// Stand-in for Compose UI's semantics Role (a value class over an int) boxed, under its short name; a(value)
// boxes one (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package unnamed;

public final class yr1 {
    public final int value;

    private yr1(int value) {
        this.value = value;
    }

    public static yr1 a(int value) {
        return new yr1(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yr1 && ((yr1) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Role(" + value + ')';
    }
}
