/*
 * Builds a fixed-layout Swing panel of user-plane counters. It has caption labels and headings in
 * two columns, one for the UDP headings and one for the RTP headings, and a blank value label
 * beside each row. The constructor makes sure init runs on the event dispatch thread. init sizes
 * the outer panel and adds the inner panel from getCounterPanel. That method creates most captions
 * inline and gets every other label from a lazy getter, which creates the label once and caches it
 * in a field. The packet-switched data rows are added only when the feature check passes. Value
 * labels are created without text, and their getters are public or package-visible so the text can
 * be set from outside the class.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Outer container with a null layout, so the inner counter panel and every label are placed only
 * by their own bounds, not by a layout manager.
 */
public class UserPalneCounterPanel extends EMPanel {

    /**
     * Builds the component tree during construction and picks the calling path by thread, so the
     * Swing components are always created on the event dispatch thread.
     */
    public UserPalneCounterPanel() {

       // On the event dispatch thread init is called directly, because
       // SwingUtilities.invokeAndWait throws an Error when it is called from that thread.
       if (SwingUtilities.isEventDispatchThread()) {

           init();

       } else {

           try {
               // invokeAndWait queues init on the event dispatch thread and blocks the
               // constructing thread until it finishes, so the panel is normally complete when the
               // constructor returns.
               SwingUtilities.invokeAndWait(new Runnable() {

                   @Override
                   public void run() {
                       init();
                   }
               });

           } catch (InterruptedException e) {
               // Reached when the waiting thread is interrupted. The exception is logged and not
               // rethrown, so the constructor still returns, possibly before init has run or
               // finished.
               EMLogger.logInfo(e.getMessage());
               EMLogger.logError(e.getStackTrace().toString(), e);
           } catch (InvocationTargetException e) {

               // InvocationTargetException wraps whatever init threw on the event dispatch thread.
               // It is logged and swallowed here, so the caller gets a panel that may be only
               // partly built.
               EMLogger.logInfo(e.getMessage());
               EMLogger.logError(e.getStackTrace().toString(), e);
           }
       }


    }

    /**
     * Configures the outer panel and attaches the counter panel. It is called exactly once per
     * instance, from either branch of the constructor.
     */
    private void init() {

        EMLogger.logMethodEntry();

        // A null layout means the child added below is shown at its own bounds of 0,0 with size
        // 500x390, as set in getCounterPanel.
        setLayout(null);
        // The current size is 500x390, while the preferred and minimum sizes below are 512x390. An
        // enclosing layout manager reads the latter, so the 500 width only holds until the parent
        // lays this panel out.
        setSize(500, 390);
        setPreferredSize(new Dimension(512, 390));
        setMinimumSize(new Dimension(512, 390));
        // getCounterPanel builds every label on its first call, so all counters exist once this
        // line has run.
        add(getCounterPanel());

        EMLogger.logMethodExit();

    }

    /**
     * Cached inner panel. Null means not yet built, and getCounterPanel uses that state as its
     * signal to create and add all labels.
     */
    private EMPanel myPlatyCounterPanel = null;

    /**
     * Left-column captions for the received rows. Each is created lazily by its own getter, at x
     * 44–45 and y 45, 69 and 90.
     */
    private EMLabel myPlatyReceivedPacketsLabel = null;

    private EMLabel myPlatyReceivedOctetsLabel = null;

    private EMLabel myPlatyDataReceivedOctetsLabel = null;

    /**
     * Captions for the packet-switched data rows, at y 115 for received and y 279 for sent. They
     * are added to the panel only when the feature check in getCounterPanel passes.
     */
    private EMLabel myPlatyPSUserPlaneReceivedDataPacketsLabel = null;

    private EMLabel myPlatyPSUserPlaneSentDataPacketsLabel = null;

    /**
     * Right-column value labels for the received and sent RTP rows, at x 387–389. Each is blank
     * until text is set through the returned label.
     */
    private EMLabel myPlatyReceivedRTPPcktsValueLabel = null;

    private EMLabel myPlatyReceivedRTPEarlyVoicePacketsValueLabel = null;

    private EMLabel myPlatyReceivedRTPLateVoicePacketsValueLabel = null;

    private EMLabel myPlatyReceivedRTPDataValueLabel = null;

    private EMLabel myPlatyReceivedRTPEarlyDataValueLabel = null;

    private EMLabel myPlatyReceivedRTPLateDataValueLabel = null;

