/*
 * Shows a bottom popup for one featured title: its cover, its title and a play button that records
 * a play event, opens the title's detail screen and closes the popup. The item is kept from the
 * constructor and read when the content is bound. Dismissal reports to the listener and then
 * records a close event.
 */
package com.dorberio.view.pop.view;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.databinding.QsdjPopReboLayoutBinding;
import com.dalnora.pack.tracker.EventTracker;
import com.hnhs.qsdj.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorberio.bean.QsdjReboBean;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.dorberio.utils.image.ImageLoader;

import java.util.HashMap;

public class QsdjPopReboView extends BottomPopupView {
    private long mTime;
    private QsdjPopReboLayoutBinding mBinding;
    private QsdjReboBean.DataDTO.HotSkitDTO hotSkitDTO ;
    public QsdjPopReboView.ReboViewListener onViewInterface;


    public QsdjPopReboView(Context context, QsdjReboBean.DataDTO.HotSkitDTO hotskits, QsdjPopReboView.ReboViewListener listener) {
        super(context);
        this.onViewInterface = listener;
        this.hotSkitDTO =hotskits;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Bound after the base setup so the views exist before initData fills them.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    public void initData() {
        mBinding.textTitle.setText(hotSkitDTO.getTitle());
        ImageLoader.load(mBinding.buttonClose.getContext(), hotSkitDTO.getCover_image(), mBinding.imageShow1, -1, -1);

        mBinding.buttonGoLook.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play event is recorded before navigation, so it is sent even though the
                // popup closes right after.
                EventTracker.track("pop_rebo_show_play", new HashMap<>());
                openTheaterDetail(hotSkitDTO.getTv_id());
            }
        });

        try {
            EventTracker.track("pop_rebo_show", new HashMap<>());
        } catch (Exception e) {
        }
    }

    private void openTheaterDetail(String id){
        QsdjTheaterDetailActivity.startAction(mBinding.textTitle.getContext(), id);
        dismiss();
    }


    @Override
    public void onDismiss() {
        // The listener is told first, then the close event is tracked; tracker errors are caught
        // so they cannot interrupt dismissal.
        super.onDismiss();
        if (onViewInterface != null) onViewInterface.onDismissed();
        try {
            EventTracker.track("pop_rebo_show_close", new HashMap<>());
        } catch (Exception e) {
        }

    }

    public void checkDismiss() {
        dismiss();
    }


    /**
     * Replaces the listener from the constructor; null is accepted because onDismiss checks for
     * it.
     */
    public void setOnViewlistener(QsdjPopReboView.ReboViewListener onViewlistener) {
        this.onViewInterface = onViewlistener;

    }

    public interface ReboViewListener {
        void onDismissed();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.qsdj_pop_rebo_layout;
    }
}
