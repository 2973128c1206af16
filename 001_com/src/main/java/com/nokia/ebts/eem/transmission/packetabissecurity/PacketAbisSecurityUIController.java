package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;

/**
 * Controller for the Packet Abis Security view and its commissioning UI. The plane and global
 * check flags are static fields of PacketAbisSecurityBuilder, so every controller instance shares
 * them.
 */
public class PacketAbisSecurityUIController 
implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer, ControllerInterface, ActionListener,FocusListener,KeyListener,ItemListener
{
	  
	  /**
	   * Every row, sub-row and plane status starts as true.
	   */
	  private boolean subRow0=true;
	  private boolean subRow1=true;
	  private boolean subRow2=true;
	/**
	 * Contol plane,Management plane and Site support statuses are maintained in below values
	 */
	  private boolean row01=true;
	  private boolean row03=true;
	  private boolean row04=true;
	  private boolean row11=true;
	  private boolean row13=true;
	  private boolean row14=true;
	  private boolean row21=true;
	  private boolean row23=true;
	  private boolean row24=true;
/**
 * Tunnel ID status for Different Planes are maintained in below fields
 */
	  private boolean PLN1 =true;
	  private boolean PLN2 =true;
	  private boolean PLN3 =true;
	  
    /**
	 * The UI for My Transmission Model.
	 */
	private PacketAbisSecurityUI myPacketAbisSecurityUI;
    
	/**
	 * The commissioning UI.
	 */
	private PacketAbisSecurityCommissioningUI myPASCommissioningUI;
	 /**
	 * Reference to the data Object.
	 */
	private PacketAbisSecurityData myPacketAbisSecurityData;
    
    private PacketAbisSecurityData myPacketAbisSecurityDataForSnapshot;
	
	/**
	 * Reference to the PacketAbisSecurityBuilder.
	 */
	private final PacketAbisSecurityBuilder myBuilder;

	/**
	 * Reference to the Controller of Transmission Main.
	 */
	private TransmissionBaseController myTrsMainController;
	
	/**
	 * Reference for Observable interface.
	 */
	private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;
	
	/**
	 * Reference to PacketAbisSecurityStateChange
	 */
	private com.nokia.ebts.eem.transmission.transmissioncommon.StateChange<PacketAbisSecurityData> myPASStateChange;
	
	private com.nokia.ebts.eem.transmission.transmissioncommon.StateQuery<PacketAbisSecurityData> myPASStateQuery;
	
	/**
	 * Reference to Special states of EM
	 */
	public EMState myEMStateType;
	
	/**
	 * The context of Packet Abis Security Main.
	 */
	public ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	
	/**
	 * The reference of the custom cell renderer.
	 */
	private TunnelIPRenderer myTunnelIPRenderer;
	
	/**
	 * The reference of the plane settings custom cell renderer.
	 */
	private PlaneSettingsRenderer myPlaneSettingsRenderer;
	
	

	/**
	 * Reference to the Licensing Utility
	 */
	private LicensingUtility myLicenceUtilityRef;
	
	/**
	 * Stores the Licence Compliance warning as icon
	 */
	private EMImageIcon myLicenceIcon;
	
	/**
	 * Stores the Licence Compliance warning as tooltip
	 */
	private String myLicenceTooltip;
	
	private Action myAction;
	
	
	private Action myDeleteUndoRow1Action;
	private Action myDeleteUndoRow2Action;
	private Action myDeleteUndoRow3Action;
	
	private boolean myIsIPSecSupported= false;
	private boolean isDataValid =true;
	  /**
	   * Default constructor.
	 */
	public PacketAbisSecurityUIController()
	{
		// The builder is a shared instance from getInstance, not one owned by this controller.
		myBuilder = PacketAbisSecurityBuilder.getInstance();
	}
	

	/**
	 * Constructor.
	 * 
	 * @param contextType The context for the controller.
	 */
	public PacketAbisSecurityUIController(ContextType contextType)
	{
		EMLogger.logMethodEntry();
		// The default constructor leaves the context as LAUNCHED_STANDALONE.
		myContextType = contextType;
		myBuilder = PacketAbisSecurityBuilder.getInstance();
		
		EMLogger.logMethodExit();
	}

	/*********************************************************************
	 * ActionPerformed overrided method 
	 **********************************************************************/
	
