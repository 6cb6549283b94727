/*
 * Drives each JDevOUIUtilities helper against a JDev root built in a temporary folder and checks
 * the resulting files character for character. The register and deregister tests fix the expected
 * file format. A count key never drops when an entry is removed. A new entry takes the index equal
 * to the old count. A repeated name is not added again, and removal drops only that entry's line.
 * Tests that change global state, such as System.out, System.err, os.name or private static fields
 * set by reflection, restore it in finally blocks.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

	/*
	 * The utilities, each on a JDev root made in a temporary folder.
	 * JDevOUIUtilities.main leaves testing mode on for the rest of the JVM.
	 */
public class JDevOUIUtilitiesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Two addins at indexes 0 and 1 and one run addin, plus a comment and a blank line whose
	 * positions the expected outputs keep.
	 */
	private static final String ADDINS = "# addins\nAddinCount=2\nAddin0=oracle.ide.A\nAddin1=oracle.ide.B\n"
		+ "\nRunAddinCount=1\nRunAddin0=oracle.run.A\n";

	private static void write(File file, String text) throws Exception
	{
		file.getParentFile().mkdirs();
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
	}

	private static String read(File file) throws Exception
	{
		// Decoding as ISO-8859-1 maps each byte to one char, so the assertions compare exact file
		// content.
		return new String(Files.readAllBytes(file.toPath()), "8859_1");
	}

		/*
		 * A JDev root, with the given text in jdev/bin/jdev.conf and jdev/system/ide.properties.
		 */
	private String root(String name, String jdevConf, String ideProperties) throws Exception
	{
		File root = tmp.newFolder(name);
		write(new File(root, "jdev/bin/jdev.conf"), jdevConf);
		write(new File(root, "jdev/bin/addins.properties"), ADDINS);
		write(new File(root, "jdev/doc/ohj/helpbooks.properties"), "Book.NumFiles=1\nBook.FileName.0=jdev.jar\n");
		write(new File(root, "jdev/system/ide.properties"), ideProperties);
		return root.getPath();
	}

	private String root() throws Exception
	{
		// SetJavaHome points at the running JVM's home, which holds bin/java. Ide.IntegVersion is
		// the value that renameSystemFolder is expected to append to the system folder name.
		return root("root", "SetJavaHome " + System.getProperty("java.home") + "\n", "Ide.IntegVersion=10.1.3.36\n");
	}

		/*
		 * Runs InvokeJavaVM afresh (the JDK it found is kept for the JVM) out of testing mode,
		 * which adds an option that only the JDK of the period knew, and gives what it logged.
		 */
	private static String invokeJavaVM(String root) throws Exception
	{
		Field javaVM = JDevOUIUtilities.class.getDeclaredField("javaVM");
		Field debug = JDevOUIUtilities.class.getDeclaredField("b_debug");
		javaVM.setAccessible(true);
		debug.setAccessible(true);
		// Clearing the cached javaVM forces a fresh JDK search on each call. b_debug is switched
		// off only for this run and put back afterwards.
		javaVM.set(null, null);
		Object wasDebug = debug.get(null);
		debug.set(null, Boolean.FALSE);

		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try
		{
			// InvokeJavaVM can return before the child's output is logged. The loop after it polls
			// up to 200 times 50 ms (10 s) for the finished marker, and it does not wait when no
			// Launching JVM line was logged.
			JDevOUIUtilities.InvokeJavaVM(root, "-version");
				// the output of the JDK is logged by threads of its own
			for (int i = 0; i < 200 && log.toString().indexOf("Launching JVM") != -1
					&& log.toString().indexOf("[stderr] finished") == -1; i++)
				Thread.sleep(50);
		}
		finally
		{
			// Restored in finally so that a failing launch does not leave System.err captured or
			// b_debug changed for later tests.
			System.setErr(err);
			debug.set(null, wasDebug);
		}
		return log.toString();
	}

	@Test
	public void testingModeRun() throws Exception
	{
		String root = root();
		// An empty doc/index.html gives main a doc folder that the test can then check is removed.
		write(new File(root, "doc/index.html"), "");

		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try
		{
			// The root comes first, then addin names. The assertions expect oracle.ide.C added at
			// index 2 and oracle.ide.A's line removed.
			JDevOUIUtilities.main(new String[] { root, "oracle.ide.C", "oracle.ide.A" });
		}
		finally
		{
			System.setOut(out);
		}

		assertTrue(log.toString().indexOf("JDK: " + System.getProperty("java.home") + "/bin/java") != -1);
		assertEquals("# addins\nAddinCount=3\nAddin1=oracle.ide.B\n\nRunAddinCount=1\nRunAddin0=oracle.run.A\n"
			+ "Addin2=oracle.ide.C\n", read(new File(root, "jdev/bin/addins.properties")));
		assertFalse(new File(root, "doc").exists());
		assertFalse(new File(root, "jdev/system").exists());
		assertTrue(new File(root, "jdev/system.10.1.3.36/ide.properties").exists());
	}

	@Test
	public void addins() throws Exception
	{
		String root = root();
		File addins = new File(root, "jdev/bin/addins.properties");

		JDevOUIUtilities.registerAddin(root, "oracle.ide.C");
		// The second call checks that duplicates are ignored: AddinCount goes from 2 to 3 only
		// once.
		JDevOUIUtilities.registerAddin(root, "oracle.ide.C");
		assertEquals(ADDINS.replaceFirst("AddinCount=2", "AddinCount=3") + "Addin2=oracle.ide.C\n", read(addins));

		JDevOUIUtilities.deregisterAddin(root, "oracle.ide.B");
		// After oracle.ide.B is removed, AddinCount stays 3 and Addin2 keeps its index, so the
		// indexes now have a gap at 1.
		assertEquals("# addins\nAddinCount=3\nAddin0=oracle.ide.A\n\nRunAddinCount=1\nRunAddin0=oracle.run.A\n"
			+ "Addin2=oracle.ide.C\n", read(addins));
	}

	@Test
	public void runAddins() throws Exception
	{
		String root = root();
		File addins = new File(root, "jdev/bin/addins.properties");

		JDevOUIUtilities.registerRunAddin(root, "oracle.run.B");
		JDevOUIUtilities.registerRunAddin(root, "oracle.run.B");
		assertEquals(ADDINS.replaceFirst("RunAddinCount=1", "RunAddinCount=2") + "RunAddin1=oracle.run.B\n", read(addins));

		JDevOUIUtilities.deregisterRunAddin(root, "oracle.run.A");
		// The expected text drops the RunAddin0 line, while RunAddinCount stays at 2.
		assertEquals(ADDINS.replaceFirst("RunAddinCount=1\nRunAddin0=oracle.run.A", "RunAddinCount=2")
			+ "RunAddin1=oracle.run.B\n", read(addins));
	}

	@Test
	public void helpSets() throws Exception
	{
		String root = root();
		File books = new File(root, "jdev/doc/ohj/helpbooks.properties");

		JDevOUIUtilities.registerHelpSet(root, "addin_help.jar");
		JDevOUIUtilities.registerHelpSet(root, "addin_help.jar");
		assertEquals("Book.NumFiles=2\nBook.FileName.0=jdev.jar\nBook.FileName.1=addin_help.jar\n", read(books));

		JDevOUIUtilities.deregisterHelpSet(root, "jdev.jar");
		// Book.NumFiles stays 2 after jdev.jar is removed, the same rule as for the addin counts.
		assertEquals("Book.NumFiles=2\nBook.FileName.1=addin_help.jar\n", read(books));
	}

	@Test
	public void renameSystemFolder() throws Exception
	{
		String root = root();
		JDevOUIUtilities.renameSystemFolder(root);
		assertTrue(new File(root, "jdev/system.10.1.3.36").isDirectory());
		assertFalse(new File(root, "jdev/system").exists());

		// ide.properties has no Ide.IntegVersion, so the folder is expected to become system.old.
		root = root("old", "", "Ide.Other=1\n");
		JDevOUIUtilities.renameSystemFolder(root);
		assertTrue(new File(root, "jdev/system.old").isDirectory());
	}

	@Test
	public void invokeJavaVM() throws Exception
	{
		String log = invokeJavaVM(root());
		assertTrue(log.indexOf("Launching JVM: " + System.getProperty("java.home") + "/bin/java") != -1);
		assertTrue(log.indexOf("version \"" + System.getProperty("java.version") + "\"") != -1);

		// SetJavaHome names this very root folder, which root() creates but which has no bin/java.
		// No JDK is found, and nothing is launched.
		log = invokeJavaVM(root("nojdk", "SetJavaHome " + new File(tmp.getRoot(), "nojdk") + "\n", ""));
		assertTrue(log.indexOf("Unable to locate a suitable JDK") != -1);
		assertTrue(log.indexOf("Launching JVM") == -1);
	}

	@Test
	public void tempFilesAndFolders() throws Exception
	{
		String t = JDevOUIUtilities.CreateTempFile();
		assertTrue(new File(t).getName().startsWith("jdevOUI"));
		assertTrue(new File(t).isFile());
		JDevOUIUtilities.RemoveTempFile(t);
		assertFalse(new File(t).exists());

		String root = root();
		// deleteDir is expected to remove a non-empty tree and report true.
		assertTrue(JDevOUIUtilities.deleteDir(new File(root)));
		assertFalse(new File(root).exists());
	}

	@Test
	public void installerInputs()
	{
		Vector inputs = new Vector();
		String[] list = { "a", "b" };
		inputs.addElement(new OiilActionInputElement("name", "value"));
		inputs.addElement(new OiilActionInputElement("list", list));
		inputs.addElement(new OiilActionInputElement("count", Integer.valueOf(3)));

		assertEquals("value", JDevOUIUtilities.retItem(inputs, "name"));
		// assertSame requires the very array that was put in, not a copy.
		assertSame(list, JDevOUIUtilities.retArrayItem(inputs, "list"));
		assertEquals(Integer.valueOf(3), JDevOUIUtilities.retIntItem(inputs, "count"));
		// A missing name gives null from all three look-ups rather than an exception.
		assertNull(JDevOUIUtilities.retItem(inputs, "jdevRoot"));
		assertNull(JDevOUIUtilities.retArrayItem(inputs, "jdevRoot"));
		assertNull(JDevOUIUtilities.retIntItem(inputs, "jdevRoot"));
	}

	@Test
	public void osHelpers()
	{
		String osName = System.getProperty("os.name");
		try
		{
			// Both Windows names expect ;, .exe and a double quote. Linux expects : and empty
			// strings.
			System.setProperty("os.name", "Windows NT");
			assertEquals(";", JDevOUIUtilities.GetOSFileSep());
			assertEquals(".exe", JDevOUIUtilities.GetOSEXEExt());
			assertEquals("\"", JDevOUIUtilities.GetOSQuoteString());

			System.setProperty("os.name", "Windows 10");
			assertEquals(";", JDevOUIUtilities.GetOSFileSep());
			assertEquals(".exe", JDevOUIUtilities.GetOSEXEExt());
			assertEquals("\"", JDevOUIUtilities.GetOSQuoteString());

			System.setProperty("os.name", "Linux");
			assertEquals(":", JDevOUIUtilities.GetOSFileSep());
			assertEquals("", JDevOUIUtilities.GetOSEXEExt());
			assertEquals("", JDevOUIUtilities.GetOSQuoteString());
		}
		finally
		{
			System.setProperty("os.name", osName);
		}
	}

} // JDevOUIUtilitiesTest
