/*
 * Shows the PSN port details window for a unit with three Ethernet interfaces, adding a third
 * interface (EIF3) to the two handled by PSNPortDetailsWindowUI. getPortDetailsPanel stacks the
 * heading, EIF1, EIF2, EIF3 and SFP product rows, and getEIF3ExtendedPanel lazily builds the EIF3
 * labels. initializeEIF3Info fills those labels from the inner builder, which reads the SFP port
 * entries of TRSCommonData. In SNAPSHOT state, updateEIF3DataForSnapshot then overwrites them with
 * snapshot values. The EIF3 labels must exist before either method runs, because both call setText
 * on them without a null check.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * This class is the PSNPortDetailsWindowUIEX42MP1 class, which represents the UI for
 * PSN port details listed for 3 ethernet interfaces (EIFs).
 */
@SuppressWarnings("serial")
public class PSNPortDetailsWindowUIEX42MP1 extends PSNPortDetailsWindowUI {

    /*===================================================================== 
     * Members.
     *===================================================================== */      
    private EMLabel ethernetPortSpeedNegEIF3HeadingLabel;

    /**
     * Value label for EIF3 speed; initializeEIF3Info writes the negotiated speed, and in SNAPSHOT
     * state updateEIF3DataForSnapshot overwrites it with the snapshot port speed.
     */
    private EMLabel ethernetPortSpeedNegEIF3TextLabel;

    /**
     * Caption for the EIF3 duplex row, placed at column 0, row 1 of the EIF3 panel.
     */
    private EMLabel portDuplexModeForEIF3HeadingLabel;

    /**
     * Value label for EIF3 duplex mode; it starts as "full" when created, and initializeEIF3Info
     * or the snapshot update replaces that text.
     */
    private EMLabel portDuplexModeForEIF3TextLabel;

    /**
     * Caption in the top-left cell of the EIF3 panel, next to the speed heading.
     */
    private EMLabel portNegotiatedEIF3Label;

    /**
     * Built once by getEIF3ExtendedPanel and null until then; the EIF3 label fields below are
     * created in the same call.
     */
    private EMPanel eif3ExtendedPanel;

    /**
     * Heading text for the EIF3 section, placed in row 5 of the port details panel, just above the
     * EIF3 panel.
     */
    private EMLabel eif3UsingHeadingLabel;

    /*===================================================================== 
     * Constructors 
     *===================================================================== */
    
    /**
     * This method is the constructor for PSNPortDetailsWindowUIEX42MP1 object.
     * 
     * @param physicalIFSettingsPSNUI Reference to UI of PSN Connectors
     *            window.
     * @param physicalIFSettingsPSNChangeInterface
     *            reference to PSN Physical IF Settings model.
     * 
     */
    public PSNPortDetailsWindowUIEX42MP1(EMFrame parent, PhysicalIFSettingsPSNUI physicalIFSettingsPSNUI,
                    PhysicalIFSettingsPSNChangeInterface physicalIFSettingsPSNChangeInterface) {
        // The superclass constructor must complete first; the EIF3 steps below call setText on
        // labels created by getEIF3ExtendedPanel, so a null label here would throw.
        super(parent,physicalIFSettingsPSNUI, physicalIFSettingsPSNChangeInterface);
        EMLogger.logMethodEntry();
        // Live values go in first; in SNAPSHOT state the update two lines down may replace them,
        // so this order sets which values are shown.
        initializeEIF3Info();
        initializeForSnapshot(physicalIFSettingsPSNUI);
        updateEIF3DataForSnapshot();
        EMLogger.logMethodExit();
    }
    
    /*===================================================================== 
     * Methods.
     *===================================================================== */      
     
    @Override
    protected PSNPortDetailsWindowUIBuilder getBuilder()
    {
        // When myBuilder is null, a fresh EX42MP1 builder is returned without being stored, so
        // each such call yields a new instance. The casts in initializeEIF3Info need myBuilder
        // itself to hold this subtype.
        if (null == myBuilder)
        {
            return new PSNPortDetailsWindowUIBuilderEX42MP1();
        }
        return myBuilder;
    }

    @Override    
    public void initializeEIF1Info() {
        EMLogger.logMethodEntry();
        super.initializeEIF1Info();
        // Reloads EIF1 data from the builder after the superclass pass, so the duplex label
        // reflects the builder's current value.
        myFE1Data = myBuilder.getFE1Data();
        if (myFE1Data.getMyDuplexMode() != null) {
            portDuplexModeForEIF1TextLabel.setText(myFE1Data.getMyDuplexMode()
                    .getDuplexModeTypeStrForDisplay());
        } else {
            // A missing duplex mode shows "Not available" rather than leaving the previous text in
            // the label.
            portDuplexModeForEIF1TextLabel.setText("Not available");
        }
        EMLogger.logMethodExit();
    }

