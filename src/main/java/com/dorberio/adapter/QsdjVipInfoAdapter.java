/*
 * Binds VIP recharge options: the description, the pay price, a struck-through shown price
 * prefixed with ¥, a daily price, an optional label and a highlighted card when the item is
 * selected. Taps report the bound position to the listener set through setOnClickListenerL.
 */
package com.dorberio.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.dalnora.pack.databinding.QsdjItemVipLayoutBinding;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjVipInfoBean;
import com.dorberio.view.databound.DataBoundAdapter;
import com.dorberio.view.databound.DataBoundViewHolder;

import java.util.List;

public class QsdjVipInfoAdapter extends DataBoundAdapter<QsdjItemVipLayoutBinding> {
    private final List<QsdjVipInfoBean.DataDTO.RechargeConfDTO> mList;
    private OnItemClickListener listener;

    public QsdjVipInfoAdapter(List<QsdjVipInfoBean.DataDTO.RechargeConfDTO> list) {
        super(R.layout.qsdj_item_vip_layout);
        this.mList = list;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<QsdjItemVipLayoutBinding> holder, int position) {
        QsdjVipInfoBean.DataDTO.RechargeConfDTO item = mList.get(position);
        QsdjItemVipLayoutBinding b = holder.binding;
        b.textTitle.setText(item.getDescription());
        b.textMoeny.setText(item.getPrice_pay());
        b.textMoenyCross.setText("¥" + item.getPrice_show());
        // setFlags replaces all paint flags with strike-through plus anti-alias and drops any
        // others; repeating it on recycled views is harmless.
        b.textMoenyCross.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        b.textMoenyBottom.setText(item.getDaily_pay());
        // The badge shows only for a non-empty label; a null label counts as empty.
        b.label.setVisibility(TextUtils.isEmpty(item.getLabel()) ? View.GONE : View.VISIBLE);
        b.cardBg.setCardBackgroundColor(Color.parseColor(item.isSelect() ? "#FFE4B5" : "#FFFFFF"));
        // position is the one from bind time, so rows must rebind after the list shifts, and
        // listener must be set before any tap.
        b.layoutRoot.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListenerL(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
