// Stand-in for the tech.skot MVVM framework (not served by any registry): the activity that shows
// the root stack's top screen, each screen in its own fragment.
package tech.skot.core.components

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tech.skot.core.SKFeatureInitializer

/** The framework's settings that the app sets at its start: the activity its screens show in, and the layout of an input's menu. */
object SKSettings {
    var activityClass: Class<out SKActivity> = SKActivity::class.java
    var menuLayoutId: Int? = null
}

open class SKActivity : AppCompatActivity() {
    /** What starts the app's feature when the root stack is empty, and takes its deep links. */
    open val featureInitializer: SKFeatureInitializer? = null

    private var shown: components.NavigationHelper? = null
    private var shownRefreshes = 0
    private val showTop: (SKStack.State) -> Unit = { show(it.screens.lastOrNull(), it.refreshes) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments are rebuilt from the root stack, not from the saved state.
        supportFragmentManager.fragments.forEach {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // the innermost shown stack takes its top screen away; a stack on its first screen hands on to the one around it
                for (stack in shownStacks()) {
                    val screens = stack.screens
                    val topProxy = screens.lastOrNull()?.view as? SKScreenViewProxy<*>
                    val onBack = topProxy?.backAction
                    if (onBack == null && screens.size < 2) continue
                    if ((topProxy?.shownView as? SKScreenView<*>)?.canDismiss() == false) return
                    if (onBack != null) onBack() else stack.remove(screens.last())
                    return
                }
                finish()
            }
        })
        SKRootStack.state.observe(this, showTop)
        val link = intent?.data
        featureInitializer?.let { initializer ->
            lifecycleScope.launch { initializer.start(link, savedInstanceState != null) }
        }
    }

    /** The stacks whose top screens show, the innermost first (a tab's own stack inside the tabs), the root stack last. */
    private fun shownStacks(): List<SKStack> {
        val shown = mutableListOf<SKStack>(SKRootStack)
        var manager = supportFragmentManager
        while (true) {
            val fragment = manager.fragments.lastOrNull { it is SKScreenFragment && it.isVisible } ?: return shown.reversed()
            val proxy = SKComponentViewProxy.screens[fragment.requireArguments().getLong(VIEW_KEY)]
            SKStack.all.firstOrNull { it !in shown && it.currentScreen()?.view === proxy }?.let { shown += it }
            manager = fragment.childFragmentManager
        }
    }

    private val permissionRequests = mutableMapOf<Int, Pair<List<tech.skot.core.SKPermission>, (List<tech.skot.core.SKPermission>) -> Unit>>()
    private var nextPermissionRequest = 1

    /** Asks the user for [permissions], then tells [onResult] the ones granted. */
    fun requestPermissions(permissions: List<tech.skot.core.SKPermission>, onResult: (List<tech.skot.core.SKPermission>) -> Unit) {
        val code = nextPermissionRequest++ and 0xFFFF
        permissionRequests[code] = permissions to onResult
        androidx.core.app.ActivityCompat.requestPermissions(this, permissions.map { permissionName(it) }.toTypedArray(), code)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val (asked, onResult) = permissionRequests.remove(requestCode) ?: return
        onResult(asked.filter { hasPermission(this, it) })
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        val link: Uri = intent.data ?: return
        featureInitializer?.onNewLink(link)
    }

    private fun show(screen: components.NavigationHelper?, refreshes: Int) {
        if ((screen === shown && refreshes == shownRefreshes) || isFinishing) return
        shown = screen
        shownRefreshes = refreshes
        if (screen == null) return
        val proxy = screen.view as SKComponentViewProxy<*>
        val transaction = supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, SKScreenFragment().apply {
                arguments = Bundle().apply { putLong(VIEW_KEY, proxy.viewKey) }
            })
        // a screen that navigates as it resumes does so while the fragments move: its screen shows right after
        try { transaction.commitNowAllowingStateLoss() } catch (e: IllegalStateException) { transaction.commitAllowingStateLoss() }
    }

    companion object {
        const val VIEW_KEY = "SK_ARGUMENT_VIEW_KEY"

        /** The Android name of [permission], an app's PermissionAndroid. */
        fun permissionName(permission: tech.skot.core.SKPermission) = (permission as permission.PermissionAndroid).name

        /** Whether the app holds [permission]. */
        fun hasPermission(context: android.content.Context, permission: tech.skot.core.SKPermission) =
            androidx.core.content.ContextCompat.checkSelfPermission(context, permissionName(permission)) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}

/** Shows the screen whose view key its arguments hold. */
class SKScreenFragment : Fragment() {
    private val proxy: SKComponentViewProxy<*>?
        get() = SKComponentViewProxy.screens[requireArguments().getLong(SKActivity.VIEW_KEY)]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val proxy = proxy ?: return View(requireContext())
        val binding = proxy.inflate(inflater)!!
        val built = proxy.buildView(requireActivity() as SKActivity, this, binding)
        val root = SKComponentView.rootOf(binding)
        (built as? SKScreenView<*>)?.insetsListener?.let { listener ->
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets -> listener(insets); insets }
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        proxy?.visibilityListener?.onResume()
        proxy?.onResume()
        proxy?.shownView?.onResume()
        (proxy as? SKScreenViewProxy<*>)?.displayedAction?.invoke()
    }

    override fun onPause() {
        proxy?.visibilityListener?.onPause()
        proxy?.onPause()
        proxy?.shownView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        proxy?.let {
            it.shownView = null
            it.onDestroy()
        }
        super.onDestroyView()
    }
}
