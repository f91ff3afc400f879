package app.work;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.k11;
import com.google.android.gms.internal.ads.r11;
import com.google.android.gms.internal.ads.s11;
import com.google.android.gms.tasks.Tasks;

public abstract class ViewDragCallback {
  /**
   * Starts true and is cleared after the first NoSuchMethodError; it is never set back for the
   * life of the process.
   */
  public static boolean suppressLayoutAvailable = true;

  public ViewDragCallback() {}

  public ViewDragCallback(int ignored) {}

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
    // From API 29 the call is made directly, with no catch.
    if (Build.VERSION.SDK_INT >= 29) {
      f2.c0_2.b(parent, suppressed);
      return;
    }
    // On older releases the method may be missing. After the first failure, later calls return
    // without doing anything.
    if (suppressLayoutAvailable) {
      try {
        f2.c0_2.b(parent, suppressed);
      } catch (NoSuchMethodError e) {
        suppressLayoutAvailable = false;
      }
    }
  }

  public abstract void onEdgeTouched(int direction);
  public abstract void applyTypeface(Typeface tf, boolean forceBold);
  public abstract boolean canReplaceValue(s11 table, Object target, Object config);

  public abstract boolean canReplaceFrame(
      s11 table, r11 frame, r11 step);

  public abstract boolean canSwapNodes(w2.g_2 graph, w2.f_2 target, w2.f_2 fab);

  public abstract boolean canSwapValues(w2.g_2 graph, Object target, Object fab);

  public abstract void onNodeChanged(w2.f_2 node, w2.f_2 next);

  public abstract void onNodeThreadChanged(w2.f_2 node, Thread thread);
  public abstract void onFrameChanged(r11 frame, r11 step);

  public abstract void writeBytes(int slot, int size, byte[] bytes);

  public abstract r11 createFrame(s11 table);

  public abstract k11 createEntry(s11 table);

  public abstract boolean canReplaceEntry(s11 table, k11 target, k11 config);
  public abstract void onFrameThreadChanged(r11 frame, Thread thread);
  public abstract boolean canSwapCells(w2.g_2 graph, w2.c_2 target, w2.c_2 fab);

  /**
   * Reads ad settings from the AdsPref preferences. The remote fetch started here finishes
   * asynchronously, so the values read below may still be the defaults.
   */
  public static final ads.AdConfig loadAdPrefs(Context context) {
    u8.c_2.h(context, "context");
      ads.AdConfig adConfig = new ads.AdConfig();
      SharedPreferences sharedPreferences = context.getSharedPreferences("AdsPref", 0);

      // The fetch is skipped once idloaded is true; this method never writes that key itself, only
      // passes the editor to the completion listener.
      if (!sharedPreferences.getBoolean("idloaded", false)) {
        SharedPreferences.Editor prefEd = context.getSharedPreferences("AdsPref", 0).edit();
        x8.g_2 app = x8.g_2.b();
        app.a();

        u9.c_2 firebaseRemoteConfig = ((u9.j_2) app.d.a(u9.j_2.class)).c();
        u8.c_2.g(firebaseRemoteConfig, "getInstance()");

        int[] defaults = v9.g_2.j;
        z0.b0_2 run2 = new z0.b0_2();

        long duration = 60;
        run2.a = duration;
        long timeout = 10;
        run2.b = timeout;

        u9.a_2 runnable = new u9.a_2(firebaseRemoteConfig, 0, run2);

        // Tasks.call submits work to the executor and returns at once; nothing here waits for it.
        Tasks.call(firebaseRemoteConfig.c, runnable);

        firebaseRemoteConfig.a().addOnCompleteListener(new e1.f_2(prefEd, 4, firebaseRemoteConfig));
      }

      // Missing ids read as empty strings, so callers must handle an empty id.
      adConfig.interstitialId = sharedPreferences.getString("interstitial_id", "");
      adConfig.rectBannerId = sharedPreferences.getString("rect_banner_id", "");
      adConfig.bannerId = sharedPreferences.getString("banner_id", "");
      adConfig.nativeId = sharedPreferences.getString("native_id", "");
      adConfig.rectangleAd = sharedPreferences.getBoolean("isRectangleAd", false);
      adConfig.adSelectKeyboard = sharedPreferences.getBoolean("isAdSelectKeyboard", false);
      // These two flags default to true when absent; the others default to false.
      adConfig.adRepeatActivity = sharedPreferences.getBoolean("isAdRepeatActivity", true);
      adConfig.admobNativeTestScreen = sharedPreferences.getBoolean("isAdmobNativeTestScreen", true);
      adConfig.keyboardAdmob = sharedPreferences.getBoolean("isKeyboardAdmob", false);
      sharedPreferences.getBoolean("isFbInterstitialBoarding", false);
      sharedPreferences.getBoolean("isAdmobStatus", false);

      return adConfig;
  }
}
