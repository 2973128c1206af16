package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Combo box used in the Q1Management page.
 */
public class EMCmbBoxQ1Mgmt extends JComboBox {

    /**
     * This is static so the runnable can hand the new box back. Every call overwrites it.
     */
    private static EMCmbBoxQ1Mgmt emCmbBoxQ1Mgmt_edtObj;

    /** 
     * Constructor of the EMCmbBoxQ1Mgmt class.
     */
    public EMCmbBoxQ1Mgmt() {
        setRenderer(new ComboBoxErrorIconRenderer());
        setEditable(false);
        setFont(EpsilonTheme.getFontA());
    }

    /** 
     * This method creates a new EMCmbBoxQ1Mgmt object on the event
     * dispatch thread and returns it to the caller.
     * 
     * @return
     *              The created combo box.
     */
    public static EMCmbBoxQ1Mgmt getInstance() {
        // Swing components are built on the event dispatch thread. Off that thread, the caller
        // blocks until construction has finished there.
        if (!SwingUtilities.isEventDispatchThread()) {
            Runnable edtThread = new Runnable() {

                public void run() {
                    emCmbBoxQ1Mgmt_edtObj = new EMCmbBoxQ1Mgmt();
                }
            };
            // On interruption or a constructor exception, the error is only logged. The field
            // keeps its earlier value, which may be null.
            try {
                SwingUtilities.invokeAndWait(edtThread);
            } catch (final InterruptedException e) {
                EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
            } catch (final InvocationTargetException e) {
                EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
            }
        } else {
            emCmbBoxQ1Mgmt_edtObj = new EMCmbBoxQ1Mgmt();
        }
        return emCmbBoxQ1Mgmt_edtObj;
    }
}
