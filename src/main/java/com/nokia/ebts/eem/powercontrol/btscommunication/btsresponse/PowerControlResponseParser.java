/*
 * Turns power-control responses from the BTS into PowerControlResponseData objects. Each public
 * process method checks the command id and removes the pending reference number through a
 * CmdHandler from the builder. It then decodes the TLV: set and change replies carry an ACK/NACK
 * IE, while trace replies carry one or two unit IEs whose bytes become PDU state arrays. Those
 * arrays are sized against the configured PDU count from PDUProperties. The builder supplies both
 * PDUProperties and CmdHandler, so substituting it changes where those come from.
 */
package com.nokia.ebts.eem.powercontrol.btscommunication.btsresponse;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlBTSResponseListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUProperties;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlAckNackData;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlResponseData;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlTraceRespData;

public class PowerControlResponseParser {
	/**
	 * Supplies PDUProperties once at construction and a CmdHandler on each response; it is the
	 * inner builder unless one is passed in.
	 */
	private PowerControlResponseParserBuilder myBuilder;
	private PowerControlModel myPowerControlModel = null; 
	private PDUProperties myPDUProperties = null;
	/**
	 * Unit of the most recently decoded trace IE; it is overwritten for each IE and kept between
	 * calls.
	 */
	private UnitTypeTSC myunit=null;
	
