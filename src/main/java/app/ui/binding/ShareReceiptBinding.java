/*
 * Binds a receipt-sharing screen rooted in a ConstraintLayout: an action bar, a RecyclerView list,
 * a loader, a screenshot component, a share button and a retention text view. bind walks seven ids
 * in order. It wraps three subtrees, actionBar, loader and screenshotComponent, in their own
 * bindings as it finds them, and keeps the rest as raw views. The first missing id ends the walk
 * with a NullPointerException naming it; only when all seven are present is the binding built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShareReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  /**
   * Holds the nested binding for the screenshotComponent subtree rather than the view itself.
   */
  @NonNull
  public final ScreenshotBinding screenshotComponent;

  @NonNull
  public final MaterialButton shareReceiptBtn;

  @NonNull
  public final TextView tvRetention;

  public ShareReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull RecyclerView list,
      @NonNull ProgressBinding loader, @NonNull ScreenshotBinding screenshotComponent,
      @NonNull MaterialButton shareReceiptBtn, @NonNull TextView tvRetention) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.list = list;
    this.loader = loader;
    this.screenshotComponent = screenshotComponent;
    this.shareReceiptBtn = shareReceiptBtn;
    this.tvRetention = tvRetention;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
        if (list != null) {
          id = R.id.loader;
          View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
          if (loader != null) {
            ProgressBinding binding_loader = ProgressBinding.bind(loader);
            id = R.id.screenshotComponent;
            View screenshotComponent = ViewBindings.findChildViewById(rootView, R.id.screenshotComponent);
            if (screenshotComponent != null) {
              // The three nested binds run in the order found, and each completes before the next
              // id is searched, so anything thrown by an earlier one reaches the caller first.
              ScreenshotBinding binding_screenshotComponent = ScreenshotBinding.bind(screenshotComponent);
              // shareReceiptBlock must be present for bind to succeed, but the constructor takes
              // only the button, not this container.
              id = R.id.shareReceiptBlock;
              LinearLayout shareReceiptBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shareReceiptBlock);
              if (shareReceiptBlock == null) {
                break missingId;
              }

              id = R.id.shareReceiptBtn;
              MaterialButton shareReceiptBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.shareReceiptBtn);
              // An explicit break leaves id as R.id.shareReceiptBtn, so a missing button is named
              // even if tvRetention is also absent.
              if (shareReceiptBtn == null) {
                break missingId;
              }

              id = R.id.tvRetention;
              TextView tvRetention = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRetention);
              if (tvRetention != null) {
                // rootView is cast to ConstraintLayout only here, after all seven lookups and the
                // three nested binds have passed.
                return new ShareReceiptBinding((ConstraintLayout) rootView, binding_actionBar, list,
                    binding_loader, binding_screenshotComponent, shareReceiptBtn, tvRetention);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
