/*
 * Loads HTML chart templates, from bundled assets or any URL, into a string and fills in their
 * placeholders. loadHTMLGraph calls loadFile, which opens the source through loadInputStream and
 * returns a FileContent holding the text and a success flag. A failed read becomes an Exception,
 * and the mapped overload then runs one regex replacement per map key. The nested classes hold the
 * template paths and the placeholder keys that callers pass in.
 */
package org.fenvomex.farmkiosk.application.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AssetsUtils {
    private static final Logger LOGGER = Logger.getLogger(AssetsUtils.class.getName());
    private static final AssetsUtils instance = new AssetsUtils();

    public String loadHTMLGraph(Context context, String filePath, Map<String, String> mapValues) throws Exception {
        final FileContent fileContents = loadFile(context, filePath);
        if(!fileContents.successful){
            throw new Exception("A problem has occured loading file from the specified path");
        }
        for(String key : mapValues.keySet()){
            // Each key is a regular expression and each value a replacement string, so "$" or "\"
            // in a value is special. Because matching is not whole-word, a key that is a prefix of
            // another (DATA_VALUES and DATA_VALUES_1) also matches inside the longer placeholder,
            // and map iteration order decides which runs first.
            fileContents.fileContent  = fileContents.fileContent.replaceAll(key, mapValues.get(key));
        }
        return fileContents.fileContent;
    }

    public String loadHTMLGraph(Context context, String filePath) throws Exception {
        final FileContent fileContents = loadFile(context, filePath);
        if(!fileContents.successful){
            throw new Exception("A problem has occurred loading file from the specified path");
        }
        return fileContents.fileContent;
    }

    private FileContent loadFile(Context context, String filePath) {
        String line;
        boolean successful = false;
        final StringBuilder fileContents = new StringBuilder();
        BufferedReader reader = null;
        try {
            final InputStream inputStream = loadInputStream(filePath, context);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so the template comes back as one line with its
                // lines joined end to end.
                fileContents.append(line);
            }
            // Set only after the whole stream is read, so an IOException part way through returns
            // the partial text flagged as failed.
            successful = true;
        } catch (IOException ex) {
            ex.printStackTrace();
            LOGGER.log(Level.SEVERE, "Graphs and Charts Error: " + ex.getMessage(), ex);
        } finally {
            try {
                if (reader != null) {
                    // Closing the reader also closes the underlying stream; if opening failed the
                    // reader is still null and there is nothing to close.
                    reader.close();
                }
            } catch (IOException exception) {

                LOGGER.log(Level.SEVERE, "Graphs and Charts Error: " + exception.getMessage(), exception);
            }
        }
        return new FileContent(fileContents.toString(), successful);
    }

    private InputStream loadInputStream(String strUrl, Context context) throws IOException {
        InputStream inputStream = null;
        // filePath must be an absolute URI with a scheme; a relative path has a null scheme and
        // throws here.
        URI uri = URI.create(strUrl);
        if (uri.getScheme().equals("file") &&
                uri.getPath().startsWith("/android_asset/")) {
            String newUrl = uri.getPath().replace("/android_asset/", "");
            inputStream = context.getAssets().open(newUrl);
        } else {
            // Any other URI, such as http or a file outside assets, is opened through
            // java.net.URL.
            inputStream = uri.toURL().openStream();
        }
        return inputStream;
    }

    private AssetsUtils() {
    }

    public static AssetsUtils getInstance() {
        return instance;
    }

    /**
     * Mutable so loadHTMLGraph can overwrite fileContent with each substitution step.
     */
    private class FileContent {
        String fileContent;
        boolean successful;

        public FileContent(String fileContent, boolean successful) {
            this.fileContent = fileContent;
            this.successful = successful;
        }
    }

    public static class BarGraphUtils{
        public static final String VERTICAL_GRAPH_FILE_PATH = "file:///android_asset/html/bar/vertical_graph.htm";
        public static final String HORIZONTAL_GRAPH_FILE_PATH = "file:///android_asset/html/bar/horizontal_graph.htm";
        public static final String TWO_LINE_BARS_GRAPH_FILE_PATH = "file:///android_asset/html/bar/two_bar_line_graph.htm";
        public static final String TWO_BAR_HORIZONTAL_GRAPH_FILE_PATH = "file:///android_asset/html/bar/horizontal_two_bar_graph.htm";

        /**
         * Placeholder keys that are matched as regular expressions against the template text in
         * loadHTMLGraph.
         */
        public static final String DATA_VALUES = "DATA_VALUES";
        public static final String DATA_VALUES_1 = "DATA_VALUES_1";
        public static final String DATA_VALUES_2 = "DATA_VALUES_2";
        public static final String X_AXIS_DATA_CATEGORIES = "X_AXIS_DATA_CATEGORIES";
        public static final String GRAPH_TITLE = "GRAPH_TITLE";
        public static final String GRAPH_SUB_TITLE = "GRAPH_SUB_TITLE";
        public static final String X_AXIS_LABEL = "X_AXIS_LABEL";
        public static final String X_AXIS_LABEL_1 = "X_AXIS_LABEL_1";
        public static final String X_AXIS_LABEL_2 = "X_AXIS_LABEL_2";
        public static final String Y_AXIS_LABEL = "Y_AXIS_LABEL";
    }

    public static class PieChartUtils{
        /**
         * Opened from the app's assets because of the android_asset prefix, not from the file
         * system.
         */
        public static final String FILE_PATH = "file:///android_asset/html/pie/pie_chart.htm";

        public static final String PIE_CHART_TITLE = "PIE_CHART_TITLE";
        public static final String SERIES_LABEL = "SERIES_LABEL";
        public static final String SERIES_DATA = "SERIES_DATA";
    }

}
