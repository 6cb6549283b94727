/*
 * Provides static helpers that act on a JDev install root. They read typed values from a Vector of
 * OiilActionInputElement inputs, pick OS-specific strings, derive a java executable path and
 * version from jdev.conf, and add or remove numbered entries in addins.properties and
 * helpbooks.properties. Each property edit follows one pattern: load the file into an
 * OrderedProperties, read a count key, scan the numbered keys below that count for a substring
 * match, then put or remove entries and save the whole file back. InvokeJavaVM caches the path
 * from parseJDevConf in a static field and sends the child's output to logMessage. The static
 * debug flag decides whether logMessage writes to standard output or to OiiolTextLogger.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Two static fields are the only state, and every caller in the process shares them.
 */
public class JDevOUIUtilities
{
    /**
     * Only main sets this to true. When true, logMessage prints to standard output and
     * InvokeJavaVM adds a debug-port option to the command it launches.
     */
    private static boolean b_debug = false;		// flag used to show we're running in 
                                                // testing mode (checks debug)
    private static String javaVM = null;		// path to java vm to launch

    /* <I>

		Function:		retItem()
		Description:	used to retrieve a String object from the passed in vector.
        Parameter:      Vector inputs
        Parameter:      String param

    </I>
    */
	public static String retItem(Vector inputs, String param)
	{
        // Vector is of input elements:
        // get elements object by param.
        int pos = OiixVectorOps.vectIndexOf(inputs, param);
        // A missing key and a key stored with a null object both give null, so callers cannot tell
        // them apart.
        if(pos == -1)
            return null;
        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        // Throws ClassCastException if the stored object is not a String; no conversion is tried.
        return (String) aie.getObject();
	}   // retItem()

    /* <I>

		Function:		retArrayItem()
		Description:	used to retrieve a String array object from the passed in vector.
        Parameter:      Vector inputs
        Parameter:      String param

    </I>
    */
	public static String[] retArrayItem(Vector inputs, String param)
	{
        // Vector is of input elements:
        // get elements object by param.
        int pos = OiixVectorOps.vectIndexOf(inputs, param);
        if(pos == -1)
            return null;
        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        // Throws ClassCastException unless the stored object is a String array.
        return (String[]) aie.getObject();
	}   // retArrayItem()

    /* <I>

		Function:		retIntItem()
		Description:	used to retrieve an Integer object from the passed in vector.
        Parameter:      Vector inputs
        Parameter:      String param

    </I>
    */
	public static Integer retIntItem(Vector inputs, String param)
	{
        // Vector is of input elements:
        // get elements object by param.
        int pos = OiixVectorOps.vectIndexOf(inputs, param);
        if(pos == -1)
            return null;
        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        // Throws ClassCastException unless the stored object is an Integer; a null return means
        // the key was not found or its value was null.
        return (Integer) aie.getObject();
	}   // retIntItem()

    public static String GetOSFileSep() 
    {
        // Any os.name that contains "win" once lower-cased is treated as Windows, e.g. "Windows
        // 10" becomes "windows 10"; every other name takes the Unix branch.
        String osName = System.getProperty("os.name").toLowerCase();
        boolean isUNIX = true;
        boolean isNT = false;
        if (osName.indexOf("win") != -1) {
            isUNIX = false;
        }
        if (!isUNIX) {
            int j = osName.indexOf("2000");
            if (j == -1) {
                j = osName.indexOf("nt");
            }
            if (j != -1) {
                isNT = true;
            }
        }
        // Returns the separator placed between entries of a path list: ";" on Windows and ":"
        // elsewhere.
        if (!isUNIX) {
            return new String(";");
        } else {
            return new String(":");
        }
    }   // GetOSFileSep()

    public static String GetOSEXEExt() 
    {
        String osName = System.getProperty("os.name").toLowerCase();
        boolean isUNIX = true;
        boolean isNT = false;
        if (osName.indexOf("win") != -1) {
            isUNIX = false;
        }
        if (!isUNIX) {
            int j = osName.indexOf("2000");
            if (j == -1) {
                j = osName.indexOf("nt");
            }
            if (j != -1) {
                isNT = true;
            }
        }
        // parseJDevConf appends this to bin/java, so the result is ".exe" on Windows and nothing
        // elsewhere.
        if (!isUNIX) {
            return new String(".exe");
        } else {
            return new String("");
        }
    }   // GetOSEXEExt()

