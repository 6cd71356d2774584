/*
 * Labelled form row holding a filtered text field. The constructor uses a bit mask to decide which
 * optional arguments become null and records the skippable flag. It builds the field with this row
 * and a selection callback wrapping onChange, then binds the field into the row's scope. isValid
 * and getInput both go straight to that field.
 */
package app.ui2;

import functions.OneArgFunction;
import kotlin.Unit;
import textformat.TextTransform;
import widgets.PropertyResolverRegistry;

public final class FormSection extends LabelledViewModel {
  public final boolean isSkippable;
  public final FilteredTextField nodeState;

  /** The field, under the name the profile screens read and set its text by. */
  public final FilteredTextField getInput() {
    return this.nodeState;
  }

  public final boolean isValid() {
    return this.nodeState.isValid();
  }

  /** The form its Kotlin callers write, every argument given and the change last; none gives the skippable flag, so it is its default (0x800). */
  public FormSection(String label, LabelItem.Content.IconContent trailingIcon, Boolean isEnabled, String hintText, Integer maxLength, TextTransform textTransform, PropertyResolverRegistry.Kind allowedCharacters, OneArgFunction<? super Boolean, Unit> onChange) {
    this(label, trailingIcon, isEnabled, hintText, maxLength, textTransform, allowedCharacters, onChange, 0x800);
  }

  public FormSection(String label, LabelItem.Content.IconContent trailingIcon, Boolean isEnabled, String hintText, Integer maxLength, TextTransform textTransform, PropertyResolverRegistry.Kind allowedCharacters, OneArgFunction<? super Boolean, Unit> onChange, int defaultsMask) {
    // Bits 0x1, 0x4 and 0x8 null the label, trailing icon and enabled flag. For example, mask
    // 0x805 nulls the label and icon and marks the row skippable.
    super((defaultsMask & 1) != 0 ? null : label,
          null,
          null,
          (defaultsMask & 4) != 0 ? null : trailingIcon,
          null,
          (defaultsMask & 8) != 0 ? null : isEnabled,
          null,
          false,
          null,
          402);
    // Bits 0x40, 0x80 and 0x100 null the max length, transform and allowed characters. hintText
    // has no bit and is always passed.
    Integer length = (defaultsMask & 0x40) != 0 ? null : maxLength;
    TextTransform transform = (defaultsMask & 0x80) != 0 ? null : textTransform;
    PropertyResolverRegistry.Kind characters = (defaultsMask & 0x100) != 0 ? null : allowedCharacters;
    this.isSkippable = (defaultsMask & 0x800) != 0;
    SelectionCallback callback = new SelectionCallback(this, onChange);
    this.nodeState = new FilteredTextField(hintText,
                                           false,
                                           characters,
                                           length,
                                           transform,
                                           this,
                                           callback);
    // The binding that the field returns is handed to the inherited scope rather than kept in a
    // field.
    this.scope.add(this.nodeState.bind(null));
  }
}
