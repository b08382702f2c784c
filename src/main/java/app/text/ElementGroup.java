/*
 * Groups DataElement children under outer tag 0x31; parsing creates DataElement children, and
 * writing encodes them into a temporary codec before emitting the whole group.
 */
package app.text;

public class ElementGroup extends ConstructedElement
{
	public ElementGroup() { outerTag = 0x31; }

	@Override
	public BerParser newElement()
	{
		return new DataElement();
	}

	@Override
	public void writeTo(BerCodec out) throws ProtocolException
	{
		// Children are encoded into this separate codec so that the finished bytes can be wrapped
		// under outerTag as one unit.
		BerCodec code = new BerCodec();

		for (int i = 0; i < children.size(); i++)
		{
			if (!(children.get(i) instanceof DataElement))
			 throw new ProtocolException(null, 222, StringPool.unscrambleString("", 261, 37, 7));
			((DataElement)children.get(i)).writeTo(code);
		}

		code.outerTag = outerTag;
		out.writeRaw(code.finish());
	}
}
