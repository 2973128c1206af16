/*
 * Renders a widget into a Batik SVG document as one group element that holds an icon placeholder
 * group and an invisible frame rectangle. Callers set colours, border margins, corner radii,
 * per-state image sets and the selected, mouse-over and highlight flags. Each getElement call then
 * rebuilds the placeholder's children: an optional gradient and body rectangle, four edge lines,
 * and the icon picked from the current state and flags. Every DOM element and icon comes from a
 * builder object, which the private constructor can replace. Listeners added when the group is
 * first built are removed by dispose, and a default-selected component queues a notification to
 * its action listeners on each getElement call.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svgemcomp;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGActionListener;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.FocusManager;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewFrameworkTokenEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.ImageIcon;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGImageIconRepository;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGRectangle;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGG;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGLine;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGLinearGradient;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGStop;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.svg.SVGOMElement;
import org.apache.batik.util.RunnableQueue;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

/**
 * This class provides the concrete implementation of the <code>SVGEMComponent</code>.
 *
 */
public class SVGEMComponent extends SVGComponent{

    /**
     * Used as myID until it is changed, and passed with every icon request, so it is also the key
     * that dispose later removes from the icon repository.
     */
    private static final String DEFAULT_ID = "unknown";
    private static final int DEFAULT_X_LOCATION = 0;
    private static final int DEFAULT_Y_LOCATION = 0;
    private static final int DEFAULT_RX_VALUE = 0;
    private static final int DEFAULT_RY_VALUE = 0;
    private static final int DEFAULT_GRADIENT_START = 0;
    private static final int DEFAULT_GRADIENT_END = 100;
    private static final String DEFAULT_BACKGROUND_COLOUR = SVGTSC.none.toString();
    private static final String DEFAULT_BORDER_COLOUR = "black";
    private static final String BLANK_STRING = "";

    
    /**
     * Owner document for every element this component creates.
     */
    private SVGDocument myDoc = null;
    /**
     * Obtained from the builder in init, and used for all three event types that are registered
     * and removed.
     */
    private EventListener myEventListener ;
    /**
     * Overwritten with the placed icon's name each time createComponent finds an icon, so a value
     * set through setCurrentImage lasts only until the next build.
     */
    private String myCurrentImageFileName ;
    /**
     * Key into myImageStateMap; it stays null until setState is called.
     */
    private String myState ;
    /**
     * Controls only the body rectangle and gradient; the four edge lines are drawn whether or not
     * this is set.
     */
    private boolean haveBorder ;

    private String myBorderColour ;
    private int myBorderWidth ;
    /**
     * Replaced by a gradient reference string whenever a gradient is built, and it keeps that
     * value afterwards until setBodyColor is called.
     */
    private String myBodyColour ;
    /**
     * init sets both gradient colours to a non-null default, so with haveBorder true a gradient is
     * built between those defaults unless setBodyColor has cleared them first.
     */
    private String myStopColour ;
    private String myStartColour ;

    private boolean isClickable ;
    /**
     * Every child of this group is removed and rebuilt on each createComponent call; the group
     * itself is created once.
     */
    private SVGG myImageG= null;
    /**
     * Corner radii apply to the body rectangle only, not to the edge lines or the frame.
     */
    private int myRxValue = DEFAULT_RX_VALUE ;
    private int myRyValue = DEFAULT_RY_VALUE ;
    /**
     * The four margins are used as the stroke widths of the left, right, top and bottom edge
     * lines; at the default 0 those lines draw nothing.
     */
    private int myLeftMargin = DEFAULT_X_LOCATION;
    private int myRightMargin = DEFAULT_X_LOCATION ;
    private int myTopMargin = DEFAULT_Y_LOCATION ;
    private int myBottomMargin = DEFAULT_Y_LOCATION ;
    /**
     * Created once in initialize and resized at the end of each successful build.
     */
    private SVGRectangle frameRectangle = null;
    
    private SVGLinearGradient myLinearGradient = null ;
    /**
     * Maps a state name to the icons for its image variants; findImageState chooses the variant
     * key.
     */
    private HashMap<String, HashMap<ImageStateNameEnum, ImageIcon>> myImageStateMap = null;
    /**
     * These three flags are read only by findImageState, so changes show at the next getElement
     * call.
     */
    private boolean mouseOverState ;
    private boolean highlightState;

    private boolean selectedState;


    /**
     * Notified with myViewObjectID through the update queue when the component is
     * default-selected.
     */
    private ArrayList<SVGActionListener> myListSVGActionListeners = null;

