package account3

import tech.skot.core.components.SKScreenVC

/** What the card survey's model ([CardSurveyScreenModel]) asks of the CVV confirmation view ([CvvConfirmScreen]). */
interface RequestBuilderHelper : SKScreenVC
