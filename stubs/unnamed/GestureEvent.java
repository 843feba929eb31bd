// Stands in for AndroidX navigationevent's NavigationEvent: one event of a back gesture (the code only passes it on).
package unnamed;

public class GestureEvent {
}
