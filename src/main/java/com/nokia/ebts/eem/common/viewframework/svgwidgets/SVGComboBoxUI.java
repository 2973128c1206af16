/*
 * Builds and updates a combo box as Batik SVG DOM elements. The closed field is drawn from two
 * half-height rectangles, outer and inner border lines, a text and a down arrow. The drop-down
 * list holds item labels with a shadow, a frame and, when the model has more items than
 * maxRowCount, a scroll bar. The document constructor, setModel and setRenderer must come before
 * init, which sizes and fills the list in initDropdown and then lays out the field in
 * initComboBoxField from the cell height and width just computed. Each fixed element is created
 * once under a null check, recorded in myElements and appended only then, while its geometry
 * attributes are rewritten on every init, so init can be rerun after the location, size limits or
 * model change. DOM events caught on the combo group pass through handleEvent to the single
 * SVGEventListener, which drives the public highlight, state, popup and selection methods.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;

import java.awt.Dimension;
import java.util.ArrayList;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMGElement;
import org.apache.batik.dom.svg.SVGOMLineElement;
import org.apache.batik.dom.svg.SVGOMPathElement;
import org.apache.batik.dom.svg.SVGOMRectElement;
import org.apache.batik.dom.svg.SVGOMTextElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

/**
 * The Component UI handles and defines the overall functionalities, characteristics and appearance of all submenu components 
 * in a combobox.
 *
 */
public class SVGComboBoxUI implements EventListener{

    /**
     * Source of the items and the current selection. initComboBoxField and getPreferredSize cast
     * it to DefaultSVGComboBoxModel to read the default text, so setModel must receive that type
     * before init runs.
     */
    private SVGComboBoxModel dataModel;
    /**
     * Document in which every element of this widget is created; the Batik element constructors
     * below cast it to AbstractDocument.
     */
    private Document doc=null;
    /**
     * Group tree: parentGroup holds comboGroup, which holds comboFieldGroup (the closed field,
     * shown inline) and comboDropDownGroup (the list, display none until showPopup moves it under
     * the document root).
     */
    private Element parentGroup=null,comboGroup=null,comboDropDownGroup=null, 
        comboFieldGroup= null, svgRoot=null;
    /**
     * Closed-field pieces: the two half-height rects form a two-tone background, the bound lines
     * draw the gray outer border, the four comboboxXxxLine lines form an inner border that the
     * state methods recolor, and comboboxRect is the transparent hit area.
     */
    private Element comboboxRect=null,comboboxRectUH=null,comboboxRectLH=null, boundUpper=null, boundLower=null,
        boundRight=null, boundLeft=null,
        comboboxUpperLine=null, comboboxLeftLine=null, comboboxLowerLine=null, comboboxRightLine=null;
    /**
     * rectBelowBox is the white list background painted under the item labels; rectAboveBox is an
     * unfilled frame appended after the labels so that it is painted over them.
     */
    private Element rectBelowBox=null, rectAboveBox = null;
    private Element dropdownShadowRect =null;
    /**
     * comboElementsGroup holds the item labels; the scroll elements exist only after an init that
     * ran with scrollBarPresent true.
     */
    private Element comboElementsGroup = null, scrollBarRect=null,scrollUpperRect=null,scrollLowerRect=null,
        scrollUpperTriangle=null, scrollLowerTriangle= null, scroller = null,lastHighlightedElement=null;
    private Element comboboxTriangle=null;
    private Element comboboxText=null;
    private String comboID;
    /**
     * Set by setScrollBar, and true only when the model holds more items than maxRowCount.
     */
    boolean scrollBarPresent = false;
    /**
     * Upper bound on the list rows shown at once; setScrollBar and initDropdown read it on the
     * next init.
     */
    int maxRowCount=6;
    /**
     * min(maxRowCount, model size), computed in initDropdown; it bounds the loops that place,
     * highlight and search labels.
     */
    int numRowsVisible;
    /**
     * dropdownCellHeight is both the field height and each list row height and is taken from the
     * preferred height; dropdownHeight is numRowsVisible rows of that height; dropdownWidth is the
     * preferred width.
     */
    double dropdownWidth,dropdownHeight,dropdownCellHeight;
    double dropdownTextPaddingHor=4,dropdownTextPaddingVert=4;
    /**
     * The std values are the fixed 16-unit button size. The working values drop to 0 when there is
     * no scroll bar, so every "width - scrollButtonWidth" below then spans the full width.
     */
    double stdScrollButtonHeight =16; double scrollButtonHeight = stdScrollButtonHeight;
    double stdScrollButtonWidth = 16; double scrollButtonWidth = stdScrollButtonWidth;
    /**
     * Vertical distance the scroller moves for each one-item change of curLowerIndex, computed in
     * initDropdown.
     */
    double scrollStep;
    private double scrollerHeight;
    /**
     * offset is the requested first visible model index; curLowerIndex is the value actually used
     * after initDropdown clamps it so that the last page is full.
     */
    private int offset = 0;
    private int curLowerIndex = offset;
    /**
     * Top-left corner of the closed field; the list starts one cell height below it.
     */
    private ViewLocation location = new ViewLocation();
    /**
     * Recomputed from content on every initDropdown, so a size given to setSize lasts only until
     * the next init.
     */
    private Dimension preferredSize = new Dimension(100,24);
    /**
     * Floor applied to preferredSize in initDropdown; a zero dimension never raises anything.
     */
    private Dimension minimumSize = new Dimension(0,0);
    /**
     * Parsed with Integer.parseInt for the labels, so it must hold whole-number text.
     */
    private String fontSize = "12";
    private String fontFamily="Arial";
    /**
     * The single receiver of forwarded events; it is also attached to each item label at the
     * moment that label is created.
     */
    private SVGEventListener listener=null;
    /**
     * Item labels reused across inits; label i is row i and shows model item curLowerIndex + i.
     */
    private ArrayList<SVGComponent> renderredComponents=new ArrayList<SVGComponent>(maxRowCount);
    private SVGComboBoxRenderer renderer;
    /**
     * Row position of the highlighted label, not a model index, or -1 while nothing is
     * highlighted.
     */
    private int currentHighlightedItemIndex = -1;
    private String highlighlightColor = SVGAttributeValueEnum.LIGHTSTEELBLUE.toString();
    /**
     * Every element this class builds is added here when it is first created.
     */
    private ArrayList<Element> myElements = null;
    
    /**
     * SVGComboBoxUI Constructor to create new UI component for combobox.
     * 
     * @param doc Document
     * @param comboID Id of combobox.
     */
    public SVGComboBoxUI(Document doc,String comboID) {
        // Only this constructor stores the document and creates parentGroup and the element list,
        // all of which init needs.
        this.comboID=comboID;
        this.doc=doc;
        myElements = new ArrayList<Element>();
        // The empty string is the prefix argument of Batik's element constructor; the group is
        // created in doc but not attached anywhere yet.
        parentGroup= new SVGOMGElement("", (AbstractDocument) doc);
        myElements.add(parentGroup);
    }

