/*
 * Entry in per-slot chains kept in an owner's slot table, with the owner's b field heading a
 * second chain for entries the table does not hold. remove unlinks this entry from whichever chain
 * contains it. It promotes the entry's successor to head of the slot or, when the slot held
 * nothing else, clears two bits in the layout node's record. submit turns bounds into an ei2
 * stamped with the owner's f value and passes it to the sink, skipping detached nodes.
 */
package unnamed;

public final class HashNode {
    public final wj node;
    public final e83 owner;
    public final j sink;
    public final int slot;
    public long startTime;
    public long endTime;
    public long lastDrawn;
    public HashNode next;

    public HashNode(final e83 owner, final int slot, final wj node, final j sink) {
        this.owner = owner;
        this.slot = slot;
        this.node = node;
        this.sink = sink;
        // Starts at Long.MIN_VALUE, below every other long value.
        this.lastDrawn = Long.MIN_VALUE;
    }

    public final void remove() {
        final e83 owner = this.owner;
        final us1 slots = owner.a;
        final int slot = this.slot;
        // A null head means the slot has no chain, so control skips to the scan of the owner's b
        // chain below.
        HashNode head = (HashNode)slots.g(slot);
        search: {
            if (head != null) {
                if (head != this) {
                    // put the chain head back, then unlink this entry from the chain
                    final int index = slots.d(slot);
                    final Object[] values = slots.c;
                    final Object replaced = values[index];
                    slots.b[index] = slot;
                    values[index] = head;
                    // Walks from the head and splices this entry out when met; reaching the end
                    // without it breaks out to the b-chain scan.
                    while (true) {
                        final HashNode candidate = head.next;
                        if (candidate == null) {
                            break search;
                        }
                        if (candidate == this) {
                            head.next = this.next;
                            this.next = null;
                            return;
                        }
                        head = candidate;
                    }
                }
                // This entry is the head, so its successor, if any, becomes the slot's value.
                final HashNode next = this.next;
                this.next = null;
                if (next != null) {
                    final int index = slots.d(slot);
                    final Object[] values = slots.c;
                    final Object replaced = values[index];
                    slots.b[index] = slot;
                    values[index] = next;
                    return;
                }
                final yb1 layoutNode = g50.N(this.node.l);
                if (layoutNode.I()) {
                    final ng2 rectManager = ((b7)bc1.a(layoutNode)).getRectManager();
                    if (layoutNode.r != -4) {
                        // Only reached when this entry was alone in its slot; the mask clears bits
                        // 63 and 60 of the long at index+2 and keeps the rest.
                        final e9 rects = rectManager.c;
                        final int index = rectManager.d(layoutNode);
                        ((long[])rects.n)[index + 2] &= 0x6FFFFFFFFFFFFFFFL;
                        return;
                    }
                }
                return;
            }
        }
        // not registered in the slot table: unlink from the owner's global list
        HashNode current = owner.b;
        // Removing the head of the b chain just advances owner.b.
        if (current == this) {
            owner.b = current.next;
            this.next = null;
            return;
        }
        // previous trails current by one node so a match can be bypassed; if no node matches,
        // nothing changes.
        HashNode candidate = (current != null) ? current.next : null;
        while (true) {
            final HashNode previous = current;
            current = candidate;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previous != null) {
                    previous.next = current.next;
                }
                this.next = null;
                return;
            }
            candidate = current.next;
        }
    }

    public final void submit(final long topLeft, final long bottomRight, final long windowOffset, final long screenOffset, final float[] matrix) {
        final long timestamp = this.owner.f;
        final wj node = this.node;
        final yw1 coordinator = g50.L(node, 2);
        final yb1 layoutNode = g50.N(node);
        // A detached node yields no submission, and the method returns without calling the sink.
        final boolean attached = layoutNode.J();
        final uw1 chain = layoutNode.Q;
        ei2 submission;
        if (!attached) {
            submission = null;
        }
        else if ((yw1)chain.e != coordinator) {
            // map the bounds into the outermost coordinator's space
            final long x = Float.floatToRawIntBits((int)(topLeft >> 32));
            final long position = Float.floatToRawIntBits((int)(topLeft & 0xFFFFFFFFL)) & 0xFFFFFFFFL | x << 32;
            final long size = coordinator.n;
            final yw1 outer = (yw1)chain.e;
            // Maps the corner from the node's coordinator into the chain's outer coordinator.
            final long shifted = i31.S(outer.D(coordinator, position));
            // The bottomRight argument is not used here. The far corner is shifted plus the
            // coordinator's packed size, half by half: (10, 20) plus (100, 50) gives (110, 70).
            submission = new ei2(shifted,
                    0xFFFFFFFFL & (int)(shifted & 0xFFFFFFFFL) + (int)(size & 0xFFFFFFFFL)
                    | (long)((int)(shifted >> 32) + (int)(size >> 32)) << 32, windowOffset, screenOffset, timestamp, matrix, node);
        }
        else {
            submission = new ei2(topLeft, bottomRight, windowOffset, screenOffset, timestamp, matrix, node);
        }
        if (submission == null) {
            return;
        }
        final j sink = this.sink;
        sink.b(submission);
    }
}
