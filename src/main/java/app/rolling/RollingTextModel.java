package app.rolling;

import java.util.ArrayList;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.DefaultCharStrategy;

/**
 * Mutable state for rolling text: a character list that starts empty and an ordering strategy that
 * can be replaced.
 */
public final class RollingTextModel {

  public final ArrayList characters = new ArrayList<>();

  /** Rolling strategy for the characters. */
  public CharOrderStrategy rollingStrategy = new DefaultCharStrategy();
}
