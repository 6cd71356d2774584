package app.offers4;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import cards.CardInfosEvent;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Set;

public interface UserRepository {
   DataSource<CardInfosEvent> getCards();

   DataSource<UserInfos> getUserInfos();

   ResourceFlow getLoading();

   ResourceFlow getRefresh();

   /**
    * Suspend function seen from Java: returns Unit or a suspension marker, resuming the
    * continuation later.
    */
   Object updateUser(Set<String> ids, Continuation<? super Unit> continuation);

   ResourceFlow getError();
}
