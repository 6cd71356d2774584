/*
 * User data: product brands and user infos as data sources, with state, settings and favourite
 * store as resource flows. A suspend-style call replaces the set of authorized product brands.
 */
package app.offers4;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Set;

public interface UserRepository {
   DataSource productBrands();

   DataSource<UserInfos> userInfos();

   ResourceFlow userState();

   ResourceFlow userSettings();

   Object updateAuthorizedProductBrands(Set<String> authorizedProductBrands, Continuation<? super Unit> continuation);

   ResourceFlow favoriteStore();
}
