/*
 * Binds a scanner screen: a ConstraintLayout with an included add-product card, a back-to-basket
 * MaterialCheckBox, a LinearLayout, an included okScan MotionLayout, a bottom overlay view, a
 * camera PreviewView and a description text. bind checks these in order, binding the card through
 * AddProductCardBinding.bind and building the okScan holder inline. The LinearLayout and the
 * description are only checked for presence. Any missing id, including one inside an include, ends
 * bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Nested holder produced by AddProductCardBinding.bind for the included card.
     */
    public final AddProductCardBinding addProductCard;

    public final MaterialCheckBox cbBackToBasket;

    /**
     * Built in bind directly from the okScan view rather than through a bind method of its own.
     */
    public final MotionLayoutBinding okScan;

    public final View overlayBottom;

    public final PreviewView scanner;

    public ScannerBinding(ConstraintLayout rootView,
            AddProductCardBinding addProductCard, MaterialCheckBox cbBackToBasket,
            MotionLayoutBinding okScan, View overlayBottom,
            PreviewView scanner) {
        this.rootView = rootView;
        this.addProductCard = addProductCard;
        this.cbBackToBasket = cbBackToBasket;
        this.okScan = okScan;
        this.overlayBottom = overlayBottom;
        this.scanner = scanner;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ScannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.addProductCard;
            View addProductCard = ViewBindings.findChildViewById(rootView, id);
            if (addProductCard != null) {
                // Throws from the card's own bind if an inner id is missing, before the check box
                // is looked up.
                AddProductCardBinding viewAddProductCard = AddProductCardBinding.bind(addProductCard);
                id = R.id.cbBackToBasket;
                MaterialCheckBox cbBackToBasket = ViewBindings.findChildViewById(rootView, id);
                if (cbBackToBasket != null) {
                    id = R.id.llCheckbox;
                    // llCheckbox must be present for bind to succeed, but no field keeps it.
                    LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
                    if (llCheckbox != null) {
                        id = R.id.okScan;
                        View okScan = ViewBindings.findChildViewById(rootView, id);
                        if (okScan != null) {
                            // The included okScan layout must contain its own ivScanOk view
                            ImageView ivScanOk = ViewBindings.findChildViewById(okScan, R.id.ivScanOk);
                            // This failure does not go through the labeled block or id; it names
                            // R.id.ivScanOk directly, and the found ImageView is not kept
                            // afterwards.
                            if (ivScanOk == null) {
                                String missingId2 = okScan.getResources().getResourceName(R.id.ivScanOk);
                                throw new NullPointerException("Missing required view with ID: ".concat(
                                        missingId2));
                            }
                            // Throws ClassCastException if the okScan view is not a MotionLayout;
                            // the same object is then passed as both constructor arguments.
                            MotionLayout okScanRoot = (MotionLayout) okScan;
                            MotionLayoutBinding viewOkScan = new MotionLayoutBinding(okScanRoot,
                                    okScanRoot);
                            id = R.id.overlayBottom;
                            View overlayBottom = ViewBindings.findChildViewById(rootView, id);
                            if (overlayBottom != null) {
                                // Cast before scanner is looked up, so a wrong root type fails
                                // here even if scanner or tvDescription is missing.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                id = R.id.scanner;
                                PreviewView scanner = ViewBindings.findChildViewById(rootView, id);
                                if (scanner != null) {
                                    id = R.id.tvDescription;
                                    // The description must exist, but it is not passed to the
                                    // constructor.
                                    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDescription != null) {
                                        return new ScannerBinding(root,
                                                viewAddProductCard, cbBackToBasket, viewOkScan,
                                                overlayBottom, scanner);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only overlayBottom is missing, id is R.id.overlayBottom, and scanner and
        // tvDescription are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
