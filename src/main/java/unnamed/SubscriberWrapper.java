/*
 * Pairs a Transform key with aq content through KeyContentPair and adds nothing of its own.
 */
package unnamed;

public final class SubscriberWrapper extends KeyContentPair {
	public SubscriberWrapper(Transform key, aq content) {
		super(key, content);
	}
}
