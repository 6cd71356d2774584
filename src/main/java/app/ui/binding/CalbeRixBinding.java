/*
 * Binds the views of a screen with a barcode image, a store name, four numbered titles and an
 * included scan bottom bar. bind checks ids under the root in a fixed order. For the bottom bar it
 * opens a second labelled block that searches only inside that included view and builds a
 * ScanBottomBarBinding directly from its MotionLayout root. A missing root-level view ends in an
 * exception naming the id through the root's resources, and a missing bottom-bar view through the
 * bottom bar's resources. Many ids, such as the barrier, the guideline, tvOne to tvForth,
 * tvWelcome and tvScanCgu, are required but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CalbeRixBinding implements ViewBinding {
  /**
   * The root view
   */
  public final ConstraintLayout root;

  public final ImageView ivBarcode;

  public final ImageView ivInfo;

  public final View presentBox;

  /**
   * Built inline in bind from the view whose id is calbeRixBottomBar, rather than by a
   * ScanBottomBarBinding.bind call.
   */
  public final ScanBottomBarBinding calbeRixBottomBar;

  public final TextView tvNightEnter;

  public final TextView tvStoreName;

  public final TextView tvTitleForth;

  public final TextView tvTitleOne;

  public final TextView tvTitleSecond;

  public final TextView tvTitleThird;

  /**
   * The view found under the root with R.id.view. Inside bind it is held in the local view4,
   * because the name view is taken by the root parameter.
   */
  public final View view;

  public final View view2;

  public CalbeRixBinding(ConstraintLayout root, ImageView ivBarcode, ImageView ivInfo,
      View presentBox, ScanBottomBarBinding calbeRixBottomBar, TextView tvNightEnter,
      TextView tvStoreName, TextView tvTitleForth, TextView tvTitleOne, TextView tvTitleSecond,
      TextView tvTitleThird, View view, View view2) {
    this.root = root;
    this.ivBarcode = ivBarcode;
    this.ivInfo = ivInfo;
    this.presentBox = presentBox;
    this.calbeRixBottomBar = calbeRixBottomBar;
    this.tvNightEnter = tvNightEnter;
    this.tvStoreName = tvStoreName;
    this.tvTitleForth = tvTitleForth;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTitleThird = tvTitleThird;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Requires view to be a ConstraintLayout and the included bottom bar to be a MotionLayout; each
   * cast throws ClassCastException otherwise. Lookups stop at the first absent id.
   */
  public static CalbeRixBinding bind(View view) {
    int id;
    missingId: {
      // The barrier and the guideline are looked up only so that bind fails if the layout lacks
      // them.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(view, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(view, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.presentBox;
      View presentBox = ViewBindings.findChildViewById(view, id);
      if (presentBox == null) {
        break missingId;
      }

      id = R.id.calbeRixBottomBar;
      // The included bottom bar is first required as a plain View; the nested block below then
      // searches inside it.
      View calbeRixBottomBarView = ViewBindings.findChildViewById(view, id);
      if (calbeRixBottomBarView == null) {
        break missingId;
      }

      // Missing views of the included bottom bar are reported through the bottom bar's resources
      ScanBottomBarBinding calbeRixBottomBar = null;
      // The binding stays null unless every bottom-bar lookup succeeds, which is how the check
      // after this block tells a break from normal completion. Meanwhile id keeps the last
      // attempted bottom-bar id.
      missingBottomBarId: {
        // ivLeftArrow, ivRightArrow and tvScan are required here but not passed on;
        // ScanBottomBarBinding receives only the bottom bar's root, ivScanButton and the view
        // found with R.id.view.
        id = R.id.ivLeftArrow;
        ImageView ivLeftArrow = ViewBindings.findChildViewById(calbeRixBottomBarView, id);
        if (ivLeftArrow == null) {
          break missingBottomBarId;
        }

        id = R.id.ivRightArrow;
        ImageView ivRightArrow = ViewBindings.findChildViewById(calbeRixBottomBarView, id);
        if (ivRightArrow == null) {
          break missingBottomBarId;
        }

        id = R.id.ivScanButton;
        ImageView ivScanButton = ViewBindings.findChildViewById(calbeRixBottomBarView, id);
        if (ivScanButton == null) {
          break missingBottomBarId;
        }

        id = R.id.tvScan;
        TextView tvScan = ViewBindings.findChildViewById(calbeRixBottomBarView, id);
        if (tvScan == null) {
          break missingBottomBarId;
        }

        id = R.id.view;
        // Named view3 because view and the later root-level view4 are already taken. This search
        // covers only the bottom bar's subtree.
        View view3 = ViewBindings.findChildViewById(calbeRixBottomBarView, id);
        if (view3 == null) {
          break missingBottomBarId;
        }

        calbeRixBottomBar = new ScanBottomBarBinding((MotionLayout) calbeRixBottomBarView, ivScanButton, view3);
      }
      if (calbeRixBottomBar == null) {
        // For example, if tvScan is absent, id equals R.id.tvScan and its name is resolved through
        // the bottom bar's own Resources. The exception is thrown here directly instead of through
        // the outer break.
        String missingBottomBarId = calbeRixBottomBarView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingBottomBarId));
      }

      // Lookups resume at the root. tvForth, tvOne, tvSecond, tvThird, tvScanCgu and tvWelcome are
      // required but not stored.
      id = R.id.tvForth;
      TextView tvForth = ViewBindings.findChildViewById(view, id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tvNightEnter;
      TextView tvNightEnter = ViewBindings.findChildViewById(view, id);
      if (tvNightEnter == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(view, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvScanCgu;
      TextView tvScanCgu = ViewBindings.findChildViewById(view, id);
      if (tvScanCgu == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(view, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(view, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(view, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvTitleForth;
      TextView tvTitleForth = ViewBindings.findChildViewById(view, id);
      if (tvTitleForth == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(view, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = ViewBindings.findChildViewById(view, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tvTitleThird;
      TextView tvTitleThird = ViewBindings.findChildViewById(view, id);
      if (tvTitleThird == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(view, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view;
      View view4 = ViewBindings.findChildViewById(view, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(view, id);
      if (view2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list, not the lookup order, and view4 is
      // passed as the view field.
      return new CalbeRixBinding((ConstraintLayout) view, ivBarcode, ivInfo, presentBox,
          calbeRixBottomBar, tvNightEnter, tvStoreName, tvTitleForth, tvTitleOne, tvTitleSecond,
          tvTitleThird, view4, view2);
    }
    // Reached only through a break in the outer block, so it reports root-level ids; the
    // bottom-bar case has already thrown above.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
