/*
 * A RecyclerView adapter that lists recharge payment options, each row showing a label, a channel
 * icon chosen by type, a selection mark and a divider. Selection lives in each PayOption. The
 * adapter only reports taps by position through SelectionListener, so the caller must update
 * isSelected and notify the adapter for the mark to change.
 */
package com.dorberio.utils.pay.lib_pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hnhs.qsdj.R;
import com.dorberio.utils.pay.lib_pay.listener.SelectionListener;
import com.dorberio.utils.pay.lib_pay.model.RechargeModels;

import java.util.ArrayList;
import java.util.List;

public class RechargeSportsAdapter extends RecyclerView.Adapter<RechargeSportsAdapter.ViewHolder> {

    /**
     * The constructor replaces this default with the caller's list, which may be null;
     * getItemCount returns 0 in that case.
     */
    private List<RechargeModels.PayOption> mRechargeWayList = new ArrayList<>();
    private SelectionListener mCallback;

    public RechargeSportsAdapter(List<RechargeModels.PayOption> rechargeWayList, SelectionListener selectionListener) {
        mRechargeWayList = rechargeWayList;
        this.mCallback = selectionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qsdj_charge_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeModels.PayOption payOption = mRechargeWayList.get(position);
        holder.recharge_tv_title.setText(payOption.getLabel());
        // Type "1" shows the WeChat icon; any other type, including null, shows the Alipay icon.
        if ("1".equals(payOption.getType())) {
            Glide.with(holder.recharge_img_icon.getContext())
                    .load(R.mipmap.icon_wechat)
                    .into(holder.recharge_img_icon);

        }else {
            Glide.with(holder.recharge_img_icon.getContext())
                    .load(R.mipmap.icon_alipay)
                    .into(holder.recharge_img_icon);
        }
        // 是否选中item
        if (payOption.isSelected()) {
            holder.stateIv.setImageResource(R.mipmap.icon_select_true);
        } else {
            holder.stateIv.setImageResource(R.mipmap.icon_select_false);
        }
        // The click reports the position captured when the row was bound; with no listener set,
        // taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onItemSelected(position);
            }
        });

        try {
            // The divider is hidden only on the last row. For example, with 3 options, position 2
            // hides it and positions 0 and 1 show it.
            holder.view_line.setVisibility(position == mRechargeWayList.size() - 1 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public int getItemCount() {

        if (mRechargeWayList != null) {
            return mRechargeWayList.size();
        }
        return 0;
    }


    /**
     * Looks up the row's views once per holder. The content and poundage text views are found but
     * never set by this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView recharge_img_icon;
        TextView recharge_tv_title;
        TextView recharge_tv_content;
        TextView recharge_tv_poundage;
        ImageView stateIv;

        View view_line;

        public ViewHolder(View itemView) {
            super(itemView);
            recharge_img_icon = itemView.findViewById(R.id.recharge_img_icon);
            recharge_tv_title = itemView.findViewById(R.id.recharge_tv_title);
            recharge_tv_content = itemView.findViewById(R.id.recharge_tv_content);
            recharge_tv_poundage = itemView.findViewById(R.id.textinfo_five_poundage);
            stateIv = itemView.findViewById(R.id.sports_recharge_state_iv);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
