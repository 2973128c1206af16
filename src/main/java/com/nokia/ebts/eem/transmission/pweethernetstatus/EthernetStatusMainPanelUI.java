/*
 * Builds a Swing panel that stacks a physical interface settings panel, got from a factory in PWE
 * mode, above a fixed-size block of Ethernet monitoring labels, using a two-row GridBagLayout. The
 * constructor stores the EM state and calls initialize, which creates most labels, adds both
 * sub-panels through lazy getters and then sizes the whole panel from them. Both getters build
 * their panel on the first call only, so later calls return the same instance. The public methods
 * expect construction to have finished, since they use the settings panel and labels created then.
 */
package com.nokia.ebts.eem.transmission.pweethernetstatus;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsFactory;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;

public class EthernetStatusMainPanelUI extends EMPanel {

    protected EMLabel myPlatyEthernetMonitoringLbl = null;

    protected EMLabel myIngressSrcPortLbl = null;

    protected EMLabel myIngressDestPortLbl = null;

    protected EMLabel myEgressSrcPortLbl = null;

    protected EMLabel myEgressDestPortLbl = null;

    /**
     * Value labels start with empty text and sit at x 167 or 168, on the same y as their caption
     * label at x 20, so each caption and value share one row.
     */
    protected EMLabel myIngressSrcPortValueLbl = null;

    protected EMLabel myIngressDestPortValueLbl = null;

    protected EMLabel myEgressSrcPortValueLbl = null;

    protected EMLabel myEgressDestPortValueLbl = null;

    protected EMPanel myEthernetMonitoringPnl = null;

    protected EMLabel myPlatyMonitoringStateLbl = null;

    protected EMLabel myPlatyMonitoringStateValueLbl = null;

    /**
     * Has no explicit initializer, unlike the other fields, but is still null until getPWEPISPnl
     * first runs.
     */
    protected PISPanel myPWEPISPnl;

    /** Reference to EM's state */
    private EMState emState;

