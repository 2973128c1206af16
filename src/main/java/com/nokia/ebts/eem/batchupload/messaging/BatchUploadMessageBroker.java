/*
 * Delivers batch-upload messages to registered observers asynchronously through one shared broker
 * instance. Callers enqueue with addMessage or sendMessage, and the delivery thread started by
 * initialize takes messages in arrival order and passes each to every observer. Shared state is
 * guarded by the broker's monitor, with wait and notify linking callers to that thread. initialize
 * must run before messages are added or observers registered, since it creates the queue and
 * observer list.
 */
package com.nokia.ebts.eem.batchupload.messaging;

import com.nokia.ebts.eem.batchupload.util.Observable;
import com.nokia.ebts.eem.batchupload.util.Observer;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

public class BatchUploadMessageBroker implements Observable, Runnable {

	private Vector<BatchUploadMessage> messageStoreQueue = null;
	Vector<Observer> observers;
	boolean stopped;

	Thread messageDeliveryThread;

	long messagesReceived;
	long messagesDelivered;

	/**
	 * Created eagerly, so the static sendMessage, getInstance and the delivery thread all use this
	 * one instance.
	 */
	private static BatchUploadMessageBroker batchUploadMessageBroker = new BatchUploadMessageBroker();

	public static BatchUploadMessageBroker getInstance() {
		return batchUploadMessageBroker;
	}

	private BatchUploadMessageBroker() {

	}

	/**
	 * Replaces the queue and observer list, so observers registered before this call are dropped;
	 * each call also starts another delivery thread.
	 */
	public synchronized void initialize() {
		EMLogger.logBatchUploadInfo("Batch Upload message broker initialized");
		this.messageStoreQueue = new Vector<BatchUploadMessage>();
		this.observers = new Vector<Observer>();
		this.messagesReceived = 0;
		this.messagesDelivered = 0;
		this.stopped = false;

		// Starting Message delivery thread
		Thread messageDeliveryThread = new Thread(batchUploadMessageBroker);
		messageDeliveryThread.start();
	}

	public synchronized void uninitialize() {
		this.stopped = true;
		// Wakes the delivery thread if it waits on an empty queue, so it sees stopped and leaves
		// its loop.
		notify();
	}

	public static void sendMessage(BatchUploadMessage message) {
		batchUploadMessageBroker.addMessage(message);
	}

	public synchronized void addMessage(BatchUploadMessage message) {
		EMLogger.logError("Message received "
				+ message.getMessageType().toString());
		messagesReceived++;
		messageStoreQueue.add(message);
		// Wakes the delivery thread if it is blocked in wait.
		notify();
	}

	/**
	 * Holds the monitor throughout; wait releases it so addMessage and uninitialize can enter.
	 * After waking, the queue is checked again because uninitialize notifies even when nothing was
	 * added.
	 */
	public synchronized void run() {
		EMLogger.logBatchUploadInfo("Started message delivery queue");
		// Once stopped is seen, anything still queued is delivered by deliverAllRemainingMessages
		// before the summary is logged.
		while (!stopped) {

			if (isMessageStoreEmpty()) {
				try {
					EMLogger.logBatchUploadInfo("Waiting in queue...");
					wait();
				} catch (InterruptedException e) {
					EMLogger
							.logBatchUploadError("Message delivery wait interupted...");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}

			if (!isMessageStoreEmpty()) {
				// Taking from the head keeps delivery in arrival order.
				BatchUploadMessage message = messageStoreQueue.remove(0);
				deliverMessage(message);
			}

		}

		// Deliver remaining messages
		deliverAllRemainingMessages();

		printSummaryOfMessageDelivery();
		EMLogger.logBatchUploadInfo("Stopped message delivery queue");
	}

	private synchronized boolean isMessageStoreEmpty() {
		return this.messageStoreQueue.isEmpty();
	}

	private synchronized void emptyMessageStore() {
		this.messageStoreQueue.clear();
	}

	public synchronized void deregister(Observer observer) {
		EMLogger.logBatchUploadInfo("Deregistering "
				+ observer.getClass().toString());
		this.observers.remove(observer);
	}

	public synchronized void register(Observer observer) {
		try {
			EMLogger.logBatchUploadInfo("Registering "
					+ observer.getClass().toString());
			this.observers.add(observer);
		} catch (Exception exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	private synchronized void deliverMessage(BatchUploadMessage message) {
		messagesDelivered++;
		// Observers run on the delivery thread while the broker monitor is held, so a slow update
		// blocks addMessage from other threads.
		synchronized (this.observers) {
			for (Observer observer : observers) {
				EMLogger.logBatchUploadInfo("Delivering message '"
						+ message.getMessageType().toString() + "' to "
						+ observer.getClass().toString());
				EMLogger.logError("Delivering message '"
						+ message.getMessageType().toString() + "' to "
						+ observer.getClass().toString());
				try {
					observer.update(message);
				} catch (RuntimeException exception) {
					EMLogger.logError(exception.getMessage(), exception);
				}
				EMLogger.logBatchUploadInfo("Delivery over");
			}
		}
	}

	private synchronized void deliverAllRemainingMessages() {

		for (int messageIndex = 0; messageIndex < messageStoreQueue.size(); messageIndex++) {
			BatchUploadMessage message = messageStoreQueue.get(messageIndex);
			deliverMessage(message);
		}

		emptyMessageStore();
	}

	private void printSummaryOfMessageDelivery() {
		EMLogger.logBatchUploadInfo("Messages received = " + messagesReceived);
		EMLogger.logBatchUploadInfo("Messages delivered = " + messagesDelivered);
	}

	public static void main(String[] args) {

		try {
			testRun();
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	public static void testRun() {

		BatchUploadMessageBroker messageBroker = BatchUploadMessageBroker
				.getInstance();
		messageBroker.initialize();
		// Registered after initialize, which would otherwise discard it; the observer is an inner
		// class, so it needs an enclosing instance.
		messageBroker.register(getInstance().new BatchUPloadMessageBrokerObserver());

		BatchUploadMessage message1 = new BatchUploadMessage(
				BatchUploadMessageType.BATCH_UPLOAD_STARTED);
		messageBroker.addMessage(message1);

		BatchUploadMessage message2 = new BatchUploadMessage(
				BatchUploadMessageType.UPLOAD_ONGOING);
		messageBroker.addMessage(message2);

		// Both messages may still be queued here; the delivery thread flushes them before
		// stopping, giving received 2 and delivered 2.
		messageBroker.uninitialize();

	}

	private class BatchUPloadMessageBrokerObserver implements Observer {

		BatchUPloadMessageBrokerObserver() {
		}

		public void update(BatchUploadMessage message) {
			EMLogger.logError("Update receeived...");
		}

	}

}