    /**
     * Assigned only by the two-argument setDefaultSelected when it receives a non-null ID.
     */
    private String myViewObjectID = null ;

    /**
     * Factory for every element, icon and listener this component uses.
     */
    private SVGEMComponentBuilderInterface myBuilder;
    
    public SVGEMComponent(final SVGDocument doc) {
        super();
        myBuilder = new SVGEMComponentBuilder();
        myDoc = doc;
        init();
    }

    public SVGEMComponent(final SVGDocument doc, UpdateManager updateManager) {
        super(updateManager);
        myBuilder = new SVGEMComponentBuilder();
        myDoc = doc;
        init();
    }
    /**
     * Accepts any builder, so that element and icon creation can be replaced without changing the
     * rendering logic.
     */
    private SVGEMComponent(final SVGDocument doc, UpdateManager updateManager,
            final SVGEMComponentBuilderInterface myBuilderStub) {
        super(updateManager);
        myBuilder = myBuilderStub;
        myDoc = doc;
        init();
    }
    
    /**
     * myBuilder must be assigned before this runs, because the event listener is requested from it
     * here; sizes start at 0 x 0 and the location at (0, 0).
     */
    private void init(){
        this.haveBorder = false;
        this.isClickable = false;
        this.myBodyColour = DEFAULT_BACKGROUND_COLOUR;
        this.myBorderColour = DEFAULT_BORDER_COLOUR;
        this.myStartColour = DEFAULT_BACKGROUND_COLOUR;
        this.myStopColour = DEFAULT_BACKGROUND_COLOUR;
        this.myEventListener  = myBuilder.getSVGEMCompListener(this);
        this.myImageStateMap= new HashMap<String, HashMap<ImageStateNameEnum, ImageIcon>>();
        this.myMinimumSize = new Dimension(DEFAULT_X_LOCATION, DEFAULT_Y_LOCATION);
        this.myPreferredSize = new Dimension(DEFAULT_X_LOCATION, DEFAULT_Y_LOCATION);
        this.myLocation = new ViewLocation();
        this.myLocation.setLocation(DEFAULT_X_LOCATION, DEFAULT_Y_LOCATION);
        this.mouseOverState = false;
        this.selectedState = false;
        this.highlightState = false;
        this.myID= DEFAULT_ID ;
        this.myListSVGActionListeners = new ArrayList<SVGActionListener>();
    }
    public String getCurrentImage(){
        return myCurrentImageFileName ;
    }
    
    /**
     * Any value stored here is replaced by the next build that places an icon.
     */
    public void setCurrentImage(String fileName){
        myCurrentImageFileName = fileName ;
    }
    
    /**
     * Registers the default, selected and mouse-over images for a state.
     * 
     * @param state
     * @param defaultImageFileName
     * @param selectedImageFileName
     * @param defaultMouseOverImageFileName
     * @param selectedMouseOverImageFileName
     * @throws EMException
     */
    public void setStateImage(String state, String defaultImageFileName,
            String selectedImageFileName, String defaultMouseOverImageFileName,
            String selectedMouseOverImageFileName) throws EMException {

        // All four icons are fetched before the map is updated, so a failure leaves any earlier
        // entry for this state in place, while a success replaces that entry as a whole. Sets from
        // this overload have no highlighted variants: if the component is highlighted but neither
        // selected nor under the mouse, findImageState yields HIGHLIGHTED and createComponent
        // throws.
        try {
            HashMap<ImageStateNameEnum, ImageIcon> imagesList = new HashMap<ImageStateNameEnum, ImageIcon>();

            imagesList.put(ImageStateNameEnum.DEFAULT, this.myBuilder
                    .getImageIcon(defaultImageFileName, getIconRepository(),
                            myID));
            imagesList.put(ImageStateNameEnum.SELECTED, this.myBuilder
                    .getImageIcon(selectedImageFileName, getIconRepository(),
                            myID));
            imagesList.put(ImageStateNameEnum.MOUSEOVER_DEFAULT, this.myBuilder
                    .getImageIcon(defaultMouseOverImageFileName,
                            getIconRepository(), myID));
            imagesList.put(ImageStateNameEnum.MOUSEOVER_SELECTED, this.myBuilder
                    .getImageIcon(selectedMouseOverImageFileName,
                            getIconRepository(), myID));
            myImageStateMap.put(state, imagesList);
        } catch (IOException e) {
            // Only the exception type and the state name are reported; the caught exception is not
            // passed to the new EMException.
            EMLogger.logError("IOException : Can not create the image for " + state
                    + " state.");
            throw new EMException(
                    "IOException : Can not create the SVG Image Icon");

        } catch (URISyntaxException e) {
            EMLogger.logError("URISyntaxException : Can not create the image for " + state
                    + " state.");
            throw new EMException(
                    "URISyntaxException : Can not create the SVG Image Icon");
        }
    }

