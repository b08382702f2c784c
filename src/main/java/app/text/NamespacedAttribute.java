/*
 * Models an attribute with a name, namespace URI, prefix and value, whose equality and text form
 * support lookup by name or by prefixed name.
 */
package app.text;

public class NamespacedAttribute extends CipherBase {

    public String name;
    public String namespaceUri;
    public String prefix;

    public String value;

    public NamespacedAttribute(String name, String namespaceUri, String prefix, String value) {
        this.name = name;
        this.namespaceUri = namespaceUri;
        this.prefix = prefix;
        this.value = value;
    }

    public NamespacedAttribute() {

        this.name = "";
        this.namespaceUri = "";
        this.prefix = "";
        this.value = "";
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof String) {
            String string = (String)object;

            // A string with a colon after its first character matches prefix:name (for example
            // "x:id"), and any other string is compared with the bare name only.
            return string.indexOf(":") > 0 ? string.equals(prefix + ":" + name) : string.equals(name);
        } else if (object instanceof NamespacedAttribute) {
            NamespacedAttribute attribute = (NamespacedAttribute)object;

            // Between attributes the prefix and value are ignored, so hashing on name alone stays
            // consistent with this equality.
            return namespaceUri.equals(attribute.namespaceUri) && name.equals(attribute.name);
        }

        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        // The prefix is written only when it is non-empty, giving p:name=... or name=...
        if (prefix.length() > 0) {
            buffer.append(prefix + ":");
        }

        // use single quotes when the value itself contains a double quote
        int quote = value.indexOf("\"") >= 0 ? 39 : 34;

        buffer.append(name + "=" + (char)(quote) + value + (char)(quote));

        return buffer.toString();
    }

}
