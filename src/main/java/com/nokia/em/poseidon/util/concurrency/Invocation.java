package com.nokia.em.poseidon.util.concurrency;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implementation class for handling invocations
 */
public class Invocation implements Reusable, Runnable {
	/**
	 * A pooled one-shot call. Void calls return themselves to the pool after running; non-void
	 * calls are returned by the waiting caller after it reads the result.
	 */
	private Object[] myArgs;
	private Throwable myError;
	private boolean myIsComplete;
	private Method myMethod;
	private Object myReturnValue;
	private Object myTarget;

	/**
	 * Checks if call to method does return value.
	 * 
	 * @return true if has return otherwise false.
	 */
	public boolean hasReturnValue() {
		return myMethod.getReturnType() != void.class;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.em.poseidon.util.concurrency.Reusable#reset()
	 */
	@Override
	public void reset() {
		// Drops all references so a pooled instance keeps no target, arguments or result
		// reachable.
		myArgs = null;
		myError = null;
		myIsComplete = false;
		myMethod = null;
		myReturnValue = null;
		myTarget = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		if (hasReturnValue()) {
			invokeAndHold();
		} else {
			invokeAndDie();
		}
	}

	/**
	 * Sets target for invocation.
	 * 
	 * @param target
	 *            to be invoked.
	 * @param method
	 *            to call from target.
	 * @param args
	 *            for method.
	 */
	public void setTarget(Object target, Method method, Object[] args) {
		myTarget = target;
		myMethod = method;
		myArgs = args;
	}

	/**
	 * Returns result for method call either as Throwable or reference to value.
	 * 
	 * @return Either Throwable or value.
	 * @throws Throwable
	 *             in case method call does not succeed.
	 */
	protected Object getInvocationResult() throws Throwable {
		if (myError == null) {
			return myReturnValue;
		}
		throw myError;
	}

	/**
	 * Checks if invocation is already complete.
	 * 
	 * @return returns true if complete otherwise false.
	 */
	protected boolean isComplete() {
		return myIsComplete;
	}

	private void invokeAndDie() {
		try {
			myMethod.invoke(myTarget, myArgs);
		} catch (InvocationTargetException e) {
			// No caller waits on a void call, so its exception goes to the default uncaught
			// handler, which must be installed.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
					Thread.currentThread(), e.getCause());
		} catch (IllegalAccessException e) { // we should never end up here.
			// do nothing
		} finally {
			InterfaceProxyHandler.discardInvocation(this);
		}
	}

	private void invokeAndHold() {
		try {
			myReturnValue = myMethod.invoke(myTarget, myArgs);
		} catch (Throwable error) {
			if (error instanceof InvocationTargetException) {
				myError = ((InvocationTargetException) error).getCause();
			} else {
				myError = error;
			}
		} finally {
			// The flag is set and signalled under the lock the waiter holds, so the notify cannot
			// fall between its check and its wait.
			synchronized (this) {
				myIsComplete = true;
				notify();
			}
		}
	}
}
