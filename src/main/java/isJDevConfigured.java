import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * A missing "jdevRoot" argument and any failure during the check both become OiilQueryException,
 * with text taken from libRes.
 */
public class isJDevConfigured implements OiilQuery
{
		/*
		 * Method to perform the query
		 */
	public Object performQuery(Vector args) throws OiilQueryException
	{
			// Get the installation location of jdev
		String jdevRoot = JDevOUIUtilities.retItem(args, "jdevRoot");
		boolean retVal = false;

			// Make sure we have a JDev Root install
		if (jdevRoot == null)
			throw new OiilQueryException(OiActionJDevOUIUtilsRes.getString("MissingJDevRoot_name"),
				OiActionJDevOUIUtilsRes.getString("MissingJDevRoot_desc"));

		try
		{
				// Check whether JDev is configured
			retVal = JDevOUIUtilities.isConfigured(jdevRoot);
		}
		catch(Exception e)
		{
			// Only the cause's localized message is passed on. The exception itself is not
			// attached.
			throw new OiilQueryException(OiActionJDevOUIUtilsRes.getString("GenericException_name"),
					e.getLocalizedMessage());
		}

			// Return whether JDev is configured
		return (new Boolean(retVal));

	}

} // class
