/*
 * Marker interface joining List with MappedMarker; it declares no members.
 */
package unnamed;

import java.util.List;

public interface ObjectListView extends List, MappedMarker {
}
