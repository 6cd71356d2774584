package app.cmp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorveria.cmp.view.CmpWebViewActivity;

/**
 * Shows the consent page's WebView, hidden while it loads, once the page has finished loading.
 */
public final class CmpWebViewClient extends WebViewClient {
    public final CmpWebViewActivity activity;

    public CmpWebViewClient(CmpWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.setVisibility(WebView.VISIBLE);
    }
}
