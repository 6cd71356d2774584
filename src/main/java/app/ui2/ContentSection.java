/*
 * Item whose view is a text input from the session manager, given the label and the action unless
 * the mask removes them.
 */
package app.ui2;

import app.factory.ServicesKt;
import components.BaseItem;
import tech.skot.core.components.SKComponentVC;
import functions.ZeroArgFunction;

public final class ContentSection extends BaseItem {
  public final TextInputView nodeContent;

  @Override
  public final SKComponentVC getView() {
    return (SKComponentVC) this.nodeContent;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  public ContentSection(int contentId, String label, ZeroArgFunction action) {

    super();
    // contentId works as a mask: bit 0x2 nulls the label and 0x4 the action, so a value of 6 nulls
    // both.
    String text = (contentId & 2) != 0 ? null : label;
    ZeroArgFunction callback = (contentId & 4) != 0 ? null : action;
    TextInputView view = ServicesKt.sessionManager.createTextInputView(text, null, callback);
    this.nodeContent = view;
  }
}
