/*
 * The tuner's channel list, playback, audio/subtitle tracks, front panel and parental PIN check, called by
 * the wrapper com.tellato.dtv.acpi.ProgramInfo (all its members).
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
import java.util.List;

public interface IProgramInfo extends IInterface {

    boolean checkPass(String pass) throws RemoteException;

    boolean deleteProgram(int progId) throws RemoteException;

    boolean favProgram(int progId) throws RemoteException;

    AudioInfoParcel[] getAudioInfos() throws RemoteException;

    String[] getAudioLanguages() throws RemoteException;

    int getCurrentAudioIndex() throws RemoteException;

    int getCurrentAudioLanguage() throws RemoteException;

    int getCurrentAudioTrack() throws RemoteException;

    int getPlayProgramID() throws RemoteException;

    int getCurrentSubtitle() throws RemoteException;

    List<String> getEPG(int progId, int weekday) throws RemoteException;

    List<String> getPFEPG() throws RemoteException;

    List<ProgramParcel> getPrograms() throws RemoteException;

    String getStreamTime() throws RemoteException;

    String[] getSubtitles() throws RemoteException;

    int getWeekday() throws RemoteException;

    boolean lockProgram(int progId) throws RemoteException;

    void playProgram(int progId) throws RemoteException;

    void removeAllProgram() throws RemoteException;

    boolean renameProgram(int progId, String newName) throws RemoteException;

    boolean setAudioIndex(int audioIndex) throws RemoteException;

    boolean setAudioLanguage(int langIndex) throws RemoteException;

    boolean setAudioTrack(int track) throws RemoteException;

    boolean setLCNOnOff(boolean on) throws RemoteException;

    void setPanelDefaultState(boolean defaultState) throws RemoteException;

    void setPanelDisplay(String content) throws RemoteException;

    boolean setSubtitle(int subtitleIndex) throws RemoteException;

    boolean skipProgram(int progId) throws RemoteException;

    boolean unlockPlay(String pass) throws RemoteException;

    abstract class Stub extends Binder implements IProgramInfo {
        private static final String DESCRIPTOR = "com.tellato.aidl.IProgramInfo";
        static final int TRANSACTION_checkPass = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_deleteProgram = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_favProgram = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getAudioInfos = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getAudioLanguages = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getCurrentAudioIndex = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getCurrentAudioLanguage = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getCurrentAudioTrack = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getPlayProgramID = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getCurrentSubtitle = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getEPG = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getPFEPG = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getPrograms = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getStreamTime = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getSubtitles = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getWeekday = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_lockProgram = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_playProgram = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_removeAllProgram = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_renameProgram = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setAudioIndex = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_setAudioLanguage = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_setAudioTrack = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_setLCNOnOff = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_setPanelDefaultState = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_setPanelDisplay = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setSubtitle = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_skipProgram = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_unlockPlay = IBinder.FIRST_CALL_TRANSACTION + 28;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IProgramInfo asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn instanceof IProgramInfo) {
                return (IProgramInfo) iIn;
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
                case TRANSACTION_checkPass: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.checkPass(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_deleteProgram: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.deleteProgram(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_favProgram: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.favProgram(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAudioInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    AudioInfoParcel[] result = this.getAudioInfos();
                    reply.writeNoException();
                    reply.writeTypedArray(result, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getAudioLanguages: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] result = this.getAudioLanguages();
                    reply.writeNoException();
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_getCurrentAudioIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getCurrentAudioIndex();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getCurrentAudioLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getCurrentAudioLanguage();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getCurrentAudioTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getCurrentAudioTrack();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPlayProgramID: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getPlayProgramID();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getCurrentSubtitle: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getCurrentSubtitle();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getEPG: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> result = this.getEPG(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getPFEPG: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> result = this.getPFEPG();
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getPrograms: {
                    data.enforceInterface(DESCRIPTOR);
                    List<ProgramParcel> result = this.getPrograms();
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getStreamTime: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getStreamTime();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getSubtitles: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] result = this.getSubtitles();
                    reply.writeNoException();
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_getWeekday: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getWeekday();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_lockProgram: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.lockProgram(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_playProgram: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playProgram(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeAllProgram: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeAllProgram();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_renameProgram: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.renameProgram(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setAudioIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.setAudioIndex(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setAudioLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.setAudioLanguage(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setAudioTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.setAudioTrack(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setLCNOnOff: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.setLCNOnOff(data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setPanelDefaultState: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setPanelDefaultState(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPanelDisplay: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setPanelDisplay(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSubtitle: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.setSubtitle(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_skipProgram: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.skipProgram(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_unlockPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.unlockPlay(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IProgramInfo {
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
            public boolean checkPass(String pass) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(pass);
                    mRemote.transact(Stub.TRANSACTION_checkPass, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean deleteProgram(int progId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progId);
                    mRemote.transact(Stub.TRANSACTION_deleteProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean favProgram(int progId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progId);
                    mRemote.transact(Stub.TRANSACTION_favProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public AudioInfoParcel[] getAudioInfos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAudioInfos, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createTypedArray(AudioInfoParcel.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String[] getAudioLanguages() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAudioLanguages, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCurrentAudioIndex() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentAudioIndex, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCurrentAudioLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentAudioLanguage, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCurrentAudioTrack() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentAudioTrack, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPlayProgramID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayProgramID, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCurrentSubtitle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentSubtitle, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<String> getEPG(int progId, int weekday) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progId);
                    _data.writeInt(weekday);
                    mRemote.transact(Stub.TRANSACTION_getEPG, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<String> getPFEPG() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPFEPG, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<ProgramParcel> getPrograms() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPrograms, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createTypedArrayList(ProgramParcel.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getStreamTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getStreamTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String[] getSubtitles() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSubtitles, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getWeekday() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getWeekday, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean lockProgram(int progId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progId);
                    mRemote.transact(Stub.TRANSACTION_lockProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playProgram(int progId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progId);
                    mRemote.transact(Stub.TRANSACTION_playProgram, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeAllProgram() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_removeAllProgram, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean renameProgram(int progId, String newName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progId);
                    _data.writeString(newName);
                    mRemote.transact(Stub.TRANSACTION_renameProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setAudioIndex(int audioIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(audioIndex);
                    mRemote.transact(Stub.TRANSACTION_setAudioIndex, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setAudioLanguage(int langIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(langIndex);
                    mRemote.transact(Stub.TRANSACTION_setAudioLanguage, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setAudioTrack(int track) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(track);
                    mRemote.transact(Stub.TRANSACTION_setAudioTrack, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setLCNOnOff(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setLCNOnOff, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPanelDefaultState(boolean defaultState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(defaultState ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setPanelDefaultState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPanelDisplay(String content) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(content);
                    mRemote.transact(Stub.TRANSACTION_setPanelDisplay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setSubtitle(int subtitleIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(subtitleIndex);
                    mRemote.transact(Stub.TRANSACTION_setSubtitle, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean skipProgram(int progId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progId);
                    mRemote.transact(Stub.TRANSACTION_skipProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean unlockPlay(String pass) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(pass);
                    mRemote.transact(Stub.TRANSACTION_unlockPlay, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
