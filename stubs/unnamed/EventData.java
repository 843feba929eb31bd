// Stands in for the event object that an EventRouter inspects; the code reads no member of it.
package unnamed;

public class EventData {
}
