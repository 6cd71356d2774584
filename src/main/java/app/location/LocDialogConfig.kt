/*
 * Holds the text and styling settings for the background-location prompt, together with its
 * built-in default wording. Each field defaults to an empty string or to one of the default texts.
 * The manager replaces the title, message and button texts when a stored custom dialog is present.
 * The default texts are chosen once, from the device language, when the companion object first
 * loads.
 */
package app.location

import android.annotation.SuppressLint
import java.util.Locale

data class LocDialogConfig @JvmOverloads constructor(
  val isDefaultConfig: Boolean = true,
  val iconImage: String = "",
  val iconTintColor: String = "",
  val backgroundImage: String = "",
  val titleFont: String = "",
  val messageFont: String = "",
  val messageColor: String = "",
  val titleColor: String = "",
  val okButtonBackgroundColor: String = "",
  val okButtonTextColor: String = "",
  val okButtonFont: String = "",
  val cancelButtonFont: String = "",
  val cancelButtonBackgroundColor: String = "",
  val cancelButtonTextColor: String = "",
  val title: String = defaultTitle,
  val message: String = defaultMessage,
  val positiveButtonText: String = defaultOkText,
  val negativeButtonText: String = defaultNokText,
) {

  /**
   * Each default is evaluated a single time from the locale in effect at that moment, so a later
   * language change does not update it. Only the French language gets French text; any other
   * language, such as "de", gets English, while "fr_CA" matches because only the language part is
   * compared.
   */
  companion object {
    /**
     * Lint warns about caching a locale-dependent value; the suppression accepts that the text
     * stays fixed after first load.
     */
    @SuppressLint("ConstantLocale")
    val defaultTitle = if (Locale.getDefault().language == Locale.FRENCH.language) {
      "Permission Nécessaire"
    } else {
      "Permission Necessary"
    }

    @SuppressLint("ConstantLocale")
    val defaultMessage = if (Locale.getDefault().language == Locale.FRENCH.language) {
      "L'application a besoin d'accéder à la localisation en arrière plan pour utiliser cette fonctionnalité"
    } else {
      "The app needs the permission to the background location to use this feature"
    }

    @SuppressLint("ConstantLocale")
    val defaultOkText = if (Locale.getDefault().language == Locale.FRENCH.language) {
      "Accepter"
    } else {
      "Accept"
    }

    @SuppressLint("ConstantLocale")
    val defaultNokText = if (Locale.getDefault().language == Locale.FRENCH.language) {
      "Refuser"
    } else {
      "Refuse"
    }
  }

  /**
   * The prefix is "LocDialog", and the last two fields print as okButText and nokButText rather
   * than under their property names.
   */
  override fun toString(): String =
    "LocDialog(isDefaultConfig=$isDefaultConfig, iconImage=$iconImage, iconTintColor=$iconTintColor, " +
      "backgroundImage=$backgroundImage, titleFont=$titleFont, messageFont=$messageFont, " +
      "messageColor=$messageColor, titleColor=$titleColor, okButtonBackgroundColor=$okButtonBackgroundColor, " +
      "okButtonTextColor=$okButtonTextColor, okButtonFont=$okButtonFont, cancelButtonFont=$cancelButtonFont, " +
      "cancelButtonBackgroundColor=$cancelButtonBackgroundColor, cancelButtonTextColor=$cancelButtonTextColor, " +
      "title=$title, message=$message, okButText=$positiveButtonText, nokButText=$negativeButtonText)"

}