    /**
     * Registers the default, selected, highlighted and mouse-over images for a state.
     * 
     * @param state
     * @param defaultImageFileName
     * @param selectedImageFileName
     * @param defaultMouseOverImageFileName
     * @param selectedMouseOverImageFileName
     * @param highlightedImageFileName
     * @param highlightedMouseOverImageFileName
     * @throws EMException
     */
    public void setStateImage(String state, String defaultImageFileName,
            String selectedImageFileName, String defaultMouseOverImageFileName,
            String selectedMouseOverImageFileName,
            String highlightedImageFileName,
            String highlightedMouseOverImageFileName) throws EMException {

        // Same all-or-nothing behaviour as the four-image overload, but it fills all six variant
        // keys, so every flag combination has an entry.
        try {
            HashMap<ImageStateNameEnum, ImageIcon> imagesList = new HashMap<ImageStateNameEnum, ImageIcon>();

            imagesList.put(ImageStateNameEnum.DEFAULT, this.myBuilder
                    .getImageIcon(defaultImageFileName, getIconRepository(),
                            myID));

            imagesList.put(ImageStateNameEnum.SELECTED, this.myBuilder
                    .getImageIcon(selectedImageFileName, getIconRepository(),
                            myID));
            imagesList.put(ImageStateNameEnum.HIGHLIGHTED,
                    this.myBuilder.getImageIcon(highlightedImageFileName,
                            getIconRepository(), myID));
            imagesList.put(ImageStateNameEnum.MOUSEOVER_DEFAULT, this.myBuilder
                    .getImageIcon(defaultMouseOverImageFileName,
                            getIconRepository(), myID));
            imagesList.put(ImageStateNameEnum.MOUSEOVER_SELECTED, this.myBuilder
                    .getImageIcon(selectedMouseOverImageFileName,
                            getIconRepository(), myID));
            imagesList.put(ImageStateNameEnum.MOUSEOVER_HIGHLIGHTED,
                    this.myBuilder.getImageIcon(
                            highlightedMouseOverImageFileName,
                            getIconRepository(), myID));
            myImageStateMap.put(state, imagesList);
        } catch (IOException e) {
            EMLogger.logError("IOException : Can not create the image for " + state
                    + " state.");
            throw new EMException(
                    "IOException : Can not create the SVG Image Icon");

        } catch (URISyntaxException e) {
            EMLogger.logError("URISyntaxException : Can not create the image for " + state
                    + " state.");
            throw new EMException(
                    "URISyntaxException : Can not create the SVG Image Icon");
        }
    }
    /**
     * @param listener
     */
    public void addSVGActionListener(SVGActionListener listener) {
        // No duplicate check: a listener added twice is notified twice.
        myListSVGActionListeners.add(listener);
    }

    /**
     * @return a copy of the registered action listeners
     */
    public ArrayList<SVGActionListener> getSVGActionListener() {

        // The clone is a new list holding the same listener objects, so changes to the returned
        // list do not affect registration.
        ArrayList<SVGActionListener> tempListenersList = (ArrayList<SVGActionListener>) myListSVGActionListeners
                .clone();
        return tempListenersList;
    }

    /**
     * @param width The myBorderWidth to set.
     */
    public void setBorderWidth(final int width) {
        // Sets the stroke width of the body rectangle, which is drawn only when haveBorder is
        // true.
        this.myBorderWidth = width;
    }

    /**
     * Also resets the body rectangle's stroke width to 0, so setBorderWidth must be called after
     * this one if a body stroke is wanted.
     */
    public void createBorder(int left, int right,int top,int bottom ){
        this.myLeftMargin = left ;
        this.myRightMargin = right ;
        this.myTopMargin = top ;
        this.myBottomMargin = bottom ;
        this.myBorderWidth = 0 ;
    }
    
    /**
     * @param haveBorder The haveBorder to set.
     */
    public void haveBorder(final boolean haveBorder) {
        this.haveBorder = haveBorder;
    }