	public PowerControlResponseParser (IPowerControlBTSResponseListener inPowerControlModel)
	{
		EMLogger.logMethodEntry();
		myBuilder = new PowerControlResponseParserBuilder();
		// The listener must actually be a PowerControlModel; any other implementation fails this
		// cast with a ClassCastException.
		myPowerControlModel = (PowerControlModel) inPowerControlModel;
		// Properties are fetched once here and reused for every trace response this parser
		// decodes.
		myPDUProperties = myBuilder.getPDUProperties(myPowerControlModel);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Same as the one-argument constructor, but the caller's builder decides where properties and
	 * command handlers come from.
	 */
	public PowerControlResponseParser (PowerControlResponseParserBuilder aBuilder,IPowerControlBTSResponseListener inPowerControlModel)
	{
		EMLogger.logMethodEntry();
		myBuilder = aBuilder;
		myPowerControlModel = (PowerControlModel) inPowerControlModel;
		myPDUProperties = myBuilder.getPDUProperties(myPowerControlModel);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Produces the ACK or NACK result for a set-PDU command. The reference entry is deleted before
	 * the IE is decoded, so it is removed even when decoding later throws.
	 */
	public PowerControlResponseData processSetPDUResponse(MessageContext respMsg,int cmdID, int referenceNo ) throws EMException {
		EMLogger.logMethodEntry();
		if(respMsg==null)
			throw new EMException("null msgContext param");
		// 129: set/change command response
		if(cmdID!=129)
			throw new EMException("Invalid Comand Id recd. - "+cmdID);
		
	    //remove the entry from Reference table
		CmdHandler cmdHnd=myBuilder.getCmdHandlerInstance();
		// The reference number is narrowed to a short, so only its low 16 bits reach the table.
		cmdHnd.deleteFromRefTable((short)referenceNo);
		
		byte tlvObj[]=respMsg.getTlvobject();
		InformationElement acknackIE=MessageUtil.getIEFromByteArray(tlvObj);
		// 35: TAG_ACKNACK
		if(acknackIE.getTag()!=35)
			throw new EMException("Invalid tag value; expected TAG_ACKNACK");
		
		// Content is expected to start with a status byte, followed by the reason bytes for a
		// NACK.
		byte ackNackBytes[]=acknackIE.getContentArray();
		// 1: ACK, 2: NACK followed by a two-byte reason
		if(ackNackBytes[0]==1)
		{
			// ACK is decided by the first content byte alone; content length is not checked on
			// this branch.
			PowerControlAckNackData ackData=new PowerControlAckNackData();
			ackData.setResponseType(PowerControlResponseData.PowerControlResponseType.PWRCTRL_SET_PDU_RES_ACK);
			ackData.setIsAck(true);
			ackData.setReferenceNo(referenceNo);
			EMLogger.logMethodExit();
			return ackData;
		}
		else if ((ackNackBytes[0]==2) && ackNackBytes.length==3 )
		{
			// For content {2, b1, b2} the reason is built from b1 and b2. A NACK of any other
			// length, or a first byte other than 1 or 2, ends in the exception below.
			int nackReason=MessageUtil.byteArrayTOInt(new byte[]{ackNackBytes[1],ackNackBytes[2]});
			PowerControlAckNackData ackData=new PowerControlAckNackData();
			ackData.setResponseType(PowerControlResponseData.PowerControlResponseType.PWRCTRL_SET_PDU_RES_NACK);
			ackData.setIsAck(false);
			ackData.setReferenceNo(referenceNo);
			ackData.setNackReason(nackReason);
			return ackData;
		}
		else
			throw new EMException("Invalid sized Ack-Nack IE");
	}

	/**
	 * Decodes a trace reply into a PowerControlTraceRespData holding one PDU state array per unit
	 * IE.
	 */
	public PowerControlResponseData processTraceResponse(MessageContext msgContext,int commandID, int referenceNo) throws EMException {
		
		EMLogger.logMethodEntry();
		// 75: trace command response
		if(commandID != 75 )
			throw new EMException("Invalid Comand Id recd. - "+commandID);

		//remove the entry from Reference table
		CmdHandler cmdHnd=myBuilder.getCmdHandlerInstance();
		cmdHnd.deleteFromRefTable((short)referenceNo);
		
	    if(msgContext == null )
      			throw new EMException("null msgContext param");
		
		//Get the byte array of TAG and Content of PDU state
		byte pduTraceByte[]=null;

		byte tlvObj[]=msgContext.getTlvobject();
		InformationElement ieArr[] = MessageUtil.getIEListFromByteArray(tlvObj); //collect all the ie's in array.
		
		 // Zero IEs, or more than two, fall through to the else branch and throw.
		 if((ieArr.length ==1) || (ieArr.length ==2) ) //one or two unit IEs are expected
		 {
			 int j= 0;
			 PDUStateType pduTraceArr[] = null;
			pduTraceArr = new PDUStateType[12]; 
		    PowerControlTraceRespData traceData = new PowerControlTraceRespData();
			
			for(int i=0; i< ieArr.length; i++)
			{
				
			// first byte is the unit, the rest are PDU states
			pduTraceByte=ieArr[i].getContentArray();
			// getUnitName throws for an unrecognised unit byte, so one bad unit aborts the whole
			// response.
			myunit	=getUnitName (pduTraceByte[0]);
			if(myunit==null)
				return traceData;
			int noofPDUinXML=myPDUProperties.getnoofPDU(myunit);
			// One byte of each IE holds the unit, so the remaining bytes give the PDU count;
			// content of 4 bytes means 3 PDUs.
			int noofPDUinMessage=pduTraceByte.length-1;
			
				// The array takes the larger of the configured and received counts: with 5
				// configured and 3 received it has 5 slots.
				if(noofPDUinXML>=noofPDUinMessage)			
				{
					pduTraceArr = new PDUStateType[noofPDUinXML];
				}
				else
				{
					pduTraceArr = new PDUStateType[noofPDUinMessage];
				}
				
				if(noofPDUinMessage>=noofPDUinXML)
				{
					for(int k=0;k<noofPDUinMessage;k++)
					{
						// Masking with 0xff passes byte values 128 to 255 to getTsc as positive
						// ints rather than negatives.
						pduTraceArr[k]=PDUStateType.getTsc(pduTraceByte[k+1]& 0xff );
						
					}
				}
					else
					{
						for(int k=0;k<noofPDUinMessage;k++)
						{
							pduTraceArr[k]=PDUStateType.getTsc(pduTraceByte[k+1]& 0xff );
						}
						// PDUs configured but missing in the message
						for (int k=noofPDUinMessage;k<noofPDUinXML;k++)
						{
							pduTraceArr[k]=(PDUStateType.UNKNOWN);
						}
					}
				traceData.setPDUTraceRespUnitData(myunit, pduTraceArr );
			}
			
	
			// Called only after every unit IE has been stored.
			traceData.setUnitTypeList();
			traceData.setResponseType(PowerControlResponseData.PowerControlResponseType.PWRCTRL_PDU_TRACE_RES);
			traceData.setReferenceNo(referenceNo);
			return traceData;
		 }
		 else
		 {
			EMLogger.logMethodExit();
			throw new EMException("Invalid no of IEs or unrecognized IE");
		 }
	}
	
	/**
	 * Maps the unit byte to a UnitTypeTSC constant through a fixed set of values. Any other value
	 * logs an error and throws EMException, so the method never returns null.
	 */
	private UnitTypeTSC getUnitName(byte UnitByte) throws EMException
	{
		EMLogger.logMethodEntry();
		UnitTypeTSC Unit=null;
		
		if(UnitByte==0)
			Unit=UnitTypeTSC.ESMA;
		
		else if(UnitByte==16)
			Unit = UnitTypeTSC.ESMB;
		
		else if(UnitByte==17)
			Unit = UnitTypeTSC.ESMC;
		
		else if(UnitByte==6)
			Unit = UnitTypeTSC.ESEA;
		
		else if(UnitByte==19)
			Unit = UnitTypeTSC.FSMF;
		
		else if(UnitByte==20)
			Unit = UnitTypeTSC.FSMG;
		
		else if(UnitByte==21)
			Unit = UnitTypeTSC.FSML;
		
		else if(UnitByte==22)
			Unit=	UnitTypeTSC.FSIG;
		
		else if(UnitByte==23)
			Unit=UnitTypeTSC.FSIL;
		
		else
		{
			EMLogger.logError("wrong unit is present");
			throw new EMException("wrong unit is present");
		}
		EMLogger.logMethodExit();
		return Unit;
		
	}
	/**
	 * Decodes exactly like processSetPDUResponse, but the results carry the PDU-control ACK/NACK
	 * types, so the processor routes them to the change handlers.
	 */
	public PowerControlResponseData processChangeControlResponse(MessageContext respMsg,int cmdID, int referenceNo ) throws EMException {
		EMLogger.logMethodEntry();
		if(respMsg==null)
			throw new EMException("null msgContext param");
		// 129: set/change command response
		if(cmdID!=129)
			throw new EMException("Invalid Comand Id recd. - "+cmdID);
		
	    //remove the entry from Reference table
		CmdHandler cmdHnd=myBuilder.getCmdHandlerInstance();
		cmdHnd.deleteFromRefTable((short)referenceNo);
		
		byte tlvObj[]=respMsg.getTlvobject();
		InformationElement acknackIE=MessageUtil.getIEFromByteArray(tlvObj);
		// 35: TAG_ACKNACK
		if(acknackIE.getTag()!=35)
			throw new EMException("Invalid tag value; expected TAG_ACKNACK");
		
		byte ackNackBytes[]=acknackIE.getContentArray();
		// 1: ACK, 2: NACK followed by a two-byte reason
		if(ackNackBytes[0]==1)
		{
			PowerControlAckNackData ackData=new PowerControlAckNackData();
			ackData.setResponseType(PowerControlResponseData.PowerControlResponseType.PWRCTRL_PDU_CTRL_RES_ACK);
			ackData.setIsAck(true);
			ackData.setReferenceNo(referenceNo);
			EMLogger.logMethodExit();
			return ackData;
		}
		else if ((ackNackBytes[0]==2) && ackNackBytes.length==3 )
		{
			int nackReason=MessageUtil.byteArrayTOInt(new byte[]{ackNackBytes[1],ackNackBytes[2]});
			PowerControlAckNackData ackData=new PowerControlAckNackData();
			ackData.setResponseType(PowerControlResponseData.PowerControlResponseType.PWRCTRL_PDU_CTRL_RES_NACK);
			ackData.setIsAck(false);
			ackData.setReferenceNo(referenceNo);
			ackData.setNackReason(nackReason);
			return ackData;
		}
		else
			throw new EMException("Invalid sized Ack-Nack IE");
	}

	/**
	 * Callers can pass a subclass of this builder to change how PDU properties and command
	 * handlers are obtained.
	 */
	protected class PowerControlResponseParserBuilder {
		
		public PDUProperties getPDUProperties(PowerControlModel myPowerControlModel)
		{
			return myPowerControlModel.getPDUProperties();
		}
		
		public CmdHandler getCmdHandlerInstance()
		{
			// A new CmdHandler is created on each call; none is cached.
			return (new CmdHandler());
			
		}
		
	}
}
