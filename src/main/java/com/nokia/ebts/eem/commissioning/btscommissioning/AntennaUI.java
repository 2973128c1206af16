/*
 * Builds a fixed-pixel Swing panel for antenna commissioning. The left side shows up to 24 antenna
 * buttons in two columns of twelve, each drawn over a rod image. The right side is a form with
 * product and serial fields, MHA type, shared and supported controls, VSWR and current limits,
 * high-gain MHA settings and error icons. Each component is built lazily by its getter and cached
 * in a field, so repeated calls return the same instance for callers to fill and enable. The
 * constructor must fill the button map before the panels are built, because the antenna columns
 * take their buttons from that map.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSplitPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;

/**
 * Panel with a null layout, so every child is placed only by the bounds set in its getter;
 * preferred and minimum sizes set below do not affect placement.
 */
public class AntennaUI extends EMPanel {

	/**
	 * Top-level split pane; setAntennaSplitPaneToDefault replaces it with a new one.
	 */
	private EMSplitPane myJAntennaSplitPane1 = null;

	/**
	 * Left side of the split pane; getJAntennaSplitPaneInnerDefault replaces it with a new panel
	 * on each call.
	 */
	private EMPanel myPlatyLeftPnl = null;

	/**
	 * Form shown on the right; built once by getPlatyRightPnlScrollPane and reused by both
	 * split-pane builders.
	 */
	private EMPanel myPlatyRightPnl = null;

	private EMLabel myPlatyAntennaIdLbl = null;

	private EMLabel myPlatySerialNoLbl = null;

	private EMLabel myPlatyProductTypeLbl = null;

	private EMTextField myPlatySeriaNoTxtField = null;

	private EMTextField myPlatyProdctTypeTextField = null;

	private EMTextField myPlatyMHAProductTypeTxtField = null;

	private EMTextField myPlatyMHASerialNoTxtField = null;

	private EMLabel myPltyMHATypeLbl = null;

	private EMLabel myPlatyMHAProductTypeLbl = null;

	private EMLabel myPlatyMHASerialNoLbl = null;

	private EMComboBoxEDT myJMHATypeComboBox = null;

	private EMCheckBox myJMHASupportedCheckBox = null;

	private EMCheckBox myJMHAPollingCheckBox = null;
	
	private EMCheckBox mySharedWithOtherBTSCheckBox = null;

	private EMLabel myPlatyCurrentLowerLbl = null;

	private EMLabel myPlatyCurrentUpperLbl = null;

	private EMLabel myPlatyVSWRLimitLbl = null;

	private EMLabel myPlatyVSWRMajorLbl = null;

	private EMLabel myPlatyVSWRMinorLbl = null;

	private EMLabel myPlatyConnectedPortLbl = null;

	private EMTextField myPlatyVSWRMajorTxtField = null;

	private EMTextField myPlatyVSWRMinorTxtField = null;

	private EMTextField myPlatyCurrentLowerTxtField = null;

	private EMTextField myPlatyCurrentUpperTxtField = null;

	private EMTextField myPlatyOperationalCurrnetTxtField = null;

	private EMButton myPlatyDeleteBtn = null;

	private EMLabel myPlatyErrorDescriptionLbl = null;

	private EMLabel myPlatyUpperCurrenterrorLbl = null;

	private EMLabel myPlatyLowerCurrentErrorLbl = null;

	private EMLabel myPlatyOperationCurrentErrorLbl = null;

	private EMLabel myPlatyVSWRMajorErrorLbl = null;

	private EMLabel myPlatyVSWRMinorErrorLbl = null;

	private EMLabel myPlatyErrorLbl = null;

	private EMLabel myPlatySerialErrorLbl = null;

	private EMLabel myPlatyProductErrorLbl = null;

	private EMButton myPlatyAddBtn = null;

	private EMPanel myPlatyAntennaPanel1 = null;

	private EMPanel myPlatyAntennaPanel2 = null;

	private EMLabel myPlatyAntennaRodLbl1 = null;

	private EMLabel myPlatyAntennaRodLbl2 = null;

	/**
	 * Message label shown instead of the form by displayEmptyAntennaLbl; it is also added, hidden,
	 * inside the form itself.
	 */
	private EMLabel myPlatyAntEmptyLbl = null;


	private EMComboBoxEDT myJBandTypeComboBox = null;
	private EMComboBoxEDT myJGainSettingComboBox = null;
	
	private EMComboBoxEDT myJCableLossComboBox = null;

	private EMLabel myPlatyHighGainMHAdetailLabel = null;

	private EMLabel myPlatyRxBandLabel = null;

	private EMLabel myPlatyCableLossLabel = null;

	private EMLabel myPlatyGainSettingLabel = null;

	private EMLabel myPlatyPlusLabel = null;

	/**
	 * Holds the fixed text "= +24.3 dB" at the end of the gain row; nothing in this class
	 * recomputes it.
	 */
	private EMLabel myReceiverHGSvalue = null;
	
	/**
	 * Holds the fixed text "+32.0 dB - " at the start of the gain row.
	 */
	private EMLabel myMHAgainMaxValueLabel = null;
	
	private EMLabel myPlatyPowerLimitsLabel = null;
	
	private EMLabel myPlatyMHAProductErrorLbl = null;

	private EMLabel myPlatyMHASerialErrorLbl = null;
	
	private EMLabel myPlatyVSWRMinorRangeLabel = null;
	
	private EMLabel myPlatyVSWRMajorRangeLabel = null;
	

	/**
	 * Raw map from the AntennaNumber returned by AntennaNumber.getTsc(n) to the AntennaButton for
	 * n, for n from 1 to 24; lookups cast the value back.
	 */
	private HashMap myAntennaHashMap = null;

	/**
	 * Calls initialize, which fills the button map before the antenna panels ask for buttons.
	 */
	public AntennaUI() {
		// class constructor
		super();
		initialize();
	}

     
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */

	private void initialize() {
		// The map must exist and hold the buttons before getJAntennaSplitPane runs; the antenna
		// columns fetch their buttons from it, and a null map would fail in getPlatyAntBtn.
		if (null == myAntennaHashMap) {
			myAntennaHashMap = new HashMap();
			addAntBtns();
		}
		// Null layout, so the split pane is placed only by its own location and size.
		this.setLayout(null);
		// 758x409 fits the 751x405 split pane placed at (1,1).
		this.setPreferredSize(new Dimension(758, 409));
		this.setSize(758, 409);
		// Building the split pane here also builds both antenna columns and the whole right-hand
		// form.
		this.add(getJAntennaSplitPane(), null);

	}

	/**
	 * This method initializes jSplitPane
	 * 
	 * @return EMSplitPane
	 */
	private EMSplitPane getJAntennaSplitPane() {
		
		// Lazy: the pane is configured only on first call; later calls return the cached instance.
		if (myJAntennaSplitPane1 == null) {
			myJAntennaSplitPane1 = EMSplitPane.getInstance();
			myJAntennaSplitPane1.setLocation(new java.awt.Point(1, 1));
			myJAntennaSplitPane1.setSize(751, 405);
			myJAntennaSplitPane1.setDividerSize(2);
			// A divider at 190 leaves room for the 180-pixel left panel that holds two 90-pixel
			// antenna columns.
			myJAntennaSplitPane1.setDividerLocation(190);
			myJAntennaSplitPane1.setRightComponent(getPlatyRightPnlScrollPane());
			myJAntennaSplitPane1.setLeftComponent(getJAntennaSplitPaneInner());
			myJAntennaSplitPane1.setPreferredSize(new java.awt.Dimension(751, 405));
		}
		return myJAntennaSplitPane1;
	}

