/*
 * Paints a chart into an off-screen image and copies it to the screen, redrawing the image only
 * when it is missing or marked dirty. A redraw first fills the background. It then lays out and
 * paints the three axes, which also records the graph edge positions in shared fields. Highlight
 * bands, the grouped and priority-ordered renderer output, thresholds and missing-data bands all
 * read those positions. The value mapping methods and the GraphPaintArea handed to renderers also
 * read them, so they reflect the size used by the last paint. Shapes registered during painting
 * are hit-tested against the mouse position when the info tip is about to open, to choose its
 * text.
 */
package com.jalsalor.widgets.chart.impl;

import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.GraphArea;
import com.jalsalor.widgets.chart.GraphRenderer;
import com.jalsalor.widgets.chart.renderers.AbstractBaseGraphRenderer;
import com.jalsalor.widgets.infotip.InfoTip;
import com.jalsalor.widgets.infotip.InfoTipEvent;
import com.jalsalor.widgets.infotip.VetoableInfoTipListener;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Actual rendering of the chart objects happen here
 */
public class GraphView extends JComponent implements VetoableInfoTipListener {

    /**
     * Grey used for missing-data text, and also left as the current color after each highlight
     * band is filled.
     */
    private static final Color MISSING_DATA_TEXT_COLOR = new Color(153, 153, 153);
    private static final String MISSING_DATA_STR = "Missing Data";
    private static final Color MISSING_DATA_BACKGROUND_COLOR = new Color(230, 230, 230);

    public static final double START_X_POINT_GRAPH_AREA = 0.0;
    public static final double START_Y_POINT_GRAPH_AREA = 0.0;
    public static final double AXIS_VALUE_LINE_EXTENDED_LENGTH = 3.0;
    public static final double AXIS_VALUE_LINE_AND_VALUE_LABEL_GAP = 5.0;

    // definition of the space around the graph area
    private static final int GRAPH_MARGINAL = 12;

    // Description (of X Axis values) distance from the value
    private static final int DESCRIPTION_VALUE_DISTANCE = 12;

    /**
     * Source of chart properties and graph models, and the component whose resize and show events
     * mark this view dirty.
     */
    private ChartView myChartView;

    // Axis models
    private AxisModel myXAxisModel;
    /**
     * Either Y model may be null; the axis painters then draw a bare vertical line instead of
     * value lines and labels.
     */
    private AxisModel myYLeftAxisModel;
    private AxisModel myYRightAxisModel;

    // Graph area positions
    private double myYLeftStartX;
    /**
     * Left edge plus the optional X axis end space; X values are mapped starting here rather than
     * at the left axis line.
     */
    private double mySpaceAdjustedLeftX;
    /**
     * Top of the plot area, shared by both Y axes and used as the top of grid lines and bands.
     */
    private double myYLeftStartY;
    /**
     * Right Y axis line position, or the bare right line when there is no right model; it is
     * written only while painting.
     */
    private double myYRightEndX;
    /**
     * Right axis position minus the end space; X values are mapped up to here.
     */
    private double mySpaceAdjustedRightX;
    /**
     * Bottom of the plot area, where the X axis line lies; Y values are measured upward from it.
     */
    private double myYRightEndY;

    /**
     * One line object is reused for every line drawn, so each draw must be preceded by its own
     * setLine call.
     */
    private Line2D.Double myAxisLine = new Line2D.Double();

    /**
     * When false and a buffered image exists, a redraw only rescales the old image instead of
     * painting again.
     */
    private boolean myIsPainting;
    /**
     * Off-screen buffer copied to the screen by paintComponent; null forces the next paint to
     * redraw.
     */
    private Image myGraphImage;

    /**
     * Hit areas for value tooltips, keyed by shape; for shapes that compare by value, such as
     * Rectangle, an equal shape keeps its first value.
     */
    private Map<Shape, Object> myGraphValueTooltips = new HashMap<Shape, Object>();
    /**
     * Hit areas for highlighted X ranges; only searched when the ShowHighLight property is true.
     */
    private Map<Shape, Object> myHighlightedAreaToolTips = new HashMap<Shape, Object>();
    
    /**
     * Read once in the constructor; when false, tooltip maps are not cleared on repaint and the
     * info tip is always vetoed.
     */
    private boolean myHasGraphTooltip;

    private ComponentListener myComponentListener;

    /**
     * Adds AXIS_VALUE_LINE_EXTENDED_LENGTH to value lines that carry a label; getRequiredAxisSpace
     * reserves the same extra length.
     */
    private boolean myUseExtendedValueLines;

    private Font myAxisLabelFont;
    /**
     * Length of the tick beyond the axis line, read from the chart properties; it also enters
     * every required-space figure.
     */
    private double myAxisValueLineLength;

    // Optional space left at the ends of the X axis
    private int myAxisEndSpaceAmount = 0;

    /**
     * Facade handed to renderers; it maps values through this view and lets them register
     * tooltips.
     */
    private GraphPaintArea myGraphPaintArea;
    /**
     * Set by resize, show and removeToolTips, and cleared after each full redraw in
     * paintComponent.
     */
    private boolean myIsDirty = false;
    private InfoTip myInfoTip;
    /**
     * Row 0 holds renderer priorities as Integers and row 1 the renderers, kept sorted by
     * ascending priority; unused slots stay null.
     */
    private Object[][] myPriorityArray;

    /**
     * Create a new GraphView instance instance
     * 
     * @param aChartView
     * @param aXAxisModel
     * @param aYLeftAxisModel
     * @param aYRightAxisModel
     */
    public GraphView(ChartView aChartView, AxisModel aXAxisModel, AxisModel aYLeftAxisModel,
            AxisModel aYRightAxisModel) {

        // The chart view must be set before the property reads below, which all go through it.
        myChartView = aChartView;
        myXAxisModel = aXAxisModel;
        myYLeftAxisModel = aYLeftAxisModel;
        myYRightAxisModel = aYRightAxisModel;

        // Needs myChartView, so it follows the field assignments.
        updateValueLabelFont();
        myInfoTip = new InfoTip(this, "");
        // The tip starts empty and inactive; its text is set in infoTipWillBecomeVisible from the
        // hit shape.
        myInfoTip.setTipContentActive(false);
        myInfoTip.setDisplayStrategy(2);
        myInfoTip.setShowDelay(250);
        myInfoTip.addInfoTipListener(this);
        myIsPainting = true;
        myGraphImage = null;
        myGraphPaintArea = new GraphPaintArea();
        // The property must be present as a Boolean; a null would fail during unboxing here.
        myHasGraphTooltip = (Boolean) myChartView.getChartProperty("graphtooltip");

        if (myHasGraphTooltip) {
            // A non-null tooltip text registers the component with Swing's tooltip manager so it
            // gets mouse hover handling, while getToolTipText below keeps Swing's own tip from
            // showing.
            setToolTipText("");
        }

        initListeners();
        
        // Needed before any layout, because required axis space and tick positions add this
        // length.
        myAxisValueLineLength = (Double) myChartView.getChartProperty("valuelinelengthkey");
        myUseExtendedValueLines = (Boolean) getChartProperty("longlineforlabel");
        
        // The chart view receives this component's mouse events.
        addMouseListener(myChartView);
    }

    protected void updateValueLabelFont() {
        // Re-reads the base font from the chart properties, so repeated calls do not keep growing
        // the size.
        myAxisLabelFont = (Font) myChartView.getChartProperty("axisvaluefont");

        // Adds the look-and-feel increment to the base size; for example, 11 plus an increment of
        // 1 gives a 12 point label font.
        int fontSize = myAxisLabelFont.getSize() + NetLookAndFeel.getFontSizeIncrement();
        myAxisLabelFont = myAxisLabelFont.deriveFont((float) fontSize);
    }

