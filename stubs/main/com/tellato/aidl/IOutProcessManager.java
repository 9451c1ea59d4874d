/*
 * The tuner service's root interface, which com.tellato.dtv.acpi.DTVACPIManager binds to: the licence
 * level (above 0 grants) and one getter per feature interface, each given the licence and answering null for a
 * feature that the licence does not cover.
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
 * Carries one licence-check call and 23 feature getters across Binder, each taking a licence
 * string. The proxy writes the interface token and the licence, makes a blocking transact with the
 * method's code, then reads the exception header and either an int or a strong binder. That binder
 * is wrapped by the feature's own Stub.asInterface, so a null binder gives a null feature. The
 * Stub reads in the same order: it checks the token, reads the licence, calls the implementation,
 * and writes the no-exception header and the result, with null for an absent feature. Both sides
 * must use the same FIRST_CALL_TRANSACTION offsets. asInterface returns the local object when the
 * binder lives in this process and a Proxy otherwise.
 */
public interface IOutProcessManager extends IInterface {

    int checkLicenseLevel(String license) throws RemoteException;

    ITunerInfo getTunerInfo(String license) throws RemoteException;

    IAPISetting getAPISetting(String license) throws RemoteException;

    ICA getCA(String license) throws RemoteException;

    IDTVInfo getDTVInfo(String license) throws RemoteException;

    IEPG getEPG(String license) throws RemoteException;

    IFilerProgramInjecter getFilerProgramInjecter(String license) throws RemoteException;

    IPVRFile getPVRFile(String license) throws RemoteException;

    IPVRFilePlayer getPVRFilePlayer(String license) throws RemoteException;

    IPlayEventHandler getPlayEventHandler(String license) throws RemoteException;

    IProgramInfo getProgramInfo(String license) throws RemoteException;

    IProgramSearch getProgramSearch(String license) throws RemoteException;

    IProgramSearchS2 getProgramSearchS2(String license) throws RemoteException;

    IQuickIntegration getQuickIntegration(String license) throws RemoteException;

    IReboot getRebootDTV(String license) throws RemoteException;

    IRecorder getRecorder(String license) throws RemoteException;

    IRemoteRealTimePlayer getRemoteRealTimePlayer(String license) throws RemoteException;

    ISubtitle getSubtitle(String license) throws RemoteException;

    ITVCast getTVCast(String license) throws RemoteException;

    ITeletext getTeletext(String license) throws RemoteException;

    ITimeShift getTimeShift(String license) throws RemoteException;

    ITunerS2Test getTunerS2Test(String license) throws RemoteException;

    ITunerTest getTunerTest(String license) throws RemoteException;

    IVMXCA getVMXCA(String license) throws RemoteException;

