package com.hnhs.qsdj;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallShowsConsentOverSplash() {
        AppRunner app = new AppRunner();
        Activity welcome = app.launch();
        app.run(1000);
        assertEquals("com.dalnora.pack.WelcomeActivity", welcome.getClass().getName());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        String texts = AppRunner.texts(welcome);
        assertTrue(texts, texts.contains("用户协议与隐私政策") && texts.contains("《隐私政策》") && texts.contains("同意") && texts.contains("不同意"));
    }
}
