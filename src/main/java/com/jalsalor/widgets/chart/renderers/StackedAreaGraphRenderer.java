/*
 * Fills each series as a closed polygon between its data line and the zero line of its Y axis, and
 * paints the series in list order so later fills lie over earlier ones. updatePolygonPoints
 * rebuilds one shared polygon for a single series and records that series' value points.
 * paintGraphs then outlines and fills the polygon before it moves on to the next series, so the
 * polygon is only valid between those two calls. Points equal to ChartConstants.VALUE_NOT_DEFINED
 * break the shape: it drops to the zero line and restarts after the gap. The legend box draws a
 * small peaked area in the series color.
 */
package com.jalsalor.widgets.chart.renderers;

import com.jalsalor.widgets.chart.Chart;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.GraphArea;
import com.jalsalor.widgets.chart.data.XYPair;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.util.SystemUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders to the chart a stacked area graph. Please note: the order of data
 * should be top to bottom, such that we zero out the areas as we draw down the
 * chart.
 *
 */
public class StackedAreaGraphRenderer extends AbstractBaseGraphRenderer {

    @Override
    public void init(Chart the_chart) {
        // The priority is set after super.init, so this value is the one that remains even if the
        // base init also assigns a priority.
        super.init(the_chart);
        myDrawPriority = 8;
    }

    /**
     * One polygon is reused for every series and reset at the start of each rebuild, so it holds
     * only the series most recently passed to updatePolygonPoints.
     */
    private Polygon myStackedArea = new Polygon();

