/*
 * View binding over an AppBarLayout root that must contain the SDK toolbar. bind looks up the
 * toolbar among the root's children and, when it is found, wraps the root and the toolbar
 * together. The root itself must be an AppBarLayout, or the cast fails. A missing toolbar throws
 * NullPointerException naming its resource ID, so layout mismatches surface at bind time.
 */
package com.ei.mp.sdkv2.internal;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;

public final class AppBarBinding implements androidx.viewbinding.ViewBinding {
    private final AppBarLayout appBar;
    public final MaterialToolbar toolbar;

    private AppBarBinding(AppBarLayout appBarLayout, MaterialToolbar materialToolbar) {
        this.appBar = appBarLayout;
        this.toolbar = materialToolbar;
    }

    public static AppBarBinding bind(View root) {
        int id = R.id.ei_mp_sdk3ds_toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
        if (materialToolbar != null) {
            return new AppBarBinding((AppBarLayout) root, materialToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public AppBarLayout getAppBar() {
        return appBar;
    }

    /**
     * getRoot and getAppBar return the same root view.
     */
    @Override
    public View getRoot() {
        return appBar;
    }
}
