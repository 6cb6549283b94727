/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * the installer's text log, here standard error.
 */
package oracle.sysman.oii.oiio.oiiol;

public class OiiolTextLogger
{
		/*
		 * Append the text as it is: the messages carry their own line ends.
		 */
	public static void appendText(String text)
	{
		System.err.print(text);
	} // appendText()

} // OiiolTextLogger
