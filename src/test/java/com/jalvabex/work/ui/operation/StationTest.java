/*
 * Robolectric tests that drive the power station screens, each against a server started for that
 * test and a user signed in with the operation role. stationFromTheWorkOrder goes from a work
 * order's detail to the station's base info. From base info it opens the collector, inverter and
 * survey screens in turn and checks the texts each one shows. dayAndMonthCharts reads the charts'
 * private data and marker fields by reflection to check point counts and values. It then switches
 * to another month through the picker dialog and touches the month chart so that its marker
 * appears.
 */
package com.jalvabex.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.operation.activity.TimeoutOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** J31: a power station's base info, collector, inverter strings, generation charts and survey photos. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {

    /**
     * The server is started before the sign-in step and stopped again in tearDown, so each test
     * runs against its own server run.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_operation");
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    /**
     * Looks the field up on the runtime class only, because getDeclaredField does not search
     * superclasses. It makes the field accessible before reading it.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The points a chart was given to draw. */
    private static List<Entry> points(View chart) throws Exception {
        // A chart with no data yet yields an empty list instead of null, so the polling conditions
        // can compare sizes while the data loads. Only the first data set's entries are returned.
        LineData data = (LineData) field(chart, "data");
        return data == null ? new ArrayList<>() : data.getDataSets().get(0).getEntries();
    }

    private static void draw(View v) {
        // The view must already be laid out: a zero width or height makes Bitmap.createBitmap
        // throw, which is why the month test lays the screen out first.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Depth-first walk that appends each NumberPicker under v to out in child order and returns
     * that same list. A picker's own children are not searched. The month test treats the first
     * picker found as the year and the second as the month.
     */
    private static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Clicks the view with the given id, waits up to 3000 ms for the next started intent and
     * returns the activity that AppDriver.follow opens for it.
     */
    private static Activity next(Activity from, int id) throws Exception {
        AppDriver.click(from, id);
        return AppDriver.follow(AppDriver.nextStarted(3000));
    }

    @Test
    public void stationFromTheWorkOrder() throws Exception {
        Activity order = AppDriver.launch(TimeoutOrderDetailActivity.class, new Intent().putExtra("id", "5001"));
        assertTrue(Oam.waitFor(() -> "PS1001".equals(Oam.text(order, R.id.tv_station_code)), 3000));
        // The collector, inverter and survey screens below are all opened from base, not from the
        // screen before them.
        Activity base = next(order, R.id.tv_show_base_info);
        assertTrue(Oam.waitFor(() -> "5500W".equals(Oam.text(base, R.id.tv_station_install)), 3000));
        assertEquals("江苏省 苏州市 昆山市 玉山镇城北村8号", Oam.text(base, R.id.tv_station_address));

        Activity cj = next(base, R.id.ll_cj_info);
        assertEquals("CJ2022001", Oam.text(cj, R.id.tv_device_code));
        assertEquals("正常", Oam.text(cj, R.id.tv_warning_status));

        Activity nb = next(base, R.id.ll_nb_info);
        assertEquals("NB2022001", Oam.text(nb, R.id.tv_device_code));
        assertEquals("18.6kWh", Oam.text(nb, R.id.tv_today_power));
        assertEquals("9876.4kWh", Oam.text(nb, R.id.tv_month_power));
        assertEquals("在线", Oam.text(nb, R.id.tv_remarks));
        // The inverter's string readings come back as ten rows. Row 0 carries the voltage and row
        // 1 the current that the next two checks read.
        List<View> strings = Oam.rows(nb.findViewById(R.id.recycler_view));
        assertEquals(10, strings.size());
        assertEquals("380.2V", Oam.text(strings.get(0), R.id.tv_upv_num));
        assertEquals("8.0A", Oam.text(strings.get(1), R.id.tv_ipv_num));

        Activity survey = next(base, R.id.tv_show_survey_info);
        List<View> sections = Oam.rows(survey.findViewById(R.id.rv_img));
        assertEquals(5, sections.size());
        assertEquals("组件安装整体图片：", Oam.text(sections.get(2), R.id.tv_name));
        // The third survey section's nested photo grid holds exactly one photo.
        assertEquals(1, ((RecyclerView) sections.get(2).findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void dayAndMonthCharts() throws Exception {
        Activity data = AppDriver.launch(com.jalvabex.work.ui.operation.activity.StationDataInfoActivity.class,
                new Intent().putExtra("psGuid", "ps-1001"));
        View day = data.findViewById(R.id.lc_day_view), month = data.findViewById(R.id.lc_month_view);
        // Waits for 24 day points, one per hour, and for one month point per day elapsed in the
        // current month; on the 15th, for example, that is 15. A reflection error while a chart is
        // still building counts as not ready.
        assertTrue(Oam.waitFor(() -> {
            try {
                return points(day).size() == 24 && points(month).size() == LocalDate.now().getDayOfMonth();
            } catch (Exception e) {
                return false;
            }
        }, 3000));
        // The point at index 3 must be exactly zero, and the point at index 12 must be above zero.
        assertEquals(0f, points(day).get(3).getY(), 0f);
        assertTrue("midday generation", points(day).get(12).getY() > 0);

        // Another month from the picker: one point a day.
        AppDriver.click(data, R.id.tv_month);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> w = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // February 2024 falls in a leap year, so after confirming, the month chart must hold 29
        // points and the title must show 2024-02.
        w.get(0).setValue(2024);
        w.get(1).setValue(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Oam.waitFor(() -> {
            try {
                return points(month).size() == 29;
            } catch (Exception e) {
                return false;
            }
        }, 3000));
        assertEquals("2024-02月发电量", Oam.text(data, R.id.tv_month));
        // The month chart's x values start at day 1, not 0.
        assertEquals(1f, points(month).get(0).getX(), 0f);

        // Touching the month chart marks that day's output.
        Oam.layout(data);
        // The chart needs a size before it can draw. The touch lands 5 px inside its right edge at
        // mid height, near the last days shown.
        draw(month);
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, month.getWidth() - 5, month.getHeight() / 2f, 0));
        // The second draw comes after the touch, so the marker is read after a render that
        // includes the touch.
        draw(month);
        View marker = (View) field(month, "marker");
        assertTrue(Oam.text(marker, R.id.tv_title), Oam.text(marker, R.id.tv_title).endsWith("日发电量"));
    }
}
