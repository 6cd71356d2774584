/*
 * Holds the suspended state of AddProductCard's quantity update: the card, a close callback, the
 * last result and a resume label. Resuming stores the incoming result and re-enters
 * AddProductCard.setItemQuantity with this object.
 */
package ellavio;

@in.e_2(c = "fr.valtavik.fidelite.screens.calberix.tunnel.components.AddProductCard", f = "AddProductCard.kt", l = 114, m = "updateQuantityAndClose")
public final class UpdateQuantityContinuation extends in.c_2 {
    public AddProductCard card;
    public on.l_2 onClose;
    public Object result;
    public int resumeState;

    public final AddProductCard cardRef;

    public UpdateQuantityContinuation(AddProductCard cardRef, gn.d_2<? super UpdateQuantityContinuation> continuation) {
        super((gn.d_2) continuation);
        this.cardRef = cardRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState and keeps its other bits, so setItemQuantity receives a
        // flagged label through this object.
        this.resumeState |= Integer.MIN_VALUE;
        return AddProductCard.setItemQuantity(0, this.cardRef, this, null);
    }
}
