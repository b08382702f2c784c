package app.text;

/**
 * Adler32 checksum calculator
 */
public class Adler32Checksum {
    
    // Adler-32 constants
    private static final int MOD_ADLER = 65521;     // Prime modulus
    
    // Checksum state
    public int sumA = 1;                            // Sum of all bytes + 1
    public int sumB = 0;                            // Sum of all sumA values
    
    /**
     * Update checksum with new data
     * @param data input data
     * @param offset offset in data array
     * @param length number of bytes to process
     */
    public void update(byte[] data, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            sumA = (sumA + (data[i] & 0xFF)) % MOD_ADLER;
            sumB = (sumB + sumA) % MOD_ADLER;
        }
    }
    
    /**
     * Get current checksum value
     * @return 32-bit Adler-32 checksum
     */
    public long getValue() {
        return ((long) sumB << 16) + sumA;
    }
    
    /**
     * Get checksum as bytes (big-endian format)
     * @return 4-byte checksum
     */
    public byte[] toBytes() {
        long checksum = getValue();
        byte[] bytes = new byte[4];
        
        bytes[0] = (byte) ((checksum >> 24) & 0xFF);
        bytes[1] = (byte) ((checksum >> 16) & 0xFF);
        bytes[2] = (byte) ((checksum >> 8) & 0xFF);
        bytes[3] = (byte) (checksum & 0xFF);
        
        return bytes;
    }

}