    private EMLabel myPlatySentRTPVoicePacketsValueLabel = null;

    private EMLabel myPlatySentRTPDataValueLabel = null;

    /**
     * Left-column value labels for the UDP rows, at x 134–135, each 76–78 pixels wide and 18 high.
     */
    private EMLabel myPlatyReceivedPacketsValueLabel = null;

    private EMLabel myPlatyReceivedOctetsValueLabel = null;

    private EMLabel myPlatyReceivedDataOctetsValueLabel = null;

    /**
     * Packet-switched value labels. Their getters create them whenever called, but getCounterPanel
     * adds them only under the feature check.
     */
    private EMLabel myPlatyReceivedPSDataPacktetsValueLabel = null;

    private EMLabel myPlatySentPSDataPacketsValueLabel = null;

    private EMLabel myPlatySentOctetsValueLabel = null;

    private EMLabel myPlatyDataSentOctetsValueLabel = null;

    private EMLabel myPlatySentPacketValueLabel = null;

    /**
     * Group headings for the received and sent UDP columns, drawn in FontC to stand apart from the
     * FontA rows.
     */
    private EMLabel myPlatyReceivedLabel = null;

    private EMLabel myPlatySentLabel = null;

    /**
     * Left-column captions for the sent rows, created inline in getCounterPanel rather than
     * through getters.
     */
    private EMLabel myPlatySentPacketsLabel = null;

    private EMLabel myPlatySentOctetsLabel = null;

    private EMLabel myPlatyDataSentOctetsLabel = null;

    /**
     * Right-column captions for the RTP groups, also created inline in getCounterPanel.
     */
    private EMLabel myPlatyReceivedRTPLabel = null;

    private EMLabel myPlatyReceivedRTPVoicePacketsLabel = null;

    private EMLabel myPlatyReceivedRTPEarlyVoiceOctetsLabel= null;

    private EMLabel myPlatyReceivedRTPLateVoiceOctetsLabel= null;

    private EMLabel myPlatyReceivedRTPDataPacketsLabel= null;

    private EMLabel myPlatyReceivedRTPEarlyDataOctetLabel= null;

    private EMLabel myPlatyReceivedRTPLateDataOctetLabel= null;

    private EMLabel myPlatySentRTPLabel= null;

    private EMLabel myPlatySentRTPPacketsLabel= null;

    private EMLabel myPlatySentRTPOctetsLabel= null;

    /**
     * Lost-packet caption and value pairs for the received RTP group, placed at y 270 and y 294,
     * below the sent RTP rows.
     */
    private EMLabel myPlatyReceivedRTPLostDataPacketsLabel= null;

    private EMLabel myPlatyReceivedRTPLostDataPacketsValueLabel= null;

    private EMLabel myPlatyReceivedRTPLostVoicePacketsLabel= null;

    private EMLabel myPlatyReceivedRTPLostVoicePacketsValueLabel= null;

