package app.ui2;

import components.ItemDelegate;

public interface TextInputView extends ItemDelegate {
  String getText2();

  /**
   * Value and placeholder are set by separate calls.
   */
  void setInputValue(String value);

  void setPlaceholder(String placeholder);
}
