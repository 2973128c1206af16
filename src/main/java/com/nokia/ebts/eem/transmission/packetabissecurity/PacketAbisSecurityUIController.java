/*
 * Runs the Packet Abis Security page of the transmission tool in two contexts. Standalone, only
 * the firewall settings are edited, and Refresh and Apply All fetch and send them. In the
 * commissioning wizard the page adds a three-row tunnel IP table, a six-row plane settings table
 * and the IKE and IPSec rekey times. init must run before launchUI, because it resolves the shared
 * model, the transmission main controller and the licensing utility. In the wizard, key, focus,
 * item and action events update validity flags held here and as statics on
 * PacketAbisSecurityBuilder, together with renderer error marks. nextBtnLogic folds all of these
 * into isDataValid, the tab icons and the navigation error icon, and updateDataModel and
 * prepareForNodeSave write the values back into SCF models.
 */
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
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMFileChooserEDT;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import java.io.File;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.UIManager;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import com.nokia.ebts.eem.transmission.transmissioncommon.Observer;
import java.awt.Color;
import java.awt.event.ItemEvent;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import javax.swing.border.Border;
import com.jalsalor.widgets.navigation.NavigationButton;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.PacketAbisSecurityNavigationButton;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;

/**
 * Serves as observer, controller, transmission notification target and the key, focus, item and
 * action listener that launchUI attaches to the wizard widgets. One instance therefore receives
 * every event of the wizard page. The listener methods use myPASCommissioningUI directly, so they
 * depend on a commissioning launch having built it.
 */
public class PacketAbisSecurityUIController 
implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer, ControllerInterface, ActionListener,FocusListener,KeyListener,ItemListener, TRSControllerNotify {
	  
	  /**
	   * Validity of the subnet mask cell (column 2) of tunnel rows 0 to 2. validateSubNetMask and
	   * validateSubnetMaskForNonEmpty write these flags, and the delete/undo handlers read them to
	   * mark the mask cell as an error again when a row is restored.
	   */
	  private boolean subRow0=true;
	  private boolean subRow1=true;
	  private boolean subRow2=true;
	/**
	 * Contol plane,Management plane and Site support statuses are maintained in below values
	 */
	  private boolean row01=true;
	  /**
	   * Together with row01 above, these flags hold the validity of tunnel IP table cells. The
	   * first digit is the row (0 to 2) and the second is the column (1 source, 3 destination, 4
	   * gateway). validateRowForFirstRow, validateRowForSecondRow and validateRowForThirdRow write
	   * them, and the delete/undo handlers read them to bring back error marks after an undo.
	   */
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
	  /**
	   * Together with PLN1 above, there is one flag per tunnel row 0 to 2, written by
	   * validationForErrorCheckVariable and validateSubNetMask. It is false when source, mask and
	   * destination of the row are all blank. The key-release handlers read these flags to flag
	   * plane rows whose tunnel ID names that tunnel as not configured.
	   */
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
	protected PacketAbisSecurityData myPacketAbisSecurityData;
    
    /**
     * Only setPacketAbisSecurityDataForSnapshot writes this field and only
     * getPacketAbisSecurityDataForSnapshot returns it.
     */
    private PacketAbisSecurityData myPacketAbisSecurityDataForSnapshot;
	
	/**
	 * Reference to the PacketAbisSecurityBuilder.
	 */
	protected final PacketAbisSecurityBuilder myBuilder;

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
	protected com.nokia.ebts.eem.transmission.transmissioncommon.StateChange<PacketAbisSecurityData> myPASStateChange;
	
	/**
	 * init sets this to the same model object as myObserver and myPASStateChange.
	 * prepareForNodeSave reads the firewall settings from it when no standalone UI exists.
	 */
	protected com.nokia.ebts.eem.transmission.transmissioncommon.StateQuery<PacketAbisSecurityData> myPASStateQuery;
	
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
	
	/**
	 * The licence control action is rebuilt on each launchUI from the icon and tooltip that
	 * setLicenseAttributes has just computed. It is attached to the licence button of whichever UI
	 * is launched.
	 */
	private Action myAction;
	
	
	/**
	 * Delete/undo actions of the three tunnel IP rows. init creates them, and they are attached to
	 * the row buttons only when the full commissioning page is shown. Each action toggles its row
	 * through delActionButton1, 2 or 3.
	 */
	private Action myDeleteUndoRow1Action;
	private Action myDeleteUndoRow2Action;
	private Action myDeleteUndoRow3Action;
	
	/**
	 * Refreshed from the BTS software version at each launchUI and false before the first launch.
	 */
	private boolean myIsIPSecSupported= false;
	/**
	 * Result of the last nextBtnLogic run, returned by isDataValid and isSCFDataValid. It starts
	 * true and stays true until a validation fails.
	 */
	private boolean isDataValid =true;

	/**
	 * Navigation-bar button of this function; the subclasses create it in init.
	 */
	protected PacketAbisSecurityNavigationButton navigationButton;

	/**
	 * Transmission main controller handed in through setTransmissionController.
	 */
	protected TransmissionMainUIController myTransmissionMainUIController;

	/**
	 * Commissioning wizard controller handed in through setMyTransmissionMainComController.
	 */
	protected TransmissionMainCommWizardUIController myTransmissionMainComController;

	/**
	 * True while the user has changes that are not yet sent or saved.
	 */
	private boolean myIsDataUpdated = false;
	  /**
	   * Default constructor.
	 */
	public PacketAbisSecurityUIController()
	{
		// The builder is a shared singleton, so the static validation flags reached through
		// PacketAbisSecurityBuilder are shared as well. With this constructor the context stays
		// LAUNCHED_STANDALONE.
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
		// Events whose action command is Probe or SA encryption algorithm are dropped before any
		// source is looked at.
		if (!((event.getActionCommand().equals("Probe")) || (event.getActionCommand().equals("SA encryption algorithm"))))
		{
		
			// The tunnel ID selection fires with the command Tunnel Id. It revalidates the plane
			// row being edited against the state of the chosen tunnel row.
			if(event.getActionCommand().equals("Tunnel Id"))
			{
				tunnelIDAction();
			}
			else if(event.getSource()==myPASCommissioningUI.getMyIKEAUTHText())
			{
				if(myEMStateType!=EMState.OFFLINE)
				{
					nextBtnLogic();
				}
			}
			else if(event.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFld4())
			{
				// A change in the tunnel ID editor rechecks every plane row that names tunnel 1, 2
				// or 3. Each check uses whether that tunnel row is present (true) or deleted
				// (false).
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
			}
			else if(event.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFld2())
			{
				// The mode editor triggers the same recheck of all three tunnel assignments.
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
				SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
			}
			else
			{
				// Any other source is only logged.
				EMLogger.logError("Action Not defined "+event.getActionCommand());
			}
			
		}
	}


	/**
	 * Recomputes the plane checks and shows or hides the shared bottom message from the three
	 * PLANE_ERR_CHECK flags. It then refreshes the table error labels, repaints, and lets
	 * nextBtnLogic fold everything into the page state. Before the commissioning UI exists it does
	 * nothing.
	 */
	private void commonValidation()
	{
		if(myPASCommissioningUI!=null)
		{

			commonValidationForPlaneSettingsRow();
			// The two conditions are complements, so exactly one branch runs. All three tunnel
			// assignments valid hides the bottom message, and any invalid one shows the
			// not-configured text.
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
			// The return values are not used here; these calls run for their label updates, and
			// nextBtnLogic evaluates both checks again.
			tableTunnelIPValidate();
			tablePlaneValidate();
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			myPASCommissioningUI.getPlaneSettingsTable().repaint();
			myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			
			
			nextBtnLogic();
		}
		}

