/*
 * Builds and shows the app's modal dialogs and a custom centered toast. Each static method
 * inflates a view-binding layout into a BaseDialog, sizes its window, wires click handlers and,
 * except showInfoProtectedDialog, shows it. Results leave the dialogs through listener interfaces,
 * EventBus MessageEvent or ControlVideoMessageEvent posts, AccountManager and SpUtils writes, and
 * EventTracker events. Dialogs chain into one another: the policy links open showWebDialog, the
 * login dialog opens the confirmation dialog, and the lottery wheel opens a reward or unlock
 * dialog once its spin ends. Three static fields carry state between calls: webDialog, toast and
 * tvListDialog.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ActivityTracker;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.config.FileProviderConfig;
import com.dalnora.pack.databinding.CenterToastBinding;
import com.dalnora.pack.databinding.DialogAboutUsBinding;
import com.dalnora.pack.databinding.DialogBanBinding;
import com.dalnora.pack.databinding.DialogLotteryBinding;
import com.dalnora.pack.databinding.DialogLotteryPeopleBinding;
import com.dalnora.pack.databinding.DialogLotteryRewardBinding;
import com.dalnora.pack.databinding.DialogLuckBinding;
import com.dalnora.pack.databinding.DialogNewGuideBinding;
import com.dalnora.pack.databinding.DialogNoticeContentDialogBinding;
import com.dalnora.pack.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.dalnora.pack.databinding.DialogSelectSetBinding;
import com.dalnora.pack.databinding.DialogSettingBinding;
import com.dalnora.pack.databinding.DialogShowLeftAndRightBtnBinding;
import com.dalnora.pack.databinding.DialogTvListBottomBinding;
import com.dalnora.pack.databinding.DialogUplevelInfoBinding;
import com.dalnora.pack.databinding.DialogWebviewBinding;
import com.dalnora.pack.databinding.DialogWithGuideBinding;
import com.dalnora.pack.databinding.DialogWithdrawSuccessBinding;
import com.dalnora.pack.databinding.WxLoginCheckDialogBinding;
import com.dalnora.pack.databinding.WxLoginDialogBinding;
import com.dalnora.pack.fragment.home.data.VideoNumInfo;
import com.dalnora.pack.fragment.home.data.VideoPlayData;
import com.dalnora.pack.fragment.video.adapter.TvBottomAdapter;
import com.dalnora.pack.fragment.video.adapter.TvBottomAdapter2;
import com.dalnora.pack.fragment.video.entity.TvVideoEntity;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.AppDataStore;
import com.dalnora.pack.utils.DensityUtil;
import com.dalnora.pack.utils.NumberFormatter;
import com.dalnora.pack.utils.UrlConfig;
import com.dalnora.pack.utils.WechatApiHolder;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.web.bridge.JsBridge;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every member is static, so callers never create an instance. The Context passed in must be able
 * to host a dialog window, and showWebDialog also casts it to Activity for the JavaScript bridge.
 */
public class DialogHelper {

    /**
     * Replaced by each call to showWebDialog. That dialog's dismiss listener clears the field only
     * while it still refers to that same dialog, so closing an older web dialog never wipes the
     * reference to a newer one.
     */
    public static BaseDialog webDialog;

    /**
     * Callbacks for showTwoButtonDialog. Each one runs only after the dialog has been dismissed.
     */
    public interface ButtonClickListener {
        void onRightClick();

        void onLeftClick();
    }

    /**
     * Used by showWithGuideDialog. It is called from the close icon just before that dialog is
     * dismissed.
     */
    public interface CloseListener {
        void onClose();
    }

    /**
     * Gets the draw_count, next_lotto_interval and next_lotto_level fields of a successful draw
     * response. It gets (0, 0, 0) when the user closes the lottery dialog without drawing.
     */
    public interface LotteryResultListener {
        void onResult(int drawCount, int nextLotteryInterval, int nextLotteryLevel);
    }

