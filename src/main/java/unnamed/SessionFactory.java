/*
 * Creates a ShaderDrawScope from an image-info string and shader source.
 */
package unnamed;

public interface SessionFactory {
    ShaderDrawScope createSession(String imageInfo, String shaderSrc);
}
