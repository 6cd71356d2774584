/*
 * Binds one inflated screen layout to typed child references: the static bind method walks the
 * given root view, looks up each required child by its resource id and passes the results to the
 * constructor, which stores them in public final fields. Lookups run in a fixed order and stop at
 * the first absent id, which is then reported by name in a NullPointerException. Four children are
 * included layouts, and each is wrapped by the matching nested binding's bind method. The root
 * must be a ConstraintLayout, because bind casts it before building the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances are immutable once built. Every reference is fixed at construction and there are no
 * setters, so each newly inflated view tree needs its own binding.
 */
public final class CalbeRixBinding3 implements ViewBinding {
    public static CalbeRixBinding3 bind(View view) {
        int id;
        // The labeled block stands in for a chain of early returns. Any break missingId, or any
        // null included-layout view that skips its if body, lands after the block, where the
        // current id is reported. The only normal exit is the return at the innermost level.
        missingId: {
            // id is assigned before each lookup so that, when a lookup fails, it still holds the
            // id that was missing. The error path after the block depends on this ordering.
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(view, id);
            // Included layouts are checked with a nested if instead of a break. A null here skips
            // the rest of the block and reaches the same error path, with id still equal to
            // R.id.actionBar.
            if (actionBarView != null)  {
                // The found child view becomes the root for the nested binding, which resolves
                // that layout's own children.
                ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);

                // Both barriers must be present for bind to succeed.
                id = R.id.barrier1;
                Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(view, id);
                if (barrier1 == null) break missingId;

                id = R.id.barrier2;
                Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, id);
                if (barrier2 == null) break missingId;

                // This lookup and every one after it run only once the action bar and both
                // barriers have been found.
                id = R.id.cardSelectCb;
                View cardSelectView = ViewBindings.findChildViewById(view, id);
                if (cardSelectView != null)  {
                    CardItemBinding2 cardSelectCb = CardItemBinding2.bind(cardSelectView);

                    id = R.id.discoverCardSelectCb;
                    MaterialCardView discoverCardSelect = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (discoverCardSelect == null) break missingId;

                    id = R.id.discoverPaymentCard;
                    MaterialCardView discoverPaymentCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (discoverPaymentCard == null) break missingId;

                    id = R.id.discoverPaymentItem;
                    View discoverPaymentItemView = ViewBindings.findChildViewById(view, id);
                    if (discoverPaymentItemView != null)  {
                        MenuItemBinding discoverPaymentItem = MenuItemBinding.bind(discoverPaymentItemView);

                        id = R.id.ivArrowSeeAll;
                        ImageView ivArrowSeeAll = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivArrowSeeAll == null) break missingId;

                        id = R.id.ivSignalGps;
                        ImageView ivSignalGps = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivSignalGps == null) break missingId;

                        id = R.id.ivStoreNotFound;
                        ImageView ivStoreNotFound = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivStoreNotFound == null) break missingId;

                        id = R.id.loader;
                        View loaderView = ViewBindings.findChildViewById(view, id);
                        // The loader include gates every lookup from here on. If it is absent, the
                        // error names R.id.loader.
                        if (loaderView != null)  {
                            ProgressBinding loader = ProgressBinding.bind(loaderView);

                            id = R.id.calbeRixConstraintLayout;
                            ConstraintLayout calbeRixConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (calbeRixConstraintLayout == null) break missingId;

                            id = R.id.scanStores;
                            RecyclerView scanStores = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (scanStores == null) break missingId;

                            id = R.id.shoppingListCard;
                            MaterialCardView shoppingListCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                            if (shoppingListCard == null) break missingId;

                            id = R.id.shoppingListItem;
                            View shoppingListItemView = ViewBindings.findChildViewById(view, id);
                            if (shoppingListItemView != null)  {
                                MenuItemBinding shoppingListItem = MenuItemBinding.bind(shoppingListItemView);

                                id = R.id.tvGoToStoreDesc;
                                TextView tvGoToStoreDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvGoToStoreDesc == null) break missingId;

                                // Example: if the layout lacks tvNear, id is R.id.tvNear when the
                                // break runs. The exception message is then "Missing required view
                                // with ID: " followed by a name of the form package:id/tvNear.
                                id = R.id.tvNear;
                                TextView tvNear = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvNear == null) break missingId;

