package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.ImageIcon;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGRectangle;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGG;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.svg.SVGOMElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

/**
 * An implementation of a button that can be toggled on or off . <br>
 * <b>Properties:</b>
 * <ul>
 * <li>Left margin {@link SVGToggleButton#setLeftMargin(int)}</li>
 * <li>Right margin {@link SVGToggleButton#setRightMargin(int)}</li>
 * <li>Top margin {@link SVGToggleButton#setTopMargin(int)}</li>
 * <li>Bottom margin {@link SVGToggleButton#setBottomMargin(int)}</li>
 * <li>Border line colour {@link SVGToggleButton#setBorderLineColour(String)}</li>
 * <li>Outer border colour {@link SVGToggleButton#setOuterBorderColour(String)}</li>
 * <li>Inner border colour {@link SVGToggleButton#setInnerBorderColour(String)}</li>
 * <li>Dotted border colour {@link SVGToggleButton#setBorderLineColour(String)}</li>
 * </ul>
 */
public class SVGToggleButton extends SVGComponent
{
	/**
	 * Default value for the right margin.
	 */
	private static final int DEFAULT_RIGHT_MARGIN		 = 3;
	/**
	 * Default value for the left margin.
	 */
	private static final int DEFAULT_LEFT_MARGIN		 = 3;
	/**
	 * Default value for the top margin.
	 */
	private static final int DEFAULT_TOP_MARGIN			 = 3;
	/**
	 * Default value for the bottom margin.
	 */
	private static final int DEFAULT_BOOTOM_MARGIN		 = 3;
	/**
	 * Default text position.
	 */
	private static final int DEFAULT_TEXT_POSITION		 = 1;
	/**
	 * Default value for the background colour.
	 */
	private static final String DEFAULT_DEFAULT_STATE_COLOUR	 = "#FFFFFF";
	/**
	 * Default value for the selected state colour.
	 */
	private static final String DEFAULT_SELECTED_STATE_COLOUR	 = "#D2E2F8";
	/**
	 * Default value for the border line colour.
	 */
	private static final String DEFAULT_BORDER_LINE_COLOUR		 = "#797997";
	/**
	 * Default value for the foreground colour.
	 */
	private static final String DEFAULT_FOREGROUND_COLOUR		 = "#000000";
	/**
	 * Default value for the outer border colour.
	 */
	private static final String DEFAULT_OUTER_BORDER_COLOUR		 = "#FF9900";
	/**
	 * Default value for the inner border colour.
	 */
	private static final String DEFAULT_INNER_BORDER_COLOUR		 = "#FFD391";
	/**
	 * Right margin of the button. Default value is 3
	 */
	private int myRightMargin											 ;
	/**
	 * Left margin of the button. Default value is 3
	 */
	private int myLeftMargin											 ;
	/**
	 * Top margin of the button. Default value is 3
	 */
	private int myTopMargin											 ;
	/**
	 * Bottom margin of the button. Default value is 3
	 */
	private int myBottomMargin										 ;

	/**
	 * Reference to the document.
	 */
	private SVGDocument myDoc			  = null;
	/**
	 * Holds the frame of the button.
	 */
	private Element myFrameRect			  = null;
	/**
	 * Holds the border group of the button.
	 */
	private Element myBorderG			  = null;
	/**
	 * Holds the main border of the button.
	 */
	private Element myBoundLineRect		  = null;
	/**
	 * Holds the outer border of the button.
	 */
	private Element myOuterBoundRect	  = null;
	/**
	 * Holds the inner border of the button.
	 */
	private Element myInnerBoundRect	  = null;
	/**
	 * Holds the dotted border of the button.
	 */
	private Element myDottedBoundRect	  = null;
	/**
	 * Holds the label of the button.
	 */
	private SVGLabel myLabel			  = null;

	/**
	 * Listener to the SVG events for this button.
	 */
	private EventListener myEventListener = null;

	/**
	 * The state of the button to determine if the mouse is over it.
	 */
	private boolean myMouseOverState			 = Boolean.FALSE;
	/**
	 * The state of the button to determine if the button is selected.
	 */
	private boolean mySelectedState				 = Boolean.FALSE;

