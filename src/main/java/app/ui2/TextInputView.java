package app.ui2;

import tech.skot.core.components.SKComponentVC;

/**
 * View contract for text input: reading the text and setting the value and placeholder.
 */
public interface TextInputView extends SKComponentVC {
  String getText2();

  void setInputValue(String value);

  void setPlaceholder(String placeholder);
}
