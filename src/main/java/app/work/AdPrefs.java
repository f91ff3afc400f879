/*
 * Builds an ads.AdConfig from the "AdsPref" shared preferences. While the "idloaded" flag is false
 * or missing, each call first sets fetch settings on the app's default remote config and starts a
 * fetch-and-activate, handing the completion listener an editor on the same preferences. That
 * fetch runs asynchronously, so the same call goes on to read whatever is stored at that moment,
 * or the defaults. The abstract members declare view-drag and typeface callbacks.
 * setSuppressLayout calls ViewGroup.suppressLayout directly on API 29 and later, and on older
 * versions guards the call with a static flag.
 */
package app.work;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Tasks;

import appcore.CloudApp;
import fragments.TaskCompleteListener;
import kotlin.jvm.internal.Intrinsics;
import remoteconfig.ConfigSettingsTask;
import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.RemoteConfigRegistry;
import settings.FetchSettings;

/**
 * The app's ad settings: static loadAdPrefs/getInstance read them from "AdsPref". The shrinker
 * merged the other members in from library classes (a view-drag callback, a font callback that
 * app.ui.chip.FontCallback extends, suppressLayout); nothing in the app calls them.
 */
public abstract class AdPrefs {
  /**
   * Shared by every setSuppressLayout call. It starts true and only goes false after a
   * NoSuchMethodError, after which no later call on pre-29 devices attempts suppressLayout again.
   */
  public static boolean suppressLayoutAvailable = true;

  public AdPrefs() {}

  public AdPrefs(int ignored) {}

  public abstract int clampViewPositionHorizontal(View child, int left);

  public abstract int clampViewPositionVertical(View child, int top);

  public int getDragFlags() {
    return 0;
  }

  public int getHorizontalDragRange(View view) {
    return 0;
  }

  public void onViewCaptured(int state, View child) {}

  public abstract void onViewDragStateChanged(int state);

  public abstract void onViewPositionChanged(View child, int x, int y);

  public abstract void onViewReleased(View child, float left, float right);

  public abstract boolean tryCaptureView(int state, View child);

  public static void setSuppressLayout(ViewGroup parent, boolean suppressed) {
    // On API 29 and later the call is made with no guard and never touches the flag.
    if (Build.VERSION.SDK_INT >= 29) {
      parent.suppressLayout(suppressed);
      return;
    }
    if (suppressLayoutAvailable) {
      try {
        parent.suppressLayout(suppressed);
      } catch (NoSuchMethodError e) {
        // Records that this device lacks the method, so later calls skip it instead of throwing
        // again.
        suppressLayoutAvailable = false;
      }
    }
  }

  public abstract void onEdgeTouched(int direction);
  public abstract void applyTypeface(Typeface tf, boolean forceBold);
  public abstract boolean canReplaceValue(Object table, Object target, Object config);

  public abstract boolean canReplaceFrame(
      Object table, Object frame, Object step);

  public abstract boolean canSwapNodes(Object graph, Object target, Object fab);

  public abstract boolean canSwapValues(Object graph, Object target, Object fab);

  public abstract void onNodeChanged(Object node, Object next);

  public abstract void onNodeThreadChanged(Object node, Thread thread);
  public abstract void onFrameChanged(Object frame, Object step);

  public abstract void writeBytes(int slot, int size, byte[] bytes);

  public abstract Object createFrame(Object table);

  public abstract Object createEntry(Object table);

  public abstract boolean canReplaceEntry(Object table, Object target, Object config);
  public abstract void onFrameThreadChanged(Object frame, Thread thread);
  public abstract boolean canSwapCells(Object graph, Object target, Object fab);

  /** The ad settings, read afresh from "AdsPref" on each call. */
  public static ads.AdConfig getInstance(Context context) {
    return loadAdPrefs(context);
  }

  /**
   * Returns a new AdConfig on every call. The fields are filled from stored values read right
   * after any fetch is started, and a few fields are derived from the others.
   */
  public static final ads.AdConfig loadAdPrefs(Context context) {
    // Fails fast on a null context before any preferences are touched.
    Intrinsics.checkNotNullParameter(context, "context");
      ads.AdConfig adConfig = new ads.AdConfig();
      SharedPreferences sharedPreferences = context.getSharedPreferences("AdsPref", 0);

      // The fetch path is taken on every call until something stores true under "idloaded".
      if (!sharedPreferences.getBoolean("idloaded", false)) {
        // A separate editor is created for the completion listener so that it can write fetched
        // values into "AdsPref" later.
        SharedPreferences.Editor prefEd = context.getSharedPreferences("AdsPref", 0).edit();
        CloudApp app = CloudApp.getInstance();
        app.checkNotDeleted();

        // Takes the default remote config from the app's component registry after checking that
        // the app is not deleted.
        FirebaseRemoteConfig firebaseRemoteConfig = ((RemoteConfigRegistry) app.components.get(RemoteConfigRegistry.class)).getDefault();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");

        FetchSettings settings = new FetchSettings();
        settings.fetchTimeout = 60;
        settings.fetchInterval = 10;

        // Wraps the fetch timeout and interval values (60 and 10) together with the config so they
        // can be applied on the config's executor.
        ConfigSettingsTask settingsTask = new ConfigSettingsTask(firebaseRemoteConfig, 0, settings);

        Tasks.call(firebaseRemoteConfig.executor, settingsTask);

        // The listener gets the editor, the constant 4 and the config. Any stored values arrive
        // only after this method has returned.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new TaskCompleteListener(prefEd, 4, firebaseRemoteConfig));
      }

      // Missing ad unit ids come back as empty strings, not null.
      adConfig.interstitialId = sharedPreferences.getString("interstitial_id", "");
      adConfig.rectBannerId = sharedPreferences.getString("rect_banner_id", "");
      adConfig.bannerId = sharedPreferences.getString("banner_id", "");
      adConfig.nativeId = sharedPreferences.getString("native_id", "");
      adConfig.rectangleAd = sharedPreferences.getBoolean("isRectangleAd", false);
      adConfig.adSelectKeyboard = sharedPreferences.getBoolean("isAdSelectKeyboard", false);
      // These two flags default to true when unset, unlike the other flags.
      adConfig.adRepeatActivity = sharedPreferences.getBoolean("isAdRepeatActivity", true);
      adConfig.admobNativeTestScreen = sharedPreferences.getBoolean("isAdmobNativeTestScreen", true);
      adConfig.keyboardAdmob = sharedPreferences.getBoolean("isKeyboardAdmob", false);
      sharedPreferences.getBoolean("isFbInterstitialBoarding", false);
      adConfig.enabled = sharedPreferences.getBoolean("isAdmobStatus", false);
      // Derived fields: adsEnabled copies isAdSelectKeyboard, useBanner is the opposite of
      // isAdmobNativeTestScreen, and bannerAdUnitId copies bannerId. With nothing stored,
      // useBanner is false because isAdmobNativeTestScreen defaults to true.
      adConfig.adsEnabled = adConfig.adSelectKeyboard;
      adConfig.useBanner = !adConfig.admobNativeTestScreen;
      adConfig.bannerAdUnitId = adConfig.bannerId;

      return adConfig;
  }
}
