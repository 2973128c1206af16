/*
 * Draws a row of overlapping layer images into an SVG document and keeps selected, mouse-over and
 * highlight flags for each layer. Callers register image sets per state key with setStateImage,
 * add layers in left-to-right order with addLayer, then set flags, texts and icons. Each
 * getElement call rebuilds the drawing from that shared state. The first build creates a root
 * group holding an image group, a label group and one transparent hit frame per layer. Every build
 * then empties the image group, picks an image per layer through findImageState, places the images
 * by the overlap offset and resizes the frames, while one builder-supplied DOM listener on the
 * root group receives click, mouseover and mouseout.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svglayeredcomp;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComponent;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGLabel;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.ImageIcon;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGImageIconRepository;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGRectangle;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util.SVGG;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.svg.SVGOMElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGElement;

/**
 * Setters only change stored state; nothing reaches the DOM until the next getElement call
 * rebuilds the drawing.
 */
public class SVGLayeredComponent extends SVGComponent {

    /**
     * Joins myID and a suffix into child element IDs; the image group ID, for example, is myID,
     * this separator and "ImagePlaceHolder".
     */
    private static final String KEY_SEPARATOR = SVGTSC.KEY_SEPARATOR.toString();

    /**
     * One-based index of the leftmost layer; findImageState is given position + 1, so only the
     * first layer uses the WITH_OFFSET images.
     */
    private static final int FIRST_INDEX = 1;

    private static final int DEFAULT_WIDTH = 0;

    private static final int DEFAULT_HEIGHT = 0;

    /**
     * Default overlap between neighbouring layer images, in the same units as the image sizes.
     */
    private static final int DEFAULT_OFFSET_VALUE = 10;

    private SVGDocument myDoc = null;



    /**
     * ID of the layer drawn expanded and labelled, matched ignoring case; while it is null every
     * layer is drawn collapsed.
     */
    private String selectedLayer = null;

    /**
     * Transparent hit rectangles; the entry at index n is used for the layer at position n of each
     * build.
     */
    private ArrayList<SVGElement> myLayerFrames = null;

    /**
     * Counts addLayer calls since the last clear, including calls that reuse an existing ID;
     * calculatePreferredSize subtracts one offset per layer after the first using this count.
     */
    private int noOfLayers;

    /**
     * Layer count at the end of the previous build, compared in createComponent to detach frames
     * after layers were removed.
     */
    private int myPrevNuoOfLayers;

    /**
     * Layer ID to its flags, in insertion order; that order is the left-to-right drawing order.
     */
    private LinkedHashMap<String, LayeredState> myLayres = null;

    /**
     * One label per layer; only the selected layer's label is ever placed in the label group.
     */
    private LinkedHashMap<String, SVGLabel> layerLabels = null;

    private EventListener myEventListener = null;

    private ArrayList<SVGLayerListener> myListenerList = null;

    /**
     * State key to the sixteen images loaded by setStateImage; a layer's getLayerState() chooses
     * the entry.
     */
    private HashMap<String, HashMap<SVGLayeredComponentImageStateEnum, ImageIcon>> myCompInfo = null;

    /**
     * Amount by which each layer overlaps the one to its left; also used to size the hit frames.
     */
    private int myOffsetValue;

    private SVGG myImageG;

    private SVGG myLabelG;

    private SVGLayeredComponentBuilderInterface myBuilder = null;

    /**
     * Label element added on an earlier build, removed before a new one is added so at most one
     * label is shown.
     */
    private Element myPrevLabelElement = null;

    /**
     * Uses the inner default builder; no UpdateManager is handed to the superclass.
     */
    public SVGLayeredComponent(SVGDocument doc) {
        myDoc = doc;
        myBuilder = new SVGLayeredComponentBuilder();
        init();
    }

    public SVGLayeredComponent(SVGDocument doc, UpdateManager updateManager) {
        super(updateManager);
        myDoc = doc;
        myBuilder = new SVGLayeredComponentBuilder();
        init();
    }

    /**
     * Takes any builder, so the listener, groups, rectangles, labels and icons can be supplied
     * from outside instead of the inner defaults.
     */
    private SVGLayeredComponent(SVGDocument doc, UpdateManager updateManager,
            SVGLayeredComponentBuilderInterface builder) {
        super(updateManager);
        myDoc = doc;
        myBuilder = builder;
        init();
    }

