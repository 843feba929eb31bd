/*
 * Builds one shared SpringParams when the class loads. The frequency is sqrt(24.05716…) halved,
 * about 4.9048 / 2 ≈ 2.4524. decayRatio is -7.4612823 / 2.4524 ≈ -3.0425. The store-store fence
 * orders these field writes before the object is published in DEFAULT_SPRING.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SpringConstants
{
    public static final SpringParams DEFAULT_SPRING;
    
    static {
        final SpringParams spring = new SpringParams();
        final float frequency = spring.dampedFrequency = (float)(Math.sqrt(24.05716559930144) / 2.0);
        spring.decayRate = -7.4612823F;
        spring.decayRatio = -7.4612823F / frequency;
        VarHandle.storeStoreFence();
        DEFAULT_SPRING = spring;
    }
}
