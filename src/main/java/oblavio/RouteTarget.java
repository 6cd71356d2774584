/*
 * Screen view contract for going back, opening a route, following a deep link, showing a dialog or
 * message, and opening a URL.
 */
package oblavio;

import tech.skot.core.components.SKScreenVC;

public interface RouteTarget extends SKScreenVC {

  void popBackStack();

  void openScreen(String screenRoute);

  void navigateTo(String deepLink);

  void showDialog(String message);

  void showMessage(String message);

  void openUrl(String url);

}
