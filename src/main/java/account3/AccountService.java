/*
 * View contract for an account component that exposes cancel, submit, reset and delete buttons and
 * setters for a token and an email.
 */
package account3;

import tech.skot.core.components.SKComponentVC;

import tech.skot.core.components.SKButtonVC;

public interface AccountService extends SKComponentVC {
   SKButtonVC getCancelButton();

   void setToken(String token);

   void setEmail(String email);

   SKButtonVC getSubmitButton();

   SKButtonVC getResetButton();

   SKButtonVC getDeleteButton();
}