    /**
     * Listens on the chart view rather than on this component, so sizing the chart view marks this
     * buffer dirty.
     */
    private void initListeners() {
        myComponentListener = new ComponentAdapter() {

            @Override
            public void componentResized(ComponentEvent e) {
                // The buffer has the old size; marking dirty makes paintComponent redraw instead
                // of copying a stale image.
                setDirty(true);
                repaint();
            }

            @Override
            public void componentShown(ComponentEvent e) {
                setDirty(true);
                repaint();
            }
        };

        myChartView.addComponentListener(myComponentListener);
    }

    /**
     * Tear-down simply reuses clear.
     */
    public void destroy() {
        clear();
    }

    /**
     * Drops tooltips and the buffer and detaches from the chart view; after this, resizes no
     * longer mark the view dirty.
     */
    public void clear() {
        myGraphValueTooltips.clear();
        myGraphImage = null;
        myChartView.removeComponentListener(myComponentListener);
        myHighlightedAreaToolTips.clear();
    }

    /**
     * Used to update the axis model (range, min, max etc.)
     * 
     * @param aXAxisModel
     */
    public void setXAxisModel(AxisModel aXAxisModel) {
        // Does not mark the view dirty, so the buffer keeps the old axis until a resize, show or
        // other dirty mark.
        myXAxisModel = aXAxisModel;
    }

    /**
     * Used to update the axis model (range, min, max etc.)
     * 
     * @param aYLeftAxisModel
     */
    public void setYLeftAxisModel(AxisModel aYLeftAxisModel) {
        myYLeftAxisModel = aYLeftAxisModel;
    }

    /**
     * Used to update the axis model (range, min, max etc.)
     * 
     * @param aYRightAxisModel
     */
    public void setYRightAxisModel(AxisModel aYRightAxisModel) {
        myYRightAxisModel = aYRightAxisModel;
    }

    /**
     * Gets position of the given X axis value graph area
     * 
     * @param aXAxisValue
     * @return position int x-axis coordinate
     */
    public double getXAxisPositionForValue(Object aXAxisValue) {
        // Maps a value to a pixel X coordinate inside the end-space adjusted span; for example,
        // with edges 50 and 450 the model gets a length of 400 and an offset of 100 yields 150.
        double valuePositionAtAxis = 0.0;

        // The edges are those stored by the last paint; before the first paint both are 0 and
        // every value maps to 0.
        if (myXAxisModel != null) {
            valuePositionAtAxis = myXAxisModel.getValuePositionAtAxis(aXAxisValue, mySpaceAdjustedRightX
                    - mySpaceAdjustedLeftX);
            return mySpaceAdjustedLeftX + valuePositionAtAxis;
        } else {
            throw new IllegalStateException("X axis model is not set");
        }
    }

    /**
     * Gets position for the given Y axis value at graph area
     * 
     * @param aYAxisValue
     * @param aIsLeft
     *            are we calculating the value of left or right?
     * @return position int y-axis coordinate
     */
    public double getYAxisPositionForValue(Object aYAxisValue, boolean aIsLeft) {
        // Swing Y grows downward, so the model's offset from the bottom is subtracted from the
        // bottom edge; with top 12, bottom 312 and an offset of 75 the result is 237.
        double valuePositionAtAxis = 0.0;

        // Both axes share the same vertical span; only the model that scales the value differs.
        if (aIsLeft) {
            if (myYLeftAxisModel != null) {
                valuePositionAtAxis = myYLeftAxisModel.getValuePositionAtAxis(aYAxisValue, myYRightEndY - myYLeftStartY);
                return myYRightEndY - valuePositionAtAxis;
            } else {
                throw new IllegalStateException("Left Y axis model not in use");
            }
        } else {
            if (myYRightAxisModel != null) {
                valuePositionAtAxis = myYRightAxisModel.getValuePositionAtAxis(aYAxisValue, myYRightEndY - myYLeftStartY);
                return myYRightEndY - valuePositionAtAxis;
            } else {
                throw new IllegalStateException("Right Y axis model not in use");
            }
        }
    }

    /**
     * These getters return positions written during the last axis paint, and are 0 before any
     * paint.
     */
    public double getGraphXStart() {
        return myYLeftStartX;
    }

    public double getAdjustedGraphXStart() {
        return mySpaceAdjustedLeftX;
    }

    public double getGraphYStart() {
        return myYLeftStartY;
    }

    public double getGraphXEnd() {
        return myYRightEndX;
    }

    public double getAdjustedGraphXEnd() {
        return mySpaceAdjustedRightX;
    }

    public double getGraphYEnd() {
        return myYRightEndY;
    }

    /**
     * Disabling only matters when a buffer exists; then a redraw stretches the old image to the
     * new size.
     */
    public void setGraphPaintingEnabled(boolean aEnabled) {
        myIsPainting = aEnabled;
    }

    public Object getChartProperty(Object key) {
        return myChartView.getChartProperty(key);
    }

    public boolean hasGraphTooltips() {
        return myHasGraphTooltip;
    }

    /**
     * Keeps the first value registered for a shape; later values for an equal shape are ignored
     * until the map is cleared.
     */
    public void addValueTooltip(Shape shape, Object value) {
        	if(!myGraphValueTooltips.containsKey(shape)){
        		 myGraphValueTooltips.put(shape, value);
        	}
    }

    public void addHighLightToolTip(Object startPoint, Object endPoint, Object value){
    	
    	// Converts the X range to pixels using the positions from the last paint.
    	double xCoordinateStart = getXAxisPositionForValue(startPoint);
        double xCoordinateEnd = getXAxisPositionForValue(endPoint);
    	// Coordinates are truncated to int because the key is an integer Rectangle.
    	Rectangle area = new Rectangle( (int) xCoordinateStart, (int) getGraphYStart(), (int) (xCoordinateEnd-xCoordinateStart),(int) getGraphYEnd());
    	
    	if(!myHighlightedAreaToolTips.containsKey(area)){
    		 myHighlightedAreaToolTips.put(area, value);
    	}
    	
    }
    
    @Override
    public String getToolTipText(MouseEvent event) {
        // Returning null keeps Swing's own tooltip from showing; the hover text comes from the
        // info tip instead.
        return null;
    }

    /**
     * @return true, if view is in dirty state and requires repainting
     */
    public boolean isDirty() {
        return myIsDirty;
    }

    /**
     * Updates view's internal dirty state, which can be used as optimization
     * data
     * 
     * @param aIsDirty
     */
    public void setDirty(boolean aIsDirty) {
        myIsDirty = aIsDirty;
    }

