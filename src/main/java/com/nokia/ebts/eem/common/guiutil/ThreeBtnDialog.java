package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * This class displays the 3 Button dialog on screen.
 *
 */
public class ThreeBtnDialog extends WindowAdapter implements ActionListener, FocusListener, KeyListener{

	private EMPanel       topPnl = null;
	private EMPanel       bottomPnl = null;
	private EMButton	  firstBtn = null;
	private EMButton	  secondBtn = null;
	private EMButton	  thirdBtn = null;
	private EMMultiLineLabel    descLbl = null;
	private EMLabel       iconLbl=null;
	private EMDialogEDT   mydialog=null;
	/**
	 * Action command of the button that closed the dialog, or null until one does.
	 * showThreeBtnDialog reads it after the modal setVisible returns.
	 */
	private String btnPressed=null;
	private ThreeBtnDialogBuilder myBuilder=null;

	/**
	 * Same value as KeyEvent.VK_ENTER.
	 */
	private static final int  ENTER_KEY_CODE = 10;

	/**
	 * Default Constructor which also initializes the UI Components
	 */
	public ThreeBtnDialog(){
		myBuilder=new ThreeBtnDialogBuilder();
		// Default panel size is 600 x 120 pixels.
		initialize(new Dimension(600,120));
	}

	/**
	 * Constructor which also initializes the UI Components
	 */
	public ThreeBtnDialog(Dimension dimension){
		myBuilder=new ThreeBtnDialogBuilder();
		initialize(dimension);
	}
  
	
	/**
	 * @param inBuilder  : builder that supplies the frame the dialog is centred on
	 */
	
    
    public ThreeBtnDialog(ThreeBtnDialogBuilder inBuilder) {
        // The injected builder is used only to find the frame the dialog is centred on.
        myBuilder = inBuilder;
        initialize(new Dimension(600,120));
    }
    
	/**
	 * This method initializes the components of the dialog
	 */
	private void initialize(Dimension dimension){


		GUIServicesInterface appIf = null;
		try {
			appIf = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} catch (EMException ex) {
			// Returning here leaves mydialog and every component null, so a later
			// showThreeBtnDialog throws NullPointerException.
			EMLogger.logError("Unable to get reference of EM Parent Frame", ex);
			return;
		}
		
		JFrame parent = appIf.getEMUIReference();
		
		  mydialog = EMDialogEDT.getInstance(parent);


		EMPanel myMainPnl = EMPanel.getInstance();
		myMainPnl.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

		// Modal, so setVisible(true) in showThreeBtnDialog blocks until a button, Escape or window
		// close disposes the dialog.
		mydialog.setModal(true);
		mydialog.setResizable(false);
		mydialog.setTitle("");
		
		
		topPnl = EMPanel.getInstance();
		bottomPnl = EMPanel.getInstance();
		firstBtn= EMButton.getInstance();
		secondBtn= EMButton.getInstance();
		thirdBtn= EMButton.getInstance();
		descLbl= EMMultiLineLabel.getInstance();
		iconLbl=EMLabel.getInstance();
		descLbl.setFont(EpsilonTheme.getFontA());
		bottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		firstBtn.setFont(EpsilonTheme.getFontA());
		secondBtn.setFont(EpsilonTheme.getFontA());
		thirdBtn.setFont(EpsilonTheme.getFontA());
		firstBtn.setPreferredSize(new Dimension(100,28));
		secondBtn.setPreferredSize(new Dimension(100,28));
		thirdBtn.setPreferredSize(new Dimension(100,28));

		// Icon sits at cell (0,0) with a 15 px margin. The description at (1,0) takes all extra
		// width, and the button panel fills row 1.
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.insets=new Insets(15, 15, 15, 15);
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 50;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.insets=new Insets(5, 0, 0, 5);
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		// A value of 0 is GridBagConstraints.REMAINDER, so the button panel spans the rest of the
		// row and column.
		gridBagConstraints3.gridwidth = 0;
		gridBagConstraints3.gridheight = 0;
		gridBagConstraints3.weighty = 1.0;
		gridBagConstraints3.insets=new Insets(10, 0, 0, 0);
		gridBagConstraints3.fill = GridBagConstraints.BOTH;

		topPnl.add(iconLbl);
		bottomPnl.add(firstBtn);
		bottomPnl.add(secondBtn);
		bottomPnl.add(thirdBtn);
		myMainPnl.add(topPnl,gridBagConstraints1);
		myMainPnl.add(descLbl,gridBagConstraints2);
		myMainPnl.add(bottomPnl,gridBagConstraints3);
		myMainPnl.setPreferredSize(dimension);
		myMainPnl.setMaximumSize(dimension);
		myMainPnl.setVisible(true);

		mydialog.add(myMainPnl);


		addActionListeners();
	}

