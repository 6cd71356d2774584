/*
 * Binds an offer action area to a button group, four buttons, a legal text, a loader and a type
 * image with its label. bind resolves each id in order and throws a NullPointerException naming
 * the first one missing. The loader include is bound through ProgressBinding.bind. The root is
 * cast to ConstraintLayout only after all lookups pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class OfferActionsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final FrameLayout buttonsGroup;
    /**
     * Four MaterialButton fields share one type, so the constructor cannot tell them apart by type
     * alone.
     */
    @NonNull public final MaterialButton clipButton;
    @NonNull public final MaterialButton deClipButton;
    @NonNull public final MaterialButton disabledButton;
    @NonNull public final MaterialButton knowMoreButton;
    @NonNull public final TextView legalMentions;
    /**
     * A nested binding rather than a view; its own inner views are resolved by
     * ProgressBinding.bind.
     */
    @NonNull public final ProgressBinding loader;

    /**
     * The typeImage and typeLabel fields are filled from the typeTImage and typeTLabel ids.
     */
    @NonNull public final ShapeableImageView typeImage;
    @NonNull public final TextView typeLabel;


    /**
     * The arguments are positional. Swapping any two of the four MaterialButton arguments compiles
     * and silently wires one button's field to another.
     */
    public OfferActionsBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout buttonsGroup,
            @NonNull MaterialButton clipButton,
            @NonNull MaterialButton deClipButton,
            @NonNull MaterialButton disabledButton,
            @NonNull MaterialButton knowMoreButton,
            @NonNull TextView legalMentions,
            @NonNull ProgressBinding loader,
            @NonNull ShapeableImageView typeImage,
            @NonNull TextView typeLabel
    ) {
        this.root = root;
        this.buttonsGroup = buttonsGroup;
        this.clipButton = clipButton;
        this.deClipButton = deClipButton;
        this.disabledButton = disabledButton;
        this.knowMoreButton = knowMoreButton;
        this.legalMentions = legalMentions;
        this.loader = loader;

        this.typeImage = typeImage;
        this.typeLabel = typeLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static OfferActionsBinding bind(@NonNull View view) {
        int id;

        // This screen uses the camelCase buttonsGroup id, unlike the buttons_group id used by the
        // coupon detail binding.
        id = fr.valtavik.fidelite.R.id.buttonsGroup;
        FrameLayout buttonsGroup = ViewBindings.findChildViewById(view, id);
        if (buttonsGroup == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.clipButton;
        MaterialButton clipButton = ViewBindings.findChildViewById(view, id);
        if (clipButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The clip and de-clip buttons are separate required views; both must exist in the layout
        // at the same time.
        id = fr.valtavik.fidelite.R.id.deClipButton;
        MaterialButton deClipButton = ViewBindings.findChildViewById(view, id);
        if (deClipButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.disabledButton;
        MaterialButton disabledButton = ViewBindings.findChildViewById(view, id);
        if (disabledButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.knowMoreButton;
        MaterialButton knowMoreButton = ViewBindings.findChildViewById(view, id);
        if (knowMoreButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.legalMentions;
        TextView legalMentions = ViewBindings.findChildViewById(view, id);
        if (legalMentions == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.loader;
        View loaderRoot = ViewBindings.findChildViewById(view, id);
        // Checked before binding, so ProgressBinding.bind only ever receives a found view.
        if (loaderRoot == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        ProgressBinding loader = ProgressBinding.bind(loaderRoot);

        id = fr.valtavik.fidelite.R.id.typeTImage;
        ShapeableImageView typeImage = ViewBindings.findChildViewById(view, id);
        // A ShapeableImageView is required; a plain ImageView with this id throws
        // ClassCastException at the assignment.
        if (typeImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.typeTLabel;
        TextView typeLabel = ViewBindings.findChildViewById(view, id);
        if (typeLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The root cast happens here, after all nine child lookups.
        return new OfferActionsBinding(
                (ConstraintLayout) view,
                buttonsGroup,
                clipButton,
                deClipButton,
                disabledButton,
                knowMoreButton,
                legalMentions,
                loader,
                typeImage,
                typeLabel
        );
    }
}
