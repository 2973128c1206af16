package com.jalsalor.widgets.chart.renderers;

import com.jalsalor.widgets.chart.Chart;
import com.jalsalor.widgets.chart.GraphArea;
import com.jalsalor.widgets.chart.data.XYPair;
import com.jalsalor.widgets.chart.data.XYSeries;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class's paintGraphs() is the driver that paints a cluster
 * of columns together.  It is responsible for collection the xyseries
 * into sets that share a common x value, then rendering a cluster of columns.
 * Each cluster is split evenly into one column per series sharing that x value.
 *
 */
public class ClusteredColumnGraphRenderer extends ColumnGraphRenderer {
	/**
	 * Helper class to track color,usedleftaxis and yvalue for a given column
	 *
	 */
	private static class ColumnInfo {
		private Object myYValue;
		private Color myColumnColor;
		private boolean myUseLeftYAxis;
		private XYSeries myXYSeries;
		
		protected ColumnInfo(Object yValue, Color columnColor, boolean useLeftYAxis, XYSeries xySeries) {
			myYValue = yValue;
			myColumnColor = columnColor;
			myUseLeftYAxis = useLeftYAxis;
			myXYSeries = xySeries;
		}

		protected Object getYValue() {
			return myYValue;
		}
		protected Color getColumnColor() {
			return myColumnColor;
		}
		protected boolean getUseLeftYAxis() {
			return myUseLeftYAxis;
		}

		protected XYSeries getXYSeries() {
			return myXYSeries;
		}
	}
	
	/**
	 * Maps each x value to the ColumnInfo of every pair at that x, across all series. It is filled
	 * and cleared within each paintGraphs call. Within a list, entries follow series order and
	 * then pair order. A series with two pairs at the same x therefore adds two columns to that
	 * cluster.
	 */
	private Map myColumnClusters = new HashMap();
	
	public void init(Chart chart) {
		super.init(chart);
		myDrawPriority = 2;
	}

	
	/**
	 * Paints one cluster. Its width is clipped to the graph area and then split evenly among
	 * clusterColumns, left to right in list order. Example: width 60 with three entries gives
	 * three 20-pixel columns starting 30 pixels left of the x centre.
	 */
	private void paintGraphClusteredColumns(Graphics2D graphics, Object xValue, List clusterColumns, double columnwidth, GraphArea graphArea) {
		double columnWidthAdjusted = columnwidth;
		double xPixelLocation = graphArea.getXAxisPositionForValue(xValue);
		
		//calculate the x pixe displacement for this column
		double xPixelDisplace = xPixelLocation - columnWidthAdjusted/2;
		double startXPixelLocation = xPixelLocation + columnWidthAdjusted/2;
		
		//if the x pixels aren't visible, then we need to calculate 
		//how much of the column we can paint
		double yEndPixelLocation = 0;
		double yValuePixelLocation = 0;
		// Every column grows from the left-axis zero line, even for series plotted on the right
		// axis.
		double yZeroPixelLocation = graphArea.getLeftYAxisPositionForValue(new Double(0));
		
		paintHighLightData(graphArea);
		
		// Only one edge is trimmed. A column overflowing on the left is never also trimmed on the
		// right.
		if (xPixelDisplace < graphArea.getBounds().x) {
			//we subtract out the part of the column we are not
			//able to paint
			columnWidthAdjusted-=(graphArea.getBounds().x - xPixelDisplace);
			xPixelDisplace = graphArea.getBounds().x;
		}
		else if (startXPixelLocation > (graphArea.getBounds().x + graphArea.getBounds().width)) {
			columnWidthAdjusted-=(startXPixelLocation-graphArea.getBounds().x-graphArea.getBounds().width);
			xPixelDisplace = xPixelDisplace;
		}
		
		
		//now we know what the column's width should be and what our 
		//displacement is, let's render each column
		double myWidth = columnWidthAdjusted/clusterColumns.size();
		
		for (int i=0;i<clusterColumns.size();i++) {
            ColumnInfo columnInfo =  (ColumnInfo)clusterColumns.get(i);
			
			//flip so that values point up from the bottom, not down
			if (columnInfo.getUseLeftYAxis()) {
				yValuePixelLocation = graphArea.getLeftYAxisPositionForValue(columnInfo.getYValue());
			}else {
				//otherwise, we use the right axis
				yValuePixelLocation = graphArea.getRightYAxisPositionForValue(columnInfo.getYValue());
			}
		
			//we need to know from where down to where we paint
			yEndPixelLocation = graphArea.getLeftYAxisPositionForValue(new Double(0));
			// Pixel y grows downward, so a positive height means the value lies above zero.
			double myHeight = yEndPixelLocation - yValuePixelLocation;
			
			
			//if the rectangle is negative, we put the start y location at the end
			//and possitively define the height
			if (myHeight < 0) {
				// For a value below zero, the rectangle starts at the zero line and extends down
				// to the value.
				myColumnrectangle.setFrame(xPixelDisplace, yZeroPixelLocation, myWidth, yValuePixelLocation - yZeroPixelLocation);
			} 
			else {
				//make the rectangle
				myColumnrectangle.setFrame(xPixelDisplace, yValuePixelLocation, myWidth, myHeight);
			}
			
//			 track the points that we use that may need labeling by XYSeries 
			if (myXYSeriesToValuePoints.get(columnInfo.getXYSeries()) == null) {
				myXYSeriesToValuePoints.put(columnInfo.getXYSeries(), new ArrayList());
			}
			// The label point uses the cluster's centre x, not this column's, so all labels in one
			// cluster share an x.
			myXYSeriesToValuePoints.get(columnInfo.getXYSeries()).add(new Point((int)xPixelLocation,(int)yValuePixelLocation));
			
			Paint savePaint = graphics.getPaint();
			Color paintColor = columnInfo.getColumnColor();
			//support gradient fills if the property is turned on
			if (myChart.getProperty("gradientpaint")  == Boolean.TRUE) {
				//TODO:do we want a gradient on the fill, or just the border?
				Rectangle myRect = myColumnrectangle.getBounds();
				graphics.setPaint(new GradientPaint(0,myRect.y,paintColor,0,myRect.y+myRect.height,paintColor.brighter()));
			}
			else {
				graphics.setColor(paintColor);
			}
			graphics.fill(myColumnrectangle);
			graphics.setPaint(savePaint);
			
			Color borderColor = (Color)myChart.getProperty("columnbordercolor");
			
			if (borderColor != null) {
				graphics.setColor(borderColor);
			}
			else {
				graphics.setColor(columnInfo.getColumnColor().darker());
			}
			
			
			// The rectangle field is reused for every column, so any shape kept past this
			// iteration, such as the tooltip shape, has to be a copy.
			graphics.draw(myColumnrectangle);
			
			//check if we support tooltips
			if (hasTooltips()) {
				//and then paint the tooltip
				graphArea.addToolTip((Shape)myColumnrectangle.clone(),columnInfo.getYValue().toString());
			}
			
			//update the XCoordinate so we move right along to the next column,
			//see how easy clustering is :)
			xPixelDisplace+=myWidth;
			
		}
	}

	
	
