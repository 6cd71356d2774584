package account3;

import components.Component;

import widgets.ActionButton;

/**
 * Component exposing the account form buttons and setters for the token and email.
 */
public interface AccountService extends Component {
   ActionButton getCancelButton();

   void setToken(String token);

   void setEmail(String email);

   ActionButton getSubmitButton();

   ActionButton getResetButton();

   ActionButton getDeleteButton();
}
