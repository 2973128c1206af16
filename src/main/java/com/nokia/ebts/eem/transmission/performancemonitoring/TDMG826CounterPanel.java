/*
 * Builds a fixed-layout Swing panel that shows G.826 TDM counters as rows of caption and value
 * label pairs placed at absolute pixel positions. Caption text comes from the resource bundle, and
 * the value labels are created here without any text. The constructor makes sure init runs on the
 * event dispatch thread, either directly or through invokeAndWait. init adds one inner panel,
 * which getCounterPanel builds by calling each lazy label getter. Every getter creates its label
 * on the first call and returns that same instance afterwards, so the public value getters hand
 * outside code the very labels that are on screen. Captions sit in a column at x=49 and values in
 * a column at x=240 or 241, with rows running from y=2 down to y=202.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/** 
 * @Package: com.nokia.ebts.eem.transmission.performancemonitoring
 * @Description: This is the G.826 TDM Counter Panel.
*/
public class TDMG826CounterPanel extends EMPanel {
    /**
     * Inner panel that holds every label; it stays null until getCounterPanel first runs, and
     * after that it is the only child of this panel.
     */
    private EMPanel        myPlatyCounterPanel    = null;
    private EMLabel        myPlatyTTLabel    = null;
    private EMLabel        myPlatyATLabel    = null;
    private EMLabel        myPlatyESLabel    = null;
    private EMLabel        myPlatySESLabel   = null;
    private EMLabel        myPlatyBBELabel   = null;
    private EMLabel        myPlatyEBLabel    = null;
    private EMLabel        myPlatyLFCLabel   = null;
    /**
     * These two public fields are assigned only inside their getters, so they read as null until
     * getCounterPanel has built the panel in the constructor.
     */
    public EMLabel         myPlatyCSECLabel  = null;
    public EMLabel         myPlatyLineCodeViolationCounterLabel = null;
    /**
     * Value labels use the same y coordinate as their matching caption, so each counter reads as
     * one row; their text is never set in this class.
     */
    private EMLabel        myPlatyTTValueLabel = null;
    private EMLabel        myPlatyATValueLabel = null;
    private EMLabel        myPlatyESValueLabel = null;
    private EMLabel        myPlatySESValueLabel = null;
    private EMLabel        myPlatyBBEValueLabel = null;
    private EMLabel        myPlatyEBValueLabel  = null;
    private EMLabel        myPlatyLFCValueLabel  = null;
    private EMLabel        myPlatyCSECValueLabel  = null;
    private EMLabel        myPlatyLineCodeViolationCtrValLabel  = null;

