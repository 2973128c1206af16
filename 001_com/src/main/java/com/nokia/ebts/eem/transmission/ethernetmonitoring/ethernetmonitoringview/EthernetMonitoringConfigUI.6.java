package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * Panel of port labels and destination dropdowns for ethernet monitoring. Each component is
 * created lazily by its getter and cached in its field. Its text, bounds and options are fixed by
 * the BTS type, hwVariant, piuType and trsMode seen at that first call, and later changes to these
 * fields do not rebuild it.
 */
public class EthernetMonitoringConfigUI extends EMPanel
{
    private EMLabel myPlatyConfigSourcePortLbl = null;
    private EMLabel myPlatyPWELbl = null;
    private EMLabel myPlatySwitchLbl = null;
    private EMLabel myPlatyEIF1Lbl = null;
    private EMLabel myPlatyEIF2Lbl = null;
    private EMLabel myPlatyEIF2GFLbl = null;
    private EMLabel myPlatyEIF3Lbl = null;
    private EMLabel myPlatyEIF4Lbl = null;
    private EMLabel myPlatyDestinationPortsLbl = null;
    private EMComboBoxEDT myPlatyIngressDestinationComboBox = null;
    private EMComboBoxEDT myPlatyEgressDestinationComboBox = null;
    private EMLabel myPlatyIngressDestinationPortLbl = null;
    private EMLabel myPlatyEgressDestinationPortLbl = null;
    private EMLabel myPlatyIngressLegendLbl = null;
    private EMLabel myPlatyEgressLegendLbl = null;
    private EMLabel myPlatyDestinationIngressErrorLbl = null;
    /**
     * Most label getters read their text through myBuilder, so it must be non-null before the
     * first of them runs, or they throw NullPointerException.
     */
    private EthernetMonitoringConfigUIBuilder myBuilder = null;
    /**
     * Read once when the instance is created; components built afterwards all use this value.
     */
    private HwVariant hwVariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
    /**
     * Starts null. While it stays null, every == test against a PIUType below is false and every
     * != test is true.
     */
    private PIUType piuType = null;
    /**
     * Read once when the instance is created, like hwVariant.
     */
    private ModeType trsMode = ModeType.currentModeType();

    /**
     * 
     * This method provides access to the destination error Label. Information on mismatched Ingress/EGRESS
     * destination
     * 
     * @return EMLabel showing the destination error, initially hidden
     */

    private EMLabel getMyPlatyDestinationIngressErrorLbl()
    {
        // Built once and cached. It starts with empty text and hidden, so only the error icon
        // appears once it is made visible.
        if(myPlatyDestinationIngressErrorLbl == null)
        {
            myPlatyDestinationIngressErrorLbl = EMLabel.getInstance();
            myPlatyDestinationIngressErrorLbl.setText("");
            myPlatyDestinationIngressErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyDestinationIngressErrorLbl.setVisible(false);
        }
        return myPlatyDestinationIngressErrorLbl;

    }

