package unnamed;

import java.lang.reflect.Field;

/** ModalWindowView's card row, its menu-shown flag and its side paddings. */
public final class ModalViewFields {
    public final Field modalRow;
    public final Field showMenu;
    public final Field sidePaddings;

    public ModalViewFields(Field modalRow, Field showMenu, Field sidePaddings) {
        this.modalRow = modalRow;
        this.showMenu = showMenu;
        this.sidePaddings = sidePaddings;
    }
}
