/*
 * Builds a push button out of SVG DOM nodes in a Batik document and passes its mouse events on to
 * one registered SVGEventListener. The constructor and getElement both run init. init first grows
 * the stored size to fit the text and icon. It then creates each element once: a parent group
 * holding a button group of two fill halves, outer and inner border lines, a text node, an
 * optional icon group and a transparent hit rectangle. On later runs it only rewrites their
 * attributes. Setters for text, icon, font, location and size just store values, so they show only
 * after the next getElement call, while the four state methods recolor the inner lines and fill
 * halves directly.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.ImageIcon;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGImageIconRepository;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMElement;
import org.apache.batik.dom.svg.SVGOMGElement;
import org.apache.batik.dom.svg.SVGOMLineElement;
import org.apache.batik.dom.svg.SVGOMRectElement;
import org.apache.batik.dom.svg.SVGOMTextElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

public class SVGButtonUI implements EventListener {

	/**
	 * Horizontal padding between the button edge and its content; getContentSize adds it on both
	 * sides, and the text and icon start this far from the left edge.
	 */
	private final int DEFAULT_MARGIN = 4;
	private final int DEAFULT_FONT_SIZE = 12;
	private final int DEFAULT_TEXT_ICON_GAP = 4;
	private final String DEAFULT_FONT_FAMILY = "Ariel";
	/**
	 * Minimum content height, so a button with no text and no icon is still 20 tall.
	 */
	private static final double DEFAULT_HEIGHT = 20.0;
	private Document doc;
	/**
	 * Owned copy of the position: setLocation copies coordinates into this object rather than
	 * keeping the caller's one, but getLocation hands this same object out.
	 */
	private ViewLocation location = new ViewLocation();
	/**
	 * Only ever grows during init, because getPreferredSize raises it to the content size and
	 * never lowers it.
	 */
	private Dimension size = new Dimension();
	private ImageIcon icon = null;
	private String text = "";
	private int textIconGap = DEFAULT_TEXT_ICON_GAP;
	private int fontSize = DEAFULT_FONT_SIZE;
	private double margin = DEFAULT_MARGIN;	
	private Element parentGroup;
	private Element buttonRect = null;
	private Element buttonRectUH = null;
	private Element buttonRectLH = null;
	private Element boundUpper = null;
	private Element boundLower = null;
	private Element boundRight = null;
	private Element boundLeft = null;
	private Element upperLine = null;
	private Element leftLine = null;
	private Element lowerLine = null;
	private Element rightLine = null;
	/**
	 * Created before the icon is placed, which addIconBeforeText relies on when it shifts the text
	 * right.
	 */
	private Element buttonText = null; 
	/**
	 * Holds every visible part of the button and carries the mouse listeners, so events from any
	 * child reach handleEvent through propagation.
	 */
	private Element buttonGroup = null;
	/**
	 * Replaced with a fresh group on every icon placement; the old one is removed from buttonGroup
	 * first.
	 */
	private Element iconGroup = null;
	/**
	 * Only one listener is kept; a new addEventListener call replaces the previous one.
	 */
	private SVGEventListener listener = null;
	/**
	 * Prefix for the id attributes of the parent group, button group, text, icon group and hit
	 * rectangle, joined to each component name by SVGTSC.KEY_SEPARATOR.
	 */
	private String buttonID = "";
	private String fontFamily = DEAFULT_FONT_FAMILY;
	/**
	 * Read only in init, where an ordering other than 0 or 1 draws no icon even when one is set.
	 */
	private int textIconOrdering = 0;
	/**
	 * Records each element as it is created; addIcon methods append a new icon group on each call,
	 * so the list grows across rebuilds.
	 */
	private ArrayList<Element> myElements = null;

	/**
	 * init runs here with empty text and no icon, so the first layout is 8 wide (two margins) by
	 * 20 high unless setSize is called later and getElement rebuilds.
	 */
	public SVGButtonUI(Document doc, String buttonID){
		this.doc = doc;
		this.buttonID = buttonID;
		init();
	}
	/**
	 * The id is set only when the group is first created, so an id given later through setID is
	 * not overwritten by later rebuilds; the group is never attached to the document here.
	 */
	private String initializeParentGroup(String id){
		if(null == parentGroup){
			parentGroup = new SVGOMGElement("", (AbstractDocument)doc);
			myElements.add(parentGroup);
			id =buttonID + SVGTSC.KEY_SEPARATOR.toString()  
				 + SVGComponentIdEnum.PARENT_GROUP.toString();
			parentGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(),id);
		}
		return id;
	}

	/**
	 * Registers this object for mouseover, mouseout, mousedown and mouseup in the bubbling phase;
	 * because this happens only on creation, repeated init calls do not add duplicate
	 * registrations.
	 */
	private String initializeButtonGroup(String id){
		if(null == buttonGroup){
			buttonGroup = new SVGOMGElement("", (AbstractDocument)doc);
			myElements.add(buttonGroup);
			id = buttonID + SVGTSC.KEY_SEPARATOR.toString()  
					 + SVGComponentIdEnum.BUTTON_GROUP.toString();	
			buttonGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(),id);
			parentGroup.appendChild(buttonGroup);
			EventTarget tgt = (EventTarget)buttonGroup;
			tgt.addEventListener(SVGEventTypeEnum.MOUSEOVER.toString(), this, false);
			tgt.addEventListener(SVGEventTypeEnum.MOUSEOUT.toString(), this, false);
	        tgt.addEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(), this, false);
	        tgt.addEventListener(SVGEventTypeEnum.MOUSEUP.toString(), this, false);
		}
		return id;
	}
	
	/**
	 * Each initialize method follows the same pattern: the created flag is false only when the
	 * element was just made, so it is appended to buttonGroup once and later calls only refresh
	 * its attributes from the current location and size.
	 */
	private void initializeUpperHalfOfButton(){
		boolean created = true;
		if(null == buttonRectUH){
			buttonRectUH = new SVGOMRectElement("", (AbstractDocument)doc);
			myElements.add(buttonRectUH);
			created = false;
		}
		// Covers the top half, from y to y plus height/2; for a 20-high button at y=5 it spans 5
		// to 15.
		buttonRectUH.setAttributeNS(null, SVGAttributeEnum.X.toString(),
									(new Double(location.getXLocation())).toString());
		buttonRectUH.setAttributeNS(null, SVGAttributeEnum.Y.toString(),
										(new Double(location.getYLocation())).toString());
		buttonRectUH.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(), 
										(new Double(size.getHeight()/2.0)).toString());
		buttonRectUH.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), 
					  					(new Double(size.getWidth())).toString());
		buttonRectUH.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), 
										SVGAttributeValueEnum.WHITESMOKE.toString());
		buttonRectUH.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.NONE.toString());
		// Pointer events are disabled on every drawn part, so hits fall through to the transparent
		// hit rectangle.
		buttonRectUH.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(),
				  							SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(buttonRectUH);
	}
	
	/**
	 * Starts where the upper half ends: at y=5 with height 20 it spans 15 to 25, filled light gray
	 * while the upper half is whitesmoke.
	 */
	private void initializeLowerHalfOfButton(){
		boolean created = true;
		if(null == buttonRectLH){ 
			buttonRectLH = new SVGOMRectElement("", (AbstractDocument)doc);
			myElements.add(buttonRectLH);
			created = false;
		}
		buttonRectLH.setAttributeNS(null, SVGAttributeEnum.X.toString(), 
											(new Double(location.getXLocation())).toString());
		buttonRectLH.setAttributeNS(null, SVGAttributeEnum.Y.toString(), 
									(new Double(location.getYLocation()+ (size.getHeight()/2.0))).toString());
		buttonRectLH.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(), 
										(new Double(size.getHeight()/2.0)).toString());
		buttonRectLH.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), 
										(new Double(size.getWidth())).toString());
		buttonRectLH.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), 
										SVGAttributeValueEnum.LIGHTGRAY.toString());
		buttonRectLH.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.NONE.toString());
		buttonRectLH.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), 
										SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(buttonRectLH);
	}
	
	/**
	 * Gray outer edge along the top boundary, from x to x plus width at y.
	 */
	private void initializeUpperBoundsOfButton(){
		boolean created = true;
		if(null == boundUpper){ 
			boundUpper = new SVGOMLineElement("", (AbstractDocument)doc);
			myElements.add(boundUpper);
			created = false;
		}
		boundUpper.setAttributeNS(null,SVGAttributeEnum.X1.toString(),
											(new Double(location.getXLocation())).toString());
		boundUpper.setAttributeNS(null,SVGAttributeEnum.Y1.toString(),
											(new Double(location.getYLocation())).toString());
		boundUpper.setAttributeNS(null, SVGAttributeEnum.X2.toString(), 
											(new Double(location.getXLocation() + size.getWidth())).toString());
		boundUpper.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), 
											(new Double(location.getYLocation())).toString());
		boundUpper.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
											SVGAttributeValueEnum.GRAY.toString());
		boundUpper.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
		boundUpper.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), 
										SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(boundUpper);
	}
	/**
	 * Detaches the four mouse listeners and removes the parent group from whatever node it was
	 * inserted into; if it was never inserted, only the listeners are removed.
	 */
	public void removeMyElements(){
		if(null != buttonGroup){
			EventTarget tgt = (EventTarget)buttonGroup;
			tgt.removeEventListener(SVGEventTypeEnum.MOUSEOVER.toString(), this, false);
			tgt.removeEventListener(SVGEventTypeEnum.MOUSEOUT.toString(), this, false);
			tgt.removeEventListener(SVGEventTypeEnum.MOUSEDOWN.toString(), this, false);
			tgt.removeEventListener(SVGEventTypeEnum.MOUSEUP.toString(), this, false);
		}
		if(null != parentGroup && null != parentGroup.getParentNode())
			parentGroup.getParentNode().removeChild(parentGroup);
		for (Element element : myElements) {
			if (null != element) {
				element = null;
			}
		}
	}
	
	/**
	 * Gray outer edge along the bottom boundary at y plus height.
	 */
	private void initializeLowerBoundsOfButton(){
		boolean created = true;
		if(null == boundLower){ 
			boundLower = new SVGOMLineElement("", (AbstractDocument)doc);
			myElements.add(boundLower);
			created = false;
		}
		boundLower.setAttributeNS(null, SVGAttributeEnum.X1.toString(), 
											(new Double(location.getXLocation())).toString());
		boundLower.setAttributeNS(null, SVGAttributeEnum.Y1.toString(), 
									(new Double(location.getYLocation() + size.getHeight())).toString());
		boundLower.setAttributeNS(null, SVGAttributeEnum.X2.toString(), 
									(new Double(location.getXLocation() + size.getWidth())).toString());
		boundLower.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), 
									(new Double(location.getYLocation() + size.getHeight())).toString());
		boundLower.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(), 
								  		SVGAttributeValueEnum.GRAY.toString());
		boundLower.setAttributeNS(null,SVGAttributeEnum.STROKEWIDTH.toString(), "1");
		boundLower.setAttributeNS(null,SVGAttributeEnum.POINTEREVENTS.toString(), 
								  		SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(boundLower);
	}
	/**
	 * The vertical outer edges sit half a pixel outside the rectangle (x minus 0.5 here), so a
	 * 1-wide stroke centered there covers the pixel column just left of the button; the ends are
	 * pulled in half a pixel from top and bottom.
	 */
	private void initializeLeftBoundsOfButton(){
		boolean created = true;
		if(null == boundLeft){ 
			boundLeft = new SVGOMLineElement("", (AbstractDocument)doc);
			myElements.add(boundLeft);
			created = false;
		}
		boundLeft.setAttributeNS(null, SVGAttributeEnum.X1.toString(), 
										(new Double(location.getXLocation() - 0.5)).toString());
		boundLeft.setAttributeNS(null, SVGAttributeEnum.Y1.toString(), 
										(new Double(location.getYLocation() + 0.5)).toString());
		boundLeft.setAttributeNS(null, SVGAttributeEnum.X2.toString(), 
										(new Double(location.getXLocation() - 0.5)).toString());
		boundLeft.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), 
										(new Double(location.getYLocation() + size.getHeight() - 0.5))
										.toString());
		boundLeft.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.GRAY.toString());
		boundLeft.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
		boundLeft.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), 
										SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(boundLeft);
	}
	/**
	 * Mirror of the left bound, at x plus width plus 0.5, just outside the right edge.
	 */
	private void initializeRightBoundsOfButton(){
		boolean created = true;
		if(null == boundRight){ 
			boundRight = new  SVGOMLineElement("", (AbstractDocument)doc);
			myElements.add(boundRight);
			created = false;
		}
		boundRight.setAttributeNS(null, SVGAttributeEnum.X1.toString(), 
										(new Double(location.getXLocation() + size.getWidth() + 0.5)).toString());
		boundRight.setAttributeNS(null, SVGAttributeEnum.Y1.toString(), 
										(new Double(location.getYLocation() + 0.5)).toString());
		boundRight.setAttributeNS(null, SVGAttributeEnum.X2.toString(), 
										(new Double(location.getXLocation() + size.getWidth() + 0.5)).toString());
		boundRight.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), 
										(new Double(location.getYLocation() + size.getHeight() - 0.5))
										.toString());
		boundRight.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.GRAY.toString());
		boundRight.setAttributeNS(null,SVGAttributeEnum.STROKEWIDTH.toString(), "1");
		boundRight.setAttributeNS(null,SVGAttributeEnum.POINTEREVENTS.toString(), 
				  						SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(boundRight);
	}
	
	/**
	 * Inner line one unit above the bottom edge, light gray by default; the state methods recolor
	 * it.
	 */
	private void initializeLowerLineOfButton(){
		boolean created = true;
		if(null == lowerLine){ 
			lowerLine = new SVGOMLineElement("", (AbstractDocument)doc);
			myElements.add(lowerLine);
			created = false;
		}
		lowerLine.setAttributeNS(null, SVGAttributeEnum.X1.toString(), 
										(new Double(location.getXLocation())).toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.Y1.toString(), 
										(new Double(location.getYLocation() + size.getHeight() - 1.0)).toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.X2.toString(), 
										(new Double(location.getXLocation() + size.getWidth())).toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), 
										(new Double(location.getYLocation() + size.getHeight() - 1.0)).toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.LIGHTGRAY.toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(),"1");
		lowerLine.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), 
										SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(lowerLine);
	}
	
	/**
	 * Inner line half a pixel inside the right edge (x plus width minus 0.5), so its 1-wide stroke
	 * stays within the button.
	 */
	private void initializeRightLineOfButton(){
		boolean created = true;
		if(null == rightLine){
			rightLine = new SVGOMLineElement("", (AbstractDocument)doc);
			myElements.add(rightLine);
			created = false;
		}
		rightLine.setAttributeNS(null,SVGAttributeEnum.X1.toString(), 
									(new Double(location.getXLocation() + size.getWidth() - 0.5)).toString()); 
		rightLine.setAttributeNS(null, SVGAttributeEnum.Y1.toString(), 
									(new Double(location.getYLocation() + 0.5)).toString()); 
		rightLine.setAttributeNS(null, SVGAttributeEnum.X2.toString(), 
									(new Double(location.getXLocation() + size.getWidth() - 0.5)).toString()); 
		rightLine.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), 
									(new Double(location.getYLocation() + size.getHeight() - 0.5)).toString()); 
		rightLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
									SVGAttributeValueEnum.LIGHTGRAY.toString()); 
		rightLine.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
		rightLine.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), 
									SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(rightLine);
	}
	
	/**
	 * Inner line half a pixel inside the left edge, white by default; with upperLine it forms the
	 * white top and left inner edge of the default look.
	 */
	private void initializeLeftLineOfButton(){
		boolean created = true;
		if(null == leftLine){
			leftLine = new SVGOMLineElement("", (AbstractDocument)doc);
			myElements.add(leftLine);
			created = false;
		}
		leftLine.setAttributeNS(null,SVGAttributeEnum.X1.toString(), 
									(new Double(location.getXLocation() + 0.5)).toString());
		leftLine.setAttributeNS(null, SVGAttributeEnum.Y1.toString(), 
									(new Double(location.getYLocation() + 0.5)).toString()); 
		leftLine.setAttributeNS(null, SVGAttributeEnum.X2.toString(), 
									(new Double(location.getXLocation() + 0.5)).toString()); 
		leftLine.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), 
									(new Double(location.getYLocation() + size.getHeight() - 0.5)).toString()); 
		leftLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
									SVGAttributeValueEnum.WHITE.toString()); 
		leftLine.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
		leftLine.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), 
									SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(leftLine);
	}
	
	/**
	 * Inner line one unit below the top edge, white by default.
	 */
	private void initializeUpperLineOfButton(){
		boolean created = true;
		if(null == upperLine){
			upperLine = new SVGOMLineElement("", (AbstractDocument)doc);
			myElements.add(upperLine);
			created = false;
		}
		upperLine.setAttributeNS(null, SVGAttributeEnum.X1.toString(), 
								  (new Double(location.getXLocation())).toString()); 
		upperLine.setAttributeNS(null,SVGAttributeEnum.Y1.toString(), 
									(new Double(location.getYLocation() + 1)).toString());
		upperLine.setAttributeNS(null, SVGAttributeEnum.X2.toString(), 
										(new Double(location.getXLocation() + size.getWidth())).toString());
		upperLine.setAttributeNS(null, SVGAttributeEnum.Y2.toString(), 
										(new Double(location.getYLocation() + 1)).toString());
		upperLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.WHITE.toString());
		upperLine.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(), "1");
		upperLine.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), 
										SVGAttributeValueEnum.NONE.toString());
		if(false == created)
			buttonGroup.appendChild(upperLine);
	}
	
	/**
	 * Unlike the drawing methods, this one also sets an id, built from buttonID, and returns it.
	 */
	private String initializeButtonText(String id){
		boolean created = true;
		if(null == buttonText){
			buttonText = new SVGOMTextElement("", (AbstractDocument)doc);
			myElements.add(buttonText);
			created = false;
		}
		id = buttonID + SVGTSC.KEY_SEPARATOR.toString() 
			 + SVGComponentIdEnum.BUTTON_TEXT.toString();
		buttonText.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id);
		// Text starts one margin in from the left edge; addIconBeforeText may move it further
		// right afterwards.
		buttonText.setAttributeNS(null, SVGAttributeEnum.X.toString(), 
										(new Double(location.getXLocation() + margin)).toString());
		// Baseline at y + h - (h - fontSize)/2: with y=0, h=20 and fontSize 12 this is 20 - 4 =
		// 16, leaving 4 above a 12-high glyph band.
		buttonText.setAttributeNS(null, SVGAttributeEnum.Y.toString(), 
										(new Double(location.getYLocation() + size.getHeight() 
										- ((size.getHeight() - fontSize)/2.0))).toString());
		buttonText.setAttributeNS(null, SVGAttributeEnum.TEXTANCHOR.toString(),
										  SVGAttributeValueEnum.START.toString());
		buttonText.setAttributeNS(null, SVGAttributeEnum.POINTEREVENTS.toString(), 
										SVGAttributeValueEnum.NONE.toString());
		
		buttonText.setAttributeNS(null, SVGAttributeEnum.FONTFAMILY.toString(), fontFamily);
		buttonText.setAttributeNS(null, SVGAttributeEnum.FONTSIZE.toString(), (new Double(fontSize)).toString());
		buttonText.setAttributeNS(null, SVGAttributeEnum.FILL.toString(), SVGAttributeValueEnum.BLACK.toString());
		// The current text is written on every rebuild, so a setText call shows after the next
		// getElement.
		buttonText.setTextContent(text);
		if(false == created)
			buttonGroup.appendChild(buttonText);
		
		return id;
	}
	
	/**
	 * Called last in init so that, when first created, the rectangle lies on top of the other
	 * parts; it is the only part without pointer-events none, which makes it the element that
	 * receives the mouse hits.
	 */
	private String initializeButtonRectangleArea(String id){
			boolean created = true;
			if(null == buttonRect){
				buttonRect = new SVGOMRectElement("", (AbstractDocument)doc);
				myElements.add(buttonRect);
				created = false;
			}
			id = buttonID + SVGTSC.KEY_SEPARATOR.toString()  + SVGComponentIdEnum.BUTTON_RECT.toString();	
			buttonRect.setAttributeNS(null,SVGAttributeEnum.ID.toString() ,id);
			buttonRect.setAttributeNS(null, SVGAttributeEnum.X.toString(), 
											(new Double(location.getXLocation())).toString());
			buttonRect.setAttributeNS(null, SVGAttributeEnum.Y.toString(), 
											(new Double(location.getYLocation())).toString());
			buttonRect.setAttributeNS(null, SVGAttributeEnum.HEIGHT.toString(), 
											(new Double(size.getHeight())).toString());
			buttonRect.setAttributeNS(null, SVGAttributeEnum.WIDTH.toString(), 
											(new Double(size.getWidth())).toString());
			buttonRect.setAttributeNS(null, SVGAttributeEnum.FILL.toString(),
											  SVGAttributeValueEnum.WHITE.toString());
			buttonRect.setAttributeNS(null,SVGAttributeEnum.STROKE.toString(),
											 SVGAttributeValueEnum.GRAY.toString());
			buttonRect.setAttributeNS(null, SVGAttributeEnum.STROKEWIDTH.toString(),"1");
			// Fully transparent, so it only catches pointer input and the halves and lines below
			// remain what is seen.
			buttonRect.setAttributeNS(null, SVGAttributeEnum.OPACITY.toString(), "0.0");
			if(false == created)
				buttonGroup.appendChild(buttonRect);
			
			return id;
	}
	 
	/**
	 * Requires a non-null icon and an existing buttonText; the incoming id is replaced by one
	 * built from buttonID.
	 */
	public void addIconBeforeText(String id){		
		double x = 0.0;
		double y = 0.0;
		id = buttonID + SVGTSC.KEY_SEPARATOR.toString()
			 + SVGComponentIdEnum.ICON_GROUP.toString();
		// Icon left edge is one margin in; its top centers it vertically: at y=5, h=20 and an icon
		// 16 high, y = 5 + 10 - 8 = 7.
		x = location.getXLocation() + margin ;
		y = location.getYLocation() + (size.getHeight() * (0.5)) 
		 		- (icon.getSize().getHeight() * (0.5));
			 
		ViewLocation iconLocation = new ViewLocation();
		// Coordinates are truncated to int here, so a fractional center such as 7.5 becomes 7.
		iconLocation.setLocation((int)x, (int)y);
			
		if(iconGroup != null)
			buttonGroup.removeChild(iconGroup);
			
		iconGroup = null;
		iconGroup = new SVGOMGElement("", (AbstractDocument)doc);
		myElements.add(iconGroup);
		iconGroup.setAttributeNS(null,SVGAttributeEnum.ID.toString(), id);
		buttonGroup.appendChild(iconGroup);
		// The icon is moved to the computed spot, and a deep import of the result is inserted into
		// this button's document.
		Element imageG = (SVGOMElement)icon.moveToLocation(iconLocation);
		Node myN = doc.importNode(imageG,true);
		iconGroup.appendChild(myN);
		// Text is pushed right past the icon and the gap: at x=10 with margin 4, gap 4 and an icon
		// 16 wide, the text starts at 34.
		x = 
		location.getXLocation() + margin + textIconGap +  icon.getSize().getWidth();
		buttonText.setAttributeNS(null,SVGAttributeEnum.X.toString(), String.valueOf(x));		
		
	}
		
	 /**
	  * Places the icon to the right of the text, whose width comes from SVGFontMetrics at the
	  * current font size; the text position itself is left as set by initializeButtonText.
	  */
	 public void addIconAfterText(String id){ 
		double x = 0.0;
		double y = 0.0;
		SVGFontMetrics fm = new SVGFontMetrics();

		id = buttonID + SVGTSC.KEY_SEPARATOR.toString()
			 + SVGComponentIdEnum.ICON_GROUP.toString();
	
		// With null or empty text the icon takes the text's slot at one margin in; otherwise x =
		// left + margin + gap + text width, e.g. 10 + 4 + 4 + 40 = 58.
		if((!"".equals(text)) && (text != null)){
			x =  location.getXLocation() + margin + textIconGap + fm.stringWidth( getText(),fontSize);
		} else {
			x = location.getXLocation() + margin ;
		}
		y = location.getYLocation() + (size.getHeight() * (0.5)) 
					- (icon.getSize().getHeight() * (0.5));
		 
		ViewLocation iconLocation = new ViewLocation();
		iconLocation.setLocation((int)x, (int)y);
			
		if(iconGroup != null)
			buttonGroup.removeChild(iconGroup);
		
		iconGroup = null;
		iconGroup = new SVGOMGElement("", (AbstractDocument)doc);
		myElements.add(iconGroup);
		iconGroup.setAttributeNS(null,SVGAttributeEnum.ID.toString(), id);
		buttonGroup.appendChild(iconGroup);
		Element imageG =  (SVGOMElement)icon.moveToLocation(iconLocation);
		Node myN  = doc.importNode(imageG, true);
		iconGroup.appendChild(myN);		
	}

	/**
	 * Each call starts a new element list and resizes first, so the positions computed by the
	 * steps below use the grown size.
	 */
	private void init(){
		myElements = new ArrayList<Element>();
		String id = "";
		// Called for its side effect of enlarging size to fit the content; the returned copy is
		// discarded.
		getPreferredSize();
		
		id = initializeParentGroup(id);
		id = initializeButtonGroup(id);
		// The drawing order sets the stacking: halves at the back, then the lines, then text and
		// icon, with the hit rectangle appended last.
		initializeUpperHalfOfButton();
		initializeLowerHalfOfButton();
		initializeUpperBoundsOfButton();
		initializeLowerBoundsOfButton();
		initializeLeftBoundsOfButton();
		initializeRightBoundsOfButton();
		initializeLowerLineOfButton();
		initializeRightLineOfButton();
		initializeLeftLineOfButton();
		initializeUpperLineOfButton();
		id = initializeButtonText(id);
		
		// ordering 0 places the icon after the text, 1 before it
		if(null != icon && textIconOrdering == 0)
			addIconAfterText(id);
		else if(null != icon && textIconOrdering == 1){
			addIconBeforeText(id);
		}
		id = initializeButtonRectangleArea(id);
	}
	
	/**
	 * Passes this button along with the event, letting the receiver tell which button fired;
	 * events are dropped while no listener is set.
	 */
	public void handleEvent(Event evt){
		if(null != listener)
			listener.handleEvent(this, evt);	
	}
	
	/**
	 * A null listener is logged and leaves the current one in place.
	 */
	public void addEventListener(SVGEventListener l){	
		if(null == l)
			EMLogger.logError("listener reference found null");
		else 
			listener = l;
	}
	
	/**
	 * Clears the listener only when the given one equals the stored one; any other case only logs.
	 */
	public void removeEventListener(SVGEventListener l){	
		if(null == l || null == listener)
			EMLogger.logError("listener found null");
		else if(listener.equals(l))
			listener = null;
		else
			EMLogger.logError("The listener to remove was not found.");
	}

	public void setLocation(ViewLocation location){
		if(null != location)
			this.location.setLocation(location.getXLocation(), location.getYLocation());
		else
			EMLogger.logError("Location was found null.");
	}
	
	public ViewLocation getLocation(){	
		return location;
	}
	
	/**
	 * The stored size may still be raised by the next init if it is smaller than the content.
	 */
	public void setSize(Dimension size){
		if(null != size)
			this.size.setSize(size.getWidth(), size.getHeight());
		else
			EMLogger.logError("Size was found to be null");
	}
	
	/**
	 * Width is icon width + text width + gap (only when both exist) + two margins; height is the
	 * larger of icon height and 1.5 × fontSize, at least 20. Example: icon 16x16, text 40 wide at
	 * size 12 gives width 16 + 40 + 4 + 8 = 68 and height max(16, 18) = 18, raised to 20.
	 */
	public Dimension getContentSize(){
		Dimension dm = new Dimension();
		SVGFontMetrics fm = new SVGFontMetrics();
		double height = 0.0;
		double width = 0.0;
		if(null != icon){
			height = (icon.getSize()).getHeight();
			width = (icon.getSize()).getWidth();
		}
		// Null, empty or a single space counts as no text, so it adds neither width nor gap.
		if((!"".equals(text)) && (!" ".equals(text)) && (text != null)){
			width += fm.stringWidth(text, fontSize);
			if(height < (1.5 * fontSize))
				height = 1.5*fontSize;
			if(icon != null)
					width += textIconGap;
		} 
		if (height < DEFAULT_HEIGHT) {
			height = DEFAULT_HEIGHT;
		}
		
		width+= 2 * margin;
			
		dm.setSize(width, height);
			
		return dm;	

	}
	
	/**
	 * The state methods recolor only the four inner lines and the two fill halves; the outer
	 * bounds, text and icon keep their colors, and all need init to have created these elements.
	 */
	public void setRolloverState(){
		upperLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.ORANGE.toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
				SVGAttributeValueEnum.ORANGE.toString());
		rightLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
				SVGAttributeValueEnum.ORANGE.toString());
		leftLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
				SVGAttributeValueEnum.ORANGE.toString());
		buttonRectLH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(), 
										SVGAttributeValueEnum.WHITESMOKE.toString());
		buttonRectUH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(), 
											SVGAttributeValueEnum.WHITE.toString());
		
	}
	
	/**
	 * Restores the colors that the initialize methods set, so this undoes any of the other three
	 * states.
	 */
	public void setDefaultState(){
		upperLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.WHITE.toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.LIGHTGRAY.toString());
		rightLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.LIGHTGRAY.toString());
		leftLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.WHITE.toString());
		buttonRectLH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(), 
											 SVGAttributeValueEnum.LIGHTGRAY.toString());
		buttonRectUH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(), 
											SVGAttributeValueEnum.WHITESMOKE.toString());
		
		 
	}

	/**
	 * Top and left inner lines turn black, the right one white and the lower half dark gray,
	 * inverting the default light top and left edges.
	 */
	public void setPressedState(){

		upperLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.BLACK.toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.DARKGRAY.toString());
		rightLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.WHITE.toString());
		leftLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.BLACK.toString());
		buttonRectLH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(), 
											SVGAttributeValueEnum.DARKGRAY.toString());
		buttonRectUH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(), 
											SVGAttributeValueEnum.LIGHTGRAY.toString());
		 
	}
	
	/**
	 * All four inner lines turn cornflower blue while the fills keep their default colors.
	 */
	public void setSelectedState(){
		upperLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.CORNFLOWERBLUE.toString());
		lowerLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
									SVGAttributeValueEnum.CORNFLOWERBLUE.toString());
		rightLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
									SVGAttributeValueEnum.CORNFLOWERBLUE.toString());
		leftLine.setAttributeNS(null, SVGAttributeEnum.STROKE.toString(), 
										SVGAttributeValueEnum.CORNFLOWERBLUE.toString());
		buttonRectLH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(), 
											SVGAttributeValueEnum.LIGHTGRAY.toString());
		buttonRectUH.setAttributeNS(null,SVGAttributeEnum.FILL.toString(), 
									SVGAttributeValueEnum.WHITESMOKE.toString());
		
	}
	
	/**
	 * On a URI or I/O failure the error is logged and icon becomes null, clearing any earlier
	 * icon. The icon is moved to (0,0) first and is drawn only after the next getElement.
	 */
	public void setIcon(String path, SVGImageIconRepository iconRepository, String id){

		ImageIcon imageIcon = null;
		try {
			imageIcon = iconRepository.getImageIcon(path, id);		
			ViewLocation location = new ViewLocation();
			location.setLocation(0,0);
			imageIcon.moveToLocation(location);
			
		} catch (URISyntaxException e) {
			EMLogger.logError("URI Exception : " + e.toString());
		} catch (IOException e) {
			EMLogger.logError("I/O Exception : " + e.toString());
		}
		icon = imageIcon;
	}
	
	public ImageIcon getIcon(){
		
		return icon;
	}
	
	/**
	 * Rebuilds the layout with all stored settings before returning the parent group, which the
	 * caller must insert into the document itself.
	 */
	public Element getElement(){
		init();
		return parentGroup;
	}	
		
	public Document getDocument(){
		return this.doc;
	}
	
	public void setTextIconGap(int gap){
		textIconGap = gap;
	}
	
	public int getTextIconGap(){
		return textIconGap;
	}
	
	/**
	 * Overrides the parent group's id; later rebuilds keep it because the id is only set when the
	 * group is created.
	 */
	public void setID(String id){
		parentGroup.setAttributeNS(null, SVGAttributeEnum.ID.toString(), id); 	
	}
	
	/**
	 * Stored only; with setFontSize, setFontFamily, setTextIconGap and setTextIconOrdering it
	 * takes effect on the next getElement.
	 */
	public void setText(String text){
		this.text = text;
	}
	
	public String getText(){
		return text;
	}
	
	public void setTextIconOrdering(int order){
		textIconOrdering = order;
	}
	
	public void setFontSize(int fontSize){
		this.fontSize = fontSize;
	}
	
	public void setFontFamily(String fontFamily){
		this.fontFamily = fontFamily;
	}
	
	public Element getParent(){
		return parentGroup;
	}
	
	/**
	 * Grows the stored size in place to the content size in each dimension separately and returns
	 * a copy; a requested size larger than the content is kept.
	 */
	public Dimension getPreferredSize(){
		   double width = size.getWidth();
		   double height = size.getHeight();
		
		   Dimension contentSize = getContentSize();
		   
		   if((contentSize.getWidth() > size.getWidth()))
		     width = contentSize.getWidth();
		   if((contentSize.getHeight() > size.getHeight()))
		     height = contentSize.getHeight();
		            
		   size.setSize(width, height);
		   Dimension returnSize = new Dimension();
		   returnSize.setSize(size.getWidth(), size.getHeight());
		
		   return returnSize;
		}
	
	/**
	 * Returns an empty string while the parent group is not yet attached; otherwise returns the id
	 * attribute of the node it was inserted into.
	 */
	public String getParentID(){
		String id ="";
		Element parent = (Element)parentGroup.getParentNode();
		if(parent == null)
			return id;
		else{
			id = parent.getAttributeNS(null, SVGAttributeEnum.ID.toString());
				return id;
			}
	}
}
