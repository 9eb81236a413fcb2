/*
 * Renders a list of day labels where one row, matched by position, is shown selected with a white
 * background and highlight text while the others get a gray background; convert hands each row to
 * bindDay.
 */
package com.ixdelin.mobile.module.errand.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdelin.mobile.module.errand.R;

import java.util.List;

public class ChooseDayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first day shows as selected before any choice is made.
     */
    private int selectedPosition = 0;

    public ChooseDayAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindDay(helper, item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows change their look on their next bind, so callers refresh the
     * adapter afterwards.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void bindDay(BaseViewHolder holder, String day) {
        TextView dayTv = holder.getView(R.id.day);
        dayTv.setText(day);
        if (selectedPosition == holder.getAdapterPosition()) {
            dayTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            dayTv.setTextColor(mContext.getResources().getColor(R.color.text_color_high_light));
        } else {
            dayTv.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
            dayTv.setTextColor(mContext.getResources().getColor(R.color.r_color_major));
        }

    }
}
