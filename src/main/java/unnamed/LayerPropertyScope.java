package unnamed;

/**
 * Compose UI's GraphicsLayerScope (the properties a graphics layer block sets, over a Density: c() density, q()
 * font scale) as GraphicsLayerState implements it, with the node lifecycle callbacks the shortened build merged into
 * the same type. translationZ is shadowElevation; size is the layer's size, layerSize the size it is drawn at.
 * LayerScope (PanelAnimationLambda) and LayerTransform (MotionFunction) are this type under other names.
 */
public interface LayerPropertyScope extends j50 {
    void onRelease();

    void onDispose();

    void onAttach();

    void onDetach();

    void onRecycle();

    void setAlpha(float value);

    void setScaleX(float value);

    void setScaleY(float value);

    void setTranslationX(float value);

    void setTranslationY(float value);

    void setTranslationZ(float value);

    void setSize(long value);

    void setLayerSize(long value);

    float getAlpha();

    float getScaleX();

    void setCameraDistance(float value);

    void setTransformOrigin(long value);

    void setShape(ContentFactory2 value);

    void setClip(boolean value);

    void setCompositingStrategy(int value);

    void setBlendMode(int value);

    long getAmbientShadowColor();

    @Override
    float c();

    @Override
    float q();

    @Override
    default float getMinValue() {
        return c();
    }

    @Override
    default float getMaxValue() {
        return q();
    }

    // GraphicsLayerScope.scaleY's getter (PanelAnimationLambda's layer block reads it; GraphicsLayerState has it).
    float getScaleY();
}
