/*
 * Builds and holds the Swing widgets of a loop test screen: a TRX selection table, a settings area
 * of combo boxes, a row of test-duration spinners, an eight-column grid of per-timeslot controls,
 * a progress area, and Start, Stop and Clear buttons. Nearly every widget is created lazily by its
 * getter on first call and cached in a field, so later calls return the same instance. init stores
 * the option lists, clears most of those fields, then rebuilds the tree from getPlatyLoopTestPnl
 * downward. Several getters and setters depend on others having run first, and positions shift
 * with the EM version level and feature checks. The nested TRX table and renderers show TRXs in
 * error state greyed with an error icon and keep them from being selected.
 */
package com.nokia.ebts.eem.tests.looptest.view;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.PowerEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.view.viewmodel.TRXTableModel;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Loop Test Workspace UserInterface class.
 */
public class ExecuteLoopTestUI {
	
	/** Protected EMTextField array  */
	protected EMTextField[] myPlatyARFNTxtFld = null;
	/** Protected EMLabel array  */
	protected EMLabel[] myPlatyARFNLbl = null;
	/** Protected EMLabel array  */
	protected EMLabel[] myPlatyTxFreqLbl = null;
	/** Protected EMLabel array  */
	protected EMLabel[] myPlatyRxFreqLbl = null;
	/** Protected EMLabel array  */
	protected EMLabel[] myPlatyTimeSlotLbl = null;
	/** Protected EMComboBoxEDT array  */
	protected EMComboBoxEDT[] myJPowerCbBox = null;
	/** Protected EMLabel array */
	protected EMLabel[] myPlatyPowerLbl = null;
	/** Protected EMComboBoxEDT array */
	protected EMComboBoxEDT[] myJAGCMainCbBox = null;
	/** Private EMLabel array */
	private EMLabel[] myPlatyAGCMainLbl = null;
	/** Protected EMComboBoxEDT array */
	protected EMComboBoxEDT[] myJAGCDivCbBox = null;
	/** Protected EMLabel array */
	protected EMLabel[] myPlatyAGCDivLbl = null;
	/** Private EMPanel object */
	private EMPanel myPlatyLoopTestPnl = null;
	/** Protected EMPanel object  */
	protected EMPanel myPlatyDataPnl = null;
	/** Protected EMPanel object */
	protected EMPanel myParentDataPnl = null;
	/** Protected EMScrollPane object */
	protected EMScrollPane myTRXScrollPane = null;