    public TDMG826CounterPanel(){
        // invokeAndWait throws an Error when it is called from the event dispatch thread itself,
        // so on that thread init has to be called directly.
        if(SwingUtilities.isEventDispatchThread()) {
             init();
        }
        else{
            try {
                // invokeAndWait blocks the constructing thread until init has finished on the
                // event dispatch thread, so the panel is fully built when the constructor returns,
                // unless init fails.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        init();
                    }
                    });
             }
             catch (InterruptedException e) {
             // The exception is logged and not rethrown, so the constructor still returns
             // normally, possibly with the panel only partly built or not built at all.
             EMLogger.logInfo(e.getMessage());
             EMLogger.logError(e.getStackTrace().toString(), e);
             }
             catch (InvocationTargetException e) {
             // An InvocationTargetException wraps whatever init threw on the event dispatch
             // thread.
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
        // With a null layout, children keep the bounds they set themselves; nothing resizes or
        // moves them when this panel changes size.
        this.setLayout(null);
        // The actual size is 500x390, but the preferred and minimum widths are 512, so a parent
        // layout that honours those hints can give this panel 12 more pixels than the inner panel
        // covers.
        this.setSize(500, 390);
        this.setPreferredSize(new Dimension(512, 390));
        this.setMinimumSize(new Dimension(512, 390));
        this.setBackground(EpsilonTheme.getNewUserBackground());
        // This first call to getCounterPanel creates every label, because each getter builds its
        // label on demand.
        this.add(getCounterPanel());
        EMLogger.logMethodExit();
    }

    
    
    /**
     * @return a panel containing the counters
     */
    private EMPanel getCounterPanel(){
        EMLogger.logMethodEntry();
        // This lazy check means repeated calls return the same panel and never add the labels a
        // second time.
        if (myPlatyCounterPanel == null){
              myPlatyCounterPanel = EMPanel.getInstance();
              myPlatyCounterPanel.setLayout(null);
              // The parent uses a null layout, so these bounds (500x390 at the origin) decide what
              // is shown; the 555x280 size hints below matter only to a layout manager that reads
              // them.
              myPlatyCounterPanel.setBounds(0, 0, 500, 390);
              myPlatyCounterPanel.setPreferredSize(new Dimension(555, 280));
              myPlatyCounterPanel.setMaximumSize(new Dimension(555, 280));
              myPlatyCounterPanel.setMinimumSize(new Dimension(555, 280));
              myPlatyCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());
              // The inner panel also has a null layout, so the null constraint is ignored and each
              // label's own bounds place it. The labels do not overlap (for example, the widest
              // caption ends at 49+186=235, before the value column at 241), so the order of
              // adding affects only the z-order.
              myPlatyCounterPanel.add(getmyPlatyTTLabel(), null);
              myPlatyCounterPanel.add(getmyPlatyATLabel(), null);
              myPlatyCounterPanel.add(getmyPlatyESLabel(), null);
              myPlatyCounterPanel.add(getmyPlatySESLabel(), null);
              myPlatyCounterPanel.add(getmyPlatyBBELabel(), null);
              myPlatyCounterPanel.add(getmyPlatyEBLabel(), null);
              myPlatyCounterPanel.add(getmyPlatyTTValueLabel(),null);
              myPlatyCounterPanel.add(getmyPlatyATValueLabel(),null);
              myPlatyCounterPanel.add(getmyPlatyESValueLabel(),null);
              myPlatyCounterPanel.add(getmyPlatySESValueLabel(),null);
              myPlatyCounterPanel.add(getmyPlatyBBEValueLabel(),null);
              myPlatyCounterPanel.add(getmyPlatyEBValueLabel(),null);
              myPlatyCounterPanel.setVisible(true);
              // These last three rows are the line code violation row at y=202, the CSEC row at
              // y=177 and the LFC row at y=153, each caption followed by its value label.
              myPlatyCounterPanel.add(getmyPlatyLineCodeViolationCounterLabel(),null);
              myPlatyCounterPanel.add(getmyPlatyCSECLabel(), null);
              myPlatyCounterPanel.add(getmyPlatyCSECValueLabel(), null);
              myPlatyCounterPanel.add(getmyPlatyCodeViolationCtrValLabel(), null);
              myPlatyCounterPanel.add(getmyPlatyLFCLabel(), null);
              myPlatyCounterPanel.add(getmyPlatyLFCValueLabel(), null);
             }
        EMLogger.logMethodExit();
        return myPlatyCounterPanel;
    }
    /**
      * 
      * @return the label of the TT counter
      */
    private EMLabel getmyPlatyTTLabel() {
        EMLogger.logMethodEntry();
    	// The label is built only on the first call; later calls return the cached instance
    	// unchanged.
    	if(myPlatyTTLabel == null) {
    		myPlatyTTLabel = EMLabel.getInstance();
    	    myPlatyTTLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.TT_LABEL_COUNTER_PANEL));
            // A second setForeground call follows, so the theme system-text colour replaces this
            // fixed dark blue, and only the later call has a visible effect.
            myPlatyTTLabel.setForeground(new Color(0, 0, 102));
            myPlatyTTLabel.setFont(EpsilonTheme.getFontA());
            myPlatyTTLabel.setForeground(EpsilonTheme.getSystemText());
            // Row 0 is at y=2. The next rows step 25 pixels (27, 52, 77, 102, 127), followed by
            // 153, 177 and 202.
            myPlatyTTLabel.setBounds(49,2,140,20);
        }
        EMLogger.logMethodExit();
        return myPlatyTTLabel;
    }
    /**
     * This public getter returns the value label for the line code violation row at y=202. The
     * label gets no text here, so it stays empty until a caller sets it.
     */
    public EMLabel getmyPlatyCodeViolationCtrValLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyLineCodeViolationCtrValLabel == null){
            myPlatyLineCodeViolationCtrValLabel = EMLabel.getInstance();
            myPlatyLineCodeViolationCtrValLabel.setFont(EpsilonTheme.getFontA());
            // A Rectangle passed to setBounds sets position and size in one call; the other value
            // getters do the same with setSize plus setLocation.
            myPlatyLineCodeViolationCtrValLabel.setBounds(new Rectangle(241, 202, 112, 20));
         }
        EMLogger.logMethodExit();
        return myPlatyLineCodeViolationCtrValLabel;
    }
    /**
     * This public getter returns the CSEC value label, placed at y=177 on the same row as its
     * caption. Its text is left for callers to set.
     */
    public EMLabel getmyPlatyCSECValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyCSECValueLabel == null){
            myPlatyCSECValueLabel = EMLabel.getInstance();
            myPlatyCSECValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyCSECValueLabel.setBounds(new Rectangle(241, 177, 112, 20));
         }
        EMLogger.logMethodExit();
        return myPlatyCSECValueLabel;
    }
    /**
     * This public getter returns the LFC value label, placed at y=153 on the same row as its
     * caption. Its text is left for callers to set.
     */
    public EMLabel getmyPlatyLFCValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyLFCValueLabel == null){
            myPlatyLFCValueLabel = EMLabel.getInstance();
            myPlatyLFCValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyLFCValueLabel.setBounds(new Rectangle(241, 153, 112, 20));
         }
        EMLogger.logMethodExit();
        return myPlatyLFCValueLabel;
    }
    public EMLabel getmyPlatyEBValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyEBValueLabel == null){
            myPlatyEBValueLabel = EMLabel.getInstance();
            myPlatyEBValueLabel.setFont(EpsilonTheme.getFontA());
            // The EB, BBE, SES, ES and row 6 to 8 value labels are 112 pixels wide, while the TT
            // and AT value labels are 128.
            myPlatyEBValueLabel.setSize(112,20);
            myPlatyEBValueLabel.setLocation(241,127);
         }
        EMLogger.logMethodExit();
        return myPlatyEBValueLabel;
    }
    public EMLabel getmyPlatyBBEValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyBBEValueLabel == null){
            myPlatyBBEValueLabel = EMLabel.getInstance();
            myPlatyBBEValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyBBEValueLabel.setSize(112,20);
            myPlatyBBEValueLabel.setLocation(241,102);
         }
        EMLogger.logMethodExit();
        return myPlatyBBEValueLabel;
    }
    public EMLabel getmyPlatySESValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatySESValueLabel == null){
        myPlatySESValueLabel = EMLabel.getInstance();
        myPlatySESValueLabel.setFont(EpsilonTheme.getFontA());
        myPlatySESValueLabel.setSize(112,20);
        myPlatySESValueLabel.setLocation(241,77);
        }
        EMLogger.logMethodExit();
        return myPlatySESValueLabel;
    }
    public EMLabel getmyPlatyESValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyESValueLabel == null){
            myPlatyESValueLabel = EMLabel.getInstance();
            myPlatyESValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyESValueLabel.setSize(112,20);
            myPlatyESValueLabel.setLocation(241,52);
         }
        EMLogger.logMethodExit();
        return myPlatyESValueLabel;
    }
    
    
    /**
     * The AT value label is 128 pixels wide at x=241, y=27, which lines it up with the AT caption
     * row.
     */
    public EMLabel getmyPlatyATValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyATValueLabel == null){
            myPlatyATValueLabel = EMLabel.getInstance();
            myPlatyATValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyATValueLabel.setSize(128, 20);
            myPlatyATValueLabel.setLocation(241, 27);
        }
        EMLogger.logMethodExit();
        return myPlatyATValueLabel;
    }

    
    /**
     * The TT value label starts at x=240, one pixel left of the other value labels, on the first
     * row at y=2.
     */
    public EMLabel getmyPlatyTTValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyTTValueLabel == null){
            myPlatyTTValueLabel = EMLabel.getInstance();
            myPlatyTTValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyTTValueLabel.setSize(128,20);
            myPlatyTTValueLabel.setLocation(240,2);
        }
        EMLogger.logMethodExit();
        return myPlatyTTValueLabel;
    }
    /**
     * 
     * @return a label for the Line code violation counter
     */
      private EMLabel getmyPlatyLineCodeViolationCounterLabel() {
          EMLogger.logMethodEntry();
          if(myPlatyLineCodeViolationCounterLabel == null) {
              myPlatyLineCodeViolationCounterLabel = EMLabel.getInstance();
              myPlatyLineCodeViolationCounterLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.LINE_CODE_VIOLATION_LABEL));
              myPlatyLineCodeViolationCounterLabel.setFont(EpsilonTheme.getFontA());
              myPlatyLineCodeViolationCounterLabel.setForeground(EpsilonTheme.getSystemText());
              // The caption is 156 pixels wide from x=49, so it ends at 205, clear of the value
              // label at 241 on the same row.
              myPlatyLineCodeViolationCounterLabel.setBounds(new Rectangle(49, 202, 156, 20));
              myPlatyLineCodeViolationCounterLabel.setBackground(new Color(0, 0, 102));
          }
          EMLogger.logMethodExit();
          return myPlatyLineCodeViolationCounterLabel;
      }

    /**
     * 
     * @return the label of the CSEC counter
     */
    private EMLabel getmyPlatyCSECLabel() {
        EMLogger.logMethodEntry();
        if(myPlatyCSECLabel == null) {
            myPlatyCSECLabel = EMLabel.getInstance();
            myPlatyCSECLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CSEC_LABEL_COUNTER_PANEL));
            myPlatyCSECLabel.setFont(EpsilonTheme.getFontA());
            myPlatyCSECLabel.setForeground(EpsilonTheme.getSystemText());
            // The caption is 165 pixels wide from x=49, ending at 214, left of the CSEC value
            // label at x=241.
            myPlatyCSECLabel.setBounds(new Rectangle(49, 177, 165, 20));
            myPlatyCSECLabel.setBackground(new Color(0, 0, 102));
        }
        EMLogger.logMethodExit();
        return  myPlatyCSECLabel;
    }

    /**
     * 
     * @return a label for the Loss of frame counter
     */
    private EMLabel getmyPlatyLFCLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyLFCLabel == null) {
            myPlatyLFCLabel = EMLabel.getInstance();
            myPlatyLFCLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.LFC_LABEL_COUNTER_PANEL));
            // This fixed colour is overridden by the theme system-text colour set two lines later.
            myPlatyLFCLabel.setForeground(new Color(0, 0, 102));
            myPlatyLFCLabel.setBounds(new Rectangle(49, 153, 186, 20));
            myPlatyLFCLabel.setFont(EpsilonTheme.getFontA());
            myPlatyLFCLabel.setForeground(EpsilonTheme.getSystemText());
        }
        EMLogger.logMethodExit();
        return myPlatyLFCLabel;
    }

    /**
     * 
     * @return a label for the errored block counter
     */
    private EMLabel getmyPlatyEBLabel() {
        EMLogger.logMethodEntry();
        if(myPlatyEBLabel == null) {
            myPlatyEBLabel = EMLabel.getInstance();
            myPlatyEBLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.EB_LABEL_COUNTER_PANEL));
            myPlatyEBLabel.setForeground(new Color(0, 0, 102));
            myPlatyEBLabel.setFont(EpsilonTheme.getFontA());
            myPlatyEBLabel.setForeground(EpsilonTheme.getSystemText());
            // The row at y=127 pairs with the EB value label at (241,127).
            myPlatyEBLabel.setBounds(49,127,139,20);
        }
        EMLogger.logMethodExit();
        return myPlatyEBLabel;
    }

    /**
     * @return a label for the background block error counter
     */
    private EMLabel getmyPlatyBBELabel() {
        EMLogger.logMethodEntry();
        if(myPlatyBBELabel == null) {
            myPlatyBBELabel = EMLabel.getInstance();
            myPlatyBBELabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BBE_LABEL_COUNTER_PANEL));
            myPlatyBBELabel.setForeground(new Color(0, 0, 102));
            myPlatyBBELabel.setFont(EpsilonTheme.getFontA());
            myPlatyBBELabel.setForeground(EpsilonTheme.getSystemText());
            // The row at y=102 pairs with the BBE value label at (241,102).
            myPlatyBBELabel.setBounds(49,102,144,20);
        }
        EMLogger.logMethodExit();
        return myPlatyBBELabel;
    }

    /**
     * 
     * @return a label for the severely errored seconds counter
     */
    private EMLabel getmyPlatySESLabel() {
        EMLogger.logMethodEntry();
        if(myPlatySESLabel == null) {
            myPlatySESLabel = EMLabel.getInstance();
            myPlatySESLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SES_LABEL_COUNTER_PANEL));
            myPlatySESLabel.setForeground(new Color(0, 0, 102));
            myPlatySESLabel.setFont(EpsilonTheme.getFontA());
            myPlatySESLabel.setForeground(EpsilonTheme.getSystemText());
            // The row at y=77 pairs with the SES value label at (241,77).
            myPlatySESLabel.setBounds(49,77,150,20);
        }
        EMLogger.logMethodExit();
        return myPlatySESLabel;
    }

    /**
     * 
     * @return a label for the Errored seconds counter
     */
    private EMLabel getmyPlatyESLabel() {
        EMLogger.logMethodEntry();
        if(myPlatyESLabel == null) {
            myPlatyESLabel = EMLabel.getInstance();
            myPlatyESLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.ES_LABEL_COUNTER_PANEL));
            myPlatyESLabel.setForeground(new Color(0, 0, 102));
            myPlatyESLabel.setFont(EpsilonTheme.getFontA());
            myPlatyESLabel.setForeground(EpsilonTheme.getSystemText());
            // The row at y=52 pairs with the ES value label at (241,52).
            myPlatyESLabel.setBounds(49,52,138,20);
       }
        EMLogger.logMethodExit();
        return myPlatyESLabel;
    }
    /**
     * 
     * @return the label of the AT counter
     */
    private EMLabel getmyPlatyATLabel() {
        EMLogger.logMethodEntry();
        if(myPlatyATLabel == null) {
            myPlatyATLabel = EMLabel.getInstance();
            myPlatyATLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.AT_LABEL_COUNTER_PANEL));
            myPlatyATLabel.setForeground(new Color(0, 0, 102));
            myPlatyATLabel.setFont(EpsilonTheme.getFontA());
            myPlatyATLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyATLabel.setBounds(49,27,140,20);
       }
        EMLogger.logMethodExit();
        return myPlatyATLabel;
    }
}
