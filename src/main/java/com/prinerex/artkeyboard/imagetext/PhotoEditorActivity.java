/*
 * Builds the photo and text editor screen. It inflates a layout and looks up every required child
 * by ID, and throws a NullPointerException that names the first ID it cannot find. After the
 * lookups it stores the views in a LayoutBinding and attaches a ViewPager2 adapter and its tabs.
 * It also sets click listeners on the toolbar views and the container, and registers a content
 * picker whose launcher is given to one toolbar view. The text view's three icons are placed in
 * the container beside it. adjustTextSize depends on onCreate having set binding; before that it
 * throws UninitializedPropertyAccessException.
 */
package com.prinerex.artkeyboard.imagetext;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.PickedImageCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.LayoutBinding;

import editor.EditorClickListener;
import editor.EditorPagerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import listeners.ClickHandler;

import tabs.TabStrategy;

public final class PhotoEditorActivity extends AppCompatActivity {

  public static final int NONE = 0;

  /**
   * Null until every lookup in onCreate succeeds; each read below checks it and throws Kotlin's
   * UninitializedPropertyAccessException if it is still null.
   */
  public LayoutBinding binding;

  public final float textSizeStep;

  public int state;

  /**
   * Starts empty and is then set in onCreate to the text view's text as inflated, before any
   * editing.
   */
  public String editedText;

