/*
 * Shared base for the errand adapter tests under Robolectric. A fresh activity is built before
 * each test, and show() puts an adapter in a full-screen RecyclerView and lays it out so that its
 * rows are bound. order() builds a fixed ErrandOrder whose field values the subclasses compare
 * against the rendered text.
 */
package com.ixdelin.mobile.module.errand.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdelin.mobile.module.errand.model.ErrandOrder;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

/**
 * Sets adapters on views of a FragmentActivity and lays them out, as a screen of the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterHost {

    protected FragmentActivity activity;

    @Before
    public void startActivity() {
        // setup() runs the activity through create, start and resume, so the later setContentView
        // and inflation happen in a live activity, and no state carries over between tests.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    protected RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        // Without a layout manager the RecyclerView creates no children, and
        // findViewHolderForAdapterPosition would find nothing.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return layOut(list);
    }

    protected static <V extends View> V layOut(V view) {
        // An exact 1080 by 1920 size ensures a pass really lays out rows. Only rows that fit on
        // screen get view holders, which is why the tests keep their lists to a few rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    protected static TextView text(RecyclerView list, int position, int viewId) {
        // Throws NullPointerException when the position has no laid-out holder, for example after
        // notifyDataSetChanged with no layout pass since.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /**
     * A send (type 1) or buy order created on 2026-12-12 08:05 in the default zone.
     */
    protected static ErrandOrder order(int type, int status) {
        ErrandOrder order = new ErrandOrder();
        order.setType(type);
        order.setStatus(status);
        order.setSendGoodsType("文件");
        order.setSendGoodsMaxWeight(5);
        order.setSendPickUpAddress("人民路1号");
        order.setSendPickUpName("张三");
        order.setSendPickUpPhone("13800000001");
        order.setBuyGoodsInfo("两瓶水");
        order.setBuyAddressType(1);
        order.setBuyAddress("东门超市");
        order.setReceiverAddress("解放路2号");
        order.setReceiverName("李四");
        order.setReceiverPhone("13800000002");
        // GregorianCalendar months are zero-based, so 11 is December. The time is read in the
        // default zone, the same zone formatDate uses, so the expected "2026-12-12 08:05" holds in
        // any zone.
        order.setCreatedAt(new GregorianCalendar(2026, 11, 12, 8, 5).getTimeInMillis());
        return order;
    }
}
