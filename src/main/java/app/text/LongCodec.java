/*
 * Writes longs through ArrayCopies.putLong and reads them back byte by byte.
 */
package app.text;

public class LongCodec extends IntegerCodec {
    @Override
    public void writeLong(long j, byte[] bArr, int i, int i2) {
        ArrayCopies.putLong(j, bArr, i, i2);
    }

    @Override
    public long readLong(byte[] bArr, int i, int i2) {
        // The last byte read ends up least significant, so {0x01,0x02} read with i2=2 gives
        // 0x0102. If that last byte lies past the array end, the loop stops at once and returns 0.
        String str = ArrayCopies.text;
        long j = 0;
        for (int i3 = i2; i3 > 0; i3--) {
            if (i + i3 > bArr.length) {
                break;
            }
            j = (j << 8) | ((long) (bArr[(i + i3) - 1] & 255));
        }
        return j;
    }
}
