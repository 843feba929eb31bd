/*
 * Mutable record of a path, a name, an integer version code and a label.
 */
package unnamed;

public final class ModuleInfo {
    public String path;
    public String name;
    public int versionCode;
    public String label;

}
