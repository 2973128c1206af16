/*
 * Provides a single-line text entry field drawn in an SVG document, combining three collaborators
 * that a builder supplies: a UI object that paints text, caret, tooltip and selection, a text
 * document that holds the string, and a highlighter that holds the selection. Mouse and key events
 * come in through handleEvent, and each key handler works out a new string and caret position
 * before pushing the text into the document with updateText. The document reports changes back
 * through documentStateChanged, which repaints and notifies text-update listeners. Painting work
 * is run on Batik's update runnable queue. A caret position is the index of the character just
 * left of the caret, so -1 means before the first character.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.FocusManager;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.events.DOMKeyEvent;
import org.apache.batik.dom.events.DOMMouseEvent;
import org.apache.batik.dom.svg.SVGOMElement;
import org.apache.batik.dom.svg.SVGOMPoint;
import org.apache.batik.dom.svg.SVGOMTextElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGLocatable;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGPoint;

/**
 * 
 * SVGTextField is used to provide a single line text entry field for SVG views.
 *
 */
public class SVGTextField extends SVGComponent implements SVGEventListener,SVGTextDocumentListener{
	
	/**
	 * Shared counter across all instances; each constructor takes the current value as its id and
	 * increments it, so fields get ids "SVGTextField1", "SVGTextField2" and so on.
	 */
	public static int textFieldSerialNo = 1;
	private String textFieldID;
	private int id;
	private final String idPrefix = "SVGTextField";
	private SVGTextFieldUI ui;
	/**
	 * Set by a mouse down or by setInFocus(true) and cleared by setInFocus(false); key presses are
	 * handled only while this is true.
	 */
	private boolean focussed = false;
	private SVGTextDocument textDocument;
	private Highlighter highlighter;
	/**
	 * True between a mouse down and the next mouse up; mouse moves extend the selection only while
	 * it is set.
	 */
	private boolean mouseDownStatus = false;
	private SVGTextFieldBuilderInterface svgTextfieldBulder;
	private UpdateManager myUpdateManager=null;
	private ArrayList<SVGTextUpdateListener>textUpdateListeners = new ArrayList<SVGTextUpdateListener>();
	private ArrayList<SVGFocusListener>focusChangeListeners = new ArrayList<SVGFocusListener>();
	
	/**
	 * The builder is created first because it is an inner class that reads textFieldID, and
	 * textFieldID must be assigned before getUI uses it. setUI must run before init, because init
	 * reaches the UI through the field.
	 */
	public SVGTextField(Document doc,UpdateManager anUpdate) {
		super(anUpdate);
		svgTextfieldBulder = new SVGTextFieldBuilder();
		myUpdateManager = anUpdate;
		id = textFieldSerialNo;
		textFieldID = idPrefix.concat((new Integer(id)).toString());
		textFieldSerialNo++;
		SVGTextFieldUI ui = svgTextfieldBulder.getUI(doc);
		setUI(ui);
		ui.addEventListener(this);
		init();
	}
	
	/**
	 * Same sequence as the public constructor, but uses the given builder instead of creating the
	 * default one.
	 */
	private SVGTextField(Document doc,UpdateManager anUpdate,SVGTextFieldBuilderInterface builder) {
		super(anUpdate);
		svgTextfieldBulder = builder;
		myUpdateManager=anUpdate;
		id = textFieldSerialNo;
		textFieldID = idPrefix.concat((new Integer(id)).toString());
		textFieldSerialNo++;
		SVGTextFieldUI ui = svgTextfieldBulder.getUI(doc);
		setUI(ui);
		ui.addEventListener(this);
		init();
	}

	/**
	 * Installs the document, registers this object as its listener, and starts with no selection
	 * by clearing the highlighter.
	 */
	public void init() {
		setModel(svgTextfieldBulder.getTextDocument());
		textDocument.addTextDocumentListener(this);
		ui.setTextDocument(textDocument);
		setHighlighter(svgTextfieldBulder.getHighlighter());
		highlighter.removeHighlight();
	}

	/**
	 * A null argument is logged and the previous highlighter is kept.
	 */
	public  void setHighlighter(Highlighter h) {
		if (null!=h){
			highlighter = h;
		}
		else{
			EMLogger.logError(" passed argument found null.");
		}
		
	}

	public  Highlighter getHighlighter() {
		return highlighter;
	}

