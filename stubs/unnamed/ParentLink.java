// Stand-in for the link the merged StartupInitializer's parent-chain check (hasPendingParent) reads in slotA: only
// its target is read. Its role is not identified; nothing in the project builds one.
package unnamed;

public class ParentLink {
    public Object target;
}
