// Stands in for AndroidX navigationevent's NavigationEventTransitionState: idle or a gesture in progress (the project's
// InProgressEvent).
package unnamed;

public abstract class GestureState {
}
