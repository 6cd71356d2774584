/*
 * Binder proxy for the IDynamiteLoaderV2 interface. Both methods write the same argument sequence:
 * a wrapped object, a string, an int version and a second wrapped object. Each returns the reply
 * read as a WrappedObject.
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

public final class DynamiteLoaderV2 extends BaseProxy
{
	public DynamiteLoaderV2(IBinder binder)
	{
		super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
	}

	public final WrappedObject createModuleContextV2(AdResponseData adResponseData, String str, int version, AdResponseData adResponseData2) throws RemoteException
	{
		Parcel data = obtainData();
		ParcelHelper.writeInterface(data, adResponseData);
		data.writeString(str);
		data.writeInt(version);
		ParcelHelper.writeInterface(data, adResponseData2);
		// The Parcel layout is identical to that of createModuleContextV2WithLoader, so only code
		// 2 versus 3 decides which remote call runs.
		return ResultReader.readWrappedObject(transact(data, 2));
	}

	public final WrappedObject createModuleContextV2WithLoader(AdResponseData adResponseData, String str, int version, AdResponseData adResponseData2) throws RemoteException
	{
		Parcel data = obtainData();
		ParcelHelper.writeInterface(data, adResponseData);
		data.writeString(str);
		data.writeInt(version);
		ParcelHelper.writeInterface(data, adResponseData2);
		return ResultReader.readWrappedObject(transact(data, 3));
	}
}
