/*
 * Modifier element that carries key, alignment and orientation into a ParamsNode. create builds a
 * node with these three values, and update copies them onto an existing node. equals compares the
 * same three fields, so elements with equal values match.
 */
package unnamed;

final class ParamsElement extends ModifierElement2 {

	public SizeProvider2 key;
	public RequestTracker alignment;
	public Orientation2 orientation;

	public ParamsElement() {
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ParamsElement)) return false;
		ParamsElement that = (ParamsElement) obj;
		if (!ActionConstants.areEqual(this.key, that.key)) return false;
		if (!ActionConstants.areEqual(this.alignment, that.alignment)) return false;
		return this.orientation == that.orientation;
	}

	@Override
	public final ModifierNode create() {
		SizeProvider2 key = this.key;
		RequestTracker alignment = this.alignment;
		Orientation2 orientation = this.orientation;
		ParamsNode node = new ParamsNode();
		node.key = key;
		node.alignment = alignment;
		node.orientation = orientation;
		return node;
	}

	@Override
	public final void update(ModifierNode node) {
		// The cast expects a node produced by create of this element type.
		ParamsNode paramsNode = (ParamsNode) node;
		paramsNode.key = this.key;
		paramsNode.alignment = this.alignment;
		paramsNode.orientation = this.orientation;
	}

	@Override
	public final int hashCode() {
		// Combines the key and alignment hashes with a multiplier of 31, passes the result through
		// de0.e with 31 and false, and adds the orientation hash.
		int hash = this.key.hashCode() * 31;
		int alignmentHash = this.alignment.hashCode();
		int sum = hash + alignmentHash;
		return ((this.orientation.hashCode() + de0.e((sum * 31), 31, false)));
	}
}
