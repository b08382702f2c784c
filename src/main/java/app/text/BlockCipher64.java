/*
 * Implements a cipher with 64-bit blocks that works on 16-bit words, mixing XOR, addition modulo
 * 65536 and multiplication modulo 65537. generateSubkeys expands a key into a 52-word schedule,
 * and invertKeySchedule reorders that schedule for the reverse direction. crypt runs eight rounds
 * plus an output step on one 8-byte block with either schedule. readWord and writeWord move
 * big-endian byte pairs in and out of shorts. The constructor fills CipherState's size and mode
 * fields, and the two factory methods pass the byte arrays and those settings to separate engine
 * objects.
 */
package app.text;

public class BlockCipher64 extends BaseBlockCipher
{

    public BlockCipher64()
    {
        encryptParams = (new KeySizeRange[] {
            new KeySizeRange(128, 128, 0)
        });
        decryptParams = (new KeySizeRange[] {
            new KeySizeRange(64, 64, 0)
        });
        // defaultKeyBits sizes the random IV in initKeySchedule (64/8 = 8 bytes), and keySize3
        // sizes the random key in initState (128/8 = 16 bytes).
        defaultKeyBits = 64;
        blockBits = 64;
        keySize3 = 128;
        feedbackMode = 1;
        paddingMode = 1;
    }

    // Fills the subkey table: the first words come from the key, the rest are rotated copies of earlier words.
    public static void generateSubkeys(byte abyte0[], short aword0[])
    {
        // Words are read straight from the key while i < length/2. Each later word joins the low 7
        // bits of one earlier word, shifted up 9, with the high 9 bits of the next, so each group
        // of eight is the previous 128 bits rotated left by 25. The index switch covers a group's
        // last two words: i=14 uses words 7 and 0, and i=15 uses words 0 and 1. Keys shorter than
        // 16 bytes reach a negative index.
        for(int i = 0; i < aword0.length; i++)
            if(i < abyte0.length / 2)
                aword0[i] = readWord(abyte0, i * 2);
            else
                aword0[i] = (short)(((aword0[(i + 1) % 8 != 0 ? i - 7 : i - 15] & 0xffff) << 9 | (aword0[(i + 2) % 8 >= 2 ? i - 6 : i - 14] & 0xffff) >>> 7) & 0xffff);
    }

    public static short readWord(byte abyte0[], int i)
    {
        // Big-endian: bytes 0x12, 0x34 give 0x1234. Masking the low byte stops a negative byte
        // from sign-extending over the high byte.
        int j = (short)(abyte0[i] << 8 & 0xff00);
        int k = (short)(abyte0[i + 1] & 0xff);
        return (short)(j | k);
    }

    @Override
    public BlockCipher createEncryptor(byte abyte0[], byte abyte1[])
    {
        return new ShortTableDecoder(abyte0, abyte1, feedbackMode, paddingMode, blockBits);
    }

    @Override
    public void initState()
        throws KeyException
    {
        // Draws a fresh 16-byte key and installs it through CipherState's setKey.
        super.setKey(CryptoUtils.randomBytes(keySize3 / 8));
    }

    public static void writeWord(short word0, byte abyte0[], int i)
    {
        // This is the inverse of readWord and writes the high byte first.
        abyte0[i] = (byte)(word0 >>> 8);
        abyte0[i + 1] = (byte)word0;
    }

    public static void invertKeySchedule(byte abyte0[], short aword0[])
    {
        // Builds the forward schedule in a scratch array, then rewrites it in reverse round order.
        // Multiplicative keys become inverses modulo 65537, and additive keys become negatives
        // modulo 65536.
        short aword1[] = new short[52];
        generateSubkeys(abyte0, aword1);
        // The forward schedule's first four keys undo the first round's input step, so they become
        // the final output step at 48..51.
        aword0[48] = mulInverse(aword1[0]);
        aword0[49] = (short)-aword1[1];
        aword0[50] = (short)-aword1[2];
        aword0[51] = mulInverse(aword1[3]);
        int i = 4;
        // Walks the decryption rounds from the last block of six (j=42) down to j=0 while
        // consuming forward keys from index 4 upward. The two mixing keys are copied unchanged to
        // positions 4 and 5.
        for(int j = 42; j >= 0; j -= 6)
        {
            aword0[j + 4] = aword1[i++];
            aword0[j + 5] = aword1[i++];
            aword0[j] = mulInverse(aword1[i++]);
            // Every round except the first swaps the two additive keys, matching crypt's swap of
            // the middle words between rounds. j=0 pairs with the forward output step, which crypt
            // applies without that swap.
            if(j > 0)
            {
                aword0[j + 2] = (short)-aword1[i++];
                aword0[j + 1] = (short)-aword1[i++];
            } else
            {
                aword0[1] = (short)-aword1[i++];
                aword0[2] = (short)-aword1[i++];
            }
            aword0[j + 3] = mulInverse(aword1[i++]);
        }

    }

