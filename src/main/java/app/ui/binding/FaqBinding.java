/*
 * Binds an FAQ screen laid out in a LinearLayout, with an included action bar, a list and a
 * subtitle text. bind checks them in order under the root and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FaqBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ActionBarBinding actionBar;

  public final RecyclerView faqList;

  public final TextView txtFaqSubtitle;

  public FaqBinding(LinearLayout rootView, ActionBarBinding actionBar, RecyclerView faqList,
      TextView txtFaqSubtitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.faqList = faqList;
    this.txtFaqSubtitle = txtFaqSubtitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FaqBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        // The action bar view is wrapped in its own binding at once; the later lookups run only if
        // this call returns.
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.faqList;
        // The list is handed over as found; bind sets no adapter or layout manager on it.
        RecyclerView faqList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (faqList != null) {
          id = R.id.txt_faq_subtitle;
          TextView txtFaqSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (txtFaqSubtitle != null) {
            // The root must be a LinearLayout; any other type fails here with ClassCastException.
            return new FaqBinding((LinearLayout) rootView, binding_actionBar, faqList, txtFaqSubtitle);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
