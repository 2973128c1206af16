package com.jalsalor.widgets.chart;

import com.jalsalor.widgets.chart.data.XYSeries;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.List;

/**
 * Implementations draw one chart's series as graphs, as threshold lines and as legend box images.
 * init links the renderer to a single chart, while the paint methods receive the series list,
 * graphics context and graph area on every call and use the area to compute coordinates.
 */
public interface GraphRenderer {

	/**
	 * Initializes this renderer.
	 *
	 * @param xyChart
	 *            the chart to which this renderer is linked
	 */
	public void init(Chart xyChart);

	/**
	 * Renders the values of the specified chart graphs in the given graphics
	 * context.
	 *
	 * @param yValues
	 *            a collection with y-values
	 * @param g
	 *            the graphics context in which the graphs should be painted
	 * @param graphArea
	 *            the area of the chart that should be painted, needed to
	 *            calculate coordinates
	 */
	public void paintGraphs(List<XYSeries> yValues, Graphics2D g, GraphArea graphArea);

	/**
	 * Renders the values of the specified chart thresholds in the given graphics
	 * context.
	 *
	 * @param yValues
	 *            a collection with y-values
	 * @param g
	 *            the graphics context in which the thresholds should be painted
	 * @param graphArea
	 *            the area of the chart that should be painted, needed to
	 *            calculate coordinates
	 */
	public void paintThresholds(List<XYSeries> yValues, Graphics2D g, GraphArea graphArea);

	/**
	 * Returns an image to be used in a legend box.
	 *
	 * @param yValueSeries
	 *            the series to be visualized in the image
	 * @param graphAreaSize
	 *            the size of the image that should be returned
	 * @return an image to use for the legend box specified by the yValueSeries
	 */
	public Image getLegendBoxImage(XYSeries yValueSeries, Dimension graphAreaSize);
}
