package com.hnhs.qsdj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.vip.AccountManager;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app the way its users do: the launcher activity from the manifest, the main looper, the stand-in server. */
public final class AppRunner {
    public final List<Activity> activities = new ArrayList<>();

    public AppRunner() {
        StandInServer.start();
        StandInServer.reset();
    }

    /** Consent was given on an earlier start. */
    public AppRunner returningUser() {
        SpUtils.put("is_first_enter", false);
        return this;
    }

    /** Signs in through the app's own WeChat login with the stand-in server, as WXEntryActivity does. */
    public AppRunner signIn() {
        AccountManager.getInstance().loginWithWeChat("wx-code-" + System.nanoTime());
        if (!runUntil(() -> AccountManager.getInstance().isUserLogin(), 10000)) throw new AssertionError("login failed");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return this;
    }

    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.dalnora.pack.WelcomeActivity");
        return open(intent);
    }

    /** Starts the activity an intent names, as the host would. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            activities.add(a);
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the network run for ms milliseconds of app time. */
    public void run(long ms) {
        for (long t = 0; t < ms; t += 100) step();
    }

    public boolean runUntil(BooleanSupplier done, long ms) {
        for (long t = 0; t < ms; t += 100) {
            if (done.getAsBoolean()) return true;
            step();
        }
        return done.getAsBoolean();
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(15);
        } catch (InterruptedException ignored) {
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the activity the app started last, or returns null. */
    public Activity follow() {
        Intent next = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) next = i;
        return next == null || next.getComponent() == null ? null : open(next);
    }

    public Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) if (!activities.get(i).isFinishing()) return activities.get(i);
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The texts on screen: the activity's, then each dialog's shown over it. */
    public static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Draws the activity and the dialogs over it into a PNG. Needs native graphics mode. */
    public static void screenshot(Activity a, File file) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            View dv = d.getWindow().getDecorView();
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