	/**
	 * A string which hold the color of the button in the default state.
	 */
	private String myDefaultBackgroundColour	 = null;
	/**
	 * A string which hold the color of the button in the selected state.
	 */
	private String mySelectedBackgroundColour	 = null;
	/**
	 * A string which hold the color of the border line.
	 */
	private String myBorderLineColour			 = null;
	/**
	 * A string which hold the color of the inner border.
	 */
	private String myInnerBorderColour			 = null;
	/**
	 * A string which hold the color of the outer border.
	 */
	private String myOuterBorderColour			 = null;
	/**
	 * A string which hold the color of foreground.
	 */
	private String myForeGroundColor			 = null;

	/**
	 * Holds all the action listeners for the button.
	 */
	private ArrayList<SVGActionListener> mySVGActionListeners = null;

	/**
	 * Builder used to create the SVG elements.
	 */
	private SVGToggleButtonBuilderInterface myBuilder = null;

	/**
	 * Default Constructor.
	 * @param doc of type SVGDocument
	 */
	public SVGToggleButton(final SVGDocument doc)
	{
		// Each constructor must set myDoc and myBuilder before init() runs, because init() asks
		// the builder for the label from myDoc.
		super();

		myDoc = doc;
		myBuilder = new SVGToggleButtonBuilder();
		init();
	}

	/**
	 * Constructor that sets the update manager.
	 * @param doc of type SVGDocument
	 * @param updateManager sets the update manager.
	 */
	public SVGToggleButton(final SVGDocument doc,
						   final UpdateManager updateManager)
	{
		// Same setup as the one-argument constructor, with the update manager passed to the
		// superclass. The listener fetches that manager later to queue redraws.
		super(updateManager);

		myDoc = doc;
		myBuilder = new SVGToggleButtonBuilder();
		init();
	}

	/**
	 * Constructor.
	 * @param doc of type SVGDocument
	 * @param updateManager sets the update manager.
	 * @param builder an instance of the private class {@link SVGToggleButtonBuilder }
	 */
	private SVGToggleButton(final SVGDocument doc,
						    final UpdateManager updateManager,
						    final SVGToggleButtonBuilderInterface builder)
	{
		// Only code inside this class can call this constructor. It lets a different
		// SVGToggleButtonBuilderInterface supply the elements in place of SVGToggleButtonBuilder.
		super(updateManager);

		myDoc = doc;
		myBuilder = builder;
		init();
	}

	/**
	 * Initialize the constructor.
	 */
	private void init()
	{
		// The listener has to exist before initialize() registers it. addListenersToSVGElement
		// throws if it is still null.
		myEventListener = new SVGToggleButtonListener(this);

		mySVGActionListeners = new ArrayList<SVGActionListener>();

		// The label is created here rather than in initialize(), so setText and the icon methods
		// work before the first getElement().
		myLabel = myBuilder.getSVGLabel(myDoc);

		// Defaults are assigned after the fields' own initialisers. Setters called after
		// construction override them and take effect at the next getElement().
		myDefaultBackgroundColour = DEFAULT_DEFAULT_STATE_COLOUR;
		mySelectedBackgroundColour = DEFAULT_SELECTED_STATE_COLOUR;
		myForeGroundColor = DEFAULT_FOREGROUND_COLOUR;
		myBorderLineColour = DEFAULT_BORDER_LINE_COLOUR;
		myOuterBorderColour = DEFAULT_OUTER_BORDER_COLOUR;
		myInnerBorderColour = DEFAULT_INNER_BORDER_COLOUR;
		myRightMargin = DEFAULT_RIGHT_MARGIN;
		myLeftMargin = DEFAULT_LEFT_MARGIN;
		myTopMargin = DEFAULT_TOP_MARGIN;
		myBottomMargin = DEFAULT_BOOTOM_MARGIN;
	}

	/**
	 * This method adds the given <code>imagePath</code> to the button at the given <code>position</code>.
	 * @param imagePath String containing the path of the icon.
	 * @param position The position of the icon relative to the text.
	 */
	public void addIcon(final String imagePath, final int position)
	{
		myLabel.addIcon(imagePath, position);
	}

