/*
 * Stand-in for the Oracle Universal Installer's API (see README.md):
 * look-ups in a Vector of inputs.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
		/*
		 * The index of the input element with the given name, -1 when there is none.
		 */
	public static int vectIndexOf(Vector inputs, String name)
	{
		for (int i = 0; i < inputs.size(); i++)
		{
			if (((OiilActionInputElement) inputs.elementAt(i)).getName().equals(name))
				return i;
		}
		return -1;
	} // vectIndexOf()

} // OiixVectorOps