    @Override   
    public void initializeEIF2Info() {
        EMLogger.logMethodEntry();
        super.initializeEIF2Info();
        // Same pattern as EIF1: reload the data, then show its duplex mode or "Not available".
        myFE2Data = myBuilder.getFE2Data();
        if (myFE2Data.getMyDuplexMode() != null) {
            portDuplexModeForEIF2TextLabel.setText(myFE2Data.getMyDuplexMode()
                    .getDuplexModeTypeStrForDisplay());
        } else {
            portDuplexModeForEIF2TextLabel.setText("Not available");
        }
        EMLogger.logMethodExit();
    }

    public void initializeEIF3Info() {
        EMLogger.logMethodEntry();
        // Casts myBuilder to the EX42MP1 builder, which throws ClassCastException if myBuilder is
        // another builder type. The builder getters never return null, falling back to empty data
        // objects, so only the fields inside need null checks.
        FastEthernetPortData myFE3Data = ((PSNPortDetailsWindowUIBuilderEX42MP1) myBuilder).getFE3Data();
        EthernetPortData myFE3PortData = ((PSNPortDetailsWindowUIBuilderEX42MP1) myBuilder)
                .getFE3PortData();
        
        // The values are shown only when the shared eif3Usage flag is INTERFACE_USAGE_YES; any
        // other value, null included, sends both labels to "Not available".
        if (TransmissionUtilities.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
            // Speed comes from the EthernetPortData negotiated speed, while duplex below comes
            // from the FastEthernetPortData object; the two getters read different TRSCommonData
            // maps.
            if (null != myFE3PortData.getMyNegPortSpeed()) {
                ethernetPortSpeedNegEIF3TextLabel.setText(myFE3PortData.getMyNegPortSpeed()
                        .getPortSpeedTypeStrForDisplay());
            }else {
                ethernetPortSpeedNegEIF3TextLabel.setText("Not available");
            }
            if (null != myFE3Data.getMyDuplexMode()) {
                portDuplexModeForEIF3TextLabel.setText(myFE3Data.getMyDuplexMode()
                        .getDuplexModeTypeStrForDisplay());
            }else {
                portDuplexModeForEIF3TextLabel.setText("Not available");
            }
        }else {
            // EIF3 is not in use, so stale speed and duplex text is replaced with a placeholder.
            ethernetPortSpeedNegEIF3TextLabel.setText("Not available");
            portDuplexModeForEIF3TextLabel.setText("Not available");
        }
        EMLogger.logMethodExit();
    }

