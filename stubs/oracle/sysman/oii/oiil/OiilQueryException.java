/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * the exception a query throws, with its name and its description
 * (the message).
 */
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
	private String name;

	public OiilQueryException(String name, String description)
	{
		super(description);
		this.name = name;
	} // constructor

	public String getName()
	{
		return name;
	} // getName()

} // OiilQueryException