    /**
     * @param rx The myRxValue to set.
     * @param ry the myRyValue to set.
     */
    public void setCornerRounds(final int rx, final int ry) {
        // Written into the rx and ry attributes of the body rectangle on each build.
        this.myRxValue = rx;
        this.myRyValue = ry;

    }

    /**
     * @param state The myState to set.
     */
    public void setState(final String state) {
        // Once any state images exist, a state that is not registered makes createComponent throw,
        // while getPreferredSize only logs it and uses the stored sizes.
        this.myState = state;
    }

    /**
     * @param colour The myBodyColour to set.
     */
    public void setBodyColor(final String colour) {
        // Clearing the gradient colours makes the next build use this colour as a plain fill; a
        // later setGradient call brings the gradient back, and its reference then overwrites this
        // colour.
        this.myBodyColour = colour;
        this.myStartColour = null;
        this.myStopColour = null;

    }

    /**
     * Takes effect only when both colours are non-null and haveBorder is true.
     */
    public void setGradient(final String startColour, final String stopColour) {
        this.myStartColour = startColour;
        this.myStopColour = stopColour;
    }

    /**
     * @param colour The myBorderColour to set.
     */
    public void setBorderColor(final String colour) {
        this.myBorderColour = colour;
    }

    public void isSelected(final boolean isSelected) {
        selectedState = isSelected;
    }

    public void isMouseOver(final boolean isMouseOver) {
        mouseOverState = isMouseOver;
    }

    public void setHighlighted(final boolean isHighlight) {
        highlightState = isHighlight;
    }

