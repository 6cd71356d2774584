/*
 * Binds a layout with an action bar, a loader and a WebView under a ConstraintLayout root. bind
 * checks the three IDs in that order and names the first missing one in a NullPointerException.
 * The action bar is wrapped and stored along with the WebView, while the loader is passed to
 * ProgressBinding.bind but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.batch.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final WebView webView;

  public WebViewBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static WebViewBinding bind(View rootView) {
    int id;
    missingId: {
      // R here is the imported com.batch.android.R, while the loader and webView IDs come from the
      // fully qualified fr.valtavik.fidelite.R class.
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = fr.valtavik.fidelite.R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // ProgressBinding.bind still runs, so a fault inside the loader stops bind before webView is
      // looked up.
      ProgressBinding.bind(loader);

      id = fr.valtavik.fidelite.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((ConstraintLayout) rootView, binding_actionBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
