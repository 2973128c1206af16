package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Class used to describe a queue used for communication purpose between two thread.
 *
 */
public class BaseQueue {
    /** Vector for storing queue. */
    protected Vector myQueue = null;

    /** Default constructor. */
    public BaseQueue() {
        EMLogger.logMethodEntry();
        // Holds byte[] packets in FIFO order: enqueue appends, dequeue takes index 0.
        myQueue = new Vector();
        EMLogger.logMethodExit();
    }

    /**
     * Method to retrieve data from the queue.
     *
     * @return byte[]
     */
    public synchronized byte[] dequeue() throws EMException {
        EMLogger.logMethodEntry();
        byte[] myDataPacket;

        //If queue is empty, thread waits
        if (isQueueEmpty()) {
            try {
                EMLogger.logInfo("Waiting at the queue for a packet to come");
                this.wait();
            } catch (InterruptedException e) {
                EMLogger.logError("Caught interrupted exception. ", e);

                //Throw new exception
                throw new EMException(EMErrorCodes.THREAD_INTERRUPTED);
            }
        }

        // Returning null means the reader was woken without a packet, e.g. by notifyThread().
        if (isQueueEmpty()) {
            EMLogger.logInfo("A forceful notfication has happened");
            return null;
        }

        myDataPacket = (byte[]) myQueue.remove(0);
        EMLogger.logInfo("packet dequeued has "
                + myDataPacket.length + "bytes of data");

        EMLogger.logMethodExit();
        return myDataPacket;
    }

    /**
     * Method to remove the messages which have partial information  by matching ref no.
     *
     * @param messageList
     */
    public synchronized void removePartialMessage(ArrayList<Integer> messageList) {

        // Nothing to do if the queue is empty or if the list is null or empty.
        if (isQueueEmpty() || (null == messageList) || messageList.isEmpty()) {
            return;
        }

        // Packet layout used here: byte 5 is the command id, and bytes 7 and 8 are the reference
        // number.
        int FST_REF_INDEX = 7;
        int SCD_REF_INDEX = 8;
        int COMMANDID_INDEX = 5;
        ArrayList removeList = new ArrayList();

        for (int i = 0; i < messageList.size(); i++) {

            for (Object obj : myQueue) {

                if ((obj != null) && (((byte[]) obj).length > SCD_REF_INDEX)) { //NOPMD

                    // The byte is signed, so command id 0xC8 matches a list value of -56, not 200.
                    if (((byte[]) obj)[COMMANDID_INDEX]
                            == messageList.get(i)) {
                        //Generating reference no from first byte and seocnd byte
                        byte[] myTempRefNOBytes = new byte[2];
                        myTempRefNOBytes[0] = ((byte[]) obj)[FST_REF_INDEX];
                        myTempRefNOBytes[1] = ((byte[]) obj)[SCD_REF_INDEX];

                        try {
                            Short myReferenceNo = MessageUtil.byteArrayTOShort(myTempRefNOBytes);
                            // The reference entry is dropped from RefTable first. If conversion
                            // fails, it is logged and the packet is still removed.
                            RefTable.getInstance().delFromRefTable(myReferenceNo);

                        } catch (EMException e) {
                            EMLogger.logInfo("wrong byte inforamtion "); //NOPMD
                            EMLogger.logError(e.getStackTrace().toString(), e);
                        }

                        // Matches are collected and removed after the loop, because removing from
                        // the Vector while iterating it would throw
                        // ConcurrentModificationException.
                        removeList.add(obj);
                    }
                }
            }
        }

        if (removeList.size() > 0) {
            // byte[] equality is identity, so only the collected arrays are removed.
            myQueue.removeAll(removeList);
        }
    }

   /**
    * Enqueue a packet to the last of the queue.
    * @param myData
    */
    public synchronized void enqueue(byte[] myData) {
        EMLogger.logMethodEntry();

        myQueue.add(myData);
        EMLogger.logInfo("just enqueued a packet of size : "
                + myData.length);
        // notify() wakes a single waiting reader per packet.
        this.notify();

        EMLogger.logMethodExit();
    }

    /**
     * Method to check if queue is empty.
     *
     * @return boolean
     */
    public synchronized boolean isQueueEmpty() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myQueue.isEmpty();
    }

    /**
     * Notify reader thread.
     */
    public synchronized void notifyThread() {
        EMLogger.logMethodEntry();

        EMLogger.logInfo("Going to do a notify so that waiting thread comes out of wait");
        // Wakes a waiting reader with no data, so its dequeue() returns null.
        this.notify();

        EMLogger.logMethodExit();
    }

    /**
     * Removes all entries from the queue.
     */
    public synchronized void emptyQueue() {
        EMLogger.logMethodEntry();
        // Clearing does not notify, so a waiting reader keeps waiting.
        myQueue.clear();
        EMLogger.logInfo("Emptied a queue, seems like we got a cancel SwDownload request");
        EMLogger.logMethodExit();
    }
}