    public static String GetOSQuoteString() 
    {
        String osName = System.getProperty("os.name").toLowerCase();
        boolean isUNIX = true;
        boolean isNT = false;
        if (osName.indexOf("win") != -1) {
            isUNIX = false;
        }
        if (!isUNIX) {
            int j = osName.indexOf("2000");
            if (j == -1) {
                j = osName.indexOf("nt");
            }
            if (j != -1) {
                isNT = true;
            }
        }
        // A double quote on Windows and an empty string elsewhere, so callers can wrap a path on
        // every platform without testing the OS again.
        if (!isUNIX) {
            return new String("\"");
        } else {
            return new String("");
        }
    }   // GetOSQuoteString()

    public static String CreateTempFile() 
    {
        // The file is created in the user's home directory, not the system temp directory, under
        // the name jdevOUI followed by a counter.
        String tmpDir = System.getProperty("user.home");
        int iCounter = 0;
        String res = null;

        // Probes jdevOUI0, jdevOUI1 and so on, and stops at the first missing name; e.g. if
        // jdevOUI0 and jdevOUI1 exist, the counter ends at 2.
        while (fileExists(tmpDir + "/jdevOUI" + iCounter)) 
        {
            iCounter++;
        }

        if (!fileExists(tmpDir + "/jdevOUI" + iCounter)) 
        {
            try 
            {
                File tmpFile = new File(tmpDir + "/jdevOUI" + iCounter);
                // Opening and closing the stream leaves an empty file on disk. The caller owns it
                // and removes it with RemoveTempFile.
                FileOutputStream tmpFileOut = new FileOutputStream(tmpFile);
                tmpFileOut.close();
                res = tmpFile.getCanonicalPath();
            } catch (Exception e) 
            {
                    // generic exception catch.
            }
        }
        // Null when creating the file or resolving its path threw.
        return res;
    }   // CreateTempFile()

    public static String getCanonicalPath(String szPath) 
    {
        String res = null;
        try 
        {
            File tmpFile = new File(szPath);
            // Resolves "." and ".." parts; if resolution throws, the method returns null rather
            // than propagating the exception.
            res = tmpFile.getCanonicalPath();
        } catch (Exception e) {
                // generic exception catch.
        }
        return res;
    }   // getCanonicalPath()

    public static void RemoveTempFile(String szFileName) 
    {
        try {
            // A missing name is ignored, and so is a null one, because fileExists returns false
            // for both.
            if (fileExists(szFileName)) 
            {
                File tmpFile = new File(szFileName);
                // The caller is not told whether the deletion failed.
                tmpFile.delete(); // return of this we ignore.
            }
        } catch(Exception e) {
                // generic exception catch.
        }
    }   // RemoveTempFile()

    public static void InvokeJavaVM(String jdevInstallRoot, String args) throws Exception 
    {
        // The conf file is parsed only on the first call; every later call reuses the cached path.
        if (javaVM == null) 
        {
            try 
            {
                javaVM = parseJDevConf(jdevInstallRoot);
            } 
            catch (Exception e) 
            {
                // Passes on the FileNotFoundException or read error from parseJDevConf unchanged.
                throw e;
            }
        }

        try 
        {
			// The trailing space separates the executable from the debug option or the args
			// appended next.
			String jvm = javaVM + " ";

            // check that the javaVM path is valid.
			if (!fileExists(javaVM)) 
            {
				// A missing executable is only logged and the method returns normally, so the
				// caller cannot tell that nothing was launched.
				logMessage("[InvokeJavaVM] Unable to locate a suitable JDK based on the jdev.conf entries.\n");
				return;
			}

			if (isDebug())
				jvm += " -XXdebugport4000 ";

			// args is appended as raw text, so it must already hold space-separated tokens.
			jvm += args;

			logMessage("Launching JVM: " + jvm);
			// Runtime.exec(String) splits the command on whitespace. The null environment and null
			// directory make the child inherit this process's environment and working directory.
			Process p = Runtime.getRuntime().exec(jvm, null, null);
			// Copies one of the child's streams into logMessage line by line and ends when the
			// stream closes at child exit; a read error ends the loop without a message.
			class ProcessOutputThread extends Thread {
				private BufferedReader _br;

				ProcessOutputThread(String name, InputStream is) {
					super(name);
					_br = new BufferedReader(new InputStreamReader(is));
				}

				public void run() {
					String line;
					try {
						while ((line = _br.readLine()) != null)
							logMessage(line);
					} catch (Exception e) {
					}
					logMessage("[" + getName() + "] finished");
				}
			}
			// Both streams are drained on their own threads before waitFor. A child that fills an
			// unread pipe buffer blocks, and waitFor would then never return.
			ProcessOutputThread stdoutThread = new ProcessOutputThread("stdout", p.getInputStream());
			stdoutThread.start();
			ProcessOutputThread stderrThread = new ProcessOutputThread("stderr", p.getErrorStream());
			stderrThread.start();
			
			// Blocks until the child exits. The exit code is not checked, and the reader threads
			// may still be logging their last lines after this returns.
			p.waitFor();
        } 
        catch (Exception e) 
        {
            throw e;
        }
    }   // InvokeJavaVM()


