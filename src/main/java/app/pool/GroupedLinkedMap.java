/*
 * Stores lists of values under keys, with one entry per key in a circular doubly linked list
 * closed by a sentinel head. put links a new key's entry just before the head, where removeLast
 * starts its backward walk, while get moves the entry it uses to just after the head. Values in a
 * group come back last in first out. When a key already has an entry, the passed key instance gets
 * offer called and is dropped, so callers must not use that key after put or get.
 */
package app.pool;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Map that groups values by key and keeps the groups in access order; removeLast takes
 * values from the least recently used group first.
 */
public final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel with a null key; its next is the front of the list, its prev the back, and it
     * points to itself when the list is empty.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    /**
     * Finds the entry for a key in constant time; every linked entry is in this map.
     */
    public final HashMap<K, LinkedEntry<K, V>> entries = new HashMap<>();

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = entries.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            // Placing the new entry before the head makes it the first one removeLast visits.
            entry.prev = entry.next = entry;
            // addLast
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entries.put(key, entry);
        } else {
            // use existing entry; discard provided key instance
            key.offer();
        }
        // The values list is created on first put, so an entry made by get may have a null list.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> entry = entries.get(key);
        // A new entry is self-linked, so the unlink steps below leave it unchanged before it is
        // moved to the front.
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            entries.put(key, entry);
        } else {
            // use existing; discard provided
            key.offer();
        }
        // makeHead(entry)
        entry.prev.next = entry.next; // removeFromList
        // Unlinking and re-adding after the head makes this key the last one removeLast reaches.
        entry.next.prev = entry.prev;
        // addFirst
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        // A key with no values still keeps its entry at the front and yields null.
        int size = entry.values != null ? entry.values.size() : 0;
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    @Nullable
    public V removeLast() {
        // Walks backward from the back; each entry it empties is unlinked, dropped from the map
        // and has offer called on its key.
        LinkedEntry<K, V> last = head.prev;
        while (!last.equals(head)) {
            int size = last.values != null ? last.values.size() : 0;
            V value = null;
            if (size > 0) {
                value = last.values.remove(size - 1);
            }
            // A null value is handled like an empty group, so the walk moves on to the previous
            // entry.
            if (value != null) {
                return value;
            }
            // removeFromList(last)
            last.prev.next = last.next;
            last.next.prev = last.prev;
            entries.remove(last.key);
            last.key.offer();
            // last.prev still holds the old neighbour after unlinking, so the walk goes on toward
            // the front.
            last = last.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        // Prints each key with its value count from front to back, for example "GroupedLinkedMap(
        // {a:2}, {b:0} )".
        for (LinkedEntry<K, V> cur = head.next; !cur.equals(head); cur = cur.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(cur.key).append(':').append(cur.values != null ? cur.values.size() : 0).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Removes the trailing ", " after the last item.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static final class LinkedEntry<K, V> {
        public final Poolable key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        public ArrayList<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(Poolable key) {
            // Self-linking lets a detached entry be unlinked or linked without null checks.
            this.prev = this.next = this;
            this.key = key;
        }
    }
}
