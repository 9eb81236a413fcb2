/*
 * Shows tip choices where row 0 means no extra tip and each later row n shows costs entry n-1; a
 * click reports the position and amount to the listener, moves the highlight and rebinds all rows.
 */
package com.ixdelin.mobile.module.errand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelin.mobile.module.common.utils.PriceFormatUtil;
import com.ixdelin.mobile.module.errand.R;

import java.util.ArrayList;
import java.util.List;

public class TipAdapter extends RecyclerView.Adapter<TipAdapter.TipViewHolder> {

    public interface OnTipSelectListener {
        void onTipSelected(int position, long cost);
    }

    /**
     * The constructor replaces this list with the caller's own, which may be null.
     */
    private List<Long> costs = new ArrayList<>();
    private Context context;
    /**
     * Defaults to 0, so the no-tip row starts highlighted.
     */
    private int selectedPosition ;
    private OnTipSelectListener listener;

    public TipAdapter(List<Long> costs, Context context, OnTipSelectListener listener) {
        this.costs = costs;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.merrand_item_tip, parent, false));
    }

    /**
     * Only stores the index; call notifyDataSetChanged for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(TipViewHolder holder, int position) {
        if (position == 0) {
            //default 0
            holder.label.setText("不加了");
        } else {
            // Rows are shifted by one: with costs [200, 500], row 1 shows 200 and row 2 shows 500
            // through the errand_cost format.
            holder.label.setText(String.format(context.getResources().getString(R.string.errand_cost), PriceFormatUtil.formatPrice(costs.get(position - 1))));
        }

        if (position == selectedPosition) {
            holder.label.setTextColor(context.getResources().getColor(R.color.text_color_high_light));
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_highlight_stroke_corner));
        } else {
            holder.label.setTextColor(context.getResources().getColor(R.color.r_color_major));
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_cancel_stroke_corner));
        }

        // Without a listener no click handler is set, so taps neither report nor change the
        // selection.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row 0 reports a cost of 0; other rows use the same shifted index as the
                    // label.
                    long cost = (position == 0 ? 0 : costs.get(position - 1));
                    listener.onTipSelected(position, cost);
                    selectedPosition = position;
                    // A full refresh rebinds every row so the previous highlight is cleared too.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the no-tip choice: two costs give three rows, and a null list still
        // yields that single row.
        return (costs != null ? costs.size() + 1 : 1);
    }

    public static class TipViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public TipViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_item_tip);
        }
    }
}
