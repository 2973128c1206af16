/*
 * Builds and shows a fixed-size legend dialog that pairs an icon swatch with a text label for each
 * of five clock recovery states (tracking, acquisition, holdover, freerun, inactive), with a close
 * button underneath. The constructor builds the dialog at once through initialize(), which
 * assembles the top grid panel and the button panel and centres the dialog over the main
 * application frame. removeClkRecoveryStateKeyDialog() hides the dialog and drops it, and
 * showClkRecoveryStateKeyDialog() rebuilds it when that has happened. The button and the ten
 * labels are created lazily once and then reused by every rebuild. Clicks on the button go to the
 * PWE synchronization controller, and key releases on the button are handled here, where Enter is
 * forwarded to the same controller and Escape closes the dialog.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * 
 * This class is responsible for creating the legend dialog for the
 * clock recovery states
 * 
 * 
 */
public class ClkRecoveryStateKeyDialog implements KeyListener
{

	/** Reference of the PWESynchronizationUIController */
	private PWESynchronizationUIController myController = null;
	
	/** Dialog showing the legend. */
	private JDialog myDialog = null;
	
	/** contains ok button. */
	private EMPanel myPlatyButtonPnl = null;
	
	/** ok button used to close the dialog. */
	private EMButton myPlatyOkBtn = null;
	
	/** Panel which contains the top panel and the button panel. */
	private EMPanel myPlatyPnl = null;
	
	/** Label shown on top of the legend. */
	private EMLabel myPlatySelectLbl = null;
	
	/** contains selectLabel and the legend labels. */
	private EMPanel myPlatyTopPnl = null;
	
	/** Label for displaying Holdover Information */
	private EMLabel handoverLbl;
	
	/** Color for the label displaying Holdover Information */
	private EMLabel handoverColorLbl;
	
	/** Label for displaying Freerun Information */
	private EMLabel freerunLbl;
	
	/** Color for the label displaying FreeRun Information */
	private EMLabel frerunColorLbl;
	
	/** Label for displaying Tracking Information */
	private EMLabel trackingLbl;
	
	/** Color for the label displaying Tracking Information */
	private EMLabel trackingColorLbl;
	
	/** Label for displaying Acquisition Information */
	private EMLabel acquisitionLbl;
	
	/** Color for the label displaying Acquisition Information */
	private EMLabel acquisitionColorLbl;
	
	/** Label for displaying In Active Information */
	private EMLabel inactiveLbl;
	
	/** Color for the label displaying InActive Information */
	private EMLabel inactiveColorLbl;
	
	
	/**
	 * To allow re-setting the contents of the dialog using the existing instance
	 * of controller.
	 * @param controllerRef
	 *            the PWESynchronizationUIController
	 */
	public ClkRecoveryStateKeyDialog(PWESynchronizationUIController controllerRef)
	{
		// The controller must be stored before initialize() runs, because building the close
		// button registers myController as its action listener.
		myController = controllerRef;
		initialize();
	}
	
	/**
	 * This method is responsible for removing the ClkRecoveryStateKeyDialog reference from the memory
	 */
	public void removeClkRecoveryStateKeyDialog()
	{
		// Expects myDialog to be non-null, which holds after construction or after a show.
		// Clearing the reference makes the next showClkRecoveryStateKeyDialog() build a fresh
		// dialog rather than reuse this one.
		myDialog.setVisible(false);
		myDialog=null;
	}
	
	
	/**
	 * method displays the dialog
	 */
	public void showClkRecoveryStateKeyDialog()
	{
		// A dialog dropped by removeClkRecoveryStateKeyDialog() is rebuilt here, and the rebuild
		// reuses the cached button panel, button and labels.
		if(myDialog == null){
			initialize();
		}
		myDialog.setVisible(true);
	}
	
	/**
	 * creates and initializes dialog contents.
	 */
	private void initialize()
	{
		// The dialog title comes from the PWE_SYNC_LEGENDS resource bundle entry, and the owner is
		// whatever Popup.getOwner() supplies.
		myDialog = new EMDialog(Popup.getOwner(), TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_LEGENDS), true);
		myDialog.setName("ClkRecoveryStateDialog");

