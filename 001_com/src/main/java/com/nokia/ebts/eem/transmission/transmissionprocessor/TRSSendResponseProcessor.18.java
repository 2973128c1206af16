package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CrossConnQ1OperationType;
import com.nokia.ebts.eem.transmission.util.InterfaceUsageUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Response processor for transmission settings. It builds Q1 command creators for Abis protection
 * and cross connection bank changes, and it rewrites interface ids for the current PIU type and
 * TRS mode.
 */
public class TRSSendResponseProcessor extends ResponseProcessor
{
	private TRSSendResponseProcessorBuilder myBuilder = null;
	
	private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
    
	private PWEPerformanceSendReponseProcessor myPWEPerformanceSendReponseProcessor = null; 
	private PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor = null; 	
    private PWESettingsSendResponseProcessor myPWESettingsSendResponseProcessor = null;
    private FineTunePWESendResponseProcessor myFineTunePWESendResponseProcessor = null;
    BTSParamInfoInterface btsParamInfoInterface = null;
    
    
	

    /**
     * Sends Abis protection changes together with a bank swap of cross connections. Creators go
     * into one list in this order: delete the old Abis protection, copy the active bank into the
     * inactive bank, create the protection cross connections there, activate it, clear the old
     * active bank, refill it from the SCF data, and create the new Abis protection last. A null
     * trsAllocationData throws EMException with NULL_PARAM_ERROR_CODE.
     */
    public void sendAbisProtectionSettings(TransmissionSendDataModel trsAllocationData,BankIDType activeBank,ArrayList activeCrossConnections,
    		ControllerInterface handlingController) throws EMException{

    	EMLogger.logMethodEntry();    	

    	if(null == trsAllocationData){
    		EMLogger.logError("Null Data to Send to TRS");
    		throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null Data to Send to TRS");
    	}

    	checkAndUpdateAllInterfacesForTDMMode(trsAllocationData);
    	ArrayList creatorList = new ArrayList();
    	AbisProtectionQ1CmdCreator abisProCreatorCreate = null;
    	AbisProtectionQ1CmdCreator abisProCreator_Delete = null;    	
    	// The creators get the copy() results, not the model's own objects.
    	AbisTerminationmo abisTermCreateList = (AbisTerminationmo)  trsAllocationData.getAbisCreateList().copy();
    	AbisTerminationmo abisTermDeleteList = (AbisTerminationmo)  trsAllocationData.getAbisDeleteList().copy();
    	InterfaceIDType createIfID = null;
    	InterfaceIDType deleteIfID = null;
    	SignalTimeSlotType createTS = null;
    	SignalTimeSlotType deleteTS = null;
    	SignalPosType createBit = null;    	
    	SignalPosType deleteBit = null;
    	SignalWidthType createWidth = null;
    	SignalWidthType deleteWidth = null;
    	
    	if(abisTermCreateList != null && abisTermDeleteList != null) 
    	{
    		createIfID = abisTermCreateList.getMyOmusigInterface(); 		
    		deleteIfID = abisTermDeleteList.getMyOmusigInterface();   		
    		createTS = abisTermCreateList.getMyOmusigTS();   		
    		deleteTS = abisTermDeleteList.getMyOmusigTS();
    		createBit = abisTermCreateList.getMyOmusigPos();    		
    		deleteBit = abisTermDeleteList.getMyOmusigPos();    		
    		createWidth = abisTermCreateList.getMyOmusigWidth();
    		deleteWidth = abisTermDeleteList.getMyOmusigWidth();
    	}

    	
    	if(abisTermCreateList != null)
    	{
    		abisProCreatorCreate = myBuilder.getAbisProtectionCmdCreator();
    		// setSendData takes the delete data first and the create data second, so each creator
    		// carries only one side.
    		abisProCreatorCreate.setSendData(null,abisTermCreateList);
    	}
    	
    	if(abisTermDeleteList != null)
    	{
    		abisProCreator_Delete = myBuilder.getAbisProtectionCmdCreator();
    		abisProCreator_Delete.setSendData(abisTermDeleteList,null);
    	}	

    	// The old protection is queued before any bank change, and the new one
    	// (abisProCreatorCreate) after all of them.
    	if(null != abisProCreator_Delete){
    		creatorList.add(abisProCreator_Delete);
    	}

    	ArrayList crossConnectionsForAbisProtection = trsAllocationData.getCrossConnectionsForAbisProtection();   
    	ArrayList crossConnectionsForAbisProtectionCopied = getCopyOfCrossConn8kItemList(crossConnectionsForAbisProtection);    	


    	// The bank sequence runs only with a known active bank and at least one protection cross
    	// connection. Otherwise the list holds just the Abis delete and create creators.
    	if(activeBank != null && crossConnectionsForAbisProtectionCopied!= null && crossConnectionsForAbisProtectionCopied.size() >0)
    	{
    		CrossConnCmdCreator crossConnCreator_Copy_For_Abis_Protection = myBuilder.getCrossConnCmdCreator();
    		crossConnCreator_Copy_For_Abis_Protection.setSendCommandData(null, null, activeBank, trsAllocationData.getInactiveBankId(), CrossConnQ1OperationType.COPY_CROSS_CONN);
    		creatorList.add(crossConnCreator_Copy_For_Abis_Protection);
    		if(crossConnectionsForAbisProtectionCopied != null)
    		{
    			CrossConnCmdCreator crossConnCreator_Create_For_Abis_Protection = myBuilder.getCrossConnCmdCreator();
    			// The mapping runs on items from getCopyOfCrossConn8kItemList, not on the list
    			// held by trsAllocationData.
    			makeMappingForCrossConnectionsForTDMMode(crossConnectionsForAbisProtectionCopied);
    			crossConnCreator_Create_For_Abis_Protection.setSendCommandData(crossConnectionsForAbisProtectionCopied, null, trsAllocationData.getInactiveBankId(), null , CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
    			creatorList.add(crossConnCreator_Create_For_Abis_Protection);
    		}
    		//		activate the inactive bank ( active abis & xconn from inactive bank)   		

    		CrossConnCmdCreator crossConnCreator_Activate_For_Abis_Protection = myBuilder.getCrossConnCmdCreator();
    		crossConnCreator_Activate_For_Abis_Protection.setSendCommandData(null, null, trsAllocationData.getInactiveBankId(), null, CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);
    		creatorList.add(crossConnCreator_Activate_For_Abis_Protection);
    		// delete the old active banks xconn only
    		BankIDType newInactiveBank = null;
    		// After the activate step the old active bank is the inactive one, so the delete and
    		// refill steps below target it.
    		newInactiveBank = activeBank;


    		CrossConnCmdCreator crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection = myBuilder.getCrossConnCmdCreator();    		
    		// A null activeCrossConnections becomes an empty list, so the delete step then carries
    		// no items.
    		ArrayList activeCrossConnectionsCopied = getCopyOfCrossConn8kItemList(activeCrossConnections);
    		makeMappingForCrossConnectionsForTDMMode(activeCrossConnectionsCopied);
    		crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection.setSendCommandData(null,activeCrossConnectionsCopied,newInactiveBank  , null,CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
    		creatorList.add(crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection);


    		ArrayList inactiveBankCrossConnections = new ArrayList();
    		SCFDataModel scfData = trsAllocationData.getSCFData();
    		CrossConnAssociations crossConnA = new  CrossConnAssociations(scfData);
    		inactiveBankCrossConnections = crossConnA.getCrossConnections();    		
    		ArrayList inactiveBankCrossConnectionsCopied = getCopyOfCrossConn8kItemList(inactiveBankCrossConnections);
    		CrossConn8kmo deleteCrossConnectionse = crossConnA.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
    		CrossConn8kmo deleteCrossConnectionsCopied = (CrossConn8kmo) deleteCrossConnectionse.copy();    		
    		if(deleteCrossConnectionsCopied != null)
    		{
    			ArrayList deleteCrossConnectionList = deleteCrossConnectionsCopied.getMyCrossConn8kItemList();
    			if(deleteCrossConnectionList != null )
    			{
    				// Entries tagged DELETE in the SCF data are dropped here so they are not
    				// written back into the bank. Matching uses CrossConn8kItem.equals, and remove
    				// takes out only the first equal entry, so a duplicate in the SCF list keeps
    				// one copy.
    				for(int i=0;i<deleteCrossConnectionList.size();i++)
    				{
    					if(inactiveBankCrossConnectionsCopied.contains(deleteCrossConnectionList.get(i)))
    					{
    						inactiveBankCrossConnectionsCopied.remove(deleteCrossConnectionList.get(i));
    					}
    				}
    			}		
    		}   		
    		
    		CrossConnCmdCreator crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection = myBuilder.getCrossConnCmdCreator(); 
    		makeMappingForCrossConnectionsForTDMMode(inactiveBankCrossConnectionsCopied);
    		// The old active bank ends up holding the SCF cross connections minus those tagged
    		// DELETE.
    		crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection.setSendCommandData(inactiveBankCrossConnectionsCopied,null, newInactiveBank ,  null, CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
    		creatorList.add(crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection);    		
    	}    	

    	if(null != abisProCreatorCreate){
    		creatorList.add(abisProCreatorCreate);
    	}    
    	createPostSendCommands(creatorList, handlingController);

    	EMLogger.logMethodExit();
    }
    
    
    /**
     * Never returns null: a null list gives an empty one. Each element is replaced by its copy().
     * Every element must be a CrossConn8kItem, or the cast throws ClassCastException.
     */
    private ArrayList getCopyOfCrossConn8kItemList(ArrayList crossConnList)
    {
        ArrayList copiedCrossConn = new ArrayList();
        if(crossConnList != null)
        {
        	for(int i=0; i< crossConnList.size();i++)
        	{
        		CrossConn8kItem item = (CrossConn8kItem) ((CrossConn8kItem)crossConnList.get(i)).copy();
        		copiedCrossConn.add(item);        		
        	}
        }        
    	return copiedCrossConn;
    }


    /**
     * Rewrites in place each of the five TPSB fields that is set, using the domain interface id
     * for the BTS PIU type and the current TRS mode. Null fields stay null. A null list is logged
     * and ignored, and an empty list does nothing.
     */
    private void makeMappingForCrossConnectionsForTDMMode(ArrayList crossConn8kMoList) throws EMException
    {
    	if(null == crossConn8kMoList)
    	{
    		EMLogger.logError("Cross Conn List is null, no need to map TDM interfaces");
    		return;
    	}
    	Iterator it = crossConn8kMoList.listIterator();
    	while(it.hasNext())
    	{
    		CrossConn8kItem myCrossConn8kItem =  (CrossConn8kItem) it.next();
    		//condition first tpsb
    		if(null != myCrossConn8kItem.getConditionFirstTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getConditionFirstTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setConditionFirstTPSB(inf);
    		}
    		//condition second tpsb
    		if(null != myCrossConn8kItem.getConditionSecondTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getConditionSecondTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setConditionSecondTPSB(inf);
    		}
    		//protecting tpsb
    		if(null != myCrossConn8kItem.getProtectingTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getProtectingTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setProtectingTPSB(inf);
    		}
    		
    		if(null != myCrossConn8kItem.getSecondTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getSecondTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setSecondTPSB(inf);
    		}
    		
    		if(null != myCrossConn8kItem.getFirstTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(myCrossConn8kItem.getFirstTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType());		
    			myCrossConn8kItem.setFirstTPSB(inf);
    		}  		
    	}    	
    }

    /**
     * Same as makeMappingForCrossConnectionsForTDMMode, but maps to UI interface ids and also
     * passes the name of the field being mapped to the converter.
     */
    private void makeMappingForCrossConnectionsForTDMModeForUIForNineToOne(ArrayList crossConn8kMoList) throws EMException
    {
    	if(null == crossConn8kMoList)
    	{
    		EMLogger.logError("Cross Conn List is null, no need to map TDM interfaces");
    		return;
    	}
    	Iterator it = crossConn8kMoList.listIterator();
    	while(it.hasNext())
    	{
    		CrossConn8kItem myCrossConn8kItem =  (CrossConn8kItem) it.next();
    		//condition first tpsb
    		if(null != myCrossConn8kItem.getConditionFirstTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getConditionFirstTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB);		
    			myCrossConn8kItem.setConditionFirstTPSB(inf);
    		}
    		//condition second tpsb
    		if(null != myCrossConn8kItem.getConditionSecondTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getConditionSecondTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB);		
    			myCrossConn8kItem.setConditionSecondTPSB(inf);
    		}
    		//protecting tpsb
    		if(null != myCrossConn8kItem.getProtectingTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getProtectingTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.PROTECTING_TPSB);		
    			myCrossConn8kItem.setProtectingTPSB(inf);
    		}
    		
    		if(null != myCrossConn8kItem.getSecondTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getSecondTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.SECOND_TPSB);		
    			myCrossConn8kItem.setSecondTPSB(inf);
    		}
    		
    		if(null != myCrossConn8kItem.getFirstTPSB())
    		{
    			InterfaceIDType inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myCrossConn8kItem.getFirstTPSB(),TransmissionUtilities.getPIUTypeFromBTSModel(),TRSCommonData.getInstance().getTrsModeType(),CrossConnectionMoPnameValueType.FIRST_TPSB);		
    			myCrossConn8kItem.setFirstTPSB(inf);
    		}  		
    	}    	
    }

    public PWEStatusFetchRequestInterface getPWEStatusSendResponseProcessor() {
        return myPWEStatusSendResponseProcessor;
    }

    public PWESettingsSendRequestInterface getPWESettingsSendResponseProcessor() {
        return myPWESettingsSendResponseProcessor;
    }

    public FineTunePWESendResponseProcessor getFineTunePWESendResponseProcessor() {
        return myFineTunePWESendResponseProcessor;
    }
    
    public PWESyncSendResponseProcessor getPWESyncSendResponseProcessor() {
        return myPWESyncSendResponseProcessor;
    }
    
    /**
     * Renumbers loop interface ids only when the BTS PIU type is PWE, the TRS mode is PWEMode and
     * SCF data exists. The IFLoopModel entries are changed in place.
     */
    private void mapPWEInterfaces(TransmissionFetchDataModel transmissionFetchDataModel) throws EMException{
        SCFDataModel scfData = transmissionFetchDataModel.getSCFData();
        boolean isPIUTypePWE =false; 
        isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());        
    	if(isPIUTypePWE && TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode){
    		if(null != scfData){
    			IFLoopModel [] myLoopModel = transmissionFetchDataModel.getIFLoopData();
    			if(null != myLoopModel){    			
    				for(int i=0; i<myLoopModel.length; i++){
    					// interface ids from 21 upwards are renumbered as TSC interfaces starting at 1
    					if(null != myLoopModel[i].getInterfaceId() && myLoopModel[i].getInterfaceId().getInt() >= 21){
    						// For example, id 21 becomes TSC "1" and id 25 becomes TSC "5". Ids
    						// below 21 and null ids stay as they are.
    						myLoopModel[i].setInterfaceId(InterfaceIDType.getTsc(Integer.valueOf(myLoopModel[i].getInterfaceId().getInt()-21+1).toString()));
    					}
    				}
    			}
    		}    	
    	}
    }

    public PWEPerformanceSendReponseProcessor getPWEPerformanceSendReponseProcessor() {
        return myPWEPerformanceSendReponseProcessor;
    }
    
    /**
     * Passes the caller's list on as it is, so the caller decides the order of the creators.
     */
    public void sendSpecificCommand(ArrayList cmdCreatorList, ControllerInterface handlingController) throws EMException{
    	createPostSendCommands(cmdCreatorList, handlingController);
    }
    
    /**
     * Copies interface settings from InterfaceUsageUtil into static fields of
     * TransmissionUtilities, so the effect is global. The port type step and the usage step are
     * independent. A command type matching neither leaves every field unchanged.
     */
    private void setPIFInterfaceUsagesFC(Q1Response currentQ1Response){
    	
    	// port type by Q1 command type
    	if(currentQ1Response.getCommandType() == -95)
    	{
    		// An interface in use gets SFP, and any other usage value gets RJ45. eif4 decides the
    		// shared eif1/eif4 port type, and eif3 decides eif2/eif3.
    		if(InterfaceUsageUtil.eif4Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    			TransmissionUtilities.eif1_eif4_portType = PortType.PORT_TYPE_SFP;
    		}else{
    			TransmissionUtilities.eif1_eif4_portType = PortType.PORT_TYPE_RJ45;
    		}
    	}
    	else
    	{
    		if(currentQ1Response.getCommandType() == -97)
    		{
    			if(InterfaceUsageUtil.eif3Usage == InterfaceUsageType.INTERFACE_USAGE_YES){
    				TransmissionUtilities.eif2_eif3_portType = PortType.PORT_TYPE_SFP;
    			}else{
    				TransmissionUtilities.eif2_eif3_portType = PortType.PORT_TYPE_RJ45;
    			} 
    		}
    	}
    	// interface usages by Q1 command type
    	if(currentQ1Response.getCommandType() == 119)
    	{
    		TransmissionUtilities.eif1Usage = InterfaceUsageUtil.eif1Usage;
    		TransmissionUtilities.eif4Usage = InterfaceUsageUtil.eif4Usage;
    	}else if(currentQ1Response.getCommandType() == -78)
    	{
    		TransmissionUtilities.eif2Usage = InterfaceUsageUtil.eif2Usage;
    		TransmissionUtilities.eif3Usage = InterfaceUsageUtil.eif3Usage;
    	}
    	
    }
    
    /**
     * Sets one usage per command type. Unlike setPIFInterfaceUsagesFC, eif3 has its own type 120,
     * and no eif4 usage or port types are set.
     */
    private void setPIFInterfaceUsages(Q1Response currentQ1Response){
    	
    	if(currentQ1Response.getCommandType() == 119)
    	{
    		TransmissionUtilities.eif1Usage = InterfaceUsageUtil.eif1Usage;
    	}else if(currentQ1Response.getCommandType() == -78)
    	{
    		TransmissionUtilities.eif2Usage = InterfaceUsageUtil.eif2Usage;
    	}else if(currentQ1Response.getCommandType() == 120)
    	{
    		TransmissionUtilities.eif3Usage = InterfaceUsageUtil.eif3Usage;
    	}
    	
    }
    
    /**
     * The port id taken from the command indexes both eifUsed arrays. It must lie within both, or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private void setPIFInterfaceUsages(Q1Response currentQ1Response, Q1Command cmd){
    	int portId = Q1Parser.getGFPortId(cmd.getCommand());
    	TransmissionUtilities.eifUsed[portId] = InterfaceUsageUtil.eifUsed[portId];    	
    }

	@Override
	public void sendPagSize(double mySize) {
		
	}
	
	public void setBTSParamInfo(BTSParamInfoInterface btsParamInfoInterface) {
		this.btsParamInfoInterface = btsParamInfoInterface;
	}
	public ABDELMmo myAbdelmMo;

	/**
	 * @return the myAbdelmMo
	 */
	public ABDELMmo getMyAbdelmMo() {
		return myAbdelmMo;
	}

	/**
	 * @param myAbdelmMo the myAbdelmMo to set
	 */
	public void setMyAbdelmMo(ABDELMmo myAbdelmMo) {
		this.myAbdelmMo = myAbdelmMo;
	}

	/**
	 * @return Returns the myBTSBusyFlag.
	 */
	public boolean isBTSBusy() {
		return myBTSBusyFlag;
	}

	public void clearBTSBusyFlag() {
		myBTSBusyFlag = false;
	}
	
	private boolean myBTSBusyFlag = false;
}
