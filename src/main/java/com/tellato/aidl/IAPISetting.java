/*
 * Defines a Binder interface for audio-language, setParseBAT and parental PIN settings. A client
 * passes an IBinder to asInterface. In the service's own process it gets the Stub implementation
 * directly; otherwise it gets a Proxy that packs each call's arguments into a Parcel, sends them
 * under a transaction code and unpacks the reply. On the service side, onTransact checks the
 * interface token, reads the arguments, calls the abstract method a subclass implements, and
 * writes a no-exception header before the result. Proxy and Stub must agree on every code, on
 * DESCRIPTOR and on the order of each read and write.
 */
package com.tellato.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAPISetting extends IInterface {

    abstract class Stub extends Binder implements IAPISetting {

        // 这里面的命令都与服务端中的命令一一对应
        static final int TRANSACTION_getAudioDisplayLanguage = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION. Changing one on only one side would
         * deliver a call to a different method.
         */
        static final int TRANSACTION_getAudioLanguageByIndex = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setDefaultAudioLanguage = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDefaultAudioLanguage = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setParseBAT = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setParentPin = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setParentPinLevel = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getParentPinLevel = IBinder.FIRST_CALL_TRANSACTION + 7;
        /**
         * Every Proxy call writes this as its interface token, and every handler checks it with
         * enforceInterface, which rejects a parcel carrying a different string.
         */
        private static final String DESCRIPTOR = "com.tellato.aidl.IAPISetting";

        /**
         * <p>
         * 构造方法,调用attachInterface
         * <p>
         */
        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * <p>
         * 将服务端的Binder对象转换成客户端所需要的AIDL接口类型的对象,这种转换分区分进程,如果是同进程则直接返回Stub对象本身
         * <p>
         *
         */
        public static IAPISetting asInterface(IBinder obj) {
            // A null binder gives a null interface rather than a Proxy, so callers must check the
            // result.
            if ((obj == null)) {
                return null;
            }

            //判断是否同进程
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            // A local object is returned as is, so calls skip parceling entirely and run on the
            // caller's thread.
            if (((iIn != null) && (iIn instanceof IAPISetting))) {
                return ((IAPISetting) iIn);
            }

            // For a remote binder, every Proxy call passes flags 0, so it blocks until the service
            // replies.
            return new IAPISetting.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own Binder, whereas Proxy.asBinder returns the remote handle it
            // wraps.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each case mirrors one Proxy method. It reads arguments in the order the Proxy wrote
            // them and starts the reply with writeNoException, so the Proxy's readException finds
            // a clean status before the result.
            switch (code) {

                // The framework's descriptor query is answered without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getAudioDisplayLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] info = this.getAudioDisplayLanguage();
                    reply.writeNoException();
                    // A null array from the implementation is written as null and read back as
                    // null by createStringArray.
                    reply.writeStringArray(info);
                    return true;
                }
                case TRANSACTION_getAudioLanguageByIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int info = this.getAudioLanguageByIndex(_arg0);
                    reply.writeNoException();
                    reply.writeInt(info);
                    return true;
                }
                case TRANSACTION_setDefaultAudioLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean info = this.setDefaultAudioLanguage(_arg0);
                    reply.writeNoException();
                    // Booleans travel as int 1 or 0, and the Proxy reads any non-zero int as true.
                    reply.writeInt((info ? 1 : 0));
                    return true;
                }
                case TRANSACTION_getDefaultAudioLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    int info = this.getDefaultAudioLanguage();
                    reply.writeNoException();
                    reply.writeInt(info);
                    return true;
                }
                case TRANSACTION_setParseBAT: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean info = this.setParseBAT(_arg0);
                    reply.writeNoException();
                    reply.writeInt((info ? 1 : 0));
                    return true;
                }
                case TRANSACTION_setParentPin: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // The pin arrives as the Proxy wrote it, so a null pin stays null.
                    _arg0 = data.readString();
                    boolean info = this.setParentPin(_arg0);
                    reply.writeNoException();
                    reply.writeInt((info ? 1 : 0));
                    return true;
                }
                case TRANSACTION_setParentPinLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean info = this.setParentPinLevel(_arg0);
                    reply.writeNoException();
                    reply.writeInt((info ? 1 : 0));
                    return true;
                }
                case TRANSACTION_getParentPinLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int info = this.getParentPinLevel();
                    reply.writeNoException();
                    reply.writeInt(info);
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAPISetting {

            /**
             * Handle of the remote Stub, set once in the constructor and used by every call.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of IAPISetting; it only reports the token string that the calls write.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String[] getAudioDisplayLanguage() throws RemoteException {
                // Both parcels come from the shared pool and are returned in the finally block
                // whether or not the call fails. The result is copied out first because a recycled
                // parcel must not be read.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAudioDisplayLanguage, _data, _reply
                            , 0);
                    // readException rethrows an exception the service recorded in the reply
                    // header. It has to run before the result is read, because the result follows
                    // that header.
                    _reply.readException();
                    _result = _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getAudioLanguageByIndex(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // The 0 only satisfies definite assignment. If transact or readException throws,
                // the method exits with that exception and this value is never returned.
                int _result = 0;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_getAudioLanguageByIndex, _data, _reply
                            , 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setDefaultAudioLanguage(int language) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(language);
                    mRemote.transact(Stub.TRANSACTION_setDefaultAudioLanguage, _data, _reply
                            , 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getDefaultAudioLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = 0;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDefaultAudioLanguage, _data, _reply
                            , 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setParseBAT(int paser) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(paser);
                    mRemote.transact(Stub.TRANSACTION_setParseBAT, _data, _reply
                            , 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setParentPin(String pin) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, so a null pin is sent as null rather than failing
                    // here.
                    _data.writeString(pin);
                    mRemote.transact(Stub.TRANSACTION_setParentPin, _data, _reply
                            , 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean setParentPinLevel(int pinLevel) {
                // This method declares no RemoteException, so a failing transact is caught and
                // passed through rethrow, which throws the same checked exception undeclared.
                // Callers still receive a RemoteException at run time.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(pinLevel);
                    mRemote.transact(Stub.TRANSACTION_setParentPinLevel, _data, _reply
                            , 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int getParentPinLevel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = 0;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getParentPinLevel, _data, _reply
                            , 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            // Rethrows a checked exception without it being declared
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast is unchecked and erased, so the original Throwable is thrown unchanged.
                // The RuntimeException return type only lets callers write throw rethrow(e), so
                // the compiler sees the branch end.
                throw (T) thrown;
            }

        }

    }

    /**
     * Each method below is one transaction in Stub and Proxy. Adding one means a new code, a new
     * onTransact case and a new Proxy method, all in matching order.
     */
    String[] getAudioDisplayLanguage() throws RemoteException;

    int getAudioLanguageByIndex(int index) throws RemoteException;

    boolean setDefaultAudioLanguage(int language) throws RemoteException;

    int getDefaultAudioLanguage() throws RemoteException;

    boolean setParseBAT(int paser) throws RemoteException;

    boolean setParentPin(String pin) throws RemoteException;

    /**
     * Unlike the other methods, this one declares no RemoteException, yet the Proxy still lets one
     * escape when the remote call fails.
     */
    boolean setParentPinLevel(int pinLevel);

    int getParentPinLevel() throws RemoteException;

}
