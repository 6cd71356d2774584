/*
 * Binds a header layout and keeps three references: the ConstraintLayout root, a nested action bar
 * binding and a pager container. bind still requires six ids in order. It builds the action bar's
 * own binding as soon as that view is found and throws with the resource name of the first missing
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import fr.valtavik.fidelite.R;

public final class FideliteHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ConstraintLayout pager;

  public FideliteHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ConstraintLayout pager) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FideliteHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Binding happens before the later ids are checked, so if ActionBarBinding.bind throws, that
      // exception propagates and the missing-id message below is never produced.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // headerCardView, imgCard, tabLayout2 and txt_faq_fid_desc serve only as presence checks: a
      // missing one throws, but none is stored.
      id = R.id.headerCardView;
      CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.pager;
      ConstraintLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_faq_fid_desc;
      AppCompatTextView txtFaqFidDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqFidDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails with ClassCastException,
      // and only after all six lookups have passed.
      return new FideliteHeaderBinding((ConstraintLayout) rootView, binding_actionBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
