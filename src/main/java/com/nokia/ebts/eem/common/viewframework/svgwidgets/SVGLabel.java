package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.FocusManager;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.ImageIcon;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGG;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMElement;
import org.apache.batik.dom.svg.SVGOMRectElement;
import org.apache.batik.dom.svg.SVGOMTextElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

/**
 * A container component to hold image icons along with text. The icons and text
 * can be of any size. The size of the label is the sum of the size of icons and
 * text, but never smaller than the minimum size set for the label.
 */
public class SVGLabel extends SVGComponent implements EventListener {

	/** Store the last used serial No of the label. */
	private static int LabelSerialNo = 1;

	/** Prefix of the label id. */
	private static final String LABELID = "SVGLabel";

	/** The default border colour. */
	private static final String DEFAULT_BORDER_COLOUR = "black";

	/** The default x coordinate. */
	private static final int DEFAULT_X_COORDINATE = 0;

	/** The default y coordinate. */
	private static final int DEFAULT_Y_COORDINATE = 0;

	/** The default width of the label when it is created. */
	private static final int DEFAULT_WIDTH = 0;

	/** The default height of the label when it is created. */
	private static final int DEFAULT_HEIGHT = 0;

	/** The default opacity of the background. */
	private static final double DEFAULT_OPACITY = 0;

	private static final int DEFAULT_GAP_BETWEEN_INTERNAL_ELEMENT = 4;

	private static final String DEFAULT_BACKGROUND_COLOR = SVGLabelTSC.white
			.toString();

	/** The Position of the text */
	private int positionOfText = 0;

	/** The text. */
	private String myText = SVGLabelTSC.Blank.toString();

	/** myElement for "g and Element for Rect and text element. */
	private Element myBoundRect;

	private Element myLabelText;

	private SVGG myIconPlaceHolderG = null;

	private Document myDoc;

	private String myFontSize = SVGLabelTSC.FontSize.toString();

	private String myFontFamily = SVGLabelTSC.Font.toString();

	private double myLeftMargin = DEFAULT_GAP_BETWEEN_INTERNAL_ELEMENT;

	private double myRightMargin = DEFAULT_GAP_BETWEEN_INTERNAL_ELEMENT;

	private double myBottomMargin = 0.0;

	private double myTopMargin = 0.0;

	private int myBGpa = DEFAULT_GAP_BETWEEN_INTERNAL_ELEMENT;

	private String myForeGroundColor = SVGLabelTSC.black.toString();

	private String myBackgroundColor = DEFAULT_BACKGROUND_COLOR;

	private SVGEventListener myEventListener = null;

	private TreeMap<Integer, ImageIcon> myImageIcons = null;

	private double myOpacity = DEFAULT_OPACITY;

	private boolean haveBorder = false;

	private SVGLabelBuilderInterface myBuilder = null;

	/**
	 * Constructs and SVG container component to host icons along with
	 * text(optional).
	 * 
	 * @param doc
	 *            the document to which the component bound.
	 */
	public SVGLabel(Document doc) {
		myBuilder = new SVGLabelBuilder();
		// Each label built with this constructor takes the next serial number, e.g. the third such
		// label gets the id "SVGLabel3". Its icons are stored in the repository under this id plus
		// the icon position.
		myID = LABELID + String.valueOf(LabelSerialNo);
		LabelSerialNo++;
		init();
		myDoc = doc;
	}

	public SVGLabel(Document doc, UpdateManager updateManager) {
		super(updateManager);
		myBuilder = new SVGLabelBuilder();
		init();
		myDoc = doc;
	}

	/**
	 * Constructs and SVG label with the text label specified.
	 * 
	 * @param label
	 *            the text label for the component.
	 * @param doc
	 *            the document to which the component bound.
	 */
	public SVGLabel(String label, Document doc) {
		myBuilder = new SVGLabelBuilder();
		init();
		myDoc = doc;
		myText = label;
	}

