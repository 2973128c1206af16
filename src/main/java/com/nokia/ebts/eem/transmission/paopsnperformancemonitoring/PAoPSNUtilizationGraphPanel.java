/*
 * Builds a fixed-size Swing panel that holds a utilization graph for the
 * PA_UTILIZATION_PERF_MONITOR type and, below it, a legend strip with two rows of coloured
 * swatches and text labels plus two radio buttons. Both constructors funnel into init, which adds
 * the graph panel and then the legend panel, each created lazily by its getter and returned
 * unchanged on later calls. The no-argument constructor makes sure init runs on the Swing event
 * dispatch thread, blocking the caller until it finishes; the ItemListener constructor runs init
 * on whatever thread calls it. The two radio buttons share one button group, so only one stays
 * selected, and both send item events to the same helper instance owned by this panel.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;

/**
 * This class instantiates the PA link utilization Graph Panel.
 *
 */
public class PAoPSNUtilizationGraphPanel extends EMPanel {

    /**
     * Created by the field initializer, which runs before any constructor body, so it already
     * exists when init reaches getUplinkRadioButton and getDownlinkRadioButton and registers it as
     * their item listener.
     */
    private PAoPSNUtilizationUIHelper myPAoPSNUtilizationUIHelper = new PAoPSNUtilizationUIHelper();
    /**
     * Null until the first getGraphPanel call; init makes that call, so after construction it is
     * normally set.
     */
    private PAPerformanceUtilizationGraphPanel graphPanel;
    private EMPanel legendSelectionPanel = null;
    private EMRadioButton uplinkRadioButton = null;
    private EMRadioButton downlinkRadioButton = null;
    private EMLabel uplinkRadioButtonLabel = null;
    private EMLabel downlinkRadioButtonLabel = null;

    /**
     * Groups the uplink and downlink radio buttons so that selecting one deselects the other; it
     * is filled at the end of getLegendSelectionPanel.
     */
    private EMButtonGroup myRadioBtnGrp = null;
    /**
     * Legend components come in pairs: each field named with Label carries resource-bundle text,
     * and each field named with _Color is a 10 by 10 opaque swatch whose background is one of the
     * TransmissionConstants colours.
     */
    private EMLabel uplink0_25Label = null;
    private EMLabel uplink25_50Label = null;
    private EMLabel uplink0_25_Color = null;
    private EMLabel uplink50_75_Color = null;
    private EMLabel uplink50_75Label = null;
    private EMLabel uplink25_50_Color = null;
    private EMLabel uplink75_90Label = null;
    private EMLabel uplink75_90_Color = null;
    private EMLabel uplink90_100Label = null;
    private EMLabel uplink90_100_Color = null;
    private EMLabel dnlink0_25_Color = null;
    private EMLabel dnlink0_25Label = null;
    private EMLabel Dnlink25_50_Color1 = null;
    private EMLabel dnlink25_50Label = null;
    private EMLabel dnlink50_75_Color1 = null;
    private EMLabel dnlink50_75Label1 = null;
    private EMLabel dnlink75_90_Color = null;
    private EMLabel dnlink75_90Label = null;
    private EMLabel dnlink90_100_Color = null;
    private EMLabel dnlink90_100Label = null;

    /**
     * This method instantiates a new PA link utilization Graph Panel.
     * The given item listener is not used.
     *
     */
    public PAoPSNUtilizationGraphPanel(ItemListener itemListener) {
        // Unlike the no-argument constructor, this one does not switch threads, so callers off the
        // event dispatch thread build Swing components on their own thread.
        EMLogger.logMethodEntry();
        // A RuntimeException from init is logged and swallowed, so the constructor still returns,
        // leaving the panel with whatever children were added before the failure.
        try {
            init();
        } catch (RuntimeException myEx) {
            EMLogger.logError("Runtime exception at :" + myEx.getMessage(), myEx);
        }
        EMLogger.logMethodExit();
    }


