package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is a singleton queue that stores the received PDUs.
 * 
 */

public final class RecvQueue extends BaseQueue {

  /**
   * To store the instance of singleton recvQueue.Its initialization happens in
   * getInstance();
   */
  private static RecvQueue theRecvQueueinstance = null;
  private RecvQueue() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Created lazily on first call.
   */
  public static RecvQueue getInstance() {
    EMLogger.logMethodEntry();
    if (theRecvQueueinstance == null) {
      theRecvQueueinstance = new RecvQueue();
    }
    EMLogger.logMethodExit();
    return theRecvQueueinstance;
  }

  /**
   * The next getInstance creates a new empty queue. References obtained earlier still point to the
   * old instance.
   */
  public static void delRecvQueue() {
    EMLogger.logMethodEntry();
    theRecvQueueinstance = null;
    EMLogger.logMethodExit();
  }
}
