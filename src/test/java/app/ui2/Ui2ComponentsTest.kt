package app.ui2

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import android.app.DatePickerDialog
import app.ui.binding.ActionBarBinding
import app.ui.binding.PairTextBinding
import app.ui.binding.RadioGroupBinding
import app.ui.binding.SponsorshipBinding
import app.bridge.HomeFooterDelegate
import app.ui.binding.LabeledIconRowBinding
import app.ui.binding.TextBinding
import app.ui.binding.SwitchBinding
import app.ui.binding.TextInputBinding
import app.ui.binding.AddressBinding
import app.ui.binding.TopLeftLabelBinding
import tech.skot.core.components.SKLoaderViewProxy
import app.ui.binding.RadioButtonBinding
import app.ui.binding.ArrowLabelBinding
import app.ui.binding.ImageOnlyBinding
import app.ui.binding.ProductInfoBinding
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.core.net.toUri
import listitems.NutritionalDetailPopinItem
import listitems.AdditiveItem
import app.selectable.SelectableButtonProxy
import android.webkit.WebView
import composite.WebPage
import tech.skot.core.components.SKWebView
import tech.skot.core.components.SKWebViewViewProxy
import app.ui.binding.SelectableItemBinding
import listitems.NutritionalNoDataItem
import app.ui.binding.AdditiveColorBinding
import app.ui.binding.TextPairBinding3
import prompt.ImageWithFallback
import tech.skot.core.components.presented.SKAlertViewProxy
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import tech.skot.core.components.SKBoxViewProxy
import tech.skot.core.view.DpDimen
import android.widget.EditText
import tech.skot.core.components.inputs.SKInput
import app.tabbar.LabelTab
import app.tabbar.TabBar
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.time.Duration
import tech.skot.core.view.Color
import tech.skot.core.components.SKButton
import kotlinx.datetime.LocalDate
import org.robolectric.shadows.ShadowDatePickerDialog
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentViewProxy
import com.google.android.material.switchmaterial.SwitchMaterial
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.view.Icon
import tech.skot.core.view.SKSpan