	private static String findTokenInJDevConf(String jdevInstallRoot, String strKey, boolean excludeCommented) throws Exception 
    {
        // The conf path is fixed relative to the root as <root>/jdev/bin/jdev.conf.
        String jdevConf = jdevInstallRoot + "/jdev/bin/jdev.conf";
        BufferedReader in = null;
        String line = null;

        // getCanonicalPath() resolves the relative path components in jdevConf.
        logMessage("[findTokenInJDevConf] preparing to parse jdev conf file: " + jdevConf + "\n");
        File tmpFile = new File(jdevConf);
        jdevConf = tmpFile.getCanonicalPath();
        // is the file there?
        if (!fileExists(jdevConf)) 
        {
            // A missing conf file is an error for callers, whereas a missing token only gives
            // null.
            throw new FileNotFoundException("Unable to find: [" + jdevConf + "].");
        }

        // we have the canonical path so far. Lets parse the file.
        try 
        {
            in = new BufferedReader(new FileReader(jdevConf));
        } catch (Exception e) {
            throw e;
        }

        try 
		{
            line = in.readLine();
            while (line != null) 
			{
				// The key may appear anywhere on the line, so a key that sits inside a longer
				// value also matches.
				int pos = line.indexOf(strKey);
                if (pos != -1) 
				{
					if (excludeCommented) 
					{
						// Only a '#' in the first column marks a comment; an indented or trailing
						// '#' does not.
						if (line.charAt(0) == '#')
						{
							line = in.readLine();
							continue;    // if the token is commented out in jdev.conf, skip it.
						}
					}
					// Returns the first qualifying line whole; callers pull the value out
					// themselves.
					return line;
				}
                line = in.readLine();
            }
			// Null when no line qualified, including a file whose only matches are commented.
			return line;	// line would be null at this point, case of comment only.
        } catch (Exception e) {
            throw e;
        }
    }   // findTokenInJDevConf()

    private static String parseJDevConf(String jdevInstallRoot) throws Exception 
    {
        String jdevConf = jdevInstallRoot + "/jdev/bin/jdev.conf";
        BufferedReader in = null;
        String line = null;
        // JDK home used when jdev.conf has no active SetJavaHome line, i.e. <root>/jdk.
        String res = jdevInstallRoot + "/jdk";

        // getCanonicalPath() resolves the relative path components in jdevConf.
        File tmpFile = new File(jdevConf);
        jdevConf = tmpFile.getCanonicalPath();

        // is the file there?
        if (!fileExists(jdevConf)) 
        {
            throw new FileNotFoundException("Unable to find: [" + jdevConf + "].");
        }

        // we have the canonical path so far. Lets parse the file.
        try 
        {
            in = new BufferedReader(new FileReader(jdevConf));
        } 
        catch (Exception e) 
        {
            throw e;
        }

        try {
            line = in.readLine();
            while (line != null) 
            {
				int pos = line.indexOf("SetJavaHome");
                if (pos != -1) 
				{
					// Unlike findTokenInJDevConf, a '#' anywhere on the line rejects it. The value
					// is the text after the first space, so "SetJavaHome /opt/jdk" gives
					// "/opt/jdk" with any trailing spaces kept. Every active line overwrites res,
					// so the last one in the file wins.
					if (line.indexOf("#") == -1) // if the token is commented out in jdev.conf, skip it.
						res = line.substring(line.indexOf(" ") + 1);
				}
                line = in.readLine();
            }
        } 
        catch (Exception e) {
            throw e;
        }

        // E.g. "/opt/jdk" becomes "/opt/jdk/bin/java" on Unix and "/opt/jdk/bin/java.exe" on
        // Windows. Whether the file exists is checked by the callers, not here.
        res += ("/bin/java" + GetOSEXEExt());
        return res;
    }   // parseJDevConf()