    /**
     * Rebuilds the whole buffer for the current size; only paintComponent calls it, when the
     * buffer is missing or dirty.
     */
    private void paintGraph(Graphics g) {
        Graphics2D graphics2D = null;
        Rectangle graphArea = null;

        int componentWidth = getWidth();
        int componentHeight = getHeight();

        // A component with no area, for example before layout, leaves the previous buffer
        // untouched.
        if (componentWidth <= 0 || componentHeight <= 0) {
            return;

        } else if (!myIsPainting && myGraphImage != null) {
            // Paints nothing new; the old buffer is scaled to the new size and reused.
            myGraphImage = myGraphImage.getScaledInstance(componentWidth, componentHeight, java.awt.Image.SCALE_FAST);
            return;
        }

        graphArea = getGraphArea();

        try {
            // A fresh RGB buffer of the component size is used for every full redraw.
            myGraphImage = new BufferedImage(componentWidth, componentHeight, BufferedImage.TYPE_INT_RGB);
            graphics2D = (Graphics2D) myGraphImage.getGraphics();
        } catch (OutOfMemoryError memError) {
            // When the buffer cannot be allocated, drawing goes straight to the screen graphics
            // and only the error cross is painted below.
            myGraphImage = null; // so we'll have no buffered image
            graphics2D = (Graphics2D) g; // we'll do the painting directly
        }

        // Rendering hints needs to be set in order to ensure the anti-aliasing
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        /*
         * Draw main background and chart background Areas are: entire widget
         * background chart "graph" part background graphs themselves
         */
        graphics2D.setColor((Color) myChartView.getChartProperty("chartbackgroundcolor"));
        // Covers the whole component, including the margins and label areas outside the plot.
        graphics2D.fillRect(0, 0, componentWidth, componentHeight);

        // A pass with an empty clip draws nothing but sets the axis positions for the current
        // size, so the background and highlight bands below use this paint's values.
        Graphics2D axisPositionGraphics = (Graphics2D) graphics2D.create();
        // A zero-size clip keeps this pass invisible while it still writes the axis position
        // fields, the end space and the label interval.
        axisPositionGraphics.setClip(0, 0, 0, 0);
        paintAxis(axisPositionGraphics, graphArea);
        // The copy is disposed so the clip does not affect the real drawing below.
        axisPositionGraphics.dispose();

        Color chartBackground = (Color) myChartView.getChartProperty("graphbackgroundcolor");
        // A null graph background leaves the chart background showing behind the plot.
        if (chartBackground != null) {
            graphics2D.setColor(chartBackground);
            // The right edge is the myYRightEndX computed by the axis position pass above.
            Rectangle backgroundGridArea = calculateBackgroundGridArea(graphArea);
            graphics2D.fillRect(backgroundGridArea.x, backgroundGridArea.y, backgroundGridArea.width,
                    backgroundGridArea.height);
        }

        // A null buffer here means allocation failed above.
        if (myGraphImage != null) {
        	// Highlights go first so the axes, grid lines and graphs paint over them; missing-data
        	// bands go last and cover the graphs.
        	paintHighLightedData(graphics2D);
            paintAxis(graphics2D, graphArea);
            paintGraphs(graphics2D);
            paintMissingData(graphics2D);            
        } else {
            paintError(graphics2D, graphArea);
        }

        graphics2D.dispose();
    }

    @Override
    public void paintComponent(Graphics g) {
        // Only a missing buffer or a dirty flag triggers a redraw; otherwise the cached image is
        // copied as is.
        if (myGraphImage == null || isDirty()) {
            paintGraph(g);
            // Cleared after the redraw so later paints reuse the buffer.
            setDirty(false);
        }
        g.drawImage(myGraphImage, 0, 0, this);
    }

    /**
     * Draws a red cross of two diagonals across the plot, from one margin inside the left edge to
     * the right edge plus one margin, and down to the top of the X axis label space.
     */
    protected void paintError(Graphics2D graphics2D, Rectangle graphArea) {
        graphics2D.setColor(Color.red);
        int tempYLeftStartX = graphArea.x + GRAPH_MARGINAL;
        int tempYLeftStartY = graphArea.y;
        int tempYRightEndX = graphArea.width + GRAPH_MARGINAL;
        int tempYRightEndY = graphArea.height - (int) getRequiredAxisSpace(myXAxisModel);

        graphics2D.drawLine(tempYLeftStartX, tempYLeftStartY, tempYRightEndX, tempYRightEndY);

        graphics2D.drawLine(tempYLeftStartX, tempYRightEndY, tempYRightEndX, tempYLeftStartY);
    }

    /**
     * Lays out the axes as it paints them; the stored edge positions depend on the order of the
     * steps below.
     */
    protected void paintAxis(Graphics2D graphics2D, Rectangle graphArea) {

        Color colorAxis;

        // The border color is used for the top border line and for the bare Y lines drawn when an
        // axis model is missing.
        colorAxis = (Color) myChartView.getChartProperty("bordercolor");
        if ((Boolean) getChartProperty("spaceonaxisend")) {
            // The default space amount means automatic: the gap is computed from the X axis line
            // count. Any other value is used as a pixel count. When spaceonaxisend is false, the
            // previous amount, initially 0, is kept.
            if (((Integer) getChartProperty("spaceamount")).intValue() == ChartConstants.DEFAULT_GRAPH_HORIZONTAL_AXIS_SPACE_AMOUNT.intValue()) {

                myAxisEndSpaceAmount = calculateXAxisAutomaticGap(graphArea);

            } else {

                myAxisEndSpaceAmount = (Integer) getChartProperty("spaceamount");

            }
        }

        /*
         * Order of the axis painting is important because of the grid lines - when Y left axis has grid lines, Y Right needs to paint rows that are left there
         */
        paintLeftYAxis(graphics2D, graphArea, colorAxis);

        /*
         * Order of the axis painting is important because of the grid lines - when Y left axis has grid lines, Y Right needs to paint rows that are left there
         */
        paintRightYAxis(graphics2D, graphArea, colorAxis);

        // The X axis goes after both Y axes because its tick positions and segment size read the
        // left and right edges they store.
        paintAxisValueLines(graphics2D, myXAxisModel, graphArea, (Color) getChartProperty("gridcolor"));

        // Axis lines are drawn over the grid so grid lines do not hide them.
        paintAxisLines(graphics2D, graphArea);

        // Paint top border line (always the last one)
        graphics2D.setColor(colorAxis);
        // Draws the top border from the left axis to the right edge at the shared top.
        myAxisLine.setLine(myYLeftStartX, myYLeftStartY, myYRightEndX, myYLeftStartY);
        graphics2D.draw(myAxisLine);
    }

    
    /**
     * Fills one band per highlighted X range, from just right of the start position to the end,
     * when the model has ranges and ShowHighLight is true.
     */
    private void paintHighLightedData(Graphics2D graphics2D) {
    	
    	if(myXAxisModel.getHighLightedData()!=null && (Boolean)getChartProperty("ShowHighLight")){
    		List<AxisModel.HighlightedDataArea> highLightedData = myXAxisModel.getHighLightedData();
        	for (int n=0; n < highLightedData.size(); n++){
        		
        		// Set inside the loop because the color is switched to grey after each fill.
        		graphics2D.setColor( (Color) getChartProperty("ChartHighLightColor"));
        		
        		AxisModel.HighlightedDataArea data = highLightedData.get(n);

        		// Uses positions from the axis pass in paintGraph, which runs before this method.
        		double graphStartXPoint = getXAxisPositionForValue(data.getStartObj());
        		double graphEndXPoint = getXAxisPositionForValue(data.getEndObj());
 		
        		// The height is the current background grid height, computed again through the
        		// paint area for each band.
        		graphics2D.fillRect((int)(graphStartXPoint)+1,(int)(myYLeftStartY)+1,(int)Math.round(graphEndXPoint-graphStartXPoint),myGraphPaintArea.getBounds().height);
        		graphics2D.setColor(MISSING_DATA_TEXT_COLOR);
        	}	
    	}		
	}
    
    
    /**
     * Draws a grey band with a vertical caption for each missing-data range; does nothing when the
     * model returns null.
     */
    private void paintMissingData(Graphics2D graphics2D) {
    	if(myXAxisModel.getMissingData()!=null){
    		List<AxisModel.MissingDataArea> missingData = myXAxisModel.getMissingData();
    		
        	// The caller's color is restored once after all bands are drawn.
        	Color color = graphics2D.getColor();
        	for (int n=0; n < missingData.size(); n++){
        		graphics2D.setColor(MISSING_DATA_BACKGROUND_COLOR);
        		AxisModel.MissingDataArea missingDataArea = missingData.get(n);

        		double graphStartXPoint = getXAxisPositionForValue(missingDataArea.getStart());
        		double graphEndXPoint = getXAxisPositionForValue(missingDataArea.getEnd());
 
        		// A null text falls back to the default caption.
        		String txt = missingDataArea.getText() !=null ? missingDataArea.getText() : MISSING_DATA_STR;
        		
        		// The band starts one pixel right of the start position and one pixel below the
        		// top border, and stops one pixel short of the bottom.
        		graphics2D.fillRect((int)(graphStartXPoint)+1,(int)(myYLeftStartY)+1,(int)Math.round(graphEndXPoint-graphStartXPoint),(int)(myYRightEndY-myYLeftStartY-1));
        		graphics2D.setColor(MISSING_DATA_TEXT_COLOR);        		
				
        		java.awt.geom.AffineTransform transform = graphics2D.getTransform();
        		// x is the band's horizontal center; y is the margin that centers the text along
        		// the plot height, for example (300 - 80) / 2 = 110 for an 80 pixel caption.
        		double x = graphStartXPoint+(graphEndXPoint-graphStartXPoint)/2;
        		double y = (myYRightEndY-myYLeftStartY - SwingUtilities.computeStringWidth(graphics2D.getFontMetrics(), txt))/2.0d; 
        		// Rotating by minus a quarter turn around the band center at the bottom edge makes
        		// the text read upward; in the rotated frame x + y starts the text 110 pixels
        		// above the bottom, and half the font size moves the baseline across the band
        		// center.
        		graphics2D.rotate(-Math.PI/2, x, myYRightEndY);
        		graphics2D.drawString(txt, (int)(x+y),(int)myYRightEndY+graphics2D.getFont().getSize()/2);
        		

        		// Restores the transform so the next band and later drawing are not rotated.
        		graphics2D.setTransform(transform);
        		
       	}
    	graphics2D.setColor(color);
    	
    	}
		
	}

