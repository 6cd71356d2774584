/*
 * Plain mutable holder for four beacon frame values, with no behavior.
 */
package bluetooth;

public final class BeaconFrame
{
    public byte frameType;
    public int dataLength;
    public int manufacturerId;
    public int txPower;
}
