package app.text;

// Resolves a type name into a spec, rejecting names outside the accepted set,
// and exposes the class's constant name.
public class TypeResolver extends EntryTable {

    @Override
    public KeyGenSpec forName(String type) throws KeyException {
        if (!firstEntries.contains(type)
                && !type.equals(SdkUtils.unscrambleString("",
                2211, 4, 119))
                && !type.equals(SdkUtils.unscrambleString("",
                2215, 5, 17))) {
            throw new KeyException(SdkUtils.unscrambleString("",
                    2220, 40, 48) + type
                    + SdkUtils.unscrambleString("",
                    2260, 16, 102));
        }
        return new NamedKeyGenSpec(type);
    }

    @Override
    public String getName() {
        return decodedConstant;
    }
}
