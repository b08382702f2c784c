package app.text;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Format and Parse Dates.
 */
public class DateConverter {
    
    /************ Constants ****************************************/
    
    public static final String DEFAULT_PATTERN = StringPool.unscrambleString(
        "", 0, 19, 61);
    public static final String PATTERN_ALT_1 = StringPool.unscrambleString(
        "", 19, 24, 32);
    public static final String PATTERN_ALT_2 = StringPool.unscrambleString(
        "", 43, 26, 21);
    public static final String PATTERN_ALT_3 = StringPool.unscrambleString(
        "", 69, 19, 35);
    public static final String PATTERN_ALT_4 = StringPool.unscrambleString(
        "", 88, 21, 50);
    public static final String PATTERN_ALT_5 = StringPool.unscrambleString(
        "", 109, 20, 42);

    static {
        // results are not used
        StringPool.unscrambleString(
        "",
        129, 18, 69);
        StringPool.unscrambleString(
        "",
        147, 24, 111);
    }

    public static final String[] PATTERNS = {
        PATTERN_ALT_1, PATTERN_ALT_2, PATTERN_ALT_3, PATTERN_ALT_4, DEFAULT_PATTERN,
        StringPool.unscrambleString(
        "",
        171, 29, 24),
        StringPool.unscrambleString(
        "",
        200, 29, 65),
        StringPool.unscrambleString(
        "",
        229, 30, 17),
        StringPool.unscrambleString(
        "",
        259, 19, 27),
        StringPool.unscrambleString(
        "",
        278, 16, 92),
        StringPool.unscrambleString(
        "",
        294, 29, 30),
        StringPool.unscrambleString(
        "",
        323, 25, 81),
        StringPool.unscrambleString(
        "",
        348, 13, 10),
        StringPool.unscrambleString(
        "",
        361, 15, 3),
        StringPool.unscrambleString(
        "",
        376, 17, 16),
        StringPool.unscrambleString(
        "",
        393, 15, 118),
        StringPool.unscrambleString(
        "",
        408, 16, 40),
        StringPool.unscrambleString(
        "",
        424, 18, 64),
        StringPool.unscrambleString(
        "",
        442, 18, 37),
        PATTERN_ALT_5
    };
    
    /************ Class Variables **********************************/

    /** 
     * Locale used for SimpleDateFormat
     */
    public static Locale LOCALE = Locale.US;
    
    /************ Instance Variables *******************************/

    /** 
     * Calendar instance
     */
    public Calendar calendar = null;
    
    /************ Static Methods ***********************************/

    /**
     * Pick the parsed date whose pattern fits the length of the string,
     * falling back to the first parsed date.
     */
    public static Date findMatchingDate(Vector patterns, Vector dates, String dateString) {
        if (patterns.size() == 0) {
            return null;
        }
        for (int i = patterns.size()-1; i >= 0; i--) {
            String pattern = (String)patterns.get(i);
            if (pattern.endsWith(StringPool.unscrambleString(
                "", 466, 3, 11))
                && dateString.endsWith("")) {
                String patternBase = pattern.substring(0, pattern.length() - 3);
                String dateBase = dateString.substring(0, dateString.length() - 1);
                if (patternBase.length() == dateBase.length()) {
                    return (Date)dates.get(i);
                }
            }
        }
        return (Date)dates.get(0);
    }
    
    /**
     * Parse a string for a date using a set of patterns.
     *
     * @param dateString The string to be parsed
     * @param patterns An array of patterns used for parsing
     * @return The parsed date
     * @throws ProtocolException if the string cannot be parsed with any pattern
     */
    public static Date parseDate(String dateString, String[] patterns) {
        try {
            Vector patternsList = new Vector();
            Vector dates = new Vector();
            for (int i = 0; i < patterns.length; i++) {
                String pattern = patterns[i];
                Date date = null;
                try {
                    SimpleDateFormat parser = new SimpleDateFormat(pattern, LOCALE);
                    if (pattern.endsWith(StringPool.unscrambleString(
                        "", 460, 3, 36))) {
                        parser.setTimeZone(TimeZone.getTimeZone(
                            StringPool.unscrambleString("", 463, 3, 88)));
                    }
                    date = parser.parse(dateString);
                } catch (Exception ignore) {
                }
                if (date != null) {
                    patternsList.add(patterns[i]);
                    dates.add(date);
                }
            }

            Date date = findMatchingDate(patternsList, dates, dateString);
            if (date != null) {
                return date;
            }
        } catch (Exception e) {
            // handled like an unparseable string by the exception below
        }
        throw new ProtocolException(null, 202,
                StringPool.unscrambleString(
                "",
                469, 36, 22));
    }
    
    /**
     * Format from Date using the specified <code>pattern</code>.
     * 
     * @param date    The date to format
     * @param pattern The pattern to use
     * @return The formatted date
     */
    public static String format2(Date date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, LOCALE).format(date);
        } catch (Exception e) {
            throw new ProtocolException(null, 202,
                StringPool.unscrambleString(
                "",
                505, 40, 12));
        }
    }

    /************ Constructors *************************************/

    /**
     * Create a DateConverter object.
     *
     * @param ms Milliseconds since the epoch used to set the internal calendar object
     */
    public DateConverter(long ms) {
        // set the time under another zone, then restore the original zone
        calendar = Calendar.getInstance();
        TimeZone timeZone = calendar.getTimeZone();
        calendar.setTimeZone(TimeZone.getTimeZone(IntJoiner.decodeValue(545, 3, 9)));
        calendar.setTime(new Date(ms));
        calendar.setTimeZone(timeZone);
    }

    /************ Instance Methods *********************************/

    /**
     * Format the internal date using DEFAULT_PATTERN.
     * 
     * @return The converted date
     */
    @Override
    public String toString() {
        return DateConverter.format2(calendar.getTime(), DEFAULT_PATTERN);
    }

}
