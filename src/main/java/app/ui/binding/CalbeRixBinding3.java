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
 * Typed references to the views of the scan-express layout. bind either fills every field or
 * throws, so a partly bound instance is never returned.
 */
public final class CalbeRixBinding3 implements ViewBinding {
    public static CalbeRixBinding3 bind(View view) {
        int id;
        // A null lookup breaks out of this block, and id still names the view that failed. The
        // message below depends on id being assigned before each lookup.
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(view, id);
            if (actionBarView != null)  {
                // Included layouts are checked with a nested if instead of a break. Each one adds
                // a level, and the return must stay inside every level to be reached.
                ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);

                id = R.id.barrier1;
                Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(view, id);
                if (barrier1 == null) break missingId;

                id = R.id.barrier2;
                Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, id);
                if (barrier2 == null) break missingId;

                id = R.id.cardSelectCb;
                View cardSelectView = ViewBindings.findChildViewById(view, id);
                if (cardSelectView != null)  {
                    // This is the second included layout. A null cardSelectCb view reaches the
                    // throw with id still set to cardSelectCb.
                    CardItemBinding2 cardSelect = CardItemBinding2.bind(cardSelectView);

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
                        ImageView arrowSeeAllIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (arrowSeeAllIcon == null) break missingId;

                        id = R.id.ivSignalGps;
                        ImageView signalGpsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (signalGpsIcon == null) break missingId;

                        id = R.id.ivStoreNotFound;
                        ImageView storeNotFoundIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (storeNotFoundIcon == null) break missingId;

                        id = R.id.loader;
                        View loaderView = ViewBindings.findChildViewById(view, id);
                        if (loaderView != null)  {
                            // The loader is an included layout too. Its null check has the same
                            // effect as the breaks: the throw reports R.id.loader.
                            ProgressBinding loader = ProgressBinding.bind(loaderView);

                            // This ConstraintLayout is a child found by id and is kept apart from
                            // the root view passed to the constructor.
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

                                // Arguments are matched by position. Several neighbouring
                                // parameters share a type (three ImageViews, three TextViews, two
                                // MenuItemBindings), so a swap still compiles and binds the wrong
                                // view.
                                return new CalbeRixBinding3((ConstraintLayout) view, actionBar, cardSelect, discoverPaymentItem, arrowSeeAllIcon, signalGpsIcon, storeNotFoundIcon, loader, calbeRixConstraintLayout, scanStores, shoppingListItem, tvSeeAll, tvSignalGps, tvStoreNotFound, warningBackground);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no name. That exception
        // then replaces the missing-view message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final ConstraintLayout root;

    public final ActionBarBinding actionBar;

    public final CardItemBinding2 cardSelect;

    public final MenuItemBinding discoverPaymentItem;

    public final ImageView arrowSeeAllIcon;

    public final ImageView signalGpsIcon;

    public final ImageView storeNotFoundIcon;

    public final ProgressBinding loader;

    public final ConstraintLayout calbeRixLayout;

    public final RecyclerView scanStores;

    public final MenuItemBinding shoppingListItem;

    public final TextView seeAllText;

    public final TextView signalGpsText;

    public final TextView storeNotFoundText;

    public final View warningBackground;

    /**
     * Stores the references as given and checks none of them. Only instances built through bind
     * are known to hold non-null views.
     */
    public CalbeRixBinding3(
        ConstraintLayout root,

        ActionBarBinding actionBar,
        CardItemBinding2 cardSelect,
        MenuItemBinding discoverPaymentItem,
        ImageView arrowSeeAllIcon,
        ImageView signalGpsIcon,
        ImageView storeNotFoundIcon,
        ProgressBinding loader,
        ConstraintLayout calbeRixLayout,
        RecyclerView scanStores,
        MenuItemBinding shoppingListItem,
        TextView seeAllText,
        TextView signalGpsText,
        TextView storeNotFoundText,
        View warningBackground
    ) {
        this.root = root;

        this.actionBar = actionBar;
        this.cardSelect = cardSelect;
        this.discoverPaymentItem = discoverPaymentItem;
        this.arrowSeeAllIcon = arrowSeeAllIcon;
        this.signalGpsIcon = signalGpsIcon;
        this.storeNotFoundIcon = storeNotFoundIcon;
        this.loader = loader;
        // This is the child found under R.id.calbeRixConstraintLayout, not the root.
        this.calbeRixLayout = calbeRixLayout;
        this.scanStores = scanStores;
        this.shoppingListItem = shoppingListItem;
        this.seeAllText = seeAllText;
        this.signalGpsText = signalGpsText;
        this.storeNotFoundText = storeNotFoundText;
        this.warningBackground = warningBackground;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