    private EMPanel getEIF3ExtendedPanel() {
        EMLogger.logMethodEntry();
        // The panel and its five labels are created only on the first call; later calls return the
        // same panel, so the label fields are assigned once.
        if (eif3ExtendedPanel == null) {
            eif3ExtendedPanel = EMPanel.getInstance();
            eif3ExtendedPanel.setBackground(EpsilonTheme.getNewUserBackground());
            eif3ExtendedPanel.setLayout(new GridBagLayout());

            portNegotiatedEIF3Label = EMLabel.getInstance();
            portNegotiatedEIF3Label.setForeground(EpsilonTheme.getSystemText());
            portNegotiatedEIF3Label.setFont(EpsilonTheme.getFontA());
            // Row 0, column 0 holds this caption; the speed heading and the speed value share the
            // cell to its right.
            portNegotiatedEIF3Label.setText(getString(ResourceBundleType.PORT_NEGOTIATED_LBL));

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = GridBagConstraints.WEST;
            gridBagConstraints1.insets = new Insets(0, 0, 0, 0);

            eif3ExtendedPanel.add(portNegotiatedEIF3Label, gridBagConstraints1);

            ethernetPortSpeedNegEIF3HeadingLabel = EMLabel.getInstance();
            ethernetPortSpeedNegEIF3HeadingLabel.setForeground(EpsilonTheme.getSystemText());
            ethernetPortSpeedNegEIF3HeadingLabel.setFont(EpsilonTheme.getFontA());
            ethernetPortSpeedNegEIF3HeadingLabel.setText(getString(ResourceBundleType.PORT_SPEED_LBL));

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.gridx = 1;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            // A 10-pixel left inset separates the speed heading from the caption in column 0.
            gridBagConstraints2.insets = new Insets(0, 10, 0, 0);
            eif3ExtendedPanel.add(ethernetPortSpeedNegEIF3HeadingLabel, gridBagConstraints2);
            
            ethernetPortSpeedNegEIF3TextLabel = EMLabel.getInstance();
            ethernetPortSpeedNegEIF3TextLabel.setForeground(EpsilonTheme.getBlack());
            ethernetPortSpeedNegEIF3TextLabel.setFont(EpsilonTheme.getFontA());

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.gridx = 1;
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            // Same cell as the speed heading (gridx 1, gridy 0), but with an 80-pixel left inset,
            // so the value is drawn to the right of the heading text rather than on top of it.
            gridBagConstraints3.insets = new Insets(0, 80, 0, 0);
            eif3ExtendedPanel.add(ethernetPortSpeedNegEIF3TextLabel, gridBagConstraints3);

            portDuplexModeForEIF3HeadingLabel = EMLabel.getInstance();
            portDuplexModeForEIF3HeadingLabel.setForeground(EpsilonTheme.getSystemText());
            portDuplexModeForEIF3HeadingLabel.setFont(EpsilonTheme.getFontA());
            portDuplexModeForEIF3HeadingLabel.setText(getString(ResourceBundleType.PORT_DUPLEX_MODE));
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridy = 1;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            gridBagConstraints4.insets = new Insets(0, 0, 0, 0);
            
            eif3ExtendedPanel.add(portDuplexModeForEIF3HeadingLabel, gridBagConstraints4);

            portDuplexModeForEIF3TextLabel = EMLabel.getInstance();
            portDuplexModeForEIF3TextLabel.setForeground(EpsilonTheme.getBlack());
            portDuplexModeForEIF3TextLabel.setFont(EpsilonTheme.getFontA());
            // The initial text "full" shows only until initializeEIF3Info or the snapshot update
            // sets the label.
            portDuplexModeForEIF3TextLabel.setText("full");
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridy = 1;
            gridBagConstraints5.gridx = 1;
            gridBagConstraints5.anchor = GridBagConstraints.WEST;
            gridBagConstraints5.insets = new Insets(0, 10, 0, 0);
            eif3ExtendedPanel.add(portDuplexModeForEIF3TextLabel, gridBagConstraints5);
            // The panel is returned still empty of data; initializeEIF3Info fills the value labels
            // later.
            eif3ExtendedPanel.setVisible(true);
        }
        EMLogger.logMethodExit();
        return eif3ExtendedPanel;
    }
    
    @Override
    protected EMPanel getPortDetailsPanel() {
        EMLogger.logMethodEntry();
        // Built once; the call to getEIF3ExtendedPanel below is what creates the EIF3 labels that
        // initializeEIF3Info and updateEIF3DataForSnapshot need.
        if (portDetailsPanel == null) {
            portDetailsPanel = EMPanel.getInstance();
            portDetailsPanel.setBackground(EpsilonTheme.getNewUserBackground());
            portDetailsPanel.setLayout(new GridBagLayout());
            portDetailsPanel.setSize(450, 500);
            

            propertiesHeadingLabel = EMLabel.getInstance();
            propertiesHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            propertiesHeadingLabel.setFont(EpsilonTheme.getFontC());
            propertiesHeadingLabel.setText(getString(ResourceBundleType.PIF_DETAILS_HEADING_LABEL));
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
            // Rows run 0 to 7 in one column: the heading, then a heading and a detail panel for
            // each of EIF1, EIF2 and EIF3, then SFP product information. Every row uses the same
            // 15-pixel left indent and 12-pixel bottom gap.
            gridBagConstraints1.insets = new Insets(0, 15, 12, 0);

            eif1HeadingLabel = EMLabel.getInstance();
            eif1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
            eif1HeadingLabel.setFont(EpsilonTheme.getFontC());
            eif1HeadingLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE)
                    + "  "
                    + getString(ResourceBundleType.EIF1));
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints2.insets = new Insets(0, 15, 12, 0);

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.gridx = 0;
            // gridwidth 3 lets the EIF1 detail panel span three columns of the outer grid.
            gridBagConstraints3.gridwidth = 3;
            gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints3.insets = new Insets(0, 15, 12, 0);

