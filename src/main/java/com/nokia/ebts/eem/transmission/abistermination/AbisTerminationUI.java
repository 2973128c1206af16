/*
 * Builds a fixed-position panel of Abis termination settings: two check boxes, explanatory
 * multi-line labels, and a warning line with an info icon that stays hidden until a warning is
 * set. The constructor stores the controller before building anything, because each check box
 * registers that controller as its action listener and tags its events with its own action
 * command. Widgets are created once, either in the inner panel's builder or in null-check getters,
 * and each is placed by explicit size and location, since both this panel and the inner panel use
 * no layout manager. Callers read and set the check box state, enable the mapping box, and show or
 * hide the warning through the public methods.
 */
package com.nokia.ebts.eem.transmission.abistermination;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

/**
 * AbisTerminationUI
 */

public class AbisTerminationUI extends EMPanel {

	/**
	 * my instance variables
	 */
	private AbisTerminationUIController myControllerRef = null;
	private EMLabel myPlatyAbisTerminationMainPnlLbl = null; // @jve:decl-index=0:
	/**
	 * Inner panel that holds every widget; it is built once by getAbisTerminationPnl and added to
	 * this panel in initialize.
	 */
	private EMPanel myPlatyPnlAbisTermination = null;
	private EMPanel myJPanelforAbisTermination = null;

	private EMLabel myPlatyBSCDownloadForAbisSigMapping = null; // @jve:decl-index=0:
	/**
	 * Its action command ENABLE_ABIS_SIGNAL_MAPPING lets the shared controller tell this box's
	 * events apart from the allocation box's.
	 */
	private EMCheckBox myJEnableAbisSigMappingChkBox = null; // @jve:decl-index=0:
	/**
	 * Has no text of its own; its caption is the separate label myJLabelForAbisAllocations, drawn
	 * just to its right.
	 */
	private EMCheckBox myJAllowAllocationFormBTSManagerChkBox = null; // @jve:decl-index=0:

	private EMMultiLineLabel myJLabelForAbisMappingInfo = null;
	private EMMultiLineLabel myJLabelForRefSigInfo = null;
	private EMMultiLineLabel myJLabelForAbisAllocations = null;
	/**
	 * Shown and hidden together with myPlatyInfoIconLbl: setTextForWarnings shows both and
	 * setWarningInvisible hides both.
	 */
	private EMMultiLineLabel myJLabelForAbisMappingWarning = null;
	private EMLabel myPlatyInfoIconLbl = null; // @jve:decl-index=0:

	/**
	 * Constructor of class AbisTerminationUI
	 * 
	 * @param ref
	 */
	public AbisTerminationUI(AbisTerminationUIController ref) {
		// Must be assigned before initialize, because the check box getters pass this reference to
		// addActionListener while the widgets are built.
		myControllerRef = ref;
		initialize();
	}

	/**
	 * This method creates the User Interface for Abis Termination
	 */

