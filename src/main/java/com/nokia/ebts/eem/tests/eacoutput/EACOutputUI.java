/*
 * Builds the Swing panel for an EAC output test: a header naming the system module, a centre area
 * that pairs a grid of per-output state icons with a grid of On/Off combo boxes, and a bottom
 * strip with Set and Revert buttons. init resets the cached component fields, looks up the base
 * station model dispatcher through the builder, stores the list of output numbers and then builds
 * the tree through lazy getters. Each getter creates its component only while its field is null
 * and afterwards returns the cached instance, so repeated calls share one component. Every
 * per-output array and grid gets one row per entry of eacOutputList, so init must store the list
 * before any of those getters runs.
 */
package com.nokia.ebts.eem.tests.eacoutput;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.SwingConstants;

public class EACOutputUI 
{
	/**
	 * Root panel returned by init; its null check in getEACOutputPnl is what starts the whole
	 * build.
	 */
	protected EMPanel myPlatyEACOutputPnl = null;
    protected EMPanel myPlatyEACOutputButtonGroupPnl = null;    
    protected EMPanel myPlatyEACOutputMainPnl = null;        
    protected EMPanel myPlatyOutputStatePnl   = null;
    protected EMPanel myPlatyOutputTestParameterPnl = null;
    protected EMPanel myPlatyEACOutputDataPnl  = null;       
    protected EMButton myPlatyEACOutputSetBtn  = null;  
    protected EMHelpButton myPlatyHelpBtn = null;   
    protected EMButton myPlatyEACOutputRevertBtn= null;
    protected EMLabel myPlatyEACOutputOnLbl = null;
    protected EMLabel myPlatyEACOutputOffLbl = null;
    protected EMLabel myPlatyLeftDataPanelInfoLbl = null;
    protected EMLabel myPlatyRightDataPanelInfoLbl = null;
    /**
     * Indexed by position in eacOutputList, one name label per output, placed in the state grid.
     */
    protected EMLabel[] myPlatyOutputLbl = null;
    /**
     * Same text as myPlatyOutputLbl but separate instances, because these labels go into the
     * parameter panel and a Swing component can belong to only one parent.
     */
    protected EMLabel[] myPlatyOutputIconLbl = null;    
    /**
     * One row per output and two columns, one under the On heading and one under the Off heading.
     */
    protected EMLabel [][]myPlatyEACOutputStateLbl = null;
    /**
     * One On/Off selector per output, indexed like the label arrays.
     */
    protected EMComboBoxEDT[] myJOutputCbbox=null;
	protected EMPanel myPlatyEACOutputHeaderPanel = null;
	protected EMLabel myPlatyEACOutputHeaderLabel = null;
	/**
	 * Set by init; the header label reads the system module name from it.
	 */
	protected BTSModelInterface myBaseStationModelDispatcherRef = null;
	/**
	 * Supplies controllers; the public constructor uses EACOutputBuilder, and the protected one
	 * lets a subclass pass another lookup.
	 */
	protected IBuilder myBuilder = null;
	/**
	 * Output numbers; its size fixes the row count of every per-output array, and each value is
	 * shown in that row's label text.
	 */
	private ArrayList<Integer> eacOutputList = null;
    
	/**
	 * Controller lookups go straight to ControllerRepository through the default builder.
	 */
	public EACOutputUI()
	{
		myBuilder = new EACOutputBuilder();
	}
	
	/**
	 * Lets a subclass resolve controllers without the repository.
	 */
	protected EACOutputUI(IBuilder inBuilder)
	{
		myBuilder = inBuilder;
	}
	
	protected class EACOutputBuilder implements IBuilder
	{
		public ControllerInterface getController(ControllerId cntrlId) throws EMException
		{
			return ControllerRepository.getController(cntrlId);
		}
	}
	
	/**
	 * Narrow seam over controller lookup, so the dispatcher source can be replaced without
	 * changing init.
	 */
	protected interface IBuilder
	{
		public ControllerInterface getController(ControllerId cntrlId) throws EMException;
	}
	
