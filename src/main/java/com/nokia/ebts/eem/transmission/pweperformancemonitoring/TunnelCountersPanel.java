/*
 * Builds a fixed-position panel that shows six pseudowire packet counters as rows, each with a
 * localized caption on the left and a value label on the right. The constructor calls init, which
 * adds the inner counter panel. Fetching that panel calls every caption and value getter, so all
 * twelve labels exist once construction returns. Value labels start with no text set here. Callers
 * fill them through the public value-label getters or the three text setters, which reuse the
 * instances created at construction.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;

public class TunnelCountersPanel extends EMPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Inner container that holds all twelve labels; it stays null until getCounterPanel first
     * runs, and then holds that single instance.
     */
    private EMPanel          myPlatyCounterPanel = null;
    private EMLabel          myPlatyTPKTLabel        =  null;
    private EMLabel          myPlatyRPKTLabel        =  null;
    private EMLabel          myPlatyTPKTValueLabel   =  null;
    private EMLabel          myPlatyRPKTValueLabel   =  null;

    private EMLabel          myPlatyRPIUPLabel         =  null;    
    private EMLabel          myPlatyPWPktsLostLabel    = null;
    private EMLabel          myPlatyEarlyPWPktsLabel   = null;
    private EMLabel          myPlatyLatePWPktsLabel    = null;
    private EMLabel          myPlatyRPIUPValueLabel         =  null;
    private EMLabel          myPlatyPWPktsLostValueLabel    = null;
    private EMLabel          myPlatyEarlyPWPktsValueLabel   = null;
    private EMLabel          myPlatyLatePWPktsValueLabel    = null;
    
	public TunnelCountersPanel() {
		super();
		init();
	}
	
	/**
	 * With a null layout, the counter panel appears only where its own bounds place it. The size
	 * set here is 500 pixels wide, while parent layouts are told 512 through the preferred and
	 * minimum sizes.
	 */
	private void init() {
        EMLogger.logMethodEntry();
		this.setLayout(null);
		this.setSize(500, 390);
		this.setPreferredSize(new Dimension(512, 390));
		this.setMinimumSize(new Dimension(512, 390));
		this.setBackground(EpsilonTheme.getNewUserBackground());
        this.add(getCounterPanel());
        EMLogger.logMethodExit();
}
	/**
	 * Builds the container on the first call and returns the same instance after that. Each add
	 * calls the matching getter, which creates and positions its label, so the order of adds does
	 * not affect placement. Captions sit at x=50 with width 325, ending at x=375. Value labels
	 * start at x=390, leaving a 15-pixel gap. Rows step down by 25 pixels, with y = 0, 25, 50, 75,
	 * 100 and 125.
	 */
	private EMPanel getCounterPanel() {
        if (myPlatyCounterPanel == null) {
            myPlatyCounterPanel = EMPanel.getInstance();
            myPlatyCounterPanel.setLayout(null);
            myPlatyCounterPanel.setBounds(0, 0, 500, 390);
            myPlatyCounterPanel.setPreferredSize(new Dimension(555, 320));
            myPlatyCounterPanel.setMaximumSize(new Dimension(555, 320));
            myPlatyCounterPanel.setMinimumSize(new Dimension(555, 320));
            myPlatyCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyCounterPanel.add(getmyPlatyRPIUPLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyRPKTLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyTPKTLabel(), null);

            myPlatyCounterPanel.add(getmyPlatyPWPktsLostLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyEarlyPWPktsLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyLatePWPktsLabel(), null);
                  
            myPlatyCounterPanel.add(getmyPlatyRPIUPValueLabel(), null);

            myPlatyCounterPanel.add(getmyPlatyRPKTValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyTPKTValueLabel(), null);
           
            myPlatyCounterPanel.add(getmyPlatyPWPktsLostValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyEarlyPWPktsValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyLatePWPktsValueLabel(), null);
            
            myPlatyCounterPanel.setVisible(true);
        }
        return myPlatyCounterPanel;
    }



    /**
     * Creates the value label for the RPKT row on the first call and reuses it afterwards. Its
     * size and location give the bounds x 390–502, y 25–43, which line up with the RPKT caption at
     * y=25. No text is set here; callers set it through this public getter.
     */
    public EMLabel getmyPlatyRPKTValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyRPKTValueLabel == null) {
            myPlatyRPKTValueLabel = EMLabel.getInstance();
            myPlatyRPKTValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyRPKTValueLabel.setSize(112, 18);
           myPlatyRPKTValueLabel.setLocation(390, 25);
        }
        EMLogger.logMethodExit();
        return myPlatyRPKTValueLabel;
    }

    /**
     * Value label for the TPKT row, at y=50 to match its caption. It is 116 pixels wide, so it
     * spans x 390–506.
     */
    public EMLabel getmyPlatyTPKTValueLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyTPKTValueLabel == null) {
            myPlatyTPKTValueLabel = EMLabel.getInstance();
            myPlatyTPKTValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyTPKTValueLabel.setSize(116, 18);
            myPlatyTPKTValueLabel.setLocation(390, 50);
        }
        EMLogger.logMethodExit();
        return myPlatyTPKTValueLabel;
    }

    /**
     * Caption for the RPKT row. Its text comes from the resource bundle through
     * TransmissionUtilities.getMessage, keyed by a ResourceBundleType constant, as for every
     * caption. The later theme foreground call replaces the fixed colour set just before it.
     */
    private EMLabel getmyPlatyRPKTLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyRPKTLabel == null) {
            myPlatyRPKTLabel = EMLabel.getInstance();
            myPlatyRPKTLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.RPKT_LABEL_COUNTER_PANEL));
            myPlatyRPKTLabel.setForeground(new Color(0 , 0, 102));
            myPlatyRPKTLabel.setFont(EpsilonTheme.getFontA());
            myPlatyRPKTLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyRPKTLabel.setBounds(50, 25, 325, 19);
            
            myPlatyRPKTLabel.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myPlatyRPKTLabel;
    }

    /**
     * Caption for the TPKT row, placed at y=50 with height 20.
     */
    private EMLabel getmyPlatyTPKTLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyTPKTLabel == null) {
            myPlatyTPKTLabel = EMLabel.getInstance();
            myPlatyTPKTLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.TPKT_LABEL_COUNTER_PANEL));
            myPlatyTPKTLabel.setForeground(new Color(0 , 0, 102));
            myPlatyTPKTLabel.setFont(EpsilonTheme.getFontA());
            myPlatyTPKTLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyTPKTLabel.setBounds(50, 50, 325, 20);
            
            myPlatyRPKTLabel.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myPlatyTPKTLabel;
    }
    
    /**
     * Caption for the lost-packets row, at y=75, level with its value label.
     */
    private EMLabel getmyPlatyPWPktsLostLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyPWPktsLostLabel == null) {
            myPlatyPWPktsLostLabel = EMLabel.getInstance();
            myPlatyPWPktsLostLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.LOST_PW_PACKETS));
            myPlatyPWPktsLostLabel.setForeground(new Color(0 , 0, 102));
            myPlatyPWPktsLostLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPWPktsLostLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyPWPktsLostLabel.setBounds(50,75, 325, 20);
            
            myPlatyPWPktsLostLabel.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myPlatyPWPktsLostLabel;
    }
    
    /**
     * Caption for the early-packets row, at y=100.
     */
    private EMLabel getmyPlatyEarlyPWPktsLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyEarlyPWPktsLabel == null) {
            myPlatyEarlyPWPktsLabel = EMLabel.getInstance();
            myPlatyEarlyPWPktsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.EARLY_PW_PACKETS));
            myPlatyEarlyPWPktsLabel.setForeground(new Color(0 , 0, 102));
            myPlatyEarlyPWPktsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyEarlyPWPktsLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEarlyPWPktsLabel.setBounds(50,100, 325, 20);
            myPlatyEarlyPWPktsLabel.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myPlatyEarlyPWPktsLabel;
    }
   
    /**
     * Caption for the late-packets row, at y=125. This is the lowest row, so the labels use only
     * the top 145 pixels of the 390-pixel panel.
     */
    private EMLabel getmyPlatyLatePWPktsLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyLatePWPktsLabel == null) {
            myPlatyLatePWPktsLabel = EMLabel.getInstance();
            myPlatyLatePWPktsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.LATE_PW_PACKETS));
            myPlatyLatePWPktsLabel.setForeground(new Color(0 , 0, 102));
            myPlatyLatePWPktsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyLatePWPktsLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyLatePWPktsLabel.setBounds(50,125, 325, 20);
            myPlatyLatePWPktsLabel.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myPlatyLatePWPktsLabel;
    }
    
    /**
     * Caption for the top row at y=0. Its height is 22, while the other captions use 19 or 20.
     */
    private EMLabel getmyPlatyRPIUPLabel() {
        EMLogger.logMethodEntry();
        if (myPlatyRPIUPLabel == null) {
            myPlatyRPIUPLabel = EMLabel.getInstance();
            myPlatyRPIUPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PACKETS_NOT_MATCHING_ANY_PW));
            myPlatyRPIUPLabel.setForeground(new Color(0 , 0, 102));
            myPlatyRPIUPLabel.setFont(EpsilonTheme.getFontA());
            myPlatyRPIUPLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyRPIUPLabel.setBounds(50,0, 325, 22);
        }
        EMLogger.logMethodExit();
        return myPlatyRPIUPLabel;
    }
    
  
    /**
     * Value label for the lost-packets row at y=75. It is 120 pixels wide, so it spans x 390–510.
     */
    public EMLabel getmyPlatyPWPktsLostValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyPWPktsLostValueLabel == null){
            myPlatyPWPktsLostValueLabel = EMLabel.getInstance();
            myPlatyPWPktsLostValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPWPktsLostValueLabel.setSize(120,18);
            myPlatyPWPktsLostValueLabel.setLocation(390,75);
        }
        EMLogger.logMethodExit();
        return myPlatyPWPktsLostValueLabel;
    }
    
     /**
      * Writes the given string, unchanged, into the lost-packets value label. The getter returns
      * the instance built during construction, so only the shown text changes, not its font or
      * bounds.
      */
     public void setPWPktLostText(String PWPktLost){
         EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
             getmyPlatyPWPktsLostValueLabel().setText(PWPktLost);
    }
     
     /**
      * Value label for the early-packets row. It is created once, 120×18, at x=390, y=100.
      */
     public EMLabel getmyPlatyEarlyPWPktsValueLabel(){
         EMLogger.logMethodEntry();
         if(myPlatyEarlyPWPktsValueLabel == null){
             myPlatyEarlyPWPktsValueLabel = EMLabel.getInstance();
             myPlatyEarlyPWPktsValueLabel.setFont(EpsilonTheme.getFontA());
             myPlatyEarlyPWPktsValueLabel.setSize(120,18);
             myPlatyEarlyPWPktsValueLabel.setLocation(390,100);
         }
         EMLogger.logMethodExit();
         return myPlatyEarlyPWPktsValueLabel;
     }
     
    /**
     * Puts the given string into the early-packets value label; the label's existing position and
     * font stay as they are.
     */
    public void setEarlyPWPktsText(String earlyPWPkts){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
            getmyPlatyEarlyPWPktsValueLabel().setText(earlyPWPkts);
   }
    
    /**
     * Value label for the top row, at y=0, beside the caption from getmyPlatyRPIUPLabel. No setter
     * here writes to it, so its text comes from callers using this getter.
     */
    public EMLabel getmyPlatyRPIUPValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyRPIUPValueLabel == null){
            myPlatyRPIUPValueLabel = EMLabel.getInstance();
            myPlatyRPIUPValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyRPIUPValueLabel.setSize(120,18);
            myPlatyRPIUPValueLabel.setLocation(390,0);
        }
        EMLogger.logMethodExit();
        return myPlatyRPIUPValueLabel;
    }
  
    /**
     * Value label for the late-packets row, at x=390, y=125, 120×18.
     */
    public EMLabel getmyPlatyLatePWPktsValueLabel(){
        EMLogger.logMethodEntry();
        if(myPlatyLatePWPktsValueLabel == null){
            myPlatyLatePWPktsValueLabel = EMLabel.getInstance();
            myPlatyLatePWPktsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyLatePWPktsValueLabel.setSize(120,18);
            myPlatyLatePWPktsValueLabel.setLocation(390,125);
        }
        EMLogger.logMethodExit();
        return myPlatyLatePWPktsValueLabel;
    }
    
    /**
     * Puts the given string into the late-packets value label; the label's existing position and
     * font stay as they are.
     */
    public void setLatePWPktsText(String latePWPkts){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
            getmyPlatyLatePWPktsValueLabel().setText(latePWPkts);
    }
    
}
