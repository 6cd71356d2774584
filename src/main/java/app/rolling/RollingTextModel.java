package app.rolling;

import java.util.ArrayList;

import strategy.DefaultRollingStrategy;
import strategy.RollingStrategy;

public final class RollingTextModel {

  /**
   * Raw list, so element types are not checked at compile time.
   */
  public final ArrayList characters = new ArrayList<>();

  /** Rolling strategy for the characters. */
  public RollingStrategy rollingStrategy = new DefaultRollingStrategy();
}