	/**
	 * Constructs and SVG label using the builder specified.
	 * 
	 * @param doc
	 *            the document to which the component bound.
	 * @param builder
	 *            the builder used to create the parts of the label.
	 */
	private SVGLabel(Document doc, SVGLabelBuilderInterface builder) {
		myBuilder = builder;
		init();
		myDoc = doc;
	}

	/**
	 * Initialises the component
	 */
	private void init() {
		myMinimumSize = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		myPreferredSize = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		// The location object comes from the builder, so a substitute builder also controls where
		// the label starts.
		myLocation = myBuilder.getViewLocation();
		myLocation.setLocation(DEFAULT_X_COORDINATE, DEFAULT_Y_COORDINATE);
		myImageIcons = myBuilder.getTreeMap();
		myOpacity = DEFAULT_OPACITY;
	}

	public void addEventListener(SVGEventListener l) {

		if (null != l) {

			// The bound rect is created with pointer-events "none". Enabling them here lets the
			// rect receive the mouse events that reach handleEvent.
			myBoundRect.setAttribute(SVGTSC.pointerEvents.toString(),
					SVGTSC.all.toString());
			myEventListener = l;
		} else {
			EMLogger.logError("The reference to listener was found null.");
		}
	}

	/**
	 * Removes an already registered listener from the event listening list.
	 * 
	 * @param l
	 *            the listener to be removed.
	 */
	public void removeEventListener(SVGEventListener l) {

		if (null != l && null != myEventListener) {

			// The listener is removed only if it is the one registered. A single listener is held,
			// so adding a second one replaces the first.
			if (myEventListener.equals(l)) {

				myBoundRect.setAttribute(SVGTSC.pointerEvents.toString(),
						SVGTSC.none.toString());
				myEventListener = null;
			} else {
				EMLogger.logError("The listener to remove not registered.");
			}
		} else {
			EMLogger.logError("listener found null.");
		}
	}

	/**
	 * A null label keeps the previous text, but the position still changes. The new text reaches
	 * the DOM only on the next getElement call.
	 */
	public void setText(String label, int position) {
		positionOfText = position;
		if (null != label) {
			myText = label;
		}
	}

	public String getText() {
		// Reads the rendered DOM text, not myText, so it returns what the last getElement wrote
		// and ignores later setText calls.
		return myLabelText.getTextContent();
	}

	public void setFontSize(int fontSize) {
		myFontSize = new Integer(fontSize).toString();
	}

	public void setFontFamily(String fontFamily) {
		myFontFamily = fontFamily;
	}

	public void setBackGroundColor(String color) {
		// "none" also makes the fill fully transparent, and any other colour makes it fully
		// opaque. Either way this overrides an earlier setBackgroundOpacity call.
		if (SVGLabelTSC.none.toString().equals(color)) {
			myBackgroundColor = color;
			myOpacity = 0.0;
		} else {
			myBackgroundColor = color;
			myOpacity = 1.0;
		}

	}

	public void changeForeGroundColor(String color) {
		myForeGroundColor = color;
	}

	public void hideBorder() {
		haveBorder = false;
	}

	public void showBorder() {
		haveBorder = true;
	}

	/**
	 * Adds an icon specified by the parameter.
	 * 
	 * @param path
	 *            the path of the icon file.
	 * @param position
	 *            the place of the icon in the sequence.
	 */
	public void addIcon(String path, int position) {

		// remove if any previous icon is set in the same place of sequence.
		myImageIcons.remove(position);

		// A null or "NOT_SET" path (any case) only clears the slot, because the map entry was
		// already removed above.
		if (null != path && (!path.equalsIgnoreCase("NOT_SET"))) {

			try {
				// Drops whatever the repository holds under this id first, so the new icon
				// replaces it. If loading then fails, the slot stays empty.
				myBuilder.removeFromIconRepository(myID + position);
				ImageIcon myImageIcon = myBuilder.getImageIcon(path, myID
						+ position);

				myImageIcons.put(position, myImageIcon);

			} catch (URISyntaxException e) {
				EMLogger.logError("Cannot create the image icon for " + path);
			} catch (IOException e) {
				EMLogger.logError("Cannot create the image icon for " + path);
			}
		}
	}