    private void updatePolygonPoints(XYSeries theSeries,
                                     GraphArea theGraphArea) {
        myStackedArea.reset();

        int x_val = 0;
        int x_prev_val = 0;
        Object previous_y_val = null;
        Object y_val = null;
        // last_y_val starts at zero rather than VALUE_NOT_DEFINED, so the first point never takes
        // the gap-restart branch. The tests against VALUE_NOT_DEFINED on last_y_val and y_value
        // use object identity (==), so only that constant instance counts. The look-ahead below
        // compares numerically instead.
        Object last_y_val = new Double(0);

        List xyPairs = theSeries.getXYPairs();
        boolean hasGapBetweenValues = false; // used to reset when a value happens
        // after VALUE_NOT_DEFINED values
        ArrayList markerPoints = new ArrayList();

        for (int i = 0; i < xyPairs.size(); i++) {
            if (xyPairs.get(i) != null) {
                Double zero = new Double(0);
                Object x_value = ((XYPair) xyPairs.get(i)).getX();
                Object y_value = ((XYPair) xyPairs.get(i)).getY();

                x_val = (int) theGraphArea.getXAxisPositionForValue(x_value);

                // A point that lands exactly on the left edge of the area is moved one pixel
                // right, e.g. bounds x 40 gives x_val 41. This matches the +1 on the closing start
                // point.
                if (x_val == (int) theGraphArea.getBounds().getX()) {
                    x_val++;
                }

                int y_val_pos = (int) ((theSeries.getUseLeftYAxis()) ? theGraphArea
                        .getLeftYAxisPositionForValue(y_value) : theGraphArea
                        .getRightYAxisPositionForValue(y_value));

                // The previous point was undefined, so a new piece of the shape starts here. If
                // the next point is also undefined, this value stands alone and becomes a flat
                // plateau between the midpoints to its neighbours. For example, previous 100, this
                // 120 and next 140 give (110, zero), (110, y), (122, y) and (130, y). Otherwise
                // the piece simply starts on the zero line at this x.
                if (last_y_val == ChartConstants.VALUE_NOT_DEFINED) {
                    if ((i + 1 < xyPairs.size())
                            && SystemUtils.isEqual(
                            ((XYPair) xyPairs.get(i + 1)).getYAsDouble(),
                            ChartConstants.VALUE_NOT_DEFINED.doubleValue())) {
                        x_prev_val = (int) theGraphArea
                                .getXAxisPositionForValue(((XYPair) xyPairs
                                        .get(i - 1)).getX());
                        int x_next_val = (int) theGraphArea
                                .getXAxisPositionForValue(((XYPair) xyPairs
                                        .get(i + 1)).getX());
                        myStackedArea
                                .addPoint(
                                        ((x_val + x_prev_val) / 2),
                                        (int) ((theSeries.getUseLeftYAxis()) ? theGraphArea
                                                .getLeftYAxisPositionForValue(zero)
                                                : theGraphArea
                                                .getRightYAxisPositionForValue(zero)));
                        myStackedArea.addPoint(((x_val + x_prev_val) / 2),
                                y_val_pos);
                        myStackedArea.addPoint(x_val + 2, y_val_pos);
                        myStackedArea.addPoint(((x_val + x_next_val) / 2),
                                y_val_pos);

                        // Setting the flag suppresses the normal vertex and marker for this
                        // isolated value. It also makes the look-ahead close at the midpoint
                        // rather than at x_val.
                        hasGapBetweenValues = true;
                    } else {
                        myStackedArea
                                .addPoint(
                                        x_val,
                                        (int) ((theSeries.getUseLeftYAxis()) ? theGraphArea
                                                .getLeftYAxisPositionForValue(zero)
                                                : theGraphArea
                                                .getRightYAxisPositionForValue(zero)));
                    }
                }
                // check if it is the only value.
                if (xyPairs.size() == 1) {
                    // A single value is extended flat to the right end of the area, so it fills as
                    // a band instead of collapsing to a line.
                    myStackedArea.addPoint((int) theGraphArea
                            .getAdjustedGraphXEnd(), y_val_pos);
                }
                // Undefined values add no vertex and no marker point, so the label list holds only
                // points that were drawn.
                if (y_value != ChartConstants.VALUE_NOT_DEFINED
                        && !hasGapBetweenValues) {
                    myStackedArea.addPoint(x_val, y_val_pos);
                    markerPoints.add(new Point(x_val, y_val_pos));
                }
                // This looks one pair ahead. If the next value is undefined, the shape drops to
                // the zero line here: at x_val, or at the midpoint to the next x for an isolated
                // value.
                if (i + 1 < xyPairs.size() && xyPairs.get(i+1) != null) {
                    XYPair xyPair = (XYPair) xyPairs.get(i + 1);

                    Number value = null;
                    if (xyPair.isYLong()) {
                        value = xyPair.getYAsLong();
                    } else if (xyPair.isYDouble()) {
                        value = new Double(xyPair.getYAsDouble());
                    }

                    // do not continue the shape if we are in a VALUE_NOT_DEFINED
                    // case
                    if (SystemUtils.isEqual(value.doubleValue(),
                            ChartConstants.VALUE_NOT_DEFINED.doubleValue())) {
                        // A NOT_DEFINED case. Let's mark the end of the shape and
                        // close the shape properly to the zero line.
                        if (hasGapBetweenValues) {
                            int x_next_val = (int) theGraphArea
                                    .getXAxisPositionForValue(xyPair.getX());
                            myStackedArea.addPoint(
                                    ((x_val + x_next_val) / 2),
                                    (int) ((theSeries.getUseLeftYAxis()) ? theGraphArea
                                            .getLeftYAxisPositionForValue(zero)
                                            : theGraphArea
                                            .getRightYAxisPositionForValue(zero)));

                        } else {
                            myStackedArea
                                    .addPoint(
                                            x_val,
                                            (int) ((theSeries.getUseLeftYAxis()) ? theGraphArea
                                                    .getLeftYAxisPositionForValue(zero)
                                                    : theGraphArea
                                                    .getRightYAxisPositionForValue(zero)));
                        }
                    }
                }
                // The value is remembered for the gap test on the next pair. The gap flag is
                // cleared so that it affects only the current point.
                last_y_val = y_value;
                hasGapBetweenValues = false;

            }
        }

        // The collected points are kept per series for paintStaticValuePointLabel, which runs at
        // the end of paintGraphs.
        myXYSeriesToValuePoints.put(theSeries, markerPoints);

        // Now add the 2 end points
        // And determine which of the 2 sides to use to end the fill
        int zero_y_val_pos = (int) ((theSeries.getUseLeftYAxis()) ? theGraphArea
                .getLeftYAxisPositionForValue(new Double(0))
                : theGraphArea.getRightYAxisPositionForValue(new Double(0)));

        // The polygon is closed along the zero line, with the corner nearer the last x added
        // first. For example, with start 50, end 450 and a last x of 440, 390 is not below 10, so
        // end 450 is added and then start 51.
        if ((x_val - theGraphArea.getAdjustedGraphXStart()) < (theGraphArea
                .getAdjustedGraphXEnd() - x_val)) {
            myStackedArea.addPoint((int) theGraphArea.getAdjustedGraphXStart()+1,
                    zero_y_val_pos);
            myStackedArea.addPoint((int) theGraphArea.getAdjustedGraphXEnd(),
                    zero_y_val_pos);
        } else {
            myStackedArea.addPoint((int) theGraphArea.getAdjustedGraphXEnd(),
                    zero_y_val_pos);
            myStackedArea.addPoint((int) theGraphArea.getAdjustedGraphXStart()+1,
                    zero_y_val_pos);
        }

    }

