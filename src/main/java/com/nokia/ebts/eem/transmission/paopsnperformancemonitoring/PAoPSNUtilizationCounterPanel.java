/*
 * Builds a fixed-layout Swing panel of utilization counters in two columns, uplink on the left and
 * downlink on the right, with one row per range from 0–25 to 90–100 and two peak-bandwidth rows
 * below them. The constructor makes sure the building happens on the event dispatch thread. From
 * there, init adds the inner panel that getCounterPanel assembles from captions and lazily created
 * value labels. The captions get their text from TransmissionUtilities.getMessage when they are
 * built. The value labels start with no text, and the public and package-private getters let other
 * code fill them in later.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Every label is kept in a field so that its getter can create it once and hand back the same
 * instance afterwards, both to getCounterPanel and to code that later writes counter values into
 * it.
 */
@SuppressWarnings("serial")
public class PAoPSNUtilizationCounterPanel extends EMPanel {

    /**
     * Inner container that holds every label; it stays null until the first call to
     * getCounterPanel and is reused after that.
     */
    private EMPanel myPlatyCounterPanel = null;

    /**
     * Uplink-column caption for the 0–25 row at x=45. It is created and placed by
     * getMyPlatyuplinkIPPacketsLabel.
     */
    private EMLabel myPlatyupUtil0_25Label = null;

    /**
     * Uplink-column caption for the 25–50 row. It is created by getmyPlatyReceivedOctetsLabel.
     */
    private EMLabel myPlatyUtil_25_50Label = null;

    /**
     * Uplink value cells, one per range, all at x=125. They are created with no text, so they show
     * nothing until a caller sets one.
     */
    private EMLabel myPlatyUplink0_25_ValueLabel = null;

    private EMLabel myPlatyUplink25_50_ValueLabel = null;

    private EMLabel myPlatyUplink50_75_ValueLabel = null;

    private EMLabel myPlatyUplink75_90_ValueLabel = null;

    private EMLabel myPlatyUplink_90_100_ValueLabel = null;

    /**
     * Downlink value cells, one per range, all at x=346, created the same way as the uplink cells.
     */
    private EMLabel myPlatyDwnlink_90_100_ValueLabel = null;

    private EMLabel myPlatyDwnlink0_25_ValueLabel = null;

    private EMLabel myPlatyDwnlink25_50_ValueLabel = null;

    private EMLabel myPlatyDwnlink50_75_ValueLabel = null;

    private EMLabel myPlatyDwnlink75_90_ValueLabel = null;

    private EMLabel myPlatyDwnlink90_100_ValueLabel = null;

    /**
     * Column headers on row y=22, placed above the uplink and downlink columns.
     */
    private EMLabel myPlatyUplinkLabel = null;

    private EMLabel myPlatyDownlinkLabel = null;

    private EMLabel myPlatyUtil_50_75Label = null;

    private EMLabel myPlatyUtil_75_90Label = null;

    /**
     * Captions ending in 1 belong to the downlink column at x=274. They reuse the same message
     * keys as the uplink captions, so both columns show identical range texts.
     */
    private EMLabel myPlatyupUtil0_25Label1 = null;

    private EMLabel myPlatyUtil_25_50Label1 = null;

    private EMLabel myPlatyUtil_50_75Label1 = null;

    private EMLabel myPlatyUtil_75_90Label1 = null;

    private EMLabel myPlatyUtil_90_100Label1 = null;

    private EMLabel myPlatyUtil_90_100Label = null;

    /**
     * Captions for the two peak-bandwidth rows at y=170 and y=196, placed below the range rows.
     */
    private EMLabel peakUplinkBandwidthLabel = null;

    private EMLabel peakDownlinkBandwidthLabel = null;

    /**
     * Peak-bandwidth value cells at x=220. They are created by the public getters further down,
     * starting with empty text.
     */
    private EMLabel peakULBandwidthValueLabel = null;

    private EMLabel peakDLBandwidthValueLabel = null;

