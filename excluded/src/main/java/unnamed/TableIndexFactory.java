/*
 * Resolves the parent IndexedTable into a ResolvedTable. Each entry's reference goes through the
 * resolver's lookup and is paired with the entry's value under the same int key. The keys are
 * gathered into a list, which also gets 0 and parent.endIndex when they are absent, and the list
 * is then sorted ascending.
 */
package unnamed;

import java.util.Arrays;

public final class TableIndexFactory implements TableIndexProvider {

    public final IndexedTable source;

    public TableIndexFactory(IndexedTable parent) {
        this.source = parent;
    }

    @Override
    public final ResolvedTable create(ValueResolver resolver) {
        IndexedTable parent = (IndexedTable) this.source;
        IntObjectTable source = parent.entries;
        // The two spare slots leave room for 0 and endIndex being added below.
        IntArrayList newKeys = new IntArrayList(source.size + 2);
        IntKeyedMap newValues = new IntKeyedMap(source.size);
        int[] keys = source.keys;
        Object[] values = source.values;
        long[] ctrl = source.metadata;
        int last = ctrl.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long group = ctrl[i];
                // The bit test skips a whole group of eight metadata bytes when it finds no full
                // slot in it; otherwise every byte is examined.
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // n is 8 for every group before the last, and 7 on the last group, where i
                    // equals last and the shift yields 1. For last = 3, groups 0 to 2 scan 8 bytes
                    // and group 3 scans 7.
                    int n = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < n; j++) {
                        // A metadata byte below 128 marks a full slot, whose key and value sit at
                        // index i*8+j in the parallel arrays.
                        if ((255 & group) < 128) {
                            int k = (i << 3) + j;
                            int key = keys[k];
                            TableEntry entry = (TableEntry) values[k];
                            newKeys.add(key);
                            newValues.put(key, new ResolvedEntry((ResolvedItem) resolver.lookup.resolve(entry.reference), entry.value));
                        }
                        group >>= 8;
                    }
                    if (n != 8) break;
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        if (!source.containsKey(0)) {
            // Insert 0 at the front of the key list
            int size = newKeys.size;
            if (size < 0) {
                Failures.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            newKeys.ensureCapacity(size + 1);
            int[] content = newKeys.content;
            int count = newKeys.size;
            if (count != 0) {
                // Shifts the existing keys up one place to free slot 0, so keys [5, 9] become [0,
                // 5, 9].
                ArrayUtils.copyInto(1, 0, count, content, content);
            }
            content[0] = 0;
            newKeys.size++;
        }
        if (!source.containsKey(parent.endIndex)) {
            newKeys.add(parent.endIndex);
        }
        int keyCount = newKeys.size;
        if (keyCount != 0) {
            int[] iArr = newKeys.content;
            // Keys arrive in slot order, so this sort is what makes the final list ascending.
            Arrays.sort(iArr, 0, keyCount);
        }
        return new ResolvedTable(newKeys, newValues, parent.endIndex, TableDefaults.NONE);
    }
}
