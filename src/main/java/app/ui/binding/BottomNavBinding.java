/*
 * Binds a layout that holds a bottom navigation include and a WebView. First the include is found,
 * then its frame and tabbar are searched inside that include rather than across the whole tree. A
 * LinearFrameBinding is built from the include root and the frame. A loader is also required and
 * bound, but its binding is discarded. The WebView is looked up last, and the outer root is cast
 * to ConstraintLayout only when building the result.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final LinearFrameBinding bottomNav;

    /**
     * This field is filled from the paymentBarCodeGenerator id.
     */
    @NonNull
    public final WebView paymentWebView;

    public BottomNavBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearFrameBinding bottomNav,
            @NonNull WebView paymentWebView
    ) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.paymentWebView = paymentWebView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BottomNavBinding bind(@NonNull View view) {
        int id;

        View bottomNavRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.bottomNav);
        if (bottomNavRoot == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(fr.valtavik.fidelite.R.id.bottomNav));

        // vues internes de la barre de navigation, cherchées dans bottomNav
        id = fr.valtavik.fidelite.R.id.frame;
        // The search starts from bottomNavRoot, so only views inside the include can match, and
        // the error message uses that view's resources.
        FrameLayout frame = ViewBindings.findChildViewById(bottomNavRoot, id);
        if (frame == null) throw new NullPointerException("Missing required view with ID: " + bottomNavRoot.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.tabbar;
        // Tabbar must exist, but it is only checked; it is not passed to the LinearFrameBinding.
        LinearLayout tabbar = ViewBindings.findChildViewById(bottomNavRoot, id);
        if (tabbar == null) throw new NullPointerException("Missing required view with ID: " + bottomNavRoot.getResources().getResourceName(id));
        // The include root is cast to LinearLayout here. An include whose root is another type
        // throws ClassCastException at this point.
        LinearFrameBinding bottomNav = new LinearFrameBinding((LinearLayout) bottomNavRoot, frame);

        // loader doit exister (même si tu ne t’en sers pas ici)
        View loaderRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.loader);
        if (loaderRoot == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(fr.valtavik.fidelite.R.id.loader));
        // The returned binding is not stored. Any exception thrown by ProgressBinding.bind still
        // aborts this bind before the WebView is checked.
        ProgressBinding.bind(loaderRoot);

        WebView web = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.paymentBarCodeGenerator);
        if (web == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(fr.valtavik.fidelite.R.id.paymentBarCodeGenerator));


        // The outer view is cast here; a non-ConstraintLayout root fails only after all the
        // lookups above.
        return new BottomNavBinding((ConstraintLayout) view, bottomNav, web);
    }
}