    /**
     * This method initializes myPlatyCounterPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getCounterPanel() {

        // Returns the single inner panel, building it and all of its labels on the first call
        // only.
        EMLogger.logMethodEntry();

        // The whole build, including every add, sits inside this null check. Later calls therefore
        // return the cached panel without adding components again.
        if (myPlatyCounterPanel == null) {

            // The inline captions share one recipe: bounds, the fixed dark blue foreground
            // (0,0,102), text looked up by resource key, and FontA for rows. The right column sits
            // at x 266–268.
            myPlatyReceivedRTPLostVoicePacketsLabel = EMLabel.getInstance();
            myPlatyReceivedRTPLostVoicePacketsLabel.setBounds(new Rectangle(268, 270, 111, 16));
            myPlatyReceivedRTPLostVoicePacketsLabel.setForeground(new Color(0, 0, 102));
            // Caption text comes from the resource bundle through TransmissionUtilities, so the
            // wording changes with the bundle and not with this code.
            myPlatyReceivedRTPLostVoicePacketsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_LOST_VOICE_PACKETS));
            myPlatyReceivedRTPLostVoicePacketsLabel.setFont(EpsilonTheme.getFontA());

            myPlatyReceivedRTPLostDataPacketsLabel = EMLabel.getInstance();
            myPlatyReceivedRTPLostDataPacketsLabel.setBounds(new Rectangle(268, 294, 104, 16));
            myPlatyReceivedRTPLostDataPacketsLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedRTPLostDataPacketsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_LOST_DATA_PACKETS));
            myPlatyReceivedRTPLostDataPacketsLabel.setFont(EpsilonTheme.getFontA());

            // Sent RTP rows sit under the sent RTP heading at y 191. The voice row is at y 213 and
            // the data row at y 234, matching the value labels at 388,213 and 388,234.
            myPlatySentRTPOctetsLabel= EMLabel.getInstance();
            myPlatySentRTPOctetsLabel.setBounds(new Rectangle(267, 234, 79, 16));
            myPlatySentRTPOctetsLabel.setForeground(new Color(0, 0, 102));
            myPlatySentRTPOctetsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_DATA_PACKETS));
            myPlatySentRTPOctetsLabel.setFont(EpsilonTheme.getFontA());
            myPlatySentRTPPacketsLabel= EMLabel.getInstance();
            myPlatySentRTPPacketsLabel.setBounds(new Rectangle(267, 213, 76, 18));
            myPlatySentRTPPacketsLabel.setForeground(new Color(0, 0, 102));
            myPlatySentRTPPacketsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_VOICE_PACKETS));
            myPlatySentRTPPacketsLabel.setFont(EpsilonTheme.getFontA());
            // Headings use FontC. This heading sits on the same row, y 191, as the sent UDP
            // heading at x 43.
            myPlatySentRTPLabel= EMLabel.getInstance();
            myPlatySentRTPLabel.setBounds(new Rectangle(268, 191, 53, 16));
            myPlatySentRTPLabel.setForeground(new Color(0, 0, 102));
            myPlatySentRTPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_SENT_RTP_LABEL));
            myPlatySentRTPLabel.setFont(EpsilonTheme.getFontC());
            // The received RTP rows run down the right column at y 48, 69, 92, 115, 137 and 161.
            // Each lines up with a value label whose y is within three pixels of it.
            myPlatyReceivedRTPLateDataOctetLabel= EMLabel.getInstance();
            myPlatyReceivedRTPLateDataOctetLabel.setBounds(new Rectangle(266, 161, 103, 16));
            myPlatyReceivedRTPLateDataOctetLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedRTPLateDataOctetLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_LATE_DATA_PACKETS));
            myPlatyReceivedRTPLateDataOctetLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPEarlyDataOctetLabel= EMLabel.getInstance();
            myPlatyReceivedRTPEarlyDataOctetLabel.setBounds(new Rectangle(267, 137, 103, 16));
            myPlatyReceivedRTPEarlyDataOctetLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedRTPEarlyDataOctetLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_EARLY_DATA_PACKETS));
            myPlatyReceivedRTPEarlyDataOctetLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPDataPacketsLabel= EMLabel.getInstance();
            myPlatyReceivedRTPDataPacketsLabel.setBounds(new Rectangle(266, 115, 105, 15));
            myPlatyReceivedRTPDataPacketsLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedRTPDataPacketsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_DATA_PACKETS));
            myPlatyReceivedRTPDataPacketsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPLateVoiceOctetsLabel= EMLabel.getInstance();
            myPlatyReceivedRTPLateVoiceOctetsLabel.setBounds(new Rectangle(266, 92, 106, 17));
            myPlatyReceivedRTPLateVoiceOctetsLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedRTPLateVoiceOctetsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_LATE_VOICE_PACKETS));
            myPlatyReceivedRTPLateVoiceOctetsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPEarlyVoiceOctetsLabel= EMLabel.getInstance();
            myPlatyReceivedRTPEarlyVoiceOctetsLabel.setBounds(new Rectangle(266, 69, 104, 18));
            myPlatyReceivedRTPEarlyVoiceOctetsLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedRTPEarlyVoiceOctetsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_EARLY_VOICE_PACKETS));
            myPlatyReceivedRTPEarlyVoiceOctetsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPVoicePacketsLabel= EMLabel.getInstance();
            myPlatyReceivedRTPVoicePacketsLabel.setBounds(new Rectangle(266, 48, 85, 17));
            myPlatyReceivedRTPVoicePacketsLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedRTPVoicePacketsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_VOICE_PACKETS));
            myPlatyReceivedRTPVoicePacketsLabel.setFont(EpsilonTheme.getFontA());
            // The received RTP heading at 266,20 shares the top row with the received UDP heading
            // created below at 45,20.
            myPlatyReceivedRTPLabel= EMLabel.getInstance();
            myPlatyReceivedRTPLabel.setBounds(new Rectangle(266, 20, 80, 16));
            myPlatyReceivedRTPLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedRTPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.RECEIVED_RTP_LABEL_COUNTER_PANEL));
            myPlatyReceivedRTPLabel.setFont(EpsilonTheme.getFontC());
            // Sent UDP rows in the left column, at y 213, 236 and 256, paired with value labels at
            // x 134.
            myPlatySentOctetsLabel= EMLabel.getInstance();
            myPlatySentOctetsLabel.setBounds(new Rectangle(42, 236, 80, 16));
            myPlatySentOctetsLabel.setForeground(new Color(0, 0, 102));
            myPlatySentOctetsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_VOICE_OCTETS));
            myPlatySentOctetsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDataSentOctetsLabel= EMLabel.getInstance();
            myPlatyDataSentOctetsLabel.setBounds(new Rectangle(42, 256, 83, 16));
            myPlatyDataSentOctetsLabel.setForeground(new Color(0, 0, 102));
            myPlatyDataSentOctetsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_DATA_VOICE_OCTETS));
            myPlatyDataSentOctetsLabel.setFont(EpsilonTheme.getFontA());
            myPlatySentPacketsLabel= EMLabel.getInstance();
            myPlatySentPacketsLabel.setBounds(new Rectangle(42, 213, 81, 18));
            myPlatySentPacketsLabel.setForeground(new Color(0, 0, 102));
            myPlatySentPacketsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_VOICE_PACKETS));
            myPlatySentPacketsLabel.setFont(EpsilonTheme.getFontA());
            myPlatySentLabel= EMLabel.getInstance();
            myPlatySentLabel.setBounds(new Rectangle(43, 191, 53, 16));
            myPlatySentLabel.setForeground(new Color(0, 0, 102));
            myPlatySentLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_SENT_UDP_LABEL));
            myPlatySentLabel.setFont(EpsilonTheme.getFontC());
            myPlatyReceivedLabel= EMLabel.getInstance();
            myPlatyReceivedLabel.setBounds(new Rectangle(45, 20, 86, 16));
            myPlatyReceivedLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.RECEIVED_UDP_LABEL_COUNTER_PANEL));
            myPlatyReceivedLabel.setFont(EpsilonTheme.getFontC());

            // The inner panel also uses a null layout. Its 500x390 bounds set where it appears
            // inside the outer null-layout panel, while the 555x280 size hints matter only in a
            // container that has a layout manager.
            myPlatyCounterPanel = EMPanel.getInstance();
            myPlatyCounterPanel.setLayout(null);
            myPlatyCounterPanel.setBounds(0, 0, 500, 390);
            myPlatyCounterPanel.setPreferredSize(new Dimension(555,280));
            myPlatyCounterPanel.setMaximumSize(new Dimension(555,280));
            myPlatyCounterPanel.setMinimumSize(new Dimension(555,280));
            // These three captions come from lazy getters, so this is the call that creates them.
            myPlatyCounterPanel.add(getmyPlatyReceivedPacketLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedOctetsLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyDataReceivedOctetsLabel(), null);
            // When the packet-switched user-plane data transport feature is unsupported, the
            // caption and value labels for y 115 and y 279 are never added, so those rows stay
            // empty.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
                myPlatyCounterPanel.add(getmyPlatyPSUplaneDataPacketsReceivedLabel(), null);
                myPlatyCounterPanel.add(getmyPlatyPSUplaneDataPacketsSentLabel(), null);
                myPlatyCounterPanel.add(getmyPlatyReceivedPSDataPacketsValueLabel(), null);
                myPlatyCounterPanel.add(getmyPlatyPSDataSentValueLabel(), null);
            }
            // Each value getter creates its label on this first call, with font and bounds but no
            // text.
            myPlatyCounterPanel.add(getmyPlatyReceivedPacketsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedOctetsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedDataOctetsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatySentOctetsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatySentPacketValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedRTPVoicePcksValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedRTPLostVoicePcksValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedRTPEarlyVoicePacketsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedRTPLateVoicePacketsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedRTPDataValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedRTPLostDataValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedRTPEarlyPacketsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyReceivedRTPLatePacketsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatySentRTPVoicePacketsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatySentRTPDataPacketsValueLabel(), null);
            // The inline captions must already exist at this point, since Container.add fails on a
            // null component. Their creation above has to stay before these adds.
            myPlatyCounterPanel.add(myPlatyReceivedLabel, null);
            myPlatyCounterPanel.add(myPlatySentLabel, null);
            myPlatyCounterPanel.add(myPlatySentPacketsLabel, null);
            myPlatyCounterPanel.add(myPlatySentOctetsLabel, null);
            myPlatyCounterPanel.add(myPlatyDataSentOctetsLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPVoicePacketsLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPEarlyVoiceOctetsLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPLateVoiceOctetsLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPDataPacketsLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPEarlyDataOctetLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPLateDataOctetLabel, null);
            myPlatyCounterPanel.add(myPlatySentRTPLabel, null);
            myPlatyCounterPanel.add(myPlatySentRTPPacketsLabel, null);
            myPlatyCounterPanel.add(myPlatySentRTPOctetsLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPLostDataPacketsLabel, null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPLostVoicePacketsLabel, null);
            myPlatyCounterPanel.add(getmyPlatyDataSentOctetsValueLabel(), null);
            myPlatyCounterPanel.add(myPlatyReceivedRTPLostVoicePacketsLabel, null);


            EMLogger.logMethodExit();
        }

        // Returns the cached panel. The outer panel's init adds it exactly once.
        return myPlatyCounterPanel;
    }

    /**
     * Lazily creates the caption for the first received UDP row. Every call after the first
     * returns the same instance.
     */
    private EMLabel getmyPlatyReceivedPacketLabel() {

        EMLogger.logMethodEntry();

        if (myPlatyReceivedPacketsLabel == null) {
            myPlatyReceivedPacketsLabel = EMLabel.getInstance();
            myPlatyReceivedPacketsLabel
                    .setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_VOICE_PACKETS));
            myPlatyReceivedPacketsLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedPacketsLabel.setFont(EpsilonTheme.getFontA());

