/*
 * DeflaterImpl preset with sizeHint 224 and limitHint 144 before reset; clone copies state into a
 * new instance.
 */
package app.text;

public class SettingsRecord extends DeflaterImpl
{
	public SettingsRecord()
	{
		sizeHint = 224;
		limitHint = 144;
		reset();
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		SettingsRecord R = new SettingsRecord();
		copyTo(R);
		return R;
	}
}
