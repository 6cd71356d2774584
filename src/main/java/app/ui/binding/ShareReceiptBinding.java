package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import m5.g_2;
import t2.a_2;

/**
 * Binds a layout with three included layouts: actionBar, loader and screenshotComponent. Each is
 * wrapped in its own binding.
 */
public final class ShareReceiptBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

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
      id = R.ViewIds.actionBar;
      View actionBar = g_2.b(rootView, R.ViewIds.actionBar);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.ViewIds.list;
        RecyclerView list = (RecyclerView) g_2.b(rootView, R.ViewIds.list);
        if (list != null) {
          id = R.ViewIds.loader;
          View loader = g_2.b(rootView, R.ViewIds.loader);
          if (loader != null) {
            ProgressBinding binding_loader = ProgressBinding.bind(loader);
            id = R.ViewIds.screenshotComponent;
            View screenshotComponent = g_2.b(rootView, R.ViewIds.screenshotComponent);
            if (screenshotComponent != null) {
              // This is the third nested bind. Any exception from ScreenshotBinding.bind
              // propagates out of this method unchanged.
              ScreenshotBinding binding_screenshotComponent = ScreenshotBinding.bind(screenshotComponent);
              id = R.ViewIds.shareReceiptBlock;
              // shareReceiptBlock must resolve for bind to succeed, yet no field keeps it.
              // Removing it from the layout makes bind throw with its id.
              LinearLayout shareReceiptBlock = (LinearLayout) g_2.b(rootView, R.ViewIds.shareReceiptBlock);
              // These explicit breaks and the fall-through from the nested ifs below both reach
              // the same throw, with id set to the failed lookup.
              if (shareReceiptBlock == null) {
                break missingId;
              }

              id = R.ViewIds.shareReceiptBtn;
              MaterialButton shareReceiptBtn = (MaterialButton) g_2.b(rootView, R.ViewIds.shareReceiptBtn);
              if (shareReceiptBtn == null) {
                break missingId;
              }

              id = R.ViewIds.tvRetention;
              TextView tvRetention = (TextView) g_2.b(rootView, R.ViewIds.tvRetention);
              // A null here falls out through the closing braces instead of a break. It still ends
              // at the same throw, with id still tvRetention.
              if (tvRetention != null) {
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
