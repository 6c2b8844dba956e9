/*
 * Writes and reads a fixed 13-byte header: a 12-byte label then a 1-byte code, each padded with
 * zero bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class FileHeader
{
	String label;
    String code;
	
	public void writeTo(OutputStream stream) throws IOException {

        byte hdrLabel[] = new byte[12];
        byte labelBytes[] = label.getBytes();
        // The label must encode to at most 12 bytes, or arraycopy throws; "ABC" becomes three
        // bytes and nine zeros.
        System.arraycopy(labelBytes, 0, hdrLabel, 0, labelBytes.length);
        stream.write(hdrLabel);
        
        byte hdrCode[] = new byte[1];
        byte codeBytes[] = code.getBytes();
        System.arraycopy(codeBytes, 0, hdrCode, 0, codeBytes.length);
        stream.write(hdrCode);
	}
    
	
    public FileHeader(String label, String code)
    {
		this.label = label;
        this.code = code;
    }
	
	
    public FileHeader(InputStream stream) throws IOException
    {
        byte hdrLabel[] = new byte[12];
        // One read must fill the whole field, or this throws.
        int length = stream.read(hdrLabel);
		if (length != hdrLabel.length) {
			throw new IOException();
		}

        byte hdrCode[] = new byte[1];
        length = stream.read(hdrCode);
		if (length != hdrCode.length) {
			throw new IOException();
		}

        // Text ends at the first zero byte, or at the field's end.
        label = new String(hdrLabel, 0, indexOfNul(hdrLabel));
        code = new String(hdrCode, 0, indexOfNul(hdrCode));
    }
	
	private int indexOfNul(byte data[]) {
        for(int i=0; i < data.length; ++i)
            if(data[i] == 0) return i;
        return data.length;
    }
}