    /**
     * Paints the whole axis: line, gap, value lines and labels
     * 
     * @param graphics2D
     * @param aAxisModel
     * @param graphArea
     * @param color
     *            grid color, or null when no grid lines are painted
     */
    protected void paintAxisValueLines(Graphics2D graphics2D, AxisModel aAxisModel, Rectangle graphArea, Color color) {

        // Common axis start point
        double tempAxisStartPoint = 0;

        // Depending on the axis this point will be start or end point
        double tempStartPoint = 0;
        double tempEndPoint = 0;

        // Dependent on the axes axisegment height or width
        double tempAxisSegmentSize = 0;

        // Y Axis spesific ( Left or right)
        double tempLeftAxisBreakPoint = 0;
        double tempRightAxisBreakPoint = 0;

        // X Axis spesific (vertical situation if user selects to show them)
        double tempVerticalAxisBreakPoint = 0;
        double tempAxisHeight = 0;

        // Ticks and labels use the axis color; the grid color passed in is applied only to grid
        // lines.
        graphics2D.setColor((Color) myChartView.getChartProperty("axiscolor"));
        
        double requiredXAxisLabelSize = 0;
        // Total width needed if every X label were shown, each label width plus the extended
        // length, as input for the label interval below.
        if(null!=myXAxisModel && null!=myXAxisModel.getValues()){
        	requiredXAxisLabelSize = myXAxisModel.getValues().size()*(myXAxisModel.getRequiredAxisValueLabelSize(getFontMetrics(myAxisLabelFont))+AXIS_VALUE_LINE_EXTENDED_LENGTH);
        }

        // Type 2 is the axis laid out horizontally: ticks hang down from the bottom edge and step
        // left to right across the adjusted span.
        if (aAxisModel.getType() == 2) {

            tempVerticalAxisBreakPoint = myYRightEndY;

            tempStartPoint = tempVerticalAxisBreakPoint;
            // Ticks run from the bottom edge downward by the value line length.
            tempEndPoint = tempVerticalAxisBreakPoint + myAxisValueLineLength;
            tempAxisHeight = mySpaceAdjustedRightX;

            // Segment directly means width of the current axis - either X or Y
            double tempSegmentSize = (tempAxisHeight - mySpaceAdjustedLeftX);
            // Divides the span into one step fewer than the line count, so the first and last
            // lines land on the adjusted edges; for example, 400 pixels and 5 lines give 100.
            tempAxisSegmentSize = tempSegmentSize / ((double) aAxisModel.getValueLineCount() - 1);
            tempAxisStartPoint = mySpaceAdjustedLeftX;

            // The start and end descriptions of the X axis are drawn once per X axis pass.
            drawAxisEndsDescriptions(graphics2D);

        } else {

            double tempReqSpaceXAxis = getRequiredAxisSpace(myXAxisModel);
            double tempReqSpaceYAxis = getRequiredAxisSpace(aAxisModel);

            // for left and right situations ADD actual right side width
            double tempXAxisPoint;
            double tempLeftYAxisHeight;
            double tempRightYAxisHeight;

            // The left branch writes the left edge fields and the right branch the right and
            // bottom ones; models are told apart by equals.
            if (aAxisModel.equals(myYLeftAxisModel)) {
                // The left axis line sits past the left label space; its ticks reach left from the
                // line by the value line length.
                tempXAxisPoint = graphArea.x + tempReqSpaceYAxis;
                tempLeftYAxisHeight = graphArea.y;
                tempRightYAxisHeight = graphArea.getHeight() - tempReqSpaceXAxis;

                tempLeftAxisBreakPoint = tempXAxisPoint - myAxisValueLineLength;
                tempRightAxisBreakPoint = tempXAxisPoint;
                myYLeftStartX = tempXAxisPoint;
                myYLeftStartY = tempLeftYAxisHeight;
                mySpaceAdjustedLeftX = tempXAxisPoint + myAxisEndSpaceAmount;
            } else {
                // right axis
                tempXAxisPoint = graphArea.getWidth() - tempReqSpaceYAxis;
                tempLeftYAxisHeight = graphArea.y;
                tempRightYAxisHeight = graphArea.getHeight() - tempReqSpaceXAxis;

                tempLeftAxisBreakPoint = tempXAxisPoint;
                tempRightAxisBreakPoint = tempXAxisPoint + myAxisValueLineLength;
                myYRightEndX = tempXAxisPoint;

                // X values stop before the right axis by the end space, mirroring the left side.
                mySpaceAdjustedRightX = tempXAxisPoint - myAxisEndSpaceAmount;

                myYRightEndY = tempRightYAxisHeight;
            }

            // points are for an axis value line
            double tempSegmentVerticalSize = (tempRightYAxisHeight - tempLeftYAxisHeight);
            // With 300 pixels of height and 7 lines the step is 50; with one line the divisor is
            // 0, but the loop draws that single line before the step is applied.
            tempAxisSegmentSize = tempSegmentVerticalSize / ((double) aAxisModel.getValueLineCount() - 1);

            // Y axis values are painted from the bottom up
            tempAxisStartPoint = tempRightYAxisHeight;
            
        }
        
        // Runs on every axis call with the same inputs, so each pass sets the same interval up to
        // three times.
        if (null != myXAxisModel) {
            if(requiredXAxisLabelSize>=getSize().getWidth()){
        		// Shows every Nth X label when they would not fit; for example, 1320 pixels of
        		// labels in a 600 pixel view gives 2 + 1 = 3.
        		myXAxisModel.setValueLabelInterval((int)(requiredXAxisLabelSize/(getSize().getWidth()))+1);
        	}
        	else{
        		 myXAxisModel.setValueLabelInterval(1);
        	}
        }
       
        paintAxisValueLinesAndLabels(graphics2D, aAxisModel, tempAxisStartPoint, tempLeftAxisBreakPoint, tempRightAxisBreakPoint, tempStartPoint, tempEndPoint, tempAxisSegmentSize, color);

    }

