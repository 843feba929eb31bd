/*
 * Mutable graphics layer properties whose setters record each real change as a bit in dirtyFlags.
 * Every setter returns early when the new value equals the stored one, so dirtyFlags collects only
 * actual changes. b resets the visual properties to the values the constructor starts with and
 * then zeroes dirtyFlags, leaving density and layoutDirection untouched. Density reads go to the
 * density object, and the lifecycle callbacks do nothing.
 */
package unnamed;

public final class GraphicsLayerState implements LayerPropertyScope {
	@Override
	public final void onRelease() {
	}

	@Override
	public final void onDispose() {
	}

	@Override
	public final void onAttach() {
	}

	@Override
	public final void onDetach() {
	}

	@Override
	public final void onRecycle() {
	}

	@Override
	public final void setAlpha(float value) {
		// Float == is used, so NaN over NaN still marks the bit, while 0.0 over -0.0 does not.
		if (this.alpha == value) return;
		// Bit 0 is alpha; the setters use bits 0 to 7, 11 to 15 and 19, leaving 8 to 10 and 16 to
		// 18 unset by this class.
		this.dirtyFlags |= 1;
		this.alpha = value;
	}

	@Override
	public final void setScaleX(float value) {
		if (this.scaleX == value) return;
		this.dirtyFlags |= 1 << 1;
		this.scaleX = value;
	}

	@Override
	public final void setScaleY(float value) {
		if (this.scaleY == value) return;
		this.dirtyFlags |= 1 << 2;
		this.scaleY = value;
	}

	@Override
	public final void setTranslationX(float value) {
		if (this.translationX == value) return;
		this.dirtyFlags |= 1 << 3;
		this.translationX = value;
	}

	@Override
	public final void setTranslationY(float value) {
		if (this.translationY == value) return;
		this.dirtyFlags |= 1 << 4;
		this.translationY = value;
	}

	@Override
	public final void setTranslationZ(float value) {
		if (this.translationZ == value) return;
		this.dirtyFlags |= 1 << 5;
		this.translationZ = value;
	}

	@Override
	public final void setSize(long value) {
		// Packed long values are compared through PackedValues.equal rather than ==.
		if (!PackedValues.equal(this.size, value)) {
			this.dirtyFlags |= 1 << 6;
			this.size = value;
		}
	}

	@Override
	public final void setLayerSize(long value) {
		if (!PackedValues.equal(this.layerSize, value)) {
			this.dirtyFlags |= 1 << 7;
			this.layerSize = value;
		}
	}

	@Override
	public final float getAlpha() {
		return this.alpha;
	}

	@Override
	public final float getScaleX() {
		return this.scaleX;
	}

	@Override
	public final void setCameraDistance(float value) {
		if (this.cameraDistance == value) return;
		this.dirtyFlags |= 1 << 11;
		this.cameraDistance = value;
	}

	@Override
	public final void setTransformOrigin(long value) {
		if (!OriginValues.equal(this.transformOrigin, value)) {
			this.dirtyFlags |= 1 << 12;
			this.transformOrigin = value;
		}
	}

	@Override
	public final void setShape(ContentFactory2 value) {
		if (!ActionConstants.areEqual(this.shape, value)) {
			this.dirtyFlags |= 1 << 13;
			this.shape = value;
		}
	}

	@Override
	public final void setClip(boolean value) {
		if (this.clip != value) {
			this.dirtyFlags |= 1 << 14;
			this.clip = value;
		}
	}

	@Override
	public final void setCompositingStrategy(int value) {
		if (this.compositingStrategy == value) return;
		this.dirtyFlags |= 1 << 15;
		this.compositingStrategy = value;
	}

	@Override
	public final void setBlendMode(int value) {
		if (this.blendMode == value) return;
		this.dirtyFlags |= 1 << 19;
		this.blendMode = value;
	}

	@Override
	public final long getAmbientShadowColor() {
		return this.ambientShadowColor;
	}

	@Override
	public final float c() {
		// The constructor makes the density object with Composables.create(1.0f, 1.0f).
		return this.density.c();
	}

	@Override
	public final float q() {
		return this.density.q();
	}

	public final void b() {
		// The values go through the setters, which may set dirty bits, so dirtyFlags is cleared
		// last; clearing it earlier would leave bits set from the reset itself.
		this.setAlpha(1.0f);
		this.setScaleX(1.0f);
		this.setScaleY(1.0f);
		this.setTranslationX(0.0f);
		this.setTranslationY(0.0f);
		this.setTranslationZ(0.0f);
		long v = LayerDefaults.defaultValue;
		this.setSize(v);
		this.setLayerSize(v);
		this.setCameraDistance(8.0f);
		this.setTransformOrigin(OriginValues.defaultOrigin);
		this.setShape(CoroutineLauncher.defaultFactory);
		this.setClip(false);
		this.setBlendMode(3);
		this.setCompositingStrategy(0);
		// Assigned directly, so the shadow color never adds a dirty bit.
		this.ambientShadowColor = 9205357640488583168L;
		this.renderEffect = null;
		this.dirtyFlags = 0;
	}

	public float alpha = 1.0f;
	public float scaleX = 1.0f;
	public float scaleY = 1.0f;
	public float translationX;
	public float translationY;
	public float translationZ;
	public long size;
	public long layerSize;
	public float cameraDistance;
	public long transformOrigin;
	public ContentFactory2 shape;
	public boolean clip;
	public xl renderEffect;
	public int compositingStrategy;
	public long ambientShadowColor;
	public j50 density;
	public av0 layoutDirection;
	public int blendMode;
	/**
	 * Bit set of changed properties; within this class only b clears it.
	 */
	public int dirtyFlags;

	public GraphicsLayerState() {
		this.size = LayerDefaults.defaultValue;
		this.layerSize = LayerDefaults.defaultValue;
		this.cameraDistance = 8.0f;
		this.transformOrigin = OriginValues.defaultOrigin;
		this.shape = CoroutineLauncher.defaultFactory;
		this.compositingStrategy = 0;
		this.ambientShadowColor = 9205357640488583168L;
		this.density = Composables.create(1.0f, 1.0f);
		this.layoutDirection = av0.Ltr;
		this.blendMode = 3;
	}

	// scaleY's getter (GraphicsLayerScope.scaleY), which the drag panel's layer block (PanelAnimationLambda) reads.
	public final float getScaleY() {
		return this.scaleY;
	}
}
