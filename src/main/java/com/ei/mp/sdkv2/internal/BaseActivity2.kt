/*
 * Base activity typed by its view binding; subclasses assign binding before use, since reading the
 * lateinit property earlier throws.
 */
package com.ei.mp.sdkv2.internal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import androidx.viewbinding.ViewBinding as a_2

open class BaseActivity2<V : a_2> : AppCompatActivity() {
    
    lateinit var binding : V
        
    companion object {}

    
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent see the newest extras instead of
        // those the activity was started with.
        this.intent = intent
        intent.extras
    }

    
    /**
     * Duration -2 is LENGTH_INDEFINITE; the snackbar is returned unshown, so callers must call
     * show(), and its action finishes the activity.
     */
    fun showSnackbar(view : View, message : String, action : String?) =
    Snackbar.make(view, message, -2)
        .setAction(action) { dismissOnAction(this, it) }


    private fun dismissOnAction(context : BaseActivity2<*>, view : View?) {
        context.finish()
    }

}
