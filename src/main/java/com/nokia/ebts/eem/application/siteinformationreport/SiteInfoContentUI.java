/*
 * Builds a collapsible report section: a title bar with a toggle icon sits above a content panel
 * that holds lazily created read-only text or child components added by addChild. Clicks on the
 * icon label go through CustomMouseAdapter to setContentVisible, which shows or hides the content
 * panel and swaps the icon. Text setters, visibility changes and cleanup are wrapped in Runnables
 * and passed to the builder's invokeLater, which by default queues them with
 * SwingUtilities.invokeLater, so they run later on the event thread. All fields are shared between
 * the caller thread and those queued Runnables.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTextPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class SiteInfoContentUI extends EMPanel{
	private Icon myCollapseIcon;
	private Icon myExpandIcon;
	
	private Icon myTitleLblIcon;
	
	/**
	 * Pixel width added to the icon label's x bound to set the click threshold in
	 * CustomMouseAdapter.
	 */
	private int myHotspot = 12;
	EMTextPane myJTxtPne;
	EMTextArea myJTxtArea;
	private boolean myIsParent;
	private String myTitle;
	private EMLabel myPlatyTitleLbl = null;
	private EMLabel myPlatyEmptyLbl = null;
	private EMPanel myPlatyContentPnl = null;
	private EMLabel myPlatyTopEmptyLbl = null;
	private EMPanel myPlatyTitlePnl = null;
	private SiteInfoContentUIBuilder myBuilder = null;
	private EMLabel myPlatyIconLbl = null;
	CustomMouseAdapter myCustomMouseAdapter = null;	
	
	
	/**
	 * Title and icon are stored before initialize() because initialize reads them to build the
	 * title label.
	 */
	public SiteInfoContentUI(String title, boolean isParent,Icon icon){
		myIsParent = isParent; 
		myTitle = title;
		myTitleLblIcon = icon;
		myBuilder = new SiteInfoContentUIBuilder();
		initialize();
	}
	
	/**
	 * The delegated constructor has already built the UI with a default builder, so the given
	 * builder only handles calls made after construction.
	 */
	public SiteInfoContentUI(String title, boolean isParent, Icon icon, SiteInfoContentUIBuilder builder){
		this(title, isParent, icon);
		this.myBuilder = builder;
	}
	
	/**
	 * Null is ignored. Each child goes on the next free row (gridy = current count), and row 0
	 * holds the top spacer. The new child gets weight 1.0, and refreash first resets the previous
	 * last row to zero weight, so only the newest row takes spare space. Example: spacer plus A
	 * (count 2); adding B re-adds A at row 1 with zero weights, then B at row 2. This runs on the
	 * caller's thread, not through invokeLater.
	 */
	public void addChild(Component comp){
		if(comp!=null){
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = myPlatyContentPnl.getComponentCount();
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			
			refreash();
			myPlatyContentPnl.add(comp, gridBagConstraints);
		}
	}
	
	/**
	 * Parent sections ignore content. The HTML content type is set before setText so the string is
	 * parsed as HTML.
	 */
	public void setContent(final String content){
		if(isParent()) return;
		Runnable doRun = new Runnable() {
			@Override
			public void run() {
				showTextPane();
				myJTxtPne.setContentType("text/html");
				myJTxtPne.setCaretPosition(0);
				myJTxtPne.setText(content);
			}
		};
		myBuilder.invokeLater(doRun);
	}
	
	/**
	 * Inserts at offset 0, so each call puts the new text before whatever the document already
	 * holds instead of replacing it; an invalid position is only logged.
	 */
	public void setNormalText(final String content){
		if(!isParent() && null != content){

			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					showTextPane();
					try {
						myBuilder.insertString(myJTxtPne.getDocument(), content.intern(),0);
					} catch (BadLocationException e) {
						EMLogger.logError("Given insert position is not a valid", e);
					}
					myJTxtPne.setCaretPosition(0);
				}
			};
			myBuilder.invokeLater(doRun);

		}
	}
	
	/**
	 * Unlike setNormalText, setText here replaces any earlier text in the area.
	 */
	public void setNormalTextUsingTextArea(final String content){
		if(!isParent() && null != content){

			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					showTextArea();
					myJTxtArea.setCaretPosition(0);
					myJTxtArea.setText(content);
				}
			};
			myBuilder.invokeLater(doRun);
		}
		
	}
	public boolean isParent(){
		return myIsParent;
	}
	
	public boolean isContentVisible(){
		return myPlatyContentPnl.isVisible();
	}
	
	/**
	 * The icon follows the panel's resulting visibility: the collapse icon when shown, the expand
	 * icon when hidden.
	 */
	public void setContentVisible(final boolean visibleFlag){
		
		Runnable doRun = new Runnable() {
			@Override
			public void run() {
				myPlatyContentPnl.setVisible(visibleFlag);
				if(myPlatyContentPnl.isVisible()){
					myPlatyIconLbl.setIcon(myCollapseIcon);
				}else{
					myPlatyIconLbl.setIcon(myExpandIcon);
				}
			}
		};
		myBuilder.invokeLater(doRun);
	}
	
	/**
	 * The text pane wins when both components exist; with neither created the result is an empty
	 * string. For HTML content the pane returns markup, not plain text.
	 */
	public String getContent(){
		String str;
		if(myJTxtPne != null){
			EMLogger.logMethodExit();
			str = myJTxtPne.getText();
		}else if(myJTxtArea != null){
			str = myJTxtArea.getText();
		}else{
			str = "";
		}return str;
	}
	
	/**
	 * false changes nothing. The grey title background is queued, but the icon label is hidden at
	 * once on the caller's thread, so a root section offers no clickable toggle.
	 */
	public void setRoot(boolean flag){
		if(flag){
			Runnable doRun = new Runnable() {
				
				@Override
				public void run() {
					getTitlePnl().setBackground(new Color(210,210,210));
					
				}
			};
			myBuilder.invokeLater(doRun);
			
			myPlatyIconLbl.setVisible(false);
		}
	}
	
	/**
	 * getTitlePnl creates the icon label and both icons, so it must run here before
	 * setContentVisible or setRoot touch them.
	 */
	private void initialize(){
		myPlatyTitleLbl = EMLabel.getInstance();
		myPlatyEmptyLbl = EMLabel.getInstance();
		
		this.myPlatyTitleLbl.setIcon(myTitleLblIcon);
		
		BorderLayout bLayout = new BorderLayout();
		this.setLayout(bLayout);
		this.setSize(412, 172);
		this.myPlatyTitleLbl.setText(myTitle);
		this.myPlatyTitleLbl.setForeground(new Color(0,0,102));
		this.myPlatyTitleLbl.setFont(EpsilonTheme.getFontC());
		this.myPlatyTitleLbl.setMinimumSize(new Dimension(38,35));
		this.myPlatyTitleLbl.setMaximumSize(new Dimension(38,35));
		this.myPlatyTitleLbl.setPreferredSize(new Dimension(38,35));
		this.myPlatyTitleLbl.setOpaque(false);
		
		this.myPlatyEmptyLbl.setText("");
		this.myPlatyEmptyLbl.setMaximumSize(new Dimension(12,5));
		this.myPlatyEmptyLbl.setMinimumSize(new Dimension(12,5));
		this.myPlatyEmptyLbl.setPreferredSize(new Dimension(12,5));
		
		
		// The labelled block runs once; break back only leaves it.
		back:{
			this.add(myPlatyEmptyLbl, BorderLayout.WEST);
			this.add(getContentPnl(), BorderLayout.CENTER);
			this.setBackground(Color.white);
			this.add(getTitlePnl(), BorderLayout.NORTH);
			break back;
		}
	}
	
	/**
	 * Creates the pane only on first use and places it in row 1 of the content panel, below the
	 * spacer, with a 5-pixel bottom inset; later calls reuse it.
	 */
	void showTextPane(){
		if(myJTxtPne==null){
			myJTxtPne = EMTextPane.getInstance();
			myJTxtPne.setEditable(false);
			myJTxtPne.setFocusable(false);
			myJTxtPne.setBackground(Color.white);
			myJTxtPne.setBorder(
					BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.black, 1), BorderFactory.createEmptyBorder(8, 10, 10, 10))
					);
			myJTxtPne.setFont(EpsilonTheme.getFontA());
			
			GridBagConstraints gridBagConstraints = null;
			back:{
				gridBagConstraints = new java.awt.GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.weightx = 1.0D;
				gridBagConstraints.weighty = 1.0;
				gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
				this.myPlatyContentPnl.add(myJTxtPne, gridBagConstraints);
				break back;
			}
		}
	}
	
	/**
	 * Same lazy pattern as showTextPane, but with a text area in row 1 and the report font.
	 */
	void showTextArea(){
		if(myJTxtArea==null){
			myJTxtArea = EMTextArea.getInstance();
			myJTxtArea.setEditable(false);
			myJTxtArea.setFocusable(false);
			myJTxtArea.setBackground(Color.white);
			myJTxtArea.setBorder(
					BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.black, 1), BorderFactory.createEmptyBorder(8, 10, 10, 10))
					);
			myJTxtArea.setFont(EpsilonTheme.getEMReportFont());
			GridBagConstraints gridBagConstraints = null;
			back:{
				gridBagConstraints = new java.awt.GridBagConstraints();
				gridBagConstraints.gridx = 0;  
				gridBagConstraints.gridy = 1;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.weightx = 1.0D;
				gridBagConstraints.weighty = 1.0;
				gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0); 
				this.myPlatyContentPnl.add(myJTxtArea, gridBagConstraints);
				break back;
			}
		}
		
	}
	/**
	 * Takes the current last component out and adds it back at its own row with zero weights, so
	 * it stops absorbing extra space before addChild appends a new row. With only the spacer
	 * (count 1) nothing moves.
	 */
	private void refreash(){
		int componentCount = myPlatyContentPnl.getComponentCount();
		
		if(componentCount>1){
			Component component = myPlatyContentPnl.getComponent(componentCount-1);
			myPlatyContentPnl.remove(componentCount-1);
			
			GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = componentCount-1;
			gridBagConstraints.weightx = 0.0D;
			gridBagConstraints.weighty = 0.0D;
			myPlatyContentPnl.add(component, gridBagConstraints);
		}
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Created once; row 0 gets a 10x5 empty spacer with zero weights so content starts slightly
	 * below the title bar.
	 */
	private EMPanel getContentPnl() {
		EMLogger.logMethodEntry();
		if (myPlatyContentPnl == null) {
			myPlatyTopEmptyLbl = EMLabel.getInstance();
			GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
			myPlatyContentPnl = EMPanel.getInstance();
			myPlatyContentPnl.setLayout(new GridBagLayout());
			myPlatyContentPnl.setOpaque(false);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.weightx = 0.0;

			myPlatyTopEmptyLbl.setText("");
			myPlatyTopEmptyLbl.setPreferredSize(new Dimension(10, 5));
			myPlatyTopEmptyLbl.setMinimumSize(new Dimension(10, 5));
			myPlatyContentPnl.add(myPlatyTopEmptyLbl, gridBagConstraints);
		}
		return myPlatyContentPnl;
	}
	
	/**
	 * Created once, with the icon in column 0 (5 left, 10 right insets) and the title in column 1
	 * taking the extra width. The icon starts as the collapse image because the content panel is
	 * visible at first.
	 */
	private EMPanel getTitlePnl() {
		
		if (myPlatyTitlePnl == null) {
			
			myPlatyIconLbl = EMLabel.getInstance();
			myCollapseIcon = new EMImageIcon(ImagesPath.COLLAPSE_IMG);
			myExpandIcon = new EMImageIcon(ImagesPath.EXPAND_IMG);
			
			myCustomMouseAdapter = new CustomMouseAdapter();
			myPlatyIconLbl.addMouseListener(myCustomMouseAdapter);
			
			GridBagConstraints gridBagConstraints = null;
			GridBagConstraints gridBagConstraints1 = null;
			back:{
				gridBagConstraints = new java.awt.GridBagConstraints();
				gridBagConstraints1 = new java.awt.GridBagConstraints();
				myPlatyTitlePnl = EMPanel.getInstance();
				myPlatyTitlePnl.setLayout(new GridBagLayout());
				myPlatyTitlePnl.setPreferredSize(new Dimension(10, 35));
				myPlatyTitlePnl.setMinimumSize(new Dimension(10, 35));
				myPlatyTitlePnl.setBackground(new Color(238,238,238));
				
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.weightx = 1;
				gridBagConstraints.weighty = 1.0;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints1.gridx = 0;
				gridBagConstraints1.gridy = 0;
				gridBagConstraints1.anchor = GridBagConstraints.WEST;
				gridBagConstraints1.insets = new Insets(0, 5, 0, 10);
				
				myPlatyIconLbl.setText("");
				myPlatyIconLbl.setIcon(myCollapseIcon);
				myPlatyIconLbl.setPreferredSize(new Dimension(14,14));
				myPlatyIconLbl.setMaximumSize(new Dimension(14,14));
				myPlatyIconLbl.setMinimumSize(new Dimension(14,14));
				
				myPlatyTitlePnl.add(myPlatyTitleLbl, gridBagConstraints);
				myPlatyTitlePnl.add(myPlatyIconLbl, gridBagConstraints1);
				break back;
			}
		}
		return myPlatyTitlePnl;
	}
	
	/**
	 * The listener sits on the icon label, so only clicks on that label reach it, and evt.getX()
	 * is measured within the label.
	 */
	protected class CustomMouseAdapter extends MouseAdapter{
		@Override
		public void mouseClicked(MouseEvent evt){
			
			// only clicks on the icon area toggle the content
			if( evt.getX() <= myPlatyIconLbl.getBounds().x+myHotspot){
				setContentVisible(!myPlatyContentPnl.isVisible());
			}
			
		}
	}
	
	/**
	 * Routes document insertion and event-thread scheduling through one object, so a subclass
	 * passed to the second constructor can change how updates are run.
	 */
	protected class SiteInfoContentUIBuilder{
		public void insertString(Document document, String value, int position) throws BadLocationException{
			document.insertString(position, value, null);
		}
		public void invokeLater(Runnable doRun){
			SwingUtilities.invokeLater(doRun);
		}
	}
	
	
	/**
	 * Icons are cleared at once, while the component teardown is queued after any updates this
	 * instance already queued, because invokeLater runs tasks in order. The builder is cleared
	 * right after queuing the cleanup.
	 */
	public void dispose(){
		
		myCollapseIcon = null;
		myCollapseIcon = null;
		myExpandIcon = null;
		myTitleLblIcon = null;
		
		Runnable cleanup = new Runnable() {
			@Override
			public void run() {
				if(null != myJTxtPne){
					myJTxtPne.removeAll();
					myJTxtPne = null;
				}
				if(null != myJTxtArea){
					myJTxtArea.removeAll();
					myJTxtArea = null;
				}
				myTitle = null;
				myPlatyTitleLbl = null;
				myPlatyEmptyLbl = null;
				if(null != myPlatyContentPnl){
					myPlatyContentPnl.removeAll();
					myPlatyContentPnl = null;
				}
				myPlatyTopEmptyLbl = null;
				myPlatyTitlePnl.removeAll();
				myPlatyTitlePnl = null;
				myPlatyIconLbl = null;
				myCustomMouseAdapter = null;
			}
		};
		myBuilder.invokeLater(cleanup);
		myBuilder = null;
	}
	
}
