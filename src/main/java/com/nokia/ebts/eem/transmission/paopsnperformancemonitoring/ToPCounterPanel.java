/*
 * Builds a fixed-layout Swing panel that shows ToP counters in two columns: dark blue caption
 * labels on the left and value labels with no initial text on the right. Construction always runs
 * the build on the event dispatch thread. The inner counter panel and every value label are
 * created lazily on first request and then cached in fields. The public value-label getters return
 * the same instances that were placed on the panel, so text written through them shows up here. A
 * feature check decides whether the sync message rate and unicast negotiation rows appear, and it
 * is made once, when the inner panel is first built.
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
 * Panel showing the ToP counter labels and their values.
 */
public class ToPCounterPanel extends EMPanel {
    /**
     * Inner container that holds all labels; it stays null until getCounterPanel first builds it,
     * and that null check is how the method builds only once.
     */
    private EMPanel          myPlatyCounterPanel       = null;
    /**
     * Caption labels, with text from the resource bundle; getCounterPanel creates all of them
     * together.
     */
    private EMLabel          myLockStatusLabel         = null;
    private EMLabel          myLockValueLabel          = null;
    private EMLabel          mySyncMsgRateLabel        = null;
    private EMLabel          myUnicastMsgNegLabel      = null;
    private EMLabel          myNoOfLockTransLabel      = null;
    /**
     * Value labels, each built without text by its own lazy getter, which returns the cached
     * instance on later calls.
     */
    private EMLabel          myLockStatusValueLabel    = null;
    private EMLabel          myLockValueValLabel       = null;
    private EMLabel          mySyncMsgRateValLabel     = null;
    private EMLabel          myUnicastMsgNegValLabel   = null;
    private EMLabel          myNoOfLockTransValLabel   = null;

