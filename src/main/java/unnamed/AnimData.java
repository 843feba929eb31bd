/*
 * Mutable pair of an animatable state and a packed start size, with value equality so that equal
 * pairs compare and hash alike.
 */
package unnamed;

public final class AnimData {
	public AnimatableState anim;
	
	public long startSize;
	
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (!(other instanceof AnimData)) {
			return false;
		}
		
		AnimData data = (AnimData) other;
		// Anim is compared by reference, so two distinct but equal states make the pairs unequal.
		if (this.anim != data.anim) {
			return false;
		}
		return IntSize2.areEqual(this.startSize, data.startSize);
	}
	
	public final int hashCode() {
		return Long.hashCode(this.startSize) + this.anim.hashCode() * 31;
	}
	
	public final String toString() {
		StringBuilder builder = new StringBuilder("AnimData(anim=");
		builder.append(this.anim);
		builder.append(", startSize=");
		builder.append(IntSize2.format(this.startSize));
		builder.append(')');
		return builder.toString();
	}
}
