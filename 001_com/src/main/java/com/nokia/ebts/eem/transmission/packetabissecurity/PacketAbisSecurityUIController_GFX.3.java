package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.PacketAbisSecurityNavigationButton;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Packet Abis Security UI controller for the GFX variant.
 */
public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController
{
	/** Instance of Packet Abis Security UI interface */
    private PacketAbisSecurityUI_GFX myPacketAbisSecurityUI;
    /** Instance of Packet Abis Security Commissioning UI interface */
    private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;
    /** Instance of Packet Abis Security Builder */
    private final PacketAbisSecurityBuilder_GFX myBuilderGFx;
	/** Instance of Transmission Main UI Controller */
	private TransmissionBaseController myTrsMainController;
	/** Instance of Observable */
	private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;
	/* current EM state */
	public EMState myEMStateType;
	/** Instance of LicensingUtility */
	private LicensingUtility myLicenceUtilityRef;
	/** Licence Icon */
	private EMImageIcon myLicenceIcon;
	/** Tool tip of licence button */
	private String myLicenceTooltip;
	/** Licence Action */
	private Action myAction;
	/** Delete Button 1 Action */
    private Action myDeleteUndoRow1Action;
	/** Delete Button 2 Action */
    private Action myDeleteUndoRow2Action;
    /** Delete Button 3 Action */
    private Action myDeleteUndoRow3Action;
    /** Contain the information if the IP Security is supported in the connected node. */
    private boolean myIsIPSecSupported = false;

	@Override
    public void init( EMState currState, BTSParamInfoInterface btsParamInfoInterface ) throws EMException
    {
	    EMLogger.logMethodEntry();
	    myEMStateType = currState;

		// init can run more than once, so the controller registers with the observer only the
		// first time. The delete actions below are rebuilt on every call.
		if ( null == myObserver )
		{			
			myObserver = myBuilder.getPacketAbisSecurityModel();		
			myObserver.register( this );
		}

		myDeleteUndoRow1Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
		    private static final long serialVersionUID = 1L;
		    public void actionPerformed(ActionEvent e) {  
		          delActionButton1();
		    }
		};
		myDeleteUndoRow2Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
		    private static final long serialVersionUID = 1L;
		    public void actionPerformed(ActionEvent e) {  
		          delActionButton2();
		    }
		};
		myDeleteUndoRow3Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
		    private static final long serialVersionUID = 1L;
		    public void actionPerformed(ActionEvent e) {  
		          delActionButton3();
		    }
		};

		// Only standalone and commissioning contexts are accepted. For any other context, init
		// throws after the observer and delete actions are already set up, and myTrsMainController
		// is left unset.
		if ( myContextType == ContextType.LAUNCHED_STANDALONE ) 
		{			
			myTrsMainController = ( TransmissionMainUIController )myBuilder.getController( ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID );
		}
		else if ( myContextType == ContextType.LAUNCHED_IN_COMMISSIONING )
		{
			myTrsMainController = ( TransmissionMainCommWizardUIController )myBuilder.getUIController( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID );
		}
		else
		{
			EMLogger.logError( "Context information not valid" );
			throw new EMException( "Context information not valid" );    			    	
		}
		
		// The state-change, state-query and processor references all come from the same builder
		// model as the observer. Each one is filled only if it is still null.
		if ( null == myPASStateChange ) 
		{			
			myPASStateChange = myBuilder.getPacketAbisSecurityModel();
		}
		
		if ( null == myPASStateQuery )
		{
			myPASStateQuery = myBuilder.getPacketAbisSecurityModel();
		}

		// Needs myTrsMainController from the context branch above. That branch either sets it or
		// throws.
		myLicenceUtilityRef  = myTrsMainController.getLicensingUtility( myTrsMainController );
		
		if ( null == myPASTRSProcessorInterface )
		{			
			myPASTRSProcessorInterface = myBuilder.getPacketAbisSecurityModel();			
		}
	
		if ( navigationButton == null ) {
			navigationButton = new PacketAbisSecurityNavigationButton(this);
		}
		EMLogger.logMethodExit();
		
    }

	@Override
	public boolean isBlockingAllowed() {
		// This controller never blocks.
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// Every state change is allowed, whatever the state or trigger.
		return EMStateTransition.ALLOWED;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// Any other menu item gets null instead of a component array.
		if ( param == MenuItemIdTSC.PACKET_ABIS_SECURITY )
		{
			JComponent[] myComponents = new JComponent[ 1 ];
			
			// IPSec support is read again on every launch, so a change in the connected node takes
			// effect the next time the panel is opened.
			myIsIPSecSupported = BTSSWPackageVersion.getInstance().isIPSecSupported();
			boolean isOffline = myEMStateType == EMState.OFFLINE;
            // Must run before myAction is built, because the action reads myLicenceIcon when it is
            // constructed; the tooltip is then set from myLicenceTooltip right after.
            setLicenseAttributes();

    		myAction = new AbstractAction("", myLicenceIcon) {
    			private static final long serialVersionUID = 1L;
    			public void actionPerformed(ActionEvent e) {						
    				checkLicense();
    			}  
    		};				
    		//Set the tooltip for the license button
    		myAction.putValue(AbstractAction.SHORT_DESCRIPTION, myLicenceTooltip);

			if( myContextType == ContextType.LAUNCHED_IN_COMMISSIONING )
			{
				if ( null == myPASCommissioningUI )
				{
					try
					{
						myPASCommissioningUI = myBuilderGFx.getPacketAbisSecurityCommissioningUI( this );
					}
					catch ( EMException myEx )
					{
						EMLogger.logError( "Error initializing commissioning UI" + myEx.getLocalizedMessage(), myEx );
					}
				}
				
				// The licence button is hidden when offline.
				if(isOffline)
				{
					myPASCommissioningUI.getLicenceCtrlBtn().setVisible(false);
				}
				else
				{
					myPASCommissioningUI.getLicenceCtrlBtn().setVisible(true);
				}
				
				// The full IPSec UI needs the feature to be compatible and either offline editing
				// or node support. In every other case only the firewall part is shown and none of
				// the IPSec listeners or actions are attached.
				if ( CompatibilityChecker.isFeatureSupported( FeatureTypeEnum.IPSEC ) &&
						(isOffline || myIsIPSecSupported))
				{
					myPASCommissioningUI.getDeleteUndoRow1Button().setAction(myDeleteUndoRow1Action);
					myPASCommissioningUI.getDeleteUndoRow2Button().setAction(myDeleteUndoRow2Action);
					myPASCommissioningUI.getDeleteUndoRow3Button().setAction(myDeleteUndoRow3Action);
					myPASCommissioningUI.getLicenceCtrlBtn().setAction(myAction);
					
					// The row delete actions start disabled and are only enabled through the
					// delete/undo handling.
					myDeleteUndoRow1Action.setEnabled(false);
					myDeleteUndoRow2Action.setEnabled(false);
					myDeleteUndoRow3Action.setEnabled(false);
					

					myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().addFocusListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtSource().addFocusListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtDestination().addFocusListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtGateway().addFocusListener( this );


					myPASCommissioningUI.getMyGlobalIPSecCheckBox().setAction( new AbstractAction ("Global IP Security"){
						private static final long serialVersionUID = 1L;

						@Override
						public void actionPerformed( java.awt.event.ActionEvent myEx )
						{
							globalIPAction();
						}});

					myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().addKeyListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtSource().addKeyListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtDestination().addKeyListener( this );
					myPASCommissioningUI.getMyTunnelIPTableTxtGateway().addKeyListener( this );


					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().addActionListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().addFocusListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().addFocusListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().addItemListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addActionListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addItemListener( this );
					myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().addFocusListener( this );


					myPASCommissioningUI.getMySAIKERekeyTimeText().addKeyListener( this );
					myPASCommissioningUI.getMySAIPSecRekeyTimeText().addKeyListener( this );
					myPASCommissioningUI.getMySAIKERekeyTimeText().addFocusListener( this );
					myPASCommissioningUI.getMySAIPSecRekeyTimeText().addFocusListener( this );

					initializeCommissioningTableModels();
				}
				else
				{
					myPASCommissioningUI.showFirewallUIOnly();
				}
				
				// Intializing the packetAbisSecurityData
				try 
				{
					TransmissionMainCommWizardUIController transmissionController = ( TransmissionMainCommWizardUIController ) myBuilder.getUIController( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID );
					SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
					SCFDataModel scfDataModel = scfStore.getLatestScfModel();
					// Offline, only the compatibility check decides whether IPSec data is ignored;
					// online, only the node's reported IPSec support decides. The check that
					// chooses between the full UI and firewall-only UI is not the same: online it
					// needs both the compatibility check and node support.
					boolean isIgnoreIPSec = isOffline ? !CompatibilityChecker.isFeatureSupported( FeatureTypeEnum.IPSEC )
							: !myIsIPSecSupported;
					if (scfDataModel != null) {
						myPacketAbisSecurityData = SCFMediator
								.readPacketAbisSecurityData(scfDataModel, isIgnoreIPSec);
						//Updating the commissioning UI with panel data
						myPASCommissioningUI.updatePASCommissioningUI(
								myPacketAbisSecurityData, isIgnoreIPSec);

						// Set only when the panel was filled from an SCF model. With no SCF model,
						// the builder flags are reset to defaults instead.
						PacketAbisSecurityBuilder.UPLOAD_SEL_STS = true;
					}
					else {
						initializeCommissioningVariables();
					}
				}
				catch ( EMException myE )
				{
					EMLogger.logError( myE.getMessage(), myE );
				}
				
				// This changes a global Swing default, so it applies to every popup menu in the
				// application, not only this panel. With it false, the mouse click that closes a
				// popup is also passed to the component under it.
				UIManager.getDefaults().put("PopupMenu.consumeEventOnClose", Boolean.FALSE);
				if(CompatibilityChecker.isFeatureSupported( FeatureTypeEnum.IPSEC ) &&
						(isOffline || myIsIPSecSupported)) {
	    			// Validation runs after the data is loaded so it checks the loaded values. It
	    			// uses the same condition as the full-UI setup above.
	    			validateGeneral();
					tablePlaneValidate();
					tableTunnelIPValidate();
					nextBtnLogic();
				}

				myObserver.register( myPASCommissioningUI );
				myPASStateChange.setMyEMStateType(myEMStateType);
				myComponents[ 0 ] = myPASCommissioningUI;
			}
			else
			{
				if ( null == myPacketAbisSecurityUI )
				{
					try
					{
						myPacketAbisSecurityUI = myBuilderGFx.getPacketAbisSecurityUI( this );
					}
					catch ( EMException myEx )
					{
						EMLogger.logError( "Error initializing transmission UI" + myEx.getLocalizedMessage(), myEx );
					}
				}
				myPacketAbisSecurityData = getLatestPASData();

				// Standalone, the firewall-only view is chosen from the offline state and node
				// support alone. CompatibilityChecker is not consulted here.
				if (isOffline || !myIsIPSecSupported) {
					myPacketAbisSecurityUI.showFirewallUIOnly(isOffline);
				}

    			if (!isOffline) {
    				// Captures the controller, because inside the anonymous action `this` is the
    				// action.
    				final PacketAbisSecurityUIController_GFX controller = this;
    				//Defining refresh button action
    				myPacketAbisSecurityUI.getMyRefreshButton().setAction( new AbstractAction("Refresh")
    				{
						private static final long serialVersionUID = 1L;							
						public void actionPerformed( ActionEvent e )
						{
			    			//Showing fetching data message
			    			try 
			    			{
			    				// If the progress indication cannot be shown, the fetch is not
			    				// started and the edit icons are left as they are.
			    				myTrsMainController.showProgressIndication("Fetching Packet Abis Security", FunctionalityIDType.PACKET_ABIS_SECURITY);
			    			} 
			    			catch ( EMException myEx ) 
			    			{	    				
			    				EMLogger.logError( "Exception occured while displaying progress indication in Packet Abis Security" + myEx.getLocalizedMessage(), myEx );
			    				return;
			    			}

			    			//Triggering presentation interface
							myPASStateChange.fetchDataFromTRS(controller);
			    			
			    			//Clearing edit icon
			    			if(navigationButton!=null)
			    				navigationButton.setPacketAbisSecurityEditIcon(false);
							myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
						}
    				});    	    		
    		    		
    		    	myPacketAbisSecurityUI.getMyRefreshButton().setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN_TIP));
    		
					//Defining send button action
					myPacketAbisSecurityUI.getMySendButton().setAction( new AbstractAction("Apply All")
					{
						private static final long serialVersionUID = 1L;							
						public void actionPerformed( ActionEvent e )
						{
							myTrsMainController.sendNodeConfigurations();
						}				
					});				
    		    		
					// Apply All is enabled only for users with read-write access.
					myPacketAbisSecurityUI.getMySendButton().setEnabled( TransmissionUtilities.isUserReadWriteAccess() );
					myPacketAbisSecurityUI.getMySendButton().setToolTipText(TransmissionUtilities.getMessage( ResourceBundleType.NODE_SEND_LABEL ));
    		    	}
		
		
					myPacketAbisSecurityUI.getMyICMPModeCombo().setAction( new AbstractAction("ICMP Mode")
					{
						private static final long serialVersionUID = 1L;							
						public void actionPerformed( ActionEvent e )
						{															
							//Updating corresponding structure
							String dataItem = (getLatestPASData().getMyFirewallData().getICMPMode().
									getMyIcmpModeTypeStr());
							String selItem = (String)myPacketAbisSecurityUI.getMyICMPModeCombo().getSelectedItem();


		    				// The edit icon and data change only when the selection differs from
		    				// the latest data, compared without regard to case.
		    				if( !dataItem.equalsIgnoreCase(selItem) )
		    				{
		    					myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
		    					if(navigationButton!=null)
		    						navigationButton.setPacketAbisSecurityEditIcon(true);
		    					try {
									myPacketAbisSecurityData.getMyFirewallData().
											setICMPMode(IcmpModeType.getTsc(selItem));
								} catch (EMException e1) {
									EMLogger.logError(e1.getStackTrace().toString(), e1);
								}
								
	    		    		}
						}				
					});		    		
					
		        	myPacketAbisSecurityUI.getMyPacketFilterCheckbox().setAction(new AbstractAction( TransmissionUtilities.getMessage (ResourceBundleType.PABIS_SEC_ENABLE_PAKCET_FILTER) ) {
		        		private static final long serialVersionUID = 2L;
		        		public void actionPerformed(ActionEvent e) 
		        		{
		        			State dataState = getLatestPASData().getMyFirewallData().
		        								getPacketFilterState(); 
		        			State selState  = myPacketAbisSecurityUI. getMyPacketFilterCheckbox().
		        					          isSelected()?State.ENABLED:State.DISABLED;
		        			
		        			// The packet filter state changes only when the checkbox differs from
		        			// the latest data.
		        			if(dataState != selState)
		        			{
		        				if(navigationButton!=null)
		        					navigationButton.setPacketAbisSecurityEditIcon(true);
		        				myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
		        				myPacketAbisSecurityData.getMyFirewallData().
		        					setPacketFilterState( selState );
		        			}

		        			
		        		}
		        	});
		        	
		        	
					// The model is updated before the UI registers and refreshes, so the first
					// update() shows the current data.
					myPASStateChange.update( myPacketAbisSecurityData );
					myObserver.register( myPacketAbisSecurityUI );
					myPASStateChange.setMyEMStateType(myEMStateType);
					myPacketAbisSecurityUI.update();				
					// Must come after the send button is enabled for read-write users, so that
					// snapshot state can still switch refresh and send off.
					disableButtonsInSnapshot();
					myPacketAbisSecurityUI.getLicenceCtrlBtn().setAction(myAction);	
					myComponents[ 0 ] = myPacketAbisSecurityUI;
			}
						
			return myComponents;
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Only the standalone panel is affected. In snapshot state, refresh and send are disabled.
	 */
	private void disableButtonsInSnapshot() 
	{
		if(this.myEMStateType == EMState.SNAPSHOT)
		{
			myPacketAbisSecurityUI.getMyRefreshButton().setEnabled(false);
			myPacketAbisSecurityUI.getMySendButton().setEnabled(false);
		}
	}
	
	/**
	 * Method to check the license
	 */
	private void checkLicense() {

		try {
			// Any EMException from the licence check is logged, and no message is shown here.
			myLicenceUtilityRef.checkLicenceForInformationMessage(
					TRSFeatureName.PACKET_ABIS_SECURITY);
		} catch (EMException e) {
			EMLogger.logError("Null feature name received", e);
		}
	}
	
	/**
	 * This method will be used to set the attribute for license image and tool tip at button.
	 */
	@Override
	protected void setLicenseAttributes()
	{
		String violationString = null;
		// Fetches the licence code before checking for a violation.
		myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl( FunctionalityIDType.PACKET_ABIS_SECURITY );
		try {
			violationString = myLicenceUtilityRef.checkForLicenceViolation( TRSFeatureName.PACKET_ABIS_SECURITY );
		} catch ( EMException myEx ) {
			EMLogger.logError( myEx.getStackTrace().toString(), myEx );
			EMLogger.logError( myEx.getLocalizedMessage(), myEx );
		}
		
		
		// A null violation string means no violation. If the check throws, the string stays null,
		// so the normal licence icon and tooltip are shown.
		if(null == violationString)
		{
			myLicenceIcon = EDTUtil.getEMImageIcon( ImagesPath.TRS_LICENSING_IMG );
			myLicenceTooltip = "Packet Abis security licence control";
		}
		else{
			myLicenceIcon = EDTUtil.getEMImageIcon( ImagesPath.LICENCE_WARNING_IMG );
			myLicenceTooltip = "Packet Abis security licence is not available";
		}
	}

	/**
	 * Resets the commissioning panel to defaults when there is no SCF model. The builder flags are
	 * static, so they are shared by every user of PacketAbisSecurityBuilder.
	 */
	private void initializeCommissioningVariables()
	{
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

		
		// IPSec widgets are reset only when the node supports IPSec. ICMP mode and packet filter
		// are reset in every case.
		if (myIsIPSecSupported) {
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon( new EMImageIcon( ImagesPath.DELETE_TUNNELID_NORMAL_IMG ) );
			myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);

			myPASCommissioningUI.getDeleteUndoRow2Button().setIcon( new EMImageIcon( ImagesPath.DELETE_TUNNELID_NORMAL_IMG ) );
			myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);

			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon( new EMImageIcon( ImagesPath.DELETE_TUNNELID_NORMAL_IMG ) );
			myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

			// Default rekey times are written as text: 24 for IKE and 5 for IPSec.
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
		// ICMP mode falls back to the first combo entry, and the packet filter is selected by
		// default.
		myPASCommissioningUI.getMyICMPModeCombo().setSelectedIndex(0);
		myPASCommissioningUI.getMyPacketFilterCheckbox().setSelected(true);
	}

}
