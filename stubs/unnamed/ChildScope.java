// Stand-in for the Compose runtime object a composition context hands out for a key (not used by the stand-in composer); no member is called here.
package unnamed;

public interface ChildScope {
}
