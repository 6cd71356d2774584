package app.onboarding

import tech.skot.core.components.SKComponentVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.LoaderPresenter
import app.base.ViewBinder
import app.style.ColorTier
import design.DrawableRef
import app.ui.binding.BarCodeCardBinding
import fr.valtavik.fidelite.R
import tech.skot.view.live.LiveDataDelegate

class FidelityCardViewModel(
    private val loaderCard: LoaderPresenter,
    cardIconInitial: DrawableRef,
    cardNumberColorInitial: ColorTier
) : BaseDelegate(), GeneratedCard {
    /**
     * Must match the layout inflated in inflateView.
     */
    override val layoutId: Int = R.layout.fidelity_card

    private val cardIconLD: LiveDataDelegate<DrawableRef>
    private val cardNumberLD: LiveDataDelegate<String?>
    private val cardNumberColorLD: LiveDataDelegate<ColorTier>
    private val codeLD: LiveDataDelegate<String?>
    private val messageLD: LiveDataDelegate<String?> = LiveDataDelegate(null)

    init {
        this.cardIconLD = LiveDataDelegate(cardIconInitial)
        // Starts empty, so CardLabelSetter hides the number until one is set.
        this.cardNumberLD = LiveDataDelegate("")
        this.cardNumberColorLD = LiveDataDelegate(cardNumberColorInitial)
        // Starts null, so BarCodeSetter hides the barcode until a code is set.
        this.codeLD = LiveDataDelegate(null)
    }

    /**
     * Each delegated property below pushes assignments to its observer in bindScreen.
     */
    override var cardNumberColor: ColorTier by cardNumberColorLD

    override var cardIcon: DrawableRef by cardIconLD

    /** The card's number, which the card status gives as the code that its barcode draws too. */
    override var cardNumber: String?
        get() = cardNumberLD.value
        set(number) { cardNumberLD.value = number; code = number }

    override var message: String? by messageLD

    override var icon: DrawableRef
        get() = cardIcon
        set(value) { cardIcon = value }

    override var color: ColorTier
        get() = cardNumberColor
        set(value) { cardNumberColor = value }

    override var code: String? by codeLD

    override fun release() {
        // Releases only the loader. The LiveData delegates are not released here.
        loaderCard.release()
    }

    override fun bindScreen(activity: HostActivity, fragment: Fragment, binding: Any): ViewBinder<*> {
        // Assumes the binding came from inflateView or bindView, both BarCodeCardBinding.
        val binding = binding as BarCodeCardBinding
        return FidelityCardView(this, activity, fragment, binding).also { view ->
            view.binders.add(
                loaderCard.bindTo(
                    activity,
                    fragment,
                    binding.loaderCard.root
                )
            )
            val icon = this.cardIconLD
            val newBackgroundSetter = CardIconBackgroundSetter(view)
            // The icon drives the card background.
            view.observe(icon, newBackgroundSetter)
            val cardNumber = this.cardNumberLD
            val newTextSetter = CardLabelSetter(view)
            // An empty number hides txtCardNumber. Any other value shows it and sets its text. A
            // message stands in the number's place while there is no number.
            view.observe(cardNumber) { newTextSetter(it.takeUnless { number -> number.isNullOrEmpty() } ?: message) }
            view.observe(messageLD) { newTextSetter(this.cardNumber.takeUnless { number -> number.isNullOrEmpty() } ?: it) }
            val cardNumberColor = this.cardNumberColorLD
            val newStyleApplicator = CardNumberStyleSetter(view)
            // The color restyles txtCardNumber through view.setTextColor.
            view.observe(cardNumberColor, newStyleApplicator)
            val code = this.codeLD
            val newCodeBinder = BarCodeSetter(view)
            // The code drives both the barcode image and txtCode.
            view.observe(code, newCodeBinder)
        }
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Unlike the popins, inflateView always attaches the view to parent.
        val itemView = inflater.inflate(R.layout.fidelity_card, parent, false).also { view ->
            parent.addView(view)
        }
        // The root is tagged with this presenter's hashCode.
        return BarCodeCardBinding.bind(itemView).also { binding ->
            binding.root.setTag(hashCode())
        }
    }

    override fun bindView(view: View): Any {
        return BarCodeCardBinding.bind(view)
    }

    override fun getLayoutResId(): Int? {
        return this.layoutId
    }

}

/** What the loyalty card's model asks of its view: the number, its colour and icon, and the code. */
interface AcsError : SKComponentVC {
    var cardNumberColor: ColorTier
    var cardIcon: DrawableRef
    var cardNumber: String?
    var code: String?
}

/** The card status's view (FidelityCardStatusPresenter.content): the card, with a message in the number's place, and its icon and colour under the status's names. */
interface GeneratedCard : AcsError {
    var message: String?
    var icon: DrawableRef
    var color: ColorTier
}
