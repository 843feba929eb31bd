// Stand-in for the callback a Compose layout host is given by its owner; no member is called here.
package unnamed;

public interface OwnerCallback {
}
