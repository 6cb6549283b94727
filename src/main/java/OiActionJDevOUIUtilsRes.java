import java.util.ResourceBundle;

public class OiActionJDevOUIUtilsRes
{
	/**
	 * The bundle is loaded once, when this class is first used. If libRes cannot be found, that
	 * first use fails.
	 */
	static private ResourceBundle s_rb = ResourceBundle.getBundle("libRes");

		/*
		 * Constructor
		 */
	public OiActionJDevOUIUtilsRes()
	{

	} // constructor

		/*
		 * Public static method to get the value of the specified key.
		 */
	public static String getString(String key)
	{
		// An unknown key throws MissingResourceException. There is no fallback text.
		return s_rb.getString(key);
	}

} // class
