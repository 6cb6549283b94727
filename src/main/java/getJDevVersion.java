import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * A missing "jdevRoot" argument and any failure while reading the version both become
 * OiilQueryException, with text taken from libRes.
 */
public class getJDevVersion implements OiilQuery
{
		/*
		 * Method to perform the query
		 */
	public Object performQuery(Vector args) throws OiilQueryException
	{
			// Get the installation location of jdev
		String jdevRoot = JDevOUIUtilities.retItem(args, "jdevRoot");
		String retStr = null;

			// Make sure we have a JDev Root install
		if (jdevRoot == null)
			throw new OiilQueryException(OiActionJDevOUIUtilsRes.getString("MissingJDevRoot_name"),
				OiActionJDevOUIUtilsRes.getString("MissingJDevRoot_desc"));

		try
		{
				// Get the version of JDev Integration information
			retStr = JDevOUIUtilities.getIntegVersion(jdevRoot);
		}
		catch(Exception e)
		{
			// Only the cause's localized message is passed on. The exception itself is not
			// attached.
			throw new OiilQueryException(OiActionJDevOUIUtilsRes.getString("GenericException_name"),
					e.getLocalizedMessage());
		}

			// Return the version of JDev
		return (new String(retStr));

	}

} // class
