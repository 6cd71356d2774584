/*
 * Label is "no" from the no-arg constructor and "yes" from the int one, whatever marker holds.
 */
package app.core.flags;

public final class FlagLabel {

  public final String label;

  public FlagLabel() {
    label = "no";
  }

  public FlagLabel(int marker) {
    label = "yes";
  }
}
