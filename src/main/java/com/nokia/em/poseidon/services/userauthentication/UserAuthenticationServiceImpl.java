package com.nokia.em.poseidon.services.userauthentication;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.object.ObjectRegistry;
import com.nokia.em.poseidon.plugin.registry.PluginRegistryEvent;
import com.nokia.em.poseidon.plugin.registry.PluginRegistryListenerAdapter;
import com.nokia.em.poseidon.plugin.service.Service;
import com.nokia.em.poseidon.services.userauthentication.event.AddListenerEvent;
import com.nokia.em.poseidon.services.userauthentication.event.CurrentStateEvent;
import com.nokia.em.poseidon.services.userauthentication.event.EventInterceptor;
import com.nokia.em.poseidon.services.userauthentication.event.EventTransmitter;
import com.nokia.em.poseidon.services.userauthentication.event.GetCurrentStateEvent;
import com.nokia.em.poseidon.services.userauthentication.event.RemoveListenerEvent;
import com.nokia.em.poseidon.services.userauthentication.event.StatusEvent;
import com.nokia.em.poseidon.util.concurrency.ThreadPool;

import java.util.Collection;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation of the user authentication service which relays events
 * between user authentication listeners and mediators.
 */
public class UserAuthenticationServiceImpl extends PluginRegistryListenerAdapter implements UserAuthenticationService, Service {

    /**
     * Log4j2 logger.
     */
    private Logger myLogger;

    /**
     * Set of available user authentication mediators into the application.
     */
    private Set<EventInterceptor> myMediators;

    /**
     * Set of available user authentication listeners
     */
    private Set<EventInterceptor> myListeners;

    /**
     * ThreadPool instance which is used to ensure fast event notifications
     * without slowing down the source context.
     */
    private ThreadPool myThreadPool = ThreadPool.getInstance();

    /**
     * Initializes the mediator by adding it to the local registry and requests
     * its current information.
     *
     * @param mediator Mediator instance
     */
    private void initMediator(UserAuthenticationMediator mediator) {
        // The service is registered with the mediator synchronously before it is added to the set.
        // This ensures the mediator's reply to the state request reaches processEvent as a known
        // sender.
        myLogger.debug("Adding user authentication mediator: " + mediator);

        // Add the implementation as a listener to the mediator so events can be passed
        sendSyncEvent(mediator, new AddListenerEvent(this, this));

        // Push the mediator to the list
        myMediators.add(mediator);

        // Send get current state request to all availabe mediators
        sendEvent(myMediators, new GetCurrentStateEvent(this));
    }

    /**
     * Method for sending asynchronous events to the recipients via
     * {@link ThreadPool}.
     *
     * @param recipients Recipients of the event.
     * @param event The actual event object.
     */
    private void sendEvent(Collection<EventInterceptor> recipients, EventObject event) {
        // One task runs per recipient, so delivery order across recipients is not fixed. An empty
        // collection sends nothing.
        for (EventInterceptor interceptor : recipients) {
            EventTransmitter transmitter = new EventTransmitter(interceptor, event);
            myThreadPool.execute(transmitter);
        }
    }

    /**
     * Method for processing synchronous events.
     *
     * @param recipient Recipient of the event.
     * @param event The actual event object.
     */
    private void sendSyncEvent(EventInterceptor recipient, EventObject event) {
        myLogger.debug("Requesting interceptor " + recipient + " to process synchronous event: " + event);
        // Runs on the caller's thread and completes before this method returns.
        recipient.processEvent(event);
    }

    /**
     * Processes incoming events from the application or from the underlying
     * service implementations.
     *
     * @param event Incoming event.
     */
    @Override
    public void processEvent(EventObject event) {
        Object source = event.getSource();
        // Find out the source of the event and delegate it to recipients
        if (source instanceof UserAuthenticationListener) {
            if (event instanceof AddListenerEvent) {
                // Register the listener carried by the event
                EventInterceptor listener = ((AddListenerEvent) event).getListener();
                // Set semantics make a repeated add or remove a silent no-op.
                if (myListeners.add(listener)) {
                    myLogger.debug("Added user authentication listener: " + listener);
                }
            } else if (event instanceof RemoveListenerEvent) {
                EventInterceptor listener = ((RemoveListenerEvent) event).getListener();
                if (myListeners.remove(listener)) {
                    myLogger.debug("Removed user authentication listener: " + listener);
                }
            } else {
                // Handle the non-administrative events by delegating them to the mediators
                sendEvent(myMediators, event);

                // If there is no mediator available and current status requested, delegate the event back to the requester
                if (myMediators.isEmpty() && (event instanceof GetCurrentStateEvent)) {
                    // Without any mediator, NOT_AVAILABLE is sent to every registered listener,
                    // not only the one that asked.
                    sendEvent(myListeners, new CurrentStateEvent(this, StatusEvent.STATUS.NOT_AVAILABLE, "", null));
                }
            }
        } else if (source instanceof UserAuthenticationMediator) {
            sendEvent(myListeners, event);
        }
    }

    /**
     * Scans the current objects of the runtime and initializes every user
     * authentication mediator found.
     *
     * Also adds itself to the {@link ObjectRegistry} as a listener, so the
     * future mediators will be initialised.
     */
    @Override
    public void start() {
        // Initialise the logger
        myLogger = LogManager.getLogger(getClass());

        // The sets must exist before the scan below, because initMediator writes to them.
        myMediators = new HashSet<EventInterceptor>();
        myListeners = new CopyOnWriteArraySet<EventInterceptor>();

        // Scan current registry and look for user authentication mediators
        Collection objects = PoseidonRuntime.getRuntime().getObjects(UserAuthenticationMediator.class);
        for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
            UserAuthenticationMediator mediator = (UserAuthenticationMediator) iterator.next();
            initMediator(mediator);
        }

        // Add the implementation as a listener to the registry which will notify when
        // new mediators exist into the system
        PoseidonRuntime.getRuntime().getRegistry(ObjectRegistry.class).addRegistryListener(this);

        myLogger.debug("User Authentication service initialized");
    }

    /**
     * Removes itself from the listener list and clears all collected lists.
     */
    @Override
    public void stop() {
        // The registry listener is removed before clearing, so itemAdded cannot refill the sets
        // after stop.
        PoseidonRuntime.getRuntime().getRegistry(ObjectRegistry.class).removeRegistryListener(this);

        myMediators.clear();
        myListeners.clear();
    }

    /**
     * Plugins that are not mediators are ignored.
     */
    @Override
    public void itemAdded(PluginRegistryEvent event) {
        if (event.getPlugin() instanceof UserAuthenticationMediator) {
            // Add and initialize the new mediator
            initMediator((UserAuthenticationMediator) event.getPlugin());
        }
    }

    /**
     * Only the local set is updated. The mediator is sent no RemoveListenerEvent.
     */
    @Override
    public void itemRemoved(PluginRegistryEvent event) {
        if (event.getPlugin() instanceof UserAuthenticationMediator) {
            // Remove the mediator from the list
            if (myMediators.remove(event.getPlugin())) {
                myLogger.debug("Removed user authentication mediator: " + event.getPlugin());
            }
        }
    }

}