    abstract class Stub extends Binder implements IOutProcessManager {
        private static final String DESCRIPTOR = "com.tellato.aidl.IOutProcessManager";
        static final int TRANSACTION_checkLicenseLevel = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getTunerInfo = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getAPISetting = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getCA = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getDTVInfo = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getEPG = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getFilerProgramInjecter = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getPVRFile = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getPVRFilePlayer = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getPlayEventHandler = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getProgramInfo = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getProgramSearch = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getProgramSearchS2 = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getQuickIntegration = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getRebootDTV = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getRecorder = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getRemoteRealTimePlayer = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getSubtitle = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_getTVCast = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_getTeletext = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getTimeShift = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_getTunerS2Test = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_getTunerTest = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_getVMXCA = IBinder.FIRST_CALL_TRANSACTION + 23;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IOutProcessManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn instanceof IOutProcessManager) {
                return (IOutProcessManager) iIn;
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
                case TRANSACTION_checkLicenseLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.checkLicenseLevel(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getTunerInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ITunerInfo result = this.getTunerInfo(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getAPISetting: {
                    data.enforceInterface(DESCRIPTOR);
                    IAPISetting result = this.getAPISetting(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getCA: {
                    data.enforceInterface(DESCRIPTOR);
                    ICA result = this.getCA(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getDTVInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    IDTVInfo result = this.getDTVInfo(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getEPG: {
                    data.enforceInterface(DESCRIPTOR);
                    IEPG result = this.getEPG(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getFilerProgramInjecter: {
                    data.enforceInterface(DESCRIPTOR);
                    IFilerProgramInjecter result = this.getFilerProgramInjecter(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getPVRFile: {
                    data.enforceInterface(DESCRIPTOR);
                    IPVRFile result = this.getPVRFile(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getPVRFilePlayer: {
                    data.enforceInterface(DESCRIPTOR);
                    IPVRFilePlayer result = this.getPVRFilePlayer(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getPlayEventHandler: {
                    data.enforceInterface(DESCRIPTOR);
                    IPlayEventHandler result = this.getPlayEventHandler(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getProgramInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    IProgramInfo result = this.getProgramInfo(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getProgramSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    IProgramSearch result = this.getProgramSearch(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getProgramSearchS2: {
                    data.enforceInterface(DESCRIPTOR);
                    IProgramSearchS2 result = this.getProgramSearchS2(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getQuickIntegration: {
                    data.enforceInterface(DESCRIPTOR);
                    IQuickIntegration result = this.getQuickIntegration(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRebootDTV: {
                    data.enforceInterface(DESCRIPTOR);
                    IReboot result = this.getRebootDTV(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRecorder: {
                    data.enforceInterface(DESCRIPTOR);
                    IRecorder result = this.getRecorder(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRemoteRealTimePlayer: {
                    data.enforceInterface(DESCRIPTOR);
                    IRemoteRealTimePlayer result = this.getRemoteRealTimePlayer(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getSubtitle: {
                    data.enforceInterface(DESCRIPTOR);
                    ISubtitle result = this.getSubtitle(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getTVCast: {
                    data.enforceInterface(DESCRIPTOR);
                    ITVCast result = this.getTVCast(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getTeletext: {
                    data.enforceInterface(DESCRIPTOR);
                    ITeletext result = this.getTeletext(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getTimeShift: {
                    data.enforceInterface(DESCRIPTOR);
                    ITimeShift result = this.getTimeShift(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getTunerS2Test: {
                    data.enforceInterface(DESCRIPTOR);
                    ITunerS2Test result = this.getTunerS2Test(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getTunerTest: {
                    data.enforceInterface(DESCRIPTOR);
                    ITunerTest result = this.getTunerTest(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getVMXCA: {
                    data.enforceInterface(DESCRIPTOR);
                    IVMXCA result = this.getVMXCA(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IOutProcessManager {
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
            public int checkLicenseLevel(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_checkLicenseLevel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ITunerInfo getTunerInfo(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getTunerInfo, _data, _reply, 0);
                    _reply.readException();
                    return ITunerInfo.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IAPISetting getAPISetting(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getAPISetting, _data, _reply, 0);
                    _reply.readException();
                    return IAPISetting.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ICA getCA(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getCA, _data, _reply, 0);
                    _reply.readException();
                    return ICA.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IDTVInfo getDTVInfo(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getDTVInfo, _data, _reply, 0);
                    _reply.readException();
                    return IDTVInfo.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IEPG getEPG(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getEPG, _data, _reply, 0);
                    _reply.readException();
                    return IEPG.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IFilerProgramInjecter getFilerProgramInjecter(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getFilerProgramInjecter, _data, _reply, 0);
                    _reply.readException();
                    return IFilerProgramInjecter.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IPVRFile getPVRFile(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getPVRFile, _data, _reply, 0);
                    _reply.readException();
                    return IPVRFile.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IPVRFilePlayer getPVRFilePlayer(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getPVRFilePlayer, _data, _reply, 0);
                    _reply.readException();
                    return IPVRFilePlayer.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IPlayEventHandler getPlayEventHandler(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getPlayEventHandler, _data, _reply, 0);
                    _reply.readException();
                    return IPlayEventHandler.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IProgramInfo getProgramInfo(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getProgramInfo, _data, _reply, 0);
                    _reply.readException();
                    return IProgramInfo.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IProgramSearch getProgramSearch(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getProgramSearch, _data, _reply, 0);
                    _reply.readException();
                    return IProgramSearch.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IProgramSearchS2 getProgramSearchS2(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getProgramSearchS2, _data, _reply, 0);
                    _reply.readException();
                    return IProgramSearchS2.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IQuickIntegration getQuickIntegration(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getQuickIntegration, _data, _reply, 0);
                    _reply.readException();
                    return IQuickIntegration.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IReboot getRebootDTV(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getRebootDTV, _data, _reply, 0);
                    _reply.readException();
                    return IReboot.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IRecorder getRecorder(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getRecorder, _data, _reply, 0);
                    _reply.readException();
                    return IRecorder.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IRemoteRealTimePlayer getRemoteRealTimePlayer(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getRemoteRealTimePlayer, _data, _reply, 0);
                    _reply.readException();
                    return IRemoteRealTimePlayer.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ISubtitle getSubtitle(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getSubtitle, _data, _reply, 0);
                    _reply.readException();
                    return ISubtitle.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ITVCast getTVCast(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getTVCast, _data, _reply, 0);
                    _reply.readException();
                    return ITVCast.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ITeletext getTeletext(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getTeletext, _data, _reply, 0);
                    _reply.readException();
                    return ITeletext.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ITimeShift getTimeShift(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getTimeShift, _data, _reply, 0);
                    _reply.readException();
                    return ITimeShift.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ITunerS2Test getTunerS2Test(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getTunerS2Test, _data, _reply, 0);
                    _reply.readException();
                    return ITunerS2Test.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ITunerTest getTunerTest(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getTunerTest, _data, _reply, 0);
                    _reply.readException();
                    return ITunerTest.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IVMXCA getVMXCA(String license) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(license);
                    mRemote.transact(Stub.TRANSACTION_getVMXCA, _data, _reply, 0);
                    _reply.readException();
                    return IVMXCA.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
