package app.mycards;

import app.cache.DataSource;
import kotlin.Unit;
import fr.valtavik.fidelite.model.models.card.CardInfo;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import kotlin.coroutines.Continuation;

public interface CardRepository {
    /**
     * The add, delete and update calls each take one extra argument last and return Object.
     */
    Object deleteCard(String cardId, Continuation<? super Unit> continuation);

    DataSource<UserInfos> getUser();

    Object addCard(CardInfo cardInfo, Continuation<? super Unit> continuation);

    Object updateCard(String cardNumber, CardInfo cardInfo, Continuation<? super Unit> continuation);
}