	/**
	 * This method initializes myPlatyLeftPnl
	 * 
	 * @return EMPanel
	 */
	private EMPanel getJAntennaSplitPaneInner() {
		// Built once; holds antennas 1 to 12 and 13 to 24 side by side.
		if (myPlatyLeftPnl == null) {
			myPlatyLeftPnl = EMPanel.getInstance();
			myPlatyLeftPnl.setLayout(null);		
			myPlatyLeftPnl.setSize(180, 400);
			// Column one sits at x = -1 and column two at x = 88, so with widths of 90 both
			// columns use pixel column 88.
			myPlatyLeftPnl.add(getPlatyAntennaPanel1(), null);
			myPlatyLeftPnl.add(getPlatyAntennaPanel2(), null);
			
			myPlatyLeftPnl.setPreferredSize(new java.awt.Dimension(180, 400));
		}
		return myPlatyLeftPnl;

	}
	
	/**
	 * Swaps the split pane for one whose left side shows only the first antenna column (antennas 1
	 * to 12). The right form is reused in whatever state it is in. Calling this also hides the
	 * no-antenna label, because getPlatyRightPnlScrollPane hides it on every call.
	 */
	public void setAntennaSplitPaneToDefault(){
		// Detaches the current pane from this panel before the field is overwritten, so only the
		// new pane remains as a child.
		this.remove(myJAntennaSplitPane1);
		myJAntennaSplitPane1 = null;
		myJAntennaSplitPane1 = EMSplitPane.getInstance();
		myJAntennaSplitPane1.setLocation(new java.awt.Point(1, 1));
		myJAntennaSplitPane1.setSize(751, 405);
		myJAntennaSplitPane1.setDividerSize(2);
		// A divider at 100 matches the single 90-pixel column instead of the 190 used for two
		// columns.
		myJAntennaSplitPane1.setDividerLocation(100);
		myJAntennaSplitPane1.setRightComponent(getPlatyRightPnlScrollPane());
		// Creates a fresh left panel each time, discarding the previous one.
		myJAntennaSplitPane1.setLeftComponent(getJAntennaSplitPaneInnerDefault());
		myJAntennaSplitPane1.setPreferredSize(new java.awt.Dimension(751, 405));
		// Added without constraints; with the null layout its position comes from the location and
		// size set above.
		add(myJAntennaSplitPane1);
	}

	/**
	 * Each call builds a new left panel. The cached first antenna column is added to it, and Swing
	 * removes a component from its old parent when it is added to a new one. The second column
	 * (antennas 13 to 24) is not added.
	 */
	private EMPanel getJAntennaSplitPaneInnerDefault() {
		myPlatyLeftPnl=null;
		myPlatyLeftPnl = EMPanel.getInstance();
		myPlatyLeftPnl.setLayout(null);
		myPlatyLeftPnl.add(getPlatyAntennaPanel1(), null);		
		myPlatyLeftPnl.setPreferredSize(new java.awt.Dimension(90, 400));
		return myPlatyLeftPnl;
	}

	/**
	 * Replaces the form with a single message saying no antenna is present. The form's other
	 * components stay cached in their fields, but nothing in this class adds them back to the
	 * panel.
	 */
	public void displayEmptyAntennaLbl() {

		EMLogger.logMethodEntry();

		// This getter hides the message label as a side effect, and removeAll then strips every
		// form component from the panel.
		getPlatyRightPnlScrollPane().removeAll();
		getPlatyRightPnlScrollPane().add(getMyPlatyAntEmptyLbl(), null);
		// Must come after the getter calls above. Each call to getPlatyRightPnlScrollPane sets the
		// label invisible, so making it visible earlier would be undone.
		getMyPlatyAntEmptyLbl().setVisible(true);

		EMLogger.logMethodExit();

	}