    /**
     * Constructor.
     * 
     * @param emState EM's state module reference
     */
    public EthernetStatusMainPanelUI(EMState emState) {
        // Must be assigned before initialize runs, because getPWEPISPnl passes emState to the
        // factory while building the settings panel.
        this.emState = emState;
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        // Row 1 holds the monitoring panel below the settings panel; NORTHWEST keeps each child at
        // the top-left of its cell when the cell is larger than the child.
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints3.gridy = 1;

        // Row 0 holds the physical interface settings panel; ipady 0 adds no extra height.
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints2.gridy = 0;

        // These labels are placed with setBounds because the monitoring panel they go into has a
        // null layout; rows are 21 pixels apart, at y 27, 48, 69, 90 and 111.
        this.myEgressSrcPortValueLbl = EMLabel.getInstance();
        this.myEgressSrcPortValueLbl.setForeground(EpsilonTheme.getBlack());
        this.myEgressSrcPortValueLbl.setText("");
        this.myEgressSrcPortValueLbl.setBounds(new Rectangle(168,90,162,16));
        this.myEgressSrcPortValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        this.myIngressDestPortValueLbl = EMLabel.getInstance();
        this.myIngressDestPortValueLbl.setForeground(EpsilonTheme.getBlack());
        this.myIngressDestPortValueLbl.setText("");
        this.myIngressDestPortValueLbl.setBounds(new Rectangle(168,69,163,16));
        this.myIngressDestPortValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        this.myIngressSrcPortValueLbl = EMLabel.getInstance();
        this.myIngressSrcPortValueLbl.setForeground(EpsilonTheme.getBlack());
        this.myIngressSrcPortValueLbl.setText("");
        this.myIngressSrcPortValueLbl.setBounds(new Rectangle(168,48,162,16));
        this.myIngressSrcPortValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        this.myPlatyMonitoringStateValueLbl = EMLabel.getInstance();
        this.myPlatyMonitoringStateValueLbl.setForeground(EpsilonTheme.getBlack());
        this.myPlatyMonitoringStateValueLbl.setText("");
        this.myPlatyMonitoringStateValueLbl.setBounds(new Rectangle(167,27,164,16));
        this.myPlatyMonitoringStateValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        this.myEgressDestPortLbl = EMLabel.getInstance();
        this.myEgressDestPortLbl.setForeground(EpsilonTheme.getSystemText());
        this.myEgressDestPortLbl.setText("Egress Destination Port:");
        this.myEgressDestPortLbl.setBounds(new Rectangle(20,111,145,16));
        this.myEgressDestPortLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        this.myEgressSrcPortLbl = EMLabel.getInstance();
        this.myEgressSrcPortLbl.setForeground(EpsilonTheme.getSystemText());
        this.myEgressSrcPortLbl.setText("Egress Source Port:");
        this.myEgressSrcPortLbl.setBounds(new Rectangle(20,90,146,16));
        this.myEgressSrcPortLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        this.myIngressDestPortLbl = EMLabel.getInstance();
        this.myIngressDestPortLbl.setForeground(EpsilonTheme.getSystemText());
        this.myIngressDestPortLbl.setText("Ingress Destination Port:");
        this.myIngressDestPortLbl.setBounds(new Rectangle(20,69,141,16));
        this.myIngressDestPortLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        this.myIngressSrcPortLbl = EMLabel.getInstance();
        this.myIngressSrcPortLbl.setForeground(EpsilonTheme.getSystemText());
        this.myIngressSrcPortLbl.setText("Ingress Source Ports:");
        this.myIngressSrcPortLbl.setBounds(new Rectangle(20,48,143,16));
        this.myIngressSrcPortLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
        // Section heading, bold and placed at the panel's top-left corner above the first row at y
        // 27.
        this.myPlatyEthernetMonitoringLbl = EMLabel.getInstance();
        this.myPlatyEthernetMonitoringLbl.setText("Ethernet Monitoring");
        this.myPlatyEthernetMonitoringLbl.setFont(new Font("Nokia Sans Wide", Font.BOLD, 12));
        this.myPlatyEthernetMonitoringLbl.setBounds(new Rectangle(9,5,121,16));
        this.myPlatyEthernetMonitoringLbl.setForeground(EpsilonTheme.getSystemText());
        // GridBagLayout here applies only to the two sub-panels; the labels are laid out inside
        // the monitoring panel.
        this.setLayout(new GridBagLayout());
        this.setLocation(new Point(0, 0));
        this.add(getPWEPISPnl(), gridBagConstraints2);
        // Comes after the labels above are built, because getEthernetMonitoringPnl adds them to
        // its panel and expects them to exist.
        this.add(getEthernetMonitoringPnl(), gridBagConstraints3);
        // Runs last, since the preferred size depends on both sub-panels already existing.
        resizePanel();
    }

    /**
     * This method initializes myPWEPISPnl
     * 
     * @return the physical interface settings panel
     */
    private EMPanel getPWEPISPnl() {
        if (this.myPWEPISPnl == null) {

            // The factory is asked for PWE mode, with null passed for its other two arguments.
            PhysicalIFSettingsFactory pisFactory =
                    PhysicalIFSettingsFactory.getPISFactory(null, ModeType.PWEMode, null);
            // The settings UI is requested for the commissioning context and the PWE E1/T1 PIU
            // type, using this panel's EM state.
            PISPanel tempPanel =
                    pisFactory.getUI(ContextType.LAUNCHED_IN_COMMISSIONING, this.emState,
                            PIUType.TYPE_PWE_E1T1);
            this.myPWEPISPnl = tempPanel;
            this.myPWEPISPnl.setHeading(EMResourceBundle.getMessage(ResourceBundleType.ETHERNET_SETTINGS));
            // Hides the power measurement refresh control on this settings panel.
            this.myPWEPISPnl.setPowerMeasurementRefreshVisibility(false);
        }
        return this.myPWEPISPnl;
    }

