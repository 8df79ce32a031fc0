/*
 * Embeds the DPSdk drama home widget as a full-screen page. After the view exists, initView builds
 * the widget with the back button hidden and the change button shown, then places the widget's own
 * fragment into draw_style1_frame through the activity's fragment manager. Visibility hints and
 * resume and pause calls are passed on to that inner fragment, onBackPressed asks the widget
 * whether it can go back, and onDestroy destroys the widget. A drama list request also runs at
 * setup, but its results are only logged.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appbox.baseutils.Logger;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DPFragment extends BaseFragment {

    private static final String TAG = "DPVideoFragment";

    private View rootView;


    /**
     * Null until initView runs; the lifecycle callbacks check it because setUserVisibleHint can be
     * called before the view is created.
     */
    private Fragment mDrawFragment;

    private IDPWidget mIDPWidget;

    private Handler handler = new Handler(Looper.getMainLooper());

    private boolean isPause = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.log(TAG, "onViewCreated");
        // Runs after the layout is inflated, so the draw_style1_frame container already exists
        // when the transaction targets it.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_dp_video_full_screen, container, false);
        Logger.log(TAG, "onCreateView>> ");
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log(TAG, "setUserVisibleHint>>>isVisible " + isVisibleToUser);
        if (mDrawFragment != null) {
            mDrawFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    private void initView() {
        initDrawWidget();
        // Depends on initDrawWidget having assigned mIDPWidget just before; calling it without
        // that step would throw a NullPointerException.
        mDrawFragment = mIDPWidget.getFragment();
        // Uses the activity's manager rather than a child manager. commitAllowingStateLoss avoids
        // an exception if the state has already been saved, but then the transaction may be lost
        // on restore.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.draw_style1_frame, mDrawFragment)
                .commitAllowingStateLoss();
    }


    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(TAG, "onResume>> " + getUserVisibleHint());
        if (mDrawFragment != null) {
            // The hint is synced first, and the inner fragment is resumed only while this page is
            // visible, so a hidden page in a pager does not start its content.
            mDrawFragment.setUserVisibleHint(getUserVisibleHint());
            if (getUserVisibleHint()) {
                mDrawFragment.onResume();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log(TAG, "onPause>> " + getUserVisibleHint());

        if (mDrawFragment != null) {
            // Pause is passed on whether or not the page is visible, so the inner fragment always
            // stops with its host.
            mDrawFragment.onPause();

        }
    }

    private void initDrawWidget() {
        Logger.log(TAG, "DPWidgetDramaHomeParams.obtain()>> " + DPWidgetDramaHomeParams.obtain());
        Logger.log(TAG, "DPWidgetDramaHomeParams.DPSdk.factory()()>> " + DPSdk.factory());

        DPWidgetDramaHomeParams dpWidgetDramaHomeParams = DPWidgetDramaHomeParams.obtain();
        Logger.log(TAG, "DPWidgetDramaHomeParams. dpWidgetDramaHomeParams.mShowChangeBtn " + dpWidgetDramaHomeParams.mShowChangeBtn);
        dpWidgetDramaHomeParams.mShowBackBtn = false;
        dpWidgetDramaHomeParams.mShowChangeBtn = true;
        mIDPWidget = DPSdk.factory().createDramaHome(dpWidgetDramaHomeParams);
        // Called with 1, 50 and true; both callbacks only write to the log and do not affect the
        // widget.
        DPSdk.factory().requestAllDrama(1, 50, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                Logger.log(TAG, "DPWidgetDramaHomeParams.onError> " + code + msg);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                Logger.log(TAG, "DPWidgetDramaHomeParams.list.size()>> " + list.size());
                for (DPDrama dp : list) {
                    Logger.log(TAG, "DPWidgetDramaHomeParams.dp.id > " + dp.id + dp.title);
                }
            }
        });

    }


    // Walks the SDK fragment's internal fields by reflection; stores the slot type in map
    private Object getObj(Map<String, Object> map) {
        Object obj;
        try {
            // Each step reads one hidden field from the object found in the step before; a missing
            // field or a null link throws, and the catch turns that into a null return.
            Field fA = mDrawFragment.getClass().getDeclaredField("a");
            fA.setAccessible(true);
            obj = fA.get(mDrawFragment);

            fA = obj.getClass().getDeclaredField("l");
            fA.setAccessible(true);
            obj = fA.get(obj);
            fA = obj.getClass().getDeclaredField("j");
            fA.setAccessible(true);
            obj = fA.get(obj);
            fA = obj.getClass().getDeclaredField("o");
            fA.setAccessible(true);
            obj = fA.get(obj);
            fA = obj.getClass().getDeclaredField("a");
            fA.setAccessible(true);
            obj = fA.get(obj);
            fA = obj.getClass().getSuperclass().getSuperclass().getDeclaredField("h");

            Field ff = obj.getClass().getSuperclass().getSuperclass().getDeclaredField("g");
            fA.setAccessible(true);
            ff.setAccessible(true);
            Object obF = ff.get(obj);

            ff = obF.getClass().getDeclaredField("g");
            ff.setAccessible(true);
            String name = (String) ff.get(obF);
            // slot_type is added to the caller's map only when the string read is non-empty; the
            // returned value comes from the field fetched in fA.
            if (!TextUtils.isEmpty(name)) {
                map.put("slot_type", name);
            }

            return fA.get(obj);
        } catch (Exception e1) {
            log("getObj error = " + e1.getMessage());
            return null;
        }
    }

    private static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }


    /**
     * Builds a String-to-String copy by calling toString on every value, keeping each key
     * unchanged.
     */
    private static HashMap<String, String> mapTransForm(Map<String, Object> map) {
        HashMap<String, String> result = new HashMap<String, String>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue().toString() instanceof String) {
                result.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return result;
    }


    public boolean onBackPressed() {
        // Returns false when no widget exists. Otherwise it returns true only when the widget
        // reports that it cannot go back, for example true when canBackPress is false.
        return mIDPWidget != null && !mIDPWidget.canBackPress();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIDPWidget != null) {
            // Releases the widget built in initDrawWidget; the null check covers a fragment
            // destroyed before its view was set up.
            mIDPWidget.destroy();
        }

        EventBus.getDefault().unregister(this);

    }

}
