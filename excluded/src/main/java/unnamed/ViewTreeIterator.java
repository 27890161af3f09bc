/*
 * An iterator with two modes. Mode 0 passes each element of a sequence's source iterator through
 * the sequence's transform. Mode 1 walks a view hierarchy depth-first, returning each view before
 * its children. pendingStack holds the sequence in mode 0 and a stack of parent-level iterators in
 * mode 1. Removal always throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, ClosableIterator {
    public final byte mode;
    public Iterator currentIterator;
    public final Object pendingStack;

    public ViewTreeIterator(MappedSequence sequence) {
        this.mode = (byte) 0;
        this.pendingStack = sequence;
        this.currentIterator = ((ItemSequence) sequence.source).iterator();
    }

    public ViewTreeIterator(Iterator it) {
        this.mode = (byte) 1;
        // Fails with NullPointerException at construction if the root iterator is null.
        it.getClass();
        this.pendingStack = new ArrayList();
        this.currentIterator = it;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.currentIterator.hasNext();
            default:
                return this.currentIterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((Consumer) ((MappedSequence) this.pendingStack).transform).accept(this.currentIterator.next());
            default:
                Object next = this.currentIterator.next();
                ArrayList arrayList = (ArrayList) this.pendingStack;
                View view = (View) next;
                view.getClass();
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                // Views that are not ViewGroups get no child iterator and are treated as leaves.
                Iterator childIterator = viewGroup != null ? new GroupIterator(viewGroup, (byte) 3) : null;
                // Leaf case: after returning the view, exhausted levels are popped so hasNext()
                // reflects the nearest ancestor level that still has siblings. For root A with
                // children B (holding C) and D, the order is A, B, C, D.
                if (childIterator == null || !childIterator.hasNext()) {
                    // Climb back up to the nearest parent level that still has siblings left.
                    while (!this.currentIterator.hasNext() && !arrayList.isEmpty()) {
                        this.currentIterator = (Iterator) ListUtils.last(arrayList);
                        if (arrayList.isEmpty()) {
                            Preconditions.fail("List is empty.");
                            return null;
                        }
                        arrayList.remove(arrayList.size() - 1);
                    }
                    return next;
                }
                // The current level is pushed before descending, so its remaining siblings resume
                // after the whole subtree is returned.
                arrayList.add(this.currentIterator);
                this.currentIterator = childIterator;
                return next;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
