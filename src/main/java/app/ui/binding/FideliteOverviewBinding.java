/*
 * Binds an overview layout: an action bar, a pie chart, a levels graph and a loader included from
 * other layouts, three progress bars with their value texts, expense and savings totals, a
 * most-purchased list, and next and previous month buttons with dot indicators. bind walks
 * thirty-five ids in a fixed order and turns the four included views into their own bindings as it
 * meets them. It returns a fully populated instance only if every id is found; the first missing
 * id ends the walk. Twenty views or bindings are kept besides the root; the other fifteen ids are
 * checked for presence only.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class FideliteOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the binding built from the included actionBar view, not the view itself.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBar cagnottageProgress;

  @NonNull
  public final TextView cagnottageValue;

  /**
   * Like actionBar, circularGraph, graphBar and loader hold bindings of included layouts, so the
   * views inside them are reached through those binding objects.
   */
  @NonNull
  public final PieChartBinding circularGraph;

  @NonNull
  public final TextView expensesValue;

  @NonNull
  public final LevelsBinding graphBar;

  @NonNull
  public final CardView graphSavingsDetails;

  @NonNull
  public final ProgressBar immediateReducProgress;

  @NonNull
  public final TextView immediateReducValue;

  @NonNull
  public final ProgressBinding loader;

  /**
   * Only the RecyclerView itself is kept; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView monthDotIndicators;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final LinearLayout mostPurchasedList;

  @NonNull
  public final TextView mostPurchasedTitle;

  @NonNull
  public final MaterialButton nextMonthButton;

  @NonNull
  public final MaterialButton previousMonthButton;

  @NonNull
  public final TextView savingsDetailValue;

  @NonNull
  public final TextView savingsValue;

  @NonNull
  public final ProgressBar vouchersProgress;

  @NonNull
  public final TextView vouchersValue;

  /**
   * Stores every argument as given, without checks. Many neighbouring parameters share a type,
   * such as the three ProgressBar and the many TextView arguments, so only the positional call in
   * bind keeps each id matched to its field; a swap would still compile.
   */
  public FideliteOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBar cagnottageProgress,
      @NonNull TextView cagnottageValue, @NonNull PieChartBinding circularGraph,
      @NonNull TextView expensesValue, @NonNull LevelsBinding graphBar,
      @NonNull CardView graphSavingsDetails, @NonNull ProgressBar immediateReducProgress,
      @NonNull TextView immediateReducValue, @NonNull ProgressBinding loader,
      @NonNull RecyclerView monthDotIndicators, @NonNull TextView monthTextView,
      @NonNull LinearLayout mostPurchasedList, @NonNull TextView mostPurchasedTitle,
      @NonNull MaterialButton nextMonthButton, @NonNull MaterialButton previousMonthButton,
      @NonNull TextView savingsDetailValue, @NonNull TextView savingsValue,
      @NonNull ProgressBar vouchersProgress, @NonNull TextView vouchersValue) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.cagnottageProgress = cagnottageProgress;
    this.cagnottageValue = cagnottageValue;
    this.circularGraph = circularGraph;
    this.expensesValue = expensesValue;
    this.graphBar = graphBar;
    this.graphSavingsDetails = graphSavingsDetails;
    this.immediateReducProgress = immediateReducProgress;
    this.immediateReducValue = immediateReducValue;
    this.loader = loader;
    this.monthDotIndicators = monthDotIndicators;
    this.monthTextView = monthTextView;
    this.mostPurchasedList = mostPurchasedList;
    this.mostPurchasedTitle = mostPurchasedTitle;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.savingsDetailValue = savingsDetailValue;
    this.savingsValue = savingsValue;
    this.vouchersProgress = vouchersProgress;
    this.vouchersValue = vouchersValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FideliteOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the failed view. For
    // example, if everything through cagnottageValue is present but circularGraph is not, the walk
    // stops there and the twenty-five ids after it are never looked up.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is bound right after its view is found; if that nested bind throws, its
      // exception propagates and no later id is checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // The three bonsAchat views are required to exist but none of them is stored.
      id = R.id.bonsAchatContainer;
      ConstraintLayout bonsAchatContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonsAchatContainer == null) {
        break missingId;
      }

      id = R.id.bonsAchatIcon;
      ImageView bonsAchatIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonsAchatIcon == null) {
        break missingId;
      }

      id = R.id.bonsAchatLabel;
      TextView bonsAchatLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonsAchatLabel == null) {
        break missingId;
      }

      id = R.id.cagnottageContainer;
      ConstraintLayout cagnottageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cagnottageContainer == null) {
        break missingId;
      }

      id = R.id.cagnottageIcon;
      ImageView cagnottageIcon = ViewBindings.findChildViewById(rootView, id);
      if (cagnottageIcon == null) {
        break missingId;
      }

      id = R.id.cagnottageLabel;
      TextView cagnottageLabel = ViewBindings.findChildViewById(rootView, id);
      if (cagnottageLabel == null) {
        break missingId;
      }

      // In this group only the progress bar and value text become fields; container, icon and
      // label were presence checks.
      id = R.id.cagnottageProgress;
      ProgressBar cagnottageProgress = ViewBindings.findChildViewById(rootView, id);
      if (cagnottageProgress == null) {
        break missingId;
      }

      id = R.id.cagnottageValue;
      TextView cagnottageValue = ViewBindings.findChildViewById(rootView, id);
      if (cagnottageValue == null) {
        break missingId;
      }

      id = R.id.circularGraph;
      View circularGraph = ViewBindings.findChildViewById(rootView, id);
      if (circularGraph == null) {
        break missingId;
      }
      // Bound at once, so anything PieChartBinding.bind requires is checked before expensesTitle.
      PieChartBinding binding_circularGraph = PieChartBinding.bind(circularGraph);

      // expensesTitle is required but dropped; only expensesValue is kept.
      id = R.id.expensesTitle;
      TextView expensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (expensesTitle == null) {
        break missingId;
      }

      id = R.id.expensesValue;
      TextView expensesValue = ViewBindings.findChildViewById(rootView, id);
      if (expensesValue == null) {
        break missingId;
      }

      id = R.id.graphBar;
      View graphBar = ViewBindings.findChildViewById(rootView, id);
      if (graphBar == null) {
        break missingId;
      }
      // graphBar becomes a LevelsBinding here, between the expense texts and the two card views.
      LevelsBinding binding_graphBar = LevelsBinding.bind(graphBar);

      // Both cards must exist, but only graph_savings_details is stored, as graphSavingsDetails.
      id = R.id.graph_expenses_savings;
      CardView graphExpensesSavings = ViewBindings.findChildViewById(rootView, id);
      if (graphExpensesSavings == null) {
        break missingId;
      }

      id = R.id.graph_savings_details;
      CardView graphSavingsDetails = ViewBindings.findChildViewById(rootView, id);
      if (graphSavingsDetails == null) {
        break missingId;
      }

      // Same pattern as the cagnottage group: container, icon and label must exist, and only the
      // progress bar and value text are kept.
      id = R.id.immediateReducContainer;
      ConstraintLayout immediateReducContainer = ViewBindings.findChildViewById(rootView, id);
      if (immediateReducContainer == null) {
        break missingId;
      }

      id = R.id.immediateReducIcon;
      ImageView immediateReducIcon = ViewBindings.findChildViewById(rootView, id);
      if (immediateReducIcon == null) {
        break missingId;
      }

      id = R.id.immediateReducLabel;
      TextView immediateReducLabel = ViewBindings.findChildViewById(rootView, id);
      if (immediateReducLabel == null) {
        break missingId;
      }

      id = R.id.immediateReducProgress;
      ProgressBar immediateReducProgress = ViewBindings.findChildViewById(rootView, id);
      if (immediateReducProgress == null) {
        break missingId;
      }

      id = R.id.immediateReducValue;
      TextView immediateReducValue = ViewBindings.findChildViewById(rootView, id);
      if (immediateReducValue == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader view becomes a ProgressBinding; the field exposes that binding, not the raw
      // view.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // middle is a Guideline, which only positions other views through constraints; it must exist
      // but is not stored.
      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.monthDotIndicators;
      RecyclerView monthDotIndicators = ViewBindings.findChildViewById(rootView, id);
      if (monthDotIndicators == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.mostPurchasedList;
      LinearLayout mostPurchasedList = ViewBindings.findChildViewById(rootView, id);
      if (mostPurchasedList == null) {
        break missingId;
      }

      id = R.id.mostPurchasedTitle;
      TextView mostPurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostPurchasedTitle == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      MaterialButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.previousMonthButton;
      MaterialButton previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      // savingsDetailTitle and savingsTitle are presence checks; only their value texts are kept.
      id = R.id.savingsDetailTitle;
      TextView savingsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsDetailTitle == null) {
        break missingId;
      }

      id = R.id.savingsDetailValue;
      TextView savingsDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (savingsDetailValue == null) {
        break missingId;
      }

      id = R.id.savingsTitle;
      TextView savingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsTitle == null) {
        break missingId;
      }

      id = R.id.savingsValue;
      TextView savingsValue = ViewBindings.findChildViewById(rootView, id);
      if (savingsValue == null) {
        break missingId;
      }

      // This id comes from the com.batch.android R class rather than the app's own R, so the
      // scroll view must carry that library's id; it is required but not stored.
      id = com.batch.android.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // These are the last two ids; reaching the return below means all thirty-five lookups
      // succeeded.
      id = R.id.vouchersProgress;
      ProgressBar vouchersProgress = ViewBindings.findChildViewById(rootView, id);
      if (vouchersProgress == null) {
        break missingId;
      }

      id = R.id.vouchersValue;
      TextView vouchersValue = ViewBindings.findChildViewById(rootView, id);
      if (vouchersValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a ConstraintLayout,
      // or this cast throws ClassCastException after every lookup has passed.
      return new FideliteOverviewBinding((ConstraintLayout) rootView, binding_actionBar,
          cagnottageProgress, cagnottageValue, binding_circularGraph, expensesValue, binding_graphBar,
          graphSavingsDetails, immediateReducProgress, immediateReducValue, binding_loader,
          monthDotIndicators, monthTextView, mostPurchasedList, mostPurchasedTitle, nextMonthButton,
          previousMonthButton, savingsDetailValue, savingsValue, vouchersProgress, vouchersValue);
    }
    // getResourceName returns "package:type/entry". For example, a missing action bar gives
    // "Missing required view with ID: fr.valtavik.fidelite:id/actionBar". If the id is unknown to
    // these resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
