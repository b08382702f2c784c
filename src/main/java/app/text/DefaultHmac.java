/*
 * Declares an empty subclass of AlgorithmIdentifier that adds no members.
 */
package app.text;

public class DefaultHmac extends AlgorithmIdentifier {

}