	/**
	 * Entry and exit are logged on every call, including the cached path.
	 */
	private EMLabel getMyPlatyAntEmptyLbl() {

		EMLogger.logMethodEntry();

		// The message label is built once and shared between the form and displayEmptyAntennaLbl.
		if (null == myPlatyAntEmptyLbl) {
			myPlatyAntEmptyLbl = EMLabel.getInstance();
			myPlatyAntEmptyLbl
					.setText(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_LBL));
			myPlatyAntEmptyLbl.setForeground(new Color(0, 0, 102));
			myPlatyAntEmptyLbl.setSize(277, 20);
			myPlatyAntEmptyLbl.setLocation(12, 40);
			myPlatyAntEmptyLbl.setFont(EpsilonTheme.getFontA());
			

		}
		EMLogger.logMethodExit();
		return myPlatyAntEmptyLbl;
	}

	/**
	 * This method initializes RightPnlScrollPane
	 * 
	 * @return EMPanel
	 */
	private EMPanel getPlatyRightPnlScrollPane() {
		// Builds the form once, placing every control at fixed pixel coordinates. The left column
		// runs top to bottom: antenna ID at y 12, port at 39, product type at 68, serial number at
		// 96, MHA type at 135, shared checkbox at 160, MHA product type at 187, MHA serial at 218,
		// MHA supported at 243, high-gain section from 269, and the error row at 375. The right
		// column holds the VSWR limits from y 68 and the power limits from y 189.
		if (myPlatyRightPnl == null) {
			
			// These seven labels have no getters; they are created only here, so their fields stay
			// null until this method first runs.
			myPltyMHATypeLbl = EMLabel.getInstance();
			myPltyMHATypeLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_MHA_TYPE_LBL));
			myPltyMHATypeLbl.setName("");
			myPltyMHATypeLbl.setForeground(new Color(0, 0, 102));
			myPltyMHATypeLbl.setSize(64, 20);
			myPltyMHATypeLbl.setLocation(17, 135);
			myPltyMHATypeLbl.setFont(EpsilonTheme.getFontA());

			myPlatyProductTypeLbl = EMLabel.getInstance();
			myPlatyProductTypeLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_PRODUCT_TYPE_LBL));
			myPlatyProductTypeLbl.setForeground(new Color(0, 0, 102));
			myPlatyProductTypeLbl.setSize(141, 20);
			myPlatyProductTypeLbl.setLocation(15, 68);
			myPlatyProductTypeLbl.setFont(EpsilonTheme.getFontA());

			myPlatySerialNoLbl = EMLabel.getInstance();
			myPlatySerialNoLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_SERIAL_NO_LBL));
			myPlatySerialNoLbl.setSize(132, 20);
			myPlatySerialNoLbl.setLocation(15, 96);
			myPlatySerialNoLbl.setForeground(new Color(0, 0, 102));
			myPlatySerialNoLbl.setFont(EpsilonTheme.getFontA());

			myPlatyVSWRLimitLbl = EMLabel.getInstance();
			myPlatyVSWRLimitLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_VSWR_LIMITS_LBL));
			myPlatyVSWRLimitLbl.setForeground(new Color(0, 0, 102));
			// With the null layout the minimum and preferred sizes are ignored, so the 186x20 set
			// by setSize is the size that applies.
			myPlatyVSWRLimitLbl.setMinimumSize(new java.awt.Dimension(237, 16));
			myPlatyVSWRLimitLbl.setSize(186, 20);
			myPlatyVSWRLimitLbl.setLocation(304, 68);
			myPlatyVSWRLimitLbl.setFont(EpsilonTheme.getFontA());
			myPlatyVSWRLimitLbl.setPreferredSize(new java.awt.Dimension(186, 20));

			myPlatyVSWRMajorLbl = EMLabel.getInstance();
			myPlatyVSWRMajorLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_VSWR_MAJOR_LBL));
			myPlatyVSWRMajorLbl.setForeground(new Color(0, 0, 102));
			myPlatyVSWRMajorLbl.setMinimumSize(new java.awt.Dimension(237, 16));
			myPlatyVSWRMajorLbl.setSize(48, 20);
			myPlatyVSWRMajorLbl.setLocation(304, 123);
			myPlatyVSWRMajorLbl.setFont(EpsilonTheme.getFontA());
			myPlatyVSWRMajorLbl.setPreferredSize(new java.awt.Dimension(186, 20));

			myPlatyVSWRMinorLbl = EMLabel.getInstance();
			myPlatyVSWRMinorLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_VSWR_MINOR_LBL));
			myPlatyVSWRMinorLbl.setForeground(new Color(0, 0, 102));
			myPlatyVSWRMinorLbl.setMinimumSize(new java.awt.Dimension(237, 16));
			myPlatyVSWRMinorLbl.setSize(50, 20);
			myPlatyVSWRMinorLbl.setLocation(304, 93);
			myPlatyVSWRMinorLbl.setFont(EpsilonTheme.getFontA());
			myPlatyVSWRMinorLbl.setPreferredSize(new java.awt.Dimension(186, 20));

			
			// The panel is created after the inline labels so they can be added to it immediately.
			myPlatyRightPnl = EMPanel.getInstance();
			myPlatyRightPnl.setLayout(null);
			// With a null layout, Swing paints components added earlier on top of those added
			// later. This order decides which component shows where bounds overlap.
			myPlatyRightPnl.add(getPlatyAntennaIdLbl(), null);
			myPlatyRightPnl.add(getMyPlatyConnectedPortLbl(), null);
			myPlatyRightPnl.add(myPlatyProductTypeLbl, null);
			myPlatyRightPnl.add(getPlatyProdctTypeTextField(), null);
			myPlatyRightPnl.add(myPlatySerialNoLbl, null);
			myPlatyRightPnl.add(getPlatySeriaNoTxtField(), null);
			myPlatyRightPnl.add(myPltyMHATypeLbl, null);
			myPlatyRightPnl.add(getJMHATypeComboBox(), null);
			myPlatyRightPnl.add(getJSharedWithOtherBTSCheckBox(), null);
			myPlatyRightPnl.add(getJMHASupportedCheckBox(), null);
			myPlatyRightPnl.add(getPlatyCurrentLowerLbl(), null);
			myPlatyRightPnl.add(getPlatyCurrentLowerTxtField(), null);
			myPlatyRightPnl.add(getPlatyCurrentUpperLbl(), null);
			myPlatyRightPnl.add(getPlatyCurrentUpperTxtField(), null);
			myPlatyRightPnl.add(myPlatyVSWRLimitLbl, null);
			myPlatyRightPnl.add(myPlatyVSWRMajorLbl, null);
			myPlatyRightPnl.add(getPlatyVSWRMajorTxtField(), null);
			myPlatyRightPnl.add(myPlatyVSWRMinorLbl, null);
			myPlatyRightPnl.add(getPlatyVSWRMinorTxtField(), null);
			myPlatyRightPnl.add(getPlatyUpperCurrenterrorLbl(), null);
			myPlatyRightPnl.add(getPlatyLowerCurrentErrorLbl(), null);
			myPlatyRightPnl.add(getPlatyVSWRMajorErrorLbl(), null);
			myPlatyRightPnl.add(getPlatyVSWRMinorErrorLbl(), null);
			// The error icon label is added before the description label, so it is painted above
			// the description where the two overlap on the bottom row.
			myPlatyRightPnl.add(getPlatyErrorLbl(), null);
			myPlatyRightPnl.add(getPlatyMHASerialNoLbl(), null);
			myPlatyRightPnl.add(getPlatyErrorDescriptionLbl(), null);
			// The message label also lives inside the form; it stays hidden until
			// displayEmptyAntennaLbl shows it.
			myPlatyRightPnl.add(getMyPlatyAntEmptyLbl(), null);
			
			myPlatyRightPnl.add(getPlatyMHAProductTypeLbl(), null);
			myPlatyRightPnl.add(getJBandTypeComboBox(), null);
			myPlatyRightPnl.add(getJCableLossComboBox(), null);
			myPlatyRightPnl.add(getPlatyMHAProductTypeTxtField(), null);
			myPlatyRightPnl.add(getPlatyMHASerialNoTxtField(), null);
			myPlatyRightPnl.add(getPlatyHighGainMHAdetailLabel(), null);
			myPlatyRightPnl.add(getPlatyRxBandLabel(), null);
			myPlatyRightPnl.add(getPlatyCablelossLabel(), null);
			myPlatyRightPnl.add(getPlatyGainSettingLabel(), null);
			myPlatyRightPnl.add(getPlatyPlusLabel(), null);
			myPlatyRightPnl.add(getJGainSettingComboBox(), null);
			myPlatyRightPnl.add(getPlatyreceiverHGSvalue(), null);
			
			myPlatyRightPnl.add(getPlatymhaGainMaxValueLabel(),null);
			myPlatyRightPnl.add(getPlatyPowerLimitsLabel(), null);
			myPlatyRightPnl.add(getPlatySerialErrorLbl(), null);
			myPlatyRightPnl.add(getPlatyProductErrorLbl(), null);
			myPlatyRightPnl.add(getPlatyMHAProductErrorLbl(), null);
			myPlatyRightPnl.add(getPlatyMHASerialErrorLbl(), null);
			myPlatyRightPnl.add(getPlatyVSWRMinorRangeLabel(), null);
			myPlatyRightPnl.add(getPlatyVSWRMajorRangeLabel(), null);
			
			
						
		}

		
		// Runs on every call, not just the first, so any caller that reaches this getter hides the
		// no-antenna message.
		getMyPlatyAntEmptyLbl().setVisible(false);
		return myPlatyRightPnl;
	}

	/**
	 * Heading placed above the gain-setting combo box; both sit at x = 174.
	 */
	public EMLabel getPlatyGainSettingLabel() {

		if (null == myPlatyGainSettingLabel) {

			myPlatyGainSettingLabel = EMLabel.getInstance();
			myPlatyGainSettingLabel.setBounds(new java.awt.Rectangle(174,329,78,20));
			myPlatyGainSettingLabel.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ANTENNA_GAIN_SETTINGS));
			myPlatyGainSettingLabel.setFont(EpsilonTheme.getFontA());
			myPlatyGainSettingLabel.setForeground(new Color(0,0,102));
			// Starts disabled, like the other high-gain MHA headings; enabling it is left to
			// callers.
			myPlatyGainSettingLabel.setEnabled(false);
		}
		return myPlatyGainSettingLabel;

	}
	
	public EMLabel getPlatyHighGainMHAdetailLabel() {

		if (null == myPlatyHighGainMHAdetailLabel) {

			myPlatyHighGainMHAdetailLabel = EMLabel.getInstance();
			// Heading for the high-gain MHA block, which covers the band, cable-loss and gain rows
			// below y 269.
			myPlatyHighGainMHAdetailLabel.setBounds(new java.awt.Rectangle(30,269,137,24));
			myPlatyHighGainMHAdetailLabel.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ANTENNA_HIGH_GAIN_MHA_DETAILS));
			myPlatyHighGainMHAdetailLabel.setFont(EpsilonTheme.getFontA());
			myPlatyHighGainMHAdetailLabel.setForeground(new Color(0,0,102));
			myPlatyHighGainMHAdetailLabel.setEnabled(false);
			
		}
		return myPlatyHighGainMHAdetailLabel;

	}
	
	public EMLabel getPlatyRxBandLabel() {

		if (null == myPlatyRxBandLabel) {

			myPlatyRxBandLabel = EMLabel.getInstance();
			// Placed to the left of the band combo box, which starts at x = 158 on the same row.
			myPlatyRxBandLabel.setBounds(new java.awt.Rectangle(53,298,92,22));
			myPlatyRxBandLabel.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ANTENNA_RECEIVER_BAND));
			myPlatyRxBandLabel.setFont(EpsilonTheme.getFontA());
			myPlatyRxBandLabel.setForeground(new Color(0,0,102));
			myPlatyRxBandLabel.setEnabled(false);
		}
		return myPlatyRxBandLabel;

	}

	
	public EMLabel getPlatyCablelossLabel() {
		
		if (null == myPlatyCableLossLabel) {

			myPlatyCableLossLabel = EMLabel.getInstance();
			// Placed at x = 83, above the cable-loss combo box at x = 85.
			myPlatyCableLossLabel.setBounds(new java.awt.Rectangle(83,329,71,20));
			myPlatyCableLossLabel.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ANTENNA_CABLE_LOSS));
			myPlatyCableLossLabel.setFont(EpsilonTheme.getFontA());
			myPlatyCableLossLabel.setForeground(new Color(0,0,102));
			myPlatyCableLossLabel.setEnabled(false);
		}
		return myPlatyCableLossLabel;

	}
	public EMLabel getPlatyPlusLabel() {

		if (null == myPlatyPlusLabel) {

			myPlatyPlusLabel = EMLabel.getInstance();
			// Sits between the cable-loss combo box (x 85 to 140) and the gain combo box (x 174 to
			// 229).
			myPlatyPlusLabel.setBounds(new java.awt.Rectangle(152,354,14,20));
			myPlatyPlusLabel.setText("+");
			myPlatyPlusLabel.setFont(EpsilonTheme.getFontA());
			myPlatyPlusLabel.setForeground(new Color(0,0,102));
			myPlatyPlusLabel.setEnabled(false);
		}
		return myPlatyPlusLabel;

	}
	
