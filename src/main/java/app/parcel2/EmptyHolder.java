/*
 * Final class with no fields, methods or declared constructor.
 */
package app.parcel2;

public final class EmptyHolder {}