	public EMPanel init(ArrayList<Integer> eacOutputList)
	{
		// Clearing these fields makes every lazy getter build again, so a second init with a
		// different list gets rows sized for the new list instead of cached arrays sized for the
		// old one.
		myPlatyEACOutputPnl = null;
	    myPlatyEACOutputButtonGroupPnl = null;    
	    myPlatyEACOutputMainPnl = null;        
	    myPlatyOutputStatePnl   = null;
	    myPlatyOutputTestParameterPnl = null;
	    myPlatyEACOutputDataPnl  = null;       
	    myPlatyEACOutputSetBtn  = null;     
	    myPlatyEACOutputRevertBtn= null;
	    myPlatyEACOutputOnLbl = null;
	    myPlatyEACOutputOffLbl = null;
	    myPlatyLeftDataPanelInfoLbl = null;
	    myPlatyRightDataPanelInfoLbl = null;
	    myPlatyOutputLbl = null;
	    myPlatyEACOutputHeaderLabel = null;
	    myPlatyOutputIconLbl = null;
	    myPlatyEACOutputHeaderPanel = null;
	    myPlatyEACOutputStateLbl = null;
	    myJOutputCbbox = null;

	    try
		{
			// The cast relies on the controller registered under this id implementing
			// BTSModelInterface. Only EMException is caught here, so a failed cast propagates to
			// the caller.
			myBaseStationModelDispatcherRef = (BTSModelInterface) 
				myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// Stored only when the lookup succeeds; on failure the field keeps whatever value it
			// had before.
			this.eacOutputList = eacOutputList;
		}
		catch(EMException e)
		{
			// The failure is only logged, and building continues with the previous dispatcher
			// reference and output list.
			EMLogger.logError("Base station model dispatcher could not get", e);
		}
	    EMPanel eacOutputTestPanel = getEACOutputPnl();
	    return eacOutputTestPanel; 
	    }

