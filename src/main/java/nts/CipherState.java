package nts;
import java.util.Vector;

public class CipherState
{
    public static Vector allSuites = new Vector<>();
    public static CipherState DEFAULT = new CipherState(IntFormatter.formatInts(15660,35,127),106,5,3,IntFormatter.formatInts(15695,3,46),256,1,12,771);
    public String algorithm;
    public int blockSize;

    // Special kinds use a fixed block size chosen by algorithm; others use the stored one.
    public int getBlockSize()
    {
        if (hasSpecialKind()) return (algorithm.equals(StringPool.unscrambleString("", 18471, 3,1)))?8:16;
        return blockSize;
    }

}
