/*
 * On task failure, writes the timestamp captured at construction into the owner
 * VisionClientHolder's shared lastId, replacing whatever value it held.
 */
package app.parcel2;

import app.tasks.FailureListener;

public final class TimestampFailureListener implements FailureListener {
    public final VisionClientHolder owner;
    public final long timestamp;

    public TimestampFailureListener(VisionClientHolder owner, long timestamp) {
      this.owner = owner;
      this.timestamp = timestamp;
    }
    
    @Override
    public final void onFailure(Exception exception) {
      owner.lastId.set(timestamp);
    }
}
