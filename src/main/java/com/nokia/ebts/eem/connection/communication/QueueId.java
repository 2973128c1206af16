/*
 * Names a queue by an interned string; two shared constants identify the software download queue
 * and the send queue.
 */
package com.nokia.ebts.eem.connection.communication;

public class QueueId {

    public static final QueueId SW_DOWNLOAD_Q = new QueueId("SW_Download_Q");

    public static final QueueId SEND_Q = new QueueId("SEND_Q");

    private String myQueueIdStr = null;

    public QueueId(String queue) {
        this.myQueueIdStr = (new String(queue)).intern();
    }

    public String getQueueId() {
        return myQueueIdStr;
    }
}
