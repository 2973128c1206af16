/*
 * Shows a modal progress dialog with a title taken from resources, a text line, an animated
 * indicator image and a Stop button, on behalf of a TransmissionBaseController. The class is also
 * the dialog's window and key listener: closing the window, pressing Enter on a button or pressing
 * Escape calls stopQ1Operation(true) when the controller is a TransmissionMainUIController or
 * TransmissionMainCommWizardUIController, while Stop button clicks go straight to the controller
 * as its action listener. Both constructors store their arguments and then call initialize, which
 * builds all components and centres the dialog on the given parent frame or on the application's
 * main frame. Callers then drive it through showProgressDialog, setCurrentOperationText and
 * removeProgressDialog.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ProgressDialogUI extends WindowAdapter implements KeyListener{

	/**
	 * Registered as the Stop button's action listener; stop requests from closing and keys reach
	 * it only when it is one of the two main controller types checked below.
	 */
	private TransmissionBaseController myController=null;
	private EMDialogEDT myDialog = null;
	private EMPanel myPlatyBtnPnl = null;
	private EMLabel myPlatyInfoLbl = null;
	private EMPanel myPlatyPnl = null;
	private EMLabel myPlatyProgressFrameLbl = null;
	private EMButton myPlatyStopBtn = null;
	private EMPanel myPlatyTopPnl = null;

	/**
	 * Null when the one-argument constructor is used; initialize then takes the owner from Popup
	 * and the centring frame from the application main controller.
	 */
	private JFrame parentFrame; 
	private boolean doNothingOnClose = false;

	/**
	 * Creates the progress dialog owned by the default popup owner.
	 */
	public ProgressDialogUI(TransmissionBaseController controllerRef) {
		super();
		// The controller must be set before initialize, because the Stop button created there
		// registers it as its action listener.
		myController=controllerRef;
		initialize();
	}

	/**
	 * This is a constructor. If one source launches multiple windows, the progress dialog
	 * window needs to be distinguishable from one to another. That is determined by the parent window.
	 * @param controllerRef
	 * @param parentFrame
	 */
	public ProgressDialogUI(TransmissionBaseController controllerRef, JFrame parentFrame)
	{
		super();
		myController=controllerRef;
		// Assigned before initialize, which reads parentFrame to pick the dialog owner and the
		// frame to centre on.
		this.parentFrame=parentFrame;
		initialize();
	}

	public  void removeProgressDialog() {
		// Hides the dialog without disposing it, so showProgressDialog can show it again; the key
		// handlers dispose it instead.
		myDialog.setVisible(false);
	}
	public  void setCurrentOperationText(String text) {
		// The label is created by getMyPlatyPnl during initialize, so this works on any
		// constructed instance.
		myPlatyInfoLbl.setText(text);
	}
	public  String getCurrentOperationText() {
		return myPlatyInfoLbl.getText();
	}
	public  void showProgressDialog() {
		myDialog.setVisible(true);
	}
	/**
	 * This method initializes myPlatyBtnPnl
	 *
	 * @return EMPanel
	 */
	private EMPanel getMyPlatyBtnPnl() {
		// Built once, from initialize, and holds only the Stop button.
		if (myPlatyBtnPnl == null) {
			myPlatyBtnPnl = EMPanel.getInstance();
			myPlatyBtnPnl.setName("ProgressDialogBtnPnl");
			EMRowAlignLayout myRowAlignLayout=new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			myPlatyBtnPnl.setLayout(myRowAlignLayout);
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBtnPnl.add(getMyPlatyStopBtn(), BorderLayout.EAST);
		}
		return myPlatyBtnPnl;
	}

	/**
	 * This method initializes myPlatyTopPnl
	 *
	 * @return EMPanel
	 */
	private EMPanel getMyPlatyPnl() {
		// Builds the inner panel stored in myPlatyTopPnl; myPlatyPnl is the outer content pane
		// that initialize creates and fills with this panel and the button panel.
		if (myPlatyTopPnl == null) {
			myPlatyTopPnl = EMPanel.getInstance();
			myPlatyTopPnl.setName("ProgressDialogTopPnl");
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			myPlatyProgressFrameLbl = EMLabel.getInstance();
			myPlatyProgressFrameLbl.setName("ProgressLbl");
			myPlatyInfoLbl = EMLabel.getInstance();
			myPlatyInfoLbl.setName("ProgressInfoLbl");
			myPlatyTopPnl.setLayout(new GridBagLayout());
			myPlatyTopPnl.setSize(300, 109);
			// The text label goes in grid row 0 and the indicator image in row 1 of a single
			// column.
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.ipadx = 106;
			gridBagConstraints6.ipady = -1;
			gridBagConstraints6.insets = new Insets(19, 19, 8, 75);
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.ipadx = 25;
			gridBagConstraints7.ipady = 10;
			gridBagConstraints7.insets = new Insets(13, 50, 24, 50);
			myPlatyTopPnl.add(myPlatyInfoLbl, gridBagConstraints6);
			myPlatyTopPnl.add(myPlatyProgressFrameLbl, gridBagConstraints7);
			myPlatyInfoLbl.setFont(EpsilonTheme.getFontA());
			myPlatyInfoLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyInfoLbl.setPreferredSize(new Dimension(150, 20));
			myPlatyInfoLbl.setMinimumSize(new Dimension(100, 16));
			myPlatyInfoLbl.setMaximumSize(new Dimension(280, 16));
			myPlatyProgressFrameLbl.setIcon(new EMImageIcon(ImagesPath.PROGRESS_INDICATOR_IMG));
			myPlatyProgressFrameLbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return myPlatyTopPnl;
	}

	/**
	 * This method initializes myPlatyStopBtn
	 *
	 * @return EMButton
	 */
	protected EMButton getMyPlatyStopBtn() {
		// Lazily created on first call; the key listener makes Enter on this button stop the
		// operation, as keyPressed only reacts to Enter when the source is an EMButton.
		if (myPlatyStopBtn == null) {
			myPlatyStopBtn = EMButton.getInstance();
			myPlatyStopBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.STOP_BTN));
			myPlatyStopBtn.setName("Stop");
			myPlatyStopBtn.addActionListener(myController);
			myPlatyStopBtn.addKeyListener(this);
		}
		return myPlatyStopBtn;
	}

	private void initialize() {
		// Without a parent frame the owner comes from Popup.getOwner(); otherwise the given frame
		// owns the dialog.
		if(parentFrame==null)
		{
			myDialog = EMDialogEDT.getInstance(Popup.getOwner());
		}
		else
		{
			myDialog=EMDialogEDT.getInstance(parentFrame);
		}

		myDialog.setName("ProgressDialog");
		myDialog.setTitle(TransmissionUtilities.getMessage(ResourceBundleType.PROGRESS_DIALOG_TITLE));
		myPlatyPnl = EMPanel.getInstance(new BorderLayout());
		myPlatyPnl.setName("ProgressDialogPnl");
		myPlatyPnl.setBackground(EpsilonTheme.getNewUserBackground());
		myPlatyPnl.add(getMyPlatyPnl(), BorderLayout.CENTER);
		myPlatyPnl.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
		myDialog.setContentPane(myPlatyPnl);
		// The size must be set before the centring code below, which reads it back with getSize.
		myDialog.setSize(308, 183);
		myDialog.setModal(true);
		myDialog.setResizable(false);
		myDialog.addWindowListener(this);
		myDialog.addKeyListener(this);

		try {
			if(parentFrame==null)
			{
				//	get the main controller reference
				GUIServicesInterface appIf =  (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				//	get the owner of the dialog
				JFrame parent = appIf.getEMUIReference();
				//	calculate the application's center point
				Rectangle bounds = parent.getBounds();
				//	set the ProgressDialog's position based on the application's center point
				Dimension size = myDialog.getSize();
				// Centres the dialog on the frame: a frame at x=100, y=50, 1000x800 with the
				// 308x183 dialog gives x = 100 + 692/2 = 446 and y = 50 + 617/2 = 358 with integer
				// division.
				myDialog.setLocation(bounds.x + (bounds.width-size.width)/2, bounds.y + (bounds.height-size.height)/2);
			}
			else
			{
				Rectangle bounds=parentFrame.getBounds();
				Dimension size = myDialog.getSize();
				myDialog.setLocation(bounds.x + (bounds.width-size.width)/2, bounds.y + (bounds.height-size.height)/2);
			}
		}
		catch (EMException e) {
			// Only the repository lookup can throw here; the dialog then keeps its default
			// location.
			EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
		}

	}
	public void setNodeName(String nodeName){
		// Replaces the resource-based title set in initialize.
		myDialog.setTitle(nodeName);
	}

	public void enableStopBtn(boolean state) {
		// The button exists after construction because initialize builds the button panel.
		myPlatyStopBtn.setEnabled(state);
	}

	/**
	 * Stops the running operation of the controller when the dialog is closed.
	 */
	public void windowClosing(WindowEvent e)
	{
		// Only the two main controller types receive the stop request; the close operation is then
		// set to dispose.
		if( myController instanceof TransmissionMainUIController ){
			((TransmissionMainUIController) myController).stopQ1Operation(true);
		} else if( myController instanceof TransmissionMainCommWizardUIController ){
			((TransmissionMainCommWizardUIController) myController).stopQ1Operation(true);
		}
		myDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}

	/**
	 * Both branches stop the controller and dispose the dialog; Escape acts whether the dialog or
	 * the button has focus, while Enter acts only on a button.
	 */
	public void keyPressed(KeyEvent keyEvent)
	{
		/** Check if RETURN key is pressed and its source is a button*/
		if(keyEvent.getKeyCode() == KeyEvent.VK_ENTER && keyEvent.getSource() instanceof EMButton)
		{
			/* Inform controller that stop button is pressed..so that any operation in progress can be stopped.*/
			stopControllerOperation();
			/* Remove the progress dialog from the screen*/
			myDialog.dispose();
		}
		/** Check if ESC key is pressed */
		if(keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			/* Inform controller that stop button is pressed..so that any operation in progress can be stopped. */
			stopControllerOperation();
			/* Remove the progress dialog from the screen*/
			myDialog.dispose();
		}
	}

	/**
	 * Delegates to Popup; an EMException from it propagates to the caller, and the second overload
	 * passes an explicit owner dialog.
	 */
	public void showInfoPopupDialog(String alertString, String messageInfo, String dialogTitle) throws EMException {
		Popup.informationDialog(alertString, messageInfo, dialogTitle);

	}
	public void showInfoPopupDialog(String alertString, String messageInfo, String dialogTitle, JDialog owner) throws EMException {
		Popup.informationDialog(alertString, messageInfo, dialogTitle, owner);
	}
	
	/**
	 * Same dispatch as windowClosing, with true passed to stopQ1Operation in both cases.
	 */
	private void stopControllerOperation() {
		if( myController instanceof TransmissionMainUIController ){
			((TransmissionMainUIController) myController).stopQ1Operation(true);
		} else if( myController instanceof TransmissionMainCommWizardUIController ){
			((TransmissionMainCommWizardUIController) myController).stopQ1Operation(true);
		}
	}

	/**
	 * Required by KeyListener; only keyPressed reacts to keys.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}       


}
