/*
 * Inflates the challenge fragment layout against an optional parent without attaching it, and
 * wraps the root, which must be a FrameLayout. getRoot and getRootLayout return that same view
 * with different static types.
 */
package com.ei.mp.sdkv2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.valtavik.fidelite.R;

public final class ChallengeFragmentBinding implements ViewBinding {

    @NonNull private final FrameLayout rootView;

    private ChallengeFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChallengeFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        // A parent, when given, only supplies layout parameters. attachToRoot false leaves adding
        // the view to the caller.
        View root = inflater.inflate(R.layout.ei_mp_sdk3ds_challenge_fragment, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the layout root is not a FrameLayout.
        return new ChallengeFragmentBinding((FrameLayout) root);
    }
}
