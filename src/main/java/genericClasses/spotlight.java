/*
 * Collects text terms and a folder, then joins the terms into one kMDItemTextContent metadata
 * query and passes it with the folder to spotlightsearch.find.
 */
package genericClasses;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class spotlight {

    private ArrayList<String> searchExpress = new ArrayList<String>();
    private String strFolder = "~";

    /**
     * Clears only the terms, so a new query can be built; the folder is kept.
     */
    public void reinicializeList() {
        searchExpress.clear();
    }

    public void addExpression(String strExpr) {
        searchExpress.add(strExpr);
    }

    public void setFolder(String vFolder) {
        strFolder = vFolder;
    }

    public List<File> search() throws IOException {
        String strSearch = getSearchExpression();
        return spotlightsearch.find(strSearch, new File(strFolder));
    }

    /**
     * Terms are joined with &&, so all of them must match. ["a","b"] gives kMDItemTextContent ==
     * "a" && kMDItemTextContent == "b", and an empty list gives an empty string.
     */
    private String getSearchExpression() {
        String retExpression = "";
        for (int i = 0; i < searchExpress.size(); i++) {
            if (retExpression.length() > 0) {
                retExpression +=
                        " && kMDItemTextContent == \"" + searchExpress.get(i) + '"';
            } else {
                retExpression = 
                        "kMDItemTextContent == \"" + searchExpress.get(i) + '"';
            }
        }
        return retExpression;
    }
}
