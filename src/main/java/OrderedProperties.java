/*
 * Extends Properties so that a file can be read and written back with its key lines, comment lines
 * and blank lines in their original order. load parses the stream by hand, records each comment
 * line and a marker for each blank line in keysAndComments, and passes each key/value pair to put.
 * put appends each new key to both order lists, and remove takes it out of both. store walks
 * keysAndComments, printing comments as they are, an empty line for each marker, and key=value for
 * each key that still has a value in the table.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

 /**
  * Properties that keep the order of keys and comments.
  */

public class OrderedProperties extends Properties
{
			/*
			 * hold an order list of keys
			 */
		Vector	orderedKeys = new Vector(1);
		/**
		 * Holds, in order, every key plus each loaded comment line (with its leading # or !) and a
		 * single-space string for each blank line; store prints any lone single-space entry as an
		 * empty line.
		 */
		Vector	keysAndComments = new Vector(1);

			/*
			 * Default constructor
			 */
		public OrderedProperties()
		{
			super();
		}

			/*
			 * Constructor with default properties
			 */
		public OrderedProperties(Properties defaults)
		{
			super(defaults);
		} // constructor

			/*
			 * Add a property, remembering the order of its key
			 */
	    public synchronized Object put(Object key, Object value)
		{
			// A key already listed keeps its first position, so put a=1, put b=2, put a=3 stores
			// in the order a, b, with a now 3.
			if (!this.orderedKeys.contains(key))
				this.orderedKeys.addElement(key);

			if (!this.keysAndComments.contains(key))
				this.keysAndComments.addElement(key);

			return( super.put(key, value));

		} // put

			/*
			 * Remove element
			 */
		public synchronized Object remove(Object key)
		{
			if (this.orderedKeys.contains(key))
				this.orderedKeys.removeElement(key);

			if (this.keysAndComments.contains(key))
				this.keysAndComments.removeElement(key);

			return (super.remove(key));

		} // remove

		public synchronized Enumeration keysAndData()
		{
			return (this.keysAndComments.elements());
		}

			/*
			 * Modified version of Property list that will preserve order.
			 */
		public synchronized void load(InputStream inStream) throws IOException
		{
			BufferedReader	buffReader = new BufferedReader(new InputStreamReader(inStream, "8859_1"));
			// Priming read: intCh always holds the next unconsumed character, and every case below
			// leaves it on the first character it has not used.
			int				intCh = buffReader.read();
			StringBuffer	buff = new StringBuffer();
			StringBuffer	othBuff = new StringBuffer();

			/*
			 * start parsing character by character and creating the properties object as we go.
			 */
    		while(true)
			{
				buff.setLength(0);
				othBuff.setLength(0);

				switch (intCh)
				{
					case -1 :
						return;

					// A newline only reaches this case on a line holding nothing but spaces, tabs
					// or carriage returns, since comment and key lines consume their own
					// terminators; it becomes one blank-line marker.
					case '\n' :
						this.keysAndComments.addElement(" ");
						intCh = buffReader.read();
						break;

					case ' ':
					case '\r' :
					case '\t' :
						intCh = buffReader.read();
						break;

					case '!' :
					case '#' :

						// The comment keeps its # or ! and runs to the line end; it is added
						// without a duplicate check, so a repeated comment is stored twice.
						do
						{
							buff.append((char) intCh);
							intCh = buffReader.read();

						} while((intCh >= 0) && (intCh != '\n') && (intCh != '\r'));

						this.keysAndComments.addElement(buff.toString());

						if (intCh == '\r')
							intCh = buffReader.read();

						if (intCh == '\n')
							intCh = buffReader.read();

						break;

					default :

						if (buff.length() > 0)
							buff.setLength(0);

						// The key has no escape handling and stops at the first =, :, space, tab
						// or line end; for name = value, the separator and the spaces around it
						// are skipped below, and a line with only a key gets an empty value.
						for( ; (intCh >= 0) && (intCh != '=') && (intCh != ':') && (intCh != ' ') &&
								(intCh != '\t') && (intCh != '\n') && (intCh != '\r'); intCh = buffReader.read())
						{
							buff.append((char) intCh);
						}

						while ((intCh == ' ') || (intCh == '\t'))
							intCh = buffReader.read();

						if ((intCh == '=') || (intCh == ':'))
							intCh = buffReader.read();

						while ((intCh == ' ') || (intCh == '\t'))
							intCh = buffReader.read();

			             /*
			              * convert escape characters that were present in the value of the property.
			              */
						while ((intCh >= 0) && (intCh != '\n') && (intCh != '\r'))
						{
							int	nextCh = 0;

							if (intCh == '\\')
							{
								intCh = buffReader.read();

								switch(intCh)
								{
									// Extra u letters after the backslash are skipped, then up to
									// four hex digits are folded in four bits at a time: for
									// backslash-u0041 the value goes 0, 0, 4, then 0x41, which is
									// A. Each turn reads one character ahead into nextCh, so once
									// the loop ends, nextCh already holds the character after the
									// digits. A non-hex character stops the loop early with the
									// digits gathered so far.
									case 'u' :

										while((intCh = buffReader.read()) == 'u');

										int	value = 0;

										cntLoop:for(int i = 0; i < 4; i++)
										{
											nextCh = buffReader.read();
											switch (intCh)
											{
												case '0':
												case '1':
												case '2':
												case '3':
												case '4':
												case '5':
												case '6':
												case '7':
												case '8':
												case '9':
													value = (value << 4) + intCh - '0';
													break;

												case 'a':
												case 'b':
												case 'c':
												case 'd':
												case 'e':
												case 'f':
													value = (value << 4) + 10 + intCh - 'a';
													break;

												case 'A':
												case 'B':
												case 'C':
												case 'D':
												case 'E':
												case 'F':
													value = (value << 4) + 10 + intCh - 'A';
													break;

												default:
													break cntLoop;
											}

											intCh = nextCh;
										} // counter loop

										intCh = value;
										break;

									case 't': intCh = '\t'; nextCh = buffReader.read(); break;
									case 'r': intCh = '\r'; nextCh = buffReader.read(); break;
									case 'n': intCh = '\n'; nextCh = buffReader.read(); break;

									// A backslash before a line end continues the value: the CR,
									// an optional LF and the next line's leading spaces and tabs
									// are skipped, and continue resumes the value loop without
									// appending anything.
									case '\r':

										intCh = buffReader.read();

										if ((intCh == '\n') || (intCh == ' ') || (intCh == '\t'))
										{
											while((intCh = buffReader.read()) == ' ' || intCh == '\t');
										}
										continue;

										case '\n':

											while((intCh = buffReader.read()) == ' ' || intCh == '\t');
											continue;

										// Any other escaped character is kept literally, so
										// backslash-equals gives = and a doubled backslash gives
										// one backslash.
										default : nextCh = buffReader.read(); break;

								} // switch

							} // if
							else
								nextCh = buffReader.read();

							othBuff.append((char) intCh);
							intCh = nextCh;

						} // while

						this.put(buff.toString(), othBuff.toString());

						if (intCh == '\r')
							intCh = buffReader.read();

						if (intCh == '\n')
							intCh = buffReader.read();

						break;

				} // switch

			} // while ()

		} // load

