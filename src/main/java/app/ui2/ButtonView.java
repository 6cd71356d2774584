/*
 * View contract for the pay bar's buttons, covering visibility, style and error clearing, with
 * three style singletons built once at class load.
 */
package app.ui2;

import tech.skot.core.components.SKComponentVC;

public interface ButtonView extends SKComponentVC {
  void setVisible(boolean visible);

  void setButtonStyle(ButtonView.ButtonStyle style);

  void clearError();

  /** The pay bar's three buttons, as its section tells its handler which one was tapped. */
  enum Button { Direct, Split, Differed }

  /**
   * Each nested style has no fields and exposes one INSTANCE made in its static block; callers
   * pass one of those instances to setButtonStyle.
   */
  public abstract static class ButtonStyle {

    public static final class TertiaryStyle extends ButtonView.ButtonStyle {
      public static final ButtonView.ButtonStyle.TertiaryStyle INSTANCE;

      static {
        ButtonView.ButtonStyle.TertiaryStyle style = new ButtonView.ButtonStyle.TertiaryStyle();
        INSTANCE = style;
      }
    }

    public static final class SecondaryStyle extends ButtonView.ButtonStyle {
      public static final ButtonView.ButtonStyle.SecondaryStyle INSTANCE;

      static {
        ButtonView.ButtonStyle.SecondaryStyle style = new ButtonView.ButtonStyle.SecondaryStyle();
        INSTANCE = style;
      }
    }

    public static final class PrimaryStyle extends ButtonView.ButtonStyle {
      public static final ButtonView.ButtonStyle.PrimaryStyle INSTANCE;

      static {
        ButtonView.ButtonStyle.PrimaryStyle style = new ButtonView.ButtonStyle.PrimaryStyle();
        INSTANCE = style;
      }
    }
  }
}
