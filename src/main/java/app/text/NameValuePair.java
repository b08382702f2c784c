/*
 * Holds a name and a value, each in its own ByteBuffer; the two-string constructor writes each
 * string into its freshly created buffer.
 */
package app.text;

public class NameValuePair extends CipherBase {
    public ByteBuffer value;
    public ByteBuffer name;

    public NameValuePair() {
        this.value = new ByteBuffer();
        this.name = new ByteBuffer();
    }

    public NameValuePair(String n, String v) {
        this.value = new ByteBuffer();
        this.name = new ByteBuffer();

        this.name.writeString(n);
        this.value.writeString(v);
    }
}
