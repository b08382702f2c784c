package app.text;

/**
 * Algorithm identifier that adds nothing to its parent.
 */
public class EmptyCipherMode extends AlgorithmIdentifier {
}
