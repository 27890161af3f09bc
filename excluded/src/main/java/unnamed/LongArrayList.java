/*
 * Stores long values in an array with a separate live count, in two variants chosen by
 * constructor. Both variants share growth, bulk append, linear search, checked reads and
 * first-match removal over the same size and items fields.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public long[] items;
    // 0 appends every value; any other variant skips values already present
    public final byte variant;

    /**
     * The no-argument form builds the de-duplicating variant with an empty backing array.
     */
    public LongArrayList() {
        this.variant = (byte) 1;
        this.items = new long[0];
    }

    public LongArrayList(int capacity) {
        this.variant = (byte) 0;
        this.items = new long[capacity];
    }

    public final void add(long value) {
        switch (this.variant) {
            case 0:
                int count = this.size;
                long[] array = this.items;
                // The appending variant doubles a full array, so 4 full slots grow to 8.
                if (count == array.length) {
                    array = Arrays.copyOf(array, count * 2);
                    this.items = array;
                }
                int index = this.size;
                this.size = index + 1;
                array[index] = value;
                return;
            default:
                if (!contains(value)) {
                    int position = this.size;
                    long[] buffer = this.items;
                    // Growth takes the larger of one extra slot and double the length, so the
                    // empty array from the no-argument constructor grows from 0 to 1, then 2, then
                    // 4.
                    if (position >= buffer.length) {
                        buffer = Arrays.copyOf(buffer, Math.max(position + 1, buffer.length * 2));
                        this.items = buffer;
                    }
                    buffer[position] = value;
                    if (position >= this.size) {
                        this.size = position + 1;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public void addAll(long[] values) {
        // Bulk append never checks for duplicates, in either variant. It grows to the larger of
        // double the length and the exact need: 3 items in length 4 plus 6 values needs 9, and
        // max(8, 9) gives 9.
        int newLength = values.length + this.size;
        long[] array = this.items;
        if (newLength > array.length) {
            array = Arrays.copyOf(array, Math.max(array.length * 2, newLength));
            this.items = array;
        }
        System.arraycopy(values, 0, array, this.size, values.length);
        this.size = newLength;
    }

    public boolean contains(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (this.items[index] == value) {
                return true;
            }
        }
        return false;
    }

    public long get(int index) {
        int count = this.size;
        // An out-of-range index goes to sh0.k with the size; 0 is returned only if that call
        // returns.
        if (index < 0 || index >= count) {
            sh0.k(index, count, ", size is ", "Invalid index ");
            return 0L;
        }
        return this.items[index];
    }

    /**
     * Only the first equal value is removed: later elements shift left one place and the count
     * drops by one, and an absent value changes nothing.
     */
    public void remove(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (value == this.items[index]) {
                int last = this.size - 1;
                while (index < last) {
                    long[] array = this.items;
                    array[index] = array[index + 1];
                    index++;
                }
                this.size--;
                return;
            }
        }
    }
}
