package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.application.main.EMThreadGroup;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TRSMessageContext;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * Thread that polls the TRSSendQueue and sends each message found to the TRS.
 * After creation, start should be called to start polling. <br>
 * <br>
 * 
 */

public class TRSMessagePoller extends Thread {

	/**
	 * Supplies queue access, sleeping and CommunicateToTRS creation to run;
	 * setMyTRSMessagePollerBuilder can replace it before start so each step can be overridden.
	 */
	private TRSMessagePollerBuilder myTRSMessagePollerBuilder;

    /**
     * When set, the polling loop in run stops.
     */
    private static boolean theDestroy;
    
    /**
     * True while no run loop is active, false while run is polling.
     */
    private static boolean theRunComplete = true;
    
    /**
     * holds the instance of the TRSMessageContext.
     */
    private TRSMessageContext msgContext;
    
    public TRSMessagePoller() {
        
        // The thread joins the EM thread group under a fixed name and does nothing until start is
        // called.
        super(EMThreadGroup.getEMThreadGroup(), "TRSMessagePoller Thread");
        EMLogger.logMethodEntry();
        
        // theDestroy is static, so constructing any poller clears a stop request that all pollers
        // share.
        theDestroy      = false;
        myTRSMessagePollerBuilder = new TRSMessagePollerBuilder();
        
        EMLogger.logMethodExit();

    }
    
    public TRSMessagePoller(TRSMessagePollerBuilder msgAccumulatorBuilder) {
        
        super(EMThreadGroup.getEMThreadGroup(), "TRSMessagePoller Thread");
        EMLogger.logMethodEntry();
        
        theDestroy      = false;
        myTRSMessagePollerBuilder = msgAccumulatorBuilder;
        
        EMLogger.logMethodExit();
        
    }

    /**
     * This run will read messages from the TRSSendQueue and send each one to
     * the TRS through CommunicateToTRS, sleeping while the queue is empty.
     */
    public void run() {

        EMLogger.logMethodEntry();
        
        // While this is false, killTRSPollerThread keeps waiting; the finally block sets it back
        // to true.
        theRunComplete = false;
        try {
            while (!theDestroy) {
                EMLogger
                        .logInfo("giving a call to dequeue on receivequeue");
                // dequeueFromTRSSendQ returns null instead of blocking when the queue is empty, so
                // this loop has to pause on its own.
                msgContext = this.myTRSMessagePollerBuilder.dequeueFromTRSSendQ();
                if (null != msgContext) {
                    
                       // If the command ID is wider than short, only its low 16 bits are passed
                       // on.
                       CommunicateToTRS communicateToTRS = this.myTRSMessagePollerBuilder.getCommunicateToTRSInstance
                                    (msgContext.getPkgId(), (short)msgContext.getCommandID(),
                                    msgContext.getRspProcReference(),
                                    msgContext.getTlvobject(), msgContext.getFENumber());                 
                       EMLogger.logInfo("** TRSSend Poller: got from q");
                       // The next dequeue happens only after sendTRSCommand returns, so messages
                       // are sent one at a time in queue order.
                       communicateToTRS.sendTRSCommand();                       
                    
                } // end of if
                else {
                        // An empty queue costs one 30 ms pause per pass. An interrupt is only
                        // logged, so it does not end the loop; only theDestroy does.
                        try {
                            //message context is null so sleep
                            myTRSMessagePollerBuilder.sleep(30);
                        } catch (InterruptedException e) {
                            EMLogger.logError(
                                            "The thread is not able to sleep", e);

                        } // end of catch
                }// end of else
            } // end of while
        } catch (EMException e) {
            // An EMException from the dequeue ends the loop. The finally block below still runs.
            EMLogger
                    .logError(
                            "Heyy ....somebody interrupted me while i was waiting for a packet on the receiveQueue ",
                            e);
            freeResource();
        } // end of catch
        finally {
            EMLogger.logInfo("Calling for the freeResource in the finallyblock");
            freeResource();
            // Set last, so a waiting killTRSPollerThread returns only after msgContext has been
            // cleared.
            theRunComplete = true;
        }

        EMLogger.logMethodExit();

    }

    /**
     * Frees various resource hold by this class.
     * 
     * @parameters None.
     * @return None. <br>
     * 
     */
    private void freeResource() {

        EMLogger.logMethodEntry();

        // Dropping the last context lets it be collected once the loop has ended.
        this.msgContext = null;

        EMLogger.logMethodExit();

    } // End of freeResources method.

    /**
     * 
     * Kills the TRSMessagePoller thread by setting its destroy flag to TRUE
     * and waits until its run loop has completed.
     * 
     * @parameters None.
     * @return None.<br>
     */
    public static void killTRSPollerThread() {

        EMLogger.logMethodEntry();

        // Every poller sees this flag because it is static. run notices it at the top of its next
        // pass.
        theDestroy = true;
        int priority = Thread.currentThread().getPriority();
        // The caller drops to minimum priority while it spins, so the poller thread can finish its
        // pass; the old priority is restored afterwards.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        // Spins without sleeping until run's finally block sets theRunComplete.
        while (!theRunComplete) {
            EMLogger
                    .logInfo("Inside while loop.Waiting for MsgAcc thread to destroy.");
        }
        Thread.currentThread().setPriority(priority);
        theRunComplete = true;
        EMLogger.logMethodExit();
    }

    public static boolean isTheDestroy() {
        return theDestroy;
    }

    public static void setTheDestroy(final boolean theDestroy) {
        TRSMessagePoller.theDestroy = theDestroy;
    }

    public static boolean isTheRunComplete() {
        return theRunComplete;
    }

    public static void setTheRunComplete(final boolean theRunComplete) {
        TRSMessagePoller.theRunComplete = theRunComplete;
    }

    public void setMsgContext(final TRSMessageContext msgContext) {
        this.msgContext = msgContext;
    }

    public void setMyTRSMessagePollerBuilder(TRSMessagePollerBuilder myTRSMessagePollerBuilder) {
        this.myTRSMessagePollerBuilder = myTRSMessagePollerBuilder;
    }

    /**
     * Wraps the shared send queue, sleeping and CommunicateToTRS construction so a subclass can
     * override each one.
     */
    protected class TRSMessagePollerBuilder {

        public void sleep(final int time) throws InterruptedException {
            Thread.sleep(time);
        }
        
        public TRSMessagePollerBuilder() {
               EMLogger.logMethodEntry();
               EMLogger.logMethodExit();          

        }

        public TRSMessageContext dequeueFromTRSSendQ() throws EMException {
               EMLogger.logMethodEntry();
               EMLogger.logMethodExit();          
            return TRSSendQueue.getInstance().dequeue();
        }

        public void delTRSSendQueue() {
               EMLogger.logMethodEntry();
            TRSSendQueue.delTRSSendQueue();
               EMLogger.logMethodExit();          
        }

        public CommunicateToTRS getCommunicateToTRSInstance(
                PackageIdTSC pkgId, short cmdID,
                ResponseProcessor rspProcReference, byte[] msg, FENumberTSC feNo) {

               EMLogger.logMethodEntry();
               EMLogger.logMethodExit();          
            
               return (new CommunicateToTRS(pkgId, cmdID, rspProcReference,
                        msg, feNo));
        }

    }

}// end of TRSMessagePoller class
