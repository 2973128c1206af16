package com.nokia.em.poseidon.frameworks.event;

import com.nokia.em.poseidon.util.concurrency.ThreadPool;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the events sent to it to every added processor, in the caller's thread or in the
 * platform's thread pool.
 */
public class EventHandler {

    /** The processors the events go to. */
    protected List<EventProcessor> myProcessors = new CopyOnWriteArrayList<EventProcessor>();

    /**
     * Sends an event to every processor in a pool thread; the caller does not wait.
     *
     * @param event the event to send
     */
    public void sendAsynchronousEvent(final EventObject event) {
        for (final EventProcessor processor : myProcessors) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    processor.processEvent(event);
                }
            });
        }
    }

    /**
     * Sends an event to every processor in turn; returns when all have processed it.
     *
     * @param event the event to send
     */
    public void sendSynchronousEvent(EventObject event) {
        for (EventProcessor processor : myProcessors) {
            processor.processEvent(event);
        }
    }

    /**
     * @param processor event processor to add; one already added is not added again
     */
    public void addProcessor(EventProcessor processor) {
        if (processor != null && !myProcessors.contains(processor)) {
            myProcessors.add(processor);
        }
    }

    /**
     * @param processor event processor to remove
     */
    public void removeProcessor(EventProcessor processor) {
        myProcessors.remove(processor);
    }
}