    /**
 * SVGComboBoxUI Constructor to create new UI component for combobox. 
 * 
 * @param comboID Id of combobox.
 */
public SVGComboBoxUI(String comboID) {
        // Only the id is stored; doc, parentGroup and myElements stay null with this constructor.
        this.comboID = comboID;
    }

        
    /**
     * Initializes the combo-boxField. This creates an element that is used as trigger combo-box for opening the 
     * combo-box drop-down. This is made up of rectangles, lines, triangle and text.
     *
     */
    public void init() {
        // Each group is built only on the first init, so later inits reuse the tree and the six
        // listeners are registered once. Because useCapture is false, the listener receives events
        // targeted at comboGroup or bubbling up from its descendants.
        if (null==comboGroup) {
            comboGroup= new SVGOMGElement("", (AbstractDocument) doc);
            myElements.add(comboGroup);
            parentGroup.appendChild(comboGroup);
            // Child IDs have the form comboID + KEY_SEPARATOR + suffix, which lets the event
            // listener tell the parts apart by their target ID.
            String id = comboID.concat(SVGTSC.KEY_SEPARATOR.toString() +
                                       SVGComponentIdEnum.COMBO_GROUP.toString());
            comboGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
            EventTarget tgt = (EventTarget) comboGroup;
            tgt.addEventListener(SVGEventTypeEnum.MOUSEOVER.toString(),this,false);
            tgt.addEventListener(SVGEventTypeEnum.MOUSEOUT.toString(),this,false);
            tgt.addEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(),this,false);
            tgt.addEventListener(SVGEventTypeEnum.MOUSEUP.toString(),this,false);
            tgt.addEventListener(SVGEventTypeEnum.MOUSEMOVE.toString(),this,false);
            tgt.addEventListener(SVGEventTypeEnum.KEYPRESS.toString(),this,false);
        }
        if(null==comboFieldGroup) {
            comboFieldGroup= new SVGOMGElement("", (AbstractDocument) doc);
            String id = comboID.concat(SVGTSC.KEY_SEPARATOR.toString() + 
                                       SVGComponentIdEnum.COMBOFIELD_GROUP.toString());
            myElements.add(comboFieldGroup);
            comboFieldGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
            // The field is visible from the start, while the list group below starts hidden.
            comboFieldGroup.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), 
                                         SVGAttributeValueEnum.INLINE.toString());
            comboGroup.appendChild(comboFieldGroup);
        }

        if(null==comboDropDownGroup) {
            comboDropDownGroup= new SVGOMGElement("", (AbstractDocument) doc);
            String id = comboID + SVGTSC.KEY_SEPARATOR.toString() + 
                        SVGComponentIdEnum.COMBO_DROPDOWN_GROUP.toString();
            myElements.add(comboDropDownGroup);
            comboDropDownGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
            comboDropDownGroup.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), 
                                            SVGAttributeValueEnum.NONE.toString());
            comboGroup.appendChild(comboDropDownGroup);
        }
        // initDropdown must come first. It computes dropdownCellHeight and dropdownWidth, and
        // every field coordinate below depends on them.
        initDropdown();
        initComboBoxField();
    }

    /**
     * Initialize the ComboBox field.
     *
     */
    private void initComboBoxField() {
            // created turns false only when an element is built in this call, so each element is
            // appended once while its attributes are rewritten on every call; the flag is reset to
            // true after each element.
            boolean created = true;
            if(null==comboboxRectUH) {
                comboboxRectUH = new SVGOMRectElement("", (AbstractDocument)doc);
                myElements.add(comboboxRectUH);
                created = false;
            }
            // Upper half: top-left at location, height half a cell. Example: location (10,20) and
            // cell 24 give y=20 and height 12, and the lower half below starts at y=32 with height
            // 12.
            comboboxRectUH.setAttributeNS(null, SVGAttributeEnum.X.toString(),
                                        new Double(location.getXLocation()).toString());
            comboboxRectUH.setAttributeNS(null, SVGAttributeEnum.Y.toString(),
                                        new Double(location.getYLocation()).toString());
            comboboxRectUH.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),
                                        new Double(dropdownCellHeight/2).toString());
            comboboxRectUH.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),
                                        new Double(dropdownWidth).toString());
            comboboxRectUH.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.WHITESMOKE.toString());
            comboboxRectUH.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.NONE.toString());
            // pointer-events none lets clicks fall through to comboboxRect, the hit area appended
            // later in this method.
            comboboxRectUH.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
            if (!created) {
                comboFieldGroup.appendChild(comboboxRectUH);
            }
            created = true;

            if(null==comboboxRectLH) {
                comboboxRectLH = new SVGOMRectElement("", (AbstractDocument)doc);
                myElements.add(comboboxRectLH);
                created = false;
            }
            comboboxRectLH.setAttributeNS(null, SVGAttributeEnum.X.toString(),
                                        new Double(location.getXLocation()).toString());
            comboboxRectLH.setAttributeNS(null, SVGAttributeEnum.Y.toString(),
                                        new Double(location.getYLocation()+dropdownCellHeight/2).toString());
            comboboxRectLH.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),
                                        new Double(dropdownCellHeight/2).toString());
            comboboxRectLH.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),
                                        new Double(dropdownWidth).toString());
            comboboxRectLH.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.LIGHTGRAY.toString());
            comboboxRectLH.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.NONE.toString());
            comboboxRectLH.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
            if (!created) {
                comboFieldGroup.appendChild(comboboxRectLH);
            }
            created = true;

            // Outer border: boundUpper at the field top and boundLower at top + cell height, both
            // spanning the full width.
            if(null==boundUpper) {
                boundUpper = new SVGOMLineElement("", (AbstractDocument)doc);
                myElements.add(boundUpper);
                created = false;
            }
            boundUpper.setAttributeNS(null, SVGAttributeEnum.X1.toString(),
                                    new Double(location.getXLocation()).toString());
            boundUpper.setAttributeNS(null, SVGAttributeEnum.Y1.toString(),
                                    new Double(location.getYLocation()).toString());
            boundUpper.setAttributeNS(null, SVGAttributeEnum.X2.toString(),
                                    new Double(location.getXLocation()+dropdownWidth).toString());
            boundUpper.setAttributeNS(null, SVGAttributeEnum.Y2.toString(),
                                    new Double(location.getYLocation()).toString());
            boundUpper.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.GRAY.toString());
            boundUpper.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
            boundUpper.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
            if (!created) {
                comboFieldGroup.appendChild(boundUpper);
            }
            created = true;

            if(null==boundLower) {
                boundLower = new SVGOMLineElement("", (AbstractDocument)doc);
                myElements.add(boundLower);
                created = false;
            }
            boundLower.setAttributeNS(null, SVGAttributeEnum.X1.toString(),
                                    new Double(location.getXLocation()).toString());
            boundLower.setAttributeNS(null, SVGAttributeEnum.Y1.toString(),
                                    new Double(location.getYLocation()+ dropdownCellHeight).toString());
            boundLower.setAttributeNS(null, SVGAttributeEnum.X2.toString(),
                                    new Double(location.getXLocation()+dropdownWidth).toString());
            boundLower.setAttributeNS(null, SVGAttributeEnum.Y2.toString(),
                                    new Double(location.getYLocation() + dropdownCellHeight).toString());
            boundLower.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.GRAY.toString());
            boundLower.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
            boundLower.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
            if (!created) {
                comboFieldGroup.appendChild(boundLower);
            }
            created = true;

            if(null==boundLeft) {
                boundLeft = new SVGOMLineElement("", (AbstractDocument)doc);
                myElements.add(boundLeft);
                created = false;
            }
            // The side bounds sit half a unit outside the field, at x - 0.5 and x + width + 0.5,
            // and run from y + 0.5 to y + cell - 0.5, between the top and bottom bounds.
            boundLeft.setAttributeNS(null, SVGAttributeEnum.X1.toString(),
                                    new Double(location.getXLocation()- 0.5).toString());
            boundLeft.setAttributeNS(null, SVGAttributeEnum.Y1.toString(),
                                    new Double(location.getYLocation()+ 0.5).toString());
            boundLeft.setAttributeNS(null, SVGAttributeEnum.X2.toString(),
                                    new Double(location.getXLocation()- 0.5).toString());
            boundLeft.setAttributeNS(null, SVGAttributeEnum.Y2.toString(),
                                    new Double(location.getYLocation()+ dropdownCellHeight - 0.5).toString());
            boundLeft.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.GRAY.toString());
            boundLeft.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
            boundLeft.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
            if (!created) {
                comboFieldGroup.appendChild(boundLeft);
            }
            created = true;

            if(null==boundRight) {
                boundRight = new SVGOMLineElement("", (AbstractDocument)doc);
                myElements.add(boundRight);
                created = false;
            }
            boundRight.setAttributeNS(null, SVGAttributeEnum.X1.toString(),
                                    new Double(location.getXLocation()+ dropdownWidth + 0.5).toString());
            boundRight.setAttributeNS(null, SVGAttributeEnum.Y1.toString(),
                                    new Double(location.getYLocation() + 0.5).toString());
            boundRight.setAttributeNS(null, SVGAttributeEnum.X2.toString(),
                                    new Double(location.getXLocation()+ dropdownWidth + 0.5).toString());
            boundRight.setAttributeNS(null, SVGAttributeEnum.Y2.toString(),
                                    new Double(location.getYLocation()+ dropdownCellHeight - 0.5).toString());
            boundRight.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.GRAY.toString());
            boundRight.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
            boundRight.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
            if (!created) {
                comboFieldGroup.appendChild(boundRight);
            }
            created = true;

        // The four inner lines sit one unit or half a unit inside the outer border. The colors set
        // here (white top and left, light gray bottom and right) are the same ones setDefaultState
        // sets.
        if(null==comboboxLowerLine) {
            comboboxLowerLine = new SVGOMLineElement("", (AbstractDocument)doc);
            myElements.add(comboboxLowerLine);
            created = false;
        }
        comboboxLowerLine.setAttributeNS(null, SVGAttributeEnum.X1.toString(),
                                        new Double(location.getXLocation()).toString());
        comboboxLowerLine.setAttributeNS(null, SVGAttributeEnum.Y1.toString(),
                                        new Double(location.getYLocation()+ dropdownCellHeight - 1).toString());
        comboboxLowerLine.setAttributeNS(null, SVGAttributeEnum.X2.toString(),
                                        new Double(location.getXLocation()+dropdownWidth).toString());
        comboboxLowerLine.setAttributeNS(null, SVGAttributeEnum.Y2.toString(),
                                        new Double(location.getYLocation() + dropdownCellHeight- 1).toString());
        comboboxLowerLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
                                         SVGAttributeValueEnum.LIGHTGRAY.toString());
        comboboxLowerLine.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
        comboboxLowerLine.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
        if (!created) {
            comboFieldGroup.appendChild(comboboxLowerLine);
        }
        created = true;

        if(null==comboboxRightLine) {
            comboboxRightLine = new SVGOMLineElement("", (AbstractDocument)doc);
            myElements.add(comboboxRightLine);
            created = false;
        }
        comboboxRightLine.setAttributeNS(null, SVGAttributeEnum.X1.toString(),
                                        new Double(location.getXLocation()+ dropdownWidth - 0.5).toString());
        comboboxRightLine.setAttributeNS(null, SVGAttributeEnum.Y1.toString(),
                                        new Double(location.getYLocation() + 0.5).toString());
        comboboxRightLine.setAttributeNS(null, SVGAttributeEnum.X2.toString(),
                                        new Double(location.getXLocation()+ dropdownWidth - 0.5).toString());
        comboboxRightLine.setAttributeNS(null, SVGAttributeEnum.Y2.toString(),
                                        new Double(location.getYLocation() + dropdownCellHeight - 0.5).toString());
        comboboxRightLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
                                         SVGAttributeValueEnum.LIGHTGRAY.toString());
        comboboxRightLine.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
        comboboxRightLine.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
        if (!created) {
            comboFieldGroup.appendChild(comboboxRightLine);
        }
        created = true;

        
        if(null==comboboxLeftLine) {
            comboboxLeftLine = new SVGOMLineElement("", (AbstractDocument)doc);
            myElements.add(comboboxLeftLine);
            created = false;
        }
        comboboxLeftLine.setAttributeNS(null, SVGAttributeEnum.X1.toString(),
                                        new Double(location.getXLocation()+ 0.5).toString());
        comboboxLeftLine.setAttributeNS(null, SVGAttributeEnum.Y1.toString(),
                                        new Double(location.getYLocation()+ 0.5).toString());
        comboboxLeftLine.setAttributeNS(null, SVGAttributeEnum.X2.toString(),
                                        new Double(location.getXLocation()+ 0.5).toString());
        comboboxLeftLine.setAttributeNS(null, SVGAttributeEnum.Y2.toString(),
                                        new Double(location.getYLocation()+ dropdownCellHeight - 0.5).toString());
        comboboxLeftLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.WHITE.toString());
        comboboxLeftLine.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
        comboboxLeftLine.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
        if (!created) {
            comboFieldGroup.appendChild(comboboxLeftLine);
        }
        created = true;

        if(null==comboboxUpperLine) {
            comboboxUpperLine = new SVGOMLineElement("", (AbstractDocument)doc);
            myElements.add(comboboxUpperLine);
            created = false;
        }
        comboboxUpperLine.setAttributeNS(null, SVGAttributeEnum.X1.toString(),
                                        new Double(location.getXLocation()).toString());
        comboboxUpperLine.setAttributeNS(null, SVGAttributeEnum.Y1.toString(),
                                        new Double(location.getYLocation() + 1).toString());
        comboboxUpperLine.setAttributeNS(null, SVGAttributeEnum.X2.toString(),
                                        new Double(location.getXLocation()+dropdownWidth).toString());
        comboboxUpperLine.setAttributeNS(null, SVGAttributeEnum.Y2.toString(),
                                        new Double(location.getYLocation() + 1).toString());
        comboboxUpperLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.WHITE.toString());
        comboboxUpperLine.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
        comboboxLowerLine.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
        if (!created) {
            comboFieldGroup.appendChild(comboboxUpperLine);
        }
        created = true;


        // comboboxRect covers the whole field with opacity 0, so it is invisible, yet unlike the
        // parts above it is not excluded from pointer events. It is appended after them, so it is
        // the topmost field element, and it carries an ID for the listener.
        if (null==comboboxRect) {
            comboboxRect = new SVGOMRectElement("", (AbstractDocument)doc);
            myElements.add(comboboxRect);
            created = false;
        }
        String id = comboID.concat(SVGTSC.KEY_SEPARATOR.toString() + 
                                   SVGComponentIdEnum.COMBOBOX_RECT.toString());
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.X.toString(),
                                    new Double(location.getXLocation()).toString());
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(),
                                    new Double(location.getYLocation()).toString());
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),
                                    new Double(dropdownCellHeight).toString());
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),
                                    new Double(dropdownWidth).toString());
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.WHITE.toString());
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.GRAY.toString());
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
        comboboxRect.setAttributeNS(null, SVGAttributeEnum.OPACITY.toString(), "0.0");
        if (!created) {
            comboFieldGroup.appendChild(comboboxRect);
        }
        created = true;

        if (null==comboboxText) {
            comboboxText=new SVGOMTextElement("", (AbstractDocument) doc);
            myElements.add(comboboxText);
            created = false;
        }
        id = comboID.concat(SVGTSC.KEY_SEPARATOR.toString() + 
                            SVGComponentIdEnum.COMBOBOX_TEXT.toString());
        comboboxText.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
        // The text starts 4 units in from the left, and its baseline sits at three quarters of the
        // cell, for example 18 below the top for a 24-unit cell.
        comboboxText.setAttributeNS(null, SVGAttributeEnum.X.toString(),
                                    new Double(location.getXLocation()+4).toString());
        comboboxText.setAttributeNS(null, SVGAttributeEnum.Y.toString(),
                                    new Double(location.getYLocation()+0.75*dropdownCellHeight).toString());
        comboboxText.setAttributeNS(null, SVGAttributeEnum.TEXTANCHOR.toString(), 
                                    SVGAttributeValueEnum.START.toString());
        comboboxText.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
        comboboxText.setAttributeNS(null,SVGAttributeEnum.FONTFAMILY.toString(),fontFamily);
        comboboxText.setAttributeNS(null,SVGAttributeEnum.FONTSIZE.toString(),fontSize);
        comboboxText.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.BLACK.toString());
        // With nothing selected the model's default text is shown instead of an item.
        if (((DefaultSVGComboBoxModel)dataModel).getSelectedItem()==null) {
            comboboxText.setTextContent(((DefaultSVGComboBoxModel)dataModel).getDefaultText());
        }
        else {
            comboboxText.setTextContent(((DefaultSVGComboBoxModel)dataModel).getSelectedItem());
        }
        if (!created) {
            comboFieldGroup.appendChild(comboboxText);
        }
        created = true;

        if(null==comboboxTriangle) {
            comboboxTriangle=new SVGOMPathElement("", (AbstractDocument) doc);
            myElements.add(comboboxTriangle);
            created = false;
        }
        // Down-pointing arrow near the right edge: its base runs from right - 11.5 to right - 4.5
        // at 2 above the vertical middle, and its tip is at right - 8, 2 below it. Example: x 10,
        // width 100, y 20 and cell 24 give M 105.5 30.0 L 98.5 30.0 L 102.0 34.0 L 105.5 30.0.
        String path = "M".concat(" ").
                         concat(new Double(location.getXLocation()+dropdownWidth-4.5).toString()).concat(" ").
                         concat((new Double(location.getYLocation()+dropdownCellHeight - dropdownCellHeight / 2 - 2)).toString()).
                         concat(" ").
                         concat("L").concat(" ").
                         concat(new Double(location.getXLocation()+dropdownWidth-11.5).toString()).concat(" ").
                         concat((new Double(location.getYLocation()+dropdownCellHeight - dropdownCellHeight / 2 - 2)).toString()).
                         concat(" ").concat("L").
                         concat(" ").
                         concat((new Double(location.getXLocation()+dropdownWidth-8)).
                         toString()).concat(" ").concat((new Double(location.getYLocation()+dropdownCellHeight - dropdownCellHeight / 2 + 2)).toString()).
                         concat(" ").
                         concat("L").concat(" ").
                         concat(new Double(location.getXLocation()+dropdownWidth-4.5).toString()).concat(" ").
                         concat(new Double(location.getYLocation()+dropdownCellHeight - dropdownCellHeight / 2 - 2).toString());
        comboboxTriangle.setAttributeNS(null, SVGAttributeEnum.D.toString(), path);
        comboboxTriangle.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.BLACK.toString());
        comboboxTriangle.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
        if (!created) {
            comboFieldGroup.appendChild(comboboxTriangle);
        }
    }

    /**
     * Initialize the Dropdown field. This creates an element that is used as input for the UI component.
     *
     */
    private void initDropdown() {
        // id is still empty when it reaches the row builder, so the IDs of newly created labels
        // begin with the separator.
        String id = "";
        boolean created = true, comboElementsGroupCreated = false;

        // setScrollBar must run first: getPreferredSize reads scrollBarPresent, and the widths
        // below use the scroll button size it sets.
        setScrollBar();
        preferredSize = getPreferredSize();
            // Each dimension that falls short of the minimum is raised to it. For
            // example, preferred 112x16 with minimum 0x24 becomes 112x24.
            if (preferredSize.getHeight() < minimumSize.getHeight()
                || preferredSize.getWidth() < minimumSize.getWidth()) {
                preferredSize.setSize(Math.max(preferredSize.getWidth(), minimumSize.getWidth()),
                                      Math.max(preferredSize.getHeight(), minimumSize.getHeight()));
            }
        // numRowsVisible is min(maxRowCount, size): 4 items with maxRowCount 6 give 4 rows, and 10
        // items give 6.
        if (maxRowCount > dataModel.getSize()) {
            numRowsVisible = dataModel.getSize();
        } else {
            numRowsVisible = maxRowCount;
        }
        // Clamp so that the last visible row is the last item. With 10 items, 6 rows and offset 8,
        // curLowerIndex becomes 4 and items 4 to 9 are shown. Since numRowsVisible never exceeds
        // the size, the bound is never negative.
        curLowerIndex = offset;
        if (curLowerIndex > dataModel.getSize() - numRowsVisible) {
            curLowerIndex = dataModel.getSize() - numRowsVisible;
        }

            // The preferred size sets both the row height and the field geometry that
            // initComboBoxField builds afterwards.
            dropdownCellHeight = preferredSize.getHeight();
            dropdownHeight     = numRowsVisible * dropdownCellHeight;
            dropdownWidth      = preferredSize.getWidth();
            
        // The shadow and the background are appended to the list group before the labels group, so
        // they paint beneath the labels.
        initializeDropDownShadowRect();
        initializeRectBelowBox();        


        // Group for holding all the items

        created = true;
        // Labels go into one subgroup, created on the first init only.
        if (null == comboElementsGroup) {
            comboElementsGroup = new SVGOMGElement("", (AbstractDocument) doc);
            myElements.add(comboElementsGroup);
            created = false;
        }

        if (!created) {
            comboDropDownGroup.appendChild(comboElementsGroup);
        }

        // If enough labels already exist, the first numRowsVisible are reused and the rest are
        // detached; otherwise every existing label is refreshed and the missing ones are created.
        // Example: 8 labels from an earlier init and 5 rows now means 3 are detached.
        if (renderredComponents.size() >= numRowsVisible) {
            setComboBoxSizeWhenRendrerSizeIsGreaterthenRowSize();
        } else {
            setComboBoxSizeWhenRendrerSizeIsLessThenRowSize(id);

        }
        // Appended after the labels group, so this unfilled frame paints over the rows.
        initializeRectAboveBox();
        // adding scrollBar parts
        if(scrollBarPresent){
            // The scroller length is the track length times the visible fraction; the float cast
            // keeps the division from being an integer division. Example: 10 items, 6 rows and
            // cell 24 give dropdownHeight 144, track 144 - 32 = 112 and a scroller about 0.6 * 112
            // = 67.2 long.
            scrollerHeight=(float) numRowsVisible/ dataModel.getSize()*(dropdownHeight-2*scrollButtonHeight);
            // The remaining track travel, less 4 for the 2-unit margins, is divided by the number
            // of scroll positions. Same example: (144 - 67.2 - 32 - 4) / 4 = 10.2. The divisor is
            // positive because a scroll bar means size > maxRowCount = numRowsVisible.
            scrollStep=(dropdownHeight-scrollerHeight-2*scrollButtonHeight-4)/(dataModel.getSize()-numRowsVisible);

            // On first creation the append order is track, buttons, up arrow, scroller, down
            // arrow, so the arrows and the scroller paint over the track and the buttons.
            initializeScrollBarRect();
            initializeScrollUpperRect(id);
            initializeScrollLowerRect(id);
            initializeScrollUpperTriangle(id);
            id = initializeScroller(id);
            initializeScrollLowerTriangle(id);
        }
    }

    /**
     * This method initializes the DropDown DropShadow Rect.
     *
     */
    private void initializeDropDownShadowRect() {
    // Gray copy of the list area shifted 2 units right and down. It is appended first, so the list
    // covers all of it except the offset strip along the right and bottom.
    boolean created = true;
    // adding drop down shadow
    if (null == dropdownShadowRect) {
        dropdownShadowRect = new SVGOMRectElement("", (AbstractDocument) doc);
        myElements.add(dropdownShadowRect);
        created=false;
    }
    dropdownShadowRect.setAttributeNS(null, SVGAttributeEnum.X.toString(),
                                      new Double(location.getXLocation()+2).toString());
    dropdownShadowRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(),
                                      new Double(location.getYLocation()+ dropdownCellHeight +2).toString());
    dropdownShadowRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),
                                    new Double(dropdownWidth).toString());
    dropdownShadowRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),
                                    new Double(dropdownHeight).toString());
    dropdownShadowRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.GRAY.toString());
    dropdownShadowRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
    dropdownShadowRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
    if(!created) {
        comboDropDownGroup.appendChild(dropdownShadowRect);
    }
    }
    

    /**
     * 
     * Inititalize the Rect below Dropdown box.
     */
      private void initializeRectBelowBox() {
        boolean created = true;
        if(null==rectBelowBox) {
            rectBelowBox = new SVGOMRectElement("", (AbstractDocument)doc);
            myElements.add(rectBelowBox);
            created = false;
        }
        rectBelowBox.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(location.getXLocation()).toString());
        rectBelowBox.setAttributeNS(null, SVGAttributeEnum.Y.toString(), 
                                    new Double(location.getYLocation()+dropdownCellHeight).toString());
        rectBelowBox.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),
                                    new Double(dropdownHeight).toString()); 
        // The width leaves room for the scroll column. Without a scroll bar scrollButtonWidth is
        // 0, and the background spans the full width.
        rectBelowBox.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),
                                    new Double(dropdownWidth-scrollButtonWidth).toString());
        rectBelowBox.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.WHITE.toString());
        rectBelowBox.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.DIMGRAY.toString());
        rectBelowBox.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(),"1");
        if (!created) {
            comboDropDownGroup.appendChild(rectBelowBox);
        }
    }

   /**
     * To remove references to elements belongs to SVGComboBox UI.
     *
     */
    public void removeMyElements() {
        // Removes exactly the six registrations made in init, and does nothing if init never ran.
        if(null != comboGroup) {
            EventTarget tgt = (EventTarget) comboGroup;
            tgt.removeEventListener(SVGEventTypeEnum.MOUSEOVER.toString(),this,false);
            tgt.removeEventListener(SVGEventTypeEnum.MOUSEOUT.toString(),this,false);
            tgt.removeEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(),this,false);
            tgt.removeEventListener(SVGEventTypeEnum.MOUSEUP.toString(),this,false);
            tgt.removeEventListener(SVGEventTypeEnum.MOUSEMOVE.toString(),this,false);
            tgt.removeEventListener(SVGEventTypeEnum.KEYPRESS.toString(),this,false);
        }
        // Detaches the whole widget tree from wherever it was inserted; a parentGroup that was
        // never attached is left as it is.
        if(null != parentGroup && null != parentGroup.getParentNode()) {
            parentGroup.getParentNode().removeChild(parentGroup);
        }
        for(Element element : myElements) {
                if(null != element) {
                    element = null;
                }
        }
    }


    /**
     * Inititalize the Rect above Dropdown box in UI framework.
     */
    private void initializeRectAboveBox() {
        boolean created = true;
        if(null==rectAboveBox) {
            rectAboveBox = new SVGOMRectElement("",  (AbstractDocument)doc);
            myElements.add(rectAboveBox);
            created = false;
        }
        rectAboveBox.setAttributeNS(null, SVGAttributeEnum.X.toString(),new Double(location.getXLocation()).toString());
        rectAboveBox.setAttributeNS(null, SVGAttributeEnum.Y.toString(),
                                    new Double(location.getYLocation()+ dropdownCellHeight).toString());
        rectAboveBox.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),
                                    new Double(dropdownWidth-scrollButtonWidth).toString());
        rectAboveBox.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),
                                    new Double(dropdownHeight).toString());
        rectAboveBox.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.GRAY.toString());
        rectAboveBox.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(),"1");
        // No fill and no pointer events, so it draws only the frame and clicks still reach the
        // labels beneath.
        rectAboveBox.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.NONE.toString());
        rectAboveBox.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
        if (!created) {
            comboDropDownGroup.appendChild(rectAboveBox);
        }
    }

    /**
     * 
     * Initialize the ScrollBar Rect
     */
    private void initializeScrollBarRect() {
        boolean created = true;
        if (null==scrollBarRect) {
            scrollBarRect= new SVGOMRectElement("",  (AbstractDocument) doc);
            myElements.add(scrollBarRect);
            created = false;
        }
        // The track fills the right column between the two buttons: it starts one button height
        // below the list top and is two button heights shorter than the list.
        scrollBarRect.setAttributeNS(null, SVGAttributeEnum.X.toString(),new Double(location.getXLocation()+dropdownWidth-scrollButtonWidth).toString());
        scrollBarRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(),new Double(location.getYLocation()+dropdownCellHeight+scrollButtonHeight).toString());
        scrollBarRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),new Double(scrollButtonWidth ).toString());
        scrollBarRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),new Double(dropdownHeight-2*scrollButtonHeight).toString());
        scrollBarRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.GRAY.toString());
        scrollBarRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.WHITESMOKE.toString());
        scrollBarRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(),"1");
        if (!created) {
            comboDropDownGroup.appendChild(scrollBarRect);
        }
    }

    /**
     * 
     * Initialize the ScrollUpper rect
     * @param id Id of the component
     * @return comp unique Id of the Component.
     */
    private String initializeScrollUpperRect(String id) {
        boolean created=true;
        if(null==scrollUpperRect) {
            scrollUpperRect= new SVGOMRectElement("", (AbstractDocument) doc);
            // The ID is set only when the element is first built. The method returns that new ID,
            // or the id passed in when the element already existed.
            id=comboID.concat(SVGTSC.KEY_SEPARATOR.toString()).
            concat(SVGComponentIdEnum.SCROLL_UPPER_RECT.toString());
            myElements.add(scrollUpperRect);
            scrollUpperRect.setAttributeNS(null, SVGAttributeEnum.ID.toString(),id);
            created =false;
        }
        scrollUpperRect.setAttributeNS(null, SVGAttributeEnum.X.toString(),new Double(location.getXLocation()+dropdownWidth-scrollButtonWidth).toString());
        // The up button sits at the top of the right column, directly below the field.
        scrollUpperRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(),new Double(location.getYLocation()+dropdownCellHeight).toString());
        scrollUpperRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),new Double(scrollButtonWidth).toString());
        scrollUpperRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),new Double(scrollButtonHeight).toString());
        scrollUpperRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.GRAY.toString());
        scrollUpperRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
        scrollUpperRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(),"1");
        if (!created) {
            comboDropDownGroup.appendChild(scrollUpperRect);
        }
        return id;
    }

   /**
     * 
     * Initialize Lower Rect for Drop down scroller.
     * @param id id of scroller 
     * @return Unique id of the component.
     */
    private String initializeScrollLowerRect(String id) {
        boolean created=true;
        if(null==scrollLowerRect) {
            scrollLowerRect=  new SVGOMRectElement("",  (AbstractDocument) doc);
            id = comboID.concat(SVGTSC.KEY_SEPARATOR.toString()).
                 concat( SVGComponentIdEnum.SCROLL_LOWER_RECT.toString());
            myElements.add(scrollLowerRect);
            scrollLowerRect.setAttributeNS(null, SVGAttributeEnum.ID.toString(),id);
            created = false;
        }
        scrollLowerRect.setAttributeNS(null, SVGAttributeEnum.X.toString(),new Double(location.getXLocation()+dropdownWidth-scrollButtonWidth).toString());
        // The down button's top is one button height above the list bottom.
        scrollLowerRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(),new Double(location.getYLocation()+dropdownCellHeight+dropdownHeight-scrollButtonHeight).toString());
        scrollLowerRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),new Double(scrollButtonWidth).toString());
        scrollLowerRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),new Double(scrollButtonHeight).toString());
        scrollLowerRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.GRAY.toString());
        scrollLowerRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
        scrollLowerRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(),"1");
        if (!created) {
            comboDropDownGroup.appendChild(scrollLowerRect);
        }
    return id;
    }


   /**
     * 
     * Initialize the Upper Triangle of Scroller.
     * @param id 
     * @return String id
     */
    private String initializeScrollUpperTriangle(String id) {
        boolean created = true;
        if(null==scrollUpperTriangle) {
            scrollUpperTriangle= new SVGOMPathElement("",  (AbstractDocument) doc);
            myElements.add(scrollUpperTriangle);
            id = comboID.concat(SVGTSC.KEY_SEPARATOR.toString()).
                 concat(SVGComponentIdEnum.SCROLL_UPPER_TRIANGLE.toString());
            scrollUpperTriangle.setAttributeNS(null, SVGAttributeEnum.ID.toString(),id);
            created = false;
        }
        // Up-pointing arrow inside the up button: its base is 10 below the list top and its tip 6
        // below, between right - 11.5 and right - 4.5. Example: a list top of 44 gives base y 54.0
        // and tip y 50.0.
        String path = "M".concat(" ").
                         concat(new Double(location.getXLocation() + dropdownWidth - 4.5).toString()).
                         concat(" ").
                         concat((new Double(location.getYLocation()+
                                               dropdownCellHeight+ 10)).toString()).
                         concat(" ").
                         concat("L").concat(" ").
                         concat(new Double(location.getXLocation() + dropdownWidth - 11.5).toString()).
                         concat(" ").
                         concat((new Double(location.getYLocation() +
                                               dropdownCellHeight + 10)).toString()).
                         concat(" ").concat("L").
                         concat(" ").
                         concat((new Double(location.getXLocation() + dropdownWidth - 8)).
                               toString()).concat(" ").
                         concat((new Double(location.getYLocation() +
                                               dropdownCellHeight + 6)).toString()).
                         concat(" ").
                         concat("L").concat(" ").
                         concat(new Double(location.getXLocation() + dropdownWidth - 4.5).toString()).
                         concat(" ").
                         concat(new Double(location.getYLocation() + dropdownCellHeight + 10).toString());
        scrollUpperTriangle.setAttributeNS(null, SVGAttributeEnum.D.toString(), path);
        scrollUpperTriangle.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.BLACK.toString());
        if (!created) {
            comboDropDownGroup.appendChild(scrollUpperTriangle);
        }
    return id;
    }
    

    /**
     * 
     *Initialize the drop down scroller.
     * @param id String unique id of component.
     * @return String Unique id of component.
     */
    private String initializeScroller(String id) {
        boolean created = true;
        if(null==scroller) {
            scroller= new SVGOMRectElement("",  (AbstractDocument) doc);
            myElements.add(scroller);
            id = comboID.concat(SVGTSC.KEY_SEPARATOR.toString() + 
                                SVGComponentIdEnum.SCROLLER.toString());
            scroller.setAttributeNS(null, "id", id);
            created=false;
        }
        // Inset one unit on each side of the column: x + 1 and a width of 16 - 2 = 14.
        scroller.setAttributeNS(null, SVGAttributeEnum.X.toString(),new Double(location.getXLocation()+dropdownWidth-scrollButtonWidth+1).toString());
        // Top = track top + 2 + scrollStep * curLowerIndex. In the earlier example, curLowerIndex
        // 4 moves it down 40.8, so its bottom ends 2 above the down button.
        scroller.setAttributeNS(null, SVGAttributeEnum.Y.toString(),new Double(location.getYLocation()+dropdownCellHeight+scrollButtonHeight+2+scrollStep*curLowerIndex).toString());
        scroller.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(),new Double(scrollerHeight).toString());
        scroller.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(),new Double(scrollButtonWidth-2).toString());
        scroller.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
        scroller.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.DIMGRAY.toString());
        scroller.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(),"1");
        if (!created) {
            comboDropDownGroup.appendChild(scroller);
        }
    return id;
    }

  /**
     * 
     * Initialize Lower Triangle of scroller.
     * @param id String.
     * @return String;
     */
    private String initializeScrollLowerTriangle(String id) {
        boolean created=true;
        String path = "";
        if (null==scrollLowerTriangle) {
            scrollLowerTriangle= new SVGOMPathElement("", (AbstractDocument) doc);
            myElements.add(scrollLowerTriangle);
            id  = comboID.concat(SVGTSC.KEY_SEPARATOR.toString()).
                  concat(SVGComponentIdEnum.SCROLL_LOWER_TRIANGLE.toString());
            scrollLowerTriangle.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
            created = false;
        }
        // Down-pointing arrow inside the down button: its base is 9 above the list bottom and its
        // tip 5 above.
        path = "M".concat(" ").
               concat(new Double(location.getXLocation() + dropdownWidth - 4.5).toString()).
               concat(" ").concat((new Double(location.getYLocation() +
                     dropdownCellHeight + dropdownHeight - 9)).toString()).concat(" ").
               concat("L").concat(" ").
               concat(new Double(location.getXLocation() + dropdownWidth - 11.5).toString()).
               concat(" ").
               concat((new Double(location.getYLocation() +
                     dropdownCellHeight + dropdownHeight - 9)).toString()).
               concat(" ").concat("L").concat(" ").
               concat((new Double(location.getXLocation() + dropdownWidth - 8)).
               toString()).concat(" ").
               concat((new Double(location.getYLocation() +
                     dropdownCellHeight + dropdownHeight - 5)).toString()).
               concat(" ").
               concat("L").concat(" ").
               concat(new Double(location.getXLocation() + dropdownWidth - 4.5).toString()).
               concat(" ").
               concat(new Double(location.getYLocation() + dropdownCellHeight + 
                     dropdownHeight - 9).toString());
        scrollLowerTriangle.setAttributeNS(null, SVGAttributeEnum.D.toString(), path);
        scrollLowerTriangle.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.BLACK.toString());
        if (!created) {
            comboDropDownGroup.appendChild(scrollLowerTriangle);
        }
    return id;
    }

     /**
      * This method sets combobox size when rendrer size is greater than Row size.
      *
      */
     private void setComboBoxSizeWhenRendrerSizeIsGreaterthenRowSize() {
        // One loc and one itemSize are reused for every row, while each label gets its own fresh
        // ViewLocation copy.
        ViewLocation loc=new ViewLocation();
        Dimension itemSize=new Dimension();
        for(int i=0;i<renderredComponents.size();i++) {
            
            // Label i goes to y + (i + 1) * cell, so row 0 sits right under the field. The cell
            // height is truncated to int here, so a 24.5 cell steps the rows by 24.
            if(i < numRowsVisible) {
                // Labels that are already attached are only updated; detached ones, hidden by an
                // earlier init with fewer rows, are appended first.
                if(((SVGLabel)renderredComponents.get(i)).getElement().getParentNode()!=null) {
                    loc.setLocation(location.getXLocation(),
                    location.getYLocation() + (i+1)* (int)dropdownCellHeight);
                    ViewLocation loc1 = new ViewLocation();
                    loc1.setLocation(loc.getXLocation(), loc.getYLocation());
                    // The row width excludes the scroll column.
                    itemSize.setSize((dropdownWidth-scrollButtonWidth), dropdownCellHeight);
                    ((SVGLabel)renderredComponents.get(i)).setLocation(loc1);
                    ((SVGLabel)renderredComponents.get(i)).setText(dataModel.getElementAt(curLowerIndex + i),1);
                    ((SVGLabel)renderredComponents.get(i)).setMinimumSize(itemSize);
                    ((SVGLabel)renderredComponents.get(i)).getElement();
                }
                else {
                    comboElementsGroup.appendChild(((SVGLabel)renderredComponents.get(i)).getElement());
                    loc.setLocation(location.getXLocation(),
                    location.getYLocation() + (i+1)* (int)dropdownCellHeight);
                    ViewLocation loc1 = new ViewLocation();
                    loc1.setLocation(loc.getXLocation(), loc.getYLocation());
                    itemSize.setSize((dropdownWidth-scrollButtonWidth), dropdownCellHeight);
                    ((SVGLabel)renderredComponents.get(i)).setLocation(loc1);
                    ((SVGLabel)renderredComponents.get(i)).setText(dataModel.getElementAt(curLowerIndex + i),1);
                    ((SVGLabel)renderredComponents.get(i)).setMinimumSize(itemSize);
                    ((SVGLabel)renderredComponents.get(i)).getElement();
                }
                
            }
            else {
                // Labels beyond the visible rows are detached but kept in the list for a later
                // init.
                if(((SVGLabel)renderredComponents.get(i)).getElement().getParentNode()!=null) {
                    comboElementsGroup.removeChild(((SVGLabel)renderredComponents.get(i)).getElement());
                }
            }
        }
                
     }

     /**
      * This method sets combobox size when rendrer size is less then row size.
      *
      * @param id ID of row.
      */
     private void setComboBoxSizeWhenRendrerSizeIsLessThenRowSize(String id) {
     ViewLocation loc = new ViewLocation();
     Dimension itemSize=new Dimension();
         // refreshing existing renderredComponents
         for(int i=0;i<renderredComponents.size();i++) {
             if(((SVGLabel)renderredComponents.get(i)).getElement().getParentNode()!=null) {
             loc.setLocation(location.getXLocation(),
             location.getYLocation() + (i+1)* (int)dropdownCellHeight);
             ViewLocation loc1 = new ViewLocation();
             loc1.setLocation(loc.getXLocation(), loc.getYLocation());
             itemSize.setSize((dropdownWidth-scrollButtonWidth), dropdownCellHeight);
             ((SVGLabel)renderredComponents.get(i)).setLocation(loc1);
             ((SVGLabel)renderredComponents.get(i)).setText(dataModel.getElementAt(curLowerIndex + i),1);
             ((SVGLabel)renderredComponents.get(i)).setMinimumSize(itemSize);
             ((SVGLabel)renderredComponents.get(i)).getElement();
         }
         else {
         comboElementsGroup.appendChild(((SVGLabel)renderredComponents.get(i)).getElement());
             
         loc.setLocation(location.getXLocation(),
         location.getYLocation() + (i+1)* (int)dropdownCellHeight);
         itemSize.setSize((dropdownWidth-scrollButtonWidth), dropdownCellHeight);
         ((SVGLabel)renderredComponents.get(i)).setLocation(loc);
         ((SVGLabel)renderredComponents.get(i)).setText(dataModel.getElementAt(curLowerIndex + i),1);
         ((SVGLabel)renderredComponents.get(i)).setMinimumSize(itemSize);
         ((SVGLabel)renderredComponents.get(i)).getElement();
             }
         }
         
         // adding new renderredComponents
         for(int i=renderredComponents.size();i<numRowsVisible;i++) {                            
             // The renderer is told whether the item equals the model's selected item; a null item
             // counts as not selected.
             boolean isSelected = false;
             if (null==dataModel.getElementAt(curLowerIndex + i)) {
                 isSelected = false;
             } else if (dataModel.getElementAt(curLowerIndex +i).equals(dataModel.getSelectedItem())) {
                 isSelected = true;
             }
             // renderer must be set before init reaches this point, because new rows are built
             // only through it.
             SVGLabel item =  (SVGLabel)renderer.getRendererComponent(dataModel.getElementAt(curLowerIndex + i), isSelected, comboElementsGroup);
             item.setFontSize(Integer.parseInt(fontSize));
             // The id argument plus the separator is prefixed to the label's own ID.
             item.setID(id.concat(SVGTSC.KEY_SEPARATOR.toString()).concat(item.getID()));
             loc.setLocation(location.getXLocation(),
             location.getYLocation() + (i+1)* (int)dropdownCellHeight);
             ViewLocation loc1 = new ViewLocation();
             loc1.setLocation(loc.getXLocation(), loc.getYLocation());
             item.setLocation(loc1);
             item.setText(dataModel.getElementAt(curLowerIndex + i),1);
             itemSize.setSize((dropdownWidth-scrollButtonWidth), dropdownCellHeight);
             item.setMinimumSize(itemSize);
             item.getElement();
             // Only labels created here receive the listener, so a listener set after the labels
             // exist does not reach them.
             item.addEventListener(listener);
             renderredComponents.add(item);
         }
         
     }
    /**
     * This method is Highlights the component previous to the current component.
     *
     */
     public void highlightPrevious() {
         // Moves the highlight up one row; nothing happens on row 0 or when nothing is
         // highlighted. The indices are row positions, so the list never scrolls.
         if(currentHighlightedItemIndex>0) {
             ((SVGLabel)renderredComponents.get(currentHighlightedItemIndex-1)).setBackGroundColor(highlighlightColor);
             ((SVGLabel)renderredComponents.get(currentHighlightedItemIndex-1)).getElement();
             ((SVGLabel)renderredComponents.get(currentHighlightedItemIndex)).setBackGroundColor(SVGAttributeValueEnum.NONE.toString());
             ((SVGLabel)renderredComponents.get(currentHighlightedItemIndex)).getElement();
             currentHighlightedItemIndex--;
         }
     }
     
      /**
       * This method is Highlights the component following the current component.
       *
       */
      public void highlightNext() {
          // The first call highlights row 0, which must exist; later calls move down and stop at
          // the last visible row.
          if(currentHighlightedItemIndex==-1) {
              ((SVGLabel)renderredComponents.get(0)).setBackGroundColor(highlighlightColor);
              ((SVGLabel)renderredComponents.get(0)).getElement();
              currentHighlightedItemIndex=0;
          }
          else if(currentHighlightedItemIndex<numRowsVisible-1) {
              ((SVGLabel)renderredComponents.get(currentHighlightedItemIndex+1)).setBackGroundColor(highlighlightColor);
              ((SVGLabel)renderredComponents.get(currentHighlightedItemIndex+1)).getElement();
              ((SVGLabel)renderredComponents.get(currentHighlightedItemIndex)).setBackGroundColor(SVGAttributeValueEnum.NONE.toString());
              ((SVGLabel)renderredComponents.get(currentHighlightedItemIndex)).getElement();
              currentHighlightedItemIndex++;
          }
      }

    /**
     * @param comp Component.
     */
     public void setCurrentHighlighted(SVGComponent comp) {
         // Compares by identity over the visible rows. A component that is not among them clears
         // every row's background but leaves currentHighlightedItemIndex unchanged.
         for(int i=0;i<numRowsVisible;i++) {
             if(comp==renderredComponents.get(i)) {
                 currentHighlightedItemIndex = i;
                 ((SVGLabel)renderredComponents.get(i)).setBackGroundColor(highlighlightColor);
                 ((SVGLabel)renderredComponents.get(i)).getElement();
             }
             else {
                 ((SVGLabel)renderredComponents.get(i)).setBackGroundColor(SVGAttributeValueEnum.NONE.toString());
                 ((SVGLabel)renderredComponents.get(i)).getElement();
             }
         }
     }
     
    /**
     * This method paints selected items in combobox.
     */
     public void paintSelectedItem() {
         // Needs a highlighted row, because with index -1 the list lookup throws. The label's text
         // is written to both the model selection and the field text.
         dataModel.setSelectedItem(((SVGLabel)renderredComponents.get(currentHighlightedItemIndex)).getText());
         setText(((SVGLabel)renderredComponents.get(currentHighlightedItemIndex)).getText());
     }

    /**
     * Method to set the roll over state for the elements in combobox
     *
     */
    public void setRolloverState(){
        // Each state method recolors the same four inner lines and two half rects, so init must
        // have built those elements first.
        comboboxUpperLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.ORANGE.toString());
        comboboxLowerLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.ORANGE.toString());
        comboboxRightLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.ORANGE.toString());
        comboboxLeftLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.ORANGE.toString());
        comboboxRectLH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.WHITESMOKE.toString());
        comboboxRectUH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.WHITE.toString());
    }

    /**
     * Method to set the default state for the elements in combobox
     *
     */
    public void setDefaultState() {
        comboboxUpperLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.WHITE.toString());
        comboboxLowerLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
        comboboxRightLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
        comboboxLeftLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.WHITE.toString());
        comboboxRectLH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
        comboboxRectUH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.WHITESMOKE.toString());
    }
    
    /**
     * Method to set the selected state for the elements in combobox
     *
     */
    public void setSelectedState() {
        comboboxUpperLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.CORNFLOWERBLUE.toString());
        comboboxLowerLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.CORNFLOWERBLUE.toString());
        comboboxRightLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.CORNFLOWERBLUE.toString());
        comboboxLeftLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.CORNFLOWERBLUE.toString());
        comboboxRectLH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
        comboboxRectUH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.WHITESMOKE.toString());
    }

    /**
     * Method to set the pressed state for the elements in combobox
     *
     */
    public void setPressedState() {
        comboboxUpperLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.BLACK.toString());
        comboboxLowerLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.DARKGRAY.toString());
        comboboxRightLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.WHITE.toString());
        comboboxLeftLine.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),SVGAttributeValueEnum.BLACK.toString());
        comboboxRectLH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.DARKGRAY.toString());
        comboboxRectUH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(),SVGAttributeValueEnum.LIGHTGRAY.toString());
    }

    /**
     * Method to show the combo box drop down elements when the combobox is clicked.
     *
     */
    public void showPopup() {
            // appendChild moves the group out of comboGroup to the end of the document root, so it
            // paints above earlier content. Events inside it no longer bubble to comboGroup, and
            // the item labels carry their own listener.
            Element svgRoot = doc.getDocumentElement();
            svgRoot.appendChild(comboDropDownGroup);
            comboDropDownGroup.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(),SVGAttributeValueEnum.INLINE.toString());
    }

    /**
     * Method to hide the combo box drop down elements when the combobox is clicked again.
     *
     */
    public void hidePopup() {
        Element svgRoot = doc.getDocumentElement();
        // The group is hidden first and then detached. If it is not a child of the root, because
        // it was never shown or is already hidden, removeChild throws and the error is only
        // logged. The group stays detached until showPopup attaches it again.
        comboDropDownGroup.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(),SVGAttributeValueEnum.NONE.toString());  
        try{
            svgRoot.removeChild(comboDropDownGroup);
        }
        catch(Exception e){
            EMLogger.logError("Could not remove child. Reason: " + e.toString());
        }

    }

     /**
      * This method sets combobox renderrer to current Combobox.
      *
      * @param renderer Renderer.
      */
     public void setRenderer(SVGComboBoxRenderer renderer) {
         this.renderer = renderer;
     }

     /**
      * This method returns renderer of combobox.
      *
      * @return SVGComboBoxRenderer Renderex.
      */
     public SVGComboBoxRenderer getRenderer() {
         return this.renderer;
     }

      /**
       * This method sets model for combobox.
       *
       * @param aModel Model.
       */
      public void setModel(SVGComboBoxModel aModel) {
          // A null model is ignored and the previous one is kept.
          if (null != aModel) {
            this.dataModel = aModel;
          }
      }

      /**
       * This method returns model for combobox.
       *
       * @return SVGComboBoxModel.
       */
      public SVGComboBoxModel getModel() {
          return this.dataModel;
      }
      /**
       * Get the preferredSize of the SVGComboBox.
       *
       * @return Dimension.
       */
    public Dimension getPreferredSize() {
        Dimension tempDm=new Dimension(0,0);
        // A scratch label in doc measures the text widths with the current font size.
        SVGLabel label=new SVGLabel("", doc);
        label.setFontSize(Integer.parseInt(fontSize));
        for(int i=0;i<dataModel.getSize();i++) {
            label.setText(dataModel.getElementAt(i),1);
            // The width is that of the widest model item's label, and the height comes from that
            // same label's preferred size.
            if(label.getPreferredSize().getWidth()>tempDm.getWidth()) {
                tempDm=label.getPreferredSize();
            }
        }
        // Example: a widest item 80 wide with a scroll bar gives 96, a default text 90 wide does
        // not widen it, and the final 16 makes 112. With an empty model only the default text sets
        // the width, and the height stays 0 until the minimum size raises it.
        if(scrollBarPresent) {
            tempDm.setSize(tempDm.getWidth()+stdScrollButtonWidth,tempDm.getHeight());
        }
        label.setText(((DefaultSVGComboBoxModel)dataModel).getDefaultText(),1);
        if(label.getPreferredSize().getWidth()>tempDm.getWidth()){
            tempDm.setSize(label.getPreferredSize().getWidth(),tempDm.getHeight());
        }
        // These 16 units are added whether or not there is a scroll bar, which keeps the
        // right-edge strip where the field arrow is drawn clear of the widest text.
        tempDm.setSize(tempDm.getWidth()+stdScrollButtonWidth,tempDm.getHeight());
        return tempDm;
    }
    
    /**
     * Sets the Text for combobox.
     *
     * @param anItem String.
     */
    public void setText(String anItem) {
        // Changes only the displayed text; the model selection is untouched.
        comboboxText.setTextContent(anItem);
    }
    
    /**
     * Sets the preferred size of dropdown; a null size is logged and ignored.
     *
     * @param size Dimension.
     */
    public void setSize(Dimension size){
        if (null==size) {
            EMLogger.logError("Size was found to be null.");
        }
        else {
        // Copies into the existing Dimension; the next initDropdown replaces preferredSize with a
        // computed value.
        preferredSize.setSize(size);
        }
    }

    /**
     * Sets ID of combobox.
     *
     * @param id comboID.
     */
    public void setID(String id) {
        // Only the outer group's ID changes; child IDs keep the comboID given to the constructor.
        parentGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
    }

    /**
     * Returns Docuemnt.
     *
     * @return Document doc.
     */
    public Document getDocument() {
        return this.doc;
    }

    /**
     * Sets Document.
     *
     * @param doc Document.
     */
    public void setDocument(Document doc) {
        // Elements already built stay in the document they were created in.
        this.doc = doc;
    }

     /**
     * This method does nothing.
     *
     * @param parentGroup Parent group.
     */
    public void setElement(Element parentGroup) {
    }

     /**
     * This method returns element.
     *
     */
    public Element getElement(){
        return this.parentGroup;
    }

     /**
     * This method returns HighlighlightColor of component.
     *
     */
    public String getHighlighlightColor() {
        return highlighlightColor;
    }

    /**
     * This method sets HighlighlightColor of component.
     *
     */
    public void setHighlighlightColor(String highlighlightColor) {
        this.highlighlightColor = highlighlightColor;
    }

     /**
      * This method sets location for combobox.
      *
      * Sets location the location of the component.
      * @param pt ViewLocation.
      */
     public void setLocation(ViewLocation pt) {
         // Copies the coordinates, which take effect on the next init.
         this.location.setLocation(pt.getXLocation(),pt.getYLocation());
     }

    /**
     * This method returns MaxRowcount of combobox.
     *
     * @return int Maximum Row Count.
     */
    public int getMaxRowCount(){
        return this.maxRowCount;
    }

     /**
     * This method sets MaxRowCount for combobox.
     *
     * @param maxRowCount Maximum row count.
     */
    public void setMaxRowCount(int maxRowCount){
        // Takes effect on the next init, which recomputes the scroll bar and the row count.
        this.maxRowCount=maxRowCount;
    }

     /**
     * This method returns combobox location.
     *
     * @return ViewLocation location.
     */
    public ViewLocation getLocation() {
        // Returns the internal object, so changes made through it move the widget on the next
        // init.
        return location;
    }

     /**
     * Returns minimum size of combobox.
     *
     * @return Dimension minimumSize.
     */
    public Dimension getMinimumSize() {
        return this.minimumSize;
    }

    /**
     * Sets minimum size of combobox.
     *
     * @param minimumSize minimum size.
     */
    public void setMinimumSize(Dimension minimumSize) {
        // Stored by reference, so later changes to the caller's Dimension also apply.
        this.minimumSize = minimumSize;
    }

    /**
     * SetScroll Bar present in drop down of combobox.
     *
     */
    public void setScrollBar() {
        // Example: 10 items with maxRowCount 6 turn the bar on with 16-unit buttons, while 6 items
        // turn it off and zero the button size, which removes the scroll column.
        if(dataModel.getSize()>maxRowCount) {
            scrollBarPresent=true;
            scrollButtonWidth=stdScrollButtonWidth;
            scrollButtonHeight=stdScrollButtonHeight;
        }
        else {
            scrollBarPresent=false;
            scrollButtonWidth=0;
            scrollButtonHeight=0;
        }
    }
    /**
     * Add event listeners for combobox.
     *
     * @param l SVGEventListener.
     */
    public void addEventListener(SVGEventListener l) {
        // Replaces any earlier listener; labels already created keep the listener they were given.
        this.listener=l;
    }

    /**
     * Removes event listener for combobox.
     *
     * @param l SVGEventListener.
     */
    public void removeEventListener(SVGEventListener l) {
        if(l==null || listener==null) {
            return;
        }
        // Only the listener currently held is cleared; any other argument is ignored.
        if(listener.equals(l)) {
            listener=null;
        }

    }
    
    /**
     * Handles event.
     *
     * @param evt Event.
     */
    public void handleEvent(Event evt) {
        if(null!=listener) {
            // Forwards each DOM event caught on comboGroup with this UI as the source; the event
            // is dropped when no listener is set.
            listener.handleEvent(this, evt);
        }
    }

     /**
      * This method return parent element of combobox.
      *
      * @return Element groupElement.
      */
     public Element getParentElement() {
         return this.parentGroup;
     }
     
     /**
      * This method return parent ID of combobox.
      *
      * @return String id.
      */
     public String getParentID(){
        String id = "";
        // This is the element the widget's outer group was inserted into, and the method returns
        // "" when the group is detached. getAttributeNS returns "" when that parent has no id.
        Element parent = (Element) parentGroup.getParentNode();
        if(null == parent){
            return id;
        }
        id = parent.getAttributeNS(null,SVGAttributeEnum.ID.toString());
        return id;
    }
}
