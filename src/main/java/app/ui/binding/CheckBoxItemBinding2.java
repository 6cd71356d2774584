/*
 * Binds a row layout that pairs a MaterialCheckBox with an included receipt item, whose views
 * ExpenseLabelsBinding.bind resolves. inflate creates the row from
 * R.layout.faq_contact_tdc_multiple_item and passes its root to bind. bind checks checkBox, then
 * receiptItem, and throws a NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ExpenseLabelsBinding receiptItem;

  public CheckBoxItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull ExpenseLabelsBinding receiptItem) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.receiptItem = receiptItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.receiptItem;
      View receiptItem = ViewBindings.findChildViewById(rootView, id);
      if (receiptItem != null) {
        // The included view is handed to ExpenseLabelsBinding.bind, and only its result, not the
        // raw view, is stored.
        ExpenseLabelsBinding binding_receiptItem = ExpenseLabelsBinding.bind(receiptItem);
        return new CheckBoxItemBinding2((ConstraintLayout) rootView, checkBox, binding_receiptItem);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CheckBoxItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to parent afterwards, so root
    // stays the inflated layout itself, which bind needs; inflating with attachment would return
    // parent instead.
    View root = inflater.inflate(R.layout.faq_contact_tdc_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
