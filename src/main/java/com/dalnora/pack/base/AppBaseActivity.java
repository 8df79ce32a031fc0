/*
 * Base for the app's activities: each registers itself with AccountManager once created,
 * unregisters when destroyed, and gets an initImmersionBar hook after creation completes.
 */
package com.dalnora.pack.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnora.pack.vip.AccountManager;

public abstract class AppBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountManager.getInstance().addActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs in onPostCreate, after the subclass's onCreate has set up its content; does nothing
        // unless overridden.
        initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().removeActivity(this);
    }

    protected void initImmersionBar() {
    }

    protected abstract String getPageId();
}
