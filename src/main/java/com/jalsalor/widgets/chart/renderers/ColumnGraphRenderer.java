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
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Paints one column per XY pair, centred on its x pixel and reaching from the left-axis zero line
 * to its y value.
 */
public class ColumnGraphRenderer extends AbstractBaseGraphRenderer {
	/**
	 * Reused for every column painted. Painting from two threads at once would share this one
	 * rectangle.
	 */
	protected Rectangle2D.Double myColumnrectangle = new Rectangle2D.Double();
	
	
	public void init(Chart chart) {
		super.init(chart);
		//each renderer needs to communicate with JChart what it's drawing priority
		//is there relative to other GraphRenderers
		myDrawPriority = 4;
	}

	
	

	
	/**
	 * attempts to determine what the most column width should be
	 * @param xValues
	 * @param graphArea
	 * @return preferredColumnWidth of the columns
	 */
	protected double getPreferredColumnWidth(Object[] xValues, GraphArea graphArea) {
		// The type of the first x value picks the strategy. Numbers and dates use the smallest gap
		// between neighbours. Anything else, including no values at all or a zero gap, divides the
		// plot width evenly.
		double columnWidth = 0;
		
		Object singleValue = null;
		if (xValues.length > 0) {
			singleValue = xValues[0];
		}
		double spreadDensity = 0;
		boolean autoWidth = false;
		
		if (singleValue instanceof Number) {
			spreadDensity = getSampleDensityForNumber(xValues);
		} else if (singleValue instanceof Date) {
			spreadDensity = getSampleDensityForDate(xValues);						
		} else {
			autoWidth = true;
		}
		
		//TODO: for the gui maybe we have a few strategies based on properties:
		//AUTOMATIC, COLUMN_WIDTH, COLUMN_WIDTH_AND_GAP - the auto column width
		//is a good idea, but the default strategy is probably the best?
		
		//check the width percentage
		
		Double columnWidthPctDouble = (Double)myChart.getProperty("columnwidthpct");
		// The chart must hold a Double under "columnwidthpct". It scales the slot, so 0.8 leaves a
		// gap of 20%.
		double columnWidthPct = columnWidthPctDouble.doubleValue();
		
		//small logic to support the double column width for categorical data
		if (myChart.getAxis(2).getValues() != null || autoWidth || spreadDensity <= 0) {
			double rightInsetSpace = graphArea.getBounds().width-graphArea.getAdjustedGraphXEnd();
			
			if (xValues.length > 1) {
				// Example: width 500, start 50, right inset 20 and 5 values give (500-50-20)/4 =
				// 107.5 per slot; times 0.8, floored, that is 86.
				columnWidth = Math.floor((graphArea.getBounds().width-graphArea.getAdjustedGraphXStart()-rightInsetSpace)/
						Math.max(xValues.length-1,1.0)*columnWidthPct);
			}else {
				// With zero or one value the divisor is 1, so a single column spans from the start
				// offset to the right edge, scaled by the pct.
				columnWidth = Math.floor((graphArea.getBounds().width-graphArea.getAdjustedGraphXStart())/
				Math.max(xValues.length-1,1.0)*columnWidthPct);
			}
		}
		else {
			//column width is determined by the number of u that it covers
			//spreadDensity * 1 fills the entire area, then we take a pct
			//of that to determine actual widths
			columnWidth = Math.floor(spreadDensity*getPixelsPerXAxisUnit(graphArea)*columnWidthPct);
		}
		
		return columnWidth;
		
	}

	/**
	 * Returns a one-element list holding this column's label anchor.
	 */
	private List paintGraphColumn(Graphics2D graphics, XYPair xyPair, XYSeries xySeries, double columnwidth, GraphArea graphArea) {
		double columnWidthAdjusted = columnwidth;
		double xPixelLocation = graphArea.getXAxisPositionForValue(xyPair.getX());
		
		//calculate the x pixe displacement for this column
		double xPixelDisplace = xPixelLocation - columnWidthAdjusted/2;
		double startXPixelLocation = xPixelLocation + columnWidthAdjusted/2;
		
		//if the x pixels aren't visible, then we need to calculate 
		//how much of the column we can paint
		double yEndPixelLocation = 0;
		double yValuePixelLocation = 0;
		ArrayList renderedPoints = new ArrayList();
		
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
		
		paintHighLightData(graphArea);
		
		// translate into an actual location -- we have to flip so that values
		//point up from the bottom, not down
		if (xySeries.getUseLeftYAxis()) {
			yValuePixelLocation = graphArea.getLeftYAxisPositionForValue(xyPair.getY());
		}else {
			//otherwise, we use the right axis
			yValuePixelLocation = graphArea.getRightYAxisPositionForValue(xyPair.getY());
		}
		
		//we need to know from where down to where we paint
		yEndPixelLocation = graphArea.getLeftYAxisPositionForValue(new Double(0));
		double myHeight = yEndPixelLocation - yValuePixelLocation;
		double yZeroPixelLocation = graphArea.getLeftYAxisPositionForValue(new Double(0));
		double myWidth = columnWidthAdjusted;
		
		//if the rectangle is negative, we put the start y location at the end
		//and possitively define the height
		if (myHeight < 0) {
			myColumnrectangle.setFrame(xPixelDisplace, yZeroPixelLocation, myWidth, yValuePixelLocation - yZeroPixelLocation);
		
		} else {
			//make the rectangle
			myColumnrectangle.setFrame(xPixelDisplace, yValuePixelLocation, myWidth, myHeight);
		}
		
//		 track the points that we use that may need labeling by XYSeries 
		renderedPoints.add(new Point((int)xPixelDisplace,(int)yValuePixelLocation));
		
		Paint savePaint = graphics.getPaint();
		Color paintColor = xySeries.getColor();
		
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
			graphics.setColor(xySeries.getColor().darker());
		}
		
		
		// The rectangle field is shared by every column, so a tooltip needs its own copy of the
		// shape.
		graphics.draw(myColumnrectangle);
		
