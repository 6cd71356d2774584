package geodata.model;

/**
 * A trace of the device's movement, queued for upload like locations and visits.
 */
public final class Trace2 {
}
