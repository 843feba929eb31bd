// Stand-in for Compose UI's ShaderBrush under its short name: a brush whose shader is made for a size (b = createShader).
package unnamed;

import android.graphics.Shader;

public abstract class y02 {
    /** Creates the shader for the packed size (Size as a long). */
    public abstract Shader b(long size);
}
