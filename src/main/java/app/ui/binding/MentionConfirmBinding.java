/*
 * Binds a confirmation layout: a ConstraintLayout root with cancel and confirm buttons, a title, a
 * loader, a code field and three included rows. Each included child is found by id and then
 * wrapped by its own binding class: the three rows by TitleBinding4, the others by ProgressBinding
 * and LabeledIconRowBinding. bind walks the ids in a fixed order and throws on the first missing
 * one, naming it through the resource table.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class MentionConfirmBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * This field and the next two hold the bindings of the views with ids itemMentionBeforePayment,
   * itemMentionEndDate and itemMentionNewAccountAmount. The field names drop the item prefix, so
   * search the layout by the id, not the field name.
   */
  @NonNull
  public final TitleBinding4 mentionBeforePayment;

  @NonNull
  public final TitleBinding4 mentionEndDate;

  @NonNull
  public final TitleBinding4 mentionNewAccountAmount;

  @NonNull
  public final ProgressBinding loader;

  /**
   * Binding of the included row with id mentorCodeField; its inner views are reached through
   * LabeledIconRowBinding's own fields.
   */
  @NonNull
  public final LabeledIconRowBinding mentorCodeField;

  @NonNull
  public final TextView tvTitle;

  public MentionConfirmBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull TitleBinding4 mentionBeforePayment, @NonNull TitleBinding4 mentionEndDate,
      @NonNull TitleBinding4 mentionNewAccountAmount, @NonNull ProgressBinding loader,
      @NonNull LabeledIconRowBinding mentorCodeField, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.mentionBeforePayment = mentionBeforePayment;
    this.mentionEndDate = mentionEndDate;
    this.mentionNewAccountAmount = mentionNewAccountAmount;
    this.loader = loader;
    this.mentorCodeField = mentorCodeField;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MentionConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The three rows reuse TitleBinding4, so each is bound the same way from its own root, and
      // the raw View is discarded once wrapped.
      id = R.id.itemMentionBeforePayment;
      View itemMentionBeforePayment = ViewBindings.findChildViewById(rootView, id);
      if (itemMentionBeforePayment == null) {
        break missingId;
      }
      TitleBinding4 binding_itemMentionBeforePayment = TitleBinding4.bind(itemMentionBeforePayment);

      id = R.id.itemMentionEndDate;
      View itemMentionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMentionEndDate == null) {
        break missingId;
      }
      TitleBinding4 binding_itemMentionEndDate = TitleBinding4.bind(itemMentionEndDate);

      id = R.id.itemMentionNewAccountAmount;
      View itemMentionNewAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemMentionNewAccountAmount == null) {
        break missingId;
      }
      TitleBinding4 binding_itemMentionNewAccountAmount = TitleBinding4.bind(itemMentionNewAccountAmount);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.mentorCodeField;
      View mentorCodeField = ViewBindings.findChildViewById(rootView, id);
      if (mentorCodeField == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_mentorCodeField = LabeledIconRowBinding.bind(mentorCodeField);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor: the two buttons, the three rows, the loader, the
      // code field, then the title.
      return new MentionConfirmBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          binding_itemMentionBeforePayment, binding_itemMentionEndDate,
          binding_itemMentionNewAccountAmount, binding_loader, binding_mentorCodeField, tvTitle);
    }
    // id still holds the last id tried, which is the one found missing; for example, tvTitle when
    // every earlier view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
