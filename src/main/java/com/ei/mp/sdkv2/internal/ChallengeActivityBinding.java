/*
 * Inflates the challenge activity layout with no parent and wraps its root, which must be a
 * FrameLayout. The same view is exposed as a View through getRoot, as a FrameLayout through
 * getRootLayout, and as the frameLayout field.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import fr.valtavik.fidelite.R;

public final class ChallengeActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;

    private ChallengeActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChallengeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not resolved against any
        // container.
        View root = inflater.inflate(R.layout.ei_mp_sdk3ds_challenge_activity, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // This cast throws ClassCastException if the layout root is not a FrameLayout. The
        // constructor then receives that one object twice.
        FrameLayout frameLayout = (FrameLayout) root;

        return new ChallengeActivityBinding((FrameLayout) root, frameLayout);
    }
}
