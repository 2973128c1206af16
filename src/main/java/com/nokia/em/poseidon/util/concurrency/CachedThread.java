package com.nokia.em.poseidon.util.concurrency;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A Thread that is executed by {@link ThreadPool} when started, instead of
 * running as a new native thread.
 */
public class CachedThread extends Thread {
	/**
	 * Prefix to use for auto set name for the thread.
	 */
	protected static final String DEFAULT_NAME = "PoseidonCachedThread";
        
    /**
	 * Index that will be used to name automatically created threads.
	 */
	final static AtomicInteger myThreadIndex = new AtomicInteger(0);

	/**
	 * Was this thread ever started.
	 */
	protected boolean myStarted = false;

	/** Creates new CachedThread. Sets the name of the thread to have "PoseidonCachedThread"
	 * prefix.
	 */
	public CachedThread() {
		// Only constructors without a name argument take a generated name; named ones keep their
		// name and use no index.
		setDefaultName();
	}
	
    /** Creates new CachedThread. Sets the name of the thread to have "PoseidonCachedThread"
     * prefix.
     * @param target - object whose run() method is called
     */
    public CachedThread(Runnable target) {
        super(target);
        setDefaultName();
    }
    
    /**  Creates new CachedThread. Sets the name of the thread to have "PoseidonCachedThread"
     * prefix.
     * @param group - thread group where this one is created
     * @param target - object whose run() method is called
     */
    public CachedThread(ThreadGroup group, Runnable target) {
        super(group, target);
        setDefaultName();
    }
	
	/** Creates new CachedThread with the given name.
	 * @param name - the name of the new thread
	 */
	public CachedThread(String name) {
		super(name);
	}
	
	/**  Creates new CachedThread with the given name.
     * @param group - thread group where this one is created
	 * @param name - the name of the new thread
     */
    public CachedThread(ThreadGroup group, String name) {
        super(group, name);
    }

    /** Creates new CachedThread with the given name.
     * @param target - object whose run() method is called 
     * @param name - the name of the new thread
     */
    public CachedThread(Runnable target, String name) {
        super(target, name);
    }
    
    /**  Creates new CachedThread with the given name.
     * @param group - thread group where this one is created
     * @param target - object whose run() method is called 
     * @param name - the name of the new thread
     */
    public CachedThread(ThreadGroup group, Runnable target, String name) {
        super(group, target, name);
    }

    /**  Creates new CachedThread with the given name.
     * @param group - thread group where this one is created
     * @param target - object whose run() method is called 
     * @param name - the name of the new thread
     * @param stackSize - desired stack size for the new thread, or 0 to indicate that this parameter is to be ignored
     */
    public CachedThread(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
    }

	/**
	 * Runs the thread in the {@link ThreadPool}. Thread can be started only once throughout it's lifecycle.
	 * @throws IllegalThreadStateException in case the Thread has been started earlier.
	 */
	@Override
	public synchronized void start() {
		// The check and the set happen under this method's lock, so two concurrent start calls
		// cannot both submit the thread.
		if (myStarted) {
			throw new IllegalThreadStateException();
		}
		myStarted = true;
		// Thread.start is never called, so isAlive() stays false and join() returns at once even
		// while run() is in progress in the pool.
		ThreadPool.getInstance().execute(this);
	}

	/**
	 * Sets the default name for the thread. Unless specified otherwise, threads will get a name
	 * "PoseidonCachedThread-ID" where ID is a unique identity for that thread.
	 */
	protected void setDefaultName() {
		// The counter is shared by all instances and never reset, so the first generated name ends
		// in -1.
		setName(DEFAULT_NAME + "-" + myThreadIndex.incrementAndGet());
	}
}