/**
 * Reading the row at y 352 from left to right gives "+32.0 dB - ", then the cable-loss box, then
 * "+", then the gain box, then "= +24.3 dB". Unlike the headings, this label is not disabled.
 */
public EMLabel getPlatymhaGainMaxValueLabel() {
		
		if (null == myMHAgainMaxValueLabel) {

			myMHAgainMaxValueLabel = EMLabel.getInstance();
			myMHAgainMaxValueLabel.setBounds(new java.awt.Rectangle(24,352,58,20));
			myMHAgainMaxValueLabel.setFont(EpsilonTheme.getFontA());
			myMHAgainMaxValueLabel.setForeground(new Color(0,0,102));
			// The text is fixed here and is not derived from the combo box selections.
			myMHAgainMaxValueLabel.setText("+32.0 dB - ");
		}
		return myMHAgainMaxValueLabel;

	}

public EMLabel getPlatyreceiverHGSvalue() {

	if (null == myReceiverHGSvalue) {

		myReceiverHGSvalue = EMLabel.getInstance();
		myReceiverHGSvalue.setBounds(new java.awt.Rectangle(236,352,61,20));
		myReceiverHGSvalue.setFont(EpsilonTheme.getFontA());
		myReceiverHGSvalue.setForeground(new Color(0,0,102));
		// The text is fixed here; the cable-loss and gain selections do not change it in this
		// class.
		myReceiverHGSvalue.setText("= +24.3 dB");
	}
	return myReceiverHGSvalue;

}




	
	
	/**
	 * Placed at y 218, left of the MHA serial field at (156, 221).
	 */
	public EMLabel getPlatyMHASerialNoLbl() {

		if (null == myPlatyMHASerialNoLbl) {

			myPlatyMHASerialNoLbl = EMLabel.getInstance();
			myPlatyMHASerialNoLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ANTENNA_MHA_SERIAL_NO));

			myPlatyMHASerialNoLbl.setBounds(new java.awt.Rectangle(43,218,86,16));
			myPlatyMHASerialNoLbl.setFont(EpsilonTheme.getFontA());
			myPlatyMHASerialNoLbl.setForeground(new Color(0,0,102));
		}
		return myPlatyMHASerialNoLbl;

	}
	
	
/**
 * Placed at y 187, left of the MHA product field at (155, 188).
 */
public EMLabel getPlatyMHAProductTypeLbl() {

	if (null == myPlatyMHAProductTypeLbl) {

		myPlatyMHAProductTypeLbl = EMLabel.getInstance();
		myPlatyMHAProductTypeLbl
				.setText(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.ANTENNA_MHA_PRODUCT_TYPE));
		myPlatyMHAProductTypeLbl.setForeground(new Color(0, 0, 102));
		myPlatyMHAProductTypeLbl
				.setBounds(new java.awt.Rectangle(42,187,107,16));
		myPlatyMHAProductTypeLbl.setFont(EpsilonTheme.getFontA());

	}
	return myPlatyMHAProductTypeLbl;

}


	/**
	 * Placed at (288, 218); its value field starts at x = 458 on the same row.
	 */
	public EMLabel getPlatyCurrentLowerLbl() {
		if (null == myPlatyCurrentLowerLbl) {
			myPlatyCurrentLowerLbl = EMLabel.getInstance();
			myPlatyCurrentLowerLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_MHA_CURR_LOWER_LBL));
			myPlatyCurrentLowerLbl.setForeground(new Color(0, 0, 102));
			myPlatyCurrentLowerLbl.setSize(165, 20);
			myPlatyCurrentLowerLbl.setLocation(288, 218);
			myPlatyCurrentLowerLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCurrentLowerLbl.setPreferredSize(new java.awt.Dimension(165, 20));
		}

		return myPlatyCurrentLowerLbl;
	}

	/**
	 * The row at y 249, directly under the lower-current row.
	 */
	public EMLabel getPlatyCurrentUpperLbl() {
		if (null == myPlatyCurrentUpperLbl) {
			myPlatyCurrentUpperLbl = EMLabel.getInstance();
			myPlatyCurrentUpperLbl.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_MHA_CURR_UPPER_LBL));
			myPlatyCurrentUpperLbl.setForeground(new Color(0, 0, 102));
			myPlatyCurrentUpperLbl.setMinimumSize(new java.awt.Dimension(237, 16));
			myPlatyCurrentUpperLbl.setSize(166, 20);
			myPlatyCurrentUpperLbl.setLocation(288, 249);
			myPlatyCurrentUpperLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCurrentUpperLbl.setPreferredSize(new java.awt.Dimension(166, 20));
		}

		return myPlatyCurrentUpperLbl;
	}

