/*
 * Client-side binder proxy for the Google Play services IDynamiteLoader interface. Each method
 * fills a Parcel from obtainData in a fixed order: the wrapped object, the string, then the int
 * version or a 0/1 flag and a long, and for the loader variant a second wrapped object. It sends
 * the Parcel with transact under its own transaction code and reads the reply as a WrappedObject.
 * Write order and codes must match the remote side exactly. A RemoteException from the binder
 * propagates to the caller.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import common.ResultReader;

import ipc.BaseProxy;
import ipc.ParcelHelper;

import wrapper.AdResponseData;
import wrapper.WrappedObject;

public final class DynamiteLoader extends BaseProxy
{
	public DynamiteLoader(IBinder binder)
	{
		super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
	}

	public final WrappedObject createModuleContext(AdResponseData adResponseData, String str, int version) throws RemoteException
	{
		Parcel data = obtainData();
		ParcelHelper.writeInterface(data, adResponseData);
		data.writeString(str);
		data.writeInt(version);
		// Transaction code 2; codes 8, 4 and 7 select the other three calls.
		return ResultReader.readWrappedObject(transact(data, 2));
	}

	public final WrappedObject createModuleContextWithLoader(AdResponseData adResponseData, String str, int version, AdResponseData adResponseData2) throws RemoteException
	{
		Parcel data = obtainData();
		ParcelHelper.writeInterface(data, adResponseData);
		data.writeString(str);
		data.writeInt(version);
		ParcelHelper.writeInterface(data, adResponseData2);
		return ResultReader.readWrappedObject(transact(data, 8));
	}

	public final WrappedObject createModule(AdResponseData adResponseData, String str, int version) throws RemoteException
	{
		Parcel data = obtainData();
		ParcelHelper.writeInterface(data, adResponseData);
		data.writeString(str);
		data.writeInt(version);
		return ResultReader.readWrappedObject(transact(data, 4));
	}

	public final WrappedObject createModuleIfNewer(AdResponseData adResponseData, String str, boolean flag, long value) throws RemoteException
	{
		Parcel data = obtainData();
		ParcelHelper.writeInterface(data, adResponseData);
		data.writeString(str);
		// The boolean goes over the wire as an int, 1 for true and 0 for false.
		data.writeInt(flag ? 1 : 0);
		data.writeLong(value);
		return ResultReader.readWrappedObject(transact(data, 7));
	}
}
