/*
 * A y02 whose b returns its one fixed Shader, whatever size is requested.
 */
package unnamed;

import android.graphics.Shader;

public final class ki extends y02 {
  public final Shader shader;

  public ki(Shader shaderArg) {
    super();
    shader = shaderArg;
  }

  @Override
  public final Shader b(long size) {
    return shader;
  }

}
