/*
 * Converts between small curve numbers and Java `ECParameterSpec` objects, and holds big-integer
 * values alongside a curve number. `getCurveSpec` maps a curve number to a table index, reads that
 * entry from `ApduProfile.cache` and builds the prime field, curve, generator and order.
 * `toCurveId` wraps a spec's parameters in an `ApduProfile` and maps its `count()` back through
 * the inverse table, so the two tables must change together.
 */
package app.text;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * 椭圆曲线的数据
 */
public class EcCurveCodec extends CertOwner {

    public BigInteger fallbackValue = null;
    public BigInteger extraValue = null;
    public BigInteger value = null;
    public int curveId = -1;

    public EcCurveCodec() {
        // Sets the inherited `type` field for every instance of this class.
        type = 3;
    }

    @Override
    public int bitLength() {
        // `value` takes precedence; `fallbackValue` is used only when `value` is null, and the
        // result is zero when both are null.
        if (value != null) {
            return value.bitLength();
        }
        if (fallbackValue != null) {
            return fallbackValue.bitLength();
        }
        return 0;
    }

    /**
     * 曲线编号转换为曲线参数表中的索引，再构造曲线参数
     */
    public static ECParameterSpec getCurveSpec(int i) throws KeyException {
        int i2;
        // Numbers 0 to 2 keep their value and 7 maps to 7; for example 9 maps to index 12 and 8 to
        // index 10, while an unlisted number such as 5 gives -1.
        if (i == 0) {
            i2 = 0;
        } else if (i == 1) {
            i2 = 1;
        } else if (i == 2) {
            i2 = 2;
        } else if (i == 10) {
            i2 = 14;
        } else if (i == 9) {
            i2 = 12;
        } else if (i == 8) {
            i2 = 10;
        } else if (i != 7) {
            i2 = -1;
        } else {
            i2 = 7;
        }
        ApduProfile u4be1 = (ApduProfile) ApduProfile.cache.get(i2);
        if (u4be1 != null) {
            // The signum 1 makes each byte array an unsigned magnitude, so a leading byte with its
            // high bit set still yields a positive value.
            ECFieldFp eCFieldFp = new ECFieldFp(new BigInteger(1, u4be1.data));
            BigInteger bigInteger = new BigInteger(1, u4be1.secondBytes);
            return new ECParameterSpec(new EllipticCurve(eCFieldFp, bigInteger, new BigInteger(1, u4be1.seedB), null), new ECPoint(new BigInteger(1, u4be1.quaternaryBuffer), new BigInteger(1, u4be1.quinaryBuffer)), new BigInteger(1, u4be1.seedE), u4be1.height);
        }
        // Reached whenever the cache has no entry for the computed index.
        throw new KeyException(StringPool.unscrambleString("", 19986, 41, 127));
    }

    /**
     * 根据曲线参数查出参数表索引，再转换回曲线编号；未知曲线返回 -1
     */
    public static int toCurveId(ECParameterSpec eCParameterSpec) {
        int i;
        if (eCParameterSpec == null) {
            return -1;
        }
        // The cast assumes a prime field; a spec over another field type makes it throw
        // `ClassCastException`.
        ECFieldFp eCFieldFp = (ECFieldFp) eCParameterSpec.getCurve().getField();
        int count = new ApduProfile(toByteArray(eCFieldFp.getP()), toByteArray(eCParameterSpec.getCurve().getA()), toByteArray(eCParameterSpec.getCurve().getB()), toByteArray(eCParameterSpec.getGenerator().getAffineX()), toByteArray(eCParameterSpec.getGenerator().getAffineY()), toByteArray(eCParameterSpec.getOrder()), eCParameterSpec.getCurve().getSeed()).count();
        if (count == 0) {
            i = 0;
        } else if (count == 1) {
            i = 1;
        } else if (count == 2) {
            i = 2;
        } else if (count == 14) {
            i = 10;
        } else if (count == 12) {
            i = 9;
        } else if (count == 10) {
            i = 8;
        } else if (count != 7) {
            return -1;
        } else {
            i = 7;
        }
        return i;
    }

    public static byte[] toByteArray(BigInteger bigInteger) {
        if (bigInteger == null) {
            return null;
        }
        // Two's-complement encoding can add a leading zero byte, so 255 becomes the two bytes 0x00
        // 0xFF.
        return bigInteger.toByteArray();
    }
}
