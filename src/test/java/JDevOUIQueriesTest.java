/*
 * Checks the query library the way the installer uses it. Write.main must serialize a table to
 * library.map that maps each query name to its class. Each query, given a Vector of named inputs,
 * must read jdev/bin/jdev.conf under a temporary JDev root and either answer or throw a named
 * OiilQueryException. The root helper lays out that file, and the query helper wraps the root into
 * the input Vector.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilActionTable;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

	/*
	 * The query library: its map (Write) and its queries, called as the installer calls them.
	 */
public class JDevOUIQueriesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

		/*
		 * A JDev root whose jdev/bin/jdev.conf holds the given text.
		 */
	private String root(String name, String jdevConf) throws Exception
	{
		File bin = tmp.newFolder(name, "jdev", "bin");
		FileWriter writer = new FileWriter(new File(bin, "jdev.conf"));
		writer.write(jdevConf);
		writer.close();
		// bin is <tmp>/name/jdev/bin, so its parent's parent is <tmp>/name, the root that the
		// queries take as jdevRoot.
		return bin.getParentFile().getParent();
	}

	private static Object query(OiilQuery query, String jdevRoot) throws OiilQueryException
	{
		Vector inputs = new Vector();
		// A null root sends an empty Vector, which is how queryExceptions reaches the missing-root
		// error.
		if (jdevRoot != null)
			inputs.addElement(new OiilActionInputElement("jdevRoot", jdevRoot));
		return query.performQuery(inputs);
	}

	@Test
	public void writeLibraryMap() throws Exception
	{
		// Deleting any earlier library.map in the working directory first means the read below
		// cannot pass on a stale file.
		new File("library.map").delete();
		Write.main(new String[0]);

		ObjectInputStream objIS = new ObjectInputStream(new FileInputStream("library.map"));
		OiilActionTable oiTable = (OiilActionTable) objIS.readObject();
		objIS.close();
		assertEquals("getJDevVersion", oiTable.getActionInfo("getJDevVersion").getPlatSpecificActionName());
		assertEquals("isJDevConfigured", oiTable.getActionInfo("isJDevConfigured").getPlatSpecificActionName());
	}

	@Test
	public void getJDevVersion() throws Exception
	{
		// The first line is a # comment, so the expected answer 10.1.3 comes from the active
		// option, not 9.0.5.
		String root = root("a", "#AddVMOption -Dproduct.version=9.0.5\nAddVMOption -Dproduct.version=10.1.3\n");
		assertEquals("10.1.3", query(new getJDevVersion(), root));
		// With no product.version option, the query is expected to answer the string notfound
		// rather than throw.
		assertEquals("notfound", query(new getJDevVersion(), root("b", "# no version\nAddVMOption -Xmx512M\n")));
	}

	@Test
	public void isJDevConfigured() throws Exception
	{
		String jdk = System.getProperty("java.home");
		assertEquals(Boolean.TRUE, query(new isJDevConfigured(), root("a", "SetJavaHome " + jdk + "\n")));
		// A freshly made empty folder as SetJavaHome holds no bin/java, so the expected answer is
		// FALSE.
		assertEquals(Boolean.FALSE, query(new isJDevConfigured(), root("b", "SetJavaHome " + tmp.newFolder("nojdk") + "\n")));

			// without SetJavaHome, the JDK is <jdevRoot>/jdk
		String root = root("c", "AddVMOption -Xmx512M\n");
		assertEquals(Boolean.FALSE, query(new isJDevConfigured(), root));
		// Once an empty file <root>/jdk/bin/java exists, the same query is expected to turn TRUE.
		new File(root, "jdk/bin").mkdirs();
		new File(root, "jdk/bin/java").createNewFile();
		assertEquals(Boolean.TRUE, query(new isJDevConfigured(), root));
	}

	@Test
	public void queryExceptions() throws Exception
	{
		String noConf = tmp.newFolder("noconf").getPath();
		OiilQuery[] queries = { new getJDevVersion(), new isJDevConfigured() };
		for (int i = 0; i < queries.length; i++)
		{
			try
			{
				query(queries[i], null);
				fail("no exception without jdevRoot");
			}
			catch (OiilQueryException e)
			{
				assertEquals("MissingJDevRootException", e.getName());
				assertEquals("Missing JDeveloper Root installation location.", e.getMessage());
			}
			try
			{
				// A folder with no jdev/bin/jdev.conf is expected to give GenericException, with a
				// message naming that file.
				query(queries[i], noConf);
				fail("no exception without jdev.conf");
			}
			catch (OiilQueryException e)
			{
				assertEquals("GenericException", e.getName());
				assertTrue(e.getMessage().indexOf("jdev.conf") != -1);
			}
		}
	}

} // JDevOUIQueriesTest
