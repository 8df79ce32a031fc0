/*
 * Shows the DPSdk drama home widget full screen, placing its fragment in fl_container of the same
 * wrapper layout that DPPlayFragment uses. onCreate sets the layout and then init creates the
 * widget through the SDK factory and commits its fragment.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.dalnora.pack.R;

public final class DramaHomeActivity extends AppCompatActivity {
    private boolean isInited;
    private IDPWidget dpWidget;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drama_home_frag_wrapper);
        init();
    }

    private final void init() {
        // The fragment is added once; isInited is set only when a widget was created, so a null
        // widget leaves a later call free to try again.
        if (!this.isInited) {
            this.initWidget();
            if (this.dpWidget != null) {
                this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, this.dpWidget.getFragment()).commit();
                this.isInited = true;
            }
        }
    }

    private final void initWidget() {
        IDPWidgetFactory factory = DPSdk.factory();

        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        this.dpWidget = factory.createDramaHome(params);
    }
}