    /**
     * Optional parts collapse when they are absent. An empty or null description or desc hides its
     * text view, and a resourceId of 0 or -1 hides the icon. For example, ("Delete?", "", "No",
     * "Yes", 0, null, l) shows only the main text and two buttons. The dialog is shown before it
     * is returned.
     */
    public static BaseDialog showTwoButtonDialog(Context context, String description, String desc, String btnLeftText, String btnRightText, int resourceId, DialogInterface.OnDismissListener listener, ButtonClickListener buttonClickListener) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogShowLeftAndRightBtnBinding binding = DialogShowLeftAndRightBtnBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (TextUtils.isEmpty(description)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(description);
        }
        binding.btnLeft.setText(btnLeftText);
        binding.btnRight.setText(btnRightText);
        if (TextUtils.isEmpty(desc)) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(desc);
        }
        // Both 0 and -1 count as "no icon". Android never assigns 0 as a resource id, so
        // setImageResource is only reached with a real id.
        if (resourceId != -1 && resourceId != 0) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(resourceId);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        // With a null listener the fresh dialog simply keeps no dismiss listener. When one is set,
        // it fires for both buttons, because each click handler dismisses first.
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        // Dismissing before calling back means the callback runs with this dialog already closing.
        // It can then open a follow-up dialog without the two stacking.
        binding.btnLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (buttonClickListener != null) {
                buttonClickListener.onLeftClick();
            }
        });
        binding.btnRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (buttonClickListener != null) {
                buttonClickListener.onRightClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Called when the user declines in showInfoProtectedDialog. That dialog stays open, so the
     * listener alone decides what happens next.
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * Builds the full-screen consent dialog but does not show it; the caller must call show() on
     * the result. It ignores back presses and outside taps, so the OK button is the only path in
     * this method that closes it.
     */
    public static BaseDialog showInfoProtectedDialog(Context context, CancelListener listener) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogOpenInfoProtectedLayoutBinding binding =
                DialogOpenInfoProtectedLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Only this path dismisses the dialog. The event is tracked with an empty map, not a null
        // one.
        binding.dialogOk.setOnClickListener(v -> {
            Map<String, String> trackData = new HashMap<>();
            EventTracker.track("b_click_enter", trackData);
            dialog.dismiss();
        });
        // Declining does not dismiss the dialog. It tracks the click and hands control to the
        // listener, if there is one.
        binding.dialogCancel.setOnClickListener(v -> {
            Map<String, String> trackData = new HashMap<>();
            EventTracker.track("b_click_cancel", trackData);
            if (listener != null) {
                listener.onCancel();
            }
        });
        // The consent sentence is built from string resources in a fixed order: desc9, the privacy
        // link, the "and" word, the agreement link, then desc10. The appends further down must
        // keep this order for the sentence to read correctly.
        SpannableString desc9 = new SpannableString(context.getResources().getString(R.string.info_protected_desc9));
        SpannableString and = new SpannableString(context.getResources().getString(R.string.and_1));
        SpannableString privacy = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        SpannableString desc10 = new SpannableString(context.getResources().getString(R.string.info_protected_desc10));
        // Before opening the privacy page, this span stores the URL in
        // AppConfigManager.pendingPolicyUrl. The agreement span below writes
        // pendingPolicyUrlBackup instead. The two fields are never written by the login dialogs'
        // spans.
        ClickableSpan privacyCS = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppConfigManager.pendingPolicyUrl = UrlConfig.getPrivacyUrl();
                Map<String, String> trackData = new HashMap<>();
                trackData.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", trackData);
                DialogHelper.showWebDialog(context, UrlConfig.getPrivacyUrl(), "隐私政策");
            }

            // Calls super first so the default link styling applies, including the underline. It
            // then overrides the color and turns on fake bold. The login dialogs' spans remove the
            // underline instead of bolding.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#00F0FF"));
                ds.setFakeBoldText(true);
            }
        };
        // The span covers the whole privacy string, so every character of it is clickable. The
        // EXCLUSIVE_EXCLUSIVE flag keeps text inserted at either edge from being absorbed into the
        // link.
        privacy.setSpan(privacyCS, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 用户协议 超链接
        SpannableString agreement = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        // Same shape as the privacy span, but it records pendingPolicyUrlBackup and opens the user
        // agreement page titled 用户协议.
        ClickableSpan agreementCS = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppConfigManager.pendingPolicyUrlBackup = UrlConfig.getUserAgreementUrl();
                Map<String, String> trackData = new HashMap<>();
                trackData.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", trackData);
                DialogHelper.showWebDialog(context, UrlConfig.getUserAgreementUrl(), "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#00F0FF"));
                ds.setFakeBoldText(true);
            }
        };
        agreement.setSpan(agreementCS, 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.dialogDescription9.append(desc9);
        binding.dialogDescription9.append(privacy);
        binding.dialogDescription9.append(and);
        binding.dialogDescription9.append(agreement);
        binding.dialogDescription9.append(desc10);
        // LinkMovementMethod is what sends touches on the text to the ClickableSpans. Without it
        // the links would be styled but would not respond to taps.
        binding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes long presses on the consent text, so they go no further.
        binding.dialogDescription9.setOnLongClickListener(v -> true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Full-screen login dialog. needAutoLogin decides whether back presses and outside taps may
     * dismiss it. Login requires the agreement checkbox: an unchecked tap opens
     * showWxLoginCheckDialog instead of starting authorization.
     */
    public static BaseDialog showWxLoginDialog(Context context, boolean needAutoLogin, boolean needDisplay) {
        // Runs before any UI work. It passes the account's video URL through the application's
        // video-cache proxy and saves the resulting URL in AppDataStore.
        AppDataStore.getInstance().setVideoUrl(BaseApplication.getVideoCache().getProxyUrl(AccountManager.getInstance().getVideoUrl()));
        EventTracker.track("login_dialog_show", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(needAutoLogin);
        dialog.setCancelable(needAutoLogin);
        dialog.setOnDismissListener(dialog1 -> {
        });
        // A one-element array lets the click lambdas change the checkbox state. It starts false
        // every time the dialog is built, so agreement is never carried over from an earlier
        // dialog.
        final boolean[] isCheck = {false};
        binding.checkBox.setVisibility(View.VISIBLE);
        isCheck[0] = false;
        // Each tap flips the state and swaps the checkbox image. The check and uncheck events are
        // tracked under separate names.
        binding.checkBox.setOnClickListener(v -> {
            isCheck[0] = !isCheck[0];
            if (isCheck[0]) {
                EventTracker.track("login_dialog_check", null);
                binding.checkBox.setImageResource(R.drawable.login_check_select);
            } else {
                EventTracker.track("login_dialog_un_check", null);
                binding.checkBox.setImageResource(R.drawable.login_check_normal);
            }
        });
        // When unchecked, this dialog is passed to the confirmation dialog, so confirming there
        // can close both. When checked, this dialog is dismissed and a userinfo-scope
        // authorization request is sent.
        binding.ibWxLoginBtn.setOnClickListener(v -> {
            if (!isCheck[0]) {
                DialogHelper.showWxLoginCheckDialog(context, false, "", false, true, dialog);
            } else {
                dialog.dismiss();
                EventTracker.track("login_dialog_wx_click", null);
                Logger.d("WXTest", "dialog show");
                // The purpose tag is written to a shared static field before the request goes out.
                // The confirmation dialog sets the same value on its own path.
                FileProviderConfig.wechatAuthPurpose = "login_weChat";
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state string appends the current time in milliseconds, so requests sent at
                // different moments carry different state values.
                req.state = "state" + System.currentTimeMillis();
                WechatApiHolder wechatApiHolder = new WechatApiHolder(context);
                // sendReq returns false when the request could not be handed to the WeChat app.
                // The user then gets a short toast asking them to check that it is installed.
                if (!wechatApiHolder.getApi().sendReq(req)) {
                    Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Appends the agreement text and links to tvUserRules. It is called once per build, so the
        // text is not duplicated.
        DialogHelper.setAgreementSpans(context, binding.tvUserRules);
        // A freshly built dialog is never showing, so the first clause is always true and the
        // dialog is always shown here, whatever the login state.
        if (!dialog.isShowing() || !AccountManager.getInstance().isUserLogin()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Appends, in order, the login description, the privacy link, the "and" word and the agreement
     * link to rulesView. It does not clear the view first, so calling it twice on one view repeats
     * the whole text.
     */
    public static void setAgreementSpans(Context context, TextView rulesView) {
        String descText = context.getResources().getString(R.string.login_protected_desc);
        SpannableString desc = new SpannableString(descText);
        String text = context.getResources().getString(R.string.and);
        SpannableString and = new SpannableString(text);
        String privacyText = context.getResources().getString(R.string.info_protected_agreement_1);
        SpannableString privacy = new SpannableString(privacyText);
        // Unlike the spans in showInfoProtectedDialog, these only track the click and open the
        // page. They record no pending policy URL.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Map<String, String> trackData = new HashMap<>();
                trackData.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", trackData);
                DialogHelper.showWebDialog(context, UrlConfig.getPrivacyUrl(), "隐私政策");
            }

            // Same link color as the consent dialog, but with the underline switched off and no
            // bolding.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#00F0FF"));
                ds.setUnderlineText(false);
            }
        };
        privacy.setSpan(clickableSpan1, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 用户协议 超链接
        String agreementText = context.getResources().getString(R.string.info_protected_user_1);
        // Built like the privacy link; clicking it opens the user agreement page.
        SpannableString agreement = new SpannableString(agreementText);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Map<String, String> trackData = new HashMap<>();
                trackData.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", trackData);
                DialogHelper.showWebDialog(context, UrlConfig.getUserAgreementUrl(), "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#00F0FF"));
                ds.setUnderlineText(false);
            }
        };
        agreement.setSpan(clickableSpan2, 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The append order sets how the sentence reads, and it differs from the consent dialog:
        // there is no trailing text after the agreement link.
        rulesView.append(desc);
        rulesView.append(privacy);
        rulesView.append(and);
        rulesView.append(agreement);
        // Needed for the spans to receive taps. The long-click listener below then swallows long
        // presses.
        rulesView.setMovementMethod(LinkMovementMethod.getInstance());
        rulesView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Confirmation step shown when login is tapped before agreeing. OK closes this dialog and, if
     * non-null, checkDialog, then starts authorization. needAutoCash and autoCashMoney only matter
     * when sendReq succeeds: the amount is then stored in HomeActivity.autoCashMoney.
     */
    public static void showWxLoginCheckDialog(Context context, boolean needAutoCash, String autoCashMoney, boolean needDisplay, boolean needAutoLogin, Dialog checkDialog) {
        EventTracker.track("login_dialog_check_show", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, needDisplay);
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Cancelability follows needAutoLogin. showWxLoginDialog passes true, so this dialog can
        // then be backed out of.
        dialog.setCanceledOnTouchOutside(needAutoLogin);
        dialog.setCancelable(needAutoLogin);
        String text = context.getResources().getString(R.string.and);
        SpannableString and = new SpannableString(text);
        String privacyText = context.getResources().getString(R.string.info_protected_agreement_1);
        SpannableString privacy = new SpannableString(privacyText);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Map<String, String> trackData = new HashMap<>();
                trackData.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", trackData);
                DialogHelper.showWebDialog(context, UrlConfig.getPrivacyUrl(), "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#00F0FF"));
                ds.setUnderlineText(false);
            }
        };
        privacy.setSpan(clickableSpan1, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 用户协议 超链接
        String agreementText = context.getResources().getString(R.string.info_protected_user_1);
        SpannableString agreement = new SpannableString(agreementText);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Map<String, String> trackData = new HashMap<>();
                trackData.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", trackData);
                DialogHelper.showWebDialog(context, UrlConfig.getUserAgreementUrl(), "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#00F0FF"));
                ds.setUnderlineText(false);
            }
        };
        agreement.setSpan(clickableSpan2, 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The title holds only the two links and the joining word, with no leading description.
        // The spans keep their own click handling once appended.
        binding.tvTitle.append(privacy);
        binding.tvTitle.append(and);
        binding.tvTitle.append(agreement);
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Cancel closes only this confirmation. The login dialog underneath stays open, so the
        // user can tick the checkbox and retry.
        binding.layCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Dismisses checkDialog together with this one. Confirming here counts as agreeing, so the
        // login dialog is no longer needed.
        binding.layOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (checkDialog != null) {
                checkDialog.dismiss();
            }
            EventTracker.track("login_dialog_wx_enter", null);
            Logger.d("WXTest", "dialog show");
            FileProviderConfig.wechatAuthPurpose = "login_weChat";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "state" + System.currentTimeMillis();
            WechatApiHolder wechatApiHolder = new WechatApiHolder(context);
            if (!wechatApiHolder.getApi().sendReq(req)) {
                Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
            } else {
                // The amount is stored only when the request was actually handed off. A failed
                // send leaves HomeActivity.autoCashMoney unchanged.
                if (needAutoCash) {
                    HomeActivity.autoCashMoney = autoCashMoney;
                }
            }
        });
        dialog.show();
    }

    /**
     * Blocking notice. With delayDismiss above 0 (in seconds), the exit button is hidden and the
     * dialog closes itself after delayDismiss × 1000 ms. With 0 or less, the exit button is shown
     * and tapping it finishes the Activity and ends the process.
     */
    public static void showNoticeDialog(Context context, String content, long delayDismiss) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNoticeContentDialogBinding binding =
                DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(false);

        // Consuming every key event, back included, keeps keys from reaching the dialog's default
        // handling. Together with setCancelable(false), only the timer or the exit button can
        // close it.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // 拦截按键事件
            return true;
        });

        binding.tvNotice.setText(content);
        if (delayDismiss > 0) {
            binding.dialogExist.setVisibility(View.GONE);
            // The delay is given in seconds, so it is multiplied by 1000; for example, 3 becomes
            // 3000 ms. The runnable is posted on the button view even though that view is GONE.
            binding.dialogExist.postDelayed(() -> {
                try {
                    // Dismisses only when the context is an Activity that is not destroyed. Any
                    // exception is swallowed, so a late timer never crashes the caller.
                    if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }, delayDismiss * 1000);
        } else {
            binding.dialogExist.setVisibility(View.VISIBLE);
            binding.dialogExist.setOnClickListener(v -> {
                try {
                    if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                        ((Activity) context).finish();
                    }
                    // The process exit runs even when the context is not an Activity. Only the
                    // finish() call depends on it being a live Activity.
                    System.exit(0);
                } catch (Exception e) {
                }
            });
        }

        dialog.show();
    }

    /**
     * Full-screen ban notice with no close action wired here. Back presses and outside taps are
     * disabled too. The returned dialog is the caller's only handle for closing it.
     */
    public static Dialog showBanDialog(Context context) {
        EventTracker.track("b_ban_dialog_show", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogBanBinding binding = DialogBanBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Holds the last custom toast, so a new message cancels the previous one rather than waiting
     * behind it.
     */
    private static Toast toast;

    /**
     * msg is parsed as HTML, which lets callers color text with font tags and break lines with br,
     * as the lottery and unlock messages do. Nothing is shown when there is no current activity or
     * it is destroyed or finishing. Any exception is ignored.
     */
    public static void showToast(String msg) {
        try {
            if (ActivityTracker.getInstance().getCurrentActivity() != null &&
                    !ActivityTracker.getInstance().getCurrentActivity().isDestroyed() &&
                    !ActivityTracker.getInstance().getCurrentActivity().isFinishing()) {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                // The Toast is created on the application context, but its layout is inflated from
                // the current activity, so that activity's theme styles the view.
                toast = new Toast(BaseApplication.getAppContext());
                CenterToastBinding binding = CenterToastBinding.inflate(LayoutInflater.from(ActivityTracker.getInstance().getCurrentActivity()));
                binding.tvDesc.setText(Html.fromHtml(msg));
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(binding.getRoot());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Bottom sheet listing episodes in a three-column grid, with a row of range tabs of 30
     * episodes each. index is the currently playing position: it is used for the first scroll and
     * the first tab highlight. An empty list returns before anything is tracked or shown.
     */
    public static void showSelectSetDialog(Context context, List<TvVideoEntity.DataBean.EpisodesBean> episodesBeanList, int index, String type) {
        if (episodesBeanList.size() == 0) {
            return;
        }
        EventTracker.track("u_show_select_tv_dialog", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogSelectSetBinding binding = DialogSelectSetBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is shown before its content is filled. The bindings below update views that
        // are already attached.
        dialog.show();

        int count = episodesBeanList.size();
        // The sheet title comes from the first episode. The subtitle states the total, as "更新至"
        // followed by the count and "集".
        binding.tvTitle.setText(episodesBeanList.get(0).getTitle());
        binding.tvContent.setText("更新至" + count + "集");
        RecyclerView recycler = binding.recycler;
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        // Tapping an item closes the sheet and posts a ControlVideoMessageEvent with code 4 and
        // the tapped adapter position as a string.
        TvBottomAdapter tvBottomAdapter = new TvBottomAdapter(context, episodesBeanList, index, type);
        tvBottomAdapter.setOnItemClickListener(new TvBottomAdapter.TvBottomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                EventBus.getDefault().post(new ControlVideoMessageEvent(4, String.valueOf(position)));
            }
        });

        recycler.setAdapter(tvBottomAdapter);
        // Jumps straight to the current episode without animation, so the sheet opens showing it.
        recycler.scrollToPosition(index);

        // tab
        LinearLayout layNumList = binding.numListLayout;
        // pageCount is the ceiling of count / 30. With 65 episodes, 65 / 30 is 2 with remainder 5,
        // giving 3 tabs. With 60 episodes there is no remainder, giving 2 tabs.
        int haveLess = count % 30 > 0 ? 1 : 0;
        int pageCount = count / 30 + haveLess;
        for (int i = 0; i < pageCount; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.tab_text_item_layout, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The first tab gets a 10dp left margin and later tabs 22dp, converted to pixels
            // through DensityUtil.
            params.leftMargin = DensityUtil.dp2px(context, i == 0 ? 10 : 22);
            view.setLayoutParams(params);
            layNumList.addView(view);
            TextView textNum = view.findViewById(R.id.text_num);
            // With 30 or more episodes, each tab is labelled with its range. For 65 episodes the
            // labels are 1-30, 31-60 and 61-65. When the last range holds a single episode, as
            // with 61 episodes, that tab reads just "61" and its tag is 1.
            if (count >= 30) {
                if (count < (i * 30 + 30)) {
                    if (count == ((i * 30) + 1)) {
                        // 这里遇到一个视频能显示1-1的问题
                        textNum.setText(count + "");
                        textNum.setTag(1); // 跳转第一个
                    } else {
                        textNum.setText(((i * 30) + 1) + "-" + count);
                        // The tag is the scroll target used when the tab is tapped. It is (i × 30)
                        // + 1, for example 31 for the second tab.
                        textNum.setTag((i * 30) + 1); // 跳转第一个
                    }
                } else {
                    textNum.setText(((i * 30) + 1) + "-" + (i * 30 + 30));
                    textNum.setTag((i * 30) + 1); // 跳转第一个
                }
                // A tab is selected when index lies in [i × 30, i × 30 + 30). For example, index
                // 45 selects the second tab (31-60). The index == 0 clause also selects the first
                // tab, which the range test covers anyway.
                if ((index == 0 && i == 0) || (index >= (i * 30) && index < (i * 30) + 30)) {
                    textNum.setSelected(true);
                }
            } else {
                textNum.setText("1-" + count);
                textNum.setTag(1); // 跳转第一个
                textNum.setSelected(true);
            }
            // A tap clears the selection on every tab child, selects this one, and smooth-scrolls
            // the grid to the position in its tag.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < pageCount; i++) {
                        layNumList.getChildAt(i).setSelected(false);
                    }
                    textNum.setSelected(true);
                    Object tag = textNum.getTag();
                    if (tag instanceof Integer) {
                        // SNAP_TO_START puts the target item at the top of the list instead of
                        // stopping as soon as it becomes visible.
                        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recycler.getContext()) {
                            @Override
                            protected int getVerticalSnapPreference() {
                                return LinearSmoothScroller.SNAP_TO_START;
                            }

                            @Override
                            protected int getHorizontalSnapPreference() {
                                return LinearSmoothScroller.SNAP_TO_START;
                            }
                        };
                        smoothScroller.setTargetPosition((Integer) tag);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }
                }
            });
        }

        // When scrolling comes to rest, the tab highlight follows the grid. The first visible
        // position p maps to tab (p + 1) / 30: p = 28 gives tab 0, and p = 29 gives 30 / 30 = tab
        // 1.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 找到当前可见的第一个 Item
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    firstVisibleItemPosition += 1;
                    for (int i = 0; i < pageCount; i++) {
                        // The cast expects each tab child added above to be a TextView itself,
                        // since the same children get setSelected during tab clicks.
                        TextView textView = (TextView) layNumList.getChildAt(i);
                        if (i == firstVisibleItemPosition / 30) {
                            textView.setSelected(true);
                        } else {
                            textView.setSelected(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * One episode-list dialog is kept and reused while it belongs to the same context. A call with
     * a different context replaces it.
     */
    private static BaseDialog tvListDialog;

    /**
     * Five-column episode picker. Every call re-inflates the content into the kept dialog, so
     * repeated calls replace the list instead of stacking dialogs. Choosing an item writes that
     * item's position into videoPlayData as the play count, then posts CHANGE_TAB_CODE for
     * key_video_page carrying videoPlayData. An empty list returns before anything is shown.
     */
    public static void showTvListDialog(Context context, List<VideoNumInfo> videoNumInfos, VideoPlayData videoPlayData) {
        if (videoNumInfos.size() == 0) {
            return;
        }
        // The dialog's context is cast to ContextWrapper, and its base context is compared by
        // identity with the incoming context. Only the same context object keeps the existing
        // dialog.
        if (tvListDialog == null || ((ContextWrapper) tvListDialog.getContext()).getBaseContext() != context) {
            tvListDialog = new BaseDialog(context, R.style.BaseDialog2, true);
        }
        EventTracker.track("u_show_select_tv_dialog", null);
        DialogTvListBottomBinding binding = DialogTvListBottomBinding.inflate(tvListDialog.getLayoutInflater());
        tvListDialog.setContentView(binding.getRoot());
        Window dialogWindow = tvListDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Translucent status combined with MATCH_PARENT height lets the sheet's window extend
        // under the status bar. A 0.5 dim is set on the area behind it.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        tvListDialog.setCanceledOnTouchOutside(true);
        tvListDialog.setCancelable(true);
        tvListDialog.getWindow().setDimAmount(0.5f);
        // Calling show() only when hidden means a repeat call on a visible dialog just swaps its
        // content.
        if (!tvListDialog.isShowing()) {
            tvListDialog.show();
        }

        int count = videoNumInfos.size();
        binding.tvTitle.setText("已完结 共" + count + "集");
        RecyclerView recycler = binding.tvListRecycler;
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        TvBottomAdapter2 tvBottomAdapter2 = new TvBottomAdapter2(context, videoNumInfos);
        tvBottomAdapter2.setOnItemClickListener(new TvBottomAdapter2.TvBottomAdapter2ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tvListDialog.dismiss();
                // The play count comes from the item's own position field, not from the adapter
                // index that was tapped.
                videoPlayData.setPlay_count(videoNumInfos.get(position).getPosition());
                MessageEvent messageEvent = new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page", videoPlayData);
                EventBus.getDefault().post(messageEvent);
            }
        });

        recycler.setAdapter(tvBottomAdapter2);
        // Tapping the bottom area closes the sheet, but only if it is still showing.
        binding.bottomRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvListDialog.isShowing()) {
                    tvListDialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows the withdrawn amount with the user's name and avatar. Whole amounts drop the decimal
     * part: 5.0 shows as "5", while 5.5 stays "5.5". When AccountManager.pendingCount is exactly
     * 1, the title and button use the under-review wording; any other count uses the success
     * wording.
     */
    public static Dialog showWithdrawSuccessDialog(Context context, double withdrawMoney) {
        AccountManager accountManager = AccountManager.getInstance();
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithdrawSuccessBinding binding = DialogWithdrawSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        String money;
        // ceil and floor are equal only for a whole number, which is what decides whether the int
        // form is used.
        if (Math.ceil(withdrawMoney) == Math.floor(withdrawMoney)) {
            money = (int) withdrawMoney + "";
        } else {
            money = withdrawMoney + "";
        }
        binding.tvReward.setText(money);
        binding.tvName.setText(AccountManager.getInstance().getUserName());
        if (accountManager.pendingCount == 1) {
            binding.tvTitle.setText("提现审核中");
            binding.tvBtn.setText("确认");
        } else {
            binding.tvTitle.setText("提现成功");
            binding.tvBtn.setText("确认收款");
        }
        ImageLoader.loadImage(binding.ivImg, AccountManager.getInstance().getHeadImgUrl(), R.drawable.avatar_default);
        // Confirming posts a tab switch to key_video_page before closing the dialog.
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Notified by the settings dialog's barrage toggle after the new state has been saved to
     * SpUtils.
     */
    public interface BarrageSwitchListener {
        void onBarrageClosed();

        void onBarrageOpened();
    }

    /**
     * Settings sheet. It shows the account header and three toggles saved in SpUtils under
     * key_barrage_status, key_sound_status and key_personalise_status. Each toggle defaults to
     * true when nothing is stored. The remaining rows open web pages or the about dialog, log out,
     * or start account cancellation. It closes only through the close icon.
     */
    public static Dialog showSettingDialog(Context context, BarrageSwitchListener listener) {
        EventTracker.track("b_show_setting", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogSettingBinding binding = DialogSettingBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        ImageLoader.loadImage(binding.userImg, AccountManager.getInstance().getHeadImgUrl(), R.drawable.avatar_default);
        binding.userName.setText(AccountManager.getInstance().getUserName());
        binding.userId.setText("ID：" + AccountManager.getInstance().getUserId());

        // 设置
        boolean barrageStatus = SpUtils.getBoolean("key_barrage_status", true);
        // The initial icon reflects the stored value. All three toggles reuse the barrage open and
        // close drawables.
        if (barrageStatus) {
            binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
        } else {
            binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again from SpUtils on every tap instead of being captured
                // once, so the icon and the stored value move together on each flip.
                boolean isOpen = SpUtils.getBoolean("key_barrage_status", true);
                if (isOpen) {
                    binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_barrage_status", false);
                    // Only the barrage toggle notifies a listener, and the listener may be null.
                    // The sound and personalise toggles just write their preference.
                    if (listener != null) {
                        listener.onBarrageClosed();
                    }
                } else {
                    binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_barrage_status", true);
                    if (listener != null) {
                        listener.onBarrageOpened();
                    }
                }
            }
        });

        boolean soundStatus = SpUtils.getBoolean("key_sound_status", true);
        if (soundStatus) {
            binding.ivSound.setBackgroundResource(R.drawable.open_barrage);
        } else {
            binding.ivSound.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpen = SpUtils.getBoolean("key_sound_status", true);
                if (isOpen) {
                    binding.ivSound.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_sound_status", false);
                } else {
                    binding.ivSound.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_sound_status", true);
                }
            }
        });

        boolean personaliseStatus = SpUtils.getBoolean("key_personalise_status", true);
        if (personaliseStatus) {
            binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
        } else {
            binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivPersonalise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpen = SpUtils.getBoolean("key_personalise_status", true);
                if (isOpen) {
                    binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_personalise_status", false);
                } else {
                    binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_personalise_status", true);
                }
            }
        });

        // The customer-service row opens the user agreement page, with the same rule_type tracking
        // as the agreement link.
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> trackData = new HashMap<>();
                trackData.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", trackData);
                DialogHelper.showWebDialog(context, UrlConfig.getUserAgreementUrl(), "用户协议");
            }
        });
        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showAboutUsDialog(context);
            }
        });
        binding.tvCustomerRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> trackData = new HashMap<>();
                trackData.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", trackData);
                DialogHelper.showWebDialog(context, UrlConfig.getPrivacyUrl(), "隐私政策");
            }
        });
        // Opens the help page in the web dialog, titled 帮助中心.
        binding.tvPersonalKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("b_show_help_center", null);
                DialogHelper.showWebDialog(context, UrlConfig.getHelpUrl(), "帮助中心");
            }
        });
        // Tourist accounts get the login dialog, which is cancelable here because needAutoLogin is
        // true. Any other account calls logout(true), finishes every activity AccountManager
        // lists, and then ends the process.
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManager.getInstance().isTourist()) {
                    DialogHelper.showWxLoginDialog(context, true, true);
                } else {
                    AccountManager accountManager = AccountManager.getInstance();
                    accountManager.logout(true);
                    List<Activity> activityList = accountManager.getActivities();
                    if (activityList != null) {
                        for (int i = 0; i < activityList.size(); i++) {
                            activityList.get(i).finish();
                        }
                    }
                    System.exit(0);
                }

            }
        });

        binding.tvUnregisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title must match the string that showWebDialog compares against, or the page
                // gets the taller 600dp layout.
                DialogHelper.showWebDialog(context, UrlConfig.getCancelUrl(), "账号注销");
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Lottery wheel dialog. count is the number of draws the user has, and question is how many
     * more correct answers unlock a draw. The dialog allows one draw. The first tap with draws
     * left sends the request and locks the dialog. On success the wheel spins, then a reward or
     * unlock dialog opens. A failed code or a network error just dismisses.
     */
    public static Dialog showLotteryDialog(Context context, int count, int question, LotteryResultListener listener) {
        EventTracker.track("u_show_lottery_dialog", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogLotteryBinding binding = DialogLotteryBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // Draws the draw count as digit images. The Lottie view is made visible only when at least
        // one draw remains.
        renderLotteryNumber(context, count, binding.tvSlotCount);
        if (count > 0) {
            binding.lottie.setVisibility(View.VISIBLE);
        }
        // Closing without drawing reports (0, 0, 0), so the listener can tell that no draw
        // happened.
        binding.closeIv.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onResult(0, 0, 0);
            }
        });
        binding.clickSlotIv.setOnClickListener(v -> {
            EventTracker.track("b_click_start_lottery", null);
            // With no draws left, the tap only shows a toast saying how many more correct answers
            // are needed. The dialog stays open and the tap handler stays attached.
            if (count <= 0) {
                showToast("再答对<font color='#FFF330'>" + question + "题</font>可抽奖");
            } else {
                // The decrement is for display only. The server's new draw_count reaches the
                // caller through the listener.
                int countTemp = count - 1;
                renderLotteryNumber(context, countTemp, binding.tvSlotCount);
                // Removing the tap handler and hiding the close icon block a second request and
                // stop the user closing mid-spin. From here on, only the response handlers dismiss
                // the dialog.
                binding.clickSlotIv.setOnClickListener(null);
                binding.closeIv.setVisibility(View.GONE);
                PostRequest postRequest = RetrofitHttpManager.post("http://api.example/reward/lucky_draw"); // 抽奖
                postRequest.execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        String json = (String) result;
                        super.onSuccess(json);
                        try {
                            JSONObject object = new JSONObject(json);
                            int code = object.optInt("code");
                            if (code == 1) {
                                JSONObject data = object.optJSONObject("data");
                                if (listener != null) {
                                    // The listener runs before the animation starts, so the caller
                                    // can update its counters while the wheel is still turning.
                                    listener.onResult(data.optInt("draw_count"), data.optInt("next_lotto_interval"), data.optInt("next_lotto_level"));
                                }
                                // round * 360  顺时针
                                float toDegrees = 360 - (data.optInt("reward_index") - 1) * 60 + 360 * 4;
                                // The wheel advances 60° per reward_index, so it has six slots,
                                // and four extra full turns are added. reward_index 1 gives 360 +
                                // 1440 = 1800°. reward_index 3 gives 360 − 120 + 1440 = 1680°.
                                // Rotation is about the view's center.
                                RotateAnimation rotateAnimation = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                rotateAnimation.setInterpolator(new DecelerateInterpolator());

                                // 为了保持每次转动的秒速一样，这里根据旋转角度确定旋转时长
                                int duration = (int) (1000 * toDegrees / 360);
                                rotateAnimation.setDuration(duration);
                                // Keeps the wheel at its final angle after the animation, so the
                                // winning slot stays in place during the 300 ms pause.
                                rotateAnimation.setFillAfter(true);
                                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Waits 300 ms after the wheel stops before opening the
                                        // follow-up dialog.
                                        binding.slotIv.postDelayed(() -> {

                                            String rewardType = data.optString("reward_type");
                                            // "cash" opens the reward dialog with the amount and
                                            // the popup title, which is empty when there is no
                                            // popup_info. "verse" opens the unlock dialog from the
                                            // reward object. Any other type opens nothing, and the
                                            // lottery dialog still closes.
                                            if (rewardType.equals("cash")) {
                                                JSONObject popupInfo = data.optJSONObject("popup_info");
                                                String title = popupInfo != null ? popupInfo.optString("title_popup") : "";
                                                showLotteryRewardDialog(context, data.optDouble("reward"), title);
                                            } else if (rewardType.equals("verse")) {
                                                JSONObject reward = data.optJSONObject("reward");
                                                if (reward != null) {
                                                    String verseName = reward.optString("verse_name");
                                                    String verseImg = reward.optString("verse_img");
                                                    showLotteryPeopleDialog(context, verseName, verseImg);
                                                }
                                            }
                                            dialog.dismiss();
                                        }, 300);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                binding.slotIv.startAnimation(rotateAnimation);
                            } else {
                                // A non-1 code toasts the server's message when there is one,
                                // using the application context, then closes the dialog without
                                // spinning.
                                String message = object.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_LONG).show();
                                }
                                dialog.dismiss();
                            }
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * Renders number as up to four digit images, capped at 9999. Digits after the first get a
     * 5-pixel left margin (pixels, not dp). Old digits are cleared first, so calling it again
     * replaces the display.
     */
    private static void renderLotteryNumber(Context context, int number, LinearLayout linearLayout) {
        // Indexed by digit value, so num[d] is the image for digit d from 0 to 9.
        int[] num = new int[]{R.drawable.lottery_zeor, R.drawable.lottery_one, R.drawable.lottery_two, R.drawable.lottery_three,
                R.drawable.lottery_four, R.drawable.lottery_five, R.drawable.lottery_six,
                R.drawable.lottery_seven, R.drawable.lottery_eight, R.drawable.lottery_nine};
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        // The cap keeps the four-digit branch enough for any count; for example, 12345 shows as
        // 9999.
        if (number > 9999) {
            number = 9999;
        }
        linearLayout.removeAllViews();
        if (number < 10) {
            ImageView iv = new ImageView(context);
            iv.setBackgroundResource(num[number]);
            linearLayout.addView(iv);
        } else if (number < 100) {
            ImageView iv = new ImageView(context);
            iv.setBackgroundResource(num[number / 10]);
            ImageView iv2 = new ImageView(context);
            iv2.setBackgroundResource(num[number % 10]);
            linearLayout.addView(iv);
            linearLayout.addView(iv2, params);
        } else if (number < 1000) {
            ImageView iv = new ImageView(context);
            iv.setBackgroundResource(num[number / 100]);
            ImageView iv2 = new ImageView(context);
            // (number / 10) % 10 picks out the tens digit. For 305, 305 / 10 = 30 and 30 % 10 = 0,
            // so the images are 3, 0 and 5.
            iv2.setBackgroundResource(num[(number / 10) % 10]);
            ImageView iv3 = new ImageView(context);
            iv3.setBackgroundResource(num[number % 10]);
            linearLayout.addView(iv);
            linearLayout.addView(iv2, params);
            linearLayout.addView(iv3, params);
        } else {
            ImageView iv = new ImageView(context);
            // For 1234 the four images come from 1234 / 1000 = 1, (1234 / 100) % 10 = 2, (1234 /
            // 10) % 10 = 3 and 1234 % 10 = 4.
            iv.setBackgroundResource(num[number / 1000]);
            ImageView iv2 = new ImageView(context);
            iv2.setBackgroundResource(num[(number / 100) % 10]);
            ImageView iv3 = new ImageView(context);
            iv3.setBackgroundResource(num[(number / 10) % 10]);
            ImageView iv4 = new ImageView(context);
            iv4.setBackgroundResource(num[number % 10]);
            linearLayout.addView(iv);
            linearLayout.addView(iv2, params);
            linearLayout.addView(iv3, params);
            linearLayout.addView(iv4, params);
        }
    }

    /**
     * The amount is shown with a "+" prefix, and whole numbers drop their decimals: 2.0 becomes
     * "+2" and 0.35 stays "+0.35". Nothing is credited until the button is tapped. The tap sets
     * the account's public message to title, adds the amount to the balance, posts SHOW_REWARD
     * with the formatted text, and closes the dialog.
     */
    public static Dialog showLotteryRewardDialog(Context context, double number, String title) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogLotteryRewardBinding binding = DialogLotteryRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        String money;
        if (Math.ceil(number) == Math.floor(number)) {
            money = (int) number + "";
        } else {
            money = number + "";
        }
        binding.tvReward.setText("+" + money);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManager accountManager = AccountManager.getInstance();
                accountManager.setPublicMsg(title);
                accountManager.addMoney(number);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOW_REWARD, money));
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Unlock notice. verseName is put inside a colored font tag and parsed as HTML together with
     * the "已解锁" suffix.
     */
    public static Dialog showLotteryPeopleDialog(Context context, String verseName, String verseImg) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogLotteryPeopleBinding binding = DialogLotteryPeopleBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.tvName.setText(Html.fromHtml("<font color='#FA762E'>" + verseName + "</font>已解锁"));
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * New-user guide. It shows the current balance, trimming a whole value to its int form. The
     * button plays a Lottie animation, and after a fixed 1000 ms it tracks the claim, sets the VIP
     * level to 0, calls addMoney(0.0), closes the dialog and posts SHOW_REWARD with the displayed
     * balance.
     */
    public static Dialog showNewGuideDialog(Context context) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogNewGuideBinding binding = DialogNewGuideBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        AnimationHelper.startBounce(binding.ivGuide);
        double money = AccountManager.getInstance().getMoney();
        String show;
        if (Math.ceil(money) == Math.floor(money)) {
            show = (int) money + "";
        } else {
            show = money + "";
        }
        binding.tvCash.setText("" + show);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lottie.setVisibility(View.VISIBLE);
                // Points the animation's image assets at the images_new_user folder inside assets,
                // with its data loaded from data_new_user.json.
                binding.lottie.setImageAssetsFolder("images_new_user");
                binding.lottie.setAnimation("data_new_user.json");
                binding.lottie.setRepeatCount(0);
                binding.lottie.playAnimation();
                // The follow-up runs on a fixed 1000 ms delay, not on an animation-end callback,
                // and cancels the animation if it is still playing.
                binding.lottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventTracker.track("u_receive_new_red", null);
                        binding.lottie.cancelAnimation();
                        AccountManager accountManager = AccountManager.getInstance();
                        accountManager.setVipLevel(0);
                        accountManager.addMoney(0.0);
                        dialog.dismiss();
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOW_REWARD, show));
                    }
                }, 1000);

            }
        });
        return dialog;
    }

    /**
     * Withdrawal guide. It shows the formatted balance and "+amount元". Close calls the listener
     * and then dismisses. The button sets AppConfigManager.pendingFlag, posts a tab switch to
     * key_withdraw_page, and dismisses.
     */
    public static Dialog showWithGuideDialog(Context context, double amount, CloseListener listener) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithGuideBinding binding = DialogWithGuideBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvCash.setText(NumberFormatter.formatNumber(AccountManager.getInstance().getMoney()));
        // Unlike the other dialogs, the amount here is not trimmed, so 1.0 shows as "+1.0元"
        // through Java's double-to-string conversion.
        binding.tvReward.setText("+" + amount + "元");

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
                dialog.dismiss();
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("b_click_guide_with", null);
                AppConfigManager.pendingFlag = true;
                MessageEvent messageEvent = new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page");
                EventBus.getDefault().post(messageEvent);
                dialog.dismiss();
            }
        });
        AnimationHelper.startBounce(binding.ivGuide);
        return dialog;
    }

    /**
     * Builds a dialog with a new WebView for url. The context must be an Activity, because it is
     * cast for the JsBridge. The page area is 370dp tall when the title is the
     * account-cancellation title, and 600dp otherwise. The WebView is removed and destroyed on
     * dismiss.
     */
    public static Dialog showWebDialog(Context context, String url, String title) {
        // Assigned straight to the static field, so any earlier web dialog is no longer referenced
        // from here even if it is still open.
        webDialog = new BaseDialog(context, R.style.BaseDialog2, false);
        DialogWebviewBinding binding = DialogWebviewBinding.inflate(webDialog.getLayoutInflater());
        webDialog.setContentView(binding.getRoot());
        Window dialogWindow = webDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        webDialog.setCanceledOnTouchOutside(false);
        webDialog.setCancelable(false);
        FrameLayout.LayoutParams rllp = (FrameLayout.LayoutParams) binding.rlLay.getLayoutParams();
        // The title is compared with the exact cancellation title used by the settings dialog's
        // cancellation row.
        if (title.equals("账号注销")) {
            rllp.height = DensityUtil.dp2px(context, 370);
        } else {
            rllp.height = DensityUtil.dp2px(context, 600);
        }
        binding.rlLay.setLayoutParams(rllp);
        binding.titleTv.setText(title);
        binding.ivClose.setOnClickListener(v -> {
            webDialog.dismiss();
        });
        // Created in code rather than in the layout, so each dialog owns its own WebView and can
        // destroy it when it closes.
        WebView mWebView = new WebView(context, null);
        mWebView.setDrawingCacheEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        WebSettings webSettings = mWebView.getSettings();
        //是否允许访问文件
        webSettings.setAllowFileAccess(false);
        // File-URL pages may not read other files or cross-origin content. This sits alongside
        // general file access being disabled above it.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //是否支持变焦
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        //自适应屏幕分辨率
        webSettings.setUseWideViewPort(true);
        //是否可以打开多窗口
        webSettings.setSupportMultipleWindows(false);
        //是否允许缓存
        webSettings.setAppCacheEnabled(true);
        //是否开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //是否支持js
        webSettings.setJavaScriptEnabled(true);
        //允许访问位置
        webSettings.setGeolocationEnabled(true);
        //缓存大小
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //存储地址
        webSettings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        //数据库地址
        webSettings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        // Geolocation permissions data is kept in the app-private "geolocation" directory, next to
        // the appcache and databases directories set above.
        webSettings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);


        // JsBridge is exposed to page scripts under the name JSObj, and it receives the Activity
        // and this WebView.
        mWebView.loadUrl(url);
        mWebView.addJavascriptInterface(new JsBridge((Activity) context, mWebView), "JSObj");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.webViewParent.addView(mWebView, layoutParams);
        // Removes the WebView from its parent before destroying it. The static field is cleared
        // only if it still refers to this dialog.
        webDialog.setOnDismissListener(d -> {
            binding.webViewParent.removeView(mWebView);
            mWebView.destroy();
            if (webDialog == d) {
                webDialog = null;
            }
        });
        webDialog.show();
        return webDialog;
    }

    public static Dialog showAboutUsDialog(Context context) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, false);
        DialogAboutUsBinding binding = DialogAboutUsBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        String versionName = "1.0.0.0";
        binding.tvAppVersion.setText(context.getString(R.string.setting_versionname, versionName));
        binding.tvChannel.setText(context.getString(R.string.setting_channel, ChannelUtils.getChannel(context)));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Level-up dialog. progress must be a numeric string. It is shown with "%" appended and turned
     * into the bar value through BigDecimal.intValue, which truncates, so "45.8" shows "45.8%"
     * with the bar at 45 of 100. Any other string makes the BigDecimal constructor throw after the
     * dialog is already visible.
     */
    public static Dialog showUpLevelDialog(Context context, int vipLevel, String progress) {
        EventTracker.track("u_show_up_level_dialog", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, false);
        DialogUplevelInfoBinding binding = DialogUplevelInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button switches to the video page tab, while the close icon only dismisses.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
                dialog.dismiss();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvLevel.setText("" + vipLevel);
        binding.tvProgress.setText(progress + "%");
        binding.lvProgress.setMax(100);
        binding.lvProgress.setProgress(new BigDecimal(progress).intValue());
        return dialog;
    }

    /**
     * Offers an episode unlock in exchange for a rewarded ad. position is one-based, so the item
     * read is videoNumInfos.get(position − 1). Giving up closes the dialog and switches to
     * home_page. Watching an ad sends an unlock request and closes the dialog, and closing the ad
     * also closes the dialog.
     */
    public static Dialog showLuckDialog(Context context, int position, List<VideoNumInfo> videoNumInfos, TvBottomAdapter2 tvBottomAdapter2) {
        EventTracker.track("u_show_luck_dialog", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, false);
        DialogLuckBinding binding = DialogLuckBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.giveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "home_page"));
            }
        });
        binding.videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showRewardAd(new AdManager.AdCallback() {
                    @Override
                    public void onAdReward(String adId, boolean isVideo, String token, String customData, String transId, boolean fromCache, boolean fullVideo) {
                        HashMap<String, Object> request = new HashMap<>();
                        request.put("ad_type", "unlock_skit");
                        JsonArray jsonArray = new JsonArray();
                        // ad_data is the array [vid, position]; for position 3 it holds the third
                        // item's vid followed by 3.
                        jsonArray.add(videoNumInfos.get(position - 1).getVid());
                        jsonArray.add(position);
                        request.put("ad_data", jsonArray);
                        Gson gson = new Gson();
                        // The request map is serialized with Gson, then AES-encrypted through
                        // AesUtils only when AppConfigManager.encryptEnabled is set. It is sent as
                        // business_data.
                        String businessData = AppConfigManager.encryptEnabled ? AesUtils.encrypt(gson.toJson(request)) : gson.toJson(request);

                        PostRequest adRequest = RetrofitHttpManager.post("http://api.example/game/ad_make").params("business_data", businessData);
                        adRequest.execute(new SimpleCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                handleResponse((String) o);
                            }

                            public void handleResponse(String result) {
                                JsonObject reply = new Gson().fromJson(result, JsonObject.class);
                                // Any code other than 1 toasts the server's message and leaves the
                                // episode's status as it was.
                                if (reply.get("code").getAsInt() != 1) {
                                    showToast(reply.get("message").getAsString());
                                    return;
                                }
                                // The item is marked with status 1 only after the server confirms.
                                // If an adapter was passed, it is refreshed so the grid redraws.
                                videoNumInfos.get(position - 1).setStatus(1);
                                if (tvBottomAdapter2 != null) {
                                    tvBottomAdapter2.notifyDataSetChanged();
                                }
                                showToast("恭喜您解锁 <br><font color='#FFDA50'>" + position + "</font>集");
                            }

                            @Override
                            public void onError(ApiException e) {
                                Logger.d("DialogHelper", "loadData onError= " + e.getMessage());
                            }
                        });
                        // Closes this dialog as soon as the request is queued. The toast and the
                        // adapter refresh arrive later from the callback.
                        dialog.dismiss();
                    }

                    @Override
                    public void onAdShow(String adId) {
                        // Tracks the ad impression with adType "red".
                        HashMap<String, String> trackData = new HashMap<>();
                        trackData.put("adType", "red");
                        EventTracker.track("u_show_ad", trackData);

                    }

                    @Override
                    public void onAdClose(String adId) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onAdError(String adId) {
                    }
                }, AdManager.getRewardAdId(), false, null, "<font color='#FFDA50'>看完广告</font><br>解锁剧集");
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The description is HTML, with the episode number wrapped in a colored font tag.
        String des = "看激励视频,即可解锁<font color=#FC293B>" + position + "</font>集";
        binding.luckDes.setText(Html.fromHtml(des));
        return dialog;
    }
}
