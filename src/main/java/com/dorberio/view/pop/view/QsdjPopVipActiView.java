/*
 * Shows a bottom popup offering a VIP purchase, with two choices in a radio group and an optional
 * countdown. The countdown starts from the constructor's time once the content is bound. The buy
 * button passes the chosen type to the listener only when the user is logged in, and dismissal
 * reports through onDismiss.
 */
package com.dorberio.view.pop.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.databinding.QsdjPopVipActiLayoutBinding;
import com.hnhs.qsdj.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorberio.utils.date.DateUtils;
import com.dalnora.pack.vip.AccountManager;

public class QsdjPopVipActiView extends BottomPopupView {
    private long mTime;
    private QsdjPopVipActiLayoutBinding mBinding;
    private CountDownTimer countDownTimer;
    /**
     * Payment type: 1 when radioGroupButton0 is checked, 2 for any other button; stays 2 until the
     * user changes the choice.
     */
    private int type = 2;
    public QsdjPopVipActiView.VipActiViewListener onViewInterface;

    public QsdjPopVipActiView(Context context, Long time, QsdjPopVipActiView.VipActiViewListener listener) {
        super(context);
        this.onViewInterface = listener;
        // The Long argument is unboxed here, so time must not be null.
        this.mTime = time;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }
    public void initData() {
        downTime(mTime);

        mBinding.radioGroup1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioGroupButton0) {
                type = 1;
            } else {
                type = 2;
            }
        });

        mBinding.buttonGoBuy.setOnClickListener(v -> {
            // When the user is not logged in, the tap does nothing: no toast and no callback.
            if (AccountManager.getInstance().isUserLogin()) {
                ToastUtils.showShort("正在支付");
                onViewInterface.onPayClicked(type);
            }
        });
    }

    // mTime is in milliseconds
    public void downTime(long mTime) {
        // Zero or negative hides the countdown with GONE, so it takes no space; a countdown that
        // finishes becomes INVISIBLE and keeps its space.
        if (mTime > 0) {
            mBinding.layoutDownTime.setVisibility(View.VISIBLE);
            // Ticks once a second; for 90,000 ms the first tick shows close to the full 90,000 ms
            // left, split by DateUtils into hour, minute and second fields.
            countDownTimer = new CountDownTimer(mTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.textDown1.setText(DateUtils.formatHour(millisUntilFinished));

                    mBinding.textDown2.setText(DateUtils.formatMinute(millisUntilFinished));

                    mBinding.textDown3.setText(DateUtils.formatSecond(millisUntilFinished));

                }

                @Override
                public void onFinish() {
                    mBinding.layoutDownTime.setVisibility(View.INVISIBLE);
                }
            }.start();
        }else {
            mBinding.layoutDownTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) onViewInterface.onDismissed();
    }

    public void checkDismiss() {
        dismiss();
    }
    public void setOnViewlistener(QsdjPopVipActiView.VipActiViewListener onViewlistener) {
        this.onViewInterface = onViewlistener;
    }

    public interface VipActiViewListener {
        void onDismissed();
        void onPayClicked(int type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.qsdj_pop_vip_acti_layout;
    }
}
