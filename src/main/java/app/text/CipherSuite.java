/*
 * Defines a fixed catalogue of cipher suite descriptors and indexes them once, during class
 * initialization. Each static constant bundles a name string taken from StringPool, a numeric
 * code, and integer settings for key exchange, IV size, algorithm, key bits, block size, flags and
 * a maximum version. After the field initializers run, the static block builds an array of all 77
 * constants. It registers every one in suitesById, keyed by its code, and appends those that pass
 * a filter to allSuites in array order.
 */
package app.text;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Instances are plain value holders: every field is public and mutable, and the only logic is
 * construction and the static indexing block.
 */
public class CipherSuite
{
  /**
   * Maps a boxed Integer code to its suite; the static block fills it for all 77 suites, so
   * lookups by code work only after class initialization has finished.
   */
  public static Hashtable suitesById = new Hashtable<>();
  /**
   * Ordered subset of the suites, in the order of the static block's array rather than declaration
   * order; it is only appended to, never sorted.
   */
  public static Vector allSuites = new Vector<>();
  /**
   * Static initializers run in textual order, so getNameTable here and createSuiteList on the next
   * line run before any suite constant further down exists, though suitesById and allSuites are
   * already created.
   */
  public static Hashtable lookupTable = getNameTable();
  public static Vector allSuites2 = createSuiteList();
  // 0x36 (inner) and 0x5C (outer) pad bytes, 48 and 40 bytes long
  public static final byte[] innerPadLong = { 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54,
      54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54,
      54 };
  public static final byte[] innerPadShort = { 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54,
      54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54, 54 };
  public static final byte[] outerPadLong = { 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92,
      92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92,
      92 };
  public static final byte[] outerPadShort = { 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92,
      92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92 };
  /**
   * The three suites with codes 4865 to 4867 are the only ones built with keyExchange 0, flags 0
   * and maxVersion 772. The code argument equals the hex in each SUITE_ name, and DEFAULT2's 4865
   * is 0x1301.
   */
  public static CipherSuite DEFAULT2 = new CipherSuite(StringPool.get(15519, 22, 42), 4865, 0, 3, StringPool.get(15541, 7, 99), 128, 1, 0, 772);
  public static CipherSuite SUITE_1302 = new CipherSuite(StringPool.get(15548, 22, 116), 4866, 0, 4, StringPool.get(15570, 7, 11), 256, 2, 0, 772);
  public static CipherSuite SUITE_1303 = new CipherSuite(StringPool.get(15577, 28, 113), 4867, 0, 3, StringPool.get(15605, 17, 123), 256, 1, 0, 772);
  /**
   * DEFAULT carries code 107 (0x6B) and is not first in the indexing array, so its name says
   * nothing about its position in allSuites.
   */
  public static CipherSuite DEFAULT = new CipherSuite(StringPool.get(15622, 35, 53), 107, 7, 3, StringPool.get(15657, 3, 77), 256, 1, 12, 771);
  public static CipherSuite SUITE_006A = new CipherSuite(StringPool.get(15660, 35, 127), 106, 5, 3, StringPool.get(15695, 3, 46), 256, 1, 12, 771);
  /**
   * Constants built with eight arguments use the public constructor and get maxVersion 768, the
   * lowest version value in this table.
   */
  public static CipherSuite SUITE_0039 = new CipherSuite(StringPool.get(15698, 32, 81), 57, 7, 2, StringPool.get(15730, 3, 70), 256, 1, 12);
  public static CipherSuite SUITE_0038 = new CipherSuite(StringPool.get(15733, 32, 48), 56, 5, 2, StringPool.get(15765, 3, 103), 256, 1, 12);
  public static CipherSuite SUITE_0067 = new CipherSuite(StringPool.get(15768, 35, 41), 103, 7, 3, StringPool.get(15803, 3, 111), 128, 1, 12, 771);
  public static CipherSuite SUITE_0040 = new CipherSuite(StringPool.get(15806, 35, 105), 64, 5, 3, StringPool.get(15841, 3, 33), 128, 1, 12, 771);
  public static CipherSuite SUITE_0033 = new CipherSuite(StringPool.get(15844, 32, 63), 51, 7, 2, StringPool.get(15876, 3, 23), 128, 1, 12);
  public static CipherSuite SUITE_0032 = new CipherSuite(StringPool.get(15879, 32, 2), 50, 5, 2, StringPool.get(15911, 3, 122), 128, 1, 12);
  public static CipherSuite SUITE_0016 = new CipherSuite(StringPool.get(15914, 33, 63), 22, 7, 2, StringPool.get(15947, 4, 53), 192, 1, 12);
  public static CipherSuite SUITE_0013 = new CipherSuite(StringPool.get(15951, 33, 66), 19, 5, 2, StringPool.get(15984, 4, 2), 192, 1, 12);
  public static CipherSuite SUITE_0015 = new CipherSuite(StringPool.get(15988, 28, 125), 21, 7, 2, StringPool.get(16016, 3, 8), 64, 1, 12);
  public static CipherSuite SUITE_0012 = new CipherSuite(StringPool.get(16019, 28, 28), 18, 5, 2, StringPool.get(16047, 3, 113), 64, 1, 12);
  public static CipherSuite SUITE_0011 = new CipherSuite(StringPool.get(16050, 37, 87), 17, 6, 2, StringPool.get(16087, 3, 77), 40, 1, 12);
  public static CipherSuite SUITE_0014 = new CipherSuite(StringPool.get(16090, 37, 47), 20, 8, 2, StringPool.get(16127, 3, 74), 40, 1, 12);
  public static CipherSuite SUITE_003D = new CipherSuite(StringPool.get(16130, 31, 61), 61, 1, 3, StringPool.get(16161, 3, 106), 256, 1, 12, 771);
  public static CipherSuite SUITE_006D = new CipherSuite(StringPool.get(16164, 35, 63), 109, 9, 3, StringPool.get(16199, 3, 116), 256, 1, 12, 771);
  public static CipherSuite SUITE_0035 = new CipherSuite(StringPool.get(16202, 28, 70), 53, 1, 2, StringPool.get(16230, 3, 60), 256, 1, 12);
  public static CipherSuite SUITE_003A = new CipherSuite(StringPool.get(16233, 32, 95), 58, 9, 2, StringPool.get(16265, 3, 63), 256, 1, 12);
  public static CipherSuite SUITE_003C = new CipherSuite(StringPool.get(16268, 31, 26), 60, 1, 3, StringPool.get(16299, 3, 97), 128, 1, 12, 771);
  public static CipherSuite SUITE_006C = new CipherSuite(StringPool.get(16302, 35, 87), 108, 9, 3, StringPool.get(16337, 3, 120), 128, 1, 12, 771);
  public static CipherSuite SUITE_002F = new CipherSuite(StringPool.get(16340, 28, 64), 47, 1, 2, StringPool.get(16368, 3, 118), 128, 1, 12);
  public static CipherSuite SUITE_0034 = new CipherSuite(StringPool.get(16371, 32, 40), 52, 9, 2, StringPool.get(16403, 3, 101), 128, 1, 12);
  public static CipherSuite SUITE_000A = new CipherSuite(StringPool.get(16406, 29, 70), 10, 1, 2, StringPool.get(16435, 4, 31), 192, 1, 12);
  public static CipherSuite SUITE_001B = new CipherSuite(StringPool.get(16439, 33, 15), 27, 9, 2, StringPool.get(16472, 4, 14), 192, 1, 12);
  public static CipherSuite SUITE_0009 = new CipherSuite(StringPool.get(16476, 24, 94), 9, 1, 2, StringPool.get(16500, 3, 126), 64, 1, 12);
  public static CipherSuite SUITE_001A = new CipherSuite(StringPool.get(16503, 28, 51), 26, 9, 2, StringPool.get(16531, 3, 1), 64, 1, 12);
  public static CipherSuite SUITE_0008 = new CipherSuite(StringPool.get(16534, 33, 66), 8, 2, 2, StringPool.get(16567, 3, 37), 40, 1, 12);
  public static CipherSuite SUITE_0019 = new CipherSuite(StringPool.get(16570, 37, 18), 25, 10, 2, StringPool.get(16607, 3, 16), 40, 1, 12);
  public static CipherSuite SUITE_0004 = new CipherSuite(StringPool.get(16610, 24, 14), 4, 1, 1, StringPool.get(16634, 3, 103), 128, 1, 12);
  public static CipherSuite SUITE_0005 = new CipherSuite(StringPool.get(16637, 24, 94), 5, 1, 2, StringPool.get(16661, 3, 100), 128, 1, 12);
  public static CipherSuite SUITE_0018 = new CipherSuite(StringPool.get(16664, 28, 83), 24, 9, 1, StringPool.get(16692, 3, 55), 128, 1, 12);
  /**
   * From here the entries alternate keyBits 128 with blockSize 1 and keyBits 256 with blockSize 2.
   * Every blockSize 2 entry in the whole table has keyBits 256.
   */
  public static CipherSuite SUITE_009C = new CipherSuite(StringPool.get(16695, 31, 67), 156, 1, 3, StringPool.get(16726, 7, 103), 128, 1, 12, 771);
  public static CipherSuite SUITE_009D = new CipherSuite(StringPool.get(16733, 31, 18), 157, 1, 4, StringPool.get(16764, 7, 59), 256, 2, 12, 771);
  public static CipherSuite SUITE_009E = new CipherSuite(StringPool.get(16771, 35, 18), 158, 7, 3, StringPool.get(16806, 7, 115), 128, 1, 12, 771);
  public static CipherSuite SUITE_009F = new CipherSuite(StringPool.get(16813, 35, 19), 159, 7, 4, StringPool.get(16848, 7, 32), 256, 2, 12, 771);
  public static CipherSuite SUITE_00A0 = new CipherSuite(StringPool.get(16855, 34, 59), 160, 4, 3, StringPool.get(16889, 7, 96), 128, 1, 12, 771);
  public static CipherSuite SUITE_00A1 = new CipherSuite(StringPool.get(16896, 34, 110), 161, 4, 4, StringPool.get(16930, 7, 56), 256, 2, 12, 771);
  public static CipherSuite SUITE_00A2 = new CipherSuite(StringPool.get(16937, 35, 107), 162, 5, 3, StringPool.get(16972, 7, 76), 128, 1, 12, 771);
  public static CipherSuite SUITE_00A3 = new CipherSuite(StringPool.get(16979, 35, 68), 163, 5, 4, StringPool.get(17014, 7, 80), 256, 2, 12, 771);
  public static CipherSuite SUITE_00A4 = new CipherSuite(StringPool.get(17021, 34, 36), 164, 3, 3, StringPool.get(17055, 7, 17), 128, 1, 12, 771);
  public static CipherSuite SUITE_00A5 = new CipherSuite(StringPool.get(17062, 34, 42), 165, 3, 4, StringPool.get(17096, 7, 102), 256, 2, 12, 771);
  public static CipherSuite SUITE_00A6 = new CipherSuite(StringPool.get(17103, 35, 37), 166, 9, 3, StringPool.get(17138, 7, 85), 128, 1, 12, 771);
  public static CipherSuite SUITE_00A7 = new CipherSuite(StringPool.get(17145, 35, 32), 167, 9, 4, StringPool.get(17180, 7, 108), 256, 2, 12, 771);
  /**
   * The C003 to C019 group passes 769 as maxVersion, between the 768 default and the 771 used by
   * most other nine-argument entries. For example, SUITE_C003 has code 49155, which is 0xC003.
   */
  public static CipherSuite SUITE_C003 = new CipherSuite(StringPool.get(17187, 36, 15), 49155, 13, 2, StringPool.get(17223, 4, 4), 192, 1, 12, 769);
  public static CipherSuite SUITE_C004 = new CipherSuite(StringPool.get(17227, 35, 69), 49156, 13, 2, StringPool.get(17262, 3, 24), 128, 1, 12, 769);
  public static CipherSuite SUITE_C005 = new CipherSuite(StringPool.get(17265, 35, 70), 49157, 13, 2, StringPool.get(17300, 3, 113), 256, 1, 12, 769);
  public static CipherSuite SUITE_C008 = new CipherSuite(StringPool.get(17303, 37, 24), 49160, 11, 2, StringPool.get(17340, 4, 80), 192, 1, 12, 769);
  public static CipherSuite SUITE_C009 = new CipherSuite(StringPool.get(17344, 36, 94), 49161, 11, 2, StringPool.get(17380, 3, 19), 128, 1, 12, 769);
  public static CipherSuite SUITE_C00A = new CipherSuite(StringPool.get(17383, 36, 78), 49162, 11, 2, StringPool.get(17419, 3, 82), 256, 1, 12, 769);
  public static CipherSuite SUITE_C00D = new CipherSuite(StringPool.get(17422, 34, 21), 49165, 14, 2, StringPool.get(17456, 4, 59), 192, 1, 12, 769);
  public static CipherSuite SUITE_C00E = new CipherSuite(StringPool.get(17460, 33, 111), 49166, 14, 2, StringPool.get(17493, 3, 117), 128, 1, 12, 769);
  public static CipherSuite SUITE_C00F = new CipherSuite(StringPool.get(17496, 33, 121), 49167, 14, 2, StringPool.get(17529, 3, 41), 256, 1, 12, 769);
  public static CipherSuite SUITE_C012 = new CipherSuite(StringPool.get(17532, 35, 125), 49170, 12, 2, StringPool.get(17567, 4, 57), 192, 1, 12, 769);
  public static CipherSuite SUITE_C013 = new CipherSuite(StringPool.get(17571, 34, 73), 49171, 12, 2, StringPool.get(17605, 3, 10), 128, 1, 12, 769);
  public static CipherSuite SUITE_C014 = new CipherSuite(StringPool.get(17608, 34, 4), 49172, 12, 2, StringPool.get(17642, 3, 107), 256, 1, 12, 769);
  public static CipherSuite SUITE_C017 = new CipherSuite(StringPool.get(17645, 35, 101), 49175, 15, 2, StringPool.get(17680, 4, 15), 192, 1, 12, 769);
  public static CipherSuite SUITE_C018 = new CipherSuite(StringPool.get(17684, 34, 60), 49176, 15, 2, StringPool.get(17718, 3, 51), 128, 1, 12, 769);
  public static CipherSuite SUITE_C019 = new CipherSuite(StringPool.get(17721, 34, 4), 49177, 15, 2, StringPool.get(17755, 3, 64), 256, 1, 12, 769);
  public static CipherSuite SUITE_C023 = new CipherSuite(StringPool.get(17758, 39, 55), 49187, 11, 3, StringPool.get(17797, 3, 18), 128, 1, 12, 771);
  public static CipherSuite SUITE_C024 = new CipherSuite(StringPool.get(17800, 39, 76), 49188, 11, 4, StringPool.get(17839, 3, 68), 256, 2, 12, 771);
  public static CipherSuite SUITE_C025 = new CipherSuite(StringPool.get(17842, 38, 81), 49189, 13, 3, StringPool.get(17880, 3, 15), 128, 1, 12, 771);
  public static CipherSuite SUITE_C026 = new CipherSuite(StringPool.get(17883, 38, 71), 49190, 13, 4, StringPool.get(17921, 3, 90), 256, 2, 12, 771);
  public static CipherSuite SUITE_C027 = new CipherSuite(StringPool.get(17924, 37, 23), 49191, 12, 3, StringPool.get(17961, 3, 14), 128, 1, 12, 771);
  public static CipherSuite SUITE_C028 = new CipherSuite(StringPool.get(17964, 37, 75), 49192, 12, 4, StringPool.get(18001, 3, 7), 256, 2, 12, 771);
  public static CipherSuite SUITE_C029 = new CipherSuite(StringPool.get(18004, 36, 84), 49193, 14, 3, StringPool.get(18040, 3, 96), 128, 1, 12, 771);
  public static CipherSuite SUITE_C02A = new CipherSuite(StringPool.get(18043, 36, 10), 49194, 14, 4, StringPool.get(18079, 3, 91), 256, 2, 12, 771);
  public static CipherSuite SUITE_C02B = new CipherSuite(StringPool.get(18082, 39, 104), 49195, 11, 3, StringPool.get(18121, 7, 78), 128, 1, 12, 771);
  public static CipherSuite SUITE_C02C = new CipherSuite(StringPool.get(18128, 39, 75), 49196, 11, 4, StringPool.get(18167, 7, 101), 256, 2, 12, 771);
  public static CipherSuite SUITE_C02D = new CipherSuite(StringPool.get(18174, 38, 35), 49197, 13, 3, StringPool.get(18212, 7, 125), 128, 1, 12, 771);
  public static CipherSuite SUITE_C02E = new CipherSuite(StringPool.get(18219, 38, 91), 49198, 13, 4, StringPool.get(18257, 7, 120), 256, 2, 12, 771);
  public static CipherSuite SUITE_C02F = new CipherSuite(StringPool.get(18264, 37, 68), 49199, 12, 3, StringPool.get(18301, 7, 71), 128, 1, 12, 771);
  public static CipherSuite SUITE_C030 = new CipherSuite(StringPool.get(18308, 37, 111), 49200, 12, 4, StringPool.get(18345, 7, 50), 256, 2, 12, 771);
  public static CipherSuite SUITE_C031 = new CipherSuite(StringPool.get(18352, 36, 2), 49201, 14, 3, StringPool.get(18388, 7, 68), 128, 1, 12, 771);
  /**
   * Declared without an initializer and assigned in the static block, which runs after every field
   * initializer above it, so it is the last suite constructed.
   */
  public static CipherSuite SUITE_C032;
  /**
   * Neither constructor assigns these six fields, so each starts null on every instance.
   */
  public BlockCipher2 macAlgorithm;
  public byte[] keyMaterial;
  public BlockCipher decryptor;
  public byte[] macKey;
  public BlockCipher bulkCipher;
  public CipherState factory;
  public String name;
  /**
   * Numeric identifier returned by getId and used as the suitesById key; every value in the table
   * fits in 16 bits, the largest being 49202.
   */
  public int code;
  public int keyExchange;
  public int ivSize;
  public int blockSize;
  public int flags;
  public String algorithm;
  /**
   * Set from the keyBits constructor argument; the table's values range from 40 to 256.
   */
  public int keySize;
  /**
   * Stays 768 unless a nine-argument constant supplies 769, 771 or 772.
   */
  public int maxVersion;

