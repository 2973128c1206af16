/*
 * Sends the three power-control commands to the BTS, each through the same sequence. A fresh
 * command creator builds the message context, and the builder's generator supplies a reference
 * number stored on that context. The inherited attachCommandHeader runs next, then sendToBTS
 * registers the context in a new CmdHandler's reference table and sends it. Each send method
 * returns the reference number it assigned. The builder turns the static utilities and
 * new-instance calls into overridable methods, and the second constructor can inject a
 * replacement.
 */
package com.nokia.ebts.eem.powercontrol.btscommunication.commandsender;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.powercontrol.btscommunication.btsresponse.PowerControlResponseProcessor;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.powercontrol.util.PowerControlConstants;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;

/**
 * <code>PowerControlCommandSender</code> class is responsible for sending the
 * Power Control command to BTS.
 *
 */
public class PowerControlCommandSender extends CommandSender
{
  /**
   * Each send path gets its creator, reference number, command handler and event logging through
   * this builder.
   */
  private PowerControlCommandSenderBuilder myBuilder = null;                        
  private PowerControlModel myPowerControlModel;

  public PowerControlCommandSender()
  {
    EMLogger.logMethodEntry();
    myBuilder = new PowerControlCommandSenderBuilder();                           
    EMLogger.logMethodExit();
  }

  /**
   * inBuilder must be non-null, since every send method dereferences it.
   */
  public PowerControlCommandSender(PowerControlCommandSenderBuilder inBuilder)
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    myBuilder = inBuilder;
  }

  public short sendPDUSetCmd(int pduNumber,int pduState) throws EMException{
    EMLogger.logMethodEntry();
    PowerControlCommandCreator creator = myBuilder.getPowerControlCommandCreator();
    BTSMessageContext cmdParam = creator.makePDUSetCmd(pduNumber, pduState);
    // The reference number is stored on the context before the header is attached and before
    // sending. This way addToRefTable registers the context with its number already set.
    short referenceNo = myBuilder.generateRefNum();
    cmdParam.setReferenceNo(referenceNo);

    // attachCommandHeader is inherited from CommandSender and runs after the reference number is
    // set.
    attachCommandHeader(cmdParam);
    sendToBTS(cmdParam);
    //Log PDU Set control command event
    myBuilder.logEvent(EventType.EVENT_TYPE_INFO,PowerControlConstants.PWRCTRL_PDU_SET_CTRL_CMD);
    EMLogger.logMethodExit();
    return referenceNo;
  }


  /**
   * Follows the same build, number, header and send order as sendPDUSetCmd, but builds a control
   * change command and logs its own event constant.
   */
  public short sendControlChangeCmd(int unitType,int pduControl)
  throws EMException{
    EMLogger.logMethodEntry();
    PowerControlCommandCreator creator = myBuilder.getPowerControlCommandCreator();
    BTSMessageContext cmdParam = creator.makeCntlChangeCmd(unitType, pduControl);
    short referenceNo = myBuilder.generateRefNum();
    cmdParam.setReferenceNo(referenceNo);
    attachCommandHeader(cmdParam);
    sendToBTS(cmdParam);
    //Log PDU Control Change command event
    myBuilder.logEvent(EventType.EVENT_TYPE_INFO,PowerControlConstants.PWRCTRL_CHANGE_CTRL_CMD);
    EMLogger.logMethodExit();
    return referenceNo;
  }

  /**
   * Unlike the other two send methods, the trace request records no event through
   * PowerControlUtil. It writes only an info line to EMLogger.
   */
  public short sendPDUTraceReq(int mode)
  throws EMException{
    EMLogger.logMethodEntry();
    PowerControlCommandCreator creator = myBuilder.getPowerControlCommandCreator();
    BTSMessageContext cmdParam = creator.makePDUTraceReq(mode);
    short referenceNo = myBuilder.generateRefNum();
    cmdParam.setReferenceNo(referenceNo);

    attachCommandHeader(cmdParam);
    sendToBTS(cmdParam);
    EMLogger.logInfo("Send PDU Trace Cmd  ");
    EMLogger.logMethodExit();
    return referenceNo;
  }

  /**
   * sendToBTS sends message context to BTS
   * @param cmdParam the command to be sent
   * @throws EMException if sending fails
   */
  @Override
  public void sendToBTS(BTSMessageContext cmdParam) throws EMException
  {
    EMLogger.logMethodEntry();
    // The builder returns a new CmdHandler on every call, so no handler instance is kept between
    // sends.
    CmdHandler cmdHndlr = myBuilder.getCmdHandlerInstance();
    // The context is added to the reference table before the send call starts.
    cmdHndlr.addToRefTable(cmdParam);
    cmdHndlr.sendToBTS(cmdParam);
    EMLogger.logMethodExit();
  }

  /**
   *
   *
   * Inner class
   *
   * Inner class of <code>PowerControlCommandSender</code>, responsible for
   * communicating with other class
   *
   */
  protected class PowerControlCommandSenderBuilder                             
  {
    /**
     * Delegates to ConfigUtil.getConfigValue; none of the shown send methods call it.
     */
    public String getConfigValue(ConfigUtilType configType)
    throws EMException
    {
      return ConfigUtil.getConfigValue(configType);
    }

    public CmdHandler getCmdHandlerInstance()
    {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return new CmdHandler();
    }

    /**
     * Each call builds a new creator with its default builder, so an injected sender builder does
     * not change the creator's own builder.
     */
    public PowerControlCommandCreator getPowerControlCommandCreator()
    {
      return new PowerControlCommandCreator();
    }

    /**
     * Delegates to PowerControlUtil.logEvent; the send methods pass EVENT_TYPE_INFO with a
     * PowerControlConstants message.
     */
    public void logEvent(EventType event_type,String climctrl_event)
    {
      EMLogger.logMethodEntry();
      PowerControlUtil.logEvent(event_type,climctrl_event);
      EMLogger.logMethodExit();
    }

    /**
     * Delegates to ReferenceNumberGenerator.getReferenceNumber, so the numbering is kept by that
     * class rather than by this sender.
     */
    public short generateRefNum()
    {
      return ReferenceNumberGenerator.getReferenceNumber();
    }
    public PowerControlResponseProcessor getReferenceOfResponseProcessor()
    {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return  PowerControlResponseProcessor.getReference();
    }

    /**
     * Returns the same getReference result as getReferenceOfResponseProcessor above.
     */
    public PowerControlResponseProcessor getReferenceOfPowerControlResponseProcessor()
    {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return PowerControlResponseProcessor.getReference();
    }

    public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed)
    throws EMException
    {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return MessageUtil.getIEFromData(tag, content, isIEConstructed);
    }

    /**
     * Delegates to MessageUtil.convertToByteArray; the overload below takes a short, and the
     * argument's static type picks which one runs.
     */
    public byte[] convertToByteArray(int intVal)
    {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return MessageUtil.convertToByteArray(intVal);
    }

    public byte[] convertToByteArray(short shortVal)
    {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return MessageUtil.convertToByteArray(shortVal);
    }
  }
}