    /**
     * 
     * This method configures and provides access to the Egress traffic destrination port label.
     * 
     * @return EMLabel representing the traffic destination port
     */
    private EMLabel getMyPlatyEgressDestinationPortLbl()
    {
        if(myPlatyEgressDestinationPortLbl == null)
        {
            myPlatyEgressDestinationPortLbl = EMLabel.getInstance();
            myPlatyEgressDestinationPortLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.EGRESS_DESTINATION_COMBO_LABEL));
            myPlatyEgressDestinationPortLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEgressDestinationPortLbl.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyEgressDestinationPortLbl;
    }

    /**
     * 
     * This method configures and provides access to the Ingress traffic destrination port label.
     * 
     * @return EMLabel representing the traffic destination port
     */
    private EMLabel getMyPlatyIngressDestinationPortLbl()
    {
        if(myPlatyIngressDestinationPortLbl == null)
        {
            myPlatyIngressDestinationPortLbl = EMLabel.getInstance();
            myPlatyIngressDestinationPortLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.INGRESS_DESTINATION_COMBO_LABEL));
            myPlatyIngressDestinationPortLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyIngressDestinationPortLbl.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyIngressDestinationPortLbl;
    }

    /**
     * 
     * This method configures and provides access to the traffic destination ports label.
     * 
     * @return EMLabel representing the traffic destination ports
     */
    private EMLabel getMyPlatyDestinationPortsLbl()
    {
        if(myPlatyDestinationPortsLbl == null)
        {
            myPlatyDestinationPortsLbl = EMLabel.getInstance();
            myPlatyDestinationPortsLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.ETH_MONITOR_DESTINATION_PORTS_LABEL));
            myPlatyDestinationPortsLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyDestinationPortsLbl.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyDestinationPortsLbl;
    }

    /**
     * This method initializes the source ports label
     * 
     * @return EMLabel configSourcePort Label
     */
    private EMLabel getMyPlatyConfigSourcePortLbl()
    {
        if(myPlatyConfigSourcePortLbl == null)
        {
            myPlatyConfigSourcePortLbl = EMLabel.getInstance();
            myPlatyConfigSourcePortLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.ETH_MONITOR_SOURCE_PORTS_LABEL));
            myPlatyConfigSourcePortLbl.setForeground(EpsilonTheme.getSystemText());

            // Top-left label of the panel at (20, 11). The other components are placed by absolute
            // bounds relative to it.
            myPlatyConfigSourcePortLbl.setBounds(new Rectangle(20, 11, 216, 16));
            myPlatyConfigSourcePortLbl.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyConfigSourcePortLbl;
    }

    /**
     * 
     * This method configures the Switch Label in the Configuration Panel and provides access the
     * label
     * 
     * @return EMLabel
     */
    private EMLabel getMyPlatySwitchLbl()
    {
        if(myPlatySwitchLbl == null)
        {
            myPlatySwitchLbl = EMLabel.getInstance();

            myPlatySwitchLbl.setBackground(Color.white);
            myPlatySwitchLbl.setForeground(new Color(51, 51, 51));
            myPlatySwitchLbl.setSize(new Dimension(41, 25));
            myPlatySwitchLbl.setLocation(new Point(11, 7));
            myPlatySwitchLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.SWITCH_LABEL));
            // This theme colour replaces the fixed grey foreground set above, because the later
            // call wins.
            myPlatySwitchLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySwitchLbl.setFont(EpsilonTheme.getFontA());

        }
        return myPlatySwitchLbl;
    }

    /**
     * 
     * This method configures the PWE Label in the Configuration Panel and provides access the label
     * 
     * @return EMLabel
     */
    public EMLabel getMyPlatyPWELbl()
    {
        if(myPlatyPWELbl == null)
        {
            myPlatyPWELbl = EMLabel.getInstance();

            myPlatyPWELbl.setText("");
            myPlatyPWELbl.setHorizontalTextPosition(SwingConstants.LEFT);
            // A mnemonic key of 0 means no mnemonic is displayed.
            myPlatyPWELbl.setDisplayedMnemonic(0);
            myPlatyPWELbl.setBounds(new Rectangle(37, 112, 68, 16));
            myPlatyPWELbl.setPreferredSize(new Dimension(30, 16));
            myPlatyPWELbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPWELbl.setFont(EpsilonTheme.getFontA());

        }
        return myPlatyPWELbl;

    }

    /**
     * This method initializes the EIF1 label
     * 
     * @return EMLabel EIF1 Label
     */
    private EMLabel getMyPlatyEIF1Lbl()
    {
        if(myPlatyEIF1Lbl == null)
        {
            myPlatyEIF1Lbl = EMLabel.getInstance();

            // On GF, every case except indoor hardware in PAoPSN mode uses the FSM text at x=327.
            // That excluded case and all non-GF stations go to the else branch.
            if(BTSName.isGF()
                    && (this.hwVariant != HwVariant.TYPE_INDOOR || this.trsMode != ModeType.PAoPSNMode))
            {
                myPlatyEIF1Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.FSM_EIF1));
                myPlatyEIF1Lbl.setBounds(new Rectangle(327, 59, 60, 16));
            }
            else
            {
                // In this branch GF means indoor in PAoPSN mode, which gets the FSI text. Non-GF
                // stations get plain EIF1.
                myPlatyEIF1Lbl.setText(myBuilder
                        .getMessageFromResourceBundle(!BTSName.isGF() ? ResourceBundleType.EIF1
                                : ResourceBundleType.FSI_EIF1));

                myPlatyEIF1Lbl.setLocation(new Point(320, 59));
                myPlatyEIF1Lbl.setSize(new Dimension(65, 16));
                // For GF, setBounds replaces the 65-pixel width set just above with 60. Non-GF
                // keeps 65 and also uses it as the preferred size.
                if(!BTSName.isGF())
                    myPlatyEIF1Lbl.setPreferredSize(new Dimension(65, 16));
                else
                    myPlatyEIF1Lbl.setBounds(new Rectangle(320, 59, 60, 16));
            }
            myPlatyEIF1Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF1Lbl.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyEIF1Lbl;
    }

    /**
     * This method initializes the EIF2 label
     * 
     * @return EMLabel EIF2 Label
     */
    private EMLabel getMyPlatyEIF2Lbl()
    {
        if(myPlatyEIF2Lbl == null)
        {
            myPlatyEIF2Lbl = EMLabel.getInstance();
            // Default bounds for every case. The matching GF branches below move the label to
            // x=327 and widen it to 80 pixels.
            myPlatyEIF2Lbl.setBounds(new Rectangle(320, 111, 65, 16));
            if(!BTSName.isGF())
            {
                myPlatyEIF2Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF2));
                myPlatyEIF2Lbl.setPreferredSize(new Dimension(65, 16));
            }
            else
            { // GF

                // A GF panel matching neither condition keeps the default bounds and gets no text
                // from this method.
                if(hwVariant == HwVariant.TYPE_INDOOR && trsMode == ModeType.PAoPSNMode)
                {
                    myPlatyEIF2Lbl.setText(myBuilder
                            .getMessageFromResourceBundle(ResourceBundleType.FSI_EIF5));
                    myPlatyEIF2Lbl.setBounds(new Rectangle(327, 111, 80, 16));
                }
                else if(hwVariant == HwVariant.TYPE_OUTDOOR && piuType == PIUType.TYPE_ETH_E1T1
                        && trsMode == ModeType.PAoPSNMode)
                {
                    myPlatyEIF2Lbl.setText(myBuilder
                            .getMessageFromResourceBundle(ResourceBundleType.FTIF_EIF1));
                    myPlatyEIF2Lbl.setBounds(new Rectangle(327, 111, 80, 16));
                }

            }
            myPlatyEIF2Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2Lbl.setFont(EpsilonTheme.getFontA());

        }

        return myPlatyEIF2Lbl;
    }

    /**
     * This method initializes the EIF3 label
     * 
     * @return EMLabel EIF3 Label
     */
    private EMLabel getMyPlatyEIF3Lbl()
    {
        if(myPlatyEIF3Lbl == null)
        {
            myPlatyEIF3Lbl = EMLabel.getInstance();
            myPlatyEIF3Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF3Lbl.setFont(EpsilonTheme.getFontA());

            // FC and GF stations place the label at x=326 with width 66. Other stations use a
            // 26-pixel label at x=356.
            if(BTSName.isFC() || BTSName.isGF())
            {
                myPlatyEIF3Lbl.setBounds(new Rectangle(326, 163, 66, 16));

                if(!BTSName.isGF())
                {

                    myPlatyEIF3Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF3));
                }
                else
                { // GF

                    // A GF panel matching neither condition keeps the bounds set above and gets no
                    // text here.
                    if(hwVariant == HwVariant.TYPE_INDOOR && trsMode == ModeType.PAoPSNMode)
                    {
                        myPlatyEIF3Lbl.setText(myBuilder
                                .getMessageFromResourceBundle(ResourceBundleType.FSI_EIF2));
                        myPlatyEIF3Lbl.setBounds(new Rectangle(327, 163, 80, 16));
                    }
                    else if(hwVariant == HwVariant.TYPE_OUTDOOR && piuType == PIUType.TYPE_ETH_E1T1
                            && trsMode == ModeType.PAoPSNMode)
                    {
                        myPlatyEIF3Lbl.setText(myBuilder
                                .getMessageFromResourceBundle(ResourceBundleType.FTIF_EIF2));
                        myPlatyEIF3Lbl.setBounds(new Rectangle(327, 163, 80, 16));
                    }

                }
                // For FC this replaces any text set above with the SFP variant, so it has to stay
                // after that block.
                if(BTSName.isFC())
                {
                    myPlatyEIF3Lbl.setText(myBuilder
                            .getMessageFromResourceBundle(ResourceBundleType.EIF3_SFP));
                }
            }
            else
            {
                myPlatyEIF3Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF3));
                myPlatyEIF3Lbl.setBounds(new Rectangle(356, 163, 26, 16));
            }
        }
        return myPlatyEIF3Lbl;
    }

    /**
     * This method initializes the EIF4 label
     * 
     * @return EMLabel EIF4 Label
     */
    private EMLabel getMyPlatyEIF4Lbl()
    {

        if(myPlatyEIF4Lbl == null)
        {
            myPlatyEIF4Lbl = EMLabel.getInstance();

            // Same bounds as the EIF3 label on stations that are neither FC nor GF.
            myPlatyEIF4Lbl.setBounds(new Rectangle(356, 163, 26, 16));
            myPlatyEIF4Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF4_SFP));
            myPlatyEIF4Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF4Lbl.setFont(EpsilonTheme.getFontA());

        }

        return myPlatyEIF4Lbl;
    }

    /**
     * This method initializes the EIF2 label for GF
     * 
     * @return EMLabel EIF2 GF Label
     */
    private EMLabel getMyPlatyEIF2GFLbl()
    {
        if(myPlatyEIF2GFLbl == null)
        {
            myPlatyEIF2GFLbl = EMLabel.getInstance();
            myPlatyEIF2GFLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.FSM_EIF2));
            // Placed on the same row (y=163) as the EIF3 label.
            myPlatyEIF2GFLbl.setBounds(new Rectangle(327, 163, 60, 16));
            myPlatyEIF2GFLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2GFLbl.setFont(EpsilonTheme.getFontA());

        }
        return myPlatyEIF2GFLbl;
    }

    /**
     * This method configures and provides access to the Ingress Traffic destination port dropdown.
     * 
     * @return EMComboBoxEDT will contains EDT Interfaces EIF and EX
     */
    public EMComboBoxEDT getMyPlatyIngressDestinationComboBox()
    {
        if(myPlatyIngressDestinationComboBox == null)
        {
            myPlatyIngressDestinationComboBox = EMComboBoxEDT.getInstance();
            // The enum constant's string is the component name. The same string is passed to
            // setNameComboBox so both names agree.
            myPlatyIngressDestinationComboBox.setName(EMonitoringUIComponentTSC.INGRESS_DESTINATION
                    .toString());
            setNameComboBox(myPlatyIngressDestinationComboBox,
                    EMonitoringUIComponentTSC.INGRESS_DESTINATION.toString());
            // NONE is added first so that index 0 means no destination. The setSelectedIndex(0)
            // calls rely on this order.
            myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_NONE.toString());
            // FC and GF stations list plain EIF1 and EIF2. All other stations list the EX
            // variants.
            if(!BTSName.isGF() && !BTSName.isFC())
            {
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1_EX.toString());
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2_EX.toString());
            }
            else
            {
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1.toString());
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2.toString());

            }

            // While piuType is null, piuType != TYPE_NOPIU holds, so any GF station enters this
            // branch, including indoor hardware in PAoPSN mode.
            if(BTSName.isGF()
                    && (this.hwVariant != HwVariant.TYPE_INDOOR || this.piuType != PIUType.TYPE_NOPIU || this.trsMode != ModeType.PAoPSNMode))
            {
                // Indoor GF with an ETH_E1T1 PIU in PAoPSN mode offers the two FIIF ports. Every
                // other GF combination reaching here gets the four FTIF ports.
                if(this.hwVariant == HwVariant.TYPE_INDOOR && this.piuType == PIUType.TYPE_ETH_E1T1
                        && this.trsMode == ModeType.PAoPSNMode)
                {
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FIIF1.toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FIIF2.toString());
                }
                else if(BTSName.isGF() || BTSName.isFC())
                {
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF1
                            .toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF2
                            .toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF3
                            .toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF4
                            .toString());

                }
                else
                {
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1.toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2.toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF3.toString());
                    myPlatyIngressDestinationComboBox.setSelectedIndex(0);
                }

            }
            else
            {
                // Non-GF stations, and GF indoor with PIU type TYPE_NOPIU in PAoPSN mode, get EIF3
                // as the last option.
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF3.toString());
            }

        }
        return myPlatyIngressDestinationComboBox;
    }

    /**
     * This method configures and provides access to the Egress traffic destination port dropdown.
     * 
     * @return EMComboBoxEDT will contains EDT Interfaces EIF and EX
     */
    public EMComboBoxEDT getMyPlatyEgressDestinationComboBox()
    {

        if(myPlatyEgressDestinationComboBox == null)
        {

            myPlatyEgressDestinationComboBox = EMComboBoxEDT.getInstance();
            myPlatyEgressDestinationComboBox.setPreferredSize(new Dimension(31, 29));
            // Named the same way as the ingress dropdown, using the EGRESS_DESTINATION constant.
            myPlatyEgressDestinationComboBox.setName(EMonitoringUIComponentTSC.EGRESS_DESTINATION.toString());

            setNameComboBox(myPlatyEgressDestinationComboBox,
                    EMonitoringUIComponentTSC.EGRESS_DESTINATION.toString());
            myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_NONE.toString());

            if(!BTSName.isGF() && !BTSName.isFC())
            {
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1_EX.toString());
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2_EX.toString());
            }
            else
            {
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1.toString());
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2.toString());
            }

            // Same selection rules as the ingress dropdown, so both dropdowns offer the same port
            // list for a given station.
            if(BTSName.isGF()
                    && (this.hwVariant != HwVariant.TYPE_INDOOR || this.piuType != PIUType.TYPE_NOPIU || this.trsMode != ModeType.PAoPSNMode))
            {
                // Indoor GF with an ETH_E1T1 PIU in PAoPSN mode gets FIIF ports. Every other GF
                // case here gets FTIF1 to FTIF4.
                if(this.hwVariant == HwVariant.TYPE_INDOOR && this.piuType == PIUType.TYPE_ETH_E1T1
                        && this.trsMode == ModeType.PAoPSNMode)
                {
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FIIF1.toString());
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FIIF2.toString());
                }
                else
                {

                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF1.toString());
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF2.toString());
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF3.toString());
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF4.toString());
                }
            }
            else
            {
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF3.toString());
            }

            // Runs after every branch has added its items, so the dropdown starts on NONE whatever
            // port list was built.
            myPlatyEgressDestinationComboBox.setSelectedIndex(0);

        }
        return myPlatyEgressDestinationComboBox;
    }

    /**
     * This method initializes the Egress legend label
     * 
     * @return EMLabel Egress legend Label
     */
    private EMLabel getMyPlatyEgressLegendLbl()
    {
        if(myPlatyEgressLegendLbl == null)
        {
            myPlatyEgressLegendLbl = EMLabel.getInstance();

            myPlatyEgressLegendLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
            // The 6-pixel icon-text gap matches the ingress legend, so both legends line up.
            myPlatyEgressLegendLbl.setIconTextGap(6);
            myPlatyEgressLegendLbl.setIcon(new EMImageIcon(ImagesPath.EGRESS_LEGEND_IMG));
            myPlatyEgressLegendLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEgressLegendLbl.setFont(EpsilonTheme.getFontA());
            // Kept 20 pixels below the ingress legend so the two icon rows do not overlap.
            myPlatyEgressLegendLbl.setBounds(30, 265, 216, 16);

        }

        return myPlatyEgressLegendLbl;
    }

    /**
     * This method initializes the Ingress legend label
     * 
     * @return EMLabel Ingress legend Label
     */
    private EMLabel getMyPlatyIngressLegendLbl()
    {
        if(myPlatyIngressLegendLbl == null)
        {
            myPlatyIngressLegendLbl = EMLabel.getInstance();

            myPlatyIngressLegendLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyIngressLegendLbl.setIconTextGap(6);
            myPlatyIngressLegendLbl.setIcon(new EMImageIcon(ImagesPath.INGRESS_LEGEND_IMG));
            myPlatyIngressLegendLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyIngressLegendLbl.setFont(EpsilonTheme.getFontA());
            // The ingress legend sits at y=245, 20 pixels above the egress legend at y=265. Both
            // are at x=30 with the same 216×16 size.
            myPlatyIngressLegendLbl.setBounds(30, 245, 216, 16);

        }

        return myPlatyIngressLegendLbl;
    }

}
