/*
 * Main screen that shows a four-tab bottom bar over a ViewPager holding two fragments. getLayoutId
 * binds the layout, initView then collects the tab icons and labels and builds the pager, and
 * setCurrentItem switches the page and restyles the bar. Only the home and theater tabs get click
 * listeners, so positions 0 and 1 are the only ones reached from the bar.
 */
package com.dorberio.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnora.pack.databinding.QsdjActivityMainBinding;
import com.hnhs.qsdj.R;
import com.dorberio.base.QsdjBaseActivity;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.page.home.QsdjHomeFragment;
import com.dorberio.page.theater.QsdjTheaterFragment;

import java.util.ArrayList;
import java.util.List;

public class MainQSDJActivity extends QsdjBaseActivity {

    public static String TAG = "MainQSDJActivity";

    private QsdjActivityMainBinding mBinding;

    private ImageView[] ivArr;
    private TextView[] tvArr;
    /**
     * Indexed by tab position in the same order as ivArr and tvArr; setCurrentItem loops over
     * iconSelect.length, so all four arrays must stay the same length.
     */
    public int[] iconSelect = {R.mipmap.icon_home_true, R.mipmap.icon_theater_true, R.mipmap.icon_home_true, R.mipmap.icon_home_true};
    public int[] iconUnSelect = {R.mipmap.icon_home_false, R.mipmap.icon_theater_false, R.mipmap.icon_vip_false, R.mipmap.icon_my_false};

    @Override
    public int getLayoutId() {
        // The layout is set here through data binding, and initView and setCurrentItem both read
        // mBinding, so this has to run before them. It returns 0 rather than a layout id.
        mBinding = DataBindingUtil.setContentView(this, R.layout.qsdj_activity_main);
        return 0;
    }

    @Override
    public void initView() {
        initBottomBar();
        init();
    }

    private void initBottomBar() {
        // The order (home, theater, vip, my) has to match the icon arrays, because setCurrentItem
        // uses a single index for all of them.
        ivArr = new ImageView[]{
                mBinding.includeBottom.imageHome,
                mBinding.includeBottom.imageTheater,
                mBinding.includeBottom.imageVip,
                mBinding.includeBottom.imageMy,
        };

        tvArr = new TextView[]{
                mBinding.includeBottom.textHome,
                mBinding.includeBottom.textTheater,
                mBinding.includeBottom.textVip,
                mBinding.includeBottom.textMy,
        };
    }

    @Override
    public void eventData(BaseEvent baseEvent) {

    }

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public void initData() {


    }

    public void init() {
        initTabBar();

    }

    private void initTabBar() {
        // Page index equals list index, so tab 0 shows the home fragment and tab 1 the theater
        // fragment.
        List<Fragment> list = new ArrayList<>();
        list.add(new QsdjHomeFragment());
        list.add(new QsdjTheaterFragment());

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        // With only two pages and a limit of 2, both fragments stay created while the user
        // switches between them.
        mBinding.viewpager.setOffscreenPageLimit(2);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.setNoScroll(true);

        mBinding.includeBottom.layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(0);
            }
        });
        mBinding.includeBottom.layoutTheater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(1);
            }
        });
    }

    /**
     * Returns the prebuilt instances from the list instead of creating new ones. As a non-static
     * inner class, it keeps a reference to the activity.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page has an empty title, because the bottom bar, not the pager, labels the
            // tabs.
            return "";
        }

    }

    public void setCurrentItem(int position) {
        // Passing false switches pages without the smooth-scroll animation.
        mBinding.viewpager.setCurrentItem(position, false);
        // Every tab is reset to its unselected look first, so only the chosen one ends up
        // highlighted. For example, position 1 sets all four to unselected and then gives index 1
        // the theater selected icon and the select color. A position outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < iconSelect.length; i++) {
            ivArr[i].setImageResource(iconUnSelect[i]);
            tvArr[i].setTextColor(getResources().getColor(R.color.tab_unselect));
        }
        ivArr[position].setImageResource(iconSelect[position]);
        tvArr[position].setTextColor(getResources().getColor(R.color.tab_select));
    }
}
