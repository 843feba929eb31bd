// Stand-in for the callback type a lazy layout's range query (StartupInitializer.queryLayoutRange) hands to its
// prefetch callback. Its role is not identified and nothing calls it, so it declares no members.
package unnamed;

public interface IndexCallback {
}
