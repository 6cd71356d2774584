/*
 * User operations: submit a card number with a birthdate for a link result, reload, and fetch a
 * token; getNumber returns directly.
 */
package card.api;

import kotlin.Unit;

import kotlinx.datetime.LocalDate;

import app.fidelity.model.LinkResult;

import kotlin.coroutines.Continuation;

public interface UserRepository {
    Object submitCard(String pan, LocalDate birthdate, Continuation<? super LinkResult> continuation);
    String getNumber();
    Object reload(Continuation<? super Unit> continuation);
    Object getToken(Continuation<? super String> continuation);
}