	/**
	 * This method adds the list of icons <code>paths</code> to the button with position will increment for each icon from default position (which is at west 1)
	 * Note order of icons is should be according to there postion , where icon to be display at first position goes in top
	 * <code>position</code>.
	 * @param icons list of icons to be added.
	 */
	public void addIcons(final ArrayList<String> icons)
	{
		// Icons are added from a copy of the list. Positions count up from DEFAULT_TEXT_POSITION,
		// so three icons get positions 1, 2 and 3. An empty list adds nothing, and a null list
		// throws NullPointerException.
		ArrayList<String> tempIcons = (ArrayList<String>) icons.clone();
		int position = DEFAULT_TEXT_POSITION;
		for (String icon : tempIcons) {
			addIcon(icon , position);
			position++;
		}
	}

	/**
	 * This method removes the icon from the button.
	 * @param iconName icon location to be removed.
	 */
	public void removeIcon(final String iconName)
	{
		myLabel.removeIcon(iconName);
	}

	/**
	 * This method removes the ImageIcon from the button.
	 * @param icon location to be removed.
	 */
	public void removeIcon(final ImageIcon icon)
	{
		myLabel.removeIcon(icon);
	}

	/**
	 * Sets the text of the button.
	 * @param text the new text of the button.
	 */
	public void setText(final String text)
	{
		// The text goes at DEFAULT_TEXT_POSITION, the same position addIcons gives its first icon.
		myLabel.setText(text, DEFAULT_TEXT_POSITION);
	}

	/**
	 * Sets the text of the button at the given position.
	 * @param text the new text of the button.
	 * @param position the new position of the text relative to the icon.
	 */
	public void setText(final String text,
			            final int position)
	{
		myLabel.setText(text, position);
	}

	/**
	 * This method gets the right Margin of the button.
	 * @return int , right Margin of the button
	 */
	public int getRightMargin()
	{
		return myRightMargin;
	}

	/**
	 * This method sets the rightMargin of the button.
	 * @param rightMargin , rightMargin value
	 */
	public void setRightMargin(final int rightMargin)
	{
		this.myRightMargin = rightMargin;
	}

	/**
	 * This method gets the left Margin of the button.
	 * @return int , left Margin of the button
	 */
	public int getLeftMargin()
	{
		return myLeftMargin;
	}

	/**
	 * This method sets the leftMargin of the button.
	 * @param leftMargin , leftMargin value
	 */
	public void setLeftMargin(final int leftMargin)
	{
		this.myLeftMargin = leftMargin;
	}

	/**
	 * This method gets the top Margin of the button.
	 * @return int , top Margin of the button
	 */
	public int getTopMargin()
	{
		return myTopMargin;
	}

	/**
	 * This method sets the topMargin of the button.
	 * @param topMargin , top Margin value
	 */
	public void setTopMargin(final int topMargin)
	{
		this.myTopMargin = topMargin;
	}

	/**
	 * This method gets the bottom Margin of the button.
	 * @return int , bottom Margin of the button
	 */
	public int getBottomMargin()
	{
		return myBottomMargin;
	}

	/**
	 * This method sets the bottomMargin of the button.
	 * @param bottomMargin , bottomMargin value
	 */
	public void setBottomMargin(final int bottomMargin)
	{
		this.myBottomMargin = bottomMargin;
	}

	/**
	 * This method returns the color of the border line.
	 * @return the myBorderLineColour
	 */
	public String getBorderLineColour()
	{
		return myBorderLineColour;
	}

	/**
	 * This method sets the color of the border line.
	 * @param myBorderLineColour the myBorderLineColour to set
	 */
	public void setBorderLineColour(final String myBorderLineColour)
	{
		this.myBorderLineColour = myBorderLineColour;
	}

	/**
	 * This method gets the color of the inner border.
	 * @return the myInnerBorderColour
	 */
	public String getInnerBorderColour()
	{
		return myInnerBorderColour;
	}

	/**
	 * This method sets the color of the inner border.
	 * @param myInnerBorderColour the myInnerBorderColour to set
	 */
	public void setInnerBorderColour(final String myInnerBorderColour)
	{
		this.myInnerBorderColour = myInnerBorderColour;
	}

	/**
	 * This method gets the color of the outer border.
	 * @return the myOuterBorderColour
	 */
	public String getOuterBorderColour()
	{
		return myOuterBorderColour;
	}

	/**
	 * This method sets the color of the outer border.
	 * @param myOuterBorderColour the myOuterBorderColour to set
	 */
	public void setOuterBorderColour(final String myOuterBorderColour)
	{
		this.myOuterBorderColour = myOuterBorderColour;
	}

