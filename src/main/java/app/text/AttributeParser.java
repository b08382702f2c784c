/*
 * Loads a certificate store from bytes. load optionally decodes the input and unpacks it unless it
 * is already compressed. parseSections then reads an envelope whose content is a set of bag lists
 * and passes each list, unpacked first if needed, to addEntries. addEntries puts certificate bags
 * into the inherited entries list and key bags into entries2, with alias values read from each
 * bag's attributes.
 */
package app.text;

import java.util.Vector;

/**
 * Certificate store whose content is a set of bags, each carrying a certificate or a key
 * together with its attributes.
 */
public class AttributeParser extends CertChainStore {
	public Vector entries2 = new Vector();
	public String algorithm2 = "";
	public boolean closed4;

	public AttributeParser() {
		closed4 = false;
	}

	@Override
	public boolean hasPrivateKey(String alias) {
		// True whenever findEntry returns a non-null result for the alias.
		return findEntry(alias) != null;
	}

	/** Parses the store's content and collects the entries of every bag list in it. */
	public final void parseSections(byte[] data) throws ProtocolException {
		EnvelopeParser si = new EnvelopeParser();
		si.parse(data);

		SetParser bagSet = new SetParser();
		BerParser content = si.record.filter.value;
		// Only CipherHandlerC content is parsed into bagSet; any other content leaves bagSet as
		// freshly constructed.
		if (content instanceof CipherHandlerC) {
			bagSet.parse(((CipherHandlerC) content).payload);
		}

		// Each element is either a plain bag list or an encrypted one that is unpacked first
		for (int i = 0; i < bagSet.items.size(); ++i) {
			RecordMessage bag = (RecordMessage) bagSet.get(i);
			BerParser bag2 = bag.filter.value;
			if (bag2 instanceof CipherHandlerC) {
				addEntries(((CipherHandlerC) bag2).payload);
			} else if (bag2 instanceof SimpleSequenceCodec) {
				HeaderBodyCodec b = ((SimpleSequenceCodec) bag2).body;
				// The list's key info bytes are passed to unpackChecked together with its
				// algorithm name and parameters.
				addEntries(unpackChecked(b.keyInfo.bytes, b.algorithmId.algorithm.name, b.algorithmId.parameters));
			}
		}
	}

	public final void addEntries(byte[] bags) {
		AttributeSetParser bagset = new AttributeSetParser();
		bagset.parse(bags);
		for (int j = 0; j < bagset.items.size(); j++) {
			ContentSequenceCodec bag = (ContentSequenceCodec) bagset.get(j);
			BerParser bag2 = bag.inner.value;
			if (bag2 instanceof OidValue) {
				OidValue bi = (OidValue) bag2;
				// Only OidValue bags whose oid equals textConstant32 become certificate entries;
				// other OidValue bags are ignored.
				if (bi.oid.id.equals(StringConstants5.textConstant32)) {
					CertificateRecord cb = new CertificateRecord();
					cb.parse(((OctetValue) bi.filter.value).bytes);
					AliasEntry ce = new AliasEntry();
					// alias and keyName come from the same attribute list, looked up under two
					// different constants.
					ce.alias = readValue(bag.flagCodec.name, StringConstants5.textConstant31);
					ce.keyName = readValue(bag.flagCodec.name, StringConstants5.textConstant30);
					ce.record = cb;
					this.entries.add(ce);
				}
			} else if (bag2 instanceof KeySpecCodec) {
				HmacParameters ke = new HmacParameters();
				ke.algorithm = readValue(bag.flagCodec.name, StringConstants5.textConstant31);
				ke.provider = readValue(bag.flagCodec.name, StringConstants5.textConstant30);
				ke.keySpec = (KeySpecCodec) bag2;
				this.entries2.add(ke);
			} else if (bag2 instanceof KeyValueCodec) {
				HmacParameters ke = new HmacParameters();
				ke.algorithm = readValue(bag.flagCodec.name, StringConstants5.textConstant31);
				ke.provider = readValue(bag.flagCodec.name, StringConstants5.textConstant30);
				ke.random = (KeyValueCodec) bag2;
				this.entries2.add(ke);
			}
		}
	}

	@Override
	public void load(int keySize, byte[] trimLeadingZero, String password) {
		storePassword = password;
		authState = keySize;
		// Empty input returns early in both branches, after storePassword and authState have
		// already been set.
		if (keySize == 2) {
			trimLeadingZero = KeyUtils.decodeKey(Arrays.trimLeading(trimLeadingZero));
			if (trimLeadingZero.length == 0)
				return;
		} else {
			if (trimLeadingZero.length == 0)
				return;
		}
		byte[] body = (Arrays.isCompressed(trimLeadingZero)) ? trimLeadingZero
				: Arrays.unpack(1, trimLeadingZero, 0, trimLeadingZero.length);
		try {
			parseSections(body);
			// Runs only when parsing succeeds.
			Arrays.clear(trimLeadingZero);
		} catch (ProtocolException e) {
			String message = StringPool.unscrambleString("", 0, 87, 43);
			int code = ProtocolException.codeOf(e);
			// The new exception wraps the original and keeps its code.
			throw new ProtocolException(e, code, message);
		}
	}

}
