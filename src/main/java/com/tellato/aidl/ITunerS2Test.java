/*
 * Defines a Binder call contract for a tuner service, where a caller turns an IBinder into an
 * ITunerS2Test with Stub.asInterface. It gets the service object itself when the binder lives in
 * the same process, or a Proxy wrapping the remote binder otherwise. Each Proxy method writes the
 * interface token and its arguments into a Parcel, sends them under a fixed transaction code and
 * reads back an exception marker and, for most methods, a result. Stub.onTransact on the service
 * side reads the same fields in the same order, calls the abstract method the service implements,
 * and writes the reply. The field order per code and the code numbers are the wire format both
 * sides share, so they must change together.
 */
package com.tellato.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * Every method declares RemoteException because a call through Proxy crosses into another process
 * via transact, which can fail, for example when the hosting process has died; in-process calls
 * reach the implementation directly.
 */
public interface ITunerS2Test extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder
            implements ITunerS2Test {
        /**
         * This token is written first by every Proxy call and checked by enforceInterface before
         * any argument is read. It is also the key used by attachInterface and
         * queryLocalInterface, so changing it on one side only makes every remote call be
         * rejected.
         */
        private static final String DESCRIPTOR = "com.tellato.aidl.ITunerS2Test";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface return it
            // in the same process, so asInterface can skip building a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ITunerS2Test interface,
         * generating a proxy if needed.
         */
        public static ITunerS2Test asInterface(android.os.IBinder obj) {
            // A null binder, such as one from a service that is not yet connected, yields null
            // rather than a proxy, so callers must check the result before use.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder is a local object attached
            // under this same descriptor.
            android.os.IInterface iin = obj
                    .queryLocalInterface(DESCRIPTOR);
            // In the same process the service object is returned as is, so calls become plain Java
            // calls with no parceling and arguments are passed as the same objects.
            if (((iin != null) && (iin instanceof ITunerS2Test))) {
                return ((ITunerS2Test) iin);
            }
            // A fresh Proxy is built on each call for a remote binder; all its methods marshal
            // through transact on that binder.
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The Stub is itself the Binder, so it hands out itself when asked for the binder.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data,
                                  android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Each case must read fields in exactly the order the matching Proxy method wrote
            // them, and write its reply in the order that Proxy method reads it back.
            switch (code) {
                // This system query for the descriptor is answered without enforceInterface
                // because the request carries no token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_loadConfigPath: {
                    // The token precedes the arguments in the parcel, so it is consumed and
                    // checked first, and the read position then sits on the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _path = data.readString();
                    // The reply layout is the no-exception marker followed by 1 or 0;
                    // Proxy.loadConfigPath reads readException and then readInt in that order.
                    boolean ret = this.loadConfigPath(_path);
                    reply.writeNoException();
                    reply.writeInt(((ret) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_startSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ret = false;
                    // createTypedArray reads a length and then each element through the CREATOR. A
                    // length of -1, which writeTypedArray writes for a null array, gives a null
                    // array here.
                    SearchS2Parcel[] parcel = data.createTypedArray(SearchS2Parcel.CREATOR);
                    ret = startSearch(parcel);
                    reply.writeNoException();
                    reply.writeInt(((ret) == true ? 1 : 0));
                    // Cases that break instead of returning fall through to the final return true,
                    // which has the same effect as returning in the case.
                    break;
                }
                case TRANSACTION_stopSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ret = this.stopSearch();
                    reply.writeNoException();
                    reply.writeInt(((ret) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_startSearchTransponder: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single int the proxy wrote is passed through unchanged as the
                    // transponder argument.
                    int trp = data.readInt();
                    boolean ret = this.startSearchTransponder(trp);
                    reply.writeNoException();
                    reply.writeInt(((ret) ? (1) : (0)));
                    break;
                }
                case TRANSACTION_stopSearchTransponder: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ret = this.stopSearchTransponder();
                    reply.writeNoException();
                    reply.writeInt(((ret) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setSearchListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder returns the caller's listener binder, and asInterface wraps
                    // it in a listener proxy, or returns the local object in the same process. A
                    // null binder gives a null listener.
                    IProgramSearchS2Listener listener = IProgramSearchS2Listener.Stub.asInterface(data.readStrongBinder());
                    this.setSearchListener(listener);
                    reply.writeNoException();
                    // The method is void, so the reply carries only the exception marker;
                    // Proxy.setSearchListener reads nothing after readException.
                    break;
                }
                case TRANSACTION_getSatelliteList: {
                    data.enforceInterface(DESCRIPTOR);
                    // The array comes from the service implementation and may be null, in which
                    // case writeTypedArray writes a -1 length that Proxy.getSatelliteList turns
                    // back into null.
                    SatelliteParcel[] ret = this.getSatelliteList();
                    reply.writeNoException();
                    // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which tells each element it is
                    // being written as a return value; the Proxy reads elements back with the
                    // CREATOR regardless of this flag.
                    reply.writeTypedArray(ret, 1);
                    return true;
                }
                case TRANSACTION_getTransponderList: {
                    data.enforceInterface(DESCRIPTOR);
                    int trp = data.readInt();
                    TransponderParcel[] ret = this.getTransponderList(trp);
                    reply.writeNoException();
                    // Same layout as the satellite list: either a length and the elements, or -1
                    // for a null array.
                    reply.writeTypedArray(ret, 1);
                    return true;
                }
                case TRANSACTION_getAntennaConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    int index = data.readInt();
                    AntennaConfigParcel config = null;
                    config = this.getAntennaConfig(index);
                    reply.writeNoException();
                    // A presence int precedes the object. For a null config the reply holds the
                    // exception marker and then 0 alone; otherwise it holds 1 and then the config
                    // fields. Proxy.getAntennaConfig checks this int before calling
                    // createFromParcel.
                    if (config != null) {
                        reply.writeInt(1);
                        config.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_setAntennaConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    AntennaConfigParcel config = null;
                    // The index is read before the presence flag because Proxy.setAntennaConfig
                    // writes nType first; reading the flag first would take the index as the flag.
                    int index = data.readInt();
                    boolean ret = false;
                    // A zero flag means the caller passed null, and the implementation receives
                    // null; otherwise the config is rebuilt from the fields that follow.
                    config = (data.readInt() != 0) ?
                            AntennaConfigParcel.CREATOR.createFromParcel(data) :
                            null;

                    ret = this.setAntennaConfig(index, config);
                    reply.writeNoException();
                    reply.writeInt(((ret) ? (1) : (0)));
                    break;
                }
                case TRANSACTION_tunerConnect: {
                    data.enforceInterface(DESCRIPTOR);

                    // Both ints are passed through unchanged in the order written; their meaning
                    // is left to the implementation.
                    int nCmd = data.readInt();
                    int nArgs = data.readInt();
                    boolean ret = this.tunerConnect(nCmd, nArgs);

                    reply.writeNoException();
                    reply.writeInt(ret == true ? 1 : 0);
                    break;
                }
                case TRANSACTION_configSync: {
                    data.enforceInterface(DESCRIPTOR);
                    // configSync, start, stop and tunerChangeToT2 carry no arguments, so only the
                    // token is read before the call.
                    boolean ret = configSync();
                    reply.writeNoException();
                    reply.writeInt(ret == true ? 1 : 0);
                    break;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ret = start();
                    reply.writeNoException();
                    reply.writeInt(ret == true ? 1 : 0);
                    break;
                }
                case TRANSACTION_startAtWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    // The four ints are matched by position. Proxy.startAtWindow writes satellite,
                    // transponder, program and slots in that order, so its third value arrives
                    // here as year and its fourth as days.
                    int satellite = data.readInt();
                    int transponder = data.readInt();
                    int year = data.readInt();
                    int days = data.readInt();
                    boolean ret = startAtWindow(satellite, transponder, year, days);
                    reply.writeNoException();
                    reply.writeInt(ret == true ? 1 : 0);
                    break;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ret = stop();
                    reply.writeNoException();
                    reply.writeInt(ret == true ? 1 : 0);
                    break;
                }
                // This case has no braces, so the surface variable is scoped to the whole switch
                // block. A zero flag passes a null surface to setSurface, and a nonzero one
                // rebuilds the surface with Surface.CREATOR.
                case TRANSACTION_setSurface:
                    data.enforceInterface(DESCRIPTOR);
                    Surface surface = null;
                    if (data.readInt() != 0) {
                        surface = Surface.CREATOR.createFromParcel(data);
                    }
                    setSurface(surface);
                    reply.writeNoException();
                    // setSurface is void, so the reply holds only the exception marker, which
                    // matches Proxy.setSurface reading no result.
                    break;
                case TRANSACTION_tunerChangeToT2: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ret = tunerChangeToT2();
                    reply.writeNoException();
                    reply.writeInt(ret == true ? 1 : 0);
                    break;
                }
                default: {
                    // Codes not listed here go to Binder.onTransact, which handles the system
                    // codes it knows and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // This is reached only by cases that end in break; every other path has already
            // returned.
            return true;
        }

        /**
         * The client-side implementation holds the remote binder. Each call obtains a request and
         * a reply Parcel and recycles both in finally, so they go back to the pool even when
         * transact or readException throws.
         */
        private static class Proxy implements ITunerS2Test {
            /**
             * This is the binder the Proxy was built from in asInterface. It is never reassigned,
             * and every call is sent through it.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returning the remote binder rather than this object means that passing this
                // interface onward sends the service's own binder.
                return mRemote;
            }

            /**
             * This returns the same token every call writes with writeInterfaceToken; it is not
             * part of the ITunerS2Test contract.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean loadConfigPath(String nCfgPath) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(nCfgPath);
                    // Flags 0 makes the call synchronous, so transact blocks until the service's
                    // onTransact has filled the reply.
                    mRemote.transact(Stub.TRANSACTION_loadConfigPath, _data,
                            _reply, 0);
                    // readException rethrows any exception the service side wrote in place of the
                    // no-exception marker, and it must come before readInt because the marker
                    // precedes the result.
                    _reply.readException();
                    // Any nonzero int counts as true; the stub writes only 1 or 0.
                    _result = ((0 != _reply.readInt()) ? (true) : (false));
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean startSearch(SearchS2Parcel[] s2) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 writes the elements as call arguments. A null array is sent as
                    // length -1 and reaches the service as null.
                    _data.writeTypedArray(s2, 0);
                    mRemote.transact(Stub.TRANSACTION_startSearch, _data,
                            _reply, 0);
                    _reply.readException();
                    _result = ((0 != _reply.readInt()) ? (true) : (false));
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean stopSearch() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_stopSearch, _data,
                            _reply, 0);
                    _reply.readException();
                    _result = ((0 != _reply.readInt()) ? (true) : (false));
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean startSearchTransponder(int transponder) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One int follows the token, matching the single readInt in the stub case.
                    _data.writeInt(transponder);
                    mRemote.transact(Stub.TRANSACTION_startSearchTransponder, _data,
                            _reply, 0);
                    _reply.readException();
                    _result = ((0 != _reply.readInt()) ? (true) : (false));
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean stopSearchTransponder() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_stopSearchTransponder, _data,
                            _reply, 0);
                    _reply.readException();
                    _result = ((0 != _reply.readInt()) ? (true) : (false));
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * 监听节目搜索进度
             *
             * @param listener
             * @throws android.os.RemoteException
             */
            @Override
            public void setSearchListener(IProgramSearchS2Listener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder travels, so the service gets a handle it can call
                    // back into this process. A null listener sends a null binder, which the stub
                    // turns back into a null listener.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_setSearchListener, _data,
                            _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public SatelliteParcel[] getSatelliteList() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                SatelliteParcel[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSatelliteList, _data,
                            _reply, 0);
                    _reply.readException();
                    // The reply holds a length and elements, or -1 when the service returned null,
                    // so the result may be null and callers must allow for it.
                    _result = _reply.createTypedArray(SatelliteParcel.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public TransponderParcel[] getTransponderList(int nSat) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                TransponderParcel[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The satellite number is the only argument and is read by the stub as its
                    // single int.
                    _data.writeInt(nSat);

                    mRemote.transact(Stub.TRANSACTION_getTransponderList, _data,
                            _reply, 0);
                    _reply.readException();
                    _result = _reply.createTypedArray(TransponderParcel.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public AntennaConfigParcel getAntennaConfig(int nType) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                AntennaConfigParcel _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(nType);
                    mRemote.transact(Stub.TRANSACTION_getAntennaConfig, _data,
                            _reply, 0);
                    _reply.readException();
                    // A 0 presence int means the service returned null, so createFromParcel is
                    // called only when 1 is followed by config fields.
                    _result = (0 != _reply.readInt()) ? AntennaConfigParcel.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setAntennaConfig(int nType, AntennaConfigParcel mcfg)
                    throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(nType);
                    // The presence int lets the stub tell a null config from a written one: null
                    // sends 0 alone, and a config sends 1 followed by its fields.
                    if (mcfg != null) {
                        _data.writeInt(1);
                        mcfg.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setAntennaConfig, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean tunerConnect(int nCmd, int nArgs) throws RemoteException {
                final Parcel data = android.os.Parcel.obtain();
                final Parcel reply = android.os.Parcel.obtain();
                boolean _result;
                try {

                    data.writeInterfaceToken(DESCRIPTOR);
                    // nCmd goes first and nArgs second, which is the order the stub reads them.
                    data.writeInt(nCmd);
                    data.writeInt(nArgs);
                    mRemote.transact(Stub.TRANSACTION_tunerConnect, data, reply, 0);
                    reply.readException();
                    _result = (0 != reply.readInt()) ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean configSync() throws RemoteException {
                final Parcel _data = android.os.Parcel.obtain();
                final Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent, and the reply is the exception marker and then the 1
                    // or 0 result.
                    mRemote.transact(Stub.TRANSACTION_configSync, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean start() throws RemoteException {
                final Parcel _data = android.os.Parcel.obtain();
                final Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Like configSync, this takes no arguments and blocks until the service
                    // answers.
                    mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean startAtWindow(int satellite, int transponder, int program, int slots) throws RemoteException {
                final Parcel _data = android.os.Parcel.obtain();
                final Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // These four ints are read by position in the stub, so their order here fixes
                    // which value the service receives in each of its four parameters.
                    _data.writeInt(satellite);
                    _data.writeInt(transponder);
                    _data.writeInt(program);
                    _data.writeInt(slots);
                    mRemote.transact(Stub.TRANSACTION_startAtWindow, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean stop() throws RemoteException {
                final Parcel _data = android.os.Parcel.obtain();
                final Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Like start, only the token is sent; the boolean comes from the int the
                    // service writes.
                    mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setSurface(Surface surface) throws RemoteException {
                final Parcel _data = android.os.Parcel.obtain();
                final Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The presence int precedes the flattened surface, so a null surface is sent
                    // as 0 alone.
                    if (surface != null) {
                        _data.writeInt(1);
                        surface.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setSurface, _data, _reply, 0);
                    // The method is void, so only the exception marker is read back and no result
                    // int follows.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean tunerChangeToT2() throws RemoteException {
                final Parcel _data = android.os.Parcel.obtain();
                final Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments are written; the boolean result is decoded from the single int
                    // in the reply.
                    mRemote.transact(Stub.TRANSACTION_tunerChangeToT2, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * The codes are consecutive offsets from FIRST_CALL_TRANSACTION, which is 1, so
         * loadConfigPath is 1 and tunerChangeToT2 is 17. Both sides must agree on every number, so
         * inserting a method in the middle shifts all later codes and breaks peers built with the
         * old numbering.
         */
        static final int TRANSACTION_loadConfigPath = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_startSearch = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_stopSearch = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_startSearchTransponder = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_stopSearchTransponder = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setSearchListener = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getSatelliteList = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getTransponderList = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getAntennaConfig = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_setAntennaConfig = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_tunerConnect = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_configSync = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_start = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_startAtWindow = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_stop = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_setSurface = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_tunerChangeToT2 = (IBinder.FIRST_CALL_TRANSACTION + 16);
    }

    /**
     * Load config path.
     *
     * @param nCfgItem the configuration path to load
     * @throws android.os.RemoteException
     */
    boolean loadConfigPath(String nCfgItem) throws RemoteException;

    /**
     * @param s2 the search parameters
     * @throws android.os.RemoteException
     */
    boolean startSearch(SearchS2Parcel[] s2) throws RemoteException;

    /**
     * stop the search task.
     *
     * @throws android.os.RemoteException
     */
    boolean stopSearch() throws RemoteException;

    /**
     * @param transponderID the transponder id of the satellite
     * @throws android.os.RemoteException
     */
    boolean startSearchTransponder(int transponderID)
            throws RemoteException;

    /**
     * stop the search task.
     *
     * @throws android.os.RemoteException
     */
    boolean stopSearchTransponder() throws RemoteException;

    /**
     * @param listener
     * @throws android.os.RemoteException
     */
    void setSearchListener(IProgramSearchS2Listener listener) throws RemoteException;

    /**
     * @return the simple information list of the sites.
     * @throws android.os.RemoteException
     */
    SatelliteParcel[] getSatelliteList() throws RemoteException;

    /**
     * @param satellitID 卫星ID
     * @return the simple information list of the transponders.
     * @throws android.os.RemoteException
     */
    TransponderParcel[] getTransponderList(int satellitID)
            throws RemoteException;

    /**
     * @param type the config index to get
     * @return the config specified.
     * @throws android.os.RemoteException
     */
    AntennaConfigParcel getAntennaConfig(int type) throws RemoteException;

    /**
     * @param type        the config index to set
     * @param config      the specified configuration to set
     * @throws android.os.RemoteException
     */
    boolean setAntennaConfig(int type, AntennaConfigParcel config)
            throws RemoteException;

    /**
     * @param nCmd
     * @param nArgs
     * @return
     * @throws RemoteException
     */
    boolean tunerConnect(int nCmd, int nArgs) throws RemoteException;

    /**
     * The Proxy sends only the token and returns true when the service wrote a nonzero int.
     */
    boolean configSync() throws RemoteException;

    /**
     * No arguments are sent; the service reports its boolean outcome as 1 or 0 in the reply.
     */
    boolean start() throws RemoteException;

    /**
     * The four ints travel by position, so callers must pass them in this order whatever names the
     * implementation gives them.
     */
    boolean startAtWindow(int satellite, int transponder, int program, int slots) throws RemoteException;

    /**
     * Like start, this sends only the token and returns the service's boolean.
     */
    boolean stop() throws RemoteException;

    /**
     * Null is allowed and reaches the implementation as null; otherwise the surface is flattened
     * into the parcel and rebuilt on the service side.
     */
    void setSurface(Surface surface) throws RemoteException;

    /**
     * This takes no arguments and returns true only when the service wrote a nonzero result int.
     */
    boolean tunerChangeToT2() throws RemoteException;

}