    /**
     * A null ID forces default selection off and keeps any earlier myViewObjectID;
     * isDefaultSelected is an inherited field that getElement reads.
     */
    public void setDefaultSelected(final boolean state, final String viewObjectID) {

        if (null == viewObjectID) {
            isDefaultSelected = Boolean.FALSE;
            EMLogger.logError("The module ID of ViewObject is null");
        } else {
            isDefaultSelected = state;
            myViewObjectID = viewObjectID;
        }

    }
    /**
     * Builds the group element, the icon placeholder and the transparent frame.
     */
    private void initialize() {

        // The group takes the component ID, and the placeholder's ID is that ID, the separator and
        // ICON_PLACEHOLDER.
        myElement = myBuilder.getSVGG(myDoc, getID());
        
        myImageG = myBuilder.getSVGG(myDoc,(getID() +  SVGTSC.KEY_SEPARATOR +
                SVGEMComponentEnum.ICON_PLACEHOLDER.toString()));
        // With pointer events off on the placeholder, its icon, body and lines take no mouse
        // events, which leaves the frame rectangle as the hit target.
        myImageG.setAttribute(SVGTSC.pointerEvents.toString(), SVGTSC.none.toString());
        myElement.appendChild(myImageG);
        
        frameRectangle = 
            myBuilder.getSVGRectangle(myDoc,(getID() + 
                    SVGTSC.KEY_SEPARATOR + SVGEMComponentEnum.FRAME.toString()));
 
        // Uses the size and location as they are at the first build; createComponent updates them
        // at its end.
        frameRectangle.setAttribute(SVGTSC.width.getStringName(), new Double(
                myPreferredSize.getWidth()).toString());
        frameRectangle.setAttribute(SVGTSC.height.getStringName(), new Double(
                myPreferredSize.getHeight()).toString());
        frameRectangle.setAttribute(SVGTSC.x.getStringName(), new Double(
                myLocation.getXLocation()).toString());
        frameRectangle.setAttribute(SVGTSC.y.getStringName(), new Double(
                myLocation.getYLocation()).toString());
        // Opacity 0 makes the frame invisible, but SVG hit testing ignores opacity, so the painted
        // red fill still receives the mouse events that listeners on the group pick up.
        frameRectangle.setAttribute(SVGTSC.fill.getStringName(), "red");
        frameRectangle.setAttribute(SVGTSC.stroke.getStringName(), "white");
        frameRectangle.setAttribute(SVGTSC.opacity.getStringName(), "0.0");
        // Appended after the placeholder, so it lies on top of the icon in painting order.
        myElement.appendChild(frameRectangle);

        // Checked only here, when the group is first built, so setClickable has no effect on
        // listeners once the group exists.
        if (isClickable) {
            try {
                addListenersToSVGElement((SVGOMElement) myElement);
            } catch (EMException e) {
                // Failure is only logged; the component is still built without listeners.
                EMLogger.logError("Can not add event listener " + getID());
            }
        }
    }
    /**
     * Rebuilds the content of the icon placeholder for the current state.
     * 
     * @throws EMException
     */
    private void createComponent() throws EMException {
        // Creates the group, placeholder and frame only when no element exists yet, so later calls
        // reuse them.
        if (null == myElement) {
            initialize();
        }

        // Called for its side effect: it writes the size of the current icon into myPreferredSize,
        // which every shape below then reads.
        getPreferredSize();
        // The group's id is set again on every build, so the current ID is always applied.
        myElement.setAttribute(SVGTSC.id.toString(), this.getID());

        NodeList childrenOfImageG = this.myImageG.getChildNodes();
        int length = childrenOfImageG.getLength();

        // childNodes is a live list, so removing from the end keeps the indices of the remaining
        // nodes valid.
        for (int j = length-1; j >= 0; j--) {
            Node n = childrenOfImageG.item(j);
            myImageG.removeChild(n);
        }

        if (haveBorder) {
            if (null != myStartColour && null != myStopColour) {
                String id = getID();
                // Spaces become underscores because the ID is part of an element id that the fill
                // attribute refers to.
                id = id.replace(' ', '_');
                String gradientId = SVGEMComponentEnum.LINEAR_GRADIENT
                        .toString()
                        + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString()
                        + id
                        + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString()
                        + SVGEMComponentEnum.FILL.toString();

                SVGStop startCol = myBuilder.getSVGStop(myDoc, myStartColour,
                        DEFAULT_GRADIENT_START);
                SVGStop stopCol = myBuilder.getSVGStop(myDoc, myStopColour,
                        DEFAULT_GRADIENT_END);

                SVGLinearGradient linearGradient = myBuilder.getSVGLinearGradient(
                        myDoc, gradientId, startCol, stopCol);

                // The fill becomes a reference string built from SVGTSC.url, bracket tokens and
                // gradientId, and it is kept in myBodyColour for later builds.
                myBodyColour = SVGTSC.url.getStringName()
                        + ViewFrameworkTokenEnum.START_BRACKET.toString()
                        + ViewFrameworkTokenEnum.TAG_REFERENCE_TOKEN.toString()
                        + gradientId
                        + ViewFrameworkTokenEnum.END_BRACKET.toString();
                // The gradient sits inside the placeholder, so it is cleared and rebuilt along
                // with the rest on every build.
                myImageG.appendChild(linearGradient);

            }

            // create the body portion
            SVGRectangle shape =
                myBuilder.getSVGRectangle(myDoc,(getID() +
                    SVGTSC.KEY_SEPARATOR + SVGEMComponentEnum.BORDER.toString()));
            // The body rectangle covers the preferred size at the current location and, like the
            // placeholder, ignores pointer events.
            shape.setAttribute(SVGTSC.width.getStringName(), new Double(
                    myPreferredSize.getWidth()).toString());
            shape.setAttribute(SVGTSC.height.getStringName(), new Double(
                    myPreferredSize.getHeight()).toString());
            shape.setAttribute(SVGTSC.x.getStringName(), new Double(
                    myLocation.getXLocation()).toString());
            shape.setAttribute(SVGTSC.y.getStringName(), new Double(
                    myLocation.getYLocation()).toString());
            shape.setAttribute(SVGTSC.rx.getStringName(), new Double(myRxValue)
                    .toString());
            shape.setAttribute(SVGTSC.ry.getStringName(), new Double(myRyValue)
                    .toString());

            shape.setAttribute(SVGTSC.fill.getStringName(), myBodyColour);
            shape.setAttribute(SVGTSC.stroke.getStringName(), myBorderColour);
            shape.setAttribute(SVGTSC.strokeWidth.getStringName(), new Double(
                    myBorderWidth).toString());
            shape.setAttribute(SVGTSC.pointerEvents.toString(), SVGTSC.none
                    .toString());

            myImageG.appendChild(shape);
        }
        // The below code is for create the Border Area of the Component
        SVGLine myLine = myBuilder.getSVGLine(myDoc, getID()
                + SVGTSC.KEY_SEPARATOR + SVGTSC.Left);
        myLine.setAttribute("x1", new Double(myLocation.getXLocation())
                .toString());
        myLine.setAttribute("y1", new Double(myLocation.getYLocation())
                .toString());
        myLine.setAttribute("x2", new Double(myLocation.getXLocation())
                .toString());
        myLine.setAttribute("y2", new Double(myLocation.getYLocation()
                + myPreferredSize.getHeight()).toString());
        myLine.setAttribute(SVGTSC.stroke.getStringName(), myBorderColour);
        myLine.setAttribute(SVGTSC.strokeWidth.getStringName(), new Double(
                myLeftMargin).toString());
        myImageG.appendChild(myLine);

        myLine = myBuilder.getSVGLine(myDoc, getID() + SVGTSC.KEY_SEPARATOR
                + SVGTSC.Top);
        myLine.setAttribute("x1", new Double(myLocation.getXLocation())
                .toString());
        myLine.setAttribute("y1", new Double(myLocation.getYLocation())
                .toString());
        myLine.setAttribute("x2", new Double(myLocation.getXLocation()
                + myPreferredSize.getWidth()).toString());
        myLine.setAttribute("y2", new Double(myLocation.getYLocation())
                .toString());
        myLine.setAttribute(SVGTSC.stroke.getStringName(), myBorderColour);
        myLine.setAttribute(SVGTSC.strokeWidth.getStringName(), new Double(
                myTopMargin).toString());
        myImageG.appendChild(myLine);

        myLine = myBuilder.getSVGLine(myDoc, getID() + SVGTSC.KEY_SEPARATOR
                + SVGTSC.Right);
        myLine.setAttribute("x1", new Double(myLocation.getXLocation()
                + myPreferredSize.getWidth()).toString());
        myLine.setAttribute("y1", new Double(myLocation.getYLocation())
                .toString());
        myLine.setAttribute("x2", new Double(myLocation.getXLocation()
                + myPreferredSize.getWidth()).toString());
        myLine.setAttribute("y2", new Double(myLocation.getYLocation()
                + myPreferredSize.getHeight()).toString());
        myLine.setAttribute(SVGTSC.stroke.getStringName(), myBorderColour);
        myLine.setAttribute(SVGTSC.strokeWidth.getStringName(), new Double(
                myRightMargin).toString());
        myImageG.appendChild(myLine);

        myLine = myBuilder.getSVGLine(myDoc, getID() + SVGTSC.KEY_SEPARATOR
                + SVGTSC.Bottom);
        myLine.setAttribute("x1", new Double(myLocation.getXLocation())
                .toString());
        myLine.setAttribute("y1", new Double(myLocation.getYLocation()
                + myPreferredSize.getHeight()).toString());
        myLine.setAttribute("x2", new Double(myLocation.getXLocation()
                + myPreferredSize.getWidth()).toString());
        myLine.setAttribute("y2", new Double(myLocation.getYLocation()
                + myPreferredSize.getHeight()).toString());
        myLine.setAttribute(SVGTSC.stroke.getStringName(), myBorderColour);
        myLine.setAttribute(SVGTSC.strokeWidth.getStringName(), new Double(
                myBottomMargin).toString());
        myImageG.appendChild(myLine);

        // With no state images registered, no icon is drawn and no error is raised.
        if (!myImageStateMap.isEmpty()) {

            HashMap<ImageStateNameEnum, ImageIcon> imagaesForTheState = myImageStateMap
                    .get(myState);

            // Throwing here leaves the edge lines already added and skips the frame resize below,
            // so the frame keeps its previous size.
            if (null == imagaesForTheState) {
                EMLogger.logError("There is no image for the " + myState);
                throw new EMException("There is no image for the " + myState);
            } else {

                // findImageState returns a variant for every flag combination, so a null icon here
                // means this state's set lacks that variant.
                ImageStateNameEnum imageState = findImageState();

                ImageIcon aImageIcon = imagaesForTheState.get(imageState);
                if (null == aImageIcon) {
                    EMLogger.logError("Can not find the image for the "
                            + imageState + " state");
                    throw new EMException("Can not find the image for the "
                            + imageState + " state");
                }
                myCurrentImageFileName = aImageIcon.getImageName() ;

                // The icon element is positioned at the component location before it goes into the
                // placeholder.
                Element imageG = (SVGOMElement) aImageIcon
                        .moveToLocation(this.myLocation);
                this.myImageG.appendChild(imageG);
            }
        }
	
		// Keeps the invisible hit area matching the current size and location after every
		// successful build.
		frameRectangle.setAttribute(SVGTSC.width.getStringName(), new Double(
	            myPreferredSize.getWidth()).toString());
	    frameRectangle.setAttribute(SVGTSC.height.getStringName(), new Double(
	            myPreferredSize.getHeight()).toString());
	    frameRectangle.setAttribute(SVGTSC.x.getStringName(), new Double(
	            myLocation.getXLocation()).toString());
	    frameRectangle.setAttribute(SVGTSC.y.getStringName(), new Double(
	            myLocation.getYLocation()).toString());

    }

