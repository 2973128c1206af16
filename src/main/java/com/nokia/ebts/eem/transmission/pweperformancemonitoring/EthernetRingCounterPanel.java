/*
 * Builds a fixed-size panel of Ethernet ring counters with three caption and value rows: TBPDU,
 * RBPDU and PST. The constructor calls init, which calls getCounterPanel, which in turn calls each
 * label getter. Every getter creates its component once and keeps it in a field, so later calls
 * return the same instance. The caption text comes from the resource bundle, while the public
 * value getters let other code fill in the counter numbers. All positions are absolute pixel
 * bounds because both panels use a null layout.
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

public class EthernetRingCounterPanel extends EMPanel {
    private static final long serialVersionUID = 1L;


    private EMPanel myPlatyCounterPanel = null;

    private EMLabel myPlatyTBPDULabel = null;
    private EMLabel myPlatyRBPDULabel = null;
    private EMLabel myPlatyPSTLabel = null;
 
    private EMLabel myPlatyTBPDUValueLabel = null;
    private EMLabel myPlatyRBPDUValueLabel = null;
    private EMLabel myPlatyPSTValueLabel = null;
   
    

    public EthernetRingCounterPanel() {
        super();
        init();
    }


    private void init() {
    	EMLogger.logMethodEntry();
    	
        // With a null layout the child panel shows only because getCounterPanel gives it explicit
        // bounds; a child without bounds would have zero size and stay hidden.
        this.setLayout(null);
        this.setSize(500, 390);
        // Preferred and minimum size are what an enclosing layout manager reads, so setSize alone
        // would not keep this panel at this height.
        this.setPreferredSize(new Dimension(512, 390));
        this.setMinimumSize(new Dimension(512, 390));
     
        this.setBackground(EpsilonTheme.getNewUserBackground());
        this.add(getCounterPanel());
        EMLogger.logMethodExit();               
    }


    private EMPanel getCounterPanel() {
    	EMLogger.logMethodEntry();
        // The null check keeps repeated calls from creating a second panel or adding the six
        // labels again.
        if (myPlatyCounterPanel == null) {
            myPlatyCounterPanel = EMPanel.getInstance();
            myPlatyCounterPanel.setLayout(null);
            // Under the outer panel's null layout these bounds, not the preferred, minimum or
            // maximum sizes below, decide where the inner panel sits and how large it is.
            myPlatyCounterPanel.setBounds(0, 0, 550, 390); 
            myPlatyCounterPanel.setPreferredSize(new Dimension(600, 300));
            myPlatyCounterPanel.setMaximumSize(new Dimension(600, 300));
            myPlatyCounterPanel.setMinimumSize(new Dimension(600, 300));
            myPlatyCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());
            // Each row pairs a caption at x 50 with a value at x 307, so captions get 240 pixels
            // before the value column begins.
            myPlatyCounterPanel.add(getmyPlatyTBPDULabel(), null);
            myPlatyCounterPanel.add(getmyPlatyRBPDULabel(), null);
            myPlatyCounterPanel.add(getmyPlatyPSTLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyTBPDUValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyRBPDUValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyPSTValueLabel(), null);
           
          
            myPlatyCounterPanel.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myPlatyCounterPanel;
    }

  /**
   * Caption for the top row, at y 2, paired with the TBPDU value label at y 4.
   */
  private EMLabel getmyPlatyTBPDULabel() {
    	EMLogger.logMethodEntry();
        if (myPlatyTBPDULabel == null) {
        	myPlatyTBPDULabel = EMLabel.getInstance();
        	myPlatyTBPDULabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.TBPDU_LABEL_COUNTER_PANEL));
        	myPlatyTBPDULabel.setForeground(new Color(0,0,102));
        	myPlatyTBPDULabel.setFont(EpsilonTheme.getFontA());
        	myPlatyTBPDULabel.setForeground(EpsilonTheme.getSystemText());
        	myPlatyTBPDULabel.setBounds(50, 2, 240, 22);  
        }
        EMLogger.logMethodExit();
        return myPlatyTBPDULabel;
    }

  /**
   * Public so callers can set the PST count as text; the label shows nothing until they do, and it
   * lines up with the PST caption at y 48.
   */
  public EMLabel getmyPlatyPSTValueLabel() {
	  EMLogger.logMethodEntry();
      if (myPlatyPSTValueLabel == null) {
    	  myPlatyPSTValueLabel = EMLabel.getInstance();
    	  myPlatyPSTValueLabel.setFont(EpsilonTheme.getFontA());
    	  myPlatyPSTValueLabel.setSize(114, 18);
    	  myPlatyPSTValueLabel.setLocation(307, 48);
      }
      EMLogger.logMethodExit();
      return myPlatyPSTValueLabel;
}


  /**
   * Value for the middle row, at y 26, level with the RBPDU caption at y 28.
   */
  public EMLabel getmyPlatyRBPDUValueLabel() {
	  EMLogger.logMethodEntry();
      if (myPlatyRBPDUValueLabel == null) {
    	  myPlatyRBPDUValueLabel = EMLabel.getInstance();
    	  myPlatyRBPDUValueLabel.setFont(EpsilonTheme.getFontA());
    	  myPlatyRBPDUValueLabel.setSize(114, 18);
    	  myPlatyRBPDUValueLabel.setLocation(307, 26);
      }
      EMLogger.logMethodExit();
      return myPlatyRBPDUValueLabel;
}


  /**
   * This value label is 120 pixels wide against 114 for the other two, and it sits at y 4 beside
   * the TBPDU caption.
   */
  public EMLabel getmyPlatyTBPDUValueLabel() {
	  EMLogger.logMethodEntry();
      if (myPlatyTBPDUValueLabel == null) {
    	  myPlatyTBPDUValueLabel = EMLabel.getInstance();
    	  myPlatyTBPDUValueLabel.setFont(EpsilonTheme.getFontA());
    	  myPlatyTBPDUValueLabel.setSize(120, 18);
    	  myPlatyTBPDUValueLabel.setLocation(307, 4);
      }
      EMLogger.logMethodExit();
      return myPlatyTBPDUValueLabel;
}


