/*
 * Converts server timestamps. format parses text with any pattern and turns a mismatch into null;
 * getTimeAgo parses the fixed SERVER_PATTERN and renders the span up to now as relative text.
 */
package brarevo.minecraft.modsforminecraft.Utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeParse {
    public static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses text with the given pattern; returns null when it does not match.
     */
    public static Date format(String text, String pattern) {
        try {
            // A new formatter is built on each call, in the device's default time zone, because
            // SimpleDateFormat keeps mutable parse state.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns a server time (yyyy-MM-dd HH:mm:ss) into text such as "5 minutes ago".
     */
    public static String getTimeAgo(String time) throws ParseException {
        Date date = new SimpleDateFormat(SERVER_PATTERN).parse(time);
        // Minute resolution rounds short spans down, so a time 40 seconds old reads "0 minutes
        // ago"; unlike format, a bad string throws ParseException to the caller.
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
