/*
 * Handles one text file, opened either for line reading or for appending. typeOp records which
 * mode was opened last, so closeFile knows which stream to close. A file is opened by the
 * two-argument constructor or by an openFileRead/openFileWrite call, then used with readLine, or
 * with writeLine and newLine, and finished with closeFile. I/O errors are printed or logged
 * instead of thrown, so a failure leaves a null stream or returns a null line.
 */
package quaneBex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class quaneBex_2 {

    private String vFile;
    private BufferedReader input = null;
    private BufferedWriter output = null;
    private FileWriter fstreamW = null;

    /**
     * 'R' marks read mode; the constructor and closeFile treat any other value as write mode.
     */
    private char typeOp;

    public quaneBex_2(String pFile) {
        vFile = pFile;
    }

    public quaneBex_2() {
    }

    /**
     * Opens the file at once: 'R' opens it for reading, and any other character opens it for
     * appending.
     */
    public quaneBex_2(String pFile, char vTypeOp) {
        vFile = pFile;
        typeOp = vTypeOp;

        if (typeOp == 'R') {
            openFileRead();
        } else {
            openFileWrite();
        }
    }

    public void openFileRead() {
        try {
            input = new BufferedReader(new FileReader(vFile));
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        typeOp = 'R';
    }

    /**
     * Replaces the stored path, so later no-argument opens use this file too.
     */
    public void openFileRead(String pFile) {
        vFile = pFile;
        try {
            input = new BufferedReader(new FileReader(vFile));
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        typeOp = 'R';
    }

    public void openFileWrite() {
        try {
            // The true flag appends to an existing file instead of truncating it.
            fstreamW = new FileWriter(vFile, true);
            output = new BufferedWriter(fstreamW);
        } catch (IOException ex) {
            Logger.getLogger(quaneBex_2.class.getName()).log(Level.SEVERE, null, ex);
        }
        typeOp = 'W';
    }

    public void openFileWrite(String pFile) {
        vFile = pFile;
        try {
            fstreamW = new FileWriter(vFile, true);
            output = new BufferedWriter(fstreamW);
        } catch (IOException ex) {
            Logger.getLogger(quaneBex_2.class.getName()).log(Level.SEVERE, null, ex);
        }
        typeOp = 'W';
    }

    /**
     * Returns null at end of file and also when the read fails, so callers cannot tell the two
     * apart.
     */
    public String readLine() {
        String retValue = null;
        try {
            retValue = input.readLine();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return retValue;
    }

    /**
     * Adds no line separator, so call newLine after each line; text stays buffered until the
     * writer is closed.
     */
    public void writeLine(String line) {
        try {
            output.write(line);
        } catch (Exception ex) {
            Logger.getLogger(quaneBex_2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void newLine() {
        try {
            output.newLine();
        } catch (Exception ex) {
            Logger.getLogger(quaneBex_2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Closes only the stream for the current mode; closing the BufferedWriter flushes it and
     * closes the underlying FileWriter.
     */
    public void closeFile() {
        try {
            if (typeOp == 'R') {
                input.close();
            } else {
                output.close();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
