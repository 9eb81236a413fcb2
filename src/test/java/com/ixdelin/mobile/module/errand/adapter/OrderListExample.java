/*
 * Runnable demo of an order list: it binds a send order awaiting payment and a buy order in status
 * 4, prints the visible texts of each row, then taps row 1's normal action. The tap goes through
 * the child click listener, which prints the tapped text and the position.
 */
package com.ixdelin.mobile.module.errand.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelin.mobile.module.errand.R;

import org.junit.Test;

import java.util.Arrays;

/**
 * Example of a caller, an order list screen: `mvn test -Dtest=OrderListExample` prints its rows.
 */
public class OrderListExample extends AdapterHost {

    @Test
    public void run() {
        OrderAdapter adapter = new OrderAdapter(R.layout.merrand_item_order);
        // Per AdaptersTest, status 4 shows "待取货" with a "联系骑手" action, so the tap below prints
        // that text for order 1.
        adapter.setNewData(Arrays.asList(order(1, 1), order(2, 4)));
        adapter.setOnItemChildClickListener((clicked, view, position) ->
                System.out.println("tapped " + ((TextView) view).getText() + " of order " + position));
        RecyclerView list = show(adapter);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Row holders exist only because show() has already laid the list out.
            System.out.println("order " + position + ":" + shownTexts(list.findViewHolderForAdapterPosition(position).itemView));
        }
        text(list, 1, R.id.tv_item_order_action_normal).performClick();
    }

    private static String shownTexts(View view) {
        // A hidden view ends the walk, so nothing inside a hidden container is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Check boxes and buttons are TextViews too, so their labels are printed as well.
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        // Expects every visible view that is not a TextView to be a ViewGroup, and visits its
        // children depth-first in layout order.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
