package com.hnhs.qsdj;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The README's start command: launches the app from its manifest and shows what it puts on screen. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppRunner app = new AppRunner();
        app.launch();
        long ms = Long.getLong("start.ms", 3000);
        app.run(ms);
        for (int i = 0; i < 5 && app.follow() != null; i++) app.run(ms);
        Activity top = app.top();
        File png = new File(System.getProperty("start.png", "target/screens/start.png"));
        AppRunner.screenshot(top, png);
        System.out.println("== activity: " + top.getClass().getName());
        System.out.println("== texts on screen:\n" + AppRunner.texts(top));
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