    /**
     * Shared setup for every constructor; myBuilder must already be set, since the event listener
     * comes from it. Sizes start at 0 by 0 and the offset at DEFAULT_OFFSET_VALUE.
     */
    private void init() {
        myListenerList = new ArrayList<SVGLayerListener>();
        myLayerFrames = new ArrayList<SVGElement>();
        myLayres = new LinkedHashMap<String, LayeredState>();
        layerLabels = new LinkedHashMap<String, SVGLabel>();
        myEventListener = myBuilder.getSVGLayeredComponentListener(this);
        myCompInfo = new HashMap<String, HashMap<SVGLayeredComponentImageStateEnum, ImageIcon>>();
        myMinimumSize = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        myPreferredSize = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        myOffsetValue = DEFAULT_OFFSET_VALUE;
        noOfLayers = 0;
        myPrevNuoOfLayers = 0;
    }

    // Cretaing SVG view of this component with image
    private void initialize() {

        // Create svg root node
        myElement = new SVGG(myDoc, myID);
        // Runs once, on the first getElement. Images live in their own group so each rebuild can
        // empty it without touching the label group or the frames.
        myImageG = myBuilder.getSVGG(myDoc, myID + KEY_SEPARATOR + "ImagePlaceHolder");
        myElement.appendChild(myImageG);

        myLabelG = myBuilder.getSVGG(myDoc, myID  + SVGTSC.KEY_SEPARATOR.toString() + "Label");
        // Label elements never become event targets.
        myLabelG.setAttribute(SVGTSC.pointerEvents.toString(), SVGTSC.none.toString());
        myElement.appendChild(myLabelG);

        // since by default this is non clickable, we are adding a clear rectangle to get the events
        for (Map.Entry<String, LayeredState> entry : myLayres.entrySet()) {
            // Frames are made here only for layers that exist at the first build, and without
            // geometry; addFrame sets size and position on every build and creates frames for
            // layers added later.
            String ID = createLayerFrameID(entry.getKey());
            SVGRectangle frame = myBuilder.getSVGRectangle(myDoc, ID);
            // Opacity 0.0 hides the rectangle while its fill keeps it a hit target; frames are
            // appended after both groups, so they lie on top and take the pointer events.
            frame.setAttribute(SVGTSC.fill.getStringName(), "red");
            frame.setAttribute(SVGTSC.stroke.getStringName(), "black");
            frame.setAttribute(SVGTSC.opacity.getStringName(), "0.0");
            myElement.appendChild(frame);
            myLayerFrames.add(frame);
        }
        // Adding the event listener
        try {
            // The listener sits on the whole group, not on each frame. Registering the same
            // listener, type and phase again has no effect in DOM events. It is attached once,
            // whether or not layers exist at the first getElement.
            addListenersToSVGElement((SVGOMElement) myElement);
        } catch (EMException e) {
            // The failure is only logged; the component still builds, just without event handling.
            EMLogger.logError("Can not add event listener " + myID);
        }
    }