	private EMPanel getAbisTerminationPnl() {
		// Builds the inner panel only on the first call; later calls return the same instance, so
		// no widget is added twice.
		if (myPlatyPnlAbisTermination == null) {

			myPlatyBSCDownloadForAbisSigMapping = EMLabel.getInstance();
			myPlatyBSCDownloadForAbisSigMapping.setForeground(EpsilonTheme
					.getSystemText());
			// The two leading spaces indent the bundle text inside the label.
			myPlatyBSCDownloadForAbisSigMapping.setText("  "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.BSC_DWNLD_ABIS_MAPPING));
			myPlatyBSCDownloadForAbisSigMapping
					.setSize(new Dimension(230, 22));
			myPlatyBSCDownloadForAbisSigMapping.setLocation(new Point(10, 31));
			myPlatyBSCDownloadForAbisSigMapping.setFont(EpsilonTheme.getFontC());

			myPlatyInfoIconLbl = EMLabel.getInstance();
			myPlatyInfoIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyInfoIconLbl.setMaximumSize(new Dimension(20, 20));
			myPlatyInfoIconLbl.setSize(new Dimension(17, 17));
			myPlatyInfoIconLbl.setLocation(new Point(15, 225));
			// Starts hidden. At x=15 and 17 pixels wide, the icon ends at x=32, just left of the
			// warning label, which starts at x=35.
			myPlatyInfoIconLbl.setVisible(false);

			// Because this field is set here, the getter called when the children are added finds
			// it non-null and returns this label, so these bounds and this text are the ones
			// shown.
			myJLabelForAbisMappingInfo = EMMultiLineLabel.getInstance();
			myJLabelForAbisMappingInfo.setBounds(new Rectangle(228, 56, 276, 83));
			myJLabelForAbisMappingInfo.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.INFO_FOR_ABIS_SIGNAL_MAPPING));
			myJLabelForAbisMappingInfo.setFont(EpsilonTheme.getFontA());
			myJLabelForAbisMappingInfo.setBackground(EpsilonTheme
					.getNewUserBackground());
			myJLabelForAbisMappingInfo.setForeground(EpsilonTheme.getSystemText());

			// Also created here, so its getter returns it with these bounds; it sits directly
			// under the mapping info label, since 56 + 83 = 139.
			myJLabelForRefSigInfo = EMMultiLineLabel.getInstance();
			myJLabelForRefSigInfo.setBounds(new Rectangle(228, 139, 276, 83));
			myJLabelForRefSigInfo.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.INFO_FOR_REFERENCE_SIGNAL));
			myJLabelForRefSigInfo.setFont(EpsilonTheme.getFontA());
			myJLabelForRefSigInfo.setBackground(EpsilonTheme
					.getNewUserBackground());
			myJLabelForRefSigInfo.setForeground(EpsilonTheme.getSystemText());

			myPlatyAbisTerminationMainPnlLbl = EMLabel.getInstance();

			myPlatyPnlAbisTermination = EMPanel.getInstance();
			// With a null layout, a child is shown only at the size and location set on it; a
			// child given no size would have zero size and not appear.
			myPlatyPnlAbisTermination.setLayout(null);
			myPlatyPnlAbisTermination.setBackground(EpsilonTheme
					.getNewUserBackground());
			// The parent also has a null layout, so the bounds set on the next line, not this
			// preferred size, decide where the panel is drawn and how large it is.
			myPlatyPnlAbisTermination
					.setPreferredSize(new Dimension(741, 409));
			// A y of -6 shifts the whole panel up six pixels, so the title placed at y=12 appears
			// at y=6 in the outer panel.
			myPlatyPnlAbisTermination.setBounds(new Rectangle(0, -6, 512, 450));
			myPlatyPnlAbisTermination.setMinimumSize(new Dimension(512, 409));
			myPlatyAbisTerminationMainPnlLbl.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.ABIS_TERMINATION));
			myPlatyAbisTerminationMainPnlLbl.setLocation(new Point(12, 12));
			myPlatyAbisTerminationMainPnlLbl.setSize(new Dimension(145, 16));
			myPlatyAbisTerminationMainPnlLbl.setFont(EpsilonTheme.getFontC());
			myPlatyAbisTerminationMainPnlLbl.setForeground(EpsilonTheme
					.getSystemText());

			// A null constraint is fine here because the null layout takes no constraints.
			myPlatyPnlAbisTermination.add(myPlatyAbisTerminationMainPnlLbl,
					null);
			// These getters run here for the first time, so this is where the check boxes are
			// created and wired to the controller.
			myPlatyPnlAbisTermination.add(getJAbisSigMappingChkBox(), null);
			myPlatyPnlAbisTermination.add(getJAllocationFormBTSManagerChkBox(),
					null);
			myPlatyPnlAbisTermination.add(getMyJLabelForAbisMappingInfo(), null);
			myPlatyPnlAbisTermination.add(getMyJLabelForRefSigInfo(), null);
			myPlatyPnlAbisTermination.add(getMyJLabelForAbisAllocations(), null);
			myPlatyPnlAbisTermination
					.add(getMyJLabelForAbisMappingWarning(), null);
			myPlatyPnlAbisTermination.add(myPlatyInfoIconLbl, null);
			myPlatyPnlAbisTermination.add(
					myPlatyBSCDownloadForAbisSigMapping, null);
		}
		return myPlatyPnlAbisTermination;
	}

	/**
	 * Initialize abis termination panel with check boxes and labels This method
	 * initializes this
	 * 
	 */
	private void initialize() {
		// The layout is cleared before the inner panel is added, so the inner panel keeps the
		// explicit bounds set in getAbisTerminationPnl.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(512, 450));
		this.setSize(512, 450);
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.setMinimumSize(new Dimension(512, 450));
		this.add(getAbisTerminationPnl(), null);
	}

	/**
	 * This method tells whether Abis sig mapping is enabled
	 * 
	 * @return boolean
	 */

	public boolean isAbisSignalMappingEnabled() {
		// The check box is created during construction, so the field is set for any call on a
		// constructed instance.
		return myJEnableAbisSigMappingChkBox.isSelected();
	}

	/**
	 * This method sets Abis Signal mapping check box
	 * 
	 * @param flagForAbisSignalMappingCheckBox
	 */
	public void setMyCheckBoxAbisSignalMapping(
			boolean flagForAbisSignalMappingCheckBox) {
		// Changes only the tick. Whether the user can click the box is set separately by
		// setAbisSigMappingChkBox.
		myJEnableAbisSigMappingChkBox
				.setSelected(flagForAbisSignalMappingCheckBox);
	}

	/**
	 * This method tells whether Calls or Allocations from BTS manager is
	 * allowed
	 * 
	 * @return boolean
	 */
	public boolean isAllowAllocationFormBTSManagerEnabled() {
		return myJAllowAllocationFormBTSManagerChkBox.isSelected();
	}

	/**
	 * This method sets flag for Allocations form BTS Manager
	 * 
	 * @param flagForAllowAllocationFormBTSManagerCheckBox
	 */
	public void setMyCheckBoxAllowAllocationFormBTSManager(
			boolean flagForAllowAllocationFormBTSManagerCheckBox) {
		myJAllowAllocationFormBTSManagerChkBox
				.setSelected(flagForAllowAllocationFormBTSManagerCheckBox);
	}

	/**
	 * This method sets the text for warnings
	 * 
	 * @param value
	 *            // input parameter for warning
	 */
	public void setTextForWarnings(ResourceBundleType value) {

		// Applies again the same theme font and colours that the getter set, before the label is
		// made visible.
		myJLabelForAbisMappingWarning.setFont(EpsilonTheme.getFontA());
		myJLabelForAbisMappingWarning.setBackground(EpsilonTheme
				.getNewUserBackground());
		myJLabelForAbisMappingWarning.setForeground(EpsilonTheme
				.getSystemText());

		// The label and the info icon become visible together, matching the pair that
		// setWarningInvisible hides.
		myJLabelForAbisMappingWarning.setVisible(true);
		myPlatyInfoIconLbl.setVisible(true);
		// The argument is a bundle key. The text shown is the message looked up for it, and it
		// replaces the default allocation warning set by the getter.
		myJLabelForAbisMappingWarning.setText(TransmissionUtilities
				.getMessage(value));
		// Schedules a repaint of the whole panel so the change in visibility and text is drawn.
		this.repaint();
	}

	/**
	 * This method sets warning invisible
	 */
	public void setWarningInvisible() {
		myJLabelForAbisMappingWarning.setVisible(false);
		myPlatyInfoIconLbl.setVisible(false);
		// Only visibility changes; the last warning text stays in the label until the next
		// setTextForWarnings call.
		this.repaint();
	}

	/**
	 * This class defines adapted multiline label which accepts warning text and
	 * icon
	 * 
	 * 
	 */

	protected class EMMultiLineLabelAdapted extends EMMultiLineLabel {

		/**
		 * my instance variables for management of icon and caption
		 */
		private EMLabel iconLabel = null;
		private EMMultiLineLabel warningTextLabel = null;

		/**
		 * public constructor with icon label and warning label as arguments
		 * 
		 * @param iconLabel
		 * @param warningTextLabel
		 */
		public EMMultiLineLabelAdapted(EMLabel iconLabel,
				EMMultiLineLabel warningTextLabel) {

			this.iconLabel = iconLabel;
			this.warningTextLabel = warningTextLabel;
			this.setLayout(new BorderLayout());
			// A fixed 276-pixel width, the same as the info labels' width in the outer panel.
			this.setPreferredSize(new Dimension(276, 32));
			this.setMinimumSize(new Dimension(276, 32));
			// In BorderLayout, the icon goes at the start of the line and the text at its end,
			// which is left and right for left-to-right text.
			this.add(this.iconLabel, BorderLayout.BEFORE_LINE_BEGINS);
			this.add(this.warningTextLabel, BorderLayout.AFTER_LINE_ENDS);
		}

		/**
		 * This method sets the the warning text
		 */

		@Override
		public void setText(String text) {
			// Routes the text to the inner label instead of this component, so callers set the
			// caption through this method without reaching warningTextLabel.
			this.warningTextLabel.setText(text);
		}

		/**
		 * This method sets the icon to icon label
		 */

		public void setIcon(EMImageIcon icon) {
			// Passes the icon to iconLabel, which the layout places before the text.
			this.iconLabel.setIcon(icon);
		}
	}

	/**
	 * This method only repaints the panel; the flag is not used
	 */

	void setWarningforSatelliteAbis(boolean IsAbisMappingSelected) {
		this.repaint();
	}

	/**
	 * This method returns the myJEnableAbisSigMappingChkBox
	 */
	private EMCheckBox getJAbisSigMappingChkBox() {
		// Runs only on the first call, from getAbisTerminationPnl; the null check keeps the
		// controller from being registered on the box more than once.
		if (myJEnableAbisSigMappingChkBox == null) {
			myJEnableAbisSigMappingChkBox = EMCheckBox.getInstance();
			// Uses a fixed named font, plain at 12 points, instead of a theme font like the other
			// check box uses.
			myJEnableAbisSigMappingChkBox.setFont(new Font(
					"Nokia Sans Wide", //$NON-NLS-1$
					Font.PLAIN, 12));
			myJEnableAbisSigMappingChkBox.setForeground(EpsilonTheme
					.getBlack());
			// The controller receives this string as the event's action command and can use it to
			// tell this box from the allocation box.
			myJEnableAbisSigMappingChkBox
					.setActionCommand("ENABLE_ABIS_SIGNAL_MAPPING");
			myJEnableAbisSigMappingChkBox
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.ENABLE_ABIS_MAPPING));
			// VK_UNDEFINED leaves the box without a keyboard mnemonic.
			myJEnableAbisSigMappingChkBox.setMnemonic(KeyEvent.VK_UNDEFINED);
			myJEnableAbisSigMappingChkBox.setSize(new Dimension(185, 19));
			myJEnableAbisSigMappingChkBox.setLocation(new Point(12, 56));
			myJEnableAbisSigMappingChkBox.setBackground(EpsilonTheme
					.getNewUserBackground());
			myJEnableAbisSigMappingChkBox.addActionListener(myControllerRef);
		}
		return myJEnableAbisSigMappingChkBox;
	}

	/**
	 * This method returns the myJAllowAllocationFormBTSManagerChkBox
	 */
	public EMCheckBox getJAllocationFormBTSManagerChkBox() {
		// Public, so other classes can reach the box directly. The box's text is empty, and its
		// caption comes from getMyJLabelForAbisAllocations.
		if (myJAllowAllocationFormBTSManagerChkBox == null) {
			myJAllowAllocationFormBTSManagerChkBox = EMCheckBox.getInstance();
			myJAllowAllocationFormBTSManagerChkBox.setFont(EpsilonTheme.getFontA());
			myJAllowAllocationFormBTSManagerChkBox
					.setForeground(EpsilonTheme.getBlack());
			myJAllowAllocationFormBTSManagerChkBox
					.setActionCommand("ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER");
			myJAllowAllocationFormBTSManagerChkBox.setText(""); //$NON-NLS-1$
			myJAllowAllocationFormBTSManagerChkBox
					.setMnemonic(KeyEvent.VK_UNDEFINED);
			// At x=25 and 22 pixels wide, the box ends at x=47, where the caption label starts;
			// the caption's y of 143 lines it up with the box at 142.
			myJAllowAllocationFormBTSManagerChkBox.setSize(new Dimension(22, 21));
			myJAllowAllocationFormBTSManagerChkBox.setLocation(new Point(25,
					142));
			myJAllowAllocationFormBTSManagerChkBox.setBackground(EpsilonTheme
					.getNewUserBackground());
			myJAllowAllocationFormBTSManagerChkBox.addActionListener(myControllerRef);
		}
		return myJAllowAllocationFormBTSManagerChkBox;
	}

	/**
	 * This method returns the myJLabelForAbisMappingInfo
	 */
	private EMMultiLineLabel getMyJLabelForAbisMappingInfo() {
		if (myJLabelForAbisMappingInfo == null) {
			myJLabelForAbisMappingInfo = EMMultiLineLabel.getInstance();
			myJLabelForAbisMappingInfo.setFont(EpsilonTheme.getFontA());
			myJLabelForAbisMappingInfo.setForeground(EpsilonTheme
					.getSystemText());
			myJLabelForAbisMappingInfo.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.ABIS_MAPPING_INFO));
			myJLabelForAbisMappingInfo.setSize(new Dimension(276, 83));
			myJLabelForAbisMappingInfo.setLocation(new Point(216, 56));
			myJLabelForAbisMappingInfo.setBackground(EpsilonTheme
					.getNewUserBackground());
		}
		return myJLabelForAbisMappingInfo;
	}

	/**
	 * This method returns the myJLabelForRefSigInfo
	 */
	private EMMultiLineLabel getMyJLabelForRefSigInfo() {
		if (myJLabelForRefSigInfo == null) {
			myJLabelForRefSigInfo = EMMultiLineLabel.getInstance();
			myJLabelForRefSigInfo.setFont(EpsilonTheme.getFontA());
			myJLabelForRefSigInfo.setForeground(EpsilonTheme.getSystemText());
			myJLabelForRefSigInfo.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.REFERENCE_SIGNAL_INFO));
			myJLabelForRefSigInfo.setSize(new Dimension(268, 83));
			myJLabelForRefSigInfo.setLocation(new Point(216, 142));
			myJLabelForRefSigInfo.setBackground(EpsilonTheme
					.getNewUserBackground());
		}
		return myJLabelForRefSigInfo;
	}

	/**
	 * This method returns the myJLabelForAbisAllocations
	 */
	public EMMultiLineLabel getMyJLabelForAbisAllocations() {
		if (myJLabelForAbisAllocations == null) {
			myJLabelForAbisAllocations = EMMultiLineLabel.getInstance();
			myJLabelForAbisAllocations.setFont(EpsilonTheme.getFontA());
			myJLabelForAbisAllocations.setForeground(EpsilonTheme.getBlack());
			myJLabelForAbisAllocations.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.ENABLE_ALLOCATIONS));
			// The caption starts disabled; since its getter is public, other classes can enable
			// it.
			myJLabelForAbisAllocations.setEnabled(false);
			myJLabelForAbisAllocations.setSize(new Dimension(132, 36));
			myJLabelForAbisAllocations.setLocation(new Point(47, 143));
			myJLabelForAbisAllocations.setBackground(EpsilonTheme
					.getNewUserBackground());
		}
		return myJLabelForAbisAllocations;
	}

	/**
	 * This method returns the myJLabelForAbisMappingWarning
	 */
	private EMMultiLineLabel getMyJLabelForAbisMappingWarning() {
		if (myJLabelForAbisMappingWarning == null) {
			myJLabelForAbisMappingWarning = EMMultiLineLabel.getInstance();
			// The default text is the allocation warning; setTextForWarnings replaces it with
			// whatever message it is given.
			myJLabelForAbisMappingWarning.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.WARNING_FOR_ALLOCATIONS_FROM_BTSMANAGER));
			myJLabelForAbisMappingWarning.setFont(EpsilonTheme.getFontA());
			myJLabelForAbisMappingWarning.setBackground(EpsilonTheme
					.getNewUserBackground());
			myJLabelForAbisMappingWarning
					.setForeground(EpsilonTheme.getSystemText());
			myJLabelForAbisMappingWarning.setSize(new Dimension(482, 52));
			myJLabelForAbisMappingWarning.setLocation(new Point(35, 224));
			// Hidden when created; only setTextForWarnings makes it visible.
			myJLabelForAbisMappingWarning.setVisible(false);
		}
		return myJLabelForAbisMappingWarning;
	}

	/**
	 * This method will set the ControlBSCAbisSigMappingPane- Check Box Status
	 * 
	 * @param isEnable
	 */
	public void setAbisSigMappingChkBox(boolean isEnable) {
		// Turns user input on or off for the mapping box without changing whether it is ticked.
		myJEnableAbisSigMappingChkBox.setEnabled(isEnable);
	}

}
