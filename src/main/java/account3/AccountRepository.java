/*
 * Declares account operations as Kotlin suspend functions seen from Java. Each suspending method
 * takes a Continuation and returns Object, which is either the result or the coroutine suspension
 * marker. getUserInfos is not suspending and returns a DataSource directly.
 */
package account3;

import fr.valtavik.fidelite.model.models.user.UserInfos;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.datetime.LocalDate;
import app.cache.DataSource;

public interface AccountRepository {
   Object updateAccount(String login, String password, Continuation<? super Unit> continuation);

   DataSource<UserInfos> getUserInfos();

   Object submitAccount(String title, String firstName, String lastName, String email, String phone, String street, String postalCode, String city, String country, String password, LocalDate birthdate, String storeId, List<String> preferences, Continuation<? super Unit> continuation);
}