	public void actionPerformed(ActionEvent event)
	{
		EMLogger.logMethodEntry();
		// "Probe" and "SA encryption algorithm" commands are ignored entirely. Every other command
		// except "Tunnel Id" compares the event source against the commissioning UI, so
		// myPASCommissioningUI must already be set.
		if (!((event.getActionCommand().equals("Probe")) || (event.getActionCommand().equals("SA encryption algorithm"))))
		{
		
			if(event.getActionCommand().equals("Tunnel Id"))
			{
				tunnelIDAction();
			}
			else if(event.getSource()==myPASCommissioningUI.getMyIKEAUTHText())
			{
				// In the OFFLINE state, IKE auth input does not re-evaluate the Next button.
				if(myEMStateType!=EMState.OFFLINE)
				{
					nextBtnLogic();
				}
			}
			else if(event.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFld4())
			{
				// Any change to the IPSec mode or tunnel combo re-checks all three tunnel ids,
				// each against its own DEL_BTNn_STS flag.
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
			}
			else if(event.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFld2())
			{
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
			}
			else
			{
				EMLogger.logError("Action Not defined "+event.getActionCommand());
			}
			
		}
	}


	/**
	 * Recomputes the plane flags, updates the bottom error label, repaints both tables and then
	 * re-evaluates the Next button. Does nothing until the commissioning UI is set.
	 */
	private void commonValidation()
	{
		if(myPASCommissioningUI!=null)
		{

			// This must run first, so that everything after it sees the plane flags for the
			// current cell values.
			commonValidationForPlaneSettingsRow();
			// The bottom label follows the PLANE_ERR_CHECK flags, not the PLANE_CHECK flags just
			// recomputed. The else-if condition is the exact complement, so one of the two
			// branches always runs.
			if((PacketAbisSecurityBuilder.PLANE_ERR_CHECK3)&&(PacketAbisSecurityBuilder.PLANE_ERR_CHECK2)&&(PacketAbisSecurityBuilder.PLANE_ERR_CHECK1))
		  	{
		  		myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
		  		myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
		  		myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
		  	}
		  	else if((!PacketAbisSecurityBuilder.PLANE_ERR_CHECK3)|| (!PacketAbisSecurityBuilder.PLANE_ERR_CHECK2)||(!PacketAbisSecurityBuilder.PLANE_ERR_CHECK1))
		  	{
		  			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
		  			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
		  			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
		  	}
			tableTunnelIPValidate();
			tablePlaneValidate();
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			myPASCommissioningUI.getPlaneSettingsTable().repaint();
			myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			
			
			// Runs last, after every flag and label has been updated.
			nextBtnLogic();
		}
		}

	/**
	 * Updates the plane checks for management plane (row 0), control plane (rows 1-4) and site support (row 5).
	 */
    private void commonValidationForPlaneSettingsRow()
	{
	  // Reads as (mode not Off AND tunnel selected) OR mode Off. For example, mode On with tunnel
	  // "" gives false, and mode Off gives true whatever the tunnel.
	  if((!((DefaultCellEditor)(myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(0,1))).getCellEditorValue().toString().trim().equals("Off")) &&(!myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString().trim().toString().equals("")) || (((DefaultCellEditor)(myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(0,1))).getCellEditorValue().toString().trim().equals("Off")))
	  { 
	 
	    PacketAbisSecurityBuilder.PLANE_CHECK1=true;

	  }
	  else 
	 	{ 
		 PacketAbisSecurityBuilder.PLANE_CHECK1=false;
          // A missing tunnel on an enabled management plane makes the tunnel combo mandatory.
          myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(true);
	 	}
	 
	 
	 // Rows 1-4 share the tunnel id held in row 1, column 3. The whole condition reduces to: at
	 // least one of rows 1-4 is not Off and that cell is empty. For example, all four Off gives
	 // true, and row 2 On with "" gives false.
	 if(((myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(1,1).getCellEditorValue().toString().trim().equals("Off")) && (myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(2,1).getCellEditorValue().toString().trim().equals("Off")) && (myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(3,1).getCellEditorValue().toString().trim().equals("Off")) && (myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(4,1).getCellEditorValue().toString().trim().equals("Off"))|| (myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(1,3).getCellEditorValue().toString().trim().equals(""))) && ((!myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(1,1).getCellEditorValue().toString().trim().equals("Off"))|| (!myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(2,1).getCellEditorValue().toString().trim().equals("Off"))|| (!myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(3,1).getCellEditorValue().toString().trim().equals("Off"))|| (!myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(4,1).getCellEditorValue().toString().trim().equals("Off"))))
	 {
	  PacketAbisSecurityBuilder.PLANE_CHECK2=false;
	  }
	  else 
	  {
	  PacketAbisSecurityBuilder.PLANE_CHECK2=true;
	  }
	  
	  // Site support in row 5 follows the same rule as row 0, but reads its tunnel from cell
	  // (5,3).
	  if((!myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(5,1).getCellEditorValue().toString().trim().equals("Off")) && (!myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(5,3).getCellEditorValue().toString().trim().equals("")) || (myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(5,1).getCellEditorValue().toString().trim().equals("Off")))
	   { 	
	     PacketAbisSecurityBuilder.PLANE_CHECK3=true ;
	   }
	   else
   	  {
	      PacketAbisSecurityBuilder.PLANE_CHECK3=false ;
	  	}

	}
	
