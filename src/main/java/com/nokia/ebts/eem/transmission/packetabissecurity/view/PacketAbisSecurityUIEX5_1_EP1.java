/*
 * Lays out the security panel: a title bar on top and a tabbed pane with IPSec, security
 * association, traffic plane protection and firewall tabs in the centre, all built lazily by
 * getters. The constructor picks a setup from the context type, and the three security tabs are
 * dropped when IPSec is ignored (or, in the transmission path, when the state is OFFLINE), leaving
 * only the firewall tab. A refresh/apply-all bar is added at the bottom only when
 * registerActionBar is given the TRANSMISSION_ONLINE state, and the apply-all switches act only on
 * that bar.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import net.miginfocom.swing.MigLayout;

public class PacketAbisSecurityUIEX5_1_EP1 extends EMPanel {

	/**
	 * Each tab panel is created once by its getter, so the tabbed pane and the remove calls all
	 * refer to the same instances.
	 */
	private IPSecUI myIPSecUI = null;
	private SecurityAssociationUI mySecurityAssociationUI = null;
	private TrafficPlaneProtectionUI myTrafficPlaneProtectionUI = null;
	private FireWallUI myFireWallUI = null;
	private EMTabbedPane myPASecurityTabbedPane;
	private EMPanel titlePanel;
	private EMLabel myHeadingLabel;
	private EMButton myPlatyLicenceCtrlBtn;
	private RefreshAndApplyAllActionPanel actionPanel;
	
	public PacketAbisSecurityUIEX5_1_EP1(ContextType contextType, EMState myEMStateType, boolean isIpSecIgnored) {
        initialize(contextType, myEMStateType, isIpSecIgnored);
    }
	/**
	 * For LAUNCHED_STANDALONE the transmission setup runs and then the commissioning setup runs as
	 * well; any other context type runs only the commissioning setup.
	 */
	private void initialize(ContextType contextType, EMState myEMStateType, boolean isIpSecIgnored) {
		if (contextType == ContextType.LAUNCHED_STANDALONE) {
			initializeInTransmission(myEMStateType, isIpSecIgnored);
		}
		initializeInCommissioning(isIpSecIgnored);
	}
	
	private void initializeInTransmission(EMState myEMStateType, boolean isIpSecIgnored) {
    	EMLogger.logMethodEntry();
    	initializeCommonUI();
        // Places the licence button in the 28px second column of the title panel; this happens
        // only on the transmission path.
        titlePanel.add(getLicenceCtrlBtn(), "cell 1 0,alignx left,growy");
        // The tabs are disabled before they may be removed, so a panel removed here is already in
        // its disabled state.
        getIPSecTab().disableComponentInTransmission();
        getSecurityAssociationTab().disableComponentInTransmission();
        getTrafficPlaneProtectionTab().disableComponent();
		// Example: OFFLINE with isIpSecIgnored false still removes three of the four tabs, leaving
		// only the firewall tab.
		if (myEMStateType == EMState.OFFLINE || isIpSecIgnored) {
			getPASecurityTabbedPane().remove(getSecurityAssociationTab());
			getPASecurityTabbedPane().remove(getTrafficPlaneProtectionTab());
			getPASecurityTabbedPane().remove(getIPSecTab());
		}   
		EMLogger.logMethodExit();
	}
	
	private void initializeInCommissioning(boolean isIpsecIgnored){
		EMLogger.logMethodEntry();
		initializeCommonUI();
		// Here only the ignore flag removes the tabs; the EM state plays no part in the
		// commissioning path.
		if(isIpsecIgnored){
			getPASecurityTabbedPane().remove(getSecurityAssociationTab());
			getPASecurityTabbedPane().remove(getTrafficPlaneProtectionTab());
			getPASecurityTabbedPane().remove(getIPSecTab());
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fixes the panel at 512 by 680, with the title panel NORTH and the tabs CENTER of the
	 * BorderLayout; the SOUTH slot stays free for the action bar.
	 */
	private void initializeCommonUI() {
		this.setLayout(new BorderLayout());
		final Dimension d = new Dimension(512, 680);
        this.setPreferredSize(d);
        this.setSize(d);
        this.add(getTitlePanel(),BorderLayout.NORTH);
        this.add(getPASecurityTabbedPane(),BorderLayout.CENTER);
	}
	
	/**
	 * Tabs are added in a fixed order: IPSec, security association, traffic plane protection, then
	 * firewall; removal by component leaves the rest in that order.
	 */
	public EMTabbedPane getPASecurityTabbedPane(){
		if(null == myPASecurityTabbedPane ){
			myPASecurityTabbedPane= EMTabbedPane.getInstance();
			final Dimension d = new Dimension(512, 390);
			myPASecurityTabbedPane.setPreferredSize(d);
			myPASecurityTabbedPane.setFont(EpsilonTheme.getFontA());
			myPASecurityTabbedPane.setSize(d);
			myPASecurityTabbedPane.setLocation(new Point(0, 4));
			myPASecurityTabbedPane.setName("TAB_CHANGE_CMD");
			myPASecurityTabbedPane.addTab(
					TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IPSEC), new EMImageIcon(""),
					getIPSecTab());
			myPASecurityTabbedPane.addTab(
					TransmissionUtilities.getMessage(ResourceBundleType.SECURITY_ASSOCIATION_TITLE), new EMImageIcon(""),
					getSecurityAssociationTab());
			myPASecurityTabbedPane.addTab(
					TransmissionUtilities
							.getMessage(ResourceBundleType.TRANSMISSION_PLANE_PROTECTION_TITLE),
					new EMImageIcon(""), getTrafficPlaneProtectionTab());
			myPASecurityTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.PAS_FIRE_WALL_UI),
					new EMImageIcon(""), getFireWallUI());
		}
		return myPASecurityTabbedPane;
	}
	
	public  SecurityAssociationUI getSecurityAssociationTab() {
		if (null == mySecurityAssociationUI){
			mySecurityAssociationUI = new SecurityAssociationUI();
		}
		return mySecurityAssociationUI;
	}
	
	public IPSecUI getIPSecTab(){
		if (null == myIPSecUI){
			myIPSecUI = new IPSecUI();
		}
			return myIPSecUI;
	}
	
	public TrafficPlaneProtectionUI getTrafficPlaneProtectionTab(){
		if (null == myTrafficPlaneProtectionUI){
			myTrafficPlaneProtectionUI = new TrafficPlaneProtectionUI();
		}
		return myTrafficPlaneProtectionUI;
	}
	
	public FireWallUI getFireWallUI() {
		if (null == myFireWallUI) {
			myFireWallUI = new FireWallUI();
		}
		return myFireWallUI;
	}
	public EMPanel getTitlePanel() {
		if (titlePanel == null) {
			titlePanel = EMPanel.getInstance();
			// Two columns: a 422px heading column that grows and fills, and a 28px column for the
			// licence button, in a single row.
			titlePanel.setLayout(new MigLayout("", "[422px,grow,fill][28px]", "[]"));
			titlePanel.add(getHeadingLabel(), "cell 0 0,growx,aligny top");
		}
		return titlePanel;
	}
	
	/**
	 * Any state other than TRANSMISSION_ONLINE adds no bar, and disableApplyAll and enableApplyAll
	 * then have no effect.
	 */
	public void registerActionBar(ActionListener refreshListener, ActionListener applyAllListener,
			EMStateUtil.EMContextState contextState) {
		switch (contextState) {
		case TRANSMISSION_ONLINE:
			this.add(getActionPanel(refreshListener, applyAllListener), BorderLayout.SOUTH);
			break;
		default:
			break;
		}
	}
	
	/**
	 * The listeners are used only when the panel is first built; later calls return that panel and
	 * ignore the listeners they are given.
	 */
	private EMPanel getActionPanel(ActionListener refreshListener, ActionListener applyAllListener) {
		if(actionPanel == null){
			actionPanel = new RefreshAndApplyAllActionPanel(refreshListener, applyAllListener);
		}
		return actionPanel;
	}
	
	/**
	 * Does nothing if no action bar has been created yet.
	 */
	public void disableApplyAll() {
		if(actionPanel != null){
			actionPanel.setApplyAllButtonState(false);
		}		
	}

	/**
	 * Same as disableApplyAll but turns the apply-all button on; also does nothing without an
	 * action bar.
	 */
	public void enableApplyAll() {
		if(actionPanel != null){
			actionPanel.setApplyAllButtonState(true);
		}		
	}
	
	private EMLabel getHeadingLabel() {
		if (null == myHeadingLabel) {
			myHeadingLabel = EMLabel.getInstance();
			myHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			// The heading is drawn bold at 12 point in the theme's system text colour.
			myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
			myHeadingLabel.setBounds(new Rectangle(12, 8, 136, 20));
			myHeadingLabel
					.setText(TransmissionUtilities.getMessage(ResourceBundleType.PA_SECURITY_TITLE));
			myHeadingLabel.setName("PA_SECURITY_TITLE");
		}
		return myHeadingLabel;
	}
	
	/**
	 * Built on first request as a visible 33 by 33 button; callers get it even in commissioning,
	 * where it is never added to the title panel.
	 */
	public EMButton getLicenceCtrlBtn(){
		if(myPlatyLicenceCtrlBtn == null)
		{
			myPlatyLicenceCtrlBtn = EMButton.getInstance();
			myPlatyLicenceCtrlBtn.setBounds(new Rectangle(475, 9, 33, 33));
			myPlatyLicenceCtrlBtn.setSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setVisible(true);
		}
		return myPlatyLicenceCtrlBtn ;

	}
}
