/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * a query of a library, which the installer calls with its inputs.
 */
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilQuery
{
		/*
		 * Perform the query on a Vector of OiilActionInputElement.
		 */
	public Object performQuery(Vector args) throws OiilQueryException;

} // OiilQuery
