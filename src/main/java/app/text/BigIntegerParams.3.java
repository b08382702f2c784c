/*
 * Maps a supported mode number to a state code stored in a lazily created KeyInfo, optionally also
 * recording the mode as current.
 */
package app.text;

public class BigIntegerParams extends BaseParams {
    public KeyInfo input = null;

    public void setMode(int mode, boolean check) {
        int k;
        // Only modes 23, 24, 25, 29 and 30 are accepted; for example, 29 gives state 5.
        switch (mode) {
            case 23:
                k = 0;
                break;
            case 24:
                k = 1;
                break;
            case 25:
                k = 2;
                break;
            case 29:
                k = 5;
                break;
            case 30:
                k = 6;
                break;
            default:
                throw new ApiException(0, SdkUtils.unscrambleString("", 12572, 25, 16));

        }
        if (input == null) {
            input = new KeyInfo();
        }
        input.state = k;
        // When check is false, the state changes but currentMode keeps its old value.
        if (check) {
            currentMode = mode;
        }
    }
}
