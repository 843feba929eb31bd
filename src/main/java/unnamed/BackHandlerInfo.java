/*
 * Value type pairing an owning activity with a long key. equals and hashCode both use exactly
 * these two fields, so two infos with equal owners and the same key are interchangeable as map
 * keys or set members.
 */
package unnamed;

public final class BackHandlerInfo extends BaseInfo {
    public BaseComposeActivity owner;
    public long compositeKey;

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof BackHandlerInfo) {
                BackHandlerInfo other = (BackHandlerInfo) obj;
                if (!this.owner.equals(other.owner)) {
                    isEqual = false;
                } else {
                    if (this.compositeKey != other.compositeKey) {
                        isEqual = false;
                    }
                }
                return isEqual;
            }
            return false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the owner's hash plus Long.hashCode of the key, which agrees with
        // equals. Both methods dereference owner, so it must be set before either is used.
        int ownerHash = this.owner.hashCode() * 31;
        Long currentKeyObj = this.compositeKey;
        return ownerHash + Long.hashCode(currentKeyObj.longValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackHandlerInfo(owner=");
        sb.append(this.owner);
        sb.append(", compositeKey=");
        sb.append(this.compositeKey);
        sb.append(")");
        return sb.toString();
    }
}