    @Override
    public BlockCipher createDecryptor(byte abyte0[], byte abyte1[])
    {
        return new DecryptMode(abyte0, abyte1, feedbackMode, paddingMode, blockBits);
    }

    // Transforms one 8-byte block in place with eight rounds of the given subkeys.
    public static void crypt(byte abyte0[], short aword0[])
    {
        // The block is split into four big-endian words.
        short word2 = readWord(abyte0, 0);
        short word3 = readWord(abyte0, 2);
        short word4 = readWord(abyte0, 4);
        short word5 = readWord(abyte0, 6);
        int i = 8;
        int j = 0;
        // Each round uses six subkeys. After eight rounds j is 48, and the output step uses four
        // more, so the schedule must hold 52 words.
        while(i > 0) 
        {
            short word2_1 = mulMod(word2, aword0[j++]);
            short word3_1 = (short)(word3 + aword0[j++] & 0xffff);
            short word4_1 = (short)(word4 + aword0[j++] & 0xffff);
            short word5_1 = mulMod(word5, aword0[j++]);
            short word6 = mulMod((short)(word2_1 ^ word4_1), aword0[j++]);
            short word7 = mulMod((short)((word3_1 ^ word5_1) + word6 & 0xffff), aword0[j++]);
            short word8 = (short)(word6 + word7 & 0xffff);
            word2 = (short)(word2_1 ^ word7);
            word5 = (short)(word5_1 ^ word8);
            i--;
            word4 = (short)(word3_1 ^ word8);
            word3 = (short)(word4_1 ^ word7);
        }
        // word4 is written before word3, which undoes the last round's swap of the middle words.
        writeWord(mulMod(word2, aword0[j++]), abyte0, 0);
        writeWord((short)(word4 + aword0[j++] & 0xffff), abyte0, 2);
        writeWord((short)(word3 + aword0[j++] & 0xffff), abyte0, 4);
        writeWord(mulMod(word5, aword0[j]), abyte0, 6);
    }

    // Multiplicative inverse modulo 65537 (extended Euclid).
    public static short mulInverse(short word0)
    {
        int i = 1;
        int j = 0;
        // 0 and 1 are their own inverses, because 0 stands for 65536, which is -1 modulo 65537 and
        // squares to 1.
        if((word0 & 0xffff) <= 1)
            return word0;
        int k = word0 & 0xffff;
        int l = 65537;
        do
        {
            // Extended Euclid keeps only k's coefficient in i. When the remainder hits zero, i is
            // the inverse and is lifted by 65537 if negative. For k=3 the coefficient runs 1,
            // -21845, 21846, and 3·21846 = 65538 ≡ 1.
            int i1 = l % k;
            int j1 = l / k;
            if(i1 == 0)
                return (short)((i < 0 ? i + 65537 : i) & 0xffff);
            l = k;
            k = i1;
            int k1 = j - j1 * i;
            j = i;
            i = k1;
        } while(true);
    }

    // Multiplication modulo 65537, where 0 stands for 65536.
    public static short mulMod(short word0, short word1)
    {
        // Subtracting 1 within 16 bits maps 0 to 65535. The sum (a-1)(b-1)+(a-1)+(b-1)+1 then
        // rebuilds a·b as an unsigned 32-bit value, and 65536·65536 wraps to 0 yet still yields 1.
        int word0_1 = (word0 & 0xffff) - 1 & 0xffff;
        int word1_1 = (word1 & 0xffff) - 1 & 0xffff;
        int i = word0_1 * word1_1;
        int j = i + word0_1 + word1_1 + 1;
        int k = j & 0xffff;
        int l = j >>> 16 & 0xffff;
        // Reduces the product using 2^16 ≡ -1, giving low minus high. Example: 2·32769 = 0x10002,
        // so k=2, l=1 and the result is 1. If low is not greater, 65537 is added, which is +1
        // after the mask.
        return (short)(k - l + (k > l ? 0 : 1) & 0xffff);
    }

	@Override
	public void initKeySchedule() {
		// Sets only a random IV of defaultKeyBits/8 = 8 bytes, which is one block.
		setIv(CryptoUtils.randomBytes(defaultKeyBits/8));
		
	}

	@Override
	public void setKey(byte[] key) throws KeyException 
	{
		super.setKey(key);
	}

}
