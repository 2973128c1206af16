package com.jalsalor.widgets.chart.renderers;

import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.Chart;
import com.jalsalor.widgets.chart.GraphArea;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.AxisModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

/**
 * Render graph data as a stack of column bars. The column heights will grow and shrink
 * based on the previous values in the graph
 */
public class CascadedColumnGraphRenderer extends AbstractBaseGraphRenderer {

  /**
   * Reused for every column and cloned before being handed to a tooltip.
   */
  private Rectangle2D.Double myValueColumn = new Rectangle2D.Double();


  /**
   * Pixel heights already stacked per x index, not data values. Negative columns use the second
   * array only when both signs occur.
   */
  private double[] myPreviousValues;
  private double[] myPreviousNegValues;

  /**
   * Set by setAxisMaxValue and never cleared afterwards.
   */
  boolean myContainsPosNegValues = false;

  /**
   * Returns the image that will display in the legend
   * 
   * @param xySeries rendered XYSeries object
   * @param legendBoxSize preferred size of legend box
   */
  public Image getLegendBoxImage(XYSeries xySeries, Dimension legendBoxSize) {
    BufferedImage legendImage =
        new BufferedImage(legendBoxSize.width, legendBoxSize.height,
            BufferedImage.TYPE_INT_RGB);
    Graphics2D g2 = legendImage.createGraphics();
    // fill the image with white background
    g2.setColor(Color.WHITE);
    g2.fillRect(0, 0, legendBoxSize.width, legendBoxSize.height);
    // change the brush to the color for the xySeries
    g2.setColor(xySeries.getColor());
    // create columns with heights half of legendBoxSize.height
    int columnWidth = legendBoxSize.width;
    // For a 20x16 box this fills y 4 to 12 at full width.
    int columnHeight = legendBoxSize.height / 2;
    // draw single-column, centered in the legend image
    g2.fillRect(0, legendBoxSize.height / 2 - columnHeight / 2, columnWidth, columnHeight);
    return legendImage;
  }


  /**
   * Default initialization method. Sets the draw priority on this renderer
   * 
   */
  @Override
  public void init(Chart chart) {
    super.init(chart);
    // Priority 6 draws above the default 5 and below cascaded areas at 10.
    myDrawPriority = 6;

  }

  /**
   * Paints all graph data on the provided Graphics2D object for a list of XYSeries
   * 
   * @param xySeriesList array of XYSeries objects to render as a graph
   * @param g2 - Graphics2D object for painting graphs
   * @param area - GraphArea which paints all graph content
   */
  public void paintGraphs(List<XYSeries> xySeriesList, Graphics2D g2, GraphArea area) {

    //paint the highlighted data, if there is anything
    if (myChart.getAxis(2).getHighLightedData() != null){
	     		  // Highlight tooltips are added here whether or not "graphtooltip" is on.
	     		  for (int i = 0 ; i < myChart.getAxis(2).getHighLightedData().size() ; i ++ ){
	     			  AxisModel.HighlightedDataArea hdata = (AxisModel.HighlightedDataArea)
	     			    myChart.getAxis(2).getHighLightedData().get(i);
	     			  
	     			  /* Example of  (string) myChart.getProperty('HighLightToolTipKey') :
	     			   *  "Month: " +  hdata.getStartObj()+" - "+ hdata.getEndObj(); 
	     			   */	     		
	     			  String formattedTooltipString=(String) myChart.getProperty("HighLightToolTipKey")+": "+  hdata.getStartObj()+" - "+ hdata.getEndObj(); 
	     			
	     			  area.addHighlightToolTip(hdata.getStartObj(), hdata.getEndObj(), formattedTooltipString);
	     		  }
    }

    // adjust the left axis range so both positive and negative stacks fit
    setAxisMaxValue(xySeriesList);
    
    // The stacks restart at zero on each paint and are sized by the first series, so no series may
    // have more pairs than it.
    myPreviousValues = new double[xySeriesList.get(0).getXYPairsCount()];
    myPreviousNegValues = new double[xySeriesList.get(0).getXYPairsCount()];
    
      for (int i = 0; i < xySeriesList.size(); i++) {
    	XYSeries serie=xySeriesList.get(i);
    	
     	// List order is stacking order.
     	paintGraphColumn(serie, g2, area);
    	 
      }

    
  }

  /**
   * Overridden paintThresholds method for the CascadedColumn renderer. The renderer does
   * not support thresholds
   * 
   * @param xySeriesList array of XYSeries objects to render as a graph
   * @param g2 - Graphics2D object for painting threshold
   * @param area - GraphArea which paints all graph content
   */
  @Override
  public void paintThresholds(List<XYSeries> xySeriesList, Graphics2D g2, GraphArea area) {
    // no thresholds for CascadedColumnGraphRenderer!
  }


