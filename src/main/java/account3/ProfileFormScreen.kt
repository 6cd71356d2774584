/*
 * Binds a personal-info form screen: it holds one view proxy per form element and connects each to
 * its matching view in a PersonalInfoBinding. buildFieldStates wraps the screen, activity,
 * fragment and binding in a PaymentInfosHost and collects each child's bindTo result in its
 * fieldStates, and unbind releases the same children. Bindings come from the shared
 * inflateBinding, which inflates the layout unattached and tags its root, or from bindView for a
 * view that already exists.
 */
package account3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.selectable.SelectableButtonProxy
import app.ui.binding.PersonalInfoBinding
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import app.dialog.Alert
import buttons.ActionButton
import presenter.BasePresenter
import presenter.HostActivity
import presenter.LoaderPresenter
import presenter.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class ProfileFormScreen (
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val address: CasinoFieldVC,
    val alert: Alert,
    val birthDate: CasinoFieldVC,
    val birthLastName: CasinoFieldVC,
    val birthZipCode: CasinoFieldVC,
    val firstName: CasinoFieldVC,
    val loader: LoaderPresenter,
    val madame: SelectableButtonProxy,
    val monsieur: SelectableButtonProxy,
    val name: CasinoFieldVC,
    val validateButton: ActionButton

):tech.skot.core.components.SKScreenViewProxy<PersonalInfoBinding>(),ViewBinder{

    
    /**
     * Releases every child proxy except visibilityListener; a proxy added to the constructor needs
     * a call here and a bindTo in buildFieldStates.
     */
    override fun unbind() {
    	actionBar.unbind()
    	address.unbind()
    	alert.unbind()
    	birthDate.unbind()
    	birthLastName.unbind()
    	birthZipCode.unbind()
    	firstName.unbind()
    	loader.unbind()
    	madame.unbind()
    	monsieur.unbind()
    	name.unbind()
    	validateButton.unbind()
    }
    
    override fun buildFieldStates (activity: HostActivity,fragment: Fragment?,binding: PersonalInfoBinding): PaymentInfosHost {
    	val parent =  PaymentInfosHost(this,activity,fragment,binding)
    	with(parent) {
    		    fieldStates.add(actionBar.bindTo(activity,fragment,binding.actionBar))
    		    fieldStates.add(address.bindTo(activity,fragment,binding.address))
    		    // The alert has no view in the layout binding, so Unit is passed in place of one.
    		    fieldStates.add(alert.bindTo(activity,fragment,Unit))
    		    fieldStates.add(birthDate.bindTo(activity,fragment,binding.birthDate))
    		    fieldStates.add(birthLastName.bindTo(activity,fragment,binding.birthLastName))
    		    fieldStates.add(birthZipCode.bindTo(activity,fragment,binding.birthZipCode))
    		    fieldStates.add(firstName.bindTo(activity,fragment,binding.firstName))
    		    // The loader is an included layout, so its proxy gets that binding's root view.
    		    fieldStates.add(loader.bindTo(activity,fragment,binding.loader.root))
    		    fieldStates.add(madame.bindTo(activity,fragment,binding.madame))
    		    fieldStates.add(monsieur.bindTo(activity,fragment,binding.monsieur))
    		    fieldStates.add(name.bindTo(activity,fragment,binding.name))
    		    fieldStates.add(validateButton.bindTo(activity,fragment,binding.validateButton))

    	}
    	return parent
    }
    
    override val layoutId = R.layout.c_b4x_infos_profil_screen
    
    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): PersonalInfoBinding {
        // Inflates with attachToRoot false and adds the view below only when attach is set; with a
        // null container, attach has no effect.
        val view = inflater.inflate(R.layout.c_b4x_infos_profil_screen, container, false)
        if (attach) container?.addView(view)
        val binding = PersonalInfoBinding.bind(view)
        // Tags the root view with this screen's hash code
        binding.root.tag=hashCode()
        return binding
    }

    override val activityClass = BaseActivity::class.java

    /**
     * No parent, so the view is neither attached nor given a container's layout params.
     */
    override fun createBinding(inflater: LayoutInflater): PersonalInfoBinding = inflateBinding(inflater, null, false)

    /**
     * Unlike inflateBinding, this sets no tag on the root view.
     */
    override fun bindView(view: View): PersonalInfoBinding = PersonalInfoBinding.bind(view)

    override fun createAttachedBinding(inflater: LayoutInflater, container: ViewGroup?): PersonalInfoBinding = inflateBinding(inflater, container, true)

}
