/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * a library's table of actions and queries, written to library.map.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.sysman.oii.oiii.OiiiLibraryID;

public class OiilActionTable implements Serializable
{
	private OiiiLibraryID libID;
	private boolean flag;
	private Hashtable actions = new Hashtable();	// OiilActionInfo by name

	public OiilActionTable(OiiiLibraryID libID, boolean flag)
	{
		this.libID = libID;
		this.flag = flag;
	} // constructor

	public OiilActionInfo createNewActionInfo(String name, String nameID)
	{
		return new OiilActionInfo(name, nameID);
	} // createNewActionInfo()

	public void setPlatSpecificActionName(OiilActionInfo actInfo, String className)
	{
		actInfo.platSpecificActionName = className;
	} // setPlatSpecificActionName()

	public void addArgument(OiilActionInfo actInfo, String name, Class type, String nameID,
							String descID, Object defaultValue, boolean required)
	{
		actInfo.arguments.addElement(new Object[] {name, type, nameID, descID, defaultValue,
									Boolean.valueOf(required)});
	} // addArgument()

	public void addException(OiilActionInfo actInfo, String nameID, String descID)
	{
		actInfo.exceptions.addElement(new String[] {nameID, descID});
	} // addException()

	public void addActionInfoToTable(OiilActionInfo actInfo)
	{
		actions.put(actInfo.name, actInfo);
	} // addActionInfoToTable()

	public OiilActionInfo getActionInfo(String name)
	{
		return (OiilActionInfo) actions.get(name);
	} // getActionInfo()

} // OiilActionTable