    /**
     * Splits the free X span into line count plus one equal gaps and uses one gap as the end
     * space. For example, 9 lines give 10 gaps, and 588 - 12 - 30 - 0 - (12 + 46) = 488 gives a
     * gap of 48.
     */
    private int calculateXAxisAutomaticGap(Rectangle graphArea) {
        int gaps = myXAxisModel.getValueLineCount() + 1;

        double tempReqSpaceYLeft;
        double tempReqSpaceYRight;

        tempReqSpaceYLeft = myYLeftAxisModel != null ? getRequiredAxisSpace(myYLeftAxisModel) : 0;
        tempReqSpaceYRight = myYRightAxisModel != null ? getRequiredAxisSpace(myYRightAxisModel) : 0;

        // The whole difference is cast to int before the integer division by the gap count.
        return (int) (graphArea.width - GRAPH_MARGINAL - calculateXAxisExtraSpace() - tempReqSpaceYRight - (graphArea.x + tempReqSpaceYLeft)) / gaps;
    }

    /**
     * Draws the axis lines over the grid, each only when its model exists and its show property is
     * true, then restores the caller's color.
     */
    protected void paintAxisLines(Graphics2D graphics2D, Rectangle graphArea) {
        Color oldColor = graphics2D.getColor();
        graphics2D.setColor((Color) getChartProperty("axiscolor"));

        if (myXAxisModel != null && (Boolean) getChartProperty("showxaxis")) {
            // The X axis line lies at the bottom edge stored by the right Y axis step.
            myAxisLine.setLine(myYLeftStartX, myYRightEndY, myYRightEndX, myYRightEndY);
            graphics2D.draw(myAxisLine);
        }

        if (myYLeftAxisModel != null && (Boolean) getChartProperty("showleftyaxis")) {
            // The left line is recomputed from the left label space and matches myYLeftStartX from
            // the layout.
            myAxisLine.setLine(graphArea.x + getRequiredAxisSpace(myYLeftAxisModel), graphArea.y, graphArea.x
                    + getRequiredAxisSpace(myYLeftAxisModel), graphArea.getHeight() - getRequiredAxisSpace(myXAxisModel));
            graphics2D.draw(myAxisLine);
        }

        if (myYRightAxisModel != null && (Boolean) getChartProperty("showrightyaxis")) {
            myAxisLine.setLine(graphArea.getWidth() - getRequiredAxisSpace(myYRightAxisModel), graphArea.y, graphArea
                    .getWidth()
                    - getRequiredAxisSpace(myYRightAxisModel), graphArea.getHeight() - getRequiredAxisSpace(myXAxisModel));
            graphics2D.draw(myAxisLine);
        }
        graphics2D.setColor(oldColor);
    }

    /**
     * Centers the start description under the left edge and the end description under the right
     * edge, below the tick, gap and label rows.
     */
    private void drawAxisEndsDescriptions(Graphics2D graphics2D) {
        Color oldColor = graphics2D.getColor();
        graphics2D.setColor(ChartConstants.DEFAULT_CHART_AXIS_VALUE_DESCRIPTION_COLOR);

        if (myXAxisModel.getStartDescription() != null) {
            GlyphVector startDescriptionGlyphs = myAxisLabelFont.createGlyphVector(graphics2D.getFontRenderContext(),
                    myXAxisModel.getStartDescription());

            // Half the text width is subtracted to center it; the Y offset adds text height,
            // description distance, tick length, font increment and label gap to the bottom edge.
            graphics2D.drawGlyphVector(startDescriptionGlyphs, (float) (myYLeftStartX - startDescriptionGlyphs
                    .getVisualBounds().getWidth() / 2), (float) (myYRightEndY + startDescriptionGlyphs
                    .getVisualBounds().getHeight()
                    + DESCRIPTION_VALUE_DISTANCE
                    + myAxisValueLineLength + NetLookAndFeel.getFontSizeIncrement() + AXIS_VALUE_LINE_AND_VALUE_LABEL_GAP));
        }

        if (myXAxisModel.getEndDescription() != null) {
            GlyphVector endDescriptionGlyphs = myAxisLabelFont.createGlyphVector(graphics2D.getFontRenderContext(),
                    myXAxisModel.getEndDescription());

            graphics2D.drawGlyphVector(endDescriptionGlyphs, (float) (myYRightEndX - endDescriptionGlyphs
                    .getVisualBounds().getWidth() / 2), (float) (myYRightEndY + endDescriptionGlyphs
                    .getVisualBounds().getHeight()
                    + DESCRIPTION_VALUE_DISTANCE
                    + myAxisValueLineLength + NetLookAndFeel.getFontSizeIncrement() + AXIS_VALUE_LINE_AND_VALUE_LABEL_GAP));
        }

        graphics2D.setColor(oldColor);
    }

    /**
     * Paints axis value label and potential description
     * 
     * @param graphics2D
     * @param aAxisModel
     * @param aValue
     * @param aXAxisCoordinate
     * @param aYAxisCoordinate
     * @param index
     *            index of the value, used to look up its description
     */
    protected void paintAxisValueLabelAndDesc(Graphics2D graphics2D, AxisModel aAxisModel, String aValue,
            double aXAxisCoordinate, double aYAxisCoordinate, int index) {
        // We can already tell that text will be painted on axis value line's
        // end coordinates, so we need to move it just a little..
        GlyphVector descriptionGlyphs = myAxisLabelFont.createGlyphVector(graphics2D.getFontRenderContext(), aValue);

        float descriptionStartX = (float) aXAxisCoordinate;
        float descriptionStartY = (float) aYAxisCoordinate;

        AffineTransform oldTransform = graphics2D.getTransform();
        // Angles are reduced modulo 360, so 450 behaves like 90; negative angles stay negative and
        // fall to the default branches.
        int axisLabelAngle = aAxisModel.getValueLabelOrientation() % 360;

        if (aAxisModel.getType() == 2) {

            // The label starts below the tick end by the gap plus half its height, and that point
            // is the rotation pivot.
            descriptionStartY += AXIS_VALUE_LINE_AND_VALUE_LABEL_GAP;
            descriptionStartY += descriptionGlyphs.getVisualBounds().getHeight() / 2;

            graphics2D.rotate(Math.toRadians(axisLabelAngle), descriptionStartX, descriptionStartY);

            // Vertical labels for X axis should be painted from bottom of value line and up
            descriptionStartY += (float) descriptionGlyphs.getVisualBounds().getHeight() / 2;

            // Compensate x value - change start point when angle is in east ( >20 && < 160) too
            if ((axisLabelAngle > 20 && axisLabelAngle < 160) || (axisLabelAngle > 200 && axisLabelAngle < 340)) {
                // Compensate text width
                if (axisLabelAngle > 180) {
                    // Move paint point towards left
                    descriptionStartX -= (float) descriptionGlyphs.getVisualBounds().getWidth();
                }
            } else {
                // Center the text on the value line
                descriptionStartX -= (float) descriptionGlyphs.getVisualBounds().getWidth() / 2;
            }

        } else {
            // Remember that, initially left axis is at xAxisCoordinate
            // for right axis so it's at graph end (with small adjustments)
            if (aAxisModel.equals(myYLeftAxisModel)) {
                // SW quadrant
                descriptionStartX -= AXIS_VALUE_LINE_AND_VALUE_LABEL_GAP;
                descriptionStartX -= descriptionGlyphs.getVisualBounds().getHeight() / 2;

            } else {
                // SE quadrant
                descriptionStartX += AXIS_VALUE_LINE_AND_VALUE_LABEL_GAP;
                descriptionStartX += descriptionGlyphs.getVisualBounds().getHeight() / 2;
            }

            graphics2D.rotate(Math.toRadians(axisLabelAngle), descriptionStartX, descriptionStartY);

            // Horizontal labels for Y axis should be painted from left of value line to right, and center according to value line start point
            descriptionStartY += (float) descriptionGlyphs.getVisualBounds().getHeight() / 2;

            // Compensate x value - change start point when angle is in south ( > 70 && < 110 ) too
            if ((axisLabelAngle > 70 && axisLabelAngle < 110) || (axisLabelAngle > 250 && axisLabelAngle < 290)) {
                // Move paint point towards west
                descriptionStartX -= descriptionGlyphs.getVisualBounds().getWidth() / 2;

            } else if ((axisLabelAngle < 90 || axisLabelAngle > 270) && aAxisModel.equals(myYLeftAxisModel)) {
                // Compensate text width
                // Move paint point towards left
                descriptionStartX -= descriptionGlyphs.getVisualBounds().getWidth();

            } else if (axisLabelAngle > 90 && axisLabelAngle < 270 && aAxisModel.equals(myYRightAxisModel)) {
                // Move paint point towards right
                descriptionStartX += descriptionGlyphs.getVisualBounds().getWidth();
            }
        }

        Color oldColor = graphics2D.getColor();

        graphics2D.setColor(ChartConstants.DEFAULT_CHART_AXIS_VALUE_LABEL_COLOR);
        graphics2D.drawGlyphVector(descriptionGlyphs, descriptionStartX, descriptionStartY);

        // The transform is restored before the description so the description is not rotated.
        graphics2D.setTransform(oldTransform);

        // draw value description
        if (aAxisModel.getValueLabelOrientation() == 0 && aAxisModel.getValueDescription(index) != null) {

            descriptionGlyphs = myAxisLabelFont.createGlyphVector(graphics2D.getFontRenderContext(), aAxisModel
                    .getValueDescription(index));

            graphics2D.setColor(ChartConstants.DEFAULT_CHART_AXIS_VALUE_DESCRIPTION_COLOR);
            graphics2D.drawGlyphVector(descriptionGlyphs, descriptionStartX, descriptionStartY
                    + DESCRIPTION_VALUE_DISTANCE + NetLookAndFeel.getFontSizeIncrement());
        }

        graphics2D.setColor(oldColor);
    }

