/*
 * Gathers the eighteen required children of the dialog_setting layout into final fields so that
 * click handlers and text updates can reach them directly. inflate builds the tree from the
 * resource and passes it to bind. bind finds each child by id in a fixed sequence and constructs
 * the holder only when all are present. Otherwise it throws a NullPointerException carrying the
 * field name of the first absent child. getRoot returns the view bind received.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogSettingBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so this holds only a RelativeLayout root; any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBarrage;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPersonalise;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final LinearLayout linOpen;

    @NonNull
    public final LinearLayout linTv;

    @NonNull
    public final LinearLayout linTv2;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final TextView tvAboutUs;

    @NonNull
    public final TextView tvCustomerRules;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvPersonalKefu;

    @NonNull
    public final TextView tvUnregisterAccount;

    @NonNull
    public final TextView userId;

    @NonNull
    public final ImageView userImg;

    @NonNull
    public final TextView userName;

    /**
     * Private, so bind is the only path in; each argument is stored in the field of the same name,
     * so swapping two arguments of the same type would compile and silently cross the references.
     */
    private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarrage,
                                 @NonNull ImageView ivClose, @NonNull ImageView ivPersonalise,
                                 @NonNull ImageView ivSound, @NonNull RelativeLayout lay,
                                 @NonNull LinearLayout linOpen, @NonNull LinearLayout linTv,
                                 @NonNull LinearLayout linTv2, @NonNull RelativeLayout rlInfo,
                                 @NonNull TextView tvAboutUs, @NonNull TextView tvCustomerRules,
                                 @NonNull TextView tvCustomerService, @NonNull TextView tvLogout,
                                 @NonNull TextView tvPersonalKefu,
                                 @NonNull TextView tvUnregisterAccount, @NonNull TextView userId,
                                 @NonNull ImageView userImg, @NonNull TextView userName) {
        this.rootView = rootView;
        this.ivBarrage = ivBarrage;
        this.ivClose = ivClose;
        this.ivPersonalise = ivPersonalise;
        this.ivSound = ivSound;
        this.lay = lay;
        this.linOpen = linOpen;
        this.linTv = linTv;
        this.linTv2 = linTv2;
        this.rlInfo = rlInfo;
        this.tvAboutUs = tvAboutUs;
        this.tvCustomerRules = tvCustomerRules;
        this.tvCustomerService = tvCustomerService;
        this.tvLogout = tvLogout;
        this.tvPersonalKefu = tvPersonalKefu;
        this.tvUnregisterAccount = tvUnregisterAccount;
        this.userId = userId;
        this.userImg = userImg;
        this.userName = userName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the resource root are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView lets the parent supply layout parameters
        // either way; attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.dialog_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingBinding bind(@NonNull View rootView) {
        // Each findViewById call searches the tree from rootView, so bind performs eighteen
        // searches; keeping the returned holder avoids repeating them. The labeled block exits on
        // the first null, skipping the return, so the throw is reached only on failure. If two
        // views share an id, findViewById returns whichever it meets first.
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_barrage;
            ImageView ivBarrage = rootView.findViewById(id);
            if (ivBarrage == null) {
                missingId = "ivBarrage";
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                missingId = "ivClose";
                break missingId;
            }

            id = R.id.iv_personalise;
            ImageView ivPersonalise = rootView.findViewById(id);
            if (ivPersonalise == null) {
                missingId = "ivPersonalise";
                break missingId;
            }

            id = R.id.iv_sound;
            ImageView ivSound = rootView.findViewById(id);
            if (ivSound == null) {
                missingId = "ivSound";
                break missingId;
            }

            // Resolved by id against the whole tree; an ImageView or other non-RelativeLayout
            // under this id fails with ClassCastException here.
            id = R.id.lay;
            RelativeLayout lay = rootView.findViewById(id);
            if (lay == null) {
                missingId = "lay";
                break missingId;
            }

            id = R.id.lin_open;
            LinearLayout linOpen = rootView.findViewById(id);
            if (linOpen == null) {
                missingId = "linOpen";
                break missingId;
            }

            id = R.id.lin_tv;
            LinearLayout linTv = rootView.findViewById(id);
            if (linTv == null) {
                missingId = "linTv";
                break missingId;
            }

            id = R.id.lin_tv2;
            LinearLayout linTv2 = rootView.findViewById(id);
            if (linTv2 == null) {
                missingId = "linTv2";
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = rootView.findViewById(id);
            if (rlInfo == null) {
                missingId = "rlInfo";
                break missingId;
            }

            id = R.id.tv_about_us;
            TextView tvAboutUs = rootView.findViewById(id);
            if (tvAboutUs == null) {
                missingId = "tvAboutUs";
                break missingId;
            }

            id = R.id.tv_customer_rules;
            TextView tvCustomerRules = rootView.findViewById(id);
            if (tvCustomerRules == null) {
                missingId = "tvCustomerRules";
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = rootView.findViewById(id);
            if (tvCustomerService == null) {
                missingId = "tvCustomerService";
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = rootView.findViewById(id);
            if (tvLogout == null) {
                missingId = "tvLogout";
                break missingId;
            }

            id = R.id.tv_personal_kefu;
            TextView tvPersonalKefu = rootView.findViewById(id);
            if (tvPersonalKefu == null) {
                missingId = "tvPersonalKefu";
                break missingId;
            }

            // Lookup order decides the message: with both tvUnregisterAccount and userName
            // missing, the message names tvUnregisterAccount.
            id = R.id.tv_unregister_account;
            TextView tvUnregisterAccount = rootView.findViewById(id);
            if (tvUnregisterAccount == null) {
                missingId = "tvUnregisterAccount";
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = rootView.findViewById(id);
            if (userId == null) {
                missingId = "userId";
                break missingId;
            }

            id = R.id.user_img;
            ImageView userImg = rootView.findViewById(id);
            if (userImg == null) {
                missingId = "userImg";
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                missingId = "userName";
                break missingId;
            }

            return new DialogSettingBinding((RelativeLayout) rootView, ivBarrage, ivClose,
                    ivPersonalise, ivSound, lay, linOpen, linTv, linTv2, rlInfo, tvAboutUs,
                    tvCustomerRules, tvCustomerService, tvLogout, tvPersonalKefu,
                    tvUnregisterAccount, userId, userImg, userName);
        }
        // Reported names are field names, for example "tvPersonalKefu" for R.id.tv_personal_kefu,
        // which keeps a resource rename visible in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
