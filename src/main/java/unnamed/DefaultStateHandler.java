/*
 * AttachHandler that prepares the key's target when built with a key and ignores attach-state
 * callbacks.
 */
package unnamed;

public class DefaultStateHandler extends AttachHandler {
    @Override
    public void onAttachState(DispatchKey2 dispatchKey2) {

    }

    public DefaultStateHandler(DispatchKey2 dispatchKey2) {
        super(dispatchKey2);
        dispatchKey2.target.prepare();
    }

    public DefaultStateHandler() {}

}