// The components of app.ui2, each bound in a screen that the activity shows.
@RunWith(RobolectricTestRunner::class)
class Ui2ComponentsTest {
    class Screen(
        val component: SKComponentViewProxy<*>,
        val inflateComponent: (LayoutInflater, FrameLayout) -> Any = { inflater, parent -> component.inflateView(inflater, parent)!! },
    ) : SKScreen<SKScreenVC>() {
        lateinit var binding: Any
        override val view = object : SKScreenViewProxy<FrameLayout>() {
            override val visibilityListener: SKVisiblityListener = this@Screen
            override fun inflate(inflater: LayoutInflater) = FrameLayout(inflater.context).also {
                binding = inflateComponent(inflater, it)
            }
            override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: FrameLayout) =
                SKScreenView(this, activity, fragment, binding).apply { binders += component.bindTo(activity, fragment, this@Screen.binding) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B> show(component: SKComponentViewProxy<*>, inflateComponent: ((LayoutInflater, FrameLayout) -> Any)? = null): B {
        val screen = if (inflateComponent == null) Screen(component) else Screen(component, inflateComponent)
        SKRootStack.push(screen)
        // The material components want a material theme.
        activity = Robolectric.buildActivity(BaseActivity::class.java).also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.binding as B
    }

    private var activity: ActivityController<BaseActivity>? = null

    // The activity follows the root stack: it goes with the test's screen.
    @After
    fun clear() {
        activity?.destroy()
        SKRootStack.screens.forEach { SKRootStack.remove(it) }
    }

    // The action bar shows its title and buttons, runs their taps, centres the title between them
    // and hides when its model says so.
    @Test
    fun showsTitleAndButtonsAndHides() {
        val taps = mutableListOf<String>()
        val actionBar = ActionBarViewProxy(
            false,
            CardSectionView.TitleAction.IconAction(Icon(R.drawable.atom_icon_delete), null) { taps += "back" },
            CardSectionView.TitleAction.TextAction("Aide") { taps += "help" },
            listOf(SKSpan("Mes transactions")),
            CardSectionView.TitlePosition.CENTER_IN_SCREEN,
        )
        val b = show<ActionBarBinding>(actionBar)
        assertEquals("Mes transactions", b.tvTitle.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE),
            listOf(b.leftButton, b.leftTextButton, b.rightButton, b.rightTextButton).map { it.visibility })
        b.leftButton.performClick()
        b.rightTextButton.performClick()
        assertEquals(listOf("back", "help"), taps)
        val widest = maxOf(b.leftButton.width, b.rightTextButton.width)
        assertTrue(widest >= 48)
        val params = b.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(widest to widest, params.leftMargin to params.rightMargin)
        actionBar.hidden = true
        assertEquals(View.GONE, b.root.visibility)
    }

    // The three-button switch runs each button's tap, checks the button of the style that its model
    // sets, taps the left one on its model's order and hides when told.
    @Test
    fun threeButtonsSwitchTapsChecksAndHides() {
        val taps = mutableListOf<String>()
        val switch = CasinoThreeButtonsSwitchVC(false, { taps += "left" }, { taps += "middle" }, { taps += "right" }, "Jour", "Semaine", "Mois", true, null)
        val b = show<RadioGroupBinding>(switch)
        assertEquals(listOf("Jour", "Semaine", "Mois"), listOf(b.leftButton, b.middleButton, b.rightButton).map { it.text.toString() })
        b.middleButton.performClick()
        switch.setButtonStyle(ButtonView.ButtonStyle.TertiaryStyle.INSTANCE)
        assertEquals(listOf(false, false, true), listOf(b.leftButton, b.middleButton, b.rightButton).map { it.isChecked })
        switch.clearError()
        assertEquals(listOf("middle", "left"), taps)
        switch.setVisible(false)
        assertEquals(View.GONE, b.root.visibility)
    }

    // The switch tells each toggle, and follows the checked state that its model sets.
    @Test
    fun switchTellsTogglesAndFollowsModel() {
        val changes = mutableListOf<Boolean>()
        val switch = SwitchItem({ changes += it }, false)
        val view = show<SwitchMaterial>(switch)
        view.performClick()
        assertEquals(listOf(true), changes)
        switch.setChecked(false)
        assertEquals(false, view.isChecked)
    }

    // The date field opens a picker on its start date when tapped, hands on the picked date, and
    // shows the text that its model sets.
    @Test
    fun dateFieldPicksDate() {
        val picked = mutableListOf<LocalDate>()
        val field = DatePickerField("Date de naissance", { picked += it }, true, "", LocalDate(1990, 5, 17))
        val b = show<PairTextBinding>(field)
        assertEquals("Date de naissance", b.rootView.hint)
        b.rootView.performClick()
        val dialog = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        assertEquals(listOf(1990, 4, 17), dialog.datePicker.run { listOf(year, month, dayOfMonth) })
        dialog.updateDate(2001, 0, 2)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LocalDate(2001, 1, 2)), picked)
        field.showTitle("02/01/2001")
        assertEquals("02/01/2001", b.valueText.text.toString())
    }

    // The home footer shows the label of each of its buttons, runs their taps and the sponsorship
    // card's, and follows what the buttons' models set.
    @Test
    fun homeFooterButtonsShowAndTap() {
        val taps = mutableListOf<String>()
        val buttons = listOf("Facebook", "FAQ", "Instagram", "YouTube").map { label -> SKButton(label, onTap = { taps += label }) }
        val b = show<SponsorshipBinding>(HomeFooterDelegate(buttons[0].view, buttons[1].view, buttons[2].view, buttons[3].view) { taps += "parrainage" })
        val views = listOf(b.facebookButton, b.faqButton, b.instagramButton, b.youtubeButton)
        assertEquals(listOf("Facebook", "FAQ", "Instagram", "YouTube"), views.map { it.text.toString() })
        views.forEach { it.performClick() }
        b.cardSponsorship.performClick()
        assertEquals(listOf("Facebook", "FAQ", "Instagram", "YouTube", "parrainage"), taps)
        buttons[1].setLabel("Aide")
        buttons[2].setEnabled(false)
        buttons[3].setHidden(true)
        assertEquals(listOf("Aide", false, View.GONE), listOf(b.faqButton.text.toString(), b.instagramButton.isEnabled, b.youtubeButton.visibility))
    }

    class TextScreen(text: String) : SKScreen<SKScreenVC>() {
        override val view = object : SKScreenViewProxy<TextView>() {
            override val visibilityListener: SKVisiblityListener = this@TextScreen
            override fun inflate(inflater: LayoutInflater) = TextView(inflater.context).also { it.text = text }
            override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: TextView) = SKScreenView(this, activity, fragment, binding)
        }
    }

    // The tab bar shows the first tab's screen, another tab's screen when it is tapped, colours the
    // selected tab's label, and opens a new screen in a tab that is tapped again.
    @Test
    fun tabBarSwitchesTabsAndReopens() {
        var opened = 0
        val (black, grey) = listOf(Color(android.R.color.black), Color(android.R.color.darker_gray))
        val bar = TabBar(
            TabBar.createTab(LabelTab("Promos", null, null, black, grey, null)) { TextScreen("promos") },
            TabBar.createTab(LabelTab("Compte", null, null, black, grey, null)) { TextScreen("compte ${++opened}") },
        )
        val root = show<LinearLayout>(bar.view)
        val looper = shadowOf(Looper.getMainLooper())
        fun shown() = (((root.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()
        val tabs = (root.getChildAt(1) as ViewGroup).let { row -> List(row.childCount) { row.getChildAt(it) } }
        fun labelColors() = tabs.map { it.findViewById<TextView>(R.id.tvLabel).currentTextColor }
        looper.idle()
        assertEquals("promos", shown())
        tabs[1].performClick()
        looper.idle()
        assertEquals("compte 1", shown())
        assertEquals(listOf(grey, black).map { it.toColor(root.context) }, labelColors())
        looper.idleFor(Duration.ofSeconds(1))
        tabs[1].performClick()
        looper.idle()
        assertEquals("compte 2", shown())
    }

    private fun showInput(input: SKInput) =
        show<EditText>(input.view as SKComponentViewProxy<*>) { inflater, parent -> EditText(inflater.context).also { parent.addView(it) } }

    // The phone field puts a typed number in its spaced form and takes only French mobile numbers.
    @Test
    fun phoneFieldFormatsAndChecks() {
        val valid = mutableListOf<Boolean>()
        val field = showInput(PhoneInputField("Téléphone", { valid += (it as SKInput.Validator.Result).isValid() }, false))
        field.setText("0612345678")
        assertEquals("06 12 34 56 78", field.text.toString())
        field.setText("+33612345678")
        assertEquals("+33 6 12 34 56 78", field.text.toString())
        field.setText("0512345678")
        assertEquals(listOf(true, true, false), valid)
    }

    // The card-number field keeps the digits of what is typed and takes 13 or 17 of them.
    @Test
    fun cardNumberFieldKeepsDigitsAndChecksLength() {
        val valid = mutableListOf<Boolean>()
        val field = showInput(CardNumberInput({ valid += it.isValid() }, "Numéro de carte", SKInput.InputType.Numeric))
        field.setText("4970 1234 5678 9")
        assertEquals("4970123456789", field.text.toString())
        field.setText("4970123456789012")
        field.setText("")
        assertEquals(listOf(true, false, false), valid)
    }

    // The text field shows its labels (the top one in its default colour), runs its accessory's tap,
    // marks its box invalid, shows the right icon that its model sets and hides when told.
    @Test
    fun textFieldShowsLabelsMarksInvalidAndHides() {
        val taps = mutableListOf<String>()
        val field = CasinoFieldVC(
            SKBoxViewProxy(emptyList(), null), LabelItem.Content.TextContent("0/20", Color(R.color.warm_grey)), DpDimen(48),
            "Email", null, null, LabelItem.Content.IconContent(Icon(R.drawable.atom_icon_delete)) { taps += "clear" }, false, null,
        )
        val b = show<LabeledIconRowBinding>(field)
        val context = b.root.context
        assertEquals(listOf("Email", "0/20"), listOf(b.topLeftLabel.text.toString(), b.bottomRightLabel.text.toString()))
        assertEquals(ContextCompat.getColor(context, R.color.dark_rose), b.topLeftLabel.currentTextColor)
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.topLeftSmallLabel.visibility, b.rightIcon.visibility))
        assertEquals((48 * context.resources.displayMetrics.density).toInt(), b.box.layoutParams.height)
        b.topRightIcon.performClick()
        assertEquals(listOf("clear"), taps)
        field.invalid.value = true
        assertEquals(ContextCompat.getColor(context, R.color.box_input_invalid), (b.box.background as ColorDrawable).color)
        field.setIcon(Icon(R.drawable.atom_icon_delete))
        assertEquals(View.VISIBLE, b.rightIcon.visibility)
        field.setEnabled(true)
        assertEquals(View.GONE, b.root.visibility)
    }

    // The read-only text field shows its hint and text, runs its tap and shows the values set later.
    @Test
    fun readOnlyTextFieldShowsValuesAndTaps() {
        var taps = 0
        val field = TextFieldDelegate("Adresse", null) { taps++ }
        val view = show<TextBinding>(field).rootView
        assertEquals("Adresse", view.hint.toString())
        view.performClick()
        field.setInputValue("12 rue des Lilas")
        field.setPlaceholder("Votre adresse")
        assertEquals(listOf("12 rue des Lilas", "Votre adresse", "1"), listOf(view.text.toString(), view.hint.toString(), taps.toString()))
    }

    // The switch field row shows its label, tells its switch's toggles, runs its row tap and hides
    // when told.
    @Test
    fun switchFieldRowTogglesTapsAndHides() {
        val events = mutableListOf<String>()
        val row = SwitchFieldItem(SwitchItem({ events += "switch $it" }, false), "Notifications") { events += "row" }
        val b = show<SwitchBinding>(row)
        assertEquals("Notifications", b.labelText.text.toString())
        b.switchOnOff.performClick()
        b.root.performClick()
        assertEquals(listOf("switch true", "row"), events)
        row.setVisible(false)
        assertEquals(View.GONE, b.root.visibility)
    }

    // The radio button shows its label across the row, runs the tap set on it and shows the
    // checked state that its model sets.
    @Test
    fun radioButtonTapsAndFollowsChecked() {
        var taps = 0
        val radio = RadioButtonVC(true, "Retrait en magasin")
        radio.setOnCheckedChange { taps++ }
        val view = show<RadioButtonBinding>(radio).root
        assertEquals(listOf("Retrait en magasin", MATCH_PARENT), listOf(view.text.toString(), view.layoutParams.width))
        view.performClick()
        radio.setChecked(true)
        assertEquals(listOf(1, true), listOf(taps, view.isChecked))
    }

    // The arrow field row shows its label and its on/off text, green when enabled and rose when
    // not, and runs its tap.
    @Test
    fun arrowFieldShowsStateAndTaps() {
        var taps = 0
        val field = ArrowFieldDelegate("Code PIN", { taps++ }, true, "Activé")
        val b = show<ArrowLabelBinding>(field)
        val color = { res: Int -> ContextCompat.getColor(b.root.context, res) }
        assertEquals(listOf("Code PIN", "Activé", color(R.color.green_bleu)), listOf(b.label.text.toString(), b.labelOnOff.text.toString(), b.labelOnOff.currentTextColor))
        b.root.performClick()
        field.setEnabled(false)
        field.setLabel("Désactivé")
        assertEquals(listOf("Désactivé", color(R.color.dark_rose), 1), listOf(b.labelOnOff.text.toString(), b.labelOnOff.currentTextColor, taps))
    }

    // The Nutri-Score image shows the score that its model sets, and hides when told.
    @Test
    fun scoreImageShowsScoreAndHides() {
        val score = HiddenIconItem(false, Icon(R.drawable.atom_icon_delete))
        val image = show<ImageOnlyBinding>(score).rootView
        score.setScore(Icon(R.drawable.ei_mp_sdkv2_ic_card_cb))
        assertEquals(R.drawable.ei_mp_sdkv2_ic_card_cb, shadowOf(image.drawable).createdFromResId)
        score.setActive(true)
        assertEquals(View.GONE, image.visibility)
    }

    // The product's nutrition popin shows the product, its sources line, its Nutri-Score and info
    // button, and opens a tapped link in the browser.
    @Test
    fun nutritionPopinShowsProductAndOpensLink() {
        var infoTaps = 0
        val info = SKButton(icon = Icon(R.drawable.atom_icon_delete), onTap = { infoTaps++ })
        val popin = NutritionalDetailPopinItem(
            SKBoxViewProxy(emptyList(), null), SKAlertViewProxy(), info.view, HiddenIconItem(false, Icon(R.drawable.ei_mp_sdkv2_ic_card_cb)),
            SKBoxViewProxy(emptyList(), null), listOf(SKSpan("Source : Open Food Facts")), ImageWithFallback(null, Icon(R.drawable.atom_icon_delete)), "Yaourt nature",
        )
        val b = show<ProductInfoBinding>(popin)
        assertEquals(listOf("Yaourt nature", "Source : Open Food Facts"), listOf(b.tvProductName.text.toString(), b.tvEdit.text.toString()))
        assertEquals(listOf(R.drawable.atom_icon_delete, R.drawable.ei_mp_sdkv2_ic_card_cb), listOf(b.infoBtn, b.nutriscore.rootView).map { shadowOf(it.drawable).createdFromResId })
        b.infoBtn.performClick()
        val url = "https://fr.openfoodfacts.org/"
        shadowOf(b.root.context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, url.toUri()), ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        popin.onInputSubmitted(url)
        assertEquals(listOf(1, url), listOf(infoTaps, shadowOf(activity!!.get()).nextStartedActivity.dataString))
    }

    // The popin's rows: an additive with its tier's colour swatch, and the no-data label with the
    // bottom padding that its model gives.
    @Test
    fun nutritionRowsShowAdditiveAndNoDataLabel() {
        val box = show<LinearLayout>(SKBoxViewProxy(listOf(AdditiveItem("E330", Color(R.color.dark_rose)), NutritionalNoDataItem(DpDimen(24), "Pas de données")), null)) { inflater, parent ->
            LinearLayout(inflater.context).also { parent.addView(it) }
        }
        val additive = AdditiveColorBinding.bind(box.getChildAt(0))
        val noData = TextPairBinding3.bind(box.getChildAt(1))
        assertEquals("E330", additive.nameLabel.text.toString())
        assertEquals(ContextCompat.getColor(box.context, R.color.dark_rose), additive.additiveColor.backgroundTintList!!.defaultColor)
        assertEquals("Pas de données", noData.secondText.text.toString())
        assertEquals((24 * box.resources.displayMetrics.density).toInt(), noData.secondText.paddingBottom)
    }

    // The selectable button shows its text, runs its tap, and marks itself selected (its group
    // shown, its text red) when its model says so.
    @Test
    fun selectableButtonTapsAndShowsSelection() {
        var taps = 0
        val button = SelectableButtonProxy("Drive", false) { taps++ }
        val b = show<SelectableItemBinding>(button)
        val color = { res: Int -> ContextCompat.getColor(b.root.context, res) }
        assertEquals(listOf("Drive", View.GONE, color(R.color.boulder)), listOf(b.button.text.toString(), b.selectedGroup.visibility, b.button.currentTextColor))
        b.button.performClick()
        button.setChecked(true)
        assertEquals(listOf(1, View.VISIBLE, color(R.color.rouge)), listOf(taps, b.selectedGroup.visibility, b.button.currentTextColor))
    }

    // The web page screen shows its web view, which loads the page that its model opens.
    @Test
    fun webPageLoadsItsPage() {
        val web = SKWebView(url = "https://www.example.org/faq")
        val screen = object : SKScreen<SKScreenVC>() {
            override val view = WebPage(this, web.view as SKWebViewViewProxy)
        }
        SKRootStack.push(screen)
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity!!.get().findViewById<WebView>(R.id.webView)
        assertEquals("https://www.example.org/faq", shadowOf(webView).lastLoadedUrl)
    }

    // The popin screen shows its content box and its close button, which runs its action.
    @Test
    fun popinShowsBoxAndCloseButton() {
        var closed = 0
        val close = SKButton(icon = Icon(R.drawable.atom_icon_delete), onTap = { closed++ })
        val screen = object : SKScreen<SKScreenVC>() {
            override val view = PopinDelegate(this, SKBoxViewProxy(emptyList(), null), close.view, true)
        }
        SKRootStack.push(screen)
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity!!.get().findViewById<View>(R.id.closeButton)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(1, closed)
    }

    // The multiline input shows its text field within the line limits that its model sets, and
    // hands the typed text to the field's model.
    @Test
    fun multilineInputKeepsLineLimitsAndText() {
        val input = SKInput(hint = "Votre message")
        val item = MultilineInputItem(input.view, 6, 3)
        val field = show<TextInputBinding>(item).input
        assertEquals(listOf(6, 3, "Votre message"), listOf(field.maxLines, field.minLines, field.hint.toString()))
        field.setText("Bonjour,\nma commande")
        assertEquals("Bonjour,\nma commande", input.text)
    }

    // An address suggestion shows the address and city, its zip code only when it has one, and
    // runs its tap.
    @Test
    fun addressSuggestionShowsAddressAndTaps() {
        var taps = 0
        val b = show<AddressBinding>(AddressSuggestionItem("12 rue des Lilas", "Lyon", " ", { taps++ }, Icon(R.drawable.atom_icon_delete)))
        assertEquals(listOf("12 rue des Lilas", "Lyon", View.GONE), listOf(b.address.text.toString(), b.city.text.toString(), b.zipCode.visibility))
        b.root.performClick()
        assertEquals(1, taps)
    }

    // The combo field shows its label over its content, which follows its own model, and hides
    // when told.
    @Test
    fun comboFieldShowsLabelAndContentAndHides() {
        val content = SKLoaderViewProxy()
        val combo = ComboFieldItem(content, "Magasin", false)
        val b = show<TopLeftLabelBinding>(combo)
        content.visible = true
        assertEquals(listOf("Magasin", View.VISIBLE), listOf(b.topLeftLabel.text.toString(), b.content.visibility))
        combo.hidden = true
        assertEquals(View.GONE, b.rootLayout.visibility)
    }

    // The progress bar follows its model's value, total and colour.
    @Test
    fun progressBarFollowsValueTotalAndColour() {
        val progress = ProgressBarVC(tech.skot.core.view.Color(R.color.watermelon))
        val bar = show<android.widget.ProgressBar>(progress)
        progress.total.value = 200
        progress.currentValue.value = 50
        progress.color.value = tech.skot.core.view.Color(R.color.warm_grey)
        assertEquals(listOf(200, 50, 0xFF6E6A66.toInt()), listOf(bar.max, bar.progress, bar.progressTintList!!.defaultColor))
    }
}
