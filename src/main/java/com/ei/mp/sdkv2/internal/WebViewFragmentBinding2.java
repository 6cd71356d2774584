/*
 * Inflates a CoordinatorLayout holding one WebView and binds it. inflate returns the binding when
 * the WebView is found. Otherwise it throws a NullPointerException naming the missing resource.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class WebViewFragmentBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView webView;

  private WebViewFragmentBinding2(@NonNull final CoordinatorLayout rootView,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as CoordinatorLayout.
   */
  public final CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WebViewFragmentBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    final int viewId;
    // attachToRoot is false, so the parent only supplies layout parameters and the caller attaches
    // the root.
    final View rootView = inflater.inflate(R.layout.ei_mp_sdkv2_webview_fragment, parent, false);
    final int webView = R.id.ei_mp_sdkv2_sdkwebview;
    final WebView webView2 = (WebView) ViewBindings.findChildViewById(rootView, webView);
    if (webView2 != null) {
      // The cast requires the layout root to be a CoordinatorLayout.
      return new WebViewFragmentBinding2(
          (CoordinatorLayout) rootView, webView2);
    }
    // Only the WebView can be missing here, so the message always names ei_mp_sdkv2_sdkwebview.
    viewId = webView;
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