    private static boolean fileExists(String fileName) 
    {
        // Any exception, including the NullPointerException from a null name, gives false.
        boolean res = false;
        try 
        {
            File fileObj = new File(fileName);
            if (fileObj.exists())
                res = true;
        } 
        catch(Exception e) {
                // generic exception catch...
        }
        return res;
    }   // fileExists()

	public static boolean deleteDir(File dir) 
	{
		// list() returns null when dir is not a directory or cannot be read. The loop is then
		// skipped and dir.delete() alone decides the result, which also removes a plain file.
		String[] files = dir.list();
		if (files != null && files.length > 0) {
			// Depth-first, so children go before their parent, because File.delete fails on a
			// non-empty directory. The first failure returns false at once and leaves the
			// remaining entries in place.
			for (int i=0; i<files.length; ++i) {
				File f = new File(dir, files[i]);
				if (f.isDirectory()) {
					if (!deleteDir(f))
						return false;
				} else {
					logMessage("Deleting file " + f.getPath());
					if (!f.delete())
						return false;
				}
			}
		}
		logMessage("Deleting directory " + dir.getPath());
		// The return value reports only whether this final directory was removed.
		return dir.delete();
	}




	public static void renameSystemFolder(String jdevRoot) throws Exception
	{
		// ide.properties lives inside the folder that is about to be renamed, so it is read first.
		File tmpFileProperties = new File(getCanonicalPath(jdevRoot + "/jdev/system/ide.properties"));
		OrderedProperties prop = new OrderedProperties();
		String ver;
        

		logMessage("[renameSystemFolder] preparing to load prop file.\n");
		try
        {
			FileInputStream reader = new FileInputStream(tmpFileProperties);
			prop.load(reader);
			reader.close();
		}
        catch(Exception ex)
        {
			logMessage("[renameSystemFolder] - Read PropFile - " + ex.getLocalizedMessage() + "\n");
            // If the file cannot be read, the method returns without renaming and without
            // throwing.
            return;
		}

		try
        {   // grab the integration version text.
			// Only this one key is read from the file; its value becomes the suffix of the backup
			// folder's name.
			ver = (String)prop.get("Ide.IntegVersion");
		}
        catch(Exception e)
        {
			ver = null;
		}

        if(ver == null)
        {   //if it doesn't exist, set it as old.
            // A missing key gives the suffix "old", so the folder becomes system.old.
            ver = new String("old");
		}

        logMessage("[renameSystemFolder] IntegVersion number: " + ver + "\n");

        // set the old and new directory names for renaming proposes.
		String oldDir = getCanonicalPath(jdevRoot + "/jdev/system");
		// E.g. with Ide.IntegVersion=1.2 the target is <root>/jdev/system.1.2.
		String backupDir = getCanonicalPath(jdevRoot + "/jdev/system." + ver);
		
		logMessage("[renameSystemFolder] Old Directory: " + oldDir + " New Directory: " + backupDir + "\n");

		try
        {
			File tmp = new File(oldDir);
			// Nothing is renamed when the system folder is absent or is a plain file.
			if(tmp.isDirectory()) 
            {
				// A failed rename only shows up as false in the log; it raises no exception.
				boolean res = tmp.renameTo(new File(backupDir));
				logMessage("[renameSystemFolder] res is: " + res + "\n");
			}
		}
        catch(Exception ex)
        {
			logMessage("[renameSystemFolder] " + ex.getLocalizedMessage() + "\n");
			ex.printStackTrace();	// print out this error. It's important!.
			throw ex;
		}
	}	// renameSystemFolder()

