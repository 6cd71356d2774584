/*
 * Inflates the SDK web-view challenge layout without attaching it to the parent, then binds its
 * views. inflate checks three children in order: the app bar, wrapped through AppBarBinding.bind;
 * the SecureWebView; and a LinearLayout challenge container. The container is only checked for
 * presence and is not kept. A missing view throws NullPointerException naming its ID, and the root
 * must be a ConstraintLayout.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class WebViewFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final AppBarBinding appBarBinding;
    private final ConstraintLayout rootView;
    public final SecureWebView webView;

    private WebViewFragmentBinding(ConstraintLayout constraintLayout, AppBarBinding appBarBinding2, SecureWebView secureWebView) {
        this.rootView = constraintLayout;
        this.appBarBinding = appBarBinding2;
        this.webView = secureWebView;
    }

    public static WebViewFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.ei_mp_sdk3ds_webview_fragment, viewGroup, false);
        int i = R.id.ei_mp_sdk3ds_app_bar;
        View findViewById = ViewBindings.findChildViewById(inflate, i);
        if (findViewById != null) {
            // AppBarBinding.bind can itself throw when the app bar lacks its toolbar, before the
            // web view is checked.
            AppBarBinding bind = AppBarBinding.bind(findViewById);
            i = R.id.ei_mp_sdk3ds_three_ds_webview;
            SecureWebView secureWebView = (SecureWebView) ViewBindings.findChildViewById(inflate, i);
            if (secureWebView != null) {
                i = R.id.ei_mp_sdk3ds_webview_challenge;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    return new WebViewFragmentBinding((ConstraintLayout) inflate, bind, secureWebView);
                }
            }
        }
        // i holds the ID of the first view found missing; for example, it is the web view ID when
        // the app bar exists but the web view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
