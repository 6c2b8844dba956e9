/*
 * Static helpers that parse strings with fallback values, format dates and UUIDs, convert bytes to
 * hex and MD5, read a UTF-8 file, and find the disc and organization ids. Both id lookups check a
 * public override field first. The organization id is also cached after a successful read of the
 * disc's certificate file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.bluray.ti.DiscManager;

public class AppUtils
{

    public AppUtils()
    {
    }
    
    /**
     * Any failure, including null or non-numeric text, is logged and returns def; for example
     * "12a" gives def.
     */
    public static int parseIntOrDefault(String s, int def)
    {
        int val;
        try
        {
            val = Integer.parseInt(s);
        }
        catch(Exception e)
        {
            Logger.log((new StringBuffer().append("Exception parsing ").append(s).append(" as int. Returning default value, ").append(def).toString()), 200);
            val = def;
        }
        return val;
    }
    
    public static boolean parseBooleanOrDefault(String s, boolean def)
    {
        boolean val;
        try
        {
            // "true" or "yes" in any case, or exactly "1", gives true, and any other text gives
            // false; def is used only when s is null and equalsIgnoreCase throws.
            val = s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes") || s.equals("1");
        }
        catch(Exception e)
        {
            Logger.log((new StringBuffer().append("Exception parsing ").append(s).append(" as boolean. Returning default value, ").append(def).toString()), 200);
            val = def;
        }
        return val;
    }
    
    public static Calendar parseDateOrDefault(String s, Calendar def)
    {
        Calendar cal;
        try{
        	Logger.log((new StringBuffer().append("parsing ").append(s).append(" as date").toString()), 400);
        	// The full form with 12-hour time and an AM/PM marker is tried first, then the date
        	// alone; text with only month/day/year fails the first and parses with the second, and
        	// text matching neither gives def.
        	SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        	cal = parseDate(formatter, s);
        }catch(Exception e_mmyyyy){
        	Logger.log((new StringBuffer().append("Exception parsing ").append(s).append(" as date.  Trying MM/dd/yyyy.").toString()), 200);
        	SimpleDateFormat formatter2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        	try{
        		cal = parseDate(formatter2, s);
        	}catch(Exception e_ddmmyyyy){        		
	            Logger.log((new StringBuffer().append("Exception parsing ").append(s).append(" as date. Returning default value, ").append(def).toString()), 200);
	            cal = def;
        	}
        }

        return cal;
    }
    
    private static Calendar parseDate(DateFormat format, String s) throws ParseException {
    	
    	Calendar cal;
    	Date date = format.parse(s);

        // Only the parsed instant is carried over; the calendar otherwise has the default time
        // zone and locale of getInstance.
        cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
        
    }
    
	 public static Calendar getCutoffDate(){
		
        // Only year, month and day are set, so the time of day is that of the call.
        // UserAccountParser uses this as the fallback birthdate.
        Calendar cal = Calendar.getInstance();
        cal.set(2005, 10, 31);

        return cal;
    }
	 
	public static String formatDate(Calendar now)
	{
		StringBuffer buf = new StringBuffer();
		// Calendar.MONTH counts from 0, hence the + 1. Example: MONTH 2 and DAY_OF_MONTH 5 give
		// "03/05/" followed by the unpadded year.
		int month = now.get(Calendar.MONTH) + 1;
		int day = now.get(Calendar.DAY_OF_MONTH);
		if (month < 10)
			buf.append("0");
		
		buf.append(month);
		buf.append("/");
		if (day < 10)
			buf.append("0");
		
		buf.append(day);
		buf.append("/");
		buf.append(now.get(Calendar.YEAR));
		return buf.toString();
	}
	
	public static String formatUuid(String id)
	{
		// Shorter ids are left-padded with '0' to 32 characters; for example "ABC" becomes 29
		// zeros then ABC, printed as 00000000-0000-0000-0000-000000000ABC. Longer ids keep only
		// their first 32 characters, split 8-4-4-4-12.
		if(id.length() < 32)
		{
			char buffer[] = new char[32];
			for(int i = 0; i < 32; i++)
			{
				int padding = 32 - id.length();
				if(i < padding)
				{
					buffer[i] = '0';
				} else
				{
					buffer[i] = id.charAt(i - padding);
				}
			}

			id = new String(buffer);
		}
		return (new StringBuffer().append(id.substring(0, 8)).append("-").append(id.substring(8, 12)).append("-").append(id.substring(12, 16)).append("-").append(id.substring(16, 20)).append("-").append(id.substring(20, 32))).toString();
	}

	public static String bytesToUuid(byte bytes[])
	{
		return formatUuid(bytesToHex(bytes));
	}

	public static String getDiscId()
	{
		String discId = resolveDiscId();
		return formatUuid(discId);
	}

	public static String resolveDiscId()
	{
		// A non-null discIdOverride replaces the disc's own id.
		if(discIdOverride != null)
			return discIdOverride;

		return DiscManager.getDiscManager().getCurrentDisc().getId();
	}

	/**
	 * Checks organizationIdOverride, then the cached value, then the file. Only a successful read is
	 * cached, so after a failure "00000000" is returned and the file is read again on the next
	 * call.
	 */
	public static String getOrganizationId()
	{
		if(organizationIdOverride != null)
			return organizationIdOverride;
		if(cachedOrganizationId != null)
			return cachedOrganizationId;
		String id = "00000000";
		try
		{
			StringBuffer path = new StringBuffer();
			path.append(System.getProperty("bluray.vfs.root"));
			path.append(File.separator);
			path.append("CERTIFICATE");
			path.append(File.separator);
			path.append("id.bdmv");
			// Reads the 4 bytes at offset 40 of CERTIFICATE/id.bdmv under the bluray.vfs.root
			// directory; they become 8 lowercase hex characters.
			RandomAccessFile idFile = new RandomAccessFile(path.toString(), "r");
			byte bytes[] = new byte[4];
			try
			{
				idFile.seek(40L);
				idFile.read(bytes);
			}
			finally
			{
				idFile.close();
			}
			cachedOrganizationId = bytesToHex(bytes).toLowerCase();
			id = cachedOrganizationId;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return id;
	}

	public static String bytesToHex(byte b[])
	{
		StringBuffer buf = new StringBuffer();
		for(int i = 0; i < b.length; i++)
		{
			// Each byte becomes exactly two uppercase hex digits; for example -1 gives "FF" and 10
			// gives "0A".
			if(unsigned(b[i]) < 16)
				buf.append('0');
			buf.append(Integer.toHexString(unsigned(b[i])).toUpperCase());
		}

		return buf.toString();
	}

	private static int unsigned(byte b)
	{
		// The mask maps the signed byte into 0 to 255, so -1 becomes 255.
		return (char)b & 255;
	}
	
	public static String md5Hex(String message)
	{
		try 
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on that charset. If MD5 is unavailable, the message is returned unhashed.
			md.update(message.getBytes(),0,message.getBytes().length);
			return bytesToHex(md.digest());
        }
		catch (NoSuchAlgorithmException e) 
        {
			System.out.println("Exception thrown: " + e.getClass() + " " + e.getMessage());
        }
        return message;
	}


	public static StringWriter readFileUtf8(File f){
		
		StringWriter writer = new StringWriter();
		FileInputStream fis = null;
		InputStreamReader reader = null;
		try{
			fis = new FileInputStream(f);
			reader = new InputStreamReader(fis, "UTF-8");
			// Reads one decoded character at a time until -1; after a failure the writer keeps
			// what was read so far and is still returned.
			int c = reader.read();
			while(c != -1){
				writer.write(c);
				c = reader.read();
			}
		}catch(Exception e){
			Logger.logException(e, false);
		}
		finally{
			try{//close streams no matter what
				// Closing a StringWriter has no effect, so the returned writer keeps its text.
				writer.close();
				if(fis != null)
					fis.close();
				if(reader != null)
					reader.close();
			}catch(IOException e){
				Logger.logException(e, false);
			}
		}
		return writer;
		
	}
	
	
	private static String cachedOrganizationId;
	public static String discIdOverride;
	public static String organizationIdOverride;
}
