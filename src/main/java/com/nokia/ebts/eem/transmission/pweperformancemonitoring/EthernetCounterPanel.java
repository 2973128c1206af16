/*
 * Builds a fixed two-column panel of five counter rows, each pairing a caption label, whose text
 * comes from the message bundle, with an empty value label that callers fill in later. The
 * constructor calls init, which adds one inner panel; getCounterPanel creates that inner panel on
 * its first call and adds all ten labels to it. Each label comes from its own lazy getter that
 * builds it once and then returns the same instance. Both panels use a null layout, so every label
 * is placed by absolute bounds, with captions at x 50 and values at x 307 on shared row offsets.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;

/**
 * Panel showing the Ethernet counter labels and their values.
 */

public class EthernetCounterPanel extends EMPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Inner panel holding all ten labels; it stays null until getCounterPanel first runs.
	 */
	private EMPanel myPlatyCounterPanel = null;
	private EMLabel myPlatyRERPLabel = null ;
	private EMLabel myPlatyTEPLabel = null ;
	private EMLabel myPlatyREPLabel = null ;
	private EMLabel myPlatyEROLabel = null ;
	private EMLabel myPlatyETOLabel = null ;	
	private EMLabel myPlatyRERPValueLabel = null ;
	private EMLabel myPlatyTEPValueLabel = null ;
	private EMLabel myPlatyREPValueLabel = null ;
    private EMLabel myPlatyEROValueLabel = null ;
	private EMLabel myPlatyETOValueLabel = null ;
	
	public EthernetCounterPanel() {
		super();
		init();
	}
	
	private void init() {
		EMLogger.logMethodEntry();
		// With a null layout no layout manager moves or resizes children, so each label's own
		// bounds decide where it appears.
		this.setLayout(null);
		this.setSize(500, 390);
		this.setPreferredSize(new Dimension(512,390));
		this.setMinimumSize(new Dimension(512,390));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.add(getCounterPanel());
		EMLogger.logMethodExit();
	}
	
	private EMPanel getCounterPanel() {
		EMLogger.logMethodEntry();
		// The null check means a repeated call returns the existing panel instead of adding the
		// ten labels a second time.
		if(myPlatyCounterPanel == null){
			myPlatyCounterPanel = EMPanel.getInstance();
			myPlatyCounterPanel.setLayout(null);
			myPlatyCounterPanel.setBounds(0, 0, 550, 390);
			myPlatyCounterPanel.setPreferredSize(new Dimension(600, 300));
			myPlatyCounterPanel.setMaximumSize(new Dimension(600, 300));
			myPlatyCounterPanel.setMinimumSize(new Dimension(600, 300));
			myPlatyCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());			
			myPlatyCounterPanel.add(getmyPlatyRERPLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyTEPLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyREPLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyEROLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyETOLabel(),null);			
			myPlatyCounterPanel.add(getmyPlatyRERPValueLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyTEPValueLabel(),null);
			myPlatyCounterPanel.add(getmyPlatyREPValueLabel(), null);	
			myPlatyCounterPanel.add(getmyPlatyEROValueLabel(), null);			
			myPlatyCounterPanel.add(getmyPlatyETOValueLabel(), null);
			myPlatyCounterPanel.setVisible(true);			
		}		
		EMLogger.logMethodExit();
		return myPlatyCounterPanel;		
	}
	
	private EMLabel getmyPlatyRERPLabel() {
		EMLogger.logMethodEntry();
		if (myPlatyRERPLabel == null) {
			myPlatyRERPLabel = EMLabel.getInstance();
			myPlatyRERPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.RERP_LABEL_COUNTER_PANEL));
			// The theme's system text color set two lines below replaces this fixed color, so the
			// caption is drawn in the theme color.
			myPlatyRERPLabel.setForeground(new java.awt.Color(0,0,102));
			myPlatyRERPLabel.setFont(EpsilonTheme.getFontA());
			myPlatyRERPLabel.setForeground(EpsilonTheme.getSystemText());
			// Caption rows start at y 2, 28, 48, 68 and 88 for RERP, TEP, REP, ERO and ETO, and
			// each value label uses the same y so the two columns line up; this caption spans x 50
			// to 290, leaving a gap before the value column at x 307.
			myPlatyRERPLabel.setBounds(50, 2, 240, 22);
		}
		EMLogger.logMethodExit();
		return myPlatyRERPLabel;
	}
	/**
	 * Value label getters are public so outside code can set the shown value; each creates a label
	 * with only font, size and location and no initial text.
	 */
	public EMLabel getmyPlatyREPValueLabel(){
		EMLogger.logMethodEntry();
		if(myPlatyREPValueLabel == null){
			myPlatyREPValueLabel = EMLabel.getInstance();
			myPlatyREPValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyREPValueLabel.setSize(114, 18);
			// Same y of 48 as the REP caption, which places this value on the REP row.
			myPlatyREPValueLabel.setLocation(307, 48);
		}		
		EMLogger.logMethodExit();
		return myPlatyREPValueLabel;
	}
	public EMLabel getmyPlatyEROValueLabel(){
		EMLogger.logMethodEntry();
		if(myPlatyEROValueLabel == null){
			myPlatyEROValueLabel = EMLabel.getInstance();
			myPlatyEROValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyEROValueLabel.setSize(114, 18);
			myPlatyEROValueLabel.setLocation(307, 68);
		}		
		EMLogger.logMethodExit();
		return myPlatyEROValueLabel;
	}
	/**
	 * Writes the given text into the ERO value label, creating the label first if it does not
	 * exist yet; the exit is logged before the text is set.
	 */
	public void setEROValueText(String eroValue) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		getmyPlatyEROValueLabel().setText(eroValue);
	}
	/**
	 * Writes the given text into the ETO value label in the same way, with the exit logged before
	 * the text is set.
	 */
	public void setETOValueText(String etoValue) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		getmyPlatyETOValueLabel().setText(etoValue);
	}
	public EMLabel getmyPlatyETOValueLabel(){
		EMLogger.logMethodEntry();
		if(myPlatyETOValueLabel == null){
			myPlatyETOValueLabel = EMLabel.getInstance();
			myPlatyETOValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyETOValueLabel.setSize(114, 18);
			myPlatyETOValueLabel.setLocation(307, 88);
		}
		EMLogger.logMethodExit();
		return myPlatyETOValueLabel;
	}
	public EMLabel getmyPlatyTEPValueLabel(){
		EMLogger.logMethodEntry();
		if(myPlatyTEPValueLabel == null){
			myPlatyTEPValueLabel = EMLabel.getInstance();
			myPlatyTEPValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyTEPValueLabel.setSize(114, 18);
			myPlatyTEPValueLabel.setLocation(307, 28);
		}
		EMLogger.logMethodExit();
		return myPlatyTEPValueLabel;
	}
	public EMLabel getmyPlatyRERPValueLabel(){
		EMLogger.logMethodEntry();
		if(myPlatyRERPValueLabel == null){
			myPlatyRERPValueLabel = EMLabel.getInstance();
			myPlatyRERPValueLabel.setFont(EpsilonTheme.getFontA());
			// This value label is 120 wide, while the other four value labels are 114.
			myPlatyRERPValueLabel.setSize(120, 18);
			myPlatyRERPValueLabel.setLocation(307, 2);
		}		
		EMLogger.logMethodExit();
		return myPlatyRERPValueLabel;
	}
	private EMLabel getmyPlatyREPLabel() {
		EMLogger.logMethodEntry();
		if (myPlatyREPLabel == null) {
			myPlatyREPLabel = EMLabel.getInstance();
			myPlatyREPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.REP_LABEL_COUNTER_PANEL));
			myPlatyREPLabel.setForeground(new java.awt.Color(0,0,102));
			myPlatyREPLabel.setFont(EpsilonTheme.getFontA());
			myPlatyREPLabel.setForeground(EpsilonTheme.getSystemText());
			// Caption heights differ by row (22, 17, 19, 23 and 25), so the rows share their top
			// edges with the value column but end at different heights.
			myPlatyREPLabel.setBounds(50, 48,240, 19);
		}
		EMLogger.logMethodExit();
		return myPlatyREPLabel;
	}
	private EMLabel getmyPlatyEROLabel() {
		EMLogger.logMethodEntry();
		if (myPlatyEROLabel == null) {
			myPlatyEROLabel = EMLabel.getInstance();
			myPlatyEROLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS));
			myPlatyEROLabel.setForeground(new java.awt.Color(0,0,102));
			myPlatyEROLabel.setFont(EpsilonTheme.getFontA());
			myPlatyEROLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyEROLabel.setBounds(50, 68,240, 23);
		}
		EMLogger.logMethodExit();
		return myPlatyEROLabel;
	}
	private EMLabel getmyPlatyETOLabel() {
		EMLogger.logMethodEntry();
		if (myPlatyETOLabel == null) {
			myPlatyETOLabel = EMLabel.getInstance();
			myPlatyETOLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS));
			myPlatyETOLabel.setForeground(new java.awt.Color(0,0,102));
			myPlatyETOLabel.setFont(EpsilonTheme.getFontA());
			myPlatyETOLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyETOLabel.setBounds(50, 88,240, 25);
		}
		EMLogger.logMethodExit();
		return myPlatyETOLabel;
	}
	private EMLabel getmyPlatyTEPLabel() {
		EMLogger.logMethodEntry();
		if (myPlatyTEPLabel == null) {
			myPlatyTEPLabel = EMLabel.getInstance();
			myPlatyTEPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.TEP_LABEL_COUNTER_PANEL));
			myPlatyTEPLabel.setForeground(new java.awt.Color(0,0,102));
			myPlatyTEPLabel.setFont(EpsilonTheme.getFontA());
			myPlatyTEPLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyTEPLabel.setBounds(50,28,240, 17);
		}
		EMLogger.logMethodExit();
		return myPlatyTEPLabel;
	}
}
