/*
 * Tracks whether this node is attached, setting the flag on attach and clearing it on detach, and
 * prints itself as <tail>.
 */
package unnamed;

public final class TailNode extends LayoutNode2 {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

	@Override
	public final String toString() {
		return "<tail>";
	}
}
