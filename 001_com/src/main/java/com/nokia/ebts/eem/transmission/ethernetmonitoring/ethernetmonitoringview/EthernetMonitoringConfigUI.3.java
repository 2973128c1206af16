package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * UI Class for Ethernet Monitoring View.
 */

public class EthernetMonitoringConfigUI extends EMPanel
{
    /**
     * The panel lazily builds the egress checkboxes and labels. It draws the ingress and egress
     * connector shapes for the EIF ports, choosing the geometry with BTSName.isFC().
     */
    private EMCheckBox myPlatyEIF2EgressChkBox = null; // @jve:decl-index=0:visual-constraint="10,-168"
    private EMCheckBox myPlatyEIF2GFEgressChkBox = null; // @jve:decl-index=0:visual-constraint="10,-168"
	private EMLabel myPlatyEIF2EgressChkBoxLabel = null;
    private EMLabel myPlatyEIF2GFEgressChkBoxLabel = null;
    private EMCheckBox myPlatyEIF3EgressChkBox = null; // @jve:decl-index=0:visual-constraint="10,-168"
	private EMLabel myPlatyEIF3EgressChkBoxLabel = null;
    private EMCheckBox myPlatyEIF4EgressChkBox = null;
	private EMLabel myPlatyEIF4EgressChkBoxLabel = null;

    /**
     * This panel holds every line and corner shape. It must be set before any show or clear method
     * runs, since each one dereferences it at least for the repaint.
     */
    private EMPanel myPlatySourcePnl = null;
    private IngressLine myEIF2PortIngressLine = null;
    private IngressLineCorner myEIF2PortIngressLineUpperArrow = null;
    private IngressLineCorner myEIF2PortIngressLineLowerArrow = null;
    private EgressLine myEIF2PortEgressLine = null;
    private EgressLineCorner myEIF2PortEgressLineUpperArrow = null;
    private EgressLineCorner myEIF2PortEgressLineLowerArrow = null;
    private IngressLine myEIF2PortIngressLine2 = null;
    private EgressLine myEIF2PortEgressLine2 = null;
    private IngressLine myEIF3PortIngressLine1 = null;
    private IngressLine myEIF3PortIngressLine2 = null;
    private IngressLineCorner myEIF3PortIngressLineUpperArrow = null;
    private IngressLineCorner myEIF3PortIngressLineLowerArrow = null;
    private IngressLine myEIF4PortIngressLine1 = null;
    private IngressLine myEIF4PortIngressLine2 = null;
    private IngressLineCorner myEIF4PortIngressLineUpperArrow = null;
    private IngressLineCorner myEIF4PortIngressLineLowerArrow = null;

	/**
	 * This builder supplies all checkbox and label texts. It must be set before the first lazy
	 * getter runs, because each getter dereferences it.
	 */
	private EthernetMonitoringConfigUIBuilder myBuilder = null; // @jve:decl-index=0:visual-constraint="26,522"

//Code block :: BEGIN [Egress Checkbox]

