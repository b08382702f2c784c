/*
 * Event carrying a source plus an optional text label, null until set.
 */
package app.text;

import java.util.EventObject;

public class StatusEvent extends EventObject
{
	public StatusEvent(Object source)
	{
		super(source);
	}

	public String label = null;
}
