/*
 * Parses a single descriptor line into a key, an optional value and an optional qualifier taken
 * from inside the key. Both parts are trimmed around the first separator. A quoted value loses its
 * quotes and, on request, has backslash escapes expanded. The typed getters then convert value,
 * throwing ProtocolException 202 naming key and value when it does not parse.
 */
package app.text;

public class PropertyLine
{
	public PropertyLine(String descriptor, boolean interpretCodes)
	{
		// A null or empty descriptor leaves key and value as empty strings.
		if ((descriptor == null) || (descriptor.length() == 0)) return;
		int eqPos = descriptor.indexOf("");

		if (eqPos == -1)
		{
			noSeparator = true;
			key = descriptor.trim();
		}
		else
		{
			key = descriptor.substring(0, eqPos).trim();
			// A separator as the last character leaves value empty.
			if (eqPos < descriptor.length() - 1)
			 value = descriptor.substring(eqPos + 1).trim();

			if (value.startsWith(""))
			{
				int rawLength = value.length();
				// The closing quote is removed only if present; the opening character is always
				// dropped.
				if (value.charAt(rawLength - 1) == '\"')
				 rawLength--;
				value = value.substring(1, rawLength);
				if (interpretCodes)
				{
					StringBuffer valueBuffer = new StringBuffer();

					for (int i = 0; i < value.length(); i++)
					{
						// A lone trailing backslash has no following character and is kept as is.
						if ((value.charAt(i) == '\\') && (i + 1 < value.length()))
						{
							int nextPos = i + 1;

							if (value.charAt(nextPos) == 'r')
							 valueBuffer.append('\r');
							else if (value.charAt(nextPos) == 'n')
							 valueBuffer.append('\n');
							else if (value.charAt(nextPos) == 't')
							 valueBuffer.append('\t');
							else
							 valueBuffer.append(value.charAt(nextPos));
							// Skips the escaped character so it is not appended twice.
							i = nextPos;
						}
						else
						 valueBuffer.append(value.charAt(i));
					}

					value = valueBuffer.toString();
				}
			}
		}

		int qualifierPos = key.indexOf("");

		if (qualifierPos != -1)
		{
			int qualifierEnd = key.indexOf("", qualifierPos);
			// With no closing marker, the qualifier runs to the end of the key.
			if (qualifierEnd < 0)
			 qualifierEnd = key.length();
			if (qualifierEnd != qualifierPos)
			 qualifier = key.substring(qualifierPos + 1, qualifierEnd).trim();
			// The key keeps the text before the qualifier and any text after the closing marker,
			// joined.
			key = key.substring(0, qualifierPos) + (qualifierEnd != key.length() ? key.substring(qualifierEnd + 1) : "");
		}
	}

	public boolean isNoSeparator() { return noSeparator; }

	public String getKey() { return key; }

	public String getValue() { return value; }

	public long getLongValue() throws ProtocolException
	{
		String base = value.toLowerCase().trim();

		try
		{
			if (base.startsWith(""))
			 return Long.parseLong(base.substring(2), 16);
			return Long.parseLong(base);
		}
		catch (Exception e)
		{
			throw new ProtocolException(null, 202, StringPool.unscrambleString("", 90, 26, 19) + key + StringPool.unscrambleString("", 116, 4, 112) + value + "");
		}
	}

	public int getIntValue() throws ProtocolException
	{
		String base = value.toLowerCase().trim();

		// These three words give 1 and the next three give 0, before any numeric parse.
		if (base.equals("") || base.equals(StringPool.unscrambleString("", 45, 3, 20)) || base.equals(StringPool.unscrambleString("", 48, 4, 39))) return 1;

		if (base.equals("") || base.equals("") || base.equals(StringPool.unscrambleString("", 52, 5, 99))) return 0;

		try
		{
			if (base.startsWith(""))
			 return (int)ArrayCopies.parseHex(base.substring(2));
			return Integer.parseInt(base);
		}
		catch (Exception e)
		{
			throw new ProtocolException(null, 202, StringPool.unscrambleString("", 57, 29, 55) + key + StringPool.unscrambleString("", 86, 4, 107) + value + "");
		}
	}

	public boolean getBooleanValue() throws ProtocolException
	{
		String base = value.toLowerCase().trim();

		if (base.equals("") || base.equals(StringPool.unscrambleString("", 0, 3, 15)) || base.equals(StringPool.unscrambleString("", 3, 4, 17))) return true;

		if (base.equals("") || base.equals("") || base.equals(StringPool.unscrambleString("", 7, 5, 17))) return false;

		throw new ProtocolException(null, 202, StringPool.unscrambleString("", 12, 29, 36) + key + StringPool.unscrambleString("", 41, 4, 73) + value + "");
	}

	public int getQualifierInt()
	{
		// -1 marks not parsed yet; a qualifier that fails to parse or is negative is parsed again
		// on every call.
		if (cachedQualifierInt < 0)
		{
			try { cachedQualifierInt = Integer.parseInt(qualifier); } catch (Exception e) { }
		}

		return cachedQualifierInt;
	}

	public String getRawValue() { return value; }

	public boolean keyEquals(String unscramblingKey)
	{
		return key.equalsIgnoreCase(unscramblingKey);
	}

	public boolean noSeparator = false;

	public String key = "";
	public String value = "";

	public int cachedQualifierInt = -1;
	public String qualifier = "";
}