	/**
	 * Updates the plane checks for management plane (row 0), control plane (rows 1-4) and site support (row 5).
	 */
    private void commonValidationForPlaneSettingsRow()
	{
	  // The management plane (row 0) passes when its mode is Off or when it names a tunnel; the
	  // condition groups as (not Off and tunnel set) or Off. For example, mode On with an empty
	  // tunnel cell fails, and the tunnel editor is then marked mandatory.
	  if((!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0,1).toString().trim().equals("Off")) &&(!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0,3).toString().trim().toString().equals("")) || (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0,1).toString().trim().equals("Off")))
	  { 
	 
	    PacketAbisSecurityBuilder.PLANE_CHECK1=true;

	  }
	  else 
	 	{ 
		 PacketAbisSecurityBuilder.PLANE_CHECK1=false;
          myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(true);
	 	}
	 
	 
	 // Rows 1 to 4 share the tunnel cell of row 1. The check fails only when at least one of rows
	 // 1 to 4 is not Off and row 1's tunnel cell is empty. For example, row 3 On with rows 1, 2
	 // and 4 Off and a blank tunnel gives false. The same rows with tunnel 2 set give true, and so
	 // do all four rows Off.
	 if(((myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1,1).toString().trim().equals("Off")) && (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2,1).toString().trim().equals("Off")) && (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3,1).toString().trim().equals("Off")) && (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4,1).toString().trim().equals("Off"))|| (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1,3).toString().trim().equals(""))) && ((!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1,1).toString().trim().equals("Off"))|| (!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2,1).toString().trim().equals("Off"))|| (!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3,1).toString().trim().equals("Off"))|| (!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4,1).toString().trim().equals("Off"))))
	 {
	  PacketAbisSecurityBuilder.PLANE_CHECK2=false;
	  }
	  else 
	  {
	  PacketAbisSecurityBuilder.PLANE_CHECK2=true;
	  }
	  
	  // Site support (row 5) follows the same rule as row 0, but the mandatory marker is left for
	  // nextBtnLogic to set.
	  if((!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5,1).toString().trim().equals("Off")) && (!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5,3).toString().trim().equals("")) || (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5,1).toString().trim().equals("Off")))
	   { 	
	     PacketAbisSecurityBuilder.PLANE_CHECK3=true ;
	   }
	   else
   	  {
	      PacketAbisSecurityBuilder.PLANE_CHECK3=false ;
	  	}

	}
	
	/**
	 * Validates the tunnel ID chosen for the plane row being edited. DEL_BTNn_STS is true while
	 * tunnel row n is present and false after it was deleted. A present tunnel clears the row's
	 * error and a deleted one marks it. A blank choice clears the mark, sets the row's plane check
	 * from its mode and returns without the common validation.
	 */
	private void tunnelIDAction()
	{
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
		 // With a blank choice the plane check passes only when the edited plane is Off; for row
		 // 1, all of rows 1 to 4 must be Off. Edited rows other than 0, 1 and 5 change nothing
		 // here.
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
				
				// Returning here skips the repaint and commonValidation below.
				return;
			}
		  myPASCommissioningUI.getPlaneSettingsTable().revalidate();
		  myPASCommissioningUI.getPlaneSettingsTable().repaint();
		  myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
		  myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
		  commonValidation();
	}
	/**
	 * Marks column 3 of the edited plane row as an error and shows that plane's top error label.
	 * Only rows 0, 1 and 5 are handled. The PLANE_ERR_CHECK flags are left as they are, so the
	 * overall result comes from SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges and
	 * commonValidation.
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
	 * Clears the error mark of the edited plane row (0, 1 or 5), sets that row's PLANE_ERR_CHECK
	 * flag and hides its top label. Edits in rows 2 to 4 change nothing.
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
		// Every row reads its tunnel from the table model, since the tunnel editor is shared by
		// all rows.
		if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow()==0)
		{
			// On with a tunnel chosen passes both checks. On with a blank tunnel fails
			// PLANE_CHECK1 and leaves PLANE_ERR_CHECK1 as it was.
			if(myPASCommissioningUI.getMyPlaneSettingsTableFld2().getSelectedItem().equals("On"))
			{
				if(!myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0,3).equals(""))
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
				// A plane that is Off needs no tunnel, so the cell mark, the management label and
				// the bottom error are cleared.
				PacketAbisSecurityBuilder.PLANE_CHECK1=true;
				myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
				myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
		  		myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
			}
		}
		// Rows 1 to 4 are handled as one group keyed on row 1's tunnel cell, as PLANE_CHECK2 is in
		// commonValidationForPlaneSettingsRow.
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
				
				// Off here clears only the mark and PLANE_ERR_CHECK2. PLANE_CHECK2 keeps its value
				// until commonValidation recomputes it from all four rows.
				PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=true;
			}
		
		}
		// The site support row follows the management row's rules, except that no labels are
		// hidden when it is switched Off.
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
		  // commonValidation recomputes PLANE_CHECK1 to 3 from the table model and replaces the
		  // values set above.
		  commonValidation();
	}
	
	/**
	 * Handles the global IPSec checkbox. When it is ticked, both rekey fields become mandatory and
	 * a blank one fails its check: a blank IPSec rekey time sets GLOBAL_IP_CHK1 false and a blank
	 * IKE rekey time sets GLOBAL_IP_CHK2 false. Filled fields keep their earlier result. When the
	 * checkbox is cleared, both checks pass and the fields become optional.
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

                    /**< Observable **/
		
	private void delActionButton3()
	{
	  	//Saving of values of tunnel row 3 before deleting
		if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
		{
		    // Column 0 holds the tunnel number, set to 3 for this row by
		    // initializeCommissioningTableModels. Integer.parseInt relies on it being numeric.
		    PacketAbisSecurityBuilder.myTunnelRow3 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 0).toString()), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 1).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 2).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 3).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 4).toString());
		}
		 if (PacketAbisSecurityBuilder.DEL_BTN3_STS == false) {
		      PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
		  } else {
		      PacketAbisSecurityBuilder.DEL_BTN3_STS = false;
		  }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
	     {
			 myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
	     }
	     else
	     {
	    	 myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
	     }
		 
		 // When the row is deleted, its cells are blanked and their renderer marks cleared, so the
		 // row shows no errors.
		 if(PacketAbisSecurityBuilder.DEL_BTN3_STS == false)
		 {
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 2, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 2, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 2, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 2, 4);
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 1)).setInfo(2, 1, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 2)).setInfo(2, 2, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2,3 )).setInfo(2, 3, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 4)).setInfo(2, 4, "");
		 }
		 else
		 {
			 
			 //Restoring of saved values into tunnel row 3
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMySourceIP(), 2, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMySubnetMask(), 2, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMyDesinationIP(), 2, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMyGatewayIP(), 2, 4);
			 // Once restored, the holder is reset to tunnel 0 with blanks, so a later delete saves
			 // fresh values.
			 PacketAbisSecurityBuilder.myTunnelRow3 = new TunnelIPSettingRowData(0, "", "", "", "");
			 // row21, subRow2, row23 and row24 still hold the validity from before the delete, so
			 // the restored cells get their earlier error marks back.
			 if(row21==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 1)).setInfo(2, 1, "Error");
			 if(subRow2==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 2)).setInfo(2, 2, "Error");
			 if(row23==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 3)).setInfo(2, 3, "Error");
			 if(row24==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2,4 )).setInfo(2, 4, "Error");
			 
		 }
		 
		 // Plane rows that name tunnel 3 are marked or cleared according to the new state before
		 // the page is revalidated.
		 SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3", PacketAbisSecurityBuilder.DEL_BTN3_STS);
		 commonValidation();
	}
	
	/**
	 * The same toggle for tunnel row 2 (table row index 1), using myTunnelRow2, DEL_BTN2_STS and
	 * the row1x and subRow1 flags.
	 */
	private void delActionButton2()
	{
		
		//Saving of values of tunnel row 2 before deleting
		if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
		{
		    PacketAbisSecurityBuilder.myTunnelRow2 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 0).toString()), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 1).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 2).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 3).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 4).toString());
		}
		 if (PacketAbisSecurityBuilder.DEL_BTN2_STS == false) {
		      PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
		  } else {
		      PacketAbisSecurityBuilder.DEL_BTN2_STS = false;
		  }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
	     {
			 myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
	     }
	     else
	     {
	    	 myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
	     }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN2_STS == false)
		 {
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 1, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 1, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 1, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 1, 4);
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 1)).setInfo(1, 1, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 2)).setInfo(1, 2, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1,3 )).setInfo(1, 3, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 4)).setInfo(1, 4, "");
		 }
		 else
		 {
			 
			 //Restoring of saved values into tunnel row 2
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMySourceIP(), 1, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMySubnetMask(), 1, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMyDesinationIP(), 1, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMyGatewayIP(), 1, 4);
			 PacketAbisSecurityBuilder.myTunnelRow2 = new TunnelIPSettingRowData(0, "", "", "", "");
			 if(row11==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 1)).setInfo(1, 1, "Error");
			 if(subRow1==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 2)).setInfo(1, 2, "Error");
			 if(row13==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
			 if(row14==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1,4 )).setInfo(1, 4, "Error");
			 
		 }
		 
		 SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2", PacketAbisSecurityBuilder.DEL_BTN2_STS);
		 commonValidation();
	}
	
	/**
	 * The same toggle for tunnel row 1 (table row index 0), using myTunnelRow1, DEL_BTN1_STS and
	 * the row0x and subRow0 flags.
	 */
	private void delActionButton1()
	{
	  
		//Saving of values of tunnel row 1 before deleting
		if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
		{
		    PacketAbisSecurityBuilder.myTunnelRow1 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 0).toString()), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 1).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 2).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 3).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 4).toString());
		}
		 if (PacketAbisSecurityBuilder.DEL_BTN1_STS == false) {
		      PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
		  } else {
		      PacketAbisSecurityBuilder.DEL_BTN1_STS = false;
		  }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
	     {
			 myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
	     }
	     else
	     {
	    	 myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
	     }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN1_STS == false)
		 {
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 0, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 0, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 0, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 0, 4);
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 1)).setInfo(0, 1, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 2)).setInfo(0, 2, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0,3 )).setInfo(0, 3, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 4)).setInfo(0, 4, "");
		 }
		 else
		 {
			 
			 //Restoring of saved values into tunnel row 1
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMySourceIP(), 0, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMySubnetMask(), 0, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMyDesinationIP(), 0, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMyGatewayIP(), 0, 4);
			 PacketAbisSecurityBuilder.myTunnelRow1 = new TunnelIPSettingRowData(0, "", "", "", "");
			 if(row01==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 1)).setInfo(0, 1, "Error");
			 if(subRow0==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 2)).setInfo(0, 2, "Error");
			 if(row03==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
			 if(row04==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0,4 )).setInfo(0, 4, "Error");
			 // Restoring tunnel row 1 also sets TUNNELIP_CHECK back to true; the handlers of the
			 // other two rows leave it alone.
			 PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;			 			 
		 }
		 
		 SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1", PacketAbisSecurityBuilder.DEL_BTN1_STS);		 
		 commonValidation();
	}
	
	/**
	 * Checks plane rows 0, 1 and 5, the rows with a tunnel choice in column 3, against one tunnel
	 * ID. A row naming that tunnel fails when status is false (tunnel deleted): its
	 * PLANE_ERR_CHECK flag goes false, the bottom and top labels show, and the cell is marked.
	 * With status true the mark and the top label are cleared, and a blank tunnel cell clears
	 * everything for that row. For example, value 2 with status false and row 1 naming 2 sets
	 * PLANE_ERR_CHECK2 false.
	 */
	private void SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges(String value, boolean status) 
	 {
		 if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(value) && status==false)
		 {
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK1=false;
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
			 //Setting top Error Image
			 myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		 } 
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(value) && status==true)
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			 // Only the row's own top label is hidden here; the shared bottom message is left as
			 // it is.
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK1=true;
			 //Removing Top Error Image or label
			 myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		 }
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(""))
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			 // A blank choice has nothing to check, so the row's flag passes and the shared bottom
			 // message is hidden.
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK1=true;
			 //Removing Bottom Error Message
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			 //Removing Top Error Image or label
			 myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		 }
		 
		 if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(value) && status==false)
		 {
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=false;
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
			 //Setting top Error Image and label
			 myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		 } 
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(value) && status==true)
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=true;
			 //Removing top Error Image and label
			 myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		 }
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(""))
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=true;
			 //Removing Bottom Error Message
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			 //Removing top Error Image and label
			 myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		 }
		 
		 if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals(value) && status==false)
		 {
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=false;
			 // Setting Bottom error Image and Label
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
			 // Setting top error image and lable
			 myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		 } 
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals(value) && status==true)
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=true;
			 // Removing top error image and lable
			 myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		 }
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals(""))
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=true;
			 // Removing Bottom error Image and Lable
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			 // Removing top error image and lable
			 myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		 }
		 
	 }	
	
	/**
     * To Open the File Dialog to select and choose PreSharedKey.
     *
     */
	private String openFileDialog() {
		// Asks for a pre-shared key file, starting in ./Config/ with the PSK filter while all
		// files stay selectable. A result of 1 returns null and a result of 0 returns the absolute
		// path of the chosen file. Any other result is logged and returns an empty string.
		EMLogger.logMethodEntry();
		File mySelFile = new File("./Config/");
		PSKFileFilter myFileFilter = new PSKFileFilter();
		String myPreSharedKeyPath = "";

		EMFileChooserEDT myFc = EMFileChooser.getInstance();
		myFc.setAcceptAllFileFilterUsed(true);
		myFc.setDialogTitle("Open Pre Shared Key");
		myFc.setFileSelectionMode(0);
		myFc.setFileFilter(myFileFilter);
		myFc.setCurrentDirectory(mySelFile);
		int result = myFc.showOpenDialog(Popup.getOwner());

		if (result == 1) {
			myPreSharedKeyPath = null;
		} else if (result == 0) {
			myPreSharedKeyPath = myFc.getSelectedFile().getAbsolutePath();
		} else {
			EMLogger.logFatal("Some Error in Opening File");
		}
		   EMLogger.logMethodExit();
		   return myPreSharedKeyPath;
	}
	
	/**
	 * Queues the release of the standalone UI through the builder's invokeLater, so the cleanup
	 * runs after SUCCESS has already been returned. With no standalone UI nothing is queued. The
	 * commissioning UI is not released here.
	 */
	@Override
    public EMGeneralConstants disposeController() {
		 EMLogger.logMethodEntry();
         if (myPacketAbisSecurityUI != null) {
             Runnable myRunnable = new Runnable() {
                    public void run() {
                        // Deregistering first stops model updates from reaching the panel before
                        // it is emptied and dropped.
                        myObserver.deRegister(myPacketAbisSecurityUI);
                        myPacketAbisSecurityUI.removeAll();
                                           
                        myPacketAbisSecurityUI = null;
                        myBuilder.clean();
                    }
                };
                myBuilder.invokeLater(myRunnable);
         }
         EMLogger.logMethodExit();
         return EMGeneralConstants.SUCCESS;
    }

    /**
     * Prepares the controller for launchUI. It stores the EM state, registers with the shared
     * model once and creates the three delete/undo actions. It then resolves the transmission main
     * controller and after that the licensing utility, which depends on it. An unknown context
     * makes getTransmissionMainBassController throw EMException out of init.
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        EMLogger.logMethodEntry();

        myEMStateType = currState;
        // The null check stops a repeated init from registering this controller twice.
        if (null == myObserver) {
            myObserver = myBuilder.getPacketAbisSecurityModel();
            myObserver.register(this);
        }

        // The actions capture this controller, so the row buttons toggle their rows through
        // delActionButton1 to 3.
        myDeleteUndoRow1Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                delActionButton1();
            }
        };

        myDeleteUndoRow2Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                delActionButton2();
            }
        };

        myDeleteUndoRow3Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                delActionButton3();
            }
        };

        // The return value is dropped; the call is made to set myTrsMainController, which
        // getLicenceUtility below needs.
        getTransmissionMainBassController();

        // The model returned by the builder serves as observer, state-change and state-query
        // alike.
        if (null == myPASStateChange) {
            myPASStateChange = myBuilder.
                    getPacketAbisSecurityModel();
        }
        if (null == myPASStateQuery) {
            myPASStateQuery = myBuilder.
                    getPacketAbisSecurityModel();
        }
        getLicenceUtility();


        EMLogger.logMethodExit();
    }

    /**
     * This page does not block other controllers, and isStateAllowed returns ALLOWED for every
     * requested transition.
     */
    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.ALLOWED;
    }

    /**
     * Builds or reuses the UI of the current context and returns it as the single component.
     * setLicenseAttributes runs before getCheckLicenseListener because the action takes the icon
     * and tooltip when it is created.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        JComponent[] myComponents = new JComponent[1];
        myIsIPSecSupported = BTSSWPackageVersion.getInstance().isIPSecSupported();
        boolean isOffline = (myEMStateType == EMState.OFFLINE);
        setLicenseAttributes();
        myAction = getCheckLicenseListener();

        if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            // The commissioning UI is built on the first launch and reused afterwards; a build
            // failure is only logged.
            if (null == myPASCommissioningUI) {
                try {
                    myPASCommissioningUI = myBuilder.getPacketAbisSecurityCommissioningUI(this);
                } catch (EMException myEx) {
                    EMLogger.logError("Error initializing commissioning UI" + myEx.getLocalizedMessage());
                }
            }

            // The licence button is visible only online.
            if (isOffline) {
                myPASCommissioningUI.getLicenceCtrlBtn().setVisible(false);
            } else {
                myPASCommissioningUI.getLicenceCtrlBtn().setVisible(true);
            }

            // Offline, or with IPSec support, the full page is wired. The delete/undo actions
            // start disabled until a row gets text, and this controller listens to the tunnel
            // editors, the plane editors and the rekey fields.
            if (isOffline || myIsIPSecSupported) {
				// offline or IPSec supported: enable the full UI
                myPASCommissioningUI.getDeleteUndoRow1Button().setAction(myDeleteUndoRow1Action);
                myPASCommissioningUI.getDeleteUndoRow2Button().setAction(myDeleteUndoRow2Action);
                myPASCommissioningUI.getDeleteUndoRow3Button().setAction(myDeleteUndoRow3Action);
                myPASCommissioningUI.getLicenceCtrlBtn().setAction(myAction);
                myDeleteUndoRow1Action.setEnabled(false);
                myDeleteUndoRow2Action.setEnabled(false);
                myDeleteUndoRow3Action.setEnabled(false);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld2().addFocusListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld1().addFocusListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld3().addFocusListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld4().addFocusListener(this);
                // The global IPSec checkbox runs globalIPAction through its own action rather than
                // through actionPerformed.
                myPASCommissioningUI.getMyGlobalIPSecCheckBox().setAction(new AbstractAction("Global IP Security") {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public void actionPerformed(ActionEvent myEx) {
                        globalIPAction();
                    }
                });
                myPASCommissioningUI.getMyTunnelIPTableTxtFld2().addKeyListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld1().addKeyListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld3().addKeyListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld4().addKeyListener(this);

                myPASCommissioningUI.getMyPlaneSettingsTableFld2().addActionListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld2().addFocusListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld3().addFocusListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld2().addItemListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addActionListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItemListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addFocusListener(this);

                myPASCommissioningUI.getMySAIKERekeyTimeText().addKeyListener(this);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText().addKeyListener(this);

                myPASCommissioningUI.getMySAIKERekeyTimeText().addFocusListener(this);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText().addFocusListener(this);

                // Both tables are reset to their default rows before any SCF values are loaded
                // below.
                initializeCommissioningTableModels();
            } else {
				// online and IPSec not supported: show the firewall UI only
                myPASCommissioningUI.showFirewallUIOnly();
            }

            try {
                TransmissionMainCommWizardUIController myTransmissionController = (TransmissionMainCommWizardUIController) myBuilder.
                        getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                // The wizard's transmission controller owns the SCF store, and a null latest model
                // selects the defaults path below.
                SCFModelInstanceHandler scfStore = myTransmissionController.getSCFModelInstanceHandlerRef();
                SCFDataModel scfDataModel = scfStore.getLatestScfModel();
                // IPSec data is ignored only online without IPSec support. Offline gives false,
                // online with support gives false and online without support gives true, the same
                // rule as isIgnoreIPSec.
                boolean isIgnoreIPSec = isOffline ? false : !myIsIPSecSupported;
                // With an SCF, the data is read from it and shown and UPLOAD_SEL_STS is set.
                // Without one, the builder's validation flags and the fields get their defaults;
                // this launch path is the only one that resets the flags.
                if (scfDataModel != null) {
                    myPacketAbisSecurityData = SCFMediator
                            .readPacketAbisSecurityData(scfDataModel, isIgnoreIPSec);
                    // The UI fills its fields from the data just read, and isIgnoreIPSec tells it
                    // whether to leave the IPSec part aside.
                    myPASCommissioningUI.updatePASCommissioningUI(myPacketAbisSecurityData, isIgnoreIPSec);
                    PacketAbisSecurityBuilder.UPLOAD_SEL_STS = true;
                } else {
                    initializeCommissioningVariables();
                }
            } catch (EMException myE) {
                EMLogger.logError(myE.getMessage());
            }

            // With consumeEventOnClose off, the click that closes an open popup, such as a table
            // combo list, also reaches the component under the mouse.
            UIManager.getDefaults().put("PopupMenu.consumeEventOnClose", Boolean.FALSE);
            // An initial pass sets error marks and the page state for the loaded or default
            // values. The firewall-only page skips it.
            if (isOffline || myIsIPSecSupported) {
                validateGeneral();
                tablePlaneValidate();
                tableTunnelIPValidate();
                nextBtnLogic();
            }
            // Registering the wizard panel as observer lets model changes reach it, and
            // notifyUpdate refreshes it once.
            myObserver.register(myPASCommissioningUI);
            // The model receives the current EM state before the panel's first update.
            myPASStateChange.setMyEMStateType(myEMStateType);
            myPASCommissioningUI.notifyUpdate();

            myComponents[0] = myPASCommissioningUI;
        } else {
            // In a standalone launch the UI is built once and reused, and the data comes from the
            // shared model that init set up.
            if (null == myPacketAbisSecurityUI) {
                try {
                    myPacketAbisSecurityUI = myBuilder.getPacketAbisSecurityUI(this);
                } catch (EMException myEx) {
                    EMLogger.logError("Error initializing transmission UI" + myEx.getLocalizedMessage());
                }
            }
            // The cast relies on init having set myObserver to the builder's
            // PacketAbisSecurityModel. Unlike the wizard, the standalone page shows only the
            // firewall part offline as well as without IPSec support.
            PacketAbisSecurityModel model = (PacketAbisSecurityModel) myObserver;
            myPacketAbisSecurityData = model.get();
			// Decide on available UIs
            if (isOffline || !myIsIPSecSupported) {
				// offline or IPSec not supported: show the firewall UI only
                myPacketAbisSecurityUI.showFirewallUIOnly(isOffline);
            }

            // Refresh and Apply All are wired only online, and Apply All is enabled only with
            // read-write access.
            if (!isOffline) {
                myPacketAbisSecurityUI.getMyRefreshButton().setAction(new AbstractAction("Refresh") {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        refresh();
                    }
                });

                myPacketAbisSecurityUI.getMySendButton().setAction(new AbstractAction("Apply All") {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        applyAll();
                    }
                });
                myPacketAbisSecurityUI.getMySendButton().setEnabled(TransmissionUtilities.isUserReadWriteAccess());
            }

            myPacketAbisSecurityUI.getFirewallPanel().getMyICMPModeCombo().setAction(new AbstractAction("ICMP Mode") {
                private static final long serialVersionUID = 1L;

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The data field is read when the action fires, so a data object loaded
                    // later is the one that gets updated.
                    changeICMPMode(myPacketAbisSecurityData.getMyFirewallData(),
                            (String) myPacketAbisSecurityUI.getFirewallPanel().getMyICMPModeCombo().getSelectedItem());
                }
            });

            myPacketAbisSecurityUI.getFirewallPanel().getMyICMPredirectCheckbox().setAction(new AbstractAction(TransmissionUtilities.
                    getMessage(ResourceBundleType.PABIS_SEC_ENABLE_ICMP_REDIRECT)) {

                private static final long serialVersionUID = 2L;

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The checkbox state maps to ENABLED or DISABLED, and changeICMPredirect marks
                    // the page edited only when the state changes.
                    changeICMPredirect(myPacketAbisSecurityData.getMyFirewallData(),
                            myPacketAbisSecurityUI.getFirewallPanel().getMyICMPredirectCheckbox().isSelected()?
                            State.ENABLED : State.DISABLED);
                }
            });

            myPacketAbisSecurityUI.getFirewallPanel().getMyPacketFilterCheckbox().setAction(new AbstractAction(TransmissionUtilities.
                    getMessage(ResourceBundleType.PABIS_SEC_ENABLE_PAKCET_FILTER)) {
                private static final long serialVersionUID = 2L;

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The packet filter checkbox maps the same way, and only a change marks the
                    // page edited.
                    changePacketFilter(myPacketAbisSecurityData.getMyFirewallData(),
                            myPacketAbisSecurityUI.getFirewallPanel().getMyPacketFilterCheckbox().isSelected()?
                            State.ENABLED : State.DISABLED);
                }
            });

            // The data goes into the model before the UI registers and updates, so the first
            // update already shows it.
            myPASStateChange.update(myPacketAbisSecurityData);
            myObserver.register(myPacketAbisSecurityUI);
            myPASStateChange.setMyEMStateType(myEMStateType);
            myPacketAbisSecurityUI.update();
            // In snapshot state this disables Refresh and Apply All, after they were enabled
            // above.
            disableButtonsInPacketAbisSecurityUIForSnapshot();
            // The licence action built at the start of launchUI is attached once the UI exists.
            myPacketAbisSecurityUI.getLicenceCtrlBtn().setAction(myAction);
            myComponents[0] = myPacketAbisSecurityUI;
        }
        return myComponents;
    }

    /**
     * Changes buttons only in SNAPSHOT state.
     */
    private void disableButtonsInPacketAbisSecurityUIForSnapshot(){
        if(myEMStateType == EMState.SNAPSHOT){
            myPacketAbisSecurityUI.getMyRefreshButton().setEnabled(false);
            myPacketAbisSecurityUI.getMySendButton().setEnabled(false);  
        }
    }

    /**
     * Runs when the licence button is pressed; an EMException from the check is logged.
     */
    private void checkLicense() {
        try {
            myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PACKET_ABIS_SECURITY);
        } catch (EMException e) {
            EMLogger.logError("Null feature name received");
        }
    }

    /**
     * Chooses the licence icon and tooltip from whether the feature has a licence violation. A
     * null violation text keeps the normal icon, and any text switches to the warning icon. When
     * the check throws, the text stays null, so the normal icon is kept.
     */
    protected void setLicenseAttributes() {
        String violationString = null;
        // Runs before the violation check below.
        myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PACKET_ABIS_SECURITY);

        try {
            violationString = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.PACKET_ABIS_SECURITY);
        } catch (EMException myEx) {
            myEx.printStackTrace();
            EMLogger.logError(myEx.getLocalizedMessage());
        }

        if (null == violationString) {
            myLicenceIcon = new EMImageIcon(ImagesPath.TRS_LICENSING_IMG);
            myLicenceTooltip = "Packet Abis security licence control";
        } else {
            myLicenceIcon = new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
            myLicenceTooltip = "Packet Abis security licence is not available";
        }
    }

    /**
     * Sets the default state for a wizard page without an SCF: every builder validation flag
     * listed passes and all three tunnel rows count as present. With IPSec support, the delete
     * buttons are disabled with the delete icon and the rekey fields get 24 and 5. Those are the
     * lower ends of the 24 to 240 and 5 to 1440 ranges checked later. Global IPSec is cleared and
     * the error labels are hidden. The firewall defaults apply either way.
     */
    private void initializeCommissioningVariables() {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
        PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
        PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
        PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
        PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
        PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
        PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
        PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
        PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;
        PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
        PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
        PacketAbisSecurityBuilder.TUN1 = true;
        PacketAbisSecurityBuilder.TUN2 = true;
        PacketAbisSecurityBuilder.TUN3 = true;
        if (myIsIPSecSupported) {

            myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(
                    new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(
                    new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
                    new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

            myPASCommissioningUI.getMySAIKERekeyTimeText().setText("24");
            myPASCommissioningUI.getMySAIPSecRekeyTimeText().setText("5");
            myPASCommissioningUI.getMyGlobalIPSecCheckBox().setSelected(false);
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
        }
        // Index 0 of the ICMP mode combo maps to IcmpModeType.Enabled in updateDataModel.
        myPASCommissioningUI.getMyICMPModeCombo().setSelectedIndex(0);
        myPASCommissioningUI.getMyICMPredirectCheckbox().setSelected(true); 
        myPASCommissioningUI.getMyPacketFilterCheckbox().setSelected(true);
    }
    
    /**
     * Resets the tunnel choice list and both tables, with fresh renderers, to their default rows.
     */
    private void initializeCommissioningTableModels() {
        // For example, with 4 entries the loop runs at counts 4, 3 and 2, removes index 1 three
        // times and keeps entry 0.
        if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount() > 1) {
            int itemCount = myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();
            // Repeatedly removes the item at index 1 until only the first item remains
            int i = 1;
            for (; i < itemCount; itemCount--) {
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
            }
        }

        // Clears any error icon on both tabs.
        myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(""));
        myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(""));

        //Create initial table data values
        TunnelIPSettingRowData myTunnelIPRow1 = new TunnelIPSettingRowData(1, "", "", "", "");
        // Tunnel rows carry their number 1 to 3 in column 0, which the delete handlers and
        // updateDataModel parse; their addresses start blank.
        TunnelIPSettingRowData myTunnelIPdRow2 = new TunnelIPSettingRowData(2, "", "", "", "");
        TunnelIPSettingRowData myTunnelIPRow3 = new TunnelIPSettingRowData(3, "", "", "", "");

        // Plane rows start Off with a default cipher and no tunnel. Their labels are the plane
        // names that updateUI matches SCF plane items against.
        PlaneSettingsRowData myPlaneRow1 = new PlaneSettingsRowData("Management plane", "Off", "AES-128-CBC", "");
        PlaneSettingsRowData myPlaneRow2 = new PlaneSettingsRowData("Control plane", "Off", "NULL", "");
        PlaneSettingsRowData myPlaneRow3 = new PlaneSettingsRowData("User plane data", "Off", "NULL", "");
        PlaneSettingsRowData myPlaneRow4 = new PlaneSettingsRowData("User plane voice", "Off", "AES-128-CBC", "");
        PlaneSettingsRowData myPlaneRow5 = new PlaneSettingsRowData("ToP plane", "Off", "NULL", "");
        PlaneSettingsRowData myPlaneRow6 = new PlaneSettingsRowData("Site support", "Off", "AES-128-CBC", "");

        myTunnelIPRenderer = new TunnelIPRenderer();
        myPlaneSettingsRenderer = new PlaneSettingsRenderer();

        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPRow1);
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPdRow2);
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPRow3);
        // setDefaultRenderer is keyed by column class, so every column of that class uses
        // myTunnelIPRenderer.
        for (int i = 1; i < 5; i++) {
            myPASCommissioningUI.getTunnelIPSettingsTable().setDefaultRenderer(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getColumnClass(i), myTunnelIPRenderer);
        }
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow1, 0);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow2, 1);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow3, 2);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow4, 3);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow5, 4);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow6, 5);

        // Clears the stored marks for rows 0 to 2, columns 0 to 3, of the tunnel table.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(i, j)).setInfo(i, j, "");
            }
        }
        for (int i = 0; i < 4; i++) {
            myPASCommissioningUI.getPlaneSettingsTable().setDefaultRenderer(myPASCommissioningUI.getPlaneSettingsTable().getModel().getColumnClass(i), myPlaneSettingsRenderer);
        }
        // Writes the same blanks and defaults into the model cell by cell, matching the row
        // objects added above.
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 1);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 2);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 3);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 4);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 1);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 2);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 3);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 4);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 1);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 2);
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 3);

        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 4);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 0, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 0, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 0, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 1, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 1, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 1, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 2, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 2, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 2, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 3, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 3, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 3, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 4, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 4, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 4, 3);

        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 5, 1);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 5, 2);
        myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 5, 3);

        // All six plane rows start with no mark in the tunnel column.
        for (int i = 0; i < 6; i++) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(i, 3)).setInfo(i, 3, "");
        }
    }

    /**
     * This variant launches nothing and returns an array with one empty slot.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return new JComponent[1];
    }

    /**
     * On success from the node, the progress indication is removed and this page's edit and error
     * icons are cleared.
     */
    public void notifyAck() {
        EMLogger.logMethodEntry();
        myTrsMainController.removeProgressIndication();
        myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        EMLogger.logMethodExit();
    }

    /**
     * On failure, the progress indication is removed and a command-failed dialog is shown; the
     * icons are left as they are.
     */
    public void notifyNack(String command) {
        EMLogger.logMethodEntry();
        myTrsMainController.removeProgressIndication();
        try {
            myBuilder.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE), TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC), "Packet Abis Security");
        } catch (EMException myEx) {
            EMLogger.logError("Error dispalying the error dialogue.");
        }
        EMLogger.logMethodExit();
    }

    public void setMyEMStateType(EMState myEMStateType) {
        this.myEMStateType = myEMStateType;
    }

    public void showF1Help() {
    }

    /**
     * Only the standalone UI stops receiving model updates; the commissioning panel stays
     * registered.
     */
    public void suspendController() {
        EMLogger.logMethodEntry();
        myObserver.deRegister(myPacketAbisSecurityUI);
        EMLogger.logMethodExit();
    }

    /**
     * In commissioning, the wizard values are written into the SCF. Standalone, the model is
     * refreshed, the firewall widgets are copied into the data and the data is pushed back.
     */
    public void updateModel() {
        EMLogger.logMethodEntry();
        if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateDataModel();
        } else {
            myPASStateChange.refresh();
            if (null != myPacketAbisSecurityUI) {
                int myTempIndex = myPacketAbisSecurityUI.getFirewallPanel().getMyICMPModeCombo().getSelectedIndex();
                // Index 0, 1 and 2 map to Enabled, Disabled and Automatic; any other index keeps
                // the current mode.
                switch (myTempIndex) {
                    case 0: {
                        myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Enabled);
                        break;
                    }
                    case 1: {
                        myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Disabled);
                        break;
                    }
                    case 2: {
                        myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Automatic);
                        break;
                    }
                }
                myPacketAbisSecurityData.getMyFirewallData().setIcmpRedirectState((myPacketAbisSecurityUI.getFirewallPanel().getMyICMPredirectCheckbox().isSelected() == true ? State.ENABLED : State.DISABLED));
                myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState((myPacketAbisSecurityUI.getFirewallPanel().getMyPacketFilterCheckbox().isSelected() == true ? State.ENABLED : State.DISABLED));
                // The edited data goes into the model and the UI is redrawn from it.
                myPASStateChange.update(myPacketAbisSecurityData);
                myPacketAbisSecurityUI.update();
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Replaces the data object. The firewall actions read the field when they fire, so they follow
     * the new object.
     */
    public void updateDataFromInitialFetch(PacketAbisSecurityData packetAbisSecurityData) {
        EMLogger.logMethodEntry();
        myPacketAbisSecurityData = packetAbisSecurityData;
        myPASStateChange.update(myPacketAbisSecurityData);
        myPASStateChange.refresh();
        EMLogger.logMethodExit();
    }

    /**
     * Each UI that exists is refreshed, but only the standalone one clears the edit icon.
     */
    public void notifyUpdate() {
        EMLogger.logMethodEntry();
        myTrsMainController.removeProgressIndication();
        if (null != myPacketAbisSecurityUI) {
            myPacketAbisSecurityUI.update();
            myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        }
        
        if (null != myPASCommissioningUI) {
            myPASCommissioningUI.notifyUpdate();
        }
        EMLogger.logMethodExit();
    }

    public ControllerId getControllerID() {
        return ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID;
    }

    public void setState(EMState emState) {
        myEMStateType = emState;
    }
    
    public boolean isDataValid(){
        return isDataValid;
    }

    /**
     * Every focus gain rechecks the rekey times, then adjusts the choice lists for the plane row
     * being edited before repainting.
     */
    @Override
    public void focusGained(FocusEvent fe) {
        validateGeneral();
        // The mode editor offers a third item, Probe, only in row 0 (management plane). In other
        // rows the item at index 2 is removed and two items are shown.
        if (fe.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFld2()) {
            if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() != 0) {
                if (myPASCommissioningUI.getMyPlaneSettingsTableFld2().getItemCount() > 2) {
                    myPASCommissioningUI.getMyPlaneSettingsTableFld2().removeItemAt(2);
                }
                // The popup height follows the number of items kept.
                myPASCommissioningUI.getMyPlaneSettingsTableFld2().setMaximumRowCount(2);
                myPASCommissioningUI.getPlaneSettingsTable().revalidate();
                myPASCommissioningUI.getPlaneSettingsTable().repaint();
            }

            if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() == 0) {
                if (myPASCommissioningUI.getMyPlaneSettingsTableFld2().getItemCount() < 3) {
                    myPASCommissioningUI.getMyPlaneSettingsTableFld2().addItem("Probe");
                }
                myPASCommissioningUI.getMyPlaneSettingsTableFld2().setMaximumRowCount(3);
                myPASCommissioningUI.getPlaneSettingsTable().revalidate();
                myPASCommissioningUI.getPlaneSettingsTable().repaint();
            }
        } else if (fe.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFld3()) {
            // The cipher editor drops its item at index 2 in row 3 (user plane voice) and adds
            // NULL back in other rows. Row 3 therefore shows two items and the others three. For
            // example, moving from row 3 to row 4 raises the count from 2 back to 3.
            if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() != 3) {
                if (myPASCommissioningUI.getMyPlaneSettingsTableFld3().getItemCount() < 3) {
                    myPASCommissioningUI.getMyPlaneSettingsTableFld3().addItem("NULL");
                }
                myPASCommissioningUI.getMyPlaneSettingsTableFld3().setMaximumRowCount(3);
                myPASCommissioningUI.getPlaneSettingsTable().revalidate();
                myPASCommissioningUI.getPlaneSettingsTable().repaint();
            }

            if (myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() == 3) {
                if (myPASCommissioningUI.getMyPlaneSettingsTableFld3().getItemCount() > 2) {
                    myPASCommissioningUI.getMyPlaneSettingsTableFld3().removeItemAt(2);
                }
                myPASCommissioningUI.getMyPlaneSettingsTableFld3().setMaximumRowCount(2);
                myPASCommissioningUI.getPlaneSettingsTable().revalidate();
                myPASCommissioningUI.getPlaneSettingsTable().repaint();
            }
        } else if (fe.getSource() == myPASCommissioningUI.getMySAIKERekeyTimeText()) {
            validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
        } else if (fe.getSource() == myPASCommissioningUI.getMySAIPSecRekeyTimeText()) {
            validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
        } else if (fe.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld1() || fe.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld2() || fe.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld3() || fe.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld4()) {
        }

        myPASCommissioningUI.getPlaneSettingsTable().revalidate();
        myPASCommissioningUI.getPlaneSettingsTable().repaint();

        myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
        myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
    }
    
    /**
     * Any focus loss in the wizard reruns the table checks and the page state; the event source is
     * not examined.
     */
    @Override
    public void focusLost(FocusEvent fe) {
        tableTunnelIPValidate();
        tablePlaneValidate();
        
        myPASCommissioningUI.getPlaneSettingsTable().revalidate();
        myPASCommissioningUI.getPlaneSettingsTable().repaint();
        
        myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
        myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
        
        nextBtnLogic();
    }
    
    @Override
    public void keyPressed(KeyEvent ke) {
       
    }
    
    /**
     * On every key release, the edited field is validated and the delete buttons, the tunnel
     * choice list and the plane marks are updated. The page state is then recomputed.
     */
    @Override
    public void keyReleased(KeyEvent ke) {
      
          // The rekey times are rechecked on every key, whatever the source, so GLOBAL_IP_CHK1 and
          // 2 follow the current text.
          validateGeneral();
         if (ke.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld1()) {
            keyRealeasedActionForMyTunnelIPTableTxtFld1();
        } else if (ke.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld2()) {
            keyReleasedActionForMyTunnelIPTableTxtFld2();
        } else if (ke.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld3()) {
            keyReleasedActionForMyTunnelIPTableTxtFld3();
        } else if (ke.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtFld4()) {
            keyReleasedActionForMyTunnelIPTableTxtFld4();
        } else if (ke.getSource() == myPASCommissioningUI.getMySAIKERekeyTimeText()) {
            validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
        } else if (ke.getSource() == myPASCommissioningUI.getMySAIPSecRekeyTimeText()) {
            validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
        }
        myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
        myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
     
        myPASCommissioningUI.getPlaneSettingsTable().revalidate();
        myPASCommissioningUI.getPlaneSettingsTable().repaint();
        
        myPASCommissioningUI.repaint();
        
         nextBtnLogic();
    }
    
    @Override
    public void keyTyped(KeyEvent ke) {
        
    }
    
    /**
     * Source IP editor (column 1). The address is validated first because that updates the PLN and
     * TUN flags the row handlers read. When no row 0 to 2 is being edited, for example at -1, all
     * delete buttons are disabled.
     */
    private void keyRealeasedActionForMyTunnelIPTableTxtFld1() {
        validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtFld1().getText(), false);     
                         int a = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        if(a == 0){
            keyRealeasedActionForMyTunnelIPTableTxtFld1FirstRowSelection(a);
       
        }else if(a == 1){
            keyRealeasedActionForMyTunnelIPTableTxtFld1SecondRowSelection(a);
        }else if(a == 2){    
            keyRealeasedActionForMyTunnelIPTableTxtFld1ThirdRowSelection(a);
        }else{
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
        }
    }
	
    /**
     * The edited cell is read from the editor, since the table keeps its old value until editing
     * stops; the other cells of the row come from the table. An empty source with the rest of a
     * present row blank disables the delete button and withdraws tunnel 1 from the choice list.
     * Any text makes the row present again (DEL_BTN1_STS true), enables delete and offers tunnel 1
     * if it is missing.
     */
    private void keyRealeasedActionForMyTunnelIPTableTxtFld1FirstRowSelection(int row) {

        if (myPASCommissioningUI.getMyTunnelIPTableTxtFld1().getText().equals("")) {
            if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 2)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 3)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 4)).equals(""))
                    && (PacketAbisSecurityBuilder.DEL_BTN1_STS)) {

                myPASCommissioningUI.getDeleteUndoRow1Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

                // Withdraws tunnel 1 from the plane tunnel choices while its row is empty.
                for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                    if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
                        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
                }
            }

        }

        else {

            // itemPresent stops tunnel 1 from being added to the choice list twice.
            boolean itemPresent = false;

            // Typing into a deleted row makes it present again, so its undo state is dropped and
            // the delete icon returns.
            PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
            myPASCommissioningUI.getDeleteUndoRow1Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);

            for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
                    itemPresent = true;

            }

            if (!itemPresent)
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("1");
        }

        // ========For PLN - 1

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("1") && !PLN1) {
            // Plane rows naming tunnel 1 are marked while PLN1 is false and cleared once it is
            // true.
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }

        // Row 1's tunnel cell also stands for rows 2 to 4, so this one check covers the control
        // and user planes.
        if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }

        // Site support (row 5) is the third plane row with its own tunnel choice.
        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * The same handling for tunnel row 2, with DEL_BTN2_STS, tunnel ID 2 and PLN2.
     */
    private void keyRealeasedActionForMyTunnelIPTableTxtFld1SecondRowSelection(int row) {
        if (myPASCommissioningUI.getMyTunnelIPTableTxtFld1().getText().equals("")) {
            if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 2)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 3)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 4)).equals(""))
                    && (PacketAbisSecurityBuilder.DEL_BTN2_STS)) {

                myPASCommissioningUI.getDeleteUndoRow2Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);

                for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                    if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2"))
                        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
                }
            }

        }

        else {
            boolean itemPresent = false;

            // Any text makes tunnel row 2 present again and offers tunnel 2 for selection.
            PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
            myPASCommissioningUI.getDeleteUndoRow2Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
            // ==========Exclude Duplicates

            for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2"))
                    itemPresent = true;

            }

            if (!itemPresent)
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("2");
        }

        // ========For PLN - 2
        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("2") && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("2") && PLN2) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("2") && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("2")
                && (PacketAbisSecurityBuilder.DEL_BTN2_STS) && PLN2) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("2") && !PLN2) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("2") && PLN2) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /**
     * The same handling for tunnel row 3, with DEL_BTN3_STS, tunnel ID 3 and PLN3.
     */
    private void keyRealeasedActionForMyTunnelIPTableTxtFld1ThirdRowSelection(int row) {
        if (myPASCommissioningUI.getMyTunnelIPTableTxtFld1().getText().equals("")) {
            if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 2)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 3)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 4)).equals(""))
                    && (PacketAbisSecurityBuilder.DEL_BTN3_STS)) {

                myPASCommissioningUI.getDeleteUndoRow3Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

                for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                    if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("3"))
                        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
                }
            }

        }

        else {
            boolean itemPresent = false;

            // Any text makes tunnel row 3 present again and offers tunnel 3 for selection.
            PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
            myPASCommissioningUI.getDeleteUndoRow3Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);

            for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("3"))
                    itemPresent = true;

            }

            if (!itemPresent)
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("3");
        }

        // ========For PLN - 3
        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("3") && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("3") && PLN3) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("3") && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("3") && PLN3) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("3") && !PLN3) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("3") && PLN3) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }

    /*
	 * 
	 * Key released action for Tunnel ID IP settings Table Subnet Mask Text
	 * field: enabling/disabling of DELETE button
	 */
    public void keyReleasedActionForMyTunnelIPTableTxtFld2() {

        // Subnet mask editor (column 2). validateSubNetMask updates the subRow and TUN flags
        // before the row handlers decide on delete buttons and plane marks.
        validateSubNetMask(myPASCommissioningUI.getMyTunnelIPTableTxtFld2().getText());

        // row Selected
        int row = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();

        if (row == 0) {

            keyReleasedActionForMyTunnelIPTableTxtFld2FirstRowSelection(row);

        } else if (row == 1) {

            keyReleasedActionForMyTunnelIPTableTxtFld2SecondRowSelection(row);

        } else if (row == 2) {

            keyReleasedActionForMyTunnelIPTableTxtFld2ThirdRowSelection(row);

        }

        else {
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

        }

    }

    /**
     * Row 1 handling for the mask editor. Clearing the management plane mark also requires tunnel
     * row 1 to be present.
     */
    private void keyReleasedActionForMyTunnelIPTableTxtFld2FirstRowSelection(int row) {

        if (myPASCommissioningUI.getMyTunnelIPTableTxtFld2().getText().equals("")) {
            // For the mask editor, the emptiness test covers the other three address cells:
            // source, destination and gateway.
            if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 1)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 3)).equals(""))
                    && (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(row, 4)).equals(""))
                    && (PacketAbisSecurityBuilder.DEL_BTN1_STS)) {

                myPASCommissioningUI.getDeleteUndoRow1Button()
                        .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

                for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                    if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
                        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
                }
            }

        }

        else {

            boolean itemPresent = false;

            PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
            myPASCommissioningUI.getDeleteUndoRow1Button()
                    .setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);

            for (int i = 0; i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount(); i++) {

                if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
                    itemPresent = true;

            }

            if (!itemPresent)
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("1");
        }

        // ========For PLN - 1

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3).equals("1")
                && (PacketAbisSecurityBuilder.DEL_BTN1_STS) && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
        }

        if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("1") && !PLN1) {
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Error");
        } else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3).equals("1") && PLN1) {
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
        }
    }
	
	/**
	 * Updates the row 2 delete button, the tunnel ID drop down list and the plane settings errors
	 * after a key release in the second tunnel IP field.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld2SecondRowSelection(int a) {
		
		//To disable the delete button when the field has no text.
		if(myPASCommissioningUI.getMyTunnelIPTableTxtFld2().getText().equals("")) {
			//Disabling the delete button only when all the other fields of the row are blank too
			if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1)).equals("")) 
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,3)).equals(""))
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4)).equals(""))
					&& PacketAbisSecurityBuilder.DEL_BTN2_STS) {
			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			// Tunnel 2 is withdrawn from the choice list so plane rows can no longer pick it while
			// its row is empty.
			for(int i = 0;i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2")){
				myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);	
			 }
		  }
		}
		}else {
			boolean itemPresent = false;
			PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
			
			for(int i = 0;i <= myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount() - 1 ;i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2")){
					itemPresent = true;				}}
			// to add Tunnel ID in drop down list
			if(!itemPresent)
			myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("2");
		}
		// Plane settings rows using this tunnel ID are flagged while it is not configured, otherwise the flag is cleared.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("2")  && !PLN2){

			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured"); 
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("2")  && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured"); 
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("2")  && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}
	/**
	 * Updates the row 3 delete button, the tunnel ID drop down list and the plane settings errors
	 * after a key release in the second tunnel IP field.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld2ThirdRowSelection(int a) {
		//To disable the delete button when the field has no text.
		if(myPASCommissioningUI.getMyTunnelIPTableTxtFld2().getText().equals("")) {
			//Disabling the delete button only when all the other fields of the row are blank too
			if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1)).equals("")) 
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,3)).equals(""))
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4)).equals(""))
					&& PacketAbisSecurityBuilder.DEL_BTN3_STS) {
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
			for(int i = 0;i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("3")){
				myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);	
				}
			}
		}	
		}else {
			boolean itemPresent = false;
			PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
			
			for(int i = 0;i <= myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount()-1;i++) {
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("3")){
					itemPresent = true;
					
				}
			}
			// to add Tunnel ID in drop down list
			if(!itemPresent)
			myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("3");
		}
		// Plane settings rows using this tunnel ID are flagged while it is not configured, otherwise the flag is cleared.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("3")  && !PLN3){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                       
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("3") && PLN3){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("3")  && !PLN3){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                              
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("3")  && PLN3){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("3")  && !PLN3){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                              
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("3")  && PLN3){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * This method will call the respective method for the Field to validate on key release.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld3() 
	{
		//Validating Tunnel Id IP address on key realeased action.
		validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtFld3().getText(),false);
		
		// Destination editor (column 3). It validates like the source editor and then dispatches
		// on the edited row; outside rows 0 to 2, all delete buttons are disabled.
		int a = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
		// Calling the respective method based on the Row
		if(a == 0 ) {
			keyReleasedActionForMyTunnelIPTableTxtFld3FirstRowSelection(a);
		} else if (a == 1 ) { 
			keyReleasedActionForMyTunnelIPTableTxtFld3SecondRowSelection(a);
		}else if (a == 2 ) { 
			keyReleasedActionForMyTunnelIPTableTxtFld3ThirdRowSelection(a);
		}else {
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
		}
	}
	
	/**
	 * Updates the row 1 delete button, the tunnel ID drop down list and the plane settings errors
	 * after a key release in the third tunnel IP field.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld3FirstRowSelection(int a) {
		//To disable the delete button when the field has no text.
		if(myPASCommissioningUI.getMyTunnelIPTableTxtFld3().getText().equals("")) {
			//Disabling the delete button only when all the other fields of the row are blank too
			if ((((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1)).equals("")) 
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,2)).equals(""))
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4)).equals(""))
					&& PacketAbisSecurityBuilder.DEL_BTN1_STS) {
				myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
				// Tunnel 1 leaves the choice list while its row is empty.
				for(int i =0;i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();i++){
					if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1")){
					myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);
					}
				}
			}
		}else {
			boolean itemPresent = false;
			PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);
			
			for(int i = 0;i <= myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount() - 1;i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("1"))
					itemPresent = true;
			}
			// to add Tunnel ID in drop down list
			if(!itemPresent)
			myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("1");
		}
		// Plane settings rows using this tunnel ID are flagged while it is not configured, otherwise the flag is cleared.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("1") && !PLN1){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");          
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("1") && PLN1){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("1")  && !PLN1){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                       			    		 
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("1")  && PLN1){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("1")  && !PLN1){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                              
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("1")  && PLN1){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}
	/**
	 * Updates the row 2 delete button, the tunnel ID drop down list and the plane settings errors
	 * after a key release in the third tunnel IP field.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld3SecondRowSelection(int a) {
		//To disable the delete button when the field has no text.
		if(myPASCommissioningUI.getMyTunnelIPTableTxtFld3().getText().equals("")) {
			//Disabling the delete button only when all the other fields of the row are blank too
			if ( (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,1)).equals("")) 
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,2)).equals(""))
					&& (((String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(a,4)).equals(""))
					&& PacketAbisSecurityBuilder.DEL_BTN2_STS) {
				myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
				for(int i = 0;i < myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount();i++){
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2")){
						myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeItemAt(i);	
				}	
			}
			}
		}else {
			boolean itemPresent = false;
			PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
			
			for(int i = 0;i <= myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemCount() - 1;i++) {
				if(myPASCommissioningUI.getMyPlaneSettingsTableFld4().getItemAt(i).equals("2")){
					itemPresent = true;}
			}

			if(!itemPresent)
			myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("2");
		}
		// Plane settings rows using this tunnel ID are flagged while it is not configured, otherwise the flag is cleared.
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("2") && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                        			    		 
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals("2") && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0,3)).setInfo(0,3,"");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("2")  && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                        			    		 
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);				
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1,3)).setInfo(1,3,"");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("2")  && !PLN2){
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);        
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");                              
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"Error");
		}else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals("2")  && PLN2){
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5,3)).setInfo(5,3,"");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * Row 3 handling for the destination editor, following the other rows with DEL_BTN3_STS and
	 * PLN3.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld3ThirdRowSelection(
			int rowIndex) {
		/** Removing Tunnel ID 3 from the plane settings for an empty value. */
		if (myPASCommissioningUI.getMyTunnelIPTableTxtFld3().getText().equals(
				"")) {

			// The delete button is disabled only when source, mask and gateway are blank too and
			// the row is present; a deleted row keeps its undo state.
			if (((String) myPASCommissioningUI.getTunnelIPSettingsTable()
					.getValueAt(rowIndex, 1)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 2)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 4)).equals("")
					&& PacketAbisSecurityBuilder.DEL_BTN3_STS) {

				myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
						new EMImageIcon(
								ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
				for (int i = 0; i < myPASCommissioningUI
						.getMyPlaneSettingsTableFld4().getItemCount(); i++) {
					if (myPASCommissioningUI.getMyPlaneSettingsTableFld4()
							.getItemAt(i).equals("3"))
						myPASCommissioningUI.getMyPlaneSettingsTableFld4()
								.removeItemAt(i);
				}

			}
		}
		/** Adding Tunnel ID 3 to the plane settings for a non-empty value. */
		else {
			boolean itemPresent = false;
			PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
					new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
			for (int i = 0; i < myPASCommissioningUI
					.getMyPlaneSettingsTableFld4().getItemCount(); i++) {
				if (myPASCommissioningUI.getMyPlaneSettingsTableFld4()
						.getItemAt(i).equals("3")) {
					itemPresent = true;
				}
			}
			if (!itemPresent)
				myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItem("3");

		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3))
					.setInfo(0, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(
					false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3))
					.setInfo(1, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3))
					.setInfo(5, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}

		
	}

	/**
	 * Validating the tunnel IP settings table for the 3 rows of values defined.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld4() {

		// Gateway editor (column 4). The value is validated as an address and then handled per
		// edited row.
		validateIPAddress(myPASCommissioningUI.getMyTunnelIPTableTxtFld4()
				.getText(), false);

		int row = myPASCommissioningUI.getTunnelIPSettingsTable()
				.getEditingRow();

		if (row == 0) {
			keyReleasedActionForMyTunnelIPTableTxtFld4FirstRowSelection(row);

		} else if (row == 1) {
			keyReleasedActionForMyTunnelIPTableTxtFld4SecondRowSelection(row);

		} else if (row == 2) {
			keyReleasedActionForMyTunnelIPTableTxtFld4ThirdRowSelection(row);

		} else {
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);
		}
	}

	/**
	 * Gateway edits switch the row 1 delete button like the other editors but leave the tunnel
	 * choice list as it is. A gateway on its own therefore does not offer tunnel 1.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld4FirstRowSelection(
			int rowIndex) {
		/** Clearing Tunnel ID field4 for first row selection. */
		if (myPASCommissioningUI.getMyTunnelIPTableTxtFld4().getText().equals(
				"")) {

			// An empty gateway disables delete only when source, mask and destination are blank
			// too.
			if (((String) myPASCommissioningUI.getTunnelIPSettingsTable()
					.getValueAt(rowIndex, 1)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 2)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 3)).equals("")
					&& PacketAbisSecurityBuilder.DEL_BTN1_STS) {

				myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(
						new EMImageIcon(
								ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
			}
		}
		/** Tunnel ID field4 has a non-empty value. */
		else {
			// A gateway alone makes the row present again and enables delete, but tunnel 1 is
			// offered only once another editor adds it.
			PacketAbisSecurityBuilder.DEL_BTN1_STS = true;

			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(
					new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(true);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("1")
				&& !PLN1) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3))
					.setInfo(0, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("1")
				&& PLN1) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(
					false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("1")
				&& !PLN1) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3))
					.setInfo(1, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("1")
				&& PLN1) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("1")
				&& !PLN1) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3))
					.setInfo(5, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("1")
				&& PLN1) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}

       }

	/**
	 * Gateway handling for row 2; the choice list stays unchanged.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld4SecondRowSelection(
			int rowIndex) {
		/** Clearing Tunnel ID field4 for second row selection. */
		if (myPASCommissioningUI.getMyTunnelIPTableTxtFld4().getText().equals(
				"")) {
			if (((String) myPASCommissioningUI.getTunnelIPSettingsTable()
					.getValueAt(rowIndex, 1)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 2)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 3)).equals("")
					&& PacketAbisSecurityBuilder.DEL_BTN2_STS) {

				myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(
						new EMImageIcon(
								ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);

			}
		}
		/** Tunnel ID field4 has a non-empty value. */
		else {
			PacketAbisSecurityBuilder.DEL_BTN2_STS = true;

			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(
					new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(true);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("2")
				&& !PLN2) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3))
					.setInfo(0, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("2")
				&& PLN2) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(
					false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("2")
				&& !PLN2) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3))
					.setInfo(1, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("2")
				&& PLN2) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("2")
				&& !PLN2) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3))
					.setInfo(5, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("2")
				&& PLN2) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * Gateway handling for row 3; the choice list stays unchanged.
	 */
	private void keyReleasedActionForMyTunnelIPTableTxtFld4ThirdRowSelection(
			int rowIndex) {
		/** Clearing Tunnel ID field4 for third row selection. */
		if (myPASCommissioningUI.getMyTunnelIPTableTxtFld4().getText().equals(
				"")) {
			if (((String) myPASCommissioningUI.getTunnelIPSettingsTable()
					.getValueAt(rowIndex, 1)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 2)).equals("")
					&& ((String) myPASCommissioningUI.getTunnelIPSettingsTable()
							.getValueAt(rowIndex, 3)).equals("")
					&& PacketAbisSecurityBuilder.DEL_BTN3_STS) {

				myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
						new EMImageIcon(
								ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
				myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

			}
		}
		/** Tunnel ID field4 has a non-empty value. */
		else {
			PacketAbisSecurityBuilder.DEL_BTN3_STS = true;

			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
					new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(true);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3))
					.setInfo(0, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0,
					3, "");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(
					false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3))
					.setInfo(1, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1,
					3, "");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}

		if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("3")
				&& !PLN3) {
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText( "Selected Tunnel Id is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3))
					.setInfo(5, 3, "Error");

		} else if (myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)
				.equals("3")
				&& PLN3) {
			((PlaneSettingsRenderer) myPASCommissioningUI
					.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5,
					3, "");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
	}

	/**
	 * Validation of the general attributes, for the individual attributes value
	 * entered.
	 */
	public void validateGeneral() {
		validateIkeSARekeyTime(myPASCommissioningUI
				.getMySAIKERekeyTimeText().getText());
		validateIPSecSARekeyTime(myPASCommissioningUI
		.getMySAIPSecRekeyTimeText().getText());

	}

    /**
     * Checks the IKE SA rekey time in hours against 24 to 240 and sets GLOBAL_IP_CHK1. Blank text
     * shows no error and fails only while global IPSec is ticked. For example, 240 passes and 241
     * and 23 fail. The text 24h cannot be parsed, so the error is set and the value stays 0, which
     * the range test below reports again.
     */
    private void validateIkeSARekeyTime(final String componentData)
    {
        int IkeSARekeyTime = 0;
        if (!(componentData.equals("")))
        {
            // IKE SA rekey time validation starts

            try
            {
                // Integer.parseInt rejects non-digits and values beyond the int range, and both
                // cases are caught below.
                IkeSARekeyTime = Integer.parseInt(componentData);
            }
            catch (final NumberFormatException e)
            {
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setBackground(Color.RED);
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setForeground(Color.WHITE);
                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setText("The valid range of IKE SA rekey time is 24 – 240 hours");

                // Only one bottom rekey message shows at a time, so an IKE error hides the IPSec
                // labels.
                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
                .setVisible(false);

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;

            }
            if (IkeSARekeyTime < 24 || IkeSARekeyTime > 240)
            {

                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setBackground(Color.RED);
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setForeground(Color.WHITE);
                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setText("The valid range of IKE SA rekey time is 24 – 240 hours");

                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
                .setVisible(false);

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;

            }
            else
            {
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setBackground(Color.WHITE);
                myPASCommissioningUI.getMySAIKERekeyTimeText()
                .setForeground(Color.BLACK);
                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setText("");

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;

            }
        }
        else
        {
            myPASCommissioningUI.getMySAIKERekeyTimeText()
            .setBackground(Color.WHITE);
            myPASCommissioningUI.getMySAIKERekeyTimeText()
            .setForeground(Color.BLACK);
            myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
            .setVisible(false);
            myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
            .setVisible(false);
            myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
            .setVisible(false);
            // A blank field is an error only while global IPSec is ticked, because the rekey times
            // are mandatory then.
            if (myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
            {

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
            }
            else
            {
                PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
            }
        }

    }

    /**
     * Checks the IPSec SA rekey time in minutes against 5 to 1440 and sets GLOBAL_IP_CHK2,
     * handling blank and unparsable text as the IKE check does. For example, 5 and 1440 pass, and
     * 4 and 1441 fail.
     */
    private void validateIPSecSARekeyTime(final String componentData)
    {
        int IPSecSARekeyTime = 0;
        if (!(componentData.equals("")))
        {
            // IPSec SA rekey time validation starts
            try
            {
                IPSecSARekeyTime = Integer.parseInt(componentData);
            }
            catch (final NumberFormatException e)
            {

                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setBackground(Color.RED);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setForeground(Color.WHITE);
                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setText("The valid range of IPSec rekey time is 5 - 1440 minutes");

                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(false);

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;

            }
            if (IPSecSARekeyTime < 5 || IPSecSARekeyTime > 1440)
            {
                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setBackground(Color.RED);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setForeground(Color.WHITE);
                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
                .setVisible(true);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setText("The valid range of IPSec rekey time is 5 - 1440 minutes");

                myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl()
                .setVisible(false);

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;

            }
            else
            {

                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setBackground(Color.WHITE);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText()
                .setForeground(Color.BLACK);
                myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
                .setVisible(false);
                myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
                .setText("");

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;

            }
        }
        else
        {

            myPASCommissioningUI.getMySAIPSecRekeyTimeText()
            .setBackground(Color.WHITE);
            myPASCommissioningUI.getMySAIPSecRekeyTimeText()
            .setForeground(Color.BLACK);
            myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl()
            .setVisible(false);
            myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl()
            .setVisible(false);
            myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl()
            .setVisible(false);
            if (myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
            {

                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
            }
            else
            {
                PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
            }
        }

    }

    /**
     * Builds a fresh data object from the wizard widgets and writes it into the latest SCF through
     * SCFMediator. The IPSec part is filled only with IPSec support or offline, and the firewall
     * part in every case. An EMException, for example from the controller lookup, is printed, and
     * the SCF keeps its values.
     */
    void updateDataModel()
    {
        try
        {
            // A new object is filled on each call, so anything not set below keeps the data
            // class's defaults.
            final PacketAbisSecurityData myPASData = new PacketAbisSecurityData();

            final boolean isOffline = (myEMStateType == EMState.OFFLINE);
            if (myIsIPSecSupported || isOffline)
            {
                if (myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
                {
                    // The GlobalIPSecState map is keyed by the strings true and false.
                    myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get("true").toString());
                }
                else
                {
                    myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get("false").toString());
                }

                // The IKE authentication type and encryption algorithm are copied as shown in
                // their widgets.
                myPASData.setMyIKEAUTHTYPE(myPASCommissioningUI.getMyIKEAUTHText().getText().toString());
                myPASData.setMyIKESAEncryptType(myPASCommissioningUI.getMyENCRYPTALGText().getSelectedItem().toString());

                // The rekey times are copied as text without a range check. The validators only
                // drive the error marks and the page state.
                myPASData.setMyIKESARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
                myPASData.setMyIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());

                // Tunnel table rows 0, 1 and 2 become the M-plane, CUT-plane and SSE-plane tunnel
                // data, and column 0 is parsed as the tunnel number.
                final TunnelIPSettingRowData myTunnelRow1 =
                                new TunnelIPSettingRowData(
                                                Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable()
                                                                .getModel().getValueAt(0, 0).toString()), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(0, 1).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(0, 2).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(0, 3).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(0, 4).toString());

                myPASData.setMyMplaneTunnelIPData(myTunnelRow1);

                final TunnelIPSettingRowData myTunnelRow2 =
                                new TunnelIPSettingRowData(
                                                Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable()
                                                                .getModel().getValueAt(1, 0).toString()), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(1, 1).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(1, 2).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(1, 3).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(1, 4).toString());

                myPASData.setMyCUTplaneTunnelIPData(myTunnelRow2);

                final TunnelIPSettingRowData myTunnelRow3 =
                                new TunnelIPSettingRowData(
                                                Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable()
                                                                .getModel().getValueAt(2, 0).toString()), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(2, 1).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(2, 2).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(2, 3).toString(), myPASCommissioningUI
                                .getTunnelIPSettingsTable().getModel().getValueAt(2, 4).toString());

                myPASData.setMySSEplaneTunnelIPData(myTunnelRow3);

                // Each plane row keeps its label, mode, cipher and tunnel, in model column order 0
                // to 3.
                final PlaneSettingsRowData myPlaneRow1 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(0, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(0, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(0, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 3)
                                                                .toString());

                myPASData.setMyMPlaneSettingsData(myPlaneRow1);

                final PlaneSettingsRowData myPlaneRow2 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(1, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(1, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(1, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)
                                                                .toString());

                myPASData.setMyCPlaneSettingsData(myPlaneRow2);

                // The user plane data, user plane voice and ToP rows take their tunnel from row 1,
                // the tunnel cell they share with the control plane.
                final PlaneSettingsRowData myPlaneRow3 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(2, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(2, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(2, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)
                                                                .toString());

                myPASData.setMyUserPlaneDataSettingsData(myPlaneRow3);

                final PlaneSettingsRowData myPlaneRow4 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(3, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(3, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(3, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)
                                                                .toString());

                myPASData.setMyUserPlaneVoiceSettingsData(myPlaneRow4);

                final PlaneSettingsRowData myPlaneRow5 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(4, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(4, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(4, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3)
                                                                .toString());

                myPASData.setMyTopPlaneSettingsData(myPlaneRow5);

                // Site support keeps its own tunnel cell, as the management plane does.
                final PlaneSettingsRowData myPlaneRow6 =
                                new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel()
                                                .getValueAt(5, 0).toString(), myPASCommissioningUI.getPlaneSettingsTable()
                                                .getModel().getValueAt(5, 1).toString(), myPASCommissioningUI
                                                .getPlaneSettingsTable().getModel().getValueAt(5, 2).toString(),
                                                myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 3)
                                                                .toString());

                myPASData.setMySSEPlaneSettingsData(myPlaneRow6);

            }

            // ICMP index 0, 1 and 2 map to Enabled, Disabled and Automatic; any other index leaves
            // the new object's default.
            final int icmpMode = myPASCommissioningUI.getMyICMPModeCombo().getSelectedIndex();
            switch (icmpMode)
            {

                case 0:
                    myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Enabled);
                    break;
                case 1:
                    myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Disabled);
                    break;
                case 2:
                    myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Automatic);
                    break;
                default:
                    break;
            }
            if (myPASCommissioningUI.getMyICMPredirectCheckbox().isSelected())
            {
                myPASData.getMyFirewallData().setIcmpRedirectState(State.ENABLED);
            }
            else
            {
                myPASData.getMyFirewallData().setIcmpRedirectState(State.DISABLED);
            }

            if (myPASCommissioningUI.getMyPacketFilterCheckbox().isSelected())
            {
                myPASData.getMyFirewallData().setPacketFilterState(State.ENABLED);
            }
            else
            {
                myPASData.getMyFirewallData().setPacketFilterState(State.DISABLED);
            }

            // The wizard's latest SCF receives the data; a failed controller lookup throws
            // EMException, which is caught below.
            final TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
                            .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            final SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
            final SCFDataModel scfDataModel = scfStore.getLatestScfModel();
            // The same rule as in launchUI: IPSec data is ignored only online without IPSec
            // support.
            boolean isIgnoreIPSec = true;
            if (isOffline)
            {
                isIgnoreIPSec = false;
            }
            else
            {
                if (myIsIPSecSupported)
                {
                    isIgnoreIPSec = false;

                }
                else
                {
                    isIgnoreIPSec = true;
                }
            }
            SCFMediator.writePacketAbisSecurityData(myPASData, scfDataModel, isIgnoreIPSec);
        }

        catch (final EMException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A new tunnel choice rechecks the plane rows against each tunnel row that is present. Deleted
     * rows are handled by actionPerformed, which passes their false state.
     */
    @Override
    public void itemStateChanged(final ItemEvent e)
    {

        if (e.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFld4())
        {
            // The status passed here is true, so these calls can only clear marks, never set them.
            if (PacketAbisSecurityBuilder.DEL_BTN1_STS)
            {
                SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",
                                PacketAbisSecurityBuilder.DEL_BTN1_STS);
            }
            if (PacketAbisSecurityBuilder.DEL_BTN2_STS)
            {

                SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",
                                PacketAbisSecurityBuilder.DEL_BTN2_STS);
            }
            if (PacketAbisSecurityBuilder.DEL_BTN3_STS)
            {

                SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",
                                PacketAbisSecurityBuilder.DEL_BTN3_STS);
            }
            if (myPASCommissioningUI.getMyPlaneSettingsTableFld4().getSelectedItem().toString()
                            .equalsIgnoreCase(""))
            {

                return;
            }

        }

    }

   
    
	
	
    /**
     * Checks whether the user specified Tunnel IP addresses are valid or not
     * And displays an error message on the panel if found errornous
     * @param componentData
     */
    private void validateIPAddress(String componentData, boolean isPairToMatch) {
        
        int rowIndex = -1;
    	int columnIndex = -1;
    	// Row and column come from the table's current edit, and -1 means no cell is being edited.
    	rowIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
    	columnIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingColumn();
    	
    	// An empty address is valid for its own cell, so the mark and the bottom message are
    	// cleared and the cell flag is set true. For source and destination edits the row is then
    	// either incomplete or blank. If mask or the other address is still filled, PLN is true
    	// and TUN false. If everything is blank, PLN is false, TUN true and TUNNELIP_CHECK true.
    	// For example, clearing row 0's source while its mask stays filled leaves TUN1 false,
    	// which fails nextBtnLogic until the row is completed or cleared.
    	if(componentData.equals("")){
    		((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
            setInfo(rowIndex,columnIndex,"");
    		 
    		// The bottom message is shared by all cells, so clearing one cell hides it.
    		myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
 	        myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
    		
	    	//AN EMPTY CELL IS TREATED AS VALID.
 	        if(rowIndex == 0){
	        	validateRowForFirstRow(true, columnIndex);
	        }
	        else if(rowIndex == 1){
	        	validateRowForSecondRow(true, columnIndex);
	        }
	        else if(rowIndex == 2){
	        	validateRowForThirdRow(true, columnIndex);
	        }
	        
	        // The other cells are read from their column editors' current values, while the edited
	        // cell comes from componentData.
	        if(columnIndex == 1){
	        	if(! componentData.equals("")
	    	        	|| !((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
	    	        	|| ! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex,3).toString().trim().equals("")){
	        		
	        		validationForErrorCheckVariable(true,false,rowIndex);
	    	    }
    	        if(! componentData.equals("")
        	        	&& ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable()
        	        			.getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
        	        	&& ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
        	        			getCellEditor(rowIndex,3)).getCellEditorValue().toString().trim().equals("")){
    	    		
    	    		validationForErrorCheckVariable(true,true,rowIndex);
        	    }
    	       
    	        if(componentData.equals("") &&
     	        	   ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
     	        	   && ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
	        			getCellEditor(rowIndex,3)).getCellEditorValue().toString().trim().equals("")){

    	        	
    	        	validationForErrorCheckVariable(false, true,rowIndex);
    	        	
    	        	// A blank row makes the tunnel IP check pass again.
    	        	PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
    	        	
    	        }
    	        
	        }
	        
	        // The destination column follows the same cases, with source and mask as the other
	        // cells.
	        if(columnIndex == 3){

	        	 if(	   ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,1))
	        			 .getCellEditorValue().toString().trim().equals("")
			        	   || ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
			        			   getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
		        		   || ! componentData.equals("")){
			        	   
			        		 
			        		 validationForErrorCheckVariable(true,false, rowIndex);
		        	    }
	        	 if(
			        		   ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
			        				   getCellEditor(rowIndex,1)).getCellEditorValue().toString().trim().equals("")
			        		   && ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
			        				   getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
			        		   && ! componentData.equals("")){
			        		
			        		
			        		validationForErrorCheckVariable(true,true, rowIndex);
		        	    }
		        	    
		        	    if(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,1))
		        	    		.getCellEditorValue().toString().trim().equals("") &&
			        		   ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,2))
					        		   .getCellEditorValue().toString().trim().equals("")
			        		   && componentData.equals("")){
		        	    		
			        			validationForErrorCheckVariable(false,true, rowIndex);
			        			
			        			PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
		        	    	}
	         }
	       
    	}
    	else{
    		//VALIDATE THE IP ADDRESS
	        ValidationResponse valRes = validateIPAddForNonEmpty(componentData,isPairToMatch,
    				rowIndex,columnIndex);
	        
	        //SET ERROR MESSAGE BASED ON THE ERROR RECEIVED.
	        handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),rowIndex,columnIndex);
    	}
        
    }

	/**
	 * Turns a validation response into the edited cell's mark and the shared bottom message,
	 * naming the field by column: 1 Source, 2 Subnet mask, 3 Destination, 4 Gateway. For example,
	 * LOOPBACK_IP in column 4 shows The Gateway cannot be a Loopback address. Any other response,
	 * FULL_OCTET included, clears the mark and hides the message.
	 */
	private void handleIPAddrAndUpdateUI(ValidationResponseType validationResponseType,int rowIndex,int columnIndex) {
		String field = "";
		if(columnIndex == 1){
			field = "Source";
		}else if(columnIndex == 2){
			field = "Subnet mask";
		}else if(columnIndex == 3){
			field = "Destination";
		}else if(columnIndex == 4){
			field = "Gateway";
		}
		
		
		if(validationResponseType == ValidationResponseType.OUT_OF_RANGE_ERROR ||
				validationResponseType == ValidationResponseType.FORMAT_ERROR ){
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"Error");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " should be a valid IP address");
			
			
		} else if (validationResponseType == ValidationResponseType.LOOPBACK_IP) {
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"Error");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be a Loopback address");
			
		}
         else if(validationResponseType == ValidationResponseType.SUBNET_MASK_DEP_IP ||
				validationResponseType == ValidationResponseType.SUBNET_MASK_BROADCAST_IP){
			
        	 ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"Error");
        	 
        	 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
        	 myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
        	 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be a IP broadcast address or IP subnet base address");
			
			
		}
		else if(validationResponseType == ValidationResponseType.SUBNET_RES_IP){
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"Error");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be an IP subnet reserved for BTS");
			
		}else{
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
		}
	}
    /**
     * Classifies a non-empty address and updates the edited cell's validity flag. A loopback
     * address, an address with the reserved BTS prefix or a FORMAT_ERROR response sets the flag
     * false; otherwise it is set true. When a failing source or destination sits in a row whose
     * other two of source, mask and destination are filled, PLN and TUN are set true, and the cell
     * mark alone carries the error.
     */
    private ValidationResponse validateIPAddForNonEmpty(String ipAddress,boolean isPairToMatch,
    		int rowIndex,int columnIndex) {
    
    	boolean subNetMaskIPDependency = false;
    	
    	boolean subNetMAskBroadCastIPDependency = false;
        ValidationResponse ret = validateIPAdd(ipAddress);
        
        boolean isIPloopBack = isIPLoopBack(ipAddress);
        
        boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(ipAddress);
        
        boolean isBTSNetIP = isIpBtsSubnetReserved(ipAddress);
        
        boolean isIPInvalidAllZeros = isIPInvalidAllZeros(ipAddress);

        boolean isSubNetMask = isSubNetMask(ipAddress);
        
        boolean isBroadCast = isBroadCast(ipAddress);
        
        // The response object is reused and its type overwritten with the settled type.
        ret.setMyValidationesponseType(validateIPAddressTypeResponse(ret,isPairToMatch, 
        		isIPloopBack, isSubNetMaskHaveAllOnes,
				isBTSNetIP, isIPInvalidAllZeros, isSubNetMask,isBroadCast,ipAddress,rowIndex));
            
            
            if( ! (isIPloopBack || isBTSNetIP || subNetMaskIPDependency || subNetMAskBroadCastIPDependency)
            		&& ret.getMyValidationesponseType() != ValidationResponseType.FORMAT_ERROR ) {
            	
            		if(rowIndex == 0){
			        	validateRowForFirstRow(true, columnIndex);
			        }
			        else if(rowIndex == 1){
			        	validateRowForSecondRow(true, columnIndex);
			        }
			        else if(rowIndex == 2){
			        	validateRowForThirdRow(true, columnIndex);
			        }
            }

            if(isIPloopBack || isBTSNetIP || subNetMaskIPDependency || subNetMAskBroadCastIPDependency
            		|| ret.getMyValidationesponseType() == ValidationResponseType.FORMAT_ERROR ){
            	
            	if(rowIndex == 0){
		        	validateRowForFirstRow(false, columnIndex);
		        }
		        else if(rowIndex == 1){
		        	validateRowForSecondRow(false, columnIndex);
		        }
		        else if(rowIndex == 2){
		        	validateRowForThirdRow(false, columnIndex);
		        }
            	
            	if(columnIndex == 1 && ! ipAddress.equals("")
            			&& ! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().
                		getValueAt(rowIndex, 2).toString().trim().equals("")
                		&& ! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().
                		getValueAt(rowIndex, 3).toString().trim().equals("")){
				
            		validationForErrorCheckVariable(true,true, rowIndex);
            	}
            	
            	
            	if(columnIndex == 3 &&
            			! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().
                		getValueAt(rowIndex, 1).toString().trim().equals("")
                		&& ! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().
                		getValueAt(rowIndex, 2).toString().trim().equals("")
                		
                		&& ! ipAddress.equals("")){
            		validationForErrorCheckVariable(true,true, rowIndex);
            	}
            	
            }
  
        return ret;
    }

	

	private ValidationResponseType validateIPAddressTypeResponse(ValidationResponse ret,boolean isPairToMatch,
			boolean isIPloopBack, boolean isSubNetMaskHaveAllOnes,
			boolean isBTSNetIP, boolean isIPInvalidAllZeros,
			boolean isSubNetMask, boolean isBroadCast, String ipAddress, int rowIndex) {
		boolean subNetMaskIPDependency = false;
    	
    	boolean subNetMAskBroadCastIPDependency = false;
		if(isPairToMatch || isIPloopBack || isSubNetMaskHaveAllOnes ||
				isBTSNetIP || isIPInvalidAllZeros || isSubNetMask
				|| isBroadCast
				){
            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
        } 
		
		// The mask tests run only for an address that is still FULL_OCTET, so an address already
		// rejected is not compared with the mask.
		if(ret.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET ){
		    	//CHECK FOR IP SUBNET MASK COMBINATION
				subNetMaskIPDependency = checkForSubNetMaskForIPHostAllZeros(ipAddress,rowIndex);
				subNetMAskBroadCastIPDependency = checkForSubNetMaskForIPHostBroadCast(ipAddress,rowIndex);
				if (subNetMaskIPDependency || subNetMAskBroadCastIPDependency) {
		            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
		        }
			}
			
			
	    	//DEFINE AND CHANGE THE RETURN TYPE
	        if (isIPloopBack) {
	            ret.setMyValidationesponseType(ValidationResponseType.LOOPBACK_IP);
	        }  else  if (isBTSNetIP){
	            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_RES_IP);
	        } else if (subNetMaskIPDependency){
	            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_DEP_IP);
	        } else if (subNetMAskBroadCastIPDependency){
	            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_BROADCAST_IP);
	        }
	        return ret.getMyValidationesponseType();
	}

	/**
	 * Sets PLN to b and TUN to c for tunnel row 0, 1 or 2; other rows are ignored. Callers pass b
	 * false for a blank row and c false for an incomplete one.
	 */
	private void validationForErrorCheckVariable(boolean b,boolean c,int rowIndex) {
		if(rowIndex == 0){
			
        	PLN1 =  b;
        	PacketAbisSecurityBuilder.TUN1 = c;
        }
        else if(rowIndex == 1){
        	
        	PLN2 =  b;
        	PacketAbisSecurityBuilder.TUN2 = c;
        }
        else if(rowIndex == 2){
        	
        	PLN3 =  b;
        	PacketAbisSecurityBuilder.TUN3 = c;
        }
		
	}

	/**
	 * Stores the validity of the source, destination or gateway cell of tunnel row index 2. Column
	 * 2 is tracked by subRow2 instead, and other columns are ignored.
	 */
	private void validateRowForThirdRow(boolean b, int columnIndex) {
		if(columnIndex == 1){
        	
        	row21 = b;
        }
        else if(columnIndex == 3){
        	
        	row23 = b;
        }
        else if(columnIndex == 4){
        	
        	row24 = b;
        }
		
	}

	/**
	 * The same for tunnel row index 1, using row11, row13 and row14.
	 */
	private void validateRowForSecondRow(boolean b, int columnIndex) {
		if(columnIndex == 1){
        	
        	row11 = b;
        }
        else if(columnIndex == 3){
        	
        	row13 = b;
        }
        else if(columnIndex == 4){
        	
        	row14 = b;
        }	
		
	}

	/**
	 * The same for tunnel row index 0, using row01, row03 and row04.
	 */
	private void validateRowForFirstRow(boolean b, int columnIndex) {
		if(columnIndex == 1){
        	
        	row01 = b;
        }
        else if(columnIndex == 3){
        	
        	row03 = b;
        }
        else if(columnIndex == 4){
        	
        	row04 = b;
        }
		
	}

	
    /**
     * Validates the format of the IP address entered by the user.
     * The response is marked valid only when all octets are complete.
     * @param ipAdd
     * @return
     */
    public ValidationResponse validateIPAdd(String ipAdd) {
        ValidationResponse validationRes = com.nokia.ebts.eem.transmission.util.TransmissionUtilities.validateIP(ipAdd);
        
        if(validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET){
        	validationRes.setValid(true);
        	return validationRes;
        }
        
        validationRes.setValid(false);
        return validationRes;
        
    }

    /**
     * Any text that starts with 127 counts as loopback.
     */
    private boolean isIPLoopBack(String IP) {
        if (IP.startsWith("127")) {
            return true;
        }

        return false;
    }
    
    private boolean isAllOnesInSubNetMask(String IP) {
        if (IP.equals("255.255.255.255")) {
            return true;
        }

        return false;
    }
    
    /**
     * An address that TransmissionUtilities accepts as a subnet mask is rejected as a host address
     * by validateIPAddressTypeResponse.
     */
    private boolean isSubNetMask(String IPAddress) {
    	boolean isValid = false;
    	
    	isValid = TransmissionUtilities.validateSubnetMask(IPAddress);

    	return isValid;
	}
    
    /**
     * This method validates broadcast Address
     * @param IPAddress
     * @return
     */
    public static boolean isBroadCast(String IPAddress) {
        boolean isBroadCast = false;
        if (IPAddress.endsWith("255")) {
            isBroadCast = true;
        }
        return isBroadCast;
    }

    /**
     * Addresses whose text starts with 192.168.255 are treated as reserved for the BTS.
     */
    private boolean isIpBtsSubnetReserved(String IP) {
        if (IP.startsWith("192.168.255")) {
            return true;
        }

        return false;
    }

    private boolean isIPInvalidAllZeros(String IP) {
        if (IP.equals("0.0.0.0")) {
            return true;
        }

        return false;
    }
    
    private boolean  checkForSubNetMaskForIPHostAllZeros(String IP,int rowIndex) {               
    	EMLogger.logMethodEntry();
		// The mask is read from the model, so a mask still being typed in its editor is not used.
		String subnetMask =	(String) myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2);
		
		int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(subnetMask);
		
		int IPgateWayHostBitsZeros=0;
		
		try{
			if(! IP.equals("") && !IP.equals("0.0.0.0"))
			IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingZeros(IP);
		
			}catch(java.lang.NumberFormatException e){
				return false;
			}		
		
		// Testing Z > 31 - N is the same as Z >= 32 - N, that is, at least as many trailing zeros
		// as host bits.
		networkPart = 31 - networkPart;
		
		EMLogger.logMethodExit();
		
	    if(IPgateWayHostBitsZeros > networkPart){
			return true;
		}
		return false;
	}
    
