// Stand-in for the key a Compose composition context looks a child scope up by (not used by the stand-in composer); no member is called here.
package unnamed;

public interface ChildKey {
}
