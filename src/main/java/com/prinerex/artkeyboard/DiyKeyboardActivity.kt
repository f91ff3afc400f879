/*
 * Drives a screen where the user builds a keyboard theme and watches it on a live preview.
 * onCreate inflates the layout, finds every view, wraps them in binding objects, and then wires up
 * the option lists, seek bars and tab buttons. Every list pick goes through one shared callback.
 * That callback updates the activity's theme fields and either repaints the keys through
 * applyKeyBackground or applyKeyColors or swaps the preview background. These fields are the only
 * state the paths share, and applyTheme saves them to ThemePreferences and asks the application to
 * refresh the keyboard.
 */
package com.prinerex.artkeyboard

import adapters.BackgroundAdapter
import adapters.ColorAdapter
import adapters.FontStyleAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import databinding.ActivityDiyKeyboardBinding
import databinding.KeyboardLayoutBinding
import fonts.FontStyles
import fonts.KeyboardSectionBinding
import layout.BgLayoutBinding
import settings.ThemePreferences
import views.SectionBinding
import java.util.Locale

/**
 * Holds the theme being edited in mutable fields. Each UI callback writes these fields before it
 * repaints, so the preview and what applyTheme saves stay in step.
 */
class DiyKeyboardActivity : AppCompatActivity() {

  /**
   * Assigned once in onCreate after all views are found. Reading it before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityDiyKeyboardBinding

  /**
   * Style index passed to applyLetterStyle, so it must be a valid index into FontStyles.strings.
   * It is changed only through applyKeyColors.
   */
  var defaultStyle: Int = 0
  /**
   * Stays null until a photo comes from the gallery, the photo list or the bgURL extra. applyTheme
   * saves it even when another background type is active.
   */
  var bgImageUrl:String? = null

  /**
   * Fill color for every preview key. Both painting methods read it, so a text color change keeps
   * the current key color.
   */
  var keyBgColor = Color.parseColor("#373C40")
  var fontColor = Color.parseColor("#FFFFFF")
  /**
   * Alpha for the key drawables on the 0–255 drawable scale. The opacity seek bar maps its 0–100
   * progress onto this range.
   */
  var keyOpacity = 50
  /**
   * Corner radius in pixels for the key drawables. The radius seek bar maps its 0–100 progress
   * onto 0f–70f.
   */
  var keyRadius = 20f

  /**
   * Set to "color", "gradient" or "photo" in this class, and it records which background source
   * was picked last.
   */
  var backgroundType = "color"
  var bgColor = Color.parseColor("#000000")
  /**
   * Drawable resource id handed to setImageResource when a gradient is picked.
   */
  var bgGradient = 2131230979

  /**
   * Labels for the letter keys of the first three preview rows, filled in onCreate. applyKeyColors
   * gives the n-th entry to the n-th TextView in a row.
   */
  val topRowKeys = ArrayList<String>()
  val middleRowKeys = ArrayList<String>()
  val bottomRowKeys = ArrayList<String>()