	/**
	 * Adds one ColumnInfo per pair to the cluster for its x. Keys are matched by equals and
	 * hashCode, so Integer 1 and Double 1.0 form separate clusters.
	 */
	private void initializeColumnClusterData(XYSeries series) {
		Object yValue = null;
		List myPairs = series.getXYPairs();
		Color myColumnColor = series.getColor();
		boolean myUseLeftYAxis = series.getUseLeftYAxis();
		for (int i=0; i< myPairs.size(); i++) {
			Object xValue = ((XYPair)myPairs.get(i)).getX();
			yValue = ((XYPair)myPairs.get(i)).getY();
			
			if (myColumnClusters.containsKey(xValue)) {
				((List)myColumnClusters.get(xValue)).add( new ColumnInfo(yValue,myColumnColor,myUseLeftYAxis,series));
			} else {
				ArrayList subList = new ArrayList();
				subList.add(new ColumnInfo(yValue,myColumnColor,myUseLeftYAxis,series));
				myColumnClusters.put(xValue,subList);
			}
		}
	}
	
	
	/**
	 * Groups every series by x value, sizes all clusters from the distinct x values, paints each
	 * cluster and then the labels. The map is cleared before and after, so no data carries over
	 * between calls. HashMap order decides which cluster is painted first.
	 */
	public void paintGraphs(List<XYSeries> myXYSeries, Graphics2D graphics, GraphArea graphArea) {
		
		//compute the series info and store it in HTable
		myColumnClusters.clear();
		
		for (int i =0; i<myXYSeries.size(); i++) {
			initializeColumnClusterData((XYSeries)myXYSeries.get(i));
		}
		
		//use the HTable keys to determine the column width
		double clusterWidth = getPreferredColumnWidth(myColumnClusters.keySet().toArray(), graphArea);
		
		//now cycle through the x values and paint their clusters
		for (Iterator iter = myColumnClusters.keySet().iterator(); iter.hasNext();) {
            Object key = iter.next();
			//each key is an xvalue, which leads to a cluster of column paint events
			paintGraphClusteredColumns(graphics,key,(List)myColumnClusters.get(key),clusterWidth,graphArea); 	
		}
		
		//paint the value labels passing in the list of series that has
		//labeling information (false by default) and the labels will be 
		//overlayed on the graph vaues.  false by default
		paintStaticValuePointLabel(myXYSeries,graphics);
		
		//clean up the hashtable
		myColumnClusters.clear();
	}
	
	/**
	 * The legend swatch is a full-width bar one third of the image high, centred vertically.
	 * Example: 12x12 gives a bar 4 high at y 4.
	 */
	public Image getLegendBoxImage(XYSeries xySeries, Dimension imgDimension) {
		//strategy is this: create an image, get a graphics handle to it
        //render the box using the preferred supplied data struct
        Image legendImage = new BufferedImage(imgDimension.width,imgDimension.height, BufferedImage.TYPE_INT_ARGB);
	    Graphics graphics = legendImage.getGraphics();
	    
	    graphics.setColor(xySeries.getColor());
	    
	    //now make sure to paint the colored portion centered within
	    //the swatch
	    int width = imgDimension.width;
	    int height = imgDimension.height/3;
	    int x = 0;
	    int y = imgDimension.height/2 - height/2;
	    
	    graphics.fillRect(x,y,width,height);
	    	    
	    graphics.dispose();
	    graphics = null;
	    
	    //happy happy, horay, we can return the rendered image!  
	    return legendImage;
	}

}
