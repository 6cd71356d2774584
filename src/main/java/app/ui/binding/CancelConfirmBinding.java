/*
 * Gives typed access to a ConstraintLayout screen with two buttons, three included rows and a
 * loader. bind walks the ids in a fixed order and wraps each included row and the loader in its
 * own binding class. It constructs the result only when every lookup has found a view. The first
 * absent id is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CancelConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnConfirmCancel;

  public final MaterialButton btnDeclineCancel;

  /**
   * The three TitleBinding4 fields share one type, and each is bound separately from the child
   * found under its own id.
   */
  public final TitleBinding4 itemMentionEndDate;

  public final TitleBinding4 itemMentionLostAdvantages;

  public final TitleBinding4 itemMentionSavings;

  public final ProgressBinding loader;

  public CancelConfirmBinding(ConstraintLayout rootView,
      MaterialButton btnConfirmCancel, MaterialButton btnDeclineCancel,
      TitleBinding4 itemMentionEndDate, TitleBinding4 itemMentionLostAdvantages,
      TitleBinding4 itemMentionSavings, ProgressBinding loader) {
    this.rootView = rootView;
    this.btnConfirmCancel = btnConfirmCancel;
    this.btnDeclineCancel = btnDeclineCancel;
    this.itemMentionEndDate = itemMentionEndDate;
    this.itemMentionLostAdvantages = itemMentionLostAdvantages;
    this.itemMentionSavings = itemMentionSavings;
    this.loader = loader;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated root. A root that is not a ViewGroup makes the first lookup,
   * R.id.box, fail.
   */
  public static CancelConfirmBinding bind(View rootView) {
    int id;
    missingId: {
      // box and tvTitle are required to exist, but neither is stored in a field.
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnConfirmCancel;
      MaterialButton btnConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCancel == null) {
        break missingId;
      }

      id = R.id.btnDeclineCancel;
      MaterialButton btnDeclineCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineCancel == null) {
        break missingId;
      }

      id = R.id.itemMentionEndDate;
      View itemMentionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMentionEndDate == null) {
        break missingId;
      }
      // The nested bind is called as soon as the row's root is found, before later ids are
      // checked.
      TitleBinding4 binding_itemMentionEndDate = TitleBinding4.bind(itemMentionEndDate);

      id = R.id.itemMentionLostAdvantages;
      View itemMentionLostAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (itemMentionLostAdvantages == null) {
        break missingId;
      }
      TitleBinding4 binding_itemMentionLostAdvantages = TitleBinding4.bind(itemMentionLostAdvantages);

      id = R.id.itemMentionSavings;
      View itemMentionSavings = ViewBindings.findChildViewById(rootView, id);
      if (itemMentionSavings == null) {
        break missingId;
      }
      TitleBinding4 binding_itemMentionSavings = TitleBinding4.bind(itemMentionSavings);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new CancelConfirmBinding((ConstraintLayout) rootView, btnConfirmCancel,
          btnDeclineCancel, binding_itemMentionEndDate, binding_itemMentionLostAdvantages,
          binding_itemMentionSavings, binding_loader);
    }
    // Example: if itemMentionSavings is absent, the two buttons and the first two rows are already
    // bound. id stays R.id.itemMentionSavings and the exception names it, and the partial bindings
    // are never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
