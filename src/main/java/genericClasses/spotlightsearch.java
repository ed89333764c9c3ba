/*
 * Runs mdfind limited to one folder and turns each line of its standard output into a File. A
 * leading tilde is first replaced with the user.home property, because ProcessBuilder starts the
 * command without a shell that would expand it. For example, "~/Documents" becomes the home path
 * followed by "/Documents".
 */
package genericClasses;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks Spotlight through its command-line door, mdfind, for the files under folder that match
 * query, one path a line.
 */
public class spotlightsearch {

    public static List<File> find(String query, File folder) throws IOException {
        String strFolder = folder.getPath();
        if (strFolder.equals("~") || strFolder.startsWith("~/")) {
            strFolder = System.getProperty("user.home") + strFolder.substring(1);
        }
        Process process = new ProcessBuilder("mdfind", "-onlyin", strFolder, query).start();

        List<File> retFiles = new ArrayList<File>();
        try (BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            // Reading stops at end of stream, which comes when mdfind closes its output.
            while ((line = input.readLine()) != null) {
                retFiles.add(new File(line));
            }
        }
        return retFiles;
    }
}