    /**
     * @param element
     */
    private void addListenersToSVGElement(final SVGOMElement element)
            throws EMException {

        // The same listener handles all three event types in the bubbling phase, so events from
        // the frame rectangle reach it through the group.
        if (null != element) {
            if (null != myEventListener) {

                EventTarget target = (EventTarget) element;
                target.addEventListener("click", myEventListener, false);
                target.addEventListener("mouseover", myEventListener, false);
                target.addEventListener("mouseout", myEventListener, false);
            } else {
                EMLogger.logError("Can not add Listener : cause  SVGListener is "
                        + myEventListener );
                throw new EMException(
                        "Can not add Listener : cause  SVGListener is "
                                + myEventListener);
            }

        } else {
            EMLogger.logError("Can not add Listener : cause  element is "
                    + element);
            throw new EMException("Can not add Listener : cause  element is "
                    + element);
        }

    }

    @Override
    public void dispose(){
        this.getIconRepository().remove(myID);
        removeListenersToSVGElement((SVGOMElement) myElement);
    }
    private void removeListenersToSVGElement(final SVGOMElement element) {
        // Removal takes the same event type, listener and capture flag that were used when adding,
        // which DOM requires for a match.
        if (null != element && null != this.myEventListener) {
            EventTarget target = (EventTarget) element;
            target.removeEventListener("click", myEventListener, false);
            target.removeEventListener("mouseover", myEventListener, false);
            target.removeEventListener("mouseout", myEventListener, false);

        }
    }

