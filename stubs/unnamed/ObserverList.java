// Stands in for the ordered queue of paused-composition scopes in Compose runtime's RememberManager.
package unnamed;

import java.util.ArrayList;

public class ObserverList extends ArrayList<Object> {
}
