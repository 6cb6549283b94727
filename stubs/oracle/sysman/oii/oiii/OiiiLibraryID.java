/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * the name, version, platforms and replaced version of a library.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

public class OiiiLibraryID implements Serializable
{
	private String name;
	private OiiiVersion version;
	private Vector platforms;
	private OiiiVersion replaceVersion;

	public OiiiLibraryID(String name, OiiiVersion version, Vector platforms, OiiiVersion replaceVersion)
	{
		this.name = name;
		this.version = version;
		this.platforms = platforms;
		this.replaceVersion = replaceVersion;
	} // constructor

} // OiiiLibraryID
