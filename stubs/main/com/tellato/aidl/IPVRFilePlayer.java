/*
 * A feature interface of the tuner service that IOutProcessManager.getPVRFilePlayer hands out. Its members are
 * called only by the wrapper com.tellato.dtv.acpi.PVRFilePlayer, which stays out of the build (README), so none is
 * written here: DTVACPIManager only passes it on as a type.
 *
 * Stand-in (stubs/main) for the vendor's client definition of this Binder interface, which the tree
 * lacks; it is written from its callers, in the hand-written Stub/Proxy shape of the present interfaces
 * (IAPISetting, ITunerInfo). The descriptor follows their pattern; the transaction numbers are this project's
 * own (the vendor's order is not known), so it talks to the tuner stand-in, not to a real box.
 */
package com.tellato.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPVRFilePlayer extends IInterface {

    abstract class Stub extends Binder implements IPVRFilePlayer {
        private static final String DESCRIPTOR = "com.tellato.aidl.IPVRFilePlayer";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPVRFilePlayer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn instanceof IPVRFilePlayer) {
                return (IPVRFilePlayer) iIn;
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

        private static class Proxy implements IPVRFilePlayer {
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
