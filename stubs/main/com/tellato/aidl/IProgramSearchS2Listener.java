/*
 * The satellite-search callback: ITunerS2Test.setSearchListener carries it, and
 * com.tellato.dtv.acpi.TunerS2Tester implements these five methods, which the tuner service calls.
 *
 * Stand-in (stubs/main) for the vendor's client definition of this Binder interface, which the tree lacks,
 * written from its callers in the Stub/Proxy shape of IAPISetting and ITunerInfo. The transaction numbers are
 * this project's own (the vendor's are not known), so it works only with the tuner stand-in.
 */
package com.tellato.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Carries five satellite-search callbacks over Binder. Proxy packs each call into a Parcel, and
 * Stub.onTransact unpacks it in the same order and calls the local implementation. Every call is
 * synchronous (flags 0) and waits for a reply, so an exception reported in the reply is rethrown
 * to the caller by readException. A transponder argument is sent after an int flag: 1 when
 * present, 0 for null. The program array goes as a typed array, so null on one side arrives as
 * null on the other. Both ends must agree on transaction numbers and field order.
 */
public interface IProgramSearchS2Listener extends IInterface {

    void onSearchTransponderEnd() throws RemoteException;

    void onSatelliteGotoReference() throws RemoteException;

    void onFindTransponder(TransponderParcel info) throws RemoteException;

    void onEndOneTransponder(int num1, int num2, ProgramParcel[] infos) throws RemoteException;

    void onBeginOneTransponder(TransponderParcel info) throws RemoteException;

    abstract class Stub extends Binder implements IProgramSearchS2Listener {
        private static final String DESCRIPTOR = "com.tellato.aidl.IProgramSearchS2Listener";
        static final int TRANSACTION_onSearchTransponderEnd = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onSatelliteGotoReference = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onFindTransponder = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onEndOneTransponder = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onBeginOneTransponder = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IProgramSearchS2Listener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn instanceof IProgramSearchS2Listener) {
                return (IProgramSearchS2Listener) iIn;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onSearchTransponderEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSearchTransponderEnd();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSatelliteGotoReference: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSatelliteGotoReference();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFindTransponder: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFindTransponder(data.readInt() != 0 ? TransponderParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEndOneTransponder: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onEndOneTransponder(data.readInt(), data.readInt(), data.createTypedArray(ProgramParcel.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onBeginOneTransponder: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onBeginOneTransponder(data.readInt() != 0 ? TransponderParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IProgramSearchS2Listener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSearchTransponderEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onSearchTransponderEnd, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSatelliteGotoReference() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onSatelliteGotoReference, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFindTransponder(TransponderParcel info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onFindTransponder, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onEndOneTransponder(int num1, int num2, ProgramParcel[] infos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(num1);
                    _data.writeInt(num2);
                    _data.writeTypedArray(infos, 0);
                    mRemote.transact(Stub.TRANSACTION_onEndOneTransponder, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onBeginOneTransponder(TransponderParcel info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onBeginOneTransponder, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
