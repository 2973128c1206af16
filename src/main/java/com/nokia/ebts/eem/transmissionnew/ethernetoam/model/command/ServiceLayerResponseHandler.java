/*
 * Turns parsed Q1 replies for Ethernet OAM service layer queries into model objects inside the
 * ServiceLayerData carried by the current operation's fetch data. handleMessage picks a parser by
 * command type: 16 gives the service OAM in-use state, 17 the list of maintenance domains (MD), 18
 * the maintenance associations (MA) of one domain, and 20 one endpoint (MEP) with its remote
 * endpoints. The private helpers copy each parsed setting into its data bean. MA and MEP results
 * are appended to lists already held in ServiceLayerData, so a series of replies builds up the
 * full picture, while the MD list is replaced on each reply.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MASetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MASettingForDomainId;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.IntervalEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ServiceLayerResponseHandler implements Q1ResponseHandler
{	
	private ServiceLayerData serviceLayerData = null;
	
	public ServiceLayerData getServiceLayerData()
	{
		return serviceLayerData;
	}
	
	public void setServiceLayerData(ServiceLayerData serviceLayerData)
	{
		this.serviceLayerData = serviceLayerData;
	}
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException 
	{
		try
		{
			// Results go into the ServiceLayerData reached through the operation's fetch data, not
			// into this handler's field, so every reply for the same operation updates one shared
			// object.
			ServiceLayerData serviceLayerData = myCurrentQ1Operation.getFetchdata().getServiceLayerData();
			switch (q1Response.getCommandType())
			{		
				case 16: // service layer state
				{
					Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
					GetETHOAMServiceLayerState getState = new GetETHOAMServiceLayerState();
					// Response is an inner class, so it needs an enclosing command instance; its
					// constructor parses the raw bytes and may throw Q1ResponseParsingException,
					// which the catch below converts.
					GetETHOAMServiceLayerState.Response response = getState.new Response(q1responseData);
					ServiceLayerOamEnum serviceLayerEOMStatus = getServiceLayerStatus(response.getStatus());
					
					serviceLayerData.setEthernetServiceOAMInUse(serviceLayerEOMStatus);
				}
					break;
		
				case 17: // MD configuration
				{
					Q1ResponseData q1responseDataQ1GetMD = new Q1ResponseData(q1Response.getData());
					GetMDConfiguration getMDConfig = new GetMDConfiguration();
					GetMDConfiguration.Response responseQ1GetMD = getMDConfig.new Response(q1responseDataQ1GetMD);
					ArrayList<MDConfigData>  mdConfigList = getMDConfigList(responseQ1GetMD.getMdSettings());
					// The MD list is replaced outright, unlike the MA and MEP cases, which append.
					serviceLayerData.setMDConfigList(mdConfigList);
				}
					break;
		
				case 18: // MA configuration
				{
					Q1ResponseData q1responseDataQ1GetMA = new Q1ResponseData(q1Response.getData());
					GetMAConfiguration getMAConfig = new GetMAConfiguration();
					GetMAConfiguration.Response responseQ1GetMA = getMAConfig.new Response(q1responseDataQ1GetMA);
					int domainId = 1; // Default value 1						
						
					MASettingForDomainId maSettingForDomainId = responseQ1GetMA.getMaSettingForDomainId();
					// The domain id comes from the reply and is stamped on every MA parsed from
					// it, since each reply covers the associations of a single domain.
					domainId = maSettingForDomainId.getDomainId();
					ArrayList<MAConfigData>  maConfigList = serviceLayerData.getMAConfigList();
					// No MA list exists before the first MA reply; creating it here lets later
					// replies append to the same list.
					if(maConfigList == null)
					{
						maConfigList = new ArrayList<MAConfigData>();
					}
					// Nothing is deduplicated, so a second reply for a domain already loaded adds
					// its associations again.
					maConfigList.addAll(getMAConfigList(domainId, maSettingForDomainId.getMaSettingList()));					
						
					serviceLayerData.setMAConfigList(maConfigList);
				}
					break;
			
				case 20: // MEPs in an MA
				{
					Q1ResponseData q1responseDataQ1GetMEPS = new Q1ResponseData(q1Response.getData());
					GetMEPsInAnMACommand getMEPsInAnMAConfig = new GetMEPsInAnMACommand();
					GetMEPsInAnMACommand.Response responseQ1GetMEPS = getMEPsInAnMAConfig.new Response(q1responseDataQ1GetMEPS);
					ArrayList<MEPConfigData>  mepConfigList = null;
					MEPConfigData mepConfigData = getMEPConfigData(responseQ1GetMEPS.getMepConfig().getDomainId(), responseQ1GetMEPS.getMepConfig().getAssocId(),responseQ1GetMEPS.getMepConfig());
					mepConfigList = serviceLayerData.getMEPConfigList();
					if(mepConfigList == null)
					{
						mepConfigList = new ArrayList<MEPConfigData>();
					}
					// Each reply of this type yields exactly one MEP entry, appended to the list
					// gathered so far.
					mepConfigList.add(mepConfigData);					
					serviceLayerData.setMEPConfigList(mepConfigList);
				}
					break;
		
				default :
					// Unknown command types are only logged; nothing is stored and no exception
					// reaches the caller.
					EMLogger.logError("Invalid command Id received");
			}
		}
		catch (Q1ResponseParsingException exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			// Only the parser's message is carried into the EMException; the stack trace is kept
			// only in the log.
			throw new EMException(exception.getMessage());
		}
	}
	
	/**
	 * Only the value 1 maps to TRUE; 0, 2 or any other value gives FALSE.
	 */
	private ServiceLayerOamEnum getServiceLayerStatus(Integer val) 
	{
		ServiceLayerOamEnum status = ServiceLayerOamEnum.FALSE;
		if(val.equals(1))
		{
			status = ServiceLayerOamEnum.TRUE;
		}				
		return status;
	}
	
	/**
	 * Returns an empty list when mdList is null. Names are trimmed of padding, and the numeric
	 * level is mapped through LevelEnum.
	 */
	private ArrayList<MDConfigData> getMDConfigList(Collection<MDSetting> mdList) 
	{
		ArrayList<MDConfigData> mdConfigList = new ArrayList<MDConfigData>();	
		if(null != mdList)
		{
			for(MDSetting md: mdList)
			{
				MDConfigData mdData = new MDConfigData();
				mdData.setDomainId(md.getDomainId());
				mdData.setDomainName(md.getMdName().trim());
				mdData.setDomainLevel(LevelEnum.getLevelEnum(md.getMdLevel()));
				mdConfigList.add(mdData);
			}
		}		
		return mdConfigList;
	}
	
	/**
	 * Each MASetting becomes one MAConfigData carrying the domain id given by the caller; a null
	 * list gives an empty result.
	 */
	private ArrayList<MAConfigData> getMAConfigList(int domainId, List<MASetting> maSettingList) 
	{		
		ArrayList<MAConfigData> maConfigList = new ArrayList<MAConfigData>();		
		if(null != maSettingList)
		{
			for(MASetting ma: maSettingList)
			{
				MAConfigData maData = new MAConfigData();
				maData.setDomainId(domainId);
				maData.setAssociationId(ma.getAssocId());
				maData.setAssociationName(ma.getMaName().trim());
				maConfigList.add(maData);
			}
		}	
		return maConfigList;		
	}
	
	/**
	 * With a null mepConfig, a fresh MEPConfigData with only its defaults is returned.
	 */
	private MEPConfigData getMEPConfigData(int domainId, int associationId, MEPConfig mepConfig)
	{
		MEPConfigData mepConfigData = new MEPConfigData();
		if(mepConfig != null)
		{
			// The SB number is looked up as a string; when no port type matches, the endpoint
			// interface is left unset and the other fields are still filled.
			EOMPortType fromSB = EOMPortType.fromSB(String.valueOf(mepConfig.getSB()));
			if (fromSB != null)
				mepConfigData.setEndpointEthernetInterface(fromSB.getPortType());
			mepConfigData.setDomainId(domainId);
			mepConfigData.setAssociationId(associationId);
			mepConfigData.setEndpointId(mepConfig.getLocalMep().getMepId());
			mepConfigData.setVlanId(mepConfig.getVlanId());
			mepConfigData.setEndpointVlanPriority(mepConfig.getVlanPrio());
			mepConfigData.setEndpointCCMSendingEnabled(EnableCcmEnum.getEnableCcmEnum(mepConfig.getCcState()));
			// The CCM and AIS periods are mapped to IntervalEnum by their int value, so both share
			// the same code table.
			mepConfigData.setEndpointCCMInterval(IntervalEnum
					.getIntervalEnum(mepConfig.getCcmTxPeriod().intValue()));
			mepConfigData.setEndpointAISInUse(AISEnabledEnum.getAISState(mepConfig.getAisState()));
			mepConfigData.setEndpointAISTransmissionInterval(IntervalEnum
					.getIntervalEnum(mepConfig.getAisTxPeriod().intValue()));
			mepConfigData.setAisClientMDLevel(mepConfig.getAisClientMDLevel());
			mepConfigData.setRemoteEndpointList(getRemoteMEPList(mepConfig.getRemoteMeps()));	
		}
		return mepConfigData;
	}
	/**
	 * Converts each remote MEP setting into a RemoteEndpointData with a decimal-string id and its
	 * MAC address, keeping the collection's order.
	 */
	private ArrayList<RemoteEndpointData> getRemoteMEPList(Collection<MEPSetting> mepSetting)
	{
		MEPSetting mepsetting;
		RemoteEndpointData mepData;
		Iterator<MEPSetting> mep;
		ArrayList<RemoteEndpointData> mepDataList = new ArrayList<RemoteEndpointData>();
		mep = mepSetting.iterator();
		while(mep.hasNext())
		{
			mepsetting = mep.next();
			mepData = new RemoteEndpointData();
			mepData.setId(Integer.toString(mepsetting.getMepId().intValue()));
			mepData.setMACAddress(mepsetting.getMacAddress());
			mepDataList.add(mepData);			
		}
		return mepDataList;
	}
	
}
