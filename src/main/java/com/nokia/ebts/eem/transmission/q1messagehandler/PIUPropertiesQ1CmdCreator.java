package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.UnitRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;

/**
 * Builds Q1 commands for the plug-in unit properties: one name set command and three fetch
 * commands. The FE number is fixed, and only the package id varies per instance.
 */
public class PIUPropertiesQ1CmdCreator extends Q1CmdCreator {

  /** The Constant Q1CMD_GET_UNIT_TYPE. */
   
  private final static String Q1CMD_GET_UNIT_TYPE = "4,2,0";
  
  /** The Constant Q1CMD_GET_UNIT_NAME. */
  
  private final static String Q1CMD_GET_UNIT_NAME = "4,2,1";
  
  /** The Constant Q1CMD_SET_UNIT_NAME. 
   * <FE number>, <functionality ID number>, <name>
   */
  
  private final static String Q1CMD_SET_UNIT_NAME = "4,2,1,NAME";
  
  /** The Constant Q1CMD_DISPLAY_UNIT_ALL_INFO. 
   * <FE number>, <functionality ID number>, <Parameter type: 0: All info>
   */
  
  private final static String Q1CMD_DISPLAY_UNIT_ALL_INFO = "4,20,0";
  
  /** The Constant ERROR_PIU_NO_COMMAND_LIST. */
  private final static String ERROR_PIU_NO_COMMAND_LIST = 
      "The command list passed to PIU Command Creator is NULL";
  
  /** The Constant ERROR_PIU_NULL_SEND_DATA. */
  private final static String ERROR_PIU_NULL_SEND_DATA = 
      " The Send Data  passed to PIU command creator is NULL ";
  
  /** The Constant ERROR_PIU_INVALID_NAME. */
  private final static String ERROR_PIU_INVALID_NAME = "Invalid PIU Name";
  
  private final static String ERROR_INVALID_CONSTRUCTOR_INVOKED =
	      "Invalid Default Constructor invoked. Use the one with Argument";

  /** The Plugin Unit Name */
  private String myPluginUnitName = null;
  
  /**
   * Default constructor shall not be invoked as it will not set the package id.
   * 
   * @throws EMException
   *             the EM exception
   */
  private PIUPropertiesQ1CmdCreator() throws EMException {
    // Private and always throwing, so instances can only come from the constructor that takes a
    // package id.
    EMLogger.logError(ERROR_INVALID_CONSTRUCTOR_INVOKED);
    throw new EMException(EMErrorCodes.DEPRECATED_API_INVOKED,
        ERROR_INVALID_CONSTRUCTOR_INVOKED);
  }
  
  /**
   * The FE number comes from TransmissionConstants. Only the package id is supplied by the caller.
   */
  public PIUPropertiesQ1CmdCreator(FunctionalityIDType packageId) {
	    super.setFENumber(TransmissionConstants.PIU_PROPERTIES_FE_NUMBER);
	    super.setPackageId(packageId);
  }
  
  /**
   * Creates the Q1 Senddata command list from the data to be sent.
   * 
   * @param q1CommandList
   *            : An empty arraylist to be filled with Q1 Commands
   * 
   * @return true, if successful
   * @throws EMException
   *             if the command list passed is null or the data to be sent is
   *             null
   */
  @Override
  public boolean createSendCommands(ArrayList q1CommandList) throws EMException {
    EMLogger.logMethodEntry();

    boolean success = false;

    if (null == q1CommandList) {
      EMLogger.logError(ERROR_PIU_NO_COMMAND_LIST);
      throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
          ERROR_PIU_NO_COMMAND_LIST);
    }
    else {
      // The name is cleared after every build, so setSendData must be called before each send.
      if (null == myPluginUnitName) {
        EMLogger.logError(ERROR_PIU_NULL_SEND_DATA);
        throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
            ERROR_PIU_NULL_SEND_DATA);
      }

      addSendCommandForPIUName(q1CommandList);

      success = true;

      // The name is dropped once the command is queued. A second call without a new setSendData
      // throws.
      clear();