    public void paintGraphs(List<XYSeries> xyseries, Graphics2D theGraphics,
                            GraphArea theGraphArea) {
        // Highlight data is painted once for all series, before any fill.
        paintHighLightData(theGraphArea);

        // The optional outline color is read once. Each outline is drawn before its fill, so the
        // fill is painted over it.
        Color stackedAreaColor = (Color) myChart
                .getProperty("stackedareacolor");
        for (int i = 0; i < xyseries.size(); i++) {
            XYSeries series = xyseries.get(i);
            updatePolygonPoints(series, theGraphArea);

            if (stackedAreaColor != null) {
                theGraphics.setColor(stackedAreaColor);
                theGraphics.draw(myStackedArea);
            }

            Paint old_paint = theGraphics.getPaint();
            Color c = series.getColor();
            // The property is compared by identity with Boolean.TRUE, so only that instance
            // enables the gradient. The gradient runs vertically from the series color at the top
            // of the polygon's bounds to a twice-brightened color at the bottom.
            if (myChart.getProperty("gradientpaint") == Boolean.TRUE) {
                Rectangle b = myStackedArea.getBounds();
                theGraphics.setPaint(new GradientPaint(0, b.y, c, 0, b.y
                        + b.height, c.brighter().brighter()));
            } else {
                theGraphics.setColor(c);
            }
            // draw it!
            theGraphics.fill(myStackedArea);
            // The old paint is restored so that a gradient does not carry over to the next series
            // or to the labels.
            theGraphics.setPaint(old_paint);
        }
        // The labels use the points that updatePolygonPoints stored for each series.
        paintStaticValuePointLabel(xyseries, theGraphics);
    }

    public Image getLegendBoxImage(XYSeries series, Dimension dim) {
        Image image = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_ARGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(series.getColor());

        // Five vertices form a peaked area, e.g. a 20 by 16 box gives (0,12), (0,8), (10,4),
        // (20,8) and (20,12). The area is outlined and then filled in the series color.
        Polygon polygon = new Polygon();
        polygon.addPoint(0, (int) (dim.height * 0.75));
        polygon.addPoint(0, (int) (dim.height * 0.5));
        polygon.addPoint((dim.width / 2), (int) (dim.height * 0.25));
        polygon.addPoint(dim.width, (int) (dim.height * 0.5));
        polygon.addPoint(dim.width, (int) (dim.height * 0.75));
        graphics.drawPolygon(polygon);
        graphics.fillPolygon(polygon);
        graphics.dispose();
        return image;
    }
}
