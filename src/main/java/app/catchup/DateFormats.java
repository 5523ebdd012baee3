/*
 * Holds one shared SimpleDateFormat with pattern yyyy-MM-dd:HH-mm, set to UTC and the US locale;
 * epoch zero formats as 1970-01-01:00-00.
 */
package app.catchup;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {
    public static final SimpleDateFormat dateFormat;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat = simpleDateFormat;
    }
}
