/*
 * Builds the descriptor of an action library named JDevOUIQueries and saves it to disk. main
 * prints the name and both version strings, then action wraps 23 platform codes and the two
 * versions into a library ID and creates an action table. It adds two queries, getJDevVersion
 * returning a String and isJDevConfigured returning a Boolean, each taking one jdevRoot String
 * argument and declaring two exceptions. The name strings match keys in libRes and the query
 * classes of the same names. The finished table is written with Java serialization to library.map.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;

public class Write
{

		// Global references.
	OiilActionTable	oiTable;

	public static final String ActionName = "JDevOUIQueries";
		 
		// Version information
	public static final String VersionString = "0.01.00.11";
	public static final String ReplaceVersionString = "0.01.00.00";
	
	public static void main(String[] args)
	{
		System.out.println(ActionName+" Version: "+
			VersionString+"["+ReplaceVersionString+"]");
		new Write().action();
	}
	
	public void action()
	{
		try
		{
			// The same 23 codes go in twice, as this int array for each query's setPlatforms and
			// as the Integer vector for the library ID, so adding a platform means growing the
			// array, filling the new slot and adding a matching vector element.
			int [] platforms = new int[23];
		
				// define the platforms this action is valid on
				
			Vector vecPlats = new Vector();

			platforms[0] = 912;
			platforms[1] = 615;
			platforms[2] = 50;
			platforms[3] = 46;
			platforms[4] = 453;
			platforms[5] = 601;
			platforms[6] = 173;
			platforms[7] = 467;
			platforms[8] = 295;
			platforms[9] = 87;
			platforms[10] = 610;
			platforms[11] = 198;
			platforms[12] = 918;
			platforms[13] = 913;
			platforms[14] = 162;
			platforms[15] = 2;
			platforms[16] = 30;
			platforms[17] = 21;
			platforms[18] = 10021;
			platforms[19] = 111;
			platforms[20] = 90;
			platforms[21] = 168;
			platforms[22] = 888;

				// create the Java Vector of Integer

			vecPlats.addElement (new Integer(platforms[0]));
			vecPlats.addElement (new Integer(platforms[1]));
			vecPlats.addElement (new Integer(platforms[2]));
			vecPlats.addElement (new Integer(platforms[3]));
			vecPlats.addElement (new Integer(platforms[4]));
			vecPlats.addElement (new Integer(platforms[5]));
			vecPlats.addElement (new Integer(platforms[6]));
			vecPlats.addElement (new Integer(platforms[7]));
			vecPlats.addElement (new Integer(platforms[8]));
			vecPlats.addElement (new Integer(platforms[9]));
			vecPlats.addElement (new Integer(platforms[10]));
			vecPlats.addElement (new Integer(platforms[11]));
			vecPlats.addElement (new Integer(platforms[12]));
			vecPlats.addElement (new Integer(platforms[13]));
			vecPlats.addElement (new Integer(platforms[14]));
			vecPlats.addElement (new Integer(platforms[15]));
			vecPlats.addElement (new Integer(platforms[16]));
			vecPlats.addElement (new Integer(platforms[17]));
			vecPlats.addElement (new Integer(platforms[18]));
			vecPlats.addElement (new Integer(platforms[19]));
			vecPlats.addElement (new Integer(platforms[20]));
			vecPlats.addElement (new Integer(platforms[21]));
			vecPlats.addElement (new Integer(platforms[22]));

				// Create a class to house the different versions we might have.
				
			OiiiVersion replVersion = new OiiiVersion( ReplaceVersionString );
			OiiiVersion vers = new OiiiVersion( VersionString );

				// Create a new LibraryID
			OiiiLibraryID libID = new OiiiLibraryID( ActionName, vers, vecPlats, replVersion );

				// Create a new Action Table
			System.out.println("Creating OiilActionTable");
			// The table is kept in the oiTable field, and it is this object that both queries are
			// added to and that is serialized below.
			oiTable = new OiilActionTable( libID, true );

				// getJDevVersion
				
			System.out.println("add Query: getJDevVersion");
				
				// Create a new entry.
			OiilActionInfo actInfo = oiTable.createNewActionInfo ("getJDevVersion", "GetJDevVersionQuery_name");
			
				// set the platforms
			actInfo.setPlatforms (platforms);
			// Class.forName on java.lang types is the only source of the ClassNotFoundException
			// caught at the end, where it is rethrown unchecked.
			actInfo.setReturnType (Class.forName("java.lang.String"));
			
				// set the platform specific action name
			oiTable.setPlatSpecificActionName (actInfo, "getJDevVersion");

				// add a argument
			oiTable.addArgument (actInfo, "jdevRoot", java.lang.Class.forName("java.lang.String"),
										"jdevRoot_name", "jdevRoot_desc", null, false);

				// Add in some exceptions.
			oiTable.addException (actInfo, "MissingJDevRoot_name", "MissingJDevRoot_desc");
			// These keys match the ones the query classes pass to OiActionJDevOUIUtilsRes when
			// jdevRoot is missing or the lookup throws.
			oiTable.addException (actInfo, "GenericException_name", "GenericException_desc");
			
			oiTable.addActionInfoToTable(actInfo);

			
				/*
				 * Add in the IsConfigured Query
				 */
				 
			System.out.println("add Query: isJDevConfigured");
				
				// Create a new entry.
			OiilActionInfo actInfo2 = oiTable.createNewActionInfo ("isJDevConfigured", "IsJDevConfiguredQuery_name");
			
				// set the platforms
			actInfo2.setPlatforms (platforms);
			// Same setup as the first query except for the Boolean return type, which matches what
			// isJDevConfigured.performQuery returns.
			actInfo2.setReturnType (Class.forName("java.lang.Boolean"));
			
				// set the platform specific action name
			oiTable.setPlatSpecificActionName (actInfo2, "isJDevConfigured");

				// add a argument
			oiTable.addArgument (actInfo2, "jdevRoot", java.lang.Class.forName("java.lang.String"),
										"jdevRoot_name", "jdevRoot_desc", null, false);

				// Add in some exceptions.
			oiTable.addException (actInfo2, "MissingJDevRoot_name", "MissingJDevRoot_desc");
			oiTable.addException (actInfo2, "GenericException_name", "GenericException_desc");
			
			oiTable.addActionInfoToTable(actInfo2);

			
			// Write the file out.
			try
			{
				// Any existing library.map in the current working directory is replaced.
				FileOutputStream outFile = new FileOutputStream("library.map");
				ObjectOutputStream objOS = new ObjectOutputStream(outFile);
				// writeObject stores the whole object graph reachable from the table, so
				// everything it references must be Serializable; a NotSerializableException is an
				// IOException and lands in the catch below.
				objOS.writeObject(oiTable);
				objOS.flush();
				objOS.close();
			}
			catch(IOException ioe)
			{
				// Write failures are only reported on the console, and action still returns
				// normally.
				System.out.println("IO EXCEPTION");
				ioe.printStackTrace();
			}
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new RuntimeException(cnfe);
		}

	} // action method

} // Write