    protected void paintGraphs(Graphics2D graphics2D) {

		// Tooltips are cleared before the renderers draw, so only shapes registered in this paint
		// remain.
		if(myHasGraphTooltip){		
		    myGraphValueTooltips.clear();
		    myHighlightedAreaToolTips.clear();
	    }
    	
		Map<GraphRenderer, List> rendererToSerieList = new HashMap<GraphRenderer, List>();

		// One slot per graph model, enough even if every shown model has its own renderer.
		myPriorityArray = new Object[2][myChartView.getGraphModels().size()];

		for (int i=0; i < myChartView.getGraphModels().size(); i++){

			GraphModel graphModel = (GraphModel) myChartView.getGraphModels().get(i);

			if (!graphModel.isGraphShown()){
				// Hidden models add no series and place no renderer.
				continue; // don't paint anything here
			}

			// Group your data according to graph renderer that which graph renderer paints which series
			if (rendererToSerieList.containsKey(graphModel.getGraphRenderer())){
				// Models sharing a renderer are grouped so that renderer paints all its series in
				// one call.
				List serieList = rendererToSerieList.get(graphModel.getGraphRenderer());
				serieList.add(graphModel.toSeries());
			}
			else{
				List serieList = new ArrayList();
				serieList.add(graphModel.toSeries());
				rendererToSerieList.put(graphModel.getGraphRenderer() , serieList);
							
				AbstractBaseGraphRenderer graphRenderer = (AbstractBaseGraphRenderer) graphModel.getGraphRenderer();
				// A renderer is placed into the priority array only when first seen, so it is
				// painted once.
				searchPlace(graphModel.getGraphRenderer(),getPriority(graphRenderer),0);
			}
		}

		/*
		 * Here we actually start to render your graph objects. Very right order
		 * is important because of the void paint areas are drawn. Let's make an
		 * example with two renderers, the stacked one may "paint over" box plot
		 * and make it to be 50% invisible, or they just graphics context overlap
		 * each others-> result is that your "lower" graphics context objects
		 * aren't seen.
		 */
		for (int i = myChartView.getGraphModels().size() - 1; i >= 0; i--) {
			// Walks the slots from last to first, so the highest priority value paints first and
			// priority 2 ends on top of priority 5; empty slots are skipped.
			if (myPriorityArray[1][i] != null) {
				GraphRenderer graphRenderer = (GraphRenderer) myPriorityArray[1][i];
				// Each renderer draws its grouped series through the paint area, which maps values
				// with the positions set by the axis pass.
				graphRenderer.paintGraphs(rendererToSerieList.get(graphRenderer), graphics2D, myGraphPaintArea);
			}
		}   

		//Thresholds are painted after other graph objects. 
		for(Map.Entry<GraphRenderer, List> entry : rendererToSerieList.entrySet()) {
			GraphRenderer renderer = entry.getKey();
			renderer.paintThresholds(rendererToSerieList.get(renderer), graphics2D, myGraphPaintArea);
		}
	}
               

    /**
     * Requires every renderer to be an AbstractBaseGraphRenderer; the cast before the call fails
     * otherwise.
     */
    private int getPriority(AbstractBaseGraphRenderer aAbstractBaseGraphRenderer) {
		
		return aAbstractBaseGraphRenderer.getPriority();   
	
	}
    /**
     * Inserts into row 0, kept in ascending order. Adding 5 then 2 puts 2 in slot 0 and moves 5 to
     * slot 1. A displaced entry is reinserted from its old slot, and an equal priority goes after
     * earlier ones.
     */
    private void searchPlace(GraphRenderer graphRenderer, int graphModelPriority, int index){
		  
		  for (int i = index; i < myChartView.getGraphModels().size(); i++){
			  if(myPriorityArray[0][i] != null){ //the space is already reserved for some object, compare the order

				int tempGraphModelPriority = (Integer) myPriorityArray[0][i];
				if (graphModelPriority < tempGraphModelPriority){
					GraphRenderer tempGraphRenderer =(GraphRenderer) myPriorityArray[1][i];

					myPriorityArray[1][i] = graphRenderer;
					myPriorityArray[0][i] = graphModelPriority;
					
					searchPlace(tempGraphRenderer,tempGraphModelPriority,i); /*Meaning that the loading order of the graphModels can have effect on the paint order (in case of equal priorities).*/
					// Setting the index to the size ends the loop after the insertion.
					i = myChartView.getGraphModels().size();
				}
		 }
			  else{
					myPriorityArray[0][i] = graphModelPriority; 
					myPriorityArray[1][i] = graphRenderer; 
					i = myChartView.getGraphModels().size();
			  }
		  }
	}

    /**
     * A left model gets its grid only when there is no right model, since the right axis draws the
     * grid otherwise.
     */
    private void paintLeftYAxis(Graphics2D graphics2D, Rectangle graphArea, Color color) {

        if (myYLeftAxisModel != null) {
            // For left axis display the gc even when right Y axis is not set, its
            // logically correct though it needs not..
            if (paintGraphGrid() && myYRightAxisModel == null) {

                paintAxisValueLines(graphics2D, myYLeftAxisModel, graphArea, (Color) getChartProperty("gridcolor"));

            } else {
                // Don't give no gc because this way we ensure to paint axis
                // values only
                paintAxisValueLines(graphics2D, myYLeftAxisModel, graphArea, null);

            }

        } else {

            // Without a left model a bare vertical line is drawn one margin inside the graph area;
            // the start X and Y and the adjusted left X are stored.
            double yLeftStartX = graphArea.x + GRAPH_MARGINAL;
            double yLeftStartY = graphArea.y;
            double yRightEndX = graphArea.x + GRAPH_MARGINAL;
            double yRightEndY = graphArea.height - getRequiredAxisSpace(myXAxisModel);

            myYLeftStartX = yLeftStartX;
            myYLeftStartY = yLeftStartY;
            mySpaceAdjustedLeftX = yLeftStartX + myAxisEndSpaceAmount;

            graphics2D.setColor(color);
            myAxisLine.setLine(yLeftStartX, yLeftStartY, yRightEndX, yRightEndY);
            graphics2D.draw(myAxisLine);
        }
    }