		myPlatyPnl = EMPanel.getInstance(new BorderLayout());
		myPlatyPnl.setLayout(new BorderLayout());
		myPlatyPnl.setName("ClkRecoverStatePnl");
		myPlatyPnl.setSize(142, 190);
		myPlatyPnl.setBackground(EpsilonTheme.getNewUserBackground());
		// The legend grid takes the centre of the border layout and the close button panel sits
		// below it.
		myPlatyPnl.add(getMyPlatyTopPnl(), BorderLayout.CENTER);
		myPlatyPnl.add(getMyPlatyButtonPnl(), BorderLayout.SOUTH);
		myDialog.setContentPane(myPlatyPnl);

		// A fixed 170 x 240 size that cannot be resized keeps the hard-coded grid insets and the
		// 21 x 16 swatches lined up as laid out.
		myDialog.setSize(170, 240);
		myDialog.setResizable(false);

		try
		{
			// The main frame is looked up through the controller repository only to centre the
			// dialog over it. Its size must already be set, because the centring reads it back.
			GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			JFrame parent = appIf.getEMUIReference();
			Rectangle bounds = parent.getBounds();
			Dimension size = myDialog.getSize();
			// The dialog is centred with integer division, for example for frame bounds x=100,
			// y=50, 800 x 600 and a 170 x 240 dialog the location is x = 100 + (800-170)/2 = 415,
			// y = 50 + (600-240)/2 = 230.
			myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
					+ (bounds.height - size.height) / 2);
		}
		catch (EMException ex)
		{
			// If the lookup fails the error is only logged, and the dialog keeps its default
			// location.
			EMLogger.logError("EMUIController reference is not found in ControllerRepository", ex);
		}
	}

	/**
	 * Created on first call and cached, so a rebuilt dialog gets the same panel instance and its
	 * button back.
	 */
	private EMPanel getMyPlatyButtonPnl()
	{
		if (myPlatyButtonPnl == null)
		{
			myPlatyButtonPnl = EMPanel.getInstance();
			myPlatyButtonPnl.setName("ClkRecoverStateKeyDialogButtonPnl");
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			myPlatyButtonPnl.setLayout(myRowAlignLayout);
			myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyButtonPnl.add(getMyPlatyOkBtn(), "East");
		}

		return myPlatyButtonPnl;
	}

	/**
	 * The button is built only once, so its action and key listeners are registered a single time
	 * even when the dialog is rebuilt, and the controller is not notified twice per press.
	 */
	private EMButton getMyPlatyOkBtn()
	{
		if (myPlatyOkBtn == null)
		{
			myPlatyOkBtn = EMButton.getInstance();
			myPlatyOkBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CLOSE_BTN));
			// A mouse click delivers TransmissionConstants.OK as the action command to the
			// controller.
			myPlatyOkBtn.setActionCommand(TransmissionConstants.OK);
			myPlatyOkBtn.setFont(EpsilonTheme.getFontA());
			myPlatyOkBtn.setIconTextGap(4);
			myPlatyOkBtn.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyOkBtn.setName(TransmissionConstants.OK);
			myPlatyOkBtn.addActionListener(myController);
			// This class listens for key releases on the button only, so Enter and Escape take
			// effect only while the button has keyboard focus.
			myPlatyOkBtn.addKeyListener(this);
		}

		return myPlatyOkBtn;
	}

	/**
	 * A new grid panel is made on every call, but the label getters return cached instances, so a
	 * rebuild moves the same labels into the new panel. Row 0 holds the heading across both
	 * columns, and rows 1 to 5 hold an icon in column 0 and its text in column 1.
	 */
	private EMPanel getMyPlatyTopPnl()
	{
		GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
		gridBagConstraints58.insets = new Insets(4, 4, 22, 0);
		gridBagConstraints58.gridy = 5;
		gridBagConstraints58.gridx = 1;
		gridBagConstraints58.anchor = java.awt.GridBagConstraints.NORTHWEST;
		
		GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
		gridBagConstraints53.insets = new Insets(4, 4, 4, 0);
		gridBagConstraints53.gridy = 4;
		gridBagConstraints53.gridx = 1;
		gridBagConstraints53.anchor = java.awt.GridBagConstraints.NORTHWEST;
		
		GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
		gridBagConstraints48.insets = new Insets(4, 4, 4, 0);
		gridBagConstraints48.gridy = 3;
		gridBagConstraints48.gridx = 1;
		gridBagConstraints48.anchor = java.awt.GridBagConstraints.NORTHWEST;
		
		GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
		gridBagConstraints45.insets = new Insets(4, 5, 4, 0);
		gridBagConstraints45.gridy = 2;
		gridBagConstraints45.gridx = 1;
		gridBagConstraints45.anchor = java.awt.GridBagConstraints.NORTHWEST;
		
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.insets = new Insets(4, 5, 4, 0);
		gridBagConstraints20.gridy = 1;
		gridBagConstraints20.gridx = 1;
		gridBagConstraints20.anchor = java.awt.GridBagConstraints.NORTHWEST;
		// GridBagLayout uses the largest weightx in a column, so setting it on this one cell makes
		// column 1 take all the spare width and keeps the icons packed at the left.
		gridBagConstraints20.weightx = 1.0;
		
		GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
		// The larger bottom inset of 22 on row 5 leaves a gap between the last legend row and the
		// button panel. The matching text cell uses the same value.
		gridBagConstraints31.insets = new Insets(4, 12, 22, 0);
		gridBagConstraints31.gridy = 5;
		gridBagConstraints31.gridx = 0;
		
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.insets = new Insets(4, 12, 4, 0);
		gridBagConstraints5.gridy = 4;
		gridBagConstraints5.gridx = 0;
		
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.insets = new Insets(4, 12, 4, 0);
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.gridx = 0;
		
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.insets = new Insets(4, 12, 4, 0);
		gridBagConstraints3.gridy = 2;
		gridBagConstraints3.gridx = 0;
		
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.insets = new Insets(4, 11, 4, 0);
		gridBagConstraints13.gridy = 1;
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.fill = GridBagConstraints.NONE;

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		// The heading spans both columns. Its right inset of 79 limits the width it claims in the
		// fixed-size dialog.
		gridBagConstraints1.insets = new Insets(16, 12, 4, 79);
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;

		myPlatyTopPnl = EMPanel.getInstance();
		myPlatyTopPnl.setName("ClkrecoveryTopPnl");
		myPlatySelectLbl = EMLabel.getInstance();
		myPlatySelectLbl.setName("LegendsLbl");
		myPlatyTopPnl.setLayout(new GridBagLayout());
		myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
		myPlatyTopPnl.setSize(new Dimension(142, 150));
		myPlatyTopPnl.setLocation(new Point(0, 0));
		myPlatySelectLbl.setFont(EpsilonTheme.getFontC());
		myPlatySelectLbl.setForeground(EpsilonTheme.getSystemText());
		
		myPlatyTopPnl.add(myPlatySelectLbl, gridBagConstraints1);
		// The constraints decide the row, not the order of add calls: tracking is row 1,
		// acquisition 2, holdover 3, freerun 4 and inactive 5.
		myPlatyTopPnl.add(getTrackingColorLbl(), gridBagConstraints13);
		myPlatyTopPnl.add(getAcquisitionColorLbl(), gridBagConstraints3);
		myPlatyTopPnl.add(getHoldoverColorLbl(), gridBagConstraints4);
		myPlatyTopPnl.add(getFreeRunColorLbl(), gridBagConstraints5);
		myPlatyTopPnl.add(getinactiveColorLbl(), gridBagConstraints31);
		myPlatyTopPnl.add(getTrackingLbl(), gridBagConstraints20);
		myPlatyTopPnl.add(getAcquisitionLbl(), gridBagConstraints45);
		myPlatyTopPnl.add(getHoldoverLbl(), gridBagConstraints48);
		myPlatyTopPnl.add(getFreeRunLbl(), gridBagConstraints53);
		myPlatyTopPnl.add(getInactiveLbl(), gridBagConstraints58);
		
		return myPlatyTopPnl;
	}

	/** (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(KeyEvent e) {

	}
	
	
	/** (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyReleased(KeyEvent keyEvent) {
		
		// Enter on the focused button is turned into an action event so the controller handles it
		// the same way as a click.
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) 
		{
			
			if(keyEvent.getSource() instanceof EMButton)
			{
				String name = ((EMButton)keyEvent.getSource()).getText();
				keyEvent.consume();
				// The event uses id 1, and its command is the button's visible text rather than
				// the action command set on the button. The controller therefore receives
				// different command strings for Enter and for a click.
				ActionEvent event = new ActionEvent(keyEvent.getSource(), 1, name);
				myController.actionPerformed(event);
			}
	
			
		}
		else if(keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			// Escape closes the dialog directly without going through the controller.
			removeClkRecoveryStateKeyDialog();
		}
		else{
			// Any other key release is only logged at info level.
			EMLogger.logInfo("No explicit handling needed for KeyEvent: "+keyEvent.getKeyCode());
		}

	}


	/** (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		
	}
	
	/**
	* Returns the trackingLbl
	* @return EMLabel
	**/
	public EMLabel getTrackingLbl() {
		// Each text label is created once and cached, and its text is read from the resource
		// bundle at that moment.
		if (trackingLbl == null) {
			trackingLbl = EMLabel.getInstance();
			trackingLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_TRACKING));
			trackingLbl.setName("TrackingColorLbl");
			trackingLbl.setFont(EpsilonTheme.getFontA());
			trackingLbl.setForeground(EpsilonTheme.getSystemText());
			trackingLbl.setBackground(new Color(230, 230, 230));
		}
		return trackingLbl;
	}

	/**
	* Returns the trackingColorLbl
	* @return EMLabel
	**/
	public EMLabel getTrackingColorLbl() {
		// A swatch label has empty text and shows only its icon. It is opaque with a fixed 21 x 16
		// preferred size so all five swatches line up in column 0.
		if (trackingColorLbl == null) {
			trackingColorLbl = EMLabel.getInstance();
			trackingColorLbl.setText("");
			trackingColorLbl.setName("TrackingColor");
			trackingColorLbl.setOpaque(true);
			trackingColorLbl.setIcon(new EMImageIcon(ImagesPath.TRACKING_IMG));
			trackingColorLbl.setBackground(new Color(230,230,238));
			trackingColorLbl.setPreferredSize(new Dimension(21, 16));
		}
		return trackingColorLbl;
	}

	/**
	* Returns the acquisitionLbl
	* @return EMLabel
	**/
	public EMLabel getAcquisitionLbl() {
		// Text for the acquisition row, placed at row 2, column 1.
		if (acquisitionLbl == null) {
			acquisitionLbl = EMLabel.getInstance();
			acquisitionLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_ACQUISITION));
			acquisitionLbl.setName("AcquisitionLbl");
			acquisitionLbl.setFont(EpsilonTheme.getFontA());
			acquisitionLbl.setForeground(EpsilonTheme.getSystemText());
			acquisitionLbl.setBackground(new Color(230, 230, 230));
		}
		return acquisitionLbl;
	}

	/**
	* Returns the acquisitionColorLbl
	* @return EMLabel
	**/
	public EMLabel getAcquisitionColorLbl() {
		// Icon swatch for the acquisition row, placed at row 2, column 0.
		if (acquisitionColorLbl == null) {
			acquisitionColorLbl = EMLabel.getInstance();
			acquisitionColorLbl.setText("");
			acquisitionColorLbl.setName("acquisitionColorLbl");
			acquisitionColorLbl.setOpaque(true);
			acquisitionColorLbl.setIcon(new EMImageIcon(ImagesPath.ACQUISITION_IMG));
			acquisitionColorLbl.setBackground(new Color(230, 230, 230));
			acquisitionColorLbl.setPreferredSize(new Dimension(21, 16));
		}
		return acquisitionColorLbl;
	}

	/**
	* Returns the holdoverLbl
	* @return EMLabel
	**/
	public EMLabel getHoldoverLbl() {
		// The field handoverLbl holds the holdover text label shown in row 3.
		if (handoverLbl == null) {
			handoverLbl = EMLabel.getInstance();
			handoverLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_HOLDOVER));
			handoverLbl.setName("holdoverLbl");
			handoverLbl.setFont(EpsilonTheme.getFontA());
			handoverLbl.setForeground(EpsilonTheme.getSystemText());
			handoverLbl.setBackground(new Color(230,230,238));
		}
		return handoverLbl;
	}

	/**
	* Returns the holdoverColorLbl
	* @return EMLabel
	**/
	public EMLabel getHoldoverColorLbl() {
		// The field handoverColorLbl holds the holdover swatch shown in row 3, column 0.
		if (handoverColorLbl == null) {
			handoverColorLbl = EMLabel.getInstance();
			handoverColorLbl.setText("");
			handoverColorLbl.setName("HoldoverColorLbl");
			handoverColorLbl.setOpaque(true);
			handoverColorLbl.setIcon(new EMImageIcon(ImagesPath.HOLDOVER_IMG));
			handoverColorLbl.setBackground(new Color(230, 230, 230));
			handoverColorLbl.setPreferredSize(new Dimension(21, 16));
		}
		return handoverColorLbl;
	}

	/**
	* Returns the freerunLbl
	* @return EMLabel
	**/
	public EMLabel getFreeRunLbl() {
		// Text for the freerun row, placed at row 4, column 1.
		if (freerunLbl == null) {
			freerunLbl = EMLabel.getInstance();
			freerunLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_FREERUN));
			freerunLbl.setName("freerunLbl");
			freerunLbl.setFont(EpsilonTheme.getFontA());
			freerunLbl.setForeground(EpsilonTheme.getSystemText());
			freerunLbl.setBackground(new Color(230, 230, 230));
		}
		return freerunLbl;
	}

	/**
	* Returns the freerunColorLbl
	* @return EMLabel
	**/
	public EMLabel getFreeRunColorLbl() {
		// The field frerunColorLbl holds the freerun swatch shown in row 4, column 0.
		if (frerunColorLbl == null) {
			frerunColorLbl = EMLabel.getInstance();
			frerunColorLbl.setText("");
			frerunColorLbl.setName("freerunColorLbl");
			frerunColorLbl.setOpaque(true);
			frerunColorLbl.setIcon(new EMImageIcon(ImagesPath.FREERUN_IMG));
			frerunColorLbl.setBackground(new Color(230, 230, 230));
			frerunColorLbl.setPreferredSize(new Dimension(21, 16));
		}
		return frerunColorLbl;
	}

	/**
	* Returns the inactiveLbl
	* @return EMLabel
	**/
	public EMLabel getInactiveLbl() {
		// Text for the inactive row, placed in the last row (5), which carries the larger bottom
		// inset.
		if (inactiveLbl == null) {
			inactiveLbl = EMLabel.getInstance();
			inactiveLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_INACTIVE));
			inactiveLbl.setName("inactiveLbl");
			inactiveLbl.setFont(EpsilonTheme.getFontA());
			inactiveLbl.setForeground(EpsilonTheme.getSystemText());
			inactiveLbl.setBackground(new Color(230, 230, 230));
		}
		return inactiveLbl;
	}

	/**
	* Returns the inactiveColorLbl
	* @return EMLabel
	**/
	public EMLabel getinactiveColorLbl() {
		// Icon swatch for the inactive row, placed in the last row (5), column 0, and built with
		// the same sizing as the other swatches.
		if (inactiveColorLbl == null) {
			inactiveColorLbl = EMLabel.getInstance();
			inactiveColorLbl.setText("");
			inactiveColorLbl.setName("inactiveColorLbl");
			inactiveColorLbl.setOpaque(true);
			inactiveColorLbl.setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
			inactiveColorLbl.setBackground(new Color(230, 230, 230));
			inactiveColorLbl.setPreferredSize(new Dimension(21, 16));
		}
		return inactiveColorLbl;
	}

	
}
