// Stand-in for the tab row's selection holder (miuix tabs): select(index) records the selected tab.
package unnamed;

public final class IndexController {
    public int selectedIndex;

    public IndexController(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void select(int index) {
        this.selectedIndex = index;
    }
}
