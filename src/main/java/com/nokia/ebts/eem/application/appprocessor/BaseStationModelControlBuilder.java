/*
 * Gives the base station model controller one place to get its collaborators: new message, report
 * and command objects, shared singletons, controllers looked up in ControllerRepository, and
 * static timer and message utilities. Most methods are one-line wrappers, so a test can replace
 * the whole builder with a mock and stub each dependency. The builder also holds the replica TRX
 * logic. A TRX id whose node id is above the default is built by the composite cell processor,
 * added to the shared ObjectModel, and then given an ID, index and name derived from its position
 * and ids.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.alarm.AlarmHelper;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.MenuControllerFactory;
import com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUIController;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSStartUpPollResponse;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.DataUpdate;
import com.nokia.ebts.eem.common.communication.DeviceStatusReport;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.GPSStatusReport;
import com.nokia.ebts.eem.common.communication.GetDataCmd;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.communication.HWUnitReport;
import com.nokia.ebts.eem.common.communication.InfoStatusReport;
import com.nokia.ebts.eem.common.communication.InputVoltageOutageInd;
import com.nokia.ebts.eem.common.communication.LedStatusReport;
import com.nokia.ebts.eem.common.communication.OMUStartedReport;
import com.nokia.ebts.eem.common.communication.TRXId;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.BTSManagerDefaultInterface;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.powercontrol.pduwarningcontrol.PDUWarningController;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.pwdageing.PwdAgeingUIControler;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSMenuCommandOperationRule;

import java.util.ArrayList;
import java.util.Calendar;

public class BaseStationModelControlBuilder
{	
	 /**
	  * Fixed third key passed to ObjectModel.findObject when a TRX is looked up by its index
	  * alone.
	  */
	 private static final int INDEX0 = 0;
     /**
      * Prefix for replica TRX names, followed by the combined index.
      */
     protected static final String TRX_STR = "TRX";
       
	public BTSStartUpPollResponse getBTSStartUpPollResponseInstance(byte[] pollMessage) {
		return new BTSStartUpPollResponse(pollMessage);
	}

	public EMAppCommandSender getCommandSenderInstance() {
		return new EMAppCommandSender();
	}

	public AppModelNotification getAppModelNotificationRef() {
		return new AppModelNotification();
	}
	
	public Calendar getCalenderInstance() {
		return Calendar.getInstance();
	}

	public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException {
		return MessageUtil.getIEListFromByteArray(messageByte);
	}

	public void cancelTimerbyRefNumber(short refNo) throws EMException {
		EMTimer.cancelTimerbyRefNumber(refNo);
	}

	public BaseStationModelDispatcher getBaseStationModelDispatcherInstance(ControllerId ctrlid) 
	throws EMException	{
		return (BaseStationModelDispatcher) ControllerRepository.getController(ctrlid);
	}
	
	public DeviceStatusReport getDeviceStatusReportInstance(byte[] msgContent) {
		return new DeviceStatusReport(msgContent);
	}
	
	public GPSStatusReport getGPSStatusReportInstance(byte[] msgContent) {
		return new GPSStatusReport(msgContent);
	}
	
	public InfoStatusReport getInfoStatusReportInstance(byte[] msgContent) {
		return new InfoStatusReport(msgContent);
	}
	
	public LedStatusReport getLedStatusReportInstance(byte[] msgContent) {
		return new LedStatusReport(msgContent);
	}
	
	public InputVoltageOutageInd getInputVoltageOutageIndInstance(byte[] msgContent) {
		return new InputVoltageOutageInd(msgContent);
	}
	
	public OMUStartedReport getOMUStartedReportInstance(byte[] msgContent) {
		return new OMUStartedReport(msgContent);
	}
	
	public    HWUnitReport getHWUnitReportInstance(byte[] msgContent,boolean isResetUnit){
		return new HWUnitReport(msgContent,isResetUnit);
	}

	public InformationElement[] getIEs(InformationElement infoElement) throws EMException {
		return infoElement.getIEs();
	}

	public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
		return MessageUtil.byteArrayTOInt(inputByteArray);
	}

	public short byteArrayTOShort(byte[] inputByteArray) throws EMException {
		return MessageUtil.byteArrayTOShort(inputByteArray);
	}

	public byte[] getContentArray(InformationElement ie) {
		return ie.getContentArray();
	}
	
	public ObjectModel getObjectModelReference() { return ObjectModel.getReference(); }
	 
	public AlarmHelper getAlarmHelper() { return new AlarmHelper(); }

	public void createObjectModelInstance(BaseStationModelController.ObjectModelKey key, LaunchingModeBTSType btsType) {
		ObjectModel.createInstance(key, btsType);
	}
	
	public ControllerInterface getEventControllerInstance() throws EMException {
		return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
	}
	
	public InformationElement getIEFromByteArray(byte[] messageByte) throws EMException {
		return MessageUtil.getIEFromByteArray(messageByte);
	}
	
	public String getMessage(ResourceBundleType key) { 
	    return EMResourceBundle.getMessage(key);
	}
	
	public ControllerInterface getEMUIControllerInstance() throws EMException{
		return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
	}

	public ControllerInterface getWizardControllerInstance() throws EMException {
		return ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
	}
	
	public EMVersionConstants getEMVersion() {
		return EMVersion.getMyLevel();
	}	

	/**
	 * On an EMException the lookup is logged as a warning and ctrl stays null. A null result with
	 * no exception takes the same path.
	 */
	public ClimateControlUIController getClimateControlUIController() throws EMException {
		 ClimateControlUIController ctrl = null;
		 try   {
			 	ctrl = (ClimateControlUIController) ControllerRepository.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
			} catch (EMException ex) {
            	// not an error
            	EMLogger.logWarning("Climate controller is not present in ControllerRepository.",ex);
            }		        
         	// When no controller came back, one is created by reflection with no arguments and
         	// registered under the climate control id. Later calls then get that same instance
         	// from the repository.
         	if (ctrl == null) {
				//Dynamically create Climate controller
				
				ctrl = (ClimateControlUIController) InstanceCreator.createInstance(ClimateControlUIController.class.getName(), new Object[]{});
	            ControllerRepository.register(ControllerId.CLIMATECONTROL_CONTROLLER_ID, ctrl);
			}
		 return ctrl;
	}
	
	public PDUWarningController getPDUWarningController() throws EMException  {
		// The controller is built by the repository's create-instance helper rather than fetched
		// from the registered controllers.
		return (PDUWarningController) ControllerRepository.getCreateControllerInstance().create(ControllerId.PDU_WARNING_CONTROLLER_ID);
	}
	
	public TRSMenuCommandOperationRule getTRSMenuCommandOperationRulerReference(){
		return TRSMenuCommandOperationRule.getInstance();
	}
	
	public void deleteTRSMenuCommandOperationRulerReference(){
		TRSMenuCommandOperationRule.deleteInstance();
	}
	
	public EOCAMapping createEOCAMappingInstance(int portNum, int switchType) { 
		return new EOCAMapping(portNum, switchType);
	}
	
	
	public EOCAMapping createEOCAMappingInstance(int portNum, int switchType, boolean validity){
		return new EOCAMapping(portNum,switchType,validity);
	}
	
	 /**
	  * Entry and exit are both logged before the conversion runs, so the log shows no time spent
	  * inside it.
	  */
	 public String byteToHexString(byte in){
		 EMLogger.logMethodEntry();
		 EMLogger.logMethodExit();
		 return MessageUtil.byteToHexString(in);
	 }
	 
	 public MIV getMIVReference(int majorVer, int minorVer) {
	        return new MIV(majorVer, minorVer);
	}
	 
	public BTSManagerDefaultInterface getBTSManagerDefaultInterface() throws EMException {
		return ModelFactory.getInstance().getBTSManagerDefaultInterface();
	}

	public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException {
		return ModelFactory.getInstance().getPlatformSpecificConfigInterface();
	}
	
	public ApplicationSCFUpdateHandler getApplicationSCFUpdateHandlerInstance(BTSParamInfoInterface btsInfo){
		return new ApplicationSCFUpdateHandler(btsInfo);
	}

	public DataUpdate getDataUpdateInstance(byte[] msgContent){
		return new DataUpdate(msgContent);
	}

	public MOClassMaxSixCharlen getMOClassMaxSixCharlenInstance()
	{
		return new MOClassMaxSixCharlen();
	}
	
	/**
	 * Returns null when GetDataCmd rejects the command mode with an EMException, so callers must
	 * check for null before sending.
	 */
	public GetDataCmd getDataCmdReference(byte commandMode){
		GetDataCmd getDataCommandRef = null;
		
		try{
			getDataCommandRef = new GetDataCmd(commandMode);
		}
		catch(EMException e) {
            // Returns null when the command cannot be created
            EMLogger.logError("Unable to create an Reference of GetDataCmd", e);
        }
		return getDataCommandRef;
	}

	public EMAppCommandSender getEMAppCommandSenderReference() {
		return new EMAppCommandSender();
	}

	public EMAppResponseProcessor getEMAppResponseProcessorReference() {
		return EMAppResponseProcessor.getInstance();
	}
	
	public GetDataRes getDataResReference(byte[] responseMsgBytes)
			throws EMException {
		return new GetDataRes(responseMsgBytes);
	}
	
	/**
	 * The returned task id is the value cancelTimer expects.
	 */
	public int scheduleTimer(TimeOutHandlerInterface handlerRef, int timeDelay) throws EMException {
        return EMTimer.scheduleTimer(handlerRef,timeDelay);
}


