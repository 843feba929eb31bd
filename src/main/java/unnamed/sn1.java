package unnamed;

/**
 * The owner SwitchSuspendLambda's bodies work on: f is the flag they raise, g the waiter they wake,
 * and b() the step the other bodies run.
 */
public abstract class sn1 {
    public boolean f;
    public b91 g;

    public abstract void b();
}