	/**
	 * Also stores the UI's element in the inherited myElement field before returning it.
	 */
	public Element getElement()
	{
		myElement=(SVGOMElement)ui.getElement();
		return ui.getElement();
	}
	
	public void setUI(SVGTextFieldUI ui) {
		if(null!=ui)
		this.ui = ui;
		else
			EMLogger.logError("UI was found null.");
	}
	
	/**
	 * Gives the UI the same document object, so both the field and the UI read the same text.
	 */
	public void setModel(SVGTextDocument textDoc) {
		this.textDocument = textDoc;
		ui.setTextDocument(this.textDocument);
	}
	
	public void setTooltipEnabled(boolean aFlag) {
		ui.setTooltipEnabled(aFlag);
	}
	
	public boolean isTooltipEnabled() {
		return ui.isTooltipEnabled();
	}
	
	public Dimension getPrefferedSize() {
		return ui.getPrefferedSize();
	}
	
	public void setPreferredSize(Dimension size) {
		if(null!=size)
		ui.setSize(size);
	}
	
	public String getText() {
		return textDocument.getText();
	}
	
	public void setText(String text) {
		textDocument.updateText(text);
	}
	
	public int getTextPadding() {
		return ui.getTextPadding();
	}
	
	public void setLocation(ViewLocation loc) {
		if(null!=loc)
		ui.setLocation(loc);
	}
		
	public ViewLocation getLocation() {
		return ui.getLocation();
	}

	/**
	 * Works as the callback for the document listener registered in init. When the update manager
	 * is running and the caller is not its queue thread, the repaint is run with invokeAndWait so
	 * the DOM is only changed on Batik's update thread and the call blocks until it finishes.
	 * Otherwise the repaint runs directly. Listeners are notified afterwards on the calling
	 * thread.
	 */
	public void documentStateChanged() {
		if (myUpdateManager.isRunning()
				&& Thread.currentThread() != myUpdateManager.getUpdateRunnableQueue().getThread())
		{
			try
			{
				myUpdateManager.getUpdateRunnableQueue ().invokeAndWait (new Runnable() {
				    public void run()
				    {
						ui.paintText();
						ui.placeCaret();
				    }
					});
			}
			catch (InterruptedException e)
			{
				// When interrupted, the repaint may not have run, but listeners are still notified
				// below.
				EMLogger.logError("Thread interrupted");
			}
		}
		else
		{
			ui.paintText();
			ui.placeCaret();
		}
		notifyTextUpdateListeners();
	}
	