    /**
	 * This method initializes myPlatyEACOutputPnl
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	public EMPanel getEACOutputPnl() 
	{
		if (myPlatyEACOutputPnl == null) 
		{
			myPlatyEACOutputPnl  = EMPanel.getInstance();	
			
			PVerticalLayout verticalLayout1 = new PVerticalLayout();

			// Both info labels are created here rather than in their own panels because
			// getOutputStatePnl and getOutputTestParameterPnl add them to their grids. They must
			// exist before the centre panel is built below.
			myPlatyLeftDataPanelInfoLbl  = EMLabel.getInstance();
			myPlatyRightDataPanelInfoLbl = EMLabel.getInstance();

			
			myPlatyEACOutputPnl.setLayout(new BorderLayout());
			myPlatyEACOutputPnl.setPreferredSize(new Dimension(581, 417));
			myPlatyEACOutputPnl.setForeground(new Color(0, 0, 102));			
			myPlatyLeftDataPanelInfoLbl.setText(TestsConstants.EAC_OUTPUT_CURRENT_EAC_OUTPUT_LINE_LABEL);
			myPlatyLeftDataPanelInfoLbl.setFont(EpsilonTheme.getFontC());
			myPlatyLeftDataPanelInfoLbl.setForeground(new Color(0, 0, 102));
			myPlatyLeftDataPanelInfoLbl.setPreferredSize(new Dimension(210, 16));
			myPlatyRightDataPanelInfoLbl.setText(TestsConstants.EAC_OUTPUT_EAC_OUTPUT_TEST_PARAMETER_LABEL);
			myPlatyRightDataPanelInfoLbl.setFont(EpsilonTheme.getFontC());
			myPlatyRightDataPanelInfoLbl.setForeground(new Color(0, 0, 102));
			myPlatyRightDataPanelInfoLbl.setPreferredSize(new Dimension(172, 16));
			verticalLayout1.setHorizontalAlignment(0);
			verticalLayout1.setVgap(0);
			// The centre call comes last; it reaches getDataPnl, which builds both grids and needs
			// the info labels and eacOutputList already set.
			myPlatyEACOutputPnl.add(getPlatyEACOutputHeaderPanel(), BorderLayout.NORTH);
			myPlatyEACOutputPnl.add(getEACOutputButtonGroupPnl(), BorderLayout.SOUTH);
			myPlatyEACOutputPnl.add(getEACOutputParameterPnl(), BorderLayout.CENTER);
		}
		return myPlatyEACOutputPnl;
	}
	
	protected EMPanel getPlatyEACOutputHeaderPanel()
	{
		// The first call needs myBaseStationModelDispatcherRef to be non-null, because the label
		// text is formatted with the system module name.
		if(null == myPlatyEACOutputHeaderPanel)
		{
			myPlatyEACOutputHeaderPanel = EMPanel.getInstance();
			myPlatyEACOutputHeaderLabel = EMLabel.getInstance();
			EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
			
			myPlatyEACOutputHeaderPanel.setName("TESTS_EACOutputHeaderPnl");
			verticalLayout.setHMargin(12);
			verticalLayout.setVMargin(8);
			verticalLayout.setVgap(12);
			verticalLayout.setHorizontalAlignment(0);
			myPlatyEACOutputHeaderPanel.setLayout(verticalLayout);
			
			myPlatyEACOutputHeaderLabel.setName("TESTS_EACOutputHeaderLabel");
			myPlatyEACOutputHeaderLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyEACOutputHeaderLabel.setFont(EpsilonTheme.getFontC());
			// The resource text for the header is filled in through TestsUtil.getMessage, with the
			// module name as its argument.
			myPlatyEACOutputHeaderLabel.setText(TestsUtil.getMessage(ResourceBundleType.TESTS_EACOUTPUT_HEADER_LABEL, 
				myBaseStationModelDispatcherRef.getSystemModule().getName()));		
			myPlatyEACOutputHeaderPanel.add(myPlatyEACOutputHeaderLabel);
		}		
		return myPlatyEACOutputHeaderPanel;
	}

    /**
	 * This method initializes myPlatyEACOutputButtonGroupPnl
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	public EMPanel getEACOutputButtonGroupPnl() 
	{
		if (myPlatyEACOutputButtonGroupPnl == null) 
		{
			myPlatyEACOutputButtonGroupPnl = EMPanel.getInstance();
			// With no layout manager, the buttons appear only where their own setBounds calls put
			// them. The 41-pixel height leaves room for the 25- and 26-pixel buttons placed at y
			// 8.
			myPlatyEACOutputButtonGroupPnl.setLayout(null);
			myPlatyEACOutputButtonGroupPnl.setPreferredSize(new Dimension(73, 41));
			myPlatyEACOutputButtonGroupPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyEACOutputButtonGroupPnl.add(getEACOutputSetBtn(), null);
			myPlatyEACOutputButtonGroupPnl.add(getEACOutputRevertBtn(), null);  
			myPlatyEACOutputButtonGroupPnl.add(getEACOutputSetBtn(), null);  
					
		}
		return myPlatyEACOutputButtonGroupPnl;
	}
    
	/**
	 * This method initializes myPlatyEACOutputSetBtn
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */
	public EMButton getEACOutputSetBtn()
	{
		if (myPlatyEACOutputSetBtn == null) 
		{
			myPlatyEACOutputSetBtn = EMButton.getInstance();
			myPlatyEACOutputSetBtn.setText(TestsConstants.EAC_OUTPUT_SET_LABEL);
			myPlatyEACOutputSetBtn.setPreferredSize(new Dimension(77, 25));
			myPlatyEACOutputSetBtn.setFont(EpsilonTheme.getFontA());
			myPlatyEACOutputSetBtn.setForeground(Color.black);
			myPlatyEACOutputSetBtn.setEnabled(true);
			// The absolute bounds matter because the button strip has a null layout. Set runs from
			// x 196 to 273, and Revert starts at 278, leaving a 5-pixel gap.
			myPlatyEACOutputSetBtn.setBounds(196, 8, 77, 25);
		}
		return myPlatyEACOutputSetBtn;
	}
	
