package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * This class is the UI control for showing the trace loading progress.
 * The following areas are drawn:
 * Trace dropped : red fields starting at the coordinates given to addTraceDroppedCoordinates(...).
 * Trace resumed : the red field of the matching dropped area ends at the coordinates given to
 *                 addTraceResumedCoordinates(...).
 * Trace loaded  : the field of trace loading up to the coordinates given to setTraceLoadedCoordinates(...)
 *                 is coloured.
 * While tracing is ongoing, a progress indicator is drawn at the x coordinate given to
 * setTracingProgressIndicatorCoordinates(...).
 */
public class BTTProgressBar extends EMPanel {

	/**
	 * Height of progress bar.
	 */
	private int myProgressBarHeight;

	/**
	 * Width of progress bar.
	 */
	private int myProgressBarWidth;

	/**
	 * The x,y coordinate,width and height of the rectangle.
	 */
	private ArrayList<Rectangle2D.Double> myMissingTraceCoordinatesList = null;;

	/**
	 * The x,y coordinate,width and height of the rectangle.
	 */
	private ArrayList<Rectangle2D.Double> myTraceResumeCoordinatesList = null;;

	/**
	 * The x,y coordinate,width and height of the rectangle.
	 */
	private Rectangle2D.Double myLastTraceLoadedCoordinate = null;

	/**
	 * The x coordinate of the tracing progress indicator.
	 */
	private int myTraceProgressIndicatorXCoordinate = 0;

	private boolean isTracingOngoing=false;
	
	/**
	 * Constructor
	 *
	 * @param width int
	 * @param height int
	 */
	public BTTProgressBar(int width, int height) {
		EMLogger.logMethodEntry();
		myMissingTraceCoordinatesList = new ArrayList<Rectangle2D.Double>();
		myTraceResumeCoordinatesList = new ArrayList<Rectangle2D.Double>();
		myProgressBarHeight = height;
		myProgressBarWidth = width;
		// The bounds are one pixel larger than the bar in each direction, because drawRect(0, 0,
		// w, h) draws an outline w+1 by h+1 pixels wide; at the exact size the right and bottom
		// edges would be clipped.
		setBounds(new Rectangle(0, 0, myProgressBarWidth+1, myProgressBarHeight+1));
		EMLogger.logMethodExit();
	}