      EMLogger.logMethodExit();

    }
    return success;
  }

  /**
   * Adds the send command for piu name.
   * 
   * @param list
   *            the list Plugin Unit Name
   */
  private void addSendCommandForPIUName(ArrayList list) {
    EMLogger.logMethodEntry();

    Q1Command q1Cmd = null;
    // 23 is not one of the ids PIUPropertiesParser handles.
    short commandId = 23;

    String command = Q1CMD_SET_UNIT_NAME;
    // The name is inserted as given. Its only check is the length validation done in setSendData.
    command =
        command.replace("NAME",
            myPluginUnitName);

    command = addHeaderNTrailer(command);

    // getBytes uses the platform default charset.
    q1Cmd = getQ1Command(null, command.getBytes(), commandId);

    list.add(q1Cmd);

    EMLogger.logMethodExit();
  }

  /**
   * Adds all three commands(1:For PIU Type Fetch Command for PIU 2:For PIU
   * Name.3:For PIU Product Codes, Version and Serial Number ) to fetch.
   * 
   * @param list
   *            : The command List to be filled with Q1 Commands.
   */
  private void addAllFetchCommandForPIU(ArrayList list) {
    EMLogger.logMethodEntry();

    String command = null;

    short commandId = 0;

    Q1Command q1Cmd = null;

    // Ids 21, 22 and 24 are the ones PIUPropertiesParser.parseUpdateModel switches on. Changing
    // one side alone sends replies to its error branch.
    command = Q1CMD_GET_UNIT_TYPE;
    commandId = 21;

    command = addHeaderNTrailer(command);

    q1Cmd = getQ1Command(null, command.getBytes(), commandId);

    list.add(q1Cmd);

    command = Q1CMD_GET_UNIT_NAME;
    commandId = 22;

    command = addHeaderNTrailer(command);

    q1Cmd = getQ1Command(null, command.getBytes(), commandId);

    list.add(q1Cmd);

    command = Q1CMD_DISPLAY_UNIT_ALL_INFO;

    commandId = 24;

    command = addHeaderNTrailer(command);

    q1Cmd = getQ1Command(null, command.getBytes(), commandId);

    list.add(q1Cmd);

    EMLogger.logMethodExit();
  }

  /**
   * Creates the q1 fetch commands for different IDs of PIU namely : PIU Type,
   * PIU Name and PIU Product Codes Version and Serial numbers.
   * 
   * @param q1CommandList
   *            : An arraylist to be filled with Q1 Commands
   * 
   * @return : True on success
   * @throws EMException
   *             if the command list passed is null
   */
  @Override
  public boolean createFetchCommands(ArrayList q1CommandList)
      throws EMException {
    EMLogger.logMethodEntry();

    boolean success = false;

    if (null == q1CommandList) {

      EMLogger.logError(ERROR_PIU_NO_COMMAND_LIST);
      throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
          ERROR_PIU_NO_COMMAND_LIST);
    }
    else {

      addAllFetchCommandForPIU(q1CommandList);

      success = true;

      // clear only drops the pending name; the fetch commands do not use it.
      clear();

      EMLogger.logMethodExit();

    }
    return success;
  }

  /**
   * Sets the send data for plug in unit name.
   * 
   * @param piuName
   *            the new send data for plug in unit name
   * @throws EMException
   *             the eM exception
   */
  public void setSendData(String piuName) throws EMException {
    if (null == piuName) {
      EMLogger.logError(ERROR_PIU_NULL_SEND_DATA);
      throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
          ERROR_PIU_NULL_SEND_DATA);
    }
    else {
      // Only names that pass validateNameLength are stored. A rejected name leaves the previous
      // value in place.
      ValRes val = UnitRangeChecks.validateNameLength(piuName);
      ResultType res = val.getValidationResult();
      if (ResultType.VALRES_SUCCESS == res) {

        setPlugInUnitName(piuName);
      }
      else {
        EMLogger.logError(ERROR_PIU_INVALID_NAME);
        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
            ERROR_PIU_INVALID_NAME);
      }
    }

  }

  /**
   * Sets the plug in unit name.
   * 
   * @param piuName
   *            the new plug in unit name
   */
  private void setPlugInUnitName(String piuName) {
    myPluginUnitName = piuName;
  }

  /**
   * Clears the data to be sent.
   */
  @Override
  public void clear() {
    myPluginUnitName = null;
  }
}
