// Stands in for the Compose State that yields a span's current Shader (null while it has no size).
package unnamed;

public interface ShaderSource {
    Object getValue();
}
