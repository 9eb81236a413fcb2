/*
 * Lists times given as epoch milliseconds, formatting each as hours and minutes and marking the
 * row whose position matches the stored selection with a tinted checked icon.
 */
package com.ixdelin.mobile.module.errand.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdelin.mobile.module.errand.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChooseDayTimeAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {

    /**
     * 24-hour pattern in the default time zone, so a time at half past two in the afternoon shows
     * as 14:30.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    private Drawable checkedDrawable;

    /**
     * -1 matches no adapter position, so nothing is checked until a selection is set.
     */
    private int selectedPosition = -1;

    public ChooseDayTimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Long item) {
        bindTime(helper, item);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void bindTime(BaseViewHolder holder, Long time) {
        checkedDrawable = mContext.getResources().getDrawable(R.mipmap.ic_pay_selected);
        // mutate gives this drawable its own state so the color filter does not tint other users
        // of the same resource.
        checkedDrawable.mutate();
        checkedDrawable.setColorFilter(mContext.getResources().getColor(R.color.text_color_high_light), PorterDuff.Mode.SRC_ATOP);

        holder.setText(R.id.time, timeFormat.format(new Date(time)));
        CheckBox cbTime = holder.getView(R.id.checkbox);
        if (selectedPosition == holder.getAdapterPosition()) {
            cbTime.setButtonDrawable(checkedDrawable);
        } else {
            cbTime.setButtonDrawable(R.mipmap.ic_pay_normal);
        }
    }
}
