/*
 * Builds the message contexts for three power-control commands: PDU trace request, PDU set and
 * control change. Each make method gets one information element from the builder and copies a
 * fixed number of its serialized bytes into a new payload array. The trace request copies 5 bytes
 * and the other two copy 6. It then wraps the payload with a command id, the power-control package
 * id, BCF_COMMAND and the power response processor reference. The only state is the builder, whose
 * methods pass straight through to PowerControlUtil.
 */
package com.nokia.ebts.eem.powercontrol.btscommunication.commandsender;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.powercontrol.btscommunication.btsresponse.PowerControlResponseProcessor;
import com.nokia.ebts.eem.powercontrol.util.PowerControlCommandIdTSC;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;

/**
 *
 *
 * This class <code>PowerControlCommandCreator</code> is responsible for
 * creating various power control commands to send over the BTS.
 *
 */
public class PowerControlCommandCreator {

  /**
   * Every element and context built here comes from this builder, so replacing it through the
   * second constructor changes how all three commands are assembled.
   */
  private PowerControlCommandCreatorBuilder myBuilder = null;

  public PowerControlCommandCreator()
  {
    super();
    myBuilder = new PowerControlCommandCreatorBuilder();
  }

  /**
   * aBuilder must be non-null, because every make method calls it without a check.
   */
  public PowerControlCommandCreator(PowerControlCommandCreatorBuilder aBuilder)
  {
    super();
    myBuilder = aBuilder;
  }

  public BTSMessageContext makePDUTraceReq(int mode) throws EMException{
    EMLogger.logMethodEntry();
    // The payload size must match the serialized element. arraycopy throws
    // IndexOutOfBoundsException if ieToByteArray returns fewer than 5 bytes, and silently drops
    // any bytes past the fifth.
    byte[] messageArr = new byte[5];
    int offset = 0;

    // The cast keeps only the low 8 bits of mode, so 258 is sent as mode 2.
    InformationElement modeIE = myBuilder.getCommandModeIE((byte)mode);

    // Append command mode IE
    System.arraycopy(modeIE.ieToByteArray(), 0, messageArr, offset, 5);
	

    // The command id is also narrowed to a byte, so only command id values from 0 to 255 keep
    // their value.
    BTSMessageContext cmdParam = myBuilder.createMessageContext(myBuilder.getReferenceOfPowerResponseProcessor(),
        messageArr,
        (byte) PowerControlCommandIdTSC.PDU_TRACE_REQ.getCommandIdVal(),
        PackageIdTSC.POWER_CONTROL_PKG_ID,
        FENumberTSC.BCF_COMMAND);

    EMLogger.logMethodExit();
    return cmdParam;

  }

  public BTSMessageContext makePDUSetCmd(int pduNumber,
                                         int pduState) throws EMException{
    EMLogger.logMethodEntry();
    byte[] messageArr = new byte[6];
    int offset = 0;

    // Both arguments are narrowed to bytes before they are encoded. The 6-byte array and the copy
    // length below must stay equal to the serialized length of this element.
    InformationElement PDUDetIE = myBuilder.getPDUDetailsIE((byte)pduNumber, (byte)pduState);

    // Append PDU details IE
    System.arraycopy(PDUDetIE.ieToByteArray(), 0, messageArr, offset, 6);

    BTSMessageContext cmdParam = myBuilder.createMessageContext(myBuilder.getReferenceOfPowerResponseProcessor(),
        messageArr,
        (byte) PowerControlCommandIdTSC.SET_PDU_CMD.getCommandIdVal(),
        PackageIdTSC.POWER_CONTROL_PKG_ID,
        FENumberTSC.BCF_COMMAND);

    EMLogger.logMethodExit();
    return cmdParam;
  }

  public BTSMessageContext makeCntlChangeCmd(int unitType,
                                             int pduControl) throws EMException{
    EMLogger.logMethodEntry();
    byte[] messageArr = new byte[6];
    int offset = 0;

    // The control element reuses the 6-byte layout of the set command, with unitType and
    // pduControl each cut to their low 8 bits.
    InformationElement PDUDetIE = myBuilder.getPDUControlIE((byte)unitType, (byte)pduControl);

    // Append PDU control IE
    System.arraycopy(PDUDetIE.ieToByteArray(), 0, messageArr, offset, 6);

    BTSMessageContext cmdParam = myBuilder.createMessageContext(myBuilder.getReferenceOfPowerResponseProcessor(),
        messageArr,
        (byte) PowerControlCommandIdTSC.PDU_CTRL_CMD.getCommandIdVal(),
        PackageIdTSC.POWER_CONTROL_PKG_ID,
        FENumberTSC.BCF_COMMAND);

    EMLogger.logMethodExit();
    return cmdParam;
  }

  /**
   *
   *
   * Inner class
   *
   * Inner class of <code>PowerControlCommandCreator</code>, responsible for
   * communicating with other class
   *
   */
  protected class PowerControlCommandCreatorBuilder {
    public InformationElement getCommandModeIE(byte commandMode)throws
    EMException{
      return PowerControlUtil.getCommandModeIE(commandMode);
    }

    /**
     * Returns the reference from PowerControlResponseProcessor.getReference on each call instead
     * of caching it.
     */
    public PowerControlResponseProcessor getReferenceOfPowerResponseProcessor(){
      return PowerControlResponseProcessor.getReference();
    }

    public InformationElement getPDUDetailsIE(byte pduNumber,byte pduState)
    throws EMException{
      return PowerControlUtil.getPDUDetailsIE(pduNumber, pduState);
    }

    public InformationElement getPDUControlIE(byte unitType,byte pduControl)
    throws EMException{
      return PowerControlUtil.getPDUControlIE(unitType, pduControl);
    }

    /**
     * Passes its arguments to PowerControlUtil.createMessageContext unchanged.
     */
    public BTSMessageContext createMessageContext(
        PowerControlResponseProcessor referenceOfPowerResponseProcessor,
        byte[] messageArr, byte commandId,
        PackageIdTSC packageId, FENumberTSC feNumber)
    {
      return PowerControlUtil.createMessageContext(referenceOfPowerResponseProcessor,
          messageArr,commandId,packageId,feNumber);
    }
  }
}