  /**
   * Registered as a property initializer so it exists before the activity starts, which the
   * Activity Result API requires. A null uri means the picker was cancelled, and then nothing
   * changes.
   */
  val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
    if (uri != null) {
      bgImageUrl = uri.toString()
      backgroundType = "photo"
      val requestManager = Glide.with(applicationContext)
      val requestBuilder = requestManager.load(uri)
      // Loads the picked image into the preview background view without the centerCrop used on the
      // other photo paths.
      requestBuilder.into(binding.keyboardPreview.idKeyboardBG)
    }
  }

  // Shared by every option list: the kind of list and the picked value
  val onOptionSelected: (Int, Any) -> Unit = { kind, value ->
    when (kind) {
      // Kind 0 comes from the text color list. It sets a new font color and keeps the current
      // style.
      0 -> applyKeyColors(value as Int, defaultStyle)
      // Kind 1 comes from the key color list. It keeps the current radius and opacity.
      1 -> applyKeyBackground(keyRadius, keyOpacity, value as Int)
      2 -> {
        backgroundType = "color"
        // Kind 2 comes from the background color list. Clearing the image drawable lets the color
        // show instead of a gradient or photo drawn on top of it.
        binding.keyboardPreview.idKeyboardBG.setBackgroundColor(value as Int)
        binding.keyboardPreview.idKeyboardBG.setImageDrawable(null)
        bgColor = value
      }
      3 -> {
        // A gradient is set as the image drawable, so it covers whatever background color is
        // underneath.
        backgroundType = "gradient"
        bgGradient = value as Int
        binding.keyboardPreview.idKeyboardBG.setImageResource(value)
      }
      else -> if (value is String) {
        bgImageUrl = value
        backgroundType = "photo"
        Glide.with(applicationContext).load(value).centerCrop()
          .into(binding.keyboardPreview.idKeyboardBG)
      } else {
        applyKeyColors(fontColor, value as Int)
      }
    }
  }

  /**
   * Maps each a–z letter to the entry at the same index in FontStyles.strings[style], so style
   * must be a valid index and that entry must hold at least 26 items. Other characters pass
   * through unchanged. For example, "Ab1" becomes styled[0] + styled[1] + "1". Lowercasing uses
   * the default locale, so under Turkish rules "I" becomes a dotless i, falls outside a–z and is
   * kept as is.
   */
  fun applyLetterStyle(style: Int, text: String): String {
    val letters = text.lowercase(Locale.getDefault()).toCharArray()
    val styledfont = FontStyles.strings[style]
    return letters.joinToString("") { c ->
      if (c - 'a' in 0..25) styledfont[c - 'a'] else c.toString()
    }.toString()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }



  /**
   * Builds the screen by hand: inflate, look up each view, build the bindings, then wire listeners
   * and paint the first preview.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val rootView =
      layoutInflater.inflate(2131558429, null, false)

    // Looks up a required child view and fails like generated view binding code
    fun <T : View> requireView(parent: View, id: Int): T =
      ViewBindings.findChildViewById<T>(parent, id)
        ?: throw NullPointerException(
          "Missing required view with ID: " + parent.resources.getResourceName(id)
        )

    // Views whose result is not kept are still required. A missing one throws here, before the
    // screen is shown.
    requireView<ImageView>(rootView, R.id.back_btn)
    requireView<LinearLayout>(rootView, 2131361945)
    val keyboardContainer = requireView<FrameLayout>(rootView, 2131361979)
    val applyButton = requireView<TextView>(rootView, 2131362128)
    val bgTabText = requireView<TextView>(rootView, 2131362130)
    val bgTabIcon = requireView<ImageView>(rootView, 2131362133)
    val bgTab = requireView<LinearLayout>(rootView, 2131362136)
    val textTab = requireView<LinearLayout>(rootView, 2131362156)
    val textTabText = requireView<TextView>(rootView, 2131362157)
    val keysTabIcon = requireView<ImageView>(rootView, 2131362164)
    val keysTab = requireView<LinearLayout>(rootView, 2131362167)
    val keysTabText = requireView<TextView>(rootView, 2131362168)

    // Each section view is found first, and its children are then looked up inside it rather than
    // in the whole layout.
    val bgSectionView = requireView<View>(rootView, 2131362206)
    val galleryButton = requireView<ImageView>(bgSectionView, 2131362127)
    val bgColorListView = requireView<RecyclerView>(bgSectionView, 2131362134)
    val bgGradientListView = requireView<RecyclerView>(bgSectionView, 2131362135)
    val bgPhotoListView = requireView<RecyclerView>(bgSectionView, 2131362137)
    val bgSection = SectionBinding(
      bgSectionView as LinearLayout, galleryButton, bgColorListView, bgGradientListView, bgPhotoListView, 27
    )

    val textSectionView = requireView<View>(rootView, 2131362207)
    val textColorListView = requireView<RecyclerView>(textSectionView, 2131362155)
    val fontStyleListView = requireView<RecyclerView>(textSectionView, 2131362166)
    val textSection = KeyboardSectionBinding(textSectionView as LinearLayout, textColorListView, fontStyleListView, 7, 0)

    val keysSectionView = requireView<View>(rootView, 2131362208)
    val keysColorListView = requireView<RecyclerView>(keysSectionView, 2131362165)
    val keysRadiusSeekBar = requireView<SeekBar>(keysSectionView, 2131362174)
    val keysOpacitySeekBar = requireView<SeekBar>(keysSectionView, 2131362179)
    val keysSection = BgLayoutBinding(keysSectionView as LinearLayout, keysColorListView, keysRadiusSeekBar, keysOpacitySeekBar, 13)

    requireView<ImageView>(rootView, 2131362188)
    val textTabIcon = requireView<ImageView>(rootView, 2131362193)
    requireView<LinearLayout>(rootView, 2131362199)

    val keyboardPreviewView = requireView<View>(rootView, 2131362209)
    val keyboardBackground = requireView<ImageView>(keyboardPreviewView, 2131362170)
    requireView<ImageView>(keyboardPreviewView, 2131362232)
    requireView<ImageView>(keyboardPreviewView, 2131362233)
    requireView<ImageView>(keyboardPreviewView, 2131362234)
    requireView<TextView>(keyboardPreviewView, 2131362235)
    requireView<LinearLayout>(keyboardPreviewView, 2131362239)
    val firstRow = requireView<LinearLayout>(keyboardPreviewView, 2131362254)
    val lastRow = requireView<LinearLayout>(keyboardPreviewView, 2131362255)
    val thirdRow = requireView<LinearLayout>(keyboardPreviewView, 2131362256)
    val secondRow = requireView<LinearLayout>(keyboardPreviewView, 2131362257)
    requireView<TextView>(keyboardPreviewView, 2131362613)
    requireView<TextView>(keyboardPreviewView, 2131362614)
    requireView<TextView>(keyboardPreviewView, 2131362615)
    requireView<TextView>(keyboardPreviewView, 2131362616)
    requireView<TextView>(keyboardPreviewView, 2131362617)
    requireView<TextView>(keyboardPreviewView, 2131362618)
    requireView<TextView>(keyboardPreviewView, 2131362619)
    requireView<TextView>(keyboardPreviewView, 2131362620)
    requireView<TextView>(keyboardPreviewView, 2131362622)
    requireView<TextView>(keyboardPreviewView, 2131362623)
    // Wraps the preview background and the four key rows, which both painting methods walk.
    val keyboardPreview = KeyboardLayoutBinding(keyboardBackground, firstRow, lastRow, thirdRow, secondRow)

    val root = rootView as ConstraintLayout
    // Gathers the looked-up views so the rest of the class reaches them only through binding.
    binding = ActivityDiyKeyboardBinding(
      root,
      keyboardContainer,
      applyButton,
      bgTabText,
      bgTabIcon,
      bgTab,
      textTab,
      textTabText,
      keysTabIcon,
      keysTab,
      keysTabText,
      bgSection,
      textSection,
      keysSection,
      textTabIcon,
      keyboardPreview,
      root
    )



    // Edge-to-edge drawing is turned on before setContentView. The insets listener below then pads
    // binding.main by the system bar insets so content does not sit under the status and
    // navigation bars.
    enableEdgeToEdge()
    setContentView(binding.root)

    ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
      insets
    }
    // Filled before the applyKeyColors call at the end of onCreate, which indexes these lists and
    // would throw on empty ones.
    topRowKeys.apply {
      add("q"); add("w"); add("e"); add("r");
      add("t"); add("y"); add("u"); add("i");
      add("o"); add("p")
    }

    middleRowKeys.apply {
      add("a"); add("s"); add("d"); add("f");
      add("g"); add("h"); add("j"); add("k")
      add("l")
    }

    bottomRowKeys.apply {
      add("z"); add("x"); add("c"); add("v");
      add("b"); add("n"); add("m")
    }
    // Looked up after setContentView, because before that findViewById returns null and the !!
    // would throw.
    findViewById<ImageView>(R.id.back_btn)!!
      .setOnClickListener { finish() }

    // Remote images for the photo list, passed to BackgroundAdapter as strings. A String pick
    // lands in the photo branch of onOptionSelected when its kind is not 0 to 3.
    val bgImageList = arrayListOf(
      "https://images.pexels.com/photos/15591796/pexels-photo-15591796/free-photo-of-close-up-of-leaves.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1",
      "https://images.pexels.com/photos/259280/pexels-photo-259280.jpeg?auto=compress&cs=tinysrgb&w=600",
      "https://images.pexels.com/photos/189349/pexels-photo-189349.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1",
      "https://images.pexels.com/photos/326916/pexels-photo-326916.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1",
      "https://images.pexels.com/photos/39811/pexels-photo-39811.jpeg?auto=compress&cs=tinysrgb&w=600",
      "https://images.pexels.com/photos/983200/pexels-photo-983200.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1",
      "https://images.pexels.com/photos/5832734/pexels-photo-5832734.jpeg?auto=compress&cs=tinysrgb&w=600&lazy=load",
      "https://images.pexels.com/photos/754263/pexels-photo-754263.jpeg?auto=compress&cs=tinysrgb&w=600&lazy=load",
      "https://images.pexels.com/photos/2387793/pexels-photo-2387793.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1",
      "https://images.pexels.com/photos/887349/pexels-photo-887349.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1",
      "https://images.pexels.com/photos/1482476/pexels-photo-1482476.jpeg?auto=compress&cs=tinysrgb&w=600&lazy=load",
      "https://images.pexels.com/photos/573294/pexels-photo-573294.jpeg?auto=compress&cs=tinysrgb&w=600",
      "https://images.pexels.com/photos/20721/pexels-photo.jpg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1",
      "https://images.pexels.com/photos/1074882/pexels-photo-1074882.jpeg?auto=compress&cs=tinysrgb&w=600",
      "https://images.pexels.com/photos/619419/pexels-photo-619419.jpeg?auto=compress&cs=tinysrgb&w=600",
      "https://images.pexels.com/photos/1037994/pexels-photo-1037994.jpeg?auto=compress&cs=tinysrgb&w=600",
      "https://images.pexels.com/photos/1382393/pexels-photo-1382393.jpeg?auto=compress&cs=tinysrgb&w=600",
      "https://images.pexels.com/photos/11167639/pexels-photo-11167639.jpeg?auto=compress&cs=tinysrgb&w=600",
      "https://images.pexels.com/photos/3802075/pexels-photo-3802075.jpeg?auto=compress&cs=tinysrgb&w=600"
    )

    val bgPhotoListAdapter = BackgroundAdapter(bgImageList, onOptionSelected)
    binding.bgPanel.photoList.adapter = bgPhotoListAdapter

    // The same color array feeds the background, key and text color lists. The third ColorAdapter
    // argument is the kind that onOptionSelected switches on, here 2 for the background color.
    val colorArray = resources.getIntArray(2130903045)
    val bgColorListAdapter = ColorAdapter(colorArray, onOptionSelected, 2)

    binding.bgPanel.colorList.adapter = bgColorListAdapter


    // The gradient list is built from a typed array of resources, and its picks are handled by
    // kind 3.
    val bgGradientListAdapter = BackgroundAdapter(resources.obtainTypedArray(2130903043), onOptionSelected)

    binding.bgPanel.gradientList.adapter = bgGradientListAdapter

    val keysColorArray = resources.getIntArray(2130903045)
    // Kind 1 sends key color picks to applyKeyBackground.
    val keysColorListAdapter = ColorAdapter(keysColorArray, onOptionSelected, 1)

    (binding.keysPanel.firstChild as RecyclerView).adapter = keysColorListAdapter

    (binding.keysPanel.secondChild as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // fromUser skips progress changes made by code. Progress 0–100 becomes a radius of 0f–70f,
        // so 40 gives 28f, while opacity and color keep their current values.
        if (fromUser) applyKeyBackground((progress * 70f) / 100, keyOpacity, keyBgColor)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {}
      override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })

    (binding.keysPanel.thirdChild as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Integer math maps 0–100 to a 0–255 alpha: 50 gives 12750 / 100 = 127, and 100 gives 255.
        if (fromUser) applyKeyBackground(keyRadius, progress * 255 / 100, keyBgColor)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {}
      override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })

    // Font style picks come back through the shared callback like the other lists.
    val fontStyleListAdapter = FontStyleAdapter(this, onOptionSelected)

    binding.textPanel.secondChild.adapter = fontStyleListAdapter

    val rainbowArray = resources.getIntArray(2130903045)
    // Kind 0 sends text color picks to applyKeyColors with the current style.
    val textColorListAdapter = ColorAdapter(rainbowArray, onOptionSelected, 0)

    binding.textPanel.firstChild.adapter = textColorListAdapter

    val intent=intent



    // A non-empty bgURL extra preloads that photo, records it as the photo background and opens
    // the keys tab. Otherwise the preview shows bgColor and the background tab opens.
    val BgUrl=intent.getStringExtra("bgURL")

    if(BgUrl==null||BgUrl.isEmpty())
    {
      binding.keyboardPreview.idKeyboardBG.setBackgroundColor(bgColor)
      selectTab("bg")
    }
    else{
      selectTab("keys")
      bgImageUrl=BgUrl as String
      backgroundType="photo"
      val requestManager = Glide.with(applicationContext)
      val requestBuilder = requestManager.load(BgUrl)
      requestBuilder.centerCrop().into(binding.keyboardPreview.idKeyboardBG)

    }


    // Paints the first preview from the current fields. Only applyKeyColors writes the letter
    // labels, so both calls are needed here.
    applyKeyBackground(keyRadius, keyOpacity, keyBgColor)
    applyKeyColors(fontColor, defaultStyle)

    binding.bgTab.setOnClickListener {
      selectTab("bg")
    }

    binding.keysTab.setOnClickListener {
      selectTab("keys")
    }

    binding.textTab.setOnClickListener {
      selectTab("text")
    }

    binding.bgPanel.galleryButton.setOnClickListener {
      // Opens the system content picker filtered to images, and the result returns to
      // galleryLauncher.
      galleryLauncher.launch("image/*")
    }

    binding.applyButton.setOnClickListener {
      // Saves whatever the fields hold at the moment of the click.
      applyTheme()
    }
  }

  /**
   * Shows exactly one of the three panels, marks its tab and label as selected, and sets each tab
   * icon to its selected or unselected resource. Any other string changes nothing.
   */
  fun selectTab(tab: String) {
    when (tab) {
      "bg" -> {
        binding.bgPanel.panel.visibility = View.VISIBLE
        binding.keysPanel.root.visibility = View.GONE
        binding.textPanel.root.visibility = View.GONE
        binding.bgTabIcon.setImageResource(2131231042)
        binding.bgTabText.isSelected = true
        binding.keysTabText.isSelected = false
        binding.textTabText.isSelected = false
        binding.bgTab.isSelected = true
        binding.keysTab.isSelected = false
        binding.textTab.isSelected = false
        binding.keysTabIcon.setImageResource(2131231043)
        binding.textTabIcon.setImageResource(2131231089)
      }
      "keys" -> {
        binding.bgPanel.panel.visibility = View.GONE
        binding.keysPanel.root.visibility = View.VISIBLE
        binding.textPanel.root.visibility = View.GONE
        binding.bgTabIcon.setImageResource(2131231041)
        binding.bgTabText.isSelected = false
        binding.keysTabText.isSelected = true
        binding.textTabText.isSelected = false
        binding.bgTab.isSelected = false
        binding.keysTab.isSelected = true
        binding.textTab.isSelected = false
        binding.keysTabIcon.setImageResource(2131231044)
        binding.textTabIcon.setImageResource(2131231089)
      }
      "text" -> {
        binding.bgPanel.panel.visibility = View.GONE
        binding.keysPanel.root.visibility = View.GONE
        binding.textPanel.root.visibility = View.VISIBLE
        binding.bgTabText.isSelected = false
        binding.keysTabText.isSelected = false
        binding.textTabText.isSelected = true
        binding.bgTab.isSelected = false
        binding.keysTab.isSelected = false
        binding.textTab.isSelected = true
        binding.bgTabIcon.setImageResource(2131231041)
        binding.keysTabIcon.setImageResource(2131231043)
        binding.textTabIcon.setImageResource(2131231090)
      }
    }
  }

  /**
   * Stores the three values first so later calls to applyKeyColors reuse them. It then gives each
   * ImageView or TextView child of all four preview rows a new rounded drawable, and two equal
   * gradient colors make a flat fill. Other child types, labels and text colors are left as they
   * are.
   */
  fun applyKeyBackground(radius: Float, opacity: Int, color: Int) {
    keyOpacity = opacity
    keyBgColor = color
    keyRadius = radius

    val keyboardPreview = binding.keyboardPreview
    val keysRows = listOf(
      keyboardPreview.linFirstRowKeyboard,
      keyboardPreview.linTwoRowKeyboard,
      keyboardPreview.linThreeRowKeyboard,
      keyboardPreview.linFourRowKeyboard
    )
    keysRows.forEach { row ->
      for (index in 0 until row.childCount) {
        val button = row.getChildAt(index)
        if (button is ImageView || button is TextView) {
          val bgColor = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(color, color)
          ).apply {
            // Bounds come from the child's current layout position, inset by 5 on each side.
            setBounds(button.left + 5, button.top + 5, button.right - 5, button.bottom - 5)
            alpha = keyOpacity
            // Reads the field, which already equals radius after the assignment above.
            cornerRadius = this@DiyKeyboardActivity.keyRadius
          }
          button.background = bgColor
        }
      }
    }
  }

  // Method to apply key colors based on the selected color and default style
  fun applyKeyColors(textColor: Int, style: Int) {
    // Storing color and style lets applyTheme save them and lets the color callbacks keep
    // whichever one they do not change.
    fontColor = textColor
    defaultStyle = style

    // The three letter rows
    val keyboardPreview = binding.keyboardPreview
    val topRow = keyboardPreview.linFirstRowKeyboard
    val middleRow = keyboardPreview.linTwoRowKeyboard
    val bottomRow = keyboardPreview.linThreeRowKeyboard

    // count moves only on TextViews, so ImageView keys do not use up a label. A row with more
    // TextViews than its list holds (10, 9 or 7) throws IndexOutOfBoundsException.
    listOf(Pair(topRow, topRowKeys), Pair(middleRow, middleRowKeys), Pair(bottomRow, bottomRowKeys)).forEach { (row, keys) ->
      var count = 0
      for (index in 0 until row.childCount) {
        val button = row.getChildAt(index)
        if (button is ImageView || button is TextView) {
          // Rebuilds the same drawable as applyKeyBackground from the stored fields, so a text
          // color or style change keeps the current key look.
          val bgColor = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(keyBgColor, keyBgColor)
          ).apply {
            setBounds(button.left + 5, button.top + 5, button.right - 5, button.bottom - 5)
            cornerRadius = this@DiyKeyboardActivity.keyRadius
            alpha = keyOpacity
          }
          button.background = bgColor
          if (button is TextView) {
            button.setTextColor(textColor)
            // For example, with style s the key "q" gets FontStyles.strings[s][16], because 'q' -
            // 'a' is 16.
            button.text = applyLetterStyle(style, keys[count])
            count++
          }
        }
      }
    }

    // The last row gets colors only, no letters
    val bottomRowWithoutNumbers = keyboardPreview.linFourRowKeyboard
    // Same drawable as above, and the labels stay as laid out.
    for (index in 0 until bottomRowWithoutNumbers.childCount) {
      val button = bottomRowWithoutNumbers.getChildAt(index)
      if (button is ImageView || button is TextView) {
        val bgColor = GradientDrawable(
          GradientDrawable.Orientation.TOP_BOTTOM,
          intArrayOf(keyBgColor, keyBgColor)
        ).apply {
          setBounds(button.left + 5, button.top + 5, button.right - 5, button.bottom - 5)
          cornerRadius = this@DiyKeyboardActivity.keyRadius
          alpha = keyOpacity
        }
        button.background = bgColor
        if (button is TextView) {
          // Only the text color changes here, so these keys keep their own labels under any style.
          button.setTextColor(textColor)
        }
      }
    }
  }

  // Method to apply theme and save settings
  fun applyTheme() {
    // putInt takes the value before the key, while putString takes the key first. Every field is
    // written whatever backgroundType says.
    val sharedPreference = ThemePreferences.getInstance(applicationContext)
    sharedPreference.putInt(fontColor, "fontColor")
    sharedPreference.putInt(bgColor, "BgColor")
    sharedPreference.putInt(bgGradient, "BgGradient")
    sharedPreference.putString("keyboardBgImage", bgImageUrl)
    sharedPreference.putString("backgroundType", backgroundType)
    sharedPreference.putInt(keyOpacity, "keyOpacity")
    sharedPreference.putInt(keyBgColor, "keyBgColor")
    // The radius is truncated, so 27.3f is saved as 27.
    sharedPreference.putInt(keyRadius.toInt(), "keyRadius")
    // Always saved as the constant "bgColor", whichever background was picked.
    sharedPreference.putString("theme", "bgColor")
    sharedPreference.putInt(defaultStyle, "defaul_style")
    // After the toast, the application object is cast to MyApplication to refresh the keyboard,
    // and that cast throws if the app runs under another Application class.
    Toast.makeText(applicationContext, "Theme Applied", Toast.LENGTH_SHORT).show()
    (applicationContext as MyApplication).refreshKeyboard()
  }


}
