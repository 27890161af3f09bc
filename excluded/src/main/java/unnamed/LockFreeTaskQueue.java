/*
 * Task queue that hands every add, remove and close to the current LockFreeCore. When a core
 * reports it can no longer serve the call, any thread may install core.next() with a
 * compare-and-swap and then retry on whichever core is current. All callers share that one core
 * reference. getSize reads the core's packed state word directly.
 */
package unnamed;

/**
 * Lock-free task queue backed by a replaceable core. When the current core
 * cannot take the operation any more, it is swapped for its successor.
 */
public class LockFreeTaskQueue {
    /**
     * Offset of the core reference, used by every volatile read and compare-and-swap in this
     * class.
     */
    public static final long coreOffset;

    static {
        try {
            coreOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (NoSuchFieldException e) {
            // A failed lookup aborts class initialization, so no queue can exist without a valid
            // offset.
            throw new ExceptionInInitializerError(e);
        }
    }

    // Looked up by name above.
    private volatile Object _cur$volatile = new LockFreeCore(8, false);

    /**
     * Returns true if the task was added, false if it was rejected.
     */
    public final boolean addLast(final Runnable task) {
        while (true) {
            LockFreeCore core = ((LockFreeCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset));
            // 0 means the task was added, 1 means this core must be replaced before retrying, and
            // 2 means the task was rejected.
            switch (core.addLast(task)) {
                case 0:
                    return true;
                case 1: {
                    // Replace the current core with its successor and retry.
                    var newCore = core.next();
                    // The loop ends once the field no longer holds the old core, whether this
                    // thread's swap or another thread's moved it.
                    do {
                        if(UnsafeHolder.UNSAFE.compareAndSwapObject(this, coreOffset, core, newCore))break;
                        if(UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset)!=core)break;
                    }while(true);

                    break;
                }
                case 2: {
                    return false;
                }
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeCore core = ((LockFreeCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset));
            // A true result ends closing; otherwise the core is advanced and closing is retried on
            // its successor.
            if (core.close()) return;
            var newCore = core.next();
            do {
                if(UnsafeHolder.UNSAFE.compareAndSwapObject(this, coreOffset, core, newCore))break;
                if(UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset)!=core)break;
            }while(true);
        }
    }

    public final int getSize(){
        LockFreeCore core = (LockFreeCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset);
        // The mask is applied after subtracting, so wraparound stays non-negative: upper 7 and
        // lower 3 give 4, while upper 1 and lower 0x3ffffffe give 3.
        long state = UnsafeHolder.UNSAFE.getLongVolatile(core, LockFreeCore.STATE_OFFSET);
        // Difference of the two 30-bit indices packed into the core's state word.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    /**
     * Removes and returns the first item of the current core, moving on to
     * the next core when the current one has been replaced.
     */
    public final Object removeFirstOrNull() {
        while (true) {
            LockFreeCore cur = ((LockFreeCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset));
            final Object result = cur.removeFirstOrNull();
            // REMOVED is the only result that advances the core; null or an item goes straight
            // back to the caller.
            if (result != LockFreeCore.REMOVED) return result;
            var newCore = cur.next();
            do{
                if(UnsafeHolder.UNSAFE.compareAndSwapObject(this,coreOffset,cur,newCore))break;//try to replace
                if(UnsafeHolder.UNSAFE.getObjectVolatile(this,coreOffset)!=cur)break;
            }while(true);
        }
    }
}
