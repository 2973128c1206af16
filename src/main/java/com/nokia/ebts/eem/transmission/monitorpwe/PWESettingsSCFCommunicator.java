/*
 * Reads pseudowire, tunnel, synchronization and physical interface settings out of the SCF data
 * model for the transmission commissioning wizard, and writes back the synchronization source
 * priority list. Each public method asks the inner builder for the handler's latest SCF model,
 * wraps that model in a newly created association object, and hands the read or write to it, so no
 * model or association is kept between calls. The only state kept is the SCF model instance
 * handler, taken once from the wizard controller at construction. Most readers log an EMException
 * and then rethrow it unchanged.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class forms a converter from PWESettingsUI (eg. UI) to SCFDataModel and 
 * vice versa. With the help of applicationReference present inside commWizardController
 * it gets access to the SCFHandler and then get the access to the
 * instance of SCFDataModel ( StatefullClass).
 * So it just gets the required data from scfdatamodel and hand over it to the caller (eg.
 * UI in this case) who will use this data for user representation and other purposes.
 * 
 *
 */
public class PWESettingsSCFCommunicator {
	
	/**
	 * Source of the model and association objects; every method reaches the SCF model through it
	 * rather than through the factories directly.
	 */
	private PWESettingsSCFCommunicatorBuilder builder;
	/**
	 * Handler taken from the wizard controller at construction; every method reads the current
	 * model from it.
	 */
	private SCFModelInstanceHandler mySCFHandler = null;
	private TransmissionMainCommWizardUIController trsCommWizardController = null;
	
	/**
	 * Provides the SCF handler, data model and association instances used by the communicator.
	 */
	public class PWESettingsSCFCommunicatorBuilder {
		/**
		 * Physical interface associations come from the shared factory, while the pseudowire and
		 * synchronization associations are constructed directly below.
		 */
		public PhysicalIFSettingsAssociations makePhysicalIFSettingsAsso( SCFDataModel scfDataModel ) {
			return SCFAssociationFactory.getCommandCreatorFactory().getPhysicalIFSettingsAssociations(scfDataModel);
		}
		
		/**
		 * Entry and exit are both logged before the repository lookup, so the exit log comes
		 * before any EMException the lookup throws.
		 */
		public ControllerInterface getController( ControllerId id ) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController( id );
		}
		
		/**
		 * Besides returning the handler, this stores it in the enclosing communicator's field as a
		 * side effect.
		 */
		public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference( TransmissionMainCommWizardUIController trsMainCommWIzardUICntrl) {
			return mySCFHandler = trsMainCommWIzardUICntrl.getSCFModelInstanceHandlerRef(); 
		}
		
		/**
		 * Asks the handler for its latest model on every call; nothing is cached here, so each
		 * call sees whatever the handler currently returns.
		 */
		public SCFDataModel getSCFDataModelReferecne( SCFModelInstanceHandler mySCFHandler ) {
		
			return mySCFHandler.getLatestScfModel();
			
		}
		
		public PseudoWireConfigAssociations makeNewPseudoWireConfigAsso( SCFDataModel scfDataModel ) {
			return new PseudoWireConfigAssociations( scfDataModel );
		}
		