	public void handleMouseOverEvent()
	{
		// The tooltip is shown only when nothing is selected and the field does not have focus.
		if(!highlighter.isTextHighlighted() && !inFocus){
			myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable(){
				public void run(){
			ui.showTooltip();
				}
			});		
		}	
	}
	public void handleMouseOutEvent()
	{
		myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable(){
			public void run(){
		ui.hideTooltip();
			}
		});
	}
	/**
	 * Converts the click from client coordinates into document user space with the inverse of the
	 * root's screen matrix, then into the field's own x by subtracting its location. y is forced
	 * to half the field height so the hit test always lands on the text line.
	 */
	public void handleMouseDownEvent(Event evt)
	{
		double x = 0;
		double y = 0;
		SVGOMPoint pt = svgTextfieldBulder.getSVGOMPoint();
		// Clicking gives the field key input even before setInFocus is called.
		this.focussed=true;
		x = ((DOMMouseEvent) evt).getClientX();
		y = ((DOMMouseEvent) evt).getClientY();
		pt.setX((float)x);
		pt.setY((float)y);
		final Element root = ui.getDoc().getDocumentElement();
		final SVGMatrix ctm = svgTextfieldBulder.getSVGLocatableRoot(root).getScreenCTM();
		pt = svgTextfieldBulder.castSVGPointToSVGOMPoint(pt.matrixTransform(ctm.inverse()));
		pt.setX(pt.getX()-(ui.getLocation().getXLocation()));
		pt.setY((float)((ui.getCurrentSize().getHeight())/2.0));
		// Per the SVG DOM, getCharNumAtPosition returns -1 when no character is at the point.
		ui.setCaretPosition(svgTextfieldBulder.castElementToSVGOMTextElement(ui.getTextElement()).getCharNumAtPosition(pt));
		// A -1 result past the left padding means the click was right of the last character, so
		// the caret goes to the end. For example, with "abc" the caret becomes 2.
		if(pt.getX() > getTextPadding() && ui.getCaretPosition()== -1){
			ui.setCaretPosition(ui.getTextElement().getTextContent().length()-1);
			}
		// A click drops any selection; the cleared highlighter is then redrawn on the update
		// queue.
		if(highlighter.isTextHighlighted()){
			highlighter.removeHighlight();
			myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
			    public void run() {
				ui.highlight(highlighter);
			    }
			});
		}
		myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable(){
		    public void run() {
				ui.placeCaret();
				ui.setCaretVisible(true);
				ui.hideTooltip();
		    }
		});
		mouseDownStatus=true;
	}
	/**
	 * The first move after a press starts an empty selection anchored at the caret. Later moves
	 * keep that start offset and move the end to the pointer, clamped to length-1 right of the
	 * field and to -1 left of it.
	 */
	public void handleMouseMoveEvent(Event evt)
	{
		if(mouseDownStatus && focussed){
			if(!highlighter.isTextHighlighted()){
				highlighter.addHighlight(ui.getCaretPosition(),ui.getCaretPosition());
				
			}
			else{
				double x = 0;
				double y = 0;
				SVGOMPoint pt = svgTextfieldBulder.getSVGOMPoint();
				x = ((DOMMouseEvent) evt).getClientX();
				y = ((DOMMouseEvent) evt).getClientY();
				pt.setX((float)x);
				pt.setY((float)y);
				final Element root = ui.getDoc().getDocumentElement();
				final SVGMatrix ctm = ((SVGLocatable) root).getScreenCTM();
				pt = svgTextfieldBulder.castSVGPointToSVGOMPoint(pt.matrixTransform(ctm.inverse()));
				pt.setX(pt.getX()-(ui.getLocation().getXLocation()));
				pt.setY((float)((ui.getCurrentSize().getHeight())/2.0));
				if(pt.getX() >= ui.getCurrentSize().getWidth()){
			        // Past the right edge the selection and caret snap to the last character. For
			        // example, with "hello" both become 4.
			        highlighter.addHighlight(highlighter.getStartOffset(),textDocument.getLength()-1);
			        ui.setCaretPosition(textDocument.getLength()-1);
				}
				else if(pt.getX() <= 0){
			        highlighter.addHighlight(highlighter.getStartOffset(),-1);
			        ui.setCaretPosition(-1);
				}
				else{
				ui.setCaretPosition(((SVGOMTextElement)ui.getTextElement()).getCharNumAtPosition(pt));
				if(pt.getX() > getTextPadding() && ui.getCaretPosition()==-1){
				    ui.setCaretPosition(textDocument.getLength()-1);
				}
				highlighter.addHighlight(highlighter.getStartOffset(),ui.getCaretPosition());
				}
			}
			// All moves within a drag reset the decrease direction and repaint text, caret and
			// highlight together on the update queue.
			ui.setDecreaseDirection(0);
			myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
			    public void run() {
				ui.paintText();
				ui.placeCaret();
				ui.highlight(highlighter);
			    }
			});
		}
	}
	/**
	 * With a selection, the characters between the two offsets are removed whichever way the
	 * selection was made, and the caret goes to the smaller offset. For example, "abcd" with
	 * offsets 0 and 2 keeps "a" + "d" = "ad" and the caret goes to 0.
	 */
	public void handleBackSpaceKeyPressedEvent(DOMKeyEvent domEvt,String text,int caretPos) 
	{
		
			if (highlighter.isTextHighlighted())
			{
				if(highlighter.getStartOffset()<highlighter.getEndOffset()){

				text = text.substring(0, (highlighter.getStartOffset()+1)).concat(text.substring((highlighter.getEndOffset()+1)));
				ui.setCaretPosition(highlighter.getStartOffset());
				}
				else{
				text = text.substring(0,(highlighter.getEndOffset()+1))
						.concat(text.substring((highlighter.getStartOffset()+1)));
				ui.setCaretPosition(highlighter.getEndOffset());
				}
				ui.setDecreaseDirection(0);
				highlighter.removeHighlight();
				textDocument.updateText(text);
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
				    public void run() {
					ui.highlight(highlighter);
				    }
				});
			
			
			}
			else if(caretPos >= 0)
			{
				// Removes the character left of the caret. For example, "abc" with caret 1 becomes
				// "a" + "c" = "ac" and the caret moves to 0. With caret -1 nothing is deleted.
				text = text.substring(0, caretPos).concat(text.substring(caretPos+1));
				ui.setCaretPosition(caretPos-1);
				ui.setDecreaseDirection(-1);
				textDocument.updateText(text);
			}
	}
	/**
	 * The selection case matches backspace. Without a selection the character right of the caret
	 * is removed, and only when one exists.
	 */
	public void handleDeleteKeyPressedEvent(DOMKeyEvent domEvt,String text,int  caretPos) 
	{
		   
			
			if (highlighter.isTextHighlighted())
			{
				if(highlighter.getStartOffset()<highlighter.getEndOffset()){

				text = text.substring(0, (highlighter.getStartOffset()+1)).concat(text.substring((highlighter.getEndOffset()+1)));
				ui.setCaretPosition(highlighter.getStartOffset());
				}
				else{
				text = text.substring(0,(highlighter.getEndOffset()+1))
						.concat(text.substring((highlighter.getStartOffset()+1)));
				ui.setCaretPosition(highlighter.getEndOffset());
				}
				ui.setDecreaseDirection(0);
				highlighter.removeHighlight();
				textDocument.updateText(text);
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
				    public void run() {
					ui.highlight(highlighter);
				    }
				});
			
			
			}
			else if(caretPos < text.length()-1)
			{
				// For example, "abc" with caret 0 becomes "a" + "c" = "ac" and the caret stays at
				// 0.
				text = text.substring(0, caretPos+1).concat(text.substring(caretPos+2));
				ui.setCaretPosition(caretPos);
				ui.setDecreaseDirection(1);
				textDocument.updateText(text);
			}
	}
	/**
	 * Does nothing when the caret is already before the first character.
	 */
	public void handleLeftKeyPressedEvent(DOMKeyEvent domEvt,String text,int  caretPos) 
	{
				if(caretPos >= 0)
				{
					if (domEvt.getShiftKey())
					{
						//if text is not highlighted start highlighting it.
						if(!highlighter.isTextHighlighted()){
							// Starting a selection at caret 2 with end 1 selects the single
							// character at index 2, the one just left of the caret.
							highlighter.addHighlight(caretPos,caretPos-1);
						}
						else{
							highlighter.addHighlight(highlighter.getStartOffset(),caretPos-1);
						}
					}
					else {
						highlighter.removeHighlight();
					}		
					
				// The caret moves left by one whether or not Shift extends the selection.
				ui.setCaretPosition(caretPos-1);
				ui.setDecreaseDirection(0);
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
				    public void run() {
					ui.paintText();
					ui.placeCaret();
					ui.highlight(highlighter);
				    }
				});
				}
				
	}
	/**
	 * Does nothing when the caret is already after the last character, which is index length-1.
	 */
	public void handleRightKeyPressedEvent(DOMKeyEvent domEvt,String text,int  caretPos) 
	{
		if(caretPos < text.length()-1)
				{
				if (domEvt.getShiftKey())
				{
					if(!highlighter.isTextHighlighted()){
						// A new selection covers the one character right of the caret, from
						// caretPos to caretPos+1.
						highlighter.addHighlight(caretPos,caretPos+1);
					}
					else{
						highlighter.addHighlight(highlighter.getStartOffset(),caretPos+1);
					}

				}
				else {
					highlighter.removeHighlight();
				}		
			
				
				ui.setCaretPosition(caretPos+1);
				ui.setDecreaseDirection(0);
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
				    public void run() {
					ui.paintText();
					ui.placeCaret();
					ui.highlight(highlighter);
				    }
				});
				}
				
	}
	/**
	 * Moves the caret after the last character. With Shift, the selection end moves there too,
	 * keeping an existing start; without Shift, the selection is cleared.
	 */
	public void handleEndKeyPressedEvent(DOMKeyEvent domEvt,String text,int  caretPos) 
	{
		if (domEvt.getShiftKey())
		{
			if(!highlighter.isTextHighlighted()){
				highlighter.addHighlight(caretPos,text.length()-1);
			}
			else{
				highlighter.addHighlight(highlighter.getStartOffset(),text.length()-1);
			}

		}
		else {
			highlighter.removeHighlight();
		}		
	
		ui.setCaretPosition(text.length()-1);
		ui.setDecreaseDirection(0);
		myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
		    public void run() {
			ui.paintText();
			ui.placeCaret();
			ui.highlight(highlighter);
		    }
		});
		
	}
	/**
	 * The mirror of End. The caret and, with Shift, the selection end go to -1, before the first
	 * character.
	 */
	public void handleHomeKeyPressedEvent(DOMKeyEvent domEvt,String text,int  caretPos) 
	{
		if (domEvt.getShiftKey())
		{
			if(!highlighter.isTextHighlighted()){
				highlighter.addHighlight(caretPos,-1);
			}
			else{
				highlighter.addHighlight(highlighter.getStartOffset(),-1);
			}

		}
		else {
			highlighter.removeHighlight();
		}		
	
		ui.setCaretPosition(-1);
		ui.setDecreaseDirection(0);
		myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
		    public void run() {
			ui.paintText();
			ui.placeCaret();
			ui.highlight(highlighter);
		    }
		});
		
	}
	/**
	 * A typed character either replaces the selected range, putting the caret just after the new
	 * character, or is inserted right of the caret. For example, "ac" with caret 0 and 'b' becomes
	 * "abc" with caret 1.
	 */
	public void handleOtherKeysPressedEvent(DOMKeyEvent domEvt,String text,int  caretPos)
	{		
		
			if (highlighter.isTextHighlighted())
			{
				final char ch = (char)domEvt.getCharCode();
				if(highlighter.getStartOffset()<highlighter.getEndOffset()){

				// Keeps text up to and including the smaller offset, adds the character, then
				// keeps text after the larger offset. For example, "abcd" with offsets 0 and 2 and
				// 'x' becomes "axd".
				text = text.substring(0,(highlighter.getStartOffset()+1))
				.concat(new Character(ch).toString())
				.concat(text.substring((highlighter.getEndOffset()+1)));
				ui.setCaretPosition(highlighter.getStartOffset()+1);
				ui.setDecreaseDirection(0);
				highlighter.removeHighlight();
				textDocument.updateText(text);
				}
				else{
				text = text.substring(0,(highlighter.getEndOffset()+1))
						.concat(new Character(ch).toString())
						.concat(text.substring((highlighter.getStartOffset()+1)));
				ui.setCaretPosition(highlighter.getEndOffset()+1);
				ui.setDecreaseDirection(0);
				highlighter.removeHighlight();
				textDocument.updateText(text);
				}
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
				    public void run() {
					ui.highlight(highlighter);
				    }
				});
			
			
			}
			else
			{
				final char ch = (char)domEvt.getCharCode();
				
				// Caret -1 means inserting before the first character, so the character is
				// prepended.
				if(caretPos == -1){
					text = (new Character(ch)).toString().concat(text);
				}
				else{
				text = text.substring(0, caretPos+1)
						 	.concat(new Character(ch).toString())
						 	.concat(text.substring(caretPos+1));
				}
				
				ui.setCaretPosition(caretPos+1);
				ui.setDecreaseDirection(0);
				textDocument.updateText(text);
			}
	}
	
	/**
	 * A key code of 0 marks a character event, and the char code then decides the action: 8 is
	 * backspace, 127 is delete, and anything not ignored is inserted. Otherwise only the arrow,
	 * Home and End key codes are handled, and all other keys are ignored. The text and caret are
	 * read once and passed to the handler.
	 */
	public void handleKeyPressedEvent(Event evt)
	{
		DOMKeyEvent domEvt = svgTextfieldBulder.getDomKeyEvent(evt);
		String text = textDocument.getText();
		int caretPos = ui.getCaretPosition();
		if (domEvt.getKeyCode() == 0){
			if (domEvt.getCharCode()==8){
				handleBackSpaceKeyPressedEvent(domEvt, text, caretPos);
			}
			else if(domEvt.getCharCode()==127){
				handleDeleteKeyPressedEvent(domEvt, text, caretPos);
			}
			else if(domEvt.getCharCode()==KeyEvent.VK_ENTER||domEvt.getCharCode()==13||domEvt.getCharCode()==KeyEvent.VK_ESCAPE){
				// line feed, carriage return and escape are ignored
			}
			else{
			handleOtherKeysPressedEvent(domEvt, text, caretPos);
			}
		}
		else if (domEvt.getKeyCode() == KeyEvent.VK_LEFT){
			handleLeftKeyPressedEvent(domEvt, text, caretPos);
		}
		else if (domEvt.getKeyCode() == KeyEvent.VK_RIGHT){
			handleRightKeyPressedEvent(domEvt, text, caretPos);
		}
		else if (domEvt.getKeyCode() == KeyEvent.VK_END){
			handleEndKeyPressedEvent(domEvt, text, caretPos);
		}
		else if (domEvt.getKeyCode() == KeyEvent.VK_HOME){
			handleHomeKeyPressedEvent(domEvt, text, caretPos);
		}
		
	}
	
	/**
	 * The comp argument is not used. Mouse up only ends the drag state, and key presses are
	 * dropped unless the field is focussed.
	 */
	public void handleEvent(Object comp,Event evt) {
		String evtType = evt.getType();
		if(evtType.equals(SVGEventTypeEnum.MOUSEOVER.toString())){
			handleMouseOverEvent();
		}
		else if(evtType.equals(SVGEventTypeEnum.MOUSEOUT.toString())){
			handleMouseOutEvent();
		}
		else if(evtType.equals(SVGEventTypeEnum.MOUSEDOWN.toString())){
			handleMouseDownEvent(evt);
		}
		else if(evtType.equals(SVGEventTypeEnum.MOUSEUP.toString())){
			mouseDownStatus = false;
		}
		else if(evtType.equals(SVGEventTypeEnum.MOUSEMOVE.toString())){
			handleMouseMoveEvent(evt);
		}
		else if(evtType.equals(SVGEventTypeEnum.KEYPRESS.toString())){
			if(focussed)
			handleKeyPressedEvent(evt);
		}
	}

	/**
	 * Only key press, mouse up and mouse move events are forwarded to handleEvent; any other type
	 * is ignored. A null event is logged.
	 */
	public void handleViewFrameworkEvent(Event event) {

		String eventType = "";
		if (null==event)
		{	EMLogger.logError("Event was found null.");
			return;
		}
		else	
		{
			
			eventType=event.getType();
			if (eventType.equals(SVGEventTypeEnum.KEYPRESS.toString()))
			{
				handleEvent(this,event);
			}
			
			else if (eventType.equals(SVGEventTypeEnum.MOUSEUP.toString()))
			{
				handleEvent(this,event);
			}
			else if (eventType.equals(SVGEventTypeEnum.MOUSEMOVE.toString()))
			{
				handleEvent(this,event);
			}
			
		}
		
	}	
	public void setClickable(boolean clickable) {
		this.myClickable = clickable;
	}
	/**
	 * Only true has an effect, and it requests focus through the inherited focusManager, which
	 * must already be set with setFocusManager.
	 */
	public void setDefaultSelected(boolean selected) {
		if (selected)
		{
			focusManager.requestFocus(this);
		}
	}
	public void setMinimumSize(Dimension minimumSize) {
		this.myMinimumSize=minimumSize;
	}

	public String getFontFamily() {
		return ui.getFontFamily();
	}

	public void setFontFamily(String fontFamily) {
		ui.setFontFamily(fontFamily);
	}

	public int getFontSize() {
		return ui.getFontSize();
	}

	public void setFontSize(int fontSize) {
		ui.setFontSize(fontSize);
		
	}

	public void setAllCharactersAccepted(boolean allCharactersAccepted) {
		textDocument.setAllCharactersAccepted(allCharactersAccepted);
		
	}

	public boolean areAllCharactersAccepted() {
		return textDocument.areAllCharactersAccepted();
	}

	public int getMaxCharNum() {
		return textDocument.getMaxCharNumber();
	}

	public void setMaxCharNum(int maxCharNum) {
		textDocument.setMaxCharNumber(maxCharNum);
		
	}
	
	public void setCaretVisible(boolean aFlag) {
		ui.setCaretVisible(aFlag);
		
	}
	
	
	/**
	 * Updates both the inherited inFocus flag and the local focussed flag at once. Losing focus
	 * hides the caret and clears and redraws the selection on the update queue. Listeners are
	 * notified right away, before those queued tasks run.
	 */
	public void setInFocus(boolean inFocus)
	{
		this.inFocus = inFocus;	
		if (inFocus)
		{
			this.focussed=true;
			myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
			    public void run() {
				ui.setCaretVisible(true);
			    }
			});
		}
		else
		{
			this.focussed=false;myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
			    public void run() {
				ui.setCaretVisible(false);
				highlighter.removeHighlight();
				ui.highlight(highlighter);
			    }
			});
		}
		notifyFocusListeners(inFocus);
	}
	/**
	 * The default builder creates a UI named with this field's id, a new DefaultSVGTextDocument
	 * and a new DefaultHighlighter. Its other methods are plain casts, which throw
	 * ClassCastException if the object is of another runtime type.
	 */
	private class SVGTextFieldBuilder implements SVGTextFieldBuilderInterface {
    
    
		public SVGTextFieldUI getUI(Document doc) {
    		return new SVGTextFieldUI(doc,textFieldID);
    	}
    	public SVGTextDocument getTextDocument() {
    		return new DefaultSVGTextDocument();
    	}

    	public Highlighter getHighlighter() {
    		return new DefaultHighlighter();
    	}

		@Override
		public Element getElement(EventTarget tgt) {
			return (Element)tgt;
		}

		@Override
		public DOMKeyEvent getDomKeyEvent(Event evt) {
			return (DOMKeyEvent)evt;
		}

		@Override
		public SVGOMPoint getSVGOMPoint() {
			return new SVGOMPoint();
		}

		@Override
		public SVGLocatable getSVGLocatableRoot(Element root) {
			return (SVGLocatable) root;
		}

		@Override
		public SVGOMPoint castSVGPointToSVGOMPoint(SVGPoint svgPoint) {
			return (SVGOMPoint) svgPoint;
		}

		@Override
		public SVGOMTextElement castElementToSVGOMTextElement(Element element) {
			return (SVGOMTextElement) element;
		}
	 }

	/**
	 * Supplies every object the field creates or casts, so another builder passed to the private
	 * constructor can replace them.
	 */
	protected interface SVGTextFieldBuilderInterface {
    
		public SVGTextFieldUI getUI(Document doc);

		public SVGTextDocument getTextDocument();

		public Highlighter getHighlighter();
		public Element getElement(EventTarget currentTarget);
		public DOMKeyEvent getDomKeyEvent(Event evt);
		public SVGOMPoint getSVGOMPoint();
		public SVGLocatable getSVGLocatableRoot(Element root);
		public SVGOMPoint castSVGPointToSVGOMPoint(SVGPoint transformed);
		public SVGOMTextElement castElementToSVGOMTextElement(Element element);

	}


	public void setBackgroundColor(String colorValue) {
		ui.setBackgroundColor(colorValue);

	}
	/**
	 * Setting a focus manager also marks the field as focusable.
	 */
	public void setFocusManager(FocusManager focusManager)
	{
		this.focusManager = focusManager;
		setFocusable(true);
	}
	
	/**
	 * Clears the text update listeners and removes the UI's elements from the document; focus
	 * listeners are kept.
	 */
	public void dispose() {
		if (null!=textUpdateListeners)
		{
			textUpdateListeners.clear();
		}
		ui.removeMyElements();
	}
	
	public void addTextUpdateListener(SVGTextUpdateListener aListener) {
		if(null!=aListener)
		textUpdateListeners.add(aListener);
		else
			EMLogger.logError("Listener found null.");
	}
	
	/**
	 * Each listener receives the UI's parent id and the document's current text.
	 */
	public void notifyTextUpdateListeners() {
		for (SVGTextUpdateListener textUpdateListener:textUpdateListeners)
		{
		 textUpdateListener.textUpdated(ui.getParentID(),textDocument.getText());
		}
	}
	
	public void addFocusChangeListener(SVGFocusListener aListener) {
		if(null!=aListener)
		focusChangeListeners.add(aListener);
		else
			EMLogger.logError("Listener found null.");
	}
	
	/**
	 * On gain, each listener receives the parent id and this field; on loss, only the parent id.
	 */
	public void notifyFocusListeners(boolean inFocus) {
		if(inFocus)
		for (SVGFocusListener focusListener:focusChangeListeners)
		{
		 focusListener.focusGained(ui.getParentID(),this);
		}
		else
			for (SVGFocusListener focusListener:focusChangeListeners)
			{
			 focusListener.focusLost(ui.getParentID());
			}	
	}

	public void setValidationType(int validationType) {
		textDocument.setValidationType(validationType);
		
	}

	public int getValidationType() {
		return textDocument.getValidationType();
	}


}
