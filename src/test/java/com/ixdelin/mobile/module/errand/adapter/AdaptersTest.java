/*
 * Renders each errand adapter through AdapterHost and checks what the user sees: texts, text
 * colours, backgrounds, visibility, and the callbacks fired by taps. Selection changes are applied
 * either by the test, through setSelectedPosition followed by refresh(), or by the adapter itself
 * on a tap, which the tip test then lays out without notifying. The order tests rebind a single
 * row across all statuses, so any view a previous status left hidden or shown would fail the next
 * check.
 */
package com.ixdelin.mobile.module.errand.adapter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdelin.mobile.module.errand.R;
import com.ixdelin.mobile.module.errand.model.ErrandChargingRule.SpecialHoursFeeRule.SpecialHours;
import com.ixdelin.mobile.module.errand.model.ErrandOrder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdaptersTest extends AdapterHost {

    /**
     * HIGHLIGHT and MAJOR are colour resource ids, not colours. assertLook resolves them through
     * the activity before comparing.
     */
    private static final int HIGHLIGHT = R.color.text_color_high_light;
    private static final int MAJOR = R.color.r_color_major;

    private static RecyclerView refresh(RecyclerView list) {
        // Rows are only rebound if the change is notified and then a layout pass runs, so this
        // method does both.
        list.getAdapter().notifyDataSetChanged();
        return layOut(list);
    }

    /**
     * Checks a view's text, text colour and background, a colour or a drawable resource.
     */
    private void assertLook(TextView view, String text, int textColor, int background) {
        assertEquals(text, view.getText().toString());
        assertEquals(activity.getColor(textColor), view.getCurrentTextColor());
        Drawable drawn = view.getBackground();
        // A background set from a colour comes back as a ColorDrawable and is compared by its
        // resolved colour. Any other background is compared by the resource id that Robolectric's
        // shadow recorded when the drawable was created.
        if (drawn instanceof ColorDrawable) {
            assertEquals(activity.getColor(background), ((ColorDrawable) drawn).getColor());
        } else {
            assertEquals(background, shadowOf(drawn).getCreatedFromResId());
        }
    }

    /**
     * The text a row's view shows, "shown" for a shown layout, or GONE.
     */
    private static String shown(RecyclerView list, int position, int viewId) {
        View view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
        // isShown is false when the view or any ancestor is not visible, so a child of a hidden
        // container also reports "GONE".
        if (!view.isShown()) {
            return "GONE";
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : "shown";
    }

    @Test
    public void chooseDayHighlightsSelectedDay() {
        // The tests show position 0 highlighted before any selection is made, for this adapter and
        // for ItemTagAdapter.
        ChooseDayAdapter adapter = new ChooseDayAdapter(R.layout.merrand_item_day, Arrays.asList("今天", "明天"));
        RecyclerView list = show(adapter);
        assertLook(text(list, 0, R.id.day), "今天", HIGHLIGHT, R.color.white);
        assertLook(text(list, 1, R.id.day), "明天", MAJOR, R.color.bg_gray);
        adapter.setSelectedPosition(1);
        assertEquals(1, adapter.getSelectedPosition());
        refresh(list);
        assertLook(text(list, 0, R.id.day), "今天", MAJOR, R.color.bg_gray);
        assertLook(text(list, 1, R.id.day), "明天", HIGHLIGHT, R.color.white);
    }

    @Test
    public void chooseDayTimeShowsSlotsAndTintsSelectedCheck() {
        ChooseDayTimeAdapter adapter = new ChooseDayTimeAdapter(R.layout.merrand_item_time);
        adapter.setNewData(Arrays.asList(new GregorianCalendar(2026, 11, 12, 9, 30).getTimeInMillis(),
                new GregorianCalendar(2026, 11, 12, 14, 5).getTimeInMillis()));
        RecyclerView list = show(adapter);
        assertEquals("09:30", shown(list, 0, R.id.time));
        assertEquals("14:05", shown(list, 1, R.id.time));
        assertEquals(R.mipmap.ic_pay_normal, shadowOf(check(list, 1)).getCreatedFromResId());
        adapter.setSelectedPosition(1);
        refresh(list);
        assertEquals(R.mipmap.ic_pay_normal, shadowOf(check(list, 0)).getCreatedFromResId());
        assertEquals(R.mipmap.ic_pay_selected, shadowOf(check(list, 1)).getCreatedFromResId());
        // The selected check box is tinted with the resolved highlight colour in SRC_ATOP mode, on
        // top of swapping its drawable from ic_pay_normal to ic_pay_selected.
        assertEquals(new PorterDuffColorFilter(activity.getColor(HIGHLIGHT), PorterDuff.Mode.SRC_ATOP),
                check(list, 1).getColorFilter());
    }

    private static Drawable check(RecyclerView list, int position) {
        return ((CheckBox) text(list, position, R.id.checkbox)).getButtonDrawable();
    }

    @Test
    public void itemTagHighlightsSelectedTag() {
        ItemTagAdapter adapter = new ItemTagAdapter(R.layout.merrand_item_tag, Arrays.asList("文件", "食品"));
        RecyclerView list = show(adapter);
        assertLook(text(list, 0, R.id.tv_tab_item), "文件", HIGHLIGHT, R.drawable.bg_btn_highlight_stroke_corner_no_padding);
        assertLook(text(list, 1, R.id.tv_tab_item), "食品", MAJOR, R.drawable.bg_btn_cancel_stroke_corner_no_padding);
        adapter.setSelectedPosition(1);
        refresh(list);
        assertLook(text(list, 0, R.id.tv_tab_item), "文件", MAJOR, R.drawable.bg_btn_cancel_stroke_corner_no_padding);
        assertLook(text(list, 1, R.id.tv_tab_item), "食品", HIGHLIGHT, R.drawable.bg_btn_highlight_stroke_corner_no_padding);
    }

    @Test
    public void orderShowsSendAndBuyOrders() {
        // A buy order with buyAddressType 2 shows "东门超市" from buyAddress where the type 1 rows
        // show "就近购买".
        ErrandOrder buyAtAddress = order(2, 2);
        buyAtAddress.setBuyAddressType(2);
        OrderAdapter adapter = new OrderAdapter(R.layout.merrand_item_order);
        adapter.setNewData(Arrays.asList(order(1, 1), order(2, 1), buyAtAddress));
        RecyclerView list = show(adapter);
        List<String> send = new ArrayList<>();
        List<String> buy = new ArrayList<>();
        // The ids are read in this order for both rows, so the two expected lists below must
        // follow it.
        for (int id : new int[]{R.id.tv_item_name, R.id.layout_from_where_info, R.id.tv_get_from_where, R.id.tv_person_from_where,
                R.id.tv_phone_from_where, R.id.tv_buy_type_near, R.id.tv_location_go_to, R.id.tv_person_go_to,
                R.id.tv_phone_go_to, R.id.tv_item_order_time}) {
            send.add(shown(list, 0, id));
            buy.add(shown(list, 1, id));
        }
        assertEquals(Arrays.asList("文件 | 5公斤以内", "shown", "人民路1号", "张三", "13800000001", "GONE",
                "解放路2号", "李四", "13800000002", "2026-12-12 08:05"), send);
        // The buy row hides layout_from_where_info and the three pickup texts, and shows "两瓶水"
        // without the weight suffix a send order gets.
        assertEquals(Arrays.asList("两瓶水", "GONE", "GONE", "GONE", "GONE", "就近购买",
                "解放路2号", "李四", "13800000002", "2026-12-12 08:05"), buy);
        assertEquals("东门超市", shown(list, 2, R.id.tv_buy_type_near));
        assertLook(text(list, 0, R.id.tv_label_help_buy), "帮我送", R.color.errand_from_where, R.drawable.bg_help_send_corner);
        assertLook(text(list, 1, R.id.tv_label_help_buy), "帮我买", R.color.errand_go_to, R.drawable.bg_help_buy_corner);
    }

    @Test
    public void orderStatusSetsStateAndActionsOnARecycledRow() {
        // Rows are indexed by status minus 1; each holds the status text, the normal action and
        // the highlighted action.
        String[][] expected = {{"待支付", "取消订单", "去支付"}, {"待接单", "申请退款", "GONE"},
                {"已取消", "删除订单", "再来一单"}, {"待取货", "联系骑手", "GONE"}, {"配送中", "联系骑手", "GONE"},
                {"已完成", "删除订单", "再来一单"}, {"已完成", "GONE", "GONE"}};
        OrderAdapter adapter = new OrderAdapter(R.layout.merrand_item_order);
        RecyclerView list = show(adapter);
        for (int status = 1; status <= 7; status++) {
            // The same RecyclerView and row are bound again for every status, so the adapter must
            // set each view's text and visibility on every bind. Status 7, for example, has to
            // hide the "删除订单" button that status 6 showed.
            adapter.setNewData(Collections.singletonList(order(1, status)));
            layOut(list);
            assertEquals("status " + status, Arrays.asList(expected[status - 1]), Arrays.asList(shown(list, 0, R.id.tv_item_status),
                    shown(list, 0, R.id.tv_item_order_action_normal), shown(list, 0, R.id.tv_item_order_action_high_light)));
        }
    }

    @Test
    public void orderActionTapsReachChildClickListenerWithPosition() {
        List<String> taps = new ArrayList<>();
        OrderAdapter adapter = new OrderAdapter(R.layout.merrand_item_order);
        adapter.setOnItemChildClickListener((clicked, view, position) -> taps.add(view.getId() + "@" + position));
        // Row 1 is status 1, the only status whose expected row shows both action buttons, so both
        // taps can land.
        adapter.setNewData(Arrays.asList(order(1, 2), order(2, 1)));
        RecyclerView list = show(adapter);
        text(list, 1, R.id.tv_item_order_action_high_light).performClick();
        text(list, 1, R.id.tv_item_order_action_normal).performClick();
        // Each entry pairs the tapped view id with the adapter position, and entries appear in tap
        // order.
        assertEquals(Arrays.asList(R.id.tv_item_order_action_high_light + "@1", R.id.tv_item_order_action_normal + "@1"), taps);
    }

    @Test
    public void periodOfTimeShowsRangeAndFee() {
        SpecialHours period = new SpecialHours();
        period.setStart(new GregorianCalendar(2026, 11, 12, 22, 0).getTimeInMillis());
        // The range crosses midnight. formatTime keeps only HH:mm, so the row reads "22:00-06:30"
        // with no day shown.
        period.setEnd(new GregorianCalendar(2026, 11, 13, 6, 30).getTimeInMillis());
        // 250 fen becomes "2.50" through PriceFormatUtil.formatPrice; the "+" and "元" come from
        // the adapter.
        period.setSpecialHoursFee(250);
        RecyclerView list = show(new PeriodOfTimeAdapter(R.layout.merrand_item_period, Collections.singletonList(period)));
        assertEquals("22:00-06:30", shown(list, 0, R.id.tv_time));
        assertEquals("+2.50元", shown(list, 0, R.id.tv_fee));
    }

    @Test
    public void tabPagerShowsCallerFragmentsAgainAfterNotify() {
        // A mutable list lets the test replace a fragment inside the same list the adapter was
        // given.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(new Fragment(), new Fragment()));
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id because the fragment manager adds page fragments into a container
        // found by that id.
        pager.setId(View.generateViewId());
        pager.setAdapter(new TabPagerAdapter(activity.getSupportFragmentManager(), fragments, Arrays.asList("帮我送", "帮我买")));
        activity.setContentView(pager);
        layOut(pager);
        assertTrue(fragments.get(0).isAdded());
        assertEquals("帮我买", pager.getAdapter().getPageTitle(1));
        Fragment old = fragments.set(0, new Fragment());
        // After notify, the old fragment must be removed and the fragment now held by the caller's
        // list added. This shows that the adapter reads the list it was given, not a copy.
        pager.getAdapter().notifyDataSetChanged();
        layOut(pager);
        assertFalse(old.isAdded());
        assertTrue(fragments.get(0).isAdded());
        // With a null titles list the page title is "" rather than an exception.
        assertEquals("", new TabPagerAdapter(activity.getSupportFragmentManager(), fragments, null).getPageTitle(0));
    }

    @Test
    public void tipShowsCostsAndMovesHighlightToTappedRow() {
        List<String> told = new ArrayList<>();
        // TipAdapter puts a "不加了" row at position 0 ahead of the costs, so two costs give three
        // rows. The listener receives the row position and the cost in fen, which is 0 for that
        // first row.
        RecyclerView list = show(new TipAdapter(Arrays.asList(100L, 250L), activity, (position, cost) -> told.add(position + ":" + cost)));
        int selected = R.drawable.bg_btn_highlight_stroke_corner;
        int normal = R.drawable.bg_btn_cancel_stroke_corner;
        assertLook(text(list, 0, R.id.tv_item_tip), "不加了", HIGHLIGHT, selected);
        assertLook(text(list, 1, R.id.tv_item_tip), "1.00元", MAJOR, normal);
        assertLook(text(list, 2, R.id.tv_item_tip), "2.50元", MAJOR, normal);
        // The tap alone moves the highlight: the adapter notifies itself, so only a layout pass
        // follows before the checks.
        text(list, 2, R.id.tv_item_tip).performClick();
        layOut(list);
        assertLook(text(list, 0, R.id.tv_item_tip), "不加了", MAJOR, normal);
        assertLook(text(list, 2, R.id.tv_item_tip), "2.50元", HIGHLIGHT, selected);
        text(list, 0, R.id.tv_item_tip).performClick();
        // Tapping row 2 reports 250 and tapping row 0 reports 0, in tap order.
        assertEquals(Arrays.asList("2:250", "0:0"), told);
    }
}
