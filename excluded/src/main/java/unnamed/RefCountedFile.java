/*
 * Shares one RandomAccessFile among handles by counting them. openHandle raises the count under
 * the lock and refuses once the object is closed. close marks the object closed and closes the
 * file only if the count is zero at that moment. The lock guards openCount and isClosed, while
 * calls on the file synchronize on this object.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public int openCount;
    public boolean isClosed;
    public final ReentrantLock lock;
    public final RandomAccessFile file;

    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
        this.lock = new ReentrantLock();
    }

    public final FileHandle openHandle(long fileOffset) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.isClosed) {
                throw new IllegalStateException("closed");
            }
            // The count rises before the handle is built, so a close racing with this call sees it
            // and leaves the file open.
            this.openCount += 1;
        } finally {
            lock.unlock();
        }
        return new FileHandle(this, fileOffset);
    }

    @Override
    public final void close() {
        try {
            ReentrantLock lock = this.lock;
            int count;
            lock.lock();
            try {
                // A repeated close returns here, so this method closes the file at most once.
                if (this.isClosed) {
                    return;
                }
                this.isClosed = true;
                count = this.openCount;
            } finally {
                lock.unlock();
            }
            // The file stays open while handles are still outstanding.
            if (count != 0) {
                return;
            }
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable e) {
            // Rethrows failures of file.close, including the checked IOException, even though
            // close declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // size fails with IllegalStateException once closed, even while handles still keep the
            // file open.
            if (this.isClosed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape as if it were unchecked; the method never
        // returns normally.
        throw (T) thrown;
    }
}