	public void setBackgroundOpacity(Double opacity) {

		myOpacity = opacity;
	}

	/**
	 * Removes the icon whose image name the given name ends with, if it is
	 * found.
	 * 
	 * @param iconName
	 *            the name of the icon.
	 */
	public void removeIcon(String iconName) {

		Integer iconIndex = null;
		ImageIcon icon;
		Entry<Integer, ImageIcon> entry;

		// "NOT_SET" in any case is a no-op.
		if (!iconName.equalsIgnoreCase("NOT_SET")) {

			for (Iterator<Entry<Integer, ImageIcon>> i = myImageIcons
					.entrySet().iterator(); i.hasNext();) {

				entry = i.next();
				icon = entry.getValue();

				// Matches when the given name ends with the icon's image name. If several icons
				// match, the one with the highest position wins, and only that one is removed.
				if (iconName.endsWith(icon.getImageName())) {

					iconIndex = entry.getKey();
				}

			}
			if (null != iconIndex) {

				myImageIcons.remove(iconIndex);
				getIconRepository().remove(myID + iconIndex);
			}
		}
	}

	/**
	 * Removes an icon specified if it is found.
	 * 
	 * @param icon
	 */
	public void removeIcon(ImageIcon icon) {
		removeIcon(icon.getImageName());
	}

	/**
	 * Intialises the component.
	 */
	private void initialize() {
		String id = null;
		// The children are appended as rect, then icon group, then text. SVG paints in document
		// order, so the text is drawn over the icons and the icons over the rect.
		myElement = myBuilder.getSVGG((SVGDocument) myDoc, myID);

		myBoundRect = myBuilder.getSVGOMRectElement(SVGLabelTSC.Blank
				.toString(), myDoc);

		id = myID + SVGTSC.KEY_SEPARATOR.toString()
				+ SVGLabelTSC.labelRect.toString();

		myBoundRect.setAttribute(SVGLabelTSC.id.toString(), id);

		myBoundRect.setAttribute(SVGTSC.pointerEvents.toString(),
				SVGTSC.none.toString());

		myElement.appendChild(myBoundRect);

		// iconPlaceHoldeSVGG
		id = myID + SVGTSC.KEY_SEPARATOR.toString()
				+ SVGLabelTSC.iconPlaceholder.toString();

		myIconPlaceHolderG = myBuilder.getSVGG((SVGDocument) myDoc, id);

		// The icon group and the text ignore pointer events, so hits land on the rect inside the
		// group.
		myIconPlaceHolderG.setAttributeNS(null, SVGTSC.pointerEvents
				.toString(), SVGTSC.none.toString());
		myElement.appendChild(myIconPlaceHolderG);

		myLabelText = myBuilder.getSVGOMTextElement(SVGLabelTSC.Blank
				.toString(), (AbstractDocument) myDoc);

		id = myID + SVGTSC.KEY_SEPARATOR.toString()
				+ SVGLabelTSC.labelText.toString();

		myLabelText.setAttributeNS(null, SVGLabelTSC.id.toString(), id);

		myLabelText.setAttributeNS(null, SVGTSC.pointerEvents.toString(),
				SVGTSC.none.toString());

		myElement.appendChild(myLabelText);
		try {
			// DOM listeners go on the group once, when it is first built, whether or not an
			// SVGEventListener is registered.
			addListenersToSVGElement((SVGOMElement) myElement);
		} catch (EMException e) {
			EMLogger.logError("Can not add event listener " + myID);
		}
	}

	/**
	 * disposes the component.
	 */
	public void dispose() {

		Integer key;
		Entry<Integer, ImageIcon> entry;

		for (Iterator<Entry<Integer, ImageIcon>> i1 = myImageIcons.entrySet()
				.iterator(); i1.hasNext();) {

			entry = i1.next();
			key = entry.getKey();
			getIconRepository().remove(myID + key);
		}

		// Detaches DOM listeners only while an SVGEventListener is registered.
		removeListenersToSVGElement((SVGOMElement) myElement);
	}

