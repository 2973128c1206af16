/*
 * Reads and updates pseudowire and PSN tunnel settings in the SCF data model: type of service,
 * VLAN and ToP VLAN priority bits, frames per packet and jitter buffer size. Each public method
 * asks the handler captured at construction for the latest model. It wraps that model in a fresh
 * PseudoWireConfigAssociations through the builder, then reads from it or writes back through it.
 * The nested builder supplies every collaborator, so a replacement builder can be passed to the
 * two-argument constructor. EMExceptions raised in the try blocks are logged and rethrown
 * unchanged.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class FineTunePWESCFCommunicator 
{
	/**
	 * Inner (non-static) class, so its methods can assign the enclosing communicator's
	 * mySCFHandler field; an instance therefore needs an outer instance to be created.
	 */
	public class PWEStatusSCFCommunicatorBuilder
	{		
		public PhysicalIFSettingsAssociations makePhysicalIFSettingsAsso(SCFDataModel scfDataModel) 
		{
			return SCFAssociationFactory.getCommandCreatorFactory().getPhysicalIFSettingsAssociations(scfDataModel);
		}
		
		/**
		 * Entry and exit are both logged before the repository lookup runs, and any EMException
		 * from getController propagates to the caller.
		 */
		public ControllerInterface getController(ControllerId id) throws EMException
		{
			EMLogger.logMethodEntry();			
			EMLogger.logMethodExit();
			return ControllerRepository.getController(id);
		}
		
		// Also stores the handler in the enclosing communicator's field
		public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionMainCommWizardUIController trsCommWizardUICntrl)
		{
			return mySCFHandler = trsCommWizardUICntrl.getSCFModelInstanceHandlerRef();
		}

		public SCFDataModel getSCFDataModelReferecne(SCFModelInstanceHandler mySCFHandler)
		{
			// Each call asks the handler for its latest model, so every communicator method works
			// on the model current at call time rather than the one present at construction.
			return mySCFHandler.getLatestScfModel();
		}

		public PseudoWireConfigAssociations makeNewPseudoWireConfigAsso(SCFDataModel scfDataModel) 
		{
			// A new association is created for every call, so no association state carries over
			// between the communicator's methods.
			return new PseudoWireConfigAssociations(scfDataModel);
		}
		
	}
	
	/**
	 * Variable to hold an instance builder class
	 */
	private PWEStatusSCFCommunicatorBuilder builder;
	/**
	 * Set once by either constructor and then only read; every getter and setter reaches the model
	 * through it.
	 */
	private SCFModelInstanceHandler mySCFHandler = null;
	
	/**
	 * Constructor for building a connection with SCF Data model 
	 * 
	 * @param trsCommWizardUICntrl
	 * @param commBuilder
	 * @throws EMException 
	 */
	public FineTunePWESCFCommunicator(TransmissionMainCommWizardUIController trsCommWizardUICntrl, PWEStatusSCFCommunicatorBuilder commBuilder) throws EMException
	{			
		builder = commBuilder;		
		// The builder has to be assigned first because the handler is obtained through it; a null
		// commBuilder fails here with a NullPointerException.
		mySCFHandler = builder.getNewSCFModelInstanceHandlerReference(trsCommWizardUICntrl);		
	}
			
	public FineTunePWESCFCommunicator(TransmissionMainCommWizardUIController trsCommWizardUICntrl) throws EMException
	{
		builder = new PWEStatusSCFCommunicatorBuilder();
		mySCFHandler = builder.getNewSCFModelInstanceHandlerReference(trsCommWizardUICntrl);
	}

	
	/**
	 * Method to get the pseudowire settings for this device.
	 * @return
	 */
	public HashMap getPWSettings() throws EMException
	{		
		// The returned map is keyed by PWIDType with PseudoWireSettingsData values, as
		// setPWSettings shows for the same association call.
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);	
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso(scfDataModel);
		
		HashMap pwSettingsData = null;
		try
		{
			pwSettingsData = association.getPseudoWireSettingsData();
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			// Rethrowing the same instance keeps the original message and stack trace for the
			// caller, while the error is also logged here.
			throw e;				
		}		
		return pwSettingsData;
	}
	
	
	
	/**
	 * Type of Service for this device.
	 * @return
	 */
	public String getTypeOfService() throws EMException
	{		
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso(scfDataModel);		
		
		PWETunnelSettingsData tunnelSettingsData;
		try
		{
			tunnelSettingsData = association.getPSNTunnelConfigInfo();
			// A missing tunnel section is turned into an EMException, so it is logged and rethrown
			// by the catch below like any other model error.
			if(tunnelSettingsData == null)
			{
				throw new EMException("Tunnel settings info null inside SCFDataModel");			
			}
			String typeOfService = tunnelSettingsData.getTypeOfService().getTypeOfServiceString(); 
			// Only the string is null-checked, so a successful return is always a non-null string.
			if(typeOfService== null)
			{
				throw new EMException("Type of Service null inside SCFDataModel");
			}
			return typeOfService;
		
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}		
	}
	
	/**
	 * VLAN PBits for this device.
	 * @return
	 */
	public VlanPriorityValueType getVlanPBits() throws EMException
	{		
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso(scfDataModel);		
		
		PWETunnelSettingsData tunnelSettingsData;
		try
		{
			tunnelSettingsData = association.getPSNTunnelConfigInfo();
			if(tunnelSettingsData == null)
			{
				throw new EMException("Tunnel settings info null insideSCFDataModel");
			}		
			// Null here means the tunnel's VLAN usage is not INTERFACE_USAGE_YES, not an error;
			// callers must treat a null result as "VLAN not in use".
			if(tunnelSettingsData.getVlanSettingsData().getVLANUsage() != InterfaceUsageType.INTERFACE_USAGE_YES) 
			{
				return null;
			}			
			return tunnelSettingsData.getVlanSettingsData().getVLANPBits();			
			
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}
	}
	
	/**
	 * ToP PBits for this device.
	 * @return
	 */
	public ToPVlanPriorityValueType getToPVlanPBits() throws EMException
	{		
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso(scfDataModel);		
		
		PWETunnelSettingsData tunnelSettingsData;
		try
		{
			tunnelSettingsData = association.getPSNTunnelConfigInfo();
			if(tunnelSettingsData == null)
			{
				throw new EMException("Tunnel settings info null insideSCFDataModel");
			}			
			// Same rule as getVlanPBits: the ToP priority bits are returned only when VLAN usage
			// is INTERFACE_USAGE_YES, otherwise null.
			if(tunnelSettingsData.getVlanSettingsData().getVLANUsage() != InterfaceUsageType.INTERFACE_USAGE_YES) 
			{
				return null;
			}		
			return tunnelSettingsData.getVlanSettingsData().getToPVLANPBits();
			
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}
	}
	
	
	/**
	 * Set Type of Service for this device.
	 */
	public void setTypeOfService(String typeOfService) throws EMException
	{		
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso(scfDataModel);
		
		PWETunnelSettingsData tunnelSettingsData;
		try
		{
			tunnelSettingsData = association.getPSNTunnelConfigInfo();
			if(tunnelSettingsData == null)
			{
				throw new EMException("Tunnel settings info null inside SCFDataModel");
			}
			// A new TypeOfService object carrying only the given string replaces whatever object
			// the tunnel settings held before.
			TypeOfService serviceType = new TypeOfService();
			serviceType.setTypeOfServiceString(typeOfService);			
			tunnelSettingsData.setTypeOfService(serviceType);
			// The modified tunnel settings are handed to writePWETunnelSettings as the write step
			// after the local update.
			association.writePWETunnelSettings(tunnelSettingsData);
		
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}
		
	}
	

	/**
	 * Set VLAN PBits for this device.
	 */
	public void setVlanPBits(VlanPriorityValueType vlanPBits) throws EMException
	{		
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso(scfDataModel);			
		
		PWETunnelSettingsData tunnelSettingsData;
		try
		{
			tunnelSettingsData = association.getPSNTunnelConfigInfo();
			if(tunnelSettingsData == null)
			{
				throw new EMException("Tunnel settings info null insideSCFDataModel");
			}
			// Unlike the getter, no VLAN-usage check is made, so the bits are set and written even
			// when VLAN usage is not INTERFACE_USAGE_YES.
			tunnelSettingsData.getVlanSettingsData().setVLANPBits(vlanPBits);
			association.writePWETunnelSettings(tunnelSettingsData);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}
	}
	
	
	/**
	 * Set ToP PBits for this device.
	 */
	public void setToPVlanPBits(ToPVlanPriorityValueType topVlanPBits) throws EMException
	{		
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso(scfDataModel);		
		
		PWETunnelSettingsData tunnelSettingsData;
		try
		{
			tunnelSettingsData = association.getPSNTunnelConfigInfo();
			if(tunnelSettingsData == null)
			{
				throw new EMException("Tunnel settings info null insideSCFDataModel");
			}
			tunnelSettingsData.getVlanSettingsData().setToPVLANPBits(topVlanPBits);
			association.writePWETunnelSettings(tunnelSettingsData);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}
	}
	
	
	
	
	
	/**
	 * Method to set the pseudowire settings for this device.
	 * @param pwInfoMap 
	 */
	public void setPWSettings(HashMap<PWIDType, PWFineTuneData> pwInfoMap) throws EMException
	{		
		SCFDataModel scfDataModel = builder.getSCFDataModelReferecne(mySCFHandler);		
		PseudoWireConfigAssociations association = builder.makeNewPseudoWireConfigAsso(scfDataModel);		
		
		// The call fetches the pseudowires currently present in the model; the loop below walks
		// those, not the caller's map.
		HashMap<PWIDType, PseudoWireSettingsData> pwSettingsData = null;
		try
		{
			pwSettingsData = association.getPseudoWireSettingsData();
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			throw e;				
		}

		// Iteration is driven by the model's pseudowires, so pwInfoMap entries whose IDs are not
		// in the model are ignored.
		Set set = pwSettingsData.keySet();
		Iterator it = set.iterator();
		PseudoWireSettingsData data;
		while(it.hasNext())
		{				
			PWIDType pWIDType = (PWIDType)it.next();
			data = pwSettingsData.get(pWIDType);
			// The lookup key is data.getPwId(), not the model map's key. pwInfoMap must hold an
			// entry for every pseudowire in the model. For example, with model IDs A and B and a
			// map holding only A, pwData is null for B and the next line throws a
			// NullPointerException.
			PWFineTuneData pwData = pwInfoMap.get(data.getPwId());
			data.setFramesPerPWPacket(pwData.getNoOfFrames());
			data.setMyJitterbufferSize(pwData.getJitterBufferSize());
			// Each pseudowire is written on its own, so a failure on one leaves the pseudowires
			// already written in that run as they were written.
			association.writePseudoWireSettings(data);	
			
		}			
	}
	 
}