  static
  {
    // Assigning through a local lets the array refer to the new instance as lastSuite, where it
    // sits fourteenth.
    CipherSuite lastSuite = SUITE_C032 = new CipherSuite(StringPool.get(18395, 36, 11), 49202, 14, 4, StringPool.get(18431, 7, 82), 256, 2, 12, 771);
    // The order here, not the order of declaration, is the order allSuites ends up in. The array's
    // length must stay equal to the loop bound below.
    CipherSuite[] suites = { SUITE_1302, SUITE_1303, DEFAULT2, SUITE_C02C, SUITE_C02B, SUITE_C02F, SUITE_C030, SUITE_C02E, SUITE_009D, SUITE_009C,
        SUITE_C02D, SUITE_00A3, SUITE_009F, lastSuite, SUITE_C031, SUITE_009E, SUITE_00A2, SUITE_00A0,
        SUITE_00A1, SUITE_00A4, SUITE_00A5, SUITE_C024, SUITE_C023, SUITE_C026, SUITE_006A, SUITE_003D, SUITE_C028, SUITE_C02A,
        DEFAULT, SUITE_0067, SUITE_C027, SUITE_003C, SUITE_C025, SUITE_C029, SUITE_0040, SUITE_0035, SUITE_C00A, SUITE_C014,
        SUITE_C005, SUITE_0039, SUITE_C00F, SUITE_0038, SUITE_002F, SUITE_C013, SUITE_C009, SUITE_C004, SUITE_C00E, SUITE_0033,
        SUITE_0032, SUITE_C008, SUITE_C012, SUITE_C003, SUITE_C00D, SUITE_0016, SUITE_0013, SUITE_000A, SUITE_0009, SUITE_0015,
        SUITE_0012, SUITE_0004, SUITE_0005, SUITE_0011, SUITE_0014, SUITE_0008, SUITE_00A7, SUITE_00A6, SUITE_006D, SUITE_C019,
        SUITE_003A, SUITE_006C, SUITE_C018, SUITE_0034, SUITE_C017, SUITE_001B, SUITE_001A, SUITE_0019, SUITE_0018 };
    // Emptying both collections first discards anything put into them earlier in class
    // initialization.
    allSuites.clear();
    suitesById.clear();
    // Every suite is registered by id; only plain, non-special ones are listed in allSuites
    for (int i = 0; i < 77; i++)
    {
      // The loop bound is the literal 77, matching the array length. Adding a suite to the array
      // without raising it leaves the new entry unregistered, and removing one without lowering it
      // throws ArrayIndexOutOfBoundsException.
      SdkUtils.mapPut(suitesById, new Integer(suites[i].getId()), suites[i]);
      // The mask keeps only codes with no bits set in the 0xFF0000 range. For example, 49202 is
      // 0xC032, masks to 0 and passes, so for every code in this table isSpecial alone decides
      // whether the suite is listed.
      if ((suites[i].getId() & 0xff0000) == 0 && !suites[i].isSpecial())
      {
        // Appending preserves the array's relative order among the admitted suites.
        allSuites.add(suites[i]);
      }
    }
  }

  /**
   * Public entry point for callers outside the class; it fixes maxVersion at 768 by delegating to
   * the private constructor.
   */
  public CipherSuite(String name, int code, int keyExchange, int ivSize, String algorithm, int keyBits, int blockSize, int flags)
  {
    this(name, code, keyExchange, ivSize, algorithm, keyBits, blockSize, flags, 768);
  }

  /**
   * Copies each argument straight into its field with no validation; keyBits is stored as keySize.
   */
  private CipherSuite(String name, int code, int keyExchange, int ivSize, String algorithm, int keyBits, int blockSize, int flags, int maxVersion)
  {
    this.name = name;
    this.code = code;
    this.keyExchange = keyExchange;
    this.ivSize = ivSize;
    this.algorithm = algorithm;
    this.keySize = keyBits;
    this.blockSize = blockSize;
    this.flags = flags;
    this.maxVersion = maxVersion;
  }

  /**
   * Returns code unchanged. It is private, so code outside this class reads the value through the
   * public code field.
   */
  private int getId()
  {
    return code;
  }
}
