/*
 * The live-TV video window that the tuner service draws: aspect ratio, notices, window and start/stop,
 * called by the wrapper com.tellato.dtv.acpi.RemoteRealTimePlayer (all its members).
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
 * Carries nine video-window calls over Binder. Proxy writes the interface token and arguments and
 * makes a synchronous transact. Stub.onTransact checks the token, reads the arguments back in the
 * same order, calls the local implementation and writes the reply. Booleans travel as ints, 1 or
 * 0, and any nonzero value reads back as true. Rectangles go as x, y, width, height, and
 * startAtBottom sends its token first. The click listener and the token go as strong binders; on
 * receipt the listener is wrapped by IRealTimePlayerOnClickListener.Stub.asInterface, and null
 * stays null. Ratio and fullscreen results are written after writeNoException, so the proxy reads
 * them only after readException returns without throwing.
 */
public interface IRemoteRealTimePlayer extends IInterface {

    void setOnClickListener(IRealTimePlayerOnClickListener listener) throws RemoteException;

    int getCurrentRatio() throws RemoteException;

    boolean isFSPlaying() throws RemoteException;

    void setNoticeOnOff(boolean isOnOff) throws RemoteException;

    void setRatio(int ratio) throws RemoteException;

    void setVideoRect(int x, int y, int width, int height) throws RemoteException;

    void start(int x, int y, int width, int height) throws RemoteException;

    void startAtBottom(IBinder token, int x, int y, int width, int height) throws RemoteException;

    void stop() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteRealTimePlayer {
        private static final String DESCRIPTOR = "com.tellato.aidl.IRemoteRealTimePlayer";
        static final int TRANSACTION_setOnClickListener = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getCurrentRatio = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isFSPlaying = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setNoticeOnOff = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setRatio = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setVideoRect = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_startAtBottom = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 8;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteRealTimePlayer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn instanceof IRemoteRealTimePlayer) {
                return (IRemoteRealTimePlayer) iIn;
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
                case TRANSACTION_setOnClickListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setOnClickListener(IRealTimePlayerOnClickListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentRatio: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getCurrentRatio();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isFSPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isFSPlaying();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setNoticeOnOff: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setNoticeOnOff(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRatio: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setRatio(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVideoRect: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setVideoRect(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    this.start(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startAtBottom: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startAtBottom(data.readStrongBinder(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteRealTimePlayer {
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
            public void setOnClickListener(IRealTimePlayerOnClickListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_setOnClickListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCurrentRatio() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentRatio, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isFSPlaying() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isFSPlaying, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNoticeOnOff(boolean isOnOff) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isOnOff ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setNoticeOnOff, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setRatio(int ratio) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(ratio);
                    mRemote.transact(Stub.TRANSACTION_setRatio, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVideoRect(int x, int y, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    mRemote.transact(Stub.TRANSACTION_setVideoRect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void start(int x, int y, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startAtBottom(IBinder token, int x, int y, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(token);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    mRemote.transact(Stub.TRANSACTION_startAtBottom, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
