/*
 * Builds a three-button bar section. The constructor settles defaulted arguments from a bit mask,
 * checks the titles, and asks the session manager for the button view, wiring one click handler
 * per button with this section and onDismiss. As HeroSection variant 0, destroying it destroys no
 * child node of its own.
 */
package app.ui2;

import app.factory.ServicesKt;
import com.ei.mp.sdkv2.internal.ArgumentChecks;
import tech.skot.core.components.SKComponentVC;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ButtonBarSection extends HeroSection {
  public final ButtonView buttonsNode;

  public final void setButtonsVisible(boolean isVisible) {
    this.buttonsNode.setVisible(isVisible);
  }

  @Override
  public final SKComponentVC getView() {
    return (SKComponentVC) this.buttonsNode;
  }

  public ButtonBarSection(String titleLeftButton, String titleMiddleButton, String titleRightButton, Function1<? super ButtonView.Button, Unit> onDismiss, boolean isHidden, ButtonView.ButtonStyle.PrimaryStyle primaryStyle, int styleMask) {

    super(0);
    String middleTitle;
    // Bit 0x2 replaces the middle title with an empty string before the checks run. For example,
    // styleMask 0x12 gives an empty middle title and hidden false.
    if ((styleMask & 2) != 0) {
      middleTitle = "";
    } else {
      middleTitle = titleMiddleButton;
    }
    ArgumentChecks.checkParameters(titleLeftButton, "titleLeftButton", middleTitle, "titleMiddleButton", titleRightButton, "titleRightButton");
    // Bit 0x10 forces the bar visible, 0x20 sets the flag passed after the titles, and 0x40 drops
    // the primary style to null.
    boolean hidden = (styleMask & 0x10) != 0 ? false : isHidden;
    boolean maskFlag = (styleMask & 0x20) != 0;
    ButtonView.ButtonStyle.PrimaryStyle style = (styleMask & 0x40) != 0 ? null : primaryStyle;
    this.buttonsNode = ServicesKt.sessionManager.createButtonView(hidden,
                                                                  new LeftButtonClickHandler(this, onDismiss),
                                                                  new MiddleButtonClickHandler(this, onDismiss),
                                                                  new RightButtonClickHandler(this, onDismiss),
                                                                  titleLeftButton,
                                                                  middleTitle,
                                                                  titleRightButton,
                                                                  maskFlag,
                                                                  style);
  }
}
