/*
 * Builds a table-driven Huffman decoder from per-symbol code lengths of 1 to 15. Each entry keeps
 * the code length in its low 4 bits and the symbol above them. Slots 0 to 511 are indexed by the
 * next 9 input bits. For codes longer than 9 bits, the slot holds a negative value that points to
 * a sub-table appended after slot 511. decodeSymbol reads one or two table entries and then
 * consumes exactly the matched code length.
 */
package app.text;

public class HuffmanDecoder {
	public short[] lookupTable;

	public HuffmanDecoder(byte[] lengths) throws ApiException {
		buildTable(lengths);
	}

	public final void buildTable(byte[] lengths) throws ApiException {
		int i, maxBits;

		// Construct bit-length table

		int[] bitLengthCounts = new int[16];
		for (i = 0; i < 16; i++)
			bitLengthCounts[i] = 0;

		int code = 0;
		// The table begins with the 512 direct slots; sub-table sizes for long codes are added
		// below.
		int totalLength = 512;

		// Calculate number of codes for each bit length

		for (i = 0; i < lengths.length; i++) {
			int len = lengths[i];
			if (len > 0)
				bitLengthCounts[len]++;
		}
		
		// Calculate next code for each bit length

		int[] nextCode = new int[16];
		for (i = 0; i < 16; i++)
			nextCode[i] = 0;

		for (int bits = 1; bits <= 15; bits++) {
			nextCode[bits] = code;

			// Codes are kept left-aligned in 16 bits, so each code of length bits advances code by
			// 1 << (16 - bits). For example, two codes of length 1 give 0 + (2 << 15) = 65536.
			int last = code + (bitLengthCounts[bits] << (16 - bits));
			if (bits >= 10) {
				int start = code & 0x01ff80;
				int end = last & 0x01ff80;
				totalLength += (end - start) >> (16 - bits);
			}
			code = last;
		}

		// A final code whose low 15 bits are non-zero is rejected. For example, a single code of
		// length 2 leaves code at 16384 and throws ApiException 101.
		if ((code & 0x007fff) != 0)
			throw new ApiException(null, 101, SdkUtils.unscrambleString("", 0, 26, 23));

		// Now create and generate the table

		this.lookupTable = new short[totalLength];

		int overflowPos = 512;

		// Reserve overflow sub-tables for codes longer than 9 bits
		for (maxBits = 15; maxBits >= 10; maxBits--) {
			int start = code & 0x001ff80;
			code -= bitLengthCounts[maxBits] << (16 - maxBits);
			int last = code & 0x001ff80;

			for (int i2 = last; i2 < start; i2 += 128) {
				// The negative entry stores the sub-table start in its upper bits and maxBits in
				// its low 4 bits. Sub-tables are reserved longest-first, and each reserves 1 <<
				// (maxBits - 9) slots.
				lookupTable[CodeTree.reverseBits(i2)] = (short) ((-overflowPos << 4) | maxBits);
				overflowPos += 1 << (maxBits - 9);
			}
		}

		// Calculate symbols and fill table entries for each code

		for (int symbol = 0; symbol < lengths.length; symbol++) {
			int len = lengths[symbol];

			if (len == 0)
				continue;

			int code2 = nextCode[len];
			int huffman = CodeTree.reverseBits(code2);

			// The index holds the code's reversed bits followed by unused higher bits, so a short
			// entry is repeated every 1 << len slots. A length-3 code fills 64 of the 512 slots.
			if (len <= 0x009) {
				int increment = 1 << len;
				do {
					lookupTable[huffman] = (short) ((symbol << 4) | len);
					huffman += increment;

				} while (huffman < 512);
			} else {
				// The 9-bit prefix slot yields the sub-table offset and its width. The code's
				// remaining high bits, huffman >> 9, select slots inside that sub-table.
				short val2 = lookupTable[huffman & 0x01ff];
				int max = 1 << (val2 & 15);
				int offset = -(val2 >> 4);
				int increment = 1 << len;
				do {
					lookupTable[offset | (huffman >> 9)] = (short) ((symbol << 4) | len);
					huffman += increment;
				} while (huffman < max);
			}
			// Advances this length's next code, which is also left-aligned, so the next symbol of
			// equal length gets the following code.
			nextCode[len] = code2 + (1 << (16 - len));
		}
	}

	public int decodeSymbol(BitReader input) {
		int lookahead, symbol, bits;

		// A negative result from peekBits(9) falls through to decoding with only the bits still
		// available.
		if ((lookahead = input.peekBits(9)) >= 0) {
			if ((symbol = lookupTable[lookahead]) >= 0) {
				bits = symbol & 15;
				input.skipBits(bits);
				return symbol >> 4;
			}
			// Long code: look up the entry in the overflow sub-table
			int offset = -(symbol >> 4);

			// A negative entry's low 4 bits give the sub-table width to peek. If that many bits
			// cannot be read, the remaining bits are tried, and -1 is returned when the matched
			// code is longer than what is available.
			if ((lookahead = input.peekBits(symbol & 0xf)) >= 0) {
				symbol = lookupTable[offset | (lookahead >> 9)];
				input.skipBits(symbol & 0xf);
				return symbol >> 4;
			}

			int available = input.availableBits;
			lookahead = input.peekBits(available);
			symbol = lookupTable[offset | (lookahead >> 9)];
			bits = symbol & 0xf;

			if (bits > available)
				return -1;

			input.skipBits(bits);
			return symbol >> 4;
		} else {
			bits = input.availableBits;
	
			lookahead = input.peekBits(bits);
			symbol = lookupTable[lookahead];
	
			// Near the end of input, the entry is used only if it is a direct symbol whose length
			// fits in the available bits; otherwise -1 is returned.
			if (symbol >= 0 && (symbol & 0xf) <= bits) {
				bits = symbol & 0xf;
				input.skipBits(bits);
				return symbol >> 4;
			} else {
				return -1;
			}
		}
	}
}
