/*
 * Builds a form panel where the user picks a chain or loop topology and, for a primary and a
 * secondary column, an interface, timeslot and start-bit value from combo boxes. The panel also
 * carries status labels, a refresh button, a conflicts button and a three-row message area. The
 * constructor runs initialize, which creates the plain labels eagerly and builds the two
 * icon-plus-text message wrappers on the event dispatch thread. It then places every component on
 * one grid; most children come from lazy getters that create a component on first call and return
 * the same instance afterwards. Callers fill and enable the combo boxes through the public
 * getters, show per-field error icons, post messages through setErrorText, setInfoText and
 * setWarningText, and reset the form with disableAllComps.
 */
package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.q1management.ComboBoxErrorIconRenderer;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class SynchProtectionUI extends EMPanel {

/**
 * One shared preferred and minimum size, 75 by 21 pixels, for all six combo boxes, so the primary
 * and secondary value columns line up.
 */
private final Dimension COMBO_BOX_SIZE = new Dimension(75,21);
	
	private static final long serialVersionUID = 1925347959053239806L;

	private EMLabel myPlatyTopologyLbl = null;
	private EMLabel myPlatyPrimepriorityLbl = null;
	private EMLabel myPlatyScondPriorityLbl = null;  
	private EMLabel myPlatyInterfaceLbl = null;
	private EMLabel myPlatyTimeslotLbl = null;
	private EMLabel myPlatyStartBitLbl = null;
	private EMLabel myPlatyStatusLbl = null;
	private EMLabel myPlatyPrimeStatusLbl = null;
	private EMLabel myPlatySecondStatusLbl = null;
	/**
	 * The six combo boxes share one pattern: built lazily by their getters, marked mandatory,
	 * drawn with ComboBoxErrorIconRenderer, and disabled until a caller enables them.
	 */
	private EMComboBoxEDT myJPrimeIntfValueCmbBox = null;
	private EMComboBoxEDT myJSecondIntfValueCmbBox = null;
	private EMComboBoxEDT myJPrimeTSValueCmbBox = null;
	private EMComboBoxEDT myJSecondTSValueCmbBox = null;
	private EMComboBoxEDT myJPrimeSBValueCmbBox = null;
	private EMComboBoxEDT myJSecondSBValCmbBox = null;
	private EMMultiLineLabel myPlatyErrLbl=null;
	private EMRadioButton myJChainRadioBtn = null;
	private EMRadioButton myJLoopRadioBtn = null;
	private EMButton mtPlatyRefreshBtn = null;
	/**
	 * Six 16 by 16 error icon labels, one beside each combo box; each starts hidden and
	 * removeErrorIcons hides them all again.
	 */
	private EMLabel myPlatyPrimaryIFErrorLbl = null;
	private EMLabel myPlatyPrimaryTSErrLbl = null;
	private EMLabel myPlatyPrimarySBErrLbl = null;
	private EMLabel myPlatySecondaryIFErrLbl = null;
	private EMLabel myPlatySecondaryTSErrLbl = null;
	private EMLabel myPLatySecondaryErrLbl = null;
	/**
	 * Holds the chain and loop radio buttons together; filled at the end of initialize.
	 */
	private EMButtonGroup myTopologyBtnGroup;
	private EMPanel myPlatyErrIconPnl = null;
	private EMButton myPlatyConflictsBtn = null;
	private EMPanel myPlatyErrorTextPnl = null;

	private EMLabel myPlatyWarningLbl = null;
	/**
	 * Text part of the modification-warning row; it is shown through myMultiModificationWarningLbl
	 * rather than directly, since that wrapper's setVisible unhides it.
	 */
	private EMMultiLineLabel myPlatyModificationWarningLbl=null;
	private ContextType myContext;
	/**
	 * Wrapper pairing myPlatyErrIconLbl with myPlatyErrLbl. It is assigned in
	 * createMultiLineLabels, and the error and info methods all go through it, so it must exist
	 * before any of them run.
	 */
	private SynchProtectionUI.MultiLineLabelAdapted myMultiErrLbl;

	private EMLabel myPlatyErrIconLbl;
	private EMLabel myPlatyWarningIconLbl;
	private EMLabel myPlatyModificationWarningIconLbl;
	private SynchProtectionUI.MultiLineLabelAdapted myMultiModificationWarningLbl;
	/**
	 * Replaced with a new panel on every call to getQ1WarningText.
	 */
	private EMPanel Q1WarningTextPanel;
	/**
	 * Builds the whole component tree here, so every component created by a getter during
	 * initialize already exists when the constructor returns.
	 */
	public SynchProtectionUI(ContextType context){
		this.myContext = context;
		initialize();
	}

	/**
	 * Creates the child components and lays them out on this panel.
	 */
	private void initialize() {
        // These labels are created eagerly, unlike the getter-built ones, because
        // createMultiLineLabels and the message methods read the fields directly.
        myPlatyStatusLbl = EMLabel.getInstance();
        myPlatyStartBitLbl = EMLabel.getInstance();
        myPlatyTimeslotLbl = EMLabel.getInstance();
        myPlatyInterfaceLbl = EMLabel.getInstance();
        myPlatyTopologyLbl = EMLabel.getInstance();
        myTopologyBtnGroup = EMButtonGroup.getInstance();
        myPlatyErrLbl = EMMultiLineLabel.getInstance();
		myPlatyWarningLbl = EMLabel.getInstance();
		myPlatyModificationWarningLbl = EMMultiLineLabel.getInstance();
		myPlatyErrIconLbl = EMLabel.getInstance();
		myPlatyWarningIconLbl = EMLabel.getInstance();
		myPlatyModificationWarningIconLbl = EMLabel.getInstance();

		// The multi-line labels are built on the event dispatch thread.
		if (SwingUtilities.isEventDispatchThread()) {
			createMultiLineLabels();
		} else {
			try {
				// invokeAndWait blocks until createMultiLineLabels has finished, so both wrappers
				// exist before the setSize calls below. invokeAndWait cannot be called from the
				// event dispatch thread itself, which is why that case calls the method directly.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createMultiLineLabels();
					}
				});
			} catch (InterruptedException e) {
				// Both failure kinds are logged with the same message, and construction then
				// carries on.
				EMLogger.logError("Interrrupted exception while creating lables",
						e);
			} catch (InvocationTargetException e) {
				EMLogger.logError("Interrrupted exception while creating lables",
						e);
			}
		}
		// The error wrapper is set 30 pixels wider than the text label it holds (505 against 475);
		// the modification-warning wrapper gets 485.
		myPlatyErrLbl.setSize(new Dimension(475,50));
		myMultiErrLbl.setSize(new Dimension(505,50));
		myMultiModificationWarningLbl.setSize(new Dimension(485,50));

        // One constraints object per component. Any field not set below keeps the
        // GridBagConstraints default: one cell, no weight, CENTER anchor, no fill and zero insets.
        GridBagConstraints conflictsBtnConstraints = new GridBagConstraints();
        GridBagConstraints primarySBCmbConstraints = new GridBagConstraints();
        GridBagConstraints primaryTSCmbConstraints = new GridBagConstraints();
        GridBagConstraints primeIFCmbConstraints = new GridBagConstraints();
        GridBagConstraints errorIconPnlConstraints = new GridBagConstraints();
        GridBagConstraints secondarySBErrConstraints = new GridBagConstraints();
        GridBagConstraints secondaryTSErrConstraints = new GridBagConstraints();
        GridBagConstraints secondaryIFErrConstraints = new GridBagConstraints();
        GridBagConstraints primarySBErrConstraints = new GridBagConstraints();
        GridBagConstraints primaryTSErrConstraints = new GridBagConstraints();
        GridBagConstraints errorTextPnlConstraints = new GridBagConstraints();
        // The message area spans grid rows 9 to 12 across all six columns. Its weights of 1.0 let
        // it take spare space, and the -10 top inset pulls it 10 pixels up toward the status row.
        errorTextPnlConstraints.fill = GridBagConstraints.NONE;
        errorTextPnlConstraints.gridx = 0;
        errorTextPnlConstraints.gridy = 9;
        errorTextPnlConstraints.anchor = GridBagConstraints.SOUTHWEST;
        errorTextPnlConstraints.gridwidth = 6;
        errorTextPnlConstraints.gridheight = 4;
		errorTextPnlConstraints.weightx = 1.0D;
		errorTextPnlConstraints.weighty = 1.0D;
        errorTextPnlConstraints.insets = new Insets(-10, 0, 0, 0);
        GridBagConstraints topologyLblConstraints = new GridBagConstraints();
        GridBagConstraints chainRadioConstraints = new GridBagConstraints();
        GridBagConstraints loopRadioConstraints = new GridBagConstraints();
        GridBagConstraints refreshBtnConstraints = new GridBagConstraints();
        GridBagConstraints primePriorityConstraints = new GridBagConstraints();
        GridBagConstraints secondPriorityConstraints = new GridBagConstraints();
        GridBagConstraints interfaceLblConstraints = new GridBagConstraints();
        GridBagConstraints timeslotLblConstraints = new GridBagConstraints();
        GridBagConstraints startBitLblConstraints = new GridBagConstraints();
        GridBagConstraints statusLblConstraints = new GridBagConstraints();
        GridBagConstraints primaryStatusConstraints = new GridBagConstraints();
        GridBagConstraints secondaryStatusConstraints = new GridBagConstraints();
        GridBagConstraints secondaryIFCmbConstraints = new GridBagConstraints();
        GridBagConstraints secondaryTSCmbConstraints = new GridBagConstraints();
        GridBagConstraints secondarySBCmbConstraints = new GridBagConstraints();
        
        // Grid plan: rows 1 and 2 hold the topology label, the chain and loop radios in column 1
        // and the conflicts button in column 5. Row 4 holds the priority headings over columns 1
        // and 3. In rows 5 to 7, column 0 has the labels, column 1 the primary combos and column 2
        // the primary error icons. Columns 3 to 4 have the secondary combos and column 5 the
        // secondary icons. Row 8 holds the status labels and refresh; rows 9 to 12 the message
        // area.
        setLayout(new GridBagLayout());
        this.setSize(494, 360);
        // The primary interface error icon sits inside its own 16 by 16 panel at column 2, row 5,
        // while the other five error icons are added to this panel directly.
        errorIconPnlConstraints.gridx = 2;
        errorIconPnlConstraints.gridy = 5;
        errorIconPnlConstraints.anchor = GridBagConstraints.NORTHWEST;
        this.add(getErrorIconPnl(), errorIconPnlConstraints);
        myPlatyTopologyLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_TOPOLOGY_LBL));
        myPlatyTopologyLbl.setFont(EpsilonTheme.getFontA());
        primePriorityConstraints.gridx = 1;
        primePriorityConstraints.gridy = 4;
        primePriorityConstraints.anchor = GridBagConstraints.NORTHWEST;
        secondPriorityConstraints.gridx = 3;
        secondPriorityConstraints.gridy = 4;
        secondPriorityConstraints.gridwidth = 2;
        secondPriorityConstraints.anchor = GridBagConstraints.NORTHWEST;
        interfaceLblConstraints.gridx = 0;
        interfaceLblConstraints.gridy = 5;
        interfaceLblConstraints.anchor = GridBagConstraints.NORTHWEST;
        myPlatyInterfaceLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_IF_LBL));
        myPlatyInterfaceLbl.setFont(EpsilonTheme.getFontA());
        myPlatyInterfaceLbl.setForeground(EpsilonTheme.getSystemText());
        secondaryIFCmbConstraints.gridx = 3;
        secondaryIFCmbConstraints.gridy = 5;
        secondaryIFCmbConstraints.anchor = GridBagConstraints.NORTHWEST;
        secondaryIFCmbConstraints.insets = new Insets(0, 11, 0, 5);
        secondaryIFCmbConstraints.gridwidth = 2;
        secondaryIFCmbConstraints.fill = GridBagConstraints.NONE;
        secondaryTSCmbConstraints.gridx = 3;
        secondaryTSCmbConstraints.gridy = 6;
        secondaryTSCmbConstraints.anchor = GridBagConstraints.NORTHWEST;
        secondaryTSCmbConstraints.insets = new Insets(0, 11, 0, 5);
        secondaryTSCmbConstraints.gridwidth = 2;
        secondarySBCmbConstraints.gridx = 3;
        secondarySBCmbConstraints.gridy = 7;
        secondarySBCmbConstraints.anchor = GridBagConstraints.NORTHWEST;
        secondarySBCmbConstraints.insets = new Insets(0, 11, 0, 5);
        secondarySBCmbConstraints.gridwidth = 2;
        myPlatyTopologyLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyTimeslotLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyStartBitLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyStatusLbl.setForeground(EpsilonTheme.getSystemText());
        statusLblConstraints.insets = new Insets(0, 11, 6, 0);
        interfaceLblConstraints.insets = new Insets(0, 11, 0, 0);
        timeslotLblConstraints.insets = new Insets(0, 11, 0, 11);
        startBitLblConstraints.insets = new Insets(0, 11, 0, 0);
        // Items in the secondary column get a 10 or 11 pixel left inset, while the primary
        // priority and status labels use -1, which shifts them one pixel left; this spacing
        // separates the two value columns.
        secondPriorityConstraints.insets = new Insets(5,10,5,0);
        secondPriorityConstraints.gridheight=1;
        secondaryStatusConstraints.insets=new Insets(0, 10, 0, 0);
        primePriorityConstraints.insets = new Insets(5,-1,5,15);
        primaryStatusConstraints.insets=new Insets(0, -1, 0, 15);
        timeslotLblConstraints.gridx = 0;
        timeslotLblConstraints.gridy = 6;
        timeslotLblConstraints.anchor = GridBagConstraints.NORTHWEST;
        myPlatyTimeslotLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_TS_LBL));
        myPlatyTimeslotLbl.setFont(EpsilonTheme.getFontA());
        startBitLblConstraints.gridx = 0;
        startBitLblConstraints.gridy = 7;
        startBitLblConstraints.anchor = GridBagConstraints.NORTHWEST;
        myPlatyStartBitLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_SB_LBL));
        myPlatyStartBitLbl.setFont(EpsilonTheme.getFontA());
        statusLblConstraints.gridx = 0;
        statusLblConstraints.gridy = 8;
        statusLblConstraints.anchor = GridBagConstraints.NORTHWEST;
        myPlatyStatusLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_STATUS_LBL));
        myPlatyStatusLbl.setFont(EpsilonTheme.getFontA());
        primaryStatusConstraints.gridx = 1;
        primaryStatusConstraints.gridy = 8;
        primaryStatusConstraints.anchor = GridBagConstraints.NORTHWEST;
        secondaryStatusConstraints.gridx = 3;
        secondaryStatusConstraints.gridy = 8;
        secondaryStatusConstraints.gridwidth = 1;
        secondaryStatusConstraints.anchor = GridBagConstraints.NORTHWEST;
        myPlatyErrLbl.setFont(EpsilonTheme.getFontA());
        myPlatyErrLbl.setBackground(EpsilonTheme.getNewUserBackground());
		// All three message labels start hidden. Showing them later goes through the wrappers,
		// whose setVisible also makes these inner labels visible.
		myPlatyErrLbl.setVisible(false);

		myPlatyWarningLbl.setFont(EpsilonTheme.getFontA());
		myPlatyWarningLbl.setBackground(EpsilonTheme.getNewUserBackground());
		myPlatyWarningLbl.setVisible(false);

		myPlatyModificationWarningLbl.setFont(EpsilonTheme.getFontA());
		myPlatyModificationWarningLbl.setBackground(EpsilonTheme.getNewUserBackground());
		myPlatyModificationWarningLbl.setVisible(false);

        topologyLblConstraints.gridx = 0;
        topologyLblConstraints.gridy = 1;
        topologyLblConstraints.anchor = GridBagConstraints.NORTHWEST;
        topologyLblConstraints.insets = new Insets(8, 12, 0, 0);
        chainRadioConstraints.gridx = 1;
        chainRadioConstraints.gridy = 1;
        chainRadioConstraints.anchor = GridBagConstraints.NORTHWEST;
        chainRadioConstraints.insets = new Insets(6, -2, 0, 0);
        loopRadioConstraints.gridx = 1;
        loopRadioConstraints.gridy = 2;
        loopRadioConstraints.anchor = GridBagConstraints.NORTHWEST;
        loopRadioConstraints.insets = new Insets(0, -2, 0, 0);
        // Refresh sits at column 5, row 8 with weights of 1.0, so its cell absorbs spare width and
        // height. No fill and a NORTHWEST anchor keep the button at its fixed size in the top left
        // corner of that cell, and the -2 top inset lifts it 2 pixels.
        refreshBtnConstraints.gridx = 5;
        refreshBtnConstraints.gridy = 8;
        refreshBtnConstraints.insets = new Insets(-2, 7, 6, 12);
        refreshBtnConstraints.gridwidth = 1;
        refreshBtnConstraints.anchor = GridBagConstraints.NORTHWEST;
        refreshBtnConstraints.fill = GridBagConstraints.NONE;
		refreshBtnConstraints.weightx = 1.0D;
		refreshBtnConstraints.weighty = 1.0D;
        primaryTSErrConstraints.gridx = 2;
        primaryTSErrConstraints.gridy = 6;
        primaryTSErrConstraints.insets = new Insets(2, 0, 0, 0);
        primaryTSErrConstraints.anchor = GridBagConstraints.NORTHWEST;
        primarySBErrConstraints.gridx = 2;
        primarySBErrConstraints.gridy = 7;
        primarySBErrConstraints.anchor = GridBagConstraints.NORTHWEST;
        primarySBErrConstraints.insets = new Insets(2, 0, 0, 0);
        secondaryIFErrConstraints.gridx = 5;
        secondaryIFErrConstraints.gridy = 5;
        secondaryIFErrConstraints.anchor = GridBagConstraints.NORTHWEST;
        secondaryIFErrConstraints.insets = new Insets(2, 0, 0, 0);
        secondaryTSErrConstraints.gridx = 5;
        secondaryTSErrConstraints.gridy = 6;
        secondaryTSErrConstraints.anchor = GridBagConstraints.NORTHWEST;
        secondaryTSErrConstraints.insets = new Insets(2, 0, 0, 0);
        secondarySBErrConstraints.gridx = 5;
        secondarySBErrConstraints.gridy = 7;
        secondarySBErrConstraints.anchor = GridBagConstraints.NORTHWEST;
        secondarySBErrConstraints.insets = new Insets(2, 0, 0, 0);
        primeIFCmbConstraints.gridx = 1;
        primeIFCmbConstraints.gridy = 5;
		primeIFCmbConstraints.weightx = 0.0D;
        primeIFCmbConstraints.fill = GridBagConstraints.NONE;
        primeIFCmbConstraints.anchor = GridBagConstraints.NORTHWEST;
        primeIFCmbConstraints.insets = new Insets(0, 0, 12, 0);
        primaryTSCmbConstraints.gridx = 1;
        primaryTSCmbConstraints.gridy = 6;
		primaryTSCmbConstraints.weightx = 0.0D;
        primaryTSCmbConstraints.fill =GridBagConstraints.NONE;
        primaryTSCmbConstraints.anchor = GridBagConstraints.NORTHWEST;
        primaryTSCmbConstraints.insets = new Insets(0, 0, 12, 5);
        primarySBCmbConstraints.gridx = 1;
        primarySBCmbConstraints.gridy = 7;
        primarySBCmbConstraints.fill = GridBagConstraints.NONE;
        primarySBCmbConstraints.anchor = GridBagConstraints.NORTHWEST;
        primarySBCmbConstraints.insets = new Insets(0, 0, 8, 5);
		// The conflicts button spans rows 1 and 2 beside the two radio buttons, with a 12 pixel
		// top inset.
		conflictsBtnConstraints.gridx = 5;
        conflictsBtnConstraints.gridy = 1;
		conflictsBtnConstraints.gridwidth = 1;
        conflictsBtnConstraints.gridheight = 2;
        conflictsBtnConstraints.anchor = GridBagConstraints.NORTHWEST;
        conflictsBtnConstraints.insets = new Insets(12,7,0,0);
        GridBagConstraints spareConstraints = new GridBagConstraints();
        spareConstraints.fill = GridBagConstraints.NONE;
        spareConstraints.gridx = 0;
        spareConstraints.gridy = 10;
        spareConstraints.anchor = GridBagConstraints.SOUTHWEST;
        // The grid position comes from each constraints object, not from the order of these add
        // calls. The layout copies the constraints when a component is added, so each object could
        // be changed afterwards without moving anything.
        this.add(getConflictsBtn(), conflictsBtnConstraints);
        // getErrorTextPnl adds myMultiErrLbl and myMultiModificationWarningLbl, so it has to run
        // after createMultiLineLabels has assigned them.
        this.add(getErrorTextPnl(), errorTextPnlConstraints);
        this.add(getSecondPriorityValueLbl(), secondPriorityConstraints);
        this.add(getSecondaryIFCmbBox(), secondaryIFCmbConstraints);
        this.add(getSecondaryTSCmbBox(), secondaryTSCmbConstraints);
        this.add(getSecondarySBCmbBox(), secondarySBCmbConstraints);
        this.add(myPlatyTimeslotLbl, timeslotLblConstraints);
        this.add(myPlatyStartBitLbl, startBitLblConstraints);
        this.add(myPlatyStatusLbl, statusLblConstraints);
        this.add(getPrimaryStatusLbl(), primaryStatusConstraints);
        this.add(getSecondaryStatusLbl(), secondaryStatusConstraints);
        this.add(getPrimePriorityValueLbl(), primePriorityConstraints);
        this.add(myPlatyInterfaceLbl, interfaceLblConstraints);
        this.add(myPlatyTopologyLbl, topologyLblConstraints);
        this.add(getChainRadioBtn(), chainRadioConstraints);
        this.add(getLoopRadioBtn(), loopRadioConstraints);
        this.add(getPrimaryTSErrLbl(), primaryTSErrConstraints);
        this.add(getPrimarySBErrLbl(), primarySBErrConstraints);
        this.add(getSecondaryTSErrLbl(), secondaryTSErrConstraints);
        this.add(getSecondarySBErrLbl(), secondarySBErrConstraints);
        this.add(getPrimeIFCmbBox(), primeIFCmbConstraints);
        this.add(getPrimaryTSCmbBox(), primaryTSCmbConstraints);
        this.add(getPrimarySBCmbBox(), primarySBCmbConstraints);
        // Both radio buttons join one button group; the chain button is already selected by its
        // getter.
        myTopologyBtnGroup.add(getChainRadioBtn());
        myTopologyBtnGroup.add(getLoopRadioBtn());
       this.setOpaque(true);
       this.setBackground(EpsilonTheme.getNewUserBackground());
       this.add(getSecondaryIFErrLbl(), secondaryIFErrConstraints);
       this.add(getRefreshBtn(), refreshBtnConstraints); 
       
	}
	
	/**
	 * Wraps each eagerly created icon and text label pair. Adding a label to a wrapper makes the
	 * wrapper its parent, so these four labels must not be added to any other container.
	 */
	private void createMultiLineLabels() {
		myMultiErrLbl = new MultiLineLabelAdapted(myPlatyErrIconLbl, myPlatyErrLbl);
		myMultiModificationWarningLbl = new MultiLineLabelAdapted(myPlatyModificationWarningIconLbl, myPlatyModificationWarningLbl);
		}

	/**
	 * The heading is the priority label message, a space, then the priority-one message; it is
	 * built once on the first call.
	 */
	private EMLabel getPrimePriorityValueLbl() {
        if (myPlatyPrimepriorityLbl == null) {
            myPlatyPrimepriorityLbl = EMLabel.getInstance();
            myPlatyPrimepriorityLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_PRIORITY_LBL)
                    + " " + TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_PRIORITY_ONE));
            myPlatyPrimepriorityLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPrimepriorityLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return myPlatyPrimepriorityLbl;
	}

	/**
	 * The same as the primary heading, but with the priority-two message after the space.
	 */
	private EMLabel getSecondPriorityValueLbl() {
        if (myPlatyScondPriorityLbl == null) {
            myPlatyScondPriorityLbl = EMLabel.getInstance();
            myPlatyScondPriorityLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_PRIORITY_LBL)
                    + " " + TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_PRIORITY_TWO));
            myPlatyScondPriorityLbl.setFont(EpsilonTheme.getFontA());
            myPlatyScondPriorityLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return myPlatyScondPriorityLbl;
	}
	
    /**
     * Both status labels start with the "none" status message; callers change the text through
     * these public getters.
     */
    public EMLabel getPrimaryStatusLbl() {
        if (myPlatyPrimeStatusLbl == null) {
            myPlatyPrimeStatusLbl = EMLabel.getInstance();
            myPlatyPrimeStatusLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_STATUS_NONE));
            myPlatyPrimeStatusLbl.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyPrimeStatusLbl;
	}

	public EMLabel getSecondaryStatusLbl() {
		if(myPlatySecondStatusLbl == null){
			myPlatySecondStatusLbl = EMLabel.getInstance();
            myPlatySecondStatusLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_STATUS_NONE));
            myPlatySecondStatusLbl.setFont(EpsilonTheme.getFontA());
		}
		return myPlatySecondStatusLbl;
	}

	/**
	 * Getter pattern for all six combo boxes. The first call creates the box, marks it mandatory
	 * and fixes its size at COMBO_BOX_SIZE. It also installs the error-icon renderer and disables
	 * the box. Later calls return the same box with whatever items, selection and enabled state
	 * callers have set since.
	 */
	public EMComboBoxEDT getPrimeIFCmbBox() {
        if (myJPrimeIntfValueCmbBox == null) {
            myJPrimeIntfValueCmbBox = EMComboBoxEDT.getInstance();
			myJPrimeIntfValueCmbBox.setMandatoryEntry(true);
            myJPrimeIntfValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJPrimeIntfValueCmbBox.setPreferredSize(COMBO_BOX_SIZE);
            myJPrimeIntfValueCmbBox.setMinimumSize(COMBO_BOX_SIZE);
            myJPrimeIntfValueCmbBox.setRenderer(new ComboBoxErrorIconRenderer());
            myJPrimeIntfValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJPrimeIntfValueCmbBox.setEnabled(false);
		}
		return myJPrimeIntfValueCmbBox;
	}

	public EMComboBoxEDT getSecondaryIFCmbBox() {
        if (myJSecondIntfValueCmbBox == null) {
            myJSecondIntfValueCmbBox = EMComboBoxEDT.getInstance();
			myJSecondIntfValueCmbBox.setMandatoryEntry(true);
            myJSecondIntfValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJSecondIntfValueCmbBox.setPreferredSize(COMBO_BOX_SIZE);
            myJSecondIntfValueCmbBox.setMinimumSize(COMBO_BOX_SIZE);
            myJSecondIntfValueCmbBox.setRenderer(new ComboBoxErrorIconRenderer());
            myJSecondIntfValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJSecondIntfValueCmbBox.setEnabled(false);
		}
		return myJSecondIntfValueCmbBox;
	}

	public EMComboBoxEDT getPrimaryTSCmbBox() {
        if (myJPrimeTSValueCmbBox == null) {
            myJPrimeTSValueCmbBox = EMComboBoxEDT.getInstance();
			myJPrimeTSValueCmbBox.setMandatoryEntry(true);
            myJPrimeTSValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJPrimeTSValueCmbBox.setPreferredSize(COMBO_BOX_SIZE);
            myJPrimeTSValueCmbBox.setMinimumSize(COMBO_BOX_SIZE);
            myJPrimeTSValueCmbBox.setRenderer(new ComboBoxErrorIconRenderer());
            myJPrimeTSValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJPrimeTSValueCmbBox.setEnabled(false);
		}
		return myJPrimeTSValueCmbBox;
	}

	public EMComboBoxEDT getSecondaryTSCmbBox() {
        if (myJSecondTSValueCmbBox == null) {
            myJSecondTSValueCmbBox = EMComboBoxEDT.getInstance();
			myJSecondTSValueCmbBox.setMandatoryEntry(true);
            myJSecondTSValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJSecondTSValueCmbBox.setPreferredSize(COMBO_BOX_SIZE);
            myJSecondTSValueCmbBox.setMinimumSize(COMBO_BOX_SIZE);
            myJSecondTSValueCmbBox.setRenderer(new ComboBoxErrorIconRenderer());
            myJSecondTSValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJSecondTSValueCmbBox.setEnabled(false);
		}
		return myJSecondTSValueCmbBox;
	}

	public EMComboBoxEDT getPrimarySBCmbBox() {
        if (myJPrimeSBValueCmbBox == null) {
            myJPrimeSBValueCmbBox = EMComboBoxEDT.getInstance();
			myJPrimeSBValueCmbBox.setMandatoryEntry(true);
            myJPrimeSBValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJPrimeSBValueCmbBox.setPreferredSize(COMBO_BOX_SIZE);
            myJPrimeSBValueCmbBox.setMinimumSize(COMBO_BOX_SIZE);
            myJPrimeSBValueCmbBox.setRenderer(new ComboBoxErrorIconRenderer());
            myJPrimeSBValueCmbBox.setFont(EpsilonTheme.getFontA());
            myJPrimeSBValueCmbBox.setEnabled(false);
		}
		return myJPrimeSBValueCmbBox;
	}
	
	/**
	 * The same as the other combo getters, except the font is set once, after the renderer.
	 */
	public EMComboBoxEDT getSecondarySBCmbBox() {
        if (myJSecondSBValCmbBox == null) {
            myJSecondSBValCmbBox = EMComboBoxEDT.getInstance();
			myJSecondSBValCmbBox.setMandatoryEntry(true);
            myJSecondSBValCmbBox.setPreferredSize(COMBO_BOX_SIZE);
            myJSecondSBValCmbBox.setMinimumSize(COMBO_BOX_SIZE);
            myJSecondSBValCmbBox.setRenderer(new ComboBoxErrorIconRenderer());
            myJSecondSBValCmbBox.setFont(EpsilonTheme.getFontA());
            myJSecondSBValCmbBox.setEnabled(false);
		}
		return myJSecondSBValCmbBox;
	}

	/**
	 * Chain is selected at creation, so it is the starting topology. Only a minimum size of 58 by
	 * 20 is set, whereas the loop button gets a preferred size of 53 by 20.
	 */
	public EMRadioButton getChainRadioBtn() {
        if (myJChainRadioBtn == null) {
            myJChainRadioBtn = EMRadioButton.getInstance();
            myJChainRadioBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TOPOLOGY_CHAIN));
            myJChainRadioBtn.setFont(EpsilonTheme.getFontA());
            myJChainRadioBtn.setMinimumSize(new Dimension(58, 20));
            myJChainRadioBtn.setOpaque(false);
            myJChainRadioBtn.setSelected(true);
		}
		return myJChainRadioBtn;
	}

	public EMRadioButton getLoopRadioBtn() {
        if (myJLoopRadioBtn == null) {
            myJLoopRadioBtn = EMRadioButton.getInstance();
            myJLoopRadioBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TOPOLOGY_LOOP));
            myJLoopRadioBtn.setFont(EpsilonTheme.getFontA());
            myJLoopRadioBtn.setPreferredSize(new Dimension(53, 20));
            myJLoopRadioBtn.setOpaque(false);
		}
		return myJLoopRadioBtn;
	}

	/**
	 * Fixed at 79 by 24 through its preferred, minimum and maximum sizes. It starts enabled, and
	 * disableAllComps is the only code here that disables it.
	 */
	public EMButton getRefreshBtn() {
        if (mtPlatyRefreshBtn == null) {
            mtPlatyRefreshBtn = EMButton.getInstance();
            mtPlatyRefreshBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_REFRESH));
            mtPlatyRefreshBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.REFRESH_TIPS));
            mtPlatyRefreshBtn.setPreferredSize(new Dimension(79, 24));
            mtPlatyRefreshBtn.setMinimumSize(new Dimension(79, 24));
            mtPlatyRefreshBtn.setMaximumSize(new Dimension(79, 24));
            mtPlatyRefreshBtn.setFont(EpsilonTheme.getFontA());
		}
		return mtPlatyRefreshBtn;
	}
	
    /**
     * Error icon getter pattern: the first call creates a 16 by 16 label with the error image,
     * hidden. Callers show it by calling setVisible(true) on the returned label, and
     * removeErrorIcons hides it again.
     */
    public EMLabel getPrimaryErrorLbl() {
        if (myPlatyPrimaryIFErrorLbl == null) {
            myPlatyPrimaryIFErrorLbl = EMLabel.getInstance();
            myPlatyPrimaryIFErrorLbl.setPreferredSize(new Dimension(16, 16));
            myPlatyPrimaryIFErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyPrimaryIFErrorLbl.setVisible(false);
		}
		return myPlatyPrimaryIFErrorLbl;
	}

	public EMLabel getPrimaryTSErrLbl() {
        if (myPlatyPrimaryTSErrLbl == null) {
            myPlatyPrimaryTSErrLbl = EMLabel.getInstance();
            myPlatyPrimaryTSErrLbl.setPreferredSize(new Dimension(16, 16));
            myPlatyPrimaryTSErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyPrimaryTSErrLbl.setVisible(false);
		}
		return myPlatyPrimaryTSErrLbl;
	}
	
	public EMLabel getPrimarySBErrLbl() {
        if (myPlatyPrimarySBErrLbl == null) {
            myPlatyPrimarySBErrLbl = EMLabel.getInstance();
            myPlatyPrimarySBErrLbl.setPreferredSize(new Dimension(16, 16));
            myPlatyPrimarySBErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyPrimarySBErrLbl.setVisible(false);
		}
		return myPlatyPrimarySBErrLbl;
	}
	
	public EMLabel getSecondaryIFErrLbl() {
        if (myPlatySecondaryIFErrLbl == null) {
            myPlatySecondaryIFErrLbl = EMLabel.getInstance();
            myPlatySecondaryIFErrLbl.setPreferredSize(new Dimension(16, 16));
            myPlatySecondaryIFErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatySecondaryIFErrLbl.setVisible(false);
		}
		return myPlatySecondaryIFErrLbl;
	}
	
	public EMLabel getSecondaryTSErrLbl() {
        if (myPlatySecondaryTSErrLbl == null) {
            myPlatySecondaryTSErrLbl = EMLabel.getInstance();
            myPlatySecondaryTSErrLbl.setPreferredSize(new Dimension(16, 16));
            myPlatySecondaryTSErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatySecondaryTSErrLbl.setVisible(false);
		}
		return myPlatySecondaryTSErrLbl;
	}
	
	/**
	 * The secondary start-bit icon; it is stored in myPLatySecondaryErrLbl.
	 */
	public EMLabel getSecondarySBErrLbl() {
        if (myPLatySecondaryErrLbl == null) {
            myPLatySecondaryErrLbl = EMLabel.getInstance();
            myPLatySecondaryErrLbl.setPreferredSize(new Dimension(16, 16));
            myPLatySecondaryErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPLatySecondaryErrLbl.setVisible(false);
		}
		return myPLatySecondaryErrLbl;
	}
	
        
	/**
	 * Sets the error image again on each call. After setInfoText has switched the icon to the info
	 * image, fetching this wrapper restores the error image; text and visibility are left
	 * unchanged.
	 */
	public EMMultiLineLabel getErrorLbl() {
		myMultiErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		return myMultiErrLbl;
	}
	
    /**
     * Reads the six fields directly rather than through the getters. It relies on the constructor
     * having created every error label, which initialize does through getErrorIconPnl and the add
     * calls.
     */
    public void removeErrorIcons() {
        myPlatyPrimaryIFErrorLbl.setVisible(false);
        myPlatyPrimaryTSErrLbl.setVisible(false);
        myPlatyPrimarySBErrLbl.setVisible(false);
        myPlatySecondaryIFErrLbl.setVisible(false);
        myPlatySecondaryTSErrLbl.setVisible(false);
        myPLatySecondaryErrLbl.setVisible(false);
    }

    /**
     * Hides all error icons, then for each combo box selects the empty string and disables it, and
     * finally disables refresh. The radio buttons, the conflicts button and the message rows are
     * left as they are.
     */
    public void disableAllComps() {
        removeErrorIcons();
        String defStr = "";
        getPrimeIFCmbBox().setSelectedItem(defStr);
        getPrimeIFCmbBox().setEnabled(false);
        getPrimarySBCmbBox().setSelectedItem(defStr);
        getPrimarySBCmbBox().setEnabled(false);
        getPrimaryTSCmbBox().setSelectedItem(defStr);
        getPrimaryTSCmbBox().setEnabled(false);
        getSecondaryIFCmbBox().setSelectedItem(defStr);
        getSecondaryIFCmbBox().setEnabled(false);
        getSecondarySBCmbBox().setSelectedItem(defStr);
        getSecondarySBCmbBox().setEnabled(false);
        getSecondaryTSCmbBox().setSelectedItem(defStr);
        getSecondaryTSCmbBox().setEnabled(false);
        getRefreshBtn().setEnabled(false);
    }
	/**
	 * Shorthand that passes false as the second argument.
	 */
	public void setWarningText(ResourceBundleType messageType) {
		setWarningText(messageType, false);
	}

	/**
	 * Looks up the message and puts it, unwrapped, into the modification-warning text label next
	 * to a 16 pixel warning icon. It then shows the wrapper, whose setVisible also unhides the
	 * text and icon labels hidden in initialize. This fills the middle row of the message area,
	 * separate from the error and info row.
	 */
	public void setWarningText(ResourceBundleType messageType, boolean isQ1BtnVis) {
		String text = TransmissionUtilities.getMessage(messageType);
		myPlatyModificationWarningLbl.setText(text);
		myPlatyModificationWarningLbl.setLineWrap(false);
		myPlatyModificationWarningIconLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
		myMultiModificationWarningLbl.setVisible(true);
	}

	/**
	 * Builds a fresh panel on each call, holding the warning icon and a plain JLabel with the loop
	 * warning message. An AWT component has only one parent, so a second call would move
	 * myPlatyWarningIconLbl out of the earlier panel. In this class it runs only once, from
	 * getErrorTextPnl.
	 */
	public EMPanel getQ1WarningText() {
		myPlatyWarningIconLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
		GridBagConstraints griConst1, griConst2;

		Q1WarningTextPanel = EMPanel.getInstance();
		Q1WarningTextPanel.setLayout(new GridBagLayout());

		griConst1 = new java.awt.GridBagConstraints();
		griConst1.gridx = 0;
		griConst1.gridy = 0;
		griConst1.anchor = GridBagConstraints.NORTHWEST;
		griConst1.insets = new Insets(0, 5, 0, 0);
		griConst1.gridwidth = 1;
		griConst1.fill = GridBagConstraints.NONE;

		griConst2 = new java.awt.GridBagConstraints();
		griConst2.gridx = 1;
		griConst2.gridy = 0;
		griConst2.anchor = GridBagConstraints.NORTHEAST;
		// A 5 pixel left inset before the icon and 2 pixels between the icon and the message text.
		griConst2.insets = new Insets(0, 2, 0, 0);
		griConst2.gridwidth = 1;
		griConst2.fill = GridBagConstraints.NONE;

		Q1WarningTextPanel.add(myPlatyWarningIconLbl, griConst1);
		Q1WarningTextPanel.add(new JLabel(TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_MAY_AFFECT_WARNING)),
				griConst2);

		Q1WarningTextPanel.setVisible(true);

		return Q1WarningTextPanel;
	}

	/**
	 * Shows a looked-up message in the error and info row with the info image and the system text
	 * colour. setErrorText reuses the same label and icon, so whichever call comes last decides
	 * what is shown.
	 */
	public void setInfoText(ResourceBundleType messageType) {
		String text = TransmissionUtilities.getMessage(messageType);		
		myPlatyErrLbl.setText(text);
		// setErrorText never sets the colour, so an error shown after an info message keeps the
		// system text colour set here.
		myPlatyErrLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyErrIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
		myMultiErrLbl.setVisible(true);
	}

	/**
	 * Shows a raw message with the error image. An empty string still clears the text but hides
	 * the wrapper, which is how callers clear an error; the message must not be null, because
	 * equals is called on it.
	 */
	public void setErrorText(String message) {		
		myPlatyErrLbl.setText(message);		
		myPlatyErrIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		myMultiErrLbl.setVisible(!message.equals(""));
	}
	
	/**
	 * Reads from the inner text label because the wrapper forwards setText but not getText.
	 */
	public String getErrorLblText() {
	   return myPlatyErrLbl.getText();
		
	}
    /**
     * Holds only the primary interface error icon, centered. The panel stays visible at 16 by 16
     * while the icon inside is hidden, so column 2 keeps its width in row 5.
     */
    private EMPanel getErrorIconPnl() {
        if (myPlatyErrIconPnl == null) {
            myPlatyErrIconPnl = EMPanel.getInstance();
            myPlatyErrIconPnl.setLayout(new BorderLayout());
            myPlatyErrIconPnl.setPreferredSize(new Dimension(16, 16));
            myPlatyErrIconPnl.setMinimumSize(new Dimension(16, 16));
            myPlatyErrIconPnl.setOpaque(false);
            myPlatyErrIconPnl.add(getPrimaryErrorLbl(), BorderLayout.CENTER);
        }
        return myPlatyErrIconPnl;
    }

	/**
	 * Built with text, an icon, the theme background and a tooltip; no action is attached here.
	 */
	public EMButton getConflictsBtn() {
        if (myPlatyConflictsBtn == null) {
            myPlatyConflictsBtn = EMButton.getInstance();
            myPlatyConflictsBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_CONFLIT_BTN));
            myPlatyConflictsBtn.setIcon(new EMImageIcon(ImagesPath.CONFLICTS_IMG));
            myPlatyConflictsBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyConflictsBtn.setFont(EpsilonTheme.getFontA());
            myPlatyConflictsBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICTS_BTN_TOOLTIP));
		}
		return myPlatyConflictsBtn;
	}
	
	
	
	/**
	 * Stacks three rows in one column: row 0 is the error and info wrapper, row 1 the
	 * modification-warning wrapper and row 2 the loop warning panel. Only row 2 has vertical
	 * weight, so any spare height goes into its cell, and it also fills horizontally. Built once
	 * on first call.
	 */
	private EMPanel getErrorTextPnl() {
		if(myPlatyErrorTextPnl == null){
			GridBagConstraints griConstErrLbl, griConstWarningLbl, griConstModiWarningLbl;
			myPlatyErrorTextPnl = EMPanel.getInstance();
			myPlatyErrorTextPnl.setLayout(new GridBagLayout());
			griConstErrLbl = new GridBagConstraints();
			griConstWarningLbl = new GridBagConstraints();
			griConstModiWarningLbl = new GridBagConstraints();

			griConstErrLbl.gridx = 0;
			griConstErrLbl.gridy = 0;
			griConstErrLbl.anchor = GridBagConstraints.SOUTHWEST;
			griConstErrLbl.insets = new java.awt.Insets(0, 1, 9, 0);
			griConstErrLbl.gridwidth = 1;
			griConstErrLbl.fill = GridBagConstraints.NONE;
			myPlatyErrorTextPnl.add(myMultiErrLbl, griConstErrLbl);
			
			griConstModiWarningLbl.gridx = 0;
			griConstModiWarningLbl.gridy = 1;
			griConstModiWarningLbl.anchor = GridBagConstraints.SOUTHWEST;
			griConstModiWarningLbl.insets = new java.awt.Insets(0, 3, 8, 0);
			griConstModiWarningLbl.gridwidth = 1;
			griConstModiWarningLbl.fill = GridBagConstraints.NONE;
			myPlatyErrorTextPnl.add(myMultiModificationWarningLbl, griConstModiWarningLbl);
			griConstWarningLbl.gridx = 0;
			griConstWarningLbl.gridy = 2;
			griConstWarningLbl.anchor = GridBagConstraints.SOUTHWEST;
			griConstWarningLbl.insets = new java.awt.Insets(0, 6, 10, 0);
			griConstWarningLbl.weighty = 1.0D;
			griConstWarningLbl.fill = GridBagConstraints.HORIZONTAL;
			myPlatyErrorTextPnl.add(getQ1WarningText(), griConstWarningLbl);
			

		}
		
		return myPlatyErrorTextPnl;
	}
	
	/**
	 * Extends EMMultiLineLabel but works as a container, placing an icon label at column 0 and a
	 * text label at column 1 so they appear side by side as one component. Text and icon calls are
	 * forwarded to the children.
	 */
	protected class MultiLineLabelAdapted extends EMMultiLineLabel {

        private EMLabel iconLabel = null;

		private EMMultiLineLabel warningTextLabel = null;

        public MultiLineLabelAdapted(EMLabel iconLabel, EMMultiLineLabel warningTextLabel) {
			this.iconLabel = iconLabel;
			this.warningTextLabel = warningTextLabel;

			GridBagConstraints griConst1, griConst2;
			this.setLayout(new GridBagLayout());
			this.setBackground(EpsilonTheme.getNewUserBackground());
			griConst1 = new java.awt.GridBagConstraints();
			griConst1.gridx = 0;
			griConst1.gridy = 0;
			griConst1.anchor = GridBagConstraints.NORTHWEST;
			// A 9 pixel left inset before the icon and a 2 pixel gap between the icon and the
			// text.
			griConst1.insets = new Insets(0, 9, 0, 0);
			griConst1.gridwidth = 1;
			griConst1.fill = GridBagConstraints.NONE;

			griConst2 = new java.awt.GridBagConstraints();
			griConst2.gridx = 1;
			griConst2.gridy = 0;
			griConst2.anchor = GridBagConstraints.NORTHEAST;
			griConst2.insets = new Insets(0, 2, 0, 0);
			griConst2.gridwidth = 1;
			griConst2.fill = GridBagConstraints.NONE;
			this.add(iconLabel, griConst1);
			this.add(warningTextLabel, griConst2);
		}

		/**
		 * Forwards to the inner text label. getText is not forwarded, so callers read the text
		 * from that label directly.
		 */
		@Override
		public void setText(String text) {
			warningTextLabel.setText(text);
			
		}

		/**
		 * Forwards to the icon label; this method takes an EMImageIcon.
		 */
		public void setIcon(EMImageIcon icon) {
            this.iconLabel.setIcon(icon);
			
		}

        /**
         * Applies the requested visibility to the wrapper itself but always makes both children
         * visible. Hiding relies on a hidden parent hiding its children. Showing undoes any
         * earlier setVisible(false) called directly on the inner labels, such as those in
         * initialize.
         */
        @Override
		public void setVisible(boolean isVisible) {
			super.setVisible(isVisible);
			warningTextLabel.setVisible(true);
            iconLabel.setVisible(true);
			
		}

	}


}
