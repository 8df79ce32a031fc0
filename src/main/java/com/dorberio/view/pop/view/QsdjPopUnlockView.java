/*
 * Shows a bottom popup for one title, with its cover image and its name in 《》 brackets, and
 * forwards clicks on the look area and on the bottom image to the listener. Once the content is
 * bound it also tells the listener the popup is shown; dismissal reports back through onDismiss.
 */
package com.dorberio.view.pop.view;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.databinding.QsdjPopUnlockLayoutBinding;
import com.hnhs.qsdj.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorberio.utils.image.ImageLoader;

public class QsdjPopUnlockView extends BottomPopupView {
    private QsdjPopUnlockLayoutBinding mBinding;
    public QsdjPopUnlockView.UnlockViewListener onViewInterface;
    private String url;
    private String title;

    public QsdjPopUnlockView(Context context, String url, String title, QsdjPopUnlockView.UnlockViewListener listener) {
        super(context);
        this.onViewInterface = listener;
        this.url = url;
        this.title = title;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    /**
     * The listener is called here and in both click handlers without a null check, so one must be
     * given to the constructor or set before the content is built.
     */
    public void initData() {
        ImageLoader.load(mBinding.imageLook.getContext(), url, mBinding.imageLook, -1, -1);
        // A title of "X" is shown as "《X》".
        mBinding.textLookTitle.setText("《" + title + "》");
        mBinding.layoutLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewInterface.onLookClicked();
            }
        });

        mBinding.imageBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewInterface.onBottomClicked();
            }
        });
        // Runs last, after the image load has started and both click handlers are in place.
        onViewInterface.onShown();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) onViewInterface.onDismissed();

    }

    public void checkDismiss() {
        dismiss();
    }


    /**
     * Swapping the listener changes which object receives later clicks and the dismissed callback.
     */
    public void setOnViewlistener(QsdjPopUnlockView.UnlockViewListener onViewlistener) {
        this.onViewInterface = onViewlistener;

    }

    public interface UnlockViewListener {
        void onLookClicked();
        void onShown();
        void onBottomClicked();
        void onDismissed();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.qsdj_pop_unlock_layout;
    }
}
