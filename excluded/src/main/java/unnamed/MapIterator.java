/*
 * Walks a flat array inherited from AbstractMapIterator, advancing index by two per call. mode
 * picks the result: 0 gives a ReadOnlyEntry for the pair, 1 gives the key, and any other value
 * gives the value.
 */
package unnamed;

public final class MapIterator extends AbstractMapIterator {
    public final byte mode;

    public MapIterator(byte mode) {
        this.mode = mode;
    }

    // Entries are stored as alternating keys and values.
    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                final int index = this.index;
                this.index = index + 2;
                final Object[] keysAndValues = this.keysAndValues;
                // The index read before the step points at a key and index + 1 at its value; e.g.
                // index 4 pairs slots 4 and 5.
                return new ReadOnlyEntry(keysAndValues[index], keysAndValues[index + 1], (byte) 0);
            }
            case 1: {
                final int index2 = this.index;
                this.index = index2 + 2;
                return this.keysAndValues[index2];
            }
            default: {
                final int index3 = this.index;
                this.index = index3 + 2;
                return this.keysAndValues[index3 + 1];
            }
        }
    }
}
