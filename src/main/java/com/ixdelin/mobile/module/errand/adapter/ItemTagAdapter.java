/*
 * Shows string tags as chips, drawing the one at the stored selected position with a highlight
 * stroke background and text color and the rest with the cancel-style stroke.
 */
package com.ixdelin.mobile.module.errand.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdelin.mobile.module.errand.R;

import java.util.List;

public class ItemTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Not initialized, so it defaults to 0 and the first tag appears selected until changed.
     */
    private int selectedPosition;
    public ItemTagAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTag(helper, item);
    }

    /**
     * Stores the index only; callers must refresh the adapter for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void bindTag(BaseViewHolder holder, String tag) {
        holder.setText(R.id.tv_tab_item, tag);

        // The row's current adapter position is compared, so the styling follows where the row
        // sits in the list at bind time.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundRes(R.id.tv_tab_item, R.drawable.bg_btn_highlight_stroke_corner_no_padding);
            holder.setTextColor(R.id.tv_tab_item, mContext.getResources().getColor(R.color.text_color_high_light));

        } else {
            holder.setBackgroundRes(R.id.tv_tab_item, R.drawable.bg_btn_cancel_stroke_corner_no_padding);
            holder.setTextColor(R.id.tv_tab_item, mContext.getResources().getColor(R.color.r_color_major));

        }
    }
}
