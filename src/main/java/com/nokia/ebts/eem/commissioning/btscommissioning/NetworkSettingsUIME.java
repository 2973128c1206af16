/*
 * Builds the ME-platform variant of the network settings screen. initialize clears the component,
 * switches to absolute positioning and adds one 708x449 panel that fills it.
 * getMENetworkSettingsPnl creates that panel once, laying out inherited label, radio button, combo
 * box and checkbox components on a GridBagLayout together with its own TDM mode label. It then
 * groups the two radio buttons and hands both the group and the panel back to the base class
 * through its setters, and later calls return the cached panel.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;

/**
 * This is Extension class for platform type ME.
 */
public class NetworkSettingsUIME extends NetworkSettingsUI {

    /**
     * Created lazily by getMyTDMModeLabel and null until first requested.
     */
    private EMLabel myTDMModeLabel;
    /**
     * Cached panel, non-null after the first getMENetworkSettingsPnl call, so the layout below is
     * built only once.
     */
    private EMPanel myNetworkSettingsPnl;
    
    @Override
    public void initialize(BTSStateType btsState) {
        EMLogger.logMethodEntry();
        // Clearing first means a repeated initialize leaves a single copy of the panel instead of
        // adding it twice.
        removeAll();
        // With a null layout the panel's own setSize and setLocation(0, 0) decide its bounds, so
        // it covers the 708x449 area exactly.
        setLayout(null);
        setSize(708, 449);
        setBackground(EpsilonTheme.getNewUserBackground());
        add(getMENetworkSettingsPnl(), null);
        
        EMLogger.logMethodExit();
    }
    