	public static void registerAddin(String jdevRoot, String addinPackage) throws Exception
	{
		try
        {
			// Reads and writes <root>/jdev/bin/addins.properties, the same file used by the
			// RunAddin methods.
			File tmpFileProperties = new File(getCanonicalPath(jdevRoot + "/jdev/bin/addins.properties"));
			OrderedProperties prop = new OrderedProperties();
			
			logMessage("[registerAddin] preparing to load prop file.\n");
			try
            {
				FileInputStream reader = new FileInputStream(tmpFileProperties);
				prop.load(reader);
				reader.close();
			}
            catch(Exception ex)
            {
				logMessage("[registerAddin] " + addinPackage + " - Read PropFile - " + ex.getLocalizedMessage() + "\n");
				// An unreadable file ends the call with no exception, so the add-in simply stays
				// unregistered.
				return;
			}

			logMessage("[registerAddin] Loaded...\n");
			// A missing or non-numeric AddinCount throws NumberFormatException, which the outer
			// catch logs and rethrows.
			int addinCount = Integer.parseInt(prop.getProperty("AddinCount"), 10);
			logMessage("[registerAddin] Found: " + addinCount + " addins.\n");

			// go through the prop file and ensure the addin supplied isn't already there!
			for(int iCounter = 0; iCounter < addinCount; iCounter++)
            {
                String tmpString;

				try
                {
					// An entry that merely contains addinPackage as a substring counts as a match.
					// A missing key gives null, whose NullPointerException is caught below, and
					// the scan goes on.
					tmpString = prop.getProperty("Addin" + new Integer(iCounter));
					if(tmpString.indexOf(addinPackage) != -1)
                    {
						logMessage("[registerAddin] " + addinPackage + " was already registered.\n");
						// Already present: returns before writing, so the file stays as it was.
						return;
					}
				}
                catch(Exception ex)
                {
					logMessage("[registerAddin] " + addinPackage + " - CheckForPrevInstall - " + ex.getLocalizedMessage() + "\n"); 
				}
			}

			// Appends at the next index, e.g. AddinCount=3 adds Addin3 and stores AddinCount=4.
			prop.put("Addin" + addinCount, addinPackage);
			addinCount++;
			prop.put("AddinCount", new String("") + addinCount);
			FileOutputStream writer = new FileOutputStream(tmpFileProperties);
			// Writes the whole property set back over the same file with a null header comment.
			prop.save(writer, null);
			writer.close();
		}
        catch(Exception ex)
        {
			logMessage("[registerAddin] " + ex.getLocalizedMessage() + "\n");
			ex.printStackTrace();	// print out this error. It's important!.
			// Failures after loading are logged, printed and rethrown to the caller.
			throw ex;
		}
    }   // registerAddin()

	public static void deregisterAddin(String jdevRoot, String addinPackage) throws Exception
	{
		try
        {
			File tmpFileProperties = new File(getCanonicalPath(jdevRoot + "/jdev/bin/addins.properties"));
			OrderedProperties prop = new OrderedProperties();
			
			logMessage("[deregisterAddin] preparing to load prop file.\n");
			try
            {
				FileInputStream reader = new FileInputStream(tmpFileProperties);
				prop.load(reader);
				reader.close();
			}
            catch(Exception ex)
            {
				logMessage("[deregisterAddin] " + addinPackage + " - Read PropFile - " + ex.getLocalizedMessage() + "\n");
				return;
			}

			logMessage("[deregisterAddin] Loaded...\n");
			// A missing or non-numeric AddinCount throws and is rethrown by the outer catch.
			int addinCount = Integer.parseInt(prop.getProperty("AddinCount"), 10);
			logMessage("[deregisterAddin] Found: " + addinCount + " addins.\n");

			// go through the prop file and remove every entry matching the addin supplied.
			for(int iCounter = 0; iCounter < addinCount; iCounter++)
            {
                String tmpString;

				try
                {
					tmpString = prop.getProperty("Addin" + new Integer(iCounter));
					if(tmpString.indexOf(addinPackage) != -1)
                    {
						// Removes every matching key but leaves AddinCount and the other indices
						// unchanged, so a gap appears. Later scans reach that key as null, and the
						// catch below logs it and moves on.
						prop.remove("Addin" + iCounter);
					}
				}
                catch(Exception ex)
                {
					logMessage("[deregisterAddin] " + addinPackage + " - CheckForPrevInstall - " + ex.getLocalizedMessage() + "\n"); 
				}
			}

			// Saved even when nothing matched.
			FileOutputStream writer = new FileOutputStream(tmpFileProperties);
			prop.save(writer, null);
			writer.close();
		}
        catch(Exception ex)
        {
			logMessage("[deregisterAddin] " + ex.getLocalizedMessage() + "\n");
			ex.printStackTrace();	// print out this error. It's important!
			throw ex;
		}
    }   // deregisterAddin()


