package org.fenvomex.farmkiosk.application.projects.visuals;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.webclients.CustomWebViewClient;

/**
 * Builds chart pages from HTML templates in the assets folder. Text values are turned into
 * JavaScript string literals and substituted for named placeholders, and the resulting page is
 * shown in a WebView.
 */
public class VisualUtils {

    /**
     * Base URL given to loadDataWithBaseURL, so that relative references in a generated page
     * resolve inside the app's assets folder.
     */
    public static final String VISUAL_BASE_URL = "file:///android_asset/.";

    private static final Logger LOGGER = Logger.getLogger(VisualUtils.class.getName());

    /**
     * Escapes a value so it can sit inside a single- or double-quoted JavaScript string literal.
     * The callers add the surrounding quotes themselves.
     */
    private static String jsText(String value) {
        // A null value becomes the text "null" rather than throwing, so a missing label shows up
        // as that word on the chart.
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                // Angle brackets and ampersands are written as unicode escapes so a value
                // containing "</script>" cannot end the script block of the page it is inserted
                // into.
                case '<': out.append("\\u003C"); break;
                case '>': out.append("\\u003E"); break;
                case '&': out.append("\\u0026"); break;
                // U+2028 and U+2029 count as line terminators in older JavaScript engines, so
                // leaving them raw would break the string literal.
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Each placeholder value is a complete JavaScript literal with its quotes or brackets already
     * added, so the template must use it unquoted. Any failure is reported to the user and turns
     * into a red error snippet instead of an exception.
     */
    public static String createVerticalGraph(Application application, String title, String subTitle, String x_axisLabel,
                                             String y_axisLael, List<VisualData> visualDataList) {
        try {
            // Get the html and replace all placeholders with the actual values.
            HashMap<String, String> parameters = new HashMap<>();

            // Graph title.
            parameters.put("GRAPH_TITLE", "'" + jsText(title) + "'");
            // Graph sub title.
            parameters.put("GRAPH_SUB_TITLE", "'" + jsText(subTitle) + "'");
            // Y axis label.
            parameters.put("Y_AXIS_LABEL", "'" + jsText(y_axisLael) + "'");
            // X axis label.
            parameters.put("X_AXIS_LABEL", "'" + jsText(x_axisLabel) + "'");

            StringBuilder dataCategories = new StringBuilder();
            StringBuilder dataValues = new StringBuilder();

            dataCategories.append("[");
            dataValues.append("[");

            // The separator is only added from the second item onward, and inside that branch the
            // ternaries always pick ", ". For names A, B with values 1, 2 this gives ['A', 'B']
            // and [1, 2].
            boolean pastFirst = false;
            for (VisualData visualData : visualDataList) {
                if (pastFirst) {
                    dataCategories.append(pastFirst ? ", '" : " '");
                    dataValues.append(pastFirst ? ", " : " ");
                }
                dataCategories.append((pastFirst ? "" : "'") + jsText(visualData.name) + "'");
                // Values are appended through their string form without escaping, so they must
                // already be valid JavaScript number literals.
                dataValues.append(visualData.value);

                // This flips the flag once, after the first item, and it stays true after that.
                if (!pastFirst) pastFirst = !pastFirst;
            }
            dataCategories.append("]");
            dataValues.append("]");

            // X axis categories.
            parameters.put("X_AXIS_DATA_CATEGORIES", dataCategories.toString());
            // Data values.
            parameters.put("DATA_VALUES", dataValues.toString());

            return AssetsUtils.getInstance().loadHTMLGraph(application, "file:///android_asset/html/bar/vertical_graph.htm", parameters);

        } catch (Exception e) {
            // Any exception lands here, including a null list. A snackbar is used when a view
            // group is registered and a toast otherwise. The message shown may be null.
            if (ActivityHolder.getInstance().viewGroup != null) {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, e.getMessage(), null);
            } else {
                AppUtils.showToastMessage(application, e.getMessage());
            }
            LOGGER.log(Level.SEVERE, "Error: " + e.getMessage(), e);
        }
        // The fallback is HTML wrapped in literal double quotes, the same shape the callers expect
        // from a template result. The title is HTML-encoded because it is inserted as raw markup
        // here, not as a script string.
        return "\"<b style='color:red;'>" + TextUtils.htmlEncode(String.valueOf(title)) + " graph failed to load...</b>\"";
    }

