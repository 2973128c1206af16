/*
 * Builds an absolutely positioned Swing test-pattern panel that adds OSC controls to the inherited
 * layout. These are an OSC check box, two training-sequence-set rows and a weaker-sub-channel row,
 * each row holding eight per-time-slot combo boxes. Components are created lazily by getters that
 * cache them in fields or in per-index arrays. getPlatyTestPatternDataPnl allocates the eight-slot
 * arrays and then calls every getter, so the indexed getters depend on it running first.
 * Overridden inherited getters let the superclass build a component, then move it to this layout's
 * row. init clears the cached fields so the components are built again.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class TestPatternUIEX5 extends TestPatternUI{
    
	/**Platy OSC array of Trng Seq sets of combo boxes*/
	protected EMComboBoxEDT[] myJTrngSeqSetCbBox0 = null;
	/**Platy OSC array of Trng Seq sets of combo boxes*/
	protected EMComboBoxEDT[] myJTrngSeqSetCbBox1 = null;
	/**Platy OSC array of Weaker Sub Channel combo boxes*/
	protected EMComboBoxEDT[] myJWeakerSubChannelCbBox = null;
	/**Platy OSC array used for populating modulation OSC Val dropdown*/
	protected String[] modulationOSCValStr;
	
	/**Platy OSC Label for Training Sequence Set 0*/
	private EMLabel myPlatyTrngSeqSetLbl0 = null;
	/**Platy OSC Label for Training Sequence Set 1*/
	private EMLabel myPlatyTrngSeqSetLbl1 = null;
	/**Platy OSC Label for Weaker Sub Channel*/
	private EMLabel myPlatyWeakerSubChannelLbl= null; 
	/**Platy OSC check box*/
	private EMCheckBox myOSCChkBox = null;
	
	
	
	
	/**
	 * init.
	 *
	 * @return the epic panel
	 */
	public EMPanel init()
	{
	    // Clearing each cached component makes its lazy getter build a new one on the next call.
	    // The three arrays also become null, so the indexed getters throw NullPointerException
	    // until the arrays are allocated again, which getPlatyTestPatternDataPnl does when it
	    // builds the panel.
	    myPlatyTrngSeqSetLbl0 = null;
	    myPlatyTrngSeqSetLbl1 = null;
	    myPlatyWeakerSubChannelLbl = null; 
	    myJTrngSeqSetCbBox0 = null;
	    myJTrngSeqSetCbBox1 = null;
	    myJWeakerSubChannelCbBox = null;
	    myOSCChkBox = null;
	    //initializing Platy OSC Enable modulation Val string array list
        updateModulationValString(myModulationValString); 
        return getPlatyTestPatternPnl();
	}

	
	
	
	/**
	 * getOSCChkBox.
	 * @return the OSCChkBox
	 */
	public EMCheckBox getOSCChkBox()    
	{

	    // Created once and cached; later calls return the same instance with whatever state it has
	    // since been given.
	    if (null == myOSCChkBox)
	    {
	        myOSCChkBox = EMCheckBox.getInstance();
	        myOSCChkBox.setText("OSC");
	        myOSCChkBox.setFont(EpsilonTheme.getFontA());
	        // The later setSize and setLocation calls replace these values, so the box ends at
	        // (220, 12) with size 148 by 22, while preferred and maximum sizes stay 145 by 16. In
	        // the panel's null layout only location and size decide placement.
	        myOSCChkBox.setLocation(new Point(285, 10));
	        myOSCChkBox.setPreferredSize(new Dimension(145, 16));
	        myOSCChkBox.setMaximumSize(new Dimension(145, 16));
	        myOSCChkBox.setMaximumSize(new Dimension(145, 16));
	        myOSCChkBox.setSize(new Dimension(148, 22));
	        myOSCChkBox.setLocation(new Point(220, 12));
	        myOSCChkBox.setForeground(EpsilonTheme.getSystemText());
	    }
	    return myOSCChkBox;
	}
	
	/**
     * getTrngSeqSetListModel.
     * @return Trng Seq Set list model
     */
    private DefaultComboBoxModel getTrngSeqSetListModel()
    {
        Vector trngSeqSetList = new Vector();
        // Builds a two-entry list, "0" then "1". The "" + i concatenation stores Strings, not
        // Integers, so a selection reads back as a String.
        for (int i = 0; i <= 1; ++i) {
          trngSeqSetList.add("" + i);
        }
        // A new model is made per call because a Swing combo box model holds the selected item.
        // Sharing one model would make all eight boxes show the same choice.
        return new DefaultComboBoxModel(trngSeqSetList);
    }
	/**
     * getWeakerSubChannelModel.
     * @return WeakerSubChannel Model
     */
    private DefaultComboBoxModel getWeakerSubChannelModel()
    {
        // Produces the same two string choices, "0" and "1", for the weaker-sub-channel row.
        Vector oscTrngSeqList = new Vector();
        for (int i = 0; i <= 1; ++i) {
          oscTrngSeqList.add("" + i);
        }
        return new DefaultComboBoxModel(oscTrngSeqList);
    }
	
    /**
     * getJTrngSeqSetCbBox0.
     *
     * @return JTrngSeqSetCbBox0
     */
    public EMComboBoxEDT getJTrngSeqSetCbBox0(int index)
    {
        // Precondition: the array must already be allocated, as getPlatyTestPatternDataPnl does
        // with eight slots, or this line throws NullPointerException. An index outside 0..7 throws
        // ArrayIndexOutOfBoundsException. Each slot is created once and then cached.
        if (null == myJTrngSeqSetCbBox0[index])
        {
        	myJTrngSeqSetCbBox0[index] = EMComboBoxEDT.getInstance();            
            myJTrngSeqSetCbBox0[index].setName("TestPattern_JOSCTrngSeqCbBox"+index);
            myJTrngSeqSetCbBox0[index].setFont(EpsilonTheme.getFontA());
            myJTrngSeqSetCbBox0[index].setPreferredSize(new Dimension(57, 20));
            myJTrngSeqSetCbBox0[index].setMinimumSize(new Dimension(57, 20));
            myJTrngSeqSetCbBox0[index].setMaximumSize(new Dimension(57, 20));
            // setBounds fixes the 57 by 20 size, and the next line replaces its position with x =
            // 100 + 58 * index. For example, index 0 lands at x 100 and index 7 at x 506, on row y
            // 236.
            myJTrngSeqSetCbBox0[index].setBounds(new Rectangle(167, 18, 57, 20));
            myJTrngSeqSetCbBox0[index].setLocation(40 + (58 * index + 60), 236);
            myJTrngSeqSetCbBox0[index].setEditable(false);
            // The box is created disabled and not editable, so it shows only the model's two
            // values and takes no typed input; enabling it is left to callers.
            myJTrngSeqSetCbBox0[index].setEnabled(false);
            myJTrngSeqSetCbBox0[index].setModel(getTrngSeqSetListModel());
        }       
        return myJTrngSeqSetCbBox0[index];
    }
    /**
     * getJTrngSeqSetCbBox1.
     *
     * @return JTrngSeqSetCbBox1
     */
    public EMComboBoxEDT getJTrngSeqSetCbBox1(int index)
    {
        // Uses the same lazy creation and column formula as set 0, placed one row lower at y 266
        // with its own two-value model.
        if (null == myJTrngSeqSetCbBox1[index])
        {
        	myJTrngSeqSetCbBox1[index] = EMComboBoxEDT.getInstance();            
            myJTrngSeqSetCbBox1[index].setName("TestPattern_JOSCTrngSeqCbBox"+index);
            myJTrngSeqSetCbBox1[index].setFont(EpsilonTheme.getFontA());
            myJTrngSeqSetCbBox1[index].setPreferredSize(new Dimension(57, 20));
            myJTrngSeqSetCbBox1[index].setMinimumSize(new Dimension(57, 20));
            myJTrngSeqSetCbBox1[index].setMaximumSize(new Dimension(57, 20));
            myJTrngSeqSetCbBox1[index].setBounds(new Rectangle(167, 18, 57, 20));
            myJTrngSeqSetCbBox1[index].setLocation(40 + (58 * index + 60), 266);
            myJTrngSeqSetCbBox1[index].setEditable(false);
            myJTrngSeqSetCbBox1[index].setEnabled(false);
            myJTrngSeqSetCbBox1[index].setModel(getTrngSeqSetListModel());
        }       
        return myJTrngSeqSetCbBox1[index];
    }
    /**
     * getJWeakerSubChannelCbBox.
     * 
     * @return getJWeakerSubChannelCbBox
     */
    public EMComboBoxEDT getJWeakerSubChannelCbBox(int index)
    {
        // Weaker sub-channel boxes follow the same pattern on row y 296, again spaced 58 pixels
        // apart starting at x 100.
        if (null == myJWeakerSubChannelCbBox[index])
        {
        	myJWeakerSubChannelCbBox[index] = EMComboBoxEDT.getInstance();            
            myJWeakerSubChannelCbBox[index].setName("TestPattern_JWeakerSubChannelCbBox"+index);
            myJWeakerSubChannelCbBox[index].setFont(EpsilonTheme.getFontA());
            myJWeakerSubChannelCbBox[index].setPreferredSize(new Dimension(57, 20));
            myJWeakerSubChannelCbBox[index].setMinimumSize(new Dimension(57, 20));
            myJWeakerSubChannelCbBox[index].setMaximumSize(new Dimension(57, 20));
            myJWeakerSubChannelCbBox[index].setBounds(new Rectangle(167, 18, 57, 20));
            myJWeakerSubChannelCbBox[index].setLocation(40 + (58 * index + 60), 296);
            myJWeakerSubChannelCbBox[index].setEditable(false);
            myJWeakerSubChannelCbBox[index].setEnabled(false);
            myJWeakerSubChannelCbBox[index].setModel(getWeakerSubChannelModel());
        }       
        return myJWeakerSubChannelCbBox[index];
    }
    
    

    /**
     * getJPowerControlRangeCbBox.
     *
     * @return the JPowerControlRangeCbBox
     */
    public EMComboBoxEDT getJPowerControlRangeCbBox(int index)
    {
        // The superclass creates or returns the cached box and fills the array slot. The location
        // is reapplied on every call, not only on creation, moving the box to row y 325 in column
        // 100 + 58 * index.
        super.getJPowerControlRangeCbBox(index);
        myJPowerControlRangeCbBox[index].setLocation(40 + (58 * index + 60), 325);
        return myJPowerControlRangeCbBox[index];
    }
    /**
     * getPlatyAlertLbl.
     *
     * @return the PlatyAlertLbl
     */
    public EMLabel getPlatyAlertLbl()
    {
    	// Bounds are reset on every call, giving the alert a 420-wide strip at y 412, below the Rx
    	// row at 395.
    	super.getPlatyAlertLbl();
        myPlatyAlertLbl.setBounds(new Rectangle(9, 412, 420, 16));
        return myPlatyAlertLbl;
    }
    /**
     * getPlatyTxValueLbl.
     *
     * @return the PlatyTxValueLbl
     */
    public EMLabel getPlatyTxValueLbl(int index)
    {
    	// Transmit values go on row y 377, in the same column as the other controls for this slot.
    	super.getPlatyTxValueLbl(index);
    	myPlatyTxValueLbl[index].setLocation(40 + (58 * index + 60), 377);
        return myPlatyTxValueLbl[index];
    }
    /**
     * getPlatyRxValueLbl.
     *
     * @return the PlatyRxValueLbl
     */
    public EMLabel getPlatyRxValueLbl(int index)
    {
    	// Receive values go on row y 395, directly under the transmit values.
    	super.getPlatyRxValueLbl(index);
    	myPlatyRxValueLbl[index].setLocation(40 + (58 * index + 60), 395);
        return myPlatyRxValueLbl[index];
    }
    /**
     * getPlatyARFNTxtFld.
     *
     * @return the PlatyARFNTxtFld
     */
    public EMTextField getPlatyARFNTxtFld(int index)
    {
    	// ARFN fields sit on row y 355, between power control at 325 and Tx at 377.
    	super.getPlatyARFNTxtFld(index);
    	myPlatyARFNTxtFld[index].setLocation(40 + (58 * index + 60), 355);
        return myPlatyARFNTxtFld[index];
    }
    
    
    
    /**
     * getPlatyTrngSeqSetLbl0.
     *
     * @return the getPlatyTrngSeqSetLbl0
     */
    private EMLabel getPlatyTrngSeqSetLbl0()
    {
        // Row labels sit at x 12, left of the first control column at x 100. Their y values track
        // their rows: 240 for the row at 236, 268 for the row at 266.
        if (null == myPlatyTrngSeqSetLbl0)
        {
            myPlatyTrngSeqSetLbl0 = EMLabel.getInstance();
            myPlatyTrngSeqSetLbl0.setName("TestPattern_PlatyOSCTrngSeqLbl");
            myPlatyTrngSeqSetLbl0.setText(TestsConstants.TRAINING_SEQ_SET_LABEL0);
            myPlatyTrngSeqSetLbl0.setForeground(EpsilonTheme.getSystemText());
            myPlatyTrngSeqSetLbl0.setFont(EpsilonTheme.getFontA());
            myPlatyTrngSeqSetLbl0.setSize(new Dimension(105, 22));
            myPlatyTrngSeqSetLbl0.setLocation(new Point(12, 240));
            myPlatyTrngSeqSetLbl0.setPreferredSize(new Dimension(105, 22));
        }
        return myPlatyTrngSeqSetLbl0;
    }
    /**
     * getPlatyTrngSeqSetLbl1.
     *
     * @return the getPlatyTrngSeqSetLbl1
     */
    private EMLabel getPlatyTrngSeqSetLbl1()
    {
        if (null == myPlatyTrngSeqSetLbl1)
        {
            myPlatyTrngSeqSetLbl1 = EMLabel.getInstance();
            myPlatyTrngSeqSetLbl1.setName("TestPattern_PlatyOSCTrngSeqLbl");
            myPlatyTrngSeqSetLbl1.setText(TestsConstants.TRAINING_SEQ_SET_LABEL1);
            myPlatyTrngSeqSetLbl1.setForeground(EpsilonTheme.getSystemText());
            myPlatyTrngSeqSetLbl1.setFont(EpsilonTheme.getFontA());
            myPlatyTrngSeqSetLbl1.setSize(new Dimension(105, 22));
            myPlatyTrngSeqSetLbl1.setLocation(new Point(12, 268));
            myPlatyTrngSeqSetLbl1.setPreferredSize(new Dimension(105, 22));
        }
        return myPlatyTrngSeqSetLbl1;
    }
    /**
     * getPlatyWeakerSubChannelLbl.
     *
     * @return the getPlatyWeakerSubChannelLbl
     */
    private EMLabel getPlatyWeakerSubChannelLbl()
    {
        if (null == myPlatyWeakerSubChannelLbl)
        {
                myPlatyWeakerSubChannelLbl = EMLabel.getInstance();
                myPlatyWeakerSubChannelLbl.setName("TestPattern_PlatyOSCTrngSeqLbl");
                myPlatyWeakerSubChannelLbl.setText(TestsConstants.WEAKER_SUB_CHANNEL_LABEL);
                myPlatyWeakerSubChannelLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyWeakerSubChannelLbl.setFont(EpsilonTheme.getFontA());
                myPlatyWeakerSubChannelLbl.setSize(new Dimension(120, 22));
                myPlatyWeakerSubChannelLbl.setLocation(new Point(12, 296));
                // Preferred width 85 differs from the set width 120. Under the panel's null
                // layout, the 120-wide size set above is the one shown.
                myPlatyWeakerSubChannelLbl.setPreferredSize(new Dimension(85, 22));
            }
        return myPlatyWeakerSubChannelLbl;
    }
    
    /** 
     * getPowerControlRangeLbl.
     *
     * @return the PowerControlRangeLbl
     */
    protected EMLabel getPowerControlRangeLbl()
    {
        // Relies on the superclass filling myMultiLinePowerControlRangeLbl, then moves it to y 324
        // beside the power control row at 325.
        super.getPowerControlRangeLbl();
        myMultiLinePowerControlRangeLbl.setLocation(new Point(12, 324));
        return myMultiLinePowerControlRangeLbl;
    }
    /** 
     * getPlatyARFNLbl.
     *
     * @return the PlatyARFNLbl
     */
    protected EMLabel getPlatyARFNLbl()
    {
        super.getPlatyARFNLbl();
        // Sits at y 356, aligned with the ARFN text fields on row 355.
        myPlatyARFNLbl.setLocation(new Point(12, 356));
        return myPlatyARFNLbl;
    }
    /**
     * getPlatyTxLbl.
     *
     * @return the PlatyTxLbl
     */
    protected EMLabel getPlatyTxLbl()
    {
    	super.getPlatyTxLbl();
    	// Placed at y 377, the same row as the transmit value labels.
    	myPlatyTxLbl.setLocation(new Point(12, 377));
        return myPlatyTxLbl;
    }
    /** 
     * getPlatyRxLbl.
     *
     * @return the PlatyRxLbl
     */
    protected EMLabel getPlatyRxLbl()
    {
    	super.getPlatyRxLbl();
    	// Placed at y 395, the same row as the receive value labels.
    	myPlatyRxLbl.setLocation(new Point(12, 395));
        return myPlatyRxLbl;
    }
    
	/**
	 * getPlatyTestPatternDataPnl.
	 *
	 * @return panel
	 */
	public EMPanel getPlatyTestPatternDataPnl()
	{
		if(null == myPlatyTestPatternDataPnl)
		{
			// The arrays are sized for eight time slots and must exist before the loop below calls
			// the indexed getters, which write into them. A length under eight would throw inside
			// that loop.
			myJTimeSlotChkBox = new EMCheckBox[8];
			myJModulationCbBox = new EMComboBoxEDT[8];
			myJDataPatternCbBox = new EMComboBoxEDT[8];
			myJTrngSeqCbBox = new EMComboBoxEDT[8];
			// using as OSC Training sequence selection
			myJOSCTrngSeqCbBox= new EMComboBoxEDT[8];
			myJPowerControlRangeCbBox = new EMComboBoxEDT[8];
			myPlatyARFNTxtFld = new EMTextField[8];
			myPlatyTxValueLbl = new EMLabel[8];
			myPlatyRxValueLbl = new EMLabel[8];
			// using as OSC PLATY
			myJTrngSeqSetCbBox0 = new EMComboBoxEDT[8];
		    myJTrngSeqSetCbBox1 = new EMComboBoxEDT[8];
		    myJWeakerSubChannelCbBox = new EMComboBoxEDT[8];
		    oscDataPatternComboBox = new EMComboBoxEDT[8];
		    
			myPlatyTestPatternDataPnl = EMPanel.getInstance();
			myPlatyTestPatternDataPnl.setName("TestPattern_PlatyTestPatternDataPnl");
			myPlatyTestPatternDataPnl.setPreferredSize(new Dimension(595, 359));
			myPlatyTestPatternDataPnl.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatyTestPatternDataPnl.setBackground(EpsilonTheme.getNewUserBackground());
			// With a null layout, every child's setLocation or setBounds from the getters decides
			// where it appears. The preferred size is set twice, and the later 581 by 428 value is
			// the one kept.
			myPlatyTestPatternDataPnl.setLayout(null);
			myPlatyTestPatternDataPnl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyTestPatternDataPnl.setPreferredSize(new Dimension(581, 428));
			
			myPlatyTestPatternDataPnl.add(getPlatyTRXNumberLbl(), null);
			myPlatyTestPatternDataPnl.add(getPlatyTSControlInfoLbl(), null);
			myPlatyTestPatternDataPnl.add(getPlatyTimeSlotLbl(), null);
			myPlatyTestPatternDataPnl.add(getPlatyModulationLbl(), null);
			myPlatyTestPatternDataPnl.add(getPlatyDataPatternLbl(), null);
			myPlatyTestPatternDataPnl.add(getPlatyTrngSeqLbl(), null);
			myPlatyTestPatternDataPnl.add(getPowerControlRangeLbl(), null);
			myPlatyTestPatternDataPnl.add(getPlatyARFNLbl(), null);
			myPlatyTestPatternDataPnl.add(getPlatyTxLbl(), null);
			myPlatyTestPatternDataPnl.add(getPlatyRxLbl(), null);
			// start create OSC component. These should be listed one after another.
			myPlatyTestPatternDataPnl.add(getMyProgressPanel(), null);
			myPlatyTestPatternDataPnl.add(getJTRXNumberCbBox(), null);
			myPlatyTestPatternDataPnl.add(getOSCChkBox(), null);
			myPlatyTestPatternDataPnl.add(getPlatyOSCTrngSeqLbl(), null);
			myPlatyTestPatternDataPnl.add(getOSCDataPatternLabel(), null);
			myPlatyTestPatternDataPnl.add(getPlatyAlertLbl(), null);
			myPlatyTestPatternDataPnl.add(getJTRXNumberCbBox(), null);
			myPlatyTestPatternDataPnl.add(getPlatyTrngSeqSetLbl0(), null);
			myPlatyTestPatternDataPnl.add(getPlatyTrngSeqSetLbl1(), null);
			myPlatyTestPatternDataPnl.add(getPlatyWeakerSubChannelLbl(), null);
			// end create OSC component
			
			for(int i=0; i<8; i++){
				// Each slot i adds thirteen controls stacked in one column at x = 100 + 58 * i, so
				// slot 3, for example, sits at x 274.
				myPlatyTestPatternDataPnl.add(getJTimeSlot(i), null);
				myPlatyTestPatternDataPnl.add(getJModulationCbBox(i), null);
				myPlatyTestPatternDataPnl.add(getJDataPatternCbBox(i), null);
				myPlatyTestPatternDataPnl.add(getJTrngSeqCbBox(i), null);
				myPlatyTestPatternDataPnl.add(getJOSCTrngSeqCbBox(i), null);
				myPlatyTestPatternDataPnl.add(getOSCDataPatternComboBox(i), null);
				myPlatyTestPatternDataPnl.add(getJPowerControlRangeCbBox(i), null);
				myPlatyTestPatternDataPnl.add(getPlatyARFNTxtFld(i), null);
				myPlatyTestPatternDataPnl.add(getPlatyTxValueLbl(i), null);
				myPlatyTestPatternDataPnl.add(getPlatyRxValueLbl(i), null);
				myPlatyTestPatternDataPnl.add(getJTrngSeqSetCbBox0(i), null);
				myPlatyTestPatternDataPnl.add(getJTrngSeqSetCbBox1(i), null);
				myPlatyTestPatternDataPnl.add(getJWeakerSubChannelCbBox(i), null);				
				
			}
		}
		
		// Later calls return the cached panel without allocating arrays again or adding components
		// again.
		return myPlatyTestPatternDataPnl;
	}
	
	
	/**
     * Returns the modulationList for OSC Enable model.
     *
     * @return DefaultComboBoxModel
     */
    protected DefaultComboBoxModel getModulationListOSCEnableModel()
    {
		// Builds a new model on every call from the array last stored by
		// setModulationListOSCEnableModel, so combo boxes given the model do not share a
		// selection.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return new DefaultComboBoxModel(modulationOSCValStr );
	}
    
    /**
     * Sets the set of Modulation values for OSC Enable.
     *
     * @param modulationOSCModel Modulation Value List
     */
	public void setModulationListOSCEnableModel(String[] modulationOSCModel)
    {
        EMLogger.logMethodEntry();
        // Cloning keeps later changes to the caller's array out of the stored values, though the
        // String elements themselves are shared. A null argument throws NullPointerException here,
        // before the exit log.
        modulationOSCValStr = (String[])modulationOSCModel.clone();
        EMLogger.logMethodExit();
    }
	
	
}
