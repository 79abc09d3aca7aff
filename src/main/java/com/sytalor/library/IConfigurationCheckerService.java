/*
 * Defines a Binder interface through which a client asks a service for root and Magisk probe
 * results, with Stub as the receiving side and Proxy as the sending side. A client wraps the
 * service's IBinder with Stub.asInterface. In the same process it gets the implementing object
 * itself; otherwise it gets a Proxy that writes the interface token, sends a transaction code and
 * reads back an exception header and one int. On the receiving side onTransact checks the token,
 * runs the probe for the code (RootDetector's Java probes, MagiskNativeChecks' native ones or
 * MagiskPathSearcher) and writes the answer, with booleans as 1 or 0. Both ends must agree on
 * DESCRIPTOR and on every code.
 */
package com.sytalor.library;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.sytalor.library.internal.MagiskPathSearcher;
import com.sytalor.library.internal.magisk.MagiskNativeChecks;
import com.sytalor.library.internal.magisk.RootDetector;

import java.util.List;

public interface IConfigurationCheckerService extends IInterface {
    abstract class Stub extends Binder implements IConfigurationCheckerService {
        /**
         * The Proxy sends this as the interface token and onTransact checks it. It is this
         * interface's full name and must match on both ends.
         */
        private static final String DESCRIPTOR = "com.sytalor.library.IConfigurationCheckerService";
        /**
         * Codes start at 1, the value of FIRST_CALL_TRANSACTION, so each lies inside the range
         * whose token onTransact enforces. Renumbering one changes what a process that still sends
         * the old number receives.
         */
        static final int TRANSACTION_isMagiskPresent = 2;
        static final int TRANSACTION_isRootDetected = 6;
        static final int TRANSACTION_isDeviceTampered = 8;
        static final int TRANSACTION_isMagiskHidden = 3;
        static final int TRANSACTION_getSecurityLevel = 5;
        /**
         * Codes 4 and 9 have no method in the interface, so only a raw transact with that code
         * reaches their cases.
         */
        static final int TRANSACTION_isMagiskSuMarkerPresent = 9;

        static final int TRANSACTION_isSystemModified = 7;
        static final int TRANSACTION_isHookDetected = 1;
        static final int TRANSACTION_isKernelSuMountPresent = 4;
        private static final int TRANSACTION_getConfigVersion = 10;

        /**
         * 0 is below FIRST_CALL_TRANSACTION and matches no case, so a transaction with it skips
         * the token check and falls to Binder.onTransact.
         */
        public static final int NO_CODE = 0;


        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface return it instead of a Proxy when caller and service share a process.
            attachInterface(this, Stub.DESCRIPTOR);
        }

