/*
 * Builds a fixed-size dialog that shows a legend of colour swatches. Each row pairs a 10x10
 * bordered square at x=70 with a text label at x=85 on an absolutely positioned panel, with a
 * Close button panel below. The constructor builds the whole dialog at once through initialize.
 * initialize creates the dialog on the Swing event thread, assembles the panels from mostly lazily
 * cached getters and centres the dialog on the main application frame. removeAbisProtectionDialog
 * hides and drops the dialog, and the next showAbisProtectionDialog rebuilds it around the cached
 * labels and button panel.
 */
package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellRenderer;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AbisProtectionLegendsDialogUI implements KeyListener {

	/**
	 * Receives the Close button's action events; set once in the constructor and handed to the
	 * button when the button is first built.
	 */
	AbisProtectionUIController myController = null;
	/**
	 * The current dialog; it is null after removeAbisProtectionDialog until the next
	 * showAbisProtectionDialog rebuilds it through initialize.
	 */
	private EMDialog myDialog = null;
	private EMPanel myPlatyButtonPnl = null;
	private EMButton myPlatyOkBtn = null;
	private EMPanel myPlatyPnl = null;
	private EMLabel myPlatySelectLbl = null;
	private EMPanel myPlatyTopPnl = null;
	/**
	 * Text and colour label pairs, one pair per legend row. Each of these is built once by its
	 * getter and then returned from the cache, so a rebuilt dialog reuses the same component
	 * instances.
	 */
	private EMLabel overlapLabel;
	private EMLabel overlapColorLabel;
	private EMLabel omusigLbl;
	private EMLabel omusigColorLbl;
	private EMLabel tchLbl;
	private EMLabel tchColorLbl;
	private EMLabel trxsigTCHLbl;
	private EMLabel trxsigTCHColorLbl;
	private EMLabel edapLbl;
	private EMLabel edapColorLbl;
	private EMLabel trxsigLbl;
	private EMLabel trxsigColorLbl;
	private EMLabel reservedLbl;
	private EMLabel reservedColorLbl;
	private EMLabel freeColorLbl;
	private EMLabel freeLbl;
	private EMLabel unavailableColorLbl;
	private EMLabel pppLbl;
	private EMLabel pppColorLbl;
	private EMLabel unavailableLbl;
	/**
	 * csdapLbl1, csdapColorLbl1, protectedTrafficLbl, protectedTrafficColorLbl and
	 * e2eDelayLegendLabel2 are recreated on every getMyPlatyTopPnl call. After a rebuild these
	 * fields therefore point at new components, while the getter-backed labels remain the old
	 * ones.
	 */
	private EMLabel csdapLbl1 = null;
	private EMLabel csdapColorLbl1 = null;
	private EMLabel protectedTrafficLbl = null;
	private EMLabel protectedTrafficColorLbl = null;
	private EMLabel e2eDelayLegendLabel = null;
	private EMLabel e2eColorLavel = null;
	private EMLabel e2eDelayLegendLabel2 = null;
	/**
	 * The controller reference is stored before initialize runs because building the Close button
	 * registers that controller as its action listener. The dialog is fully built here but is not
	 * made visible until showAbisProtectionDialog.
	 */
	public AbisProtectionLegendsDialogUI(
			AbisProtectionUIController controllerRef) {
		super();
		this.myController = controllerRef;
		initialize();
	}

	/**
	 * Hides the dialog and clears the reference so the next show builds a new one. Precondition: a
	 * dialog must exist, since myDialog is used without a null check.
	 */
	public void removeAbisProtectionDialog() {
		myDialog.setVisible(false);
		myDialog = null;
	}

	/**
	 * Rebuilds the whole dialog only when a previous remove call cleared it; otherwise the
	 * existing dialog is simply made visible again.
	 */
	public void showAbisProtectionDialog() {
		if (myDialog == null)
			initialize();
		myDialog.setVisible(true);

	}

	/**
	 * Creates the dialog with the modal flag set and a BorderLayout content pane holding the
	 * legend panel in the centre and the button panel at the bottom. It then fixes the size at
	 * 218x346 and centres the dialog over the main frame.
	 */
	private void initialize() {
		EMLogger.logMethodEntry();
			// getMyEMDialog both stores the new dialog in myDialog and returns it. Only the
			// construction runs on the event thread; the setters that follow run on the calling
			// thread.
			myDialog = getMyEMDialog(Popup.getOwner(), TransmissionUtilities
					.getMessage(ResourceBundleType.ABIS_PROTECTION_LEGENDS),
					true);
			myDialog.setName("AbisProtectionDialog");

			myPlatyPnl = EMPanel.getInstance(new BorderLayout());
			myPlatyPnl.setName("AbisProtectionDialogPnl");
			// The setSize calls on this panel and its two children are replaced once the layout
			// managers lay out the content pane, so the visible space comes from the dialog's
			// 218x346.
			myPlatyPnl.setSize(170, 240);
			myPlatyPnl.add(getMyPlatyTopPnl(), BorderLayout.CENTER);
			myPlatyPnl.add(getMyPlatyButtonPnl(), BorderLayout.SOUTH);

			myDialog.setContentPane(myPlatyPnl);
			myDialog.setSize(218, 346);
			myDialog.setResizable(false);
	        // Centring works as x = bounds.x + (bounds.width - size.width) / 2, and y likewise.
	        // For a frame at (100, 50) sized 1024x768, x = 100 + 403 = 503 and y = 50 + 211 = 261.
	        // A frame smaller than the dialog makes the difference negative, placing the dialog
	        // left of or above the frame.
	        try{
	        	// The main controller is cast to GUIServicesInterface only to obtain the main
	        	// JFrame used as the centring reference.
	        	GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
	        	JFrame parent = appIf.getEMUIReference();
	        	Rectangle bounds = parent.getBounds();
	            Dimension size = myDialog.getSize();
	            myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2,bounds.y + (bounds.height - size.height) / 2);
	        }catch (EMException e) {
	        	EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
	    	}

		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates the dialog on the EDT.
	 */
	private EMDialog getMyEMDialog(final EMFrame owner, final String message, final boolean isModal)
    {
    	// invokeAndWait blocks until the runnable has run on the event thread, so myDialog is
    	// assigned before it is returned below. Calling invokeAndWait from the event thread itself
    	// throws an Error, which is why that case constructs the dialog directly.
    	if(!SwingUtilities.isEventDispatchThread()){
    		Runnable th = new Runnable() {
				@Override
				public void run() {
					myDialog = new EMDialog(owner, message, isModal);
				}
			};
			// If the wait is interrupted or the EMDialog constructor throws, the exception is
			// logged and the method returns whatever myDialog holds at that point.
			try {
				SwingUtilities.invokeAndWait(th);
			} catch (InterruptedException e) {
				EMLogger.logError("InterruptedException occurred:"+ e.getMessage(), e);
			}
			catch (InvocationTargetException e1) {
				EMLogger.logError("InvocationTargetException occurred:"+ e1.getMessage(), e1);
			}
    	}
    	else{
    		myDialog = new EMDialog(owner, message, isModal);
    	}
		return myDialog;
    }
	
	

	/**
	 * This method initializes myPlatyTopPnl
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getMyPlatyTopPnl() {
		// This label is given bounds, colour and font but no text in this method.
		e2eDelayLegendLabel2 = EMLabel.getInstance();
		e2eDelayLegendLabel2.setBounds(new Rectangle(85, 254, 123, 16));
		e2eDelayLegendLabel2.setForeground(EpsilonTheme.getSystemText());
		e2eDelayLegendLabel2.setFont(EpsilonTheme.getFontA());
		
		// Each colour square sits 3 pixels below its 16-pixel text row, so the 10-pixel square is
		// centred on the text. For example, CSDAP text at y=104 spans 104-120 with centre 112, and
		// the square at y=107 spans 107-117 with the same centre.
		csdapColorLbl1 = EMLabel.getInstance();
		csdapColorLbl1.setBackground(TransmissionConstants.CSDAP_COLOR_ABIS_MAPPING);
		csdapColorLbl1.setBorder(BorderFactory.createLineBorder(
				java.awt.Color.black, 1));
		csdapColorLbl1.setOpaque(true);
		csdapColorLbl1
				.setPreferredSize(new java.awt.Dimension(10, 10));
		csdapColorLbl1.setText("");
		csdapColorLbl1.setBounds(new Rectangle(70, 107, 10, 10));
		csdapColorLbl1.setName("CSDAP");
		
		protectedTrafficColorLbl = EMLabel.getInstance();
		// Protected traffic uses a literal RGB green, unlike most rows, which take their colour
		// from TransmissionConstants.
		protectedTrafficColorLbl.setBackground(new Color(51,153,0));
		protectedTrafficColorLbl.setBorder(BorderFactory.createLineBorder(
				java.awt.Color.black, 1));
		protectedTrafficColorLbl.setOpaque(true);
		protectedTrafficColorLbl
				.setPreferredSize(new java.awt.Dimension(10, 10));
		protectedTrafficColorLbl.setText("");
		protectedTrafficColorLbl.setBounds(new Rectangle(70, 43, 10, 10));
		protectedTrafficColorLbl.setName("Protected Traffic Color Label");
		
		csdapLbl1 = EMLabel.getInstance();
		csdapLbl1.setFont(EpsilonTheme.getFontA());
		csdapLbl1.setName("edapLbl");
		csdapLbl1.setText(TransmissionUtilities.getMessage(ResourceBundleType.CSDAP));
		csdapLbl1.setBounds(new Rectangle(85, 104, 41, 16));
		csdapLbl1.setForeground(EpsilonTheme.getSystemText());
		
		protectedTrafficLbl = EMLabel.getInstance();
		protectedTrafficLbl.setFont(EpsilonTheme.getFontA());
		protectedTrafficLbl.setName("Protected Traffic Label");
		protectedTrafficLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTECTED_N_TRAFFIC));
		protectedTrafficLbl.setBounds(new Rectangle(85, 40, 84, 16));
		protectedTrafficLbl.setForeground(EpsilonTheme.getSystemText());

		// A new top panel is created on every call. Adding the cached getter labels to it detaches
		// them from any earlier panel, since a Swing component has only one parent.
		myPlatyTopPnl = EMPanel.getInstance();
		myPlatyTopPnl.setName("PseudoWireLegendsTopPnl");
		myPlatySelectLbl = EMLabel.getInstance();
		myPlatySelectLbl.setName("LegendsLbl");
		myPlatySelectLbl.setBounds(new java.awt.Rectangle(38, 24, 42, 16));
		// With a null layout every child is placed only by its own bounds or location and size.
		// The preferred sizes set on the labels have no effect inside this panel.
		myPlatyTopPnl.setLayout(null);
		myPlatyTopPnl.setSize(new java.awt.Dimension(115, 178));
		myPlatySelectLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.LEGENDS));
		myPlatySelectLbl.setFont(EpsilonTheme.getFontC());
		myPlatySelectLbl.setForeground(EpsilonTheme.getSystemText());

		// Rows from top to bottom by y: Legends heading 24, protected traffic 40, OMUSIG 56, TCH
		// 72, TRXSIG on TCH 88, CSDAP 104, EDAP 120, TRXSIG 136, overlap 152, free 168, reserved
		// 184, unavailable 200, end-to-end delay 222, PPP 245. Positions come from the bounds, not
		// from the add order.
		myPlatyTopPnl.add(myPlatySelectLbl, null);
		myPlatyTopPnl.add(getOmusigColorLbl(), null);
		myPlatyTopPnl.add(getTrxsigTCHColorLbl(), null);
		myPlatyTopPnl.add(getReservedColorLbl(), null);
		myPlatyTopPnl.add(getUnavailableColorLbl(), null);
		myPlatyTopPnl.add(getTchColorLbl(), null);
		myPlatyTopPnl.add(getEdapColorLbl(), null);
		myPlatyTopPnl.add(getTrxsigColorLbl(), null);
		myPlatyTopPnl.add(getFreeColorLbl(), null);
		myPlatyTopPnl.add(getOverlapColorLbl(), null);
		myPlatyTopPnl.add(getFreeLbl(), null);
		myPlatyTopPnl.add(getTrxsigLbl(), null);
		myPlatyTopPnl.add(getEdapLbl(), null);
		myPlatyTopPnl.add(getTchLbl(), null);
		myPlatyTopPnl.add(getOmusigLbl(), null);
		myPlatyTopPnl.add(getOverlapLbl(), null);
		myPlatyTopPnl.add(getTrxsigTCHLbl(), null);
		myPlatyTopPnl.add(getReservedLbl(), null);
		myPlatyTopPnl.add(getUnavailableLbl(), null);
		myPlatyTopPnl.add(csdapLbl1, null);
		myPlatyTopPnl.add(csdapColorLbl1, null);
		myPlatyTopPnl.add(protectedTrafficLbl, null);
		myPlatyTopPnl.add(protectedTrafficColorLbl, null);
		myPlatyTopPnl.add(getE2eLgendLbl(), null);
		
		myPlatyTopPnl.add(getPPPLbl(), null);
		myPlatyTopPnl.add(getPPPColorLabel(), null);
		myPlatyTopPnl.add(getE2eColorLabel(), null);
		
		myPlatyTopPnl.add(e2eDelayLegendLabel2,null);
		
		return myPlatyTopPnl;
	}

	/**
	 * This method initializes freeLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getTrxsigLbl() {
		// Builds the TRXSIG text row at y=136 and caches it in the field freeLbl. getFreeLbl does
		// the reverse and caches the free row in trxsigLbl, so code that reads those two fields
		// directly gets the other row's label.
		if (freeLbl == null) {
			freeLbl = EMLabel.getInstance();
			freeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRXSIG));
			freeLbl.setName("trxsigLbl");
			freeLbl.setFont(EpsilonTheme.getFontA());
			freeLbl.setForeground(EpsilonTheme.getSystemText());
			freeLbl.setLocation(new java.awt.Point(85, 136));
			freeLbl.setSize(43, 16);
		}
		return freeLbl;
	}
	
	public EMLabel getE2eColorLabel() {
		// Placed by setBounds at (70, 223), one pixel below the delay text at y=222. Inside the
		// null-layout panel the 12x12 preferred size is ignored, so the square draws at 10x10.
		if (e2eColorLavel == null) {
			e2eColorLavel = EMLabel.getInstance();
			e2eColorLavel.setBounds(new Rectangle(70, 223, 10, 10));
			e2eColorLavel.setName("CSDAP");
			e2eColorLavel.setBorder(BorderFactory
					.createLineBorder(java.awt.Color.black, 1));
			e2eColorLavel.setOpaque(true);
			e2eColorLavel.setPreferredSize(new java.awt.Dimension(12, 12));
			e2eColorLavel.setText("");
			e2eColorLavel.setBackground(TransmissionConstants.E2E_COLOR);

		}
		return e2eColorLavel;
	}

	/**
	 * This method initializes freeColorLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getFreeColorLbl() {
		// Square for the free row, at y=171, three pixels below its text at 168.
		if (freeColorLbl == null) {
			freeColorLbl = EMLabel.getInstance();
			freeColorLbl.setText("");
			freeColorLbl.setName("TrxSigLegend");
			freeColorLbl.setBackground(TransmissionConstants.FREE_COLOR);
			freeColorLbl.setOpaque(true);
			freeColorLbl.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			freeColorLbl.setSize(10, 10);
			freeColorLbl.setLocation(new java.awt.Point(70, 171));
			freeColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));

		}
		return freeColorLbl;
	}

	/**
	 * This method initializes trxsigLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getFreeLbl() {
		// Builds the FREE message row at y=168, stored in the trxsigLbl field.
		if (trxsigLbl == null) {
			trxsigLbl = EMLabel.getInstance();
			trxsigLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.FREE));
			trxsigLbl.setName("trxsigLbl");
			trxsigLbl.setFont(EpsilonTheme.getFontA());
			trxsigLbl.setForeground(EpsilonTheme.getSystemText());
			trxsigLbl.setLocation(new java.awt.Point(85, 168));
			trxsigLbl.setSize(25, 16);
		}
		return trxsigLbl;
	}

	/**
	 * This method initializes trxsigColorLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getTrxsigColorLbl() {
		// Square for the TRXSIG row, at y=139 beside text at 136.
		if (trxsigColorLbl == null) {
			trxsigColorLbl = EMLabel.getInstance();
			trxsigColorLbl.setText("");
			trxsigColorLbl.setName("TrxSigLegend");
			trxsigColorLbl.setBackground(TransmissionConstants.TRXSIG_COLOR);
			trxsigColorLbl.setOpaque(true);
			trxsigColorLbl.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			trxsigColorLbl.setSize(10, 10);
			trxsigColorLbl.setLocation(new java.awt.Point(70, 139));
			trxsigColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));

		}
		return trxsigColorLbl;
	}

	/**
	 * This method initializes edapLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getEdapLbl() {
		// EDAP text row at y=120; its square from getEdapColorLbl sits at y=123.
		if (edapLbl == null) {
			edapLbl = EMLabel.getInstance();
			edapLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.EDAP));
			edapLbl.setName("edapLbl");
			edapLbl.setFont(EpsilonTheme.getFontA());
			edapLbl.setForeground(EpsilonTheme.getSystemText());
			edapLbl.setLocation(new java.awt.Point(85, 120));
			edapLbl.setSize(32, 16);
		}
		return edapLbl;
	}

	/**
	 * This method initializes edapColorLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getEdapColorLbl() {
		if (edapColorLbl == null) {
			edapColorLbl = EMLabel.getInstance();
			edapColorLbl.setText("");
			edapColorLbl.setName("edapColorLbl");
			edapColorLbl
					.setBackground(TransmissionConstants.EDAP_COLOR_ABIS_MAPPING);
			edapColorLbl.setOpaque(true);
			edapColorLbl.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			edapColorLbl.setSize(10, 10);
			edapColorLbl.setLocation(new java.awt.Point(70, 123));
			edapColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));

		}
		return edapColorLbl;
	}

	/**
	 * This method initializes omusigLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getOmusigLbl() {
		// OMUSIG text row at y=56, paired with the square at y=59.
		if (omusigLbl == null) {
			omusigLbl = EMLabel.getInstance();
			omusigLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG));
			omusigLbl.setName("omusigLbl");
			omusigLbl.setFont(EpsilonTheme.getFontA());
			omusigLbl.setForeground(EpsilonTheme.getSystemText());
			omusigLbl.setLocation(new java.awt.Point(85, 56));
			omusigLbl.setSize(47, 16);
		}
		return omusigLbl;
	}

	/**
	 * This method initializes tchLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getTchLbl() {
		// TCH text row at y=72, paired with the square at y=75.
		if (tchLbl == null) {
			tchLbl = EMLabel.getInstance();
			tchLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TCH));
			tchLbl.setName("tchLbl");
			tchLbl.setFont(EpsilonTheme.getFontA());
			tchLbl.setForeground(EpsilonTheme.getSystemText());
			tchLbl.setLocation(new java.awt.Point(85, 72));
			tchLbl.setSize(25, 16);
		}
		return tchLbl;
	}

	/**
	 * This method initializes tchColorLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getTchColorLbl() {
		if (tchColorLbl == null) {
			tchColorLbl = EMLabel.getInstance();
			tchColorLbl.setText("");
			tchColorLbl.setName("TchLegend");
			tchColorLbl.setBackground(TransmissionConstants.TCH_COLOR);
			tchColorLbl.setOpaque(true);
			tchColorLbl.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			tchColorLbl.setSize(10, 10);
			tchColorLbl.setLocation(new java.awt.Point(70, 75));
			tchColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));

		}
		return tchColorLbl;
	}

	/**
	 * This method initializes omusigColorLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getOmusigColorLbl() {
		if (omusigColorLbl == null) {
			omusigColorLbl = EMLabel.getInstance();
			omusigColorLbl.setText("");
			omusigColorLbl.setName("OmuSigLegend");
			omusigColorLbl.setBackground(TransmissionConstants.OMUSIG_COLOR);
			omusigColorLbl.setOpaque(true);
			omusigColorLbl.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			omusigColorLbl.setSize(10, 10);
			omusigColorLbl.setLocation(new java.awt.Point(70, 59));
			omusigColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
		}
		return omusigColorLbl;
	}

	/**
	 * Instead of a background colour, the overlap square shows the hatch icon
	 * PDHFrameCellRenderer.DEF_THATCH inside a child label, which BorderLayout stretches over the
	 * square's interior. The icon is fetched on every call but used only on the first.
	 */
	private EMLabel getOverlapColorLbl(){
		EMImageIcon image = PDHFrameCellRenderer.DEF_THATCH;		
		if(overlapColorLabel == null){
			overlapColorLabel = EMLabel.getInstance();
			overlapColorLabel.setText("");
			overlapColorLabel.setName("Overlap Color Label");
			// The square is opaque with no background set, so any area the icon does not cover
			// paints in the label's default background.
			overlapColorLabel.setOpaque(true);
			overlapColorLabel.setSize(10, 10);
			overlapColorLabel.setPreferredSize(new java.awt.Dimension(10, 10));
			
			EMLabel label = EMLabel.getInstance();
			label.setIcon(image);
			overlapColorLabel.setLayout(new BorderLayout());
			overlapColorLabel.add(label, BorderLayout.CENTER);
			overlapColorLabel.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			overlapColorLabel.setLocation(new java.awt.Point(70, 155));

		}
	return overlapColorLabel;	
	}
	public EMLabel getOverlapLbl() {
		// Overlap row at y=152. It is 78 pixels wide, wider than most rows, to fit its message.
		if (overlapLabel == null) {
			overlapLabel = EMLabel.getInstance();
			overlapLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SIGNAL_NOVERLAP));
			overlapLabel.setName("omusigLbl");
			overlapLabel.setFont(EpsilonTheme.getFontA());
			overlapLabel.setForeground(EpsilonTheme.getSystemText());
			overlapLabel.setLocation(new java.awt.Point(85, 152));
			overlapLabel.setSize(78, 16);
		}
		return overlapLabel;
	}

	/**
	 * This method initializes trxsigtchColorLbl
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getTrxsigTCHColorLbl() {
		// Square for the TRXSIG-on-TCH row, at y=91 beside text at 88.
		if (trxsigTCHColorLbl == null) {
			trxsigTCHColorLbl = EMLabel.getInstance();
			trxsigTCHColorLbl.setText("");
			trxsigTCHColorLbl.setName("TrxSigTCHLegend");
			trxsigTCHColorLbl
					.setBackground(TransmissionConstants.TRXSIGonTCH_COLOR);
			trxsigTCHColorLbl.setOpaque(true);
			trxsigTCHColorLbl.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			trxsigTCHColorLbl.setSize(10, 10);
			trxsigTCHColorLbl.setLocation(new java.awt.Point(70, 91));
			trxsigTCHColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));

		}
		return trxsigTCHColorLbl;
	}

	public EMLabel getTrxsigTCHLbl() {
		// The widest single-line row at 88 pixels, sized for the TRXSIG-on-TCH legend text.
		if (trxsigTCHLbl == null) {
			trxsigTCHLbl = EMLabel.getInstance();
			trxsigTCHLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRXSIG_ON_TCH_LEGEND_TEXT));
			trxsigTCHLbl.setName("trxsigTCHLbl");
			trxsigTCHLbl.setFont(EpsilonTheme.getFontA());
			trxsigTCHLbl.setForeground(EpsilonTheme.getSystemText());
			trxsigTCHLbl.setLocation(new java.awt.Point(85, 88));
			trxsigTCHLbl.setSize(88, 16);
		}
		return trxsigTCHLbl;
	}

	public EMLabel getUnavailableLbl() {
		// Unavailable row at y=200, the last of the evenly spaced 16-pixel rows before the taller
		// delay and PPP rows.
		if (unavailableLbl == null) {
			unavailableLbl = EMLabel.getInstance();
			unavailableLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE));
			unavailableLbl.setName("UnallocatedLbl");
			unavailableLbl.setFont(EpsilonTheme.getFontA());
			unavailableLbl.setForeground(EpsilonTheme.getSystemText());
			unavailableLbl.setLocation(new java.awt.Point(85, 200));
			unavailableLbl.setSize(65, 16);
		}
		return unavailableLbl;
	}
	
	public EMLabel getE2eLgendLbl() {
		// This row is 26 pixels tall rather than the usual 16 and is placed with setBounds instead
		// of separate location and size calls.
		if(e2eDelayLegendLabel == null)
		{
			e2eDelayLegendLabel = EMLabel.getInstance();
			e2eDelayLegendLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.E2EDELAY));
			e2eDelayLegendLabel.setFont(EpsilonTheme.getFontA());
			e2eDelayLegendLabel.setBounds(new Rectangle(85, 222, 123, 26));
			e2eDelayLegendLabel.setForeground(EpsilonTheme.getSystemText());
		}
		return e2eDelayLegendLabel;
	}
	
	public EMLabel getPPPLbl() {
		// The PPP text is a string literal rather than a resource-bundle message, so it does not
		// change with the message bundle. Its 32-pixel-tall bounds start at 245, which centres the
		// text near y=261, level with the square at 255-265.
		if(pppLbl == null)
		{
			pppLbl = EMLabel.getInstance();
			pppLbl.setText("PPP");
			pppLbl.setFont(EpsilonTheme.getFontA());
			pppLbl.setBounds(new Rectangle(85, 245, 123, 32));
			pppLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return pppLbl;
	}
	
	public EMLabel getPPPColorLabel() {
		// Uses a literal light grey (230, 230, 230) instead of a TransmissionConstants colour, and
		// like the delay square its 12x12 preferred size is ignored by the null layout.
		if(pppColorLbl == null)
		{
			pppColorLbl = EMLabel.getInstance();
			pppColorLbl.setBounds(new Rectangle(70, 255, 10, 10));
			pppColorLbl.setName("CSDAP");
			pppColorLbl.setBorder(BorderFactory
					.createLineBorder(java.awt.Color.black, 1));
			pppColorLbl.setOpaque(true);
			pppColorLbl.setPreferredSize(new java.awt.Dimension(12, 12));
			pppColorLbl.setText("");
			pppColorLbl.setBackground(new Color(230,230,230));
		}
		return pppColorLbl;
	}
	
	public EMLabel getUnavailableColorLbl() {
		// Square for the unavailable row, at y=203 beside text at 200.
		if (unavailableColorLbl == null) {
			unavailableColorLbl = EMLabel.getInstance();
			unavailableColorLbl.setText("");
			unavailableColorLbl.setName("UnallocatedLegend");
			unavailableColorLbl
					.setBackground(TransmissionConstants.UNAVAILABLE_COLOR);
			unavailableColorLbl.setOpaque(true);
			unavailableColorLbl.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			unavailableColorLbl.setSize(10, 10);
			unavailableColorLbl.setLocation(new java.awt.Point(70, 203));
			unavailableColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));

		}
		return unavailableColorLbl;
	}

	/**
	 * This method initializes Label reservedLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getReservedLbl() {
		// Reserved row at y=184, between the free and unavailable rows.
		if (reservedLbl == null) {
			reservedLbl = EMLabel.getInstance();
			reservedLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.RESERVED));
			reservedLbl.setName("AllocatedLbl");
			reservedLbl.setFont(EpsilonTheme.getFontA());
			reservedLbl.setForeground(EpsilonTheme.getSystemText());
			reservedLbl.setLocation(new java.awt.Point(85, 184));
			reservedLbl.setSize(53, 16);
		}
		return reservedLbl;
	}

	/**
	 * This method initializes Label reservedColorLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	public EMLabel getReservedColorLbl() {
		// Square for the reserved row, at y=187 beside text at 184.
		if (reservedColorLbl == null) {
			reservedColorLbl = EMLabel.getInstance();
			reservedColorLbl.setText("");
			reservedColorLbl.setName("allocatedColorLbl");
			reservedColorLbl
					.setBackground(TransmissionConstants.RESERVED_COLOR);
			reservedColorLbl.setOpaque(true);
			reservedColorLbl.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.black, 1));
			reservedColorLbl.setSize(10, 10);
			reservedColorLbl.setLocation(new java.awt.Point(70, 187));
			reservedColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
		}
		return reservedColorLbl;
	}

	/**
	 * This method initializes myPlatyButtonPnl
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getMyPlatyButtonPnl() {
		// Built once and reused across dialog rebuilds, so the same Close button instance appears
		// in every rebuilt dialog.
		if (myPlatyButtonPnl == null) {
			myPlatyButtonPnl = EMPanel.getInstance();
			myPlatyButtonPnl.setName("PseudoWireDialogButtonPnl");
			java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			myPlatyButtonPnl.setLayout(new GridBagLayout());
			myPlatyButtonPnl.setFont(EpsilonTheme.getFontA());
			myPlatyButtonPnl.setSize(170, 41);
			myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyButtonPnl.add(getMyPlatyOkBtn(), gridBagConstraints4);
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.ipadx = 10;
			gridBagConstraints4.ipady = -1;
			gridBagConstraints4.insets = new Insets(7, 170, 7, 90);

		}
		return myPlatyButtonPnl;
	}

	/**
	 * This method initializes myPlatyOkBtn
	 * 
	 * @return javax.swing.JButton
	 */
	private EMButton getMyPlatyOkBtn() {
		// The button shows the CLOSE message but its component name is TransmissionConstants.OK.
		// Its clicks go to the controller, which decides what happens next.
		if (myPlatyOkBtn == null) {
			myPlatyOkBtn = EMButton.getInstance();
			myPlatyOkBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CLOSE));
			myPlatyOkBtn.setFont(EpsilonTheme.getFontA());
			myPlatyOkBtn.setIconTextGap(4);
			myPlatyOkBtn.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyOkBtn.setName(TransmissionConstants.OK);
			// The listeners are registered only inside the null check, so rebuilding the dialog
			// never adds the controller or this key listener a second time.
			myPlatyOkBtn.addActionListener(myController);
			myPlatyOkBtn.addKeyListener(this);
		}
		return myPlatyOkBtn;
	}

	/**
	 * Key events from the Close button arrive in these three callbacks, which leave them
	 * unhandled.
	 */
	@Override
	public void keyPressed(KeyEvent event) {
	}

	@Override
	public void keyReleased(KeyEvent event) {
	}

	@Override
	public void keyTyped(KeyEvent event) {
	}
}
