package com.prinerex.artkeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): runs the app under Robolectric as Android would. MyApplication
 * starts, then the launcher activity (or -Dactivity=name); the clock runs, and each activity the
 * app starts is opened in turn until nothing more starts. Each screen's activity and visible texts
 * (and those of a dialog it shows) are printed and a PNG saved under target/screens. -Dime=true
 * instead brings up the input method service with its input view on an editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    private static final File OUT = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at process start (ProcessLifecycleOwner's).
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        if (Boolean.getBoolean("ime")) {
            startKeyboard();
            return;
        }
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith("com.")
                        ? name : "com.prinerex.artkeyboard." + name.replaceFirst("^\\.", ""));
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(cls, intent).setup();
            intent = null;
            // Up to 15 s of the app's time, a second at a time, until it opens another screen.
            for (int s = 0; s < 15 && intent == null; s++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                intent = shadowOf(app).getNextStartedActivity();
            }
            show(controller.get().getClass().getName(), controller.get().getWindow().getDecorView());
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) show("dialog", dialog.getWindow().getDecorView());
            if (intent != null && intent.getComponent() == null) {
                System.out.println("  starts outside the app: " + intent);
                intent = null;
            }
        }
    }

    private void startKeyboard() throws Exception {
        ImeHarness ime = new ImeHarness();
        show(ime.service.getClass().getName(), ime.service.getWindow().getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + texts);
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(OUT, (++shot) + "-" + name.substring(name.lastIndexOf('.') + 1) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
