/*
 * Builds and drives an SVG single-line text field made of DOM elements: a parent group holding a
 * field group with a border rectangle and a nested svg viewport that holds the text, a selection
 * rectangle and a caret line, plus a separate tooltip group that joins the document root only
 * while shown. init() creates any missing element and rewrites every geometry and style attribute
 * from the current location, size, padding and font fields, so setters take effect on the next
 * init() or getElement() call. Text comes from the attached SVGTextDocument; paintText() shifts
 * the text horizontally so the caret stays inside the padded area, and highlight() and
 * placeCaret() position the selection and caret by measuring character positions in the rendered
 * text. Mouse and key events on the field group are forwarded to the single registered
 * SVGEventListener.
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
import org.apache.batik.dom.svg.SVGOMRectElement;
import org.apache.batik.dom.svg.SVGOMSVGElement;
import org.apache.batik.dom.svg.SVGOMTextElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGLocatable;
import org.w3c.dom.svg.SVGPoint;

public class SVGTextFieldUI implements EventListener
{
    private String textFieldID;
    private boolean tooltipEnabled = true;
    private int fontSize = 12;
    private String fontFamily = "Arial";
    private int textPadding = 4;
    private boolean textGiant = false;
    private ViewLocation location = new ViewLocation();
    private Dimension size = new Dimension(50, 10);

    private Document doc;
    private Element parentGroup = null;
    private Element textFieldGroup = null; //The group that holds the text field
    private Element tooltipGroup = null; //The group that holds the tooltip
    private Element rootElement = null; //The root element of the document.

    private Element textFieldRect = null; //The external rectangle of the text field.
    private Element svgElement = null;
    private Element selectionRect = null; //The rectangle for the selection.
    private Element textBackGroundRect = null; //The rectangle for the text background.
    private Element caret = null; //The line that represents the caret.
    private Element textElement = null; //The only text element that exists in the text field.

    private Element tooltipRect = null; //The rectangle that paints the border and the background of the tooltip.
    private Element tooltipShadowRect = null; //The rectangle that enhances the border and makes it look 3D.
    private Element tooltipText = null; //The text element that represents the contents of the tooltip.

    private SVGEventListener listener = null;
    /**
     * -1 puts the caret before the first character; any other value i puts it just after character
     * i, measured with getEndPositionOfChar(i).
     */
    private int caretPosition = -1; //The current caret position.
    /**
     * Both non-zero values run the same refit step in paintText(); 0 skips it.
     */
    private int decreaseDirection = 0; //0 means no direction; 1 and -1 trigger re-fitting of the text after a change.
    private boolean caretVisible = false; //true if caret is visible.

    private SVGTextDocument textDocument;

    private String backgroundColor = "white";
    private String fillOpacity = "0.4";
    
    /**
     * Replaced by a new list on every init() call, so it holds only the elements that the latest
     * call created.
     */
    private ArrayList<Element> myElements = null;
    
    /**
     * SVGTextFieldUI constructor
     */
    public SVGTextFieldUI(Document doc, String id)
    {
        this.doc = doc;
        this.textFieldID = id;
        
        rootElement = doc.getDocumentElement();

        init();
    }
    
    /**
     * Each element is built only when its field is null, and the local flag created is set to
     * false right after a build so that only a new element is inserted into its parent. Attributes
     * are rewritten on every call, so a later call repositions and restyles the existing elements
     * without duplicating them.
     */
    public void init()
    {
    	 myElements = new ArrayList<Element>();
    	 
    	 if(null==parentGroup)
    	 {
	         parentGroup = new SVGOMGElement("",(AbstractDocument)doc);
	         myElements.add(parentGroup);
	         // Each id is the field id, then the KEY_SEPARATOR, then a component suffix, so all
	         // ids of one field share the same prefix.
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.PARENT_GROUP.toString());
	         parentGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
    	 }
    	 
    	 // The six listeners are added only when the field group is first built; a later init()
    	 // call leaves them in place rather than adding them again.
    	 if(null==textFieldGroup)
    	 {
	         textFieldGroup = new SVGOMGElement("",(AbstractDocument)doc);
	         myElements.add(textFieldGroup);
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.TEXTFIELD_GROUP.toString());
	         textFieldGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
	         parentGroup.appendChild(textFieldGroup);
	
	         //setting event listeners
	         ((EventTarget)textFieldGroup).addEventListener(SVGEventTypeEnum.MOUSEOVER.toString(), this, false);
	         ((EventTarget)textFieldGroup).addEventListener(SVGEventTypeEnum.MOUSEOUT.toString(), this, false);
	         ((EventTarget)textFieldGroup).addEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(), this, false);
	         ((EventTarget)textFieldGroup).addEventListener(SVGEventTypeEnum.MOUSEUP.toString(), this, false);
	         ((EventTarget)textFieldGroup).addEventListener(SVGEventTypeEnum.MOUSEMOVE.toString(), this, false);
	         ((EventTarget)textFieldGroup).addEventListener(SVGEventTypeEnum.KEYPRESS.toString(), this, false);
    	 }
    	 
    	 boolean created = true;
    	 
    	 if(null==tooltipGroup)
    	 {
    		 tooltipGroup = new SVGOMGElement("",(AbstractDocument)doc); //Note that it doesn't appear in the DOM
	         myElements.add(tooltipGroup);
	         created = false;
    	 }
    	 
    	 //creating the svg element used to mask the text
    	    created = true;
	        if(null==svgElement)
	        {
	        	svgElement = new SVGOMSVGElement("",(AbstractDocument)doc);
		        myElements.add(svgElement);
		        String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.SVG_ELEMENT.toString());
		        svgElement.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
		        created = false;
	        }        
	         
	        // The nested svg element gets the field's location and size, so it forms the viewport
	        // in which the text, selection and caret coordinates are measured from its top-left
	        // corner.
	        svgElement.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(location.getXLocation()).toString());
	        svgElement.setAttributeNS(null, SVGAttributeEnum.Y.toString(), new Double(location.getYLocation()).toString());
	        svgElement.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(), new Double(size.getHeight()).toString());
	        svgElement.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(size.getWidth()).toString());
	         
	        // The rectangle is inserted before the svg element, so it is painted behind the text,
	        // selection and caret. The rectangle also takes the pointer events, while the text, selection and caret
	        // set pointer-events to none, so mouse events reach the group's listeners through the
	        // rectangle.
	        if(!created)
	           textFieldGroup.appendChild(svgElement);
         
         //creating the text field rectangle.
         created = true;
         if(null==textFieldRect)
         {
	         textFieldRect = new SVGOMRectElement("",(AbstractDocument)doc);
	         myElements.add(textFieldRect);
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.TEXTFIELD_RECT.toString());
	         textFieldRect.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
	         created = false;
         }         
         
         // The border rectangle covers the same area as the nested svg element: with the default
         // location and size it spans 50 by 10 units.
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(location.getXLocation()).toString());
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(), new Double(location.getYLocation()).toString());
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(), new Double(size.getHeight()).toString());
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(size.getWidth()).toString());
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeEnum.FILL.toString());
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), backgroundColor);
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.FILLOPACITY.toString(), fillOpacity);
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.BLACK.toString());
         textFieldRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
         textFieldRect.setAttributeNS(SVGTSC.STDNAMESPACE98.toString(), SVGAttributeEnum.CURSOR.toString(), SVGAttributeValueEnum.TEXT.toString());
         
         if(!created)
        	 textFieldGroup.insertBefore(textFieldRect, svgElement);
         
         //creating the text field background.
         created = true;
         // Unlike the other elements it gets no id and no attributes in this method.
         if(null==textBackGroundRect)
         {
	         textBackGroundRect = new SVGOMRectElement("",(AbstractDocument)doc);
	         myElements.add(textBackGroundRect);
	         created = false;
         }
         
         //creating the text element:
         created = true;
         if(null==textElement)
         {
	         textElement = new SVGOMTextElement("",(AbstractDocument)doc);
	         myElements.add(textElement);
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.TEXT_ELEMENT.toString());
	         textElement.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
	         created = false;
         }         
         
         // x is relative to the nested svg viewport; paintText() later rewrites it to scroll the
         // text, and init() puts it back to the padding value.
         textElement.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(textPadding).toString());
         // The baseline is placed so the text is roughly centred vertically: height 10 and font
         // size 12 give y = 5 + 6 = 11.
         textElement.setAttributeNS(null, SVGAttributeEnum.Y.toString(), new Double(.5*size.getHeight()+.5*fontSize).toString());
         textElement.setAttributeNS(null, SVGAttributeEnum.TEXTANCHOR.toString(), SVGAttributeValueEnum.START.toString());
         textElement.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.BLACK.toString());
         textElement.setAttributeNS(null, SVGAttributeEnum.FONTSIZE.toString(), new Integer(fontSize).toString());
         textElement.setAttributeNS(null, SVGAttributeEnum.FONTFAMILY.toString(), fontFamily);
         textElement.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
         textElement.setAttributeNS(SVGTSC.STDNAMESPACE98.toString(), SVGAttributeEnum.SPACE.toString(), SVGAttributeValueEnum.PRESERVE.toString());
         
         if(!created)
             svgElement.appendChild(textElement);
         
         //creating the selection rectangle:
         created = true;
         if(null==selectionRect)
         {
	         selectionRect = new SVGOMRectElement("",(AbstractDocument)doc);
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.SELECTION_RECT.toString());
	         myElements.add(selectionRect);
	         selectionRect.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
	         created = false;
         }         
         
         // The selection starts with zero width covering the middle 80% of the height, from 0.1 to
         // 0.9 of it, the same band the caret line uses.
         selectionRect.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(0.0).toString());
         selectionRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(), new Double(.1*size.getHeight()).toString());
         selectionRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(), new Double(.8*size.getHeight()).toString());
         selectionRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(0.0).toString());
         selectionRect.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
         selectionRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.HIGHLIGHTCOLOR.toString());
         selectionRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.NONE.toString());
         selectionRect.setAttributeNS(null, SVGAttributeEnum.FILLOPACITY.toString(), "0.3");
         
         if(!created)
             svgElement.appendChild(selectionRect);
         
         //creating the caret:
         created = true;
         if(null==caret)
         {
	         caret = new SVGOMLineElement("",(AbstractDocument)doc);
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.CARET.toString());
	         myElements.add(caret);
	         caret.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
	         created = false;
         }         
         
         // The caret is reset to the left padding; placeCaret() moves it to the actual caret
         // position.
         caret.setAttributeNS(null, SVGAttributeEnum.X1.toString(), new Double(textPadding).toString());
         caret.setAttributeNS(null, SVGAttributeEnum.Y1.toString(), new Double(.1*size.getHeight()).toString());
         caret.setAttributeNS(null, SVGAttributeEnum.X2.toString(), new Double(textPadding).toString());
         caret.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), new Double(.9*size.getHeight()).toString());
         caret.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.BLACK.toString());
         caret.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
         
         // display is taken from caretVisible so that a repeated init() keeps the visibility that
         // setCaretVisible() chose.
         if(isCaretVisible())
           caret.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.INLINE.toString());
         else
           caret.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.NONE.toString());
         
         if(!created)
             svgElement.appendChild(caret);
         
         //Creating the tooltipShadowRect:

         created = true;
         if(null==tooltipShadowRect)
         {
	         tooltipShadowRect = new SVGOMRectElement("",(AbstractDocument)doc);
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.TOOLTIP_SHADOW_RECT.toString());
	         myElements.add(tooltipShadowRect);
	         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
	         created = false;
         }
         
         
         // The shadow is offset by 5 and 5.5 units and is 2 units smaller than the tooltip, so it
         // shows below and to the right of the tooltip rectangle.
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(location.getXLocation()+5).toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(), new Double(location.getYLocation()+5.5).toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(size.getWidth()-2).toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(), new Double(size.getHeight()-2).toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.LIGHTGRAY.toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.GRAY.toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.NONE.toString());
         
         if(!created)
           tooltipGroup.appendChild(tooltipShadowRect);
         
         //creating the tooltip rectangle:
         created = true;
         if(null==tooltipRect)
         {
	         tooltipRect = new SVGOMRectElement("",(AbstractDocument)doc);
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.TOOLTIP_RECT.toString());
	         myElements.add(tooltipRect);
	         tooltipRect.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
	         created = false;
         }
         
         
         // The tooltip elements start with the field's own width; showTooltip() widens the
         // rectangle and shadow to fit the full text.
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(location.getXLocation()).toString());
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(), new Double(location.getYLocation()).toString());
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(size.getWidth()).toString());
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(), new Double(size.getHeight()).toString());
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), SVGAttributeValueEnum.BLACK.toString());
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.TOOLTIPBACKGROUNDCOLOR.toString());
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.NONE.toString());
         
         if(!created)
            tooltipGroup.appendChild(tooltipRect);
         
         //creating the tooltip text element:
         
         created = true;
         if(null==tooltipText)
         {
	         tooltipText = new SVGOMTextElement("",(AbstractDocument)doc);
	         String id = textFieldID.concat(SVGTSC.KEY_SEPARATOR.toString()+SVGComponentIdEnum.TOOLTIP_TEXT.toString());
	         myElements.add(tooltipText);
	         tooltipText.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
	         created = false;
         }
         
         // Unlike the field text, tooltip coordinates include the location, because the tooltip
         // group is appended to the document root rather than to the nested svg viewport.
         tooltipText.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(location.getXLocation()+textPadding).toString());
         tooltipText.setAttributeNS(null, SVGAttributeEnum.Y.toString(), new Double(.5*size.getHeight() + .5*fontSize + location.getYLocation()).toString());
         tooltipText.setAttributeNS(null, SVGAttributeEnum.TEXTANCHOR.toString(), SVGAttributeValueEnum.START.toString());
         tooltipText.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.BLACK.toString());
         tooltipText.setAttributeNS(null, SVGAttributeEnum.FONTSIZE.toString(), new Integer(fontSize).toString());
         tooltipText.setAttributeNS(null, SVGAttributeEnum.FONTFAMILY.toString(), fontFamily);
         tooltipText.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), SVGAttributeValueEnum.NONE.toString());
         tooltipText.setAttributeNS(SVGTSC.STDNAMESPACE98.toString(), SVGAttributeEnum.SPACE.toString(), SVGAttributeValueEnum.PRESERVE.toString());
         tooltipText.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.NONE.toString());
         
         if(!created)
            tooltipGroup.appendChild(tooltipText);
    }
    
    /**
     * Detaches the field from the document: listeners are removed with the same type and capture
     * flag used to add them, since a DOM removal must match both to take effect. The element
     * fields keep their elements, so a later init() reuses them rather than rebuilding.
     */
    public void removeMyElements()
    {
    	if(null!=textFieldGroup)
    	{
    		((EventTarget)textFieldGroup).removeEventListener(SVGEventTypeEnum.MOUSEOVER.toString(), this, false);
    		((EventTarget)textFieldGroup).removeEventListener(SVGEventTypeEnum.MOUSEOUT.toString(), this, false);
    		((EventTarget)textFieldGroup).removeEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(), this, false);
    		((EventTarget)textFieldGroup).removeEventListener(SVGEventTypeEnum.MOUSEUP.toString(), this, false);
    		((EventTarget)textFieldGroup).removeEventListener(SVGEventTypeEnum.MOUSEMOVE.toString(), this, false);
    		((EventTarget)textFieldGroup).removeEventListener(SVGEventTypeEnum.KEYPRESS.toString(), this, false);
    	}
    	// The parent check avoids calling removeChild on a node that has no parent, which is the
    	// state before the caller inserts getElement() or after an earlier removal.
    	if(null!=parentGroup && null!=parentGroup.getParentNode())
    		parentGroup.getParentNode().removeChild(parentGroup);
    	// The tooltip group has a parent only while showTooltip() has appended it to the root.
    	if(null!=tooltipGroup && null!=tooltipGroup.getParentNode())
    		tooltipGroup.getParentNode().removeChild(tooltipGroup);
    	for(Element element : myElements)
    	{
    		if(null!=element)
    		{
    			element = null;
    		}
    	}
    }
    
    
    /**
     * Changes the selection according to the changes done to the document.
     * @param h - The highlighter object that describes the current selection.
     */
    public void highlight(Highlighter h)
    {
      // Offsets follow the caret convention: offset s means just after character s, so a selection
      // from s to e begins at the start of character s+1 and ends at the end of character e. For
      // example start 1 and end 3 cover characters 2 and 3.
      double width = 0.0;
      double selectionX = 0.0;
      SVGPoint pt = null;
       if(h.isTextHighlighted())
       {

          // Equal offsets mean an empty selection, so only the width is zeroed and the old x is
          // left as it was.
          if(h.getEndOffset()==h.getStartOffset())
          {
            //setting the selection rectangle to 0 length.
            selectionRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(0.0).toString());
          }
          else if(h.getStartOffset()<h.getEndOffset())
          {
            //selecting forwards.
            pt = ((SVGOMTextElement)textElement).getStartPositionOfChar(h.getStartOffset()+1);
            // x comes from the rendered text, so it already includes the scroll offset that
            // paintText() applied to the text element.
            selectionX = pt.getX();
            pt = ((SVGOMTextElement)textElement).getEndPositionOfChar(h.getEndOffset());
            width = (pt.getX())-selectionX;
            selectionRect.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(selectionX).toString());
            selectionRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(width).toString());
          }
          else
          {
            //selecting backwards.
            pt = ((SVGOMTextElement)textElement).getStartPositionOfChar(h.getEndOffset()+1);
            // A backward selection has its end offset before its start offset, so the two offsets
            // swap roles and the width stays positive.
            selectionX = pt.getX();
            pt = ((SVGOMTextElement)textElement).getEndPositionOfChar(h.getStartOffset());
            width = (pt.getX())-selectionX;
            selectionRect.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(selectionX).toString());
            selectionRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(width).toString());
          }
       }
       else
       {
         //setting the selection rectangle to 0 length.
         selectionRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(0.0).toString());
       }
    }

    /**
     * Places the caret at its appropriate place taking text padding into account.
     */
    public void placeCaret()
    {
      // With no caret position the caret sits at the left padding, the same x that paintText()
      // gives the text in this state.
      if(caretPosition==-1)
      {
        caret.setAttributeNS(null, SVGAttributeEnum.X1.toString(), new Double(textPadding).toString());
        caret.setAttributeNS(null, SVGAttributeEnum.X2.toString(), new Double(textPadding).toString());
      }
      else
      {
        // The caret is placed at the right edge of character caretPosition, in the nested svg's
        // coordinates, so it follows any scroll that paintText() applied.
        double caretLoc = ((SVGOMTextElement)textElement).getEndPositionOfChar(caretPosition).getX();
        caret.setAttributeNS(null, SVGAttributeEnum.X1.toString(), new Double(caretLoc).toString());
        caret.setAttributeNS(null, SVGAttributeEnum.X2.toString(), new Double(caretLoc).toString());
      }
    }

    /**
     * Paints only the visible part of the text.
     */
    public void paintText()
    {
      // start and end bound the visible text area inside the field: width 50 and padding 4 give
      // the range 4 to 46.
      double start = textPadding; //The start of the allowed text area in relation to the textField.
      double end = size.getWidth()-textPadding; //The end of the allowed text area in relation to the textField.
      String text = textDocument.getText();
      textElement.setTextContent(text);
      
      // With empty text, length - 1 is -1, so any non-negative caret position is reset here.
      if(caretPosition>(text.length()-1))
      {
        //The caret was outside of the text, hence it is reset.
        caretPosition = -1;
      }

      if(caretPosition<0)
      {
        //The caret is at its initial state, or behind the text, which would mean at position 0 visually.
        textElement.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(textPadding).toString());
      }
      else
      {
        // caretX is measured with the text still at its previous x, so the shift below is relative
        // to the current scroll position.
        double caretX = ((SVGOMTextElement)textElement).getEndPositionOfChar(caretPosition).getX();
        double newX = 0;
        
        // Example: x = 4 and caretX = 0 give newX = 4 + (4 - 0) = 8, which brings the caret back
        // to the start of the area.
        if(caretX < start)
        {
          //If the caret is before the starting point, move the text right by that much.
          newX = Double.parseDouble(textElement.getAttributeNS(null, SVGAttributeEnum.X.toString()))+(start-caretX);
        }
        else
        {
          // Example: width 50, padding 4, x = 4 and caretX = 60 give newX = 4 - (60 - 46) = -10,
          // so the caret lands on the right edge at 46.
          if(caretX > end)
          {
            //If the caret is after the ending point, move the text left by that much.
            newX = Double.parseDouble(textElement.getAttributeNS(null, SVGAttributeEnum.X.toString()))-(caretX-end);
          }
          else //caret was between start and end.
          {
        	  newX = Double.parseDouble(textElement.getAttributeNS(null, SVGAttributeEnum.X.toString()));
          }
        }//End of the else condition.
        // The new x and content are applied before the refit, so textEnd below is measured on the
        // text at its shifted position.
        textElement.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(newX).toString());
        textElement.setTextContent(text);
        // When the text has been shortened and no longer reaches the right edge while it is still
        // scrolled left, the text is moved back to the right.
        if(decreaseDirection==1)
        {
          double textEnd = (((SVGOMTextElement)textElement).getEndPositionOfChar(text.length()-1)).getX();
          // textEnd is the right edge of the last character; the refit runs only when that edge
          // ends before width - padding and the text starts left of the padding.
          if((textEnd<(size.getWidth()-textPadding))&&(newX < textPadding))
          {
            // textPadding / 2 is integer division, so padding 4 subtracts 2 and padding 5 also
            // subtracts 2. Example: width 50, textEnd 30 and newX -10 give -10 + (50 - 30 - 2) =
            // 8, which the check below clamps to 4.
            newX += size.getWidth()-textEnd-textPadding/2;
            if(newX>textPadding)
            {
              //the shift went past the start, so return the text to its initial position.
              newX = textPadding;
            }
          }
        }
        else if(decreaseDirection==-1)
        {
          // Same refit as the branch for direction 1, with the same thresholds and clamp.
          double textEnd = (((SVGOMTextElement)textElement).getEndPositionOfChar(text.length()-1)).getX();
          if((textEnd<(size.getWidth()-textPadding))&&(newX < textPadding))
          {
            newX += size.getWidth()-textEnd-textPadding/2;
            if(newX>textPadding)
            {
              //the shift went past the start, so return the text to its initial position.
              newX = textPadding;
            }
          }
        }

        // Writes the final x again, so a refit result replaces the x written before the refit.
        textElement.setAttributeNS(null, SVGAttributeEnum.X.toString(), new Double(newX).toString());
        textElement.setTextContent(text);
      }
    }


    /**
     * Shows the tooltip of the text field - If the content of the text field won't fit inside the text field.
     */
    public void showTooltip()
    {
      // textStart is the current scroll x of the text, so a value below the padding means the text
      // is scrolled left and part of it is hidden.
      double textStart = Double.parseDouble(textElement.getAttributeNS(null, SVGAttributeEnum.X.toString()));
      double textEnd = textPadding;
      // With an empty document textEnd stays at the padding, so only the scroll position can mark
      // the text as too long.
      if(textDocument.getLength()>0)
      {
        textEnd = ((SVGOMTextElement)textElement).getEndPositionOfChar(textDocument.getLength()-1).getX();
      }

      // The text counts as too long when it is scrolled left or its last character ends past width
      // - padding: width 50, padding 4 and textEnd 48 give 48 > 46.
      if((textStart<textPadding)||(textEnd>(size.getWidth()-textPadding)))
      {
        textGiant = true;
      }
      else
      {
        textGiant = false;
      }

      if(textGiant)
      {
        //Since the text is very long, we need to show a tooltip.
        double tooltipWidth=((SVGLocatable)textElement).getBBox().getWidth()+2*textPadding;
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(tooltipWidth).toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), new Double(tooltipWidth-2).toString());
         tooltipText.setTextContent(textDocument.getText());
         tooltipRect.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.INLINE.toString());
         tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.INLINE.toString());
         tooltipText.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.INLINE.toString());
         // Appending to the root places the tooltip last in document order, so it paints above the
         // rest of the drawing; appendChild moves the group if it is already attached.
         rootElement.appendChild(tooltipGroup);
     }
    }

    /**
     * Hides the tooltip.
     */
    public void hideTooltip()
    {
        tooltipRect.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.NONE.toString());
        tooltipShadowRect.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.NONE.toString());
        tooltipText.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.NONE.toString());
        // The group is removed only when it is attached to the root, so hiding a tooltip that was
        // never shown does nothing beyond the display changes.
        if(tooltipGroup.getParentNode()==rootElement)
        {
          rootElement.removeChild(tooltipGroup);
        }
    }

    /**
     * Returns the SVG document this text field belongs to.
     * @return org.w3c.dom.Document
     */
    public Document getDoc()
    {
        return this.doc;
    }

    public Element getTextElement()
    {
      return textElement;
    }

    /**
     * Read by paintText(): 1 or -1 turns on its refit step and 0 turns it off, and the value stays
     * set until it is changed here.
     */
    public void setDecreaseDirection(int dir)
    {
      decreaseDirection = dir;
    }

    /**
     * A null document is logged and ignored, keeping the previous one; paintText() and
     * showTooltip() need a non-null document.
     */
    public void setTextDocument(SVGTextDocument textDocument)
    {
      if(null!=textDocument)
      {
         this.textDocument = textDocument;
      }
      else
      {
    	  EMLogger.logError("text document was found null");
      }
    }

    /**
     * Only one listener is held, so registering another replaces the first without notice.
     */
    public void addEventListener(SVGEventListener l)
    {
       if(null==l)
       {
          EMLogger.logError("Listener was found null");
       }
       else
       {
          listener = l;
       }
    }

    /**
     * Removes a given listener.
     * @param l - The listener to be removed.
     */
    public void removeListener(SVGEventListener l)
    {
       // The listener is cleared only when it equals the one held; a different or null argument
       // leaves it registered and logs an error.
       if((null!=l)&&(null!=listener))
       {
         if(listener.equals(l))
         {
            //remove
            listener = null;
         }
         else
         {
        	 EMLogger.logError("The listener to remove was not found.");
         }
       }
       else
       {
    	   EMLogger.logError("listener found null");
       }
    }


    public void setTooltipEnabled(boolean aFlag)
    {
        this.tooltipEnabled = aFlag;
    }

    /**
     * Returns the field's own Dimension, so a caller that changes it changes the size used by the
     * next init().
     */
    public Dimension getPrefferedSize()
    {
        return size;
    }

    /**
     * Copies the values into the existing Dimension rather than replacing it, so references
     * obtained earlier see the new size; the elements are resized on the next init().
     */
    public void setSize(Dimension size)
    {
      if(null!=size)
        this.size.setSize(size.getWidth(), size.getHeight());
      else
      {
    	  EMLogger.logError("the parameter size was found null");
      }
    }

    /**
     * init() runs first, so size, location, padding and font changes made since the last call are
     * applied before the parent group is returned to the caller for insertion.
     */
    public Element getElement()
    {
    	init();
        return parentGroup;
    }

    public boolean isTooltipEnabled()
    {
        return this.tooltipEnabled;
    }


    public void setCaretPosition(int pos)
    {
      caretPosition = pos;
    }

    public int getCaretPosition()
    {
      return caretPosition;
    }

    /**
     * The caret's display attribute is changed at once here, and init() reapplies the same flag
     * later.
     */
    public void setCaretVisible(boolean aFlag)
    {
      this.caretVisible = aFlag;

      if(caretVisible)
         caret.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.INLINE.toString());
      else
         caret.setAttributeNS(null, SVGAttributeEnum.DISPLAY.toString(), SVGAttributeValueEnum.NONE.toString());
    }

    public boolean isCaretVisible()
    {
      return caretVisible;
    }

    /**
     * Copies the coordinates into the existing ViewLocation, and the elements move on the next
     * init().
     */
    public void setLocation(ViewLocation loc)
    {
      if(null!=loc)
        location.setLocation(loc.getXLocation(), loc.getYLocation());
      else
      {
    	  EMLogger.logError("The parameter location was found null");
      }
    }

    public ViewLocation getLocation()
    {
      return location;
    }

    public int getTextPadding() {
		return textPadding;
	}

	public void setTextPadding(int textPad) {
		this.textPadding = textPad;
	}

	public Dimension getCurrentSize(){ return this.size;}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	public void setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
	}

    /**
     * Receives every event type registered in init() and passes it on with this field as the
     * source; events are dropped while no listener is set.
     */
    public void handleEvent(Event evt)
    {
        if(null!=listener)
           listener.handleEvent(this, evt);
    }

    public void setBackgroundColor(String color)
    {
      this.backgroundColor = color;
    }
    
    /**
     * Returns the id of the element the parent group is inserted into, or an empty string while
     * the group is detached.
     */
    public String getParentID()
    {
    	String id = "";
    	// The cast assumes the group's parent is an Element, which holds when it has been inserted
    	// under an svg or g element.
    	Element parent = (Element)parentGroup.getParentNode();
    	if(null==parent)
    	{
    		return id;
    	}
    	
    	id = parent.getAttributeNS(null, SVGAttributeEnum.ID.toString());
    	return id;
    }
}
