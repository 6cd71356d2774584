package card.api;

import kotlin.Unit;

import dates.Birthdate;

import app.fidelity.model.LinkResult;

import gn.d_2;

public interface UserRepository {
    /**
     * Takes the entered card number and birthdate and yields a LinkResult.
     */
    Object submitCard(String pan, Birthdate birthdate, d_2<? super LinkResult> continuation);
    String getNumber();
    Object reload(d_2<? super Unit> continuation);
    Object getToken(d_2<? super String> continuation);
}
