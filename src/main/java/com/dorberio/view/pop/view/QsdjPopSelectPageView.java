/*
 * Shows a bottom popup for picking an episode, with one tab per episode range and a five-column
 * grid holding the episodes of the chosen range. Content setup builds the tabs first and then the
 * grid, which opens on the first range whose max is at least the current episode. Selecting a tab
 * swaps the contents of mList, the one list shared with the adapter, and re-applies the highlight.
 * Tapping an episode reports the current tab position, grid position and item to the listener.
 */
package com.dorberio.view.pop.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnora.pack.databinding.QsdjPopSelectPageLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.hnhs.qsdj.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorberio.adapter.QsdjNumAdapter;
import com.dorberio.bean.QsdjTheaterNumBean;

import java.util.ArrayList;
import java.util.List;

public class QsdjPopSelectPageView extends BottomPopupView {
    private QsdjPopSelectPageLayoutBinding mBinding;
    public QsdjPopSelectPageView.SelectPageViewListener onViewInterface;
    private QsdjNumAdapter qsdjNumAdapter;

    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<QsdjTheaterNumBean.NumBean> mList;
    private ArrayList<Object> mTabEntities = new ArrayList<>();
    private String des;
    private String url;
    /**
     * Set both by tab selection and by selectTab, and sent with every episode tap.
     */
    private int mTabPosition = 0;
    private List<QsdjTheaterNumBean> numList;
    private int mCurrentNum ;

    /**
     * mCurrentNum is compared with each range's max to pick the opening tab and is passed to the
     * adapter as the selection.
     */
    public QsdjPopSelectPageView(Context context, List<QsdjTheaterNumBean> numList,int currentNum, QsdjPopSelectPageView.SelectPageViewListener listener) {
        super(context);
        this.onViewInterface = listener;
        this.numList = numList;
        this.mCurrentNum = currentNum;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

    }

    public void initData() {
        // Tabs must exist before initRecycle runs, because its selectTab call looks tabs up by
        // position.
        initTabData();
        initRecycle();
    }

    @Override
    public void onDismiss() {
        if (onViewInterface != null) onViewInterface.onDismissed();

    }
    private void initTabData(  ) {

        if (numList != null) {
            for (int i = 0; i < numList.size(); i++) {
                TabLayout.Tab tab = mBinding.pageTab.newTab();

                // A range of one episode gets a single number: min and max of 31 give "31集", while
                // 1 and 30 give "1-30集".
                if (numList.get(i).getMinNum() == numList.get(i).getMaxNum()){
                    tab.setCustomView(makeTabView( numList.get(i).getMinNum() + "集"));
                }else {
                    tab.setCustomView(makeTabView( numList.get(i).getMinNum() + "-" +  numList.get(i).getMaxNum()+ "集"));

                }
                mBinding.pageTab.addTab(tab, i);
                // The heading total comes from the last range's max, so ranges are expected in
                // ascending order; a last range of 61-80 shows "共80集".
                if (i == numList.size() - 1 ) mBinding.textTitle.setText("共" +  numList.get(i).getMaxNum()+ "集");

            }
        }
            // Up to three tabs share the width in fixed mode; four or more switch to auto mode,
            // which lets the strip scroll.
            if (numList.size()>3)mBinding.pageTab.setTabMode(TabLayout.MODE_AUTO); else  mBinding.pageTab.setTabMode(TabLayout.MODE_FIXED);

        // Registered only after the tabs are added, so TabLayout's automatic selection of the
        // first added tab never reaches this listener, which needs mList and the adapter created
        // in initRecycle.
        mBinding.pageTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTabPosition = tab.getPosition();
                mList.clear();
                mList.addAll(numList.get(tab.getPosition()).getNumBeanList());
                // The same mCurrentNum is passed on every page, so the highlight follows the episode
                // rather than the page.
                qsdjNumAdapter.setSelectNum(mCurrentNum);
                qsdjNumAdapter.notifyDataSetChanged();
                // Styles the tab as active; its tab.select() on an already selected tab goes to
                // onTabReselected, which does nothing, so this call does not loop.
                selectTab(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the label to the idle grey, size 14 style that selectTab replaces with
                // white, size 16.
                TextView textView = tab.getCustomView().findViewById(R.id.textView);
                textView.setTextColor(Color.parseColor("#808080"));
                textView.setTextSize(14);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void selectTab(int tabPosition) {
        // Styles the tab before selecting it; if the tab was not already selected, select() fires
        // onTabSelected, which refills the grid.
        TabLayout.Tab tab = mBinding.pageTab.getTabAt(tabPosition);
        TextView textView = tab.getCustomView().findViewById(R.id.textView);
        textView.setTextSize(16);
        textView.setTextColor(Color.WHITE);
        tab.select();
        mTabPosition = tabPosition;
    }

    public void initRecycle() {
        mList = new ArrayList<>();
        mBinding.recyclerMain.setLayoutManager(new GridLayoutManager(mBinding.recyclerMain.getContext(), 5));
        qsdjNumAdapter = new QsdjNumAdapter(mList);
        mBinding.recyclerMain.setAdapter(qsdjNumAdapter);

        // open the first page whose range reaches the current episode
        for (int tabPosition = 0; tabPosition<numList.size();tabPosition++ ) {
            // Example: ranges 1-30 and 31-60 with current episode 45: 45 > 30 skips the first, 45
            // <= 60 loads the second range, styles tab 1 and highlights 45.
            int maxNum = numList.get(tabPosition).getMaxNum();
            // If mCurrentNum exceeds every range's max, no page is loaded and the grid stays empty.
            if (mCurrentNum > maxNum) {
                continue;
            } else {
                // The page is loaded before selectTab; for any tab but the first, onTabSelected
                // then clears and reloads the same list.
                mList.addAll(numList.get(tabPosition).getNumBeanList());
                selectTab(tabPosition);
                qsdjNumAdapter.setSelectNum(mCurrentNum);
                qsdjNumAdapter.notifyDataSetChanged();
                break;
            }
        }

        qsdjNumAdapter.setOnClickListenerL(new QsdjNumAdapter.OnNumClickListener() {
            @Override
            public void onNumClick(int adapterPosition, QsdjTheaterNumBean.NumBean numBean) {
                // The listener is called without a null check, so one must be set before any
                // episode is tapped.
                onViewInterface.onNumSelected(mTabPosition,adapterPosition,numBean);
            }
        });
    }

    private View makeTabView( String title) {
        // Each tab gets its own inflated view, whose textView the selection handlers later
        // restyle.
        View view = LayoutInflater.from(mBinding.recyclerMain.getContext()).inflate(R.layout.qsdj_tab_view, null);
        TextView textView = view.findViewById(R.id.textView);
        ImageView imageView = view.findViewById(R.id.imageView);
        textView.setText(title);
        return view;
    }


    public void checkDismiss() {
        dismiss();
    }


    public void setOnViewlistener(QsdjPopSelectPageView.SelectPageViewListener onViewlistener) {
        this.onViewInterface = onViewlistener;

    }

    public interface SelectPageViewListener {
        void onDismissed();
        void onNumSelected(int tabPosition, int adapterPosition,QsdjTheaterNumBean.NumBean numBean);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.qsdj_pop_select_page_layout;
    }
}