    /**
     * This method initializes myEthernetMonitoringPnl
     * 
     * @return the ethernet monitoring panel
     */
    private EMPanel getEthernetMonitoringPnl() {
        // On first call, creates the two labels that initialize does not build (the egress
        // destination value and the monitoring state caption), then adds all eleven labels to a
        // new panel.
        if (this.myEthernetMonitoringPnl == null) {
            this.myEgressDestPortValueLbl = EMLabel.getInstance();
            this.myEgressDestPortValueLbl.setForeground(EpsilonTheme.getBlack());
            this.myEgressDestPortValueLbl.setText("");
            this.myEgressDestPortValueLbl.setBounds(new Rectangle(168,111,162,16));
            this.myEgressDestPortValueLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            this.myPlatyMonitoringStateLbl = EMLabel.getInstance();
            this.myPlatyMonitoringStateLbl.setForeground(EpsilonTheme.getSystemText());
            this.myPlatyMonitoringStateLbl.setText("Monitoring State:");
            this.myPlatyMonitoringStateLbl.setBounds(new Rectangle(20,27,140,16));
            this.myPlatyMonitoringStateLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
            this.myEthernetMonitoringPnl = EMPanel.getInstance();
            this.myEthernetMonitoringPnl.setBackground(EpsilonTheme.getNewUserBackground());
            // A null layout makes each label's setBounds rectangle its final position and size.
            this.myEthernetMonitoringPnl.setLayout(null);
            // setBounds gives the panel a real size of 370 by 135 before any layout pass;
            // resizePanel reads that height through getSize.
            this.myEthernetMonitoringPnl.setBounds(new Rectangle(0, 0, 370, 135));
            this.myEthernetMonitoringPnl.setPreferredSize(new Dimension(370, 135));
            this.myEthernetMonitoringPnl.add(this.myPlatyMonitoringStateLbl, null);
            this.myEthernetMonitoringPnl.add(this.myPlatyEthernetMonitoringLbl, null);
            this.myEthernetMonitoringPnl.add(this.myIngressSrcPortLbl, null);
            this.myEthernetMonitoringPnl.add(this.myIngressDestPortLbl, null);
            this.myEthernetMonitoringPnl.add(this.myEgressSrcPortLbl, null);
            this.myEthernetMonitoringPnl.add(this.myEgressDestPortLbl, null);
            this.myEthernetMonitoringPnl.add(this.myPlatyMonitoringStateValueLbl, null);
            this.myEthernetMonitoringPnl.add(this.myIngressSrcPortValueLbl, null);
            this.myEthernetMonitoringPnl.add(this.myIngressDestPortValueLbl, null);
            this.myEthernetMonitoringPnl.add(this.myEgressSrcPortValueLbl, null);
            this.myEthernetMonitoringPnl.add(this.myEgressDestPortValueLbl, null);
        }
        return this.myEthernetMonitoringPnl;

    }

    /**
     * sets the preferred size to the physical interface settings panel stacked on top of the
     * ethernet monitoring panel
     */
    public void resizePanel() {

        EMLogger.logMethodEntry();
        // Adds the settings panel's preferred height to the monitoring panel's current height,
        // e.g. a 300-pixel settings panel gives 300 + 135 = 435.
        int height = getPWEPISPnl().getPreferredSize().height +
                getEthernetMonitoringPnl().getSize().height;

        // Width comes only from the settings panel's preferred width.
        setPreferredSize(new Dimension(getPWEPISPnl().getPreferredSize().width, height));
        EMLogger.logMethodExit();
    }


    /**
     * Writes the text shown next to the "Monitoring State:" caption; msg is passed to setText
     * unchanged.
     */
    public void setMonitoringStateLblValue(String msg) {
        EMLogger.logMethodEntry();
        this.myPlatyMonitoringStateValueLbl.setText(msg);
        EMLogger.logMethodExit();

    }

    public void setSFPPortDetectionStatus(boolean visibility) {
        EMLogger.logMethodEntry();
        // Forwards the flag to the settings panel's EIF3 method; its exact effect is decided by
        // PISPanel.
        this.myPWEPISPnl.enableEthernetInterfaceEIF3WithText(visibility);
        EMLogger.logMethodExit();
    }


    /**
     * refreshes the physical interface settings panel and disables ethernet interfaces EIF1 to EIF3
     */
    public void updatePhysicalIFSettingsPanel() {
        EMLogger.logMethodEntry();
        // The refresh runs first, so the three interfaces are disabled after it and stay disabled
        // in the refreshed panel.
        this.myPWEPISPnl.updateUI();
        this.myPWEPISPnl.enableEthernetInterfaceEIF1(false);
        this.myPWEPISPnl.enableEthernetInterfaceEIF2(false);
        this.myPWEPISPnl.enableEthernetInterfaceEIF3(false);
        EMLogger.logMethodExit();
    }


}
