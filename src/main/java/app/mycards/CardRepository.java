package app.mycards;

import app.cache.DataSource;
import kotlin.Unit;
import fr.valtavik.fidelite.model.models.card.CardInfo;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import gn.d_2;

public interface CardRepository {
    /**
     * The add, remove and update calls each take one extra argument last and return Object.
     */
    Object addCard(String cardNumber, d_2<? super Unit> continuation);

    DataSource<UserInfos> getUser();

    Object removeCard(CardInfo cardInfo, d_2<? super Unit> continuation);

    Object updateCard(String cardNumber, CardInfo cardInfo, d_2<? super Unit> continuation);
}
