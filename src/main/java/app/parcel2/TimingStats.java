package app.parcel2;

/**
 * Mutable timing figures held as nullable Long fields.
 */
public final class TimingStats {
    public Long startTime;
    public Long endTime;
    public Long totalTime;
    public Long minTime;
    public Long maxTime;
    public Long sampleCount;
}