  public PhotoEditorActivity() {
    this.textSizeStep = 2.0f;
    this.editedText = "";
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Inflated with no parent and without attaching; setContentView adds the root later.
    View root = getLayoutInflater().inflate(2131558437, null, false);
    // missingId is set to each ID just before that ID is looked up, so the throw after the block
    // names the first view not found.
    int missingId = 2131361896;
    ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(root, 2131361896);
    // A full success returns from inside this block. A missing root-level view falls through or
    // breaks out to the final throw. A missing toolbar child reaches the inner throw instead.
    lookup:
    {
      if (backgroundImage != null) {
        missingId = 2131362146;
        View toolbarView = ViewBindings.findChildViewById(root, 2131362146);
        if (toolbarView != null) {
          LinearLayout toolbarLayout = (LinearLayout) toolbarView;
          // Toolbar children are tracked separately because the inner throw resolves the name
          // through toolbarView's resources rather than root's.
          int toolbarMissingId = 2131362040;
          ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(toolbarView, 2131362040);
          if (firstIcon != null) {
            toolbarMissingId = 2131362091;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(toolbarView, 2131362091);
            if (secondIcon != null) {
              toolbarMissingId = 2131362142;
              ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(toolbarView, 2131362142);
              if (thirdIcon != null) {
                toolbarMissingId = 2131362183;
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(toolbarView, 2131362183);
                if (actionButton != null) {
                  toolbarMissingId = 2131362655;
                  ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(toolbarView, 2131362655);
                  if (fourthIcon != null) {
                    toolbarMissingId = 2131362656;
                    ImageView fifthIcon = (ImageView) ViewBindings.findChildViewById(toolbarView, 2131362656);
                    if (fifthIcon != null) {
                      // The six toolbar views are wrapped in their own binding, which then becomes
                      // one field of the outer binding.
                      LayoutBinding toolbarBinding = new LayoutBinding(firstIcon, secondIcon, thirdIcon, actionButton,
                          fourthIcon, fifthIcon, 7);
                      missingId = 2131362175;
                      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362175);
                      if (container != null) {
                        missingId = 2131362519;
                        CustomTextView textView = (CustomTextView) ViewBindings.findChildViewById(root, 2131362519);
                        if (textView != null) {
                          missingId = 2131362532;
                          TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, 2131362532);
                          if (tabLayout != null) {
                            missingId = 2131362633;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, 2131362633);
                            if (viewPager != null) {
                              // The root must be a LinearLayout; any other type fails this cast
                              // with a ClassCastException.
                              LinearLayout rootLayout = (LinearLayout) root;
                              // binding is assigned here, so none of the null checks on this
                              // successful path can throw.
                              this.binding = new LayoutBinding(rootLayout, backgroundImage, toolbarBinding, container,
                                  textView, tabLayout, viewPager);
                              setContentView(rootLayout);

                              // The adapter is set before TabLayoutMediator.attach() runs, because
                              // attach() throws IllegalStateException when the pager has no
                              // adapter yet.
                              EditorPagerAdapter pagerAdapter = new EditorPagerAdapter(this);
                              LayoutBinding adapterBinding = this.binding;
                              if (adapterBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              ((ViewPager2) adapterBinding.pager).setAdapter(pagerAdapter);
                              LayoutBinding mediatorBinding = this.binding;
                              if (mediatorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              TabLayout tabs = (TabLayout) mediatorBinding.tabs;
                              ViewPager2 pager = (ViewPager2) mediatorBinding.pager;

                              // Links the tabs with the pager pages and keeps them in sync
                              new TabLayoutMediator(tabs, pager, new TabStrategy(10)).attach();

                              LayoutBinding current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              ((ImageView) ((LayoutBinding) current.toolbar).tabs)
                                  .setOnClickListener(new EditorClickListener(this, 3));
                              current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              ((ImageView) ((LayoutBinding) current.toolbar).pager)
                                  .setOnClickListener(new EditorClickListener(this, 4));
                              current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              ((ImageView) ((LayoutBinding) current.toolbar).container)
                                  .setOnClickListener(new EditorClickListener(this, 5));
                              // registerForActivityResult is called inside onCreate because
                              // AndroidX rejects registration once the activity has reached
                              // STARTED. GetContent takes a MIME type string when launched and
                              // returns the chosen Uri, or null, to the callback.
                              ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
                              ActivityResultLauncher<String> launcher = registerForActivityResult(contract, new PickedImageCallback(this, 29));
                              current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              ((ImageView) ((LayoutBinding) current.toolbar).toolbar)
                                  .setOnClickListener(new ClickHandler(launcher, 17));
                              current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              this.editedText = ((CustomTextView) current.text).getText().toString();
                              current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              ViewGroup parent = (RelativeLayout) current.container;
                              CustomTextView customTextView = (CustomTextView) current.text;
                              // The icons are added to the RelativeLayout as siblings of the text
                              // view, so their setX/setY share its coordinate space with the text
                              // view's getX/getY.
                              View editIcon = customTextView.editIcon;
                              parent.addView(editIcon);
                              View revertIcon = customTextView.revertIcon;
                              parent.addView(revertIcon);
                              View zoomIcon = customTextView.zoomIcon;
                              parent.addView(zoomIcon);
                              // The size is in pixels, and all three icons use this one
                              // LayoutParams object.
                              RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                  60, 60
                              );

                              editIcon.setLayoutParams(params);
                              revertIcon.setLayoutParams(params);
                              zoomIcon.setLayoutParams(params);
                              // Positions are read once, posted until after the first layout pass,
                              // when getWidth() and getHeight() hold the text's size. Edit and zoom sit
                              // 80px left of the right edge and revert 40px left of the left edge.
                              // Edit and revert sit 40px above the top, and zoom sits at the
                              // bottom edge.
                              customTextView.post(() -> {
                                // Example: with the text at x=100, y=300, width 400 and height 80,
                                // edit lands at (420, 260), revert at (60, 260) and zoom at (420,
                                // 380).
                                editIcon.setX(customTextView.getX() + (float) customTextView.getWidth() - 80.0F);
                                editIcon.setY(customTextView.getY() - 40.0F);
                                revertIcon.setX(customTextView.getX() - 40.0F);
                                revertIcon.setY(customTextView.getY() - 40.0F);
                                zoomIcon.setX(customTextView.getX() + (float) customTextView.getWidth() - 80.0F);
                                zoomIcon.setY(customTextView.getY() + (float) customTextView.getHeight());
                              });
                              current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              // The tap listener for the container area around the text.
                              EditorClickListener containerListener = new EditorClickListener(this, 0);
                              ((RelativeLayout) current.container).setOnClickListener(containerListener);
                              current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              ((ImageView) ((LayoutBinding) current.toolbar).image)
                                  .setOnClickListener(new EditorClickListener(this, 1));
                              current = this.binding;
                              if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              ((MaterialButton) ((LayoutBinding) current.toolbar).text)
                                  .setOnClickListener(new EditorClickListener(this, 2));
                              // Returning here skips both throws below; only a complete lookup
                              // reaches this point.
                              return;
                            }
                          }
                        }
                      }
                      break lookup;
                    }
                  }
                }
              }
            }
          }
          // Reached when a toolbar child is missing; toolbarMissingId holds the ID whose lookup
          // failed.
          throw new NullPointerException(
              "Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(toolbarMissingId)));
        }
      }
    }
    // Reached when a root-level view is missing. Example: if the tab layout is absent, missingId
    // was last set to its ID, the nested checks unwind to the break, and this message names it.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }

  /**
   * Works in sp. getTextSize() is in pixels, so it is divided by scaledDensity before delta is
   * added, and the result is written back in sp. Example: 48px at scaledDensity 3 is
   * 16sp, and delta 2 gives 18 before it is clamped to 10..50.
   */
  public final void adjustTextSize(float delta) {
    LayoutBinding binding = this.binding;
    if (binding != null) {
      // Example: at 49sp a delta of 2 gives 51, which is clamped to 50; at 10sp a delta of -2
      // gives 8, which is raised to 10.
      float newSize = RangesKt.coerceIn(
          ((CustomTextView) binding.text).getTextSize() / (float) this.getResources().getDisplayMetrics().scaledDensity + delta,
          10.0F,
          50.0F
      );

      // binding is read again before writing; a null value at either read throws instead of
      // resizing.
      LayoutBinding view = this.binding;

      if (view != null) {
        ((CustomTextView) view.text).setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
