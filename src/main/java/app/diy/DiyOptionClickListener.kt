/*
 * A click listener tied to a DiyKeyboardFragment acts on a fixed action code. Codes 0 to 2 switch
 * the fragment's tab, 3 opens the image picker, and any other code applies the current design.
 * Applying copies the fragment's colour, background, opacity, radius and style fields into
 * KeyboardPrefs and KeyboardSettings, refreshes the keyboard through MyApplication and opens
 * TestThemeActivity. If KeyboardPrefs.isEnabled fails, it opens SelectKbActivity instead and saves
 * nothing.
 */
package app.diy

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.prefs.KeyboardPrefs
import appdata.KeyboardSettings
import com.prinerex.artkeyboard.MyApplication
import com.prinerex.artkeyboard.SelectKbActivity
import com.prinerex.artkeyboard.TestThemeActivity
import com.prinerex.artkeyboard.ui.custom.DiyKeyboardFragment

/**
 * The action is set at construction, so each option view needs its own listener instance.
 */
class DiyOptionClickListener(val fragment: DiyKeyboardFragment, val action:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.apply {
            when(action){
                0->selectTab("bg")
                1->selectTab("keys")
                2->selectTab("text")
                3->{
                    // image picker request restricted to images
                    val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    // The picked image comes back through the fragment's own imageLauncher
                    // callback. This listener only starts the picker.
                    imageLauncher.launch(request)
                }
                else->{
                    if (KeyboardPrefs.isEnabled(requireActivity())) {
                        // This is constructed before the save and editor calls below, and the
                        // result is not kept.
                        KeyboardPrefs(requireActivity())
                        KeyboardPrefs.save(fontColor, "fontColor")
                        KeyboardPrefs.save(bgColor, "BgColor")
                        KeyboardPrefs.save(defaultBackgroundRes, "BgGradient")
                        KeyboardPrefs.editor.putString("keyboardBgImage", fontName).commit()
                        KeyboardPrefs.editor.putString("backgroundType", defaultColorTag).commit()
                        KeyboardPrefs.save(opacity, "keyOpacity")
                        KeyboardPrefs.save(keyColor, "keyBgColor")
                        // toInt drops any fraction, so a radius of 12.7 is stored as 12.
                        KeyboardPrefs.save(cornerRadius.toInt(), "keyRadius")
                        (KeyboardSettings.of(requireActivity()).editor as SharedPreferences.Editor)
                            .putString("theme", "bgColor").commit()
                        (KeyboardSettings.of(requireActivity().applicationContext).editor as SharedPreferences.Editor)
                            .putInt("defaul_style", fontIndex).commit()
                        // Each commit above is synchronous, so all values are already written when
                        // the refresh below runs.
                        Toast.makeText(requireActivity(), "Theme Applied", Toast.LENGTH_SHORT).show()
                        (requireActivity().applicationContext as MyApplication).refreshKeyboard()

                        startActivity(Intent(requireActivity(), TestThemeActivity::class.java))
                    } else {
                        // This branch leaves every stored setting unchanged.
                        startActivity(Intent(requireContext(), SelectKbActivity::class.java))
                    }
                }
            }
        }
    }
}