    /**
     * Takes each dimension separately: 30 x 50 against 40 x 20 gives 40 x 50.
     */
    private Dimension findMaximumDimension(Dimension d1, Dimension d2) {
        Dimension maxDim = new Dimension();
        maxDim.height = d1.height > d2.height ? d1.height : d2.height;
        maxDim.width = d1.width > d2.width ? d1.width : d2.width;
        return maxDim;

    }

    /**
     * Selection takes priority, and highlight is ignored while selected; the six branches cover
     * all eight combinations of the three flags, so the result is never null. For example, not
     * selected, under the mouse and highlighted gives MOUSEOVER_HIGHLIGHTED.
     */
    private ImageStateNameEnum findImageState() {

        ImageStateNameEnum imageState = null;

        if (selectedState && mouseOverState) {
            imageState = ImageStateNameEnum.MOUSEOVER_SELECTED;
        } else if (selectedState && !mouseOverState) {
            imageState = ImageStateNameEnum.SELECTED;
        } else if (!selectedState && mouseOverState && highlightState) {
            imageState = ImageStateNameEnum.MOUSEOVER_HIGHLIGHTED;
        } else if (!selectedState && !mouseOverState && highlightState) {
            imageState = ImageStateNameEnum.HIGHLIGHTED;
        } else if (!selectedState && mouseOverState && !highlightState) {
            imageState = ImageStateNameEnum.MOUSEOVER_DEFAULT;
        } else if (!selectedState && !mouseOverState && !highlightState) {
            imageState = ImageStateNameEnum.DEFAULT;
        }
        return imageState;
    }

    /**
     * Builds the component and, if it is selected by default, notifies the
     * action listeners on the update queue.
     */
    @Override
    public SVGOMElement getElement() {

        try {
            createComponent();
        } catch (EMException e) {
            EMLogger.logError("Can not create the component for "
                    + this.getID());
        }

        if (isDefaultSelected && null != myViewObjectID) {
            RunnableQueue runnableQueue = getUpdateManager()
                    .getUpdateRunnableQueue();
            // The runnable runs later on the update manager's queue and reads myViewObjectID at
            // that time.
            runnableQueue.invokeLater(new Runnable() {

                public void run() {
                    // Iterates over a copy, so listeners that are added or removed during
                    // notification do not disturb the loop.
                    ArrayList<SVGActionListener> aListSVGActionListeners = (ArrayList<SVGActionListener>) myListSVGActionListeners
                            .clone();

                    for (SVGActionListener aSVGActionListeners : aListSVGActionListeners) {
                        aSVGActionListeners.actionPerformed(myViewObjectID);
                    }
                }
            });

        }

        return myElement;
    }

    @Override
    public void setFocusManager(FocusManager focusManager) {
        // Does Nothing
        
    }

