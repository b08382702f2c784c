/*
 * Serializes its child elements, each of which must be an ExtensionParser, into one nested BER
 * block under tag 48. createHandshake supplies ExtensionParser instances as the children's parser.
 */
package app.text;

public class HandshakeMessageBuilder extends ElementBase {

	public HandshakeMessageBuilder() {
		super();
		tag = 48;
	}

	@Override
	public BerParser createHandshake() {
        return new ExtensionParser();
    }

	@Override
	public void serialize(BerCodec writer) throws ApiException {
		BerCodec contents = new BerCodec();
		for (int i = 0; i < elements.size(); i++) {
			// A child of any other type aborts serialization with ApiException 222.
			if (!(elements.get(i) instanceof ExtensionParser))
				throw new ApiException(null, 222, SdkUtils.unscrambleString("",46, 41, 78));
			(((ExtensionItem) elements.get(i))).encodeInto(contents);
		}
		// The outer tag is set just before finish, so the collected children come out wrapped in
		// this element's tag.
		contents.outerTag = tag;
		writer.writeRaw(contents.finish());
	}

}
