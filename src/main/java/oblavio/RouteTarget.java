package oblavio;

import jobs.BuildOfferItemsJob;

/**
 * Navigation and display commands, each taking a plain string: route, deep link, message or URL.
 */
public interface RouteTarget extends BuildOfferItemsJob {

  void popBackStack();

  void openScreen(String screenRoute);

  void navigateTo(String deepLink);

  void showDialog(String message);

  void showMessage(String message);

  void openUrl(String url);

}
