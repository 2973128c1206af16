/*
 * Builds and parses the general information element, identifier 392, that wraps the trace-tool
 * sub-elements. Packing joins the packed trace-tool command and then the interface-version element
 * into myData, and createIE wraps that payload with identifier 392. Unpacking walks the element
 * list parsed from the bytes. For each inner element it picks a child object by tag, creates and
 * unpacks it, and appends its kind to the type list. Callers read getIntrnalIEType to learn which
 * getters hold data. Only those two children take part in packing; the other children are filled
 * only by unpack.
 */
package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class BTTGeneralIE extends BTTIE 
{
    /**
     * Filled only by unpack for tag 395; pack ignores it.
     */
    private BTTInterfaceResponseIE myResponseIE;
    private TraceToolCommandIE myTraceTool = null;
    /**
     * Ordered record of the child kinds found by unpack, one entry per matching inner element.
     * Duplicates are kept, and the list is never cleared between unpack calls.
     */
    private ArrayList<BTTGeneralIEType> myIEType;
    private InterfaceVersionInterrogationIE myInterfaceIE = null;
    private MissingTraceIndicationIE myMissingTrace = null;
    private MissingTraceResumeIE myResumeTrace = null;
    private BTTTraceCompleteIE myTraceComplete = null;
    private BTTAckNackIE myAckNack = null; 
    /**
     * Source offset for the copies in pack, so each child array is copied from its first byte.
     */
    public final static int arrayStartIndex = 0; 
    
    /** This enum lists down all the extensions. It records which
     *  extensions were decoded during unpacking
     */
    public static enum BTTGeneralIEType
    {
        MISSING_TRACE_INDICATION,
        MISSING_TRACE_RESUME_INDICATION,
        TRACE_COMPLETE_INDICATION,
        TRACE_ACK_NACK,
        TRACE_TOOL_COMMAND,
        TRACE_TOOL_RESPONSE,
        ITERFACE_VERSION_COMMAND, 
        TRACE_START_INDICATION
    }
    
    /**
     * Filled only by unpack for tag 401.
     */
    private TracingStartIndicationIE myStartIndication = null;
    
    public BTTGeneralIE()
    {
        // createIE writes 392 as the identifier when it wraps the packed payload; myLength is not
        // updated by pack.
        myIdentifier = 392;
        myLength = 0;
        myIEType = new ArrayList<BTTGeneralIEType>();
    }
    
    /** 
     * Returns the packed data for this General IE
     * @throws EMException Will be thrown if pack fails
     */
    public byte[] pack()throws EMException
    {
    	// An absent child adds a zero-length array, so the length sum and offset arithmetic below
    	// need no null checks.
    	byte[] traceToolBytes = new byte[0];
    	byte[] interfaceIEBytes = new byte[0];
        //packing trace IE
       if(myTraceTool != null)
       {
           traceToolBytes = myTraceTool.pack();
       }
       if(myInterfaceIE != null)
       {
    	   interfaceIEBytes = myInterfaceIE.pack();
       }
       
       // For example, a 7-byte trace-tool command and a 5-byte interface element give a 12-byte
       // payload: trace tool at offsets 0 to 6, interface at 7 to 11.
       myData = new byte[traceToolBytes.length + interfaceIEBytes.length];
       
       // Length is zero when neither child is set or both pack to empty arrays; pack then fails
       // instead of emitting an empty 392 element.
       if(myData.length == 0)
       {
    	   EMLogger.logError("Packing of general IE failed as data length is " + myData.length);
    	   throw new EMException("Pack failed, because data is not present") ;
       }
       
       int indexOFDest = 0;
       
       //copying it into the main array
       if(myTraceTool != null)
       {
    	 System.arraycopy(traceToolBytes, arrayStartIndex, myData, indexOFDest, traceToolBytes.length);  
       }
       // The offset moves on even when the trace tool is absent, by zero in that case, so the
       // interface bytes always follow any trace-tool bytes.
       indexOFDest += traceToolBytes.length;
       if(myInterfaceIE != null)
       {
    	   System.arraycopy(interfaceIEBytes, arrayStartIndex, myData, indexOFDest, interfaceIEBytes.length);
       }
       
       // Wraps the joined payload in a 392 element and returns the bytes ready to send.
       return createIE();
    }

    
     /** Create the inner IEs and record their types in the type list
     * @param byte array for IE creation
     * @throws EMException During unpack if error occurs
     */
    public void unpack(byte[] message)throws EMException
    {
    	// Tags are checked only on the inner elements of each top-level element, not on the
    	// top-level elements themselves.
    	InformationElement[] ie = MessageUtil.getIEListFromByteArray(message);
        for (InformationElement temp: ie)
        {
        	InformationElement[] innnerIE = temp.getIEs();
            for(InformationElement innerElem: innnerIE)
            {   
                // Each tag maps to one child, and the child is built fresh, so a repeated tag
                // replaces the earlier object while the type list gains another entry. Each child
                // is given the full bytes of the enclosing element temp.
                switch(innerElem.getTag())
                {
                    case 400:
                        setInternalIEType(BTTGeneralIEType.TRACE_ACK_NACK);
                        setAckNack(new BTTAckNackIE());
                        getAckNack().unpack(temp.ieToByteArray());
                        break;
                    case 395:
                        setInternalIEType(BTTGeneralIEType.TRACE_TOOL_RESPONSE);
                        setResponseIE(new BTTInterfaceResponseIE());
                        getResponseIE().unpack(temp.ieToByteArray());
                        break;
                    case 393:
                        setInternalIEType(BTTGeneralIEType.ITERFACE_VERSION_COMMAND);
                        setInterfaceIE(new InterfaceVersionInterrogationIE());
                        getInterfaceIE().unpack(temp.ieToByteArray());
                        break;
                    case 396:
                        setInternalIEType(BTTGeneralIEType.MISSING_TRACE_INDICATION);
                        setMissingTrace(new MissingTraceIndicationIE());
                        getMissingTrace().unpack(temp.ieToByteArray());
                        break;
                    case 398:
                        setInternalIEType(BTTGeneralIEType.TRACE_COMPLETE_INDICATION);
                        setTraceComplete(new BTTTraceCompleteIE());
                        getTraceComplete().unpack(temp.ieToByteArray());
                        break;
                    case 397:
                        setInternalIEType(BTTGeneralIEType.MISSING_TRACE_RESUME_INDICATION);
                        setResumeTrace(new MissingTraceResumeIE());
                        getResumeTrace().unpack(temp.ieToByteArray());
                        break;
                        
                    case 401 :
                    	setInternalIEType(BTTGeneralIEType.TRACE_START_INDICATION);
                        setTraceStart(new TracingStartIndicationIE());
                        getTraceStart().unpack(temp.ieToByteArray());
                    	break;
                    // An unlisted tag stops unpacking with EMException. Children and type entries
                    // already set for earlier tags stay in place.
                    default:
                        throw new EMException("Invalid Ie received as part of BTT general IE");
                }
            }
        }
    }
    
    public InterfaceVersionInterrogationIE getInterfaceIE()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return myInterfaceIE;
    }
    
    public void setInterfaceIE(InterfaceVersionInterrogationIE interfaceIE)
    {
    	EMLogger.logMethodEntry();
    	myInterfaceIE = interfaceIE;
    	EMLogger.logMethodExit();
    }
    
    public TraceToolCommandIE getTraceToolIE()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceTool;
    }
    
    public void setTraceToolIE(TraceToolCommandIE traceTool)
    {
        EMLogger.logMethodEntry();
        myTraceTool = traceTool;
        EMLogger.logMethodExit();
    }
    
    public BTTAckNackIE getAckNack()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myAckNack;
    }
    
    public void setAckNack(BTTAckNackIE ackNack)
    {
        EMLogger.logMethodEntry();
        myAckNack = ackNack;
        EMLogger.logMethodExit();
    }

    public MissingTraceIndicationIE getMissingTrace()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMissingTrace;
    }
    
    public void setMissingTrace(MissingTraceIndicationIE missingTrace)
    {
        EMLogger.logMethodEntry();
        myMissingTrace = missingTrace;
        EMLogger.logMethodExit();
    }
    
    public MissingTraceResumeIE getResumeTrace()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myResumeTrace;
    }
    
    public void setResumeTrace(MissingTraceResumeIE resumeTrace)
    {
        EMLogger.logMethodEntry();
        myResumeTrace = resumeTrace;
        EMLogger.logMethodExit();
    }
    
    public BTTTraceCompleteIE getTraceComplete()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceComplete;
    }
    
    public void setTraceComplete(BTTTraceCompleteIE traceComplete)
    {
        EMLogger.logMethodEntry();
        myTraceComplete = traceComplete;
        EMLogger.logMethodExit();
    }

    public TracingStartIndicationIE getTraceStart () 
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myStartIndication;
    }

    public void setTraceStart (TracingStartIndicationIE traceStart) 
    {
        EMLogger.logMethodEntry();
        myStartIndication = traceStart;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the field itself, so changes made by the caller show up in this object.
     */
    public ArrayList<BTTGeneralIEType> getIntrnalIEType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myIEType;
    }
    
    /**
     * Appends to the type list instead of replacing it, so each call adds one more entry.
     */
    public void setInternalIEType(BTTGeneralIEType ieType)
    {
        EMLogger.logMethodEntry();
        myIEType.add(ieType);
        EMLogger.logMethodExit();
    }
    
    public BTTInterfaceResponseIE getResponseIE()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myResponseIE;
    }
    
    public void setResponseIE(BTTInterfaceResponseIE responseIE)
    {
        EMLogger.logMethodEntry();
        myResponseIE = responseIE;
        EMLogger.logMethodExit();
    }
}
