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
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

/**
 * Render graph data as a stack of area paths. The paths will grow and shrink based on
 * the previous values in the graph
 */
public class CascadedAreaGraphRenderer extends AbstractBaseGraphRenderer {

  /**
   * One polygon is reused and reset for each series.
   */
  private Polygon myStackedArea = new Polygon();

  /**
   * Screen points of the previous series' top edge, used as the lower boundary of the next series.
   * A single-pair series needs 2 rows for the extra right-edge point.
   */
  private int[][] originAxisPosition;

  /**
   * Running sums per x index: positive values here, negative values in negativeCascadeNumbers.
   * Null marks that the next series is the first of a paint.
   */
  private double[] cascadeNumber;
  
  private double[] negativeCascadeNumbers;

  private boolean myContainsPosNegValues=false;

  /**
   * Updates the Polygon object used to draw the graph
   * 
   * @param xySeries rendered XYSeries object.
   * @param area the GraphArea where the XYSeries object will be drawn
   */
  protected void updatePolygonPoints(XYSeries xySeries, GraphArea area) {//NOPMD
    myStackedArea.reset();
    int prevXDrawPosition = 0;
    int prevYDrawPosition = 0;
    Object prevXValue = null;
    Object prevYValue = null;
    
   // First series: the arrays are sized by its pair count, so every later series must have no more
   // pairs than the first. Its lower boundary is the zero line.
   if(cascadeNumber==null){
   	cascadeNumber=new double[xySeries.getXYPairsCount()];
   	negativeCascadeNumbers=new double[xySeries.getXYPairsCount()];
   	// begin construction of area object
    
      if (xySeries.getXYPairsCount() == 1) {
        originAxisPosition = new int[2][2];
      }
      else {
        originAxisPosition = new int[xySeries.getXYPairsCount()][2];
      }
      
      // y position of the zero value on the left axis
      int yZero = (int) area.getLeftYAxisPositionForValue(0.0);

      // pivot position should be left or right of yZero? Minimizes path length on screen
      if (prevXDrawPosition - area.getBounds().x < (area.getBounds().x + area.getBounds().width) - prevXDrawPosition) {
        // pivot from left to right
        myStackedArea.addPoint(area.getBounds().x + area.getBounds().width, yZero);// top
        // right
        myStackedArea.addPoint(area.getBounds().x + 1, yZero);// top left
      }
      else {
        // pivot from right to left
        myStackedArea.addPoint(area.getBounds().x + 1, yZero);// top left
        myStackedArea.addPoint(area.getBounds().x + area.getBounds().width, yZero);// top
        // right
      }

    }else{
        // close polygon along the previous stack top on the same side of zero as each value
      for (int ii = originAxisPosition.length - 1; ii >= 0; ii--) {
        int yBase = originAxisPosition[ii][1];
        int idx = Math.min(ii, cascadeNumber.length - 1);
        if (idx < xySeries.getXYPairsCount()) {
          Object yBaseValue = xySeries.getYValues().get(idx);
          boolean negativeBase = yBaseValue instanceof Number && ((Number) yBaseValue).doubleValue() < 0;
          double baseValue = negativeBase ? negativeCascadeNumbers[idx] : cascadeNumber[idx];
          yBase = (int) area.getLeftYAxisPositionForValue(baseValue);
        }
        myStackedArea.addPoint(originAxisPosition[ii][0], yBase);
      }
     }        

    // add the xy pairs between the origin and the next pivot point
    for (int i = 0; i < xySeries.getXYPairsCount(); i++) {
      Object xValue = xySeries.getXValues().get(i);
      Object yValue = xySeries.getYValues().get(i);

      int xDrawPosition;
      int yDrawPosition;
      boolean upwardsCrossing=true;
      
      // accumulate positive and negative values in separate stacks
      if (yValue instanceof Number) {
      	// Zero counts as positive. A y value that is not a Number adds nothing and is plotted at
      	// the current positive sum.
      	double absoluteValue=((Number) yValue).doubleValue();
      	
      	if(absoluteValue >= 0){
      		cascadeNumber[i]=cascadeNumber[i]+absoluteValue;
      	}else{
      		negativeCascadeNumbers[i]=negativeCascadeNumbers[i]+absoluteValue;
      		upwardsCrossing=false;
      	}
      }
      
      Double yValueFinal;
      
      if(upwardsCrossing){
      	// Example: series A y=[3,-2], then B y=[4,-1]. B is plotted at 7 for index 0 and at -3 for
      	// index 1.
      	yValueFinal=cascadeNumber[i];
      }else{
      	yValueFinal=negativeCascadeNumbers[i];
      }
      
      // plot a point for the next xyPair
      xDrawPosition = (int) area.getXAxisPositionForValue(xValue);
      // don't draw directly on the y-axis - left side might not show the border
      // because of data point color
      if (xDrawPosition == area.getBounds().x) {
        xDrawPosition++;
      }
      // Every series is plotted against the left y axis.
      yDrawPosition = (int) area.getLeftYAxisPositionForValue(yValueFinal);
      myStackedArea.addPoint(xDrawPosition, yDrawPosition);
      
      // Stored as the lower boundary for the next series.
      originAxisPosition[i][0] = xDrawPosition;
      originAxisPosition[i][1] = yDrawPosition;

      // A single pair is stretched to the right edge so the area has width.
      if (xySeries.getXYPairsCount() == 1) {
        // add an extra point on the top right to make it a square
        myStackedArea.addPoint(area.getBounds().x + area.getBounds().width, yDrawPosition);
        originAxisPosition[1][0] = area.getBounds().x + area.getBounds().width;
        originAxisPosition[1][1] = yDrawPosition;
      }
    }

  }
  /**
   * Makes the next updatePolygonPoints treat its series as the first. negativeCascadeNumbers is
   * reallocated together with cascadeNumber.
   */
  public void initCascadeNumber(){
  	this.cascadeNumber=null;
  	this.originAxisPosition=null;   		
  }
  /**
   * Default initialization method. Sets the draw priority on this renderer
   * 
   */
  @Override
  public void init(Chart chart) {
  	initCascadeNumber();
    super.init(chart);   
    // Priority 10 draws above the default 5 and above cascaded columns at 6.
    myDrawPriority = 10; 
  }

