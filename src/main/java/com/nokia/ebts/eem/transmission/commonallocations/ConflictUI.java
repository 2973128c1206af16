package com.nokia.ebts.eem.transmission.commonallocations;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.table.DefaultTableModel;

/**
 * Frame listing conflicting signals. The same controller receives both the window events and the
 * close button's action events.
 */
public class ConflictUI extends EMFrame 
{
	
	
	private CommonPDHAllocationController myController;

	private EMTable  myJConflictsTable = null;	
	private EMPanel myPlatyTopPnl = null;
	private EMPanel myPlatyBtnPnl = null;
	private EMButton myPlatyCloseBtn = null;
	
	private EMLabel myPlatyConflictTitleLbl = null;	
	private EMScrollPane myJScrollPane = null;
	
	private DefaultTableModel myTableModel = null;
	/**
	 * Resolved once per instance, at field initialisation, before the constructor body runs.
	 * updateConflictList passes the same array again so the headings survive each data
	 * replacement.
	 */
	private String[] myTableColHeads = new String[] {TransmissionUtilities.getMessage(ResourceBundleType.SIGNAL_1),
		TransmissionUtilities.getMessage(ResourceBundleType.SIGNAL_2),
		TransmissionUtilities.getMessage(ResourceBundleType.LOCATION)};


/************************************************************************************
* Function Name	:	getJContentPane()
*
* Description	:	This will set the inner borders ie this pannel is used to hold the
*								title banner and table list
* 
* Parameter	:		None
*
* Return Value:   EMPanel
*			
* Notes :  			None
*************************************************************************************
**/
	private EMPanel getJContentPane() 
	{
	 	EMLogger.logMethodEntry();

		// Built only on the first call. Later calls return the same panel, and the title label
		// stays the one created here, which setConflictContext later updates.
		if(myPlatyTopPnl == null)
		{			
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			
			myPlatyTopPnl = EMPanel.getInstance();
			myPlatyConflictTitleLbl = EMLabel.getInstance();
						
			myPlatyTopPnl.setLayout(new GridBagLayout());
			

			myPlatyConflictTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICTING_SIGNALS_DETAILS));						
			myPlatyConflictTitleLbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));			
			myPlatyConflictTitleLbl.setIconTextGap(4);
			myPlatyConflictTitleLbl.setFont(EpsilonTheme.getFontA());
			// Fixed preferred size of 358 x 22, so a long title from setConflictContext is clipped
			// rather than widening the row.
			myPlatyConflictTitleLbl.setPreferredSize(new Dimension(358, 22));

			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.insets = new Insets(10,0,0,0);
			
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.insets = new Insets(10, 12, 6, 45);

			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.weighty = 1.0;
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.ipadx = -73;
			gridBagConstraints5.ipady = -238;
			gridBagConstraints5.insets = new Insets(7, 12, 9, 23);

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 2;		
			gridBagConstraints6.insets = new Insets(10,0,0,0);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;

			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.insets = new Insets(10, 12, 6, 45);
			gridBagConstraints7.anchor = GridBagConstraints.WEST;

			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.weighty = 1.0;
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			gridBagConstraints8.ipadx = -73;
			// Negative internal padding subtracts from the scroll pane's preferred size, here 254
			// pixels of height. weighty 1.0 still lets it grow to fill whatever space the frame
			// gives row 1.
			gridBagConstraints8.ipady = -254;
			gridBagConstraints8.insets = new Insets(7, 12, 9, 23);
			
			// Rows come from gridy, not from the add order: title at 0, table at 1, buttons at 2.
			myPlatyTopPnl.add(getBtnPanel(), gridBagConstraints6);
			myPlatyTopPnl.add(myPlatyConflictTitleLbl, gridBagConstraints7);
			// This also creates the table and myTableModel, which updateConflictList relies on
			// being non-null.
			myPlatyTopPnl.add(getJScrollPane(), gridBagConstraints8);
		}	
	 	EMLogger.logMethodExit();
		return myPlatyTopPnl;
	}	

	
/************************************************************************************
* Function Name	:	initialize()
*
* Description	:	This will set the variables/Objects/listeners etc of the form/dlg
* 
* Parameter	:		none
*
* Return Value:     void
*			
* Notes :  			None
*************************************************************************************
**/
	private void initialize() 
	{
	 	EMLogger.logMethodEntry();
	 	
	    // Must precede the centering below, which reads getSize(). Without it the size would be
	    // zero and the frame's corner, not its middle, would land at the parent's centre.
	    setBounds(0, 0, 420, 300);
		// Builds every child component, so all later public methods can assume they exist once the
		// constructor returns.
		setContentPane(getJContentPane());
		setTitle(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICT_DIALOG_TITLE));
		setIconImage(Toolkit.getDefaultToolkit().getImage(ImagesPath.BTS_MANAGER_APPLICON_16_IMG));
		setResizable(true);

		// controller reference as listener for closing the form from close icon.
		addWindowListener(myController);
		// If the main controller is not found, the error is logged and the frame keeps the origin
		// position set by setBounds.
		try{
			GUIServicesInterface appIf = 
				(GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);				
			JFrame parent = appIf.getEMUIReference();				
			
			// center over the main application frame
			Rectangle bounds = parent.getBounds();
			Dimension size = this.getSize();
			// Example: parent at (100, 50) sized 1024 x 768, this 420 x 300, gives location (402,
			// 284).
			this.setLocation(bounds.x + (bounds.width - size.width)/2, 
					bounds.y + (bounds.height - size.height)/2 );  
		}catch(EMException exp)
		{
			EMLogger.logError("EMUIController reference is not found in ControllerRepository", exp);
	    }
	 	EMLogger.logMethodExit();
	}

	
