package app.text;

import java.math.BigInteger;

/**
 * Maps an index to a code value and provides the big-integer parameter
 * hooks, which do nothing here.
 */
public class BigIntegerParams extends ParamsBase
{

    public static int indexToCode(int index) {
        switch (index) {
            case 0:
                return 23;
            case 1:
                return 24;
            case 2:
                return 25;
            case 3:
            case 5:
                return 29;
            case 4:
            case 6:
                return 30;
            default:
                throw new ApiException(0,
                        app.text.StringDecoder.decode("",
                        12544, 28, 83));
        }
    }

    @Override
    public void setValue(BigInteger bigInteger)
    {
    }

    @Override
    public void reset()
    {
    }

    @Override
    public void setModulus(BigInteger bigInteger)
    {
    }
}
