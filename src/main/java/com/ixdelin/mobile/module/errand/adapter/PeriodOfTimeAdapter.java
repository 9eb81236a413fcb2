/*
 * Lists special-hours fee periods, each row showing the start to end time range and the extra fee
 * formatted as a price.
 */
package com.ixdelin.mobile.module.errand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdelin.mobile.module.common.utils.DateFormatUtil;
import com.ixdelin.mobile.module.common.utils.PriceFormatUtil;
import com.ixdelin.mobile.module.errand.R;
import com.ixdelin.mobile.module.errand.model.ErrandChargingRule;

import java.util.List;

public class PeriodOfTimeAdapter extends BaseQuickAdapter<ErrandChargingRule.SpecialHoursFeeRule.SpecialHours, BaseViewHolder> {

    public PeriodOfTimeAdapter(int layoutResId, @Nullable List<ErrandChargingRule.SpecialHoursFeeRule.SpecialHours> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandChargingRule.SpecialHoursFeeRule.SpecialHours item) {
        bindPeriod(helper, item);
    }

    protected void bindPeriod(BaseViewHolder holder, ErrandChargingRule.SpecialHoursFeeRule.SpecialHours period) {
        // %1s and %2s are plain strings with a minimum width of one, so the result is the two
        // formatted times joined by a hyphen.
        holder.setText(R.id.tv_time, String.format("%1s-%2s", DateFormatUtil.formatTime(period.getStart()), DateFormatUtil.formatTime(period.getEnd())));
        // The formatted fee is passed as the format argument of errand_cost_with_add.
        holder.setText(R.id.tv_fee, mContext.getResources().getString(R.string.errand_cost_with_add, PriceFormatUtil.formatPrice(period.getSpecialHoursFee())));
    }
}