    /**
     * Returns TRX Scroll Pane
     * @return EMScrollPane - Returns EMScrollPane of the
     * TRX field
     */
	public EMScrollPane getMyTRXScrollPane() {
		// Built on first call and then cached; init does not clear this field, so a later init
		// moves the same pane into the new parent panel. The compound border puts 12 pixels of
		// empty space above and to the left and 6 below, outside the pane's own border. Preferred
		// and maximum size are both 150 by 100, which fixes the width the parent's BorderLayout
		// WEST slot gives the list.
		if (myTRXScrollPane == null) {
			myTRXScrollPane = new EMScrollPane(getMyTRXTbl());
			myTRXScrollPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(12, 12, 6, 0), myTRXScrollPane.getBorder()));
			myTRXScrollPane.setPreferredSize(new Dimension(150, 100));
            myTRXScrollPane.setMaximumSize(new Dimension(150, 100));
		}
		return myTRXScrollPane;
	}

    /** Private EMPanel object */
	private EMPanel myPlatyTSControlInfoPnl = null;
	/** Private EMPanel object */
	private EMPanel myPlatyStartStopPnl = null;
	/** Private EMPanel object */
	private EMPanel myLoopTestHeaderPanel = null;
	/** Private EMLabel object*/
	private EMLabel myLoopTestHeaderLabel = null;
	/** Protected EMLabel object */
	protected EMLabel myPlatyTimeSlotDatPanelLbl = null;
	/** Protected EMLabel object */
	protected EMLabel myPlatyModulationLbl = null;
	/** Protected EMLabel object */
	protected EMLabel myPlatyChannelTypeLbl = null;
	/** Private EMLabel object */
    private EMLabel myPlatyNodeLbl = null;
    /** Private EMLabel object */
    private EMLabel myPlatyBeamIDLbl = null;
    /** Protected EMLabel object */
	protected EMLabel myPlatyLoopbackPointLbl = null;
	/** Protected EMLabel object */
	protected EMLabel myPlatyLoopedBitPatternLbl = null;
	/** Protected EMLabel object */
	protected EMLabel myPlatyReceiverBranchLbl = null;
	/** Protected EMLabel object */
	protected EMLabel myPlatyTestDurationLbl = null;
	/** Protected EMPanel object */
	protected EMPanel myPlatyTestDurationPnl = null;
	/** Private EMComboBoxEDT object */
	private EMComboBoxEDT myJTRXNumberCbBox = null;
	/** Protected EMComboBoxEDT object */
	protected EMComboBoxEDT myJTimeSlotCbBox = null;
	/** Protected EMComboBoxEDT object */
	protected EMComboBoxEDT myJModulationCbBox = null;
	/** Protected EMComboBoxEDT object */
	protected EMComboBoxEDT myJChannelCbBox = null;
	/** private EMComboBoxEDT object */
	private EMComboBoxEDT myNodeCbBox = null;
	/** Protected EMComboBoxEDT object */
	protected EMComboBoxEDT myJLoopbackPointCbBox = null;
	/** Protected EMComboBoxEDT object */
	protected EMComboBoxEDT myJLoopedBitPatternCbBox = null;
	/** Protected EMComboBoxEDT object */
	protected EMComboBoxEDT myJReceiverBranchCbBox = null;
	/** Protected EMLabel object */
	protected EMLabel myTSControlInfoLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyTSControlLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyTSControlTimeSlotLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyTSControlPowerLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyTSControlARFNLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyTSControlTXLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyTSControlRxLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyTSControlAGCMainLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyTSControlAGCDivLbl = null;
	/** Private EMButton object */
	private EMButton myPlatyStartBtn = null;
	/** Private EMButton object */
	private EMButton myPlatyStopBtn = null;
	/** Private EMButton object */
	private EMButton myPlatyClearBtn = null;
	/** Private EMHelpButton object */
	private EMHelpButton myPlatyLoopbackPointInfoBtn = null;
	/** Private EMLabel object */
	private EMLabel myPlatyHourLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyMinLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatySecLbl = null;
	/** Private EMLabel object */
	private EMLabel myPlatyMsLbl = null;
	/** Protected EMSpinner object */
	protected EMSpinner myJHourSpin = null;
	/** Protected EMSpinner object */
	protected EMSpinner myJSecSpin = null;
	/** Protected EMSpinner object */
	protected EMSpinner myJMinSpin = null;
	/** Protected EMSpinner object */
	protected EMSpinner myJMsSpin = null;
	/** Private EMHelpButton object */
	private EMHelpButton myPlatyHelpBtn = null;
	/** Private EMLabel object */
	private EMLabel myFromSiteLbl = null;
	/** Private EMLabel object */
	private EMLabel myAlertLbl = null;
	/** Private EMCheckBox object */
	private EMCheckBox[] myJTimeSlotChkBox = null;
	
	/** Protected EMTable object */
	protected EMTable myTRXTbl = null;

	/** Protected TRXTableModel object */
	protected TRXTableModel trxTableModel;

    /**
     * Returns the TRX table instance
     * @return EMTable - Returns EMTable of the
     * TRX instance
     */
	public EMTable getMyTRXTbl() {
		// Built once per instance, since init never clears it. Single selection means at most one
		// TRX row is selected at a time, and the radio renderer in column 0 shows that row as the
		// one checked button.
		if (myTRXTbl == null) {
			myTRXTbl = new TRXTable();
			myTRXTbl.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);//One row at a time can be selected
			myTRXTbl.setAutoscrolls(true);
			// Assigning the model here also fills trxTableModel, so getTrxTableModel returns null
			// until this getter has run. The column model read just below holds the columns JTable
			// creates from this model, which is why the renderers can only be installed after
			// setModel.
			myTRXTbl.setModel(trxTableModel = new TRXTableModel());
			TableColumnModel columnModel = myTRXTbl.getColumnModel();
			
			// Column 0 draws a radio button that mirrors row selection and column 1 draws the TRX
			// name with a state icon; preferred widths are 50 and 80, which together fit the
			// 150-pixel pane.
			columnModel.getColumn(0).setCellRenderer(new TRXTableRadioRenderer());
			columnModel.getColumn(0).setPreferredWidth(50); 
			columnModel.getColumn(1).setCellRenderer(new TRXTableCellRenderer());
            columnModel.getColumn(1).setPreferredWidth(80);
			
			// Moving and resizing columns from the header are both switched off, so the radio
			// column and the TRX column keep their order and widths inside the narrow pane.
			myTRXTbl.getTableHeader().setReorderingAllowed(false);
			
			myTRXTbl.getTableHeader().setResizingAllowed(false);
		}
		return myTRXTbl;
	}
	
	/** Private EMLabel object */
	private EMLabel myOSCTestTSCLbl = null;
	/**
	 * Returns the EMLabel of the OSCTestTSC
	 * @return Returns the EMLabel of the
     * OSCTestTSC
	 */
	public EMLabel getMyOSCTestTSCLbl() {
        // Built once and never cleared by init; it titles the training-sequence controls. Its text
        // is a fixed literal rather than a resource-bundle message, and it is placed by absolute
        // location 12,140 and size 200 by 20, which only take effect in the null-layout data
        // panel.
        if (myOSCTestTSCLbl == null) {
        	myOSCTestTSCLbl = EMLabel.getInstance("OSC Test TSC");
            myOSCTestTSCLbl.setLocation(12, 140);
            myOSCTestTSCLbl.setVisible(true);
            myOSCTestTSCLbl.setFont(EpsilonTheme.getFontC());
            myOSCTestTSCLbl.setForeground(EpsilonTheme.getSystemText());
            myOSCTestTSCLbl.setSize(200, 20);
        }
        return myOSCTestTSCLbl;
    }

	/**
	 * Returns the TRX table model
	 * @return TRXTableModel
	 */
	public TRXTableModel getTrxTableModel() {
		// Returns the model getMyTRXTbl installed. Because the table is never rebuilt, the same
		// model is returned across repeated init calls, and null is returned before the table
		// getter has first run.
		return trxTableModel;
	}
    
	/** Private EMLabel object */
	private EMLabel myMeasuredTrainingSeqLbl = null;
	/** Private EMLabel object */
	private EMLabel myMeasuredTrainingSeqSetLbl = null;
	
	/**
	 * Returns EMLabel of the Measured Training Sequence Set Label
	 * @return EMLabel - Returns EMLabel
     * of the Measured Training Sequence
     * Set Label
	 */
	public EMLabel getMyMeasuredTrainingSeqSetLbl() {
        // Caption for the measured training sequence set, placed at 330,164 so it sits left of its
        // combo box at 557,164 in the null-layout data panel. It starts disabled; optimizeLocation
        // enables or disables it together with its combo box. The absolute size of 205 by 16 is
        // what the null layout uses, not the preferred size.
        if (myMeasuredTrainingSeqSetLbl == null) {
        	myMeasuredTrainingSeqSetLbl = EMLabel.getInstance();
        	myMeasuredTrainingSeqSetLbl.setName("Tests_MeasuredtrainingSetLabel");
            myMeasuredTrainingSeqSetLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.MEASURED_TRAINING_SEQUENCE_SET));
            myMeasuredTrainingSeqSetLbl.setPreferredSize(new Dimension(195, 20));
            myMeasuredTrainingSeqSetLbl.setFont(EpsilonTheme.getFontA());
            myMeasuredTrainingSeqSetLbl.setSize(new Dimension(205, 16));
            myMeasuredTrainingSeqSetLbl.setLocation(new Point(330, 164));
            myMeasuredTrainingSeqSetLbl.setForeground(EpsilonTheme.getSystemText());
            myMeasuredTrainingSeqSetLbl.setEnabled(false); //By default disabled
        }
        return myMeasuredTrainingSeqSetLbl;
    } 
    
    /** Private EMLabel object */
    private EMLabel myNonMeasuredTrainingSeqLbl = null;
	
    /**
     * Returns the EMLabel of the Non Measured Training Sequence Label
     * @return EMLabel - Returns EMLabel
     * of the Non Measured Training Sequence
     * Label
     */
	public EMLabel getMyNonMeasuredTrainingSeqLbl() {
        // Caption for the non-measured training sequence code, at 17,189 in the bottom row, left
        // of its combo box at 215,189. Created disabled, and text comes from the resource bundle;
        // optimizeLocation switches it with the OSC selection.
        if (myNonMeasuredTrainingSeqLbl == null) {
        	myNonMeasuredTrainingSeqLbl = EMLabel.getInstance();
        	myNonMeasuredTrainingSeqLbl.setName("Tests_NonMeasuredtrainingLabel");
            myNonMeasuredTrainingSeqLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.NON_MEASURED_TRAINING_SEQUENCE));
            myNonMeasuredTrainingSeqLbl.setPreferredSize(new Dimension(195, 20));
            myNonMeasuredTrainingSeqLbl.setFont(EpsilonTheme.getFontA());
            myNonMeasuredTrainingSeqLbl.setSize(new Dimension(205, 16));
            myNonMeasuredTrainingSeqLbl.setLocation(new Point(17, 189));
            myNonMeasuredTrainingSeqLbl.setForeground(EpsilonTheme.getSystemText());
            myNonMeasuredTrainingSeqLbl.setEnabled(false); //By default disabled
        }
        return myNonMeasuredTrainingSeqLbl;
    }
	
	/** Private EMLabel object */
	private EMLabel myNonMeasuredTrainingSeqSetLbl = null;
    
	/**
	 * Returns the EMLabel of the Non Measured Training Sequence Set Label
	 * @return EMLabel - Returns EMLabel
     * of the Non Measured Training Sequence
     * Set Label
	 */
	public EMLabel getMyNonMeasuredTrainingSeqSetLbl() {
        // Caption for the non-measured training sequence set, at 17,164 in the set row, left of
        // its combo box at 215,164. It is wider than the other captions, 230 pixels, to fit its
        // text; it starts disabled.
        if (myNonMeasuredTrainingSeqSetLbl == null) {
        	myNonMeasuredTrainingSeqSetLbl = EMLabel.getInstance();
        	myNonMeasuredTrainingSeqSetLbl.setName("Tests_NonMeasuredtrainingSetLabel");
            myNonMeasuredTrainingSeqSetLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.NON_MEASURED_TRAINING_SEQUENCE_SET));
            myNonMeasuredTrainingSeqSetLbl.setPreferredSize(new Dimension(230, 20));
            myNonMeasuredTrainingSeqSetLbl.setFont(EpsilonTheme.getFontA());
            myNonMeasuredTrainingSeqSetLbl.setSize(new Dimension(230, 16));
            myNonMeasuredTrainingSeqSetLbl.setLocation(new Point(17, 164));
            myNonMeasuredTrainingSeqSetLbl.setForeground(EpsilonTheme.getSystemText());
            myNonMeasuredTrainingSeqSetLbl.setEnabled(false); //By default disabled
        }
        return myNonMeasuredTrainingSeqSetLbl;
    }	
    
    /** Private EMComboBoxEDT object */
    private EMComboBoxEDT myMeasureTrainingSeqCbBox = null;
    /** Private EMComboBoxEDT object */
	private EMComboBoxEDT myMeasureTrainingSeqSetCbBox = null;
    
	/**
	 * Returns EM Measure Training Sequence Set ComboBox
	 * @return EMComboBoxEDT - Returns EMComboBoxEDT of the 
     * Measure Training Sequence Set
	 */
	public EMComboBoxEDT getMyMeasureTrainingSeqSetCbBox() {
		// Offers only the two set values "0" and "1", right aligned and not editable. It is
		// disabled until optimizeLocation enables it, which also resets the selection to index 0,
		// the "0" entry.
		if (myMeasureTrainingSeqSetCbBox == null) {
			myMeasureTrainingSeqSetCbBox = EMComboBoxEDT.getInstance();
			myMeasureTrainingSeqSetCbBox.setName("Tests_MeasuretrainingSeqSetCbBox");
			myMeasureTrainingSeqSetCbBox.setEditable(false);
			myMeasureTrainingSeqSetCbBox.setFont(EpsilonTheme.getFontA());
			myMeasureTrainingSeqSetCbBox.setSize(new Dimension(55, 20));
			myMeasureTrainingSeqSetCbBox.setLocation(new Point(557, 164));
			myMeasureTrainingSeqSetCbBox.setPreferredSize(new Dimension(55, 20));
			myMeasureTrainingSeqSetCbBox.addItem("0");
			myMeasureTrainingSeqSetCbBox.addItem("1");
			myMeasureTrainingSeqSetCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			myMeasureTrainingSeqSetCbBox.setEnabled(false);
		}
		return myMeasureTrainingSeqSetCbBox;
	}
	
	/** Private EMComboBoxEDT object */
    private EMComboBoxEDT myNonMeasureTrainingSeqCbBox = null;
    /** Private EMComboBoxEDT object */
	private EMComboBoxEDT myNonMeasureTrainingSeqSetCbBox = null;
    
	/**
	 * Returns EM Non Measure Training Sequence Set ComboBox
	 * @return EMComboBoxEDT - Returns EMComboBoxEDT of the 
     * Non Measure Training Sequence Set
	 */
	public EMComboBoxEDT getMyNonMeasureTrainingSeqSetCbBox() {
        // Same two-value set box as the measured one, placed at 215,164 in the non-measured
        // column; created disabled and reset to "0" by optimizeLocation.
        if (myNonMeasureTrainingSeqSetCbBox == null) {
			myNonMeasureTrainingSeqSetCbBox = EMComboBoxEDT.getInstance();
			myNonMeasureTrainingSeqSetCbBox.setName("Tests_NonMeasuretrainingSeqSetCbBox");
			myNonMeasureTrainingSeqSetCbBox.setEditable(false);
			myNonMeasureTrainingSeqSetCbBox.setFont(EpsilonTheme.getFontA());
			myNonMeasureTrainingSeqSetCbBox.setSize(new Dimension(55, 20));
			myNonMeasureTrainingSeqSetCbBox.setLocation(new Point(215, 164));
			myNonMeasureTrainingSeqSetCbBox.setPreferredSize(new Dimension(55, 20));
			myNonMeasureTrainingSeqSetCbBox.addItem("0");
			myNonMeasureTrainingSeqSetCbBox.addItem("1");
			myNonMeasureTrainingSeqSetCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			myNonMeasureTrainingSeqSetCbBox.setEnabled(false);
		}
		return myNonMeasureTrainingSeqSetCbBox;
	}	
	
	/** Protected String object */
	protected String[] myTimeSlot = {TestsConstants.TIMESLOT_0 + Byte.toString((byte)0),TestsConstants.TIMESLOT_0 + Byte.toString((byte)1),
			                                        TestsConstants.TIMESLOT_0 + Byte.toString((byte)2),TestsConstants.TIMESLOT_0 + Byte.toString((byte)3),
			                                        TestsConstants.TIMESLOT_0 + Byte.toString((byte)4),TestsConstants.TIMESLOT_0 + Byte.toString((byte)5),
			                                        TestsConstants.TIMESLOT_0 + Byte.toString((byte)6),TestsConstants.TIMESLOT_0 + Byte.toString((byte)7)}; 
	
	/** Protected LoopTestUIBuilder object */
	protected LoopTestUIBuilder myBuilder = null;	
	
	/** Protected EMLabel object */
	protected EMLabel myLoopDurationInfoLabel = null;
	
	/** Protected EMLabel object */
	protected EMLabel myPlatyIDDTRXLbl = null;
	/** Protected EMComboBoxEDT object */
	protected EMComboBoxEDT myJIDDTRXCbBox = null;
	/** Private EMLabel object */
	private EMLabel myPlatyBeamTRXLbl = null;
	/** Private EMComboBoxEDT object */
	private EMComboBoxEDT myJBeamTRXCboBox = null;
	
	/** Protected ArrayList object */
	protected ArrayList<LoopbackPointsEnum> myLoopbackPointsList = null;
	/** Protected ArrayList object */
	protected ArrayList<ModulationTypesEnum> myModulationTypesList =null;
	/** Protected ArrayList object */
    protected ArrayList<LoopedBitPatternsEnum> myLoopedBitPatternList =null;

	/** Private EMProgressBar object */
	private EMProgressBar myIndeterminateProgressBar = null;
	/** Width of the progress bar */
	private static final int myProgressBarWidth = 688;
	/** Private EMPanel object */
	private EMPanel myProgressPanel = null;
	/** Private EMLabel object */
	private EMLabel myProgressBarLabel = null;
	/** Private EMTimerLabel object */
	private EMTimerLabel myCountDownTimerSecLabel = null;
	/** Private EMLabel */
	private EMLabel myTestStatusLabel = null;
	
	/** Protected EMCheckBox object */
	protected EMCheckBox myJOSCUplinkCheckBox = null;
	
	/** Private EMLabel object */
	private EMLabel myPlatyOSCTestSeqLbl = null;
	
	/** Protected EMComboBoxEDT object */
	protected EMComboBoxEDT myJOSCTestSeqCbBox = null;
	
	/** Protected EMLabel object */
	protected EMLabel myPlatyOSCUplinkLbl = null;
    
	/** Protected EMLabel object */
	protected EMLabel jModulationlabl = null;	
	/** Protected EMLabel object */
	protected EMLabel jReceiverLbl = null;
	 
    /**
	 * Constructor
	 */
	public ExecuteLoopTestUI() {
		// Creates a default LoopTestUIBuilder; as a non-static inner class it binds to this
		// instance, which already exists when the constructor body runs.
		myBuilder = new LoopTestUIBuilder();
	}

	/**
	 * Parameterized Constructor
     * @param builderInstance - LoopTestUIBuilder
	 */
	public ExecuteLoopTestUI(LoopTestUIBuilder builderInstance){
		// Uses the builder handed in by the caller, for example a subclass of LoopTestUIBuilder;
		// the argument is stored as given, including null.
		myBuilder = builderInstance;
	}

    /**
     * Returns the initialised values 
     * @param loopbackPointsList ArrayList loopbackpointsList
     * @param modulationTypesList ArrayList modulationTypesList
     * @param loopedBitPatternList ArrayList loopedbitpatternList
     * @return EMPanel - Returns EMPanel of the
     * looptest panel
     */
	public EMPanel init(ArrayList<LoopbackPointsEnum> loopbackPointsList, ArrayList<ModulationTypesEnum> modulationTypesList, ArrayList<LoopedBitPatternsEnum> loopedBitPatternList) {
		
		// The three lists must be stored before the build below, because getJModulationCbBox,
		// getJLoopbackPointCbBox and getJLoopedBitPatternCbBox read these fields when they fill
		// their items during getPlatyLoopTestPnl. A null or empty list leaves the matching combo
		// box empty and disabled.
		myLoopbackPointsList = loopbackPointsList;
		myModulationTypesList = modulationTypesList;
		myLoopedBitPatternList = loopedBitPatternList;
		// Clearing these fields makes the following getter calls build fresh components, so a
		// second init yields new widgets filled from the new lists. Fields not cleared here, such
		// as the TRX table, the header panel and the progress panel, keep
		// their existing instances.
		myParentDataPnl = null;
		myPlatyStartStopPnl = null;
		myPlatyLoopTestPnl = null;
		myPlatyTestDurationPnl = null;
		myPlatyDataPnl = null;
		myJHourSpin = null;
		myJSecSpin = null;
		myJMinSpin = null;
		myJMsSpin = null;
		myPlatyTSControlInfoPnl = null;
		
		myPlatyARFNTxtFld = null;
		myPlatyTxFreqLbl = null;
		myPlatyRxFreqLbl = null;
		myPlatyTimeSlotLbl = null;
		myJPowerCbBox = null;
		myJLoopedBitPatternCbBox = null;
		
		myPlatyStartBtn = null;
		myPlatyStopBtn = null;
		myPlatyClearBtn = null;
		myPlatyHelpBtn = null;
		
		myPlatyLoopbackPointInfoBtn = null;
		myJTimeSlotCbBox = null;
		myJChannelCbBox = null;
		myNodeCbBox = null;
		myJAGCMainCbBox = null;
		myJAGCDivCbBox = null;
		myJTRXNumberCbBox = null;
		
		myJLoopbackPointCbBox = null;
		
		myJReceiverBranchCbBox = null;
		
		myJModulationCbBox = null;
		
		myPlatyTSControlLbl  = null;
		
		myJIDDTRXCbBox = null;
		myPlatyTSControlTXLbl  = null;
		myPlatyTSControlRxLbl  = null;
		myPlatyHourLbl  = null;
		myPlatyMinLbl  = null;
		myPlatySecLbl  = null;
		myPlatyMsLbl  = null;
		
		myPlatyTSControlPowerLbl  = null;
		myPlatyTSControlARFNLbl  = null;
		myPlatyTSControlAGCMainLbl  = null;
		myPlatyTSControlAGCDivLbl  = null;
		myPlatyTimeSlotDatPanelLbl = null;
		myPlatyModulationLbl = null;
		 
		myPlatyChannelTypeLbl = null;
		
		myPlatyLoopedBitPatternLbl = null;
		
		myPlatyLoopbackPointLbl = null;
		myPlatyReceiverBranchLbl = null;
		myPlatyTestDurationLbl = null;
		jModulationlabl = null;

		myJTimeSlotChkBox = null;
		
		myMeasuredTrainingSeqSetLbl=null;
		myMeasuredTrainingSeqLbl = null;
		myNonMeasuredTrainingSeqLbl = null;
		myNonMeasuredTrainingSeqSetLbl = null;		
	    
		// Building the top panel pulls in every sub-panel through the getters, which recreate all
		// the widgets cleared above; the panel is cached in myPlatyLoopTestPnl and returned.
		EMPanel loopTestPanel = getPlatyLoopTestPnl();
		
		return loopTestPanel;
	}
	
	/**
     * Returns the created LoopTestLabel
     * @return EMPanel - Returns the newly created 
     * Loop Test UI label
     */
	private EMPanel getLoopTestHeaderLabel() {
		// Built only once per instance because init does not clear it. A vertical layout with a
		// 12-pixel horizontal margin, 8-pixel vertical margin and 12-pixel gap holds the single
		// header label in font C.
		if(null == myLoopTestHeaderPanel){
			
			final EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
			
			myLoopTestHeaderPanel = EMPanel.getInstance();
			myLoopTestHeaderPanel.setName("LOOPTESTUI_HEADER_LABEL");
			myLoopTestHeaderPanel.setBackground(EpsilonTheme.getNewUserBackground());
			myLoopTestHeaderPanel.setBorder(EpsilonTheme.getEmptyBorder());
			verticalLayout.setHMargin(12);
			verticalLayout.setVMargin(8);
			verticalLayout.setVgap(12);
			verticalLayout.setHorizontalAlignment(0);
			myLoopTestHeaderPanel.setLayout(verticalLayout);
		 
		    myLoopTestHeaderLabel = EMLabel.getInstance();
			myLoopTestHeaderLabel.setName("LOOPTESTUI_HEADER_LABEL");
			myLoopTestHeaderLabel.setText(TestsConstants.LOOPTESTUI_HEADER_LABEL);
			myLoopTestHeaderLabel.setFont(EpsilonTheme.getFontC());
		    myLoopTestHeaderLabel.setForeground(EpsilonTheme.getSystemText());
		    myLoopTestHeaderPanel.add(myLoopTestHeaderLabel,null);
		    }
		return  myLoopTestHeaderPanel;	
	}
	
	/**
     * Returns the EMCheckBox
     * @param index Integer
     * @return EMCheckBox - Returns newly created EMCheckBox 
     */
	public EMCheckBox getJTimeSlot(final int index) {
		// Lazily builds the check box for one timeslot in an array that must already be allocated;
		// getPlatyTSControlInfoPnl creates the eight-slot array just before calling this. An index
		// outside 0 to 7 throws ArrayIndexOutOfBoundsException. Name and text carry the index, so
		// index 3 gives the name "LoopTest_JTimeSlotChkBox3".
		if (null == myJTimeSlotChkBox[index]) {
			myJTimeSlotChkBox[index] = EMCheckBox.getInstance();
			myJTimeSlotChkBox[index].setName("LoopTest_JTimeSlotChkBox" + index);
			myJTimeSlotChkBox[index].setText(TestsConstants.TS_LABEL + index);
			myJTimeSlotChkBox[index].setForeground( EpsilonTheme.getSystemText());
			myJTimeSlotChkBox[index].setFont(EpsilonTheme.getFontA());
			myJTimeSlotChkBox[index].setBackground(EpsilonTheme.getNewUserBackground());
			myJTimeSlotChkBox[index].setPreferredSize(new Dimension(55, 16));
		}
		return myJTimeSlotChkBox[index];
	}		
	
	/**
	 * Returns the EMPanel of the LoopTest
     * @return EMPanel - Returns newly created
     * EMPanel instance of the looptest ui
	 */
	public EMPanel getPlatyLoopTestPnl() {
		// Assembles the screen in a BorderLayout: NORTH takes the header, TRX list, settings area
		// and duration row, CENTER the per-timeslot grid with the alert and progress area, and
		// SOUTH the button bar. Preferred and actual size are both 800 by 400.
		if (myPlatyLoopTestPnl == null) {
			myPlatyLoopTestPnl = EMPanel.getInstance();
			myPlatyLoopTestPnl.setName("Tests_LoopTestPanel");
			myPlatyLoopTestPnl.setLayout(new BorderLayout());
			myPlatyLoopTestPnl.setPreferredSize(new Dimension(800, 400));
			myPlatyLoopTestPnl.setSize(800, 400);
			myPlatyLoopTestPnl.add(getParentPanelForOSC(), BorderLayout.NORTH);
			myPlatyLoopTestPnl.add(getPlatyTSControlInfoPnl(), BorderLayout.CENTER);
			
			myPlatyLoopTestPnl.add(getPlatyStartStopPnl(), BorderLayout.SOUTH);
		}

		return myPlatyLoopTestPnl;
	}	
	
    /**
     * Returns the Parent panel for UI
     * Data panel, loop test ui and hour and minute spinner 
     * getOSC
     * @return EMPanel - Returns newly created
     * EMPanel instance of the looptest ui
     */
	public EMPanel getParentPanelForOSC() {

		// Order matters here: getDataPnlForOSC, called for the CENTER slot, is what creates
		// myPlatyTestDurationLbl and myTSControlInfoLbl, so it has to run before the duration row
		// below adds those two fields; otherwise they would still be null when added.
		if(myParentDataPnl == null){
			myParentDataPnl = EMPanel.getInstance(new BorderLayout());
			
			myParentDataPnl.add(getLoopTestHeaderLabel(),BorderLayout.NORTH);
			myParentDataPnl.add(getMyTRXScrollPane(),BorderLayout.WEST);
			myParentDataPnl.add(getDataPnlForOSC(),BorderLayout.CENTER);
			
			// test duration: hour, minute, second and millisecond spinners
			EMPanel testDurPanel = EMPanel.getInstance(new FlowLayout(FlowLayout.LEFT));
			// Swing keeps a component in only one container at a time, so these two labels, which
			// getDataPnlForOSC also added to the data panel, end up shown in this duration row.
			// The spinners follow left to right as hours, minutes, seconds and milliseconds.
			testDurPanel.add(myPlatyTestDurationLbl);
			testDurPanel.add(getJHourSpin());
			testDurPanel.add(getJMinSpin());
			testDurPanel.add(getJSecSpin());
			testDurPanel.add(getJMsSpin());
			testDurPanel.add(myTSControlInfoLbl);
			myParentDataPnl.add(testDurPanel,BorderLayout.SOUTH);
		}	
		return myParentDataPnl;
	}	
	
	/**
	 * Returns the Measured Training Sequence label
    * @return EMLabel - Returns the newly created
    * EMLabel instance of the
    * Measured Training Sequence Label
	 */
	
	public EMLabel getPlatyMeasuredTrainingSeqLbl() {
        // Caption for the measured training sequence code, at 330,189 in the bottom row, left of
        // its combo box at 557,189. Starts disabled and is switched by optimizeLocation together
        // with that combo box.
        if (myMeasuredTrainingSeqLbl == null) {
        	myMeasuredTrainingSeqLbl = EMLabel.getInstance();
        	myMeasuredTrainingSeqLbl.setName("Tests_MeasuredtrainingLabel");
            myMeasuredTrainingSeqLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.MEASURED_TRAINING_SEQUENCE));
            myMeasuredTrainingSeqLbl.setPreferredSize(new Dimension(180, 20));
            myMeasuredTrainingSeqLbl.setFont(EpsilonTheme.getFontA());
            myMeasuredTrainingSeqLbl.setSize(new Dimension(180, 16));
            myMeasuredTrainingSeqLbl.setLocation(new Point(330, 189));
            myMeasuredTrainingSeqLbl.setForeground(EpsilonTheme.getSystemText());
            myMeasuredTrainingSeqLbl.setEnabled(false); //By default disabled
        }
        return myMeasuredTrainingSeqLbl;
    }
	
	/**
     * Returns panel to select the time slots, modulation type, 
     * channel, loop point, looped bit pattern, loop duration if layout of the UI created
     * else it returns the panel to select the time slots, modulation type, channel, 
     * loop point, looped bit pattern, loop duration.  	 
	 * @return EMPanel - Returns newly created
     * EMPanel instance of the looptest ui
	 */
	protected EMPanel getDataPnlForOSC() {
		
		// Built once per init. The panel uses a null layout, so every child is placed only by the
		// absolute location and size set on it, and 581 by 210 is the preferred size the
		// surrounding BorderLayout sees. Most captions are created directly here rather than by
		// getters, which is why getParentPanelForOSC must call this first.
		if (myPlatyDataPnl == null) {
			GridBagConstraints constraints = null;
			GridBagConstraints constraints1 = null;
		
			GridBagConstraints constraints2 = null;
			GridBagConstraints constraints3 = null;
			GridBagConstraints constraints4 = null;
			GridBagConstraints constraints5 = null;
			GridBagConstraints constraints10 = null;

			GridBagConstraints constraints6 = null;
			GridBagConstraints constraints7 = null;
			GridBagConstraints constraints8 = null;
			GridBagConstraints constraints9 = null;
			GridBagConstraints constraints17 = null;

			GridBagConstraints constraints13 = null;
			GridBagConstraints constraints14 = null;
			GridBagConstraints constraints15 = null;
			GridBagConstraints constraints11 = null;
			GridBagConstraints constraints12 = null;

			myTSControlInfoLbl = EMLabel.getInstance();
			myPlatyTestDurationLbl = EMLabel.getInstance();
			myPlatyReceiverBranchLbl = EMLabel.getInstance();
			myPlatyLoopedBitPatternLbl = EMLabel.getInstance();
			myPlatyLoopbackPointLbl = EMLabel.getInstance();

			myPlatyChannelTypeLbl = EMLabel.getInstance();

			// The node and Beam ID labels come from their getters and are not cleared by init, so
			// repeated builds reuse the same instances; getPlatyNodeLbl only creates a bare label,
			// and its text, size and font are applied further down.
			myPlatyNodeLbl=getPlatyNodeLbl();
			
			myPlatyBeamIDLbl = getPlatyBeamIDLbl();
			
			myPlatyModulationLbl = EMLabel.getInstance();
			
			myPlatyTimeSlotDatPanelLbl = EMLabel.getInstance();
			
			myPlatyDataPnl = EMPanel.getInstance();
			myPlatyDataPnl.setName("Tests_DataPanel");
			myPlatyDataPnl.setLayout(null);
                        myPlatyDataPnl.setPreferredSize(new Dimension(581, 210));
			myPlatyDataPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyTimeSlotDatPanelLbl.setText(TestsConstants.TIME_SLOT_LABEL);
			myPlatyTimeSlotDatPanelLbl.setSize(new Dimension(55, 16));
			myPlatyTimeSlotDatPanelLbl.setPreferredSize(new Dimension(77, 20));
			myPlatyTimeSlotDatPanelLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTimeSlotDatPanelLbl.setForeground(EpsilonTheme.getSystemText());
			
			myPlatyModulationLbl.setText(TestsConstants.MODULATION_LABEL);
			myPlatyModulationLbl.setSize(new Dimension(63, 16));
			myPlatyModulationLbl.setPreferredSize(new Dimension(77, 20));
			myPlatyModulationLbl.setFont(EpsilonTheme.getFontA());
			myPlatyModulationLbl.setForeground(EpsilonTheme.getSystemText());
			
			myPlatyChannelTypeLbl.setText(TestsConstants.CHANNEL_LABEL);
			myPlatyChannelTypeLbl.setSize(new Dimension(50, 16));
			myPlatyChannelTypeLbl.setPreferredSize(new Dimension(77, 20));
			myPlatyChannelTypeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyChannelTypeLbl.setForeground(EpsilonTheme.getSystemText());
			
			myPlatyNodeLbl.setText(TestsConstants.LOOPTESTUI_NODE_LABEL);
			myPlatyNodeLbl.setSize(new Dimension(140, 21));
			myPlatyNodeLbl.setPreferredSize(new Dimension(140, 20));
			myPlatyNodeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyNodeLbl.setForeground(EpsilonTheme.getSystemText());
			
			myPlatyLoopbackPointLbl.setText(TestsConstants.LOOPBACK_POINT_LABEL);
			myPlatyLoopbackPointLbl.setSize(new Dimension(92, 16));
			myPlatyLoopbackPointLbl.setPreferredSize(new Dimension(108, 20));
			myPlatyLoopbackPointLbl.setFont(EpsilonTheme.getFontA());
			myPlatyLoopbackPointLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyLoopedBitPatternLbl.setText(TestsConstants.LOOPED_BITPATTERN_LABEL);
		    myPlatyLoopedBitPatternLbl.setSize(new Dimension(104, 16));
		    myPlatyLoopedBitPatternLbl.setPreferredSize(new Dimension(108, 20));
		    myPlatyLoopedBitPatternLbl.setFont(EpsilonTheme.getFontA());
		    myPlatyLoopedBitPatternLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyReceiverBranchLbl.setText(TestsConstants.RECIEVER_BRANCH_LABEL);
			myPlatyReceiverBranchLbl.setSize(new Dimension(93, 16));
			myPlatyReceiverBranchLbl.setPreferredSize(new Dimension(108, 20));
			myPlatyReceiverBranchLbl.setFont(EpsilonTheme.getFontA());
			myPlatyReceiverBranchLbl.setForeground(EpsilonTheme.getSystemText());
			
			//test duration label
			myPlatyTestDurationLbl.setText(TestsConstants.TEST_DURATION_PANEL);
			
			// The outer empty border adds 8 pixels on the left outside any border the label
			// already has, indenting the duration caption in its row.
			myPlatyTestDurationLbl.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 8, 0, 0), myPlatyTestDurationLbl.getBorder()));
			myPlatyTestDurationLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTestDurationLbl.setForeground(EpsilonTheme.getSystemText());
			
			// Text comes from ALL_ZERO_LABEL. The location 428,250 and size 242 by 16 only matter
			// while the label is in this null-layout panel.
			myTSControlInfoLbl.setText(TestsConstants.ALL_ZERO_LABEL);
			myTSControlInfoLbl.setLocation(new Point(428, 250));
			myTSControlInfoLbl.setSize( new Dimension( 242, 16 ));
			myTSControlInfoLbl.setFont( EpsilonTheme.getFontA());
			myTSControlInfoLbl.setForeground( EpsilonTheme.getSystemText());
			myTSControlInfoLbl.setPreferredSize(new Dimension(210, 16));
					
			constraints  = new GridBagConstraints();			
			constraints.gridx = 0;
		    constraints.gridy = 0;
		    constraints.insets    = new Insets( 12, 12, 3, 6 );
		    constraints.weightx = 0.5;
		    constraints.weighty = 0.5;
		    constraints.anchor = GridBagConstraints.WEST;
		    
		    constraints1  = new GridBagConstraints();
		    constraints1.gridx = 0;
		    constraints1.gridy = 1;
		    constraints1.insets    = new Insets( 2, 12, 2, 6 );
		    constraints1.weightx = 0.5;
		    constraints1.weighty = 0.5;
		    constraints1.anchor = GridBagConstraints.WEST;		    		  	
			    
		    constraints2  = new GridBagConstraints();
		    constraints2.gridx = 0;
		    constraints2.gridy = 2;
		    constraints2.insets    = new Insets( 3, 12, 2, 6 );
		    constraints2.weightx = 0.5;
		    constraints2.weighty = 0.5;
		    constraints2.anchor = GridBagConstraints.WEST;	
			
		    constraints3  = new GridBagConstraints();
		    constraints3.gridx = 0;
		    constraints3.gridy = 3;
		    constraints3.insets    = new Insets( 3, 12, 2, 6 );
		    constraints3.weightx = 0.5;
		    constraints3.weighty = 0.5;
			
		    constraints12  = new GridBagConstraints();
		    constraints12.gridx = 2;
		    constraints12.gridy = 0;		    
		    constraints12.insets = new Insets( 11,0 , 4, 6);
		    constraints12.weightx = 0.5;
		    constraints12.weighty = 0.5;
		    constraints12.anchor= GridBagConstraints.WEST;
		    
		    constraints13  = new GridBagConstraints();
		    constraints13.gridx = 2;
		    constraints13.gridy = 1;		    
		    constraints13.insets = new Insets( 2,0, 2,6 );
		    constraints13.weightx = 0.5;
		    constraints13.weighty = 0.5;
		    constraints13.anchor= GridBagConstraints.WEST;
		    
		    constraints14  = new GridBagConstraints();
		    constraints14.gridx = 2;
		    constraints14.gridy = 2;		    
		    constraints14.insets = new Insets( 3, 0, 2, 5 );
		    constraints14.weightx = 0.5;
		    constraints14.weighty = 0.5;
		    constraints14.anchor= GridBagConstraints.WEST;
		    
		    constraints15  = new GridBagConstraints();
		    constraints15.gridx = 2;
		    constraints15.gridy = 3;
		    constraints15.insets    = new Insets( 3, 0, 10, 5);
		    constraints15.weightx = 0.5;
		    constraints15.weighty = 0.5;
		    constraints15.anchor = GridBagConstraints.WEST;
			
		    constraints17  = new GridBagConstraints();
		    constraints17.gridx = 3;
		    constraints17.gridy = 3;
			constraints17.gridwidth = 2;
			constraints17.gridheight = 2;
			constraints17.ipadx= 2;//estimated gap
			constraints17.insets = new Insets(0, 6, 18, 26);
			constraints17.fill = GridBagConstraints.BOTH;
			constraints17.weightx = 0.5;
		    constraints17.weighty = 0.5;
			
			constraints5  = new GridBagConstraints();
			constraints5.gridx = 1;
			constraints5.gridy = 0; 			
		    constraints5.weightx = 0.5;
		    constraints5.fill=GridBagConstraints.HORIZONTAL;
		    constraints5.insets=new Insets(12, 7, 3, 19);
		    constraints5.weighty = 0.5;	
		    
			constraints6  = new GridBagConstraints();
			constraints6.gridx = 1;
			constraints6.gridy = 1;
		     constraints6.weightx = 0.5;
		     constraints6.fill=GridBagConstraints.HORIZONTAL;
		     constraints6.insets=new Insets(2, 7, 2, 19);
		    constraints6.weighty = 0.5;	
			
			constraints7  = new GridBagConstraints();
			constraints7.gridx = 1;
			constraints7.gridy = 2;
		    constraints7.weightx = 0.5;
		    constraints7.fill=GridBagConstraints.HORIZONTAL;
		    constraints7.ipadx=0;
		    constraints7.insets=new Insets(3, 6, 2, 18);
		    constraints7.weighty = 0.5;
		    
			constraints8  = new GridBagConstraints();
			constraints8.gridx = 1;
			constraints8.gridy = 3;
		    constraints8.weightx = 0.5;
		    constraints8.fill=GridBagConstraints.HORIZONTAL;
		    constraints8.ipadx=0;
		    constraints8.insets=new Insets(3, 6, 2, 18);
		    constraints8.weighty = 0.5;
		    
			constraints9  = new GridBagConstraints();
			constraints9.gridx = 3;
			constraints9.gridy = 0;
		    constraints9.weightx = 0.5;
		    constraints9.fill=GridBagConstraints.HORIZONTAL;
		    constraints9.ipadx=0;
		    constraints9.insets=new Insets(12, 6, 3, 20);
		    constraints9.weighty = 0.5;
			
			constraints10  = new GridBagConstraints();
			constraints10.gridx = 3;
			constraints10.gridy = 1;
		    constraints10.weightx = 0.5;
		    constraints10.fill=GridBagConstraints.HORIZONTAL;
		    constraints10.ipadx=0;
		    constraints10.insets=new Insets(2, 6, 2, 20);
		    constraints10.weighty = 0.5;
		    
		    constraints11  = new GridBagConstraints();
		    constraints11.gridx = 3;
		    constraints11.gridy = 2;
		    constraints11.weightx = 0.5;
		    constraints11.fill=GridBagConstraints.HORIZONTAL;
		    constraints11.ipadx=0;
		    constraints11.insets=new Insets(3, 6, 2, 20);
		    constraints11.weighty = 0.5;
		    GridBagConstraints constraints19  = new GridBagConstraints();
		    constraints19.gridx = 3;
		    constraints19.gridy = 4; 			
		    constraints19.gridwidth=2;
		    constraints19.ipadx=2;
		    constraints19.insets=new Insets(8, 0, 1, 10);
		    constraints19.weightx = 0.5;
		    constraints19.weighty = 0.5;
		    constraints19.fill=GridBagConstraints.HORIZONTAL;
		    
			constraints4  = new GridBagConstraints();
			constraints4.gridx = 4;
			constraints4.gridy = 0; 
		    constraints4.insets=new Insets(12,0,1,10);
		    constraints4.weightx = 0.5;
		    constraints4.weighty = 0.5;			
		    
			GridBagConstraints leftRow4 = new GridBagConstraints();
			leftRow4.gridx = 0;
			leftRow4.gridy = 4;
			leftRow4.insets    = new Insets( 3, 12, 2, 6 );
			leftRow4.weightx = 0.5;
			leftRow4.weighty = 0.5;
			GridBagConstraints col1Row4 = new GridBagConstraints();
		    col1Row4.gridx=1;
		    col1Row4.gridy = 4;  
		    col1Row4.weightx = 0.5;
		    col1Row4.fill=GridBagConstraints.HORIZONTAL;
		    col1Row4.ipadx=0;
		    col1Row4.insets=new Insets(3, 6, 2, 18);
		    col1Row4.weighty = 0.5;	
		    GridBagConstraints constraints20  = new GridBagConstraints();
		    constraints20.gridx = 2;
		    constraints20.gridy = 3;
		    constraints20.weightx = 0.5;
		    constraints20.weighty = 0.5;
		    constraints20.insets    = new Insets( 20, 0, 0, 0 );
		    constraints20.gridheight = 2;
		    constraints20.anchor = GridBagConstraints.NORTH;
		    constraints20.fill = GridBagConstraints.NONE;
		    
		    //duration information label
		    myLoopDurationInfoLabel = EMLabel.getInstance();
		    myLoopDurationInfoLabel.setName("LoopTests_MinDuration_InfoLbl");
			myLoopDurationInfoLabel.setFont(EpsilonTheme.getFontA());
			myLoopDurationInfoLabel.setPreferredSize(new Dimension(108, 20));
			myLoopDurationInfoLabel.setMinimumSize(new Dimension(108, 20));
			myLoopDurationInfoLabel.setMaximumSize(new Dimension(108, 20));
			myLoopDurationInfoLabel.setBounds(new Rectangle(214, 147, 108, 20));
			myLoopDurationInfoLabel.setForeground(new Color(0, 0, 102));
			
			myPlatyDataPnl.add(myLoopDurationInfoLabel, null);
			myPlatyDataPnl.add(myPlatyTimeSlotDatPanelLbl, null);
			myPlatyDataPnl.add(myPlatyModulationLbl, null);
			myPlatyDataPnl.add(myPlatyChannelTypeLbl, null);
			myPlatyDataPnl.add(myPlatyLoopbackPointLbl, null);
			myPlatyDataPnl.add(myPlatyLoopedBitPatternLbl, null);
			myPlatyDataPnl.add(myPlatyReceiverBranchLbl,null);
			myPlatyDataPnl.add(myPlatyTestDurationLbl, null);
			myPlatyDataPnl.add(getJTimeSlotCbBox(), null);
			myPlatyDataPnl.add(getJModulationCbBox(), null);
			myPlatyDataPnl.add(getJChannelCbBox(), null);
			myPlatyDataPnl.add(getJLoopbackPointCbBox(), null);
			myPlatyDataPnl.add(getJLoopedBitPatternCbBox(), null);
		   myPlatyDataPnl.add(getJReceiverBranchCbBox(),null);
			
			myPlatyDataPnl.add(myTSControlInfoLbl, null);
						
			myPlatyDataPnl.add(getPlatyLoopbackPointInfoBtn(), null);
			
			myPlatyDataPnl.add(getPlatyIDDTRXLbl(), null);
			myPlatyDataPnl.add(getJIDDTRXCbBox(), null);
			
			myPlatyDataPnl.add(getPlatyBeamTRXLbl(), null);
			myPlatyDataPnl.add(getJBeamTRXCbBox(), null);
			
			//BTS select 
		    if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.CMST)){
				myPlatyDataPnl.add(getNodeCbBox(),null);
				myPlatyDataPnl.add(myPlatyNodeLbl,null);
			}
			
			// getBeamIdCbBox returns the same myNodeCbBox instance that getNodeCbBox may already
			// have created. When CMST is supported this adds that component a second time, which
			// Swing handles by removing and re-adding it. Its name and starting location come from
			// whichever of the two getters ran first.
			myPlatyDataPnl.add(getBeamIdCbBox(), null);			
			myPlatyDataPnl.add(myPlatyBeamIDLbl, null);

			myPlatyDataPnl.add(getJOSCModulationLbl(), null);
			myPlatyDataPnl.add(getJOSCReceiverBranchLbl());
			// Default grid: left captions at x 12 with their controls at x 160, right captions at
			// x 330 with controls at x 455, and rows 26 pixels apart from y 18. The node and Beam
			// ID captions share 12,118.
			myPlatyTimeSlotDatPanelLbl.setLocation(new Point(12, 18));
			myPlatyModulationLbl.setLocation(new Point(12, 44));
			myPlatyChannelTypeLbl.setLocation(new Point(12, 70));
			myPlatyNodeLbl.setLocation(new Point(12, 118));
			myPlatyBeamIDLbl.setLocation(new Point(12, 118));
			myPlatyLoopbackPointLbl.setLocation(new Point(330, 18));
			myPlatyLoopedBitPatternLbl.setLocation(new Point(330, 44));
			myPlatyReceiverBranchLbl.setLocation(new Point(330, 96));
			
			// The single OSC test sequence box is hidden by default and made visible again only in
			// the RnD OSC branch below.
			getJOSCTestSeqCbBox().setVisible(false);
			
			// Applies to the shared node and beam combo box whichever getter built it; the field
			// cannot be null here because getBeamIdCbBox above creates it when needed.
			myNodeCbBox.setLocation(new Point(160, 119));
			// OSC layout for the RnD version
            if (EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION) && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.OSC_LOOP_TEST)) {
    			myPlatyTimeSlotDatPanelLbl.setLocation(new Point(12, 44));
    			myPlatyModulationLbl.setLocation(new Point(12, 70));
    			myPlatyChannelTypeLbl.setLocation(new Point(12, 96));
    			
    			myPlatyLoopbackPointLbl.setLocation(new Point(330, 42));
    			myPlatyLoopedBitPatternLbl.setLocation(new Point(330, 68));
    			myPlatyReceiverBranchLbl.setLocation(new Point(330, 120));
    			
    			myJTimeSlotCbBox.setLocation(new Point(160, 38));
    			myJChannelCbBox.setLocation(new Point(160, 92));
    			myJModulationCbBox.setLocation(new Point(160, 65));
    			
    			myJLoopbackPointCbBox.setLocation(new Point(455, 38));
    			myJLoopedBitPatternCbBox.setLocation(new Point(455, 64));
    			myJReceiverBranchCbBox.setLocation(new Point(455, 116));
    			myPlatyIDDTRXLbl.setLocation(new Point(330, 94));
    			myJIDDTRXCbBox.setLocation(new Point(455, 90));
    			
    		    // The uplink caption at 33,15 sits directly right of the 21-pixel check box at
    		    // 12,12, since 12 plus 21 is 33.
    		    myPlatyDataPnl.add(getOSCUplinkLbl(), null);
        		myPlatyDataPnl.add(getJOSCUplinkCheckBox(), null);
    		    getJOSCTestSeqCbBox().setVisible(true);    		    
    		    // With the extended OSC feature, four training-sequence boxes with captions are
    		    // added under the heading at 12,140. Non-measured controls sit in the left column
    		    // (box at x 215) and measured controls in the right (box at x 557), with the set
    		    // row at y 164 and the code row at y 189. The single test sequence box is not
    		    // added in this branch.
    		    if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EXTENDING_OSC_LOOP_TEST)) {
    		    	myPlatyDataPnl.add(getMyOSCTestTSCLbl());
    		    	myPlatyDataPnl.add(getMyNonMeasuredTrainingSeqSetLbl());
    		    	myPlatyDataPnl.add(getMyNonMeasureTrainingSeqSetCbBox());
    		    	myPlatyDataPnl.add(getMyNonMeasuredTrainingSeqLbl());
    		    	myPlatyDataPnl.add(getMyNonMeasureTrainingSeqCbBox());
    		    	myPlatyDataPnl.add(getPlatyMeasuredTrainingSeqLbl());
    		    	myPlatyDataPnl.add(getMyMeasureTrainingSeqCbBox());
    		    	myPlatyDataPnl.add(getMyMeasuredTrainingSeqSetLbl());
    		    	myPlatyDataPnl.add(getMyMeasureTrainingSeqSetCbBox());
            	} else {
                  // Without the extended feature, the single test sequence box and its caption at
                  // y 143 are added instead, and the uplink caption text is replaced by the
                  // resource-bundle message for this layout.
                  myPlatyDataPnl.add(getJOSCTestSeqLbl(), null);
                  getOSCUplinkLbl().setText(EMResourceBundle.getMessage(ResourceBundleType.LOOPTESTUI_OSC_UPLINK_LABEL_GFX));
                  myPlatyDataPnl.add(getJOSCTestSeqCbBox());    			
            	}
             }

		}

		return myPlatyDataPnl;
	}
	
	/**
	 * Returns the OSC uplink label
	 * @return EMLabel - Returns the newly created EMLabel
	 */
	private EMLabel getOSCUplinkLbl(){
		// Built once and never cleared by init. The text starts as OSC_UPLINK_LABEL and keeps that
		// value unless the non-extended RnD OSC branch of getDataPnlForOSC overwrites it.
		if(myPlatyOSCUplinkLbl == null) {
			myPlatyOSCUplinkLbl = EMLabel.getInstance();
			myPlatyOSCUplinkLbl.setText(TestsConstants.OSC_UPLINK_LABEL);
			myPlatyOSCUplinkLbl.setLocation(33, 15);
			myPlatyOSCUplinkLbl.setSize(new Dimension(150, 16));
		}
		return myPlatyOSCUplinkLbl;
	}
	
	/**
	 * Returns panel for TS Control Info
	 * @return EMPanel - Returns the newly created
     * EMPanel instance of the
     * looptest panel
	 */
	 public EMPanel getPlatyTSControlInfoPnl() {
		// Lays out a GridBagLayout grid. Column 0 holds the row captions and columns 1 to 8 hold
		// one control per timeslot. Row 0 is the heading, rows 1 to 7 are check box, power, ARFN,
		// TX frequency, RX frequency, AGC main and AGC div, and row 8 is the message area. Caption
		// labels are created fresh here, while the per-timeslot arrays come from their getters.
		if (myPlatyTSControlInfoPnl == null) {
			GridBagConstraints constraints5 = null;
			GridBagConstraints constraints4 = null;
			GridBagConstraints constraints3 = null;
			GridBagConstraints constraints2 = null;
			GridBagConstraints constraints9 = null;
			GridBagConstraints constraints1 = null;
			GridBagConstraints constraints = null;

			myPlatyTSControlAGCDivLbl  = EMLabel.getInstance();
			myPlatyTSControlAGCMainLbl  = EMLabel.getInstance();
			myPlatyTSControlRxLbl  = EMLabel.getInstance();
			myPlatyTSControlTXLbl  = EMLabel.getInstance();
			myPlatyTSControlARFNLbl  = EMLabel.getInstance();
			myPlatyTSControlPowerLbl  = EMLabel.getInstance();
			myPlatyTSControlTimeSlotLbl  = EMLabel.getInstance();
			myPlatyTSControlLbl  = EMLabel.getInstance();

			myPlatyTSControlInfoPnl = EMPanel.getInstance();
			myPlatyTSControlInfoPnl.setName("Tests_TSControlInfoPanel");
			myPlatyTSControlInfoPnl.setLayout(new GridBagLayout());
            myPlatyTSControlInfoPnl.setPreferredSize(new Dimension(581, 120));
            myPlatyTSControlInfoPnl.setMinimumSize(new Dimension(581, 400));
			myPlatyTSControlInfoPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyTSControlLbl.setText(TestsConstants.TSCONTROL_INFO_LABEL);
			myPlatyTSControlLbl.setPreferredSize(new Dimension(141, 16));
			myPlatyTSControlLbl.setFont(EpsilonTheme.getFontC());
			myPlatyTSControlLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlTimeSlotLbl.setText(TestsConstants.TIME_SLOT_LABEL);
			myPlatyTSControlTimeSlotLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlTimeSlotLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlTimeSlotLbl.setPreferredSize(new Dimension(58, 16));
			myPlatyTSControlPowerLbl.setText(TestsConstants.POWER_LABEL);
			myPlatyTSControlPowerLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlPowerLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlPowerLbl.setPreferredSize(new Dimension(53, 20));
			myPlatyTSControlARFNLbl.setText(TestsConstants.ARFN_LABEL);
			myPlatyTSControlARFNLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlARFNLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlARFNLbl.setPreferredSize(new Dimension(53, 20));
			myPlatyTSControlTXLbl.setText(TestsConstants.TX_LABEL);
			myPlatyTSControlTXLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlTXLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlTXLbl.setPreferredSize(new Dimension(53, 20));
			myPlatyTSControlRxLbl.setText(TestsConstants.RX_LABEL);
			myPlatyTSControlRxLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlRxLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlRxLbl.setPreferredSize(new Dimension(53, 20));
			myPlatyTSControlAGCMainLbl.setText(TestsConstants.AGC_MAIN);
			myPlatyTSControlAGCMainLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlAGCMainLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTSControlAGCMainLbl.setPreferredSize(new Dimension(60, 20));
			myPlatyTSControlAGCDivLbl.setText(TestsConstants.AGC_DIV);
			myPlatyTSControlAGCDivLbl.setPreferredSize(new Dimension(53, 20));
			myPlatyTSControlAGCDivLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTSControlAGCDivLbl.setForeground(EpsilonTheme.getSystemText());
			
			constraints4  = new GridBagConstraints();
			constraints4.gridx = 2;
			constraints4.gridy = 0;
			constraints4.gridwidth = 2;
		    constraints4.insets    = new Insets(0,30,0,10);
		    constraints4.anchor = GridBagConstraints.WEST;
			// The from-site label goes in row 0, starting at column 2 with a 30-pixel left inset,
			// so it shares the heading row.
			myPlatyTSControlInfoPnl.add(getJFromSiteLbl(), constraints4);
			
			constraints5 = new GridBagConstraints();
			constraints5.gridx = 0;
			constraints5.gridy = 0;
			constraints5.gridwidth = 3;
		    constraints5.insets    = new Insets(0, 12, 2, 1);
		    constraints5.anchor = GridBagConstraints.WEST;
		    constraints5.fill = GridBagConstraints.HORIZONTAL;
			
			constraints9 = new GridBagConstraints();
			constraints9.gridx = 0;
			constraints9.gridy = 1;
			constraints9.insets    = new Insets( 1, 12, 1, 3 );
			constraints9.anchor = GridBagConstraints.WEST;
			
			constraints2 = new GridBagConstraints();
			constraints2.gridx = 0;
			constraints2.gridy = 2;
		    constraints2.insets    = new Insets( 1, 12, 1, 8);
		    constraints2.anchor = GridBagConstraints.WEST;
			
			constraints3 = new GridBagConstraints();
			constraints3.gridx = 0;
			constraints3.gridy = 3;
		    constraints3.insets    = new Insets( 1, 12, 1, 8);
		     constraints3.anchor = GridBagConstraints.WEST;
			
			constraints1 = new GridBagConstraints();
			constraints1.gridx = 0;
			constraints1.gridy = 4;
			constraints1.insets = new Insets( 1, 12, 1, 8);
		     constraints1.anchor = GridBagConstraints.WEST;
			
			constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = 5;
			constraints.insets = new Insets( 1, 12, 1, 8);
		    constraints.anchor = GridBagConstraints.WEST;
			
			GridBagConstraints constraints10 = new GridBagConstraints();
			constraints10.gridx = 0;
			constraints10.gridy = 6;
			constraints10.insets = new Insets( 1, 12, 1, 8);
			constraints10.anchor = GridBagConstraints.WEST;
			GridBagConstraints constraints11 = new GridBagConstraints();
			constraints11.gridx = 0;
			constraints11.gridy = 7;
			constraints11.insets = new Insets( 1, 12, 1, 8);
			constraints11.anchor = GridBagConstraints.WEST;
			
			// message row
		    GridBagConstraints constraints12= new GridBagConstraints();
		    constraints12.gridx = 0;
		    constraints12.gridy = 8;
			constraints12.gridwidth = 9;
			constraints12.ipadx=0;
			constraints12.insets=new Insets(1,7,1,100);
			constraints12.anchor = GridBagConstraints.WEST;
			constraints12.fill=GridBagConstraints.BOTH;
		    
			myPlatyTSControlInfoPnl.add(myPlatyTSControlLbl,constraints5);
			myPlatyTSControlInfoPnl.add(myPlatyTSControlTimeSlotLbl, constraints9);
			myPlatyTSControlInfoPnl.add(myPlatyTSControlPowerLbl,constraints2);
			myPlatyTSControlInfoPnl.add(myPlatyTSControlARFNLbl,constraints3);
			myPlatyTSControlInfoPnl.add(myPlatyTSControlTXLbl,constraints1);
			myPlatyTSControlInfoPnl.add(myPlatyTSControlRxLbl,constraints);
			myPlatyTSControlInfoPnl.add(myPlatyTSControlAGCMainLbl,constraints10);
			myPlatyTSControlInfoPnl.add(myPlatyTSControlAGCDivLbl,constraints11);
			
			// GridBagLayout copies the constraints on each add, so the alert label and the
			// progress panel both occupy row 8 across nine columns, one over the other. The
			// progress panel starts hidden, and setVisbleProgressBar switches it.
			myPlatyTSControlInfoPnl.add(getPlatyAlertLbl(),constraints12);

			myPlatyTSControlInfoPnl.add(getMyProgressPanel(),constraints12);
	
			//add ARFN text field
			EMTextField[] tempPlatyARFNTxtFld = getPlatyARFNTxtFld();
			// Each text field goes in column i+1 of row 3. The right inset 2+20*(i/7) uses integer
			// division: i/7 is 0 for i from 0 to 6 and 1 for i = 7, so only the last column gets a
			// 22-pixel right margin instead of 2.
			for( int i = 0; i < 8; i++ )
			{
				
				myPlatyTSControlInfoPnl.add(tempPlatyARFNTxtFld[i], new GridBagConstraints(i+1, 3, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add ARFN Label
			EMLabel[] tempPlatyARFNLbl = getPlatyARFNLbl() ;
			// The ARFN labels go into the same row-3 cells as the ARFN text fields, so each
			// timeslot cell holds both a field and a label laid out over each other.
			for( int i = 0; i < 8; i++ ){
				myPlatyTSControlInfoPnl.add(tempPlatyARFNLbl[i], new GridBagConstraints(i+1, 3, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add TXFrequency Label
			EMLabel[] tempPlatyTXLbl =getPlatyTxFreqLbl();
			// TX frequency labels fill row 4, one per timeslot, with the same wider right margin
			// on the last column.
			for( int i = 0; i < 8; i++ )
			{
		    	   myPlatyTSControlInfoPnl.add(tempPlatyTXLbl[i], new GridBagConstraints(i+1, 4, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add RXFrequency Label	
			EMLabel[] tempPlatyRXLbl = getPlatyRxFreqLbl();
			// RX frequency labels fill row 5 in the same way.
			for( int i = 0; i < 8 ; i++ )
			{
				myPlatyTSControlInfoPnl.add(tempPlatyRXLbl[i], new GridBagConstraints(i+1, 5, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add AGCDiv ComboBox 	
			EMComboBoxEDT[] tempJAGCDivCbBox=getJAGCDivCbBox();
			// AGC div combo boxes and the AGC div labels both take the cells of row 7, as power
			// does in row 2 and AGC main in row 6.
			for( int i = 0; i < 8; i++ )
			{
			    myPlatyTSControlInfoPnl.add(tempJAGCDivCbBox[i], new GridBagConstraints(i+1, 7, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add AGCDiv Label 
			EMLabel[] tempplatyAGCDivLbl=getPlatyAGCDivLbl();
			for( int i = 0; i < 8; i++ )
			{
		    	   myPlatyTSControlInfoPnl.add(tempplatyAGCDivLbl[i], new GridBagConstraints(i+1, 7, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add Power ComboBox
			EMComboBoxEDT[] tempJPowerCbBox=getJPowerCbBox();
			// Power combo boxes go in row 2, sharing their cells with the power labels added next.
			for( int i = 0; i < 8; i++ )		{
				myPlatyTSControlInfoPnl.add(tempJPowerCbBox[i], new GridBagConstraints(i+1, 2, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add Power Label
			EMLabel[] tempJPowerLbl=getPlatyPowerLbl();
			for( int i = 0; i < 8; i++ )		{
				myPlatyTSControlInfoPnl.add(tempJPowerLbl[i], new GridBagConstraints(i+1, 2, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add AGCMain ComboBox
			EMComboBoxEDT[] tempJAGCMainCbBox=getJAGCMainCbBox();
			// AGC main combo boxes go in row 6, sharing their cells with the AGC main labels added
			// next.
			for( int i = 0; i < 8; i++ ){
				myPlatyTSControlInfoPnl.add(tempJAGCMainCbBox[i], new GridBagConstraints(i+1, 6, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
			}
			//add AGCMain Label
			EMLabel[] tempJAGCMainLbl=getPlatyAGCMainLbl();
			for( int i = 0; i < 8; i++ )		{
				myPlatyTSControlInfoPnl.add(tempJAGCMainLbl[i], new GridBagConstraints(i+1, 6, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,3,1,2+20*(i/7)),0, 0));
		    }
		    
		    // Time Slot check boxes
			myJTimeSlotChkBox = new EMCheckBox[8];
			// The array allocated just above is needed before getJTimeSlot can store each box. The
			// right inset 5+25*(i/7) gives 5 pixels for the first seven columns and 30 for the
			// last, and the ipadx of -1 takes one pixel off each box's padded width.
			for( int i = 0; i < 8; i++ ){
				myPlatyTSControlInfoPnl.add(getJTimeSlot(i), new GridBagConstraints(i+1, 1, 1, 1, 0.5, 0.5,
		    	   		 GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL ,new Insets(1,5,1,5+25*(i/7)),-1, 0));
			}
		}
		return myPlatyTSControlInfoPnl;
	}

	/**
	 *Returns panel for the start and stop button
     * @return EMPanel - Returns newly created
     * EMPanel instance of the looptest ui
	 */
	public EMPanel getPlatyStartStopPnl() {
		// Null layout, so the buttons are positioned absolutely inside the 581 by 41 bar. Clear
		// sits at x 24 on the left, and Start and Stop sit at x 354 and 447, each 80 by 25 at y 9.
		if (myPlatyStartStopPnl == null) {
			myPlatyStartStopPnl = EMPanel.getInstance();
			myPlatyStartStopPnl.setName("Tests_StartStopPanel");
			myPlatyStartStopPnl.setLayout(null);
			myPlatyStartStopPnl.setPreferredSize(new Dimension(581, 41));  
			myPlatyStartStopPnl.setBorder( EpsilonTheme.getOceanBlueButtonBorder() );
			myPlatyStartStopPnl.add(getPlatyStartBtn(), null);
			myPlatyStartStopPnl.add(getPlatyStopBtn(), null);
			myPlatyStartStopPnl.add(getPlatyClearBtn(), null);
		}

		return myPlatyStartStopPnl;
	}
	
	/**
	 * Returns ComboBox for Requested time slot number [binary]
     * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * Time Slot combo box
	 */
	public EMComboBoxEDT getJTimeSlotCbBox() {
		// Lists the eight entries of myTimeSlot, each TIMESLOT_0 followed by the digit 0 to 7, so
		// list index i stands for timeslot i; the loop bound of 8 matches the array length.
		if (myJTimeSlotCbBox == null) {

			myJTimeSlotCbBox = EMComboBoxEDT.getInstance();
			myJTimeSlotCbBox.setName("Tests_TimeSlotComboBox");
			myJTimeSlotCbBox.setEditable(false);
			myJTimeSlotCbBox.setFont(EpsilonTheme.getFontA());
			myJTimeSlotCbBox.setSize(new Dimension(110, 20));
			myJTimeSlotCbBox.setLocation(new Point(160, 18));
			myJTimeSlotCbBox.setPreferredSize(new Dimension(110, 20));
			for(int itemIndex =(byte) 0; itemIndex < 8;itemIndex++){
		        myJTimeSlotCbBox.addItem(myTimeSlot[itemIndex]);
		    }
		}
		return myJTimeSlotCbBox;
	}
	
	/**
	 * Returns ComboBox for Modulation Type [formatted]
	 * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * Modulation combo box
	 */
	public EMComboBoxEDT getJModulationCbBox() {
		// Each non-null modulation type is added by its toString in list order, and null entries
		// are skipped. If nothing was added because the list is null, empty or all null, the box
		// is disabled. No selection is set here, so JComboBox's default of selecting the first
		// added item applies.
		if (myJModulationCbBox == null) {
			myJModulationCbBox = EMComboBoxEDT.getInstance();
			myJModulationCbBox.setName("Tests_ModulationComboBox");
			myJModulationCbBox.setEditable(false);
			myJModulationCbBox.setFont(EpsilonTheme.getFontA());
			myJModulationCbBox.setPreferredSize(new Dimension(110, 20));
			myJModulationCbBox.setSize(new Dimension(110, 20));
			myJModulationCbBox.setLocation(new Point(160, 44));
			int itemsAdded = 0;
			if (myModulationTypesList != null) {
				int length = myModulationTypesList.size();
				for (int i=0;i < length; i++) {
					if (myModulationTypesList.get(i) != null) {
						myJModulationCbBox.addItem(myModulationTypesList.get(i).toString());
						itemsAdded++;
					}
				}
			}
			if (itemsAdded == 0) {
				myJModulationCbBox.setEnabled(false);
			} else {
				myJModulationCbBox.setEnabled(true);
			}
		}
		return myJModulationCbBox;
	}

	/**
	 * Returns ComboBox for Channel Type
     * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * Channel combo box
	 */
	public EMComboBoxEDT getJChannelCbBox() {
		// Created empty; setChannels supplies the items later and needs this getter to have run
		// first, because it writes straight into the field.
		if (myJChannelCbBox == null) {							
			myJChannelCbBox = EMComboBoxEDT.getInstance();
			myJChannelCbBox.setName("Tests_Channel_ComboBox");
			myJChannelCbBox.setEditable(false);
			myJChannelCbBox.setFont(EpsilonTheme.getFontA());
			myJChannelCbBox.setSize(new Dimension(110, 20));
			myJChannelCbBox.setLocation(new Point(160, 70));
			myJChannelCbBox.setPreferredSize(new Dimension(110, 20));
		}
		return myJChannelCbBox;
	}
	
	/**
     * Returns ComboBox for Bts Type
     * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * Bts Type Combo Box
     */
    public EMComboBoxEDT getNodeCbBox() {
        // When built here it is hidden and at 10,10; getDataPnlForOSC then moves it to 160,119.
        // The same field backs getBeamIdCbBox, so both getters hand out one combo box.
        if (myNodeCbBox == null) {                              
            myNodeCbBox = EMComboBoxEDT.getInstance();
            myNodeCbBox.setName("Tests_NodeComboBox");
            myNodeCbBox.setEditable(false);
            myNodeCbBox.setFont(EpsilonTheme.getFontA());
            myNodeCbBox.setSize(new Dimension(110, 20));
            myNodeCbBox.setLocation(new Point(10, 10));
            myNodeCbBox.setPreferredSize(new Dimension(50, 20));
            myNodeCbBox.setVisible(false);
        }
        return myNodeCbBox;
    }
 
	/**
	 * Returns ComboBox for Beam Id; shares its instance with the node combo box
     * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * Beam Id combo box
	 */
	public EMComboBoxEDT getBeamIdCbBox() {
		// Returns myNodeCbBox. If getNodeCbBox built it first, the name stays Tests_NodeComboBox;
		// if this getter runs first, the name is Tests_BeamIdComboBox and the location starts at
		// 160,144.
		if (myNodeCbBox == null) {							
			myNodeCbBox = EMComboBoxEDT.getInstance();
			myNodeCbBox.setName("Tests_BeamIdComboBox");
			myNodeCbBox.setEditable(false);
			myNodeCbBox.setFont(EpsilonTheme.getFontA());
			myNodeCbBox.setSize(new Dimension(110, 20));
			myNodeCbBox.setLocation(new Point(160, 144));
			myNodeCbBox.setPreferredSize(new Dimension(50, 20));
			myNodeCbBox.setVisible(false);
		}
		return myNodeCbBox;
	}

	/**
	 * Returns ComboBox for LoopBack Point
     * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * LoopBack point combo box
	 */
	public EMComboBoxEDT getJLoopbackPointCbBox() {
		
		// Filled like the modulation box from myLoopbackPointsList, but when at least one item is
		// added, index 0 is selected explicitly. The popup shows up to 8 rows before it scrolls.
		if (myJLoopbackPointCbBox == null) {							
			myJLoopbackPointCbBox = EMComboBoxEDT.getInstance();
			myJLoopbackPointCbBox.setName("Tests_LoopbackPointComboBox");
			myJLoopbackPointCbBox.setEditable(false);
			myJLoopbackPointCbBox.setPreferredSize(new Dimension(135, 20));
			myJLoopbackPointCbBox.setFont(EpsilonTheme.getFontA());
			myJLoopbackPointCbBox.setSize(new Dimension(158, 20));
			myJLoopbackPointCbBox.setLocation(new Point(455, 18));
			myJLoopbackPointCbBox.setMaximumRowCount(8);
			int itemsAdded = 0;
			if (myLoopbackPointsList != null) {
				int length = myLoopbackPointsList.size();
				for(int i=0;i < length; i++) {
					if (myLoopbackPointsList.get(i) != null) {
						myJLoopbackPointCbBox.addItem(myLoopbackPointsList.get(i).toString());
						itemsAdded++;
					}
				}
			}
			if (itemsAdded == 0) {
				myJLoopbackPointCbBox.setEnabled(false);
			}else {
				myJLoopbackPointCbBox.setEnabled(true);
				myJLoopbackPointCbBox.setSelectedIndex(0);
			}	
		}
		return myJLoopbackPointCbBox;
	}

	/**
	 * Returns Looped BitPattern combobox
     * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * LoopedBitPattern combobox
	 */
	public EMComboBoxEDT getJLoopedBitPatternCbBox() {
		
		// Filled from myLoopedBitPatternList by toString, skipping nulls; the box is disabled when
		// nothing was added.
		if (myJLoopedBitPatternCbBox == null) {							
			myJLoopedBitPatternCbBox = EMComboBoxEDT.getInstance();
			myJLoopedBitPatternCbBox.setName("Tests_LoopedBitPatternComboBox");
			
			myJLoopedBitPatternCbBox.setEditable(false);
			myJLoopedBitPatternCbBox.setPreferredSize(new Dimension(135, 20));
			myJLoopedBitPatternCbBox.setFont(EpsilonTheme.getFontA());
			myJLoopedBitPatternCbBox.setSize(new Dimension(158, 20));
			myJLoopedBitPatternCbBox.setLocation(new Point(455, 44));
			int itemsAdded = 0;
			if (myLoopedBitPatternList != null) {
				int length = myLoopedBitPatternList.size();
				for(int i=0;i < length; i++){
					if (myLoopedBitPatternList.get(i) != null) {
						myJLoopedBitPatternCbBox.addItem(myLoopedBitPatternList.get(i).toString());
						itemsAdded++;
					}
				}
			}
			if (itemsAdded == 0) {
				myJLoopedBitPatternCbBox.setEnabled(false);
			} else {
				myJLoopedBitPatternCbBox.setEnabled(true);
			}			
		}
		return myJLoopedBitPatternCbBox;
	}

	/**
	 * Returns ComboBox for ReceiverBranch
     * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * Receiver Branch combo box
	 */
	public EMComboBoxEDT getJReceiverBranchCbBox() {
		// Starts with only the main receiver branch entry; setReceiverBranches later replaces the
		// items with a supplied list.
		if (myJReceiverBranchCbBox == null) {							
			myJReceiverBranchCbBox = EMComboBoxEDT.getInstance();
			myJReceiverBranchCbBox.setName("Tests_ReceiverBranchComboBox");
			myJReceiverBranchCbBox.setEditable(false);
			myJReceiverBranchCbBox.setFont(EpsilonTheme.getFontA());
			myJReceiverBranchCbBox.setSize(new Dimension(158, 20));
			myJReceiverBranchCbBox.setLocation(new Point(455, 96));
			myJReceiverBranchCbBox.setPreferredSize(new Dimension(135, 20));
			myJReceiverBranchCbBox.addItem(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN);
	}
		return myJReceiverBranchCbBox;
	}

	/**
	 * Returns the alert label
     * @return EMLabel - Returns the newly created 
     * EMLabel instance of the
     * alert label
	 */
	public EMLabel getPlatyAlertLbl() {
		// Built once and never cleared by init. The text comes from BCCH_ALERT_LABEL and is drawn
		// in the theme's error colour with the error icon.
		if (myAlertLbl == null) {			
			myAlertLbl = EMLabel.getInstance();
			myAlertLbl.setName("Tests_AlertLabel");
			myAlertLbl.setText(TestsConstants.BCCH_ALERT_LABEL);
			myAlertLbl.setPreferredSize(new Dimension(230, 16));
			myAlertLbl.setForeground(EpsilonTheme.getErrorField());
			myAlertLbl.setFont(EpsilonTheme.getFontA());
			myAlertLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		}
		return myAlertLbl;
	}
	
	/**
	 * Display the progress bar to show the request process status 
     * @return EMProgressBar - Returns the newly created 
     * EMProgressBar instance of the
     * progress bar during bcch request 
	 */
	private EMProgressBar getIndeterminateProgressBar() {
		// Built once and kept across init. Its bounds are 41,44 with the 688-pixel width constant
		// and a height of 27, and indeterminate mode animates without a completion value.
		EMLogger.logMethodEntry();
		if (myIndeterminateProgressBar == null) {
			myIndeterminateProgressBar = EMProgressBar.getInstance();
			myIndeterminateProgressBar.setBounds(new Rectangle(41,44,myProgressBarWidth,27));
			myIndeterminateProgressBar.setIndeterminate(true);
			myIndeterminateProgressBar.setVisible(true);
		}
		EMLogger.logMethodExit();
		return myIndeterminateProgressBar;
	}
	
	/**
	 * Display the panel on which progress bar will be loaded and displayed 
     * @return EMPanel - Returns the newly created 
     * EMPanel instance of 
     * progress bar panel 
	 */
	private EMPanel getMyProgressPanel() {
		EMLogger.logMethodEntry();
		// Built once and kept across init, starting hidden. It holds the status caption, the
		// request caption, the progress bar and the countdown label in that add order, on a light
		// grey 230,230,230 background.
		if(null == myProgressPanel){
			myProgressPanel = EMPanel.getInstance();
			myProgressPanel.setBackground(new Color(230, 230, 230));
			myProgressPanel.setVisible(false);
			
			myTestStatusLabel = EMLabel.getInstance();
			myTestStatusLabel.setForeground(EpsilonTheme.getSystemText());
			myTestStatusLabel.setFont(EpsilonTheme.getFontC());
			myTestStatusLabel.setText(TestsConstants.PROGRESS_BAR_TEST_STATUS_LABEL);
			
			myProgressBarLabel = EMLabel.getInstance();
			myProgressBarLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarLabel.setText(TestsConstants.PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL);
			
			// The timer label is created here directly and stored in the field that
			// getCountDownTimerSecLabel and setCountDownTimerSecLabel use, so those calls then
			// work on this label inside the panel.
			myCountDownTimerSecLabel = EMTimerLabel.getInstance();
			myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
			myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
			
			//Add all components to panel
			myProgressPanel.add(myTestStatusLabel);
			myProgressPanel.add(myProgressBarLabel);
			myProgressPanel.add(getIndeterminateProgressBar());
			myProgressPanel.add(getCountDownTimerSecLabel());
		} 
		EMLogger.logMethodExit();
		return myProgressPanel;
	}
	
	/**
	 * Returns EMTimerLabel for showing the count down timer value
     * @return EMTimerLabel - Timer instance
     * which shows time left for task to complete
	 */
	public EMTimerLabel getCountDownTimerSecLabel() {
		// Creates a timer label only when the field is still null; otherwise returns the existing
		// one.
		if(myCountDownTimerSecLabel == null)
		{
			myCountDownTimerSecLabel = EMTimerLabel.getInstance();
			myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
			myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA()); 
		}
		return myCountDownTimerSecLabel;
	}
	
	/**
	 * Set the count down timer label
	 * @param timeInSec String
	 */
	public void setCountDownTimerSecLabel(String timeInSec){
		EMLogger.logMethodEntry();
		// Needs the timer label to exist, which holds once getMyProgressPanel has run as part of
		// building the timeslot panel. The string is shown as given, for example the result of
		// getTimerSecToString.
		myCountDownTimerSecLabel.setText(timeInSec);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This methods converts the time in seconds to the 
	 * time format "MM : SS"
	 * @param time integer
	 * @return timeToString String
	 */
	public String getTimerSecToString(int time){
		EMLogger.logMethodEntry();
		String timeToString = null;
		// Minutes come from integer division and are padded to two digits below 10, with no hour
		// field. For example, 125 gives 2 minutes and "02 : ", leaving 5 seconds, which becomes
		// "02 : 05". 600 gives "10 : 00", and 6000 gives "100 : 00". Values under 60 take the else
		// branch and start with "00 : ".
		if(time >= 60){
			//the time is more than 1 minute - so convert to minutes.
			timeToString = (time / 60 < 10 ? "0" : "") + Integer.toString((int)(time / 60)) + " : ";
			//get the seconds value
			time = time % 60;
		}
		else{ 
			timeToString = "00 : ";
		}
		// time / 10 is 0 only for 0 to 9, so single-digit seconds get a leading zero (7 becomes
		// "07") while 45 stays "45".
		if(time / 10 == 0){ //less than 10 seconds then add 0
			timeToString += "0" + Integer.toString(time);
		}
		else{
			timeToString += Integer.toString(time);
		}
		EMLogger.logMethodExit();
		return timeToString;
	}

	/**
	 * Returns EMLabel, used to display a source node Id name
     * @return myFromSiteLbl - Returns id of the
     * current node
	 */
	public EMLabel getJFromSiteLbl() {
		// Built once and never cleared by init. It starts with empty text, so it shows nothing
		// until a caller sets the node name.
		if (myFromSiteLbl == null) {
			myFromSiteLbl = EMLabel.getInstance();
			myFromSiteLbl.setName("Tests_FromSiteLabel");
			myFromSiteLbl.setText("");
			myFromSiteLbl.setPreferredSize(new Dimension(80, 16));
			myFromSiteLbl.setFont(EpsilonTheme.getFontC());
		    myFromSiteLbl.setForeground(EpsilonTheme.getSystemText());
		}
		return myFromSiteLbl;
	}
	
	/**
	 * Sets the visibility of the progress bar
	 * @param isVisible boolean
	 */
	public void setVisbleProgressBar(boolean isVisible) {
		EMLogger.logMethodEntry();
		// Needs the progress panel to have been built by getPlatyTSControlInfoPnl; calling this
		// earlier dereferences a null field and throws NullPointerException.
		myProgressPanel.setVisible(isVisible);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns the Start button
	 * @return EMButton - Returns the newly created 
     * EMButton instance of the
     * Start button
	 */
	public EMButton getPlatyStartBtn() {
		// Rebuilt on each init. Start sits at 354,9 in the null-layout button bar, 80 by 25.
		if (myPlatyStartBtn == null) {
			myPlatyStartBtn = EMButton.getInstance();
			myPlatyStartBtn.setName("Tests_StartButton");
			myPlatyStartBtn.setPreferredSize(new Dimension(80, 25));
			myPlatyStartBtn.setText(TestsConstants.START_LABEL);
			myPlatyStartBtn.setBounds(354, 9, 80, 25);
			myPlatyStartBtn.setFont(EpsilonTheme.getFontA());	    	
		}
		return myPlatyStartBtn;
	}

	/**
	 * Returns the Stop button
     * @return EMButton - Returns the newly created 
     * EMButton instance of the
     * Stop button
	 */
	public EMButton getPlatyStopBtn() {
		// Stop sits at 447,9, which leaves a 13-pixel gap after the 80-pixel Start button (354 +
		// 80 + 13).
		if (myPlatyStopBtn == null) {
			myPlatyStopBtn = EMButton.getInstance();
			myPlatyStopBtn.setName("Tests_StopButton");
			myPlatyStopBtn.setPreferredSize(new Dimension(80, 25));
			myPlatyStopBtn.setText(TestsConstants.STOP_LABEL);
			myPlatyStopBtn.setBounds(447, 9, 80, 25);
			myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyStopBtn;
	}

	/**
     * Returns EMButton - Fresh Clear button
     * @return myPlatyClearBtn - Returns the newly created 
     * EMButton instance of the
     * Clear button
     */
	public EMButton getPlatyClearBtn() {
		// Clear sits at the left end of the bar at 24,9, apart from Start and Stop.
		if (myPlatyClearBtn == null) {
			myPlatyClearBtn = EMButton.getInstance();
			myPlatyClearBtn.setName("Tests_ClearButton");
			myPlatyClearBtn.setPreferredSize(new Dimension(80, 25));
			myPlatyClearBtn.setText(TestsConstants.CLEAR_LABEL);
			myPlatyClearBtn.setSize(new Dimension(80, 25));
			myPlatyClearBtn.setLocation(new Point(24, 9));
			myPlatyClearBtn.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyClearBtn;
	}
	
	/**
     * Returns loop back point button
     * @return EMHelpButton - Returns the newly created 
     * EMHelpButton instance of the
     * Loop back point button
	 */
	public EMHelpButton getPlatyLoopbackPointInfoBtn() {
		// The help button for loopback points starts hidden, with bounds 498,22 and size 34 by 10
		// in the data panel.
		if (myPlatyLoopbackPointInfoBtn == null) {
			myPlatyLoopbackPointInfoBtn = EMHelpButton.getInstance();
			myPlatyLoopbackPointInfoBtn.setName("Tests_LoopbackPointInfoButton");
			myPlatyLoopbackPointInfoBtn.setBounds(new Rectangle(498, 22, 34, 10));
			myPlatyLoopbackPointInfoBtn.setToolTipText(TestsConstants.TESTS_HELP_TOOLTIP_TEXT);
			myPlatyLoopbackPointInfoBtn.setVisible(false);
		}
		
		return myPlatyLoopbackPointInfoBtn;
	}
	
	/**
     * Returns second spinner
     * @return EMSpinner - Returns the newly created 
     * EMSpinner instance of the
     *  second spinner
	 */
	public EMSpinner getJSecSpin() 
	{
		if (myJSecSpin == null) 
		{
			// Seconds run from 0 to 59 in steps of 1, starting at 0; the absolute location is
			// ignored once the spinner is in the FlowLayout duration row.
			myJSecSpin =  EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
			myJSecSpin.setName("Tests_SecondSpinner");
			myJSecSpin.setFont(EpsilonTheme.getFontA());
			myJSecSpin.setPreferredSize(new Dimension(63,22));
			myJSecSpin.setLocation(98, 20);
			myJSecSpin.setSize(63, 20);
		}
		return myJSecSpin;
	}

	/**
     * Returns milisecond spinner
     * @return EMSpinner - Returns the newly created 
     * EMSpinner instance of the
     * miliseconds spinner
	 */
	public EMSpinner getJMsSpin() 
	{
		if (myJMsSpin == null) 
		{
			// Milliseconds run from 0 to 980 in steps of 20, giving 50 values (0, 20, ... 980), so
			// a duration can be set to a 20 ms resolution.
			myJMsSpin = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 980, 20));
			myJMsSpin.setName("Tests_MilisecondSpinner");
			myJMsSpin.setFont(EpsilonTheme.getFontA());
			myJMsSpin.setPreferredSize(new Dimension(63,22));
			myJMsSpin.setLocation(147, 20);
			myJMsSpin.setSize(63, 20);
			
		}
		return myJMsSpin;
	}
	
	/**
     * Returns hour spinner
     * @return EMSpinner - Returns the newly created 
     * EMSpinner instance of the
     * hour spinner
	 */
	public EMSpinner getJHourSpin() 
	{
		if (myJHourSpin == null) 
		{
			// Hours run from 0 to 500, so together with the other spinners the largest duration is
			// 500 h 59 min 59 s 980 ms.
			myJHourSpin = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 500, 1));
			myJHourSpin.setName("Tests_HourSpinner");
			myJHourSpin.setFont(EpsilonTheme.getFontA());
			myJHourSpin.setPreferredSize(new Dimension(63,22));
			myJHourSpin.setLocation(0, 20);
			myJHourSpin.setSize(63, 20);
		}
		return myJHourSpin;
	}
	
	/**
	 * Returns minute spinner
	 * @return EMSpinner instance
	 */
	public EMSpinner getJMinSpin() {
		if (myJMinSpin == null) 
		{
			// Minutes run from 0 to 59 in steps of 1, starting at 0.
			myJMinSpin = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
			myJMinSpin.setName("Tests_MinuteSpinner");
			myJMinSpin.setFont(EpsilonTheme.getFontA());
			
			myJMinSpin.setPreferredSize(new Dimension(63,22));
			myJMinSpin.setLocation(49, 20);
			myJMinSpin.setSize(63, 20);
			
		}
		return myJMinSpin;
	}
	
    /**
     * Returns panel's help button with tool tip text
     * @return EMHelpButton - Returns the newly created 
     * EMHelpButton instance of the
     * tool tips
     */
	public EMHelpButton getPlatyHelpBtn() {
		// Built on first call and then cached; it is placed at 539,9 with size 25 by 25 and
		// carries the loop test tooltip.
		if (myPlatyHelpBtn == null) {
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setName("Tests_HelpButton");
			myPlatyHelpBtn.setLocation(539, 9);
			myPlatyHelpBtn.setSize(25, 25);
			myPlatyHelpBtn.setToolTipText(TestsConstants.LOOP_TEST_HELP_TOOLTIP);
		}		
		return myPlatyHelpBtn;
	}

	/**
     * Returns ARFN Text Field
     * @return EMTextField[] - Returns the newly created 
     * EMTextField instance of the
     * ARFN text field
	 */
	public EMTextField[] getPlatyARFNTxtFld(){
		// Eight fields are created once per init, one per timeslot, all editable and enabled, with
		// trailing alignment so the numbers line up on the right.
		if(null == myPlatyARFNTxtFld){	
			myPlatyARFNTxtFld = new EMTextField[8];	
			for(int i = 0; i < 8; i++){
				
				myPlatyARFNTxtFld[i] = EMTextField.getInstance();
				myPlatyARFNTxtFld[i].setName("Tests_TSControlARFNTextField");
				myPlatyARFNTxtFld[i].setPreferredSize(new Dimension(56, 20));
			 
			myPlatyARFNTxtFld[i].setFont(EpsilonTheme.getFontA());
			myPlatyARFNTxtFld[i].setEditable(true);
			myPlatyARFNTxtFld[i].setEnabled(true);
			myPlatyARFNTxtFld[i].setHorizontalAlignment(SwingConstants.TRAILING);
			}
		}
		return myPlatyARFNTxtFld;
	}
	
	/**
     * Returns ARFN Text Field Label
     * @return EMLabel[] - Returns the newly created 
     * EMLabel instance of the
     * ARFN Text Field Label
	 */
	public EMLabel[] getPlatyARFNLbl() {
		// Eight leading-aligned labels for the ARFN row. init does not clear this array, so each
		// rebuild reuses these labels and moves them into the new grid.
		if(null == myPlatyARFNLbl){	
			myPlatyARFNLbl = new EMLabel[8];	
			for(int i = 0; i < 8; i++ ){		
			myPlatyARFNLbl[i] = EMLabel.getInstance();
			myPlatyARFNLbl[i].setName("Tests_TSControlARFNLabel");
			myPlatyARFNLbl[i].setPreferredSize(new Dimension(56, 20));
			myPlatyARFNLbl[i].setFont(EpsilonTheme.getFontA());
			myPlatyARFNLbl[i].setEnabled(true);
			myPlatyARFNLbl[i].setHorizontalAlignment(SwingConstants.LEADING);
			}
		}
		return myPlatyARFNLbl;
	}
	
	/**
     * Returns power combo boxes
     * @return EMComboBoxEDT[] - Returns the newly created 
     * EMComboBoxEDT instance of the
     * power combo boxes
	 */
	public EMComboBoxEDT[] getJPowerCbBox() 	{
		// Eight power boxes, one per timeslot. With TX off support the items are each PowerEnum's
		// getPowerStr in enum order; otherwise they are the strings "0" to "15", 16 entries. The
		// feature check is made once per box, and index 0 is selected in both cases.
		if (myJPowerCbBox == null) {
			myJPowerCbBox = new EMComboBoxEDT[8];	
			for(int i=0; i < 8; i++ ){	
				myJPowerCbBox[i] = EMComboBoxEDT.getInstance();
				myJPowerCbBox[i].setName("Tests_TSControlPowerComboBox");
				myJPowerCbBox[i].setFont(EpsilonTheme.getFontA());
				myJPowerCbBox[i].setPreferredSize(new Dimension(56,20));
				myJPowerCbBox[i].setAlignmentX(1.0f);
				myJPowerCbBox[i].setPreferredSize(new Dimension(56,20));
				
				if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TX_OFF_SUPPORT)) {
					PowerEnum[] powerList=PowerEnum.values();
					for (PowerEnum powerItem:powerList){
						myJPowerCbBox[i].addItem(powerItem.getPowerStr());
					}

			    } 
			    else {			    		            
			        for(int j=0; j<=15; j++){
				        myJPowerCbBox[i].addItem("" + j);
				    }
			   }
				
				myJPowerCbBox[i].setSelectedIndex(0);

				myJPowerCbBox[i].setFont(EpsilonTheme.getFontA());
				
				myJPowerCbBox[i].setEnabled(true);
				myJPowerCbBox[i].setEditable(false);
			}
		}
		return myJPowerCbBox;
	}
			
	/**
     * Returns power labels
     * @return EMLabel[]- Returns the newly created 
     * EMLabel instance of the
     * power labels
	 */
	public EMLabel[] getPlatyPowerLbl() 	{
		// Eight power labels with a white background; init does not clear this array, so rebuilt
		// grids reuse the same labels in row 2.
		if (myPlatyPowerLbl == null) {
			myPlatyPowerLbl = new EMLabel[8];
			for(int i=0; i<8; i++ ){	
				myPlatyPowerLbl[i] = EMLabel.getInstance();
				myPlatyPowerLbl[i].setName("Tests_TSControlPowerComboBox");
				myPlatyPowerLbl[i].setBackground(EpsilonTheme.getWhite());
				myPlatyPowerLbl[i].setFont(EpsilonTheme.getFontA());
                myPlatyPowerLbl[i].setPreferredSize(new Dimension(56,20));
				myPlatyPowerLbl[i].setAlignmentX(0);
				myPlatyPowerLbl[i].setHorizontalTextPosition(SwingConstants.CENTER);
				myPlatyPowerLbl[i].setPreferredSize(new Dimension(56, 20));
				myPlatyPowerLbl[i].setFont(EpsilonTheme.getFontA());
				myPlatyPowerLbl[i].setEnabled(true);
			}
		}
		return myPlatyPowerLbl;
	}
	
	/**
     * Returns AGCMain combo box
     * @return EMComboBoxEDT[] - Returns the newly created 
     * EMComboBoxEDT instance of the AGCMain combo boxes
	 */
	public EMComboBoxEDT[] getJAGCMainCbBox() {
		// Eight AGC main boxes, each offering AGC_HIGH then AGC_LOW; index 0 selects AGC_HIGH.
		// Entry and exit are logged on every call, including calls that return the cached array.
		EMLogger.logMethodEntry();		
		if (myJAGCMainCbBox == null) {
			myJAGCMainCbBox = new EMComboBoxEDT[8];
			for(int i=0; i < 8; i++ ){	
				myJAGCMainCbBox[i] = EMComboBoxEDT.getInstance();
				myJAGCMainCbBox[i].setName("Tests_TSControlAGCMainComboBox");
				myJAGCMainCbBox[i].setSize(56, 20);
				myJAGCMainCbBox[i].setFont(EpsilonTheme.getFontA());
				myJAGCMainCbBox[i].setPreferredSize(new Dimension(56,20));			
				myJAGCMainCbBox[i].addItem(TestsConstants.AGC_HIGH);
				myJAGCMainCbBox[i].addItem(TestsConstants.AGC_LOW);
				myJAGCMainCbBox[i].setSelectedIndex(0);	

				myJAGCMainCbBox[i].setFont(EpsilonTheme.getFontA());
				
				myJAGCMainCbBox[i].setEnabled(true);
				myJAGCMainCbBox[i].setEditable(false);
			}	
		}
		EMLogger.logMethodExit();
		return myJAGCMainCbBox;
	}

	/**
     * Returns AGCMain label
     * @return EMLabel[] - Returns the newly created 
     * EMLabel instance of the AGMC label
	 */
	public EMLabel[] getPlatyAGCMainLbl() {
		// Eight labels for the AGC main row with white backgrounds, sized 56 by 20 to match the
		// combo boxes that share their cells. init does not clear this array, so rebuilds reuse
		// them.
		EMLogger.logMethodEntry();
		if (myPlatyAGCMainLbl == null) {
			myPlatyAGCMainLbl = new EMLabel[8];
			for(int i=0; i < 8; i++ ){		
				myPlatyAGCMainLbl[i] = EMLabel.getInstance();
				myPlatyAGCMainLbl[i].setName("Tests_TSControlAGCMainComboBox");
				myPlatyAGCMainLbl[i].setSize(56, 20);
				myPlatyAGCMainLbl[i].setBackground(EpsilonTheme.getWhite());
				myPlatyAGCMainLbl[i].setFont(EpsilonTheme.getFontA());
				myPlatyAGCMainLbl[i].setPreferredSize(new Dimension(56,20));			
			    myPlatyAGCMainLbl[i].setText(TestsConstants.AGC_HIGH);
				myPlatyAGCMainLbl[i].setText(TestsConstants.AGC_LOW);

				myPlatyAGCMainLbl[i].setFont(EpsilonTheme.getFontA());				
				myPlatyAGCMainLbl[i].setEnabled(true);
			}	
		}
		EMLogger.logMethodExit();
		return myPlatyAGCMainLbl;
	}
	
	/**
     * Returns AGCDiv combo boxes
     * @return EMComboBoxEDT[]
	 */
	public EMComboBoxEDT[] getJAGCDivCbBox() {
		// Eight AGC div boxes with the same two entries as AGC main, defaulting to AGC_HIGH at
		// index 0, rebuilt on each init.
		EMLogger.logMethodEntry();				
		if (myJAGCDivCbBox == null) {
			myJAGCDivCbBox = new EMComboBoxEDT[8];
			for(int i=0; i < 8; i++ ){	
				myJAGCDivCbBox[i] = EMComboBoxEDT.getInstance();
				myJAGCDivCbBox[i].setName("Tests_TSControlAGCDivComboBox");
				myJAGCDivCbBox[i].setSize(56, 20);
				myJAGCDivCbBox[i].setFont(EpsilonTheme.getFontA());
				myJAGCDivCbBox[i].setPreferredSize(new Dimension(56,20));			
				myJAGCDivCbBox[i].addItem(TestsConstants.AGC_HIGH);
				myJAGCDivCbBox[i].addItem(TestsConstants.AGC_LOW);
				myJAGCDivCbBox[i].setSelectedIndex(0);	
				myJAGCDivCbBox[i].setFont(EpsilonTheme.getFontA());				
				myJAGCDivCbBox[i].setEnabled(true);
				myJAGCDivCbBox[i].setEditable(false);
			}	
		}
		EMLogger.logMethodExit();
		return myJAGCDivCbBox;

			}

	/**
     * Returns AGCDiv label
     * @return EMLabel[]
	 */
	public EMLabel[] getPlatyAGCDivLbl() 	{
		// Eight labels for the AGC div row, kept across init like the AGC main labels and sharing
		// row 7 with the combo boxes.
		EMLogger.logMethodEntry();
		if (myPlatyAGCDivLbl == null) {
			myPlatyAGCDivLbl = new EMLabel[8];
			for(int i=0; i<8; i++ ){		
				myPlatyAGCDivLbl[i] = EMLabel.getInstance();
				myPlatyAGCDivLbl[i].setName("Tests_TSControlAGCDivComboBox");
				myPlatyAGCDivLbl[i].setSize(56, 20);
				myPlatyAGCDivLbl[i].setBackground(EpsilonTheme.getWhite());
				myPlatyAGCDivLbl[i].setFont(EpsilonTheme.getFontA());
				myPlatyAGCDivLbl[i].setPreferredSize(new Dimension(56,20));			
				myPlatyAGCDivLbl[i].setText(TestsConstants.AGC_HIGH);
				myPlatyAGCDivLbl[i].setText(TestsConstants.AGC_LOW);

				myPlatyAGCDivLbl[i].setFont(EpsilonTheme.getFontA());				
				myPlatyAGCDivLbl[i].setEnabled(true);
			}	
		}
		EMLogger.logMethodExit();
		return myPlatyAGCDivLbl;
	}
	
	/**
     * Returns TxFrequnecy labels
     * @return EMLabel[]
	 */
	public EMLabel[] getPlatyTxFreqLbl() {
		// Eight blank TX frequency labels, trailing aligned and 56 by 16, recreated on each init.
		EMLogger.logMethodEntry();
		if (myPlatyTxFreqLbl == null) {
			myPlatyTxFreqLbl = new EMLabel[8];
		for(int i=0; i<8; i++ ){	
			myPlatyTxFreqLbl[i] = EMLabel.getInstance();
			myPlatyTxFreqLbl[i].setName("Tests_TSControlTxFrequencyLabel");
			myPlatyTxFreqLbl[i].setText("");
			myPlatyTxFreqLbl[i].setSize(56, 16);
			myPlatyTxFreqLbl[i].setPreferredSize(new Dimension(56, 16));
			myPlatyTxFreqLbl[i].setFont(EpsilonTheme.getFontA());
			myPlatyTxFreqLbl[i].setHorizontalAlignment(SwingConstants.TRAILING);
		     }
		}
		EMLogger.logMethodExit();
		return myPlatyTxFreqLbl;
	}
	
	/**
     * Returns RxFrequency labels
     * @return EMLabel[]
	 */
	public EMLabel[] getPlatyRxFreqLbl() {
		// Eight blank RX frequency labels, built the same way as the TX ones.
		EMLogger.logMethodEntry();
		if (myPlatyRxFreqLbl == null) {
			myPlatyRxFreqLbl = new EMLabel[8];	
		for(int i=0; i<8; i++ ){
			myPlatyRxFreqLbl[i] = EMLabel.getInstance();
			myPlatyRxFreqLbl[i].setName("Tests_TSControlRxFrequencyLabel");
			myPlatyRxFreqLbl[i].setText("");
			myPlatyRxFreqLbl[i].setFont(EpsilonTheme.getFontA());
			myPlatyRxFreqLbl[i].setSize(56, 16);
			myPlatyRxFreqLbl[i].setPreferredSize(new Dimension(56, 16));
			myPlatyRxFreqLbl[i].setHorizontalAlignment(SwingConstants.TRAILING);
		    }
		}
		EMLogger.logMethodExit();
		return myPlatyRxFreqLbl;
	}
	
	/**
	 * Returns TimeSlotLabels
     * @return EMLabel[]
	 */	
	public EMLabel[] getTimeSlotPlatLbl() 	{
		// Eight timeslot labels whose text is TS_LABEL followed by the index, so index 3 gets
		// TS_LABEL + "3"; they are recreated after init clears the array.
		EMLogger.logMethodEntry();
		if (myPlatyTimeSlotLbl == null) {
			myPlatyTimeSlotLbl = new EMLabel[8];
			for(int i=0; i < 8; i++)		{
				myPlatyTimeSlotLbl[i] = EMLabel.getInstance();
				myPlatyTimeSlotLbl[i].setName("Tests_TSControlTimeSlotLabel");
				myPlatyTimeSlotLbl[i].setFont(EpsilonTheme.getFontA());
				myPlatyTimeSlotLbl[i].setForeground(EpsilonTheme.getSystemText());
				myPlatyTimeSlotLbl[i].setPreferredSize(new Dimension(20, 16));
				myPlatyTimeSlotLbl[i].setMinimumSize(new Dimension(20, 16));
				myPlatyTimeSlotLbl[i].setText(TestsConstants.TS_LABEL + i);
				myPlatyTimeSlotLbl[i].setForeground(EpsilonTheme.getSystemText());
			}		
		}
		EMLogger.logMethodExit();
		return myPlatyTimeSlotLbl;
	}
	
	/**
     * LoopTestUIBuilder class for extension purposes
	 */
	protected class LoopTestUIBuilder {
		/**
         * getEMVersionLevel gets the EM version
         * @return EMVersionConstants object
         */
		public EMVersionConstants getEMVersionLevel() {
			// Logs entry and exit, then returns the current level from EMVersion, for callers that
			// want to swap version checks through a subclass.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMVersion.getMyLevel();
		}	

	}
	
    /**
     * Returns IDD(TRX) combo box
     * @return EMComboBoxEDT -  Returns the newly created 
     * EMComboBoxEDT instance of the
     * IDD(TRX) combo box
     */
	public EMComboBoxEDT getJIDDTRXCbBox() {
		// Offers the main and auxiliary IDD entries. It starts at 455,70, and the RnD OSC layout
		// in getDataPnlForOSC moves it to 455,90. init clears this box but not its caption.
		if (myJIDDTRXCbBox == null) {
			myJIDDTRXCbBox = EMComboBoxEDT.getInstance();
			myJIDDTRXCbBox.setFont(EpsilonTheme.getFontA());
			myJIDDTRXCbBox.setName("Tests_ChannelComboBox");
			myJIDDTRXCbBox.setPreferredSize( new Dimension(110,20) );
			myJIDDTRXCbBox.setSize( new Dimension( 158,20 ));
			myJIDDTRXCbBox.setLocation( new Point( 455,70 ));
			myJIDDTRXCbBox.setEditable(false);
			myJIDDTRXCbBox.addItem(TestsConstants.IDD_MAIN);
			myJIDDTRXCbBox.addItem(TestsConstants.IDD_AUXILIARY);
		}
		return myJIDDTRXCbBox;	
	}
	
	/**
	 * Returns the label for the IDD_TRX Dropdown
	 * @return EMLabel
	 */
	public EMLabel getPlatyIDDTRXLbl() {
		// Built once at 330,70; the second setSize decides the final size of 63 by 16. The RnD OSC
		// layout moves it to 330,94.
		EMLogger.logMethodEntry();
		if (myPlatyIDDTRXLbl == null) {
			myPlatyIDDTRXLbl = EMLabel.getInstance();
			myPlatyIDDTRXLbl.setText(TestsConstants.IDD_DP_STATUS);
			myPlatyIDDTRXLbl.setSize(new Dimension(50, 16));
			myPlatyIDDTRXLbl.setLocation( new Point( 330,70 ));
			myPlatyIDDTRXLbl.setSize(new Dimension(63, 16));
			myPlatyIDDTRXLbl.setPreferredSize(new Dimension(77, 20));
			myPlatyIDDTRXLbl.setFont(EpsilonTheme.getFontA());
			myPlatyIDDTRXLbl.setForeground(EpsilonTheme.getSystemText());
		}
		EMLogger.logMethodExit();
		return myPlatyIDDTRXLbl;
	}
	
	/**
     * Returns Beam(TRX) label
     * @return EMLabel - Returns the newly created 
     * Beam(TRX) label
     */
	public EMLabel getPlatyBeamTRXLbl() {
		EMLogger.logMethodEntry();
		// Position depends on the version level read when the label is first built: RnD puts it at
		// 330,94 and customer at 330,70. Any other level leaves the default location.
		if (myPlatyBeamTRXLbl == null) {
			myPlatyBeamTRXLbl = EMLabel.getInstance();
			myPlatyBeamTRXLbl.setText(TestsConstants.BEAM_DP);
			myPlatyBeamTRXLbl.setSize(new Dimension(50, 16));
			if(EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
			myPlatyBeamTRXLbl.setLocation(new Point(330, 94));
			}
			if(EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myPlatyBeamTRXLbl.setLocation(new Point(330, 70));
			}
			myPlatyBeamTRXLbl.setSize(new Dimension(63, 16));
			myPlatyBeamTRXLbl.setPreferredSize(new Dimension(77, 20));
			myPlatyBeamTRXLbl.setFont(EpsilonTheme.getFontA());
			myPlatyBeamTRXLbl.setForeground(EpsilonTheme.getSystemText());
		}
		EMLogger.logMethodExit();
		return myPlatyBeamTRXLbl;
	}	
	
	/**
     * Returns Beam(TRX) combo box
     * @return EMComboBoxEDT - Returns the newly created 
     * EMComboBoxEDT instance of the
     * Beam(TRX) combo box
     */
	public EMComboBoxEDT getJBeamTRXCbBox() {
		// Offers two beam entries. Its position follows the same version rule as its caption,
		// 455,90 for RnD and 455,70 for customer, and it is 178 pixels wide in the null layout.
		if (myJBeamTRXCboBox == null) {
			myJBeamTRXCboBox = EMComboBoxEDT.getInstance();
			myJBeamTRXCboBox.setFont(EpsilonTheme.getFontA());
			myJBeamTRXCboBox.setName("Tests_ChannelComboBox");
			myJBeamTRXCboBox.setPreferredSize( new Dimension(110,20) );
			myJBeamTRXCboBox.setSize( new Dimension( 178,20 ));   
			if(EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION)) {
			  myJBeamTRXCboBox.setLocation( new Point( 455,90 ));
			}
			else if(EMVersion.getMyLevel().equals(EMVersionConstants.CUSTOMER_VERSION)) {
				myJBeamTRXCboBox.setLocation( new Point( 455,70 ));
			}
			myJBeamTRXCboBox.setEditable(false);
			myJBeamTRXCboBox.addItem(TestsConstants.BEAM_1);
			myJBeamTRXCboBox.addItem(TestsConstants.BEAM_2);
		}
		return myJBeamTRXCboBox;
	}
	
	/**
     * Sets channel name in channel dropdown
     * @param channelsList ArrayList channels name
	 */
	public void setChannels(ArrayList<ChannelsEnum> channelsList){
		// Needs getJChannelCbBox to have run, since it writes into the field. Non-null entries are
		// added by toString; for example, a list of A, null and B yields two items and an enabled
		// box. A null list, an empty list or a list of only nulls leaves itemsAdded at 0, so the
		// box is emptied and disabled.
		int itemsAdded = 0;
		if (null != channelsList) {
			myJChannelCbBox.removeAllItems();
			int length = channelsList.size();
			myJChannelCbBox.setEnabled(true);
			for (int i=0;i < length; i++) {
				if (null != channelsList.get(i)) {
					myJChannelCbBox.addItem(channelsList.get(i).toString());
					itemsAdded++;
				}
			}
		}
		if (itemsAdded == 0) {
			myJChannelCbBox.removeAllItems();
			myJChannelCbBox.setEnabled(false);
		} 
	}
	
	/**
     * Sets receiver branch to dropdown
     * @param receiverBranchList ArrayList
	 */
	public void setReceiverBranches(ArrayList<ReceiverBranchesEnum> receiverBranchList){
		// Same rule as setChannels for the receiver branch box: the default main entry is replaced
		// by the non-null entries, and a null, empty or all-null list empties and disables the
		// box. The box must already exist.
		int itemsAdded = 0;
		if (null != receiverBranchList) {
			myJReceiverBranchCbBox.removeAllItems();
			int length = receiverBranchList.size();
			myJReceiverBranchCbBox.setEnabled(true);
			for (int i=0;i < length; i++) {
				if (null != receiverBranchList.get(i)) {
					myJReceiverBranchCbBox.addItem(receiverBranchList.get(i).toString());
					itemsAdded++;
				}
			}
		}
		if (itemsAdded == 0) {
			myJReceiverBranchCbBox.removeAllItems();
			myJReceiverBranchCbBox.setEnabled(false);
		} 
	}
	
	/**
     * Returns OSC uplink check box
     * @return myJOSCUplinkCheckBox - EMCheckBox 
	 */
	public EMCheckBox getJOSCUplinkCheckBox() {
		// Built on first call and then cached: a 21 by 21 box at 12,12, the top-left slot that the
		// RnD OSC layout frees by moving the other rows down.
		if (myJOSCUplinkCheckBox == null) {
				myJOSCUplinkCheckBox = EMCheckBox.getInstance();
				myJOSCUplinkCheckBox.setSize(new Dimension(21, 21));
				myJOSCUplinkCheckBox.setLocation(new Point(12, 12));
		}
		return myJOSCUplinkCheckBox;
	}	
	
	/**
	 * Returns OSC Test Sequence number combo box
	 * @return myJOSCTestSeqCbBox - EMComboBoxEDT
	 */	
	public EMComboBoxEDT getJOSCTestSeqCbBox() {
		// Offers test sequence values "0" to "7", right aligned and disabled until
		// optimizeLocation enables it with index 0 selected. In the null layout its size is 110 by
		// 20 at 160,143; the preferred width of 174 is not used there.
		if (myJOSCTestSeqCbBox == null) {
			myJOSCTestSeqCbBox = EMComboBox.getInstance();
			 myJOSCTestSeqCbBox.setPreferredSize(new Dimension(174, 20));
		     myJOSCTestSeqCbBox.setSize(new Dimension(110, 20));
		     myJOSCTestSeqCbBox.setLocation(new Point(160, 143));
		     myJOSCTestSeqCbBox.addItem("0");
			 myJOSCTestSeqCbBox.addItem("1");
			 myJOSCTestSeqCbBox.addItem("2");
			 myJOSCTestSeqCbBox.addItem("3");
			 myJOSCTestSeqCbBox.addItem("4");
			 myJOSCTestSeqCbBox.addItem("5");
			 myJOSCTestSeqCbBox.addItem("6");
			 myJOSCTestSeqCbBox.addItem("7");
			 myJOSCTestSeqCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
             myJOSCTestSeqCbBox.setEnabled(false); //By default disabled
		}
		return myJOSCTestSeqCbBox;
	}
	
	/**
	 * Measurement Training Sequence Code ComboBox
	 * @return myMeasureTrainingSeqCbBox - EMComboBoxEDT
	 */	
	public EMComboBoxEDT getMyMeasureTrainingSeqCbBox() {
        // Offers training sequence codes "0" to "7" in the measured column at 557,189, disabled by
        // default; optimizeLocation resets it to "0" and switches it with the OSC selection.
        if (myMeasureTrainingSeqCbBox == null) {
        	myMeasureTrainingSeqCbBox = EMComboBoxEDT.getInstance();
        	myMeasureTrainingSeqCbBox.setName("Tests_MeasuretrainingSeqCbBox");
        	myMeasureTrainingSeqCbBox.setEditable(false);
        	myMeasureTrainingSeqCbBox.setFont(EpsilonTheme.getFontA());
        	myMeasureTrainingSeqCbBox.setSize(new Dimension(55, 20));
		    myMeasureTrainingSeqCbBox.setLocation(new Point(557, 189));
        	 myMeasureTrainingSeqCbBox.setPreferredSize(new Dimension(110, 20));
        	myMeasureTrainingSeqCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
        	myMeasureTrainingSeqCbBox.addItem("0");
        	myMeasureTrainingSeqCbBox.addItem("1");
        	myMeasureTrainingSeqCbBox.addItem("2");
        	myMeasureTrainingSeqCbBox.addItem("3");
        	myMeasureTrainingSeqCbBox.addItem("4");
        	myMeasureTrainingSeqCbBox.addItem("5");
        	myMeasureTrainingSeqCbBox.addItem("6");
        	myMeasureTrainingSeqCbBox.addItem("7");
        	myMeasureTrainingSeqCbBox.setEnabled(false);    
        }
		return myMeasureTrainingSeqCbBox;
	}	
	
	/**
	 * Non Measurement Training Sequence Code ComboBox
	 * @return myNonMeasureTrainingSeqCbBox - EMComboBoxEDT
	 */	
	public EMComboBoxEDT getMyNonMeasureTrainingSeqCbBox() {
        // Same eight codes for the non-measured column at 215,189, created disabled.
        if (myNonMeasureTrainingSeqCbBox == null) {
        	myNonMeasureTrainingSeqCbBox = EMComboBoxEDT.getInstance();
        	myNonMeasureTrainingSeqCbBox.setName("Tests_NonMeasuretrainingSeqCbBox");
        	myNonMeasureTrainingSeqCbBox.setEditable(false);
        	myNonMeasureTrainingSeqCbBox.setFont(EpsilonTheme.getFontA());
        	myNonMeasureTrainingSeqCbBox.setSize(new Dimension(55, 20));
        	
        	myNonMeasureTrainingSeqCbBox.setLocation(new Point(215, 189));
        	myNonMeasureTrainingSeqCbBox.setPreferredSize(new Dimension(55, 20));        	
        	
        	myNonMeasureTrainingSeqCbBox.addItem("0");
        	myNonMeasureTrainingSeqCbBox.addItem("1");
        	myNonMeasureTrainingSeqCbBox.addItem("2");
        	myNonMeasureTrainingSeqCbBox.addItem("3");
        	myNonMeasureTrainingSeqCbBox.addItem("4");
        	myNonMeasureTrainingSeqCbBox.addItem("5");
        	myNonMeasureTrainingSeqCbBox.addItem("6");
        	myNonMeasureTrainingSeqCbBox.addItem("7");
        	myNonMeasureTrainingSeqCbBox.setHorizontalAlignment(SwingConstants.RIGHT);
        	myNonMeasureTrainingSeqCbBox.setEnabled(false);
        }
		return myNonMeasureTrainingSeqCbBox;
	}		
	
	/**
     * Returns OSC lable, to display OSC modulation label
     * @return jModulationlabl - EMLabel
	 */
    public EMLabel getJOSCModulationLbl(){
    	
		// Hidden label at 160,67 with OSC_MODULATION_LABEL, in the area the modulation combo box
		// takes in the RnD OSC layout.
		if(jModulationlabl == null) {
			jModulationlabl = EMLabel.getInstance();
			jModulationlabl.setPreferredSize(new Dimension(110, 20));
			jModulationlabl.setLocation(new Point(160, 67));
			jModulationlabl.setSize(new Dimension(110, 20));
			
	      	jModulationlabl.setText(TestsConstants.OSC_MODULATION_LABEL);
	      	jModulationlabl.setVisible(false);
		}
		return jModulationlabl;
	}
    
    /**
     * Sets loopback point names to combobox
     * @param list - ArrayList Loopbackpointlist
     */  
	public void setLoopbackPointsList(ArrayList<LoopbackPointsEnum> list){
	    // Clears any current items, stores the new list and refills the box. The refill writes
	    // straight into myJLoopbackPointCbBox, so the combo box must already have been built; the
	    // null check here only guards the clearing step.
	    if (myJLoopbackPointCbBox != null) {
		    if (myJLoopbackPointCbBox.getItemCount() > 0) {
		    	myJLoopbackPointCbBox.removeAllItems();
		    }
	    }
	    myLoopbackPointsList = list;
		refreshLoopbackPointsComboboxUI();

    }
    
    /**
     * Refresh loopback point list
    */
    private void refreshLoopbackPointsComboboxUI(){
		// Appends the toString of each non-null list entry. For example, entries P, null and Q add
		// two items, enable the box and select index 0. A null, empty or all-null list leaves the
		// box empty and disabled.
		int itemsAdded = 0;
		if (myLoopbackPointsList != null) {
			int length = myLoopbackPointsList.size();
			for(int i=0;i < length; i++) {
				if (myLoopbackPointsList.get(i) != null) {
					myJLoopbackPointCbBox.addItem(myLoopbackPointsList.get(i).toString());
					itemsAdded++;
				}
			}
		}
		if (itemsAdded == 0) {
			myJLoopbackPointCbBox.setEnabled(false);
		}else {
			myJLoopbackPointCbBox.setEnabled(true);
			myJLoopbackPointCbBox.setSelectedIndex(0);
		}
    }

    
    /**
     * Returns OSC lable, to display OSC Receiver branch label
     * @return EMLabel - Returns the newly created 
     * EMLabel instance of the
     * Receiver branch label
	 */
    public EMLabel getJOSCReceiverBranchLbl(){
		
		// Hidden label at 455,118 with OSC_RECEIVER_BRANCH_LABEL, right by the receiver combo
		// box's RnD position at 455,116.
		if(jReceiverLbl == null) {
			jReceiverLbl = EMLabel.getInstance();
	      	jReceiverLbl.setText(TestsConstants.OSC_RECEIVER_BRANCH_LABEL);
			jReceiverLbl.setLocation(new Point(455, 118));
			jReceiverLbl.setPreferredSize(new Dimension(174, 20));

			jReceiverLbl.setSize(new Dimension(120, 20));
	      	jReceiverLbl.setVisible(false);
		}
			
		return jReceiverLbl;
		
	}
    
    /**
     * Resets and enables or disables the OSC training sequence components
     * @param isOSCSelected Boolean
     */
    public void optimizeLocation(final boolean isOSCSelected) {
    	// Getters build on demand, so this works even for boxes never added to the panel. With the
    	// extended feature, each of the four training-sequence boxes is reset to index 0 (the "0"
    	// entry), then it and its caption are enabled or disabled to match isOSCSelected.
    	// Otherwise only the single test sequence box and its caption are handled the same way.
    	if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EXTENDING_OSC_LOOP_TEST)) {    	 	
	    		getMyMeasureTrainingSeqCbBox().setSelectedIndex(0);
	    		getPlatyMeasuredTrainingSeqLbl().setEnabled(isOSCSelected);
	    		getMyMeasureTrainingSeqCbBox().setEnabled(isOSCSelected);
	    		getMyNonMeasureTrainingSeqCbBox().setSelectedIndex(0);
	    		getMyNonMeasuredTrainingSeqLbl().setEnabled(isOSCSelected);
	    		getMyNonMeasureTrainingSeqCbBox().setEnabled(isOSCSelected);
	    		getMyMeasureTrainingSeqSetCbBox().setSelectedIndex(0);
				getMyMeasuredTrainingSeqSetLbl().setEnabled(isOSCSelected);
				getMyMeasureTrainingSeqSetCbBox().setEnabled(isOSCSelected);
				getMyNonMeasureTrainingSeqSetCbBox().setSelectedIndex(0);
    			getMyNonMeasuredTrainingSeqSetLbl().setEnabled(isOSCSelected);
    			getMyNonMeasureTrainingSeqSetCbBox().setEnabled(isOSCSelected);
        } else {		   
                getJOSCTestSeqCbBox().setSelectedIndex(0);
    	    	getJOSCTestSeqLbl().setEnabled(isOSCSelected);
    	    	getJOSCTestSeqCbBox().setEnabled(isOSCSelected);			
        }
    }
    	
    /**
     * Returns OSC Test sequence label
     * @return EMLabel - Returns the newly created 
     * EMLabel instance of the
     * OSC Test sequence label
	 */
	public EMLabel getJOSCTestSeqLbl() {
		// Built on first call and then cached: a caption at 12,143 beside the test sequence box,
		// disabled until optimizeLocation enables it.
		if (myPlatyOSCTestSeqLbl == null) {			
			myPlatyOSCTestSeqLbl = EMLabel.getInstance();
			myPlatyOSCTestSeqLbl.setText(TestsConstants.OSC_TEST_SEQ_LABEL);
			myPlatyOSCTestSeqLbl.setLocation(12, 143);
			myPlatyOSCTestSeqLbl.setSize(new Dimension(115, 16));
			myPlatyOSCTestSeqLbl.setEnabled(false); //By default disabled			
		}
		return myPlatyOSCTestSeqLbl;
	}
	
	/**
     * Returns  NODE LABEL
     * @return myPlatyNodeLbl.
     */
    public EMLabel getPlatyNodeLbl() {
        // Creates a bare label only; getDataPnlForOSC sets its text, size, font and colour each
        // time it builds the data panel.
        if (myPlatyNodeLbl == null) {
        	myPlatyNodeLbl = EMLabel.getInstance();
        }
        EMLogger.logMethodExit();
        return myPlatyNodeLbl;
    }  

    /**
     * Returns the Beam ID label
     * @return myPlatyBeamIDLbl
     */
    public EMLabel getPlatyBeamIDLbl() {
       
        // Built once with BEAM_ID_LABEL and kept across init; getDataPnlForOSC places it at
        // 12,118.
        if (myPlatyBeamIDLbl == null) {
        	myPlatyBeamIDLbl = EMLabel.getInstance();
        	myPlatyBeamIDLbl.setName("TRXTest_LeanGsm_BeamIdLbl");
        	myPlatyBeamIDLbl.setText(TestsConstants.BEAM_ID_LABEL);
        	myPlatyBeamIDLbl.setSize(new Dimension(201, 21));
        	myPlatyBeamIDLbl.setPreferredSize(new Dimension(201, 20));
        	myPlatyBeamIDLbl.setFont(EpsilonTheme.getFontA());
        	myPlatyBeamIDLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPlatyBeamIDLbl;
    }
 /**
  * Pairs a display label with a byte value for combo box items: JComboBox's default renderer shows
  * toString, so users see the label while getValue yields the byte. Being a non-static inner
  * class, it needs an enclosing ExecuteLoopTestUI instance to construct.
  */
 public class CellNodeIdCbBoxItem {
        
                private String myLbl;
                private byte myVl;
                
                /**
                 * Constructor
                 * @param lbl label text
                 * @param vl value
                 */
                public CellNodeIdCbBoxItem(String lbl, byte vl) {
                        // Both values are stored as given; a null label makes toString return
                        // null.
                        this.myLbl = lbl;
                        this.myVl = vl;
                }
                
                /**
                 * Returns myLbl
                 * @return the label text
                 */
                @Override
                public String toString() {
                        return this.myLbl;
                }
    
                /**
                 * Returns myVl value
                 * @return the value
                 */
				public byte getValue() {
					return this.myVl;
				}
    }
 
 
 //=========================== Renderer for the TRX table =========================================
	private static class TRXTableCellRenderer extends DefaultTableCellRenderer {
		
		private static final long serialVersionUID = -4126976079014488595L;
		/**
		 * Holds one icon per state value, 0 to 2, filled in the constructor as configuring,
		 * supervisory and error.
		 */
		private EMImageIcon iconAray[];
        /**
         * Constructor
         */
		public TRXTableCellRenderer() {
             // Loads the three state icons once, so every cell reuses them, and sets opaque so the
             // selection background from the superclass is painted.
             EMLogger.logMethodEntry();
             setOpaque( true );
             iconAray = new EMImageIcon[3];
             iconAray[0] = new EMImageIcon( ImagesPath.CONFIGURING_WHITE_IMG );           
             iconAray[1] = new EMImageIcon( ImagesPath.SUPERVISORY_WHITE_IMG );
             iconAray[2] = new EMImageIcon( ImagesPath.ERROR_WHITE_IMG );                                             
                
              setHorizontalAlignment( SwingConstants.LEADING );
              setVerticalAlignment( SwingConstants.CENTER );
              EMLogger.logMethodExit();
         }
			 
		/**
		 * One component is reused for every cell. super sets the default text and colours from
		 * value; for an ObjectIconStateMapping, the text is replaced by the object name, the icon
		 * is chosen by state value, and error rows are drawn disabled. Any other value gets no
		 * icon and stays enabled.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
			Icon icon = null;
			boolean enabled = true;
			if( value instanceof ObjectIconStateMapping ) {
				ObjectIconStateMapping stateMapping = (ObjectIconStateMapping)value;
				setText( stateMapping.getObjectName() );
				IconStateType iconId = stateMapping.getIconState();				
				// A state value above 2 would fall outside the three-icon array, so it is treated
				// as the error state; for example, value 5 shows the error icon, relying on
				// ERROR_ICON_STATE having a value from 0 to 2.
				if( iconId.getIconStateValue() > 2 ) {
					iconId = IconStateType.ERROR_ICON_STATE;
				}				
				icon = iconAray[ iconId.getIconStateValue() ];
				enabled = !iconId.equals( IconStateType.ERROR_ICON_STATE );
			}
			// Icon and enabled state are set on every call because the component is shared;
			// without this, a previous cell's icon or greyed look would carry over to the next
			// cell.
			setIcon(icon);
			setEnabled( enabled );			
			EMLogger.logMethodExit();
			return this;
		}
		
	}
	
	/**
	 * Renders column 0 as a single shared radio button, centred in the cell.
	 */
	private static class TRXTableRadioRenderer extends EMRadioButton implements TableCellRenderer {
		private static final long serialVersionUID = -5095573764594098704L;

		public TRXTableRadioRenderer() {
			super();
			setHorizontalAlignment( SwingConstants.CENTER );
			setVerticalAlignment( SwingConstants.CENTER );
		}
		
		/**
		 * The button is checked when the row is selected, which under single selection marks the
		 * one chosen TRX. Renaming it per row gives each painted cell a name ending in its row
		 * number, for example "EM_LoopUI_TRX_Radio_2".
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			setSelected( isSelected );
			setName("EM_LoopUI_TRX_Radio_" + row);
			return this;
		}
		
	}
	
	/**
	 * TRX table that does not allow rows in error state to be selected
	 */
	private class TRXTable extends EMTable {
		private static final long serialVersionUID = -1072055806705065789L;
		
		/**
		 * Changes the selection unless the cell holds a TRX in error state.
		 */
		@Override
		public void changeSelection(int row, int col, boolean toggle, boolean extend) {
			// changeSelection is the path taken by both mouse clicks and keyboard moves, so
			// skipping super here means a TRX in error state never becomes the selected row. The
			// TRX column of the row is examined, whichever cell was requested. A value that is not
			// an ObjectIconStateMapping counts as selectable.
			Object value = getModel().getValueAt(row, 1);
			boolean error = false;
			if( value instanceof ObjectIconStateMapping ) {
				ObjectIconStateMapping stateMapping = (ObjectIconStateMapping)value;
				error = stateMapping.getIconState().equals( IconStateType.ERROR_ICON_STATE ); 
			}
			// When allowed, row, column, toggle and extend go unchanged to the default selection
			// handling.
			if(!error) {
			  super.changeSelection(row, col, toggle, extend);
			}
		}

	}
	
}
