/*
 * Shows a bottom popup with two recommended titles, each with a cover image, a title and a button
 * that opens that title's detail screen and closes the popup. The list given to the constructor is
 * only read in initData once the content is bound, so it must hold at least two items: index 0
 * fills the first slot and index 1 the second. Any dismissal reports to the listener through
 * onDismiss.
 */
package com.dorberio.view.pop.view;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.databinding.QsdjPopCainixihuanLayoutBinding;
import com.dalnora.pack.tracker.EventTracker;
import com.hnhs.qsdj.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorberio.bean.QsdjRecommendBean;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.dorberio.utils.image.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class QsdjPopCainixihuanView extends BottomPopupView {
    private long mTime;
    private QsdjPopCainixihuanLayoutBinding mBinding;
    private CountDownTimer countDownTimer;
    private List<QsdjRecommendBean.DataDTO.RecommendSkitsDTO> mlist ;
    public QsdjPopCainixihuanView.CainixihuanViewListener onViewInterface;


    public QsdjPopCainixihuanView(Context context, List<QsdjRecommendBean.DataDTO.RecommendSkitsDTO> mlist, QsdjPopCainixihuanView.CainixihuanViewListener listener) {
        super(context);
        this.onViewInterface = listener;
        this.mlist =mlist;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Binding happens here, after the base class has set up the content view, because initData
        // reaches every view through mBinding.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    public void initData() {
        ImageLoader.load(mBinding.buttonClose.getContext(), mlist.get(0).getCover_image(), mBinding.imageShow1, -1, -1);
        ImageLoader.load(mBinding.buttonClose.getContext(), mlist.get(1).getCover_image(), mBinding.imageShow2, -1, -1);

        mBinding.buttonGoLook.setOnClickListener(v -> openTheaterDetail(mlist.get(0).getTv_id()));
        mBinding.buttonGoLook2.setOnClickListener(v -> openTheaterDetail(mlist.get(1).getTv_id()));

        // Concatenating with an empty string turns a null title into the text "null" instead of
        // handing null to setText.
        mBinding.textTitle1.setText(""+ mlist.get(0).getTitle());
        mBinding.textTitle2.setText(""+ mlist.get(1).getTitle());

        // Tracker errors are caught and dropped, so a failing tracker cannot stop the popup from
        // showing.
        try {
            EventTracker.track("pop_guess_like_show", new HashMap<>());
        } catch (Exception e) {
        }
    }

    /**
     * Opens the detail screen first and then dismisses, which also runs onDismiss and so notifies
     * the listener.
     */
    private void openTheaterDetail(String id){
        QsdjTheaterDetailActivity.startAction(mBinding.textTitle1.getContext(), id);
        dismiss();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) onViewInterface.onDismissed();

    }

    public void checkDismiss() {
        dismiss();
    }


    public void setOnViewlistener(QsdjPopCainixihuanView.CainixihuanViewListener onViewlistener) {
        this.onViewInterface = onViewlistener;

    }

    public interface CainixihuanViewListener {
        void onDismissed();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.qsdj_pop_cainixihuan_layout;
    }
}