/**
 * Heading at y 189 for the lower and upper current rows at y 218 and 249.
 */
public EMLabel getPlatyPowerLimitsLabel() {
		
		if (null == myPlatyPowerLimitsLabel) {

			myPlatyPowerLimitsLabel = EMLabel.getInstance();
			myPlatyPowerLimitsLabel.setBounds(new java.awt.Rectangle(288,189,100,21));
			myPlatyPowerLimitsLabel.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ANTENNA_POWER_LIMITS));
			myPlatyPowerLimitsLabel.setFont(EpsilonTheme.getFontA());
			myPlatyPowerLimitsLabel.setForeground(new Color(0,0,102));
		}
		return myPlatyPowerLimitsLabel;

	}
	

	/**
	 * This method initializes SeriaNoTxtField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getPlatySeriaNoTxtField() {

		// Placed at x = 166, right of the serial label that ends at x = 147.
		if (myPlatySeriaNoTxtField == null) {
			myPlatySeriaNoTxtField = EMTextField.getInstance();

			myPlatySeriaNoTxtField.setSize(104, 20);
			myPlatySeriaNoTxtField.setLocation(166, 95);
			myPlatySeriaNoTxtField
					.setPreferredSize(new java.awt.Dimension(104, 20));

		}

		return myPlatySeriaNoTxtField;
	}

	/**
	 * This method initializes ProdctTypeTextField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getPlatyProdctTypeTextField() {
		// Same column as the serial field, one row higher at y 67.
		if (myPlatyProdctTypeTextField == null) {
			myPlatyProdctTypeTextField = EMTextField.getInstance();
			myPlatyProdctTypeTextField.setSize(104, 20);
			myPlatyProdctTypeTextField.setLocation(166, 67);
			myPlatyProdctTypeTextField
					.setPreferredSize(new java.awt.Dimension(104, 20));
		}

		return myPlatyProdctTypeTextField;
	}

	/**
	 * No text is set here; callers must set it to identify the selected antenna.
	 */
	public EMLabel getPlatyAntennaIdLbl() {

		if (null == myPlatyAntennaIdLbl) {

			myPlatyAntennaIdLbl = EMLabel.getInstance();
			myPlatyAntennaIdLbl
					.setLocation(new java.awt.Point(6, 12));
			myPlatyAntennaIdLbl.setSize(137, 20);
			myPlatyAntennaIdLbl.setForeground(new Color(0, 0, 102));
			myPlatyAntennaIdLbl.setFont(EpsilonTheme.getFontA());

		}
		return myPlatyAntennaIdLbl;

	}

	/**
	 * Uses an explicit 12-point plain font rather than the theme font used elsewhere; no text is
	 * set here.
	 */
	public EMLabel getMyPlatyConnectedPortLbl() {

		if (null == myPlatyConnectedPortLbl) {

			myPlatyConnectedPortLbl = EMLabel.getInstance();
			myPlatyConnectedPortLbl.setSize(206, 20);
			
			myPlatyConnectedPortLbl.setLocation(new java.awt.Point(12, 39));
			myPlatyConnectedPortLbl.setForeground(new Color(0, 0, 102));
			myPlatyConnectedPortLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));

		}
		return myPlatyConnectedPortLbl;
	}

	/**
	 * Placed at x = 92, right of the MHA type label that ends at x = 81.
	 */
	public EMComboBoxEDT getJMHATypeComboBox() {
		if (myJMHATypeComboBox == null) {
			myJMHATypeComboBox = EMComboBoxEDT.getInstance();
			myJMHATypeComboBox.setForeground(new Color(0, 0, 102));
			myJMHATypeComboBox.setLocation(92, 137);
			myJMHATypeComboBox.setSize(80, 20);			
			myJMHATypeComboBox.setPreferredSize(new java.awt.Dimension(80, 20));
		}
		return myJMHATypeComboBox;
	}

	/**
	 * This method initializes MHASupportedCheckBox
	 * 
	 * @return EMCheckBox
	 */
	public EMCheckBox getJMHASupportedCheckBox() {
		// Placed at y 243, below the MHA product and serial rows.
		if (myJMHASupportedCheckBox == null) {
			myJMHASupportedCheckBox = EMCheckBox.getInstance();
			myJMHASupportedCheckBox.setSize(167, 20);
			myJMHASupportedCheckBox.setLocation(30, 243);
			
			myJMHASupportedCheckBox
					.setText(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_MHA_SUPPORTED_CHCKBOX_LBL));
			myJMHASupportedCheckBox.setFont(EpsilonTheme.getFontA());
		}
		return myJMHASupportedCheckBox;
	}
	
	/**
	 * This method initializes the shared with other BTS checkbox
	 * 
	 * @return EMCheckBox
	 */
	public EMCheckBox getJSharedWithOtherBTSCheckBox() {
		// Placed at y 160, directly below the MHA type row.
		if (mySharedWithOtherBTSCheckBox == null) {
			mySharedWithOtherBTSCheckBox = EMCheckBox.getInstance();
			mySharedWithOtherBTSCheckBox.setSize(167, 20);
			mySharedWithOtherBTSCheckBox.setLocation(30, 160);
			
			mySharedWithOtherBTSCheckBox
					.setText(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.SHARED_WITH_OTHER_BTS));
			mySharedWithOtherBTSCheckBox.setFont(EpsilonTheme.getFontA());
		}
		return mySharedWithOtherBTSCheckBox;
	}

	/**
	 * Configured only on first call, with its text taken from the resource bundle.
	 */
	public EMCheckBox getJMHAPollingCheckBox() {
		if (myJMHAPollingCheckBox == null) {
			myJMHAPollingCheckBox = EMCheckBox.getInstance();
			myJMHAPollingCheckBox.setLocation(24, 153);
			myJMHAPollingCheckBox.setSize(153, 20);
		
			myJMHAPollingCheckBox
					.setText(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_MHA_POLLING_CHCKBOX_LBL));
			myJMHAPollingCheckBox.setFont(EpsilonTheme.getFontA());
		}
		return myJMHAPollingCheckBox;
	}



	/**
	 * This method initializes CurrentLowerTxtField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getPlatyCurrentLowerTxtField() {
		if (myPlatyCurrentLowerTxtField == null) {
			myPlatyCurrentLowerTxtField = EMTextField.getInstance();
			myPlatyCurrentLowerTxtField.setLocation(458, 220);
			myPlatyCurrentLowerTxtField.setSize(50, 20);
			myPlatyCurrentLowerTxtField.setPreferredSize(new java.awt.Dimension(50, 20));
			// Flagged as a mandatory entry through the EMTextField API; the upper-current field is
			// flagged the same way.
			myPlatyCurrentLowerTxtField.setMandatoryEntry(true);
		}
		return myPlatyCurrentLowerTxtField;
	}

	/**
	 * This method initializes VSWRMajorTxtField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getPlatyVSWRMajorTxtField() {
		// The major field sits at y 124, below the minor field at y 95, so minor appears first on
		// screen.
		if (myPlatyVSWRMajorTxtField == null) {
			myPlatyVSWRMajorTxtField = EMTextField.getInstance();
			myPlatyVSWRMajorTxtField.setLocation(357, 124);
			myPlatyVSWRMajorTxtField.setSize(50, 20);
			myPlatyVSWRMajorTxtField.setPreferredSize(new java.awt.Dimension(50, 20));
		}

		return myPlatyVSWRMajorTxtField;
	}

	/**
	 * This method initializes VSWRMinorTxtField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getPlatyVSWRMinorTxtField() {
		if (myPlatyVSWRMinorTxtField == null) {

			myPlatyVSWRMinorTxtField = EMTextField.getInstance();
			myPlatyVSWRMinorTxtField.setLocation(356, 95);
			myPlatyVSWRMinorTxtField.setSize(50, 20);
			myPlatyVSWRMinorTxtField.setPreferredSize(new java.awt.Dimension(50, 20));

		}

		return myPlatyVSWRMinorTxtField;
	}

	/**
	 * This method initializes CurrentUpperTxtField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getPlatyCurrentUpperTxtField() {
		if (myPlatyCurrentUpperTxtField == null) {
			myPlatyCurrentUpperTxtField = EMTextField.getInstance();
			myPlatyCurrentUpperTxtField.setLocation(458, 249);
			myPlatyCurrentUpperTxtField.setSize(50, 20);
			myPlatyCurrentUpperTxtField.setPreferredSize(new java.awt.Dimension(50, 20));
			myPlatyCurrentUpperTxtField.setMandatoryEntry(true);
		}

		return myPlatyCurrentUpperTxtField;
	}

	/**
	 * This method initializes OperationalCurrnetTxtField
	 * 
	 * @return EMTextField
	 */
	public EMTextField getPlatyOperationalCurrnetTxtField() {
		// A 50x20 field at (198, 178); its error icon from getPlatyOperationCurrentErrorLbl sits
		// just right of it at x = 253.
		if (myPlatyOperationalCurrnetTxtField == null) {
			myPlatyOperationalCurrnetTxtField = EMTextField.getInstance();
			myPlatyOperationalCurrnetTxtField.setLocation(198, 178);
			myPlatyOperationalCurrnetTxtField.setSize(50, 20);
			myPlatyOperationalCurrnetTxtField.setPreferredSize(new java.awt.Dimension(50, 20));
			
		}

		return myPlatyOperationalCurrnetTxtField;
	}

	/**
	 * This method initializes DeleteBtn
	 * 
	 * @return EMButton
	 */
	public EMButton getPlatyDeleteBtn() {
		// The 119x20 size takes effect under the null layout; the 77-wide preferred size does not.
		if (myPlatyDeleteBtn == null) {
			myPlatyDeleteBtn = EMButton.getInstance();
			myPlatyDeleteBtn.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_DELETE_BTN_LBL));
			// Add occupies x 274 to 393 and Delete x 398 to 517 on row y 350, leaving a 5-pixel
			// gap.
			myPlatyDeleteBtn.setLocation(398, 350);
			myPlatyDeleteBtn.setSize(119, 20);
			myPlatyDeleteBtn.setFont(EpsilonTheme.getFontA());
			myPlatyDeleteBtn.setPreferredSize(new java.awt.Dimension(77, 20));
		}

		return myPlatyDeleteBtn;
	}

	/**
	 * This method initializes AddBtn
	 * 
	 * @return EMButton
	 */
	public EMButton getPlatyAddBtn() {
		if (myPlatyAddBtn == null) {
			myPlatyAddBtn = EMButton.getInstance();
			myPlatyAddBtn.setLocation(274, 350);
			myPlatyAddBtn.setSize(119, 20);
			myPlatyAddBtn.setPreferredSize(new java.awt.Dimension(77, 20));
			myPlatyAddBtn.setText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_ADD_BTN_LBL));
			myPlatyAddBtn.setFont(EpsilonTheme.getFontA());
		}

		return myPlatyAddBtn;
	}

	/**
	 * This method initializes myPlatyAntennaPanel1
	 * 
	 * @return EMPanel
	 */
	private EMPanel getPlatyAntennaPanel1() {

		// Entry is logged before the lazy check, so it is logged even when the cached panel is
		// returned.
		EMLogger.logMethodEntry();

		if (null == myPlatyAntennaPanel1) {

			myPlatyAntennaRodLbl1 = EMLabel.getInstance();
			myPlatyAntennaPanel1 = EMPanel.getInstance();
			myPlatyAntennaPanel1.setLayout(null);
			myPlatyAntennaPanel1.setSize(90, 400);
			// With x = -1 and width 90, the column spans -1 to 88 inside the left panel.
			myPlatyAntennaPanel1.setLocation(new java.awt.Point(-1, 0));
			myPlatyAntennaRodLbl1
					.setIcon(new EMImageIcon(ImagesPath.ANTENNA_ROD_IMG));
			myPlatyAntennaRodLbl1.setSize(12, 365);
			// The 12-pixel rod at x 42 to 54 lies near the middle of the 90-pixel column.
			myPlatyAntennaRodLbl1.setLocation(42, 10);
			myPlatyAntennaRodLbl1.setText("");
			myPlatyAntennaRodLbl1.setPreferredSize(new java.awt.Dimension(12, 370));

			// Buttons are taken from the map filled by addAntBtns, not created here. If getTsc
			// throws for a number, the error is logged and that button is skipped.
			for (int antennaNumber = 1; antennaNumber <= 12; antennaNumber++) {
				try {
					myPlatyAntennaPanel1.add(getPlatyAntBtn(AntennaNumber
							.getTsc(antennaNumber)), null);
				} catch (EMException e) {
					EMLogger
							.logError(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ANTENNA_INVALID_ANTENNA_NUMBER)
											+ e.getMessage(),e);
				}
			}
			// Added after the buttons, so the rod image is painted beneath them.
			myPlatyAntennaPanel1.add(myPlatyAntennaRodLbl1, null);
		}

		EMLogger.logMethodExit();

		return myPlatyAntennaPanel1;
	}

	/**
	 * This method initializes myPlatyAntennaPanel2
	 * 
	 * @return EMPanel
	 */
	private EMPanel getPlatyAntennaPanel2() {

		EMLogger.logMethodEntry();

		if (null == myPlatyAntennaPanel2) {

			myPlatyAntennaRodLbl2 = EMLabel.getInstance();
			myPlatyAntennaPanel2 = EMPanel.getInstance();
			myPlatyAntennaPanel2.setLayout(null);
			myPlatyAntennaRodLbl2
					.setIcon(new EMImageIcon(ImagesPath.ANTENNA_ROD_IMG));
			// x = 88 places this column just right of column one, which ends at 88.
			myPlatyAntennaPanel2.setBounds(new java.awt.Rectangle(88, 0, 90, 400));
			myPlatyAntennaRodLbl2.setSize(12, 365);
			myPlatyAntennaRodLbl2.setLocation(42, 10);
			myPlatyAntennaRodLbl2.setText("");
			myPlatyAntennaRodLbl2.setPreferredSize(new java.awt.Dimension(12, 370));

			// Covers antennas 13 to 24 with the same fetch-and-log handling as column one.
			for (int antennaNumber = 13; antennaNumber <= 24; antennaNumber++) {
				try {
					myPlatyAntennaPanel2.add(getPlatyAntBtn(AntennaNumber
							.getTsc(antennaNumber)), null);
				} catch (EMException e) {
					EMLogger
							.logError(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ANTENNA_INVALID_ANTENNA_NUMBER)
											+ e.getMessage(),e);
				}
			}
			myPlatyAntennaPanel2.add(myPlatyAntennaRodLbl2, null);

		}

		EMLogger.logMethodExit();

		return myPlatyAntennaPanel2;
	}

	/**
	 * Creates one AntennaButton per antenna number from 1 to 24, each labelled with the bundle
	 * text plus a space and the number; for 7 the label ends in " 7". When getTsc throws, the
	 * error is logged and that button is never stored.
	 */
	private void addAntBtns() {

		EMLogger.logMethodEntry();

		for (int antennaNumber = 1; antennaNumber <= 24; antennaNumber++) {

			String label = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_ANTENNA_LBL)
					+ " " + antennaNumber;

			// The button is built before the key is computed, so if getTsc fails the new button is
			// simply dropped.
			AntennaButton antennaButton = new AntennaButton(antennaNumber, label);
			try {
				myAntennaHashMap
						.put(AntennaNumber.getTsc(antennaNumber), antennaButton);
			} catch (EMException e) {
				EMLogger
						.logError(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ANTENNA_INVALID_ANTENNA_NUMBER)
										+ e.getMessage(),e);
			}

		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method returns Antenna Button With given Antenna Number
	 * 
	 * @return EMButton
	 */
	public EMButton getPlatyAntBtn(AntennaNumber antennaNumber) {

		// Returns null when the map has no entry for the given number; entry and exit are logged
		// before the lookup.
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();

		return (EMButton) myAntennaHashMap.get(antennaNumber);

	}

	public EMLabel getPlatyAntErrorLbl(AntennaNumber antennaNumber) {
		
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		// The number must map to a stored button; otherwise get returns null and dereferencing it
		// throws a NullPointerException.
		return ((AntennaButton) myAntennaHashMap.get(antennaNumber)).getPlatyAntErrorLbl();
	}
	

	/**
	 * This method initializes VSWRMajorErrorLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatyVSWRMajorErrorLbl() {
		if (myPlatyVSWRMajorErrorLbl == null) {
			myPlatyVSWRMajorErrorLbl = EMLabel.getInstance();
			myPlatyVSWRMajorErrorLbl
					.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyVSWRMajorErrorLbl.setText("");
			// x = 414 puts the icon to the right of the major field, which ends at x 407.
			myPlatyVSWRMajorErrorLbl.setBounds(414,123,20,20);
			myPlatyVSWRMajorErrorLbl.setPreferredSize(new java.awt.Dimension(20, 20));

		}

		return myPlatyVSWRMajorErrorLbl;
	}

	/**
	 * This method initializes VSWRMinorErrorLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatyVSWRMinorErrorLbl() {

		if (myPlatyVSWRMinorErrorLbl == null) {
			myPlatyVSWRMinorErrorLbl = EMLabel.getInstance();
			myPlatyVSWRMinorErrorLbl
					.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyVSWRMinorErrorLbl.setText("");
			// Same column as the major icon, one row up at y 94, level with the minor field.
			myPlatyVSWRMinorErrorLbl.setBounds(414,94,20,20);			

		}

		return myPlatyVSWRMinorErrorLbl;
	}

	/**
	 * This method initializes UpperCurrenterrorLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatyUpperCurrenterrorLbl() {

		if (myPlatyUpperCurrenterrorLbl == null) {
			myPlatyUpperCurrenterrorLbl = EMLabel.getInstance();
			myPlatyUpperCurrenterrorLbl.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			myPlatyUpperCurrenterrorLbl.setText("");
			myPlatyUpperCurrenterrorLbl.setPreferredSize(new java.awt.Dimension(20, 20));
			// Placed at x 509, just past the upper-current field, which ends at 508.
			myPlatyUpperCurrenterrorLbl.setLocation(509, 246);
			myPlatyUpperCurrenterrorLbl.setSize(20, 20);
		}

		return myPlatyUpperCurrenterrorLbl;
	}

	/**
	 * This method initializes LowerCurrentErrorLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatyLowerCurrentErrorLbl() {

		if (myPlatyLowerCurrentErrorLbl == null) {
			myPlatyLowerCurrentErrorLbl = EMLabel.getInstance();
			myPlatyLowerCurrentErrorLbl.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			myPlatyLowerCurrentErrorLbl.setText("");
			myPlatyLowerCurrentErrorLbl.setPreferredSize(new java.awt.Dimension(20, 20));
			// Placed at x 510, just past the lower-current field, which ends at 508.
			myPlatyLowerCurrentErrorLbl.setLocation(510, 219);
			myPlatyLowerCurrentErrorLbl.setSize(20, 20);
		}

		return myPlatyLowerCurrentErrorLbl;
	}

	/**
	 * This method initializes OperationCurrentErrorLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatyOperationCurrentErrorLbl() {

		if (myPlatyOperationCurrentErrorLbl == null) {
			myPlatyOperationCurrentErrorLbl = EMLabel.getInstance();
			myPlatyOperationCurrentErrorLbl.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			myPlatyOperationCurrentErrorLbl.setText("");
			myPlatyOperationCurrentErrorLbl.setPreferredSize(new java.awt.Dimension(20,
					20));
			// Placed next to the operational-current field, which spans x 198 to 248.
			myPlatyOperationCurrentErrorLbl.setBounds(253,178,20,20);
		}

		return myPlatyOperationCurrentErrorLbl;
	}

	/**
	 * This method initializes ErrorLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatyErrorLbl() {

		if (myPlatyErrorLbl == null) {
			myPlatyErrorLbl = EMLabel.getInstance();
			myPlatyErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyErrorLbl.setText("");
			// Bottom row at y 375; it shares the row with the description label that starts at x =
			// 37.
			myPlatyErrorLbl.setLocation(12, 375);
			myPlatyErrorLbl.setSize(200, 20);
			myPlatyErrorLbl.setPreferredSize(new java.awt.Dimension(200, 20));
		}

		return myPlatyErrorLbl;
	}

	/**
	 * This method initializes myPlatyErrorDescriptionLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatyErrorDescriptionLbl() {

		if (null == myPlatyErrorDescriptionLbl) {
			myPlatyErrorDescriptionLbl = EMLabel.getInstance();
			// Starts 25 pixels right of the error icon label, so on this row the text follows the
			// icon.
			myPlatyErrorDescriptionLbl.setLocation(37, 375);
			myPlatyErrorDescriptionLbl.setSize(462, 20);			
			// The theme's error colour and dialog font mark this text as an error message.
			myPlatyErrorDescriptionLbl.setForeground(EpsilonTheme.getErrorField());
			myPlatyErrorDescriptionLbl.setFont(EpsilonTheme.getEMDialogFont());
			
		}

		return myPlatyErrorDescriptionLbl;
	}
	
	public EMLabel getPlatyMHASerialErrorLbl() {

		if (null == myPlatyMHASerialErrorLbl) {

			myPlatyMHASerialErrorLbl = EMLabel.getInstance();
			// Placed at x 262, right of the MHA serial field, which ends at 260.
			myPlatyMHASerialErrorLbl.setBounds(new java.awt.Rectangle(262,221,18,16));
			myPlatyMHASerialErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyMHASerialErrorLbl.setText("");
			myPlatyMHASerialErrorLbl.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return myPlatyMHASerialErrorLbl;

	}
	
	
	public EMLabel getPlatyVSWRMinorRangeLabel() {
		
		if (null == myPlatyVSWRMinorRangeLabel) {

			myPlatyVSWRMinorRangeLabel = EMLabel.getInstance();
			// The range is display text only; nothing here checks the minor field's value against
			// it.
			myPlatyVSWRMinorRangeLabel.setBounds(new java.awt.Rectangle(431,94,75,20));
			myPlatyVSWRMinorRangeLabel.setText("(1.5 - 2.9)");
			myPlatyVSWRMinorRangeLabel.setForeground(new Color(0,0,102));
			myPlatyVSWRMinorRangeLabel.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyVSWRMinorRangeLabel;

	}
	
	public EMLabel getPlatyVSWRMajorRangeLabel() {
		
		if (null == myPlatyVSWRMajorRangeLabel) {

			myPlatyVSWRMajorRangeLabel = EMLabel.getInstance();
			// Display text only; the major field is not checked against this range here.
			myPlatyVSWRMajorRangeLabel.setBounds(new java.awt.Rectangle(430,122,56,20));
			myPlatyVSWRMajorRangeLabel.setText("(2.7 - 3.5)");
			myPlatyVSWRMajorRangeLabel.setForeground(new Color(0,0,102));
			myPlatyVSWRMajorRangeLabel.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyVSWRMajorRangeLabel;

	}



	
	public EMLabel getPlatyMHAProductErrorLbl() {

		if (null == myPlatyMHAProductErrorLbl) {

			myPlatyMHAProductErrorLbl = EMLabel.getInstance();
			// Placed at x 259, where the MHA product field ends.
			myPlatyMHAProductErrorLbl.setBounds(new java.awt.Rectangle(259,188,21,17));
			myPlatyMHAProductErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyMHAProductErrorLbl.setText("");
			myPlatyMHAProductErrorLbl.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return myPlatyMHAProductErrorLbl;

	}

	
	/**
	 * This method initializes SerialErrorLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatySerialErrorLbl() {

		if (myPlatySerialErrorLbl == null) {
			myPlatySerialErrorLbl = EMLabel.getInstance();
			myPlatySerialErrorLbl
					.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatySerialErrorLbl.setText("");
			// Placed at the right edge of the serial field, which ends at x 270.
			myPlatySerialErrorLbl.setBounds(new java.awt.Rectangle(269,96,20,20));
			myPlatySerialErrorLbl.setPreferredSize(new java.awt.Dimension(20, 20));
		}

		return myPlatySerialErrorLbl;
	}

	/**
	 * This method initializes ProductErrorLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getPlatyProductErrorLbl() {

		if (myPlatyProductErrorLbl == null) {
			myPlatyProductErrorLbl = EMLabel.getInstance();
			myPlatyProductErrorLbl
					.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyProductErrorLbl.setText("");
			// Placed at the right edge of the product field, level with it at y 66.
			myPlatyProductErrorLbl.setBounds(new java.awt.Rectangle(270,66,20,20));
			myPlatyProductErrorLbl.setPreferredSize(new java.awt.Dimension(20, 20));
		}

		return myPlatyProductErrorLbl;
	}
	
	/**
	 * This method returns JBandTypeComboBox, the receiver band selection.
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getJBandTypeComboBox() {
		// Starts disabled and is flagged mandatory; setEmptyItem(" ") supplies the blank entry the
		// box uses for no selection.
		if (null == myJBandTypeComboBox) {
			myJBandTypeComboBox = EMComboBoxEDT.getInstance();
			myJBandTypeComboBox.setBounds(new Rectangle(158,299,155,20));
			myJBandTypeComboBox.setEnabled(false);		
			myJBandTypeComboBox.setMandatoryEntry(true);
			myJBandTypeComboBox.setEmptyItem(" ");
			Color temp = new Color(245, 240, 171);
		}
		return myJBandTypeComboBox;

	}
	


/**
 * This method initializes the cable loss combo box.
 * 
 * @return EMComboBoxEDT
 */