/************************************************************************************
* Function Name	:	getBtnPanel()
*
* Description	:	This will set the button pannel
* 
* Parameter	:		none
*
* Return Value:     EMPanel
*			
* Notes :  			None
*************************************************************************************
**/
	private EMPanel getBtnPanel() 
	{
	 	EMLogger.logMethodEntry();

		if(myPlatyBtnPnl == null)
		{
			myPlatyBtnPnl = EMPanel.getInstance();
			
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			// leave some space between end of myPlatyBtnPnl's right and close btn's right
			myRowAlignLayout.setHMargin(18);
			
			myPlatyBtnPnl.setLayout(myRowAlignLayout);
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			myPlatyBtnPnl.add(getCloseBtn(), "East");

		}
	 	EMLogger.logMethodExit();
		return myPlatyBtnPnl;
	}

	
/************************************************************************************
* Function Name	:	getCloseBtn()
*
* Description	:	This will set the close btn
* 
* Parameter	:		none
*
* Return Value:     EMButton
*			
* Notes :  			None
*************************************************************************************
**/
	private EMButton getCloseBtn() 
	{
	 	EMLogger.logMethodEntry();
		if(myPlatyCloseBtn == null)
		{
			myPlatyCloseBtn = EMButton.getInstance();
			myPlatyCloseBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICTUI_CLOSE_BTN));
			myPlatyCloseBtn.setName("CLOSE_BTN");
						
			// Clicks go to the controller. This frame does not close itself.
			myPlatyCloseBtn.addActionListener(myController);
		}
	 	EMLogger.logMethodExit();
		return myPlatyCloseBtn;
	}

/************************************************************************************
* Function Name	:	getJTable()
*
* Description	:	This will set the JTable declared globally
* 
* Parameter	:		none
*
* Return Value:     EMTable
*			
* Notes :  			None
*************************************************************************************
**/
        private EMTable getJTable() 
        {
	 	EMLogger.logMethodEntry();
             
            if(myJConflictsTable == null)        
       	     {        	     	
       	     	// Starts with zero rows and the three heading columns until updateConflictList
       	     	// supplies data.
       	     	Object rowData[][] = new Object[0][];       	     	 

       	     	// read-only table model
       	     	myTableModel = new DefaultTableModel(rowData,myTableColHeads)
                                  {
                                      // Blocks all editing. setDataVector keeps this subclass, so
                                      // replaced data stays read-only too.
                                      public boolean isCellEditable(int row, int column) { return false; }
                                  };
                      myJConflictsTable = EMTable.getInstance();

                      myJConflictsTable.setModel(myTableModel);
                      TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myJConflictsTable);
                      myJConflictsTable.addFocusListener(focusListener);
                  }

	 	EMLogger.logMethodExit();
                 return myJConflictsTable;
         }
	
/************************************************************************************
* Function Name	:	getJScrollPane()
*
* Description	:	This will get the EMScrollPane that holds the JTable that lists the conflicts
* 
* Parameter	:		none
*
* Return Value:     EMScrollPane
*			
* Notes :  			None
*************************************************************************************
**/
	private EMScrollPane getJScrollPane() 
	{
	 	EMLogger.logMethodEntry();

		if(myJScrollPane == null)
		{
			myJScrollPane = EMScrollPane.getInstance();
			myJScrollPane.setViewportView(getJTable());		
		}
	 	EMLogger.logMethodExit();
		return myJScrollPane;
	}

/************************************************************************************
* Function Name	:	ConflictUI(CommonPDHAllocationController controller)
*								
* Description	:	This is the constructor for the ConflictUI
* 
* Parameter	:		CommonPDHAllocationController controller
*
* Return Value:     None
*			
* Notes :  			None
*************************************************************************************
**/
	public ConflictUI(CommonPDHAllocationController controller) 
	{
	 	EMLogger.logMethodEntry();

		// Must be assigned before initialize(), which registers the controller as the window and
		// button listener. Assigned later, a null listener would be registered instead.
		myController = controller;
		initialize();	 	

	 	EMLogger.logMethodExit();
	}

/************************************************************************************
* Function Name	:	updateConflictList(Object [][]data)
*								
* Description	:	This is used to update the list of confilicting signals
* 
* Parameter	:		Object [][] data
*
* Return Value:     void
*			
* Notes :  			None
*************************************************************************************
**/
	public void updateConflictList(Object [][]data)
	{
	 	EMLogger.logMethodEntry();

		// Replaces all rows in one call. DefaultTableModel pads or truncates each row to the three
		// columns, so short rows show empty cells.
		myTableModel.setDataVector(data, myTableColHeads);
		
	 	EMLogger.logMethodExit();
	}


/************************************************************************************
* Function Name	:	setConflictContext(String contextString)
*								
* Description	:	This is used to give the context of the conflict/infra port used.
* 
* Parameter	:		String contextString
*
* Return Value:     void
*			
* Notes :  			None
*************************************************************************************
**/
	public void setConflictContext(String contextString)
	{
	 	EMLogger.logMethodEntry();

		// Always built from the base text, so repeated calls replace the suffix instead of
		// appending to it. For context "P1" the title reads base text, "-", "P1".
		myPlatyConflictTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICTING_SIGNALS_DETAILS) + 
				"-" + contextString );	 	
	 	EMLogger.logMethodExit();
	}
}
