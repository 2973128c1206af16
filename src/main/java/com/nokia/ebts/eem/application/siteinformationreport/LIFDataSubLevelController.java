package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.HashMap;

/*###################################################
 *DESC:
 * Manages SCF LIF data of the SIR report
 ###################################################*/

public class LIFDataSubLevelController extends
    SCFDataSubLevelController {
  private LIFDataSubLevelControllerBuilder myBuilder = null;
  /**
   * List of the LIF data elements to hold the line interface information
   */
  private ArrayList myLIFData = null;
  /**
   * Reference of the main controller
   */
  private TransmissionMainUIController myTrsMainController = null;
  /**
   * Reference of the SCFModelInstanceHandler object
   */
  private SCFModelInstanceHandler mySCFModelInstanceHandler;
  /**
   * Reference of the LineInterfaceAssociations object
   */
  private LineInterfaceAssociations myLIFAssociationObj;


  /**
   * Filled only on the ACK path in non-PWE mode. NACK and PWE handling leave it untouched, so it
   * can still hold data from an earlier ACK.
   */
  private HashMap<String,ArrayList<ArrayList<String>>> myTimeSlotData = null;//Time Slot data
  
  /*###########################################
   *Public operations:
   ###########################################*/

  public LIFDataSubLevelController() {
    myBuilder = new LIFDataSubLevelControllerBuilder();

  }

  /**
   * Method to get the LIF(SCF) data
   *
   * @throws InterruptedException if interrupted while waiting for the data
   */
  public void getLIFData() throws InterruptedException {

    EMLogger.logMethodEntry();
    //Read SCF data

    getData();
    // After getData, a NACK leaves no LIF data (null); any other outcome parses the received SCF
    // model.
    if (isNACKReceived()) {
      EMLogger.logInfo("SCF Request NACKed");
      handleSCFNACK();
    }
    else {
      handleSCFACK();
    }

    EMLogger.logMethodExit();
  }//End of getLIFData() method

  /**
   * Method to handle the NACK for SCF LIF data request
   */
  public void handleSCFNACK(){
    setLIFData(null);
  }

  /**
   * Method to handle the ACK for SCF LIF data request
   */
  public void handleSCFACK(){
    EMLogger.logMethodEntry();

    SCFDataModel scfModel = getSCFData();
    // When the model is null, or when getMyTRScmData is null, only a log entry is made and
    // myLIFData keeps its previous value.
    if (null == scfModel) {
      EMLogger.logError("SCF Model is null");
    }
    else {
        if(scfModel.getMyTRScmData() != null) {
            // In PWE mode the report has no LIF data. Line interfaces are read only when the TRENE
            // object is absent or the mode is not PWE.
            if (scfModel.getMyTRScmData().getMyTRENEmo() != null
                && scfModel.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode) {
                setLIFData(null);
            }
            else{
                try {
                  // The main transmission controller is looked up through ControllerRepository on
                  // every ACK.
                  myTrsMainController = (TransmissionMainUIController) myBuilder.
                                        getController(ControllerId.
                                                      TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
                }
                catch (EMException e){
                  EMLogger.logError("An exception occurs", e);
                }
                //Get reference of SCFModelInstanceHandler
                mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
                //Get reference of LineInterfaceAssociations
                myLIFAssociationObj = myBuilder.
                                      getLIFAssociations(mySCFModelInstanceHandler.getLatestScfModel());
                //Get LIF data from line interface
                myLIFData = myBuilder.getLIFRef(myTrsMainController).getLIFDataFromSCF(scfModel,
                                                                                       myLIFAssociationObj);
                // Time slot data are derived from the LIF list just read, before the null check
                // that follows.
                myTimeSlotData = myBuilder.getLIFRef(myTrsMainController).getTimeSlotData(myLIFData);
    
                if (myLIFData != null) {
                  setLIFData(myLIFData);
                }
                else {
                  setLIFData(null);
                }
            }
        }
    }

    EMLogger.logMethodExit();
  }//End of handleSCFACK() method

  /**
   * Method to set the LIF data
   * @param lifData ArrayList
   */
  private void setLIFData(ArrayList lifData) {
    myLIFData = lifData;
  }//End of setLIFData(ArrayList) method

  /**
   * Method to get the LIF data
   * @return ArrayList
   */
  public ArrayList getLIFList() {
    return myLIFData;
  }//End of getLIFList() method

  /**
   * Method to get the time slot data
   * @return HashMap
   */
  public HashMap<String,ArrayList<ArrayList<String>>> getTimeSlotData() {
    return myTimeSlotData;
  }//End of getTimeSlotData() method
  
  
  /**
   * Method to get the interface in use value of interface
   * @param lifItem PlatformInterfaceSettingsItem
   * @return String
   */
  public String getInterfaceInUse(PlatformInterfaceSettingsItem lifItem){
    String inUseVal = null;
    // lifItem must not be null. Each getter below falls back to the text "Not available" when its
    // part is missing.
    if(null != lifItem.getInterfaceInUse()) {
      inUseVal = lifItem.getInterfaceInUse().getInterfaceUsageTypeStr();
    }
    else {
      inUseVal = "Not available";
    }
    return inUseVal;
  }//End of getInterfaceInUse(PlatformInterfaceSettingsItem) method

  /**
   * Method to get the interface type value of interface
   * @param lifItem PlatformInterfaceSettingsItem
   * @return String
   */
  public String getInterfaceType(PlatformInterfaceSettingsItem lifItem){
    String interfaceType = null;
    if(null != lifItem.getInterfaceType()) {
      // Only MODE_T1_100 reports a T1 interface type, and for such items getInterfaceT1LIFType
      // must be non-null. Every other mode, or no type at all, gives "Not available".
      if(lifItem.getInterfaceType() == InterfaceModeType.MODE_T1_100) {
        interfaceType = lifItem.getInterfaceT1LIFType().getT1InterfaceType();
      }
      else{
        interfaceType = "Not available";
      }

    }
    else {
      interfaceType = "Not available";
    }
    return interfaceType;
  }//End of getInterfaceType(PlatformInterfaceSettingsItem) method

  /**
   * Method to get the line buildout value of interface
   * @param lifItem PlatformInterfaceSettingsItem
   * @return String
   */
  public String getLineBuildout(PlatformInterfaceSettingsItem lifItem){
    String lineBuildOutVal = null;
    if(null != lifItem.getInterfaceT1LineBuildOut()) {
      lineBuildOutVal = lifItem.getInterfaceT1LineBuildOut().getT1LineBuildout();
    }
    else {
      lineBuildOutVal = "Not available";
    }
    return lineBuildOutVal;
  }//End of getLineBuildout(PlatformInterfaceSettingsItem) method

  /**
   * Method to get the line code value of interface
   * @param lifItem PlatformInterfaceSettingsItem
   * @return String
   */
  public String getLineCode(PlatformInterfaceSettingsItem lifItem){
    String lineCodeVal = null;
    if(null != lifItem.getInterfaceT1LineCode()) {
      lineCodeVal = lifItem.getInterfaceT1LineCode().getLineCode();
    }
    else {
      lineCodeVal = "Not available";
    }
    return lineCodeVal;
  }//End of getLineCode(PlatformInterfaceSettingsItem) method

  /**
   * Method to get the framing format value of interface
   * @param lifItem PlatformInterfaceSettingsItem
   * @return String
   */
  public String getFramingFormat(PlatformInterfaceSettingsItem lifItem){
    String framingFormatVal = null;
    if(null != lifItem.getInterfaceT1FramingFormat()) {
      framingFormatVal = lifItem.getInterfaceT1FramingFormat().getFramingFormat();
    }
    else {
      framingFormatVal = "Not available";
    }
    return framingFormatVal;
  }//End of getFramingFormat(PlatformInterfaceSettingsItem) method

  /**
   * Method to get the interface name value of interface
   * @param lifItem PlatformInterfaceSettingsItem
   * @return String
   */
  public String getInterfaceName(PlatformInterfaceSettingsItem lifItem){
    String interfaceName = null;
    if(null != lifItem.getInterfaceName()) {
      interfaceName = lifItem.getInterfaceName().toString();
    }
    else {
      interfaceName = "Not available";
    }
    return interfaceName;

  }//End of getInterfaceName(PlatformInterfaceSettingsItem) method

  /**
   * Method to get the interface id value of interface
   * @param lifItem PlatformInterfaceSettingsItem
   * @return String
   */
  public String getInterfaceID(PlatformInterfaceSettingsItem lifItem){
    String interfaceID = null;
    if(null != lifItem.getInterfaceID()) {
      // The ID column shows getInterfaceName() of the ID object, which is separate from the name
      // object used in getInterfaceName.
      interfaceID = lifItem.getInterfaceID().getInterfaceName();
    }
    else {
      interfaceID = "Not available";
    }
    return interfaceID;
  }//End of getInterfaceID(PlatformInterfaceSettingsItem) method

  public void dispose() {
    super.dispose();
    // handleSCFACK needs myBuilder, so it must not run after dispose.
    myBuilder = null;

  }

  /**
   * Builder class to get different reference from different controllers
   */
  protected static class LIFDataSubLevelControllerBuilder {

    /*###########################################
     *Public operations:
     ###########################################*/

    public LIFDataSubLevelControllerBuilder() {
    }//End of LIFDataSubLevelControllerBuilder() constructor

    /**
     * Wrapper Call to ControllerRepository to get a particular Controller reference by ID
     * @param ctrlId ControllerId for which instance need to be fetched
     * @return ControllerInterface reference.
     * @throws EMException in case controller instance not found
     */
    public ControllerInterface getController(ControllerId ctrlId) throws
        EMException {
      ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
      return ctrl;
    }//End of getController(ControllerId) method

    /**
     * Method to get the reference of LineInterfaceUI controller
     * @param transController TransmissionBaseController
     * @return LineInterfaceUIController
     */
    public LineInterfaceUIController getLIFRef(TransmissionBaseController transController){
      // Both casts assume the transmission controller is a TransmissionMainUIController and that
      // its line interface entry is a LineInterfaceUIController; otherwise ClassCastException is
      // thrown.
      LineInterfaceUIController lifRef = (LineInterfaceUIController)((TransmissionMainUIController)transController).
                                          getTRSControllerRef(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
      return lifRef;
    }//End of getLIFRef(TransmissionBaseController) method

    /**
     * Method to get the LineInterfaceAssociations object
     * @param scfModel SCFDataModel
     * @return LineInterfaceAssociations
     */
    public LineInterfaceAssociations getLIFAssociations(SCFDataModel scfModel) {
      // Every call creates a new associations object over the given model.
      return new LineInterfaceAssociations(scfModel);
    }//End of getLIFAssociations(SCFDataModel) method

  }//End of LIFDataSubLevelControllerBuilder class

  /**
   * This sublevel adds no header and no export text. Unlike LEOCAPropertiesSublevelController, the
   * methods below return null instead of an empty string.
   */
  @Override
  public void fetchHeader()
  {}

  @Override
  public String fetchFormattedData()
  {
     return null;
  }

  @Override
  public String appendFormattedDataToHeader(String formattedData)
  {
    return null;
  }

  @Override
  public String getProgressIndicationText()
  {
    return null;
  }

}