    /**
     * This method initializes this on the event dispatch thread
     * 
     */
    public PAoPSNUtilizationCounterPanel() {
        // Swing components should be built on the event dispatch thread. When the caller is
        // already on that thread, init runs directly; queuing it with invokeAndWait from that
        // thread would throw an Error instead.
        if (SwingUtilities.isEventDispatchThread()) {
            init();
        } else {
            try {
                // invokeAndWait blocks the constructing thread until init has finished on the
                // event dispatch thread, so the panel is fully built once the constructor returns
                // normally.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        init();

                    }
                });
            } catch (InterruptedException e) {
                // If the wait is interrupted or init throws, the exception is only logged and the
                // constructor still returns normally. The object handed back may then have no
                // inner panel added.
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InvocationTargetException e) {
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    /**
     * This method initializes this
     * 
     */
    private void init() {
        EMLogger.logMethodEntry();
        // With a null layout, each child is placed only by its own bounds, so every coordinate
        // below is an absolute pixel position inside this panel.
        this.setLayout(null);
        this.setSize(500, 390);
        // The preferred and minimum sizes are 12 pixels wider than the 500-pixel size set just
        // above. A parent that uses a layout manager will size this panel by these values, while
        // setSize applies when no manager resizes it.
        this.setPreferredSize(new java.awt.Dimension(512, 390));

        this.setMinimumSize(new java.awt.Dimension(512, 390));

        // getCounterPanel builds the whole label tree on its first call, so this single add brings
        // in every caption and value cell.
        this.add(getCounterPanel());
        EMLogger.logMethodExit();
    }

    /**
     * This method initializes myPlatyCounterPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getCounterPanel() {
        EMLogger.logMethodEntry();

        // Guard for lazy construction. On a second call, all of the setup below is skipped and the
        // panel that already exists is returned.
        if (myPlatyCounterPanel == null) {

            peakUplinkBandwidthLabel = EMLabel.getInstance();
            // The peak rows sit below the last range row (y=134) at y=170 and y=196. Their value
            // cells use the same two y values, at x=220.
            peakUplinkBandwidthLabel.setBounds(new java.awt.Rectangle(45, 170,
                    180, 16));
            peakUplinkBandwidthLabel.setForeground(new java.awt.Color(0, 0, 102));
            peakUplinkBandwidthLabel.setFont(EpsilonTheme.getFontA());
            peakUplinkBandwidthLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.PEAK_UPLINK_BANDWIDTH_COUNTER_LABEL));

            peakDownlinkBandwidthLabel = EMLabel.getInstance();

            peakDownlinkBandwidthLabel.setBounds(new java.awt.Rectangle(45, 196, 200, 16));
            peakDownlinkBandwidthLabel.setForeground(new java.awt.Color(0, 0,
                    102));
            peakDownlinkBandwidthLabel.setFont(EpsilonTheme.getFontA());
            peakDownlinkBandwidthLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.PEAK_DOWNLINK_BANDWIDTH_COUNTER_LABEL));

            // Uplink caption for the 90–100 row at y=134, which is the same y as its value cell.
            myPlatyUtil_90_100Label = EMLabel.getInstance();
            myPlatyUtil_90_100Label.setBounds(new java.awt.Rectangle(45, 134,
                    64, 16));

            myPlatyUtil_90_100Label.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUtil_90_100Label.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_90_100_LABEL));

            myPlatyUtil_90_100Label.setFont(EpsilonTheme.getFontA());

            myPlatyUtil_90_100Label1 = EMLabel.getInstance();
            // The downlink 90–100 caption is at y=136. With a height of 16 its bottom is at 152,
            // the same as the bottom of its value cell at y=134 with height 18.
            myPlatyUtil_90_100Label1.setBounds(new java.awt.Rectangle(274, 136,
                    64, 16));

            myPlatyUtil_90_100Label1.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUtil_90_100Label1
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_90_100_LABEL));
            myPlatyUtil_90_100Label1.setFont(EpsilonTheme.getFontA());

            myPlatyUtil_75_90Label1 = EMLabel.getInstance();
            // Downlink captions at x=274 use the same y values as the matching uplink captions at
            // x=45 (110, 89, 66, 42), so each range reads across one row.
            myPlatyUtil_75_90Label1.setBounds(new java.awt.Rectangle(274, 110,
                    54, 16));

            myPlatyUtil_75_90Label1.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUtil_75_90Label1.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_75_90_LABEL));
            myPlatyUtil_75_90Label1.setFont(EpsilonTheme.getFontA());

            myPlatyUtil_50_75Label1 = EMLabel.getInstance();
            myPlatyUtil_50_75Label1.setBounds(new java.awt.Rectangle(274, 89,
                    54, 16));

            myPlatyUtil_50_75Label1.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUtil_50_75Label1.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_50_75_LABEL));
            myPlatyUtil_50_75Label1.setFont(EpsilonTheme.getFontA());

            myPlatyUtil_25_50Label1 = EMLabel.getInstance();
            myPlatyUtil_25_50Label1.setBounds(new java.awt.Rectangle(274, 66,
                    54, 16));

            myPlatyUtil_25_50Label1.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUtil_25_50Label1.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_25_50_LABEL));
            myPlatyUtil_25_50Label1.setFont(EpsilonTheme.getFontA());

            myPlatyupUtil0_25Label1 = EMLabel.getInstance();
            myPlatyupUtil0_25Label1.setBounds(new java.awt.Rectangle(274, 42,
                    47, 16));

            myPlatyupUtil0_25Label1.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyupUtil0_25Label1.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_0_25_LABEL));
            myPlatyupUtil0_25Label1.setFont(EpsilonTheme.getFontA());

            myPlatyUtil_75_90Label = EMLabel.getInstance();
            // The remaining uplink captions for 75–90 and 50–75 are built here, directly in this
            // method. The 0–25 and 25–50 captions are built by their own getters.
            myPlatyUtil_75_90Label.setBounds(new java.awt.Rectangle(45, 110, 54,
                    16));
            myPlatyUtil_75_90Label.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUtil_75_90Label.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_75_90_LABEL));
            myPlatyUtil_75_90Label.setFont(EpsilonTheme.getFontA());

            myPlatyUtil_50_75Label = EMLabel.getInstance();
            myPlatyUtil_50_75Label.setBounds(new java.awt.Rectangle(45, 89, 54,
                    16));
            myPlatyUtil_50_75Label.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUtil_50_75Label.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_50_75_LABEL));
            myPlatyUtil_50_75Label.setFont(EpsilonTheme.getFontA());

            myPlatyDownlinkLabel = EMLabel.getInstance();
            // The header labels differ in width (131 versus 108) because each one is given its own
            // width. Both sit at y=22, above the 0–25 row at y=42.
            myPlatyDownlinkLabel.setBounds(new java.awt.Rectangle(274, 22, 131,
                    16));
            myPlatyDownlinkLabel.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyDownlinkLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.UTIL_DOWNLINK_COUNTER_PANEL_LABEL));
            myPlatyDownlinkLabel.setFont(EpsilonTheme.getFontA());

            myPlatyUplinkLabel = EMLabel.getInstance();
            myPlatyUplinkLabel.setBounds(new java.awt.Rectangle(45, 22, 108, 16));
            myPlatyUplinkLabel.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUplinkLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.UTIL_UPLINK_COUNTER_PANEL_LABEL));
            myPlatyUplinkLabel.setFont(EpsilonTheme.getFontA());

            // The inner panel also uses absolute positioning. Its bounds of 0,0,500,390 make it
            // cover the outer panel's 500×390 area exactly.
            myPlatyCounterPanel = EMPanel.getInstance();
            myPlatyCounterPanel.setLayout(null);
            myPlatyCounterPanel.setBounds(0, 0, 500, 390);
            // The outer panel has a null layout, so only the bounds above place this inner panel.
            // These preferred, maximum and minimum sizes matter only to code that asks the inner
            // panel for them.
            myPlatyCounterPanel
                    .setPreferredSize(new java.awt.Dimension(555, 280));
            myPlatyCounterPanel.setMaximumSize(new java.awt.Dimension(555, 280));
            myPlatyCounterPanel.setMinimumSize(new java.awt.Dimension(555, 280));
            // The getter calls in these add lines create each label on first use. By the time the
            // constructor returns, every value label exists, and later getter calls return these
            // same instances.
            myPlatyCounterPanel.add(getMyPlatyuplinkIPPacketsLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedOctetsLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyUplink0_25_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyUplink25_50_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyUplink50_75_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyUplink75_90_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyUplink_90_100_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyDwnlink_90_100_ValueLabel(),
                    null);
            myPlatyCounterPanel.add(getMyPlatyDwnlink0_25_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyDwnlink25_50_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyDwnlink50_75_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyDwnlink75_90_ValueLabel(), null);

            // These captions were built directly in the block above rather than through getters,
            // so they are added through their fields.
            myPlatyCounterPanel.add(myPlatyUplinkLabel, null);
            myPlatyCounterPanel.add(myPlatyDownlinkLabel, null);
            myPlatyCounterPanel.add(myPlatyUtil_50_75Label, null);
            myPlatyCounterPanel.add(myPlatyUtil_75_90Label, null);
            myPlatyCounterPanel.add(myPlatyupUtil0_25Label1, null);
            myPlatyCounterPanel.add(myPlatyUtil_25_50Label1, null);
            myPlatyCounterPanel.add(myPlatyUtil_50_75Label1, null);
            myPlatyCounterPanel.add(myPlatyUtil_75_90Label1, null);
            myPlatyCounterPanel.add(myPlatyUtil_90_100Label1, null);
            myPlatyCounterPanel.add(myPlatyUtil_90_100Label, null);
            myPlatyCounterPanel.add(peakUplinkBandwidthLabel, null);
            myPlatyCounterPanel.add(peakDownlinkBandwidthLabel, null);
            myPlatyCounterPanel.add(getMyPlatyUplink_90_100_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyUplink_90_100_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyUplink_90_100_ValueLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyUplink_90_100_ValueLabel(), null);
            // The peak value cells come last. Their getters create them with empty text at x=220,
            // to the right of the 180- and 200-pixel-wide captions that start at x=45.
            myPlatyCounterPanel.add(getPeakULBandwidthValueLabel(), null);
            myPlatyCounterPanel.add(getPeakDLBandwidthValueLabel(), null);

            EMLogger.logMethodExit();
        }
        return myPlatyCounterPanel;
    }

    /**
     * Public so that code outside the package can write the peak uplink value. The label is
     * created on the first call, and every later call returns that same instance.
     */
    public EMLabel getPeakULBandwidthValueLabel() {
        if (peakULBandwidthValueLabel == null) {
            peakULBandwidthValueLabel = EMLabel.getInstance();
            peakULBandwidthValueLabel.setFont(EpsilonTheme.getFontA());
            peakULBandwidthValueLabel.setSize(130, 18);
            peakULBandwidthValueLabel.setLocation(220, 170);
            // The label starts with an empty string, so the row shows only its caption until a
            // value is set.
            peakULBandwidthValueLabel.setText("");
        }
        return peakULBandwidthValueLabel;
    }

    /**
     * The downlink peak counterpart: it is built the same way, one row lower at y=196.
     */
    public EMLabel getPeakDLBandwidthValueLabel() {
        if (peakDLBandwidthValueLabel == null) {
            peakDLBandwidthValueLabel = EMLabel.getInstance();
            peakDLBandwidthValueLabel.setFont(EpsilonTheme.getFontA());
            peakDLBandwidthValueLabel.setSize(130, 18);
            peakDLBandwidthValueLabel.setLocation(220, 196);
            peakDLBandwidthValueLabel.setText("");
        }
        return peakDLBandwidthValueLabel;
    }

    /**
     * This method initializes myPlatyupUtil0_25Label
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getMyPlatyuplinkIPPacketsLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyupUtil0_25Label == null) {
            myPlatyupUtil0_25Label = EMLabel.getInstance();
            // The text comes from TransmissionUtilities.getMessage for the 0–25 key. The downlink
            // caption myPlatyupUtil0_25Label1 uses the same key.
            myPlatyupUtil0_25Label.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_0_25_LABEL));
            myPlatyupUtil0_25Label.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyupUtil0_25Label.setFont(EpsilonTheme.getFontA());
            myPlatyupUtil0_25Label.setForeground(EpsilonTheme.getSystemText());
            // The 74-pixel width matches the value cells. At y=42 with height 16, the caption's
            // bottom is at 58, level with the bottom of the 0–25 value cell (y=40, height 18).
            myPlatyupUtil0_25Label.setBounds(45, 42, 74, 16);
        }
        EMLogger.logMethodExit();
        return myPlatyupUtil0_25Label;
    }

    /**
     * This method initializes myPlatyUtil_25_50Label
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    private EMLabel getmyPlatyReceivedOctetsLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyUtil_25_50Label == null) {
            myPlatyUtil_25_50Label = EMLabel.getInstance();
            myPlatyUtil_25_50Label.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UTIL_COUNTER_PANEL_25_50_LABEL));
            myPlatyUtil_25_50Label.setForeground(new java.awt.Color(0, 0, 102));
            myPlatyUtil_25_50Label.setFont(EpsilonTheme.getFontA());
            myPlatyUtil_25_50Label.setForeground(EpsilonTheme.getSystemText());
            myPlatyUtil_25_50Label.setBounds(45, 66, 69, 16);
        }
        EMLogger.logMethodExit();
        return myPlatyUtil_25_50Label;
    }

    /**
     * This method initializes myPlatyUplink0_25_ValueLabel
     * 
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getmyPlatyUplink0_25_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyUplink0_25_ValueLabel == null) {
            myPlatyUplink0_25_ValueLabel = EMLabel.getInstance();
            myPlatyUplink0_25_ValueLabel.setFont(EpsilonTheme.getFontA());
            // Every range value cell is 74×18 and starts 2 pixels above its caption, so the taller
            // cell and the 16-pixel caption end on the same baseline row. For example, 40+18 and
            // 42+16 both give 58.
            myPlatyUplink0_25_ValueLabel.setSize(74, 18);
            myPlatyUplink0_25_ValueLabel.setLocation(125, 40);

        }
        EMLogger.logMethodExit();
        return myPlatyUplink0_25_ValueLabel;
    }

    /**
     * This method initializes myPlatyUplink25_50_ValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getMyPlatyUplink25_50_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyUplink25_50_ValueLabel == null) {
            myPlatyUplink25_50_ValueLabel = EMLabel.getInstance();
            myPlatyUplink25_50_ValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyUplink25_50_ValueLabel.setSize(74, 18);
            // For the uplink 25–50 row, y=64 is two pixels above the caption at y=66, following
            // the same alignment rule as the 0–25 row.
            myPlatyUplink25_50_ValueLabel.setLocation(125, 64);
        }
        EMLogger.logMethodExit();
        return myPlatyUplink25_50_ValueLabel;
    }

    /**
     * This method initializes myPlatyDwnlink25_50_ValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getMyPlatyDwnlink25_50_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyDwnlink25_50_ValueLabel == null) {
            myPlatyDwnlink25_50_ValueLabel = EMLabel.getInstance();
            myPlatyDwnlink25_50_ValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDwnlink25_50_ValueLabel.setSize(74, 18);
            // Downlink cells sit at x=346. The downlink caption at x=274 is 54 pixels wide and
            // ends at 328, which leaves an 18-pixel gap before the value.
            myPlatyDwnlink25_50_ValueLabel.setLocation(346, 64);

        }
        EMLogger.logMethodExit();
        return myPlatyDwnlink25_50_ValueLabel;
    }

    /**
     * This method initializes myPlatyDwnlink0_25_ValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getMyPlatyDwnlink0_25_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyDwnlink0_25_ValueLabel == null) {
            myPlatyDwnlink0_25_ValueLabel = EMLabel.getInstance();
            myPlatyDwnlink0_25_ValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDwnlink0_25_ValueLabel.setSize(74, 18);
            // For the downlink 0–25 row, y=40 pairs with the downlink caption at y=42.
            myPlatyDwnlink0_25_ValueLabel.setLocation(346, 40);
        }
        EMLogger.logMethodExit();
        return myPlatyDwnlink0_25_ValueLabel;
    }

    /**
     * Builds the uplink 50–75 value cell at y=87, matching the caption at y=89 (87+18 = 89+16 =
     * 105).
     */
    EMLabel getMyPlatyUplink50_75_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyUplink50_75_ValueLabel == null) {
            myPlatyUplink50_75_ValueLabel = EMLabel.getInstance();
            myPlatyUplink50_75_ValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyUplink50_75_ValueLabel.setSize(74, 18);
            myPlatyUplink50_75_ValueLabel.setLocation(125, 87);

        }
        EMLogger.logMethodExit();
        return myPlatyUplink50_75_ValueLabel;
    }

    /**
     * This method initializes myPlatyDwnlink50_75_ValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getMyPlatyDwnlink50_75_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyDwnlink50_75_ValueLabel == null) {
            myPlatyDwnlink50_75_ValueLabel = EMLabel.getInstance();
            myPlatyDwnlink50_75_ValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDwnlink50_75_ValueLabel.setSize(74, 18);
            // The downlink 50–75 cell shares y=87 with its uplink partner, so both values line up
            // on one row.
            myPlatyDwnlink50_75_ValueLabel.setLocation(346, 87);

        }
        EMLogger.logMethodExit();
        return myPlatyDwnlink50_75_ValueLabel;
    }

    /**
     * This method initializes myPlatyUplink_90_100_ValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getMyPlatyUplink_90_100_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyUplink_90_100_ValueLabel == null) {
            myPlatyUplink_90_100_ValueLabel = EMLabel.getInstance();
            myPlatyUplink_90_100_ValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyUplink_90_100_ValueLabel.setSize(74, 18);
            // Unlike the rows above it, this cell shares y=134 with its uplink caption. Its bottom
            // is therefore at 152, two pixels below the caption's bottom at 150.
            myPlatyUplink_90_100_ValueLabel.setLocation(125, 134);

        }
        EMLogger.logMethodExit();
        return myPlatyUplink_90_100_ValueLabel;
    }

    /**
     * This method initializes myPlatyDwnlink_90_100_ValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getMyPlatyDwnlink_90_100_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyDwnlink_90_100_ValueLabel == null) {
            myPlatyDwnlink_90_100_ValueLabel = EMLabel.getInstance();
            myPlatyDwnlink_90_100_ValueLabel.setFont(EpsilonTheme.getFontA());

            myPlatyDwnlink_90_100_ValueLabel.setSize(74, 18);
            // Shares the y=134 row with the uplink 90–100 cell and pairs with the downlink caption
            // at y=136.
            myPlatyDwnlink_90_100_ValueLabel.setLocation(346, 134);

        }
        EMLogger.logMethodExit();
        return myPlatyDwnlink_90_100_ValueLabel;
    }

    /**
     * This method initializes MyPlatyUplink75_90_ValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getMyPlatyUplink75_90_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyUplink75_90_ValueLabel == null) {
            myPlatyUplink75_90_ValueLabel = EMLabel.getInstance();
            myPlatyUplink75_90_ValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyUplink75_90_ValueLabel.setSize(74, 18);
            // For the uplink 75–90 row, y=108 aligns with the caption at y=110 (108+18 = 110+16 =
            // 126).
            myPlatyUplink75_90_ValueLabel.setLocation(125, 108);
        }
        EMLogger.logMethodExit();
        return myPlatyUplink75_90_ValueLabel;
    }

    /**
     * This method initializes MyPlatyDwnlink75_90_ValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getMyPlatyDwnlink75_90_ValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyDwnlink75_90_ValueLabel == null) {
            myPlatyDwnlink75_90_ValueLabel = EMLabel.getInstance();
            myPlatyDwnlink75_90_ValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDwnlink75_90_ValueLabel.setSize(74, 18);
            // Mirrors the uplink 75–90 cell at the downlink x of 346. Like the other value cells,
            // it has no text until a caller sets one through this getter.
            myPlatyDwnlink75_90_ValueLabel.setLocation(346, 108);
        }
        EMLogger.logMethodExit();
        return myPlatyDwnlink75_90_ValueLabel;
    }
}
