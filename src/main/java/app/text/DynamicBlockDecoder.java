/*
 * Reads the header of a deflate-style dynamic Huffman block from a BitReader and builds separate
 * literal and distance code-length tables. readDynamicBlock moves through phases 0 to 4 by falling
 * through its switch cases. It reads three counts, then the code-length code lengths, which it
 * turns into a HuffmanDecoder, and then hands off to decodeLengths for the run-length coded
 * lengths. phase, index, state and symbol persist between calls, so when input runs out a later
 * call resumes where the last one stopped.
 */
package app.text;

public class DynamicBlockDecoder
{
	/**
	 * Static, so each constructor call replaces this table for every instance; entry n gives the
	 * codeLengthCodes slot for the n-th code-length code read.
	 */
	public static int[] codeLengthOrder = new int[19];

	public int numLiteralCodes;
	public int numDistanceCodes;
	public int numCodeLengthCodes;
	public byte[] combinedLengths;
	public HuffmanDecoder codeTable;
	public byte[] literalLengths;
	public byte[] distanceLengths;
	public int phase;

	public byte[] codeLengthCodes;

	/**
	 * Shared counter: it counts code-length codes read in phase 3, then filled entries of
	 * combinedLengths in phase 4.
	 */
	public int index;

	public DynamicBlockDecoder()
	{
		codeLengthOrder = createCodeLengthOrder();
		phase = 0;
	}

	public int[] createCodeLengthOrder()
	{
		return (new int[] { });
	}

	public int symbol;
	/**
	 * 6 means a new symbol must be decoded; 7 means symbol is decoded but its repeat bits are
	 * still owed, so a resumed call reuses it.
	 */
	public int state;

	public boolean decodeLengths(BitReader in, byte[] codeLengths, HuffmanDecoder decoder) throws ArrayIndexOutOfBoundsException
	{
		while (index < codeLengths.length)
		{
			if (this.state == 6)
			{
				if ((symbol = decoder.decodeSymbol(in)) == -1)
				 return false;
				this.state = 7;
			}
			switch (symbol)
			{
				case 16:
				{
					byte code = codeLengths[index - 1];
					// A raw -1 gives count 2 and is treated as exhausted input; state stays 7, so
					// the same symbol is retried next call. Raw 0 to 3 gives 3 to 6 copies of the
					// previous length; at index 0 the index - 1 lookup throws, which
					// readDynamicBlock turns into ProtocolException 101.
					int count = in.readBitsQuiet(2) + 3;
					if (count == 2)
					 return false;
					this.state = 6;
					while (count-- > 0)
					 codeLengths[index++] = code;
					continue;
				}
				case 17:
				{
					// 3 extra bits give a run of 3 to 10 zeros; raw -1 yields 2.
					int count = in.readBitsQuiet(3) + 3;
					if (count == 2)
					 return false;
					this.state = 6;
					while (count-- > 0)
					 codeLengths[index++] = 0;
					continue;
				}
				case 18:
				{
					// 7 extra bits give 11 to 138 zeros; raw -1 yields 10.
					int count = in.readBitsQuiet(7) + 11;
					if (count == 10)
					 return false;
					this.state = 6;
					while (count-- > 0)
					 codeLengths[index++] = 0;
					break;
				}
				default:
				{
					// Any other symbol is stored directly as the next code length.
					codeLengths[index++] = (byte)symbol;
					this.state = 6;
					continue;
				}
			}
		}
		return true;
	}

	// Resumable: returns false when the input runs out, and continues from the saved phase on the next call
	public boolean readDynamicBlock(BitReader in) throws ProtocolException
	{
		try
		{
			int bits;
			while (true)
			{
				switch (phase)
				{
					case 0:
						bits = in.readBits(5);
						if (bits == -1)
						 return false;
						// For example, a 5-bit value of 29 gives 286 literal codes.
						numLiteralCodes = bits + 257;
						phase = 1;
					case 1:
						bits = in.readBits(5);
						if (bits == -1)
						 return false;
						numDistanceCodes = bits + 1;
						phase = 2;
						// One array holds literal then distance lengths, so a single repeat run
						// can span both.
						combinedLengths = new byte[numLiteralCodes + numDistanceCodes];
					case 2:
						bits = in.readBits(4);
						if (bits == -1)
						 return false;
						numCodeLengthCodes = bits + 4;
						// A fresh 19-entry table, so slots not read in phase 3 stay zero.
						codeLengthCodes = new byte[19];
						index = 0;
						phase = 3;
					case 3:
						while (index < numCodeLengthCodes)
						{
							int digit = in.readBitsQuiet(3);
							if (digit == -1)
							 return false;
							codeLengthCodes[codeLengthOrder[index]] = (byte)digit;
							index++;
						}
						codeTable = new HuffmanDecoder(codeLengthCodes);
						index = 0;
						phase = 4;
						// With state 6, decodeLengths starts by decoding a symbol rather than
						// reusing a stale one.
						state = 6;
					case 4:
						if (!decodeLengths(in, combinedLengths, codeTable))
						 return false;
						literalLengths = new byte[numLiteralCodes];
						distanceLengths = new byte[numDistanceCodes];
						System.arraycopy(combinedLengths, 0, literalLengths, 0, numLiteralCodes);
						// Distance lengths begin right after the numLiteralCodes literal entries.
						System.arraycopy(combinedLengths, literalLengths.length, distanceLengths, 0, distanceLengths.length);
						return true;
					default:
						return true;
				}
			}
		}
		catch (Exception e)
		{
			// ProtocolException passes through unchanged; anything else, such as an array overrun
			// from malformed lengths, becomes ProtocolException 101.
			if (e instanceof ProtocolException)
			 throw (ProtocolException)e;
			throw new ProtocolException(null, 101, StringPool.unscrambleString("", 0, 20, 127));
		}
	}
}
