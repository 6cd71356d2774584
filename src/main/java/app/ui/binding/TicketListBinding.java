/*
 * Wraps the ticket list screen under a ConstraintLayout root, exposing the action bar binding, the
 * RecyclerView list, the continue and no-ticket buttons, and the loader binding. bind resolves
 * eight ids beneath the root in order: actionBar, continueBtn, list, loader, noTicketBtn, scroll,
 * tvIntroDesc and tvIntroTitle. Both includes are wrapped through their own bind methods as soon
 * as they are found. The first id that is absent ends the search with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class TicketListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final Button continueBtn;

  /**
   * Only looked up here: bind sets no adapter or layout manager, so callers must attach both
   * themselves.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final Button noTicketBtn;

  /**
   * continueButton and noTicketButton are stored under the shorter field names continueBtn and
   * noTicketBtn.
   */
  public TicketListBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding actionBar,
      @NonNull Button continueButton, @NonNull RecyclerView list, @NonNull ProgressBinding loader,
      @NonNull Button noTicketButton) {
    this.root = root;
    this.actionBar = actionBar;
    this.continueBtn = continueButton;
    this.list = list;
    this.loader = loader;
    this.noTicketBtn = noTicketButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TicketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar include is wrapped right away, before continueBtn is looked up.
      ActionBarBinding actionBar_ = ActionBarBinding.bind(actionBar);

      id = R.id.continueBtn;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader include becomes a ProgressBinding before noTicketBtn is tried.
      ProgressBinding loader_ = ProgressBinding.bind(loader);

      id = R.id.noTicketBtn;
      Button noTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (noTicketButton == null) {
        break missingId;
      }

      // scroll, tvIntroDesc and tvIntroTitle are checked like the other ids, so bind fails if any
      // of them is absent.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvIntroDesc;
      AppCompatTextView tvIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesc == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      AppCompatTextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TicketListBinding((ConstraintLayout) rootView, actionBar_, continueButton, list,
          loader_, noTicketButton);
    }
    // id still holds the failing lookup. For example, a layout without tvIntroTitle reports that
    // id, since every other id was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
