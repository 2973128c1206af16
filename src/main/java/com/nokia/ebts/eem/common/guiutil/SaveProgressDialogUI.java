/*
 * Shows a modal, indeterminate progress dialog while data is saved, with an OK button wired to a
 * controller. The class extends EMDialogEDT, but all content goes into a separate dialog,
 * myDialog, which initialize creates under the given parent frame or the popup owner.
 * showProgressDialog and removeProgressDialog toggle that dialog's visibility. The controller
 * receives the OK button's action and key events and key events from the panel. This object also
 * listens to myDialog's window events and acts only on closing.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

/**
 * Progress dialog to notify the status of the saving of data
 */
public class SaveProgressDialogUI extends EMDialogEDT implements WindowListener{

   	
	private SaveProgressDialogUIController myController = null;	
	/**
	 * This is the window that is actually displayed; every visible component is added here, not to
	 * this object.
	 */
	private EMDialogEDT myDialog		   		   	= null;
	private JFrame parentFrame;
	
	/**
	 * The field is static, so each constructor replaces the builder for all instances.
	 */
	private static SaveProgressDialogUIBuilder myBuilder = null;
	
	@SuppressWarnings("unused")
	private int myTimerTaskID                      	= -1;
	
	//This is an instance flag which represents whether it is a sir file save or not.
	private boolean isSIRSaveDialog=false;

	
	//Platypus Components
	private EMPanel myPlatyPnl              = null;
	private EMLabel myPlatyLabel 			   = null;
	private EMButton myPlatyOKBtn 			   = null;	
	private EMProgressBar myPlatyProgressBar    = null;
		
	/**
	 * Only this constructor and the next one call addListner. Through the other two, the OK button
	 * is not registered with the controller.
	 */
	public SaveProgressDialogUI(SaveProgressDialogUIController controllerRef){
		myBuilder = new SaveProgressDialogUIBuilder();
		myController = controllerRef;
		initialize();
		addListner();
		
	}
	public SaveProgressDialogUI(SaveProgressDialogUIController controllerRef, boolean isSIRSave){
		myBuilder = new SaveProgressDialogUIBuilder();
		myController = controllerRef;
		// The flag is stored here, and nothing else in this class reads it.
		this.isSIRSaveDialog=isSIRSave;
		initialize();
		addListner();
		
	}
	
	public SaveProgressDialogUI(SaveProgressDialogUIController controllerRef, JFrame parentFrame){
		myBuilder = new SaveProgressDialogUIBuilder();
		myController = controllerRef;
		this.parentFrame = parentFrame;
		initialize();
		
	}
	
	/**
	 * Lets a builder be supplied instead of the default one. Like the third constructor, it does
	 * not register the OK button listeners.
	 */
	private SaveProgressDialogUI(SaveProgressDialogUIController controllerRef, JFrame parentFrame, SaveProgressDialogUIBuilder builder){
		myBuilder = builder;
		myController = controllerRef;
		this.parentFrame = parentFrame;
		initialize();
	}
	
	public void removeProgressDialog(){
		myDialog.setVisible(false);
	}
	
	/**
	 * myDialog is modal, so this call blocks until the dialog is hidden or closed.
	 */
	public void showProgressDialog()
	{
		myDialog.setVisible(true);
	}
	
