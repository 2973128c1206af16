package com.jalsalor.widgets.chart.renderers;

import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.GraphArea;
import com.jalsalor.widgets.chart.data.XYPair;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.util.SystemUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Renderers knows how to take the overall chart definition and
 * the graph area definition and draws all of the series+values
 */
public class LineGraphRenderer extends AbstractBaseGraphRenderer {

    /**
     * Sentinel for "no previous point yet", so the first plotted pair only starts a line and never
     * draws a segment.
     */
    private final static double POSITION_NOT_DEFINED = -1;

    /**
     * The size of the tool tip area when the marker is not set. This represents the diameter in pixels.
     */
    private static final double TOOLTIP_AREA_DIAMETER = 6;

    /**
     * Constructor of renderers.
     */
    public LineGraphRenderer() {
        myDrawPriority = 0;
    }

    /**
     * The position of the line in this case
     */
    private Line2D.Double myValueLine = new Line2D.Double();

    /**
     * The position of the marker if the value is over the threshold
     */
    private Ellipse2D.Double myValueOverThresholdMarker = new Ellipse2D.Double();

    /**
     * Internal helper method which draw the lines with the correct marker positions
     * @param theGraphics the graphic instance
     * @param theSeries   the series to draw
     * @param theGraphArea the graph area of the chart
     * @param theMarkerSize the size of the marker instance to draw
     */
    private void paintGraphLines(Graphics2D theGraphics, XYSeries theSeries,
                                 GraphArea theGraphArea, Double theMarkerSize) {
        // Both start at the sentinel, so nothing is connected back to a previous series.
        double lastXValue = POSITION_NOT_DEFINED;
        double lastYValue = POSITION_NOT_DEFINED;

        boolean useLeftAxis = theSeries.getUseLeftYAxis();
        int markerType = theSeries.getValueMarkerType();
        List xyPairs = theSeries.getXYPairs();
        Object threshold = theSeries.getThresholdValue();

        ArrayList markerPoints = new ArrayList();

        // Called once per series, before any of its values are plotted.
        paintHighLightData(theGraphArea);

        // Loop through all of the data values to get them plotted...
        for (int j = 0; j < xyPairs.size(); j++) {
            if (xyPairs.get(j) != null) {
                XYPair xyPair = (XYPair) xyPairs.get(j);

                Number value = null;
                if (xyPair.isYLong()) {
                    value = xyPair.getYAsLong();
                } else if (xyPair.isYDouble()) {
                    value = xyPair.getYAsDouble();
                }

                double value_x_position = theGraphArea
                        .getXAxisPositionForValue(xyPair.getX());

                double value_y_position;
                if (useLeftAxis) {
                    value_y_position = theGraphArea
                            .getLeftYAxisPositionForValue(xyPair.getY());
                } else {
                    value_y_position = theGraphArea
                            .getRightYAxisPositionForValue(xyPair.getY());
                }

                // Tooltips are added for every non-null pair, including undefined and hidden
                // values, since this runs before the validity checks.
                if (hasTooltips()) {
                    addTooltipLocationAndValue(value_x_position,
                            value_y_position, xyPair.getY(), theMarkerSize,
                            theGraphArea);
                }

                // No marker is drawn for VALUE_NOT_DEFINED or VALUE_NOT_SHOWN, or when Y is
                // neither long nor double.
                if (value != null
                        && !SystemUtils.isEqual(value.doubleValue(),
                        ChartConstants.VALUE_NOT_DEFINED.doubleValue())
                        && !SystemUtils.isEqual(value.doubleValue(),
                        ChartConstants.VALUE_NOT_SHOWN.doubleValue())) {
                    javax.swing.Icon customMarker = theSeries.getCustomValueMarker(xyPair.getY());
                    if (customMarker != null) {
                        customMarker.paintIcon(null, theGraphics,
                                (int) value_x_position - customMarker.getIconWidth() / 2,
                                (int) value_y_position - customMarker.getIconHeight() / 2);
                    } else {
                        paintValueMarker(theGraphics, value_x_position,
                                value_y_position, theMarkerSize, markerType);
                    }
                }

                // add point for static label
                markerPoints.add(new Point((int) value_x_position,
                        (int) value_y_position));

                // A Y that is neither long nor double gets no threshold marker and no segment.
                if (value == null) {
                    continue;
                }

                // handle "Threshold Over" events if time series is above the
                // threshold
                if ((threshold != null)
                        && !SystemUtils.isEqual(value.doubleValue(),
                        ChartConstants.VALUE_NOT_DEFINED.doubleValue())
                        && !SystemUtils.isEqual(value.doubleValue(),
                        ChartConstants.VALUE_NOT_SHOWN.doubleValue())) {
                    // The threshold is either one value for the whole series or an array indexed
                    // by pair position j.
                    Object tValue = threshold;
                    if (threshold instanceof Object[]) {
                        tValue = ((Object[]) threshold)[j];
                    }

                    // Compared in pixels, where Y grows downward, so a value above its threshold
                    // has the smaller y. For example, value y 40 against threshold y 90 draws the
                    // marker.
                    double threshold_y_position;
                    if (useLeftAxis) {
                        threshold_y_position = theGraphArea
                                .getLeftYAxisPositionForValue(tValue);
                    } else {
                        threshold_y_position = theGraphArea
                                .getRightYAxisPositionForValue(tValue);
                    }

                    // add markers if above threshold
                    if (threshold_y_position > value_y_position) {
                        // The threshold colour falls back to the series colour when none is set.
                        Color c;
                        if (theSeries.getThresholdColor() != null)
                            c = theSeries.getThresholdColor();
                        else
                            c = theSeries.getColor();

                        paintValueOverThreshold(theGraphics, c,
                                value_x_position, value_y_position);
                    }
                }

                // A segment is drawn only when both the previous and the current point are neither
                // undefined nor hidden.
                if (!SystemUtils.isEqual(lastXValue, POSITION_NOT_DEFINED)
                        && !SystemUtils.isEqual(lastYValue, POSITION_NOT_DEFINED)
                        && !SystemUtils.isEqual(value.doubleValue(),
                        ChartConstants.VALUE_NOT_DEFINED.doubleValue())
                        && !SystemUtils.isEqual(lastYValue,
                        ChartConstants.VALUE_NOT_DEFINED.doubleValue())
                        && !SystemUtils.isEqual(value.doubleValue(),
                        ChartConstants.VALUE_NOT_SHOWN.doubleValue())
                        && !SystemUtils.isEqual(lastYValue,
                        ChartConstants.VALUE_NOT_SHOWN.doubleValue())) {
                    Stroke oldStroke = theGraphics.getStroke();
                    // When set, "linewidth" must hold a Float. When absent, the current stroke is
                    // used, and the old stroke is restored after each segment.
                    Float lineThickness = (Float) myChart
                            .getProperty("linewidth");
                    if (lineThickness != null) {
                        theGraphics.setStroke(new BasicStroke(lineThickness
                                .floatValue()));
                    }
                    myValueLine.setLine(lastXValue, lastYValue,
                            value_x_position, value_y_position);
                    theGraphics.draw(myValueLine);
                    // reset stroke to default
                    theGraphics.setStroke(oldStroke);
                }

                // A VALUE_NOT_SHOWN point leaves the previous point in place, so the line bridges
                // straight over it. For example, 5, NOT_SHOWN, 7 draws one segment from 5 to 7.
                if (!SystemUtils.isEqual(value.doubleValue(),
                        ChartConstants.VALUE_NOT_SHOWN.doubleValue())) {
                    // Only keep true processed values for line continuation...
                    lastXValue = value_x_position;
                }

                // A VALUE_NOT_DEFINED point sets lastYValue to that constant, which blocks the
                // next segment. For example, 5, NOT_DEFINED, 7 leaves 5 and 7 unconnected,
                // although lastXValue still moves on.
                if (!SystemUtils.isEqual(value.doubleValue(),
                        ChartConstants.VALUE_NOT_DEFINED.doubleValue())) {
                    // Only keep true processed values for line continuation...
                    if (!SystemUtils.isEqual(value.doubleValue(),
                            ChartConstants.VALUE_NOT_SHOWN.doubleValue())) {
                        lastYValue = value_y_position;
                    }
                } else {
                    // lastYValue is set to be 'not defined' so we are sure we'll
                    // create new lines.
                    lastYValue = ChartConstants.VALUE_NOT_DEFINED;
                }

            }
        }

        // Stored for paintStaticValuePointLabel, which paintGraphs calls after all series. It
        // replaces any earlier entry for this series.
        myXYSeriesToValuePoints.put(theSeries, markerPoints);
    }

