/*
 * Keeps a layout delegate and an optional measurable node in step with a set of alignment,
 * orientation, shape and policy settings. onAttachNode records the direction, attaches the
 * measurable made by the active policy, and builds the delegate once. update, onWidgetAction and
 * updateLtr then push changed settings into that same delegate instead of rebuilding it. The
 * active policy is endPolicy when reverseLayout is set and startPolicy otherwise. A measurable
 * being replaced is first passed to updateRestoredMeasurable, then cleared, then rebuilt by
 * updateMeasurable.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AlignmentDelegateNode extends ModifierNodeBase implements qr, WidgetActionListener {

	public LayoutScopeRef layoutScope;
	public FloatSpecEvaluator floatSpec;
	public CoroutineDelegate shape;
	public Orientation2 orientation;
	public boolean reverseLayout;
	public Toggle alignmentData;
	public NodePolicy endPolicy;
	public NodePolicy startPolicy;
	public boolean clipped;
	public AlignmentLayoutNode delegateNode;
	public ParentDataValue parentData;
	public boolean lastLtr;
	public AttachableNode measurable;

	@Override
	public final boolean needsMeasure() {
		return false;
	}

	@Override
	public final void onAttachNode() {
		// lastLtr must be set before the delegate is built, because the constructor below takes it
		// as its ltr argument.
		this.lastLtr = this.computeLtr();
		this.updateMeasurable();
		// The delegate is built only on the first attach; later attaches keep the one already in
		// delegateNode.
		if (this.delegateNode == null) {
			Toggle alignmentData = this.alignmentData;
			NodePolicy policy;
			if (this.reverseLayout) {
				policy = this.endPolicy;
			} else {
				policy = this.startPolicy;
			}
			FloatSpecEvaluator floatSpec = this.floatSpec;
			Orientation2 orientation = this.orientation;
			boolean clipped = this.clipped;
			boolean ltr = this.lastLtr;
			CoroutineDelegate shape = this.shape;
			LayoutScopeRef layoutScope = this.layoutScope;
			AlignmentLayoutNode delegate = new AlignmentLayoutNode(layoutScope, floatSpec, shape, orientation, policy, alignmentData, clipped, ltr);
			this.attachDelegate(delegate);
			this.delegateNode = delegate;
		}
	}

	@Override
	public final void onDetachNode() {
		// The measurable field is kept after detach, so on the next attach updateMeasurable finds
		// it non-null and reattaches it if its chain is not attached.
		AttachableNode measurable = this.measurable;
		if (measurable != null) {
			this.updateRestoredMeasurable(measurable);
		}
	}

	@Override
	public final void onWidgetAction() {

		// Reads the current ParentDataLocals value; nothing happens unless it differs from the
		// stored one.
		ParentDataValue parentData = (ParentDataValue) xl.y(this, ParentDataLocals.current);
		if (!ActionConstants.areEqual(parentData, this.parentData)) {
			this.parentData = parentData;
			// With endPolicy null and reverseLayout set, updateMeasurable below finds no policy
			// and attaches nothing, and the delegate receives a null policy.
			this.endPolicy = null;
			AttachableNode measurable = this.measurable;
			if (measurable != null) {
				this.updateRestoredMeasurable(measurable);
			}
			// Cleared so updateMeasurable takes its create branch rather than reattaching the old
			// node.
			this.measurable = null;
			this.updateMeasurable();
			AlignmentLayoutNode delegateNode = this.delegateNode;
			if (delegateNode != null) {
				Toggle alignmentData = this.alignmentData;
				Orientation2 orientation = this.orientation;
				NodePolicy policy;
				if (this.reverseLayout) {
					policy = this.endPolicy;
				} else {
					policy = this.startPolicy;
				}
				boolean clipped = this.clipped;
				boolean ltr = this.lastLtr;
				FloatSpecEvaluator floatSpec = this.floatSpec;
				CoroutineDelegate shape = this.shape;
				LayoutScopeRef layoutScope = this.layoutScope;
				delegateNode.update(layoutScope, floatSpec, shape, orientation, policy, alignmentData, clipped, ltr);
			}
		}
	}

	@Override
	public final void updateLtr() {
		boolean ltr = this.computeLtr();
		// Only a change in the computed direction triggers work; the settings are passed on
		// unchanged.
		if (this.lastLtr != ltr) {
			this.lastLtr = ltr;
			Toggle alignmentData = this.alignmentData;
			Orientation2 orientation = this.orientation;
			boolean reverse = this.reverseLayout;
			NodePolicy policy;
			if (reverse) {
				policy = this.endPolicy;
			} else {
				policy = this.startPolicy;
			}
			boolean clipped = this.clipped;
			FloatSpecEvaluator floatSpec = this.floatSpec;
			CoroutineDelegate shape = this.shape;
			// update recomputes lastLtr itself and refreshes the delegate with it.
			this.update(this.layoutScope, floatSpec, shape, orientation, policy, alignmentData, reverse, clipped);
		}
	}

	public final void updateMeasurable() {
		AttachableNode measurable = this.measurable;
		if (measurable == null) {
			// In reverse layout a Holder2 with code 21 targeting this node is registered first;
			// the fence keeps the target write ordered before the observer is handed on.
			if (this.reverseLayout) {
				Holder2 observer = new Holder2(21);
				observer.target = this;
				VarHandle.storeStoreFence();
				CommonUtils.observeModifierSnapshot(this, observer);
			}
			NodePolicy policy;
			if (this.reverseLayout) {
				policy = this.endPolicy;
			} else {
				policy = this.startPolicy;
			}
			// Nothing is stored when there is no active policy or the created node's chain is
			// already attached; only an unattached new node is attached and remembered.
			if (policy == null || ((ModifierNode) (measurable = policy.create())).nodeChain.isAttached) {
				return;
			} else {
				this.attachDelegate(measurable);
				this.measurable = measurable;
			}
		} else if (((ModifierNode) measurable).nodeChain.isAttached) {
			return;
		} else {
			this.attachDelegate(measurable);
		}
	}

	public final boolean computeLtr() {
		av0 direction = av0.Ltr;
		// Detached nodes assume Ltr. The result is false only for Rtl with a non-vertical
		// orientation: Rtl with Vertical gives true.
		if (this.isAttached) {
			direction = xl.c0(this).C;
		}
		Orientation2 orientation = this.orientation;
		return !(direction == av0.Rtl && orientation != Orientation2.Vertical);
	}

	public final void update(LayoutScopeRef layoutScope, FloatSpecEvaluator floatSpec, CoroutineDelegate shape, Orientation2 orientation, NodePolicy startPolicy, Toggle alignmentData, boolean reverseLayout, boolean clipped) {
		this.alignmentData = alignmentData;
		this.orientation = orientation;
		// switched0 marks a reverseLayout change; switched marks a startPolicy change.
		boolean switched = true;
		boolean switched0 = false;
		if (this.reverseLayout != reverseLayout) {
			this.reverseLayout = reverseLayout;
			switched0 = true;
		}
		if (!ActionConstants.areEqual(this.startPolicy, startPolicy)) {
			this.startPolicy = startPolicy;
		} else {
			switched = false;
		}
		// The measurable is rebuilt when reverseLayout flips, or when startPolicy changed while it
		// is the active policy; a new startPolicy while reverseLayout stays true leaves it alone.
		if (switched0 || (switched && !reverseLayout)) {
			AttachableNode measurable = this.measurable;
			if (measurable != null) {
				this.updateRestoredMeasurable(measurable);
			}
			this.measurable = null;
			this.updateMeasurable();
		}
		this.clipped = clipped;
		this.floatSpec = floatSpec;
		this.shape = shape;
		this.layoutScope = layoutScope;
		// Direction is recomputed after orientation is stored, since computeLtr reads it.
		boolean ltr = this.computeLtr();
		this.lastLtr = ltr;
		AlignmentLayoutNode delegateNode = this.delegateNode;
		if (delegateNode != null) {
			Toggle alignmentData0 = this.alignmentData;
			NodePolicy policy;
			if (this.reverseLayout) {
				policy = this.endPolicy;
			} else {
				policy = this.startPolicy;
			}
			delegateNode.update(this.layoutScope, this.floatSpec, this.shape, this.orientation, policy, alignmentData0, this.clipped, ltr);
		}
	}
}