    public static void registerRunAddin(String jdevRoot, String addinPackage) throws Exception
    {
        try {
                File tmpFileProperties = new File(getCanonicalPath(jdevRoot + "/jdev/bin/addins.properties"));
                OrderedProperties prop = new OrderedProperties();
                
                logMessage("[registerRunAddin] preparing to load prop file.\n");
                try {
                        FileInputStream reader = new FileInputStream(tmpFileProperties);
                        prop.load(reader);
                        reader.close();
                } catch(Exception ex) {
                        logMessage("[registerRunAddin] " + addinPackage + " - Read PropFile - " + ex.getLocalizedMessage() + "\n");
                        return;
                }

                logMessage("[registerRunAddin] Loaded...\n");
                // Uses the separate RunAddinCount and RunAddin<n> series in the same file; apart
                // from the key names it works like registerAddin.
                int addinCount = Integer.parseInt(prop.getProperty("RunAddinCount"), 10);
                logMessage("[registerRunAddin] Found: " + addinCount + " addins.\n");

                // go through the prop file and ensure the addin supplied isn't already there!
                for(int iCounter = 0; iCounter < addinCount; iCounter++) {
                    String tmpString;

                    try {
                        tmpString = prop.getProperty("RunAddin" + new Integer(iCounter));
                        // A substring match counts as already registered, and the method returns
                        // before saving.
                        if(tmpString.indexOf(addinPackage) != -1) {
                            logMessage("[registerRunAddin] " + addinPackage + " was already registered.\n");
                            return;
                        }
                    } catch(Exception ex) {
                        logMessage("[registerRunAddin] " + addinPackage + " - CheckForPrevInstall - " + ex.getLocalizedMessage() + "\n"); 
                    }
                }

                // E.g. RunAddinCount=2 adds RunAddin2 and stores RunAddinCount=3.
                prop.put("RunAddin" + addinCount, addinPackage);
                addinCount++;
                prop.put("RunAddinCount", new String("") + addinCount);
                FileOutputStream writer = new FileOutputStream(tmpFileProperties);
                prop.save(writer, null);
                writer.close();
        } catch(Exception ex) {
            logMessage("[registerRunAddin] " + ex.getLocalizedMessage() + "\n");
            ex.printStackTrace();	// print out this error. It's important!.
            throw ex;
        }
    }   // registerRunAddin()

    public static void deregisterRunAddin(String jdevRoot, String addinPackage) throws Exception
    {
        try {
                File tmpFileProperties = new File(getCanonicalPath(jdevRoot + "/jdev/bin/addins.properties"));
                OrderedProperties prop = new OrderedProperties();
                
                logMessage("[deregisterAddin] preparing to load prop file.\n");
                try {
                        FileInputStream reader = new FileInputStream(tmpFileProperties);
                        prop.load(reader);
                        reader.close();
                } catch(Exception ex) {
                        logMessage("[deregisterRunAddin] " + addinPackage + " - Read PropFile - " + ex.getLocalizedMessage() + "\n");
                        return;
                }

                logMessage("[deregisterRunAddin] Loaded...\n");
                // Reads the RunAddinCount series rather than AddinCount.
                int addinCount = Integer.parseInt(prop.getProperty("RunAddinCount"), 10);
                logMessage("[deregisterRunAddin] Found: " + addinCount + " addins.\n");

                // go through the prop file and remove every entry matching the addin supplied.
                for(int iCounter = 0; iCounter < addinCount; iCounter++) {
                    String tmpString;

                    try {
                        tmpString = prop.getProperty("RunAddin" + new Integer(iCounter));
                        if(tmpString.indexOf(addinPackage) != -1) {
                            // As in deregisterAddin, RunAddinCount is kept, so removing an entry
                            // leaves a gap in the numbering.
                            prop.remove("RunAddin" + iCounter);
                        }
                    } catch(Exception ex) {
                        logMessage("[deregisterRunAddin] " + addinPackage + " - CheckForPrevInstall - " + ex.getLocalizedMessage() + "\n"); 
                    }
                }

                FileOutputStream writer = new FileOutputStream(tmpFileProperties);
                prop.save(writer, null);
                writer.close();
        } catch(Exception ex) {
            logMessage("[deregisterRunAddin] " + ex.getLocalizedMessage() + "\n");
            ex.printStackTrace();	// print out this error. It's important!
            throw ex;
        }
    }   // deregisterRunAddin()