    /**
     * Method which draws the marker instances.
     * @param g the graphic instance
     * @param x_pos the x-position
     * @param y_pos the y-position
     * @param size the size of the marker
     * @param type the type of marker (could be square, oval or triangle)
     */
    private void paintValueMarker(Graphics2D g, double x_pos, double y_pos, Double size, int type) {
        // A null or non-positive size draws nothing.
        if (null != size) {
            double marker = size.doubleValue();
            if (marker > 0) {
                // The marker box is centred on the point. For example, x_pos 100 with size 8 spans
                // 96 to 104.
                double x = x_pos - (marker / 2);
                double y = y_pos - (marker / 2);
                // Type 1 is a filled square, 0 a circle and 2 an upward triangle. Any other type
                // draws nothing.
                if (type == 1) {
                    Rectangle2D r = new Rectangle2D.Double();
                    r.setFrame(x, y, marker, marker);
                    g.fill(r);
                } else if (type == 0) {
                    // The circle is truncated to whole pixels, unlike the square, which keeps
                    // double precision.
                    g.fillOval((int) x, (int) y, (int) marker, (int) marker);
                } else if (type == 2) {
                    // The triangle has its base on the bottom edge of the box and its apex at the
                    // top centre.
                    Polygon triangle = new Polygon();
                    triangle.addPoint((int)x, (int) (y + marker));
                    triangle.addPoint((int) x_pos, (int) y);
                    triangle.addPoint((int) (x + marker), (int) (y + marker));
                    g.fillPolygon(triangle);
                }
            }
        }
    }

