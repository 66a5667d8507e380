/*
 * Loads HTML graph and chart templates, from the app's assets or any URL, as one string,
 * optionally substituting placeholder text with supplied data. loadHTMLGraph calls loadFile, which
 * reads through loadInputStream and wraps the text and a success flag in FileContent. A failed
 * read becomes a generic Exception. The nested classes hold only template paths and placeholder
 * names; one eagerly created instance is shared.
 */
package org.fenvomex.farmkiosk.application.projects.visuals;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public final class AssetsUtils {

    private static final Logger LOGGER = Logger.getLogger(AssetsUtils.class.getName());

    /**
     * Each placeholder constant equals its own name, so when used as a graphData key, that exact
     * text is what loadHTMLGraph replaces.
     */
    public static class BarGraphUtils {

        public static final String VERTICAL_GRAPH_FILE_PATH = "file:///android_asset/html/bar/vertical_graph.htm";

        public static final String HORIZONTAL_GRAPH_FILE_PATH = "file:///android_asset/html/bar/horizontal_graph.htm";

        public static final String TWO_LINE_BARS_GRAPH_FILE_PATH = "file:///android_asset/html/bar/two_bar_line_graph.htm";

        public static final String TWO_BAR_HORIZONTAL_GRAPH_FILE_PATH = "file:///android_asset/html/bar/horizontal_two_bar_graph.htm";

        public static final String GRAPH_TITLE = "GRAPH_TITLE";
        public static final String GRAPH_SUB_TITLE = "GRAPH_SUB_TITLE";
        public static final String X_AXIS_LABEL = "X_AXIS_LABEL";
        public static final String Y_AXIS_LABEL = "Y_AXIS_LABEL";

        public static final String X_AXIS_LABEL_1 = "X_AXIS_LABEL_1";
        public static final String X_AXIS_LABEL_2 = "X_AXIS_LABEL_2";
        public static final String DATA_VALUES_1 = "DATA_VALUES_1";
        public static final String DATA_VALUES_2 = "DATA_VALUES_2";

        public static final String X_AXIS_DATA_CATEGORIES = "X_AXIS_DATA_CATEGORIES";
        public static final String DATA_VALUES = "DATA_VALUES";
    }

    public static class PieChartUtils {
        public static final String FILE_PATH = "file:///android_asset/html/pie/pie_chart.htm";

        public static final String PIE_CHART_TITLE = "PIE_CHART_TITLE";
        public static final String SERIES_LABEL = "SERIES_LABEL";
        public static final String SERIES_DATA = "SERIES_DATA";

    }

    /**
     * Replaces every occurrence of each map key in the loaded text; throws if the file could not
     * be read.
     */
    public String loadHTMLGraph(Context context, String filePathStirng, Map<String, String> graphData) throws Exception {
        FileContent fileContent = loadFile(context, filePathStirng);

        if (!fileContent.successful) {
            throw new Exception("A problem has occured loading file from the specified path");
        }

        // Each key is used as a regular expression and each value is inserted literally, a null
        // value as empty text. X_AXIS_LABEL also matches
        // inside X_AXIS_LABEL_1, so the outcome depends on the map's iteration order.
        for (String s : graphData.keySet()) {
            String value = graphData.get(s);
            fileContent.fileContent = fileContent.fileContent.replaceAll(s, Matcher.quoteReplacement(value == null ? "" : value));
        }

        return fileContent.fileContent;
    }

    /**
     * Returns the template text unmodified, with the same failure rule.
     */
    public String loadHTMLGraph(Context context, String filePathStirng) throws Exception {
        FileContent fileContent = loadFile(context, filePathStirng);

        if (!fileContent.successful) {
            throw new Exception("A problem has occurred loading file from the specified path");
        }

        return fileContent.fileContent;
    }

    private FileContent loadFile(Context context, String filePathStirng) {
        BufferedReader reader = null;
        StringBuilder fileContents = new StringBuilder();
        boolean successful = false;
        try {

            InputStream in = loadInputStream(filePathStirng, context);
            reader = new BufferedReader(new InputStreamReader(in));

            String line;
            // readLine drops line terminators and lines are appended directly, so "a" and "b" on
            // two lines become "ab".
            while((line = reader.readLine()) != null) {
                fileContents.append(line);
            }

            // Set only after the whole stream is read; an IOException leaves it false, while the
            // partial text is still returned.
            successful = true;
        } catch (IOException e) {
            e.printStackTrace();
            LOGGER.log(Level.SEVERE, "Graphs and Charts Error: " + e.getMessage(), e);
        } finally {
            // Closing the BufferedReader also closes the stream beneath it; a close failure is
            // only logged.
            if(reader != null) {
                try {
                    reader.close();
                } catch (IOException closeException) {
                    LOGGER.log(Level.SEVERE, "Graphs and Charts Error: " + closeException.getMessage(), closeException);
                }
            }

        }

        return new FileContent(fileContents.toString(), successful);
    }

    private InputStream loadInputStream(String assetPath, Context context) throws IOException {
        URI fileUri = URI.create(assetPath);

        if (fileUri.getScheme().equals("file")) {
            if (fileUri.getPath().startsWith("/android_asset/")) {
                String androidAssetPath = fileUri.getPath().replace("/android_asset/", "");

                return context.getAssets().open(androidAssetPath);
            }
        }

        return fileUri.toURL().openStream();
    }

    private static final AssetsUtils instance = new AssetsUtils();

    private AssetsUtils() {
    }

    public static AssetsUtils getInstance() {
        return instance;
    }

    /**
     * Pairs the text read with whether reading finished; loadHTMLGraph rewrites fileContent in
     * place.
     */
    private class FileContent {
        String fileContent;
        boolean successful;

        public FileContent(String fileContent, boolean successful) {
            this.fileContent = fileContent;
            this.successful = successful;
        }
    }
}