  /**
   * Returns the image that will display in the legend
   * 
   * @param xySeries rendered XYSeries object
   * @param legendBoxSize preferred size of legend box
   */
  public Image getLegendBoxImage(XYSeries xySeries, Dimension legendBoxSize) {

    // TYPE_INT_RGB has no alpha, so the white fill is the visible background.
    BufferedImage legendImage =
        new BufferedImage(legendBoxSize.width, legendBoxSize.height,
            BufferedImage.TYPE_INT_RGB);
    Graphics2D g2 = legendImage.createGraphics();

    // fill the image with white background
    g2.setColor(Color.WHITE);
    g2.fillRect(0, 0, legendBoxSize.width, legendBoxSize.height);

    // change the brush to the color for the xySeries
    g2.setColor(xySeries.getColor());

    // build the polygon which will be displayed in the legend box
    Polygon legendAreaPolygon = new Polygon();

    // initial point at top left corner of polygon
    legendAreaPolygon.addPoint(0, (int) (legendBoxSize.height * 0.75));
    // For a 20x16 box the points are (0,12), (0,8), (10,4), (20,8), (20,12).
    legendAreaPolygon.addPoint(0, (int) (legendBoxSize.height * 0.50));

    // small hill-like figure on top of the polygon
    legendAreaPolygon.addPoint(legendBoxSize.width / 2,
        (int) (legendBoxSize.height * 0.25));

    // points on bottom right of polygon
    legendAreaPolygon.addPoint(legendBoxSize.width, (int) (legendBoxSize.height * 0.50));
    legendAreaPolygon.addPoint(legendBoxSize.width, (int) (legendBoxSize.height * 0.75));

    // draw and fill the polygon to the image
    g2.drawPolygon(legendAreaPolygon);
    g2.fillPolygon(legendAreaPolygon);
    return legendImage;
  }

