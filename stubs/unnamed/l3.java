// Compose UI's Alignment under another short name (AnimatedContent's contentAlignment); mf/BoxAlignment carry align.
package unnamed;

public interface l3 extends mf {
}
