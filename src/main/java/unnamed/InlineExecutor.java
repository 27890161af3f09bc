/*
 * Executor whose mode decides each task's fate: mode 0 drops it without running it, and any other
 * mode runs it at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final byte mode;

    public InlineExecutor(byte mode) {
        this.mode = mode;
    }

    private final void discard(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return;
            default:
                runnable.run();
        }
    }
}