            eif2HeadingLabel = EMLabel.getInstance();
            eif2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
            eif2HeadingLabel.setFont(EpsilonTheme.getFontC());
            eif2HeadingLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE)
                    + "  "
                    + getString(ResourceBundleType.EIF2));
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints4.insets = new Insets(0, 15, 12, 0);

            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridy = 4;
            gridBagConstraints5.gridx = 0;
            // The EIF2 detail panel spans three columns, like the EIF1 panel.
            gridBagConstraints5.gridwidth = 3;
            gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints5.insets = new Insets(0, 15, 12, 0);
            
            eif3UsingHeadingLabel = EMLabel.getInstance();
            eif3UsingHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            eif3UsingHeadingLabel.setFont(EpsilonTheme.getFontC());
            eif3UsingHeadingLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE)
                    + "  "
                    + getString(ResourceBundleType.EIF3));
            
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.gridy = 5;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints6.insets = new Insets(0, 15, 12, 0);
            
            // The EIF3 detail panel goes in row 6; unlike the EIF1 and EIF2 panels, its
            // constraints keep the default gridwidth of 1.
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.gridy = 6;
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints7.insets = new Insets(0, 15, 12, 0);
            
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.gridy = 7;
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints8.insets = new Insets(0, 15, 12, 0);
            

            // All constraints are built before any component is added; each add pairs one
            // component with the constraint for its row.
            portDetailsPanel.add(propertiesHeadingLabel, gridBagConstraints1);
            portDetailsPanel.add(eif1HeadingLabel, gridBagConstraints2);
            portDetailsPanel.add(getEIF1ExtendedPanel(), gridBagConstraints3);
            portDetailsPanel.add(eif2HeadingLabel, gridBagConstraints4);
            portDetailsPanel.add(getEIF2ExtendedPanel(), gridBagConstraints5);
            portDetailsPanel.add(eif3UsingHeadingLabel, gridBagConstraints6);
            portDetailsPanel.add(getEIF3ExtendedPanel(), gridBagConstraints7);
            // The SFP product info panel fills the last row, 7, below EIF3.
            portDetailsPanel.add(getSFPProductInfoPanel(), gridBagConstraints8);
            
            
        }
        EMLogger.logMethodExit();
        return portDetailsPanel;
    }

    @Override
    public void initializeUI() {
        // Refresh the EIF3 labels before the base UI is initialized
        initializeEIF3Info();
        updateEIF3DataForSnapshot();
        super.initializeUI();
    }
    
    private void updateEIF3DataForSnapshot() {
        // In any state other than SNAPSHOT this method does nothing, and the labels keep what
        // initializeEIF3Info wrote.
        if (EMState.SNAPSHOT == getEmState())  {
            // In snapshot mode the speed label shows the snapshot port speed (getMyPortSpeed), not
            // the negotiated speed used in live mode. getFE3PortDataForSnapshot is called twice,
            // once for each value.
            PortSpeedType portSpeedType = this.getFE3PortDataForSnapshot().getMyPortSpeed();
            DuplexModeType duplexModeType = this.getFE3PortDataForSnapshot().getMyDuplexMode();

            // A null value leaves the label unchanged, so the text set earlier by
            // initializeEIF3Info stays, for example "Not available".
            if (portSpeedType != null) {
                String negPortSpeedStr = portSpeedType.getPortSpeedTypeStrForDisplay();
                this.ethernetPortSpeedNegEIF3TextLabel.setText(negPortSpeedStr);
            }

            if (duplexModeType != null) {
                String portDuplexModeStr = duplexModeType.getDuplexModeTypeStrForDisplay();
                // The display string is passed through getDuplexModeStr before it is shown,
                // whereas the live path in initializeEIF3Info shows it directly.
                this.portDuplexModeForEIF3TextLabel.setText(getDuplexModeStr(portDuplexModeStr));
            }
        }
    }

    /**
     * Adds EIF3 getters to the base builder; both read the Port_SFP entries of the TRSCommonData
     * singleton, so EIF3 values come from the SFP port.
     */
    protected class PSNPortDetailsWindowUIBuilderEX42MP1 extends PSNPortDetailsWindowUIBuilder {
        protected PSNPortDetailsWindowUIBuilderEX42MP1() {
            super();
        }

        private FastEthernetPortData getFE3Data() {
            EMLogger.logMethodEntry();
            // The lookup runs twice, once to test for null and once to return the value, so both
            // calls must give the same answer.
            if (null != TRSCommonData.getInstance().getMyFEData(PortIDType.Port_SFP)) {
                EMLogger.logMethodExit();
                return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_SFP);
            }
            EMLogger.logMethodExit();
            // With no SFP entry, an empty FastEthernetPortData is returned so callers never get
            // null; its duplex mode is then likely null, which makes initializeEIF3Info show "Not
            // available".
            return new FastEthernetPortData();
        }

        private EthernetPortData getFE3PortData() {
            EMLogger.logMethodEntry();
            if (null != TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_SFP)) {
                EMLogger.logMethodExit();
                // Returns the stored SFP Ethernet port data, which supplies the negotiated speed
                // for EIF3.
                return TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_SFP);
            }
            EMLogger.logMethodExit();
            // Returns an empty EthernetPortData when no SFP entry exists, keeping the getter's
            // contract of never returning null.
            return new EthernetPortData();
        }
    }

}
