// The saved-state holder restoreSavedState returns, under its short name: a the restored values (a be).
package unnamed;

public final class hu1 {
    public be a;
}
