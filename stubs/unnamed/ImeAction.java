// Stand-in for Compose's ImeAction (a value class over an int): -1 Unspecified, 0 None, 1 Default, 2 Go, 3 Search,
// 4 Send, 5 Previous, 6 Next, 7 Done; of boxes a value, describe gives the name Compose's toString gives.
package unnamed;

public final class ImeAction {
    public final int value;

    private ImeAction(int value) {
        this.value = value;
    }

    public static ImeAction of(int value) {
        return new ImeAction(value);
    }

    public static String describe(int value) {
        switch (value) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Default";
            case 2: return "Go";
            case 3: return "Search";
            case 4: return "Send";
            case 5: return "Previous";
            case 6: return "Next";
            case 7: return "Done";
            default: return "Invalid";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImeAction && ((ImeAction) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