	private void removeListenersToSVGElement(SVGOMElement element) {

		if (null != element && null != myEventListener) {

			EventTarget target = (EventTarget) element;
			target.removeEventListener(SVGEventTypeEnum.MOUSEOVER.toString(),
					this, false);
			target.removeEventListener(SVGEventTypeEnum.MOUSEOUT.toString(),
					this, false);
			target.removeEventListener(SVGEventTypeEnum.MOUSEUP.toString(),
					this, false);
			target.removeEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(),
					this, false);
			target.removeEventListener(SVGEventTypeEnum.KEYPRESS.toString(),
					this, false);
		}
	}

	private void createComponent() {

		Node n;
		ImageIcon aImageIcon;
		Entry<Integer, ImageIcon> entry;
		ViewLocation imageLocation = null;

		// The DOM parts are built lazily, on the first getElement call only. Later calls just
		// update attributes.
		if (null == myElement) {

			initialize();
		}
		NodeList childrenOfImageG = myIconPlaceHolderG.getChildNodes();
		int length = childrenOfImageG.getLength();

		// To clear old icons from the the icon placeholder
		for (int j = 0; j < length; j++) {

			// The NodeList is live, so removing item(0) shifts the rest down. The length is
			// captured before the loop, so every old icon goes.
			n = childrenOfImageG.item(0);
			myIconPlaceHolderG.removeChild(n);
		}

		// Also recomputes and stores myPreferredSize.
		Dimension preferredSize = getPreferredSize();
		myElement.setAttribute(SVGLabelTSC.fill.toString(), myForeGroundColor);

		myBoundRect.setAttribute(SVGTSC.x.toString(), new Double(myLocation
				.getXLocation()).toString());
		myBoundRect.setAttribute(SVGTSC.y.toString(), new Double(myLocation
				.getYLocation()).toString());

		myBoundRect.setAttribute(SVGTSC.height.toString(), new Double(
				preferredSize.height).toString());
		myBoundRect.setAttribute(SVGTSC.width.toString(), new Double(
				preferredSize.width).toString());

		myBoundRect.setAttribute(SVGTSC.strokeWidth.toString(),
				SVGLabelTSC.One.toString());

		// A stroke is always set. Showing or hiding the border only switches its opacity below.
		myBoundRect.setAttribute(SVGLabelTSC.stroke.toString(), DEFAULT_BORDER_COLOUR);

		myBoundRect
				.setAttribute(SVGLabelTSC.fill.toString(), myBackgroundColor);

		myBoundRect.setAttribute(SVGLabelTSC.fillopacity.toString(),
                String.valueOf(myOpacity));

		if (true == haveBorder) {
			myBoundRect.setAttribute(SVGLabelTSC.strokeOpacity.toString(),
					SVGLabelTSC.One.toString());
		} else {
			myBoundRect.setAttribute(SVGLabelTSC.strokeOpacity.toString(),
					SVGLabelTSC.Zero.toString());
		}

		// Layout runs left to right from the left margin (default 4). Icons come in ascending
		// position order because the map is a TreeMap.
		int tempTotalWidth = (int) myLeftMargin;
		int y = 0, x = 0;

		int theLabelLocationX = myLocation.getXLocation();
		int theLabelLocationY = myLocation.getYLocation();

		Dimension textSize = getTextWidth();

		boolean isTextPlaced = false;
		for (Iterator<Entry<Integer, ImageIcon>> i1 = myImageIcons.entrySet()
				.iterator(); i1.hasNext();) {

			entry = i1.next();

			// The text goes just before the first icon whose position is greater than
			// positionOfText. If there is no such icon, the block after the loop puts it after all
			// icons.
			if (entry.getKey() > positionOfText && false == isTextPlaced) {

				// The baseline is the vertical centre plus half the font size, then one pixel up.
				// For example, y 0, height 18 and font 12 give 0 + 9 + 6 = 15, written as 14.
				y = theLabelLocationY + (preferredSize.height / 2)
						+ (int) (Double.parseDouble(myFontSize) / 2);

				x = theLabelLocationX + tempTotalWidth;

				myLabelText.setAttributeNS(null, SVGLabelTSC.x.toString(),
						new Double(x).toString());

				myLabelText.setAttributeNS(null, SVGLabelTSC.y.toString(),
						new Double(y - 1).toString());

				// The text width already includes both margins. With width 50 the advance is 50 -
				// 4 = 46.
				tempTotalWidth = tempTotalWidth + textSize.width
						- DEFAULT_GAP_BETWEEN_INTERNAL_ELEMENT;
				x = 0;
				y = 0;
				isTextPlaced = true;

			}

			aImageIcon = entry.getValue();
			Dimension aImageIconSize = aImageIcon.getSize();

			// Centres the icon vertically. For example, height 18 and icon height 10 give 9 - 5 =
			// 4.
			y = theLabelLocationY + (preferredSize.height / 2)
					- (aImageIconSize.height / 2);

			x = theLabelLocationX + tempTotalWidth;

			imageLocation = myBuilder.getViewLocation();
			imageLocation.setLocation(x, y);

			Element imageG = (SVGOMElement) aImageIcon
					.moveToLocation(imageLocation);

			myIconPlaceHolderG.appendChild(imageG);

			// Each icon advances by its width plus 4. For example, a 16-wide icon starting at 4
			// leaves the next one at 24.
			tempTotalWidth = tempTotalWidth + aImageIconSize.width
					+ DEFAULT_GAP_BETWEEN_INTERNAL_ELEMENT;

			x = 0;
			y = 0;
		}

		// Reached when no icon comes after positionOfText, including when there are no icons at
		// all.
		if (false == isTextPlaced) {

			y = theLabelLocationY + (preferredSize.height / 2)
					+ (int) (Double.parseDouble(myFontSize) / 2);

			x = theLabelLocationX + tempTotalWidth;

			myLabelText.setAttributeNS(null, SVGLabelTSC.x.toString(),
					new Double(x).toString());

			myLabelText.setAttributeNS(null, SVGLabelTSC.y.toString(),
					new Double(y - 1).toString());

		}

		myLabelText.setAttributeNS(null, SVGLabelTSC.fontSize.toString(),
				myFontSize);

		myLabelText.setAttributeNS(null, SVGLabelTSC.fontFamily.toString(),
				myFontFamily);

		myLabelText.setAttributeNS(null, SVGLabelTSC.fill.toString(),
				myForeGroundColor);

		myLabelText.setAttributeNS(null, SVGLabelTSC.textanchor.toString(),
				SVGLabelTSC.start.toString());

		myLabelText.setAttributeNS(null, SVGLabelTSC.pointersevents.toString(),
				SVGLabelTSC.none.toString());

		myLabelText.setTextContent(myText);

	}

	/**
	 * With null or blank text the size is 0 x 0, so only icons and the minimum size count. A
	 * single space is measured as width 1 plus the margins instead of through font metrics.
	 */
	private Dimension getTextWidth() {

		double width = 0;
		double height = 0;
		Dimension dm = new Dimension();
		final SVGFontMetrics fm = myBuilder.getSVGFontMetrics();

		if (myText == null) {

			height = 0;
			width = 0;

		} else if (myText.equals(SVGLabelTSC.Blank.toString())) {

			height = 0;
			width = 0;

		} else if (myText.equals(SVGLabelTSC.Space.toString())) {

			// Height is 1.5 times the font size plus the top and bottom margins. With 12 and zero
			// margins this is 18.
			height = (Double.parseDouble(myFontSize) * 1.5) + myTopMargin
					+ myBottomMargin;
			width = 1 + myLeftMargin + myRightMargin;

		} else {

			height = (Double.parseDouble(myFontSize) * 1.5) + myTopMargin
					+ myBottomMargin;
			// Integer.parseInt needs a whole number. myFontSize only ever comes from the default
			// or setFontSize(int).
			int fontSize = Integer.parseInt(myFontSize);

			width = fm.stringWidth(myText, fontSize) + myLeftMargin
					+ myRightMargin;
		}

		// Dimension.setSize(double, double) rounds each value up, e.g. 9.5 becomes 10.
		dm.setSize(width, height);
		return dm;
	}

	/**
	 * Computes the maximum dimension for the component from the component size
	 * arrived by combining the size of all the atomic parts and the default
	 * size.
	 * 
	 * @param d1
	 *            the size of all the atomic parts added.
	 * @param d2
	 *            the default size set by the component.
	 * @return the maximum dimension for the component.
	 */
	private Dimension findMaximumDimension(Dimension d1, Dimension d2) {

		// Takes the maximum per axis, e.g. (30, 10) and (20, 24) give (30, 24).
		Dimension maxDim = new Dimension();
		maxDim.height = d1.height > d2.height ? d1.height : d2.height;
		maxDim.width = d1.width > d2.width ? d1.width : d2.width;

		return maxDim;
	}

	/**
	 * Adds this label as listener for mouse and key events to the given
	 * element.
	 */
	private void addListenersToSVGElement(SVGOMElement element)
			throws EMException {

		EventTarget target = (EventTarget) element;

		target.addEventListener(SVGEventTypeEnum.MOUSEOVER.toString(), this,
				false);
		target.addEventListener(SVGEventTypeEnum.MOUSEOUT.toString(), this,
				false);
		target.addEventListener(SVGEventTypeEnum.MOUSEUP.toString(), this,
				false);
		target.addEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(), this,
				false);
		target.addEventListener(SVGEventTypeEnum.KEYPRESS.toString(), this,
				false);

	}

	/**
	 * Set whether the component is clickable.
	 * 
	 * @param clickable
	 *            the flag to set.
	 */
	public void setClickable(boolean clickable) {
		myClickable = clickable;
	}

	/**
	 * Sets the minimum size of the component.
	 * 
	 * @param minimumSize
	 *            the min size to set.
	 */
	public void setMinimumSize(Dimension minimumSize) {
		myMinimumSize = minimumSize;
	}

	/**
	 * Returns the element used to render the component.
	 * 
	 * @return returns the element used to render the component.
	 * @see SVGComponent#getElement()
	 */
	public Element getElement() {

		// Every call reapplies all current settings and rebuilds the icon children.
		createComponent();
		return myElement;
	}

	/**
	 * Sets the preffered size of the component.
	 * 
	 * @param preferredSize
	 *            the size to be set.
	 * @see SVGComponent#setPreferredSize(Dimension)
	 */
	public void setPreferredSize(Dimension preferredSize) {
		myPreferredSize = preferredSize;

	}

	/**
	 * Gets the preffered size of the component.
	 * 
	 * @return the preffered size of the component.
	 * @see SVGComponent#getPreferredSize()
	 */
	public Dimension getPreferredSize() {

		Dimension sizeOfComp;
		int maxHeight = 0;
		int totalWidth = 0;
		ImageIcon aImageIcon = null;
		Dimension aImageIconSize;
		Entry<Integer, ImageIcon> entry;

		sizeOfComp = new Dimension(0, 0);

		for (Iterator<Entry<Integer, ImageIcon>> i1 = myImageIcons.entrySet()
				.iterator(); i1.hasNext();) {

			entry = i1.next();
			aImageIcon = entry.getValue();
			aImageIconSize = aImageIcon.getSize();
			// Icon widths are summed without the gaps used in layout. For example, icons of width
			// 16 and 20 plus text of width 50 give 86.
			maxHeight = maxHeight < aImageIconSize.height ? aImageIconSize.height
					: maxHeight;
			totalWidth += aImageIconSize.width;
		}

		Dimension textSize = getTextWidth();

		maxHeight = maxHeight < textSize.height ? textSize.height : maxHeight;
		totalWidth += textSize.width;

		sizeOfComp.height = maxHeight;
		sizeOfComp.width = totalWidth;

		// Overwrites myPreferredSize, so a value given to setPreferredSize lasts only until the
		// next call here.
		myPreferredSize = findMaximumDimension(sizeOfComp, myMinimumSize);

		return myPreferredSize;
	}

	/**
	 * Not implemented for the label; only logs a message.
	 * 
	 * @param selected
	 *            boolean
	 * @see SVGComponent#setDefaultSelected(boolean)
	 */
	public void setDefaultSelected(boolean selected) {
		EMLogger.logInfo("The mehtod is not implemented here");
	}

	/**
	 * This method sets the FocusManager for the component.
	 * 
	 * @param focusManager
	 */
	public void setFocusManager(FocusManager focusManager) {
		// Nothing to do here; the label does not use a focus manager.

	}

	/**
	 * Handles the event of the component. Passes the event to the listener, if
	 * registered.
	 * 
	 * @param evt
	 *            the event to be handled.
	 */
	public void handleEvent(Event evt) {

		// Propagation stops only when a listener is registered. Otherwise the event bubbles on to
		// the ancestors.
		if (null != myEventListener) {

			myEventListener.handleEvent(this, evt);
			// Called after the listener, so the listener still sees the event before it stops
			// bubbling.
			evt.stopPropagation();
		}
	}

	/**
	 * Builder interface to create the parts of the label component.
	 * 
	 */
	public interface SVGLabelBuilderInterface {

		public TreeMap<Integer, ImageIcon> getTreeMap();

		/**
		 * Creates and SVGG element container using the document and id supplied.
		 * 
		 * @param doc
		 *            the SVG document to which the SVGG element created should
		 *            be appended.
		 * @param id
		 *            the id for the newly created SVGG element.
		 * @return the constructed SVGG element container of the SVGDocument and
		 *         with the id suplied.
		 */
		public SVGG getSVGG(Document doc, String id);

		/**
		 * Creates an Rect element from the document and text
		 * (element data)supplied.
		 * 
		 * @param text
		 *            the text data for the SVG rect element.
		 * @param doc
		 *            the reference to the document.
		 * @return return and SVG Rect Element.
		 */
		public SVGOMRectElement getSVGOMRectElement(String text, Document doc);

		/**
		 * Creates an Text element from the document and text
		 * (element data)supplied.
		 * 
		 * @param text
		 *            the text data for the SVG text element.
		 * @param doc
		 *            the reference to the document.
		 * @return return and SVG Text Element.
		 */
		public SVGOMTextElement getSVGOMTextElement(String text, Document doc);

		/**
		 * Constructs an ImageIcon the image specified in the path. The
		 * ImageIcon will be registered with the id of the label.
		 * 
		 * @param filePath
		 *            the path of the image file for the icon.
		 * @return image icon constructed.
		 * @throws URISyntaxException
		 *             when uri obtained from the path is not proper.
		 * @throws IOException
		 *             if the file as not found.
		 */
		public ImageIcon getImageIcon(String filePath)
				throws URISyntaxException, IOException;

		/**
		 * Constructs an ImageIcon the image specified in the path. The
		 * ImageIcon will be registered with the id supplied.
		 * 
		 * @param filePath
		 *            the path of the image file for the icon.
		 * @param id
		 *            the id for the image icon
		 * @return image icon constructed.
		 * @throws URISyntaxException
		 *             when uri obtained from the path is not proper.
		 * @throws IOException
		 *             if the file as not found.
		 */
		public ImageIcon getImageIcon(String filePath, String id)
				throws URISyntaxException, IOException;

		/**
		 * Removes the image icon mapped with id specified.
		 * 
		 * @param id
		 *            the id for the icon.
		 */
		public void removeFromIconRepository(String id);

		/**
		 * Creates a new view location object.
		 * 
		 * @return the view location.
		 */
		public ViewLocation getViewLocation();

		/**
		 * Creates the font metrics to measure the width of the given text
		 * using certain style of the font.
		 * 
		 * @return SVGFontMetrics object to compute the metrics.
		 */
		public SVGFontMetrics getSVGFontMetrics();
	}

	/**
	 * Concrete builder for constructing SVGlabel component.
	 * 
	 */
	private class SVGLabelBuilder implements SVGLabelBuilderInterface {

		/**
		 * Creates and SVGG element container using the document and id supplied.
		 * 
		 * @param doc
		 *            the SVG document to which the SVGG element created should
		 *            be appended.
		 * @param id
		 *            the id for the newly created SVGG element.
		 * @return the constructed SVGG element container of the SVGDocument and
		 *         with the id suplied.
		 */
		public SVGG getSVGG(Document doc, String id) {

			return new SVGG((SVGDocument) doc, id);
		}

		/**
		 * Creates a TreeMap to contain all the icons of a particular label
		 * component.
		 * 
		 * @return the newly created TreeMap object.
		 */
		public TreeMap<Integer, ImageIcon> getTreeMap() {

			// A fresh map for each label, so labels never share icons.
			return new TreeMap<Integer, ImageIcon>();
		}

		/**
		 * Creates an Rect element from the document and text
		 * (element data)supplied.
		 * 
		 * @param text
		 *            the text data for the SVG rect element.
		 * @param doc
		 *            the reference to the document.
		 * @return return and SVG Rect Element.
		 */
		public SVGOMRectElement getSVGOMRectElement(String text, Document doc) {

			return new SVGOMRectElement(text, (AbstractDocument) doc);
		}

		/**
		 * Creates an Text element from the document and text
		 * (element data)supplied.
		 * 
		 * @param text
		 *            the text data for the SVG text element.
		 * @param doc
		 *            the reference to the document.
		 * @return return and SVG Text Element.
		 */
		public SVGOMTextElement getSVGOMTextElement(String text, Document doc) {

			return new SVGOMTextElement(text, (AbstractDocument) doc);
		}

		/**
		 * Constructs an ImageIcon the image specified in the path. The
		 * ImageIcon will be registered with the id of the label.
		 * 
		 * @param filePath
		 *            the path of the image file for the icon.
		 * @return image icon constructed.
		 * @throws URISyntaxException
		 *             when uri obtained from the path is not proper.
		 * @throws IOException
		 *             if the file as not found.
		 */
		public ImageIcon getImageIcon(String filePath)
				throws URISyntaxException, IOException {

			// Registers under the label id itself, unlike the position-suffixed ids used by
			// addIcon.
			return getIconRepository().getImageIcon(filePath, myID);
		}

		/**
		 * Constructs an ImageIcon the image specified in the path. The
		 * ImageIcon will be registered with the id supplied.
		 * 
		 * @param filePath
		 *            the path of the image file for the icon.
		 * @param id
		 *            the id for the image icon
		 * @return image icon constructed.
		 * @throws URISyntaxException
		 *             when uri obtained from the path is not proper.
		 * @throws IOException
		 *             if the file as not found.
		 */
		public ImageIcon getImageIcon(String filePath, String id)
				throws URISyntaxException, IOException {

			return getIconRepository().getImageIcon(filePath, id);
		}

		/**
		 * Removes the image icon mapped with id specified.
		 * 
		 * @param id
		 *            the id for the icon.
		 */
		public void removeFromIconRepository(String id) {

			getIconRepository().remove(id);
		}

		/**
		 * Creates a new view location object.
		 * 
		 * @return the view location.
		 */
		public ViewLocation getViewLocation() {

			// A new object on each call, so every icon gets its own location.
			return new ViewLocation();
		}

		/**
		 * Creates the font metrics to measure the width of the given text
		 * using certain style of the font.
		 * 
		 * @return SVGFontMetrics object to compute the metrics.
		 */
		public SVGFontMetrics getSVGFontMetrics() {
			return new SVGFontMetrics();
		}
	}
}
