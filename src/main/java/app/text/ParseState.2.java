package app.text;

public class ParseState {
	public Source sink = null;
	public boolean done = false;
	
	/** Write an entry header to the sink */
	public void writeEntry(PacketHeader header) {
		sink.write(header.toBytes());
		sink.writeText(StringCodec.decode("", 2621, 26, 92) + typeName(header.type) + "" + header.type + "", EMPTY_TEXT);
	}
}
