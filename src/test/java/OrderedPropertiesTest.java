import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class OrderedPropertiesTest
{
	@Test
	public void loadRemoveStore() throws Exception
	{
		String text = "# header\nb=tab\\there\nz:line\\nnext\n\n! old\na = back\\\\slash \\u00e9\\u0041\\u4e2d\n";
		OrderedProperties prop = new OrderedProperties();
		prop.load(new ByteArrayInputStream(text.getBytes("8859_1")));

		assertEquals("tab\there", prop.getProperty("b"));
		assertEquals("line\nnext", prop.getProperty("z"));
		assertEquals("back\\slash \u00e9A\u4e2d", prop.getProperty("a"));

		prop.remove("z");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		prop.store(out, null);
		assertEquals("# header\nb=tab\\there\n\n! old\na=back\\\\slash \u00e9A\\u4E2D\n", out.toString("8859_1"));
	}

} // OrderedPropertiesTest
