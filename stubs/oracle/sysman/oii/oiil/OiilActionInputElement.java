/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * one named input of an action or query.
 */
package oracle.sysman.oii.oiil;

public class OiilActionInputElement
{
	private String name;
	private Object object;

	public OiilActionInputElement(String name, Object object)
	{
		this.name = name;
		this.object = object;
	} // constructor

	public String getName()
	{
		return name;
	} // getName()

	public Object getObject()
	{
		return object;
	} // getObject()

} // OiilActionInputElement