    /**
     * The right axis also fixes the bottom edge, either in paintAxisValueLines or in the bare-line
     * branch.
     */
    private void paintRightYAxis(Graphics2D graphics2D, Rectangle graphArea, Color color) {
        if (myYRightAxisModel != null) {
            if (paintGraphGrid()) {
                paintAxisValueLines(graphics2D, myYRightAxisModel, graphArea, (Color) getChartProperty("gridcolor"));
            } else {
                paintAxisValueLines(graphics2D, myYRightAxisModel, graphArea, null);
            }

        } else {

            double yRightStartX;
            double yRightEndX;

            // Unless X labels are vertical, room for one X label is kept to the right of the plot.
            if (myXAxisModel.getValueLabelOrientation() != 90) {
                yRightStartX = graphArea.width - GRAPH_MARGINAL - calculateXAxisExtraSpace();
                yRightEndX = graphArea.width - GRAPH_MARGINAL - calculateXAxisExtraSpace();
            } else {
                yRightStartX = graphArea.width - GRAPH_MARGINAL;
                yRightEndX = graphArea.width - GRAPH_MARGINAL;
            }
            double yRightStartY = graphArea.y;
            double yRightEndY = graphArea.height - getRequiredAxisSpace(myXAxisModel);

            // The start and end X are equal, so the stored right edge is the bare line's X.
            myYRightEndX = yRightEndX;
            myYRightEndY = yRightEndY;

            // Mirrors the left side: X values stop the end space before the bare line.
            mySpaceAdjustedRightX = myYRightEndX - myAxisEndSpaceAmount;

            graphics2D.setColor(color);
            myAxisLine.setLine(yRightStartX, yRightStartY, yRightEndX, yRightEndY);
            graphics2D.draw(myAxisLine);
        }
    }

    /**
     * Draws one tick per value line, adding the grid line and label where set; horizontal axes
     * step right from the start point and vertical axes step up from the bottom.
     */
    private void paintAxisValueLinesAndLabels(Graphics2D graphics2D, AxisModel aAxisModel, double aAxisStartPoint,
            double aLeftAxisBreakPoint, double aRightAxisBreakPoint, double aStartPoint, double aEndPoint, double aAxisSegmentSize, Color aColor) {

        double segmentPoint = aAxisStartPoint;
        String axisLabelString;

        // 0 = horizontal and vertical grid lines, 1 = horizontal only, 2 = vertical only
        int gridSystemType = (Integer) myChartView.getChartProperty("gridvisibility");

        for (int i = 0; i < aAxisModel.getValueLineCount(); i++) {

            axisLabelString = aAxisModel.getAxisValueLabel(i);

            if (aAxisModel.getType() == 2) {

                // A null color, passed when the grid is off, skips grid lines but still draws
                // ticks and labels.
                if (aColor != null && (gridSystemType == 0 || gridSystemType == 2)) {
                    drawVerticalGridLine(graphics2D, segmentPoint, aEndPoint, aColor);
                }
                // A null label means that position is skipped by the label interval; its tick
                // stays short.
                if (axisLabelString != null && myUseExtendedValueLines) {
                    myAxisLine.setLine(segmentPoint, aStartPoint, segmentPoint, aEndPoint + AXIS_VALUE_LINE_EXTENDED_LENGTH);
                    graphics2D.draw(myAxisLine);
                } else {
                    myAxisLine.setLine(segmentPoint, aStartPoint, segmentPoint, aEndPoint);

                    graphics2D.draw(myAxisLine);

                }
                if (axisLabelString != null) {
                    // The label is placed at the tick's lower end.
                    paintAxisValueLabelAndDesc(graphics2D, aAxisModel, axisLabelString, segmentPoint, aEndPoint, i);
                }

                segmentPoint += aAxisSegmentSize;

            } else {

                if (aColor != null && (gridSystemType == 0 || gridSystemType == 1)) {
                    // Horizontal grid lines start at the right break point, which is the axis line
                    // for the left axis.
                    paintHorizontalGridLine(graphics2D, aAxisModel, aColor, segmentPoint, aRightAxisBreakPoint);
                }
                if (axisLabelString != null && myUseExtendedValueLines) {
                    if (aAxisModel.equals(myYLeftAxisModel)) {
                        myAxisLine.setLine(aLeftAxisBreakPoint - AXIS_VALUE_LINE_EXTENDED_LENGTH, segmentPoint,aRightAxisBreakPoint, segmentPoint);
                        graphics2D.draw(myAxisLine);
                    } else {
                        myAxisLine.setLine(aLeftAxisBreakPoint, segmentPoint,aRightAxisBreakPoint + AXIS_VALUE_LINE_EXTENDED_LENGTH, segmentPoint);
                        graphics2D.draw(myAxisLine);
                    }
                } else {
                    myAxisLine.setLine(aLeftAxisBreakPoint, segmentPoint, aRightAxisBreakPoint, segmentPoint);
                    graphics2D.draw(myAxisLine);
                }

                if (axisLabelString != null) {
                    if (aAxisModel.equals(myYLeftAxisModel)) {
                        // The left label starts at the outer tick end and the right label at the
                        // right tick end.
                        paintAxisValueLabelAndDesc(graphics2D, aAxisModel, axisLabelString, aLeftAxisBreakPoint, segmentPoint, i);
                    } else {
                        paintAxisValueLabelAndDesc(graphics2D, aAxisModel, axisLabelString, aRightAxisBreakPoint, segmentPoint, i);
                    }
                }

                // Y axis values go from the bottom up
                segmentPoint -= aAxisSegmentSize;

            }
        }
    }

    private void drawVerticalGridLine(Graphics2D graphics2D, double tempPaintPoint, double aEndPoint, Color aColor) {
        Color oldColor = graphics2D.getColor();
        graphics2D.setColor(aColor);
        // Runs from the bottom edge up to the top; aEndPoint minus the tick length is the bottom
        // edge.
        myAxisLine.setLine(tempPaintPoint, aEndPoint - myAxisValueLineLength, tempPaintPoint, myYLeftStartY);
        graphics2D.draw(myAxisLine);
        graphics2D.setColor(oldColor);
    }

    private void paintHorizontalGridLine(Graphics2D graphics2D, AxisModel aAxisModel, Color aColor,
            double tempPaintPoint, double aRightAxisBreakPoint) {
        Color oldColor = graphics2D.getColor();
        graphics2D.setColor(aColor);
        double tempStart = 0.0;
        double tempEnd = 0.0;

        // For the left axis the line ends where the bare right line is drawn when no right model
        // exists, one margin and the X extra space in from the right coordinate.
        if (aAxisModel.equals(myYLeftAxisModel)) {
            tempStart = aRightAxisBreakPoint;
            tempEnd = getGraphArea().width - GRAPH_MARGINAL - calculateXAxisExtraSpace();
        } else {
            // For the right axis the line spans from the left axis to the right axis.
            tempStart = myYLeftStartX;
            tempEnd = myYRightEndX;
        }
        myAxisLine.setLine(tempStart, tempPaintPoint, tempEnd, tempPaintPoint);
        graphics2D.draw(myAxisLine);
        graphics2D.setColor(oldColor);
    }

