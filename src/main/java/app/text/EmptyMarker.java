/*
 * Class with no members.
 */
package app.text;

public class EmptyMarker{

}