/**
 * The same test with trailing one bits, which flags an address whose host part is all ones. For
 * example, with N = 24 an address ending in eight one bits, such as x.x.x.255, is flagged.
 */
private boolean  checkForSubNetMaskForIPHostBroadCast(String IP,int rowIndex) {               
    	EMLogger.logMethodEntry();
		String subnetMask =	(String) myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2);
		
		int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(subnetMask);
		
		int IPgateWayHostBitsZeros=0;
		
		try{
			if(! IP.equals("") && !IP.equals("0.0.0.0"))
			IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingOnes(IP);
		
			}catch(java.lang.NumberFormatException e){
				return false;
			}		
		
		networkPart = 31 - networkPart;
		
		EMLogger.logMethodExit();
		
	    if(IPgateWayHostBitsZeros > networkPart){
			return true;
		}
		return false;
	}


	/**
	 * @param subNetMask
	 */
	private void validateSubNetMask(String subNetMask) {


		// Validates the subnet mask editor. Empty text clears the mark, sets the row's subRow flag
		// and classifies the row from source and destination. Either one filled gives PLN true and
		// TUN false, and both filled gives both true. A row blank in source, mask and destination
		// gets TUN true. Non-empty text is validated and reported through handleIPAddrAndUpdateUI.
		int rowIndex = -1;
    	int columnIndex = -1;
    	rowIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
    	columnIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingColumn();
    	
		if(subNetMask.equals("")){
			
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
	        setInfo(rowIndex,columnIndex,"");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
	        myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
			
			if(rowIndex == 0){
	        	subRow0 = true;
	        }
	        else if(rowIndex == 1){
	        	subRow1 = true;
	        }
	        else if(rowIndex == 2){
	        	subRow2 = true;
	        }
	       
	        
	        if(	! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,1))
	        		.getCellEditorValue().toString().trim().equals("")
	        		|| ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
	        				getCellEditor(rowIndex,3)).getCellEditorValue().toString().trim().equals("")){
	        	
	        	 if(rowIndex == 0){

		        	PLN1 =  true;
		        	PacketAbisSecurityBuilder.TUN1 = false;
		        }
		        else if(rowIndex == 1){
		        	
		        	PLN2 =  true;
		        	PacketAbisSecurityBuilder.TUN2 = false;
		        }
		        else if(rowIndex == 2){
		        	
		        	PLN3 =  true;
		        	PacketAbisSecurityBuilder.TUN3 = false;
		        }	        
		       
	        	
	    	}
	        if(
	        		! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
	        				getCellEditor(rowIndex,1)).getCellEditorValue().toString().trim().equals("")
	        		&& ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
	        				getCellEditor(rowIndex,3)).getCellEditorValue().toString().trim().equals("")){
	        	
	        	 if(rowIndex == 0){
		        	PLN1 =  true;
		        	PacketAbisSecurityBuilder.TUN1 = true;
		        }
		        else if(rowIndex == 1){
		        	
		        	PLN2 =  true;
		        	PacketAbisSecurityBuilder.TUN2 = true;
		        }
		        else if(rowIndex == 2){
		        	
		        	PLN3 =  true;
		        	PacketAbisSecurityBuilder.TUN3 = true;
		        }
	        	
	    	}else if(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,1))
	        	    		.getCellEditorValue().toString().trim().equals("") &&
	        	    		myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2)
	        	    		.toString().trim().equals("") && 
		        		myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 3)
		        		.toString().trim().equals("")){
	        	

						if(rowIndex == 0){
							
		        		
		        			PacketAbisSecurityBuilder.TUN1 = true;
						}
						else if(rowIndex == 1){
						
							PacketAbisSecurityBuilder.TUN2 = true;
						}
						else if(rowIndex == 2){
			
							PacketAbisSecurityBuilder.TUN3 = true;
						}   			
			}
		}else{
			
			//VALIDATE THE SUBNET MASK
	        ValidationResponse valRes = validateSubnetMaskForNonEmpty(subNetMask,rowIndex);
	        
	        
	        
	        //SET ERROR MESSAGE BASED ON THE ERROR RECEIVED.
	        handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),rowIndex,columnIndex);
	       
		}
		
	}
		
    private ValidationResponse validateSubnetMaskForNonEmpty(String subNetMask, int rowIndex) {
        ValidationResponse ret = validateSubNet(subNetMask);
        boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(subNetMask);
        boolean isBTSNetIP = isIpBtsSubnetReserved(subNetMask);
        boolean isIPInvalidAllZeros = isIPInvalidAllZeros(subNetMask);

        if (isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros) {
            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
        }
        // subRow follows the table's editing row, while TUN follows the rowIndex passed in; both
        // come from getEditingRow.
        int editingRow = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        if (ret.getMyValidationesponseType() != ValidationResponseType.FORMAT_ERROR) {

            if (editingRow == 0) {
                subRow0 = true;
            } else if (editingRow == 1) {
                subRow1 = true;
            } else if (editingRow == 2) {
                subRow2 = true;
            }
        } else {
            if (editingRow == 0) {
                subRow0 = false;
            } else if (editingRow == 1) {
                subRow1 = false;
            } else if (editingRow == 2) {
                subRow2 = false;
            }

        }
        if ((!(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 1).toString().trim().equals("")))
                && (!(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2).toString().trim().equals("")))
                && (!(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 3).toString().trim().equals("")))) {
            if (rowIndex == 0) {
                PacketAbisSecurityBuilder.TUN1 = true;

            } else if (rowIndex == 1) {
                PacketAbisSecurityBuilder.TUN2 = true;

            } else if (rowIndex == 2) {
                PacketAbisSecurityBuilder.TUN3 = true;

            }

        }

        return ret;
    }

    /**
     * Valid only for FULL_OCTET, as in validateIPAdd.
     */
    public ValidationResponse validateSubNet(String ipAdd) {

        ValidationResponse validationRes = TransmissionUtilities.validateSubNetMask(ipAdd);
        if (validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
            validationRes.setValid(true);
        } else {
            validationRes.setValid(false);
        }

        return validationRes;
    }

    /**
     * @return the Validate the numeric fields and sets the state accordingly
     */
    public boolean tableTunnelIPValidate() {

        // Fetches the tunnel renderer's error array. The loop keeps the array from the last cell,
        // which is then read as [row][column]. The scan runs row by row over columns 1 to 4: a
        // clean cell hides its row's label, and an error shows it and returns false at once,
        // leaving later rows untouched. For example, row 0 clean and row 1 column 3 marked hides
        // row 0's label, shows row 1's and returns false.
        String[][] error = null;
        for (int i = 0; i < 3; i++) {
            for (int j = 1; j < 5; j++) {
                error = ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(i, j))
                        .getErrorArray();
            }
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 1; j < 5; j++) {
                if (error[i][j].equals("Error")) {
                    if (i == 0) {
                        myPASCommissioningUI.getMyTunnelIPRow1ErrorLbl().setVisible(true);
                    } else if (i == 1) {
                        myPASCommissioningUI.getMyTunnelIPRow2ErrorLbl().setVisible(true);
                    } else if (i == 2) {
                        myPASCommissioningUI.getMyTunnelIPRow3ErrorLbl().setVisible(true);
                    }

                    myPASCommissioningUI.updateUI();
                    return false;
                } else if (!error[i][j].equals("Error")) {
                    if (i == 0) {
                        myPASCommissioningUI.getMyTunnelIPRow1ErrorLbl().setVisible(false);
                    } else if (i == 1) {
                        myPASCommissioningUI.getMyTunnelIPRow2ErrorLbl().setVisible(false);
                    } else if (i == 2) {
                        myPASCommissioningUI.getMyTunnelIPRow3ErrorLbl().setVisible(false);
                    }


                }
            }
        }
        myPASCommissioningUI.updateUI();
        return true;
    }//end of validate method

    public boolean tablePlaneValidate() {

        String[][] error = null;
        // Renderers are fetched for plane rows 0 to 5, and all six rows of column 3 in the kept
        // array are checked below.
        for (int j = 0; j < 6; j++) {
            error = ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(j, 3))
                    .getErrorArray();
        }
        for (int i = 0; i < 6; i++) {

            // Only the text Error counts, so the Mand marker from setPlanesettingsRendererStates
            // does not fail this check.
            if (error[i][3].equals("Error")) {
                myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
                myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
                myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");


                return false;
            }

        }
        return true;
    }//end of validate Plane Table method 
    
     /**
      * Folds every validity source into the page state. The mandatory markers are set first and
      * then the tunnel and plane table checks run. Because && stops at the first false, a failing
      * tunnel table skips the plane check and its bottom message. When all pass, the navigation
      * error icon and both tab icons are cleared and isDataValid is set; otherwise
      * nextBtnLogicForValidationFail chooses the icons.
      */
     public void nextBtnLogic() {
     setPlanesettingsRendererStates();
     TransmissionMainCommWizardUIController transmissionController = null;
     try {
     transmissionController =
     (TransmissionMainCommWizardUIController) myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
     } catch (EMException e) {
     e.printStackTrace();
     }
     if (((tableTunnelIPValidate()) && ((tablePlaneValidate())) && (PacketAbisSecurityBuilder.GLOBAL_IP_CHK1)
     && (PacketAbisSecurityBuilder.GLOBAL_IP_CHK2) && (PacketAbisSecurityBuilder.TUNNELIP_CHECK)
     && (PacketAbisSecurityBuilder.PLANE_CHECK1) && (PacketAbisSecurityBuilder.PLANE_CHECK2)
     && (PacketAbisSecurityBuilder.PLANE_CHECK3)) && (PacketAbisSecurityBuilder.TUN1)
     && (PacketAbisSecurityBuilder.TUN2) && (PacketAbisSecurityBuilder.TUN3)
     && ((PacketAbisSecurityBuilder.PLANE_ERR_CHECK1) && (PacketAbisSecurityBuilder.PLANE_ERR_CHECK2)
     && (PacketAbisSecurityBuilder.PLANE_ERR_CHECK3))) {
     transmissionController.clearNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
     myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(""));
     myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(""));
     isDataValid = true;
     } else {
     nextBtnLogicForValidationFail(transmissionController);
     }
     }    

    /**
     * Here we are setting the error icons on planeSettings table based on
     * validations
     */
    private void setPlanesettingsRendererStates() {
        // Puts Mand or nothing into the tunnel cell of plane rows 0, 1 and 5 according to
        // PLANE_CHECK1 to 3. Each block also sets the shared tunnel editor's mandatory flag, so
        // the site support block decides its final value.
        if (PacketAbisSecurityBuilder.PLANE_CHECK1) {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(false);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "");
        } else {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3,
                    "Mand");
        }
        if (PacketAbisSecurityBuilder.PLANE_CHECK2) {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(false);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "");
        } else {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3,
                    "Mand");
        }
        if (PacketAbisSecurityBuilder.PLANE_CHECK3) {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(false);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "");
        } else {
            myPASCommissioningUI.getMyPlaneSettingsTableFld4().setMandatoryEntry(true);
            ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3,
                    "Mand");
        }
    }

    /**
     * Sets the navigation error icon, sets isDataValid false and picks the tab icons. Tab 0 shows
     * an error when a rekey check or PRE_SHARED_CHECK fails. Tab 1 shows one when a table check,
     * MTIMER_CHECK, TUNNELIP_CHECK or a plane or tunnel flag fails. For example, with MTIMER_CHECK
     * passing and only GLOBAL_IP_CHK1 false, tab 0 gets the error icon and tab 1 none.
     */
    private void nextBtnLogicForValidationFail(TransmissionMainCommWizardUIController transmissionController) {

        transmissionController.setNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        isDataValid = false;
        
        if((PacketAbisSecurityBuilder.GLOBAL_IP_CHK2) && (PacketAbisSecurityBuilder.GLOBAL_IP_CHK1) && 
                (PacketAbisSecurityBuilder.PRE_SHARED_CHECK)){
               myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(""));
            } else{
           myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(ImagesPath.ERROR_IMG));     
            }
        
        
        if ( (tableTunnelIPValidate()) && (tablePlaneValidate()) && (PacketAbisSecurityBuilder.MTIMER_CHECK)
                && (PacketAbisSecurityBuilder.TUNNELIP_CHECK)
                && (PacketAbisSecurityBuilder.PLANE_CHECK1) && (PacketAbisSecurityBuilder.PLANE_CHECK2)
                && (PacketAbisSecurityBuilder.PLANE_CHECK3) && (PacketAbisSecurityBuilder.TUN1)
                && (PacketAbisSecurityBuilder.TUN2) && (PacketAbisSecurityBuilder.TUN3)
                && ((PacketAbisSecurityBuilder.PLANE_ERR_CHECK1)
                && (PacketAbisSecurityBuilder.PLANE_ERR_CHECK2) && (PacketAbisSecurityBuilder.PLANE_ERR_CHECK3))) {
            myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(""));
        }else{
            myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(ImagesPath.ERROR_IMG));
        }

    }    
    

    /**
     * Detaches this controller from the wizard widgets listed here.
     */
    public void removeListeners() {
        myPASCommissioningUI.getMyTunnelIPTableTxtFld2().removeFocusListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld1().removeFocusListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld3().removeFocusListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld4().removeFocusListener(this);
        myPASCommissioningUI.getMyGlobalIPSecCheckBox().removeActionListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld2().removeKeyListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld1().removeKeyListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld3().removeKeyListener(this);
        myPASCommissioningUI.getMyTunnelIPTableTxtFld4().removeKeyListener(this);
        myPASCommissioningUI.getMyPlaneSettingsTableFld2().removeActionListener(this);
        myPASCommissioningUI.getMyPlaneSettingsTableFld2().removeFocusListener(this);
        myPASCommissioningUI.getMyPlaneSettingsTableFld2().removeItemListener(this);
        myPASCommissioningUI.getMyPlaneSettingsTableFld4().removeActionListener(this);
        myPASCommissioningUI.getMySAIKERekeyTimeText().removeKeyListener(this);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().removeKeyListener(this);
        myPASCommissioningUI.getMySAIKERekeyTimeText().removeFocusListener(this);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().removeFocusListener(this);
    }

    public PacketAbisSecurityData getLatestPASData() {

        return myPacketAbisSecurityData;
    }
    
    /**
     * Copies the firewall settings into the TRENE MO of the given model. The values come from the
     * standalone widgets when that UI exists, and otherwise from the data held by the state query.
     * A model without that MO is left unchanged, and an ICMP index other than 0 to 2 keeps the
     * MO's mode.
     */
    public void prepareForNodeSave(SCFDataModel tempModel) {

        TRENEmo  myTempMo = tempModel.getMyTRScmData().getMyTRENEmo();
        PacketAbisSecurityData myTempData = myPASStateQuery.get();
        
        if (null != myTempMo){
            if ( null != myPacketAbisSecurityUI ){
             // The widget values are used while the standalone page is open, so unsent edits reach
             // the MO.
             myTempMo.setIcmpRedirectEnabled(myPacketAbisSecurityUI.getFirewallPanel().getMyICMPredirectCheckbox().isSelected() ?
                 State.ENABLED.toString() : State.DISABLED.toString());
             
             int myTemValue = myPacketAbisSecurityUI.getFirewallPanel().getMyICMPModeCombo().getSelectedIndex();
             
             switch( myTemValue ) {
                 case 0:
                     myTempMo.setIcmpMode( IcmpModeType.Enabled ); 
                     break;
                 case 1:
                     myTempMo.setIcmpMode( IcmpModeType.Disabled );
                     break;
                 case 2:
                     myTempMo.setIcmpMode( IcmpModeType.Automatic );  
                     break;
                 default:
                     break;
             }
             
             myTempMo.setPktFilterRule( myPacketAbisSecurityUI.getFirewallPanel().getMyPacketFilterCheckbox().isSelected() ? 
                 State.ENABLED.toString() : State.DISABLED.toString() );
            }else{
             // Without the standalone page, the firewall values come from the model's data as last
             // updated.
             myTempMo.setIcmpRedirectEnabled ( myTempData.getMyFirewallData().getIcmpRedirectState().toString() );
             myTempMo.setIcmpMode( myTempData.getMyFirewallData().getICMPMode() );
             myTempMo.setPktFilterRule( myTempData.getMyFirewallData().getPacketFilterState().toString() );
            }
        }
    }



    /**
     * Loads settings from an SCF model into the current data object and then into the UI. With an
     * IP security MO present, the global state, each plane's tunnel ID by plane name and each
     * tunnel's gateway by tunnel ID are copied. The firewall settings come from the TRENE MO in
     * either case. The data object must already exist, which update checks before calling.
     */
    public void updateUI(SCFDataModel tempScfModel) {
        if ( (tempScfModel != null) && (tempScfModel.getMyTRScmData().getMyIPSecurityMo() != null)) {
            myPacketAbisSecurityData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap
                    .get(tempScfModel.getMyTRScmData().getMyIPSecurityMo().getGlobalIpSecState()).toString());

            // Plane items are matched by their plane label, and unknown labels are skipped.
            ArrayList myItemList1 = tempScfModel.getMyTRScmData().getMyIPSecurityMo().getMyPlaneSettingsItemList();
            for (Iterator myIter1 = myItemList1.iterator(); myIter1.hasNext();) {
                PlaneSettingsItem myPlaneSettingsItem = (PlaneSettingsItem) myIter1.next();
                if (myPlaneSettingsItem.getPlane().equals("Management plane")) {
                    myPacketAbisSecurityData.getMyMPlaneSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("Control plane")) {
                    myPacketAbisSecurityData.getMyCPlaneSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("User plane data")) {
                    myPacketAbisSecurityData.getMyUserPlaneDataSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("User plane voice")) {
                    myPacketAbisSecurityData.getMyUserPlaneVoiceSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("ToP plane")) {
                    myPacketAbisSecurityData.getMyTopPlaneSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                } else if (myPlaneSettingsItem.getPlane().equals("Site support")) {
                    myPacketAbisSecurityData.getMySSEPlaneSettingsData().setMyTunnelId(
                            myPlaneSettingsItem.getTunnelId());
                }
            }
            ArrayList myItemList2 = tempScfModel.getMyTRScmData().getMyIPSecurityMo().getMyTunnelSettingsItemList();
            for (Iterator myIter2 = myItemList2.iterator(); myIter2.hasNext();) {
                TunnelSettingsItem myTunnelSettingsItem = (TunnelSettingsItem) myIter2.next();
                // Tunnel IDs 1, 2 and 3 map to the M-plane, CUT-plane and SSE-plane tunnel data,
                // the same rows that updateDataModel writes.
                if (myTunnelSettingsItem.getTunnelId().equals("1")) {
                    myPacketAbisSecurityData.getMyMplaneTunnelIPData().setMyGatewayIP(
                            myTunnelSettingsItem.getMyGatewayIpAddress());
                } else if (myTunnelSettingsItem.getTunnelId().equals("2")) {
                    myPacketAbisSecurityData.getMyCUTplaneTunnelIPData().setMyGatewayIP(
                            myTunnelSettingsItem.getMyGatewayIpAddress());
                } else if (myTunnelSettingsItem.getTunnelId().equals("3")) {
                    myPacketAbisSecurityData.getMySSEplaneTunnelIPData().setMyGatewayIP(
                            myTunnelSettingsItem.getMyGatewayIpAddress());
                }
            }
        }
        myPacketAbisSecurityData.getMyFirewallData().setICMPMode(
                tempScfModel.getMyTRScmData().getMyTRENEmo().getIcmpMode());
        // If a MO value cannot be converted, the error is logged. The ICMP mode set above stays,
        // and the model and UI are still updated.
        try{
        myPacketAbisSecurityData.getMyFirewallData().setIcmpRedirectState(
                State.getTscForMO(tempScfModel.getMyTRScmData().getMyTRENEmo().getIcmpRedirectEnabled()));
        myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState(
                State.getTscForMO(tempScfModel.getMyTRScmData().getMyTRENEmo().getPktFilterRule()));}
        catch(EMException e){
            EMLogger.logError("Unable to get read the value from Mo");
        }    
        myPASStateChange.update(myPacketAbisSecurityData);
        notifyUpdate();
    }

    public PacketAbisSecurityData getPacketAbisSecurityDataForSnapshot() {
        return myPacketAbisSecurityDataForSnapshot;
    }

    public void setPacketAbisSecurityDataForSnapshot(PacketAbisSecurityData myPacketAbisSecurityDataForSnapshot) {
        EMLogger.logMethodEntry();
        this.myPacketAbisSecurityDataForSnapshot = myPacketAbisSecurityDataForSnapshot;
        EMLogger.logMethodExit();
    }

    /**
     * @return the myBuilder
     */
    public PacketAbisSecurityBuilder getMyBuilder() {
        return myBuilder;
    }

    /**
     * Resolves the transmission main controller of the current context: the main UI controller
     * when launched standalone, the commissioning wizard's controller in commissioning.
     *
     * @return the transmission main controller
     * @throws EMException for any other context
     */
    protected TransmissionBaseController getTransmissionMainBassController() throws EMException {
        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            myTrsMainController = (TransmissionMainUIController) myBuilder.
                    getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        } else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder.
                    getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        } else {
            EMLogger.logError("Context information not valid");
            throw new EMException("Context information not valid");
        }
        return myTrsMainController;
    }

    /**
     * Takes the licensing utility from the transmission main controller, which must be resolved
     * first.
     *
     * @return the licensing utility
     */
    protected LicensingUtility getLicenceUtility() {
        myLicenceUtilityRef = myTrsMainController.getLicensingUtility(myTrsMainController);
        return myLicenceUtilityRef;
    }

    /**
     * Builds the licence control action with the icon and tooltip that setLicenseAttributes
     * computed last; it runs the licence check.
     *
     * @return the licence control action
     */
    protected Action getCheckLicenseListener() {
        Action myCheckAction = new AbstractAction("", myLicenceIcon) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                checkLicense();
            }
        };
        myCheckAction.putValue(Action.SHORT_DESCRIPTION, myLicenceTooltip);
        return myCheckAction;
    }

    /**
     * @return true when the BTS software supports IPSec
     */
    public boolean isIPSecSupport() {
        // Asked afresh on each call, unlike myIsIPSecSupported, which is read at launch.
        return BTSSWPackageVersion.getInstance().isIPSecSupported();
    }

    /**
     * IPSec data is left aside only online with a BTS that does not support IPSec.
     *
     * @return true when only the firewall settings apply
     */
    public boolean isIgnoreIPSec() {
        return !((myEMStateType == EMState.OFFLINE) || isIPSecSupport());
    }

    /**
     * @return true while the user has changes that are not yet sent or saved
     */
    public boolean isDataUpdated() {
        return myIsDataUpdated;
    }

    /**
     * @param theDataUpdated true when the user changed the data
     */
    public void setDataUpdated(boolean theDataUpdated) {
        myIsDataUpdated = theDataUpdated;
    }

    /**
     * @param theTransMainComController the commissioning wizard's transmission controller
     */
    public void setMyTransmissionMainComController(TransmissionMainCommWizardUIController theTransMainComController) {
        myTransmissionMainComController = theTransMainComController;
    }

    /**
     * @param theTransmissionController the transmission main controller
     */
    public void setTransmissionController(TransmissionMainUIController theTransmissionController) {
        myTransmissionMainUIController = theTransmissionController;
    }

    /**
     * @return the latest SCF model of the commissioning wizard, or null outside it
     */
    protected SCFDataModel getSCFDataModel() {
        SCFDataModel myScfModel = null;
        if (null != myTransmissionMainComController) {
            myScfModel = myTransmissionMainComController.getSCFModelInstanceHandlerRef().getLatestScfModel();
        }
        return myScfModel;
    }

    /**
     * Fetches the Packet Abis Security settings from the transmission node. If the progress
     * indication cannot be shown, the fetch is skipped and the edit icon is left as it was.
     */
    public void refresh() {
        EMLogger.logMethodEntry();
        try {
            myTrsMainController.showProgressIndication("Fetching Packet Abis Security",
                    FunctionalityIDType.PACKET_ABIS_SECURITY);
        } catch (EMException myEx) {
            EMLogger.logError("Exception occured while displaying progress indication in Packet Abis Security"
                    + myEx.getLocalizedMessage());
            return;
        }
        myPASStateChange.fetchDataFromTRS(this);
        myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        EMLogger.logMethodExit();
    }

    /**
     * Sends the node configuration, this function's settings included.
     */
    public void applyAll() {
        myTrsMainController.sendNodeConfigurations();
    }

    /**
     * Sets the ICMP mode when the selection differs from it; case is ignored.
     *
     * @param theFirewall the firewall data to change
     * @param theSelItem the selected ICMP mode label
     */
    public void changeICMPMode(Firewall theFirewall, String theSelItem) {
        // Case is ignored, so a current mode of Enabled and the label enabled count as equal and
        // nothing is marked edited. An unknown label is logged and leaves the mode unchanged.
        if (!theFirewall.getICMPMode().getMyIcmpModeTypeStr().equalsIgnoreCase(theSelItem)) {
            try {
                theFirewall.setICMPMode(IcmpModeType.getTsc(theSelItem));
                setEdited();
            } catch (EMException myEx) {
                EMLogger.logError("Unknown ICMP mode " + theSelItem, myEx);
            }
        }
    }

    /**
     * Sets the ICMP redirect state when it differs from the firewall's.
     *
     * @param theFirewall the firewall data to change
     * @param theState the selected state
     */
    public void changeICMPredirect(Firewall theFirewall, State theState) {
        // Compared by reference, and only a change marks the page edited.
        if (theFirewall.getIcmpRedirectState() != theState) {
            theFirewall.setIcmpRedirectState(theState);
            setEdited();
        }
    }

    /**
     * Sets the packet filter state when it differs from the firewall's.
     *
     * @param theFirewall the firewall data to change
     * @param theState the selected state
     */
    public void changePacketFilter(Firewall theFirewall, State theState) {
        if (theFirewall.getPacketFilterState() != theState) {
            theFirewall.setPacketFilterState(theState);
            setEdited();
        }
    }

    /**
     * Marks the data as changed by the user and tells the transmission main controller.
     */
    private void setEdited() {
        // The edit icon is set only when init has resolved the main controller.
        setDataUpdated(true);
        if (null != myTrsMainController) {
            myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
        }
    }

    /**
     * Refresh button listener.
     */
    public class RefreshActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent theEvent) {
            refresh();
        }
    }

    /**
     * Apply All button listener.
     */
    public class ApplyAllActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent theEvent) {
            applyAll();
        }
    }

    @Override
    public void clearEditFlag() {
        setDataUpdated(false);
    }

    /**
     * Packet Abis Security has no interface flags.
     */
    @Override
    public void initializeInterfaceFlags(int theInterfaceCount) throws EMException {
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel theFetchedData) {
        // A fetch without Packet Abis Security data leaves the current data untouched.
        if (null != theFetchedData.getMyPacketAbisSecurityData()) {
            updateDataFromInitialFetch(theFetchedData.getMyPacketAbisSecurityData());
        }
    }

    /**
     * The settings are read from the SCF when it is handed in through update.
     */
    @Override
    public void initializeModelDataFromSCF() {
    }

    @Override
    public void updateUI(MenuItemIdTSC theSender) throws EMException {
    }

    @Override
    public void updateModel(MenuItemIdTSC theSender) {
        // Updates sent for other pages are ignored.
        if (theSender == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
            updateModel();
        }
    }

    @Override
    public void nodeSendSuccess() {
        // After a successful send the page counts as unchanged, so prepareModelToSend leaves its
        // data out until the next edit.
        setDataUpdated(false);
    }

    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface theAnalyzerUI, EMControllerNotificationsConstants theViewID) {
    }

    @Override
    public void fetchDataForSIR(GenericNotificationInterface theAnalyzerUI, EMControllerNotificationsConstants theViewID,
            PIUType thePiuType) {
    }

    @Override
    public void stopQ1Operation(FunctionalityIDType thePortName, boolean theIsStopQ1) {
    }

    /**
     * Loads the settings of the given SCF once the data holder exists.
     */
    @Override
    public void update(SCFDataModel theScfDataModel) {
        // SCF updates are skipped until a data object exists.
        if ((null != myPacketAbisSecurityData) && (null != theScfDataModel)) {
            updateUI(theScfDataModel);
        }
    }

    @Override
    public NavigationButton createNavigationButton() {
        if (null != navigationButton) {
            return navigationButton.getNavigationButton();
        }
        return null;
    }

    @Override
    public boolean isErrorExist() {
        return (null != navigationButton) && navigationButton.isErrorExist();
    }

    @Override
    public void clearAllNavigationErrorIcons() {
        if (null != navigationButton) {
            navigationButton.setPacketAbisSecurityErrorIcon(false);
        }
    }

    @Override
    public void clearAllNavigationEditIcons() {
        if (null != navigationButton) {
            navigationButton.setPacketAbisSecurityEditIcon(false);
        }
        // Clearing the edit icon also clears the edited flag, so the next send skips this page's
        // data.
        setDataUpdated(false);
    }

    @Override
    public boolean isEditIconExist() {
        return (null != navigationButton) && navigationButton.isEditIconExist();
    }

    /**
     * Hands the changed Packet Abis Security settings to the send.
     */
    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData theTrsScmData,
            TransmissionSendDataModel theSendDataModel) {
        // Data goes into the send model only after an edit, so an unchanged page adds nothing of
        // its own.
        if (isDataUpdated() && (null != myPacketAbisSecurityData)) {
            theSendDataModel.setMyPASData(myPacketAbisSecurityData);
        }
        return theSendDataModel;
    }

    @Override
    public boolean getUpdatedSCF(SCFDataModel theScfDataModel) {
        // Returns true whenever prepareForNodeSave completes; only the firewall part is copied.
        prepareForNodeSave(theScfDataModel);
        return true;
    }

    @Override
    public void cancelTimer() {
    }

    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC theMenuItemId) {
        if (theMenuItemId == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
            return EMHelpConstants.HELP_PABIS_SECURITY_TRANSUI;
        }
        return null;
    }

    @Override
    public void suspendController(MenuItemIdTSC theMenuItemId) {
        if (theMenuItemId == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
            suspendController();
        }
    }

    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC theMenuItemId) {
        if (theMenuItemId == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
            return this;
        }
        return null;
    }

    @Override
    public void updateUI(InterfaceIDSuper theInterfaceIdSuper, MenuItemIdTSC theSender) {
    }

    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC theMenuItemId) {
        return null;
    }

    @Override
    public void compareModelWhenOpenConfig(SCFDataModel theScfDataModel) {
    }

    @Override
    public void getUpdatedSCF(SCFDataModel theScfDataModel, MenuItemIdTSC theSender) {
        if (theSender == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
            getUpdatedSCF(theScfDataModel);
        }
    }

    @Override
    public boolean isSCFDataValid(MenuItemIdTSC theMenuId) {
        // Other menu IDs do not concern this page and count as valid.
        if (theMenuId == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
            return isDataValid();
        }
        return true;
    }

    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC theMenuId, SCFDataModel theModel) {
        // The SCF model argument is not used; launchUI reads the latest SCF from the wizard
        // controller itself.
        if (theMenuId == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
            return launchUI(theMenuId);
        }
        return null;
    }

    @Override
    public Map<LicenceCode, Licence> getLicenceInfo() {
        return null;
    }

    @Override
    public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean theForTestPlan, boolean theRefreshTestPlan) {
        return null;
    }

    @Override
    public void clearSelection(MenuItemIdTSC theMenuId) {
        // Removing the border unmarks this page in the navigation bar.
        if ((theMenuId == MenuItemIdTSC.PACKET_ABIS_SECURITY) && (null != navigationButton)) {
            navigationButton.getNavigationButton().setBorder(null);
        }
    }

    @Override
    public void setSelection(MenuItemIdTSC theMenuId, Border theBorder,
            TransmissionNavigationBarUI theTransmissionNavBar) {
        // Marks the button selected with the given border and scrolls the bar to it.
        if ((theMenuId == MenuItemIdTSC.PACKET_ABIS_SECURITY) && (null != navigationButton)) {
            navigationButton.getNavigationButton().setBorder(theBorder);
            navigationButton.getNavigationButton().setSelected(true);
            theTransmissionNavBar.scrollToItem(navigationButton.getNavigationButton());
        }
    }
}
