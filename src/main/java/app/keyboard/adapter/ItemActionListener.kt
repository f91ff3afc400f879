/*
 * Handles taps on the share and copy buttons of a mode 1 ArtStyleAdapter. It reads the item text
 * and the Context through the owner's fields at the moment of the tap, using the position captured
 * when the row was bound.
 */
package app.keyboard.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.model.ArtStyleItem

// check 0 shares the item's text, anything else copies it to the clipboard
class ItemActionListener(
    val owner: ArtStyleAdapter,
    val position: Int,
    val check: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (check) {
            0 -> {
                // A plain-text ACTION_SEND carries the item text, and wrapping it in a chooser
                // asks the user to pick a target app on every share.
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    (owner.items as ArrayList<ArtStyleItem>)[position].text
                )
                (owner.source as Context).startActivity(
                    Intent.createChooser(
                        share, "Share via"
                    )
                )
            }
            else -> {


                val clipboard = (owner.source as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds the same item text as the share; "label" only names the clip.
                val clip = ClipData.newPlainText("label", (owner.items as ArrayList<ArtStyleItem>)[position].text)
                // This replaces whatever the clipboard held before; the toast then confirms the
                // copy using the application context.
                clipboard.setPrimaryClip(clip)
                Toast.makeText((owner.source as Context).applicationContext, "Data Copied to Clipboard", Toast.LENGTH_SHORT).show()


            }
        }

    }
}
