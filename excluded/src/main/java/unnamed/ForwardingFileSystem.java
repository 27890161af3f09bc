/*
 * Wraps a co0 and forwards every override to the final delegate field, keeping no state of its
 * own. Listings from m come back as a new sorted list. Metadata from p is copied into a new ao0
 * when its d field is set. s calls d on paths gathered through c() and j before the delegate opens
 * the path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A {@linkplain co0 file system} that delegates to another one, returning sorted listings and creating
 * missing parent directories before opening a file for writing.
 */
public final class ForwardingFileSystem extends co0 {

    public final co0 delegate;

    /**
     * getClass() rejects a null delegate with NullPointerException, before the field is assigned.
     */
    public ForwardingFileSystem(co0 delegate) {
        super();
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final zt2 b(e32 file) {
        return delegate.b(file);
    }

    @Override
    public final void c(e32 path, e32 to) {
        to.getClass();
        delegate.c(path, to);
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final void d(e32 dir) {
        dir.getClass();
        delegate.d(dir);
    }

    @Override
    public final void f(e32 path) {
        path.getClass();
        delegate.f(path);
    }

    @Override
    public final List m(e32 dir) {
        Iterable list = delegate.m(dir);
        ArrayList result = new ArrayList();
        for (Object element : list) {
            e32 path = (e32) element;
            // A null element throws NullPointerException here, and a non-e32 element throws
            // ClassCastException at the cast above.
            path.getClass();
            result.add(path);
        }
        if (result.size() > 1) {
            Collections.sort(result);
        }
        return result;
    }

    @Override
    public final ao0 p(e32 path) {
        path.getClass();
        ao0 metadata = delegate.p(path);
        if (metadata == null) return null;
        e32 symlinkTarget = (e32) metadata.d;
        if (symlinkTarget == null) return metadata;
        return new ao0(
                metadata.b, metadata.c, symlinkTarget, (Long) metadata.e, (Long) metadata.f, (Long) metadata.g, (Long) metadata.h,
                (Map) metadata.i);
    }

    @Override
    public final y91 q(e32 fs) {
        return delegate.q(fs);
    }

    @Override
    public final zt2 s(e32 path, boolean exclusive) {
        e32 dirPath = path.c();
        if (dirPath != null) {
            lf directoriesToMake = new lf();
            e32 currentDir = dirPath;
            // Walks from path.c() through repeated c() calls, collecting each path for which j is
            // false, and stops at null or at the first path for which j is true.
            while (currentDir != null && !j(currentDir)) {
                directoriesToMake.addFirst(currentDir);
                currentDir = currentDir.c();
            }
            // This calls this.d, not delegate.d, so each collected path passes the null check
            // first, and all of these calls finish before delegate.s runs.
            for (Object dirPathToMake : directoriesToMake) {
                d((e32) dirPathToMake);
            }
        }
        return delegate.s(path, exclusive);
    }

    @Override
    public final ww2 t(e32 path) {
        path.getClass();
        return delegate.t(path);
    }

    @Override
    public final String toString() {
        return rh2.a(ForwardingFileSystem.class).c() + "(" + delegate + ")";
    }
}
