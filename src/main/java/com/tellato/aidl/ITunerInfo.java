/*
 * Lets one process query and control a tuner in another over Binder: antenna power, a signal
 * status array, the current frequency as a SearchParcel, and the lock state. Stub maps each of its
 * five transaction codes to the matching abstract method, writes a no-exception header, then the
 * result. Proxy does the reverse: it writes the interface token and any argument, transacts
 * synchronously, then reads the exception header and the result in the same order. Booleans travel
 * as int 1 or 0, and the nullable SearchParcel is preceded by a 1 or 0 presence marker. Codes and
 * the order of writes and reads must match on both sides.
 */
package com.tellato.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITunerInfo extends IInterface {
    boolean getAntennaPowerOnOff() throws RemoteException;

    SearchParcel getCurrentFrequency() throws RemoteException;

    int[] getSignalStatus() throws RemoteException;

    boolean isTunerLocked() throws RemoteException;

    void setAntennaPowerOnOff(boolean on) throws RemoteException;

    public abstract static class Stub extends Binder implements ITunerInfo {
        private static final String DESCRIPTOR = "com.tellato.aidl.ITunerInfo";
        /**
         * Stub and Proxy both switch on these values, so each side must use the same number for
         * the same method or calls land on the wrong method.
         */
        static final int TRANSACTION_getAntennaPowerOnOff = 1;
        static final int TRANSACTION_setAntennaPowerOnOff = 2;
        static final int TRANSACTION_getSignalStatus = 3;
        static final int TRANSACTION_getCurrentFrequency = 4;
        static final int TRANSACTION_isTunerLocked = 5;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITunerInfo asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // Same-process callers get the Stub itself and skip parceling; others get a Proxy
                // around the remote binder.
                return localInterface != null && localInterface instanceof ITunerInfo ? (ITunerInfo)localInterface : new Proxy(binder);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
            case TRANSACTION_getAntennaPowerOnOff: {
                data.enforceInterface(DESCRIPTOR);
                boolean powerOn = this.getAntennaPowerOnOff();
                reply.writeNoException();
                // Sent as an int; the Proxy treats any nonzero value as true, so 1 becomes true
                // and 0 becomes false.
                reply.writeInt(powerOn ? 1 : 0);
                return true;
            }
            case TRANSACTION_setAntennaPowerOnOff: {
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int turns the antenna on, matching the 1 or 0 the Proxy writes.
                this.setAntennaPowerOnOff(data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getSignalStatus: {
                data.enforceInterface(DESCRIPTOR);
                int[] signalStatus = this.getSignalStatus();
                reply.writeNoException();
                // The Proxy rebuilds this with createIntArray, so a null array here arrives as
                // null on the caller's side.
                reply.writeIntArray(signalStatus);
                return true;
            }
            case TRANSACTION_getCurrentFrequency: {
                data.enforceInterface(DESCRIPTOR);
                SearchParcel currentFrequency = this.getCurrentFrequency();
                reply.writeNoException();
                // The marker tells the Proxy whether object fields follow: 1 and then the
                // SearchParcel fields, or 0 alone for null.
                if (currentFrequency != null) {
                    reply.writeInt(1);
                    currentFrequency.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }
            case TRANSACTION_isTunerLocked: {
                data.enforceInterface(DESCRIPTOR);
                boolean locked = this.isTunerLocked();
                reply.writeNoException();
                reply.writeInt(locked ? 1 : 0);
                return true;
            }
            case 1598968902:
                reply.writeString(DESCRIPTOR);
                return true;
            // Unknown codes fall through to Binder's default handling rather than being silently
            // accepted.
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ITunerInfo {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return ITunerInfo.Stub.DESCRIPTOR;
            }

            @Override
            public boolean getAntennaPowerOnOff() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The value is returned from inside try, and finally still recycles both parcels
                // before the caller receives it.
                boolean result = false;

                try {
                    data.writeInterfaceToken(ITunerInfo.Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getAntennaPowerOnOff, data, reply, 0);
                    // Rethrows an exception the remote side wrote in place of the no-exception
                    // header, so the result is read only on success.
                    reply.readException();
                    result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void setAntennaPowerOnOff(boolean on) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(ITunerInfo.Stub.DESCRIPTOR);
                    // Encodes the flag as 1 or 0, which the Stub decodes with a nonzero test.
                    data.writeInt(on ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setAntennaPowerOnOff, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public int[] getSignalStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int[] result;
                try {
                    data.writeInterfaceToken(ITunerInfo.Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getSignalStatus, data, reply, 0);
                    reply.readException();
                    // The array is created here, so it stays valid after reply is recycled below.
                    result = reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public SearchParcel getCurrentFrequency() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                SearchParcel result;
                try {
                    data.writeInterfaceToken(ITunerInfo.Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getCurrentFrequency, data, reply, 0);
                    reply.readException();
                    // Reads the presence marker first; when it is 0 nothing else follows and the
                    // result is null.
                    if (0 != reply.readInt()) {
                        // CREATOR must read the fields in the same order the Stub's writeToParcel
                        // call wrote them, or later fields are misread.
                        result = SearchParcel.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public boolean isTunerLocked() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;

                try {
                    data.writeInterfaceToken(ITunerInfo.Stub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_isTunerLocked, data, reply, 0);
                    reply.readException();
                    // Same 1 or 0 encoding as the antenna flag; any nonzero value means locked.
                    result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
