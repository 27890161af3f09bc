/*
 * Callable that returns, on every call, the AssetFileDescriptor it was built with, without
 * opening, reading or closing anything.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetFileDescriptorCallable implements Callable {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorCallable(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }

    @Override
    public final Object call() {
        return this.descriptor;
    }
}