    /**
     * Loads all sixteen images for one state key and stores them in myCompInfo, replacing any
     * earlier set for that key. Icons come through the builder from the inherited icon repository
     * with myID, which dispose later removes. The highlighted pairs take the without-offset name
     * before the with-offset name, unlike the other pairs. Either checked exception becomes an
     * EMException, and since the map is stored last, myCompInfo is then left unchanged.
     */
    public  void setStateImage(String state, String collapsedDefaultWithOffsetImageFileName,
            String collapsedDefaultWithoutOffsetImageFileName, String collapsedDefaultMouseOverWithOffsetImageFileName,
            String collapsedDefaultMouseOverWithoutOffsetImageFileName,
            String expandedDefaultWithOffsetImageFileName, String expandedDefaultWithoutOffsetImageFileName,
            String expandedSelectedWithOffsetImageFileName, String expandedSelectedWithoutOffsetImageFileName,
            String expandedDefaultMouseOverWithOffsetImageFileName,
            String expandedDefaultMouseOverWithoutOffsetImageFileName,
            String expandedSelectedMouseOverWithOffsetImageFileName,
            String expandedSelectedMouseOverWithoutOffsetImageFileName,
            String expandedHighlightWithoutOffsetImageFileName, String expandedHighlightWithOffsetImageFileName,
            String expandedHighlightedMouseOverWithoutOffsetImageFileName,
            String expandedHighlightedMouseOverWithOffsetImageFileName) throws EMException {

        try {
            HashMap<SVGLayeredComponentImageStateEnum, ImageIcon> imagesList = new HashMap<SVGLayeredComponentImageStateEnum, ImageIcon>();
            imagesList.put(SVGLayeredComponentImageStateEnum.COLLAPSED_DEFAULT_WITH_OFFSET,
                    myBuilder.getImageIcon(collapsedDefaultWithOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.COLLAPSED_DEFAULT_WITHOUT_OFFSET,
                    myBuilder.getImageIcon(collapsedDefaultWithoutOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.COLLAPSED_MOUSEOVER_DEFAULT_WITH_OFFSET,
                    myBuilder.getImageIcon(collapsedDefaultMouseOverWithOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.COLLAPSED_MOUSEOVER_DEFAULT_WITHOUT_OFFSET,
                    myBuilder.getImageIcon(collapsedDefaultMouseOverWithoutOffsetImageFileName, getIconRepository(),
                            myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_DEFAULT_WITH_OFFSET,
                    myBuilder.getImageIcon(expandedDefaultWithOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_DEFAULT_WITHOUT_OFFSET,
                    myBuilder.getImageIcon(expandedDefaultWithoutOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_SELECTED_WITH_OFFSET,
                    myBuilder.getImageIcon(expandedSelectedWithOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_SELECTED_WITHOUT_OFFSET,
                    myBuilder.getImageIcon(expandedSelectedWithoutOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_DEFAULT_MOUSEOVER_WITH_OFFSET,
                    myBuilder.getImageIcon(expandedDefaultMouseOverWithOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_DEFAULT_MOUSEOVER_WITHOUT_OFFSET, myBuilder
                    .getImageIcon(expandedDefaultMouseOverWithoutOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_SELECTED_MOUSEOVER_WITH_OFFSET,
                    myBuilder.getImageIcon(expandedSelectedMouseOverWithOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_SELECTED_MOUSEOVER_WITHOUT_OFFSET,
                    myBuilder.getImageIcon(expandedSelectedMouseOverWithoutOffsetImageFileName, getIconRepository(),
                            myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_HIGHLIGHTED_WITHOUT_OFFSET,
                    myBuilder.getImageIcon(expandedHighlightWithoutOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_HIGHLIGHTED_WITH_OFFSET,
                    myBuilder.getImageIcon(expandedHighlightWithOffsetImageFileName, getIconRepository(), myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_HIGHLIGHTED_MOUSEOVER_WITHOUT_OFFSET,
                    myBuilder.getImageIcon(expandedHighlightedMouseOverWithoutOffsetImageFileName, getIconRepository(),
                            myID));
            imagesList.put(SVGLayeredComponentImageStateEnum.EXPANDED_HIGHLIGHTED_MOUSEOVER_WITH_OFFSET,
                    myBuilder.getImageIcon(expandedHighlightedMouseOverWithOffsetImageFileName, getIconRepository(),
                            myID));
            myCompInfo.put(state, imagesList);
        } catch (IOException e) {
            EMLogger.logError("Can not create the image for " + state + " state.");
            throw new EMException("Can not create the SVG Image Icon");
        } catch (URISyntaxException e) {
            EMLogger.logError("Can not create the image for " + state + " state.");
            throw new EMException("Can not create the SVG Image Icon");
        }

    }

    /**
     * Only stored; the next getElement switches the matching layer to its expanded images and
     * places its label.
     */
    public void setSelectedLayer(String layerID) {
        this.selectedLayer = layerID;
    }

    public String getSelectedLayer() {
        return this.selectedLayer;
    }

    /**
     * Appends a layer with all flags false; layerState must be a key registered with setStateImage
     * before the next build. "NOT_SET" is ignored. Reusing an ID replaces its state and label
     * while keeping its place in the order, yet still increments noOfLayers.
     */
    public void addLayer(String layerID, String layerState) {
        if ("NOT_SET".equals(layerID)) {
            return;
        }
        LayeredState aLayeredState = new LayeredState();
        aLayeredState.setLayerState(layerState);
        noOfLayers++;
        myLayres.put(layerID, aLayeredState);
        SVGLabel svgLabel = myBuilder.getSVGLabel(myDoc);
        svgLabel.setIconRepository(getIconRepository());
        layerLabels.put(layerID, svgLabel);
    }

    /**
     * A "NOT_SET" text is shown as an empty string; an unknown layer is logged at info level and
     * nothing changes.
     */
    public void setLayerText(String layerID, String text, int position) {
        if ("NOT_SET".equals(layerID)) {
            return;
        }
        if ("NOT_SET".equals(text)) {
            text = "";
        }
        SVGLabel aLabel = layerLabels.get(layerID);
        if (null == aLabel) {
            EMLogger.logInfo("Layer with " + layerID + "ID is not present");
        } else {
            aLabel.setText(text, position);
        }
    }

    /**
     * A "NOT_SET" layer or icon path is ignored; an unknown layer is logged as an error.
     */
    public void setLayerIcon(String layerID, String iconPath, int position) {
        if ("NOT_SET".equals(layerID)) {
            return;
        }
        if ("NOT_SET".equals(iconPath)) {
            return;
        }
        SVGLabel aLabel = layerLabels.get(layerID);
        if (null == aLabel) {
            EMLogger.logError("Layer with " + layerID + "ID is not present");
        } else {
            aLabel.addIcon(iconPath, position);

        }
    }

    /**
     * Takes effect on the next build or size query and changes both image spacing and frame
     * geometry.
     */
    public void setOffset(int offset) {
        myOffsetValue = offset;
    }

    public int getOffset() {
        return myOffsetValue;
    }

    /**
     * Sets a layer's selected flag, which is separate from setSelectedLayer; it changes the image
     * only when this layer is also the selected layer, since unselected layers read just the
     * mouse-over flag.
     */
    public void setClicked(String layer, boolean clicked) {
        if ("NOT_SET".equals(layer)) {
            return;
        }
        LayeredState state = myLayres.get(layer);
        if (null == state) {
            EMLogger.logError(layer + " is not a valid layer. So it can not been clicked.");
        } else {
            state.setSelectedState(clicked);
        }
    }

    /**
     * Unlike the other setters this has no "NOT_SET" check; such an ID is looked up like any other
     * and logged as invalid.
     */
    public void setMouseOver(String layer, boolean mouseOver) {
        LayeredState state = myLayres.get(layer);
        if (null == state) {
            EMLogger.logError(layer + " is not a valid layer. So it can not been mouse overed.");
        } else {
            state.setMouseOverState(mouseOver);

        }
    }

    /**
     * Highlight changes the image only for the selected layer, and only while that layer's
     * selected flag is false.
     */
    public void setHighlighted(String layer, boolean isHighlight) {
        if ("NOT_SET".equals(layer)) {
            return;
        }
        LayeredState state = myLayres.get(layer);
        if (null == state) {
            EMLogger.logError(layer + " is not a valid layer. So it can not been highlighted.");
        } else {
            state.setHighlightState(isHighlight);
        }
    }

    /**
     * The same listener can be added more than once.
     */
    public void addSVGLayerListener(SVGLayerListener aListener) {
        myListenerList.add(aListener);
    }

    /**
     * Returns a shallow copy, so callers can iterate it while the component's own list changes.
     */
    public ArrayList<SVGLayerListener> getSVGLayerListeners() {
        ArrayList<SVGLayerListener> tempListenersList = null;
        tempListenersList = (ArrayList<SVGLayerListener>) myListenerList.clone();
        return tempListenersList;
    }

    /**
     * Removes all layers, labels and frames from the component's state and detaches the frames
     * from the root group. Image sets, the selected layer ID and the offset stay as they were.
     */
    public void clear(boolean isClear) {
        noOfLayers = 0;
        if (null != myLayres) {
            myLayres.clear();
        }
        if (null != myLayerFrames) {
            for (SVGElement svgElement : myLayerFrames) {
                myElement.removeChild(svgElement);
            }
            myLayerFrames.clear();
        }
        if (null != layerLabels) {
            layerLabels.clear();
        }
    }


    /**
     * Builds the root element on first use, then redraws every layer from the current state. Each
     * layer's state key must be in myCompInfo; a missing key leaves images null and the lookup
     * throws NullPointerException.
     */
    private void createComponent() {
        // Initializing the component
        if (null == myElement) {
            initialize();
        }
        // Remove existing images
        NodeList childrenOfImageG = myImageG.getChildNodes();
        // Walks backwards because the NodeList is live: removing a child shifts the indexes of the
        // ones after it.
        int length = childrenOfImageG.getLength();
        for (int j = (length - 1); j >= 0; j--) {
            Node n = childrenOfImageG.item(j);
            myImageG.removeChild(n);
        }
        // Dynamically calculating the preferred size with +ve and -ve offsets.
        myPreferredSize = calculatePreferredSize();
        // A separate cursor, so advancing it below leaves myLocation untouched.
        ViewLocation locationOfComp = new ViewLocation();
        locationOfComp.setLocation(myLocation.getXLocation(), myLocation.getYLocation());
        LinkedList<SVGElement> imageGs = new LinkedList<SVGElement>();
        int position = 0;
        for (Map.Entry<String, LayeredState> entry : myLayres.entrySet()) {
            LayeredState state = (LayeredState) myLayres.get(entry.getKey());
            HashMap<SVGLayeredComponentImageStateEnum, ImageIcon> images = myCompInfo.get(state.getLayerState());
            // Position is zero-based here while findImageState expects FIRST_INDEX for the
            // leftmost layer, hence the + 1.
            SVGLayeredComponentImageStateEnum imageState = findImageState((String) entry.getKey(), position + 1);
            // Moves the object returned by clone(), not the icon kept in myCompInfo.
            ImageIcon imageOfLayer = (ImageIcon) images.get(imageState).clone();
            SVGG gForIamage = myBuilder.getSVGG(myDoc, myID + KEY_SEPARATOR + entry.getKey());
            Element imageG = (SVGOMElement) imageOfLayer
                    .moveToLocation(locationOfComp);
            gForIamage.appendChild(imageG);
            // addFirst reverses the order: the leftmost layer is appended last and so painted on
            // top, covering the overlap of the layer to its right.
            imageGs.addFirst(gForIamage);

            Dimension imageSize = imageOfLayer.getSize();
            String ID = createLayerFrameID(entry.getKey());
            addFrame(ID, locationOfComp, imageSize, position, entry.getKey());
            // Here handling the selected layer label
            if (entry.getKey().equalsIgnoreCase(selectedLayer)) {
                // Only the selected layer's label is placed, centred on that layer's image.
                addLabel(locationOfComp, imageSize);
            }

            // The next layer starts offset units before this one's right edge. Example with offset
            // 10, widths 100, 80, 80 and start x 0: layers sit at 0, 90 and 160.
            locationOfComp.setLocation(locationOfComp.getXLocation() + (int) imageSize.width - myOffsetValue,
                    locationOfComp.getYLocation());
            position++;
        }
        for (SVGElement theImageG : imageGs) {
            myImageG.appendChild(theImageG);
        }

        int totalNumberOfLayers = myLayres.size();
        // When layers were removed since the last build, frames at indexes above the new layer
        // count are detached from the root group; myLayerFrames keeps its entries.
        if (myPrevNuoOfLayers > totalNumberOfLayers) {
            int count = 0;
            for (SVGElement theSVGElement : myLayerFrames) {
                if (totalNumberOfLayers < count) {
                    myElement.removeChild(theSVGElement);
                }
                count++;
            }
        }
        myPrevNuoOfLayers = totalNumberOfLayers;

    }


    /**
     * Swaps the previous label for the selected layer's label, centred on the layer image using
     * integer halves. Example: a layer at x 100 with width 80 and a label 40 wide gives x = 100 +
     * 40 - 20 = 120; y is worked out the same way from the heights.
     */
    private void addLabel(ViewLocation locationOfLayer, Dimension layerSize) {

        ViewLocation thelocationOfLayer = new ViewLocation();
        if (null != myPrevLabelElement) {
            myLabelG.removeChild(myPrevLabelElement);
        }
        SVGLabel aLabel = layerLabels.get(selectedLayer);
        if (null == aLabel) {
            EMLogger.logError("There is no label for the " + selectedLayer + " layer");
        } else {
            thelocationOfLayer.setLocation(locationOfLayer.getXLocation() + (((int) layerSize.getWidth() / 2) - (int) (aLabel.getPreferredSize().getWidth() / 2)) , locationOfLayer.getYLocation() + (((int) (layerSize.getHeight() / 2.0)) - (int) (aLabel.getPreferredSize().getHeight() / 2.0)));
            aLabel.setLocation(thelocationOfLayer);
            aLabel.changeForeGroundColor("black");
            Element labelElement = aLabel.getElement();
            myLabelG.appendChild(labelElement);
            myPrevLabelElement = labelElement;
        }
    }


    /**
     * Example: myID "comp" and layer "L1" give "comp", the separator, "L1", the separator and
     * "FRAME".
     */
    private String createLayerFrameID(String key) {
        return myID + KEY_SEPARATOR + key + KEY_SEPARATOR + "FRAME";
    }

    /**
     * Reuses the frame at this position, renaming it, or creates and appends a new one. The first
     * frame covers its whole image; later frames skip their first offset units, which the layer to
     * the left paints over, so frames meet without overlapping. With offset 10 and widths 100, 80,
     * 80 the frames span 0 to 100, 100 to 170 and 170 to 240.
     */
    private void addFrame(String ID, ViewLocation locationOfComp, Dimension imageSize, int position, String layerID) {

        SVGElement frame = null;
        if (position < myLayerFrames.size()) {
            frame = myLayerFrames.get(position);
            frame.setAttribute(SVGTSC.id.toString(), ID);
        } else {
            frame = myBuilder.getSVGRectangle(myDoc, ID);
            frame.setAttribute(SVGTSC.fill.getStringName(), "red");
            frame.setAttribute(SVGTSC.stroke.getStringName(), "black");
            frame.setAttribute(SVGTSC.opacity.getStringName(), "0.0");
            frame.setAttribute(SVGTSC.width.getStringName(), ((Double) (imageSize.getWidth() - myOffsetValue)).toString());
            frame.setAttribute(SVGTSC.height.getStringName(), ((Double) (imageSize.getHeight())).toString());
            frame.setAttribute(SVGTSC.x.getStringName(),
                    new Double(locationOfComp.getXLocation() + myOffsetValue).toString());
            frame.setAttribute(SVGTSC.y.getStringName(), new Double(locationOfComp.getYLocation()).toString());
            myLayerFrames.add(frame);
            myElement.appendChild(frame);
        }
        if (0 == position) {
            frame.setAttribute(SVGTSC.width.getStringName(), ((Double) (imageSize.getWidth())).toString());
            frame.setAttribute(SVGTSC.height.getStringName(), ((Double) (imageSize.getHeight())).toString());
            frame.setAttribute(SVGTSC.x.getStringName(), new Double(locationOfComp.getXLocation()).toString());
            frame.setAttribute(SVGTSC.y.getStringName(), new Double(locationOfComp.getYLocation()).toString());
        } else {
            frame.setAttribute(SVGTSC.width.getStringName(), ((Double) (imageSize.getWidth() - myOffsetValue)).toString());
            frame.setAttribute(SVGTSC.height.getStringName(), ((Double) (imageSize.getHeight())).toString());
            frame.setAttribute(SVGTSC.x.getStringName(),
                    new Double(locationOfComp.getXLocation() + myOffsetValue).toString());
            frame.setAttribute(SVGTSC.y.getStringName(), new Double(locationOfComp.getYLocation()).toString());
        }
        // Tags the frame with its component and layer IDs, readable from any event whose target is
        // this frame.
        frame.setAttribute(SVGLayeredCompEnum.COMPONENT_ID.toString(), myID);
        frame.setAttribute(SVGLayeredCompEnum.LAYER_ID.toString(), layerID);

    }

    /**
     * Expanded image for the leftmost layer. Selected wins over highlight, and every combination
     * of the three flags maps to exactly one value, so the result is never null.
     */
    private SVGLayeredComponentImageStateEnum findImageStateForSelectedLayerForFistIndex(String layerID) {
        SVGLayeredComponentImageStateEnum imageState = null;
        LayeredState state = myLayres.get(layerID);
        boolean selectedState = state.isSelected();
        boolean mouseOverState = state.isMouseOver();
        boolean highLightState = state.isHighlight();

        if (true == selectedState && true == mouseOverState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_SELECTED_MOUSEOVER_WITH_OFFSET;
        } else if (true == selectedState && false == mouseOverState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_SELECTED_WITH_OFFSET;
        } else if (false == selectedState && true == mouseOverState && false == highLightState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_DEFAULT_MOUSEOVER_WITH_OFFSET;
        } else if (false == selectedState && false == mouseOverState && false == highLightState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_DEFAULT_WITH_OFFSET;
        } else if (false == selectedState && false == mouseOverState && true == highLightState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_HIGHLIGHTED_WITH_OFFSET;
        } else if (false == selectedState && true == mouseOverState && true == highLightState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_HIGHLIGHTED_MOUSEOVER_WITH_OFFSET;
        }
        return imageState;

    }

    /**
     * Same table as the first-index case, but with the without-offset images used by every layer
     * after the first.
     */
    private SVGLayeredComponentImageStateEnum findImageStateForSelectedLayerForOtherIndex(String layerID) {
        SVGLayeredComponentImageStateEnum imageState = null;
        LayeredState state = myLayres.get(layerID);
        boolean selectedState = state.isSelected();
        boolean mouseOverState = state.isMouseOver();
        boolean highLightState = state.isHighlight();

        if (true == selectedState && true == mouseOverState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_SELECTED_MOUSEOVER_WITHOUT_OFFSET;
        } else if (true == selectedState && false == mouseOverState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_SELECTED_WITHOUT_OFFSET;
        } else if (false == selectedState && true == mouseOverState && false == highLightState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_DEFAULT_MOUSEOVER_WITHOUT_OFFSET;
        } else if (false == selectedState && false == mouseOverState && false == highLightState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_DEFAULT_WITHOUT_OFFSET;
        } else if (false == selectedState && false == mouseOverState && true == highLightState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_HIGHLIGHTED_WITHOUT_OFFSET;
        } else if (false == selectedState && true == mouseOverState && true == highLightState) {
            imageState = SVGLayeredComponentImageStateEnum.EXPANDED_HIGHLIGHTED_MOUSEOVER_WITHOUT_OFFSET;
        }

        return imageState;

    }

    /**
     * Chooses the table by whether the one-based index equals FIRST_INDEX.
     */
    private SVGLayeredComponentImageStateEnum findImageStateForSelectedLayer(String layerID, int indexOfLayer) {
        SVGLayeredComponentImageStateEnum imageState = null;
        if (FIRST_INDEX == indexOfLayer) {
            imageState = findImageStateForSelectedLayerForFistIndex(layerID);
        } else {
            imageState = findImageStateForSelectedLayerForOtherIndex(layerID);
        }
        return imageState;
    }

    /**
     * Collapsed image for a layer that is not selected; only the mouse-over flag is read, so the
     * selected and highlight flags have no effect here.
     */
    private SVGLayeredComponentImageStateEnum findImageStateForUnSelectedLayer(String layerID, int indexOfLayer) {
        SVGLayeredComponentImageStateEnum imageState = null;
        LayeredState state = myLayres.get(layerID);
        boolean mouseOverState = state.isMouseOver();
        if (FIRST_INDEX == indexOfLayer) {
            if (false == mouseOverState) {
                imageState = SVGLayeredComponentImageStateEnum.COLLAPSED_DEFAULT_WITH_OFFSET;
            } else if (true == mouseOverState) {
                imageState = SVGLayeredComponentImageStateEnum.COLLAPSED_MOUSEOVER_DEFAULT_WITH_OFFSET;
            }
        } else {
            if (false == mouseOverState) {
                imageState = SVGLayeredComponentImageStateEnum.COLLAPSED_DEFAULT_WITHOUT_OFFSET;
            } else if (true == mouseOverState) {
                imageState = SVGLayeredComponentImageStateEnum.COLLAPSED_MOUSEOVER_DEFAULT_WITHOUT_OFFSET;
            }
        }
        return imageState;
    }

    /**
     * Entry point for image choice: the expanded tables for the layer whose ID matches
     * selectedLayer ignoring case, the collapsed table otherwise. A null selectedLayer matches no
     * layer.
     */
    private SVGLayeredComponentImageStateEnum findImageState(String layerID, int indexOfLayer) {
        SVGLayeredComponentImageStateEnum imageState = null;
        if (layerID.equalsIgnoreCase(selectedLayer)) {
            imageState = findImageStateForSelectedLayer(layerID, indexOfLayer);
        } else {
            imageState = findImageStateForUnSelectedLayer(layerID, indexOfLayer);
        }
        return imageState;
    }

    /**
     * Drops this component's icons from the repository and detaches its listener; before the first
     * getElement myElement is null, so only the icons are removed.
     */
    @Override
    public void dispose() {
        getIconRepository().remove(myID);
        // removing the event listener
        removeListenersToSVGElement((SVGOMElement) myElement);
    }

    /**
     * Event type and capture flag must match those used when adding, or the DOM keeps the listener
     * registered.
     */
    private void removeListenersToSVGElement(SVGOMElement element) {
        if ((null != element) && (null != myEventListener)) {
            EventTarget target = (EventTarget) element;
            target.removeEventListener("click", myEventListener, false);
            target.removeEventListener("mouseover", myEventListener, false);
            target.removeEventListener("mouseout", myEventListener, false);
        }
    }

    /**
     * Registers the one listener for click, mouseover and mouseout in the bubbling phase on the
     * root group, so events whose target is a frame or image inside it reach it. Throws
     * EMException if the element or the listener is null.
     */
    private void addListenersToSVGElement(SVGOMElement element) throws EMException {
        if (null != element) {
            if (null != myEventListener) {
                EventTarget target = (EventTarget) element;
                target.addEventListener("click", myEventListener, false);
                target.addEventListener("mouseover", myEventListener, false);
                target.addEventListener("mouseout", myEventListener, false);
            } else {
                EMLogger.logError("Can not add Listener : cause  SVGListener is " + myEventListener);
                throw new EMException("Can not add Listener : cause  SVGListener is " + myEventListener);
            }
        } else {
            EMLogger.logError("Can not add Listener : cause  element is " + element);
            throw new EMException("Can not add Listener : cause  element is " + element);
        }
    }

    /**
     * Sums the widths of the images the next build would choose and subtracts one offset per layer
     * after the first; the height is that of the tallest image. Example: widths 100, 80, 80 with
     * offset 10 give 260 - 20 = 240, matching where the last image ends.
     */
    private Dimension calculatePreferredSize() {
        Dimension prefferedSize = myMinimumSize;
        int position = 0;

        int width = 0;
        int height = 0;
        for (Map.Entry<String, LayeredState> entry : myLayres.entrySet()) {
            LayeredState state = (LayeredState) myLayres.get(entry.getKey());
            HashMap<SVGLayeredComponentImageStateEnum, ImageIcon> images = myCompInfo.get(state.getLayerState());
            SVGLayeredComponentImageStateEnum imageState = findImageState((String) entry.getKey(), position + 1);
            ImageIcon imageOfLayer = images.get(imageState);
            Dimension imageSize = imageOfLayer.getSize();
            width += (int) imageSize.width;
            if (height < imageSize.height) {
                height = imageSize.height;
            }
            position++;
        }

        // noOfLayers counts addLayer calls since the last clear, repeated IDs included.
        width = width - (myOffsetValue * (noOfLayers - 1));

        prefferedSize.height = height;
        prefferedSize.width = width;
        return prefferedSize;
    }

    // --------------------Getter and Setters
    @Override
    public Element getElement() {
        // Rebuilds on every call, so each call picks up state changes made since the previous one.
        createComponent();
        return myElement;
    }

    @Override
    public void setClickable(boolean clickable) {
        myClickable = clickable;

    }

    @Override
    public void setMinimumSize(Dimension minimumSize) {
        myMinimumSize = minimumSize;
    }

    /**
     * The stored value is replaced by the computed size on the next getPreferredSize or
     * getElement.
     */
    @Override
    public void setPreferredSize(Dimension preferredSize) {
        myPreferredSize = preferredSize;
    }

    /**
     * Recomputes from the current layers and flags on every call, with the same state-key
     * precondition as a build.
     */
    @Override
    public Dimension getPreferredSize() {
        myPreferredSize = calculatePreferredSize();
        return myPreferredSize;
    }

    /**
     * Does nothing beyond an info log.
     */
    @Override
    public void setDefaultSelected(boolean state) {
        EMLogger.logInfo("This method is not implimented here");
    }

    // Builders
    private class SVGLayeredComponentBuilder implements SVGLayeredComponentBuilderInterface {

        /**
         * Default builder: creates a listener bound to the given component plus plain groups,
         * rectangles and labels, and fetches icons from the given repository by path and ID.
         */
        @Override
        public SVGLayeredComponentListener getSVGLayeredComponentListener(SVGLayeredComponent comp) {
            return new SVGLayeredComponentListener(comp);
        }

        @Override
        public SVGG getSVGG(SVGDocument doc, String id) {
            return new SVGG(doc, id);
        }

        @Override
        public SVGRectangle getSVGRectangle(SVGDocument doc, String id) {
            return new SVGRectangle(doc, id);
        }

        @Override
        public ImageIcon getImageIcon(String filePath, SVGImageIconRepository iconRepos, String id)
                throws URISyntaxException, IOException {
            // setStateImage passes myID as the id here; dispose later calls remove(myID) on the
            // same repository.
            return iconRepos.getImageIcon(filePath, id);
        }

        @Override
        public SVGLabel getSVGLabel(Document doc) {
            return new SVGLabel(doc);
        }

    }

    // --private classes
    private class LayeredState {

        /**
         * Flags and state key of one layer; every flag starts false and changes only through the
         * component's setters.
         */
        private boolean selectedState = false;

        private boolean mouseOverState = false;

        private boolean highlightState = false;

        /**
         * Key into myCompInfo choosing which set of sixteen images this layer uses.
         */
        private String layerState = null;

        public boolean isHighlight() {
            return highlightState;
        }

        public void setHighlightState(boolean highlightState) {
            this.highlightState = highlightState;
        }

        public boolean isSelected() {
            return selectedState;
        }

        public void setSelectedState(boolean selectedState) {
            this.selectedState = selectedState;
        }

        public boolean isMouseOver() {
            return mouseOverState;
        }

        public void setMouseOverState(boolean mouseOverState) {
            this.mouseOverState = mouseOverState;
        }

        public String getLayerState() {
            return layerState;
        }

        public void setLayerState(String layerState) {
            this.layerState = layerState;
        }

        @Override
        public String toString() {
            // Values run straight into the next field name with no separator.
            String toString = "selectedState :" + selectedState + "mouseOverState :"
                    + mouseOverState + "highlightState :" + highlightState + "layerState :"
                    + layerState;

            return toString;
        }

    }

    /**
     * Factory for everything the component creates: its event listener, groups, frames, image
     * icons and labels. The private constructor accepts any implementation.
     */
    public interface SVGLayeredComponentBuilderInterface {

        SVGLayeredComponentListener getSVGLayeredComponentListener(SVGLayeredComponent comp);

        SVGG getSVGG(SVGDocument doc, String id);

        SVGRectangle getSVGRectangle(SVGDocument doc, String id);

        /**
         * May throw either checked exception, which setStateImage turns into an EMException.
         */
        ImageIcon getImageIcon(String filePath, SVGImageIconRepository iconRepos, String id)
                throws URISyntaxException, IOException;

        SVGLabel getSVGLabel(Document doc);
    }

}