			/**
			 * Save the properties to an OutputStream with a header comment.
			 *
			 * @param out an output stream
			 * @param header a description of the property list
			 */
		public synchronized void save(OutputStream out, String header)
		{
     		// Any IOException from store is dropped here, so a caller of save gets no sign that
     		// writing failed.
     		try 
     		{
     			this.store(out, header);
     		} // try
     		catch (IOException ioEx)
     		{
     			// Ignore the exception.
     		}

		} // save

			/**
			 * Ordered store method.
			 */
		public synchronized void store(OutputStream out, String header)
		throws IOException
		{
	    	// characters from 0x80 to 0xff are written as-is, the writer's 8859_1 holds no more
	    	boolean		rawUnicode = true;

			PrintWriter	writer = new PrintWriter ( new OutputStreamWriter (out, "8859_1"), false);

	    	// The header becomes a comment line and is skipped if that exact line was loaded, so
	    	// re-saving a loaded file with the same header does not repeat it; no date line is
	    	// written.
	    	if(header != null)
	    		header = "#" + header;

	    	if ((header != null) && (!this.keysAndComments.contains(header)))
	    		writer.println(header);

	    	for(Enumeration en = this.keysAndData(); en.hasMoreElements(); )
	    	{
		    	try
		    	{
		    		// A non-String entry fails this cast and, like any exception in this loop
		    		// body, is printed and skipped while the remaining entries are still written.
		    		String	key = (String)en.nextElement();
		    		String	val = (String)this.get(key);

			    	if ((key.length() > 0) && ((key.charAt(0) == '#') || (key.charAt(0) == '!')))
			    	{
			    		writer.println(key);
			    		continue;
			    	}

			    	if ((key.length() == 1) && (key.charAt(0) == ' '))
			    	{
			    		writer.println("");
			    		continue;
			    	}

		     		if (val == null)
		     		{
		     			continue;

		     		} // if

		    		writer.print(key);
		    		writer.print('=');

		    		int	len = val.length();
		    		boolean	escSpace = false;

		    		for(int i = 0; i < len; i++)
		    		{
		    			char	c = val.charAt(i);

		    			switch (c)
		    			{
		    				case '\\':
					    		writer.print('\\');
					    		writer.print('\\');
		    					break;

		    				case '\t':
					    		writer.print('\\');
					    		writer.print('t');
		    					break;

		    				case '\n':	
					    		writer.print('\\');
					    		writer.print('n');
		    					break;

		    				case '\r' :	
		    					
					    		writer.print('\\');
					    		writer.print('r');
			    				break;

		    				default :
		    					if (((c >= ' ') && (c < 0x007f)) && !(escSpace && (c == ' ')))
		    					{
		    						writer.print(c);
		    						break;
		    					}

					    		if ((c > 0x007f) && (c <= 0x00ff) && rawUnicode)
					    		{
					    			writer.print(c);
					    			break;
		    					}

					    		// Everything else becomes backslash-u and four uppercase hex
					    		// digits, high nibble first. This covers control characters other
					    		// than tab, LF and CR, 0x7F, and any char above 0xFF; 0x20AC gives
					    		// 2, 0, A, C.
					    		writer.print('\\');
					    		writer.print('u');

					    		writer.print(toHex((c >> 12) & 0xF));
					    		writer.print(toHex((c >>  8) & 0xF));
					    		writer.print(toHex((c >>  4) & 0xF));
					    		writer.print(toHex((c >>  0) & 0xF));

					    		break;

		    			} // switch

		    			escSpace = false;

		    		} // for

		    		writer.print(System.getProperty("line.separator"));

		    	} // try
		    	catch (Exception e) 
		    	{
		    		e.printStackTrace();
		    	}
	    	}

	    	writer.flush();

		} // store

			/*
			 * Get the hex value of a number
			 */
		private static char toHex(int nibble)
		{
			// Only the low four bits index the table, so any int maps to one of the 16 digits.
			return (hexDigit[(nibble & 0xF)]);

		} // toHex

		private static char[] hexDigit =
		{
			'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
		};

} // OrderedProperties