	/**
	 * This method set the state of the button to not selected.
	 */
	public void setToggleOff()
	{
		// Only the flag changes. The drawing keeps its old look until getElement() runs again.
		mySelectedState = Boolean.FALSE;

	}

	/**
	 * Adds an action listener to the button.
	 * @param listener the listener to add.
	 * @see SVGActionListener
	 */
	public void addSVGActionListener(final SVGActionListener listener)
	{
		mySVGActionListeners.add(listener);
	}

	/**
	 * Sets the button to be selected or not.
	 * @param selected boolean to set the button as selected or not
	 */
	public void setSelected(final boolean selected)
	{
		// Like the other setters, this does not redraw. createBorder reads the flag on the next
		// getElement().
		mySelectedState = selected;
	}

	/**
	 * Determines if the button is selected.
	 * @return true if the button is selected then otherwise else.
	 */
	public boolean isSlelected()
	{
		return mySelectedState;
	}

	/**
	 * Sets the mouse over state, which determines if the mouse is hovering over the button or not
	 * @param mousever set mouse over state to true or false
	 */
	public void setMouseOver(final boolean mousever)
	{
		myMouseOverState = mousever;
	}

	/**
	 * Gets the SVGActionListener.
	 * @return ArrayList<SVGActionListener>
	 */
	public ArrayList<SVGActionListener> getSVGActionListener()
	{
		ArrayList<SVGActionListener> tempListenersList = null;
		try
		{
			// Callers get a copy, so they can iterate it while listeners are added to the button.
			tempListenersList = (ArrayList<SVGActionListener>)mySVGActionListeners.clone();
		}
		catch (ClassCastException cce)
		{
			tempListenersList = new ArrayList<SVGActionListener>();
			EMLogger.logError("Class cast exception ");
		}
		return tempListenersList;
	}

	/**
	 * Initialize button components.
	 */
	private void initialize()
	{
		// Runs once per button, on the first getElement(). myID must already be set, because every
		// child id is built from it plus KEY_SEPARATOR and a suffix.
		myElement = myBuilder.getSVGG(myDoc, myID);

		// The frame has a white fill at opacity 0.0. SVG hit-testing counts a painted fill
		// regardless of opacity, so the whole button area receives mouse events while staying
		// invisible.
		myFrameRect = myBuilder.getSVGRectangle(myDoc, myID + SVGTSC.KEY_SEPARATOR.toString() + "FRAME");
		myFrameRect.setAttribute(SVGTSC.fill.toString(), "white");
		myFrameRect.setAttribute(SVGTSC.opacity.toString(), "0.0");
		myElement.appendChild(myFrameRect);

		myBorderG = myBuilder.getSVGG(myDoc, myID + SVGTSC.KEY_SEPARATOR.toString() + "BORDER");
		// pointer-events none keeps the border rectangles from taking mouse events. Hits fall
		// through to the frame or the label.
		myBorderG.setAttribute(SVGTSC.pointerEvents.toString(), SVGTSC.none.toString());

		myBoundLineRect = myBuilder.getSVGRectangle(myDoc, myID + SVGTSC.KEY_SEPARATOR.toString() + "MAIN_BORDER");
		myBoundLineRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.visible.toString());
		// Children paint in append order: main border, outer, inner, then dotted on top.
		myBorderG.appendChild(myBoundLineRect);