		public SynchAssociations makeNewPseudoWireSynchAsso( SCFDataModel scfDataModel ) {
			return new SynchAssociations( scfDataModel );
		}
		
	}
	
	/**
	 * The wizard controller must already hold its SCF model instance handler; that reference is
	 * captured once here and reused by every later call.
	 */
	public PWESettingsSCFCommunicator( TransmissionMainCommWizardUIController trsCommWizardController ) throws EMException {
		builder = new PWESettingsSCFCommunicatorBuilder();
		this.trsCommWizardController = trsCommWizardController;
		mySCFHandler = builder.getNewSCFModelInstanceHandlerReference( trsCommWizardController );
	}
	
	private PWESettingsSCFCommunicator( PWESettingsSCFCommunicatorBuilder builder ) throws EMException {
		this.builder = builder;
		this.trsCommWizardController = trsCommWizardController;
		mySCFHandler = builder.getNewSCFModelInstanceHandlerReference( trsCommWizardController );
	}
	
	/**
	 * Reads the peer address from the PSN tunnel configuration; a null address becomes an
	 * EMException, which the catch below logs a second time before rethrowing.
	 */
	public IPAddress getPeerIPAddress() throws EMException {

		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso( scfDataModel );
		
		try{
			PWETunnelSettingsData tunnelSettingsData = association.getPSNTunnelConfigInfo();

			IPAddress peerIPAddress = tunnelSettingsData.getPeerIPAddress();

			if( peerIPAddress == null ) {
				EMLogger.logError( "peer IP Address null in SCFDataModel" );
				throw new EMException("peer IP Address null in SCFDataModel");
			}
			
			return peerIPAddress;
		} catch(EMException e) {
			EMLogger.logError( e.getMessage() , e);
			throw e;
		}
	}
	
	/**
	 * Returns the whole PSN tunnel configuration; a null result is raised as an EMException, then
	 * logged and rethrown.
	 */
	public PWETunnelSettingsData getPWETunnelSettings () throws EMException {

		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso( scfDataModel );
		
		try {
			PWETunnelSettingsData tunnelSettingsData = association.getPSNTunnelConfigInfo();
			
			if ( tunnelSettingsData == null )
				throw new EMException( "Tunnel settings info null inside" 
						+ "SCFDataModel" );
			return tunnelSettingsData;
		} 
		catch ( EMException e ) {
			EMLogger.logError( e.getMessage(), e );
			throw e;
		}

	}	
	
	
	/**
	 * The clock recovery mode comes from synchronization associations built on the current model;
	 * failures are logged and rethrown.
	 */
	public AdaptiveClkRecoveryAlgoType getClkRecoveryMode() throws EMException {
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
				
		SynchAssociations synchAsso = builder.makeNewPseudoWireSynchAsso( scfDataModel );
				
		try{
			return synchAsso.getClockRecoveryMode();
		} catch(EMException e) {
			EMLogger.logError( e.getMessage() , e);
			throw e;
		}
		
	}
	
	/**
	 * The operation type selects which copy of the synchronization data is read, for example EXIST
	 * or UPDATE as used by replaceExistMoWithUpdatMo.
	 */
	public ArrayList< SyncSourcesItem > getSynchPriorityList( MoAttributeTagOperationValueType operationType ) throws EMException {
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		
		SynchAssociations synchAsso = builder.makeNewPseudoWireSynchAsso( scfDataModel );
		
		try{
			ArrayList< SyncSourcesItem > synchSource = synchAsso.getPrioritySourceList( operationType );
			return synchSource;
		} catch(EMException e) {
			EMLogger.logError( e.getMessage() , e);
			throw e;
		}
	}
	
	/**
	 * Writes the list into the current model through a new synchronization association; unlike the
	 * getters, an exception here propagates without being logged.
	 */
	public void setSynchPriorityList( MoAttributeTagOperationValueType operationType, ArrayList< SyncSourcesItem > priorityList ) throws EMException {
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		
		SynchAssociations synchAsso = builder.makeNewPseudoWireSynchAsso( scfDataModel );
		
		synchAsso.setPrioritySourceList( operationType , priorityList );
		
	}
	
	
	/**
	 * Copies the sync source list of the UPDATE synchronization object onto the EXIST one, so both
	 * report the same list afterwards; the UPDATE object itself is not touched.
	 */
	public void replaceExistMoWithUpdatMo() {
		EMLogger.logMethodEntry();
    		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
    		
    		SynchAssociations synchAssociation = builder.makeNewPseudoWireSynchAsso( scfDataModel );
    		
    		Synchronizationmo updateMO = synchAssociation.getSynchMo( MoAttributeTagOperationValueType.UPDATE );
    		Synchronizationmo existMO = synchAssociation.getSynchMo( MoAttributeTagOperationValueType.EXIST );
    		
    		ArrayList<SyncSourcesItem> updateItemArrayList = updateMO.getSyncSourceItemList();
    		existMO.setSyncSourceItemList(updateItemArrayList);

        EMLogger.logMethodExit();
    }
	

	/**
	 * Returns the pseudowire settings keyed by pseudowire id, exactly as the association produced
	 * them; this class does not copy the map.
	 */
	public HashMap< PWIDType, PseudoWireSettingsData > getPWSettings() throws EMException {

		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso( scfDataModel );
		
		try{
			HashMap< PWIDType, PseudoWireSettingsData > pwSettingsData = association.getPseudoWireSettingsData();
			
			return pwSettingsData;

		} catch(EMException e) {
			EMLogger.logError( e.getMessage(), e );
			throw e;
		}
	}
	
	/**
	 * Reads the PIU mode through the factory-made physical interface association; it declares no
	 * checked exception and does no logging of its own.
	 */
	public ModeType getPIUModeType() {
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		
		PhysicalIFSettingsAssociations association = builder.makePhysicalIFSettingsAsso(scfDataModel);

		return association.getPIUModeType();
	}
	
	/**
	 * Follows the same lookup path as getPeerIPAddress but returns the ICMP mode; a null mode is
	 * reported as an EMException.
	 */
	public IcmpModeType getIcmpModeType() throws EMException {
		
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso( scfDataModel );
		
		try {
			PWETunnelSettingsData tunnelSettingsData = association.getPSNTunnelConfigInfo();

			IcmpModeType modeType = tunnelSettingsData.getIcmpModeType();

			if( modeType == null ) {
				EMLogger.logError( "ICMP Mode is null in SCFDataModel" );
				throw new EMException("ICMP Mode is null in SCFDataModel");
			}
			
			return modeType;
		} catch(EMException e) {
			EMLogger.logError( e.getMessage() , e);
			throw e;
		}
	}
	
	/**
	 * Skips the association classes and returns whatever the model's TRS data holds as the
	 * pseudowire configuration object.
	 */
	public PseudoWireConfigmo getPseudoWireConfigMO() {
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		return scfDataModel.getMyTRScmData().getMyPseudoWireConfigmo();
	}
	
}