    /**
	 * This method initializes myPlatyEIF3EgressChkBox
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	private EMCheckBox getMyPlatyEIF3EgressChkBox() {
		// The checkbox is created once, and later calls return the same instance with its first
		// settings. Its bounds are identical to the EIF4 and EIF2GF checkboxes, so moving one does
		// not move the others.
		if(myPlatyEIF3EgressChkBox == null) {
			myPlatyEIF3EgressChkBox = EMCheckBox.getInstance();
			myPlatyEIF3EgressChkBox.setBounds(new Rectangle(381, 184, 20, 16));
			myPlatyEIF3EgressChkBox.setPreferredSize(new Dimension(20, 16));
			myPlatyEIF3EgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3.toString());
			myPlatyEIF3EgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
			myPlatyEIF3EgressChkBox.setFocusPainted(false);			
		}
		return myPlatyEIF3EgressChkBox;
	}
	
    /* Method to initialize Eif4EgressCheckBox */
    /**
	 * This method initializes myPlatyEIF4EgressChkBox
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	private EMCheckBox getMyPlatyEIF4EgressChkBox() {
		if(myPlatyEIF4EgressChkBox == null) {
			myPlatyEIF4EgressChkBox = EMCheckBox.getInstance();
			myPlatyEIF4EgressChkBox.setBounds(new Rectangle(381, 184, 20, 16));
			myPlatyEIF4EgressChkBox.setPreferredSize(new Dimension(20, 16));
			myPlatyEIF4EgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4.toString());
			myPlatyEIF4EgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
			myPlatyEIF4EgressChkBox.setFocusPainted(false);			
		}
		return myPlatyEIF4EgressChkBox;
	}	
	
	
	 /* Method to initialize Eif2GFEgressCheckBox */
    /**
	 * This method initializes myPlatyEIF2GFEgressChkBox
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	private EMCheckBox getMyPlatyEIF2GFEgressChkBox() {
		if(myPlatyEIF2GFEgressChkBox == null) {
			myPlatyEIF2GFEgressChkBox = EMCheckBox.getInstance();
			myPlatyEIF2GFEgressChkBox.setBounds(new Rectangle(381, 184, 20, 16));
			myPlatyEIF2GFEgressChkBox.setPreferredSize(new Dimension(20, 16));
			myPlatyEIF2GFEgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2.toString());
			myPlatyEIF2GFEgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
			myPlatyEIF2GFEgressChkBox.setFocusPainted(false);			
		}
		return myPlatyEIF2GFEgressChkBox;
	}
	
    /**
	 * This method initializes myPlatyEIF2EgressChkBox
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	private EMCheckBox getMyPlatyEIF2EgressChkBox() {
		if(myPlatyEIF2EgressChkBox == null) {
			myPlatyEIF2EgressChkBox = EMCheckBox.getInstance();
			// This is the only egress checkbox at y 131; the other three share y 184.
			myPlatyEIF2EgressChkBox.setBounds(new Rectangle(381, 131, 20, 16));
			myPlatyEIF2EgressChkBox.setPreferredSize(new Dimension(20, 16));
			myPlatyEIF2EgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2.toString());
			myPlatyEIF2EgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
			myPlatyEIF2EgressChkBox.setFocusPainted(false);			
		}
		return myPlatyEIF2EgressChkBox;
	}

    /**
	 * This method initializes myPlatyEIF3EgressChkBoxLabel
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyPlatyEIF3EgressChkBoxLabel() {
		// The label is created once. The text is read from the builder only on this first call, so
		// later bundle changes are not picked up.
		if(myPlatyEIF3EgressChkBoxLabel == null) {
			myPlatyEIF3EgressChkBoxLabel = EMLabel.getInstance();
			myPlatyEIF3EgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
			myPlatyEIF3EgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyEIF3EgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
			// The label starts at x 401, which is the checkbox x 381 plus its width 20, so it sits
			// directly right of the checkbox.
			myPlatyEIF3EgressChkBoxLabel.setBounds(new Rectangle(401, 184, 71, 15));
			myPlatyEIF3EgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
		}
		return myPlatyEIF3EgressChkBoxLabel;
	}
	
    /**
	 * This method initializes myPlatyEIF4EgressChkBoxLabel
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyPlatyEIF4EgressChkBoxLabel() {
		if(myPlatyEIF4EgressChkBoxLabel == null) {
			myPlatyEIF4EgressChkBoxLabel = EMLabel.getInstance();
			myPlatyEIF4EgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
			myPlatyEIF4EgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyEIF4EgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
			myPlatyEIF4EgressChkBoxLabel.setBounds(new Rectangle(401, 184, 71, 15));
			myPlatyEIF4EgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
		}
		return myPlatyEIF4EgressChkBoxLabel;
	}
	
	 /**
	 * This method initializes myPlatyEIF2GFEgressChkBoxLabel
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyPlatyEIF2GFEgressChkBoxLabel() {
		if(myPlatyEIF2GFEgressChkBoxLabel == null) {
			myPlatyEIF2GFEgressChkBoxLabel = EMLabel.getInstance();
			myPlatyEIF2GFEgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
			myPlatyEIF2GFEgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyEIF2GFEgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
			myPlatyEIF2GFEgressChkBoxLabel.setBounds(new Rectangle(401, 184, 71, 15));
			myPlatyEIF2GFEgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
		}
		return myPlatyEIF2GFEgressChkBoxLabel;
	}
	
	
	/**
	 * Method to show the egress line of the EIF2 port.
	 */
	public void showEIF2PortEgressLine()
	{
		EMLogger.logMethodEntry();
		// Old segments are removed before new ones are built, so repeated calls replace the
		// drawing instead of stacking duplicates. The fields are not nulled here because every
		// path below reassigns them, except the second segment in the non-FC layout.
		if(null != myEIF2PortEgressLine)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLine);
    	}
		if(null != myEIF2PortEgressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLine2);
    	}
    	if(null != myEIF2PortEgressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLineUpperArrow);
    	}
   		if(null != myEIF2PortEgressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLineLowerArrow);
    	}
		// The FC layout draws an L shape. The vertical segment spans y 154 to 190 (154 + 36) and
		// meets the horizontal segment at y 190. Only this branch creates and adds the second
		// segment.
		if(BTSName.isFC())
    	{
    		myEIF2PortEgressLine = new EgressLine(0,0,35,0);
			myEIF2PortEgressLine.setBounds(new Rectangle(242,190,36,3));
    		myEIF2PortEgressLine2 = new EgressLine(0,0,0,34);
			myEIF2PortEgressLine2.setBounds(new Rectangle(242,154,3,36));
			myEIF2PortEgressLineUpperArrow = new EgressLineCorner(5,5,10,0);
			myEIF2PortEgressLineUpperArrow.setBounds(new Rectangle(267,191,11,11));
			myEIF2PortEgressLineLowerArrow = new EgressLineCorner(0,0,5,5);
			myEIF2PortEgressLineLowerArrow.setBounds(new Rectangle(271,185,11,11));
			myPlatySourcePnl.add(myEIF2PortEgressLine2);
    	}
		else
		{
			// The non-FC layout uses a single horizontal segment spanning x 291 to 332 (291 + 41).
			// Both corners sit at x 321 to 332 (321 + 11), so they mark its right end.
			myEIF2PortEgressLine = new EgressLine(0,0,40,0);
			myEIF2PortEgressLine.setBounds(new Rectangle(291,138,41,10));
			myEIF2PortEgressLineUpperArrow = new EgressLineCorner(6,6,10,10);
			myEIF2PortEgressLineUpperArrow.setBounds(new Rectangle(321,129,11,11));
			myEIF2PortEgressLineLowerArrow = new EgressLineCorner(6,4,10,0);
			myEIF2PortEgressLineLowerArrow.setBounds(new Rectangle(321,139,11,11));
		}
		myPlatySourcePnl.add(myEIF2PortEgressLine);
		myPlatySourcePnl.add(myEIF2PortEgressLineUpperArrow);
		myPlatySourcePnl.add(myEIF2PortEgressLineLowerArrow);
		// The panel is repainted so the removed and added shapes are redrawn at once.
		myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }

	/**
	 * Method to clear the egress line of the EIF2 port.
	 */
	public void clearEIF2PortEgressLine()
	{
		EMLogger.logMethodEntry();
		if(null != myEIF2PortEgressLine)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLine);
		    // Nulling the field makes a second clear, or the removal step of the next show, skip
		    // this component.
		    myEIF2PortEgressLine = null;
    	}
		if(null != myEIF2PortEgressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLine2);
		    myEIF2PortEgressLine2 = null;
    	}
    	if(null != myEIF2PortEgressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLineUpperArrow);
		    myEIF2PortEgressLineUpperArrow = null;
    	}
   		if(null != myEIF2PortEgressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLineLowerArrow);
		    myEIF2PortEgressLineLowerArrow = null;
    	}
		myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }
//Code block :: END [Egress chekbox]

//Code block :: BEGIN [Ingress line]
	/**
	 * Method to show the ingress line of the EIF2 port.
	 */
	public void showEIF2PortIngressLine()
	{
		EMLogger.logMethodEntry();
    	if(null != myEIF2PortIngressLine)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLine);
    	}
		if(null != myEIF2PortIngressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLine2);
    	}
		if(null != myEIF2PortIngressLineUpperArrow)
    	{
		   	myPlatySourcePnl.remove(myEIF2PortIngressLineUpperArrow);
    	}
    	if(null != myEIF2PortIngressLineLowerArrow)
    	{
		   	myPlatySourcePnl.remove(myEIF2PortIngressLineLowerArrow);
    	}
    	if(BTSName.isFC())
    	{
    		// The FC ingress L starts its vertical segment at y 154 and ends it at y 172 (154 +
    		// 18). This overlaps the horizontal segment at y 171 by one pixel.
    		myEIF2PortIngressLine = new IngressLine(0,0,20,0);
			myEIF2PortIngressLine.setBounds(new Rectangle(259,171,20,3));
			myEIF2PortIngressLine2 = new IngressLine(0,0,0,17);
			myEIF2PortIngressLine2.setBounds(new Rectangle(259,154,3,18));
			myEIF2PortIngressLineUpperArrow = new IngressLineCorner(5,5,10,10);
			myEIF2PortIngressLineUpperArrow.setBounds(new Rectangle(255,149,11,11));
			myEIF2PortIngressLineLowerArrow = new IngressLineCorner(5,5,10,0);
			myEIF2PortIngressLineLowerArrow.setBounds(new Rectangle(250,154,11,11));
			// Only the FC layout adds the second ingress segment. In the other layout it was
			// removed above, but the field keeps its reference.
			myPlatySourcePnl.add(myEIF2PortIngressLine2);
    	}
		else
		{
			// The non-FC ingress segment spans the same x 291 to 332 as the egress one. Here the
			// corners start at x 291, so they mark its left end, opposite the egress arrow.
			myEIF2PortIngressLine = new IngressLine(0,0,40,0);
			myEIF2PortIngressLine.setBounds(new Rectangle(291,118,41,3));
			myEIF2PortIngressLineUpperArrow = new IngressLineCorner(0,10,5,5);
			myEIF2PortIngressLineUpperArrow.setBounds(new Rectangle(291,109,11,11));
			myEIF2PortIngressLineLowerArrow = new IngressLineCorner(0,0,5,5);
			myEIF2PortIngressLineLowerArrow.setBounds(new Rectangle(291,119,11,11));
		}
		myPlatySourcePnl.add(myEIF2PortIngressLine);
		myPlatySourcePnl.add(myEIF2PortIngressLineUpperArrow);
		myPlatySourcePnl.add(myEIF2PortIngressLineLowerArrow);
        myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }

	/**
	 * Method to clear the ingress line of the EIF2 port.
	 */
	public void clearEIF2PortIngressLine()
	{
		EMLogger.logMethodEntry();
		if(null != myEIF2PortIngressLine)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLine);
		    myEIF2PortIngressLine = null;
    	}
		if(null != myEIF2PortIngressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLine2);
		    myEIF2PortIngressLine2 = null;
    	}
    	if(null != myEIF2PortIngressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLineUpperArrow);
		    myEIF2PortIngressLineUpperArrow = null;
    	}
   		if(null != myEIF2PortIngressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLineLowerArrow);
		    myEIF2PortIngressLineLowerArrow = null;
    	}
        myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }


	/**
	 * Method to show the ingress line of the EIF3 port.
	 */
	public void showEIF3PortIngressLine()
	{
		EMLogger.logMethodEntry();
		if(null != myEIF3PortIngressLine1)
    	{
		    myPlatySourcePnl.remove(myEIF3PortIngressLine1);
    	}
		if(null != myEIF3PortIngressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF3PortIngressLine2);
    	}
		if(null != myEIF3PortIngressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF3PortIngressLineUpperArrow);
    	}
    	if(null != myEIF3PortIngressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF3PortIngressLineLowerArrow);
    	}
    	if(BTSName.isFC())
    	{
	    	myEIF3PortIngressLine1 = new IngressLine(0,0,20,0);
			myEIF3PortIngressLine1.setBounds(new Rectangle(259,171,20,3));
			myEIF3PortIngressLine2 = new IngressLine(0,0,0,17);
			myEIF3PortIngressLine2.setBounds(new Rectangle(259,154,3,18));
			myEIF3PortIngressLineUpperArrow = new IngressLineCorner(5,5,10,10);
			myEIF3PortIngressLineUpperArrow.setBounds(new Rectangle(255,149,11,11));
			myEIF3PortIngressLineLowerArrow = new IngressLineCorner(5,5,10,0);
			myEIF3PortIngressLineLowerArrow.setBounds(new Rectangle(250,154,11,11));
    	}
		else
		{
			myEIF3PortIngressLine1 = new IngressLine(0,0,20,0);
			myEIF3PortIngressLine1.setBounds(new Rectangle(259,171,20,3));
			myEIF3PortIngressLine2 = new IngressLine(0,0,0,17);
			myEIF3PortIngressLine2.setBounds(new Rectangle(259,154,3,18));
			myEIF3PortIngressLineUpperArrow = new IngressLineCorner(5,5,10,10);
			myEIF3PortIngressLineUpperArrow.setBounds(new Rectangle(255,149,11,11));
			myEIF3PortIngressLineLowerArrow = new IngressLineCorner(5,5,10,0);
			myEIF3PortIngressLineLowerArrow.setBounds(new Rectangle(250,154,11,11));
		}
		myPlatySourcePnl.add(myEIF3PortIngressLine1);
		myPlatySourcePnl.add(myEIF3PortIngressLine2);
		myPlatySourcePnl.add(myEIF3PortIngressLineUpperArrow);
		myPlatySourcePnl.add(myEIF3PortIngressLineLowerArrow);
        myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }


	/**
	 * Method to show the ingress line of the EIF4 port.
	 */
	public void showEIF4PortIngressLine()
	{
		EMLogger.logMethodEntry();
		if(null != myEIF4PortIngressLine1)
    	{
		    myPlatySourcePnl.remove(myEIF4PortIngressLine1);
    	}
		if(null != myEIF4PortIngressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF4PortIngressLine2);
    	}
		if(null != myEIF4PortIngressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF4PortIngressLineUpperArrow);
    	}
    	if(null != myEIF4PortIngressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF4PortIngressLineLowerArrow);
    	}
		// The EIF4 line has no FC/non-FC split. Both segments start at (243, 68), and the vertical
		// one reaches y 104 (68 + 36), where the two corners sit.
		myEIF4PortIngressLine1 = new IngressLine(0,0,35,0);
		myEIF4PortIngressLine1.setBounds(new Rectangle(243,68,36,3));
		myEIF4PortIngressLine2 = new IngressLine(0,0,0,34);
		myEIF4PortIngressLine2.setBounds(new Rectangle(243,68,3,36));
		myEIF4PortIngressLineUpperArrow = new IngressLineCorner(5,5,10,10);
		myEIF4PortIngressLineUpperArrow.setBounds(new Rectangle(233,92,11,11));
		myEIF4PortIngressLineLowerArrow = new IngressLineCorner(0,10,5,5);
		myEIF4PortIngressLineLowerArrow.setBounds(new Rectangle(244,93,11,11));
		myPlatySourcePnl.add(myEIF4PortIngressLine1);
		myPlatySourcePnl.add(myEIF4PortIngressLine2);
		myPlatySourcePnl.add(myEIF4PortIngressLineUpperArrow);
		myPlatySourcePnl.add(myEIF4PortIngressLineLowerArrow);
        myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }

//Code block :: END [Ingress line]

}  //  @jve:decl-index=0:visual-constraint="10,10"
