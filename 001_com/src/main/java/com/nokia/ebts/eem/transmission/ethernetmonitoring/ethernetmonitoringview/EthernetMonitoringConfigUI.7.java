package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

/**
 * Panel for Ethernet monitoring configuration. Other code drives the per-port error markers,
 * monitoring-direction icons, tooltips and checkbox states only through these setters and getters,
 * never through the components directly.
 */
public class EthernetMonitoringConfigUI extends EMPanel {
    private EMLabel myPlatyLegendLbl = null;
    /**
     * Must be set before getMyPlatyLegendLbl is first called, because that call reads the legend
     * text through it and would throw a NullPointerException on a null builder.
     */
    private EthernetMonitoringConfigUIBuilder myBuilder = null;

    /**
     * Creates the legend label lazily and returns the same instance on every later call. The text
     * comes from the resource bundle only once, at creation, so later bundle changes do not reach
     * an existing label.
     */
    private EMLabel getMyPlatyLegendLbl() {
        if (myPlatyLegendLbl == null) {
            myPlatyLegendLbl = EMLabel.getInstance();
            myPlatyLegendLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.LEGENDS));
            myPlatyLegendLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyLegendLbl.setFont(EpsilonTheme.getFontA());
            // Absolute pixel bounds: x 20, y 225, 216 wide and 16 high. They hold only while the
            // container does not lay out its children with a layout manager, which would override
            // them.
            myPlatyLegendLbl.setBounds(20, 225, 216, 16);
        }
        return myPlatyLegendLbl;
    }

    public void setPWEIngressSourcePortError() {
        EMLogger.logMethodEntry();
        // A source port error is shown by painting the port's checkbox with the theme's error
        // colour. This marker is separate from the error icon label that setPWESourcePortErrorIcon
        // toggles, so a port can show either one, both or neither.
        getMyPlatyPWEIngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setPWEEgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyPWEEgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void clearPWEIngressSourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearPWEEgressSourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void setEIF1IngressSourcePortError() {
        EMLogger.logMethodEntry();
        // Marks only the EIF1 ingress checkbox. Ingress and egress are separate checkboxes per
        // port, so each direction carries its own error colour.
        getMyPlatyEIF1IngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF1EgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1EgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void clearEIF1IngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF1EgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void setEIF2IngressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2IngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF2EgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2EgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void clearEIF2IngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF2EgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void setEIF3IngressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3IngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4IngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFIngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF3EgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3EgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF4EgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4EgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF2GFEgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFEgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void clearEIF3IngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF4IngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF2GFIngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF3EgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF4EgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF2GFEgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /* Destination  Port Error Methods */
    public void setDestinationEgressPortError() {
        EMLogger.logMethodEntry();
        // The destination error is shown by making a prebuilt label visible rather than by
        // recolouring a field. Hiding it leaves the label and its bounds in place for the next
        // error.
        getMyPlatyDestinationEgressErrorLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearDestinationEgressPortError() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationEgressErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    /* Error Icon Methods*/
    public void setEIF1SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        // Each port has its own error icon label, and it is toggled by visibility only. Setting it
        // twice is harmless, and the last call decides what is shown.
        getMyPlatyEIF1ErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearEIF1SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1ErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setEIF2SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2ErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearEIF2SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2ErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setEIF3SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3ErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void setEIF4SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4ErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFSourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearEIF3SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3ErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void clearEIF4SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4ErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void clearEIF2GFSourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    /**
     * The PWE error icon has its own label, apart from the EIF ports, so showing it does not
     * affect the EIF error icons.
     */
    public void setPWESourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyPWEErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearPWESourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyPWEErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    /**
     * Shows the same label as setDestinationEgressPortError, so either method of the pair can hide
     * what the other one showed. The destination error is one marker, not an icon plus a text.
     */
    public void setDestinationEgressPortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationEgressErrorLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearDestinationEgressPortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationEgressErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    /**
     * Shares the label with setDestinationIngressPortError, so the icon and error variants are
     * interchangeable for showing and hiding it.
     */
    public void setDestinationIngressPortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationIngressErrorLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearDestinationIngressPortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationIngressErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setDestinationIngressPortError() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationIngressErrorLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearDestinationIngressPortError() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationIngressErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }


    public void clearEIF1MonitoringPortIcon() {
        EMLogger.logMethodEntry();
        // Removes the icon. The label itself stays in place and stays visible, so the port just
        // shows no monitoring direction.
        getMyPlatyEIF1MonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void setEIF1EgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        // A port has one monitoring icon, so the egress, ingress and ingress-egress setters
        // replace one another and only the last direction set is shown. Each call builds a new
        // EMImageIcon from the image path.
        getMyPlatyEIF1MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF1IngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF1IngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void clearEIF2MonitoringPortIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2MonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void setEIF2EgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2IngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2IngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    /**
     * The EIF3, EIF4 and EIF2GF icons are cleared the same way as EIF1 and EIF2. Null removes only
     * the image from the port's own label.
     */
    public void clearEIF3MonitoringPortIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3MonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void clearEIF4MonitoringPortIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4MonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void clearEIF2GFMonitoringPortIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFMonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    /**
     * The same image path is shared by every port's egress icon. Each port still gets its own
     * EMImageIcon instance.
     */
    public void setEIF3EgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF4EgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2GFEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFMonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF3IngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFMonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF3IngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFMonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }


    /* ToolTip Methods */
    public void setIngressDestinationComboBoxToolTip(final String toolTip) {
        // The tooltip text comes from the caller as given. This method does not check or translate
        // it.
        EMLogger.logMethodEntry();
        getMyPlatyIngressDestinationComboBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    /**
     * Only the tooltip of the egress destination combo box changes. Its selection and contents
     * stay as they are.
     */
    public void setEgressDestinationComboBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEgressDestinationComboBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    /**
     * Ingress and egress checkboxes keep separate tooltips, so a caller explaining a port error
     * has to set the one for the affected direction.
     */
    public void setPWEIngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyPWEIngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setPWEEgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyPWEEgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF1IngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1IngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF1EgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1EgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF2IngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2IngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF2EgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2EgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF3IngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3IngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4IngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFIngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF3EgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3EgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF4EgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4EgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFEgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFEgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    /* EIF3,4 and  2GF Enable/Disable Egress Check Box Methods */
    public void setEIF3EgressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        // Changes only the selection of the EIF3 egress checkbox. Its error colour and tooltip are
        // left as they are.
        getMyPlatyEIF3EgressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public void setEIF4EgressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4EgressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFEgressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFEgressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    /**
     * Returns the checkbox selection at the moment of the call. Nothing here caches it, so it
     * always matches what is on screen.
     */
    public boolean getEIF3EgressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF3EgressChkBox().isSelected();
    }

    public boolean getEIF4EgressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF4EgressChkBox().isSelected();
    }

    public boolean getEIF2GFEgressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF2GFEgressChkBox().isSelected();
    }

    /**
     * Ingress selection is kept apart from egress, so a port can be monitored in either direction,
     * in both or in neither.
     */
    public void setEIF3IngressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3IngressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4IngressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFIngressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    /**
     * Reads the live selection of the EIF3 ingress checkbox, including any change the user made
     * after setEIF3IngressChkBoxState.
     */
    public boolean getEIF3IngressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF3IngressChkBox().isSelected();
    }

    public boolean getEIF4IngressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF4IngressChkBox().isSelected();
    }
}