	public static void registerHelpSet(String jdevRoot, String helpSetJar) throws Exception
	{
		try
        {
			// Works on <root>/jdev/doc/ohj/helpbooks.properties, whose count key is Book.NumFiles
			// and whose entries are Book.FileName.<n>.
			File tmpFileProperties = new File(getCanonicalPath(jdevRoot + "/jdev/doc/ohj/helpbooks.properties"));
			OrderedProperties prop = new OrderedProperties();
			
			logMessage("[registerHelpSet] preparing to load prop file.\n");
			try
            {
				FileInputStream reader = new FileInputStream(tmpFileProperties);
				prop.load(reader);
				reader.close();
			}
            catch(Exception ex)
            {
				logMessage("[registerHelpSet] " + helpSetJar + " - Read PropFile - " + ex.getLocalizedMessage() + "\n");
				return;
			}

			logMessage("[registerHelpSet] Loaded...\n");
			// A missing or non-numeric Book.NumFiles throws, and the outer catch rethrows it.
			int bookCount = Integer.parseInt(prop.getProperty("Book.NumFiles"), 10);
			logMessage("[registerHelpSet] Found: " + bookCount + " books.\n");

			// go through the prop file and ensure the helpSetJar supplied isn't already there!
			for(int iCounter = 0; iCounter < bookCount; iCounter++)
            {
                String tmpString;

				try
                {
					tmpString = prop.getProperty("Book.FileName." + new Integer(iCounter));
					// Any existing file name that contains helpSetJar as a substring counts as
					// registered.
					if(tmpString.indexOf(helpSetJar) != -1)
                    {
						logMessage("[registerHelpSet] " + helpSetJar + " was already registered.\n");

						return;
					}
				}
                catch(Exception ex)
                {
					logMessage("[registerHelpSet] " + helpSetJar + " - CheckForPrevInstall - " + ex.getLocalizedMessage() + "\n"); 
				}
			}

			// E.g. Book.NumFiles=5 adds Book.FileName.5 and stores Book.NumFiles=6.
			prop.put("Book.FileName." + bookCount, helpSetJar);
			bookCount++;
			prop.put("Book.NumFiles", new String("") + bookCount);
            FileOutputStream writer = new FileOutputStream(tmpFileProperties);
			prop.save(writer, null);
			writer.close();
		}
        catch(Exception ex)
        {
			logMessage("[registerHelpSet] " + ex.getLocalizedMessage() + "\n");
			ex.printStackTrace();
			throw ex;
		}
    }   // registerHelpSet

	public static void deregisterHelpSet(String jdevRoot, String helpSetJar) throws Exception
	{
		try
        {
			File tmpFileProperties = new File(getCanonicalPath(jdevRoot + "/jdev/doc/ohj/helpbooks.properties"));
			OrderedProperties prop = new OrderedProperties();
			
			logMessage("[deregisterHelpSet] preparing to load prop file.\n");
			try
            {
				FileInputStream reader = new FileInputStream(tmpFileProperties);
				prop.load(reader);
				reader.close();
			}
            catch(Exception ex)
            {
				logMessage("[deregisterHelpSet] " + helpSetJar + " - Read PropFile - " + ex.getLocalizedMessage() + "\n");
				return;
			}

			logMessage("[deregisterHelpSet] Loaded...\n");
			int bookCount = Integer.parseInt(prop.getProperty("Book.NumFiles"), 10);
			logMessage("[deregisterHelpSet] Found: " + bookCount + " books.\n");

			// go through the prop file and remove every entry matching the helpSetJar supplied.
			for(int iCounter = 0; iCounter < bookCount; iCounter++)
            {
                String tmpString;

				try
                {
					tmpString = prop.getProperty("Book.FileName." + new Integer(iCounter));
					if(tmpString.indexOf(helpSetJar) != -1)
                    {
						// Book.NumFiles is left unchanged, so a removed entry leaves a gap that
						// later scans skip through the catch below.
						prop.remove("Book.FileName." + iCounter);
					}
				}
                catch(Exception ex)
                {
					logMessage("[deregisterHelpSet] " + helpSetJar + " - CheckForPrevInstall - " + ex.getLocalizedMessage() + "\n"); 
				}
			}

            FileOutputStream writer = new FileOutputStream(tmpFileProperties);
			prop.save(writer, null);
			writer.close();
		}
        catch(Exception ex)
        {
			logMessage("[deregisterHelpSet] " + ex.getLocalizedMessage() + "\n");
			ex.printStackTrace();
			throw ex;
		}
    }   // deregisterHelpSet

