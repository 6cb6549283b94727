/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * one action or query of a library's action table.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Vector;

public class OiilActionInfo implements Serializable
{
	String name;
	String nameID;
	String platSpecificActionName;
	int[] platforms;
	Class returnType;
	Vector arguments = new Vector();	// of Object[] {name, type, nameID, descID, default, Boolean}
	Vector exceptions = new Vector();	// of String[] {nameID, descID}

	OiilActionInfo(String name, String nameID)
	{
		this.name = name;
		this.nameID = nameID;
	} // constructor

	public void setPlatforms(int[] platforms)
	{
		this.platforms = platforms;
	} // setPlatforms()

	public void setReturnType(Class returnType)
	{
		this.returnType = returnType;
	} // setReturnType()

	public String getPlatSpecificActionName()
	{
		return platSpecificActionName;
	} // getPlatSpecificActionName()

} // OiilActionInfo
