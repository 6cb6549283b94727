/*
 * Stand-in for the installer's part in calling a query (see README.md):
 * it reads the library's library.map (written by Write), finds the query
 * by its name, creates the class that the entry names, and calls
 * performQuery with an OiilActionInputElement for each name=value argument.
 *
 *	java -cp target/classes RunQuery library.map getJDevVersion jdevRoot=/path/to/jdev
 */
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilActionTable;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

public class RunQuery
{
	public static void main(String[] args) throws Exception
	{
		ObjectInputStream objIS = new ObjectInputStream(new FileInputStream(args[0]));
		OiilActionTable oiTable = (OiilActionTable) objIS.readObject();
		objIS.close();

		String className = oiTable.getActionInfo(args[1]).getPlatSpecificActionName();
		OiilQuery query = (OiilQuery) Class.forName(className).getDeclaredConstructor().newInstance();

		Vector inputs = new Vector();
		for (int i = 2; i < args.length; i++)
		{
			int pos = args[i].indexOf('=');
			inputs.addElement(new OiilActionInputElement(args[i].substring(0, pos), args[i].substring(pos + 1)));
		}

		try
		{
			System.out.println(query.performQuery(inputs));
		}
		catch (OiilQueryException e)
		{
			System.out.println(e.getName() + ": " + e.getMessage());
		}
	} // main()

} // RunQuery
