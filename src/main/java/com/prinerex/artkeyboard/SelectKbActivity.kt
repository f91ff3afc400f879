/*
 * Setup screen that guides the user to enable this app's keyboard and then select it as the
 * default input method. checkKeyboardStatus reads the enabled input method list and the secure
 * default-input-method setting, then restyles the two buttons to match. Once both steps are done,
 * it opens TestThemeActivity and finishes. The check runs on creation and again after a result
 * with request code 0, while window focus changes advance a small state counter that can schedule
 * a delayed task.
 */
package com.prinerex.artkeyboard

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import callbacks.DelayedTask
import com.prinerex.artkeyboard.ad.TemplateView
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R
import com.google.android.material.button.MaterialButton
import androidx.appcompat.app.AppCompatActivity
import helpers.AdHelper
import screens.KeyboardSetupClickListener
import app.work.AdPrefs

class SelectKbActivity : AppCompatActivity() {
    /**
     * Read on each focus change: 1 advances to 2, and 2 posts the delayed task. It is reset to
     * DEFAULT_STATE on creation and set to 3 once the keyboard is selected.
     */
    var state = 0
    var btnSelect: MaterialButton? = null
    var btnEnabled: MaterialButton? = null
    var templateView: TemplateView? = null
    var frameLayout: FrameLayout? = null
    var ownPackageName: String? = null


    /**
     * Checks whether the keyboard is enabled, meaning any enabled input method comes from this
     * package. Only when it is enabled does the code go on to check whether it is the selected
     * default.
     */
    fun checkKeyboardStatus() {
        var ime = false
        try {
            ownPackageName = packageName
            val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            for (info in imeManager.enabledInputMethodList) {
                if (info.packageName == ownPackageName) {
                    ime = true
                    break
                }
            }
        } catch (ignored: Exception) {
        }
        if (ime) {
            Log.e("TAG", "checkKeyboardStatus: keyboard enabled")
            btnEnabled?.clearAnimation()
            // The buttons are dereferenced with !!, so this must run only after onCreate has
            // assigned them from the layout.
            btnEnabled!!.setEnabled(false)
            btnEnabled!!.alpha = 0.5f
            btnEnabled!!.setBackgroundColor(resources.getColor(R.color.white))
            btnEnabled!!.text = "Keyboard Enabled"
            btnEnabled!!.setTextColor(resources.getColor(R.color.enable_btn))

            val context: Context = baseContext
            var isInputMethodSelected = false
            try {
                val defaultInputMethod: String? = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD
                )
                if (!TextUtils.isEmpty(defaultInputMethod)) {
                    val selectedInputMethod: ComponentName? =
                        ComponentName.unflattenFromString(defaultInputMethod!!)
                    if (selectedInputMethod?.getPackageName().equals(context.getPackageName())) {
                        isInputMethodSelected = true
                    }
                }
            } catch (ignored: Exception) {
            }

            if (isInputMethodSelected) {
                state = 3
                btnSelect!!.setEnabled(false)
                btnSelect!!.alpha = 0.5f
                btnSelect!!.setBackgroundResource(R.drawable.selected_button)
                btnSelect!!.text = "Keyboard Selected"
                btnSelect!!.setTextColor(Color.BLACK)
                btnSelect?.clearAnimation()
                // With both steps done, the activity finishes, so pressing back does not return to
                // this screen.
                startActivity(Intent(this@SelectKbActivity, TestThemeActivity::class.java))
                finish()
            } else {
                // The keyboard is enabled but not selected, so the select button is activated and
                // pulsed with the zoom_in animation.
                btnSelect!!.setEnabled(true)
                btnSelect!!.alpha = 1f
                btnSelect!!.setBackgroundResource(R.drawable.btn_bg)
                btnSelect!!.setTextColor(Color.BLACK)
                btnSelect?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in))
            }
        } else {
            // The keyboard is not enabled, so only the enable button is activated and the select
            // button is left as laid out.
            btnEnabled!!.setEnabled(true)
            btnEnabled!!.alpha = 1f
            btnEnabled!!.setBackgroundResource(R.drawable.btn_bg)
            btnEnabled!!.setTextColor(Color.BLACK)
            btnEnabled?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in))
        }
    }

    fun onCreateInternal(savedInstanceState: Bundle?) {
        // Resets the counter on every creation, including recreation after a configuration change.
        state = DEFAULT_STATE
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 triggers a status re-check; all other codes are ignored.
        if (requestCode == 0) {
            checkKeyboardStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)
        setContentView(R.layout.layout_selectkeyboard)
        btnSelect = findViewById(R.id.idSelectKb)
        btnEnabled = findViewById(R.id.idEnableKb)
        templateView = findViewById(R.id.idTemplate)
        frameLayout = findViewById(R.id.idAdContainer)

        val adPrefs = AdPrefs.loadAdPrefs(this)
        val isAdShown = adPrefs.adsEnabled

        if (isAdShown) {
            // The native ad is loaded only when the stored ad preferences enable ads.
            AdHelper.showNativeAd(this, templateView)
        }

        // Listener id 0 serves the enable button and id 1 the select button.
        btnEnabled!!.setOnClickListener(KeyboardSetupClickListener(this, 0))
        btnSelect!!.setOnClickListener(KeyboardSetupClickListener(this, 1))
        // An initial check, so the buttons reflect the current status as soon as the screen
        // appears.
        checkKeyboardStatus()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        onWindowFocusChangedInternal(hasFocus)
    }

    fun onWindowFocusChangedInternal(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // In state 1 a focus change only advances to 2. In state 2, every later focus change posts
        // another DelayedTask id 18, run after 200 ms on the current thread's looper.
        when (state) {
            1 -> {
                state = 2
            }

            2 -> {
                Handler().postDelayed(DelayedTask(this, 18), 200L)
            }

            else -> {}
        }
    }

    /**
     * Opens the privacy policy in an external viewer, or shows a toast when no activity can handle
     * the link.
     */
    fun privacyPolicy(view: View) {
        try {
            val url = "https://www.termsfeed.com/live/00000000-0000-0000-0000-000000000000"
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(url))
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No Activity Found", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