    /**
     * The result is the larger of the icon size and the minimum size in each dimension, for
     * example a 32 x 16 icon and a 20 x 24 minimum give 32 x 24. Without an icon it is the larger
     * of the stored preferred and minimum sizes, so this fallback never shrinks.
     */
    @Override
    public Dimension getPreferredSize() {
    
        Dimension sizeOfComp = new Dimension();
        HashMap<ImageStateNameEnum, ImageIcon> imagaesForTheState = myImageStateMap
                .get(myState);

        if (null == imagaesForTheState) {

            EMLogger.logError("Missing information about " + myState
                    + " state of the Component");
            sizeOfComp = findMaximumDimension(myPreferredSize, myMinimumSize);
        } else {

            ImageStateNameEnum imageState = findImageState();

            ImageIcon aImageIcon = imagaesForTheState.get(imageState);

            if (null == aImageIcon) {
                EMLogger.logError("Can not find the image for the "
                        + imageState + " state");
                sizeOfComp = findMaximumDimension(myPreferredSize, myMinimumSize);
            } else {
                sizeOfComp = findMaximumDimension(aImageIcon.getSize(),
                        myMinimumSize);
            }

        }
        // Writes into the existing Dimension rather than replacing it, so the object given to
        // setPreferredSize is changed too.
        myPreferredSize.height = sizeOfComp.height;
        myPreferredSize.width = sizeOfComp.width;
        return myPreferredSize;
    }
    

    @Override
    public void setMinimumSize(Dimension minimumSize) {
        // Stored by reference; later changes to the caller's object take effect at the next size
        // calculation.
        this.myMinimumSize = minimumSize ;
    }

    @Override
    public void setDefaultSelected(boolean state) {
        // The version without a view object ID only logs; default selection needs the two-argument
        // form.
        EMLogger.logInfo("This method is not implimented here");
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only takes effect if set before the first getElement call builds the group.
        this.isClickable = clickable;
    }

    @Override
    public void setPreferredSize(Dimension preferredSize) {
        // Stored by reference, and getPreferredSize later overwrites this object's width and
        // height.
        this.myPreferredSize = preferredSize;
        
    }
    
    /**
     * Every element, icon and listener this component creates goes through these methods, so
     * swapping the builder changes how they are made without changing the rendering steps.
     */
    protected interface SVGEMComponentBuilderInterface {

        SVGEMCompListener getSVGEMCompListener(SVGEMComponent component);

        SVGG getSVGG(SVGDocument doc, String id);

        SVGLinearGradient getSVGLinearGradient(SVGDocument doc, String id,
                SVGStop startElem, SVGStop stopElem);

        SVGStop getSVGStop(SVGDocument doc, String stopColor, int offset);

        SVGRectangle getSVGRectangle(SVGDocument doc, String id);

        ImageIcon getImageIcon(String filePath, SVGImageIconRepository iconRepos , String moduleID)
                throws URISyntaxException, IOException ;

        SVGLine getSVGLine(SVGDocument doc, String id);
    }

    /**
     * Default factory: it creates each element directly, and it asks the icon repository for icons
     * under the ID that is passed in.
     */
    private class SVGEMComponentBuilder implements SVGEMComponentBuilderInterface {

        public SVGEMCompListener getSVGEMCompListener(SVGEMComponent component) {
            return new SVGEMCompListener(component);
        }

        public SVGG getSVGG(SVGDocument doc, String id) {
            return new SVGG(doc, id);
        }

        public SVGRectangle getSVGRectangle(SVGDocument doc, String id) {
            return new SVGRectangle(doc, id);
        }

        public ImageIcon getImageIcon(String filePath, SVGImageIconRepository iconRepos,String id)
                throws URISyntaxException, IOException {
            
            // The component ID is passed with the path, and dispose removes the entries for that
            // same ID.
            return iconRepos.getImageIcon(filePath, id);
        }

        public SVGLinearGradient getSVGLinearGradient(SVGDocument doc,
                String id, SVGStop startElem, SVGStop stopElem) {
            
            return new SVGLinearGradient(doc, id, DEFAULT_GRADIENT_START,
                    DEFAULT_GRADIENT_START, DEFAULT_GRADIENT_START,
                    DEFAULT_GRADIENT_END, startElem, stopElem);
        }

        public SVGStop getSVGStop(SVGDocument doc, String stopColor, int offset) {
            return new SVGStop(doc, stopColor, offset);
        }

        public SVGLine getSVGLine(SVGDocument doc, String id) {
            return new SVGLine(doc, id);
        }
    }
}
