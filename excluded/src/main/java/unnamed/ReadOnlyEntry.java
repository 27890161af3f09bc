/*
 * Holds a key and a value and keeps a variant byte. Variant 0 follows the map-entry contract for
 * equality, hashing and text. Any other variant falls back to Object's identity behaviour for
 * these. Both variants return the stored key and value, and both refuse setValue.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, ba1 {
    public final Object key;
    public final byte variant;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value, byte variant) {
        this.variant = variant;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        Map.Entry entry;
        switch (this.variant) {
            case 0:
                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj;
                } else {
                    entry = null;
                }
                // Equal only to a Map.Entry whose key and value both match through m81.o; anything
                // else, null included, gives false.
                return entry != null && m81.o(entry.getKey(), this.key) && m81.o(entry.getValue(), getValue());
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.variant) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.variant) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.variant) {
            case 0:
                Object obj = this.key;
                int hashCode = obj != null ? obj.hashCode() : 0;
                // Reading the value through the overridable getValue lets a subclass change what
                // hashing, equality and text see.
                Object value = getValue();
                // Key hash XOR value hash, with null counting as 0, so a key with a null value
                // hashes exactly like the key alone.
                return hashCode ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
