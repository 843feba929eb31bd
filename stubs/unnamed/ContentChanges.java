// Stand-in for Compose runtime's ShouldPauseCallback: asked during a pausable composition whether to pause; no member is called here.
package unnamed;

public interface ContentChanges {
}
