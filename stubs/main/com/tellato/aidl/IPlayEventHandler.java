/*
 * Feature interface returned by IOutProcessManager.getPlayEventHandler. It has no members: its only user, the
 * wrapper com.tellato.dtv.acpi.PlayEventHandler, is out of the build (README); DTVACPIManager only passes it on.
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

public interface IPlayEventHandler extends IInterface {

    abstract class Stub extends Binder implements IPlayEventHandler {
        private static final String DESCRIPTOR = "com.tellato.aidl.IPlayEventHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPlayEventHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn instanceof IPlayEventHandler) {
                return (IPlayEventHandler) iIn;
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
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPlayEventHandler {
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
        }
    }
}
