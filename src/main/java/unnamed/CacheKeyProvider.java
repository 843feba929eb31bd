/*
 * Marker interface: a NodeCapability that declares no members of its own.
 */
package unnamed;

public interface CacheKeyProvider extends NodeCapability {

}
