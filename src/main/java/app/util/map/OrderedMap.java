/*
 * Map that keeps entries in insertion order in LinkedNodeMap's doubly linked list and indexes the
 * nodes by key in a HashMap for lookups. put appends to the tail and registers the node in the
 * index. removeEntry calls the base removal and then drops the index entry, so both structures
 * hold the same keys.
 */
package app.util.map;

import java.util.HashMap;

/**
 * 키로 엔트리를 관리할 수 있는 맵입니다. [LinkedNodeMap]을 참조하세요.
 */
public final class OrderedMap extends LinkedNodeMap {
    /**
     * Must hold exactly the keys of the linked nodes, since findEntry consults only this map.
     */
    public final HashMap index = new HashMap();

    @Override
    public LinkedNode findEntry(Object key) {
        return (LinkedNode) this.index.get(key);
    }

    @Override
    public Object removeEntry(Object key) {
        Object result = super.removeEntry(key);

        this.index.remove(key);

        return result;
    }

    public Object put(Object key, Object value) {
        LinkedNode existingEntry = this.findEntry(key);
        // An existing key keeps its old value: put returns it without replacing it, unlike
        // HashMap.put.
        if (existingEntry != null) {
            return existingEntry.value;
        } else {
            HashMap index = this.index;
            LinkedNode node = new LinkedNode(key, value);
            ++this.size;
            LinkedNode tail = this.tail;
            if (tail == null) {
                this.head = node;
                this.tail = node;
            } else {
                tail.next = node;
                node.prev = tail;
                this.tail = node;
            }
            index.put(key, node);
            return null;
        }
    }
}
