/*
 * Holds a list of warnings built once from a context and a feature store, plus five string
 * constants that the same decoder produces from successive offsets.
 */
package app.text;

import android.content.Context;

import com.nsoftware.ipworks3ds.sdk.Warning;
import java.util.List;

public final class WarningLoader {

    // Encoded string constants, decoded when the class is initialized.
    public static final String firstText = StringDecoder.decode("",
            0, 4, 24);
    public static final String secondText = StringDecoder.decode("",
            4, 4, 86);
    public static final String thirdText = StringDecoder.decode("",
            8, 4, 36);
    public static final String fourthText = StringDecoder.decode("",
            12, 4, 47);
    public static final String fifthText = StringDecoder.decode("",
            16, 4, 27);

    /**
     * Set only in the constructor and final, so this list reference cannot change after
     * construction.
     */
    public final List<Warning> warnings;

    public WarningLoader(Context context, FeatureStore featureStore) {
        warnings = loadWarnings(context, featureStore);
    }
}
