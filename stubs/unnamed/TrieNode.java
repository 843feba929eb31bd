// Stand-in for kotlinx.collections.immutable's TrieNode (a node of the persistent hash map's trie): dataMap marks the
// key/value pairs at the front of buffer, nodeMap the child nodes at its end.
package unnamed;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);

    public int dataMap;
    public int nodeMap;
    public Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    // The trie's operations, as kotlinx.collections.immutable's TrieNode has them: 32-way branching on 5 bits of
    // the key's hash per level; below shift 30 a node holds colliding keys as a plain list.
    static final int ENTRY_SIZE = 2;
    static final int LOG_MAX_BRANCHING_FACTOR = 5;
    static final int MAX_SHIFT = 30;

    /** The builder whose nodes may be changed in place; null for the nodes of immutable maps. */
    public OwnershipToken ownedBy;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer, OwnershipToken ownedBy) {
        this(dataMap, nodeMap, buffer);
        this.ownedBy = ownedBy;
    }

    static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    public int entryCount() {
        return Integer.bitCount(dataMap);
    }

    public boolean hasEntryAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    boolean hasNodeAt(int positionMask) {
        return (nodeMap & positionMask) != 0;
    }

    public int entryKeyIndex(int positionMask) {
        return ENTRY_SIZE * Integer.bitCount(dataMap & (positionMask - 1));
    }

    public int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public TrieNode nodeAtIndex(int nodeIndex) {
        return (TrieNode) buffer[nodeIndex];
    }

    Object keyAtIndex(int keyIndex) {
        return buffer[keyIndex];
    }

    Object valueAtKeyIndex(int keyIndex) {
        return buffer[keyIndex + 1];
    }

    private static Object[] insertEntryAtIndex(Object[] buffer, int keyIndex, Object key, Object value) {
        Object[] newBuffer = new Object[buffer.length + ENTRY_SIZE];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        System.arraycopy(buffer, keyIndex, newBuffer, keyIndex + ENTRY_SIZE, buffer.length - keyIndex);
        newBuffer[keyIndex] = key;
        newBuffer[keyIndex + 1] = value;
        return newBuffer;
    }

    private static Object[] replaceEntryWithNode(Object[] buffer, int keyIndex, int nodeIndex, TrieNode newNode) {
        int newNodeIndex = nodeIndex - ENTRY_SIZE;
        Object[] newBuffer = new Object[buffer.length - ENTRY_SIZE + 1];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        System.arraycopy(buffer, keyIndex + ENTRY_SIZE, newBuffer, keyIndex, nodeIndex - keyIndex - ENTRY_SIZE);
        newBuffer[newNodeIndex] = newNode;
        System.arraycopy(buffer, nodeIndex, newBuffer, newNodeIndex + 1, buffer.length - nodeIndex);
        return newBuffer;
    }

    private static Object[] removeEntryAtIndex(Object[] buffer, int keyIndex) {
        Object[] newBuffer = new Object[buffer.length - ENTRY_SIZE];
        System.arraycopy(buffer, 0, newBuffer, 0, keyIndex);
        System.arraycopy(buffer, keyIndex + ENTRY_SIZE, newBuffer, keyIndex, buffer.length - keyIndex - ENTRY_SIZE);
        return newBuffer;
    }

    private static Object[] removeNodeAtIndex(Object[] buffer, int nodeIndex) {
        Object[] newBuffer = new Object[buffer.length - 1];
        System.arraycopy(buffer, 0, newBuffer, 0, nodeIndex);
        System.arraycopy(buffer, nodeIndex + 1, newBuffer, nodeIndex, buffer.length - nodeIndex - 1);
        return newBuffer;
    }

    private TrieNode mutableInsertEntryAt(int positionMask, Object key, Object value, OwnershipToken owner) {
        int keyIndex = entryKeyIndex(positionMask);
        if (ownedBy == owner) {
            buffer = insertEntryAtIndex(buffer, keyIndex, key, value);
            dataMap |= positionMask;
            return this;
        }
        return new TrieNode(dataMap | positionMask, nodeMap, insertEntryAtIndex(buffer, keyIndex, key, value), owner);
    }

    private TrieNode mutableUpdateValueAtIndex(int keyIndex, Object value, MutableMapMarker mutator) {
        if (ownedBy == mutator.getOwnership()) {
            buffer[keyIndex + 1] = value;
            return this;
        }
        // A copied node is a change of structure for iterators walking the old one.
        mutator.incrementModCount();
        Object[] newBuffer = buffer.clone();
        newBuffer[keyIndex + 1] = value;
        return new TrieNode(dataMap, nodeMap, newBuffer, mutator.getOwnership());
    }

    private TrieNode mutableUpdateNodeAtIndex(int nodeIndex, TrieNode newNode, OwnershipToken owner) {
        // A lone child holding a single entry moves up in place of this node.
        if (buffer.length == 1 && newNode.buffer.length == ENTRY_SIZE && newNode.nodeMap == 0) {
            newNode.dataMap = nodeMap;
            return newNode;
        }
        if (ownedBy == owner) {
            buffer[nodeIndex] = newNode;
            return this;
        }
        Object[] newBuffer = buffer.clone();
        newBuffer[nodeIndex] = newNode;
        return new TrieNode(dataMap, nodeMap, newBuffer, owner);
    }

    private TrieNode mutableRemoveNodeAtIndex(int nodeIndex, int positionMask, OwnershipToken owner) {
        if (buffer.length == 1) {
            return null;
        }
        if (ownedBy == owner) {
            buffer = removeNodeAtIndex(buffer, nodeIndex);
            nodeMap ^= positionMask;
            return this;
        }
        return new TrieNode(dataMap, nodeMap ^ positionMask, removeNodeAtIndex(buffer, nodeIndex), owner);
    }

    private Object[] bufferMoveEntryToNode(int keyIndex, int positionMask, int newKeyHash, Object newKey,
            Object newValue, int shift, OwnershipToken owner) {
        Object storedKey = keyAtIndex(keyIndex);
        TrieNode newNode = makeNode(hashOf(storedKey), storedKey, valueAtKeyIndex(keyIndex), newKeyHash, newKey,
                newValue, shift + LOG_MAX_BRANCHING_FACTOR, owner);
        // The new child goes where the children of lower positions end.
        return replaceEntryWithNode(buffer, keyIndex, nodeIndex(positionMask) + 1, newNode);
    }

    private TrieNode mutableMoveEntryToNode(int keyIndex, int positionMask, int newKeyHash, Object newKey,
            Object newValue, int shift, OwnershipToken owner) {
        Object[] newBuffer = bufferMoveEntryToNode(keyIndex, positionMask, newKeyHash, newKey, newValue, shift, owner);
        if (ownedBy == owner) {
            buffer = newBuffer;
            dataMap ^= positionMask;
            nodeMap |= positionMask;
            return this;
        }
        return new TrieNode(dataMap ^ positionMask, nodeMap | positionMask, newBuffer, owner);
    }

    private static TrieNode makeNode(int keyHash1, Object key1, Object value1, int keyHash2, Object key2,
            Object value2, int shift, OwnershipToken owner) {
        if (shift > MAX_SHIFT) {
            // Whole hashes are equal: the last level keeps both entries as a list.
            return new TrieNode(0, 0, new Object[] {key1, value1, key2, value2}, owner);
        }
        int setBit1 = indexSegment(keyHash1, shift);
        int setBit2 = indexSegment(keyHash2, shift);
        if (setBit1 != setBit2) {
            Object[] nodeBuffer = setBit1 < setBit2
                    ? new Object[] {key1, value1, key2, value2}
                    : new Object[] {key2, value2, key1, value1};
            return new TrieNode((1 << setBit1) | (1 << setBit2), 0, nodeBuffer, owner);
        }
        TrieNode node = makeNode(keyHash1, key1, value1, keyHash2, key2, value2, shift + LOG_MAX_BRANCHING_FACTOR,
                owner);
        return new TrieNode(0, 1 << setBit1, new Object[] {node}, owner);
    }

    private TrieNode mutableRemoveEntryAtIndex(int keyIndex, int positionMask, MutableMapMarker mutator) {
        mutator.updateSize(mutator.size() - 1);
        mutator.setOldValue(valueAtKeyIndex(keyIndex));
        if (buffer.length == ENTRY_SIZE) {
            return null;
        }
        if (ownedBy == mutator.getOwnership()) {
            buffer = removeEntryAtIndex(buffer, keyIndex);
            dataMap ^= positionMask;
            return this;
        }
        return new TrieNode(dataMap ^ positionMask, nodeMap, removeEntryAtIndex(buffer, keyIndex),
                mutator.getOwnership());
    }

    private TrieNode mutableCollisionRemoveEntryAtIndex(int i, MutableMapMarker mutator) {
        mutator.updateSize(mutator.size() - 1);
        mutator.setOldValue(valueAtKeyIndex(i));
        if (buffer.length == ENTRY_SIZE) {
            return null;
        }
        if (ownedBy == mutator.getOwnership()) {
            buffer = removeEntryAtIndex(buffer, i);
            return this;
        }
        return new TrieNode(0, 0, removeEntryAtIndex(buffer, i), mutator.getOwnership());
    }

    private int collisionKeyIndex(Object key) {
        for (int i = 0; i < buffer.length; i += ENTRY_SIZE) {
            if (same(key, keyAtIndex(i))) {
                return i;
            }
        }
        return -1;
    }

    private TrieUpdate collisionPut(Object key, Object value) {
        int keyIndex = collisionKeyIndex(key);
        if (keyIndex != -1) {
            if (value == valueAtKeyIndex(keyIndex)) {
                return null;
            }
            Object[] newBuffer = buffer.clone();
            newBuffer[keyIndex + 1] = value;
            return new TrieUpdate(new TrieNode(0, 0, newBuffer), 0);
        }
        return new TrieUpdate(new TrieNode(0, 0, insertEntryAtIndex(buffer, 0, key, value)), 1);
    }

    private TrieNode mutableCollisionPut(Object key, Object value, MutableMapMarker mutator) {
        int keyIndex = collisionKeyIndex(key);
        if (keyIndex != -1) {
            mutator.setOldValue(valueAtKeyIndex(keyIndex));
            if (ownedBy == mutator.getOwnership()) {
                buffer[keyIndex + 1] = value;
                return this;
            }
            mutator.incrementModCount();
            Object[] newBuffer = buffer.clone();
            newBuffer[keyIndex + 1] = value;
            return new TrieNode(0, 0, newBuffer, mutator.getOwnership());
        }
        mutator.updateSize(mutator.size() + 1);
        return new TrieNode(0, 0, insertEntryAtIndex(buffer, 0, key, value), mutator.getOwnership());
    }

    private TrieNode mutableCollisionRemove(Object key, MutableMapMarker mutator) {
        int keyIndex = collisionKeyIndex(key);
        return keyIndex != -1 ? mutableCollisionRemoveEntryAtIndex(keyIndex, mutator) : this;
    }

    private TrieNode mutableCollisionRemove(Object key, Object value, MutableMapMarker mutator) {
        int keyIndex = collisionKeyIndex(key);
        if (keyIndex != -1 && same(value, valueAtKeyIndex(keyIndex))) {
            return mutableCollisionRemoveEntryAtIndex(keyIndex, mutator);
        }
        return this;
    }

    private TrieNode mutableCollisionPutAll(TrieNode otherNode, ChangeCounter intersectionCounter,
            OwnershipToken owner) {
        Object[] tempBuffer = java.util.Arrays.copyOf(buffer, buffer.length + otherNode.buffer.length);
        int i = buffer.length;
        for (int j = 0; j < otherNode.buffer.length; j += ENTRY_SIZE) {
            if (collisionKeyIndex(otherNode.buffer[j]) == -1) {
                tempBuffer[i] = otherNode.buffer[j];
                tempBuffer[i + 1] = otherNode.buffer[j + 1];
                i += ENTRY_SIZE;
            } else {
                intersectionCounter.count++;
            }
        }
        if (i == buffer.length) {
            return this;
        }
        if (i == otherNode.buffer.length) {
            return otherNode;
        }
        if (i == tempBuffer.length) {
            return new TrieNode(0, 0, tempBuffer, owner);
        }
        return new TrieNode(0, 0, java.util.Arrays.copyOf(tempBuffer, i), owner);
    }

    /** The number of entries under this node. */
    public int calculateSize() {
        if (nodeMap == 0) {
            return buffer.length / ENTRY_SIZE;
        }
        int numValues = Integer.bitCount(dataMap);
        int result = numValues;
        for (int i = numValues * ENTRY_SIZE; i < buffer.length; i++) {
            result += nodeAtIndex(i).calculateSize();
        }
        return result;
    }

    private boolean elementsIdentityEquals(TrieNode otherNode) {
        if (this == otherNode) {
            return true;
        }
        if (nodeMap != otherNode.nodeMap || dataMap != otherNode.dataMap
                || buffer.length != otherNode.buffer.length) {
            return false;
        }
        for (int i = 0; i < buffer.length; i++) {
            if (buffer[i] != otherNode.buffer[i]) {
                return false;
            }
        }
        return true;
    }

    /** Whether the trie under this node holds key; hash is the key's hash and shift the level's first bit. */
    public boolean containsKey(int keyHash, int shift, Object key) {
        int keyPositionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(keyPositionMask)) {
            return same(key, keyAtIndex(entryKeyIndex(keyPositionMask)));
        }
        if (hasNodeAt(keyPositionMask)) {
            TrieNode targetNode = nodeAtIndex(nodeIndex(keyPositionMask));
            if (shift == MAX_SHIFT) {
                return targetNode.collisionKeyIndex(key) != -1;
            }
            return targetNode.containsKey(keyHash, shift + LOG_MAX_BRANCHING_FACTOR, key);
        }
        return false;
    }

    /** The value of key, or null when the trie under this node doesn't hold it. */
    public Object get(int keyHash, int shift, Object key) {
        int keyPositionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(keyPositionMask)) {
            int keyIndex = entryKeyIndex(keyPositionMask);
            return same(key, keyAtIndex(keyIndex)) ? valueAtKeyIndex(keyIndex) : null;
        }
        if (hasNodeAt(keyPositionMask)) {
            TrieNode targetNode = nodeAtIndex(nodeIndex(keyPositionMask));
            if (shift == MAX_SHIFT) {
                int keyIndex = targetNode.collisionKeyIndex(key);
                return keyIndex != -1 ? targetNode.valueAtKeyIndex(keyIndex) : null;
            }
            return targetNode.get(keyHash, shift + LOG_MAX_BRANCHING_FACTOR, key);
        }
        return null;
    }

    /**
     * A persistent put: the new node and the size change, or null when key already maps to this very value.
     * This node is left as it was.
     */
    public TrieUpdate put(int keyHash, int shift, Object key, Object value) {
        int keyPositionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(keyPositionMask)) {
            int keyIndex = entryKeyIndex(keyPositionMask);
            if (same(key, keyAtIndex(keyIndex))) {
                if (valueAtKeyIndex(keyIndex) == value) {
                    return null;
                }
                Object[] newBuffer = buffer.clone();
                newBuffer[keyIndex + 1] = value;
                return new TrieUpdate(new TrieNode(dataMap, nodeMap, newBuffer), 0);
            }
            Object[] newBuffer = bufferMoveEntryToNode(keyIndex, keyPositionMask, keyHash, key, value, shift, null);
            return new TrieUpdate(new TrieNode(dataMap ^ keyPositionMask, nodeMap | keyPositionMask, newBuffer), 1);
        }
        if (hasNodeAt(keyPositionMask)) {
            int nodeIndex = nodeIndex(keyPositionMask);
            TrieNode targetNode = nodeAtIndex(nodeIndex);
            TrieUpdate putResult = shift == MAX_SHIFT
                    ? targetNode.collisionPut(key, value)
                    : targetNode.put(keyHash, shift + LOG_MAX_BRANCHING_FACTOR, key, value);
            if (putResult == null) {
                return null;
            }
            // A put never shrinks the child, so it only takes the old child's place.
            Object[] newBuffer = buffer.clone();
            newBuffer[nodeIndex] = putResult.node;
            putResult.node = new TrieNode(dataMap, nodeMap, newBuffer);
            return putResult;
        }
        int keyIndex = entryKeyIndex(keyPositionMask);
        return new TrieUpdate(
                new TrieNode(dataMap | keyPositionMask, nodeMap, insertEntryAtIndex(buffer, keyIndex, key, value)), 1);
    }

    /**
     * A builder's put: nodes the mutator owns change in place, others are copied and owned by it. The mutator's
     * size and old value are updated. Returns the node to keep in place of this one.
     */
    public TrieNode mutablePut(int keyHash, Object key, Object value, int shift, MutableMapMarker mutator) {
        int keyPositionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(keyPositionMask)) {
            int keyIndex = entryKeyIndex(keyPositionMask);
            if (same(key, keyAtIndex(keyIndex))) {
                mutator.setOldValue(valueAtKeyIndex(keyIndex));
                if (valueAtKeyIndex(keyIndex) == value) {
                    return this;
                }
                return mutableUpdateValueAtIndex(keyIndex, value, mutator);
            }
            mutator.updateSize(mutator.size() + 1);
            return mutableMoveEntryToNode(keyIndex, keyPositionMask, keyHash, key, value, shift,
                    mutator.getOwnership());
        }
        if (hasNodeAt(keyPositionMask)) {
            int nodeIndex = nodeIndex(keyPositionMask);
            TrieNode targetNode = nodeAtIndex(nodeIndex);
            TrieNode newNode = shift == MAX_SHIFT
                    ? targetNode.mutableCollisionPut(key, value, mutator)
                    : targetNode.mutablePut(keyHash, key, value, shift + LOG_MAX_BRANCHING_FACTOR, mutator);
            if (targetNode == newNode) {
                return this;
            }
            return mutableUpdateNodeAtIndex(nodeIndex, newNode, mutator.getOwnership());
        }
        mutator.updateSize(mutator.size() + 1);
        return mutableInsertEntryAt(keyPositionMask, key, value, mutator.getOwnership());
    }

    private TrieNode mutableReplaceNode(TrieNode targetNode, TrieNode newNode, int nodeIndex, int positionMask,
            OwnershipToken owner) {
        if (newNode == null) {
            return mutableRemoveNodeAtIndex(nodeIndex, positionMask, owner);
        }
        if (targetNode != newNode) {
            return mutableUpdateNodeAtIndex(nodeIndex, newNode, owner);
        }
        return this;
    }

    /** A builder's remove of key; null when nothing is left under this node. */
    public TrieNode mutableRemove(int keyHash, Object key, int shift, MutableMapMarker mutator) {
        int keyPositionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(keyPositionMask)) {
            int keyIndex = entryKeyIndex(keyPositionMask);
            if (same(key, keyAtIndex(keyIndex))) {
                return mutableRemoveEntryAtIndex(keyIndex, keyPositionMask, mutator);
            }
            return this;
        }
        if (hasNodeAt(keyPositionMask)) {
            int nodeIndex = nodeIndex(keyPositionMask);
            TrieNode targetNode = nodeAtIndex(nodeIndex);
            TrieNode newNode = shift == MAX_SHIFT
                    ? targetNode.mutableCollisionRemove(key, mutator)
                    : targetNode.mutableRemove(keyHash, key, shift + LOG_MAX_BRANCHING_FACTOR, mutator);
            return mutableReplaceNode(targetNode, newNode, nodeIndex, keyPositionMask, mutator.getOwnership());
        }
        return this;
    }

    /** A builder's remove of key only while it maps to value; null when nothing is left under this node. */
    public TrieNode mutableRemoveEntry(int keyHash, Object key, Object value, int shift, MutableMapMarker mutator) {
        int keyPositionMask = 1 << indexSegment(keyHash, shift);
        if (hasEntryAt(keyPositionMask)) {
            int keyIndex = entryKeyIndex(keyPositionMask);
            if (same(key, keyAtIndex(keyIndex)) && same(value, valueAtKeyIndex(keyIndex))) {
                return mutableRemoveEntryAtIndex(keyIndex, keyPositionMask, mutator);
            }
            return this;
        }
        if (hasNodeAt(keyPositionMask)) {
            int nodeIndex = nodeIndex(keyPositionMask);
            TrieNode targetNode = nodeAtIndex(nodeIndex);
            TrieNode newNode = shift == MAX_SHIFT
                    ? targetNode.mutableCollisionRemove(key, value, mutator)
                    : targetNode.mutableRemoveEntry(keyHash, key, value, shift + LOG_MAX_BRANCHING_FACTOR, mutator);
            return mutableReplaceNode(targetNode, newNode, nodeIndex, keyPositionMask, mutator.getOwnership());
        }
        return this;
    }

    /**
     * A builder's putAll of the trie under otherNode into this one; entries of otherNode win. intersectionCounter
     * counts the keys both held; the caller sets the size from it.
     */
    public TrieNode mutablePutAll(TrieNode otherNode, int shift, ChangeCounter intersectionCounter,
            MutableMapMarker mutator) {
        if (this == otherNode) {
            intersectionCounter.count += calculateSize();
            return this;
        }
        if (shift > MAX_SHIFT) {
            return mutableCollisionPutAll(otherNode, intersectionCounter, mutator.getOwnership());
        }
        int newNodeMap = nodeMap | otherNode.nodeMap;
        // Entries stay entries where only one side has one; where both have one, equal keys stay an entry and
        // different keys become a child node.
        int newDataMap = (dataMap ^ otherNode.dataMap) & ~newNodeMap;
        for (int mask = dataMap & otherNode.dataMap; mask != 0; mask &= mask - 1) {
            int positionMask = Integer.lowestOneBit(mask);
            if (same(keyAtIndex(entryKeyIndex(positionMask)),
                    otherNode.keyAtIndex(otherNode.entryKeyIndex(positionMask)))) {
                newDataMap |= positionMask;
            } else {
                newNodeMap |= positionMask;
            }
        }
        TrieNode mutableNode;
        if (ownedBy == mutator.getOwnership() && dataMap == newDataMap && nodeMap == newNodeMap) {
            mutableNode = this;
        } else {
            Object[] newBuffer = new Object[Integer.bitCount(newDataMap) * ENTRY_SIZE + Integer.bitCount(newNodeMap)];
            mutableNode = new TrieNode(newDataMap, newNodeMap, newBuffer, mutator.getOwnership());
        }
        int index = 0;
        for (int mask = newNodeMap; mask != 0; mask &= mask - 1, index++) {
            int positionMask = Integer.lowestOneBit(mask);
            int newNodeIndex = mutableNode.buffer.length - 1 - index;
            mutableNode.buffer[newNodeIndex] = mutablePutAllFromOtherNodeCell(otherNode, positionMask, shift,
                    intersectionCounter, mutator);
        }
        index = 0;
        for (int mask = newDataMap; mask != 0; mask &= mask - 1, index++) {
            int positionMask = Integer.lowestOneBit(mask);
            int newKeyIndex = index * ENTRY_SIZE;
            if (!otherNode.hasEntryAt(positionMask)) {
                int oldKeyIndex = entryKeyIndex(positionMask);
                mutableNode.buffer[newKeyIndex] = keyAtIndex(oldKeyIndex);
                mutableNode.buffer[newKeyIndex + 1] = valueAtKeyIndex(oldKeyIndex);
            } else {
                int oldKeyIndex = otherNode.entryKeyIndex(positionMask);
                mutableNode.buffer[newKeyIndex] = otherNode.keyAtIndex(oldKeyIndex);
                mutableNode.buffer[newKeyIndex + 1] = otherNode.valueAtKeyIndex(oldKeyIndex);
                if (hasEntryAt(positionMask)) {
                    intersectionCounter.count++;
                }
            }
        }
        if (elementsIdentityEquals(mutableNode)) {
            return this;
        }
        if (otherNode.elementsIdentityEquals(mutableNode)) {
            return otherNode;
        }
        return mutableNode;
    }

    private TrieNode mutablePutAllFromOtherNodeCell(TrieNode otherNode, int positionMask, int shift,
            ChangeCounter intersectionCounter, MutableMapMarker mutator) {
        int nextShift = shift + LOG_MAX_BRANCHING_FACTOR;
        if (hasNodeAt(positionMask)) {
            TrieNode targetNode = nodeAtIndex(nodeIndex(positionMask));
            if (otherNode.hasNodeAt(positionMask)) {
                TrieNode otherTargetNode = otherNode.nodeAtIndex(otherNode.nodeIndex(positionMask));
                return targetNode.mutablePutAll(otherTargetNode, nextShift, intersectionCounter, mutator);
            }
            if (otherNode.hasEntryAt(positionMask)) {
                int keyIndex = otherNode.entryKeyIndex(positionMask);
                Object key = otherNode.keyAtIndex(keyIndex);
                int oldSize = mutator.size();
                TrieNode result = targetNode.mutablePut(hashOf(key), key, otherNode.valueAtKeyIndex(keyIndex),
                        nextShift, mutator);
                if (mutator.size() == oldSize) {
                    intersectionCounter.count++;
                }
                return result;
            }
            return targetNode;
        }
        if (otherNode.hasNodeAt(positionMask)) {
            TrieNode otherTargetNode = otherNode.nodeAtIndex(otherNode.nodeIndex(positionMask));
            if (hasEntryAt(positionMask)) {
                // The other map's value wins: this entry goes in only when the other child lacks its key.
                int keyIndex = entryKeyIndex(positionMask);
                Object key = keyAtIndex(keyIndex);
                if (otherTargetNode.containsKey(hashOf(key), nextShift, key)) {
                    intersectionCounter.count++;
                    return otherTargetNode;
                }
                return otherTargetNode.mutablePut(hashOf(key), key, valueAtKeyIndex(keyIndex), nextShift, mutator);
            }
            return otherTargetNode;
        }
        // Both have an entry here, with different keys.
        int thisKeyIndex = entryKeyIndex(positionMask);
        Object thisKey = keyAtIndex(thisKeyIndex);
        int otherKeyIndex = otherNode.entryKeyIndex(positionMask);
        Object otherKey = otherNode.keyAtIndex(otherKeyIndex);
        return makeNode(hashOf(thisKey), thisKey, valueAtKeyIndex(thisKeyIndex), hashOf(otherKey), otherKey,
                otherNode.valueAtKeyIndex(otherKeyIndex), nextShift, mutator.getOwnership());
    }
}
