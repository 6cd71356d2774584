/*
 * Final class that replaces equals and hashCode with bodies of its own.
 */
package app.parcel2;

public final class Sentinel {
  @Override
  public final boolean equals(Object paramObject)
  {
    throw null;
  }
  
  @Override
  public final int hashCode()
  {
    throw null;
  }
}
