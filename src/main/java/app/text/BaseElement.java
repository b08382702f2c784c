/*
 * Declares a subclass of AlgorithmIdentifier that adds no members of its own.
 */
package app.text;

public class BaseElement extends AlgorithmIdentifier {
}