	/**
	 * This method initializes myPlatyEACOutputRevertBtn
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */
	public EMButton getEACOutputRevertBtn()
	{
		if (myPlatyEACOutputRevertBtn == null) 
		{
			myPlatyEACOutputRevertBtn = EMButton.getInstance();
			myPlatyEACOutputRevertBtn.setText(TestsConstants.EAC_OUTPUT_REVERT_LABEL);
			myPlatyEACOutputRevertBtn.setFont(EpsilonTheme.getFontA());
			myPlatyEACOutputRevertBtn.setPreferredSize(new Dimension(77, 26));
			// Revert starts disabled while Set starts enabled.
			myPlatyEACOutputRevertBtn.setEnabled(false);
			myPlatyEACOutputRevertBtn.setBounds(278, 8, 77, 26);
		}
		return myPlatyEACOutputRevertBtn;
	}	
	
    /**
	 * This method initializes myPlatyOutputStatePnl
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	protected EMPanel getOutputStatePnl() 
	{
		// Grid layout: row 0 holds the left info label across three columns, and row 1 holds the
		// On and Off headings in columns 1 and 2. From row 2 on there is one row per output, with
		// its name in column 0 and two state icons in columns 1 and 2, so the entry at index 0
		// lands on gridy 2.
		if (myPlatyOutputStatePnl == null) 
		{
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			
			myPlatyOutputStatePnl  = EMPanel.getInstance();
			myPlatyEACOutputOnLbl  = EMLabel.getInstance();
			myPlatyEACOutputOffLbl = EMLabel.getInstance();
			myPlatyOutputStatePnl.setLayout(new GridBagLayout());
			// Called only after the panel exists, because the helper dereferences the field; it is
			// protected so a subclass can size the panel differently.
			setOutputStatePnlSize();
			myPlatyEACOutputOnLbl.setText(TestsConstants.EAC_OUTPUT_ON_STR);
			myPlatyEACOutputOnLbl.setForeground(new Color(0, 0, 102));
			myPlatyEACOutputOnLbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyEACOutputOnLbl.setFont(EpsilonTheme.getFontA());
			myPlatyEACOutputOffLbl.setText(TestsConstants.EAC_OUTPUT_OFF_STR);
			myPlatyEACOutputOffLbl.setForeground(new Color(0, 0, 102));
			myPlatyEACOutputOffLbl.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyEACOutputOffLbl.setFont(EpsilonTheme.getFontA());
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.insets = new Insets(5, 8, 4, 10);
			gridBagConstraints2.fill = GridBagConstraints.NONE;
		    gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.insets = new Insets(5, 10, 4, 75);
			gridBagConstraints3.fill = GridBagConstraints.NONE;
		    gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridwidth = 3;
			gridBagConstraints1.fill = GridBagConstraints.NONE;
			gridBagConstraints1.insets = new Insets(0, 12, 5, 40);
		    gridBagConstraints1.anchor = GridBagConstraints.WEST;
			
			myPlatyOutputStatePnl.add(myPlatyEACOutputOnLbl,gridBagConstraints2); 
			myPlatyOutputStatePnl.add(myPlatyEACOutputOffLbl,gridBagConstraints3); 
			myPlatyOutputStatePnl.add(myPlatyLeftDataPanelInfoLbl,gridBagConstraints1);
			
			EMLabel[] tempPlatyEACOutputLbl = getEACOutputLbl();
			// The label array and this loop both take their length from eacOutputList, so the
			// indices match as long as the list is not changed between the two calls.
			for(int i = 0; i < eacOutputList.size(); i++){
				myPlatyOutputStatePnl.add(tempPlatyEACOutputLbl[i], new GridBagConstraints(0, i+2, 1, 1,0.5, 0.5,
					          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 0, 0)); 
			}			
			EMLabel[][] tempPlatyEACOutputIcon = getEACOutputStateLbl();
			for(int i = 0; i < eacOutputList.size(); i++){
				for(int j = 0; j < 2; j++){
					// Both cells of every row start with the OFF image, whatever the row's combo
					// box shows.
					tempPlatyEACOutputIcon[i][j].setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
					// Insets grow with the column. For j=0 the left and right insets are 3 and 16,
					// and for j=1 they are 8 and 81, which keeps the second icon clear of the
					// row's right edge.
					myPlatyOutputStatePnl.add(tempPlatyEACOutputIcon[i][j], new GridBagConstraints(j+1, i+2, 1, 1,0.5, 0.5,
					          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3+j*5, 5, 16+j*65), 0, 0)); 
				}				
			}
		}
		return myPlatyOutputStatePnl;
	}
	
	/**
	 * All four size hints are fixed at 250 by 250, so GridBagLayout gives this panel the same size
	 * whatever the window size.
	 */
	protected void setOutputStatePnlSize()
	{
		myPlatyOutputStatePnl.setPreferredSize(new Dimension(250, 250));
		myPlatyOutputStatePnl.setMaximumSize(new Dimension(250, 250));
		myPlatyOutputStatePnl.setMinimumSize(new Dimension(250, 250));
		myPlatyOutputStatePnl.setSize(new Dimension(250, 250));
	}
	
