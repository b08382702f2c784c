/*
 * Enumerates the text, single-select, multi-select, OOB and HTML input kinds, plus INVALID.
 */
package app.text;

public enum InputType {
    INVALID,
    TEXT,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    HTML;
}
