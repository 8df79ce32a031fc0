/*
 * Static helpers that open the app's popups through XPopup: each one wraps a custom popup view,
 * built from the given context, data and listener, in a builder and shows it. The class keeps no
 * state, so calls are independent of each other.
 */
package com.dorberio.view.pop;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorberio.bean.QsdjReboBean;
import com.dorberio.bean.QsdjRecommendBean;
import com.dorberio.bean.QsdjTheaterNumBean;
import com.dorberio.view.pop.view.QsdjPopCainixihuanView;
import com.dorberio.view.pop.view.QsdjPopReboView;
import com.dorberio.view.pop.view.QsdjPopSelectPageView;
import com.dorberio.view.pop.view.QsdjPopUnlockView;
import com.dorberio.view.pop.view.QsdjPopVipActiView;
import com.dorberio.view.pop.view.QsdjPopVipActiView2;

import java.util.List;

/**
 * Every method builds a fresh XPopup with the same dismissOnBackPressed(true) and
 * dismissOnTouchOutside(false) settings, shows it at once, and returns the popup so the caller
 * can dismiss it later.
 */
public class QsdjPopLauncher {
    /**
     * The list, currentNum and listener go to QsdjPopSelectPageView unchanged; nothing here checks
     * that currentNum lies within the list.
     */
    public static BasePopupView showSelectPagePop(Context context,
                                                  List<QsdjTheaterNumBean> list,
                                                  int currentNum,
                                                  QsdjPopSelectPageView.SelectPageViewListener selectPageViewListener) {
        return new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(new QsdjPopSelectPageView(context, list, currentNum, selectPageViewListener))
                .show();
    }

    /**
     * picurl and title are handed to QsdjPopUnlockView as given, together with the listener; no
     * null or empty checks are made here.
     */
    public static BasePopupView showUnlockPop(Context context,
                                              String picurl, String title,
                                              QsdjPopUnlockView.UnlockViewListener unlockViewListener) {
        return new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(new QsdjPopUnlockView(context, picurl, title, unlockViewListener))
                .show();
    }

    /**
     * This overload and the next are chosen by the listener's type; a bare null listener matches
     * both and does not compile without a cast.
     */
    public static BasePopupView showVipActiPop(Context context,
                                               long time,
                                               QsdjPopVipActiView.VipActiViewListener vipActiViewListener) {
        return new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(new QsdjPopVipActiView(context, time, vipActiViewListener))
                .show();
    }

    /**
     * Takes the same time value, but opens QsdjPopVipActiView2 with its own listener type.
     */
    public static BasePopupView showVipActiPop(Context context,
                                               long time,
                                               QsdjPopVipActiView2.VipActiView2Listener vipActiView2Listener
    ) {
        return new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(new QsdjPopVipActiView2(context, time, vipActiView2Listener))
                .show();
    }

    /**
     * The recommendation list passes unchanged to QsdjPopCainixihuanView; an empty list still
     * opens the popup, since nothing here checks it.
     */
    public static BasePopupView showCainixihuanPop(Context context,
                                                   List<QsdjRecommendBean.DataDTO.RecommendSkitsDTO> recomBeans,
                                                   QsdjPopCainixihuanView.CainixihuanViewListener cainixihuanViewListener) {
        return new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(new QsdjPopCainixihuanView(context, recomBeans, cainixihuanViewListener)).show();

    }

    /**
     * Opens QsdjPopReboView for a single hot item, passing reboViewChangeListener as the popup's
     * listener.
     */
    public static BasePopupView showReboPop(Context context, QsdjReboBean.DataDTO.HotSkitDTO hotSkitDTO, QsdjPopReboView.ReboViewListener reboViewChangeListener) {
        return new XPopup.Builder(context)
                .dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(new QsdjPopReboView(context, hotSkitDTO, reboViewChangeListener)).show();

    }
}
