/*
 * Receives binder transactions for RemoteInterface and forwards call code 1 to the held callback.
 * The interface query is answered with the descriptor. Any other code goes to Binder's default
 * handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackStub extends Binder implements RemoteInterface {
    public static final int DEFAULT_FLAGS = 0;
    public final yj2 callback;

    public RemoteCallbackStub(yj2 callback) {
        this.callback = callback;
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            // Calls in the user transaction range must start with this interface's token, so a
            // caller writing another descriptor is rejected before any argument is read.
            data.enforceInterface(descriptor);
        }

        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }

        if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }

        switch (code) {
            case 1:
                // Reads an int and then a Bundle, which may be null, in the sender's order;
                // nothing is written back to the reply.
                int requestId = data.readInt();
                Bundle payload = data.readTypedObject(Bundle.CREATOR);
                this.callback.a(requestId, payload);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