public EMComboBoxEDT getJCableLossComboBox() {
	// Sits in the gain row between "+32.0 dB - " and the "+" label; it starts disabled.
	if (null == myJCableLossComboBox) {
		myJCableLossComboBox = EMComboBoxEDT.getInstance();
		myJCableLossComboBox.setBounds(new Rectangle(85,353,55,20));		
		myJCableLossComboBox.setEnabled(false);
		}
	return myJCableLossComboBox;

}

/**
 * This method initializes the gain setting combo box.
 * 
 * @return EMComboBoxEDT
 */

public EMComboBoxEDT getJGainSettingComboBox() {
	// Sits in the gain row after the "+" label and before "= +24.3 dB"; it starts disabled.
	if (null == myJGainSettingComboBox) {
		myJGainSettingComboBox = EMComboBoxEDT.getInstance();
		myJGainSettingComboBox.setSize(new Dimension(55, 20));
		myJGainSettingComboBox.setLocation(new Point(174, 352));
		myJGainSettingComboBox.setEnabled(false);

		}
	return myJGainSettingComboBox;

}
/**
 * Placed at (155, 188), between the MHA product label and its error icon at x 259.
 */
public EMTextField getPlatyMHAProductTypeTxtField( ) {

	if (myPlatyMHAProductTypeTxtField == null) {
		myPlatyMHAProductTypeTxtField = EMTextField.getInstance();
		myPlatyMHAProductTypeTxtField.setBounds(new java.awt.Rectangle(155,188,104,20));
	
	}
	return myPlatyMHAProductTypeTxtField;
}
/**
 * This method initializes myPlatyMHASerialNoTxtField
 * 
 * @return EMTextField
 */

public EMTextField getPlatyMHASerialNoTxtField() {

	// Placed at (156, 221), between the MHA serial label and its error icon at x 262.
	if (myPlatyMHASerialNoTxtField == null) {
		myPlatyMHASerialNoTxtField = EMTextField.getInstance();
		myPlatyMHASerialNoTxtField.setBounds(new java.awt.Rectangle(156,221,104,20));
	}
	return myPlatyMHASerialNoTxtField;
}

/**
 * Disables both VSWR limit fields together; the getters create them if they do not exist yet.
 */
public void setVSWREnableFalse(){
	getPlatyVSWRMajorTxtField().setEnabled(false);
	getPlatyVSWRMinorTxtField().setEnabled(false);
}

/**
 * Re-enables both VSWR limit fields together, the counterpart of setVSWREnableFalse.
 */
public void setVSWREnableTrue(){
	getPlatyVSWRMajorTxtField().setEnabled(true);
	getPlatyVSWRMinorTxtField().setEnabled(true);
}

}