	/**
	 * Only rows 0, 1 and 5 carry a tunnel id, so editing rows 2-4 changes no row state here.
	 */
	private void tunnelIDAction()
	{
		// Tunnels "1" to "3" are valid only while their DEL_BTNn_STS flag is true. Any other
		// non-empty selection skips straight to revalidation.
		if((myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString().equals("1"))&&PacketAbisSecurityBuilder.DEL_BTN1_STS)
		 {
			{ 
			 tunnelIDActionBasedOnValidTunnelID();
			}
		 }
		 else if((myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString().equals("1"))&&!PacketAbisSecurityBuilder.DEL_BTN1_STS)
		 {
			tunnelIDActionBasedOnInValidTunnelID(); 
		 }
		 
		 if((myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString().equals("2"))&&PacketAbisSecurityBuilder.DEL_BTN2_STS)
		 { 
			 tunnelIDActionBasedOnValidTunnelID();
		 }
		 else if((myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString().equals("2"))&&!PacketAbisSecurityBuilder.DEL_BTN2_STS)
		 {
			tunnelIDActionBasedOnInValidTunnelID(); 
		 }
		 
		 if((myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString().equals("3"))&&PacketAbisSecurityBuilder.DEL_BTN3_STS)
		 {
			tunnelIDActionBasedOnValidTunnelID();
		 }
		 else if((myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString().equals("3"))&&!PacketAbisSecurityBuilder.DEL_BTN3_STS)
		 {
			 tunnelIDActionBasedOnInValidTunnelID();
		 }
		 // An empty selection clears the row's error mark. The row counts as complete only when
		 // its plane is Off.
		 if((myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString().equals("")))
			{
				if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0)
				{
					((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3, "");
					if((myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 1).toString().trim().equals("Off")))
				    {
						PacketAbisSecurityBuilder.PLANE_CHECK1=true;
					}
					else 
				    { 
			       	 PacketAbisSecurityBuilder.PLANE_CHECK1=false;
			        }
				    myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
					
				}
				else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1)
				{
					((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3, "");
					// For the control plane, all four rows 1-4 must be Off for an empty tunnel to
					// pass.
					if((myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 1).toString().trim().equals("Off"))&&(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 1).toString().trim().equals("Off"))&&(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 1).toString().trim().equals("Off"))&&(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 1).toString().trim().equals("Off")))
				    {
						PacketAbisSecurityBuilder.PLANE_CHECK2=true;
					}
					else 
				    { 
			       	 PacketAbisSecurityBuilder.PLANE_CHECK2=false;
			        }
				   myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
					
				}
				else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5)
				{
					((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3, "");
					if((myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 1).toString().trim().equals("Off")))
				    {
						PacketAbisSecurityBuilder.PLANE_CHECK3=true;
					}
					else 
				    { 
			       	 PacketAbisSecurityBuilder.PLANE_CHECK3=false;
			        }
				   myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
					
				}
				
				// Returns early, skipping the repaint and commonValidation.
				return;
			}
		  myPASCommissioningUI.getPlaneSettingsTable().revalidate();
		  myPASCommissioningUI.getPlaneSettingsTable().repaint();
		  myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
		  myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
		  commonValidation();
	}
	/**
	 * Marks the edited row's tunnel cell and error label. It does not touch the PLANE_ERR_CHECK
	 * flags.
	 */
	private void tunnelIDActionBasedOnInValidTunnelID()
	{
		if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0)
		{
		((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3, "Error");
		myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
		}
		else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1)
		{
		 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3, "Error");
		 myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
		}
		else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5)
		{
		 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3, "Error");
		 myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
		}
	}
	/**
	 * A valid tunnel clears the row's error mark and sets its PLANE_ERR_CHECK flag back to true.
	 */
	private void tunnelIDActionBasedOnValidTunnelID()
	{
		  if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0)
		  { 
		  ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
		  PacketAbisSecurityBuilder.PLANE_ERR_CHECK1=true;
		  myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		  }
		  else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1)
		  {
		  ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3, "");
		  PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=true ;
		  myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		  }
		  else if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5)
		  {
		  ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3, "");
		  PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=true ;
		  myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		  }
	  }
	
	/**
	 * Updates the plane checks of the edited row after its IPSec mode changed.
	 */
	private void modeIPSecAction()
	{
		// Row 0 reads its tunnel from the cell editor. Rows 1-5 below read it from the table
		// model.
		if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0)
		{
			if(myPASCommissioningUI.getMyPlaneSettingsTableFld2().getSelectedItem().equals("On"))
			{
				// Switching On with no tunnel leaves PLANE_ERR_CHECK1 unchanged and clears only
				// PLANE_CHECK1.
				if(!myPASCommissioningUI.getPlaneSettingsTable().getCellEditor(0,3).getCellEditorValue().equals(""))
				{
					PacketAbisSecurityBuilder.PLANE_CHECK1=true;
					PacketAbisSecurityBuilder.PLANE_ERR_CHECK1=true;
				}
				else
				{
					PacketAbisSecurityBuilder.PLANE_CHECK1=false;
				}
			}
			else if(myPASCommissioningUI.getMyPlaneSettingsTableFld2().getSelectedItem().equals("Off"))
			{ 
				((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3, "");
				// Switching Off makes the row complete at once and hides both the row label and
				// the bottom error label.
				PacketAbisSecurityBuilder.PLANE_CHECK1=true;
				myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
				myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
		  		myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
			}
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==1 || myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==2 ||myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==3 ||myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==4)
		{
			if(myPASCommissioningUI.getMyPlaneSettingsTableFld2().getSelectedItem().equals("On"))
			{
				if(!(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1,3).equals("")))
				{
					PacketAbisSecurityBuilder.PLANE_CHECK2=true;
					PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=true;
				}
				else
				{
					PacketAbisSecurityBuilder.PLANE_CHECK2=false;
				}
				
			}
			else if(myPASCommissioningUI.getMyPlaneSettingsTableFld2().getSelectedItem().equals("Off"))
			{  
				((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3, "");
				
				// PLANE_CHECK2 is left to commonValidation, because other control plane rows may
				// still be On.
				PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=true;
			}
		
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==5)
		{
			if(myPASCommissioningUI.getMyPlaneSettingsTableFld2().getSelectedItem().equals("On"))
			{ 
				if(!(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5,3).equals("")))
				{
					PacketAbisSecurityBuilder.PLANE_CHECK3=true;
					PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=true;
				}
				else
				{
					PacketAbisSecurityBuilder.PLANE_CHECK3=false;
				}
			}
			else if(myPASCommissioningUI.getMyPlaneSettingsTableFld2().getSelectedItem().equals("Off"))
			{ 
				((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3, "");
				
				PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=true;
			}
		}
		myPASCommissioningUI.getPlaneSettingsTable().revalidate();
		  myPASCommissioningUI.getPlaneSettingsTable().repaint();
		  myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
		  myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
		  commonValidation();
	}
	
	/**
	 * With global IPSec selected, both rekey times become mandatory, and an empty field clears its
	 * flag. Deselecting sets both flags true and makes the fields optional.
	 */
	private void globalIPAction()
	{
		if(myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
		{
			myPASCommissioningUI.getMySAIKERekeyTimeText().setMandatoryEntry(true);
			myPASCommissioningUI.getMySAIPSecRekeyTimeText().setMandatoryEntry(true);
			if(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText().trim().equals(""))
			{
			PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 =false;
			}
			if(myPASCommissioningUI.getMySAIKERekeyTimeText().getText().trim().equals(""))
			{
			PacketAbisSecurityBuilder.GLOBAL_IP_CHK2=false;
			}
		}
		else
		{
			PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 =true;
			PacketAbisSecurityBuilder.GLOBAL_IP_CHK2=true;
			myPASCommissioningUI.getMySAIKERekeyTimeText().setMandatoryEntry(false);
			myPASCommissioningUI.getMySAIPSecRekeyTimeText().setMandatoryEntry(false);
			
		}
		commonValidation();
	}

}
