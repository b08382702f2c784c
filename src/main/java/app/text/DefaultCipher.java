package app.text;

/**
 * A subclass of EcKeyHolder that adds no members or behaviour of its own.
 */
public class DefaultCipher extends EcKeyHolder {}
