/*
 * Static helpers that read membership state from the AccountManager singleton and keep a display
 * string for the expiry in SharedPrefs under the key SP_VIP_TIME_DATE. updataVipDate writes that
 * key and getVipTime reads it back, so for a non-lifetime account getVipTime returns only what an
 * earlier updataVipDate call stored.
 */
package com.dorberio.control;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.vip.AccountManager;
import com.dorberio.utils.log.DebugLogger;
import com.dorberio.utils.prefs.SharedPrefs;
import com.dorberio.utils.date.DateUtils;

import java.io.Serializable;

public class MasterControl implements Serializable {
    /**
     * Static flag with no initializer, so it is false until some code sets it.
     */
    public static boolean isDebug;//调试模式

    public static class VipParam implements Serializable {

        public static boolean isVipL() {
            return AccountManager.getInstance().isVip();
        }

        public static boolean isCanJump() {

            // True for either kind of membership, so a lifetime member can jump even if isVip
            // reports false.
            return isVipL() || isVipLifelongL();
        }

        public static boolean isVipLifelongL() {

            return AccountManager.getInstance().isLifeVip();
        }

        /**
         * 是否可以购买vip，终身会员时提示并返回false
         *
         * @return 可以购买时为true
         */
        public static boolean isVipCanBuy() {
            // Shows a toast as a side effect, so callers should not call this just to test the
            // state.
            if (isVipLifelongL()) {
                ToastUtils.showShort("您已经是终身会员");
                return false;
            }
            return true;
        }

        public static String getVipTime() {
            if (TextUtils.isEmpty(AccountManager.getInstance().getVipExpireDate())) {
                // An empty or null expiry gives an empty string before SharedPrefs is read at all.
                return "";
            } else {
                // The text "36500" and the lifetime flag are both treated as lifetime; the label
                // is written first, so the read that follows returns it.
                if ("36500".equals(AccountManager.getInstance().getVipExpireDate()) || isVipLifelongL()) {
                    SharedPrefs.putString("SP_VIP_TIME_DATE", "终身会员");
                    return SharedPrefs.getString("SP_VIP_TIME_DATE", "");
                }
                // If updataVipDate has never stored anything, this returns the default empty
                // string.
                return SharedPrefs.getString("SP_VIP_TIME_DATE", "");
            }
        }

        //处理vip更新时间以及类型
        public static void updataVipDate() {
            if (!TextUtils.isEmpty(AccountManager.getInstance().getVipExpireDate())) {
                // "36500" marks lifetime: the account flag is set to true and a fixed label
                // replaces any stored date.
                if ("36500".equals(AccountManager.getInstance().getVipExpireDate())) {
                    //终身会员
                    AccountManager.getInstance().setLifeVip(true);
                    SharedPrefs.putString("SP_VIP_TIME_DATE", "终身会员");
                    DebugLogger.logError("updataVipDate 会员类" + "《终身会员》");
                } else {
                    // The expiry is parsed as a day count and added to the date already stored, so
                    // text that is not a number throws NumberFormatException. For example, "30"
                    // moves the stored date 30 days forward, and running this twice for the same
                    // value adds 60 days.
                    SharedPrefs.putString("SP_VIP_TIME_DATE", DateUtils.addDays(SharedPrefs.getString("SP_VIP_TIME_DATE", ""), Integer.parseInt(AccountManager.getInstance().getVipExpireDate())));
                    DebugLogger.logError("updataVipDate 会员类" + SharedPrefs.getString("SP_VIP_TIME_DATE", ""));
                }
            }
        }
    }
}
