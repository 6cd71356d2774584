/*
 * Binds a catalogs screen: a ConstraintLayout root holding an included action bar, an included
 * card header, a RecyclerView list, an included loader and a WebView. bind checks each child id in
 * order. For the three included layouts it passes the found view straight to that layout's own
 * bind, so nested holders are built before the next sibling is checked. The holder is returned
 * only when all five are present; otherwise a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogsScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Nested holder built by ActionBarBinding.bind from the included view, so its own views are
     * reached through it.
     */
    public final ActionBarBinding actionBar;

    public final CardHeaderBinding cardHeader;

    public final RecyclerView catalogsList;

    public final ProgressBinding loader;

    public final WebView webview;

    public CatalogsScreenBinding(ConstraintLayout rootView,
            ActionBarBinding actionBar, CardHeaderBinding cardHeader,
            RecyclerView catalogsList, ProgressBinding loader,
            WebView webview) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.cardHeader = cardHeader;
        this.catalogsList = catalogsList;
        this.loader = loader;
        this.webview = webview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CatalogsScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // A view missing inside the action bar throws from ActionBarBinding.bind with that
                // inner id, before cardHeader is looked up, so the error can name an id that is
                // not a direct child of this screen.
                ActionBarBinding viewActionBar = ActionBarBinding.bind(actionBar);
                id = R.id.cardHeader;
                View cardHeader = ViewBindings.findChildViewById(rootView, id);
                if (cardHeader != null) {
                    CardHeaderBinding viewCardHeader = CardHeaderBinding.bind(cardHeader);
                    id = R.id.catalogsList;
                    RecyclerView catalogsList = ViewBindings.findChildViewById(rootView, id);
                    if (catalogsList != null) {
                        id = R.id.loader;
                        View loader = ViewBindings.findChildViewById(rootView, id);
                        if (loader != null) {
                            ProgressBinding viewLoader = ProgressBinding.bind(loader);
                            id = R.id.webview;
                            WebView webview = ViewBindings.findChildViewById(rootView, id);
                            if (webview != null) {
                                // The cast to ConstraintLayout happens last, so a wrong root type
                                // surfaces as ClassCastException only after all children are
                                // found.
                                return new CatalogsScreenBinding((ConstraintLayout) rootView, viewActionBar,
                                        viewCardHeader, catalogsList, viewLoader, webview);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with the other four children present and no webview, id is R.id.webview at this
        // point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
