/*
 * Empty subclass of ObjectIdElement, adding no fields or behaviour.
 */
package app.text;

public class DefaultRecord
		extends ObjectIdElement
{
}