            myPlatyReceivedPacketsLabel.setForeground(EpsilonTheme.getSystemText());

            // The bounds 45,45 at 81x20 put this caption beside the value label at 135,47.
            myPlatyReceivedPacketsLabel.setBounds(45, 45, 81, 20);
        }

        EMLogger.logMethodExit();

        return myPlatyReceivedPacketsLabel;
    }

    /**
     * Lazily creates the second received UDP caption and returns the cached label afterwards.
     */
    private EMLabel getmyPlatyReceivedOctetsLabel() {

        EMLogger.logMethodEntry();

        if (myPlatyReceivedOctetsLabel == null) {
            myPlatyReceivedOctetsLabel = EMLabel.getInstance();
            myPlatyReceivedOctetsLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.USER_PLANE_VOICE_OCTETS));
            myPlatyReceivedOctetsLabel.setForeground(new Color(0, 0, 102));
            myPlatyReceivedOctetsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedOctetsLabel.setForeground(EpsilonTheme.getSystemText());
            // The y of 69 lines this row up with the value label created at 135,69.
            myPlatyReceivedOctetsLabel.setBounds(45, 69, 81, 18);
        }

        EMLogger.logMethodExit();

        return myPlatyReceivedOctetsLabel;
    }

    /**
     * Lazily creates the third received UDP caption. Its text key is the same one the third sent
     * caption uses.
     */
    private EMLabel getmyPlatyDataReceivedOctetsLabel() {

        EMLogger.logMethodEntry();

        if (myPlatyDataReceivedOctetsLabel == null) {
            myPlatyDataReceivedOctetsLabel = EMLabel.getInstance();
            myPlatyDataReceivedOctetsLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.USER_PLANE_DATA_VOICE_OCTETS));
            myPlatyDataReceivedOctetsLabel.setForeground(new Color(0, 0, 102));
            myPlatyDataReceivedOctetsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDataReceivedOctetsLabel.setForeground(EpsilonTheme.getSystemText());
            // The y of 90 pairs this caption with the value label at 135,90.
            myPlatyDataReceivedOctetsLabel.setBounds(45, 90, 80, 18);
        }

        EMLogger.logMethodExit();

        return myPlatyDataReceivedOctetsLabel;
    }

    /**
     * Caption for the received packet-switched data row. getCounterPanel adds it only when the
     * feature is supported.
     */
    private EMLabel getmyPlatyPSUplaneDataPacketsReceivedLabel() {

        EMLogger.logMethodEntry();

        if (myPlatyPSUserPlaneReceivedDataPacketsLabel == null) {

            myPlatyPSUserPlaneReceivedDataPacketsLabel = EMLabel.getInstance();
            // This row shares its resource key with the received RTP data packets caption, so both
            // show the same text.
            myPlatyPSUserPlaneReceivedDataPacketsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_DATA_PACKETS));
            myPlatyPSUserPlaneReceivedDataPacketsLabel.setForeground(new Color(0, 0, 102));
            myPlatyPSUserPlaneReceivedDataPacketsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPSUserPlaneReceivedDataPacketsLabel.setForeground(EpsilonTheme.getSystemText());
            // The y of 115 pairs this caption with the packet-switched received value label at
            // 135,115.
            myPlatyPSUserPlaneReceivedDataPacketsLabel.setBounds(44, 115, 80, 18);

        }
        EMLogger.logMethodExit();
        return myPlatyPSUserPlaneReceivedDataPacketsLabel;

    }

    /**
     * Caption for the sent packet-switched data row, lazily created and added only under the
     * feature check.
     */
    private EMLabel getmyPlatyPSUplaneDataPacketsSentLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyPSUserPlaneSentDataPacketsLabel == null) {

            myPlatyPSUserPlaneSentDataPacketsLabel = EMLabel.getInstance();
            myPlatyPSUserPlaneSentDataPacketsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.USER_PLANE_DATA_PACKETS));
            myPlatyPSUserPlaneSentDataPacketsLabel.setForeground(new Color(0, 0, 102));
            myPlatyPSUserPlaneSentDataPacketsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPSUserPlaneSentDataPacketsLabel.setForeground(EpsilonTheme.getSystemText());
            // The y of 279 places this row below the sent UDP rows at 213–256 and beside the value
            // label at 134,279.
            myPlatyPSUserPlaneSentDataPacketsLabel.setBounds(44, 279, 80, 18);

        }
        EMLogger.logMethodExit();
        return myPlatyPSUserPlaneSentDataPacketsLabel;

    }

    /**
     * Public accessor for the first received UDP value. It is created blank, so the returned
     * label's text is what the panel shows.
     */
    public EMLabel getmyPlatyReceivedPacketsValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedPacketsValueLabel == null) {
            myPlatyReceivedPacketsValueLabel = EMLabel.getInstance();
            myPlatyReceivedPacketsValueLabel.setFont(EpsilonTheme.getFontA());
            // Calling setSize and then setLocation gives the same result as bounds 135,47,78,18.
            myPlatyReceivedPacketsValueLabel.setSize(78, 18);
            myPlatyReceivedPacketsValueLabel.setLocation(135, 47);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedPacketsValueLabel;
    }

    /**
     * Value label for the received RTP voice row, at 387,47 beside the caption at 266,48.
     */
    public EMLabel getmyPlatyReceivedRTPVoicePcksValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedRTPPcktsValueLabel == null) {
            myPlatyReceivedRTPPcktsValueLabel = EMLabel.getInstance();
            myPlatyReceivedRTPPcktsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPPcktsValueLabel.setSize(90, 18);
            myPlatyReceivedRTPPcktsValueLabel.setLocation(387, 47);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedRTPPcktsValueLabel;
    }

    /**
     * Value label for the received RTP lost-voice row, at y 269 beside the caption at 268,270.
     */
    public EMLabel getmyPlatyReceivedRTPLostVoicePcksValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedRTPLostVoicePacketsValueLabel == null) {
            myPlatyReceivedRTPLostVoicePacketsValueLabel = EMLabel.getInstance();
            myPlatyReceivedRTPLostVoicePacketsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPLostVoicePacketsValueLabel.setSize(90, 18);
            myPlatyReceivedRTPLostVoicePacketsValueLabel.setBounds(new Rectangle(388, 269, 60, 18));

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedRTPLostVoicePacketsValueLabel;
    }

    /**
     * Value label for the received RTP early-voice row. It is 90 pixels wide at x 387, y 69.
     */
    public EMLabel getmyPlatyReceivedRTPEarlyVoicePacketsValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedRTPEarlyVoicePacketsValueLabel == null) {
            myPlatyReceivedRTPEarlyVoicePacketsValueLabel = EMLabel.getInstance();
            myPlatyReceivedRTPEarlyVoicePacketsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPEarlyVoicePacketsValueLabel.setSize(90, 18);
            myPlatyReceivedRTPEarlyVoicePacketsValueLabel.setLocation(387, 69);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedRTPEarlyVoicePacketsValueLabel;
    }

    /**
     * Value label for the received RTP late-voice row, at 387,91 next to the caption at y 92.
     */
    public EMLabel getmyPlatyReceivedRTPLateVoicePacketsValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedRTPLateVoicePacketsValueLabel == null) {
            myPlatyReceivedRTPLateVoicePacketsValueLabel = EMLabel.getInstance();
            myPlatyReceivedRTPLateVoicePacketsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPLateVoicePacketsValueLabel.setSize(90, 18);
            myPlatyReceivedRTPLateVoicePacketsValueLabel.setLocation(387, 91);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedRTPLateVoicePacketsValueLabel;
    }

    /**
     * Value label for the received RTP data row, at 388,114 next to the caption at y 115.
     */
    public EMLabel getmyPlatyReceivedRTPDataValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedRTPDataValueLabel == null) {
            myPlatyReceivedRTPDataValueLabel = EMLabel.getInstance();
            myPlatyReceivedRTPDataValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPDataValueLabel.setSize(90, 18);
            myPlatyReceivedRTPDataValueLabel.setLocation(388, 114);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedRTPDataValueLabel;
    }

    /**
     * Value label for the received RTP lost-data row, at 389,294 beside the caption at 268,294.
     */
    public EMLabel getmyPlatyReceivedRTPLostDataValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedRTPLostDataPacketsValueLabel == null) {
            myPlatyReceivedRTPLostDataPacketsValueLabel = EMLabel.getInstance();
            myPlatyReceivedRTPLostDataPacketsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPLostDataPacketsValueLabel.setSize(90, 18);
            myPlatyReceivedRTPLostDataPacketsValueLabel.setLocation(389, 294);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedRTPLostDataPacketsValueLabel;
    }

    /**
     * Backed by the early-data field and placed at 388,135, beside the early-data caption at y
     * 137.
     */
    public EMLabel getmyPlatyReceivedRTPEarlyPacketsValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedRTPEarlyDataValueLabel == null) {
            myPlatyReceivedRTPEarlyDataValueLabel = EMLabel.getInstance();
            myPlatyReceivedRTPEarlyDataValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPEarlyDataValueLabel.setSize(90, 18);
            myPlatyReceivedRTPEarlyDataValueLabel.setLocation(388, 135);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedRTPEarlyDataValueLabel;
    }

    /**
     * Backed by the late-data field and placed at 388,158, beside the late-data caption at y 161.
     */
    public EMLabel getmyPlatyReceivedRTPLatePacketsValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyReceivedRTPLateDataValueLabel == null) {
            myPlatyReceivedRTPLateDataValueLabel = EMLabel.getInstance();
            myPlatyReceivedRTPLateDataValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedRTPLateDataValueLabel.setSize(90, 18);
            myPlatyReceivedRTPLateDataValueLabel.setLocation(388, 158);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedRTPLateDataValueLabel;
    }

    /**
     * Value label for the sent RTP voice row, at 388,213.
     */
    public EMLabel getmyPlatySentRTPVoicePacketsValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatySentRTPVoicePacketsValueLabel == null) {
            myPlatySentRTPVoicePacketsValueLabel = EMLabel.getInstance();
            myPlatySentRTPVoicePacketsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatySentRTPVoicePacketsValueLabel.setSize(90, 18);
            myPlatySentRTPVoicePacketsValueLabel.setLocation(388, 213);

        }

        EMLogger.logMethodExit();

        return myPlatySentRTPVoicePacketsValueLabel;
    }

    /**
     * Value label for the sent RTP data row, at 388,234.
     */
    public EMLabel getmyPlatySentRTPDataPacketsValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatySentRTPDataValueLabel == null) {
            myPlatySentRTPDataValueLabel = EMLabel.getInstance();
            myPlatySentRTPDataValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatySentRTPDataValueLabel.setSize(90, 18);
            myPlatySentRTPDataValueLabel.setLocation(388, 234);

        }

        EMLogger.logMethodExit();

        return myPlatySentRTPDataValueLabel;
    }

    /**
     * This method initializes myPlatyReceivedOctetsValueLabel
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getmyPlatyReceivedOctetsValueLabel() {
        // Package-visible, created on first call and cached. It gives the value slot at 135,69 for
        // the second received UDP row.
        EMLogger.logMethodEntry();

        if (myPlatyReceivedOctetsValueLabel == null) {
            myPlatyReceivedOctetsValueLabel = EMLabel.getInstance();
            myPlatyReceivedOctetsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedOctetsValueLabel.setSize(78, 18);
            myPlatyReceivedOctetsValueLabel.setLocation(135, 69);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedOctetsValueLabel;
    }

    /**
     * This method initializes myPlatyReceivedDataOctetsValueLabel
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getmyPlatyReceivedDataOctetsValueLabel() {
        // Value slot for the third received UDP row, at 135,90. Like the other value labels, it
        // holds no text until it is set.
        EMLogger.logMethodEntry();

        if (myPlatyReceivedDataOctetsValueLabel == null) {
            myPlatyReceivedDataOctetsValueLabel = EMLabel.getInstance();
            myPlatyReceivedDataOctetsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedDataOctetsValueLabel.setSize(78, 18);
            myPlatyReceivedDataOctetsValueLabel.setLocation(135, 90);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedDataOctetsValueLabel;
    }

    /* To get Packet Switch Data Packetes Received */
    EMLabel getmyPlatyReceivedPSDataPacketsValueLabel() {
        // Creates the received packet-switched value at 135,115 on first call. It becomes visible
        // only if getCounterPanel added it under the feature check.
        EMLogger.logMethodEntry();

        if (myPlatyReceivedPSDataPacktetsValueLabel == null) {
            myPlatyReceivedPSDataPacktetsValueLabel = EMLabel.getInstance();
            myPlatyReceivedPSDataPacktetsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyReceivedPSDataPacktetsValueLabel.setSize(78, 18);
            myPlatyReceivedPSDataPacktetsValueLabel.setLocation(135, 115);

        }

        EMLogger.logMethodExit();

        return myPlatyReceivedPSDataPacktetsValueLabel;
    }

    /**
     * This method initializes myPlatySentOctetsValueLabel
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */

    EMLabel getmyPlatySentOctetsValueLabel() {
        // Value slot for the second sent UDP row, at 134,234, beside the caption at 42,236.
        EMLogger.logMethodEntry();

        if (myPlatySentOctetsValueLabel == null) {
            myPlatySentOctetsValueLabel = EMLabel.getInstance();
            myPlatySentOctetsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatySentOctetsValueLabel.setSize(76, 18);
            myPlatySentOctetsValueLabel.setLocation(134, 234);

        }

        EMLogger.logMethodExit();

        return myPlatySentOctetsValueLabel;
    }

    /**
     * Value slot for the third sent UDP row, at 134,254, beside the caption at 42,256. This one is
     * set with a single setBounds call.
     */
    EMLabel getmyPlatyDataSentOctetsValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatyDataSentOctetsValueLabel == null) {
            myPlatyDataSentOctetsValueLabel = EMLabel.getInstance();
            myPlatyDataSentOctetsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDataSentOctetsValueLabel.setBounds(new Rectangle(134, 254, 76, 18));
        }

        EMLogger.logMethodExit();

        return myPlatyDataSentOctetsValueLabel;
    }

    /**
     * Value slot for the sent packet-switched row, at 134,279. It is shown only when the feature
     * check in getCounterPanel passes.
     */
    EMLabel getmyPlatyPSDataSentValueLabel() {
        EMLogger.logMethodEntry();

        if (myPlatySentPSDataPacketsValueLabel == null) {
            myPlatySentPSDataPacketsValueLabel = EMLabel.getInstance();
            myPlatySentPSDataPacketsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatySentPSDataPacketsValueLabel.setBounds(new Rectangle(134, 279, 76, 18));
        }

        EMLogger.logMethodExit();

        return myPlatySentPSDataPacketsValueLabel;
    }
    /**
     * This method initializes myPlatySentPacketValueLabel
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    EMLabel getmyPlatySentPacketValueLabel() {
        // Value slot for the first sent UDP row, at 134,213 and 77 pixels wide, level with the
        // caption at 42,213.
        EMLogger.logMethodEntry();

        if (myPlatySentPacketValueLabel == null) {
            myPlatySentPacketValueLabel = EMLabel.getInstance();
            myPlatySentPacketValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatySentPacketValueLabel.setSize(77, 18);
            myPlatySentPacketValueLabel.setLocation(134, 213);

        }

        EMLogger.logMethodExit();

        return myPlatySentPacketValueLabel;
    }

}
