/*
 * IInterface contract with one method that builds a Channel from AdResponseData and a
 * ConnectRequest.
 */
package app.parcel2;

import android.os.IInterface;

import app.ad.AdResponseData;

public interface ChannelService extends IInterface {
    Channel newChannel(AdResponseData data, ConnectRequest request);
}
