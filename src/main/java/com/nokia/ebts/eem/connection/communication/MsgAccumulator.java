/*
 * Runs the receive loop on its own thread. It takes raw packets from the RecvQueue singleton,
 * checks their size, discriminator and length byte, and passes 0x81 packets to a file handler and
 * 0x80 packets to a message handler. getInstance waits for any earlier instance's thread to end
 * and returns a new instance without starting it. killMsgAccThread sets the static theDestroy
 * flag, calls notifyThread on the queue and spins until the end of run sets theRunComplete. Before
 * that, the cleanup may still route one queued 13-byte packet the code treats as a commissioning
 * response, then deletes the reference table and receive queue. The nested MsgAccumulatorBuilder
 * wraps the singletons and creates handlers and notifiers.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.application.main.EMThreadGroup;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EML3HeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Iterator;
import java.util.Vector;

public class MsgAccumulator extends Thread 
{

    /**
     * Static so that killMsgAccThread can stop whichever instance is running; each new instance
     * resets it to false in its constructor.
     */
    private static boolean theDestroy;
    /**
     * Set to true only at the end of cleanup in checkForCommResponseProcessing and reset by
     * getInstance; killMsgAccThread waits on it.
     */
    private static boolean theRunComplete = false;
    
    /**
     * data members
     */
    private MsgAccumulatorBuilder myMsgAccumulatorBuilder;
    private PacketHandler         myM_BTSMessageHandler;
    private PacketHandler         myM_BTSFileHandler;
    private UncaughtExceptionHandler myUncaughtExpHandler;
    
    /**
     * singleton business
     */
    private static MsgAccumulator msgAccumulator = null;
    
	public static  MsgAccumulator getInstance(UncaughtExceptionHandler uncaughtExpHandler)
	{
	    // The previous thread must end before a new instance is made, because the static flags are
	    // shared; this spins on isAlive rather than blocking.
	    if ( null != msgAccumulator && msgAccumulator.isAlive())
	    {
	        while(msgAccumulator.isAlive());
	    }
        msgAccumulator = new MsgAccumulator(uncaughtExpHandler);
        theRunComplete = false;
        
	    return msgAccumulator;
	}
	
	/**
	 *  Constructor
	 * @param uncaughtExpHandler 
	 */
    private MsgAccumulator(UncaughtExceptionHandler uncaughtExpHandler)
    {
    	super(EMThreadGroup.getEMThreadGroup(), "MsgAccumulator Thread");
    	theDestroy = false;
    	myMsgAccumulatorBuilder = new MsgAccumulatorBuilder();
    	myM_BTSFileHandler = myMsgAccumulatorBuilder.getMBTSFileHandler();
    	myM_BTSMessageHandler = myMsgAccumulatorBuilder.getMBTSMessageHandler();
       	myUncaughtExpHandler =  uncaughtExpHandler;
    }
    
	/**
	 *  run method
	 */
    public void run() 
    {
        EMLogger.logMethodEntry();
        try {
            // The handler is set from inside run, so it applies to the thread executing this loop.
            Thread.currentThread().setUncaughtExceptionHandler(myUncaughtExpHandler);
            while (!theDestroy) 
            {
                EMLogger.logInfo("giving a call to dequeue on receivequeue");
                // A null result is skipped, so the loop goes back to checking theDestroy.
                byte[] myMsgBuffer = myMsgAccumulatorBuilder.dequeueFromRecvQ();
                if (myMsgBuffer != null) 
                {
                    checkAndRoutePacket(myMsgBuffer);
                }
            }
        } 
        catch (EMException e) 
        {
            // An EMException from the queue ends the loop just as theDestroy does, and either way
            // the finally block runs the cleanup.
            EMLogger.logError("Heyy ....somebody interrupted me while i was"
                    + " waiting for a packet on the receiveQueue "+e.getCode(),e);
        } 
        finally 
        {
            EMLogger.logInfo("Calling for the freeResource in the finally"
                    + "block");
           checkForCommResponseProcessing();
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Check for the commissioning response in the Recieve Queue. 
     * If found then process else clear the queue and reference table
     */
    private void checkForCommResponseProcessing()
    {
        EMLogger.logInfo("To check for Commissioning Response in Recieve Queue due "+
                                            "to : "+Polling.getConnectionInfo().getEMTrigger().getEMTriggerString());
        RecvQueue recvQ = RecvQueue.getInstance();
        // The queue's Vector is read and emptied directly rather than through dequeue, so packets
        // left after the loop ends can still be inspected.
        Vector myQueue = recvQ.myQueue;
        byte[] DataPacket;
        boolean commResInRecvQueue = false;
       
        if(!myQueue.isEmpty())
        {
                Iterator it = myQueue.iterator();
                while ( it.hasNext() )
                {
                    DataPacket = (byte[]) it.next();
                    // A candidate is exactly 13 bytes with value 30 at index 4; this first pass
                    // only decides whether one is present.
                    if(DataPacket.length == 13 )
                    {
                        if(DataPacket[4] == 30)
                        {
                            commResInRecvQueue = true;
                            break;
                        }
                    }
                }
         }
        else
        {
            EMLogger.logInfo("Recieve Queue is empty");
        }
        try
        {
            if(commResInRecvQueue)
            {
                EMLogger.logInfo("Recieve Queue has commissioning response as EM_BTS_COMMISSIONED ");
                    // Packets are removed from the front until the first candidate whose byte at
                    // index 12 is 1. Every packet before it, and any candidate with another value
                    // there, is dropped unprocessed. Example: for a queue [A, C0, C1] where C0 has
                    // 0 at index 12 and C1 has 1, A and C0 are dropped, C1 is routed, and the loop
                    // stops.
                    while(!myQueue.isEmpty())
                    {
                         EMLogger.logInfo("Going for forceful dequeue");
                        DataPacket = (byte[]) myQueue.remove(0);
                        if(DataPacket.length == 13 )
                        {
                            if(DataPacket[4] == 30)
                            {
                                EMLogger.logInfo("Queue had commissioning response and is now dequeued");
                                if(DataPacket!=null)
                                {
                                    if(DataPacket[12] ==  1)
                                  	{
                                  		EMLogger.logInfo("Going to process the commissioning response as it is valid");
										// The packet goes through the same checks as in run while
										// the handlers still exist; they are set to null only in
										// the finally block below.
										checkAndRoutePacket(DataPacket);
										commResInRecvQueue = false;
										break;
                                  	}
                                }
                            }
                        }
               }
            }
        }catch(Exception e)
        {
            EMLogger.logError("Exception occurred while forceful dequeue and processing of commisioning response",e);
        }
        finally
        {
                // This block runs on every path, whether or not a packet was routed. It deletes
                // the reference table and receive queue singletons and drops both handlers, and
                // only then sets theRunComplete, which releases killMsgAccThread.
                EMLogger.logInfo("Queue does not have commissioning response.Hence, clearing the recieve queue and ref table");
                myMsgAccumulatorBuilder.delRefTable();
                myMsgAccumulatorBuilder.delRecvQueue();
                myM_BTSFileHandler = null;
                myM_BTSMessageHandler = null;
                theRunComplete = true;
        }
    }
	
    /**
     *  function to check validity of packet whether the packet 
     *               is of the expected type 
     * @param msgBuffer
     */
    private void checkAndRoutePacket(byte[] msgBuffer) 
    {
        // Size is accepted when greater than SIZE_L3_HEADER and at most MAX_DATA_LENGTH plus
        // SIZE_L3_HEADER; anything else is logged and dropped.
        EMLogger.logMethodEntry();
        // check for valid message total size
        if ((msgBuffer.length > (EML3HeaderConstants.SIZE_L3_HEADER
                .getEML3HeaderConstantsVal()))
                && (msgBuffer.length <= (EMDefaultConstants.MAX_DATA_LENGTH
                		.getEMDefaultConstantsVal() + EML3HeaderConstants.SIZE_L3_HEADER
                        .getEML3HeaderConstantsVal()))) 
        {
            EMLogger.logInfo("PacketHandler:checkpacket::placement indicator is"+
                    msgBuffer[1]);
            // check for valid message discriminator
            if ((msgBuffer[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()] == (byte)0x80)
            || (msgBuffer[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()] == (byte)0x81)) 
            {
                // check for count byte of message is equal to received size
                if (msgBuffer[EML3HeaderConstants.L3_LENGTH
                        .getEML3HeaderConstantsVal()] != (byte) (msgBuffer.length
                        - EML3HeaderConstants.SIZE_L3_HEADER
                                .getEML3HeaderConstantsVal())) 
                {
                    // a length mismatch is only logged, the packet is still routed
                    EMLogger.logError(" Length of data read from L3 "
                            + "header and the length recvd are diff. Recvd is "
                            + (msgBuffer.length - EML3HeaderConstants.SIZE_L3_HEADER
                            .getEML3HeaderConstantsVal())
                            + " length as per L3 header is " +
                            		msgBuffer[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()]);
                }
            }
            else
            {
                EMLogger.logError(" Invalid MsgDiscriminator value, discarding packet msgDisc was "+ msgBuffer[0]);
                EMLogger.logMethodExit();
                return;
            } 
        } // end if
        else 
        {
            EMLogger.logError("The packet received is of invalid size i.e."+msgBuffer.length);
            EMLogger.logMethodExit();
            return;
        }
        
        byte msgType = msgBuffer[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()];
        EMLogger.logInfo("The received message type is " + msgType );
        
        if( msgType == (byte)0x81)
        {
        	myM_BTSFileHandler.handlePacket(msgBuffer);
        }
        else if( msgType == (byte)0x80)
        {
        	myM_BTSMessageHandler.handlePacket(msgBuffer);
        }
        else
        {
        	EMLogger.logError("Unknow message received, dropping it");
        }
  
        EMLogger.logMethodExit();
    }
	
	public static void killMsgAccThread() 
	{
        EMLogger.logMethodEntry();
	    // The flag is set before notifyThread is called, so the loop sees it on its next check.
	    theDestroy = true;
	    // notify the thread
	    RecvQueue recvQ = RecvQueue.getInstance();
	    recvQ.notifyThread();
	    // Lowering this thread's priority while it spins gives the accumulator thread a better
	    // chance to finish its cleanup. The wait ends only when theRunComplete is set, so the
	    // thread from getInstance must have been started.
	    int priority = Thread.currentThread().getPriority();
	    Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
	    while(!theRunComplete){EMLogger.logInfo("Inside while loop.Waiting for MsgAcc thread to destroy.");}
	    Thread.currentThread().setPriority(priority);
        EMLogger.logMethodExit();
	}
	
	  /**
	   * Wraps access to the RefTable and RecvQueue singletons, the MessageUtil conversions, and
	   * the creation of handlers and notifiers; it holds no state of its own.
	   */
	  protected class MsgAccumulatorBuilder {


	        /**
	         * Constructor
	         *
	         */
	        
	        public MsgAccumulatorBuilder ()
	        {
	            EMLogger.logMethodEntry();
	            EMLogger.logMethodExit();
	        }

	        /**
	         *  retrieve from refTable
	         * @param the Reference Number
	         * @return corresponding to that refNo
	         */
	        public ReferenceData getValueFromRefTable(Short referenceNo)
	                throws EMException
	        {
	            EMLogger.logMethodEntry();
	            EMLogger.logMethodExit();
	            
	            return RefTable.getInstance().getValueFromRefTable(referenceNo);

	        }
        
	        
	        /**
	         *  function to deque from the Receive Queue
	         * @return a byte array
	         */
	        public byte[] dequeueFromRecvQ() throws EMException
	        {
	            EMLogger.logMethodEntry();
	            EMLogger.logMethodExit();
	            
	            return RecvQueue.getInstance().dequeue();
	        }
	        

	        public short byteArrayTOShort(byte[] byteArray)
					throws EMException {
				return MessageUtil.byteArrayTOShort(byteArray);
			}
	        
	        public int byteArrayTOInt(byte[] byteArray) throws EMException {
		        return MessageUtil.byteArrayTOInt(byteArray);
		    }
	        
	        /**
	         * To Create a Notifier Instance
	         * @return  a Notifier Instance 
	         */
	        public Notifier getNotifierInstance()
	        {
	            EMLogger.logMethodEntry();
	            EMLogger.logMethodExit();
	            
	            return new Notifier();
	        }
	        
	        /**
	         * function to dels RefTable instance
	         *
	         */
	        public void delRefTable()
	        {
	            EMLogger.logMethodEntry();
	            RefTable.delRefTable();
	            EMLogger.logMethodExit();
	        }
	        /**
	         * function to dels RecvQ instance
	         *
	         */
	        public void delRecvQueue()
	        {
	            EMLogger.logMethodEntry();
	            RecvQueue.delRecvQueue();
	            EMLogger.logMethodExit();
	        }
	        public PacketHandler getMBTSMessageHandler()
	        {
	            EMLogger.logMethodEntry();
	            EMLogger.logMethodExit();
	            // Each call creates a new handler through its no-argument constructor, which
	            // builds its own PacketHandlerBuilder.
	            return new M_BTSMessageHandler();
	        }
	        public PacketHandler getMBTSFileHandler()
	        {
	            EMLogger.logMethodEntry();
	            EMLogger.logMethodExit();
	            return new M_BTSFileHandler();
	        }
	    }//end of inner class
}
