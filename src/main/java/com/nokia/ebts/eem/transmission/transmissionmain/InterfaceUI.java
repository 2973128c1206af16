package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

/**
 * This class is used for display consolidated status of an interface. For example- Interface type, visual reporting
 * in case of alarm, loop back type, interface is in use or not, etc.
 */
public class InterfaceUI extends EMPanel {
	/**
	 * Instance of transport base controller.
	 */
	protected TransmissionBaseController myController = null;
	/**
	 * Instance of critical alarm image icon.
	 */
	protected EMImageIcon myCriticalIcon = new EMImageIcon(ImagesPath.CRITICAL_ALARM_IMG);
	/**
	 * Instance of edited interface image icon.
	 */
	protected EMImageIcon myEditIcon = new EMImageIcon(ImagesPath.MODIFY_IMG);
	/**
	 * Instance of error image icon.
	 */
	protected EMImageIcon myErrorIcon = new EMImageIcon(ImagesPath.ERROR_WHITE_IMG);
	/**
	 * Instance of interface loop icon.
	 */
	protected EMImageIcon myIFLoopIcon = new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.IF_LOOP_SMALL));
	/**
	 * Instance of major alarm image icon.
	 */
	protected EMImageIcon myMajorIcon = new EMImageIcon(ImagesPath.MAJOR_ALARM_IMG);
	/**
	 * Instance of minor alarm image icon.
	 */
	protected EMImageIcon myMinorIcon = new EMImageIcon(ImagesPath.MINOR_ALARM_IMG);
	/**
	 * Instance of in use interface image icon.
	 */
	protected EMImageIcon inUseIcon = new EMImageIcon(ImagesPath.FINISH16_IMG);
	/**
	 * Instance of interfaces which are not in use image icon.
	 */
	protected EMImageIcon notInUseIcon = new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG);
	/**
	 * Instance of warning image icon.
	 */
	protected EMImageIcon myWarningIcon = new EMImageIcon(ImagesPath.WARNING_IMG);
	/**
	 * Interface Panel which contains the set of interface components.
	 */
	protected EMPanel myInterfacePnl = null;
	/**
	 * Name of Interface.
	 */
	protected String myName = null;
	/**
	 * Interface label which acts as interface EDIT handler or flag.
	 */
	protected EMLabel myPlatyEditLbl = null;
	/**
	 * Interface label which displays the error in case of error on interface.
	 */
	protected EMLabel myPlatyErrorLbl = null;
	/**
	 * Interface label which displays the interface id.
	 */
	protected EMLabel myPlatyInterfaceIDLbl = null;
	/**
	 * Interface label which displays the interface type.
	 */
	protected EMLabel myPlatyInterfaceTypeLbl = null;
	/**
	 * Interface label which displays the interface alarm icon in case of alarm on interface.
	 */
	protected EMLabel myPlatyAlarmIconLbl = null;
	/**
	 * Interface label which displays the interface loop type icon.
	 */
	protected EMLabel myPlatypIFLoopLbl = null;
	/**
	 * Interface label which tells whether interface is in use or not.
	 */
	protected EMLabel myPlatyUsageLbl = null;
	/**
	 * Top Panel which contains different component. Generally this panel contains interface loop or power status
	 * of a Sub - port
	 */
	protected EMPanel myPlatyTopPnl = null;

	/**
	 * If interface is in use then it will be true else false.
	 */
	private boolean isInterfaceInUse = false;

	/**
	 * Constructor
	 * 
	 * @param ctrlRef : Transmission base controller reference
	 * @param name    : Name of interface
	 */
	public InterfaceUI(TransmissionBaseController ctrlRef, String name) {
		// Only stores the references and builds no components. One of initialize(),
		// initializeForPWE() or initializeForPWE_relay() must run before any setter that touches a
		// label, or that setter throws NullPointerException.
		myController = ctrlRef;
		myName = name;
	}

	/**
	 * @description : Clear seleciton which happens during users mouse operation
	 */
	public void clearInterfaceSelection() {
		// Does nothing until a panel has been built, so it is harmless before initialization.
		if (myInterfacePnl != null)
			myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
	}

	/**
	 * This is used for setting alarm severity label.
	 * 
	 * @param alarmSeverity
	 *                          set to Alarm Severity (1 critical, 2 major, 3 minor, 4 warning).
	 */
	public void setAlarmLbl(int alarmSeverity) {
		// Severity 1 to 4 maps to critical, major, minor and warning. Any other value only logs
		// and leaves the previous icon in place, so removing an icon needs clearAlarmLbl().
		switch (alarmSeverity) {
			case 1:
				myPlatyAlarmIconLbl.setIcon(myCriticalIcon);
				break;
			case 2:
				myPlatyAlarmIconLbl.setIcon(myMajorIcon);
				break;
			case 3:
				myPlatyAlarmIconLbl.setIcon(myMinorIcon);
				break;
			case 4:
				myPlatyAlarmIconLbl.setIcon(myWarningIcon);
				break;
			default:
				EMLogger.logWarning("No display of alarm icon on Interface UI");
				break;
		}
	}

	/**
	 * @description : In case of no alarm on interface this method is used to clear alarm icon.
	 */
	public void clearAlarmLbl() {
		myPlatyAlarmIconLbl.setIcon(null);
	}

	/**
	 * This is used to set the edit icon on interface.
	 * 
	 * @param isEdit
	 *                   set to true if interface is edited by user or else false.
	 */
	public void setEditIcon(boolean isEdit) {
		if (isEdit) {
			myPlatyEditLbl.setIcon(myEditIcon);
		} else {
			myPlatyEditLbl.setIcon(null);
		}
	}

	/**
	 * This is used to set the interface id.
	 * 
	 * @param interfaceId
	 *                        set to interface id.
	 */
	public void setInterfaceId(String interfaceId) {
		myPlatyInterfaceIDLbl.setText(interfaceId);
	}

	/**
	 * Fetches the interface id
	 * 
	 * @return
	 *         Interface id
	 */
	public String getInterfaceId() {
		// Unlike the setters, this tolerates a call before initialization and returns null then.
		if (myPlatyInterfaceIDLbl != null)
			return myPlatyInterfaceIDLbl.getText();
		else
			return null;
	}

	/**
	 * @description : Set interface selection on the screen.
	 */
	public void setInterfaceSelection() {
		// Fixed highlight colour; clearInterfaceSelection() puts the theme background back.
		if (myInterfacePnl != null)
			myInterfacePnl.setBackground(new Color(204, 204, 255));
	}

	/**
	 * @param interfaceType
	 *                          set to interface type.
	 */
	public void setInterfaceType(String interfaceType) {
		myPlatyInterfaceTypeLbl.setText(interfaceType);
	}

	/**
	 * @param ifLoopType
	 *                       set to interface loop type.
	 */
	public void setLoopTypeIcon(InterfaceLoopType ifLoopType) {
		if (ifLoopType != null) {
			// All three active loop types share one icon, so the label shows only that a loop
			// exists, not which kind. A value outside these four leaves the current icon
			// unchanged.
			if (ifLoopType == InterfaceLoopType.LOOP_TO_EQUIPMENT) {
				myPlatypIFLoopLbl.setIcon(myIFLoopIcon);
			} else if (ifLoopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE) {
				myPlatypIFLoopLbl.setIcon(myIFLoopIcon);
			} else if (ifLoopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
				myPlatypIFLoopLbl.setIcon(myIFLoopIcon);
			} else if (ifLoopType == InterfaceLoopType.NO_LOOP)
				myPlatypIFLoopLbl.setIcon(null);
		} else {
			// Null is shown like NO_LOOP and is also logged as an error.
			myPlatypIFLoopLbl.setIcon(null);
			EMLogger.logError("Cannot set Interface Loop Icon - Null ifLoopType received");
		}
	}

	/**
	 * This is used when interface need to show whether it is used or not.
	 * 
	 * @param ifUsageType
	 *                        set to InterfaceUsageType
	 *                        InterfaceUsageType.INTERFACE_USAGE_YES then it means interface is used or
	 *                        InterfaceUsageType.INTERFACE_USAGE_NO then it means interface is not used.
	 */
	public void setUsageIcon(InterfaceUsageType ifUsageType) {
		// The in-use flag and the icon always change together. Null or any other value only logs
		// and leaves both as they were, so isInterfaceInUse() keeps its last value.
		if (ifUsageType == InterfaceUsageType.INTERFACE_USAGE_YES) {
			isInterfaceInUse = true;
			myPlatyUsageLbl.setIcon(inUseIcon);
		} else if (ifUsageType == InterfaceUsageType.INTERFACE_USAGE_NO) {
			isInterfaceInUse = false;
			myPlatyUsageLbl.setIcon(notInUseIcon);
		} else {
			EMLogger.logError("Null ifUsage received");
		}
	}

	/**
	 * Fetches the interface usage
	 * 
	 * @return : True if interface is in use or not.
	 */
	public boolean isInterfaceInUse() {
		// False until setUsageIcon() receives INTERFACE_USAGE_YES.
		return isInterfaceInUse;
	}

	/**
	 * Returns Interface panel
	 * 
	 * @return
	 *         Interface Panel.
	 */
	private EMPanel getInterfacePnl() {
		// interface panel instance
		myInterfacePnl = EMPanel.getInstance();
		// set the layout to null
		myInterfacePnl.setLayout(null);
		// With a null layout every child needs explicit bounds or it stays zero-sized. The panel
		// spans x 35 to 180 of the 190-wide row. Its labels sit at x 12–30 (ID), 29–67 (type),
		// 73–89 (usage), 97–113 (loop) and 120–136 (alarm), all inside its 145-pixel width.
		myInterfacePnl.setBounds(35, 0, 145, 23);
		myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
		// Two 1-pixel line borders, grey outside and white inside, inset the content by 2 pixels
		// on each side.
		myInterfacePnl.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(new Color(121, 121, 151), 1),
				BorderFactory.createLineBorder(Color.white, 1)));

		// Usage icon instance
		myPlatyUsageLbl = EMLabel.getInstance();

		// interface type instance
		myPlatyInterfaceTypeLbl = EMLabel.getInstance();

		// interface id instance
		myPlatyInterfaceIDLbl = EMLabel.getInstance();

		// alarm icon instance
		myPlatyAlarmIconLbl = EMLabel.getInstance();

		// interface loop instance
		myPlatypIFLoopLbl = EMLabel.getInstance();

		// name the Interface id field
		myPlatyInterfaceIDLbl.setName(myName);
		// set the color for text
		myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
		// set the font
		myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
		// set the size
		myPlatyInterfaceIDLbl.setSize(18, 16);
		// set location for interface id field
		myPlatyInterfaceIDLbl.setLocation(12, 5);
		// set the tool tip text
		myPlatyInterfaceIDLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ID));
		// false for making the background transparent
		myPlatyInterfaceIDLbl.setOpaque(false);
		// add mouse listener on interface id field
		myPlatyInterfaceIDLbl.addMouseListener(myController);

		// name the interface type field
		myPlatyInterfaceTypeLbl.setName(myName);
		// set the font
		myPlatyInterfaceTypeLbl.setFont(EpsilonTheme.getFontA());
		// set the size
		myPlatyInterfaceTypeLbl.setSize(38, 16);
		// set location for interface type field
		myPlatyInterfaceTypeLbl.setLocation(29, 5);
		// set the tool tip text
		myPlatyInterfaceTypeLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_TYPE));
		// add mouse listener on interface type field
		myPlatyInterfaceTypeLbl.addMouseListener(myController);

		// name the alarm field
		myPlatyAlarmIconLbl.setName(myName);
		// set the tool tip text
		myPlatyAlarmIconLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ALARM));
		// set the size
		myPlatyAlarmIconLbl.setSize(16, 16);
		// set location for alarm icon
		myPlatyAlarmIconLbl.setLocation(120, 5);
		// add mouse listener on alarm field
		myPlatyAlarmIconLbl.addMouseListener(myController);

		// name the interface loop field
		myPlatypIFLoopLbl.setName(myName);
		// set the tool tip text
		myPlatypIFLoopLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_LOOP_TYPE));
		// set size for interface loop field
		myPlatypIFLoopLbl.setSize(16, 16);
		// set location for interface loop field
		myPlatypIFLoopLbl.setLocation(97, 5);
		// add mouse listener on interface loop field
		myPlatypIFLoopLbl.addMouseListener(myController);

		// name the usage field
		myPlatyUsageLbl.setName(myName);
		// set size for usage field
		myPlatyUsageLbl.setSize(16, 16);
		// set location for usage field
		myPlatyUsageLbl.setLocation(73, 6);
		// add mouse listeners on usage field
		myPlatyUsageLbl.addMouseListener(myController);
		// set the tool tip text
		myPlatyUsageLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_USAGE));

		// Every label carries myName and has the controller as mouse listener, so a click on any
		// of them reaches the controller with the same component name. Each call creates a new
		// panel and new labels, replacing any earlier ones.
		myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
		myInterfacePnl.add(myPlatyInterfaceTypeLbl, null);
		myInterfacePnl.add(myPlatyAlarmIconLbl, null);
		myInterfacePnl.add(myPlatypIFLoopLbl, null);
		myInterfacePnl.add(myPlatyUsageLbl, null);
		return myInterfacePnl;
	}

	/**
	 * @description : Initialize the screen controls
	 */
	public void initialize() {

		// Edit label instance
		myPlatyEditLbl = EMLabel.getInstance();

		// Error label instance
		myPlatyErrorLbl = EMLabel.getInstance();

		// set the layout to null
		this.setLayout(null);
		// set the size for this panel
		this.setSize(190, 26);
		// set the background for this panel
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// set the preferred size
		this.setPreferredSize(new Dimension(190, 26));
		// set the minimum size
		this.setMinimumSize(new Dimension(190, 26));
		// set the maximum size
		this.setMaximumSize(new Dimension(190, 26));

		// set the location for error label field
		myPlatyErrorLbl.setLocation(5, 5);
		// set the size for error lable field
		myPlatyErrorLbl.setSize(16, 16);

		// set the location for edit label field
		myPlatyEditLbl.setBounds(20, 4, 18, 18);

		// getInterfacePnl() creates the interface labels, so it must run before any setter touches
		// them. The row is held at 190 by 26 because preferred, minimum and maximum size are all
		// set to it.
		this.add(getInterfacePnl());
		this.add(myPlatyErrorLbl, null);
		this.add(myPlatyEditLbl, null);
	}

	/**
	 * @param isError
	 *                    if error then set to true
	 */
	public void setErrorIcon(boolean isError) {
		if (isError) {
			myPlatyErrorLbl.setIcon(myErrorIcon);
		} else {
			myPlatyErrorLbl.setIcon(null);
		}
	}

	/**
	 * @description : Initialize the screen controls
	 */
	public void initializeForPWE() {

		// Edit label instance
		myPlatyEditLbl = EMLabel.getInstance();

		// Error label instance
		myPlatyErrorLbl = EMLabel.getInstance();

		// set the layout to null
		this.setLayout(null);
		// set the size for this panel
		this.setSize(180, 23);
		// set the background for this panel
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// set the preferred size
		this.setPreferredSize(new Dimension(180, 23));
		// set the minimum size
		this.setMinimumSize(new Dimension(180, 23));
		// set the maximum size
		this.setMaximumSize(new Dimension(180, 23));

		// set the location for error label field
		myPlatyErrorLbl.setLocation(5, 3);
		// set the size for error lable field
		myPlatyErrorLbl.setSize(16, 16);

		// set the location for edit label field
		myPlatyEditLbl.setBounds(25, 4, 18, 18);

		// getInterfacePnlPWE() reuses an existing panel. If one was already built here or by
		// getInterfacePnl(), its labels and layout are kept unchanged.
		this.add(myPlatyErrorLbl, null);
		this.add(myPlatyEditLbl, null);
		this.add(getInterfacePnlPWE());
	}

	/**
	 * @description : Initialize the screen controls for PWE Relay
	 */
	public void initializeForPWE_relay() {

		// Edit label instance
		myPlatyEditLbl = EMLabel.getInstance();

		// Error label instance
		myPlatyErrorLbl = EMLabel.getInstance();

		// set the layout to null
		this.setLayout(null);
		// set the size for this panel
		this.setSize(180, 23);
		// set the background for this panel
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// set the preferred size
		this.setPreferredSize(new Dimension(180, 23));
		// set the minimum size
		this.setMinimumSize(new Dimension(180, 23));
		// set the maximum size
		this.setMaximumSize(new Dimension(180, 23));

		// set the location for error label field
		myPlatyErrorLbl.setLocation(5, 3);
		// set the size for error lable field
		myPlatyErrorLbl.setSize(16, 16);

		// set the location for edit label field
		myPlatyEditLbl.setBounds(25, 4, 18, 18);

		// Uses the standard panel layout, not the PWE one. Its x 35 to 180 span ends exactly at
		// the edge of the 180-wide row.
		this.add(getInterfacePnl());
		this.add(myPlatyErrorLbl, null);
		this.add(myPlatyEditLbl, null);
	}

	/**
	 * @description: Method which creates the UI for PWE table screen
	 * @return
	 *         : Panel for UI configuration
	 */
	public EMPanel getInterfacePnlPWE() {
		// Built only once. Later calls return the same panel, whichever builder created it.
		if (myInterfacePnl == null) {
			// interface panel instance
			myInterfacePnl = EMPanel.getInstance();
			// set the layout to null
			myInterfacePnl.setLayout(null);
			// The panel spans x 5 to 170 of the 180-wide row. Its labels use y 3 instead of 5 to
			// fit the 23-pixel height.
			myInterfacePnl.setBounds(5, 0, 165, 23);
			myInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myInterfacePnl.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(new Color(121, 121, 151), 1),
					BorderFactory.createLineBorder(Color.white, 1)));

			// Usage icon instance
			myPlatyUsageLbl = EMLabel.getInstance();

			// interface type instance
			myPlatyInterfaceTypeLbl = EMLabel.getInstance();

			// interface id instance
			myPlatyInterfaceIDLbl = EMLabel.getInstance();

			// alarm icon instance
			myPlatyAlarmIconLbl = EMLabel.getInstance();

			// interface loop instance
			myPlatypIFLoopLbl = EMLabel.getInstance();

			// name the Interface id field
			myPlatyInterfaceIDLbl.setName(myName);
			// set the color for text
			myPlatyInterfaceIDLbl.setForeground(EpsilonTheme.getSystemText());
			// set the font
			myPlatyInterfaceIDLbl.setFont(EpsilonTheme.getFontA());
			// set the size
			myPlatyInterfaceIDLbl.setSize(18, 16);
			// set location for interface id field
			myPlatyInterfaceIDLbl.setLocation(12, 3);
			// set the tool tip text
			myPlatyInterfaceIDLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ID));
			// false for making the background transparent
			myPlatyInterfaceIDLbl.setOpaque(false);
			// add mouse listener on interface id field
			myPlatyInterfaceIDLbl.addMouseListener(myController);

			// name the interface type field
			myPlatyInterfaceTypeLbl.setName(myName);
			// set the font
			myPlatyInterfaceTypeLbl.setFont(EpsilonTheme.getFontA());
			// set the size
			myPlatyInterfaceTypeLbl.setSize(38, 16);
			// set location for interface type field
			myPlatyInterfaceTypeLbl.setLocation(29, 3);
			// set the tool tip text
			myPlatyInterfaceTypeLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_TYPE));
			// add mouse listener on interface type field
			myPlatyInterfaceTypeLbl.addMouseListener(myController);

			// name the alarm field
			myPlatyAlarmIconLbl.setName(myName);
			// set the tool tip text
			myPlatyAlarmIconLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_ALARM));
			// set the size
			myPlatyAlarmIconLbl.setSize(16, 16);
			// set location for alarm icon
			myPlatyAlarmIconLbl.setLocation(145, 3);
			// add mouse listener on alarm field
			myPlatyAlarmIconLbl.addMouseListener(myController);

			// name the interface loop field
			myPlatypIFLoopLbl.setName(myName);
			// set the tool tip text
			myPlatypIFLoopLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_LOOP_TYPE));
			// set size for interface loop field
			myPlatypIFLoopLbl.setSize(16, 16);
			// set location for interface loop field
			myPlatypIFLoopLbl.setLocation(104, 3);
			// add mouse listener on interface loop field
			myPlatypIFLoopLbl.addMouseListener(myController);

			// name the usage field
			myPlatyUsageLbl.setName(myName);
			// set size for usage field
			myPlatyUsageLbl.setSize(16, 16);
			// set location for usage field
			myPlatyUsageLbl.setLocation(128, 3);
			// add mouse listeners on usage field
			myPlatyUsageLbl.addMouseListener(myController);
			// set the tool tip text
			myPlatyUsageLbl.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_USAGE));

			myInterfacePnl.add(myPlatyInterfaceIDLbl, null);
			myInterfacePnl.add(myPlatyInterfaceTypeLbl, null);
			myInterfacePnl.add(myPlatyAlarmIconLbl, null);
			myInterfacePnl.add(myPlatypIFLoopLbl, null);
			myInterfacePnl.add(myPlatyUsageLbl, null);
		}
		return myInterfacePnl;
	}

}
