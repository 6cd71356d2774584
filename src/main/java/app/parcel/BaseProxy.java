/*
 * Base for binder client proxies: obtainData starts a request parcel headed by the interface
 * descriptor, and subclasses write their arguments into it. They then send it with
 * transactAndRecycle when only a remote exception matters, or with transactForReply when reply
 * data is read. Both send methods recycle the request parcel, so it must not be reused afterwards.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {

  public final int proxyType;

  public final IBinder remote;

  public final String descriptor;

  public BaseProxy(IBinder iBinder, String str, int i2) {
    this.proxyType = i2;
    this.remote = iBinder;
    this.descriptor = str;
  }

  public final void transactAndRecycle(Parcel parcel, int i) {
    Parcel obtain = Parcel.obtain();
    try {
      this.remote.transact(i, parcel, obtain, 0);
      obtain.readException();
    } catch (RemoteException e) {
      // The RemoteException is rethrown unchecked, so callers need not declare it.
      throw BaseProxy.<RuntimeException>sneakyThrow(e);
    } finally {
      parcel.recycle();
      obtain.recycle();
    }
  }

  /**
   * The caller owns the returned reply and must recycle it; on failure the reply is recycled here
   * before the exception is rethrown.
   */
  public final Parcel transactForReply(Parcel parcel, int i) {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(i, parcel, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } catch (RemoteException e) {
      reply.recycle();
      throw BaseProxy.<RuntimeException>sneakyThrow(e);
    } finally {
      parcel.recycle();
    }
    return reply;
  }

  public final Parcel obtainData() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
