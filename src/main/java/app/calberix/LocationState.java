/*
 * Lists the four states a location step can report: idle, OK, location not found and stores not
 * found.
 */
package app.calberix;

public enum LocationState {
    IDLE,
    OK,
    LOCATION_NOT_FOUND,
    STORES_NOT_FOUND
}
