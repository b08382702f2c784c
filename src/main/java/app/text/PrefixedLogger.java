package app.text;

public class PrefixedLogger extends AbstractLogger {
    public LogTarget logger;

    // Forwards to the wrapped logger with a prefixed tag and a fixed message text.
    @Override
    public void log(int level, String tag, String msg) {
        LogTarget target = logger;
        if (target != null) {
            target.log(level, SdkUtils.unscrambleString("",
                    0, 11, 52) + tag,
                    SdkUtils.unscrambleString("",
                    11, 8, 122));
        }
    }
}
