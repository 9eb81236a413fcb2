/*
 * Binds errand orders to list rows in two passes: first by order type, filling either the send
 * layout with pickup and receiver details or the buy layout with goods info and purchase place,
 * then by status, choosing the status text and which of two action buttons show. Both action
 * buttons are registered as child click targets, so the hosting screen handles them through the
 * base adapter's child click listener and tells them apart by view id.
 */
package com.ixdelin.mobile.module.errand.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdelin.mobile.module.common.utils.DateFormatUtil;
import com.ixdelin.mobile.module.errand.R;
import com.ixdelin.mobile.module.errand.model.ErrandOrder;

import java.util.Date;

public class OrderAdapter extends BaseQuickAdapter<ErrandOrder, BaseViewHolder> {


    public OrderAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandOrder item) {
        bindOrder(helper, item);
    }

    protected void bindOrder(BaseViewHolder holder, ErrandOrder order) {
        // Type 1 is the send flow; any other type value falls to the buy branch.
        if (order.getType() == 1) {
            //help send folks
            holder.setText(R.id.tv_label_help_buy, "帮我送");
            holder.setTextColor(R.id.tv_label_help_buy, mContext.getResources().getColor(R.color.errand_from_where));
            holder.setBackgroundRes(R.id.tv_label_help_buy, R.drawable.bg_help_send_corner);
            // The errand_item_info string takes goods type then max weight as its two format
            // arguments.
            holder.setText(R.id.tv_item_name, String.format(mContext.getResources().getString(R.string.errand_item_info), order.getSendGoodsType(), order.getSendGoodsMaxWeight()));
            holder.setText(R.id.tv_get_from_where, order.getSendPickUpAddress());
            holder.setText(R.id.tv_person_from_where, order.getSendPickUpName());
            holder.setText(R.id.tv_phone_from_where, order.getSendPickUpPhone());
            holder.setText(R.id.tv_location_go_to, order.getReceiverAddress());
            holder.setText(R.id.tv_person_go_to, order.getReceiverName());
            holder.setText(R.id.tv_phone_go_to, order.getReceiverPhone());
            // setGone with false hides the view and true shows it, so a send row hides the
            // near-purchase line and shows the pickup block.
            holder.setGone(R.id.tv_buy_type_near, false);
            holder.setGone(R.id.layout_from_where_info, true);
        } else {
            //help buy folks
            holder.setText(R.id.tv_label_help_buy, "帮我买");
            holder.setTextColor(R.id.tv_label_help_buy, mContext.getResources().getColor(R.color.errand_go_to));
            holder.setBackgroundRes(R.id.tv_label_help_buy, R.drawable.bg_help_buy_corner);
            holder.setText(R.id.tv_item_name, order.getBuyGoodsInfo());
            // The reverse of the send branch: pickup block hidden, purchase-place line shown. Each
            // branch sets both views, so a recycled row from the other type does not keep the
            // wrong layout.
            holder.setGone(R.id.layout_from_where_info, false);
            holder.setGone(R.id.tv_buy_type_near, true);
            // Buy address type 1 shows a fixed nearby-purchase label instead of a specific
            // address.
            if (order.getBuyAddressType() == 1)
                holder.setText(R.id.tv_buy_type_near, "就近购买");
            else
                holder.setText(R.id.tv_buy_type_near, order.getBuyAddress());
            holder.setText(R.id.tv_location_go_to, order.getReceiverAddress());
            holder.setText(R.id.tv_person_go_to, order.getReceiverName());
            holder.setText(R.id.tv_phone_go_to, order.getReceiverPhone());
        }

        // getCreatedAt is taken as epoch milliseconds for the Date.
        holder.setText(R.id.tv_item_order_time, DateFormatUtil.formatDate(new Date(order.getCreatedAt())));

        // Registering here lets the adapter's item child click listener receive taps on these two
        // views.
        holder.addOnClickListener(R.id.tv_item_order_action_normal);
        holder.addOnClickListener(R.id.tv_item_order_action_high_light);
        TextView actionNormalTv = holder.getView(R.id.tv_item_order_action_normal);
        TextView actionHighLightTv = holder.getView(R.id.tv_item_order_action_high_light);
        TextView orderStateTv = holder.getView(R.id.tv_item_status);
        // Both buttons are hidden first so each status branch shows only what it needs; a status
        // outside 1 to 6 leaves both hidden.
        holder.setGone(R.id.tv_item_order_action_normal, false);
        holder.setGone(R.id.tv_item_order_action_high_light, false);

        // Status 1, awaiting payment: cancel on the normal button, pay on the highlighted one.
        if (order.getStatus() == 1) {
            //wait for pay
            orderStateTv.setText(mContext.getResources().getString(R.string.errand_order_state_wait_pay));
            actionNormalTv.setVisibility(View.VISIBLE);
            actionHighLightTv.setVisibility(View.VISIBLE);
            actionNormalTv.setText(mContext.getResources().getString(R.string.errand_order_action_cancel_order));
            actionHighLightTv.setText(mContext.getResources().getString(R.string.errand_order_action_pay));
        } else if (order.getStatus() == 2) {
            //pay done, wait for rider get goods
            orderStateTv.setText(mContext.getResources().getString(R.string.errand_order_state_wait_get));
            // Statuses 2, 4 and 5 show only the normal button: refund request for 2, contact rider
            // for 4 and 5.
            actionNormalTv.setVisibility(View.VISIBLE);
            actionNormalTv.setText(mContext.getResources().getString(R.string.errand_order_action_apply_refund));
        } else if (order.getStatus() == 3) {
            //order cancel
            orderStateTv.setText(mContext.getResources().getString(R.string.errand_order_state_canceled));
            // Statuses 3 and 6 share the same pair of actions, delete and buy again.
            actionNormalTv.setVisibility(View.VISIBLE);
            actionHighLightTv.setVisibility(View.VISIBLE);
            actionNormalTv.setText(mContext.getResources().getString(R.string.errand_order_action_delete_order));
            actionHighLightTv.setText(mContext.getResources().getString(R.string.errand_order_action_rebuy));
        } else if (order.getStatus() == 4) {
            //wait for pick up
            orderStateTv.setText(mContext.getResources().getString(R.string.errand_order_state_wait_pick_up));
            actionNormalTv.setVisibility(View.VISIBLE);
            actionNormalTv.setText(mContext.getResources().getString(R.string.errand_order_action_contact_rider));
        } else if (order.getStatus() == 5) {
            //in distribution
            orderStateTv.setText(mContext.getResources().getString(R.string.errand_order_state_distribution));
            actionNormalTv.setVisibility(View.VISIBLE);
            actionNormalTv.setText(mContext.getResources().getString(R.string.errand_order_action_contact_rider));
        } else if (order.getStatus() == 6) {
            //order  finished
            orderStateTv.setText(mContext.getResources().getString(R.string.errand_order_state_finished));
            actionNormalTv.setVisibility(View.VISIBLE);
            actionHighLightTv.setVisibility(View.VISIBLE);
            actionNormalTv.setText(mContext.getResources().getString(R.string.errand_order_action_delete_order));
            actionHighLightTv.setText(mContext.getResources().getString(R.string.errand_order_action_rebuy));
        }
    }
}
