package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

public class EthernetMonitoringConfigUI extends EMPanel {
    private EMPanel linePanel7 = null; //  @jve:decl-index=0:visual-constraint="58,359"
    private EMPanel myPlatySourcePnl = null;
    private EMPanel myPlatyDestinationPnl = null; //  @jve:decl-index=0:visual-constraint="7,369"
    private EMLabel myPlatyDestinationEgressErrorLbl = null;
    private IngressLine myPwePortIngressLine = null; //  @jve:decl-index=0:visual-constraint="503,139"
    private IngressLineCorner myPwePortIngressLineUpperArrow = null; //  @jve:decl-index=0:visual-constraint="710,126"
    private IngressLineCorner myPwePortIngressLineLowerArrow = null;
    private EgressLine myPwePortEgressLine = null; //  @jve:decl-index=0:visual-constraint="498,170"
    private EgressLineCorner myPwePortEgressLineUpperArrow = null; //  @jve:decl-index=0:visual-constraint="661,163"
    private EgressLineCorner myPwePortEgressLineLowerArrow = null; //  @jve:decl-index=0:visual-constraint="556,161"
    private IngressLine myEIF1PortIngressLine1 = null; //  @jve:decl-index=0:visual-constraint="497,202"
    private IngressLine myEIF1PortIngressLine2 = null; //  @jve:decl-index=0:visual-constraint="710,215"
    private IngressLineCorner myEIF1PortIngressLineUpperArrow = null; //  @jve:decl-index=0:visual-constraint="815,180"
    private IngressLineCorner myEIF1PortIngressLineLowerArrow = null; //  @jve:decl-index=0:visual-constraint="708,201"
    /**
     * Resolved once when the panel is constructed; the source-port layout reads this snapshot, so
     * a later change of hardware variant does not rebuild it.
     */
    private HwVariant hwVariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;  //  @jve:decl-index=0:
    /**
     * Compared by identity with PIUType constants when the source panel is first built, so it must
     * hold its final value before getMyPlatySourcePnl first runs.
     */
    private PIUType piuType = null;  //  @jve:decl-index=0:
    /**
     * Read once at construction, like hwVariant; the GF port branches use this snapshot.
     */
    private ModeType trsMode = ModeType.currentModeType();    
    
