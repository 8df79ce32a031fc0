/*
 * Base activity that runs a fixed startup order for subclasses: initData, then the layout from
 * getLayoutId, then EventBus registration and creation of the loading dialog, then initView.
 * BaseEvent posts arrive on the main thread and go to the subclass's eventData, and onDestroy
 * dismisses the dialog and unregisters from EventBus.
 */
package com.dorberio.base;

import android.os.Bundle;

import com.dalnora.pack.base.AppBaseActivity;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.utils.log.DebugLogger;
import com.dorberio.view.loading.LoadingDialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class QsdjBaseActivity extends AppBaseActivity {

    public String TAG;

    private Bundle savedInstanceState;

    public LoadingDialogUtils loadingUtils;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLogger.logError("启动流程"+getClass().getPackage().getName()+" = "+this.getClass().getSimpleName()+" 的 onCreate");
        TAG = this.getClass().getSimpleName();
        DebugLogger.logError("enter in = "+TAG);
        this.savedInstanceState = savedInstanceState;
        // initData runs before setContentView, so it must not look up views; initView runs last,
        // once the layout and loadingUtils exist.
        initData();
        // A subclass returning 0 gets no layout set here.
        if(getLayoutId()!=0){
            setContentView(getLayoutId());
        }
        // Registration works because checkEvent carries @Subscribe; onDestroy unregisters each
        // instance.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingDialogUtils(this);
        initView();
    }



    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }





    /**
     * 设置当前页面layout的id
     */
    public abstract int getLayoutId();
    /**
     * 设置数据
     */
    public abstract void initData();

    /**
     * 设置页面内容数据
     */
    public abstract void initView();




    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingUtils.dismiss();
        try {
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            DebugLogger.logError("baseevent  " + this.getClass().getSimpleName() + " onStop"+e.getMessage());
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkEvent(BaseEvent event) {
        if (event != null) {
            eventData(event);
        }
    }

    public abstract void eventData(BaseEvent event);

}
