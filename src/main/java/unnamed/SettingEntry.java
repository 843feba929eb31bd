package unnamed;

import java.util.List;

/**
 * The entries of a settings list (ComposeLambda5 kind 6 shows each as a row with its title and summary; the last one
 * gets the closing corner shape). The constants are not in the first commit and the code names none, so the list is
 * empty here.
 */
public enum SettingEntry {
    ;

    public static final List<SettingEntry> ENTRIES = List.of(values());

    public final String title;
    public final String summary;

    SettingEntry(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
