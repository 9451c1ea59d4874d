/*
 * Carries a single integer time-shift event from one process to another over Binder. Stub is the
 * receiving side: it registers itself under the descriptor string and routes incoming transaction
 * code 1 to onTimeShiftEvent. asInterface hands a caller either the local Stub itself or a Proxy
 * that packs the int into a Parcel and sends it through the remote binder. Both sides must agree
 * on the descriptor and on the transaction code.
 */
package com.tellato.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface to handle Time Shift events
 */
public interface ITimeShiftListener extends IInterface {

    void onTimeShiftEvent(int event) throws RemoteException;

    abstract class Stub extends Binder implements ITimeShiftListener {
        private static final String DESCRIPTOR = "com.tellato.aidl.ITimeShiftListener";
        static final int TRANSACTION_onTimeShiftEvent = 1;

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface on this binder return this object,
            // so asInterface in the same process skips the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITimeShiftListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // A matching local object is called directly without parceling; anything else,
                // including a binder from another process, is wrapped in a Proxy.
                return localInterface != null && localInterface instanceof ITimeShiftListener ? (ITimeShiftListener)localInterface : new ITimeShiftListener.Stub.Proxy(binder);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
            case 1:
                // Checks the interface token the Proxy wrote with writeInterfaceToken and rejects
                // the call when it does not match.
                data.enforceInterface(DESCRIPTOR);
                int event = data.readInt();
                this.onTimeShiftEvent(event);
                // The Proxy calls readException before anything else, so this header must be
                // written on success.
                reply.writeNoException();
                return true;
            // Answers with the descriptor string alone, without checking an interface token.
            case 1598968902:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ITimeShiftListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return ITimeShiftListener.Stub.DESCRIPTOR;
            }

            public void onTimeShiftEvent(int event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(ITimeShiftListener.Stub.DESCRIPTOR);
                    data.writeInt(event);
                    // Flags 0 make this a blocking call that waits for the reply, which is why
                    // readException can follow at once.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
