package app.text;

public class PlaceholderElement extends DigestWrapper {
}
