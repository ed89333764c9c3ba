/*
 * Tests the quaneBex_2 line-file helper in a temporary folder. 'W' opens a file for writing, 'R'
 * for reading, and openFileWrite on an existing file appends after its lines. readLine returns
 * lines without their endings and null at end of file or for a missing file. Writing into a
 * missing directory must not throw.
 */
package quaneBex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class quaneBex_2Test {

    @TempDir
    Path dir;

    @Test
    void writesAppendsAndReadsLinesBack() {
        String file = dir.resolve("lines.txt").toString();
        quaneBex_2 writer = new quaneBex_2(file, 'W');
        writer.writeLine("first");
        writer.newLine();
        writer.closeFile();
        quaneBex_2 appender = new quaneBex_2();
        appender.openFileWrite(file);
        appender.writeLine("second");
        appender.newLine();
        appender.closeFile();

        quaneBex_2 reader = new quaneBex_2(file, 'R');
        assertEquals("first", reader.readLine());
        assertEquals("second", reader.readLine());
        assertNull(reader.readLine());
        reader.closeFile();

        quaneBex_2 again = new quaneBex_2(file);
        // The path given to the constructor is kept, so openFileRead needs no argument and starts
        // again from the first line.
        again.openFileRead();
        assertEquals("first", again.readLine());
        again.closeFile();
    }

    @Test
    void readingAMissingFileGivesNull() {
        quaneBex_2 reader = new quaneBex_2();
        reader.openFileRead(dir.resolve("missing.txt").toString());
        assertNull(reader.readLine());
        reader.closeFile();
    }

    @Test
    void writingIntoAMissingDirectoryLogsAndDoesNotThrow() {
        String file = dir.resolve("missing").resolve("lines.txt").toString();
        quaneBex_2 writer = new quaneBex_2(file, 'W');
        writer.writeLine("lost");
        writer.newLine();
        writer.closeFile();
        // Opening the same bad path again must not throw either.
        new quaneBex_2().openFileWrite(file);
    }
}