    /**
     * This method configures and shows EIF1 ingress line and arrows in panel with source ports.
     */
    public void showEIF1PortIngressLine() {
        EMLogger.logMethodEntry();
        // Removing any earlier line first keeps repeated calls from stacking duplicate components
        // on the panel.
        if(null != myEIF1PortIngressLine1) {
            myPlatySourcePnl.remove(myEIF1PortIngressLine1);
        }
        if(null != myEIF1PortIngressLine2) {
            myPlatySourcePnl.remove(myEIF1PortIngressLine2);
        }        
        if(null != myEIF1PortIngressLineUpperArrow) {
            myPlatySourcePnl.remove(myEIF1PortIngressLineUpperArrow);
        }        
        if(null != myEIF1PortIngressLineLowerArrow) {
            myPlatySourcePnl.remove(myEIF1PortIngressLineLowerArrow);
        }        
        // The horizontal segment (35 px in a 36 px box) and the vertical segment below (34 px in a
        // 36 px box) share the origin (243, 68), so they meet in a corner.
        myEIF1PortIngressLine1 = new IngressLine(0, 0, 35, 0);
        myEIF1PortIngressLine1.setBounds(new Rectangle(243, 68, 36, 3));

        myEIF1PortIngressLine2 = new IngressLine(0, 0, 0, 34);
        myEIF1PortIngressLine2.setBounds(new Rectangle(243, 68, 3, 36));

        // The two 11 x 11 arrow halves sit at x 233 and x 244, either side of the vertical segment
        // at x 243, and at y 92 to 93, level with its end at y 102.
        myEIF1PortIngressLineUpperArrow = new IngressLineCorner(5, 5, 10, 10);
        myEIF1PortIngressLineUpperArrow.setBounds(new Rectangle(233, 92, 11, 11));

        myEIF1PortIngressLineLowerArrow = new IngressLineCorner(0, 10, 5, 5);
        myEIF1PortIngressLineLowerArrow.setBounds(new Rectangle(244, 93, 11, 11));
        
        myPlatySourcePnl.add(myEIF1PortIngressLine1);
        myPlatySourcePnl.add(myEIF1PortIngressLine2);
        myPlatySourcePnl.add(myEIF1PortIngressLineUpperArrow);
        myPlatySourcePnl.add(myEIF1PortIngressLineLowerArrow);
        // The panel has no layout manager, so adding or removing children does not redraw it by
        // itself.
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method removes EIF1 ingress line and arrows in panel with source ports.
     */
    public void clearEIF1PortIngressLine() {
        EMLogger.logMethodEntry();
        // Unlike the show method, this also nulls the fields so a second clear, or the next show,
        // skips the removal.
        if(null != myEIF1PortIngressLine1) {
            myPlatySourcePnl.remove(myEIF1PortIngressLine1);
            myEIF1PortIngressLine1 = null;
        }
        if(null != myEIF1PortIngressLine2) {
            myPlatySourcePnl.remove(myEIF1PortIngressLine2);
            myEIF1PortIngressLine2 = null;
        }        
        if(null != myEIF1PortIngressLineUpperArrow) {
            myPlatySourcePnl.remove(myEIF1PortIngressLineUpperArrow);
            myEIF1PortIngressLineUpperArrow = null;
        }        
        if(null != myEIF1PortIngressLineLowerArrow) {
            myPlatySourcePnl.remove(myEIF1PortIngressLineLowerArrow);
            myEIF1PortIngressLineLowerArrow = null;
        }        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method configures and shows PWE ingress line and arrows in panel with source ports.
     */
    public void showPwePortIngressLine() {
        EMLogger.logMethodEntry();
        if(null != myPwePortIngressLine) {
            myPlatySourcePnl.remove(myPwePortIngressLine);
        }
        if(null != myPwePortIngressLineUpperArrow) {
            myPlatySourcePnl.remove(myPwePortIngressLineUpperArrow);
        }        
        if(null != myPwePortIngressLineLowerArrow) {
            myPlatySourcePnl.remove(myPwePortIngressLineLowerArrow);
        }        
        
        // The segment spans x 176 to 216; the arrow halves at x 208 to 218 put the head at its
        // right end, toward the switch box.
        myPwePortIngressLine = new IngressLine(0, 0, 40, 0);
        myPwePortIngressLine.setBounds(new Rectangle(176, 119, 41, 3));
        myPwePortIngressLineUpperArrow = new IngressLineCorner(6, 6, 10, 10);
        myPwePortIngressLineUpperArrow.setBounds(new Rectangle(208, 110, 11, 11));
        myPwePortIngressLineLowerArrow = new IngressLineCorner(6, 4, 10, 0);
        myPwePortIngressLineLowerArrow.setBounds(new Rectangle(208, 120, 11, 11));
        
        myPlatySourcePnl.add(myPwePortIngressLine);
        myPlatySourcePnl.add(myPwePortIngressLineUpperArrow);
        myPlatySourcePnl.add(myPwePortIngressLineLowerArrow);
        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method removes PWE ingress line and arrows in panel with source ports.
     */
    public void clearPwePortIngressLine() {
        EMLogger.logMethodEntry();
        if(null != myPwePortIngressLine) {
            myPlatySourcePnl.remove(myPwePortIngressLine);
            myPwePortIngressLine = null;
        }
        if(null != myPwePortIngressLineUpperArrow) {
            myPlatySourcePnl.remove(myPwePortIngressLineUpperArrow);
            myPwePortIngressLineUpperArrow = null;
        }        
        if(null != myPwePortIngressLineLowerArrow) {
            myPlatySourcePnl.remove(myPwePortIngressLineLowerArrow);
            myPwePortIngressLineLowerArrow = null;
        }        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method configures and shows PWE egress line and arrows in panel with source ports.
     */
    public void showPWEPortEgressLine() {
        EMLogger.logMethodEntry();
        if(null != myPwePortEgressLine) {
            myPlatySourcePnl.remove(myPwePortEgressLine);
        }
        if(null !=myPwePortEgressLineUpperArrow) {
            myPlatySourcePnl.remove(myPwePortEgressLineUpperArrow);
        }        
        if(null != myPwePortEgressLineLowerArrow) {
            myPlatySourcePnl.remove(myPwePortEgressLineLowerArrow);
        }        
        
        // The segment spans x 176 to 216; the arrow halves at x 176 and 177 put the head at its
        // left end, pointing away from the switch box.
        myPwePortEgressLine = new EgressLine(0, 0, 40, 0);
        myPwePortEgressLine.setBounds(new Rectangle(176, 139, 41, 10));
        myPwePortEgressLineUpperArrow = new EgressLineCorner(0, 10, 5, 5);
        myPwePortEgressLineUpperArrow.setBounds(new Rectangle(176, 131, 11, 11));
        myPwePortEgressLineLowerArrow = new EgressLineCorner(0, 0, 5, 5);
        myPwePortEgressLineLowerArrow.setBounds(new Rectangle(177, 140, 11, 11));
        
        myPlatySourcePnl.add(myPwePortEgressLine);
        myPlatySourcePnl.add(myPwePortEgressLineUpperArrow);
        myPlatySourcePnl.add(myPwePortEgressLineLowerArrow);
        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method removes PWE egress line and arrows in panel with source ports.
     */
    public void clearPWEPortEgressLine() {
        EMLogger.logMethodEntry();
        if(null != myPwePortEgressLine) {
            myPlatySourcePnl.remove(myPwePortEgressLine);
            myPwePortEgressLine = null;
        }
        if(null != myPwePortEgressLineUpperArrow) {
            myPlatySourcePnl.remove(myPwePortEgressLineUpperArrow);
            myPwePortEgressLineUpperArrow = null;
        }        
        if(null != myPwePortEgressLineLowerArrow) {
            myPlatySourcePnl.remove(myPwePortEgressLineLowerArrow);
            myPwePortEgressLineLowerArrow = null;
        }        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method instantiates {@link EMPanel} to myPlatySourcePnl.
     * 
     * @return myPlatySourcePnl
     */
    private EMPanel getMyPlatySourcePnl() {
        // Built only on the first call, so the GF, hardware variant, PIU and mode checks below are
        // decided once and later calls return the same panel unchanged.
        if (myPlatySourcePnl == null) {
            myPlatySourcePnl = EMPanel.getInstance();
            // Null layout: every child added here must get explicit bounds, and the preferred size
            // is set by hand since no layout manager computes it.
            myPlatySourcePnl.setLayout(null);
            myPlatySourcePnl.setPreferredSize(new Dimension(1, 1));
            myPlatySourcePnl.add(getMyPlatyConfigSourcePortLbl(), null);
            myPlatySourcePnl.add(getMyPlatyPWEIngressChkBox(), null);
            myPlatySourcePnl.add(getMyPlatyPWEIngressChkBoxLabel(), null);
            myPlatySourcePnl.add(getMyPlatyPWEEgressChkBox(), null);
            myPlatySourcePnl.add(getMyPlatyPWEEgressChkBoxLabel(), null);
            myPlatySourcePnl.add(getMyPlatyPWELbl(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1Lbl(), null);
            myPlatySourcePnl.add(getMyPlatyLegendLbl(), null);
            myPlatySourcePnl.add(getMyPlatyIngressLegendLbl(), null);
            myPlatySourcePnl.add(getMyPlatyEgressLegendLbl(), null);
            // GF that is neither indoor nor outdoor ETH_E1T1 in PAoPSN mode shows the single EIF2GF port
            if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR &&
                    (hwVariant != HwVariant.TYPE_OUTDOOR ||
                            piuType != PIUType.TYPE_ETH_E1T1 ||
                                   trsMode != ModeType.PAoPSNMode)) {
                if(BTSName.isGF()) {
                  myPlatySourcePnl.add(getMyPlatyEIF2GFLbl(), null);
                }
            } else {
                myPlatySourcePnl.add(getMyPlatyEIF2Lbl(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3Lbl(), null);
                // The EIF4 label needs both a non-GF and an FC station.
                if(!BTSName.isGF() && BTSName.isFC()) {
                    myPlatySourcePnl.add(getMyPlatyEIF4Lbl(), null);
                }
            }
            myPlatySourcePnl.add(getMyPlatyEIF1IngressChkBox(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1IngressChkBoxLabel(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1EgressChkBox(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1EgressChkBoxLabel(), null);
            // Keep this condition identical to the one above the port labels; the same test also
            // picks the error icons and monitoring icons, and a mismatch would show check boxes or
            // icons without their port label.
            if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR &&
                    (hwVariant != HwVariant.TYPE_OUTDOOR ||
                            piuType != PIUType.TYPE_ETH_E1T1 ||
                                   trsMode != ModeType.PAoPSNMode)) {
              myPlatySourcePnl.add(getMyPlatyEIF2GFIngressChkBox(), null);
              myPlatySourcePnl.add(getMyPlatyEIF2GFIngressChkBoxLabel(), null);
              myPlatySourcePnl.add(getMyPlatyEIF2GFEgressChkBox(), null);
              myPlatySourcePnl.add(getMyPlatyEIF2GFEgressChkBoxLabel(), null);
            } else {
                myPlatySourcePnl.add(getMyPlatyEIF2IngressChkBox(), null);
                myPlatySourcePnl.add(getMyPlatyEIF2IngressChkBoxLabel(), null);
                myPlatySourcePnl.add(getMyPlatyEIF2EgressChkBox(), null);
                myPlatySourcePnl.add(getMyPlatyEIF2EgressChkBoxLabel(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3IngressChkBox(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3IngressChkBoxLabel(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3EgressChkBox(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3EgressChkBoxLabel(), null);
                if(!BTSName.isGF()) {
                    myPlatySourcePnl.add(getMyPlatyEIF4IngressChkBox(), null);
                    myPlatySourcePnl.add(getMyPlatyEIF4IngressChkBoxLabel(), null);
                    myPlatySourcePnl.add(getMyPlatyEIF4EgressChkBox(), null);
                    myPlatySourcePnl.add(getMyPlatyEIF4EgressChkBoxLabel(), null);
                }
            }
            
            // The line ends at x 225, one pixel before the switch box starts at x 226.
            final EMPanel bottomLeftLine = new SimpleLine(0, 0, 160, 0);
            bottomLeftLine.setBounds(new Rectangle(66, 129, 160, 1));
            // Only the bounds decide the visible length: the 430 px line is clipped to 200 px,
            // spanning x 251 to 450.
            final EMPanel topLine = new SimpleLine(0, 0, 430, 0);
            topLine.setBounds(new Rectangle(251, 76, 200, 1));
            final EMPanel topVerticalLine = new SimpleLine(0, 0, 0, 31);
            // Runs from y 77 down to y 107, stopping just above the switch box top at y 109.
            topVerticalLine.setBounds(new Rectangle(251, 77, 1, 31));
            linePanel7 = new SimpleLine(0, 0, 430, 0);
            // Starts at x 286, the switch box's right edge (226 + 61 - 1), and ends at x 450 to
            // match the top and lower lines.
            linePanel7.setBounds(new Rectangle(286, 127, 165, 1));
            final EMPanel lowerLine = new SimpleLine(0, 0, 430, 0);
            lowerLine.setBounds(new Rectangle(251, 180, 200, 1));
            final EMPanel lowerVerticalLine = new SimpleLine(0, 0, 0, 33);
            // Starts at y 148, the switch box's bottom (109 + 39), and reaches the lower line at y
            // 180.
            lowerVerticalLine.setBounds(new Rectangle(251, 148, 1, 33));

            final EMPanel outerRectangle = new RectanglePane(0, 0, 385, 162);
            outerRectangle.setLayout(null);
            // Not opaque, so the inside of the border shows the panel background instead of a
            // fill.
            outerRectangle.setOpaque(false);
            // Bounds are one pixel wider and taller than the 385 x 162 passed in, leaving room for
            // the far column and row of the border.
            outerRectangle.setBounds(new Rectangle(8, 47, 386, 163));

            final EMPanel rectangle = new RectanglePane(0, 0, 60, 38);
            rectangle.setLayout(null);
            rectangle.setBackground(Color.white);
            // As with the outer rectangle, the bounds of 61 x 39 are one pixel larger than the 60
            // x 38 passed in.
            rectangle.setBounds(new Rectangle(226, 109, 61, 39));
            rectangle.add(getMyPlatySwitchLbl(), null);

            myPlatySourcePnl.add(bottomLeftLine, null);
            myPlatySourcePnl.add(topLine, null);
            myPlatySourcePnl.add(topVerticalLine, null);
            // The line right of the switch is omitted only for an outdoor variant with no PIU; it
            // is still created so the field is set either way.
            if(hwVariant != HwVariant.TYPE_OUTDOOR || piuType != PIUType.TYPE_NOPIU) {
                myPlatySourcePnl.add(linePanel7, null);
            }
            myPlatySourcePnl.add(lowerLine, null);
            myPlatySourcePnl.add(lowerVerticalLine, null);
            myPlatySourcePnl.add(outerRectangle, null);
            myPlatySourcePnl.add(rectangle, null);

            myPlatySourcePnl.add(getMyPlatyPWEErrorIconLbl(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1ErrorIconLbl(), null);
            if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR &&
                    (hwVariant != HwVariant.TYPE_OUTDOOR ||
                            piuType != PIUType.TYPE_ETH_E1T1 ||
                                   trsMode != ModeType.PAoPSNMode)) {
                myPlatySourcePnl.add(getMyPlatyEIF2GFErrorIconLbl(), null);
            } else {
                myPlatySourcePnl.add(getMyPlatyEIF2ErrorIconLbl(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3ErrorIconLbl(), null);
                myPlatySourcePnl.add(getMyPlatyEIF4ErrorIconLbl(), null);
            }

            myPlatySourcePnl.add(getMyPlatyEIF1MonitoringIcon(), null);
            if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR &&
                    (hwVariant != HwVariant.TYPE_OUTDOOR ||
                            piuType != PIUType.TYPE_ETH_E1T1 ||
                                   trsMode != ModeType.PAoPSNMode)) {
              myPlatySourcePnl.add(getMyPlatyEIF2GFMonitoringIcon(), null);
            } else {
                myPlatySourcePnl.add(getMyPlatyEIF2MonitoringIcon(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3MonitoringIcon(), null);
                myPlatySourcePnl.add(getMyPlatyEIF4MonitoringIcon(), null);
            }
        }
        return myPlatySourcePnl;
    }

    /**
     * This method instantiates {@link EMPanel} to myPlatyDestinationPnl.
     * 
     * @return myPlatyDestinationPnl
     */
    private EMPanel getMyPlatyDestinationPnl() {
        if (myPlatyDestinationPnl == null) {
            GridBagConstraints destinationEgressErrorConstraints = new GridBagConstraints();
            destinationEgressErrorConstraints.gridx = 2;
            // The negative left inset pulls the icon 145 px left of the start of its column-2
            // cell, next to the ingress combo; weightx 1.0 gives this column all the extra width.
            destinationEgressErrorConstraints.insets = new Insets(0, -145, 2, 50);
            destinationEgressErrorConstraints.gridy = 2;
            destinationEgressErrorConstraints.weightx = 1.0;
            GridBagConstraints destinationIngressErrorConstraints = new GridBagConstraints();
            destinationIngressErrorConstraints.gridx = 2;
            destinationIngressErrorConstraints.insets = new Insets(0, -145, 0, 50);
            destinationIngressErrorConstraints.ipadx = 0;
            destinationIngressErrorConstraints.gridy = 1;
            destinationIngressErrorConstraints.weightx = 1.0;
            GridBagConstraints egressPortLabelConstraints = new GridBagConstraints();
            egressPortLabelConstraints.insets = new Insets(6, 37, 11, 12);
            egressPortLabelConstraints.gridy = 2;
            egressPortLabelConstraints.gridx = 0;
            GridBagConstraints ingressPortLabelConstraints = new GridBagConstraints();
            ingressPortLabelConstraints.insets = new Insets(5, 36, 8, 10);
            ingressPortLabelConstraints.gridy = 1;
            ingressPortLabelConstraints.gridx = 0;
            GridBagConstraints egressComboConstraints = new GridBagConstraints();
            egressComboConstraints.fill = GridBagConstraints.NONE;
            egressComboConstraints.gridx = 1;
            egressComboConstraints.gridy = 2;
            // The internal padding widens the combo by 31 px beyond its preferred width; fill NONE
            // keeps it from stretching further.
            egressComboConstraints.ipadx = 31;
            egressComboConstraints.weightx = 0.0;
            egressComboConstraints.insets = new Insets(5, 10, 10, 106);
            GridBagConstraints ingressComboConstraints = new GridBagConstraints();
            ingressComboConstraints.fill = GridBagConstraints.NONE;
            ingressComboConstraints.gridx = 1;
            ingressComboConstraints.gridy = 1;
            ingressComboConstraints.ipadx = 31;
            ingressComboConstraints.weightx = 0.0;
            ingressComboConstraints.insets = new Insets(5, 10, 2, 106);
            GridBagConstraints portsLabelConstraints = new GridBagConstraints();
            portsLabelConstraints.insets = new Insets(0, 0, 0, 132);
            portsLabelConstraints.gridx = 0;
            portsLabelConstraints.gridy = 0;
            portsLabelConstraints.ipadx = 12;
            // Spans columns 0 and 1 so the heading sits above both the port labels and the combo
            // boxes.
            portsLabelConstraints.gridwidth = 2;

            myPlatyDestinationPnl = EMPanel.getInstance();
            myPlatyDestinationPnl.setLayout(new GridBagLayout());

            myPlatyDestinationPnl.add(getMyPlatyDestinationPortsLbl(), portsLabelConstraints);
            myPlatyDestinationPnl.add(getMyPlatyIngressDestinationComboBox(),
                    ingressComboConstraints);
            myPlatyDestinationPnl.add(getMyPlatyEgressDestinationComboBox(),
                    egressComboConstraints);
            myPlatyDestinationPnl.add(getMyPlatyIngressDestinationPortLbl(),
                    ingressPortLabelConstraints);
            myPlatyDestinationPnl.add(getMyPlatyEgressDestinationPortLbl(),
                    egressPortLabelConstraints);
            myPlatyDestinationPnl.add(getMyPlatyDestinationIngressErrorLbl(),
                    destinationIngressErrorConstraints);
            myPlatyDestinationPnl.add(getMyPlatyDestinationEgressErrorLbl(),
                    destinationEgressErrorConstraints);
        }
        return myPlatyDestinationPnl;
    }

    /**
     * This method instantiates {@link EMLabel} to myPlatyDestinationEgressErrorLbl.
     * 
     * @return myPlatyDestinationEgressErrorLbl
     */
    private EMLabel getMyPlatyDestinationEgressErrorLbl() {
        if (myPlatyDestinationEgressErrorLbl == null) {
            myPlatyDestinationEgressErrorLbl = EMLabel.getInstance();
            // The label shows only its icon.
            myPlatyDestinationEgressErrorLbl.setText(""); //$NON-NLS-1$
            myPlatyDestinationEgressErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            // Hidden until an egress destination error is to be shown.
            myPlatyDestinationEgressErrorLbl.setVisible(false);
        }
        return myPlatyDestinationEgressErrorLbl;
    }

}