    public EMPanel getMENetworkSettingsPnl() 
    {        
        if (this.myNetworkSettingsPnl == null) 
        {
        	// Each constraint object places one component, all in column 0, in rows 0, 1, 2, 5, 6,
        	// 8, 9 and 11; unused row numbers take no height in a GridBagLayout.
        	GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        	// Warning label in row 11; it shares cell (0, 11) with the icon placed by
        	// gridBagConstraints15 and starts 35 pixels in from the left.
        	gridBagConstraints16.fill = GridBagConstraints.BOTH;
        	gridBagConstraints16.anchor = GridBagConstraints.SOUTHWEST;
        	gridBagConstraints16.gridwidth = 4;
        	gridBagConstraints16.gridx = 0;
        	gridBagConstraints16.gridy = 11;
        	gridBagConstraints16.ipady = 12;
        	gridBagConstraints16.ipadx = 10;
        	gridBagConstraints16.weightx = 3.0D;
        	gridBagConstraints16.insets = new java.awt.Insets(60,35,2,5);
        	GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        	gridBagConstraints15.insets = new java.awt.Insets(50,12,2,9);
        	gridBagConstraints15.anchor = GridBagConstraints.WEST;
        	gridBagConstraints15.gridy = 11;
        	gridBagConstraints15.gridx = 0;
        	GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        	gridBagConstraints14.fill = GridBagConstraints.BOTH;
        	gridBagConstraints14.anchor = GridBagConstraints.NORTHWEST;
        	gridBagConstraints14.gridwidth = 3;
        	gridBagConstraints14.gridx = 0;
        	gridBagConstraints14.gridy = 9;
        	gridBagConstraints14.ipady = 4;
        	gridBagConstraints14.weightx = 1.0D;
        	// This is the only constraint with a nonzero weighty, so row 9 absorbs all extra
        	// vertical space when the panel is taller than its preferred height.
        	gridBagConstraints14.weighty = 1.0D;
        	gridBagConstraints14.insets = new java.awt.Insets(11,166,20,126);
        	GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        	gridBagConstraints13.insets = new java.awt.Insets(8,22,2,34);
        	gridBagConstraints13.anchor = GridBagConstraints.NORTHWEST;
        	gridBagConstraints13.gridx = 0;
        	gridBagConstraints13.gridy = 9;
        	// These two assignments act on gridBagConstraints14, not 13: the satellite info label
        	// ends with ipadx 226 and ipady 1 (replacing the 4 set above), while the checkbox
        	// keeps zero padding.
        	gridBagConstraints14.ipadx = 226;
        	gridBagConstraints14.ipady = 1;
        	gridBagConstraints13.gridwidth = 2;
        	GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        	gridBagConstraints12.insets = new java.awt.Insets(4,12,2,60);
        	gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
        	gridBagConstraints12.gridx = 0;
        	gridBagConstraints12.gridy = 8;
        	// A negative ipadx lowers the satellite text label's requested width by 261 pixels
        	// below its minimum size.
        	gridBagConstraints12.ipadx = -261;
        	gridBagConstraints12.ipady = 4;
        	gridBagConstraints12.gridwidth = 2;
        	GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        	gridBagConstraints10.gridwidth = 2;
        	gridBagConstraints10.gridx = 0;
        	gridBagConstraints10.gridy = 6;
        	gridBagConstraints10.ipady = 2;
        	gridBagConstraints10.ipadx = 20;
        	gridBagConstraints10.weightx = 1.0D;
        	gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
        	// The combo box shares cell (0, 6) with the packet transmission label; its 160-pixel
        	// left inset offsets it from the cell edge, past the label's 39-pixel inset.
        	gridBagConstraints10.insets = new java.awt.Insets(2,160,2,1);
        	GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        	gridBagConstraints9.insets = new java.awt.Insets(0,39,2,5);
        	gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
        	gridBagConstraints9.gridy = 6;
        	gridBagConstraints9.ipadx = 0;
        	gridBagConstraints9.ipady = 15;
        	gridBagConstraints9.gridx = 0;
        	GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        	gridBagConstraints8.insets = new java.awt.Insets(2,22,2,34);
        	gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
        	gridBagConstraints8.gridx = 0;
        	gridBagConstraints8.gridy = 5;
        	gridBagConstraints8.ipadx = 226;
        	gridBagConstraints8.ipady = 0;
        	gridBagConstraints8.gridwidth = 2;
        	GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        	gridBagConstraints3.gridwidth = 2;
        	gridBagConstraints3.gridx = 0;
        	gridBagConstraints3.gridy = 2;
        	gridBagConstraints3.ipadx = 20;
        	gridBagConstraints3.ipady = 2;
        	gridBagConstraints3.weightx = 1.0D;
        	// Same arrangement for row 2: the TDM mode label sits in the circuit transmission
        	// label's cell, pushed 160 pixels in from the left.
        	gridBagConstraints3.insets = new java.awt.Insets(2,160,2,1);
        	gridBagConstraints3.anchor = GridBagConstraints.WEST;
        	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        	gridBagConstraints2.insets = new java.awt.Insets(0,39,2,5);
        	gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
        	gridBagConstraints2.gridy = 2;
        	gridBagConstraints2.ipadx = 0;
        	gridBagConstraints2.ipady = 15;
        	gridBagConstraints2.gridx = 0;
        	GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        	gridBagConstraints1.insets = new java.awt.Insets(8,22,2,34);
        	gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        	gridBagConstraints1.gridx = 0;
        	gridBagConstraints1.gridy = 1;
        	gridBagConstraints1.ipadx = 226;
        	gridBagConstraints1.ipady = 1;
        	gridBagConstraints1.gridwidth = 2;
        	GridBagConstraints gridBagConstraints = new GridBagConstraints();
        	gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        	gridBagConstraints.insets = new java.awt.Insets(10,12,2,49);
        	gridBagConstraints.fill = GridBagConstraints.BOTH;
        	gridBagConstraints.gridwidth = 2;
        	gridBagConstraints.gridx = 0;
        	gridBagConstraints.gridy = 0;
        	// Heading row: fill BOTH with weightx 1 lets it stretch across the width, while ipadx
        	// -215 lowers the width it asks for by 215 pixels.
        	gridBagConstraints.ipadx = -215;
        	gridBagConstraints.weightx = 1.0D;
        	gridBagConstraints.weighty = 0.0D;
            // Sized and given a preferred size of 708x449 to match the size set in initialize; the
            // empty border adds no margin.
            this.myNetworkSettingsPnl = EMPanel.getInstance();           
            this.myNetworkSettingsPnl.setLayout(new java.awt.GridBagLayout());
            this.myNetworkSettingsPnl.setSize(708, 449);
            this.myNetworkSettingsPnl.setLocation(0, 0);
            this.myNetworkSettingsPnl.setBackground(EpsilonTheme.getNewUserBackground());
            this.myNetworkSettingsPnl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.myNetworkSettingsPnl.setPreferredSize(new Dimension(708,449));
            // Components are added top to bottom by row; all but the TDM mode label come from
            // getters inherited from NetworkSettingsUI.
            this.myNetworkSettingsPnl.add(getMyPlatyHeadingLabel1(), gridBagConstraints);
            this.myNetworkSettingsPnl.add(getMyJEWCircuitSwitchedRadioBtn(), gridBagConstraints1);
            this.myNetworkSettingsPnl.add(getMyPlatyTransmissonCktLbl(), gridBagConstraints2);
            this.myNetworkSettingsPnl.add(getMyTDMModeLabel(), gridBagConstraints3);
            this.myNetworkSettingsPnl.add(getMyJEWPacketSwitchedRadioBtn(), gridBagConstraints8);
            this.myNetworkSettingsPnl.add(getMyPlatyTransmissonPktLbl(), gridBagConstraints9);           
            this.myNetworkSettingsPnl.add(getMyJPSModeComboBox(), gridBagConstraints10);
            this.myNetworkSettingsPnl.add(getMyPlatySatelliteAbisText(), gridBagConstraints12);
            this.myNetworkSettingsPnl.add(getJChkBoxSatelliteAbis(), gridBagConstraints13);
            this.myNetworkSettingsPnl.add(getMyJLabelForSatelliteAbisInfo(), gridBagConstraints14);
            this.myNetworkSettingsPnl.add(getMyIconLabel(), gridBagConstraints15);
            this.myNetworkSettingsPnl.add(getMyJLabelForSatelliteAbisWarning(), gridBagConstraints16);
            // Both switching-mode radio buttons join one group, which is stored in the base class
            // through setMyRadioBtnGrp.
            EMButtonGroup myRadioBtnGrp = EMButtonGroup.getInstance();
            myRadioBtnGrp.add(getMyJEWCircuitSwitchedRadioBtn());
            myRadioBtnGrp.add(getMyJEWPacketSwitchedRadioBtn());            
            setMyRadioBtnGrp(myRadioBtnGrp);
            // The base class receives the panel only after every component and the button group
            // are in place.
            setMyPlatyNetworkSettingsPnl(myNetworkSettingsPnl);            
        }        
        return this.myNetworkSettingsPnl;
    }
    
    /**
     * Creates the TDM mode label on the first call with black text, the theme's font A and text
     * from the resource bundle; later calls return the same label.
     */
    public EMLabel getMyTDMModeLabel() 
    {
        if (this.myTDMModeLabel == null) 
        {
            this.myTDMModeLabel = EMLabel.getInstance();
            this.myTDMModeLabel.setForeground(Color.black);
            this.myTDMModeLabel.setFont(EpsilonTheme.getFontA());    
            this.myTDMModeLabel.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.TDM_MODE_TYPE));        
        }        
        return this.myTDMModeLabel;
    }
}
