/*
 * Runs a feedback-mode engine for a 16-byte block cipher. WordCodec expands the key into 40
 * round-key words and a 1024-entry table. encryptRegister transforms the shared buffer in place.
 * For mode 3 or 4 it calls WordCodec.cryptBlock; otherwise it runs the rounds inline, starting
 * with keys 4–7, taking round keys from 39 down to 8, and finishing with keys 0–3.
 */
package app.text;

public class CipherEngineImpl extends FeedbackMode
{

    public CipherEngineImpl(byte abyte0[], byte abyte1[], int i, int j, int k)
    {
        super(abyte1, 16, 16, i, j, k);
        roundKeys = new int[40];
        sTables = new int[1024];
        WordCodec.expandKey(abyte0, roundKeys, sTables);
        // The flag is set only after both tables are filled.
        initialized = true;
    }

    @Override
    public void encryptRegister()
        throws Exception
    {
        if(mode == 4 || mode == 3)
        {
            WordCodec.cryptBlock(buffer, roundKeys, sTables);
            return;
        }
        byte abyte0[] = buffer;
        int ai[] = roundKeys;
        int ai1[] = sTables;
        int i = WordCodec.readInt(abyte0, 0);
        int j = WordCodec.readInt(abyte0, 4);
        int k = WordCodec.readInt(abyte0, 8);
        int i1 = WordCodec.readInt(abyte0, 12);
        i ^= ai[4];
        j ^= ai[5];
        k ^= ai[6];
        i1 ^= ai[7];
        // Rounds run backwards through the round keys.
        int j1 = 39;
        for(int k1 = 0; k1 < 16; k1 += 2)
        {
            int l = WordCodec.tableLookup(ai1, i, 0);
            int i2 = WordCodec.tableLookup(ai1, j, 3);
            // Java precedence makes this i1 ^ (l + 2·i2 + key). The result is rotated right by 1,
            // while the other word is rotated left by 1 before its XOR.
            int j2 = i1 ^ l + i2 * 2 + ai[j1--];
            i1 = j2 << 31 | j2 >>> 1;
            k = (k >>> 31 | k << 1) ^ l + i2 + ai[j1--];
            l = WordCodec.tableLookup(ai1, k, 0);
            i2 = WordCodec.tableLookup(ai1, i1, 3);
            j2 = j ^ l + i2 * 2 + ai[j1--];
            j = j2 << 31 | j2 >>> 1;
            i = (i >>> 31 | i << 1) ^ l + i2 + ai[j1--];
        }

        // Words are written in the order k, i1, i, j, which puts the halves back in place after
        // the rounds.
        int l1 = ai[0] ^ k;
        int i3 = ai[1] ^ i1;
        int k3 = i ^ ai[2];
        int j3 = ai[3] ^ j;
        WordCodec.writeInt(l1, abyte0, 0);
        WordCodec.writeInt(i3, abyte0, 4);
        WordCodec.writeInt(k3, abyte0, 8);
        WordCodec.writeInt(j3, abyte0, 12);
    }

    public int roundKeys[];
    public int sTables[];
}