                                id = R.id.tvPreparation;
                                TextView tvPreparation = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvPreparation == null) break missingId;

                                id = R.id.tvSeeAll;
                                TextView tvSeeAll = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvSeeAll == null) break missingId;

                                id = R.id.tvSignalGps;
                                TextView tvSignalGps = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvSignalGps == null) break missingId;

                                id = R.id.tvStoreNotFound;
                                TextView tvStoreNotFound = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvStoreNotFound == null) break missingId;

                                id = R.id.warningBackground;
                                View warningBackground = ViewBindings.findChildViewById(view, id);
                                if (warningBackground == null) break missingId;

                                // This is the only place an instance is built. The root cast
                                // throws ClassCastException if the bound view is not a
                                // ConstraintLayout. The constructor takes its arguments
                                // positionally, so several same-typed ImageView and TextView
                                // arguments depend on their order alone.
                                return new CalbeRixBinding3((ConstraintLayout) view, actionBar, cardSelectCb, discoverPaymentItem, ivArrowSeeAll, ivSignalGps, ivStoreNotFound, loader, calbeRixConstraintLayout, scanStores, shoppingListItem, tvSeeAll, tvSignalGps, tvStoreNotFound, warningBackground);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For an id these resources do not know, it throws Resources.NotFoundException instead.
        String name = view.getResources().getResourceName(id);
        // bind throws instead of returning null, so a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The exact view passed to bind, also returned by getRoot.
     */
    public final ConstraintLayout root;

    public final ActionBarBinding actionBar;

    public final CardItemBinding2 cardSelectCb;

    public final MenuItemBinding discoverPaymentItem;

    public final ImageView ivArrowSeeAll;

    public final ImageView ivSignalGps;

    public final ImageView ivStoreNotFound;

    public final ProgressBinding loader;

    public final ConstraintLayout calbeRixConstraintLayout;

    /**
     * The adapter and layout manager of this RecyclerView are not set by the binding.
     */
    public final RecyclerView scanStores;

    public final MenuItemBinding shoppingListItem;

    public final TextView tvSeeAll;

    public final TextView tvSignalGps;

    public final TextView tvStoreNotFound;

    public final View warningBackground;

    /**
     * The constructor only assigns its arguments to fields, with no lookups or null checks. bind
     * is the path that guarantees every reference is present.
     */
    public CalbeRixBinding3(
        ConstraintLayout root,

        ActionBarBinding actionBar,
        CardItemBinding2 cardSelectCb,
        MenuItemBinding discoverPaymentItem,
        ImageView ivArrowSeeAll,
        ImageView ivSignalGps,
        ImageView ivStoreNotFound,
        ProgressBinding loader,
        ConstraintLayout calbeRixConstraintLayout,
        RecyclerView scanStores,
        MenuItemBinding shoppingListItem,
        TextView tvSeeAll,
        TextView tvSignalGps,
        TextView tvStoreNotFound,
        View warningBackground
    ) {
        this.root = root;

        this.actionBar = actionBar;
        this.cardSelectCb = cardSelectCb;
        this.discoverPaymentItem = discoverPaymentItem;
        this.ivArrowSeeAll = ivArrowSeeAll;
        this.ivSignalGps = ivSignalGps;
        this.ivStoreNotFound = ivStoreNotFound;
        this.loader = loader;
        // This is the child found under R.id.calbeRixConstraintLayout, not the root.
        this.calbeRixConstraintLayout = calbeRixConstraintLayout;
        this.scanStores = scanStores;
        this.shoppingListItem = shoppingListItem;
        this.tvSeeAll = tvSeeAll;
        this.tvSignalGps = tvSignalGps;
        this.tvStoreNotFound = tvStoreNotFound;
        this.warningBackground = warningBackground;
    }

    /**
     * Satisfies ViewBinding so that generic code can reach the top-level view, for example to pass
     * it to setContentView.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
