package unnamed;

import java.util.ArrayList;

/** An ordered, growable list of entries (the entries of an enum, or of a pool), read by index. */
public class EntryList extends ArrayList<Object> {
    public EntryList() {
    }
}
