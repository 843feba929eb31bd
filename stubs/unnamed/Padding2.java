// Stand-in for Compose UI's semantics Role (a value class over an int: 0 Button, 1 Checkbox, 2 Switch,
// 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList) as the toggleable/clickable elements keep it. The code reads the
// int as a and as value (the same number).
package unnamed;

public final class Padding2 {
    public final int a;
    public final int value;

    public Padding2(int role) {
        this.a = role;
        this.value = role;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Padding2 && ((Padding2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        switch (a) {
            case 0: return "Button";
            case 1: return "Checkbox";
            case 2: return "Switch";
            case 3: return "RadioButton";
            case 4: return "Tab";
            case 5: return "Image";
            case 6: return "DropdownList";
            default: return "Unknown";
        }
    }
}
