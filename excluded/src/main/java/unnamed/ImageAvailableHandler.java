/*
 * A reflection proxy handler that reacts only to onImageAvailable calls. It takes the Bitmap from
 * the second argument and posts a DispatchRunnable tagged 23 to the owner's handler, and every
 * call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
    public final ImageReaderOwner owner;

    public ImageAvailableHandler(ImageReaderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("onImageAvailable")) {
            // Expects at least two arguments, with a Bitmap at index 1.
            Bitmap bitmap = (Bitmap) args[1];
            ImageReaderOwner owner = this.owner;
            owner.handler.post(new DispatchRunnable(owner, bitmap, (byte) 23));
            return null;
        }
        return null;
    }
}
