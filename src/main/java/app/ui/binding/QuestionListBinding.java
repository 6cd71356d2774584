/*
 * Binds a question screen: an included action bar and loader, a continue Button, a RecyclerView
 * list and a question TextView under a ConstraintLayout root. Included layouts are found by id and
 * wrapped by their own bind methods, and plain views are stored as found. Lookups run in a fixed
 * order, and the first absent id is thrown as a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class QuestionListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final Button continueBtn;

  public final RecyclerView list;

  public final ProgressBinding loader;

  public final TextView tvQuestion;

  public QuestionListBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      Button continueBtn, RecyclerView list, ProgressBinding loader,
      TextView tvQuestion) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.continueBtn = continueBtn;
    this.list = list;
    this.loader = loader;
    this.tvQuestion = tvQuestion;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static QuestionListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception from ActionBarBinding.bind escapes before
      // continueBtn, list and the remaining ids are checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, R.id.continueBtn);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.list;
      // Stored as the RecyclerView itself; the binding sets no adapter or layout manager.
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }
      // The loader is looked up as a plain View and only typed through ProgressBinding, which
      // receives that view as its root.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The constructor receives nested bindings for actionBar and loader, and direct views for
      // the rest.
      return new QuestionListBinding((ConstraintLayout) rootView, binding_actionBar, continueBtn,
          list, binding_loader, tvQuestion);
    }
    // id names the step that broke out, including the two nested ones, whose include root id is
    // reported rather than an id inside the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
