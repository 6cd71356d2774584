package app.deeplink

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import text.StringFormat

// The texts that the screens fill with values, each with the kinds of values that its callers give it
// (s a text, d a whole number, f an amount): every value shows in the text.
@RunWith(RobolectricTestRunner::class)
class FormattedTextsTest {
    private val texts = "abo_payment_amount s, abo_payment_cb_outro_sub s, abo_payment_cb_outro_sub_recurrent s, " +
        "amount_range_error_format ff, amount_with_fee_format s, card_brands_text s, card_label_format d, card_linked_message s, " +
        "catalogue_title ss, code_format s, color s, count d, coupon_before_days_title d, enabled_amount_range_message ss, " +
        "error_message_format s, expired_detail_label s, fidelity_card_number_label s, floa_card_alert_title s, footer_template d, " +
        "format d, invitation_body sss, kilometers_format s, last_days_label s, locked_amount_range_message ss, max_limit_message s, " +
        "mentoring_count_text d, meters_format s, min_limit_message s, new_end_date_text s, no_card_brands_text d, " +
        "no_mentoring_text d, price_format ss, price_template ss, quantity_format s, quantity_label s, rate_format s, " +
        "recurrent_label s, remaining_attempt_format d, remaining_attempts_format d, renew_too_early_message ss, " +
        "renew_too_early_text s, reset_sent_to_email_message s, reset_sent_to_identifier_message s, savings_format s, " +
        "sgo_cta_paynow_amount s, store_title_template s, subtitle_template s, tax_rate_format s, title_g s, title_other s, " +
        "title_template s, unlock_date_message sss, validity_period_format ss, value_format s, vll_subtitle_format s, " +
        "welcome_format s, wrong_code_attempts_left d, year_notice d, " +
        "plurals/pag_closing_hours d, plurals/sgo_delete_product d, plurals/shopping_list_my_list d"

    @Test
    fun everyFormattedTextShowsEachValueItIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        texts.split(", ").forEach { entry ->
            val (name, kinds) = entry.split(" ")
            val values = kinds.mapIndexed { i, kind -> when (kind) { 'd' -> 70 + i; 'f' -> 70.25 + i; else -> "value$i" } }
            val text = if (name.startsWith("plurals/")) {
                app.resources.getQuantityString(app.resources.getIdentifier(name, null, app.packageName), 2, *values.toTypedArray())
            } else StringFormat.format(app.getString(app.resources.getIdentifier(name, "string", app.packageName)), *values.toTypedArray())
            val shown = values.map { if (it is Double) String.format("%.2f", it) else "$it" }
            assertTrue("$name: $text", shown.all { it in text })
        }
    }
}
