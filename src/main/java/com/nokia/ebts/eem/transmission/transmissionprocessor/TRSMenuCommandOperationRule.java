package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Gate for Q1 command operations: any number of commands can share the read lock, while suspend
 * takes the exclusive write lock so that no command runs until resume.
 */
public class TRSMenuCommandOperationRule {
	private ReentrantReadWriteLock myReadWriteLock = null;
	private Lock myReadLock = null;
	private Lock myWriteLock = null;
	private LockReason myLockReason = null;
	private TRSMenuCommandOperationRuleBuilder myBuilder = null;
	private static TRSMenuCommandOperationRule theTRSMenuCommandOperationRule = null;
	private Thread myCurrentReadLockThread = null;

	protected class TRSMenuCommandOperationRuleBuilder {
		/**
		 * This method returns reference of ReentrantReadWriteLock, creating
		 * a new one if none exists yet.
		 */
		public ReentrantReadWriteLock getReentrantReadWriteLockReference() {
			ReentrantReadWriteLock tempReadWriteLock = null;
			// Returns the outer instance's lock when one is set. Otherwise it returns a new lock
			// that is not stored here; the constructors store it.
			if (null == myReadWriteLock) {
				tempReadWriteLock = new ReentrantReadWriteLock();
			} else {
				tempReadWriteLock = myReadWriteLock;
			}
			return tempReadWriteLock;
		}
	}

	/**
	 * Private constructor for singleton class
	 * 
	 */
	private TRSMenuCommandOperationRule() {
		myBuilder = new TRSMenuCommandOperationRuleBuilder();
		myReadWriteLock = myBuilder
				.getReentrantReadWriteLockReference();
		// Both views come from the same ReentrantReadWriteLock, so a held write lock blocks
		// readers and held read locks block the writer.
		myReadLock = myReadWriteLock.readLock();
		myWriteLock = myReadWriteLock.writeLock();
	}

	/**
	 * Private constructor for singleton class using the given builder
	 * 
	 * @param inBuilder
	 */
	private TRSMenuCommandOperationRule(
			TRSMenuCommandOperationRuleBuilder inBuilder) {
		myBuilder = inBuilder;
		myReadWriteLock = myBuilder
				.getReentrantReadWriteLockReference();
		myReadLock = myReadWriteLock.readLock();
		myWriteLock = myReadWriteLock.writeLock();
	}

	/**
	 * This method returns TRSMenuCommandOperationRule instance.
	 * 
	 * @return
	 */
	public static TRSMenuCommandOperationRule getInstance() {
		if (null == theTRSMenuCommandOperationRule) {
			theTRSMenuCommandOperationRule = new TRSMenuCommandOperationRule();
		}
		return theTRSMenuCommandOperationRule;
	}

	/**
	 * This method resets the TRSMenuCommandOperationRule instance.
	 * 
	 */
	public static void deleteInstance() {
		EMLogger.logInfo("Resetting the TRSMenuCommandOperationRule instance. All the locks held, if any, will be released.");
		theTRSMenuCommandOperationRule = null;
	}

	/**
	 * This method sets the lock reason
	 * 
	 * @param lockReason
	 */
	private void setLockReason(LockReason lockReason) {
		// A null reason is stored as UNKNOWN, so a granted lock always has a reason recorded.
		if (null != lockReason) {
			myLockReason = lockReason;
		} else {
			myLockReason = LockReason.UNKNOWN;
		}
	}

	/**
	 * This method takes the ReadLock if got denied then returns false else
	 * returns true.
	 * 
	 */
	public boolean isQ1CmdOperationAllowed(LockReason operationToBePerformed) {
		// tryLock returns at once instead of waiting, and gives false while another thread holds
		// the write lock.
		boolean isLockGranted = myReadLock.tryLock();
		if (isLockGranted) {
			myCurrentReadLockThread = Thread.currentThread();
			setLockReason(operationToBePerformed);
			EMLogger.logInfo("Lock taken for current operation...");
			EMLogger.logInfo("Ongoing Operation :: " + operationToBePerformed);
		} else {
			EMLogger.logInfo("Lock is denied as some other operation is already going on...\nCurrent operation :: "
					+ myLockReason);
		}
		return isLockGranted;
	}

	/**
	 * This method locks the Q1 Operations
	 * 
	 */
	public void sendQ1CmdOperations(LockReason operationToBePerformed) {
		// Unlike isQ1CmdOperationAllowed, this blocks until no write lock is held.
		myReadLock.lock();
		myCurrentReadLockThread = Thread.currentThread();
		setLockReason(operationToBePerformed);
		EMLogger.logInfo("Lock taken for current operation...");
		EMLogger.logInfo("Ongoing Operation :: " + operationToBePerformed);
	}

	/**
	 * This method releases the ReadLock if held by the current thread.
	 * 
	 */
	public boolean Q1CmdOperationCompleted(LockReason operationCompleted) {
        boolean isLockReleased = false;
		// Only a thread that currently holds the read lock unlocks. A ReentrantReadWriteLock
		// read lock throws IllegalMonitorStateException when released by a thread that does not
		// hold it.
		if (myReadWriteLock.getReadHoldCount() > 0) {
			myReadLock.unlock();
			myLockReason = null;
			myCurrentReadLockThread = null;
			EMLogger.logInfo("Releasing lock as ongoing operation completed...");
            isLockReleased = true;
		} else {
			myCurrentReadLockThread = null;
		}
        return isLockReleased;
	}

	/**
	 * This method takes the WriteLock
	 * 
	 */
	public void suspendQ1CmdOperations(LockReason operationToBePerformed) {
		// Waits until every read holder has released. The same thread may take it again, since the
		// lock is reentrant.
		myWriteLock.lock();
		setLockReason(operationToBePerformed);
		EMLogger.logInfo("Lock taken for current operation...");
		EMLogger.logInfo("Ongoing Operation :: " + operationToBePerformed);
	}

	/**
	 * This method resumes the operation.
	 * 
	 */
	public void resumeQ1CmdOperations(LockReason operationCompleted) {
		// Must run on the thread that called suspendQ1CmdOperations, or unlock throws
		// IllegalMonitorStateException.
		myWriteLock.unlock();
		myLockReason = null;
		EMLogger.logInfo("Releasing lock as ongoing operation completed...");
	}

	/**
	 * This method returns the NACK reason if lock is not granted.
	 * 
	 */
	public String getNackReason() {
		// Expects a lock to be held with its reason recorded; releasing a lock sets myLockReason
		// back to null.
		EMLogger.logError("Lock is denied as some other operation is already going on...\nCurrent operation :: "
				+ myLockReason);
		return myLockReason.getLockReasonString();
	}
}