    /**
     * Returns the area inside the top and left margins; callers use its width and height as right
     * and bottom coordinates, which leaves one margin at the right and bottom.
     */
    private Rectangle getGraphArea() {
        Rectangle resizedRectangle = new Rectangle();

        resizedRectangle.x = GRAPH_MARGINAL;

        // -1 marks an axis whose labels are unrotated, so it never wins the comparison below.
        double tempSpaceYLeftY = -1.0, tempSpaceYRightY = -1.0;
        boolean throughPutLocationFlag = false, rightSideFlag = false;
        // Rotated Y labels extend above the top tick, so the top is pushed down by half of the
        // larger label space; a left space of 40 gives a top of 12 + 20 = 32.
        if (myYLeftAxisModel != null && myYLeftAxisModel.getValueLabelOrientation() != 0) {
            tempSpaceYLeftY = getRequiredAxisSpace(myYLeftAxisModel) / 2;
            throughPutLocationFlag = true;
        }

        if (myYRightAxisModel != null && myYRightAxisModel.getValueLabelOrientation() != 0) {
            tempSpaceYRightY = getRequiredAxisSpace(myYRightAxisModel) / 2;
            rightSideFlag = true;
        }

        if (!throughPutLocationFlag && !rightSideFlag) {
            resizedRectangle.y = GRAPH_MARGINAL;
        } else if (tempSpaceYLeftY > tempSpaceYRightY) {
            resizedRectangle.y = GRAPH_MARGINAL + (int) tempSpaceYLeftY;
        } else {
            resizedRectangle.y = GRAPH_MARGINAL + (int) tempSpaceYRightY;
        }

        resizedRectangle.width = getWidth() - GRAPH_MARGINAL;
        resizedRectangle.height = getHeight() - GRAPH_MARGINAL;

        return resizedRectangle;
    }

    private double getRequiredAxisSpace(AxisModel aAxisModel) {
        // Space = label gap + tick length + widest label; for example, 5 + 4 + 30 = 39, or 42 when
        // long lines are on.
        double labelSpace = AXIS_VALUE_LINE_AND_VALUE_LABEL_GAP + myAxisValueLineLength + aAxisModel.getRequiredAxisValueLabelSize(getFontMetrics(myAxisLabelFont));

        if ((Boolean) getChartProperty("longlineforlabel")) {
            labelSpace += AXIS_VALUE_LINE_EXTENDED_LENGTH;
        }
        return labelSpace;
    }

    /**
     * The grid is painted only when a grid color is set and, with two Y axes, both have the same
     * line count so their rows line up.
     */
    private boolean paintGraphGrid() {
        if (getChartProperty("gridcolor") != null) {
            if (myYLeftAxisModel != null && myYRightAxisModel != null) {
                return myYLeftAxisModel.getValueLineCount() == myYRightAxisModel.getValueLineCount();
            } else {
                return true;
            }
        }
        return false;
    }

    private double calculateXAxisExtraSpace() {
        double extraSpace = 0.0;
        FontMetrics fm = getFontMetrics(myAxisLabelFont);
        // Vertical X labels need no room past the right edge, so they add nothing.
        if (myXAxisModel.getValueLabelOrientation() != 90) {
            extraSpace = myXAxisModel.getRequiredAxisValueLabelSize(fm);
        }
        return extraSpace;
    }

    /**
     * Calculates the area behind the graphs, between the axes.
     */
    protected Rectangle calculateBackgroundGridArea(Rectangle graphArea) {
        double tempReqSpaceXAxis = getRequiredAxisSpace(myXAxisModel);
        // Without a left model the start is one margin inside, matching the bare left line.
        double tempReqSpaceYLeft = myYLeftAxisModel != null ? getRequiredAxisSpace(myYLeftAxisModel) : GRAPH_MARGINAL;

        double tempStartX = graphArea.x + tempReqSpaceYLeft;
        double tempStartY = graphArea.y;
        // The width comes from myYRightEndX set by the last axis paint; without a left Y model the
        // start is the bare line one margin inside.
        double tempWidth = myYRightEndX - tempStartX;
        // The height stops above the X axis label space.
        double tempHeight = graphArea.height - tempStartY - tempReqSpaceXAxis;

        // With area x 12, left space 40, right edge 500, area y 12, height 588 and X space 50,
        // this gives (52, 12, 448, 526).
        return new Rectangle((int) tempStartX, (int) tempStartY, (int) tempWidth, (int) tempHeight);
    }

    /**
     * @see VetoableInfoTipListener#infoTipWillBecomeInvisible(InfoTipEvent)
     */
    public void infoTipWillBecomeInvisible(InfoTipEvent infoTipEvent) {

    }

    /**
     * @see VetoableInfoTipListener#infoTipWillBecomeVisible(InfoTipEvent)
     */
    public boolean infoTipWillBecomeVisible(InfoTipEvent infoTipEvent) {
        // Returning false vetoes the tip, so it never shows when tooltips are off.
        if (!myHasGraphTooltip) {
            return false;
        }

        Point locationPoint = infoTipEvent.getMouseLocation();

        Set<Shape> shapes = myGraphValueTooltips.keySet();


        // The first shape containing the point wins; where shapes overlap, HashMap order decides.
        for (Shape shape : shapes) {

            if ((shape.contains(locationPoint.x, locationPoint.y))) {
                ((JLabel) myInfoTip.getTipContent()).setText(myGraphValueTooltips.get(shape).toString());
                return true;
            }
        }
        
        Set<Shape> hightlightShapes = myHighlightedAreaToolTips.keySet();
        // Highlight areas are searched only after no value shape matched, and only while
        // highlighting is on.
        if((Boolean) getChartProperty("ShowHighLight")){

        	for (Shape shape : hightlightShapes) {

        		if ((shape.contains(locationPoint.x, locationPoint.y))) {
        			((JLabel) myInfoTip.getTipContent()).setText(myHighlightedAreaToolTips.get(shape).toString());
        			return true;
        		}

        	}   
        }	

        return false;
    }

    /**
     * Bridges renderers to this view; every call reads the view's current fields, so results
     * depend on the last layout.
     */
    protected class GraphPaintArea implements GraphArea {

        public Rectangle getBounds() {
            // Recomputed on each call from the current size and stored edges.
            return calculateBackgroundGridArea(getGraphArea());
        }

        public double getXAxisPositionForValue(Object aXAxisValue) {
            return GraphView.this.getXAxisPositionForValue(aXAxisValue);
        }

        public double getLeftYAxisPositionForValue(Object aYAxisValue) {
            return GraphView.this.getYAxisPositionForValue(aYAxisValue, true);
        }

        public double getRightYAxisPositionForValue(Object aYAxisValue) {
            return GraphView.this.getYAxisPositionForValue(aYAxisValue, false);
        }


		public double getAdjustedGraphXStart() {
			return GraphView.this.getAdjustedGraphXStart();
		}

		public double getAdjustedGraphXEnd() {
			return GraphView.this.getAdjustedGraphXEnd();
		}

		public void addToolTip(Shape shape, String value) {
			// String values pass through to the shared value tooltip map.
			GraphView.this.addValueTooltip(shape, value);
		}

		public void removeToolTips() {
			// Empties both maps and forces a full redraw, during which renderers can register new
			// tooltips.
			GraphView.this.myGraphValueTooltips.clear();
			GraphView.this.myHighlightedAreaToolTips.clear();
			GraphView.this.setDirty(true);
			GraphView.this.repaint();
		}	
		
		public void addHighlightToolTip(Object startPoint, Object endPoint, String value) {
			GraphView.this.addHighLightToolTip(startPoint, endPoint, value);	
		}	
		
		/**
		 * Returns the X model's list as is, which may be null.
		 */
		public List<AxisModel.HighlightedDataArea> getHighLightedAreas(){		
			return GraphView.this.myXAxisModel.getHighLightedData();
		}
    }
}
