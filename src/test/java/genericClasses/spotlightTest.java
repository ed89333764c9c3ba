/*
 * Tests the spotlight search class on files written to a JUnit temporary folder. A file must be
 * found only if it holds every added expression. The folder defaults to the user.home property,
 * and with no expression nothing is found.
 */
package genericClasses;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class spotlightTest {

    @TempDir
    Path dir;

    @Test
    void searchFindsTheFilesHoldingEveryExpression() throws IOException {
        Path both = Files.writeString(dir.resolve("both.txt"), "red apple, green pear");
        Files.createDirectory(dir.resolve("sub folder"));
        // Here the expressions come in the other order and on separate lines, and the path holds a
        // space, so matching must depend on neither order nor line.
        Path nested = Files.writeString(dir.resolve("sub folder/nested file.txt"), "green pear\nred apple");
        // one.txt holds only one of the two expressions, so it must not be found.
        Files.writeString(dir.resolve("one.txt"), "red apple only");

        spotlight search = new spotlight();
        search.setFolder(dir.toString());
        search.addExpression("red apple");
        search.addExpression("green pear");
        List<File> found = search.search();
        assertEquals(Set.of(both.toFile(), nested.toFile()), Set.copyOf(found));
        // The size check also rules out a file listed twice, which the set comparison would hide.
        assertEquals(2, found.size());
    }

    @Test
    void defaultFolderIsTheUserHome() throws IOException {
        Path file = Files.writeString(dir.resolve("home.txt"), "at home");
        String home = System.getProperty("user.home");
        // user.home is pointed at the temporary folder and restored in finally, so later code sees
        // the real value again.
        System.setProperty("user.home", dir.toString());
        try {
            spotlight search = new spotlight();
            search.addExpression("at home");
            assertEquals(List.of(file.toFile()), search.search());
        } finally {
            System.setProperty("user.home", home);
        }
    }

    @Test
    void noExpressionFindsNothing() throws IOException {
        Files.writeString(dir.resolve("some.txt"), "text");
        spotlight search = new spotlight();
        search.setFolder(dir.toString());
        assertTrue(search.search().isEmpty());
    }
}