    /**
     * This method instantiates a new PA link utilization Graph Panel on the EDT
     * (Event Dispatch Thread).
     *  
     */
    public PAoPSNUtilizationGraphPanel() {
        // invokeAndWait may not be called from the event dispatch thread itself, so when already
        // on it init is run directly.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                init();
            } catch (RuntimeException myEx) {
                EMLogger.logError("Runtime exception at :" + myEx.getMessage(), myEx);
            }
        } else {
            try {
                // Blocks the calling thread until init has run on the event dispatch thread, so
                // the constructor returns only after the components have been built or init has
                // failed.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        init();
                    }
                });
            } catch (InterruptedException e) {
                // Raised if the calling thread is interrupted while waiting; the error is logged
                // and construction returns without waiting further.
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InvocationTargetException e) {
                // Wraps any exception thrown by init on the event dispatch thread, including
                // RuntimeExceptions, so the RuntimeException branch below only sees exceptions
                // raised by invokeAndWait itself.
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (RuntimeException myEx) {
                EMLogger.logError("Runtime exception at :" + myEx.getMessage(), myEx);
            }
        }
    }

    /**
     * Description :This method is used to initialize the PA link utilization
     * instances.
     *  
     */
    private void init() {
        EMLogger.logMethodEntry();
        // With a null layout every child must carry explicit bounds: the graph panel sits at the
        // origin at 1000 by 750 and the legend panel at (88, 355) at 578 by 45, which ends at y
        // 400, inside this panel's 450 height.
        this.setLayout(null);
        this.setSize(1000, 450);
        this.setPreferredSize(new Dimension(1000, 450));
        this.setMinimumSize(new Dimension(1000, 450));
        // The graph panel is added first, so it takes child index 0 and the legend panel index 1.
        this.add(getGraphPanel(), null);
        this.add(getLegendSelectionPanel(), null);
        EMLogger.logMethodExit();
    }

    /**
     * This method is to get the graph panel object.
     * 
     * @return The PA link utilization graph panel, created on first use.
     *  
     */
    public PAPerformanceUtilizationGraphPanel getGraphPanel() {
        EMLogger.logMethodEntry();
        // Only the first call builds and sizes the panel; later calls log entry and exit and
        // return the same instance.
        if (graphPanel == null) {
            FlowLayout flowLayout1 = new FlowLayout();
            // The monitoring type passed here selects what the shared graph component shows.
            graphPanel = new PAPerformanceUtilizationGraphPanel(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR);
            graphPanel.setLayout(null);
            // Fixes the graph at the parent's origin with identical preferred, minimum and maximum
            // sizes, since the parent's null layout will not resize it.
            graphPanel.setBounds(0, 0, 1000, 750);
            graphPanel.setMaximumSize(new Dimension(1000, 750));
            graphPanel.setPreferredSize(new Dimension(1000, 750));
            graphPanel.setMinimumSize(new Dimension(1000, 750));
            graphPanel.setLocation(0, 0);
            graphPanel.setSize(1000, 750);
            flowLayout1.setHgap(0);
            flowLayout1.setVgap(0);
        }
        EMLogger.logMethodExit();
        return graphPanel;
    }

    /**
     * This method is to get PA link utilization Legend Selection Panel
     * 
     * @return An EMPanel on which PA link utilization Legend Selection Panel
     *         should be instantiated.
     *  
     */
    public EMPanel getLegendSelectionPanel() {
        // Built once and then cached; unlike getGraphPanel this getter does no entry or exit
        // logging.
        if (legendSelectionPanel == null) {
            // Uplink row: text labels sit at y 7 and swatches at y 8; each label starts about 15
            // pixels right of its swatch, for example the third swatch at x 197 and its label at x
            // 212.
            uplink90_100Label = EMLabel.getInstance();
            uplink90_100Label.setFont(EpsilonTheme.getFontA());
            // The visible text comes from the resource bundle through
            // TransmissionUtilities.getMessage, keyed by the ResourceBundleType constant.
            uplink90_100Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_UP_90_100));
            uplink90_100Label.setBounds(new Rectangle(409, 7, 85, 11));
            uplink50_75Label = EMLabel.getInstance();
            uplink50_75Label.setFont(EpsilonTheme.getFontA());
            uplink50_75Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_UP_50_75));
            uplink50_75Label.setBounds(new Rectangle(212, 7, 78, 11));
            uplink50_75_Color = EMLabel.getInstance();
            uplink50_75_Color.setFont(EpsilonTheme.getFontA());
            uplink50_75_Color.setBounds(new Rectangle(197, 8, 10, 10));
            uplink50_75_Color.setBackground(TransmissionConstants.UP_IP_50_75_COLOR);
            // JLabel does not paint its background unless opaque, so without this the swatch
            // colour would not show.
            uplink50_75_Color.setOpaque(true);
            // The one-pixel black border outlines the swatch so that light colours stay visible
            // against the white legend background.
            uplink50_75_Color.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            uplink25_50Label = EMLabel.getInstance();
            uplink25_50Label.setFont(EpsilonTheme.getFontA());
            uplink25_50Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_UP_25_50));
            uplink25_50Label.setBounds(new Rectangle(115, 7, 78, 11));
            uplink0_25Label = EMLabel.getInstance();
            uplink0_25Label.setFont(EpsilonTheme.getFontA());
            uplink0_25Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_UP_0_25));
            uplink0_25Label.setBounds(new Rectangle(24, 7, 69, 11));

            // Downlink row: labels at y 26 and swatches at y 27, about 19 pixels below the uplink
            // row, using the same x positions so the bands line up in columns.
            dnlink90_100Label = EMLabel.getInstance();
            dnlink90_100Label.setFont(EpsilonTheme.getFontA());
            dnlink90_100Label.setBounds(new Rectangle(411, 26, 86, 11));
            dnlink90_100Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_DL_90_100));
            dnlink90_100_Color = EMLabel.getInstance();
            dnlink90_100_Color.setBounds(new Rectangle(395, 27, 10, 10));
            dnlink90_100_Color.setBackground(TransmissionConstants.DL_IP_90_100_COLOR);
            dnlink90_100_Color.setFont(EpsilonTheme.getFontA());
            dnlink90_100_Color.setOpaque(true);
            dnlink90_100_Color.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            dnlink75_90Label = EMLabel.getInstance();
            dnlink75_90Label.setFont(EpsilonTheme.getFontA());
            dnlink75_90Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_DL_75_90));
            dnlink75_90Label.setBounds(new Rectangle(310, 26, 78, 11));
            dnlink75_90_Color = EMLabel.getInstance();
            dnlink75_90_Color.setBounds(new Rectangle(294, 27, 10, 10));
            dnlink75_90_Color.setBackground(TransmissionConstants.DL_IP_75_90_COLOR);
            dnlink75_90_Color.setFont(EpsilonTheme.getFontA());
            dnlink75_90_Color.setOpaque(true);
            dnlink75_90_Color.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            dnlink50_75Label1 = EMLabel.getInstance();
            dnlink50_75Label1.setFont(EpsilonTheme.getFontA());
            dnlink50_75Label1.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_DL_50_75));
            dnlink50_75Label1.setBounds(new Rectangle(212, 26, 78, 11));
            dnlink50_75_Color1 = EMLabel.getInstance();
            dnlink50_75_Color1.setBackground(TransmissionConstants.DL_IP_50_75_COLOR);
            dnlink50_75_Color1.setBounds(new Rectangle(197, 27, 10, 10));
            dnlink50_75_Color1.setFont(EpsilonTheme.getFontA());
            dnlink50_75_Color1.setOpaque(true);
            dnlink50_75_Color1.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            dnlink25_50Label = EMLabel.getInstance();
            dnlink25_50Label.setFont(EpsilonTheme.getFontA());
            dnlink25_50Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_DL_25_50));
            dnlink25_50Label.setBounds(new Rectangle(115, 26, 78, 11));
            Dnlink25_50_Color1 = EMLabel.getInstance();
            Dnlink25_50_Color1.setBackground(TransmissionConstants.DL_IP_25_50_COLOR);
            Dnlink25_50_Color1.setBounds(new Rectangle(100, 27, 10, 10));
            Dnlink25_50_Color1.setFont(EpsilonTheme.getFontA());
            Dnlink25_50_Color1.setOpaque(true);
            Dnlink25_50_Color1.setBorder(BorderFactory.createLineBorder(Color.black, 1));

            // Last downlink band: its swatch at x 7 matches the first uplink swatch, making it the
            // leftmost column of the legend.
            dnlink0_25Label = EMLabel.getInstance();
            dnlink0_25Label.setFont(EpsilonTheme.getFontA());
            dnlink0_25Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_DL_0_25));
            dnlink0_25Label.setBounds(new Rectangle(25, 26, 69, 11));
            dnlink0_25_Color = EMLabel.getInstance();
            dnlink0_25_Color.setBounds(new Rectangle(7, 27, 10, 10));
            dnlink0_25_Color.setBackground(TransmissionConstants.DL_IP_0_25_COLOR);
            dnlink0_25_Color.setFont(EpsilonTheme.getFontA());
            dnlink0_25_Color.setOpaque(true);
            dnlink0_25_Color.setBorder(BorderFactory.createLineBorder(Color.black, 1));

            // Rightmost uplink swatch at x 395; its label at x 409 with width 85 ends at 494, just
            // left of the radio buttons at x 499.
            uplink90_100_Color = EMLabel.getInstance();
            uplink90_100_Color.setBounds(new Rectangle(395, 8, 10, 10));
            uplink90_100_Color.setFont(EpsilonTheme.getFontA());
            uplink90_100_Color.setBackground(TransmissionConstants.UP_IP_90_100_COLOR);
            uplink90_100_Color.setOpaque(true);
            uplink90_100_Color.setBorder(BorderFactory.createLineBorder(Color.black, 1));

            uplink75_90_Color = EMLabel.getInstance();
            uplink75_90_Color.setBounds(new Rectangle(294, 8, 10, 10));
            uplink75_90_Color.setFont(EpsilonTheme.getFontA());
            uplink75_90_Color.setBackground(TransmissionConstants.UP_IP_75_90_COLOR);
            uplink75_90_Color.setOpaque(true);
            uplink75_90_Color.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            uplink75_90Label = EMLabel.getInstance();
            uplink75_90Label.setFont(EpsilonTheme.getFontA());
            uplink75_90Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_UTIL_UP_75_90));
            uplink75_90Label.setBounds(new Rectangle(310, 7, 78, 11));
            uplink25_50_Color = EMLabel.getInstance();
            uplink25_50_Color.setFont(EpsilonTheme.getFontA());
            uplink25_50_Color.setBackground(TransmissionConstants.UP_IP_25_50_COLOR);
            uplink25_50_Color.setOpaque(true);
            uplink25_50_Color.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            uplink25_50_Color.setBounds(new Rectangle(99, 8, 10, 10));
            uplink25_50_Color.setSize(new Dimension(10, 10));
            uplink0_25_Color = EMLabel.getInstance();
            uplink0_25_Color.setBounds(new Rectangle(7, 8, 10, 10));
            uplink0_25_Color.setFont(EpsilonTheme.getFontA());
            uplink0_25_Color.setBackground(TransmissionConstants.UP_IP_0_25_COLOR);
            uplink0_25_Color.setOpaque(true);
            uplink0_25_Color.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            // The two radio-button captions use literal strings rather than resource-bundle text,
            // so they are not translated with the rest of the legend.
            uplinkRadioButtonLabel = EMLabel.getInstance();
            uplinkRadioButtonLabel.setText("Uplink");
            // Placed at x 522, just right of the 21-pixel-wide button at x 499; the downlink
            // caption ends at 522 + 55 = 577, one pixel inside the 578-wide panel.
            uplinkRadioButtonLabel.setBounds(new Rectangle(522, 6, 42, 12));
            uplinkRadioButtonLabel.setFont(EpsilonTheme.getFontA());
            downlinkRadioButtonLabel = EMLabel.getInstance();
            downlinkRadioButtonLabel.setBounds(new Rectangle(522, 25, 55, 12));
            downlinkRadioButtonLabel.setText("Downlink");
            downlinkRadioButtonLabel.setFont(EpsilonTheme.getFontA());
            // The container is created only after all its children are configured; its white
            // background is what the swatch borders are drawn against.
            legendSelectionPanel = EMPanel.getInstance();
            legendSelectionPanel.setLayout(null);
            legendSelectionPanel.setBackground(Color.white);
            legendSelectionPanel.setBorder(EpsilonTheme.getEpsilonPanelBorder());
            legendSelectionPanel.setBounds(new Rectangle(88, 355, 578, 45));
            // The first call to each radio-button getter creates the button here, and the calls at
            // the end of this method return the same instances, so the buttons placed in the panel
            // are the ones put in the group.
            legendSelectionPanel.add(getUplinkRadioButton(), null);
            legendSelectionPanel.add(getDownlinkRadioButton(), null);

            legendSelectionPanel.add(uplinkRadioButtonLabel, null);
            legendSelectionPanel.add(downlinkRadioButtonLabel, null);

            legendSelectionPanel.add(uplink0_25Label, null);
            legendSelectionPanel.add(uplink25_50Label, null);
            legendSelectionPanel.add(uplink0_25_Color, null);
            legendSelectionPanel.add(uplink50_75_Color, null);
            legendSelectionPanel.add(uplink50_75Label, null);
            legendSelectionPanel.add(uplink25_50_Color, null);

            legendSelectionPanel.add(uplink75_90Label, null);
            legendSelectionPanel.add(uplink75_90_Color, null);
            legendSelectionPanel.add(uplink90_100Label, null);
            legendSelectionPanel.add(uplink90_100_Color, null);

            legendSelectionPanel.add(dnlink0_25_Color, null);
            legendSelectionPanel.add(dnlink0_25Label, null);
            legendSelectionPanel.add(Dnlink25_50_Color1, null);
            legendSelectionPanel.add(dnlink25_50Label, null);
            legendSelectionPanel.add(dnlink50_75_Color1, null);
            legendSelectionPanel.add(dnlink50_75Label1, null);
            legendSelectionPanel.add(dnlink75_90_Color, null);
            legendSelectionPanel.add(dnlink75_90Label, null);
            legendSelectionPanel.add(dnlink90_100_Color, null);
            legendSelectionPanel.add(dnlink90_100Label, null);

            // Joining the group after the uplink button is already selected leaves uplink as the
            // initial choice.
            myRadioBtnGrp = EMButtonGroup.getInstance();
            myRadioBtnGrp.add(getUplinkRadioButton());
            myRadioBtnGrp.add(getDownlinkRadioButton());
        }

        return legendSelectionPanel;
    }

    /**
     * Creates the uplink radio button on first call and returns the cached instance afterwards; it
     * starts selected and reports item changes to the shared helper.
     */
    public EMRadioButton getUplinkRadioButton() {
        if (uplinkRadioButton == null) {
            uplinkRadioButton = EMRadioButton.getInstance();
            uplinkRadioButton.setBounds(new Rectangle(499, 2, 21, 21));
            uplinkRadioButton.setBackground(Color.white);
            // The component name distinguishes this button from the downlink one, since both send
            // events to the same listener.
            uplinkRadioButton.setName("uplinkRadioButton");
            // Selection is set before the listener is attached, so this initial selection does not
            // send an item event to the helper.
            uplinkRadioButton.setSelected(true);
            uplinkRadioButton.addItemListener(myPAoPSNUtilizationUIHelper);
        }
        return uplinkRadioButton;
    }

    /**
     * Creates the downlink radio button on first call and returns the cached instance afterwards;
     * it starts unselected.
     */
    public EMRadioButton getDownlinkRadioButton() {
        if (downlinkRadioButton == null) {
            downlinkRadioButton = EMRadioButton.getInstance();
            downlinkRadioButton.setBounds(new Rectangle(499, 21, 21, 21));
            downlinkRadioButton.setBackground(Color.white);
            downlinkRadioButton.setName("downlinkRadioButton");
            // Because of the button group, selecting this button deselects the uplink one, so the
            // helper gets a DESELECTED event from one button and a SELECTED event from the other
            // for each switch.
            downlinkRadioButton.addItemListener(myPAoPSNUtilizationUIHelper);

        }
        return downlinkRadioButton;
    }

}