    public static String getIntegVersion(String jdevRoot) throws Exception
    {
        String ver = null;
        String line = null;

		// excludeCommented is true, so only lines with '#' in the first column are skipped; a
		// missing jdev.conf throws.
		line = findTokenInJDevConf(jdevRoot, "-Dproduct.version", true);
		if (line != null) {
			// E.g. the line "-Dproduct.version=1.2" gives "1.2". The value is everything after the
			// first '=', and a match without '=' leaves ver null.
			int iStart = line.indexOf("=");
			if (iStart != -1)
				ver = line.substring(iStart + 1);
		}

        // No matching line, or a match without '=', both end here.
        if(ver == null)
        {
            // if we cant find the number, set it as notfound
            ver = new String("notfound");
        }

        logMessage("[getIntegVersion] IntegVersion number: " + ver + "\n");

        return ver;
    }   // getIntegVersion()

    public static boolean isConfigured(String jdevRoot) throws Exception
    {
        String _javavm = null;

        try 
        {
            logMessage("[isConfigured] About to call parseJDevConf.\n");
            // Parses jdev.conf afresh rather than using the cached javaVM, so changes to the conf
            // file are seen.
            _javavm = parseJDevConf(jdevRoot);
        } 
        catch (Exception e) 
        {
            throw e;
        }
        // check that the javaVM path is valid.
        if (!fileExists(_javavm)) 
        {
            // False means jdev.conf was parsed but the JDK it names has no bin/java executable; a
            // missing jdev.conf throws instead.
            logMessage("[isConfigured] Unable to locate a suitable JDK based on the jdev.conf entries.\n");
            return false;
        }

        logMessage("[isConfigured] returning true.\n");
        return true;
    }   // isConfigured()

    public static boolean isDebug()
    {
        return b_debug;
    }   // isDebug()

    public static void logMessage(String strMsg)
    {
        // Messages are passed through unchanged. Callers add their own newlines, and println adds
        // one more in debug mode.
        if(isDebug())
        {
            System.out.println(strMsg);
        }
        else
        {
            OiiolTextLogger.appendText(strMsg);
        }
    }   // logMessage()

    public static void main(String args[])
	{
        String t;
        
        // Debug mode is set first, so every log below goes to the console and not to
        // OiiolTextLogger.
        b_debug = true;
		t = CreateTempFile();
        logMessage("TempFile: " + t);
        logMessage("Removing: " + t);
        RemoveTempFile(t);

        // Expects args[0] as the install root, args[1] as an add-in to register and args[2] as one
        // to deregister. args[0] is used here outside any try, so it must be present.
        logMessage("JDevRoot: " + args[0]);

        // Each step has its own catch, so one failure does not stop the steps after it.
        try
        {
            logMessage("JDK: " + parseJDevConf(args[0]));
        }
		catch(Exception e)
        {
			e.printStackTrace();
		}

        try
        {
			registerAddin(args[0], args[1]);
		}
		catch(Exception e)
        {
			e.printStackTrace();
		}

        try {
			deregisterAddin(args[0], args[2]);
		}
		catch(Exception e)
        {
			e.printStackTrace();
		}
		
		// Recursively deletes <root>/doc and everything in it; unlike the steps around it, this
		// call is not wrapped in a try.
		deleteDir(new File(getCanonicalPath(args[0] + "/doc")));

        try
        {
			// Moves jdev/system aside. isConfigured and getIntegVersion below read only
			// jdev/bin/jdev.conf, so the rename does not affect them.
			renameSystemFolder(args[0]);
		}
		catch(Exception e)
        {
			e.printStackTrace();
		}

        try
        {
			isConfigured(args[0]);
		}
		catch(Exception e)
        {
			e.printStackTrace();
		}
        
        try
        {
			getIntegVersion(args[0]);
		}
		catch(Exception e)
        {
			e.printStackTrace();
		}
    }
}    // class JDevOUIUtilities