		//check if we support tooltips
		if (hasTooltips()) {
			//and then paint the tooltip
			graphArea.addToolTip((Shape)myColumnrectangle.clone(),xyPair.getY().toString());
		}
		
		return renderedPoints;
	}


	/**
	 * given an array of x values as Numbers, it returns the smallest
	 * difference between neighbouring values
	 * @param val
	 * @return the smallest difference, 0 if there are fewer than two values
	 */
	private double getSampleDensityForNumber(Object[] val) {
		// Gaps are measured between neighbours in array order, with no sorting. Duplicate x values
		// yield 0. Every entry must be a Number.
		double minDiff = 0;
		for (int i=0; (i+1) < val.length; i++) {
			double myVal = ((Number)val[i]).doubleValue();
			double nextVal = ((Number)val[i+1]).doubleValue();
			
			double difference = Math.abs(nextVal-myVal);
			
			if (i==0 || difference < minDiff) {
				minDiff = difference;
			}
		}
		return minDiff;
	}

	/**
	 * given an array of x values as Dates, it returns the smallest
	 * difference in milliseconds between neighbouring values
	 * @param val
	 * @return the smallest difference, 0 if there are fewer than two values
	 */
	private double getSampleDensityForDate(Object[] val) {
		double minDiff = 0;
		for (int i=0; (i+1) < val.length; i++) {
			// Gaps are in milliseconds, to match the pixels-per-unit rate for date axes. Every
			// entry must be a Date.
			long myVal = ((Date)val[i]).getTime();
			Date nextDate = ((Date)val[i+1]);
			
			double difference = Math.abs(nextDate.getTime()-myVal);
			
			if (i==0 || difference < minDiff) {
				minDiff = difference;
			}
		}
		return minDiff;
	}
	
	//get the number of pixels per x axis unit
	private double getPixelsPerXAxisUnit(GraphArea graphArea) {
		double width = graphArea.getBounds().width;
		
		// Explicit axis values (first and last) take precedence over the axis min and max. If
		// start equals end, the double division yields infinity, not an exception.
		List locations = myChart.getAxis(2).getValues();
		
		Object start = null;
		Object end = null;
		
		//determine the start and end points currently on the axis
		if (locations != null && locations.size() > 0) {
			start = locations.get(0); 
			end = locations.get(locations.size()-1);
		} else {
			start = myChart.getAxis(2).getMinValue();
			end = myChart.getAxis(2).getMaxValue();
		}
		
		if (start != null && end != null) {
			//currently we only support numbers or dates
			if (start instanceof Number && end instanceof Number) {
				double startVal = ((Number)start).doubleValue();
				double endVal = ((Number)end).doubleValue();
				
				return width/(endVal-startVal);
			} else if (start instanceof Date && end instanceof Date) {
				long startVal = ((Date)start).getTime();
				long endVal = ((Date)end).getTime();
				
				return width/(endVal-startVal);
			}
		}
		// Reached when an end is null or the two ends are not both Numbers or both Dates.
		throw new IllegalStateException("Cannot calculate pixels per unit rate due to incompatible axis value data");
	}


	/**
	 * Each series gets its own width from its own x values. Its label points replace any earlier
	 * ones stored for that series.
	 */
	public void paintGraphs(List<XYSeries> myXYSeries, Graphics2D graphics, GraphArea graphArea) {

		//for each series,draw the column
		for (int i=0; i<myXYSeries.size(); i++) {
			XYSeries series = (XYSeries)myXYSeries.get(i);
			
			//adjust the column width
			double preferredColumnwidth = getPreferredColumnWidth(series.getXValues().toArray(), graphArea);
				
			List myPairs = series.getXYPairs();
			
			List renderedPoints = new ArrayList();
			for (int icnt=0; icnt< myPairs.size(); icnt++) {
				//paint the column and collect its point for value labels
				renderedPoints.addAll(paintGraphColumn(graphics,(XYPair)myPairs.get(icnt), series, preferredColumnwidth, graphArea));
			}
			myXYSeriesToValuePoints.put(series,renderedPoints);
			
		}
		
		//paint the value labels passing in the list of series that has
		//labeling information (false by default) and the labels will be 
		//overlayed on the graph vaues.  false by default
		paintStaticValuePointLabel(myXYSeries,graphics);
		
	}



	public Image getLegendBoxImage(XYSeries xySeries, Dimension imgDimension) {
		//strategy is this: create an image, get a graphics handle to it
        //render the box using the preferred supplied data struct
        Image legendImage = new BufferedImage(imgDimension.width,imgDimension.height, BufferedImage.TYPE_INT_ARGB);
	    Graphics graphics = legendImage.getGraphics();
	    
	    graphics.setColor(xySeries.getColor());
	    
	    //now make sure to paint the colored portion centered within
	    //the swatch
	    int width = imgDimension.width;
	    // The legend swatch is a full-width bar half the image high, centred vertically.
	    int height = imgDimension.height/2;
	    int x = 0;
	    int y = imgDimension.height/2 - height/2;
	    
	    graphics.fillRect(x,y,width,height);
	    	    
	    graphics.dispose();
	    graphics = null;
	    
	    //happy happy, horay, we can return the rendered image!  
	    return legendImage;
	}

	
}