public void cancelTimer(int taskId) throws EMException {
    EMTimer.cancelTimerbyTaskID(taskId);
  }
	public String getHWVerFromProdCodeForALD(String prodCode) {
		return ApplicationUtil.getHWVerFromProdCodeForALD(prodCode);
	}

	/**
	 * Returns null, creating nothing, unless the node id is strictly above the default node id.
	 * trxId must not be null.
	 */
	public TRX getReplicaTRXCreated(TRXId trxId)
	{
		// Create and return replica TRX
		if(isTRXNodeIdValid(trxId.getNodeId()))
			return getReplicaTRXCreated(trxId.getTRXID(), trxId.getNodeId());
		else
			return null;
	}
	
	/**
	 * Finds the TRX object for the given id. When the node id is valid,
	 * the repeater TRX is looked up by trx index and node id instead.
	 * @param trxId
	 * @return
	 */
	protected TRX findTRXObject(TRXId trxId)
	{
		// Plain lookup by TRX index and INDEX0 in the shared object model. This result is kept
		// only when the node id is not valid.
		int trxIndex  = trxId.getTRXID();
		TRX trxObj = (TRX)(getObjectModelReference().findObject(UnitTypeTSC.TRX, trxIndex, INDEX0));

		{ 
			if(isTRXNodeIdValid(trxId.getNodeId()))
			{
				// With a valid node id the local lookup is discarded and the repeater TRX is found
				// by index and node id. The factory must return an
				// ApplicationCompositeCellDynamicTRXAllocationProcessor, or the cast throws
				// ClassCastException.
				trxObj = null;
				// Repeater TRX object
				int nodeId = trxId.getNodeId();
				trxObj = ((ApplicationCompositeCellDynamicTRXAllocationProcessor)(ApplicationCompositeCellProcessorFactory.
						getApplicationCompositeCellProcessor())).findTRXObject(trxIndex, nodeId);
			}
		}
		return trxObj;
	}
	
	private boolean isTRXNodeIdValid(int nodeId)
	{
		boolean isNodeIdValid = false;
		
		// Valid means strictly greater than the default, so a node id equal to the default counts
		// as invalid.
		if(nodeId > EMDefaultConstants.NODE_ID_DEFAULT_VAL_NON_CMST.getEMDefaultConstantsVal())
			isNodeIdValid = true; 
		
		return isNodeIdValid;
	}
	
	
	/*
	 * Creates a new TRX object for the trx index.
	 */
	private TRX getReplicaTRXCreated(int trxId, int nodeId)
	{
		// Create a TRX object, add it to the object model, then set its id, index and name.
		TRX replicaTRXObj = 
			((ApplicationCompositeCellDynamicTRXAllocationProcessor)(ApplicationCompositeCellProcessorFactory.
					getApplicationCompositeCellProcessor())).createReplicaTRX(trxId, nodeId);
		// The object must be in the model before the next line, because its ID is its position in
		// getObjects().
		addObjectToObjectModel(replicaTRXObj);
		
		// The ID is the replica's position in getObjects(), so it changes if objects before it are
		// removed.
		replicaTRXObj.setID(getObjectModelReference().getObjects().indexOf(replicaTRXObj));
		// Packs the node id above the low 8 bits. For example, nodeId 2 and trxId 5 give (2 << 8)
		// + 5 = 512 + 5 = 517. The two ids stay separable only while trxId is between 0 and 255.
		int newIndex  = (nodeId << 8) + trxId;
		replicaTRXObj.setIndex(newIndex);
		
		// With the numbers above the name becomes "TRX517".
		replicaTRXObj.setName(TRX_STR + String.valueOf(newIndex));
		
		return replicaTRXObj;
	}

	
	

	public ArrayList<String> getAssociatedAntennas(TRX trxObj) 
	{
		// Never returns null: a TRX with no antenna list yields a new empty list.
		ArrayList<String> associatedAntennaList = trxObj.getAssociatedAntennas();
		
		if(null == associatedAntennaList)
			associatedAntennaList = new ArrayList<String>();
		
		return associatedAntennaList;
	}

	
	// Add this object the object model
	private void addObjectToObjectModel(TRX  trxObj)
	{ 
		//add to object model
		getObjectModelReference().addObject(trxObj);
	}
	
	public GPS getGPSObj(){
		ObjectModel objectModelRef = getObjectModelReference();
		// The GPS unit is looked up at index 0 with key 0. The result is whatever findObject
		// returns for that key, including null.
		GPS gpsObj = (GPS)(objectModelRef.findObject(UnitTypeTSC.GPS,0,0));
		return gpsObj;
		
	}
	
	/**
	 * @return LaunchingModeBTSType 
	 */
	public LaunchingModeBTSType getLaunchingModeBTSType(){
		// Stays null if the controller is not registered or the lookup throws.
		LaunchingModeBTSType lauchingMode=null;
		BaseStationModelController baseStationModelController;
		try{
			baseStationModelController=(BaseStationModelController)(BaseStationModelController)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			if(baseStationModelController!=null){
				lauchingMode=baseStationModelController.getBtsType();
			}
		}
		catch (EMException e) {
			EMLogger.logError("An exception occurs when getting Base Station Controller Interface", e);		
		}
		return lauchingMode;
	}
	
	/**
	 * @return  PwdAgeingUIControler
	 */
	public PwdAgeingUIControler getPwdAgeingUIControler(){
		// Returns the password ageing controller from ControllerRepository.
		PwdAgeingUIControler  pwdAgeingUIControler=null;
		
		try{
			 pwdAgeingUIControler=(PwdAgeingUIControler)ControllerRepository
					 .getController(ControllerId.PASSWORD_AGEING_CONTROLLER_ID);
		} catch (EMException e) {
			// If the repository lookup throws, the controller is taken from MenuControllerFactory
			// under the password ageing menu item instead.
			EMLogger.logError("Password ageing instance is not available" +e.getMessage(), e);
			MenuControllerFactory instance=MenuControllerFactory.getInstance();		
			pwdAgeingUIControler=(PwdAgeingUIControler)instance
					.getController(MenuItemIdTSC.EM_PASSWORD_AGEING);
		}
		return pwdAgeingUIControler;
	}
	
}