	/**
	 * Paints the progress bar.
	 *
	 * @param g Graphics
	 */
	public void paint(Graphics g) {
		EMLogger.logMethodEntry();
		super.paint(g);
		super.paintBorder(g);
		g.setColor(Color.BLACK);
		g.drawRect(0, 0, myProgressBarWidth, myProgressBarHeight);
		// Order matters: each fill paints over earlier ones, so the background goes first, then
		// the loaded area, then the red dropped areas, then the indicator on top.
		fillProgressBarBackground(g);
		g.setColor(new Color(153, 153, 204));
		if (myLastTraceLoadedCoordinate!=null) {
			// Repeated fills starting at x+1, each with the rectangle's width. Example: x=3 and
			// width=2 fill from column 1 through column 4. Nothing is drawn while the loaded x is
			// 0 or less.
			for (int x=0; x < myLastTraceLoadedCoordinate.x; x++) {
				g.fillRect(x+1, (int) myLastTraceLoadedCoordinate.y+1, (int) myLastTraceLoadedCoordinate.width, (int) myLastTraceLoadedCoordinate.height-1);
			}
		}
		
		// The i-th dropped area is paired with the i-th resumed area by index, so dropped and
		// resumed coordinates must be added in the same order. A dropped area with no resume yet
		// is drawn as its own rectangle only.
		for (int i=0; i<myMissingTraceCoordinatesList.size(); i++) {
			g.setColor(Color.RED);
			int traceResumedListSize = myTraceResumeCoordinatesList.size();
			if ((traceResumedListSize > 0) && (i < traceResumedListSize)) { 
				// The red run covers x positions from the dropped x up to the resumed x. If the
				// resumed x is not greater than the dropped x, nothing is drawn for that pair.
				for (int j=(int) myMissingTraceCoordinatesList.get(i).x; j<(int) myTraceResumeCoordinatesList.get(i).x; j++) {
					g.fillRect(j, (int) myMissingTraceCoordinatesList.get(i).y+1, (int) myMissingTraceCoordinatesList.get(i).width-1, (int) myMissingTraceCoordinatesList.get(i).height-1);
				}
			} else {
				g.fillRect((int) myMissingTraceCoordinatesList.get(i).x+1, (int) myMissingTraceCoordinatesList.get(i).y+1, (int) myMissingTraceCoordinatesList.get(i).width-1,
						(int) myMissingTraceCoordinatesList.get(i).height-1); 
			}
		}
		
		// The oval's left edge is at the indicator x, not its centre. It is centred on the mid
		// line. Example: a height of 20 puts the 10 pixel oval from y 5 to y 15.
		if(isTracingOngoing)
		{
			g.setColor(Color.BLACK);
			g.drawLine(0,myProgressBarHeight/2,myProgressBarWidth,myProgressBarHeight/2);		
			g.fillOval(myTraceProgressIndicatorXCoordinate,myProgressBarHeight/2 -5 ,10 ,10);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Fills the progress bar background with light gray color.
	 *
	 * @param g Graphics
	 */
	private void fillProgressBarBackground(Graphics g) {
		EMLogger.logMethodEntry();
		g.setColor(Color.lightGray);
		// The fill is inset by one pixel so that the black outline drawn in paint() stays visible.
		g.fillRect(1, 1, myProgressBarWidth-1, myProgressBarHeight-1);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Clears all dropped, resumed and loaded trace areas for start mode and repaints the progress bar.
	 */
	public void fillProgressBarForStartMode() {
		EMLogger.logMethodEntry();
		// Fresh lists drop all dropped/resumed pairs. The tracing flag and the indicator x are
		// left unchanged.
		myMissingTraceCoordinatesList = new ArrayList<Rectangle2D.Double>();
		myTraceResumeCoordinatesList = new ArrayList<Rectangle2D.Double>();
		myLastTraceLoadedCoordinate = null;
		repaintProgressBar();
		EMLogger.logMethodExit();
	}

	/**
	 * Adds the coordinates of an area where the trace was dropped.
	 *
	 * @param rect Rectangle2D.Double
	 */
	public void addTraceDroppedCoordinates(Rectangle2D.Double rect) {
		EMLogger.logMethodEntry();
		myMissingTraceCoordinatesList.add(rect);
		repaintProgressBar();
		EMLogger.logMethodExit();
	}

	/**
	 * Adds the coordinates where the trace was resumed.
	 *
	 * @param rect Rectangle2D.Double
	 */
	public void addTraceResumedCoordinates(Rectangle2D.Double rect) {
		EMLogger.logMethodEntry();
		myTraceResumeCoordinatesList.add(rect);
		repaintProgressBar();
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the coordinates up to which the trace has been loaded.
	 *
	 * @param rect Rectangle2D.Double
	 */
	public void setTraceLoadedCoordinates(Rectangle2D.Double rect) {
		EMLogger.logMethodEntry();
		myLastTraceLoadedCoordinate = rect;
		repaintProgressBar();
		EMLogger.logMethodExit();
	}

	/**
	 * Method repaints the progress bar panel.
	 */
	private void repaintProgressBar() {
		EMLogger.logMethodEntry();
		Runnable runnableObj = new Runnable() {
			public void run() {
				revalidate();
				repaint();
			}
		};
		// Revalidate and repaint must run on the event dispatch thread. They run at once when
		// already on it and are queued otherwise, so a call from another thread shows only after
		// the queue reaches it.
		if(SwingUtilities.isEventDispatchThread()) {
			runnableObj.run();
		} else {
			SwingUtilities.invokeLater(runnableObj);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method sets the tracing progress indicator coordinates.
	 * 
	 * @param x int
	 */
	public void setTracingProgressIndicatorCoordinates(int x) {
		EMLogger.logMethodEntry();
		myTraceProgressIndicatorXCoordinate = x;
		repaintProgressBar();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method checks whether the tracing is ongoing or not.
	 * 
	 * @return boolean
	 */
	public boolean isTracingOngoing() {
		return isTracingOngoing;
	}
	
	/**
	 * Method sets the tracing ongoing status.
	 * 
	 * @param isTracingOngoing boolean
	 */
	public void setTracingOngoing(boolean isTracingOngoing) {
		// No repaint is requested here; the indicator appears or disappears on the next repaint.
		this.isTracingOngoing = isTracingOngoing;
	}
}
