package app.parcel2;

/**
 * A module of the beacon SDK's manager component that gives none of the values the component
 * builds: the component takes it and keeps nothing of it.
 */
public final class TimeHolder {
}
