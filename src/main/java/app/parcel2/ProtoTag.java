/*
 * Memberless annotation whose class keys the encoders' descriptor maps.
 */
package app.parcel2;

public @interface ProtoTag {}
