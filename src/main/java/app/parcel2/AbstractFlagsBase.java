/*
 * Abstract base joining PreferredStoreItemBinding with ChannelService, plus a zero DEFAULT_VALUE
 * constant.
 */
package app.parcel2;

public abstract class AbstractFlagsBase extends PreferredStoreItemBinding implements ChannelService {
    public static final int DEFAULT_VALUE = 0;
}