		myOuterBoundRect = myBuilder.getSVGRectangle(myDoc, myID + SVGTSC.KEY_SEPARATOR.toString() + "OUTER_BORDER");
		myOuterBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.hidden.toString());
		myOuterBoundRect.setAttribute(SVGTSC.fill.toString(), SVGTSC.none.toString());
		myBorderG.appendChild(myOuterBoundRect);

		myInnerBoundRect = myBuilder.getSVGRectangle(myDoc, myID + SVGTSC.KEY_SEPARATOR.toString() + "INNER_BORDER");
		myInnerBoundRect.setAttribute(SVGTSC.fill.toString(), SVGTSC.none.toString());
		myBorderG.appendChild(myInnerBoundRect);

		myDottedBoundRect = myBuilder.getSVGRectangle(myDoc, myID + SVGTSC.KEY_SEPARATOR.toString() + "DOTTED_BORDER");
		myDottedBoundRect.setAttribute(SVGTSC.fill.toString(), SVGTSC.none.toString());
		// Sets the dash pattern to "2.0", giving equal dashes and gaps of 2 units.
		myDottedBoundRect.setAttribute(SVGTSC.strokeDasharray.toString(), new Double(2).toString());
		myDottedBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.hidden.toString());
		myBorderG.appendChild(myDottedBoundRect);

		myElement.appendChild(myBorderG);

		myLabel.setID(myID + SVGTSC.KEY_SEPARATOR.toString() + "LABEL");
		myElement.appendChild(myLabel.getElement());

		try
		{
			// A failure is only logged. The button is still drawn, but it will not react to clicks
			// or hover.
			addListenersToSVGElement(myElement);
		}
		catch (final EMException e)
		{
			EMLogger.logError("Can not add event listener " + myID);
		}
	}

	/**
	 * creates the button with the properties.
	 */
	private void createComponent()
	{
		// The element tree is built once. Every later call only recomputes sizes, positions and
		// the state-dependent attributes.
		if (null == myElement)
			initialize();

		// This also overwrites myPreferredSize.
		Dimension sizeOfComp = calculatePreferredSize();

		final int xlocationOfComp = myLocation.getXLocation();
		final int ylocationOfComp = myLocation.getYLocation();

		// Centres the label in the button; integer division truncates. Example: button 60x20 at
		// (10,5) with a 40x14 label gives x = 10+30-20 = 20 and y = 5+10-7 = 8.
		final int xLocationOfLabel = xlocationOfComp + (sizeOfComp.width / 2) - (myLabel.getPreferredSize().width / 2);
		final int yLocationOfLabel = ylocationOfComp + (sizeOfComp.height / 2) - (myLabel.getPreferredSize().height / 2);

		myLabel.setLocation(xLocationOfLabel, yLocationOfLabel);

		myLabel.changeForeGroundColor(myForeGroundColor);

		// Must come after calculatePreferredSize, because the rectangles are sized from its
		// result.
		createBorder(sizeOfComp);

		myLabel.getElement();
	}

	/**
	 * Creates the border of the button.
	 * @param sizeOfComp the size of the button
	 */
	private void createBorder(Dimension sizeOfComp)
	{
		final int xlocationOfComp = myLocation.getXLocation();
		final int ylocationOfComp = myLocation.getYLocation();

		// The frame and main border cover the full size. The outer border is inset 1 on each side,
		// the inner and dotted borders 2. Example: 60x20 at (10,5) gives outer 58x18 at (11,6) and
		// inner and dotted 56x16 at (12,7).
		myFrameRect.setAttribute(SVGTSC.width.toString(), new Double(sizeOfComp.width).toString());
		myFrameRect.setAttribute(SVGTSC.height.toString(), new Double(sizeOfComp.height).toString());
		myFrameRect.setAttribute(SVGTSC.x.toString(), new Double(xlocationOfComp).toString());
		myFrameRect.setAttribute(SVGTSC.y.toString(), new Double(ylocationOfComp).toString());

		myBoundLineRect.setAttribute(SVGTSC.width.toString(), new Double(sizeOfComp.width).toString());
		myBoundLineRect.setAttribute(SVGTSC.height.toString(), new Double(sizeOfComp.height).toString());
		myBoundLineRect.setAttribute(SVGTSC.x.toString(), new Double(xlocationOfComp).toString());
		myBoundLineRect.setAttribute(SVGTSC.y.toString(), new Double(ylocationOfComp).toString());
		myBoundLineRect.setAttribute(SVGTSC.stroke.toString(), myBorderLineColour);

		myOuterBoundRect.setAttribute(SVGTSC.width.toString(), new Double(sizeOfComp.width - 2).toString());
		myOuterBoundRect.setAttribute(SVGTSC.height.toString(), new Double(sizeOfComp.height - 2).toString());
		myOuterBoundRect.setAttribute(SVGTSC.x.toString(), new Double(xlocationOfComp + 1).toString());
		myOuterBoundRect.setAttribute(SVGTSC.y.toString(), new Double(ylocationOfComp + 1).toString());
		myOuterBoundRect.setAttribute(SVGTSC.stroke.toString(), myOuterBorderColour);

		myInnerBoundRect.setAttribute(SVGTSC.width.toString(), new Double(sizeOfComp.width - 4).toString());
		myInnerBoundRect.setAttribute(SVGTSC.height.toString(), new Double(sizeOfComp.height - 4).toString());
		myInnerBoundRect.setAttribute(SVGTSC.x.toString(), new Double(xlocationOfComp + 2).toString());
		myInnerBoundRect.setAttribute(SVGTSC.y.toString(), new Double(ylocationOfComp + 2).toString());
		myInnerBoundRect.setAttribute(SVGTSC.stroke.toString(), myInnerBorderColour);

		myDottedBoundRect.setAttribute(SVGTSC.width.toString(), new Double(sizeOfComp.width - 4).toString());
		myDottedBoundRect.setAttribute(SVGTSC.height.toString(), new Double(sizeOfComp.height - 4).toString());
		myDottedBoundRect.setAttribute(SVGTSC.x.toString(), new Double(xlocationOfComp + 2).toString());
		myDottedBoundRect.setAttribute(SVGTSC.y.toString(), new Double(ylocationOfComp + 2).toString());
		myDottedBoundRect.setAttribute(SVGTSC.stroke.toString(), myBorderLineColour);

		// Selection picks the main fill colour, and hover shows the outer and inner borders. The
		// dotted border shows whenever the button is selected. The main border's visibility is
		// never changed here.
		if (true == mySelectedState && true == myMouseOverState)
		{
			myOuterBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.visible.toString());
			myInnerBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.visible.toString());
			myDottedBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.visible.toString());
			myBoundLineRect.setAttribute(SVGTSC.fill.toString(), mySelectedBackgroundColour);
		}
		else if (true == mySelectedState && false == myMouseOverState)
		{
			myOuterBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.hidden.toString());
			myInnerBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.hidden.toString());
			myDottedBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.visible.toString());
			myBoundLineRect.setAttribute(SVGTSC.fill.toString(), mySelectedBackgroundColour);
		}
		else if (false == mySelectedState && true == myMouseOverState)
		{
			myOuterBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.visible.toString());
			myInnerBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.visible.toString());
			myDottedBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.hidden.toString());
			myBoundLineRect.setAttribute(SVGTSC.fill.toString(), myDefaultBackgroundColour);
		}
		else if (false == mySelectedState && false == myMouseOverState)
		{
			myOuterBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.hidden.toString());
			myInnerBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.hidden.toString());
			myDottedBoundRect.setAttribute(SVGTSC.visibility.toString(), SVGTSC.hidden.toString());
			myBoundLineRect.setAttribute(SVGTSC.fill.toString(), myDefaultBackgroundColour);
		}
	}

	/**
	 * Method to add event listener.
	 * @param element the button to add its listeners.
	 * @throws EMException - if the element is null.
	 * - if the listener is null.
	 */
	@SuppressWarnings("nls")
	private void addListenersToSVGElement(SVGOMElement element)
		throws EMException
	{
		// The listeners go on the button's group element in the bubbling phase (useCapture false).
		// Events hitting any child reach them, with the hit child still as the target.
		if (null != element)
		{
			if (null != myEventListener)
			{
				EventTarget target = element;
				// Only these three event types are registered. SVGToggleButtonListener acts on the
				// same three and logs anything else.
				target.addEventListener("click", myEventListener, false);
				target.addEventListener("mouseover", myEventListener, false);
				target.addEventListener("mouseout", myEventListener, false);
			}
			else
			{
				EMLogger.logError("Can not add Listener : cause  SVGListener is " + myEventListener);

				throw new EMException("Can not add Listener : cause  SVGListener is "
					+ myEventListener);
			}
		}
		else
		{
			EMLogger.logError("Can not add Listener : cause  element is " + element);
			throw new EMException("Can not add Listener : cause  element is "
				+ element);
		}
	}

	/**
	 * Method to calculate Preferred Size.
	 * @return Dimension
	 */
	private Dimension calculatePreferredSize()
	{
		// Preferred size is the label plus margins, raised to at least myMinimumSize. Example: a
		// 40x14 label with margins of 3 gives 46x20; with a minimum of 60x20 the result is 60x20.
		Dimension sizeOfComp = new Dimension(0, 0);

		Dimension labelDimension = myLabel.getPreferredSize();

		sizeOfComp.height = myTopMargin + labelDimension.height + myBottomMargin;
		sizeOfComp.width = myLeftMargin + labelDimension.width + myRightMargin;
		// Replaces any value given to setPreferredSize, so such a value lasts only until the next
		// getElement().
		myPreferredSize = findMaximumDimension(sizeOfComp, myMinimumSize);

		return myPreferredSize;
	}

	/**
	 * This method finds the maximum dimensions of the labels by comparing the labels dimensions .Similarly minimum dimensions of the labels are also calculated
	 * @param d1	 ,<code>Dimension</code> object
	 * @param d2	 ,<code>Dimension</code> object
	 * @return Dimension , maximum <code>Dimension</code> object
	 */
	private Dimension findMaximumDimension(Dimension d1, Dimension d2)
	{
		// Each axis is taken separately, so the result can mix both inputs. Example: (46,20) and
		// (30,25) give (46,25).
		Dimension maxDim = new Dimension();

		// Height of Dimension
		maxDim.height = (d1.height > d2.height) ? d1.height : d2.height;

		// Width of Dimension
		maxDim.width = (d1.width > d2.width) ? d1.width : d2.width;

		return maxDim;
	}

	/**
	 * Get element.
	 * @return element - Element name
	 */
	@Override
	public Element getElement()
	{
		// Every call re-lays out the button and reapplies the state colours. This is how the
		// listener's UpdateDoc redraws it.
		createComponent();
		return myElement;
	}

	@Override
	public void setClickable(boolean flag)
	{
		myClickable = flag;

	}
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComponent#setDefaultSelected(boolean)
	 */
	@Override
	public void setDefaultSelected(boolean state)
	{
		setSelected(state);
	}

	@Override
	public void setMinimumSize(Dimension minimumSize)
	{
		myMinimumSize = minimumSize;
	}

	@Override
	public void setPreferredSize(Dimension preferredSize)
	{
		// Overwritten by calculatePreferredSize on the next getElement().
		myPreferredSize = preferredSize;
	}

	/**
	 * Creates the group, rectangles and label the button is built from. Passing another
	 * implementation through the private constructor changes the created elements without touching
	 * the layout code.
	 */
	public interface SVGToggleButtonBuilderInterface
	{
		public SVGG getSVGG(final SVGDocument doc,
							final String id);

		public SVGRectangle getSVGRectangle(final SVGDocument doc,
		        		 				    final String id);

		public SVGLabel getSVGLabel(final Document doc);

		public ImageIcon getImageIcon(final String filePath)
			throws URISyntaxException, IOException;
	}

	/**
	 * A class to build the SVGElements.
	 */
	private class SVGToggleButtonBuilder implements SVGToggleButtonBuilderInterface
	{
		/**
		 * Constructor.
		 */
		public SVGToggleButtonBuilder()
		{

		}

		/**
		 * Get an SVGG element with the given <code>id</code> .
		 * @param doc of type SVGDocument
		 * @param id to say about the element, assigned by the parent.
		 * @return the SVGG
		 * @see SVGG
		 */
		public SVGG getSVGG(final SVGDocument doc,
						    final String id)
		{
			return new SVGG(doc, id);
		}

		/**
		 * Get an SVGRectangle element with the given <code>id</code> .
		 * @param doc of type SVGDocument
		 * @param id to say about the element, assigned by the parent.
		 * @return the SVGRectangle
		 * @see SVGRectangle
		 */
		public SVGRectangle getSVGRectangle(final SVGDocument doc,
				 				 		    final String id)
		{
			return new SVGRectangle(doc, id);
		}

		/**
		 * Get an SVGLabel element.
		 * @param doc of type SVGDocument
		 * @return the SVGLabel
		 * @see SVGLabel
		 */
		public SVGLabel getSVGLabel(final Document doc)
		{
			return new SVGLabel(doc);
		}

		/**
		 * Get an ImageIcon element with the given file path.
		 * @param filePath to get the icon from.
		 * @return the Icon image
		 * @see ImageIcon
		 * @throws URISyntaxException
		 * @throws IOException
		 */
		public ImageIcon getImageIcon(final String filePath)
			throws URISyntaxException,
				   IOException
		{
			return getIconRepository().getImageIcon(filePath, myID);
		}
	}
}
