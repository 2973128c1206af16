package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

/**
 * Reads and sets the plug-in unit mode. Both commands use command id 90.
 */
public class PIUTypeModeCommandCreator extends Q1CmdCreator {

  /** q1 command to read mode of the Plug in unit <FE Number>,<Functionality ID>,<ModeParameterType>,<CommandType(0)> */
  private final static String Q1CMD_GET_PIU_MODE = "6,2,6,0";
  /** q1 command to set mode of the Plug in unit 
   * <FE Number>,<Functionality ID>,<ModeParameterType>,<CommandType(1)>, followed by the mode to be set */
  private final static String Q1CMD_SET_PIU_MODE = "6,2,6,1";
  
  /**
   * clear() does nothing, so the last mode set is reused by later sends until replaced.
   */
  String modeToSet = null;

  private final static String ERROR_INVALID_CONSTRUCTOR_INVOKED =
      "Invalid Default Constructor invoked. Use the one with Argument";

  /**
   * Instantiates a new command creator for the given package id.
   * 
   * @param packageId
   *            the package id
   */
  public PIUTypeModeCommandCreator(FunctionalityIDType packageId) {
    super.setPackageId(packageId);
  }

  /**
   * Sets the mode to be sent.
   * 
   * @param modeToSet
   *            the mode to set
   */
  public void setSendData(String modeToSet) {
    this.modeToSet = modeToSet;
  }

  /**
   * Creates the QI commands for sending data to TRS.
   * 
   * @param q1CommandList
   *            the q1 command list
   * @return true, if successful
   * @throws EMException
   *             the EM exception
   */
  @Override
  public synchronized boolean createSendCommands(ArrayList q1CommandList)
      throws EMException {
    EMLogger.logMethodEntry();
    Q1Command toRet = null;
    boolean success = false;

    String cmd = Q1CMD_SET_PIU_MODE;
    // If no mode was set, string concatenation appends the text "null".
    cmd = cmd.concat("," + modeToSet);
    cmd = addHeaderNTrailer(cmd);
    toRet = getQ1Command(null, cmd.getBytes(),
        (short) 90);
    // FE number of the send command is set to TRS_ENTITY_ONE after creation. The fetch command
    // does not set it here.
    toRet.setFENumber(FENumberTSC.TRS_ENTITY_ONE);
    q1CommandList.add(toRet);

    success = true;

    EMLogger.logMethodExit();

    return success;
  }

  
  @Override
  public void clear() {
  }

  @Override
  public boolean createFetchCommands(ArrayList list) throws EMException {
    boolean toRet = false;

    String cmd = Q1CMD_GET_PIU_MODE;
    cmd = addHeaderNTrailer(cmd);
    byte[] cmdBytes = cmd.getBytes();
    Q1Command q1Cmd = super.getQ1Command(null, cmdBytes,
        (short) 90);

    list.add(q1Cmd);

    toRet = true;

    return toRet;

  }

}
