package com.lorveria.geodata.places;

import java.util.Date;

public final class PlaceCallbackState {
    /**
     * date of the last sent callback
     */
    public Date lastEventTime;

    public PlaceCallbackState() {
        // Epoch 0 makes the elapsed time large, so the first callback passes the interval check.
        lastEventTime = new Date(0);
    }
}