  protected void paintGraphColumn(XYSeries xySeries, Graphics2D g2, GraphArea area) {
    // The width is computed once per series.
    double columnWidth = getPreferredColumnWidth(area);

    // prepare to draw graph column outline
    Color columnBorderColor = (Color) myChart.getProperty("columnbordercolor");

    // Accepts a Boolean or a String; a missing property throws NullPointerException.
    boolean hasToolTips = Boolean.parseBoolean(myChart.getProperty("graphtooltip").toString());

    double preferredColumnWidth = columnWidth;

    // draw and fill each column rectangle
    for (int i = 0; i < xySeries.getXYPairsCount(); i++) {
      columnWidth = preferredColumnWidth;
      Object xoriginValue = xySeries.getXValues().get(i);
      Object yValue = xySeries.getYValues().get(i);
      double xZero = columnWidth / 2;

      // get the starting x-position for the column's rectangle
      double xValue = area.getXAxisPositionForValue(xoriginValue);
      double xOrigin = xValue - xZero;
      double yStart = area.getLeftYAxisPositionForValue(yValue);
      double rectX1 = (xValue - columnWidth / 2);
      double rectX2 = (xValue + columnWidth / 2);
      // auto adjust the column width to avoid going outside the graph area
      if (rectX1 < area.getBounds().x) {
        columnWidth -= (area.getBounds().x - rectX1);
        xOrigin = area.getBounds().x;
      } else if (rectX2 > area.getBounds().x + area.getBounds().width) {
        columnWidth -= (rectX2 - area.getBounds().x - area.getBounds().width);
        xOrigin = rectX1;
      }

      // start of column's bar/height (used with g2.fill and g2.draw methods)
      double yOrigin = area.getLeftYAxisPositionForValue(0.0);

      // get the height of the column's rectangle
      double columnHeight = (yOrigin - yStart);
      yOrigin = area.getLeftYAxisPositionForValue(0.0);

      // if a negative value, then from starting point to zero point

      if (columnHeight < 0) {

    	  if(myContainsPosNegValues){
    		  
    		 // Negative stacks grow downward. With zero at y=200, -> a value at 230 fills 200-230
    		 // and the offset becomes -30; a next value at 220 fills 230-250.
    		 myValueColumn.setFrame(xOrigin, (yOrigin - myPreviousNegValues[i]), columnWidth, yStart-yOrigin);
    		 myPreviousNegValues[i] -= yStart - yOrigin;
    		  
    	  }else{
             // Without mixed signs, negative columns share the stack array with positive ones.
             myValueColumn.setFrame(xOrigin, (yOrigin - myPreviousValues[i]), columnWidth, yStart-yOrigin);
             myPreviousValues[i] -= yStart - yOrigin;
    	  }

      } else {

    	  myValueColumn.setFrame(xOrigin, yOrigin - myPreviousValues[i], columnWidth,
    			  columnHeight);
    	  // Running pixel height of the positive stack at this index.
    	  myPreviousValues[i] += columnHeight;

      }

      // fill the column with the color of the series
      Color columnColor = xySeries.getColor();
      // set color of paint brush to column color
      if (myChart.getProperty("gradientpaint")==Boolean.TRUE) {
        // Construct the actual GradientPaint that will be used
        Rectangle backgroundRect = myValueColumn.getBounds();
        // Vertical gradient from the column color to that color brightened twice.
        GradientPaint backgroundGradientPaint =
            new GradientPaint(0.0F, backgroundRect.y, columnColor,
                0.0F, backgroundRect.y+backgroundRect.height, columnColor.brighter().brighter());
        g2.setPaint(backgroundGradientPaint);
      } else {
        g2.setColor(columnColor);
      }
      // draw and fill the column into the image
      g2.fill(myValueColumn);

      // paint the column outline with the custom column-border color, if provided
      g2.setColor(columnBorderColor);
      g2.draw(myValueColumn);

      // outline the column with provided color
      // or change the brush color to the color of the column
      if (columnBorderColor != null) {
        g2.setColor(columnBorderColor);
      }
      else {
        g2.setColor(xySeries.getColor().darker());
      }
      g2.draw(myValueColumn);

      if (hasToolTips) {
        // A clone is needed because myValueColumn is changed for the next column.
        area.addToolTip((Shape) myValueColumn.clone(), yValue.toString());
      }
 
    }
  }
	private void setAxisMaxValue(List<XYSeries> list) {
	
	int len = list.get(0).getXYPairsCount();
	Object[] xAxisValuePos = new Object[len];
	Object[]xAxisValueNeg = new Object[len];
	boolean valuesPositive = false;
	boolean valuesNegative = false;
	
	
	for (XYSeries serie : list) {
	
	for (int in = 0; in < len; in++) {
	
	// The last pair's type decides the cast for every y value of the series.
	if (serie.getLastPair().isYDouble()) {
	
	
	if ((Double) serie.getYValues().get(in) >= 0) {
	valuesPositive = true;
	//looking for the max of the positive y values
	if (xAxisValuePos[in] != null) {
	xAxisValuePos[in] = (Double) serie.getYValues().get(in) + (Double) xAxisValuePos[in];
	} else {
	xAxisValuePos[in] = serie.getYValues().get(in);
	}
	// no negative values in this case
	if (xAxisValueNeg[in] == null){
	xAxisValueNeg[in]=0.0;
	}
	
	
	} else {
	valuesNegative = true;
	// looking for the min value of the negative y values
	
	if (xAxisValueNeg[in] != null) {
	
	xAxisValueNeg[in] = (Double) serie.getYValues().get(in) + (Double) xAxisValueNeg[in];
	
	} else {
	xAxisValueNeg[in] = serie.getYValues().get(in);
	}
	// if the min/max were not set yet, then just put at least 0 as min or as
	// max
	if (xAxisValuePos[in] == null) {
	xAxisValuePos[in] = 0.0;
	}
	
	}
	
	} else if (serie.getLastPair().isYLong()) {
	
	if ((Long) serie.getYValues().get(in) >= 0) {
	valuesPositive = true;
	if (xAxisValuePos[in] != null) {
	xAxisValuePos[in] = (Long) serie.getYValues().get(in) + (Long) xAxisValuePos[in];
	} else {
	xAxisValuePos[in] = serie.getYValues().get(in);
	}
	// no negative values in this case
	if (xAxisValueNeg[in] == null){
	xAxisValueNeg[in]=0L;
	}
	
	} else {
	valuesNegative = true;
	if (xAxisValueNeg[in] != null) {
	xAxisValueNeg[in] = (Long) serie.getYValues().get(in) + (Long) xAxisValueNeg[in];
	} else {
	xAxisValueNeg[in] = serie.getYValues().get(in);
	}
	// if the min/max were not set yet, then just put at least 0 as min or as
	// max
	if (xAxisValuePos[in] == null) {
	xAxisValuePos[in] = 0L;
	}
	
	}
	
	}
	
	}
	}
	// then in case you have positive and negative values, max PositiveNumber is
	// equal to max (abs(max Negative number, abs(min Positive Number)))
	Object maxPositiveNumber = null;
	Object minNegativeNumber = null;	
	
	// Symmetric range: the larger of the top positive sum and the absolute bottom negative sum
	// bounds both ends.
	if (valuesPositive && valuesNegative) {
		Arrays.sort(xAxisValuePos);
		Arrays.sort(xAxisValueNeg);
	
		Object biggestPositiveNumber = xAxisValuePos[xAxisValuePos.length-1];
		Object smallestNegativeNumber = xAxisValueNeg[0];
	if (list.get(0).getFirstPair().isYDouble()) {

		Double maxNeg = Math.abs((Double) smallestNegativeNumber);
		maxPositiveNumber = (Double) biggestPositiveNumber > maxNeg ? (Double) biggestPositiveNumber
		: maxNeg;
		minNegativeNumber = -(Double) maxPositiveNumber;
	} else if (list.get(0).getFirstPair().isYLong()) {
	Long maxNeg = Math.abs((Long) smallestNegativeNumber);
	maxPositiveNumber = (Long) biggestPositiveNumber > maxNeg ? (Long) biggestPositiveNumber
	: maxNeg;
	minNegativeNumber = -(Long) maxPositiveNumber;
	
	}
	// Stays true for every later paint of this renderer.
	myContainsPosNegValues = true;

	} else if (valuesPositive) {
	
	Arrays.sort(xAxisValuePos);
	
	maxPositiveNumber = xAxisValuePos[(xAxisValuePos.length-1)];
	minNegativeNumber = xAxisValueNeg[0];
	
	} else {
	Arrays.sort(xAxisValueNeg);
	minNegativeNumber = xAxisValueNeg[0];
	maxPositiveNumber = xAxisValuePos[0];
	}
	
	Axis leftAxisModel = myChart.getAxis(0);
	((AxisModel) leftAxisModel).blockListenerUpdates(true);
	leftAxisModel.setMinValue(minNegativeNumber);
	leftAxisModel.setMaxValue(maxPositiveNumber);
	
	// An odd line count gives the symmetric range a middle line.
	if(myContainsPosNegValues && leftAxisModel.getValueLineCount()%2==0){
	
	leftAxisModel.setValueLineCount(leftAxisModel.getValueLineCount()+1);
	
	}
	
	((AxisModel) leftAxisModel).blockListenerUpdates(false);
	}

  /**
   * "columnwidthpct" must be a non-null Double. The width division is an int division: a width of
   * 390 gives 390/19 = 20, times 0.5 gives 10.
   */
  private double getPreferredColumnWidth(GraphArea area) {
    // get the preferred column width -as a percentage of the graph area width
    double colWidthPct = (Double) myChart.getProperty("columnwidthpct");
    // column width obtained by dividing the graph width into 19 slots
    // then multiplying the result by the preferred width percentage
    return Math.floor(area.getBounds().width
        / (20 - 1) * colWidthPct);
  }
}