  /**
   * Paints all graph data on the provided Graphics2D object for a list of XYSeries
   * 
   * @param xySeriesList array of XYSeries objects to render as a graph
   * @param g2 - Graphics2D object for painting graphs
   * @param area - GraphArea which paints all graph content
   */
  public void paintGraphs(List<XYSeries> xySeriesList, Graphics2D g2, GraphArea area) {
    //we don't want to cumulate the previous cascadeNumber values from one paint to the other one ...
    cascadeNumber=null;  
  	
    paintHighLightData(area);

    // The axis range must be set before any polygon, since every screen position depends on it.
    setAxisMaxValue(xySeriesList);
    
    for (int i = 0; i < xySeriesList.size(); i++) {
    	
      XYSeries xySeries = xySeriesList.get(i);

      // List order is stacking order: each series sits on top of the one before it.
      updatePolygonPoints(xySeries, area);

       // outline the area with the configured color, if one is defined
       Color stackedAreaColor = (Color) myChart.getProperty("stackedareacolor");
       // The outline is drawn before the fill and only when "stackedareacolor" is set.
       if (stackedAreaColor!=null){
       	g2.setColor(stackedAreaColor);
       	g2.draw(myStackedArea);
       }
       
      Color oldColor = xySeriesList.get(i).getColor();
      // Reference comparison: only the Boolean.TRUE instance (autoboxed true is that instance)
      // turns the gradient on.
      if (myChart.getProperty("gradientpaint")==Boolean.TRUE) {
        // Construct the actual GradientPaint that will be used
        Rectangle backgroundRect = myStackedArea.getBounds();
        // Vertical gradient from the series color at the top of the area to that color brightened
        // twice at the bottom.
        GradientPaint backgroundGradientPaint =
            new GradientPaint(0.0F, backgroundRect.y,
                xySeries.getColor(), 0.0F, backgroundRect.y+backgroundRect.height,
                oldColor.brighter().brighter());
        g2.setPaint(backgroundGradientPaint);
      } else {
        g2.setColor(xySeries.getColor());
      }

      g2.fill(myStackedArea);
    }
  }

  /**
   * Overridden paintThresholds method for the CascadedArea renderer. The renderer does
   * not support thresholds
   * 
   * @param xySeriesList array of XYSeries objects to render as a graph
   * @param g2 - Graphics2D object for painting threshold
   * @param area - GraphArea which paints all graph content
   */
  @Override
  public void paintThresholds(List<XYSeries> xySeriesList, Graphics2D g2, GraphArea area) {
    // No thresholds support for Cascaded Area graphs
  }
	/**
	 * Sets the left axis to fit the stacked positive and negative sums per x index. The list must
	 * be non-empty, and its length per series comes from the first series.
	 */
	private void setAxisMaxValue(List<XYSeries> list) {

		int len = list.get(0).getXYPairsCount();
		Object[] xAxisValuePos = new Object[len];
		Object[] xAxisValueNeg = new Object[len];
		boolean valuesPositive = false;
		boolean valuesNegative = false;

		for (XYSeries serie : list) {

			for (int in = 0; in < len; in++) {
			
				// The type of each series' last pair decides the cast for all its y values, so
				// they must all be Double or all Long.
				if (serie.getLastPair().isYDouble()) {
			
					if ((Double) serie.getYValues().get(in) >= 0) {
						valuesPositive = true;
						// looking for the max value of the positive y values
						if (xAxisValuePos[in] != null) {
							xAxisValuePos[in] = (Double) serie.getYValues().get(
									in) + (Double) xAxisValuePos[in];
						} else {
							xAxisValuePos[in] = serie.getYValues().get(in);
						}
						
						// no negative values in this case
						if (xAxisValueNeg[in] == null){
							// The other sign's slot gets 0, so no slot touched by a series stays
							// null for the sort below.
							xAxisValueNeg[in]=0.0;
						}
						
					} else {
						valuesNegative = true;
						// looking for the min value of the negative y values

						if (xAxisValueNeg[in] != null) {

							xAxisValueNeg[in] = (Double) serie.getYValues().get(
									in) + (Double) xAxisValueNeg[in];
														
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
							xAxisValuePos[in] = (Long) serie.getYValues().get(in)
									+ (Long) xAxisValuePos[in];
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
							xAxisValueNeg[in] = (Long) serie.getYValues().get(in)
									+ (Long) xAxisValueNeg[in];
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

		// With both signs the range is symmetric. Positive stacks [7,3] and negative [-2,-9] give
		// max 9 and min -9.
		if (valuesPositive && valuesNegative) {
			// Natural-order sort, so Double and Long sums cannot be mixed across series.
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

			// The flag is never cleared, so it stays true for later paints.
			myContainsPosNegValues=true;

		} else if (valuesPositive) {

			Arrays.sort(xAxisValuePos);

			maxPositiveNumber = xAxisValuePos[(xAxisValuePos.length-1)];
			// With no negatives every negative slot is 0, so the minimum is 0 without sorting.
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

		// An odd line count gives the symmetric range a middle line, for example 4 becomes 5.
		if(myContainsPosNegValues && leftAxisModel.getValueLineCount()%2==0){

			leftAxisModel.setValueLineCount(leftAxisModel.getValueLineCount()+1);

		}

		((AxisModel) leftAxisModel).blockListenerUpdates(false);
	}
}