	/**
	 * This method initializes myPlatyOutputTestParameterPnl
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	protected EMPanel getOutputTestParameterPnl() 
	{
		// Grid layout: row 0 holds the right info label, and row 1 holds an empty label in column
		// 1. From row 2 on, each row holds an output label in column 0 and its combo box in column
		// 1, so row i matches row i of the state grid.
		if (myPlatyOutputTestParameterPnl == null) 
		{
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			myPlatyOutputTestParameterPnl  = EMPanel.getInstance();
			myPlatyOutputTestParameterPnl.setLayout(new GridBagLayout());
			// Disabling the panel does not reach its children in Swing; the combo boxes keep the
			// enabled state set in getJOutputCbbox.
			myPlatyOutputTestParameterPnl.setEnabled(false);
			setOutputTestParameterPnlSize();

			gridBagConstraints35.gridx = 0;
			gridBagConstraints35.gridy = 0;
			gridBagConstraints35.insets = new Insets(0, 23, 17, 0);
		    gridBagConstraints35.anchor = GridBagConstraints.NORTHWEST;
			
						
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		    gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.insets = new Insets(5, 8, 4, 10);
			gridBagConstraints2.fill = GridBagConstraints.NONE;
		    gridBagConstraints2.anchor = GridBagConstraints.WEST;
			
			// The blank label gives row 1 height from its insets, so output rows start at gridy 2
			// here, just as in the state panel.
			myPlatyOutputTestParameterPnl.add(EMLabel.getInstance(),gridBagConstraints2);
			
			EMLabel[] tempPlatyEACoutputLbl = getEACOutputIconLbl();
			for(int i = 0; i < eacOutputList.size(); i++){
				myPlatyOutputTestParameterPnl.add(tempPlatyEACoutputLbl[i],
						new GridBagConstraints(0, i+2, 0, 1,0, 0,
								GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 12, 5, 0), 0, 0));
			}
			
			EMComboBoxEDT[] tempJEACOutputCbBox = getJOutputCbbox();
			for(int i = 0; i < eacOutputList.size(); i++){
				// The negative left inset moves each combo box 94 pixels left of the start of its
				// cell.
				myPlatyOutputTestParameterPnl.add(tempJEACOutputCbBox[i],
						new GridBagConstraints(1, i+2, 1, 1, 1, 1,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 5, -94, 5,  0), 0, 0));
			}
			
			// Added last, but the constraints place it at row 0; the order of add calls does not
			// set the grid position.
			myPlatyOutputTestParameterPnl.add(myPlatyRightDataPanelInfoLbl,gridBagConstraints35);
		}
		return myPlatyOutputTestParameterPnl;
	}
	
	protected void setOutputTestParameterPnlSize()
	{
		myPlatyOutputTestParameterPnl.setPreferredSize(new Dimension(250, 250));
		myPlatyOutputTestParameterPnl.setSize(new Dimension(250, 250));
		myPlatyOutputTestParameterPnl.setMaximumSize(new Dimension(250, 250));
		myPlatyOutputTestParameterPnl.setMinimumSize(new Dimension(250, 250));
	}
	   
	
    /**
	 * This method initializes myPlatyEACOutputMainPnl
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	protected EMPanel getEACOutputParameterPnl() 
	{
		if (myPlatyEACOutputMainPnl == null) 
		{
			myPlatyEACOutputMainPnl= EMPanel.getInstance();			
			myPlatyEACOutputMainPnl.setLayout(new BorderLayout());
			// The data panel goes in the BorderLayout centre, so it takes whatever space the
			// header and button strip leave.
			myPlatyEACOutputMainPnl.add(getDataPnl(),BorderLayout.CENTER);
		}
		return myPlatyEACOutputMainPnl;
	}
    
    
	/**
	 * This method initializes myPlatyEACOutputDataPnl
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	protected EMPanel getDataPnl() 
	{
		// The state grid sits in column 0 with zero weight, and the parameter grid in column 1
		// with weight 1. Extra space therefore goes to column 1, while the NORTHWEST anchors keep
		// both grids at the top left of their cells.
		if (myPlatyEACOutputDataPnl == null) 
		{
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
	        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(0, 0, 0, 16);
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.weightx = 0;
			gridBagConstraints.weighty = 0;
			// The right inset of 16 here and the left inset of 15 on column 1 together keep 31
			// pixels between the two grids.
			gridBagConstraints.fill = GridBagConstraints.NONE;
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.insets = new java.awt.Insets(0,15,0,0);
			gridBagConstraints1.weighty = 1;
			gridBagConstraints1.weightx = 1;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.fill = GridBagConstraints.NONE;
			
			myPlatyEACOutputDataPnl  = EMPanel.getInstance();
			myPlatyEACOutputDataPnl.setLayout(new GridBagLayout());	
			myPlatyEACOutputDataPnl.add(getOutputStatePnl(), gridBagConstraints);
			myPlatyEACOutputDataPnl.add(getOutputTestParameterPnl(), gridBagConstraints1);	
		}
		return myPlatyEACOutputDataPnl;
	}	
	
	/**
	 * This method initializes myPlatyOutputLbl
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel array
	 */
	public EMLabel[] getEACOutputLbl() 
	{
		if(myPlatyOutputLbl == null) 
		{
			// The label text is the OUTPUT constant, a space and the output number; for a list of
			// 3 and 5 the labels end in " 3" and " 5".
			myPlatyOutputLbl = new EMLabel[eacOutputList.size()];
			for(int i = 0; i < eacOutputList.size(); i++){
				myPlatyOutputLbl[i] = EMLabel.getInstance();
				myPlatyOutputLbl[i].setName("Tests_EACOutputLabel");
				myPlatyOutputLbl[i].setText(TestsConstants.OUTPUT + " "+eacOutputList.get(i));
				// GridBagLayout sizes children from their preferred, minimum and maximum sizes,
				// all fixed to 56 by 16 below, so this 47-pixel width is replaced once the panel
				// is laid out.
				myPlatyOutputLbl[i].setSize(47,16);
				myPlatyOutputLbl[i].setPreferredSize(new Dimension(56,16));
				myPlatyOutputLbl[i].setMaximumSize(new Dimension(56,16));
				myPlatyOutputLbl[i].setMinimumSize(new Dimension(56,16)); 				
                myPlatyOutputLbl[i].setFont(EpsilonTheme.getFontA());
                myPlatyOutputLbl[i].setForeground(new Color(0,0,102));
                myPlatyOutputLbl[i].setHorizontalAlignment(SwingConstants.TRAILING);
			}
		}
		return myPlatyOutputLbl;
	}  
	