        /**
         * The local object when the service runs in this process, a Proxy over the binder otherwise.
         */
        public static IConfigurationCheckerService asInterface(IBinder obj) {
            if (obj == null) {
                // A null binder, such as one from a service not yet connected, gives null rather
                // than a Proxy over nothing.
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IConfigurationCheckerService) {
                return (IConfigurationCheckerService) local;
            }
            // A binder from another process has no local interface, so calls go through
            // transactions. A new Proxy is built on each call of asInterface.
            return new Proxy(obj);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only calls in the FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION range carry a
            // token. INTERFACE_TRANSACTION and other system codes lie outside
            // it and skip the check. enforceInterface throws SecurityException on a mismatched
            // token.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(Stub.DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query with the same string the Proxy
                    // sends as its token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isHookDetected: {
                    // Reading RootDetector.values runs RootDetector's static initializer.
                    List<String> values = RootDetector.values;
                    boolean r = (new MagiskPathSearcher()).hasMagiskBinary();
                    // Every case replies with the same layout: an empty exception header, then one
                    // int. The Proxy reads them in that order.
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isMagiskPresent: {
                    List<String> values = RootDetector.values;
                    boolean r = RootDetector.RootProbe.isMagiskInstalled();
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isMagiskHidden: {
                    List<String> values = RootDetector.values;
                    boolean r = RootDetector.RootProbe.hasMagiskMount();
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isKernelSuMountPresent: {
                    List<String> values = RootDetector.values;
                    boolean r = RootDetector.RootProbe.hasKsuMount();
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getSecurityLevel: {
                    List<String> values = RootDetector.values;
                    // The answer is the TracerPid of the service's own process rather than a
                    // level. It is 0 when no tracer is attached, or for example 1234 when a
                    // debugger with pid 1234 is attached.
                    int tracerPid = RootDetector.RootProbe.getTracerPid();
                    reply.writeNoException();
                    reply.writeInt(tracerPid);
                    return true;
                }
                case TRANSACTION_isRootDetected: {
                    // These native cases do not read RootDetector.values first.
                    boolean r = MagiskNativeChecks.isRootDetected();
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isSystemModified: {
                    boolean r = MagiskNativeChecks.isSystemModified();
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isDeviceTampered: {
                    boolean r = MagiskNativeChecks.isDeviceTampered();
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isMagiskSuMarkerPresent: {
                    boolean r = MagiskNativeChecks.isMagiskSuMarkerPresent();
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getConfigVersion: {
                    // Only this case calls an instance method, so its answer comes from the
                    // implementing subclass. Every other case answers from a static probe,
                    // whatever the subclass's method of that name returns.
                    int _result = getConfigVersion();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                    default:
                        // Codes that no case names, including system ones such as ping and dump,
                        // go to Binder, which returns false for codes it does not know.
                        return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side for a service in another process: each method is one synchronous transaction
         * over remote.
         */
        public static class Proxy implements IConfigurationCheckerService
        {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean isRootDetected() throws RemoteException
            {
                // Both parcels come from the pool and go back in the finally block, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so transact returns only once the reply
                    // is filled in. If the service has died, it throws DeadObjectException, which
                    // is a RemoteException.
                    this.remote.transact(Stub.TRANSACTION_isRootDetected, _data, _reply, 0);
                    // readException must come first because the reply starts with the exception
                    // header. It rethrows an exception the service wrote there, and only then is
                    // the int read.
                    _reply.readException();
                    // Any nonzero int counts as true, though the Stub only ever writes 1 or 0.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final IBinder asBinder() {
                // This is the remote binder itself, so asInterface on it builds another Proxy over
                // the same service.
                return this.remote;
            }

            @Override
            public final boolean isMagiskPresent() throws RemoteException {

                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean _result;
                    try {
                        _data.writeInterfaceToken(Stub.DESCRIPTOR);
                        this.remote.transact(Stub.TRANSACTION_isMagiskPresent, _data, _reply, 0);
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                }


            @Override
            public final boolean isHookDetected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(Stub.TRANSACTION_isHookDetected, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final boolean isMagiskHidden() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(Stub.TRANSACTION_isMagiskHidden, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final int getSecurityLevel() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(Stub.TRANSACTION_getSecurityLevel, _data, _reply, 0);
                    _reply.readException();
                    // The int is taken as is, with no 1 or 0 mapping, because the service sends a
                    // pid here.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final boolean isDeviceTampered() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(Stub.TRANSACTION_isDeviceTampered, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final boolean isSystemModified() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(Stub.TRANSACTION_isSystemModified, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final int getConfigVersion() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(Stub.TRANSACTION_getConfigVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Answered remotely by the native search for the magisk command.
     */
    boolean isRootDetected() throws RemoteException;

    /**
     * The only remote answer that comes from the service's implementation of this method.
     */
    int getConfigVersion() throws RemoteException;

    /**
     * Answered remotely by the native scan of the mounts for Magisk.
     */
    boolean isDeviceTampered() throws RemoteException;

    /**
     * Answered remotely with true when a file named magisk exists in one of the directories in
     * RootDetector.values.
     */
    boolean isMagiskPresent() throws RemoteException;

    /**
     * Answered remotely by MagiskPathSearcher.hasMagiskBinary.
     */
    boolean isHookDetected() throws RemoteException;

    /**
     * Answered remotely with true when a line of the service process's /proc/self/mounts contains
     * a Magisk marker such as magisk or /data/adb/modules. An unreadable mounts file gives false.
     */
    boolean isMagiskHidden() throws RemoteException;

     /**
      * Answered remotely with the service process's TracerPid, which is 0 when no tracer is
      * attached.
      */
     int getSecurityLevel() throws RemoteException;

    /**
     * Answered remotely by the native search for the magisk command that uses which.
     */
    boolean isSystemModified() throws RemoteException;

}
