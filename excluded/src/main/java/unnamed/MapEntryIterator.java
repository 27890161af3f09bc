/*
 * Walks a ReferenceMap by position and returns itself as each Map.Entry, so getKey, getValue,
 * setValue, equals and hashCode all read the slot at the current index. next sets entryValid and
 * remove clears it. While the flag is false, every entry method calls Debug.fail and returns a
 * default value. Because one object is reused, an entry kept past the next call to next shows the
 * newer position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
   public boolean entryValid;
   public final ReferenceMap map;
   /**
    * Last position left to visit. It starts at size - 1, so an empty map gives -1 and hasNext is
    * false at once.
    */
   public int lastIndex;
   /**
    * Holds -1 until the first call to next.
    */
   public int index;

   public MapEntryIterator(ReferenceMap map) {
      this.map = map;
      this.lastIndex = map.size - 1;
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this.entryValid) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object key = entry.getKey();
            if (ListUtils.equal(key, this.map.keyAt(this.index)) && ListUtils.equal(entry.getValue(), this.map.valueAt(this.index))) {
               return true;
            }
         }
         return false;
      }
      Debug.fail("This container does not support retaining Map.Entry objects");
      return false;
   }

   @Override
   public final Object getKey() {
      if (this.entryValid) {
         return this.map.keyAt(this.index);
      }
      Debug.fail("This container does not support retaining Map.Entry objects");
      return null;
   }

   @Override
   public final Object getValue() {
      if (this.entryValid) {
         return this.map.valueAt(this.index);
      }
      Debug.fail("This container does not support retaining Map.Entry objects");
      return null;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.lastIndex;
   }

   /**
    * Follows the Map.Entry contract: the key's hash XOR the value's hash, with null counting as 0.
    */
   @Override
   public final int hashCode() {
      if (this.entryValid) {
         Object key = this.map.keyAt(this.index);
         Object value = this.map.valueAt(this.index);
         return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
      }
      Debug.fail("This container does not support retaining Map.Entry objects");
      return 0;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.index++;
         this.entryValid = true;
         return this;
      }
      Notifier.throwNoSuchElement();
      return null;
   }

   /**
    * Stepping index and lastIndex back by one keeps the following next call aligned with a map
    * that is one entry shorter. A second remove without an intervening next reaches
    * Assertions.fail.
    */
   @Override
   public final void remove() {
      if (this.entryValid) {
         this.map.removeAt(this.index);
         this.index--;
         this.lastIndex--;
         this.entryValid = false;
         return;
      }
      Assertions.fail();
   }

   @Override
   public final Object setValue(Object value) {
      if (this.entryValid) {
         return this.map.setValueAt(this.index, value);
      }
      Debug.fail("This container does not support retaining Map.Entry objects");
      return null;
   }

   @Override
   public final String toString() {
      return getKey() + "=" + getValue();
   }
}
