/*
 * Builds a fixed bar of four tabs, each inflated from one layout and given equal weight. Tabs sit
 * in the tabs list in the same order as the child views, and selectTab and findTabIndex rely on
 * that position match. A click first restyles the tabs and then passes the tab position to the
 * registered listener; tab 1 is selected at construction.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnora.pack.R;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationView extends LinearLayout {

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private final Context context;
    /**
     * Order here equals child order once initViews has run.
     */
    protected List<TabItem> tabs = new ArrayList<>();
    protected int selectedColor;
    protected int unselectedColor;

    private OnItemClickListener listener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        selectedColor = getContext().getResources().getColor(R.color.appbox_main_color);
        unselectedColor = getContext().getResources().getColor(R.color.grey_primary);
        addTabs();
        initViews();
    }

    private void addTabs() {

        // Each tab pairs a title with a selected and an unselected icon, plus a tag that
        // findTabIndex matches.
        TabItem tabItem0 = new TabItem(getContext().getString(R.string.bottom_tab0), R.mipmap.icon_home_true, R.mipmap.icon_home_false);
        tabItem0.index = 0;
        tabItem0.tag = "home_page";
        tabs.add(tabItem0);

        TabItem tabItem1 = new TabItem(getContext().getString(R.string.bottom_tab1), R.mipmap.icon_theater_true, R.mipmap.icon_theater_false);
        tabItem1.index = 1;
        tabItem1.tag = "key_video_page";
        tabs.add(tabItem1);

        TabItem tabItem2 = new TabItem(getContext().getString(R.string.bottom_tab2), R.mipmap.icon_enjoy_true, R.mipmap.icon_enjoy_false);
        tabItem2.index = 2;
        tabItem2.tag = "video_list_page";
        tabs.add(tabItem2);

        TabItem tabItem3 = new TabItem(getContext().getString(R.string.bottom_tab3), R.mipmap.icon_my_true, R.mipmap.icon_my_false);
        tabItem3.index = 3;
        tabItem3.tag = "key_withdraw_page";
        tabs.add(tabItem3);

    }

    protected void initViews() {
        removeAllViews();
        int index = 0;
        for (final TabItem tabItem : tabs) {
            // Inflated with no parent; addView below supplies the layout params.
            tabItem.view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_navaiigation_layout, null);
            tabItem.iconView = tabItem.view.findViewById(R.id.tab_img);
            tabItem.countView = tabItem.view.findViewById(R.id.tv_count);
            tabItem.nameView = tabItem.view.findViewById(R.id.tv_name);
            tabItem.layout = tabItem.view.findViewById(R.id.layout_item);
            // Overwrites the index set in addTabs with the loop position; for these four tabs both
            // are equal.
            tabItem.index = index;
            // The click is bound to the inner layout_item view, not to the whole tab view.
            tabItem.layout.setOnClickListener(v -> onTabClicked(tabItem, v));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Weight 1 each, so the four tabs share the bar equally.
            params.weight = 1;
            addView(tabItem.view, params);
            index++;
        }
        // selectTab walks the child views, so it must run after they are added.
        selectTab(1);//默认选中下标为1的标签
    }

    private void onTabClicked(TabItem tabItem, View v) {
        // Restyled before the listener runs, so the new selection is already shown when the
        // listener is told.
        selectTab(tabItem.index);
        if (listener != null) {
            listener.onClick(tabItem.index);
        }
    }

    public void selectTab(int index) {
        // Walks children by position and reads tabs at the same position; an index outside 0 to 3
        // leaves every tab unselected.
        int childCount = getChildCount();
        if(childCount>0) {
            for (int i = 0; i < childCount; i++) {
                TabItem tab = tabs.get(i);
                // The title is set again on every call.
                tab.nameView.setText(tab.title);
                if (i == index) {
                    tab.iconView.setBackgroundResource(tab.selectedIcon);
                    tab.nameView.setTextColor(Color.parseColor("#5D51FF"));
                } else {
                    tab.iconView.setBackgroundResource(tab.unselectedIcon);
                    tab.nameView.setTextColor(Color.parseColor("#3F3D47"));
                }
            }
        }
    }

    /**
     * 根据tag查找下标
     *
     * @param tag 标签的tag值
     * @return index position
     */
    public int findTabIndex(String tag) {
        // A tag that matches no tab, including null, returns 1, the same as the default tab.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            TabItem tab = tabs.get(i);
            if (tab.tag.equals(tag)) {
                return i;
            }
        }
        return 1;//无结果时默认返回下标1
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds a tab's data from addTabs and its views from initViews; the view fields stay null
     * until initViews runs.
     */
    public class TabItem {
        public TextView countView;
        public TextView nameView;
        public ImageView iconView;
        /**
         * Click target of the tab.
         */
        public ConstraintLayout layout;
        public View view;
        public String title;
        public int selectedIcon;
        public int unselectedIcon;
        public int index;
        public String tag;

        public TabItem(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }
    }
}
