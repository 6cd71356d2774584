/*
 * Binds a ConstraintLayout root by looking up 41 required child views one after another and
 * keeping 14 of them, two wrapped in nested bindings, as public fields. bind nests one null check
 * per lookup inside a block labeled missingId and records each ID in id before its lookup, so the
 * first absent view stops the walk, control leaves the block, and the recorded ID is turned into a
 * resource name for the NullPointerException. Only when all 41 are found does bind cast the root
 * and call the constructor, which stores its arguments unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import fr.valtavik.fidelite.R;

/**
 * Instances hold references only, and every field is final, so the set of views is fixed once bind
 * or the constructor returns.
 */
public final class PaymentScreenBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout for callers, while getRoot exposes the same object as a plain
     * View.
     */
    public final ConstraintLayout rootView;

    /**
     * Holds the nested binding built from the included view found under R.id.actionBar, not that
     * view itself.
     */
    public final ActionBarBinding actionBar;

    /**
     * Required MaterialButton; a view under addCardButton of any other class makes bind fail at
     * the lookup, not at the constructor.
     */
    public final MaterialButton addCardButton;

    /**
     * Like addCardButton, it is found by ID and kept as-is; this class sets no listener or text on
     * it.
     */
    public final MaterialButton btnStart;

    /**
     * The five div fields are plain Views found by ID; bind checks only that each exists, never
     * its class or visibility.
     */
    public final View divBons;

    public final View divCashback;

    public final View divCashier;

    public final View divSavings;

    public final View divSecure;

    /**
     * Group is a ConstraintLayout helper with no content of its own that applies visibility
     * changes to the views it references, so toggling this field shows or hides a whole set of
     * views at once.
     */
    public final Group groupCMaxPayment;

    /**
     * Like groupCMaxPayment, it is found and stored without any change to its visibility or to the
     * views it references.
     */
    public final Group groupCashierPayment;

    public final ImageView ivPlay;

    /**
     * Like actionBar, a nested binding: ProgressBinding.bind is applied to the view found under
     * R.id.loader, and this field keeps the result.
     */
    public final ProgressBinding loader;

    /**
     * Kept as a TabLayout; bind adds no tabs or listeners, so the tabs are whatever the layout
     * declares until a caller changes them.
     */
    public final TabLayout tabLayoutPayment;

    public final TextView tvPlay;

    /**
     * Stores every argument unchecked; bind passes only views it found, but a direct caller can
     * pass null and nothing here will object.
     */
    public PaymentScreenBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
            MaterialButton addCardButton, MaterialButton btnStart, View divBons,
            View divCashback, View divCashier, View divSavings, View divSecure,
            Group groupCMaxPayment, Group groupCashierPayment, ImageView ivPlay,
            ProgressBinding loader, TabLayout tabLayoutPayment, TextView tvPlay) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.addCardButton = addCardButton;
        this.btnStart = btnStart;
        this.divBons = divBons;
        this.divCashback = divCashback;
        this.divCashier = divCashier;
        this.divSavings = divSavings;
        this.divSecure = divSecure;
        this.groupCMaxPayment = groupCMaxPayment;
        this.groupCashierPayment = groupCashierPayment;
        this.ivPlay = ivPlay;
        this.loader = loader;
        this.tabLayoutPayment = tabLayoutPayment;
        this.tvPlay = tvPlay;
    }

    /**
     * Returns the same ConstraintLayout the field holds, widened to View as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Every lookup searches beneath rootView, so the root's own ID never satisfies one; a root
     * that is not a ViewGroup finds nothing and fails on actionBar.
     */
    public static PaymentScreenBinding bind(View rootView) {
        // Updated before each lookup, so at any exit from the block it names the view that was
        // being searched for; the throw below depends on that ordering.
        int id;
        // The labeled block lets one break reach the single throw below instead of repeating it at
        // each of the 41 failure points.
        missingId: {
            // actionBar is checked first, so a rootView with no children at all reports actionBar.
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // Wrapping happens right after the view is found and before addCardButton is
                // looked up, so it runs even when a later lookup fails and bind ends in the
                // exception.
                ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
                id = R.id.addCardButton;
                // Each typed lookup relies on an unchecked generic cast, so a view under the right
                // ID but of the wrong class throws ClassCastException here rather than the
                // missing-view exception.
                MaterialButton addCardButton = ViewBindings.findChildViewById(rootView, id);
                // Once addCardButton is found, every deeper check still has to pass before it is
                // stored; a later failure discards it along with the rest.
                if (addCardButton != null) {
                    // This view is required even though no field keeps it; a layout without it
                    // makes bind throw. The same applies to advantagesLayout,
                    // calbeRixConstraintLayout, and every iv and tv view except ivPlay and
                    // tvPlay.
                    id = R.id.addCardLayout;
                    LinearLayout addCardLayout = ViewBindings.findChildViewById(rootView, id);
                    if (addCardLayout != null) {
                        // advantagesLayout is fetched with the ConstraintLayout type, so besides
                        // existing it must be of that class, or bind throws ClassCastException.
                        id = R.id.advantagesLayout;
                        ConstraintLayout advantagesLayout = ViewBindings.findChildViewById(rootView, id);
                        if (advantagesLayout != null) {
                            id = R.id.btnStart;
                            MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
                            if (btnStart != null) {
                                // div views are fetched as plain View, so unlike the typed lookups
                                // they cannot fail on the view's class, only on its absence.
                                id = R.id.divBons;
                                View divBons = ViewBindings.findChildViewById(rootView, id);
                                if (divBons != null) {
                                    id = R.id.divCashback;
                                    View divCashback = ViewBindings.findChildViewById(rootView, id);
                                    if (divCashback != null) {
                                        id = R.id.divCashier;
                                        View divCashier = ViewBindings.findChildViewById(rootView, id);
                                        if (divCashier != null) {
                                            id = R.id.divSavings;
                                            View divSavings = ViewBindings.findChildViewById(rootView, id);
                                            if (divSavings != null) {
                                                // divSecure closes the five div checks, which run in
                                                // alphabetical order: Bons, Cashback, Cashier,
                                                // Savings, Secure.
                                                id = R.id.divSecure;
                                                View divSecure = ViewBindings.findChildViewById(rootView, id);
                                                if (divSecure != null) {
                                                    id = R.id.groupCMaxPayment;
                                                    Group groupCMaxPayment = ViewBindings.findChildViewById(rootView, id);
                                                    if (groupCMaxPayment != null) {
                                                        // Checks stop at the first gap, so order decides
                                                        // what is reported: with both groupCashierPayment
                                                        // and ivItem2 missing, bind names
                                                        // groupCashierPayment and never reaches ivItem2.
                                                        id = R.id.groupCashierPayment;
                                                        Group groupCashierPayment = ViewBindings.findChildViewById(rootView, id);
                                                        if (groupCashierPayment != null) {
                                                            // A view found under ivBons is assigned to an
                                                            // ImageView local, so it must be an ImageView or a
                                                            // subclass even though the binding discards it.
                                                            id = R.id.ivBons;
                                                            ImageView ivBons = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivBons != null) {
                                                                id = R.id.ivCashback;
                                                                ImageView ivCashback = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivCashback != null) {
                                                                    // ivCashier closes the first three iv checks, Bons,
                                                                    // Cashback and Cashier, which follow the same order
                                                                    // as the first three div checks.
                                                                    id = R.id.ivCashier;
                                                                    ImageView ivCashier = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivCashier != null) {
                                                                        // The three item images come well before the item
                                                                        // texts, which follow tvCashierTitle, so a layout
                                                                        // lacking both ivItem3 and tvItem1 reports ivItem3.
                                                                        id = R.id.ivItem1;
                                                                        ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivItem1 != null) {
                                                                            id = R.id.ivItem2;
                                                                            ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivItem2 != null) {
                                                                                id = R.id.ivItem3;
                                                                                ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivItem3 != null) {
                                                                                    // ivPlay is kept as a field; if its ID changes in
                                                                                    // the layout, this lookup and the matching
                                                                                    // constructor argument must change together.
                                                                                    id = R.id.ivPlay;
                                                                                    ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivPlay != null) {
                                                                                        id = R.id.ivSavings;
                                                                                        ImageView ivSavings = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivSavings != null) {
                                                                                            // ivCalbeRix is checked after ivSavings and before
                                                                                            // ivSecured, outside alphabetical sequence; when
                                                                                            // several views are missing, the reported ID follows
                                                                                            // this code order, not name order.
                                                                                            id = R.id.ivCalbeRix;
                                                                                            ImageView ivCalbeRix = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivCalbeRix != null) {
                                                                                                id = R.id.ivSecured;
                                                                                                ImageView ivSecured = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivSecured != null) {
                                                                                                    // loader is fetched as a plain View, so this lookup
                                                                                                    // checks only presence before the view is handed to
                                                                                                    // ProgressBinding.bind.
                                                                                                    id = R.id.loader;
                                                                                                    View loader = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (loader != null) {
                                                                                                        // As with the action bar, this wrapping runs before
                                                                                                        // the remaining seventeen lookups, even if one of
                                                                                                        // them later fails.
                                                                                                        ProgressBinding binding_loader = ProgressBinding.bind(loader);
                                                                                                        // calbeRixConstraintLayout is checked after loader,
                                                                                                        // so when both are missing the message names loader.
                                                                                                        id = R.id.calbeRixConstraintLayout;
                                                                                                        ConstraintLayout calbeRixConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (calbeRixConstraintLayout != null) {
                                                                                                            id = R.id.tabLayoutPayment;
                                                                                                            TabLayout tabLayoutPayment = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tabLayoutPayment != null) {
                                                                                                                // From here the fifteen text views are checked in
                                                                                                                // alphabetical order of their names, each
                                                                                                                // Description before its Title; a layout missing
                                                                                                                // both tvBonsDescription and tvBonsTitle reports the
                                                                                                                // description.
                                                                                                                id = R.id.tvBonsDescription;
                                                                                                                TextView tvBonsDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvBonsDescription != null) {
                                                                                                                    id = R.id.tvBonsTitle;
                                                                                                                    TextView tvBonsTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvBonsTitle != null) {
                                                                                                                        id = R.id.tvCashbackDescription;
                                                                                                                        TextView tvCashbackDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvCashbackDescription != null) {
                                                                                                                            id = R.id.tvCashbackTitle;
                                                                                                                            TextView tvCashbackTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvCashbackTitle != null) {
                                                                                                                                id = R.id.tvCashierDescription;
                                                                                                                                TextView tvCashierDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvCashierDescription != null) {
                                                                                                                                    id = R.id.tvCashierTitle;
                                                                                                                                    TextView tvCashierTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvCashierTitle != null) {
                                                                                                                                        id = R.id.tvItem1;
                                                                                                                                        TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvItem1 != null) {
                                                                                                                                            id = R.id.tvItem2;
                                                                                                                                            TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvItem2 != null) {
                                                                                                                                                id = R.id.tvItem3;
                                                                                                                                                TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvItem3 != null) {
                                                                                                                                                    // tvOutro and tvPaymentTitle sit between the item
                                                                                                                                                    // texts and tvPlay; like the other unkept text views
                                                                                                                                                    // they must still be TextViews.
                                                                                                                                                    id = R.id.tvOutro;
                                                                                                                                                    TextView tvOutro = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvOutro != null) {
                                                                                                                                                        id = R.id.tvPaymentTitle;
                                                                                                                                                        TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvPaymentTitle != null) {
                                                                                                                                                            // tvPlay is the only text view kept; it is twelfth
                                                                                                                                                            // of the fifteen text checks, so a layout missing it
                                                                                                                                                            // and also any of the last three text views reports
                                                                                                                                                            // tvPlay.
                                                                                                                                                            id = R.id.tvPlay;
                                                                                                                                                            TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvPlay != null) {
                                                                                                                                                                // The Savings and Secured text pairs are the last
                                                                                                                                                                // four checks; a layout that drops the secured texts
                                                                                                                                                                // fails at tvSecuredDescription.
                                                                                                                                                                id = R.id.tvSavingsDescription;
                                                                                                                                                                TextView tvSavingsDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvSavingsDescription != null) {
                                                                                                                                                                    id = R.id.tvSavingsTitle;
                                                                                                                                                                    TextView tvSavingsTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvSavingsTitle != null) {
                                                                                                                                                                        id = R.id.tvSecuredDescription;
                                                                                                                                                                        TextView tvSecuredDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvSecuredDescription != null) {
                                                                                                                                                                            // Last lookup; reaching the return below means all
                                                                                                                                                                            // 41 views were found.
                                                                                                                                                                            id = R.id.tvSecuredTitle;
                                                                                                                                                                            TextView tvSecuredTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvSecuredTitle != null) {
                                                                                                                                                                                // The root is cast only now, after every lookup, so
                                                                                                                                                                                // a root that is not a ConstraintLayout but has all
                                                                                                                                                                                // its children throws ClassCastException here, while
                                                                                                                                                                                // one with a missing child throws the
                                                                                                                                                                                // NullPointerException first.
                                                                                                                                                                                return new PaymentScreenBinding((ConstraintLayout) rootView, binding_actionBar,
                                                                                                                                                                                        addCardButton, btnStart, divBons, divCashback, divCashier, divSavings, divSecure,
                                                                                                                                                                                        groupCMaxPayment, groupCashierPayment, ivPlay, binding_loader, tabLayoutPayment,
                                                                                                                                                                                        tvPlay);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check, because every successful path returns from the
            // innermost level; leaving the block keeps id at the failed lookup.
            break missingId;
        }
        // Labels and local variables use separate namespaces, so this String may share the label's
        // name; getResourceName gives the package:type/entry form, so a missing divSecure yields a
        // message ending in id/divSecure.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is signalled through NullPointerException with the resource name in the message,
        // and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
