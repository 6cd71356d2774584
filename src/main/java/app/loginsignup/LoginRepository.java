package app.loginsignup;

import auth.AcsResult;
import base.Unit;
import coroutines.Continuation;

public interface LoginRepository {
    /**
     * fetchLoginInfo yields only Unit, while loginUser yields an AcsResult.
     */
    Object fetchLoginInfo(String str, Continuation<? super Unit> continuation);

    Object loginUser(String str, String str2, Continuation<? super AcsResult> continuation);
}