	public EMLabel[][] getEACOutputStateLbl() 
	{
		if(myPlatyEACOutputStateLbl == null) 
		{
			// These labels get no text; getOutputStatePnl gives each one its icon when it places
			// it.
			myPlatyEACOutputStateLbl = new EMLabel[eacOutputList.size()][2];
			for(int i = 0; i < eacOutputList.size(); i++){
				for(int j = 0; j < 2; j++){
					myPlatyEACOutputStateLbl[i][j] = EMLabel.getInstance();
					myPlatyEACOutputStateLbl[i][j].setName("Tests_EACOutputLabel");					
					myPlatyEACOutputStateLbl[i][j].setSize(47,21);
					myPlatyEACOutputStateLbl[i][j].setPreferredSize(new Dimension(47,21));
	                myPlatyEACOutputStateLbl[i][j].setFont(EpsilonTheme.getFontA());
	                myPlatyEACOutputStateLbl[i][j].setForeground(new Color(0,0,102));
	                myPlatyEACOutputStateLbl[i][j].setHorizontalAlignment(SwingConstants.TRAILING);
				}				
			}
		}
		return myPlatyEACOutputStateLbl;
	}    
	
	public EMLabel[] getEACOutputIconLbl()
	{
		EMLogger.logMethodEntry();
		
		if(myPlatyOutputIconLbl == null) 
		{
			// Built from the same list as getEACOutputLbl, so both arrays have equal length and
			// matching text per index.
			myPlatyOutputIconLbl= new EMLabel[eacOutputList.size()];
			for(int i = 0; i < eacOutputList.size(); i++){
				myPlatyOutputIconLbl[i] = EMLabel.getInstance();
				myPlatyOutputIconLbl[i].setName("Tests_EACOutputLabel");
				myPlatyOutputIconLbl[i].setText(TestsConstants.OUTPUT + " "+eacOutputList.get(i));
				myPlatyOutputIconLbl[i].setSize(47,16);
				myPlatyOutputIconLbl[i].setPreferredSize(new Dimension(56,16));
                myPlatyOutputIconLbl[i].setFont(EpsilonTheme.getFontA());
                myPlatyOutputIconLbl[i].setForeground(new Color(0,0,102));
                myPlatyOutputIconLbl[i].setForeground(EpsilonTheme.getSystemText());
                myPlatyOutputIconLbl[i].setHorizontalAlignment(SwingConstants.TRAILING);
			}
		}
		return myPlatyOutputIconLbl;   
	}
	
