/*
 * Places one measurable against every captured layout node. Each node gets its matching
 * constraints, the scope's layout direction and the current values of the two counters and the
 * layout-params holder.
 */
package unnamed;

/** The library arm of ContentBlock (kind 0: places measured children, a Compose layout lambda); kinds 1 and the default are app code. */
public final class ContentBlock implements Consumer {
            case 0:
                LayoutNode[] layoutNodeArr = (LayoutNode[]) first;
                List list = (List) second;
                MeasureScope measureScope = (MeasureScope) third;
                Counter counter = (Counter) fourth;
                Counter counter2 = (Counter) fifth;
                LayoutParams layoutParams = (LayoutParams) sixth;
                Measurable measurable = (Measurable) arg;
                int length = layoutNodeArr.length;
                int i = 0;
                int i2 = 0;
                /**
                 * Both indexes advance together, so node i is paired with the constraints at list
                 * index i. A list shorter than the array makes get throw.
                 */
                while (i < length) {
                    LayoutNode layoutNode = layoutNodeArr[i];
                    Layouts.placeChild(measurable, layoutNode, (Constraints) list.get(i2), measureScope.getLayoutDirection(), counter.value, counter2.value, layoutParams.value);
                    i++;
                    i2++;
                }
                return unit;
}
