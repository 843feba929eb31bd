package unnamed;

import java.util.Map;

/** StatusIconDefaults under the name the preset parser uses; its boolean keys are called toggleSpecs there. */
public abstract class FeatureParser extends StatusIconDefaults {
    public static final Map toggleSpecs = StatusIconDefaults.visibilityFlags;
}
