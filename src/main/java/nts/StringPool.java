/*
 * Static helpers shared across the SDK, with no instance state. They cover four areas: parsing
 * CRLF-delimited header text into HeaderField lists, pushing bytes through Packet, BlockCipher and
 * Cipher transforms into a ByteSink, styling Android views from the SDK customization objects, and
 * producing most literal text at run time through unscrambleString. Some helpers read shared
 * global state: BaseHandler.strictMode gates every cipher helper, and GlobalState.instance
 * supplies the UI customization and application context. The styling helpers build on each other:
 * styleButton, styleTextBox and styleLabel end in styleTextView, loadTypeface and tintDrawable.
 */
package nts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nsoftware.ipworks3ds.sdk.R;
import com.nsoftware.ipworks3ds.sdk.core.ClientMultiSelectChallengeListener;
import com.nsoftware.ipworks3ds.sdk.core.ClientOutOfBandChallengeListener;
import com.nsoftware.ipworks3ds.sdk.core.ClientSingleSelectorChallengeListener;
import com.nsoftware.ipworks3ds.sdk.core.ClientTextChallengeListener;
import com.nsoftware.ipworks3ds.sdk.core.ClientWebChallengeListener;
import com.nsoftware.ipworks3ds.sdk.core.SDKToolbarLayout;
import com.nsoftware.ipworks3ds.sdk.customization.ButtonCustomization;
import com.nsoftware.ipworks3ds.sdk.customization.LabelCustomization;
import com.nsoftware.ipworks3ds.sdk.customization.TextBoxCustomization;
import com.nsoftware.ipworks3ds.sdk.customization.ToolbarCustomization;
import com.nsoftware.ipworks3ds.sdk.customization.UiCustomization;
import com.nsoftware.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringPool {
    /**
     * Returns null rather than throwing for anything unusable: null, empty text, text without a
     * leading '#', or text Color.parseColor rejects. Named colours such as "red" also give null,
     * because of the '#' check.
     */
    public static Integer parseColorOrNull(String color) {
        // Only "#RRGGBB" / "#AARRGGBB" style input reaches Color.parseColor; callers treat null as
        // "leave the current colour unchanged".
        if (color != null &&
            color.length() > 0 && color.charAt(0) == '#') {
            try {
                return Color.parseColor(color);
            } catch (Exception ex) {
                // not a valid color
            }
        }
        return null;
    }

    public static byte[] encryptBytes(byte[] data, byte[] key) throws Exception {
        // While strict mode is on, the helper refuses to run and throws code 0. The key spec and
        // transformation names are produced by unscrambleString at call time.
        if (BaseHandler.strictMode) {
            throw new ProtocolException(null, 0, unscrambleString("", 0, 67, 119));
        } else {
            SecretKeySpec keySpec = new SecretKeySpec(key, unscrambleString("", 67, 3, 62));
            Cipher cipher = Cipher.getInstance(unscrambleString("", 70, 3, 41));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // doFinal encrypts the whole input in one call, so data must fit in memory and no
            // streaming state is kept between calls.
            return cipher.doFinal(data);
        }
    }

    public static void sendEncodedHex(String input, ByteSink sink) {
        // Odd-length input is dropped silently and nothing is written to the sink, so callers
        // cannot tell it from success.
        if (input.length() % 2 != 0) {
            return;
        }
        byte[] converted = ArrayCopies.convert(8, input.getBytes());
        sink.write(converted);
    }

    public static String getHeaderValue(String headerLine) {
        // A line starting with a space or tab is a folded continuation, so the whole line is its
        // value and it has no name (see getHeaderName).
        if (headerLine.length() == 0 || isWhitespace(headerLine.charAt(0))) {
            return headerLine.substring(0);
        }

        int start = headerLine.indexOf("");
        if (start != -1) {
            return headerLine.substring(start + 2);
        }

        start = headerLine.indexOf(':');
        return start == -1 ? "" : headerLine.substring(start + 1);
    }

    public static String getHeaderName(String headerLine) {
        // Continuation lines carry no name. Otherwise the name is everything before the first
        // colon, or the whole line if there is none; for example "Content-Type: x" gives
        // "Content-Type" with no trimming.
        if (headerLine.length() == 0 || isWhitespace(headerLine.charAt(0))) {
            return "";
        }

        int colonIndex = headerLine.indexOf(':');
        return headerLine.substring(0, colonIndex == -1 ? headerLine.length() : colonIndex);
    }

    public static boolean isHexString(String input) {
        // Hex text must come in pairs of digits, so "abc" fails at once. An empty string passes,
        // because its length is even and the loop never runs.
        if (input.length() % 2 != 0) {
            return false;
        }
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            // Only ASCII 0-9, a-f and A-F are accepted; any other character, including whitespace
            // or a "0x" prefix, rejects the whole string.
            boolean isDigit = ch >= '0' && ch <= '9';
            boolean isLowerHex = ch >= 'a' && ch <= 'f';
            boolean isUpperHex = ch >= 'A' && ch <= 'F';
            if (!isDigit && !isLowerHex && !isUpperHex) {
                return false;
            }
        }
        return true;
    }

    public static void sendString(String input, ByteSink sink) {
        // getBytes uses the platform default charset. The bytes are then run through processBlock
        // with packet mode 14 and the result goes to the sink.
        byte[] bytes = input.getBytes();
        processBlock(bytes, 0, bytes.length, 14, sink);
    }

    public static boolean isValidToken(String value) {
        // A null value is treated as length 0, so both null and "" count as valid tokens.
        int len = value == null ? 0 : value.length();
        for (int i = 0; i < len; i++) {
            char ch = value.charAt(i);
            boolean isAlpha = ch >= 'a' && ch <= 'z';
            boolean isUpper = ch >= 'A' && ch <= 'Z';
            boolean isDigit = ch >= '0' && ch <= '9';
            // Allowed characters are ASCII letters, digits, '-' and '_'; for example "my_id-2"
            // passes and "a.b" fails on the '.'.
            if (!isAlpha && !isUpper && !isDigit && ch != '-' && ch != '_') {
                return false;
            }
        }
        return true;
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static void parseHeaders(Vector headers, String rawHeaders) {
        // The vector is always cleared first, so a null or empty input leaves the caller with an
        // empty list rather than stale entries.
        headers.clear();

        if (rawHeaders == null || rawHeaders.length() == 0) {
            return;
        }

        // Parse raw headers into HeaderField objects
        int start = 0;
        while (start < rawHeaders.length()) {
            String headerLine = "";
            // This inner loop joins folded lines: after each CRLF, if the next character is a
            // space or tab, the CRLF is kept and reading continues. For example "X: a\r\n b"
            // becomes the single line "X: a\r\n b".
            while (start < rawHeaders.length()) {
                int crlfIndex = rawHeaders.indexOf("\r\n", start);
                if (crlfIndex == -1) {
                    headerLine += rawHeaders.substring(start);
                    start = rawHeaders.length();
                    break;
                } else {
                    headerLine += rawHeaders.substring(start, crlfIndex);
                    // Skips the two CRLF characters so the next search starts on the following
                    // line. This also guarantees progress when a blank line gives an empty
                    // headerLine.
                    start = crlfIndex + 2;
                    if (start != rawHeaders.length() && isWhitespace(rawHeaders.charAt(start))) {
                        headerLine += "\r\n";  // if multi-line header
                    } else {
                        break;
                    }
                }
            }
            // Blank lines, such as the empty line between two CRLFs, produce no header.
            if (headerLine.length() == 0) {
                continue;
            }
            int colonIndex = 0;
            boolean inQuotes = false;
            // The first colon outside double quotes separates name from value, so a quoted name
            // containing ':' is not split there.
            for (; colonIndex < headerLine.length(); colonIndex++) {
                char ch = headerLine.charAt(colonIndex);
                if (ch == '"') {
                    inQuotes = !inQuotes;
                }
                if (ch == ':' && !inQuotes) {
                    break;
                }
            }
            // Lines with no unquoted colon are dropped entirely.
            if (colonIndex >= headerLine.length()) {
                continue;
            }
            // The post-increment moves colonIndex past the colon, and the following loop skips any
            // spaces or tabs before the value begins.
            String name = headerLine.substring(0, colonIndex++).trim();
            while (colonIndex < headerLine.length() && isWhitespace(headerLine.charAt(colonIndex))) {
                ++colonIndex;
            }
            String value = headerLine.substring(colonIndex).trim();
            // An empty name such as ": more" adds its value to the previous HeaderField. This
            // relies on a header already being in the list, because lastElement throws on an empty
            // vector.
            if (name.length() == 0) {
                // no name, just value. append to previous header
                ((HeaderField) headers.lastElement()).appendValue(value);
            } else {
                headers.addElement(new HeaderField(name, value));
            }
        }
    }

    public static boolean fileExists(String path) {
        // File.exists reports whether anything exists at the path, whether it is a file or a
        // directory.
        return new File(path).exists();
    }

    public static int getSocketPort(Socket socket) {
        // Socket.getPort returns 0 when the socket is not connected.
        return socket.getPort();
    }

    public static void validateAndSend(String value, ByteSink sink) {
        // Values with characters outside letters, digits, '-' and '_' are rejected with code 502
        // before anything is written to the sink.
        if (!isValidToken(value)) {
            throw new ProtocolException(null, 502,
                    unscrambleString("", 60, 38, 123));
        }
        sendString(value, sink);
    }

    public static String decodeText(int offset, int length, int key) {
        return unscrambleString("", offset, length, key);
    }

    public static KeyGenSpec parseInput(String algorithm) {
        try {
            // CryptoUtils.DEFAULT builds the spec. Its KeyException is rethrown as a
            // ProtocolException with code 101, keeping the original message but not the cause.
            return CryptoUtils.DEFAULT.create(algorithm);
        } catch (KeyException ex) {
            throw new ProtocolException(null, 101, ex.getMessage());
        }
    }

    public static long getFileLength(String path) {
        // File.length returns 0 for a path that does not exist, so a 0 here does not mean the file
        // was found and empty.
        return new File(path).length();
    }

    public static String unscrambleString(String input, int offset, int length, int key) {
        StringBuilder builder = new StringBuilder();
        // The per-call mask mixes key, length and offset and keeps the low 8 bits. For example key
        // 69, length 18 and offset 0 give 69 ^ 18 = 87.
        int mask = (key ^ (length ^ offset)) & 0xff;
        for (int i = 0; i < length; i++) {
            // Each output character is input[offset + i] XORed with the mask and with the low byte
            // of its position i. The input must therefore hold at least offset + length
            // characters, or charAt throws.
            builder.append((char) (i & 0xff ^ mask ^ input.charAt(i + offset)));
        }
        return builder.toString();
    }

    public static Intent createChallengeIntent(Activity activity) {
        Intent challengeIntent;
        // The ordinal of the current challenge UI type selects the activity. Ordinals 1 to 5 map
        // to the text, single-select, multi-select, out-of-band and web listeners; any other
        // ordinal throws SDKRuntimeException.
        switch (ChallengeTransaction.getUiType().ordinal()) {
            case 1:
                challengeIntent = new Intent(activity, ClientTextChallengeListener.class);
                break;
            case 2:
                challengeIntent = new Intent(activity, ClientSingleSelectorChallengeListener.class);
                break;
            case 3:
                challengeIntent = new Intent(activity, ClientMultiSelectChallengeListener.class);
                break;
            case 4:
                challengeIntent = new Intent(activity, ClientOutOfBandChallengeListener.class);
                break;
            case 5:
                challengeIntent = new Intent(activity, ClientWebChallengeListener.class);
                break;
            default:
                throw new SDKRuntimeException(unscrambleString("", 0, 18, 69));
        }

        TypedValue toolbarColorValue = new TypedValue();
        TypedValue actionBarSizeValue = new TypedValue();
        Intent themeIntent = activity.getIntent();

        // 0 and -1 act as "not set" markers here. A colour value of exactly 0 therefore can never
        // be passed through, and falls back to the theme instead.
        int toolbarColor = 0;
        int actionBarSize = -1;

        if (themeIntent != null) {
            toolbarColor = themeIntent.getIntExtra(unscrambleString("", 0, 12, 93), 0);
            actionBarSize = themeIntent.getIntExtra(unscrambleString("", 12, 13, 95), -1);
        }

        // Values from the launching intent win; the activity theme's colorPrimary and
        // actionBarSize are used only when the intent left them unset.
        if (toolbarColor == 0 && activity.getTheme().resolveAttribute(R.attr.colorPrimary, toolbarColorValue, true)) {
            toolbarColor = toolbarColorValue.data;
        }
        if (actionBarSize == -1 && activity.getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSizeValue, true)) {
            // TypedValue.data for a dimension attribute holds the packed complex value, not
            // pixels, so the value forwarded here is that packed form.
            actionBarSize = actionBarSizeValue.data;
        }

        // Extras are added only when a value was found, so the challenge activity can tell a
        // missing extra by its own defaults.
        if (toolbarColor != 0) {
            challengeIntent.putExtra(unscrambleString("", 25, 12, 47), toolbarColor);
        }
        if (actionBarSize != -1) {
            challengeIntent.putExtra(unscrambleString("", 37, 13, 65), actionBarSize);
        }
        return challengeIntent;
    }

    public static byte[] encryptRc2(byte[] data, byte[] key, byte[] iv, int effectiveBits) throws Exception {
        // Same strict-mode gate as encryptBytes, throwing code 0 before any key material is used.
        if (BaseHandler.strictMode) {
            throw new ProtocolException(null, 0, unscrambleString("", 0, 67, 23));
        } else {
            SecretKeySpec rc2Key = new SecretKeySpec(key, unscrambleString("", 67, 3, 73));
            Cipher cipher = Cipher.getInstance(unscrambleString("", 70, 20, 112));
            // RC2ParameterSpec carries both the effective key size in bits and the IV, so the same
            // key with a different effectiveBits gives different ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, rc2Key, new RC2ParameterSpec(effectiveBits, iv));
            return cipher.doFinal(data);
        }
    }

    public static byte[] decryptBytes(byte[] data, byte[] key) throws Exception {
        // Mirrors encryptBytes with DECRYPT_MODE and refuses in strict mode. To reverse an
        // encryptBytes result it must be called with the same key.
        if (BaseHandler.strictMode) {
            throw new ProtocolException(null, 0, unscrambleString("", 73, 67, 3));
        } else {
            SecretKeySpec keySpec = new SecretKeySpec(key, unscrambleString("", 140, 3, 75));
            Cipher cipher = Cipher.getInstance(unscrambleString("", 143, 3, 78));
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return cipher.doFinal(data);
        }
    }

    public static boolean matchWildcard(char[] input, int inputIndex, char[] pattern, int patternIndex, boolean caseInsensitive) {
        // Glob-style matcher. '*' matches any run of characters, '?' matches exactly one, '[...]'
        // matches one character from a set or range, and '\' makes the next pattern character
        // literal. Each pass of this loop consumes one pattern element and one input character.
        // For example pattern "a*c" against "abc": 'a' matches, then '*' tries "c" against "bc"
        // and fails, then against "c" and succeeds.
        while (true) {
            if (patternIndex == pattern.length) {
                // The pattern is used up, so the match succeeds only if the input is used up too.
                return input.length == inputIndex;
            }
            // Once the input is exhausted, only a '*' can still match, because it matches the
            // empty run.
            if (input.length == inputIndex && pattern[patternIndex] != '*') {
                return false;
            }
            if (pattern[patternIndex] == '*') {
                patternIndex++;
                // A trailing '*' matches whatever input remains.
                if (pattern.length == patternIndex) {
                    return true;
                }
                while (true) {
                    // Tries the rest of the pattern at every later input position, from zero extra
                    // characters upward. This backtracking can be costly for patterns with many
                    // stars.
                    if (matchWildcard(input, inputIndex, pattern, patternIndex, caseInsensitive)) {
                        return true;
                    }
                    if (input.length == inputIndex) {
                        return false;
                    }
                    inputIndex++;
                }
            } else if (pattern[patternIndex] == '?') {
                // nothing to compare, just increment index
            } else if (pattern[patternIndex] == '[') {
                patternIndex++;
                for (;; patternIndex++) {
                    if (pattern[patternIndex] == ']' || pattern.length == patternIndex) {
                        return false;
                    }
                    // A single set character matches. Pattern scanning then moves to the closing
                    // ']' so the shared increment at the bottom steps past it.
                    if (pattern[patternIndex] == input[inputIndex]) {
                        while (pattern[patternIndex] != ']') {
                            if (pattern.length == patternIndex) {
                                patternIndex--;
                                break;
                            }
                            patternIndex++;
                        }
                        break;
                    }
                    // An 'x-y' range matches if the input character lies between the two ends in
                    // either order, so "[z-a]" behaves like "[a-z]". Set and range tests compare
                    // characters exactly, ignoring caseInsensitive.
                    if (pattern[patternIndex + 1] == '-') {
                        if (pattern.length <= patternIndex + 2) {
                            return false;
                        }
                        char start = pattern[patternIndex];
                        char end = pattern[patternIndex + 2];
                        if ((start <= input[inputIndex] && end >= input[inputIndex]) ||
                            (start >= input[inputIndex] && end <= input[inputIndex])) {
                            while (pattern[patternIndex] != ']') {
                                if (pattern.length == patternIndex) {
                                    patternIndex--;
                                    break;
                                }
                                patternIndex++;
                            }
                            break;
                        }
                        // Skips the '-' and the range end. The for-loop increment then moves to
                        // the next set element.
                        patternIndex += 2;
                    }
                }
            } else {
                // A backslash makes the next pattern character literal, so "\*" matches only a
                // '*'. A pattern ending in a lone backslash never matches.
                if (pattern[patternIndex] == '\\') {
                    if (++patternIndex == pattern.length) {
                        return false;
                    }
                }
                char p = pattern[patternIndex];
                char i = input[inputIndex];
                // Case folding uses Character.toUpperCase on both sides, and only for literal
                // characters.
                if (caseInsensitive) {
                    p = Character.toUpperCase(p);
                    i = Character.toUpperCase(i);
                }
                if (p != i) {
                    return false;
                }
            }

            // Every branch that falls through here has consumed one character from both the
            // pattern and the input.
            patternIndex++;
            inputIndex++;
        }
    }

    public static void styleButton(ButtonCustomization custom, Button button) {
        // Either argument being null makes this a no-op. Each attribute below is applied only when
        // the customization sets it, with negative or zero values meaning "unset".
        if (custom == null || button == null) {
            return;
        }

        // Corner Radius
        int radius = custom.getCornerRadius();
        // A radius of zero or more replaces the background with a rounded rectangle. It keeps the
        // old colour only if the background was a plain ColorDrawable, and uses blue otherwise.
        if (radius >= 0) {
            // extract current background color
            Drawable drawable = button.getBackground();
            int color = Color.BLUE;
            if (drawable instanceof ColorDrawable) {
                color = ((ColorDrawable)drawable).getColor();
            }
            GradientDrawable bubbleDrawable = new GradientDrawable();
            bubbleDrawable.setShape(GradientDrawable.RECTANGLE);
            bubbleDrawable.setCornerRadius(radius);
            bubbleDrawable.setColor(color);
            button.setBackground(bubbleDrawable);
        }

        // Background color
        Integer bgColor = parseColorOrNull(custom.getBackgroundColor());
        if (bgColor != null) {
            tintDrawable(button.getBackground(), bgColor, true);
        }

        // Text Color
        Integer textColor = parseColorOrNull(custom.getTextColor());
        if (textColor != null) {
            button.setTextColor(textColor);
        }

        // Text Font
        String textFont = custom.getTextFontName();
        Typeface typeface = loadTypeface(button.getContext(), textFont);
        if (typeface != null) {
            button.setTypeface(typeface);
        }

        // Text Size
        int textSize = custom.getTextFontSize();
        // setTextSize(int) is interpreted in scale-independent pixels.
        if (textSize > 0) {
            button.setTextSize(textSize);
        }

        // Height
        int height = custom.getHeight();
        // Only positive heights are applied. applyToolbarStyle relies on this by setting the
        // cancel button's height to 0 so its height is left alone.
        if (height > 0) {
            button.setHeight(height);
        }
    }

    public static void waitFor(Object handler, int timeoutMs) {
        try {
            // Object.wait requires the caller to hold handler's monitor, or it throws
            // IllegalMonitorStateException. A timeout of 0 waits until notified. An interrupt is
            // swallowed, so the method can return early with the thread's interrupt status
            // cleared.
            handler.wait(timeoutMs);
        }
        catch (InterruptedException e) {
        }
    }

    public static void processChunk(BlockCipher blockCipher, byte[] data, int length, boolean end, ByteSink sink) {
        try {
            // Only the final chunk calls finish, storing the result in blockCipher.output and
            // writing it together with the tag to the sink. Earlier chunks only feed update, and
            // nothing is written for them.
            if (end) {
                blockCipher.update(data, 0, length);
                blockCipher.output = blockCipher.finish();
                System.arraycopy(data, 0, new byte[length], 0, length);
                sink.writePair(blockCipher.output, blockCipher.tag);
            } else {
                blockCipher.update(data, 0, length);
                System.arraycopy(data, 0, data, 0, length);
            }
        } catch (KeyException ex) {
            String message = ProtocolException.messageOf(ex);
            int code = ProtocolException.codeOf(ex);
            // KeyException from the cipher is rethrown as ProtocolException with the code and
            // message derived from it, keeping the original as the cause.
            throw new ProtocolException(ex, code, message);
        }
    }

    public static void dispatchRequest(DataBuffer source, int mode, DataBuffer target) {
        // Mode 0 feeds the source digest output straight into the target. Modes 1 and 2 first pass
        // it through a Packet with packet mode 1 or 8 respectively.
        if (mode == 0) {
            target.updateWithLength(source.digest.getOutput(), source.digest.length);
        } else {
            int cipherMode = -1;
            if (mode == 1) {
                cipherMode = 1;
            }
            if (mode == 2) {
                cipherMode = 8;
            }
            // Any mode other than 0, 1 or 2 is rejected with code 500.
            if (cipherMode == -1) {
                throw new ProtocolException(null, 500, unscrambleString("", 98, 28, 104));
            }
            Packet packet = new Packet(null, new Object());
            // Only the first digest.length bytes of the digest output are copied into the packet.
            // The result of run(1) is read back from packet.data.
            packet.buffer = ArrayCopies.copyRange(source.digest.getOutput(), 0, source.digest.length);
            packet.mode = cipherMode;
            packet.run(1);
            target.processBlock(packet.data);
        }
    }

    public static InetAddress resolveAddress(String host, boolean preferIPv6) {
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            for (int i = 0; i < addresses.length; ++i) {
                // The address family must match exactly: with preferIPv6 only Inet6Address
                // qualifies, without it only non-IPv6 addresses do. There is no fallback to the
                // other family; the first matching address in resolver order wins.
                if ((preferIPv6 && addresses[i] instanceof Inet6Address) || (!preferIPv6 && !(addresses[i] instanceof Inet6Address))) {
                    return addresses[i];
                }
            }
        } catch (Exception ex) {
            String message = ProtocolException.messageOf(ex);
            int code = ProtocolException.codeOf(ex);
            // Lookup failures such as an unknown host are rethrown as ProtocolException with code
            // and message derived from the original exception.
            throw new ProtocolException(ex, code, message);
        }
        // Reached only when the name resolved but no address of the requested family exists. The
        // message includes the host name.
        throw new ProtocolException(null, 0, unscrambleString("", 0, 23, 13) + (preferIPv6 ? "" : "") + unscrambleString("", 23, 23, 49) + host + "");
    }

    public static void styleTextBox(TextBoxCustomization box, EditText editText) {
        // A null customization leaves the EditText untouched. A non-null one with a null editText
        // is not guarded.
        if (box == null) {
            return;
        }
        Integer borderColor = parseColorOrNull(box.getBorderColor());
        int borderWidth = box.getBorderWidth();
        int radius = box.getCornerRadius();
        // Any one of border colour, border width or radius triggers a new border drawable. Missing
        // parts default to a 2-pixel stroke and dark grey.
        if (borderColor != null || borderWidth >= 0 || radius >= 0) {
            borderWidth = borderWidth >= 0 ? borderWidth : 2;
            borderColor = borderColor != null ? borderColor : Color.DKGRAY;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setStroke(borderWidth, borderColor);
            if (radius >= 0) {
                drawable.setCornerRadius(radius);
            }
            editText.setBackground(drawable);
        }
        // Background colour, alignment and padding are passed as null, -1 and null, so
        // styleTextView leaves them as they are and the border drawable is not replaced.
        styleTextView(editText, box.getTextColor(), null, box.getTextFontName(), box.getTextFontSize(), -1, null);
    }

    public static HeaderField findHeader(Vector headers, String name) {
        if (headers == null) {
            return null;
        }

        // Name comparison ignores case and the first match wins, so with duplicate headers later
        // ones are never returned.
        for (int i = 0; i < headers.size(); ++i) {
            HeaderField header = (HeaderField) headers.elementAt(i);
            if (name.equalsIgnoreCase(header.name)) {
                return header;
            }
        }
        return null;
    }

    public static Object mapGet(Map map, Object key) {
        // Plain pass-through to Map.get; whether null keys are allowed depends on the Map type,
        // for example Hashtable rejects them.
        return map.get(key);
    }

    public static void mapPut(Map map, Object key, Object value) {
        map.put(key, value);
    }

    public static void applyToolbarStyle(Window window, Intent themeIntent) {
        // If the window has no SDK toolbar view, nothing is styled.
        View toolbarView = window.findViewById(R.id.sdkToolbarView);
        if (toolbarView == null) {
            return;
        }
        SDKToolbarLayout sdkToolbarLayout = (SDKToolbarLayout) toolbarView;

        // Apply details from launch intent first; these get overridden by more specific
        // configuration from the UiCustomization object saved in the global state.
        if (themeIntent != null) {
            // The intent extras use 0 and -1 as "not set" markers, like createChallengeIntent.
            int toolbarBgColor = themeIntent.getIntExtra(unscrambleString("", 50, 12, 91), 0);
            if (toolbarBgColor != 0) {
                sdkToolbarLayout.setBackgroundColor(toolbarBgColor);
            }

            int actionBarHeight = themeIntent.getIntExtra(unscrambleString("", 62, 13, 44), -1);
            if (actionBarHeight != -1) {
                sdkToolbarLayout.setActionBarHeight(actionBarHeight);
            }
        }

        GlobalState globalState = GlobalState.instance;
        if (globalState.uiCustomization == null) {
            // The global customization is created on first use, so later calls share and may
            // change the same UiCustomization instance.
            globalState.uiCustomization = new UiCustomization();
        }

        UiCustomization customization = globalState.uiCustomization;
        if (customization == null) {
            return;
        }

        // See customization and apply it to the toolbar view
        ToolbarCustomization toolbarCustom = customization.getToolbarCustomization();
        if (toolbarCustom != null) {

            // Toolbar Header Text
            String headerText = toolbarCustom.getHeaderText();
            if (!TextUtils.isEmpty(headerText)) {
                sdkToolbarLayout.setTitle(headerText);
            }

            // Toolbar 'Cancel' btn text
            String buttonText = toolbarCustom.getButtonText();
            if (!TextUtils.isEmpty(buttonText)) {
                sdkToolbarLayout.setCancelButtonText(buttonText);
            }

            // Toolbar Background Color
            Integer bgColor = parseColorOrNull(toolbarCustom.getBackgroundColor());
            if (bgColor != null) {
                sdkToolbarLayout.setBackgroundColor(bgColor);
            }

            // Toolbar Text Color
            Integer textColor = parseColorOrNull(toolbarCustom.getTextColor());
            if (textColor != null) {
                // The text colour applies to both the title and the cancel button label.
                sdkToolbarLayout.setTitleTextColor(textColor);
                sdkToolbarLayout.setCancelButtonTextColor(textColor);
            }

            // Toolbar Text Size
            int textSize = toolbarCustom.getTextFontSize();
            if (textSize > 0) {
                sdkToolbarLayout.setTitleFontSize(textSize);
            }

            // Toolbar Text Typeface
            String textTypefaceName = toolbarCustom.getTextFontName();
            Typeface textTypeface = loadTypeface(sdkToolbarLayout.getContext(), textTypefaceName);
            if (textTypeface != null) {
                sdkToolbarLayout.setTitleTypeface(textTypeface);
                sdkToolbarLayout.setCancelButtonTextTypeface(textTypeface);
            }
        }

        // Cancel Button
        ButtonCustomization cancelButton = customization.getButtonCustomization(UiCustomization.ButtonType.CANCEL);
        if (cancelButton != null) {
            // Force cancel button height to 0
            cancelButton.setHeight(0);
            // Setting height 0 makes styleButton skip its height step. The change is written into
            // the shared cancel-button customization object itself.
            StringPool.styleButton(cancelButton, SDKToolbarLayout.getCancelButton());
        }

        // Cancel Button Layout Parameters
        int[] padding = cancelButton != null ? cancelButton.getPadding() : null;
        if (padding != null) {
            int left = padding[0];
            int top = padding[1];
            int right = padding[2];
            int bottom = padding[3];
            TypedValue actionBarSizeValue = new TypedValue();
            DisplayMetrics dm = sdkToolbarLayout.getResources().getDisplayMetrics();
            // Vertical padding is limited to two thirds of the theme's action bar height in
            // pixels. For example a height of 168 gives max 2 * (168 / 3) = 112. With top 80 and
            // bottom 50 each is under 112, but the sum of 130 exceeds it, so both are reset to 0.
            // If the attribute cannot be resolved, top and bottom are not limited.
            if (sdkToolbarLayout.getContext().getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSizeValue, true)) {
                int actionBarHeight = TypedValue.complexToDimensionPixelSize(actionBarSizeValue.data, dm);
                int max = (2 * (actionBarHeight / 3));

                if (top > max) {
                    top = max;
                }
                if (bottom > max) {
                    bottom = max;
                }

                // Top + Bottom should never exceed MAX VERTICAL PADDING
                if (top + bottom > max) {
                    bottom = top = 0;
                }
            }

            // Max right padding is 4/5 SCREEN WIDTH
            int maxHorizontalWidth = 4 * (dm.widthPixels / 5);

            if (right > maxHorizontalWidth) {
                right = maxHorizontalWidth;
            }

            // The padding values are applied as margins of this view's ConstraintLayout
            // parameters. The cast fails if its parent is not a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) SDKToolbarLayout.ᙳ.getLayoutParams();
            params.topMargin = top;
            params.bottomMargin = bottom;
            params.leftMargin = left;
            params.rightMargin = right;
        }
    }

    public static EntryIterator createKeyIterator(Map map) {
        Map workingMap = map;
        // A Hashtable is cloned so later changes to the original do not affect this iteration.
        // Hashtable.clone copies the table but not the keys or values. Other Map types are
        // iterated live.
        if (map instanceof Hashtable) {
            // Iterate over a copy of a Hashtable
            workingMap = (Map) ((Hashtable) map).clone();
        }
        Collection keys = workingMap.keySet();
        return new EntryIterator(keys.iterator());
    }

    public static void decodeAndSend(byte[] data, int length, ByteSink sink) {
        String value;
        // Converts only the first length bytes. The String is built with the platform default
        // charset before being written.
        byte[] decoded = ArrayCopies.convert(8, data, 0, length, true);
        value = new String(decoded);
        sink.writeString(value);
    }

    public static void styleTextView(TextView textView, String textColorHex, String bgColorHex, String typefaceName, int textSize, int textAlignment, int[] padding) {
        // Each argument is optional: null colours or typeface names, textSize of 0 or less and a
        // negative alignment each leave the current setting unchanged.
        Integer textColor = parseColorOrNull(textColorHex);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }

        // Background Color
        Integer bgColor = parseColorOrNull(bgColorHex);
        if (bgColor != null) {
            textView.setBackgroundColor(bgColor);
        }

        // Typeface
        Typeface typeface = loadTypeface(textView.getContext(), typefaceName);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }

        // Text Size
        if (textSize > 0) {
            textView.setTextSize(textSize);
        }

        // Text Alignment
        if (textAlignment >= 0) {
            textView.setTextAlignment(textAlignment);
        }

        // Padding
        if (padding != null && padding.length == 4) {
            int padLeft = padding[0];
            int padTop = padding[1];
            int padRight = padding[2];
            int padBottom = padding[3];

            int curPaddingStart = textView.getPaddingStart();
            int curPaddingTop = textView.getPaddingTop();
            int curPaddingEnd = textView.getPaddingEnd();
            int curPaddingBottom = textView.getPaddingBottom();
            textView.setPaddingRelative(curPaddingStart + padLeft, curPaddingTop + padTop, curPaddingEnd + padRight, curPaddingBottom + padBottom);
        }
    }

    public static Typeface loadTypeface(Context context, String typefaceName) {
        Typeface typeface = null;
        // A null name returns null at once. Otherwise three lookups are tried in order, and each
        // failure is swallowed so the next one can run.
        if (typefaceName == null) {
            return typeface;
        }

        try {
            // 1) Try loading asset resource by name
            typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
        } catch (Exception ignored) {
        }

        if (typeface == null) {
            try {
                // 2) Try loading file from phone by full path
                typeface = Typeface.createFromFile(typefaceName);
            } catch (Exception ignored) {
            }
        }

        if (typeface == null) {
            try {
                // 3) Fallback to font family by name
                typeface = Typeface.create(typefaceName, Typeface.NORMAL);
            } catch (Exception ignored) {
            }
        }
        return typeface;
    }

    public static void tintDrawable(Drawable backgroundDrawable, Integer backgroundColor, boolean isInitialDrawable) {
        if (backgroundDrawable == null) {
            return;
        }

        // mutate keeps the tint from spreading through the constant state this drawable shares
        // with other views that use the same resource.
        backgroundDrawable = backgroundDrawable.mutate();
        if (backgroundDrawable instanceof RippleDrawable) {
            RippleDrawable rippleDrawable = (RippleDrawable) backgroundDrawable;
            // The ripple colour is changed only on the top-level call; nested calls pass false and
            // recolour only the content.
            if (isInitialDrawable) {
                rippleDrawable.setColor(ColorStateList.valueOf(backgroundColor));
            }
            // Only the first layer of the ripple is recoloured. A ripple with no layers passes
            // null, which returns immediately.
            Drawable currentContent = rippleDrawable.getNumberOfLayers() > 0 ? rippleDrawable.getDrawable(0) : null;
            tintDrawable(currentContent, backgroundColor, false);
        } else if (backgroundDrawable instanceof InsetDrawable) {
            Drawable currentContent = ((InsetDrawable)backgroundDrawable).getDrawable();
            tintDrawable(currentContent, backgroundColor, false);
        } else if (backgroundDrawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) backgroundDrawable;
            colorDrawable.setTint(backgroundColor);
            colorDrawable.setColor(backgroundColor);
        } else {
            // Any other drawable gets an SRC_IN filter, which replaces its colours with
            // backgroundColor but keeps its alpha shape, such as rounded corners.
            backgroundDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public static String getRemoteHost(Socket socket) {
        // Returns the remote peer's IP address as text. No reverse lookup takes place.
        return socket.getInetAddress().getHostAddress();
    }

    public static String readPreference(String key, String defaultValue) {
        // When the runtime version is not supported, the result is an empty string, not
        // defaultValue.
        if (!ArrayCopies.isSupportedVersion(FileStreamWriter.runtimeVersionString)) {
            return "";
        }
        return PreferenceStore.read(PreferenceStore.PREFERENCES, -2147483647, key, defaultValue);
    }

    public static void processBuffer(byte[] input, int index, int length, ByteSink sink) {
        Packet packet = new Packet(null, new Object());
        // The packet runs with run(2) from data to buffer, the reverse of processBlock, with
        // padding and finalization flags cleared.
        packet.padded = false;
        packet.finalized = false;
        packet.data = ArrayCopies.copyRange(input, index, length);
        packet.mode = 14;
        try {
            // A ProtocolException from the transform is ignored, and whatever is in packet.buffer
            // is still written to the sink.
            packet.run(2);
        } catch (ProtocolException e) {
        }
        sink.write(packet.buffer);
    }

    public static void styleLabel(LabelCustomization labelCustom, TextView labelView, UiCustomization.LabelType labelType) {
        // Text colour, font name and font size each prefer the label-type value. Otherwise an
        // INFO_HEADER label falls back to the heading settings and other labels to the general
        // settings. Background colour has no such fallback.
        String textColor = labelCustom.getTextColor(labelType);
        if (textColor == null) {
            if (labelType == UiCustomization.LabelType.INFO_HEADER) {
                textColor = labelCustom.getHeadingTextColor();
            } else {
                textColor = labelCustom.getTextColor();
            }
        }

        String bgColor = labelCustom.getBackgroundColor(labelType);
        String typeface = labelCustom.getTextFontName(labelType);
        if (typeface == null) {
            if (labelType == UiCustomization.LabelType.INFO_HEADER) {
                typeface = labelCustom.getHeadingTextFontName();
            } else {
                typeface = labelCustom.getTextFontName();
            }
        }

        int fontSize = getLabelFontSize(labelCustom, labelType);

        StringPool.styleTextView(labelView, textColor, bgColor, typeface, fontSize, -1, labelCustom.getPadding(labelType));
    }

    public static int getLabelFontSize(LabelCustomization labelCustom, UiCustomization.LabelType labelType) {
        // Same order of precedence as in styleLabel: the per-type size, then the heading or
        // general size depending on the label type.
        Integer fontSize = labelCustom.getTextFontSize(labelType);
        if (fontSize == null) {
            if (labelType == UiCustomization.LabelType.INFO_HEADER) {
                fontSize = labelCustom.getHeadingTextFontSize();
            } else {
                fontSize = labelCustom.getTextFontSize();
            }
        }
        return fontSize;
    }

    public static void processBlock(byte[] input, int offset, int length, int mode, ByteSink sink) {
        Packet packet = new Packet(null, new Object());
        // Copies length bytes from offset into packet.buffer, runs the transform with run(1), and
        // writes packet.data to the sink. A ProtocolException during the run is ignored and the
        // sink still receives packet.data.
        packet.buffer = ArrayCopies.copyRange(input, offset, length);
        packet.mode = mode;
        try {
            packet.run(1);
        } catch (ProtocolException e) {
        }
        sink.write(packet.data);
    }

    public static String getNameForCode(int code) {
        // Codes 0 to 8 each map to a fixed name built at run time; any other code gives an empty
        // string.
        switch (code) {
            case 0: return unscrambleString("", 0, 4, 43);
            case 1: return unscrambleString("", 4, 6, 54);
            case 2: return unscrambleString("", 10, 6, 62);
            case 3: return unscrambleString("", 16, 6, 107);
            case 4: return unscrambleString("", 22, 6, 108);
            case 5: return unscrambleString("", 28, 9, 22);
            case 6: return unscrambleString("", 37, 3, 16);
            case 7: return unscrambleString("", 40, 3, 28);
            case 8: return unscrambleString("", 43, 7, 44);
        }
        return "";
    }

    public static void tokenize(String str, ConfigStore lexerDelegate) {
        Lexer lexer = new Lexer();
        lexer.pos = 0;
        lexer.end = -1;
        lexer.input = str;
        lexer.length = str.length();
        lexer.alphabet = "";
        lexer.maxChar = 0;
        // maxChar becomes the highest character code in lexer.alphabet.
        for (int i = 0; i < lexer.alphabet.length(); i++) {
            char ch = lexer.alphabet.charAt(i);
            if (lexer.maxChar < ch) {
                lexer.maxChar = ch;
            }
        }
        lexer.done = false;

        // Each pass scans from lexer.pos and records where the token ends. The loop stops as soon
        // as scan reports an end at or beyond the input length; earlier tokens are handed to the
        // delegate one at a time.
        do {
            lexer.end = lexer.scan(lexer.pos);
            if (!(lexer.end < lexer.length)) break;
            lexerDelegate.accept(lexer.buildToken());
        } while (true);
    }

    public static void readStream(InputStream source, ByteSink dest) throws ProtocolException {
        // Reads in 128 KiB (0x20000-byte) chunks and writes only the bytes actually read.
        byte[] buffer = new byte[0x20000];
        try {
            int bytesRead;
            // read returns -1 at end of stream; a 0-byte read also ends the loop.
            while ((bytesRead = source.read(buffer)) > 0) {
                dest.write(buffer, bytesRead);
            }
        } catch (IOException ex) {
            // An IOException while reading or writing becomes code 113, with the exception's
            // description appended to the message.
            throw new ProtocolException(null, 113, unscrambleString("", 292, 31, 30) + ProtocolException.describe(ex));
        }
    }

    public static KeyMaterial parseResponse(Certificate2 response) {
        KeyMaterial keyMaterial = new KeyMaterial();
        // The response is deserialized into a KeyInfo, then copied into the fresh KeyMaterial's
        // info with the flag set to true.
        KeyInfo keyInfo = Signer.deserialize(response);
        keyMaterial.info.copyFrom(keyInfo, true);
        return keyMaterial;
    }

    public static String decodeTextLiteral(int offset, int length, int key) {
        return unscrambleString("", offset, length, key);
    }

    public static String stackTraceOf(Exception ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        // The localized message comes first, then CRLF, then the full stack trace, which itself
        // starts with the exception's toString.
        return ex.getLocalizedMessage() + "\r\n" + sw.toString();
    }

    public static void showOverlayWarning() {
        GlobalState instance = GlobalState.instance;
        // The security event is reported before the toast. Toast.makeText needs a thread with a
        // Looper, normally the main thread.
        instance.reportSecurityEvent(3, 8);
        Context context = instance.context;
        Toast.makeText(context, context.getResources().getString(R.string.screen_overlay_detected), Toast.LENGTH_LONG).show();
    }

    public static boolean isWhitespace(char ch) {
        // Only space and tab count; CR and LF do not. Header folding in parseHeaders depends on
        // this.
        return ch == ' ' || ch == '\t';
    }

    public static boolean isAlphanumeric(char ch) {
        // Only ASCII letters and digits qualify; accented letters and other Unicode digits return
        // false.
        if (ch >= 'a' && ch <= 'z')
            return true;
        if (ch >= 'A' && ch <= 'Z')
            return true;
        if (ch >= '0' && ch <= '9')
            return true;
        return false;
    }
}
