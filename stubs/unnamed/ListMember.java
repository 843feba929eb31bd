// Stand-in for Compose UI's OwnerScope: an object a snapshot observer reads for while isRegistered (isValidOwnerScope) holds.
package unnamed;

public interface ListMember {
    boolean isRegistered();
}
