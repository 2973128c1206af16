/*
 * Wraps a BlockingQueue of ModelEvent, by default an unbounded LinkedBlockingQueue, and offers
 * offer, peek, a timed poll and clear. poll turns an interruption into a logged null, so callers
 * cannot tell it apart from a timeout.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ModelEventQueue {

    BlockingQueue<ModelEvent> myModelEventQueue = null;

    public ModelEventQueue(BlockingQueue<ModelEvent> myModelEventQueue) {
        this.myModelEventQueue = myModelEventQueue;
    }

    public ModelEventQueue() {
        this.myModelEventQueue = new LinkedBlockingQueue<ModelEvent>();
    }

    public boolean offer(ModelEvent event) {
        return myModelEventQueue.offer(event);
    }

    public ModelEvent peek() {
        return myModelEventQueue.peek();
    }

    /**
     * time is unboxed, so passing a null Long throws NullPointerException.
     */
    public ModelEvent poll(Long time, TimeUnit unit) {
        try {
            return myModelEventQueue.poll(time, unit);
        } catch (InterruptedException e) {
            EMLogger.logError(" ModelEventQueue thred inerrupted", e);
            return null;
        }
    }

    public void clear() {
        myModelEventQueue.clear();
    }

}