    /**
     * Builds the same parameters as createVerticalGraph but loads the horizontal bar template.
     */
    public static String createHorizontalGraph(Application application, String title, String subTitle, String x_axisLabel,
                                             String y_axisLael, List<VisualData> visualDataList) {
        try {
            // Get the html and replace all placeholders with the actual values.
            HashMap<String, String> parameters = new HashMap<>();

            // Graph title.
            parameters.put("GRAPH_TITLE", "'" + jsText(title) + "'");
            // Graph sub title.
            parameters.put("GRAPH_SUB_TITLE", "'" + jsText(subTitle) + "'");
            // Y axis label.
            parameters.put("Y_AXIS_LABEL", "'" + jsText(y_axisLael) + "'");
            // X axis label.
            parameters.put("X_AXIS_LABEL", "'" + jsText(x_axisLabel) + "'");

            StringBuilder dataCategories = new StringBuilder();
            StringBuilder dataValues = new StringBuilder();

            dataCategories.append("[");
            dataValues.append("[");

            boolean pastFirst = false;
            for (VisualData visualData : visualDataList) {
                if (pastFirst) {
                    dataCategories.append(pastFirst ? ", '" : " '");
                    dataValues.append(pastFirst ? ", " : " ");
                }
                dataCategories.append((pastFirst ? "" : "'") + jsText(visualData.name) + "'");
                dataValues.append(visualData.value);

                if (!pastFirst) pastFirst = !pastFirst;
            }
            dataCategories.append("]");
            dataValues.append("]");

            // X axis categories.
            parameters.put("X_AXIS_DATA_CATEGORIES", dataCategories.toString());
            // Data values.
            parameters.put("DATA_VALUES", dataValues.toString());

            return AssetsUtils.getInstance().loadHTMLGraph(application, "file:///android_asset/html/bar/horizontal_graph.htm", parameters);

        } catch (Exception e) {
            if (ActivityHolder.getInstance().viewGroup != null) {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, e.getMessage(), null);
            } else {
                AppUtils.showToastMessage(application, e.getMessage());
            }
            LOGGER.log(Level.SEVERE, "Error: " + e.getMessage(), e);
        }
        return "\"<b style='color:red;'>" + TextUtils.htmlEncode(String.valueOf(title)) + " graph failed to load...</b>\"";
    }

    /**
     * The category labels come only from bar1. bar2 supplies values only, and the template pairs
     * them by position, so both lists should have the same length and order.
     */
    public static String createTwoHorizontalGraph(Application application, String title, String subTitle,
                                                  String x_axisLabel1, String x_axisLabel2, String y_axisLael,
                                                  List<VisualData> bar1, List<VisualData> bar2) {
        try {
            // Get the html and replace all placeholders with the actual values.
            HashMap<String, String> parameters = new HashMap<>();

            // Graph title.
            parameters.put("GRAPH_TITLE", "'" + jsText(title) + "'");
            // Graph sub title.
            parameters.put("GRAPH_SUB_TITLE", "'" + jsText(subTitle) + "'");
            // Y axis label.
            parameters.put("Y_AXIS_LABEL", "'" + jsText(y_axisLael) + "'");
            // X axis label.
            parameters.put("X_AXIS_LABEL_1", "'" + jsText(x_axisLabel1) + "'");
            // X axis label.
            parameters.put("X_AXIS_LABEL_2", "'" + jsText(x_axisLabel2) + "'");

            // Generate categories and values for bar 1.
            StringBuilder barCategories = new StringBuilder();
            StringBuilder dataValues1 = new StringBuilder();

            barCategories.append("[");
            dataValues1.append("[");

            boolean pastFirst = false;
            for (VisualData visualData : bar1) {
                if (pastFirst) {
                    barCategories.append(pastFirst ? ", '" : " '");
                    dataValues1.append(pastFirst ? ", " : " ");
                }
                barCategories.append((pastFirst ? "" : "'") + jsText(visualData.name) + "'");
                dataValues1.append(visualData.value);

                if (!pastFirst) pastFirst = !pastFirst;
            }
            barCategories.append("]");
            dataValues1.append("]");

            // Generate data values for the second graph.
            StringBuilder dataValues2 = new StringBuilder();

            dataValues2.append("[");

            // The flag is reset so the second list also starts without a leading separator.
            pastFirst = false;
            for (VisualData visualData : bar2) {
                if (pastFirst) {
                    dataValues2.append(pastFirst ? ", " : " ");
                }
                dataValues2.append(visualData.value);

                if (!pastFirst) pastFirst = !pastFirst;
            }
            dataValues2.append("]");

            // X axis categories.
            parameters.put("X_AXIS_DATA_CATEGORIES", barCategories.toString());
            // Data values for bar 1.
            parameters.put("DATA_VALUES_1", dataValues1.toString());
            // Data values for the second bar.
            parameters.put("DATA_VALUES_2", dataValues2.toString());

            return AssetsUtils.getInstance().loadHTMLGraph(application, "file:///android_asset/html/bar/horizontal_two_bar_graph.htm", parameters);

        } catch (Exception e) {
            if (ActivityHolder.getInstance().viewGroup != null) {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, e.getMessage(), null);
            } else {
                AppUtils.showToastMessage(application, e.getMessage());
            }
            LOGGER.log(Level.SEVERE, "Error: " + e.getMessage(), e);
        }
        return "\"<b style='color:red;'>" + TextUtils.htmlEncode(String.valueOf(title)) + " graph failed to load...</b>\"";
    }

    /**
     * Builds the same parameters as createTwoHorizontalGraph but loads the bar-and-line template.
     * Categories again come only from bar1.
     */
    public static String createTwoBarLineGraph(Application application, String title, String subTitle,
                                                  String x_axisLabel1, String x_axisLabel2, String y_axisLael,
                                                  List<VisualData> bar1, List<VisualData> bar2) {
        try {
            // Get the html and replace all placeholders with the actual values.
            HashMap<String, String> parameters = new HashMap<>();

            // Graph title.
            parameters.put("GRAPH_TITLE", "'" + jsText(title) + "'");
            // Graph sub title.
            parameters.put("GRAPH_SUB_TITLE", "'" + jsText(subTitle) + "'");
            // Y axis label.
            parameters.put("Y_AXIS_LABEL", "'" + jsText(y_axisLael) + "'");
            // X axis label.
            parameters.put("X_AXIS_LABEL_1", "'" + jsText(x_axisLabel1) + "'");
            // X axis label.
            parameters.put("X_AXIS_LABEL_2", "'" + jsText(x_axisLabel2) + "'");

            // Generate categories and values for bar 1.
            StringBuilder barCategories = new StringBuilder();
            StringBuilder dataValues1 = new StringBuilder();

            barCategories.append("[");
            dataValues1.append("[");

            boolean pastFirst = false;
            for (VisualData visualData : bar1) {
                if (pastFirst) {
                    barCategories.append(pastFirst ? ", '" : " '");
                    dataValues1.append(pastFirst ? ", " : " ");
                }
                barCategories.append((pastFirst ? "" : "'") + jsText(visualData.name) + "'");
                dataValues1.append(visualData.value);

                if (!pastFirst) pastFirst = !pastFirst;
            }
            barCategories.append("]");
            dataValues1.append("]");

            // Generate data values for the second graph.
            StringBuilder dataValues2 = new StringBuilder();

            dataValues2.append("[");

            pastFirst = false;
            for (VisualData visualData : bar2) {
                if (pastFirst) {
                    dataValues2.append(pastFirst ? ", " : " ");
                }
                dataValues2.append(visualData.value);

                if (!pastFirst) pastFirst = !pastFirst;
            }
            dataValues2.append("]");

            // X axis categories.
            parameters.put("X_AXIS_DATA_CATEGORIES", barCategories.toString());
            // Data values for bar 1.
            parameters.put("DATA_VALUES_1", dataValues1.toString());
            // Data values for the second bar.
            parameters.put("DATA_VALUES_2", dataValues2.toString());

            return AssetsUtils.getInstance().loadHTMLGraph(application, "file:///android_asset/html/bar/two_bar_line_graph.htm", parameters);

        } catch (Exception e) {
            if (ActivityHolder.getInstance().viewGroup != null) {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, e.getMessage(), null);
            } else {
                AppUtils.showToastMessage(application, e.getMessage());
            }
            LOGGER.log(Level.SEVERE, "Error: " + e.getMessage(), e);
        }
        return "\"<b style='color:red;'>" + TextUtils.htmlEncode(String.valueOf(title)) + " graph failed to load...</b>\"";
    }

    /**
     * This is a method which creates a pie chart using the specified values.
     * @param application an instance of the application in use.
     * @param title the pie chart title.
     * @param seriesLabel the series label of the data in the pie chart.
     * @param visualDataList the list of values.
     * @return the chart data.
     */
    public static String createPieChart(Application application, String title, String seriesLabel, List<VisualData> visualDataList) {
        try {
            // Get the html and replace all placeholders with the actual values.
            HashMap<String, String> parameters = new HashMap<>();

            // Chart title.
            parameters.put("PIE_CHART_TITLE", "'" + jsText(title) + "'");
            // Series label.
            parameters.put("SERIES_LABEL", "'" + jsText(seriesLabel) + "'");

            StringBuilder data = new StringBuilder();

            data.append("[");

            boolean pastFirst = false;
            for (VisualData visualData : visualDataList) {
                if (pastFirst) {
                    data.append(pastFirst ? ", " : " ");
                }
                // Each slice becomes a two-element array. For name "Maize" and value 40 this gives
                // ['Maize', 40], and two slices give [['Maize', 40], ['Beans', 60]].
                data.append("['" + jsText(visualData.name) + "', ");
                data.append(visualData.value + "]");

                if (!pastFirst) pastFirst = !pastFirst;
            }
            data.append("]");

            // Series data.
            parameters.put("SERIES_DATA", data.toString());

            return AssetsUtils.getInstance().loadHTMLGraph(application, "file:///android_asset/html/pie/pie_chart.htm", parameters);

        } catch (Exception e) {
            if (ActivityHolder.getInstance().viewGroup != null) {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, e.getMessage(), null);
            } else {
                AppUtils.showToastMessage(application, e.getMessage());
            }
            LOGGER.log(Level.SEVERE, "Error: " + e.getMessage(), e);
        }
        // Unlike the graph methods, this error text uses the series label, not the title.
        return "\"<b style='color:red;'>" + TextUtils.htmlEncode(String.valueOf(seriesLabel)) + " pie chart failed to load...</b>\"";
    }

    /**
     * This method sets the specified data to the the specified web view with the default base url.
     * @param data the data to set.
     * @param webView the web view in use.
     */
    public static void setWebViewDataFromBaseUrl(String data, WebView webView) {
        // Set the webView underlying page.
        webView.loadDataWithBaseURL(VISUAL_BASE_URL, data, "text/html", "utf-8", null);
    }

    /**
     * This method sets the default page results.
     *
     * @param defaultData the default data to set.
     * @param webView the webview in use.
     */
    public static void setWebViewDefaultData(String defaultData, WebView webView) {

        // Set the default view when there is no data to display.
        webView.loadData(defaultData, "text/html", "utf-8");
    }

    /**
     * This method sets the properties of the specified web view.
     *
     * @param webview the webview in use.
     */
    public static void setWebViewProperties(WebView webview) {
        // Images referenced by the generated pages load without any extra request from the app.
        webview.getSettings().setLoadsImagesAutomatically(true);
        // Draw the scroll bars over the content, inside the padding.
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The page scripts need JavaScript, and this client handles page navigation. Both settings
        // have to be applied before any chart data is loaded into the view.
        webview.setWebViewClient(new CustomWebViewClient());

        // Enable JavaScript, needed by the graph pages.
        webview.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * This is a method used to get the visual display data.
     * @param application an instance of the application in use.
     * @param visualDisplayType the visual display type.
     * @param bar1 the first data bar.
     * @param bar2 the second data bar.
     * @param title the visual title.
     * @param subTitle the visual sub title.
     * @param xLabel1 the first x axis label.
     * @param xLabel2 the second x axis label.
     * @param yLabel the y axis label.
     * @return the visual display data.
     */
    public static String getVisualDisplayData(Application application, VisualDisplayType visualDisplayType, List<VisualData> bar1, List<VisualData> bar2, String title, String subTitle,
                                              String xLabel1, String xLabel2, String yLabel) {
        // Stays null when the type is null or matches no case, so callers must handle a null
        // result.
        String visualData = null;

        // Get visual data.
        if (visualDisplayType != null) {

            switch (visualDisplayType) {
                case TWO_BAR_HORIZONTAL_GRAPH: {
                    visualData = VisualUtils.createTwoHorizontalGraph(application, title, subTitle,
                            xLabel1, xLabel2, yLabel, bar1, bar2);
                }
                break;

                case TWO_BAR_LINE_GRAPH: {

                    visualData = VisualUtils.createTwoBarLineGraph(application, title, subTitle,
                            xLabel1, xLabel2, yLabel, bar1, bar2);
                }
                break;

                case ONE_BAR_HORIZONTAL_GRAPH: {

                    // The one-bar graphs use only xLabel1 and bar1. xLabel2 and bar2 are ignored.
                    visualData = VisualUtils.createHorizontalGraph(application, title, subTitle, xLabel1,
                                yLabel, bar1);
                }
                break;

                case VERTICAL_GRAPH: {

                    visualData = VisualUtils.createVerticalGraph(application, title, subTitle, xLabel1,
                                yLabel, bar1);
                }
                break;

                case PIE_CHART: {

                    // Create the pie chart.
                    visualData = createPieChart(application, title, subTitle,
                            bar1);
                }
                break;
            }
        }
        return visualData;
    }
}
