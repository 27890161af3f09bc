/*
 * A modifier draw node tied to an ItemAnimator. Detaching resets the animator and clears its
 * owner, and drawing passes on to the canvas's inner content. Equality and hashing depend only on
 * the animator.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements DrawNode {

    public ItemAnimator animator;

    @Override
    public final void onAttach() {
        // getClass() only dereferences the animator, so attaching with a null animator throws
        // NullPointerException.
        this.animator.getClass();
    }

    @Override
    public final void onDetach() {
        ItemAnimator itemAnimator = this.animator;
        itemAnimator.reset();
        itemAnimator.owner = null;
    }

    @Override
    public final void onDraw(ContentCanvas canvas) {
        ArrayList arrayList = (ArrayList) this.animator.disappearingItems;
        // The inner content is drawn only when the disappearing-items list is empty. Otherwise the
        // first item goes to requireItem and the method throws.
        if (arrayList.size() > 0) {
            MessageBuilder.requireItem(arrayList.get(0));
            throw null;
        }
        canvas.drawInner();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode other = (DisplayingDisappearingItemsNode) obj;
        if (Objects2.areEqual(this.animator, other.animator)) {
            return true;
        }
        return false;
    }

    /**
     * Hashing only the animator matches equals, which compares only the animator.
     */
    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