    /**
     * Helper method which add tooltip location if needed.
     * @param x_position the x-position of the location box
     * @param y_position the y-position of the location box
     * @param value the numeric value
     * @param marker_size the size of the instance
     * @param the_graph_area the graph area instance
     */
    private void addTooltipLocationAndValue(double x_position, double y_position,
            Object value, Double marker_size, GraphArea the_graph_area) {
        Rectangle2D tooltip_bounds;
        if (marker_size != null) {
            // This box is centred on the point and sized like the marker, so it matches what was
            // drawn.
            tooltip_bounds = new Rectangle2D.Double(x_position
                    - (marker_size.doubleValue() / 2.0), y_position
                    - (marker_size.doubleValue() / 2.0), marker_size
                    .doubleValue(), marker_size.doubleValue());
        } else {
            // assume marker is not set and set the tool tip area to
            // <TOOLTIP_AREA_DIAMETER> pixels
            tooltip_bounds = new Rectangle2D.Double(x_position - 3.0,
                    y_position - 3.0, TOOLTIP_AREA_DIAMETER,
                    TOOLTIP_AREA_DIAMETER);
        }
        the_graph_area.addToolTip(tooltip_bounds, value.toString());
    }

    /**
     * Draws the marker for a value which is over the threshold.
     * @param the_graphics the graphics instance
     * @param the_color the color to use
     * @param x_position the x-position
     * @param y_position the y-position
     */
    private void paintValueOverThreshold(Graphics2D the_graphics,
                                         Color the_color, double x_position, double y_position) {
        // When set, "thresholdmarker" must hold a Double. A missing or non-positive size draws
        // nothing.
        Double marker_size = (Double) myChart
                .getProperty("thresholdmarker");

        if (marker_size != null && marker_size.doubleValue() > 0) {
            Color old_color = the_graphics.getColor();

            the_graphics.setColor(the_color);

            double mark_size = marker_size.doubleValue();
            // marker is a small circle centered on the time event point
            myValueOverThresholdMarker.setFrame(x_position
                    - (mark_size / 2), y_position
                    - (mark_size / 2), mark_size, mark_size);
            // Only the circle's outline is drawn, not filled.
            the_graphics.draw(myValueOverThresholdMarker);

            // The colour is restored so the following segments keep the series colour.
            the_graphics.setColor(old_color);
        }
    }

