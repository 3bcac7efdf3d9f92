/*
 * Converts between Date objects, millisecond timestamps and formatted strings, and turns a past
 * seconds timestamp into Chinese relative-time text. Each method builds its own SimpleDateFormat,
 * DecimalFormat or Calendar on every call, so no formatter state is shared between calls. Both the
 * formatters and the Calendar use the default time zone and locale. The methods that take a
 * pattern fall back to yyyy-MM-dd HH:mm:ss when it is null or empty, and the two parse methods
 * return 0 instead of throwing on a parse failure.
 */
package com.jalvabex.work.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static SimpleDateFormat sdf;

    /**
     * 获取当前系统时间 yyyy年MM月dd日 HH时mm分
     */
    public static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
        return formatter.format(new Date());
    }

    /**
     * 根据日期格式获取毫秒值，解析失败返回0
     * @param time yyyy-MM-dd HH:mm
     */
    public static long getMilliseTime(String time){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return formatter.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A result of 0 is also what a successful parse of the epoch instant returns, so
            // callers cannot tell a failure from that value.
            return 0L;
        }
    }

    /**
     * 转标准时间
     * @param time 秒级时间戳
     */
    public String getStandardDate(long time) {
        StringBuffer sb = new StringBuffer();
        // Elapsed milliseconds since the input, which is given in seconds and so multiplied by
        // 1000; t is negative when the time lies in the future.
        long t = System.currentTimeMillis() - (time*1000);

        long osc = (long) Math.ceil(t/1000);
        long fen = t/60;
        // For t = 150000: fen = 2500 and df = ceil(2.5) = 3. Then xs = ceil(41 / 1000f) = 1, tian
        // = 1 and yue = 0, because each long division before the float step drops the remainder.
        long df = (long) Math.ceil(fen/1000f);/*分钟数,Math.ceil 向上取整 */
        long xs = (long) Math.ceil(fen/60/1000f);/*小时数*/
        long tian = (long) Math.ceil(t/24/60/60/1000f);
        long yue = (long) Math.ceil(t/30/24/60/60/1000f);
        long nian = (long) Math.ceil(t/12/30/24/60/60/1000f);

        Calendar calendar = Calendar.getInstance();
        // The calendar fields are read only by the case for twelve or more months, and they use
        // the default time zone.
        calendar.setTimeInMillis(time * 1000);
        long year = calendar.get(Calendar.YEAR);
        long month = calendar.get(Calendar.MONTH) + 1;
        long d = calendar.get(Calendar.DATE);
        long h = calendar.get(Calendar.HOUR_OF_DAY);
        long m = calendar.get(Calendar.MINUTE);

        // The branches run from coarse to fine, and yue - 1 > 0 means yue is at least 2. With the
        // example above, only the minute branch runs and the result is "3分钟". When df is 1 or less
        // (about a minute or less, or a future time), nothing is appended and the method returns
        // an empty string.
        if (yue - 1 > 0) {
            if(yue >= 12){
                // No field is zero-padded, so month 5 and minute 5 print as ".5." and ":5".
                sb.append(year +"."+ month +"."+ d + " " + h  +":"+ m);
            } else
                sb.append(yue + "个月");
        } else if(tian - 1 > 0) {
            if (tian >= 30){
                sb.append("1个月");
            } else{
                sb.append(tian + "天");
            }

        } else if (xs - 1 > 0){
            if(xs >= 24){
                sb.append("1天");
            } else
                sb.append(xs + "个小时");
        } else if (df - 1 > 0){
            if(df == 60){
                sb.append("1个小时");
            } else {
                sb.append(df +"分钟");
            }
        }
        return sb.toString();

    }

    public static String getObjToString(Object obj, String format) {
        DecimalFormat df = new DecimalFormat(format);
        // HALF_UP rounds ties away from zero: 2.5 with the pattern "0" gives "3", where
        // DecimalFormat's default HALF_EVEN would give "2".
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(obj);
    }

    /**
     * 根据时间戳获取字符串日期
     *
     * @param timestamp ms
     * @param format 为空时使用 yyyy-MM-dd HH:mm:ss
     */
    public static String timeStamp2Date(long timestamp, String format) {
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Here the timestamp is in milliseconds, unlike getStandardDate, which takes seconds.
        return sdf.format(new Date(timestamp));

    }

    public static String getDateStr(Date date, String format){
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        String dateStr = dateFormat.format(date);
        return dateStr;

    }

    /**
     * 字符串日期转时间戳，解析失败返回0
     * @param date 日期字符串
     * @param format 为空时使用 yyyy-MM-dd HH:mm:ss
     */
    public static long date2TimeStamp(String date, String format){
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
