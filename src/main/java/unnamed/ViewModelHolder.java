/*
 * Holds a fixed index and a replaceable ScrollableController, with no behaviour of its own.
 */
package unnamed;

public final class ViewModelHolder implements Holder {
	public final int index;
	public ScrollableController provider;

	public ViewModelHolder(int index) {
		this.index = index;
	}
}
