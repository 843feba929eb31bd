package unnamed;

/**
 * Hands an event task to one observer of a Compose observer map. There is no snapshot observer
 * machinery here: the task runs at once for the observer.
 */
public final class EventDispatch {
    private EventDispatch() {
    }

    public static void dispatch(ObjectHashMap observers, ObserverKey observer, BodyLambda task) {
        task.invoke(observer);
    }
}
