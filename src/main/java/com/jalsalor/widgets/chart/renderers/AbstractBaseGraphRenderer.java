package com.jalsalor.widgets.chart.renderers;

import com.jalsalor.widgets.chart.Chart;
import com.jalsalor.widgets.chart.GraphArea;
import com.jalsalor.widgets.chart.GraphRenderer;
import com.jalsalor.widgets.chart.ValuePointModel;
import com.jalsalor.widgets.chart.ValuePointRenderer;
import com.jalsalor.widgets.chart.data.XYPair;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.AxisModel;
import com.jalsalor.widgets.util.SystemUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default draw methods and initialization performed on GraphRenderers Provides methods
 * for drawing additional graph components such as highlighted data, threshold values,
 * static value point labels, and graph legends
 */

public abstract class AbstractBaseGraphRenderer implements GraphRenderer {
  protected Chart myChart;
  protected Map<XYSeries, List<Point>> myXYSeriesToValuePoints;
  protected int myDrawPriority = 5;// Default value

  /**
   * One dashed stroke shared by all renderers: width 1, butt caps, with the single dash length 5
   * used for both dash and gap.
   */
  private static Stroke theDashedStroke =
      new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, new float[] { 5 },
          0);

  /**
   * Reused for every threshold line instead of being allocated per series; it is only meaningful
   * during one paintThresholds call.
   */
  private Line2D.Double myThresholdLine = new Line2D.Double();

  private boolean myShowTooltips;

  /**
   * Default initialization method. Sets the chart, the XYSeries-to-value-points map and
   * the tooltip flag
   */
  public void init(Chart chart) {
    myChart = chart;
    myXYSeriesToValuePoints = new HashMap<XYSeries, List<Point>>();
    // The "graphtooltip" property must already hold a Boolean; a missing value makes the unboxing
    // throw NullPointerException.
    myShowTooltips = (Boolean) myChart.getProperty("graphtooltip");

  }

  /**
   * @return true if any graph tool-tips should be generated
   */
  protected boolean hasTooltips() {
    return myShowTooltips;
  }

  /**
   * Determines if any tooltip was set for highlighted data and adds it to the area where
   * the data is contained
   * 
   * @param area - GraphArea which paints all graph content
   */
  protected void paintHighLightData(GraphArea area) {
    // Nothing is added when tooltips are off or the axis at index 2 has no highlighted-data list.
    if (!hasTooltips() || myChart.getAxis(2).getHighLightedData() == null) {
      return;
    }

    for (int i = 0; i < myChart.getAxis(2).getHighLightedData().size(); i++) {
      AxisModel.HighlightedDataArea area2 =
          (AxisModel.HighlightedDataArea) myChart.getAxis(2).getHighLightedData()
              .get(i);
      // With key "Month" and start/end "Jan"/"Mar" this gives "Month: Jan - Mar"; a missing key
      // prints as "null".
      String tooltip =
          (String) myChart.getProperty("HighLightToolTipKey") + ": "
              + area2.getStartObj() + " - " + area2.getEndObj();
      area.addHighlightToolTip(area2.getStartObj(), area2.getEndObj(), tooltip);
    }
  }

  protected void paintStaticValuePointLabel(List<XYSeries> xySeriesList, Graphics2D g2) {
    // "graphvaluepointlabel" must be a non-null Boolean, or the unboxing throws.
    if (!(Boolean) myChart.getProperty("graphvaluepointlabel")) {
      return; // No labels to draw
    }
    // Labels come from the points that subclasses stored in the map, not from the list argument;
    // HashMap iteration order decides which series is labelled first.
    for (XYSeries series : myXYSeriesToValuePoints.keySet()) {
      paintValuePointLabel(series, myXYSeriesToValuePoints.get(series), g2);
    }
  }

  protected void paintValuePointLabel(XYSeries xySeries, List<Point> graphValuePoints,
      Graphics2D g2) {
    ValuePointModel valuePointModel;
    // A model on the series overrides the chart-wide label model.
    if (xySeries.getValuePointModel() != null) {
      valuePointModel = xySeries.getValuePointModel();
    } else {
      valuePointModel =
          (ValuePointModel) myChart.getProperty("graphvaluepointlabelmodel");
    }

    ValuePointRenderer renderer =
        (ValuePointRenderer) myChart
            .getProperty("graphvaluepointlabelrenderer");

    // save the current color and switch to the color of the series data.
    Color oldColor = g2.getColor();
    g2.setColor(xySeries.getColor());

    // The i-th screen point belongs to the i-th XYPair, so the point list must not be longer than
    // the series' pairs.
    for (int i = 0; i < graphValuePoints.size(); i++) {
      Point valuePoint = graphValuePoints.get(i);
      XYPair xyPair = (XYPair) xySeries.getXYPairs().get(i);
      renderer.paintValuePointLabel(xyPair, g2, (int) valuePoint.getX(), (int) valuePoint
          .getY(), valuePointModel);
    }
    // restore the color of the paint brush
    g2.setColor(oldColor);
  }

  /**
   * Returns the drawing priority of the graph. Graphs with higher priorities draw on top
   * of graphs with lower priorities.
   * 
   */
  public int getPriority() {
    return myDrawPriority;
  }

  /**
   * Draws threshold values for each series as a single horizontal line at the specified
   * threshold value for that series
   * 
   * @param xySeriesList array of XYSeries objects to render as a graph
   * @param g - Graphics2D object for painting threshold
   * @param graphArea - GraphArea which paints all graph content
   * 
   */
  public void paintThresholds(List<XYSeries> xySeriesList, Graphics2D g,
      GraphArea graphArea) {
    for (int i = 0; i < xySeriesList.size(); i++) {
      XYSeries series = xySeriesList.get(i);
      if (series.getThresholdValue() == null) {
        // no threshold value associated with this series, skip it
        continue;
      }

      // threshold value exists, set the threshold color (or the series color) for drawing
      // the threshold value
      g.setColor(series.getThresholdColor() != null ? series.getThresholdColor() : series
          .getColor());

      // An array-valued threshold ends the whole method, so series after it get no threshold line.
      if (series.getThresholdValue() instanceof Object[]) {
        return;
      }

      double graphThresholdY;
      if (series.getUseLeftYAxis()) {
        graphThresholdY = graphArea.getLeftYAxisPositionForValue(series.getThresholdValue());
      } else {
        graphThresholdY = graphArea.getRightYAxisPositionForValue(series.getThresholdValue());
      }
      // prevent elements from drawing over the bottom axis, if the thresholdvalue is
      // under the lower data range
      if (SystemUtils.isEqual(graphThresholdY, graphArea.getBounds().y
          + graphArea.getBounds().height)) {
        continue;
      }

      // set the dashed line stroke
      Stroke prevStroke = g.getStroke();
      g.setStroke(theDashedStroke);

      // update instance variable line with the graph threshold y-value
      myThresholdLine
          .setLine(graphArea.getBounds().x, graphThresholdY, graphArea.getBounds().x
              + graphArea.getBounds().width, graphThresholdY);

      // draw the threshold value as a dashed line
      g.draw(myThresholdLine);

      // restore the previous stroke
      g.setStroke(prevStroke);
    }
  }

}
