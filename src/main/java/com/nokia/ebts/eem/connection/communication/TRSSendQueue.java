package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.communication.TRSMessageContext;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

/**
 * This is a thread safe Queue. Retrieval of objects from front and insertion of
 * objects from rear are supported. All the retrieval / insertion operations are
 * thread safe. A single instance is shared through getInstance.
 * 
 */
final public class TRSSendQueue {

    /**
     * Kept in FIFO order: enqueue appends at the end and dequeue removes index 0.
     */
    private Vector myQueue;
    /**
     * builder for TRSSendQueue
     */
    protected TRSSendQueueBuilder myBuilder;
    
    /**
     * holds the instance of the queue.
     */
    private static TRSSendQueue theSendQueueinstance = null;
    
    private TRSSendQueue() {
        myQueue = new Vector();
        myBuilder = new TRSSendQueueBuilder();

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /**
     * 
     * This API adds a message to Q. When a message is added, a notify is sent
     * to a thread waiting on the queue.
     * 
     * @parameters : myData Data packet to be inserted into the Q.
     * @return : None.<br>
     */
    public synchronized void enqueue(TRSMessageContext myData) {

        EMLogger.logMethodEntry();
        myQueue.add(myData);
        // Wakes at most one thread waiting on this queue's monitor. dequeue never waits itself.
        notify();
        
        EMLogger.logMethodExit();

    }// end of enqueue

    /**
     * 
     * This API retrieves a message from Q. If the Q is empty, null is
     * returned without waiting.
     * 
     * @parameters : None.
     * @return : A Data buffer from the Q, or null.<br>
     */
    public synchronized TRSMessageContext dequeue() throws EMException {

        EMLogger.logMethodEntry();
        TRSMessageContext myDataPacket;
        // Both isQueueEmpty and removeFromQ run under this object's monitor, so no other enqueue
        // or dequeue can slip in between the check and the removal. An empty queue gives null, and
        // callers must poll again.
        if (isQueueEmpty()) {
            EMLogger.logInfo("TRSSendQueue is empty, waiting...");
            myDataPacket = null;
        } else {
            try {                
                myDataPacket = (TRSMessageContext) myBuilder.removeFromQ(myQueue);
                EMLogger.logMethodExit();
            } catch (ArrayIndexOutOfBoundsException e) {
                myDataPacket = null;
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        
        return myDataPacket;

    }// end of dequeue

    /**
     * 
     * This API retrieves the status of the Queue.
     * 
     * @parameters : None.
     * @return : TRUE if the Q is empty. FALSE if the Q is not empty.<br>
     */
    public synchronized boolean isQueueEmpty() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myQueue.isEmpty();
    }

    public static TRSSendQueue getInstance() {
        EMLogger.logMethodEntry();
        // Creates a new instance on the first call and after delTRSSendQueue. The new instance
        // starts with an empty Vector, so messages left in a dropped instance are not carried
        // over.
        if (theSendQueueinstance == null) {
            theSendQueueinstance = new TRSSendQueue();
        }

        EMLogger.logMethodExit();
        return theSendQueueinstance;
    }

    // introduced for getting the thread out of wait
    public synchronized void notifyThread() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Going to do a notify so that waiting thread comes out of wait");
        notify();
        EMLogger.logMethodExit();
    }

    // drops the shared instance so that the next getInstance creates a new one
    public static void delTRSSendQueue() {
        EMLogger.logMethodEntry();
        // Callers that still hold the old instance keep using its own Vector. Only later
        // getInstance calls get a fresh queue.
        theSendQueueinstance = null;
        EMLogger.logMethodExit();
    }

    protected class TRSSendQueueBuilder {
        public TRSSendQueueBuilder() {
        }

        public Object removeFromQ(Vector queue)
                throws ArrayIndexOutOfBoundsException {
            // Removing index 0 shifts every remaining element down one place, so the cost grows
            // with the queue length.
            return queue.remove(0);
        }
    }

}// end of class TRSSendQueue
