/*
 * Handles clicks on the repeat-art screen by reading and writing state held on the
 * RepeatArtActivity: its binding views, countInput, clipboardManager and repeatedText. Clear,
 * copy, share and back act at once on the calling thread. Generate first checks the input text and
 * the count, using limits that depend on the checkbox. It then empties repeatedText and passes the
 * count to a TextAppendRunnable on a new single-thread executor, with a different third argument
 * for each branch.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.prinerex.artkeyboard.art.RepeatArtActivity

import java.util.concurrent.Executors

/**
 * Click handler for the repeat-art screen; [mode] picks the action:
 * 0 clears, 1 copies, 2 shares, 3 goes back, anything else starts generating.
 */
class RepeatArtClickListener(private val mode: Int, contextService: RepeatArtActivity) :
    View.OnClickListener {
    /**
     * Every branch works through this activity reference, so the listener must be built with the
     * activity whose views it edits.
     */
    private val context: RepeatArtActivity = contextService
    /**
     * Modes are tested in the order 3, 0, 1, 2. The first three return early, and mode 2 is paired
     * with the else, so any other value, such as 5 or -1, takes the generate path.
     */
    override fun onClick(view: View) {
        if (mode == 3) {
            context.onBackPressed()
            return
        }
        if (mode == 0) {
            // Clears the output and the count field and leaves the input text as typed.
            context.binding!!.outputText.text = null
            context.countInput!!.text.clear()
            return
        }
        if (mode == 1) {
            // Looks up the clipboard service on each copy and stores it on the activity before
            // using it.
            context.clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(
                "text",
                context.binding!!.outputText.text.toString()
            )
            context.clipboardManager!!.setPrimaryClip(clipData)
            Toast.makeText(context.applicationContext, "Text Copied", Toast.LENGTH_SHORT).show()
            return
        }
        if (mode == 2) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val textShare: String =
                context.binding!!.outputText.text.toString()
            shareIntent.putExtra(Intent.EXTRA_TEXT, textShare)
            // The same output text is used as both the body and the subject of the share.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, textShare)
            // createChooser makes the system show its app picker instead of going to a default
            // target.
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } else {
            // Both paths reject an empty input text and then an empty count. A checked box then
            // accepts counts up to 200, and an unchecked box accepts counts up to 400.
            if (context.binding!!.checkBox.isChecked) {
                if (TextUtils.isEmpty(context.binding!!.inputText.text.toString())) {
                    Toast.makeText(context, "Empty field not allowed!", Toast.LENGTH_SHORT).show()
                } else if (TextUtils.isEmpty(context.countInput!!.text.toString())) {
                    Toast.makeText(context, "Empty field not allowed!", Toast.LENGTH_SHORT).show()
                } else if (context.countInput!!.text.toString().toInt() > 200) {
                    val sum: Int = context.countInput!!.text.toString()
                        .toInt()
                    if (sum <= 200) {
                        Toast.makeText(context, "This process will take time", Toast.LENGTH_SHORT)
                            .show()
                        context.repeatedText = ""
                        val executor = Executors.newSingleThreadExecutor()
                        executor.execute(
                            TextAppendRunnable(
                                sum,
                                context,
                                0
                            )
                        )
                        executor.shutdown()
                    } else {
                        context.countInput!!.error =
                            "The input figure must be lesser then 200 "
                    }
                } else {
                    // With the box checked and a count of 200 or less, for example 150, this shows
                    // a wait toast and starts the worker with third argument 1.
                    Toast.makeText(context, "This process will take time", Toast.LENGTH_SHORT)
                        .show()
                    val sum: Int = context.countInput!!.text.toString()
                        .toInt()
                    // repeatedText is emptied before the worker starts, so a run never begins with
                    // text left from an earlier one.
                    context.repeatedText = ""
                    // Calling shutdown right after execute lets the queued task finish but accepts
                    // no more tasks, so the thread ends after the run. Each click makes its own
                    // executor.
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute(
                        TextAppendRunnable(
                            sum,
                            context,
                            1
                        )
                    )
                    executor.shutdown()
                }
            } else if (TextUtils.isEmpty(context.binding!!.inputText.text.toString())) {
                Toast.makeText(context, "Empty field not allowed!", Toast.LENGTH_SHORT).show()
            } else if (TextUtils.isEmpty(context.countInput!!.text.toString())) {
                Toast.makeText(context, "Empty field not allowed!", Toast.LENGTH_SHORT).show()
            } else if (context.countInput!!.text.toString().toInt() > 300) {
                // With the box unchecked and a count over 300, the wait toast shows before the 400
                // check. A count of 350 then starts the worker with argument 2, while 450 only
                // sets the count field error.
                val sum: Int = context.countInput!!.text.toString()
                    .toInt()
                Toast.makeText(context, "Wait the process will take time", Toast.LENGTH_SHORT)
                    .show()
                if (sum <= 400) {
                    context.repeatedText = ""
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute(
                        TextAppendRunnable(
                            sum,
                            context,
                            2
                        )
                    )
                    executor.shutdown()
                } else {
                    context.countInput!!.error =
                        "The input figure must be lesser then 400 "
                }
            } else {
                // With the box unchecked and a count of 300 or less, for example 50, this starts
                // the worker with argument 3 and shows no toast.
                val sum: Int = context.countInput!!.text.toString()
                    .toInt()
                context.repeatedText = ""
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(
                    TextAppendRunnable(
                        sum,
                        context,
                        3
                    )
                )
                executor.shutdown()
            }
        }
    }
}
