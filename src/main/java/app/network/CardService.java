/*
 * Loyalty-card calls in suspend style: getLoyaltyCards and getBrands read data, while addCard,
 * editCard and deleteLoyaltyCard finish with Unit and return nothing.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.card.AddCardBody;
import fr.valtavik.fidelite.model.network.models.card.BrandResponse;
import fr.valtavik.fidelite.model.network.models.card.EditCardBody;
import fr.valtavik.fidelite.model.network.models.card.LoyaltyCardsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface CardService extends BaseService {
    Object addCard(ConnectedState connectedState, AddCardBody addCardBody, Continuation<? super Unit> continuation);

    /**
     * The card is named by a string; deletion completes with Unit, so an updated list has to come
     * from getLoyaltyCards.
     */
    Object deleteLoyaltyCard(ConnectedState connectedState, String str, Continuation<? super Unit> continuation);

    /**
     * The string comes first, then the EditCardBody; both are positional.
     */
    Object editCard(ConnectedState connectedState, String str, EditCardBody editCardBody, Continuation<? super Unit> continuation);

    Object getBrands(ConnectedState connectedState, Continuation<? super BrandResponse> continuation);

    Object getLoyaltyCards(ConnectedState connectedState, Continuation<? super LoyaltyCardsResponse> continuation);
}