    /**
     * The real paint method which loops through the series and prepares it for drawing.
     */
    public void paintGraphs(List<XYSeries> xyseries, Graphics2D theGraphics, GraphArea theGraphArea) {
        for (int i = 0; i < xyseries.size(); i++) {
            XYSeries series = xyseries.get(i);
            // The same "valuemarker" size applies to every series.
            Double markerSize = (Double) myChart
                    .getProperty("valuemarker");

            // The series colour must be set before painting, because lines and markers inherit it.
            // Series without pairs are skipped, so their label points are not refreshed.
            theGraphics.setColor(series.getColor());
            if (series.getXYPairsCount() > 0) {
                paintGraphLines(theGraphics, series, theGraphArea, markerSize);
            }
        }
        // Labels are painted after every series so they sit on top of all lines.
        paintStaticValuePointLabel(xyseries, theGraphics);
    }

    public Image getLegendBoxImage(XYSeries series, Dimension dim) {
        Image image = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_ARGB);
        int start_x = 0;
        int end_x = start_x + dim.width;
        Graphics graphics = image.getGraphics();
        ((Graphics2D) graphics).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // draw the graph line
        graphics.setColor(series.getColor());
        graphics.drawLine(start_x,
                dim.height / 2,
                end_x, dim.height / 2);

        // The legend marker is 45% of the box. For example, 20x10 gives a 9x4 marker.
        int marker_size_x = (int) (dim.width * 0.45);
        int marker_size_y = (int) (dim.height * 0.45);

        Number sizeProperty = (Number) myChart
                .getProperty("valuemarker");

        int markerType = series.getValueMarkerType();

        // draw the marker only if valueMarker property is set
        if ((sizeProperty != null) && (sizeProperty.doubleValue() > 0)) {
            if (markerType == 1) {
                // draw marker at center of the line
                graphics.fillRect((dim.width / 2 - marker_size_x / 2), (dim.height / 2 - marker_size_y / 2), marker_size_x, marker_size_y);
            } else if (markerType == 0) {
                // draw marker at center of the line
                graphics.fillOval((dim.width / 2 - marker_size_x / 2), (dim.height / 2 - marker_size_y / 2), marker_size_x, marker_size_y);
            } else if (markerType == 2) {
                int x = (dim.width / 2 - marker_size_x / 2);
                int y = (dim.height / 2 - marker_size_y / 2);

                // The triangle is shifted up by one pixel.
                y--; // shift the triangle up by one pixel

                Polygon triangle = new Polygon();

                triangle.addPoint(x, y + marker_size_y);
                triangle.addPoint(x + marker_size_x / 2, y);
                triangle.addPoint(x + marker_size_x, y + marker_size_y);
                // draw marker at center of the line
                graphics.fillPolygon(triangle);
            }
        }
        // The graphics are disposed only after all legend drawing is done.
        graphics.dispose();
        return image;
    }

}
