/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * a version, such as 0.01.00.11.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;

public class OiiiVersion implements Serializable
{
	private String version;

	public OiiiVersion(String version)
	{
		this.version = version;
	} // constructor

} // OiiiVersion
