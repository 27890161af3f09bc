/*
 * State whose value is read from a child binding after that binding is refreshed from the scope's
 * current transition segment. evaluate maps the segment's target through valueFactory and gets a
 * spec from keyFactory, then pushes both to the binding. getValue runs evaluate before every read,
 * so the value follows the current segment.
 */
package unnamed;

public final class ComposeStateDelegate implements AnimatedState {
    public final Tag scope;
    public final ChildNode binding;
    public Consumer keyFactory;
    public Consumer valueFactory;

    public ComposeStateDelegate(Tag tag, ChildNode childNode, Consumer consumer, Consumer consumer2) {
        this.scope = tag;
        this.binding = childNode;
        this.keyFactory = consumer;
        this.valueFactory = consumer2;
    }

    public final void evaluate(StateSegment segment, Object obj, AnimationArgs args) {
        Object target = this.valueFactory.invoke(segment.target);
        boolean seeking = this.scope.transition.isSeeking();
        ChildNode binding = this.binding;
        // While seeking, the initial value is mapped and set as well, and obj and args are not
        // passed on.
        if (seeking) {
            binding.updateInitialAndTarget(this.valueFactory.invoke(segment.initial), target, (FiniteSpec) this.keyFactory.invoke(segment));
            return;
        }
        binding.updateTarget(target, (FiniteSpec) this.keyFactory.invoke(segment), obj, args);
    }

    @Override
    public final Object getValue() {
        evaluate(this.scope.transition.getSegment(), null, null);
        return this.binding.state.getValue();
    }
}
