// The entries of the enums the settings pages offer in choosers: the cover background, the recents style and the
// shortcut (trio / clock tap) actions.
package unnamed;

public final class EnumValueTables {
    private EnumValueTables() {
    }

    public static final ValueList backgroundValues = new ValueList(CoverBackground.values());
    public static final ValueList themeValues = new ValueList(RecentsStyle.values());
    public static final ValueList modeValues = new ValueList(ShortcutAction.values());
}