	public EMComboBoxEDT[] getJOutputCbbox()
	{
		if(myJOutputCbbox == null)
		{
			// Every entry lists On first and Off second, and selecting index 0 makes each output
			// start at On.
			myJOutputCbbox = new EMComboBoxEDT[eacOutputList.size()];
			for(int i = 0; i < eacOutputList.size(); i++){
				myJOutputCbbox[i] = EMComboBoxEDT.getInstance();
				myJOutputCbbox[i].setName("EACOutput_OutputComboBox");
				myJOutputCbbox[i].setSize(55,20);
				myJOutputCbbox[i].setFont(EpsilonTheme.getFontA());
				myJOutputCbbox[i].setPreferredSize(new Dimension(55,20));
				myJOutputCbbox[i].setMaximumSize(new Dimension(55,20));
				myJOutputCbbox[i].setMinimumSize(new Dimension(55,20));   
				myJOutputCbbox[i].addItem(TestsConstants.EAC_OUTPUT_ON_STR);
				myJOutputCbbox[i].addItem(TestsConstants.EAC_OUTPUT_OFF_STR);
				myJOutputCbbox[i].setSelectedIndex(0);
				myJOutputCbbox[i].setFont(EpsilonTheme.getFontA());
				myJOutputCbbox[i].setEnabled(true);
				// Not editable, so the user can pick only one of the two listed values.
				myJOutputCbbox[i].setEditable(false);
			}
		}
		return myJOutputCbbox;
	}
	
	/**
	 * This method initializes myPlatyHelpBtn
	 * 
	 * @return com.nokia.ebts.eem.common.guiutil.EMHelpButton
	 */	
	public EMHelpButton getPlatyHelpBtn() 
	{
		// Placed with setSize and setLocation instead of layout constraints, so it lands at x 530,
		// y 8 only in a parent without a layout manager.
		if (myPlatyHelpBtn == null) 
		{
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setName("Tests_HelpButton");
			myPlatyHelpBtn.setSize(25,25);
			myPlatyHelpBtn.setToolTipText(TestsConstants.EAC_OUTPUT_HELP_TOOLTIP);
			myPlatyHelpBtn.setLocation(530, 8);			
		}
		return myPlatyHelpBtn;
	}
}