/**
 * Caption for the bottom row, sharing y 48 with its value label.
 */
private EMLabel getmyPlatyPSTLabel() {
	EMLogger.logMethodEntry();
    if (myPlatyPSTLabel == null) {
    	myPlatyPSTLabel = EMLabel.getInstance();
    	myPlatyPSTLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PST_LABEL_COUNTER_PANEL));
    	myPlatyPSTLabel.setForeground(new Color(0,0,102));
    	myPlatyPSTLabel.setFont(EpsilonTheme.getFontA());
    	myPlatyPSTLabel.setForeground(EpsilonTheme.getSystemText());
    	myPlatyPSTLabel.setBounds(50, 48, 240, 19);  
    }
    EMLogger.logMethodExit();
    return myPlatyPSTLabel;
}

  /**
   * Caption for the middle row; its bounds run from y 28 to 45, between the rows above and below.
   */
  private EMLabel getmyPlatyRBPDULabel() {
	  EMLogger.logMethodEntry();
      if (myPlatyRBPDULabel == null) {
    	  myPlatyRBPDULabel = EMLabel.getInstance();
    	  myPlatyRBPDULabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.RBPDU_LABEL_COUNTER_PANEL));
      	myPlatyRBPDULabel.setForeground(new Color(0,0,102));
      	myPlatyRBPDULabel.setFont(EpsilonTheme.getFontA());
      	myPlatyRBPDULabel.setForeground(EpsilonTheme.getSystemText());
      	myPlatyRBPDULabel.setBounds(50,28,240, 17); 
      }
      EMLogger.logMethodExit();
      return myPlatyRBPDULabel;
  }   
}
