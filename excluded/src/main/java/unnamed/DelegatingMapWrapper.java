/*
 * A LayoutResult that forwards its size, line map, extension and handlers to a delegate, and does
 * extra work on a shared SlotState when placed. Both modes forward the getters the same way and
 * differ only in place(). Mode 0 stores count as the keep count and places the placement result.
 * It then prunes every slot whose key is missing from the index or sits at or past the keep count,
 * and trims to the active count. Other modes store count as the active count, place, and trim only
 * when the root has no owner.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMapWrapper implements LayoutResult {
    public final byte mode;
    public final SlotState state;
    public final int count;
    public final LayoutResult placement;
    public final LayoutResult delegate;

    public DelegatingMapWrapper(LayoutResult delegate, SlotState state, int count, LayoutResult placement, byte mode) {
        this.mode = mode;
        this.state = state;
        this.count = count;
        this.placement = placement;
        this.delegate = delegate;
    }

    @Override
    public final int getWidth() {
        // Both branches return the same delegate value here and in the other getters, so the mode
        // matters only in place().
        switch (this.mode) {
            case 0:
                return this.delegate.getWidth();
            default:
                return this.delegate.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.delegate.getHeight();
            default:
                return this.delegate.getHeight();
        }
    }

    @Override
    public final Map getLines() {
        switch (this.mode) {
            case 0:
                return this.delegate.getLines();
            default:
                return this.delegate.getLines();
        }
    }

    @Override
    public final void place() {
        byte mode = this.mode;
        LayoutResult placement = this.placement;
        int count = this.count;
        SlotState state = this.state;
        switch (mode) {
            case 0:
                // The pruning loop reads state.keepCount, not the local count, so it sees any
                // value left after placement.place() runs.
                state.keepCount = count;
                placement.place();
                IndexedKeys indexedKeys = state.slotIndex;
                SlotMap slotMap = state.slots;
                long[] metadata = slotMap.metadata;
                // Metadata words up to index length minus 2 are scanned. An array shorter than two
                // words skips pruning entirely.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // Walk the slot table group by group and drop entries outside the kept range.
                    while (true) {
                        long word = metadata[group];
                        // For each byte, this keeps the high bit only when that bit is set and the
                        // lowest bit is clear. A group is skipped when every one of its eight
                        // control bytes matches that pattern, as with the word 0x8080808080808080.
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Before the last group, group minus lastGroup is negative, its
                            // complement is non-negative and the shift gives 0, so 8 slots are
                            // scanned. At the last group the difference is 0, ~0 shifts to 1, and
                            // only 7 slots are scanned.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A low control byte below 128 marks an occupied slot. The shift
                                // by 8 at the end of each pass brings the next slot's byte down.
                                if ((0xffL & word) < 128L) {
                                    // The slot index is group times 8 plus the slot, for example
                                    // group 2, slot 3 gives index 19.
                                    int index = (group << 3) + slot;
                                    Object key = slotMap.keys[index];
                                    SlotHandle handle = (SlotHandle) slotMap.values[index];
                                    int position = indexedKeys.indexOf(key);
                                    // indexOf returns a negative number for an unknown key, so
                                    // both unknown keys and keys at or beyond keepCount are
                                    // removed.
                                    if (position < 0 || position >= state.keepCount) {
                                        if (position >= 0) {
                                            // The index entry becomes the REMOVED sentinel instead
                                            // of being shifted out, so the positions of other keys
                                            // stay the same.
                                            indexedKeys.entries[position] = Sentinels.REMOVED;
                                        }
                                        // The handle is disposed only if the key was still in the
                                        // pending set. The map slot is removed either way.
                                        if (state.pending.remove(key)) {
                                            handle.dispose();
                                        }
                                        slotMap.removeAt(index);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the shortened final group scans fewer than 8 slots, so this
                            // ends the walk there.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Trimming runs after pruning, using the active count, not the keep count.
                state.trimTo(state.activeCount);
                return;
            default:
                state.activeCount = count;
                placement.place();
                // In mode 1, trimming is skipped while the root is attached to an owner.
                if (state.root.owner == null) {
                    state.trimTo(state.activeCount);
                    return;
                }
                return;
        }
    }

    @Override
    public final ExtensionFunction getExtension() {
        switch (this.mode) {
            case 0:
                return this.delegate.getExtension();
            default:
                return this.delegate.getExtension();
        }
    }

    @Override
    public final Consumer getFirstHandler() {
        switch (this.mode) {
            case 0:
                return this.delegate.getFirstHandler();
            default:
                return this.delegate.getFirstHandler();
        }
    }

    @Override
    public final Consumer getSecondHandler() {
        switch (this.mode) {
            case 0:
                return this.delegate.getSecondHandler();
            default:
                return this.delegate.getSecondHandler();
        }
    }
}
