package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetInterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUpdateNotifier;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNRelayFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPWEFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1.FSI_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.FSM_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.FSI_EthE1T1_PAoTDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.FSM_EthE1T1_PAoTDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.FSI_EthE1T1_TDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.FSM_EthE1T1_TDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1.FIPATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn.FSIPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.SwingUtilities;

public abstract class TransmissionBaseController implements
ActionListener ,MouseListener, CommonPDHAllocationConflictListener,RemotePweSettingsChangedNotifier,
ObjectNotificationInterface, TunnelNotificationInterface, SFPObjectNotification, InterfaceSwitchActionNotifier,NotifyForNewPWEModeConfiguration
,NotifySynchronizationForUpdate,Q1PollingNotifier,CrossConnBankNotifier,LineInterfaceUpdateNotifier{

	protected SCFModelInstanceHandler				mySCFModelInstanceHandler				=	null;
	private TransmissionBaseControllerBuilder myBuilder = null;
	
	private ContextType contextType=ContextType.LAUNCHED_STANDALONE;
	/**
	 * Volatile because the state is read from more than one thread, including the Swing event
	 * thread.
	 */
	protected volatile EMState						myEMState					= EMState.OFFLINE;
	
	private ArrayList<TunnelDetectionInterfaceForTransmission> myListenersList=null;
	protected BTSParamInfoInterface btsParamInfoInterface;
	protected EquipmentViewFrameworkAdapter mySVGAdapter;

	protected InterfaceModeType		currentInterfaceModeType;
	private List<SFPObjectListener>					mySFPObjectListener;
	protected List<SynchronizationListner>                      synchronizationListner;
	protected List<RemotePweSettingsChangedListner>             pweSettingsChangedListner;
	protected List<Q1PollingListner>                            q1PollingListner;
	protected List<NodeOpenSuccessListner> nodeOpenSuccessListner;
	private boolean isInitialized;
	
	/**
	 * Safe to call before any tunnel listener exists, and with null; both cases are ignored.
	 */
	public void deRegisterTunnelListener(TunnelDetectionInterfaceForTransmission uiCntListener)
	{
		if(myListenersList!=null && uiCntListener!=null)
		{
			myListenersList.remove(uiCntListener);
		}
	}
	

	/**
	 * Maps the stored tunnel port to the equipment view's Ethernet interfaces: FE1 is 1, FE2 is 2
	 * and SFP is 3. Port_NONE clears loops on all three. Nothing changes unless the model reports
	 * a tunnel as detected.
	 */
	private void postInitialilzeTunnelDetectionStatus()
	{

		if(null != mySVGAdapter)
		{

			TunnelLocationImmutableInterface tunnelLocationData = ModelDataBuilder.getInstance().getImmutableTRSCommonData().getImmutableTunnelLocation();
			boolean isTunnel=tunnelLocationData!=null?tunnelLocationData.isTunnelDetected():false;
			if(isTunnel)
			{
				PortIDType tunnelDetectedPort=tunnelLocationData!=null?tunnelLocationData.getTunnelDetection():null;
				if(tunnelDetectedPort!=null)
				{
					if(tunnelDetectedPort==PortIDType.Port_NONE)
					{
						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("1"),InterfaceLoopType.NO_LOOP);
						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("2"),InterfaceLoopType.NO_LOOP);
						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("3"),InterfaceLoopType.NO_LOOP);
					}
					else if(tunnelDetectedPort==PortIDType.Port_SFP)
					{

						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("3"),InterfaceLoopType.LOOP_TO_EQUIPMENT);

					}
					else if(tunnelDetectedPort==PortIDType.Port_FE1)
					{

						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("1"),InterfaceLoopType.LOOP_TO_EQUIPMENT);

					}
					else if(tunnelDetectedPort==PortIDType.Port_FE2)
					{

						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("2"),InterfaceLoopType.LOOP_TO_EQUIPMENT);

					}
				}
			}
		}

	}

	/**
	 * Same port-to-interface mapping as postInitialilzeTunnelDetectionStatus, but driven by the
	 * port just reported instead of the stored one. A port that matches no branch leaves the view
	 * as it was.
	 */
	private void setTunnelStatusInEquipmentView(PortIDType tunnelPort)
	{
		if(null != mySVGAdapter)
		{

			if(tunnelPort==PortIDType.Port_SFP)
			{
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("3"),InterfaceLoopType.LOOP_TO_EQUIPMENT);
			}
			else if(tunnelPort==PortIDType.Port_FE1)
			{
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("1"),InterfaceLoopType.LOOP_TO_EQUIPMENT);
			}
			else if(tunnelPort==PortIDType.Port_FE2)
			{
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("2"),InterfaceLoopType.LOOP_TO_EQUIPMENT);
			}
			else if(tunnelPort==PortIDType.Port_NONE)
			{
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("1"),InterfaceLoopType.NO_LOOP);
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("2"),InterfaceLoopType.NO_LOOP);
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("3"),InterfaceLoopType.NO_LOOP);
			}
		}
	}
	@Override
	public void notifyTunnelDetection(PortIDType tunnelPort) {

		// The port is stored in the shared model before listeners run. They are called with no
		// argument, so the model is where they can find the new port.
		myBuilder.getModelDataBuilder().getMutableTRSCommonData().getMutableTunnelLocation().setTunnelDetection(tunnelPort);
		setTunnelStatusInEquipmentView(tunnelPort);
		if(myListenersList!=null)
		{
			Iterator<TunnelDetectionInterfaceForTransmission> it=myListenersList.iterator();
			while(it.hasNext())
			{
				TunnelDetectionInterfaceForTransmission listener=it.next();
				listener.notifyTunnelDetection();
			}
		}
		// BTS PSN/TDM  mode and tunnel presence 
		updateEthernetFEPanel();

	}
	
	/**
	 * Method to launch certain screen . Within transmission application.
	 * @param screenName
	 */
	public void launchTransmissionScreen(String screenName){
		
	}	
	
	
	/**
	 * Method to determine the need of fetching from node after send fail
	 * @return
	 */
	public boolean isAutomaticFetchAfterSendFailRequired(){
		
		// Default is no automatic fetch; subclasses override this to request one.
		return false;
	}
	
	/**
	 * method to fetch node configuration
	 */
	public void fetchNodeConfiguration(){		
	}
	
	/**
	 * Getter for INterfaceModeType
	 * @return
	 */
	public InterfaceModeType getCurrentInterfaceModeType() {
		return currentInterfaceModeType;
	}


	/**
	 * Setter for INterfaceModeType
	 * @param currentInterfaceModeType
	 */
	public void setCurrentInterfaceModeType(
			InterfaceModeType currentInterfaceModeType) {
		this.currentInterfaceModeType = currentInterfaceModeType;
	}


	/**
	 * Does nothing until setSVGAdapter has produced an adapter.
	 */
	public void setPseudoWireInUse(boolean selected,
			PseudowireIDType pseudowireIDType) {
		if(null != mySVGAdapter)
		{
			mySVGAdapter.setLEDState(pseudowireIDType,selected);
		}
	}
	
	/**
	 * Method to set the SVG Adaptor.
	 * @param piuType
	 * @param piuModeType
	 */
	public void  setSVGAdapter(PIUType piuType,ModeType piuModeType)
	{

		// Set even when no branch below picks an adapter.
		isInitialized=true;
		// Check order matters. FLEXBUS is tested first and needs no btsParamInfoInterface. Any
		// other PIU type reads the launching mode, and FC then takes precedence over every PIU
		// type below it.
		if( piuType ==PIUType.TYPE_FLEXBUS )
		{

			mySVGAdapter = new FIFATDMFrameworkAdapter();

		}else if(LaunchingModeBTSType.FC==btsParamInfoInterface.getLaunchingModeBTSType())
		{

			setSVGAdaptorForFC(piuModeType);

		}else if( piuType==PIUType.TYPE_E1 || piuType == PIUType.TYPE_E1T1)
		{

			mySVGAdapter =new FIPATDMFrameworkAdapter();

		}else if( piuType==PIUType.TYPE_NOPIU )
		{

			if( piuModeType==ModeType.PAoPSNMode)
			{
				if (HwVariant.isOutdoor()) {
					// On outdoor hardware the FSM adapter comes from the builder rather than being
					// created here. The EIF2 configuration is applied only when standalone and
					// locally or remotely online.
					mySVGAdapter = myBuilder
							.getFSMPAoPSNFrameworkAdapter();

					boolean isOnline = myEMState == EMState.LOCALLY_ONLINE
							|| myEMState == EMState.REMOTELY_ONLINE;
					if (contextType == ContextType.LAUNCHED_STANDALONE
							&& isOnline) {
						setFSMEIF2Configured(TransmissionUtilities
								.getFSMEIF2Config());
					}
				} else {
					mySVGAdapter = new FSIPAoPSNFrameworkAdapter();
				}
			}
		}else if( piuType==PIUType.TYPE_ETH_E1T1 )
		{
			if( piuModeType==ModeType.TDMMode )
			{
				if (HwVariant.isOutdoor()) {
					mySVGAdapter = new FSM_EthE1T1_TDM_E1FrameworkAdapter();
				} else {
					mySVGAdapter = new FSI_EthE1T1_TDM_E1FrameworkAdapter();
				}
			}else if( piuModeType==ModeType.PAoTDMMode )
			{
				if (HwVariant.isOutdoor()) {
					mySVGAdapter = new FSM_EthE1T1_PAoTDM_E1FrameworkAdapter();
				} else {
					mySVGAdapter = new FSI_EthE1T1_PAoTDM_E1FrameworkAdapter();
				}
			}
			else if( piuModeType==ModeType.PAoPSNMode )
			{
				if (HwVariant.isOutdoor()) {
					mySVGAdapter = new FSM_EthE1T1_PAoPSN_E1FrameworkAdapter();
				} else {
					mySVGAdapter = new FSI_EthE1T1_PAoPSN_E1FrameworkAdapter();
				}
			}
		} else if( piuType==PIUType.TYPE_PWE_E1T1 )
		{
			if( piuModeType==ModeType.PAoPSNMode )
			{
				mySVGAdapter = new FIQAPAoPSNFrameworkAdapter();

			}else 
				if( piuModeType==ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode|| piuModeType == ModeType.PAoPSN_relayMode)
				{
					mySVGAdapter =new FIQAPWEE1FrameworkAdapter();
					// Restores loop states from the tunnel location already stored in the model.
					// This happens only for the PWE-style modes, which are the only ones that use
					// this adapter.
					postInitialilzeTunnelDetectionStatus();
				}
				else
				{
					mySVGAdapter= new FIQATDME1FrameworkAdapter();
				}
		}else if( piuType==PIUType.TYPE_PWE_E1 )
		{
			if( piuModeType==ModeType.PAoPSNMode )
			{
				mySVGAdapter = new FIQAPAoPSNFrameworkAdapter();

			}else 
				if( piuModeType==ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode|| piuModeType == ModeType.PAoPSN_relayMode)
				{
					mySVGAdapter=new FIQAPWEE1FrameworkAdapter();
					postInitialilzeTunnelDetectionStatus();
				}
				else
				{
					mySVGAdapter= new FIQATDME1FrameworkAdapter();
				}
		}else if( piuType==PIUType.TYPE_PWE_B_E1 )
		{
			if( piuModeType==ModeType.PAoPSNMode )
			{
				mySVGAdapter = new FIQAPAoPSNFrameworkAdapter();

			}else 
				if( piuModeType==ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode|| piuModeType == ModeType.PAoPSN_relayMode)
				{
					mySVGAdapter=new FIQAPWEE1FrameworkAdapter();
					postInitialilzeTunnelDetectionStatus();
				}
				else
				{
					mySVGAdapter= new FIQATDME1FrameworkAdapter();
				}
		}else if( piuType==PIUType.TYPE_PWE_B_E1T1 )
		{
			if( piuModeType==ModeType.PAoPSNMode )
			{
				mySVGAdapter = new FIQAPAoPSNFrameworkAdapter();

			}else 
				if( piuModeType==ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode|| piuModeType == ModeType.PAoPSN_relayMode)
				{
					mySVGAdapter=new FIQAPWEE1FrameworkAdapter();
					postInitialilzeTunnelDetectionStatus();
				}
				else
				{
					mySVGAdapter= new FIQATDME1FrameworkAdapter();
				}
		}

		// If no branch matched, mySVGAdapter keeps its earlier value, and that adapter is cleared
		// and re-bound here.
		if( null != mySVGAdapter )
		{
			mySVGAdapter.clearValues();
			mySVGAdapter.setTransmissionReference(this);
		}
	}

	private void setSVGAdaptorForFC(ModeType piuModeType) {

		// TDM and PAoTDM share one adapter, and both relay modes share the relay adapter. Any
		// other mode leaves the adapter unchanged.
		if ((ModeType.TDMMode == piuModeType)
				|| (ModeType.PAoTDMMode == piuModeType)) {
			mySVGAdapter = new FCTDMFrameworkAdapter();
		}else if(ModeType.PAoPSN_relayMode == piuModeType)
		{
			mySVGAdapter= new FCPAoPSNRelayFrameworkAdapter();
		}
		else if(ModeType.PWE_relayMode == piuModeType)
		{

			mySVGAdapter= new FCPAoPSNRelayFrameworkAdapter();

		}
		else if (ModeType.PWEMode == piuModeType) {
			mySVGAdapter = new FCPWEFrameworkAdapter();
		}else if (ModeType.PAoPSNMode == piuModeType) {
			mySVGAdapter = new FCPAoPSNFrameworkAdapter();
		}
	}

	public void refreshEquipmentView() {
		if (null != mySVGAdapter) {
			mySVGAdapter.refreshViewobject();
		}
	}

	public void clearSelectionOfAllInterfaces() {
		if (null != mySVGAdapter) {
			mySVGAdapter.clearSelection();
			// Repaints so the cleared selection shows at once.
			mySVGAdapter.refreshViewobject();
		}
	}

	public void setInterfaceSelection(final InterfaceIDSuper interfaceSelected) {
		if (mySVGAdapter != null) {
			// Selection is applied on the Swing event thread. The adapter field is read when the
			// task runs, so if the adapter is replaced before then, the new one receives the
			// selection.
			Runnable doRun = new Runnable() {
				public void run() {
					mySVGAdapter.setSelectedState(interfaceSelected);
				}
			};
			SwingUtilities.invokeLater(doRun);
		}
	}
	
	/**
	 * This method can be used to update the interface usage status.
	 */
	public void updateE1IFUsageStatus(InterfaceIDType interfaceId, InterfaceUsageType ifUsage) {

		SCFDataModel myScfData = mySCFModelInstanceHandler.getLatestScfModel();
		
		// On GF, if the handler has no latest model yet, the current SCF model is used so the
		// usage flag still reaches the platform interface list.
		if(BTSName.isGF() && myScfData == null){
			myScfData = SCFModelInstanceHandler.getCurrentSCFModel();
		}

		// Every step of the model chain is null-checked; if any is missing, the model is left
		// untouched but the icon below is still updated.
		if (null != myScfData && null != myScfData.getMyTRScmData() && null != myScfData.getMyTRScmData().getMyUnitmo()) {

			Unitmo myUnitMO = myScfData.getMyTRScmData().getMyUnitmo();
			ArrayList myIFList = myUnitMO.getInterfaceSettingItemList();

			Iterator myIter = myIFList.iterator();
			// Starts at 0 and changes only when the range check below holds, so until then the
			// loop compares each item against 0.
			Integer tempIFnum=0;
			int maxInterfaceNum = BTSName.isGF() ? 17 : 13;
			while (myIter.hasNext()) {
				PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem) myIter.next();
				
				// When this check holds, the ID is shifted down by 8 before matching; for example
				// an interface ID of 11 becomes 3 and is compared with each item's own interface
				// ID. maxInterfaceNum is 17 on GF and 13 otherwise.
				if( InterfaceIDType.IF_8.getInt()<interfaceId.getInt() || maxInterfaceNum>interfaceId.getInt()) {
					tempIFnum=interfaceId.getInt()-8;
				}
				
				if(null!=item ) {
					if(item.getInterfaceID().getInt()==tempIFnum) {
						item.setInterfaceInUse(ifUsage);
					}
				}
			}
		}
		// Runs whether or not a matching model item was found, so the view always reflects the
		// requested usage.
		setIFUsageIcon(interfaceId,ifUsage);
	}

	public EMState getEMState()
	{
		return myEMState;
	}


	@Override
	public void registerSFPListener(SFPObjectListener obj) {

		if(mySFPObjectListener == null)
			mySFPObjectListener = new ArrayList<SFPObjectListener>();

		if(obj != null)
			mySFPObjectListener.add(obj);
	}
	@Override
	public void deregisterSFPListener(SFPObjectListener obj) {

		if(mySFPObjectListener != null && obj != null)
			mySFPObjectListener.remove(obj);
	}


	@Override
	public void registerSynchronizationForNotification(SynchronizationListner obj) {

		if(synchronizationListner == null)
			synchronizationListner = new ArrayList<SynchronizationListner>();

		if(obj != null)
			synchronizationListner.add(obj);					
	}


	@Override
	public void deregisterSynchronizationForNotification(SynchronizationListner obj) {

		if(synchronizationListner != null && obj != null)
			synchronizationListner.remove(obj);
	}


	@Override
	public void registerPWESettingdChangeListner(RemotePweSettingsChangedListner obj) {

		if(pweSettingsChangedListner == null)
			pweSettingsChangedListner = new ArrayList<RemotePweSettingsChangedListner>();

		if(obj != null)
			pweSettingsChangedListner.add(obj);
	}


	@Override
	public void deregisterPWESettingdChangeListner(RemotePweSettingsChangedListner obj) {
		if(pweSettingsChangedListner != null && obj != null)
			pweSettingsChangedListner.remove(obj);
	}

	@Override
	public void registerQ1PollingListner(Q1PollingListner obj) {
		if(q1PollingListner == null)
			q1PollingListner = new ArrayList<Q1PollingListner>();

		if(obj != null)
			q1PollingListner.add(obj);

	}

	@Override
	public void deregisterQ1PollingListner(Q1PollingListner obj) {
		if(q1PollingListner != null && obj != null)
			q1PollingListner.remove(obj);
	}
	
	public void registerNodeOpenSuccessListener(NodeOpenSuccessListner obj){
		if(nodeOpenSuccessListner==null){
			nodeOpenSuccessListner=new ArrayList<NodeOpenSuccessListner>();
		}
		if(obj != null){
			nodeOpenSuccessListner.add(obj);
		}
	}
	
	public void deregisterNodeOpenSuccessListener(NodeOpenSuccessListner obj){
		if(nodeOpenSuccessListner != null && obj != null){
			nodeOpenSuccessListner.remove(obj);
		}
	}
}