	private void addListner(){
		
		getOKBtn().addActionListener(myController);
		getOKBtn().addKeyListener(myController);
		
	}
	/**
	 * Initializes the GUI.
	 */
	private void initialize() {

	    // Without a parent frame, the dialog is owned by Popup.getOwner().
	    if(parentFrame== null){
            myDialog = EMDialogEDT.getInstance(Popup.getOwner());
        }
        else{
            myDialog = EMDialogEDT.getInstance(parentFrame);
        }
		myDialog.setTitle(EMResourceBundle.getMessage(ResourceBundleType.REPORT_SAVE_PROGRESS_DIALOG_TITLE));
		myDialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		myDialog.setName("CommisioningReportProgressDialog");
		myDialog.setContentPane(getJPanel());
		myDialog.setSize(300, 130);
		myDialog.setModal(true);
		myDialog.setResizable(true); 
		myDialog.addWindowListener(this);
		// The controller listens for keys on this object as well as on the panel and the OK
		// button.
		this.addKeyListener(myController);
		
		
		// With no parent frame, the dialog is centered on the application's main window from the
		// repository. For example, a 1280x1024 window at (0,0) and the 300x130 dialog give
		// (490,447). If that lookup throws EMException, the dialog keeps its default location.
		try {
	        if(parentFrame== null){
	        	GUIServicesInterface appIf = 
                          (GUIServicesInterface) ControllerRepository
                  		.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			    JFrame parent = appIf.getEMUIReference();
				Rectangle bounds = parent.getBounds();
				Dimension size = myDialog.getSize();
				myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
						+ (bounds.height - size.height) / 2);
	        }
	        else{
	            final Rectangle bounds = parentFrame.getBounds();
	            final Dimension size = myDialog.getSize();
	            myDialog.setLocation(
	                    bounds.x + (bounds.width - size.width) / 2,
	                    bounds.y + (bounds.height - size.height) / 2);
	        }
		} catch (EMException e) {
			EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
		}
	}
	
	/**
	 * Returns the center panel.
	 */
	private EMPanel getJPanel() {
		// The panel has one column of three rows: the description label, the progress bar, and the
		// OK button centered with a 12-pixel gap above it.
		if (myPlatyPnl == null) {
				 myPlatyLabel = EMLabel.getInstance();
				GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
                myPlatyPnl = EMPanel.getInstance();
				myPlatyPnl.setLayout(new GridBagLayout());
		        gridBagConstraints1.gridx = 0;
				gridBagConstraints1.gridy = 0;
				gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints1.insets = new Insets(0, 0, 12, 0);
				

				myPlatyLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.REPORT_SAVE_PROGRESS_DIALOG_DESC));
				myPlatyLabel.setFont(EpsilonTheme.getFontA());
				gridBagConstraints2.gridx = 0;
				gridBagConstraints2.gridy = 1;
				gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
				
				
				gridBagConstraints3.gridx = 0;
				gridBagConstraints3.gridy = 2;
				gridBagConstraints3.anchor = GridBagConstraints.CENTER;
				gridBagConstraints3.insets = new Insets(12, 0, 0, 0);
				myPlatyPnl.add(myPlatyLabel, gridBagConstraints1);
				myPlatyPnl.add(getJProgressBar(), gridBagConstraints2);
				
				myPlatyPnl.add(getOKBtn(), gridBagConstraints3);
				myPlatyPnl.addKeyListener(myController);
		}
		return myPlatyPnl;
	}
	/**
	 * Returns the OK button
	 */
	public EMButton getOKBtn() {
		// The preferred width of 80 is larger than the 70 allowed by the maximum size.
		if (myPlatyOKBtn == null) {
            myPlatyOKBtn = EMButton.getInstance();
			myPlatyOKBtn.setPreferredSize(new Dimension(80, 22));
			myPlatyOKBtn.setMinimumSize(new Dimension(70, 22));
			myPlatyOKBtn.setMaximumSize(new Dimension(70, 22));
			myPlatyOKBtn.setText(EMResourceBundle.getMessage(ResourceBundleType.OK));
			myPlatyOKBtn.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyOKBtn;
	}
	
	/**
	 * Returns the initialized progress bar.
	 */
	private EMProgressBar getJProgressBar() {
		if (myPlatyProgressBar == null) {
            myPlatyProgressBar =  EMProgressBar.getInstance();
			// The bar is indeterminate, so it only animates and shows no percentage.
			myPlatyProgressBar.setIndeterminate(true);
			myPlatyProgressBar.setPreferredSize(new Dimension(248, 16));
			myPlatyProgressBar.setMinimumSize(new Dimension(248, 16));
		}

		return myPlatyProgressBar;
	}
	
	 /**
	  * This override only drops the references to the parent, builder and components; it neither
	  * hides myDialog nor calls the superclass dispose. A later getOKBtn call would build a new
	  * button.
	  */
	 public void dispose(){
	        
	    if(parentFrame != null){
	        parentFrame = null;
	    }
	    if(myBuilder!=null){
	    	myBuilder = null;
	    }
	    if(myPlatyPnl!=null){
	    	myPlatyPnl = null;
	    }
	    if(myPlatyLabel!=null){
	    	myPlatyLabel = null;
	    }
	    if(myPlatyOKBtn!=null){
	    	myPlatyOKBtn = null;
	    }
	    if(myPlatyProgressBar!=null){
	    	myPlatyProgressBar = null;
	    }
	}
	 
	 /**
		 * Looks up a message, wrapping lookup failures in an EMResourceBundleException.
		 */
		private static String getMessageFromResourceBundle(ResourceBundleType key) {
			// This reads the static builder, so it needs a constructor to have set it and dispose
			// not to have cleared it.
			try {
				
				return myBuilder.getMessage( key);
			} catch (EMException e) {
				EMLogger
						.logError(EMErrorCodes.INVALID_RESOURCE_BUNDLE_EXCEPTION
								+ "String not found for" + key,e);
			
				throw new EMResourceBundleException(key);
			}
		}
	 
	 
	/**
	 * Wraps the bundle lookup in a replaceable object; the private constructor accepts an
	 * alternative.
	 */
	protected class SaveProgressDialogUIBuilder
	{
		public String getMessage(ResourceBundleType bundleType) throws EMException
		{
			return EMResourceBundle.getMessage(bundleType);
		
		}

	};

	
	/**
	 * Only windowClosing acts; the other window callbacks are left empty.
	 */
	public void windowActivated(WindowEvent arg0) {
		
	}
	
	public void windowClosed(WindowEvent arg0) {
		
	}
	/**
	 * Closing the window sets the close operation to dispose again, matching the setting made in
	 * initialize.
	 */
	public void windowClosing(WindowEvent arg0) 
	{
		if(null != myDialog)
		{
	         myDialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		}
	}
	public void windowDeactivated(WindowEvent arg0) {
		
	}
	public void windowDeiconified(WindowEvent arg0) {
		
	}
	public void windowIconified(WindowEvent arg0) {
		
	}
	public void windowOpened(WindowEvent arg0) {
		
	}


}