    public ToPCounterPanel() {
        // Swing components should be built on the event dispatch thread. When already on it, init
        // runs directly; otherwise invokeAndWait runs init there and blocks this thread until it
        // finishes, so the panel is populated by the time the constructor returns.
        if (SwingUtilities.isEventDispatchThread()) {
            init();
        } else {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        init();
                    }
                });
            } catch (InterruptedException e) {
                // An interrupt or an exception thrown from init is only logged, and the
                // constructor still returns normally, so the caller may get a panel without its
                // counter contents.
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever init threw on the event dispatch
                // thread; it gets the same log-and-continue handling.
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    private void init() {
        EMLogger.logMethodEntry();
        // With a null layout manager nothing is positioned automatically, so every child depends
        // on its own absolute bounds; the preferred and minimum sizes only inform an enclosing
        // layout.
        setLayout(null);
        setSize(630, 390);
        setPreferredSize(new Dimension(615, 390));
        setMinimumSize(new Dimension(615, 390));

        // The inner panel is the only child, and this first call to getCounterPanel is what builds
        // it.
        add(getCounterPanel());
        EMLogger.logMethodExit();
    }

    /**
     * This method initializes myPlatyCounterPanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getCounterPanel() {
        EMLogger.logMethodEntry();
        // Build once: later calls go straight to returning the cached panel, so the feature check
        // below is not evaluated again.
        if (myPlatyCounterPanel == null) {
            myLockStatusLabel = EMLabel.getInstance();
            // Captions sit at x=10, about 165 px wide, one per 19 px row starting at y=21; value
            // labels start at x=187, just right of this column.
            myLockStatusLabel.setBounds(new Rectangle(10, 21, 164, 16));
            myLockStatusLabel.setForeground(new Color(0, 0, 102));
            myLockStatusLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.LOCK_STATUS_COUNTER_PANEL));
            myLockStatusLabel.setFont(EpsilonTheme.getFontA());

            myLockValueLabel = EMLabel.getInstance();
            myLockValueLabel.setForeground(new Color(0, 0, 102));
            myLockValueLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.LOCK_VALUE_COUNTER_PANEL));
            myLockValueLabel.setBounds(new Rectangle(10, 40, 164, 16));
            myLockValueLabel.setFont(EpsilonTheme.getFontA());

            mySyncMsgRateLabel = EMLabel.getInstance();
            mySyncMsgRateLabel.setForeground(new Color(0, 0, 102));
            mySyncMsgRateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MSG_RATE_COUNTER_PANEL));
            mySyncMsgRateLabel.setBounds(new Rectangle(10, 78, 165, 16));
            mySyncMsgRateLabel.setFont(EpsilonTheme.getFontA());

            myUnicastMsgNegLabel = EMLabel.getInstance();
            myUnicastMsgNegLabel.setForeground(new Color(0, 0, 102));
            myUnicastMsgNegLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNICAST_MSG_NEG_COUNTER_PANEL));
            myUnicastMsgNegLabel.setBounds(new Rectangle(10, 97, 167, 16));
            myUnicastMsgNegLabel.setFont(EpsilonTheme.getFontA());

            myNoOfLockTransLabel = EMLabel.getInstance();
            myNoOfLockTransLabel.setForeground(new Color(0, 0, 102));
            myNoOfLockTransLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.NO_OF_LOCK_TRANS_COUNTER_PANEL));
            // Placed at y=59, the third row, between lock value (y=40) and sync message rate
            // (y=78), even though it is created last.
            myNoOfLockTransLabel.setBounds(new Rectangle(10, 59, 165, 16));
            myNoOfLockTransLabel.setFont(EpsilonTheme.getFontA());

            myPlatyCounterPanel = EMPanel.getInstance();
            myPlatyCounterPanel.setLayout(null);
            // Bounds of 613x390 place it at the outer panel's origin. Because the outer panel uses
            // a null layout, these bounds, not the 555x280 preferred size, decide where it is
            // drawn and how large it is.
            myPlatyCounterPanel.setBounds(0, 0, 613, 390);
            myPlatyCounterPanel.setPreferredSize(new Dimension(555, 280));
            myPlatyCounterPanel.setMaximumSize(new Dimension(555, 280));
            myPlatyCounterPanel.setMinimumSize(new Dimension(555, 280));

            // The three lock rows are always added; with a null layout, a null constraint simply
            // appends the label.
            myPlatyCounterPanel.add(myLockStatusLabel, null);
            myPlatyCounterPanel.add(myLockValueLabel, null);
            myPlatyCounterPanel.add(myNoOfLockTransLabel, null);

            // The getters create the value labels here on first use, so any later call to them
            // returns these same added instances.
            myPlatyCounterPanel.add(getmyPlatyLockStatusValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyLockValueValLabel(), null);
            myPlatyCounterPanel.add(getMyPlatyNoOfLockTransValueLabel(), null);

            // Sync message rate and unicast negotiation are shown only without the BASE 2 integration feature
            if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
                // When the feature is supported, these four labels are never added. The two
                // caption labels are still created above and their getters can still create value
                // labels, but none of them is placed on this panel.
                myPlatyCounterPanel.add(mySyncMsgRateLabel, null);
                myPlatyCounterPanel.add(myUnicastMsgNegLabel, null);
                myPlatyCounterPanel.add(getmyPlatySyncMsgRateValueLabel(), null);
                myPlatyCounterPanel.add(getmyPlatyUnicastMsgNegValueLabel(), null);
            }
        }
        return myPlatyCounterPanel;
    }

    /**
     * This method initializes myPlatyLockStatusValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getmyPlatyLockStatusValueLabel() {
        EMLogger.logMethodEntry();
        // The first call creates the label and every later call returns it; it shows no text until
        // a caller sets one.
        if (myLockStatusValueLabel == null) {
            myLockStatusValueLabel = EMLabel.getInstance();
            myLockStatusValueLabel.setFont(EpsilonTheme.getFontA());
            // Row 1, one pixel above its caption at y=21 and 2 px taller.
            myLockStatusValueLabel.setBounds(new Rectangle(187, 20, 112, 18));
        }
        EMLogger.logMethodExit();
        return myLockStatusValueLabel;
    }

    /**
     * This method initializes myPlatyLockValueValLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getmyPlatyLockValueValLabel() {
        EMLogger.logMethodEntry();
        if (myLockValueValLabel == null) {
            myLockValueValLabel = EMLabel.getInstance();
            myLockValueValLabel.setFont(EpsilonTheme.getFontA());
            myLockValueValLabel.setBounds(new Rectangle(187, 39, 112, 18));
        }
        EMLogger.logMethodExit();
        return myLockValueValLabel;
    }

    /**
     * This method initializes mySyncMsgRateValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getmyPlatySyncMsgRateValueLabel() {
        EMLogger.logMethodEntry();
        // Can be called even when the panel leaves out the sync row; the label is then created but
        // not shown here.
        if (mySyncMsgRateValLabel == null) {
            mySyncMsgRateValLabel = EMLabel.getInstance();
            mySyncMsgRateValLabel.setFont(EpsilonTheme.getFontA());
            mySyncMsgRateValLabel.setBounds(new Rectangle(187, 77, 112, 18));
        }
        EMLogger.logMethodExit();
        return mySyncMsgRateValLabel;
    }

    /**
     * This method initializes myUnicastMsgNegValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getmyPlatyUnicastMsgNegValueLabel() {
        EMLogger.logMethodEntry();
        if (myUnicastMsgNegValLabel == null) {
            myUnicastMsgNegValLabel = EMLabel.getInstance();
            myUnicastMsgNegValLabel.setFont(EpsilonTheme.getFontA());
            // Row 5 at y=97, 114 px wide and 17 px tall, a little wider and shorter than the rows
            // above it.
            myUnicastMsgNegValLabel.setBounds(new Rectangle(187, 97, 114, 17));
        }
        EMLogger.logMethodExit();
        return myUnicastMsgNegValLabel;
    }

    /**
     * This method initializes myPlatyNoOfLockTransValueLabel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getMyPlatyNoOfLockTransValueLabel() {
        EMLogger.logMethodEntry();
        if (myNoOfLockTransValLabel == null) {
            myNoOfLockTransValLabel = EMLabel.getInstance();
            myNoOfLockTransValLabel.setFont(EpsilonTheme.getFontA());
            // Row 3 at y=58, matching the lock transitions caption at y=59.
            myNoOfLockTransValLabel.setBounds(new Rectangle(187, 58, 114, 18));
        }
        EMLogger.logMethodExit();
        return myNoOfLockTransValLabel;
    }
}
