/*
 * Base for location API calls bound to CreateAccountContract.API; a forwards its status to g, and
 * c returns its status unchanged.
 */
package app.parcel;

import com.google.android.gms.common.api.Status;

import apicore.EndTripRepository;

public abstract class LocationOperation extends com.google.android.gms.common.api.internal.a_2 {
  public LocationOperation(EndTripRepository googleApi) {
    super(CreateAccountContract.API, googleApi);
  }

  @Override
  public final void a(Status status) {
    g(status);
  }

  @Override
  public final Status c(Status value) {
    return value;
  }
}