	/**
	 * This method will display the dialog.
	 * @param firstBtnName - Name to be set on the third button of the dialog
	 * @param secondBtnName - Name to be set on Second Button on dialog
	 * @param thirdBtnName - Name to be set on the first button of the dialog
	 * @param desc - Description to be displayed on the dialog
	 * @param dialogTitle - Dialog Title String
	 * @return String
	 */
	public String showThreeBtnDialog(String firstBtnName,String secondBtnName, String thirdBtnName, String desc,String dialogTitle){


		descLbl.setText(desc);
		iconLbl.setIcon(new EMImageIcon(ImagesPath.QUESTION_32_IMG));
		// Names are assigned in reverse. firstBtn, the leftmost, shows thirdBtnName, and thirdBtn
		// shows firstBtnName.
		firstBtn.setText(thirdBtnName);
		secondBtn.setText(secondBtnName);
		thirdBtn.setText(firstBtnName);
		// The mnemonic is each name's first character. An empty name throws
		// StringIndexOutOfBoundsException and a null name throws NullPointerException.
		firstBtn.setMnemonic(thirdBtnName.charAt(0));
		secondBtn.setMnemonic(secondBtnName.charAt(0));
		thirdBtn.setMnemonic(firstBtnName.charAt(0));
		// pack comes before getSize so that centring uses the laid-out size. Example: a frame at
		// (100,50) sized 1000x800 with a 600x160 dialog places it at (100+200, 50+320) =
		// (300,370).
		mydialog.pack();
		EMFrame frm=myBuilder.getEMFrameReference();
		Rectangle r1=frm.getBounds();
		Dimension r2=mydialog.getSize();
		mydialog.setLocation(r1.x+(r1.width-r2.width)/2, r1.y+(r1.height-r2.height)/2);
		mydialog.setTitle(dialogTitle);
		// Blocks here until the dialog is disposed, so btnPressed is set before the return below.
		mydialog.setVisible(true);
		return btnPressed;

	}

	/** 
     * This method adds all the listeners of button.
     * 
     */
	private void addActionListeners(){
		firstBtn.addActionListener(this);
		secondBtn.addActionListener(this);
		thirdBtn.addActionListener(this);
		
        firstBtn.addKeyListener(this);
        secondBtn.addKeyListener(this);
        thirdBtn.addKeyListener(this);
      
        mydialog.addWindowListener(this);
       
	}

	// Action Listeners on Dialog Buttons

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		if(event ==null) {
			EMLogger.logError("Null event received");
			return;
		}
		if(event.getSource() instanceof EMButton) {
			btnPressed=event.getActionCommand();
			mydialog.getContentPane().removeAll();
			mydialog.dispose();
		} else {
			EMLogger.logError("event from invalid source");
		}

	}
	/** This method is called when the escape key is pressed. 
     * 
     */
	public void Closingwindow(){
		// Escape reports firstBtn's command, the leftmost button showing thirdBtnName, just as
		// closing the window does.
		btnPressed=firstBtn.getActionCommand();
		mydialog.getContentPane().removeAll();
		mydialog.dispose();
		
	}
	/** This method is called on closing of the window. 
	 * 
	 * @param we
	 */
	public void windowClosing(WindowEvent we){
		if(null==we) {
			EMLogger.logError("Null event received");
			return;
		}
		// Closing the window counts as pressing the leftmost button.
		btnPressed=firstBtn.getActionCommand();
		mydialog.getContentPane().removeAll();
		mydialog.dispose();
		
	}
	/**
     * Helper class that supplies the owner frame of the dialog
     */
    public class ThreeBtnDialogBuilder {
        /**
         * 
         * @return Returns a reference to the EM Frame
         */
        public EMFrame getEMFrameReference(){
            EMFrame frm=Popup.getOwner();          
            return frm;
        }
    }
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent event) {		

	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent event) {
	
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent keyEvent) {
		
		// Enter on a focused button is turned into an ActionEvent whose command is the button
		// text, so it takes the same path as a mouse click.
		if (keyEvent.getKeyCode() == ENTER_KEY_CODE && keyEvent.getSource() instanceof EMButton) {
	        
	        String name = ((EMButton)keyEvent.getSource()).getText();

	        //consume the KeyEvent, so that KeyListeners on
	        //other components won't do anything with it.
	        keyEvent.consume();
	        ActionEvent event = new ActionEvent(keyEvent.getSource(), 
	                ActionEvent.ACTION_PERFORMED, 
	                name);
	        actionPerformed(event);
	    }
        
	    // check for escape key pressed; if pressed close the dialog
	    if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE ) {
	    	 Closingwindow();
	    }

	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent event) {


	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent event) {
		//leave this empty


	}
	
}
