/*
 * Stores a code and value pair as a fixed 44-byte record: 12 bytes of code followed by 32 bytes of
 * value, each padded with zeros. The stream constructor reads the same layout back.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class RegistrationEntry {

    public void writeTo(OutputStream outputstream)
            throws IOException {
        byte codeField[] = new byte[12];
        // getBytes uses the platform default charset. Text longer than 12 bytes here, or 32 bytes
        // below, makes arraycopy throw.
        byte codeBytes[] = code.getBytes();
        System.arraycopy(codeBytes, 0, codeField, 0, codeBytes.length);
        outputstream.write(codeField);
        byte valueField[] = new byte[32];
        byte valueBytes[] = value.getBytes();
        System.arraycopy(valueBytes, 0, valueField, 0, valueBytes.length);
        outputstream.write(valueField);
    }

    public RegistrationEntry(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public RegistrationEntry(InputStream inputstream)
            throws IOException {
        byte codeField[] = new byte[12];
        // A single read must fill each field; a short read, end of stream included, throws
        // IOException.
        if (inputstream.read(codeField) != codeField.length)
            throw new IOException();
        byte valueField[] = new byte[32];
        if (inputstream.read(valueField) != valueField.length)
            throw new IOException();
        code = new String(codeField, 0, findTerminator(codeField));
        value = new String(valueField, 0, findTerminator(valueField));
    }

    // Length of the text before the first zero byte.
    private int findTerminator(byte field[]) {
        // A field with no zero byte, such as a code that fills all 12 bytes, keeps every byte.
        for (int i = 0; i < field.length; i++)
            if (field[i] == 0)
                return i;

        return field.length;
    }

    String code;
    String value;
}
