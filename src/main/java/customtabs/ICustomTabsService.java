/*
 * Defines a Binder interface for a custom tabs service with two calls: opening a session with a
 * callback, and a warmup that takes flags. Stub.asInterface hands back the local object when the
 * binder lives in the same process. Otherwise it wraps the binder in Proxy. For each call, Proxy
 * writes the interface token and arguments into a Parcel, sends a transaction with a fixed code,
 * checks for a remote exception, and turns the reply int into a boolean.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
   boolean newSession(android.support.customtabs.ICustomTabsCallback callback) throws RemoteException;

   boolean warmup(long flags) throws RemoteException;

   public abstract static class Stub extends Binder implements ICustomTabsService {
      public static ICustomTabsService asInterface(IBinder obj) {
         if(obj == null) {
            return null;
         } else {
            // The lookup yields an object only for a local Binder registered under this
            // descriptor; any other binder gets a Proxy, so calls go through transact.
            IInterface iin = obj.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            return iin != null && iin instanceof ICustomTabsService?(ICustomTabsService)iin:new ICustomTabsService.Stub.Proxy(obj);
         }
      }

      private static class Proxy implements ICustomTabsService {
         private IBinder remote;

         Proxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            return this.remote;
         }

         public boolean newSession(android.support.customtabs.ICustomTabsCallback callback) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            boolean _result;
            try {
               _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
               // A null callback is sent as a null binder rather than failing here.
               IBinder _arg = null;
               if(callback != null) {
                  _arg = callback.asBinder();
               }

               _data.writeStrongBinder(_arg);
               // Code 3 must match the code the receiving side uses for newSession; flag 0 makes
               // the call wait for the reply.
               this.remote.transact(3, _data, _reply, 0);
               // This rethrows any exception the remote side wrote, so the result int is read only
               // after a successful call.
               _reply.readException();
               _result = 0 != _reply.readInt();
            } finally {
               // Recycling in finally returns both parcels to the pool even when transact or
               // readException throws.
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }

         public boolean warmup(long flags) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            boolean _result;
            try {
               _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
               _data.writeLong(flags);
               this.remote.transact(2, _data, _reply, 0);
               _reply.readException();
               _result = 0 != _reply.readInt();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }
      }
   }
}
