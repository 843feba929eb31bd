// Stand-in for Dagger's Lazy (a library SystemUI bundles; host program, not rebuilt): only the members the module touches.
package dagger;

/** A value made on first get() and kept. */
public interface Lazy<T> {
    T get();
}
