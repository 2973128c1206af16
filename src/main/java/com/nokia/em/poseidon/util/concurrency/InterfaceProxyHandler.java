package com.nokia.em.poseidon.util.concurrency;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * <code>java.lang.reflect.InvocationHandler</code> that can be used to manage
 * threading for methods of the interfaces implemented by a target object.
 * Methods of interfaces registered with {@link #useEdt(Class...)} are executed
 * on the EDT, and methods of interfaces registered with
 * {@link #avoidEdt(Class...)} are executed in the {@link ThreadPool}. Methods
 * taking a single <code>EventObject</code> argument are executed on the EDT
 * unless a rule for their interface is set. Other methods are called directly.
 * Use {@link #toEdt(Object)} to wrap an object so that all of its interface
 * methods are called on the EDT.
 */
public class InterfaceProxyHandler implements InvocationHandler {
	/**
	 * Object pool of Invocation classes.
	 */
	private static final ObjectPool myObjectPool = new ObjectPool(1);
	
	/**
	 * Returns Invocation object back to pool.
	 * @param invocation to discard.
	 */
	static final void discardInvocation(Invocation invocation) {
		// ObjectPool has no locking of its own. Every get and put goes through this lock, because
		// invocations come back from the EDT and from pool threads.
		synchronized (myObjectPool) {
			myObjectPool.put(invocation);
		}
	}
	
	/**
	 * Matches only equals(Object); overloads with other parameter types are dispatched like any
	 * other method.
	 */
	private static boolean isEqualsMethod(Method method) {
		Class<?>[] ptypes = method.getParameterTypes();
		return ptypes.length == 1 && ptypes[0] == Object.class && "equals".equals(method.getName());
	}
	
	/**
	 * Mapping from interface to whether its methods should run on EDT
	 */
	private final Map<Class<?>, Boolean> myInterfaceToEdtMap = new HashMap<Class<?>, Boolean>();

	private Object myProxy;

	/**
	 * Actual implementation
	 */
	private Object myTarget;
	
	/**
	 * Specifies if {@link SwingUtilities#invokeAndWait(Runnable)} is used instead of
	 * {@link SwingUtilities#invokeLater(Runnable)}.
	 */
	private boolean myWaitInvoked = false;

	/**
	 * Creates a method handler.
	 * 
	 * @param object
	 *            object to call.
	 */
	public InterfaceProxyHandler(Object object) {
		myTarget = object;
		// The proxy implements only the public interfaces of the target and its superclasses.
		// Target methods outside them cannot be reached through it.
		List<Class<?>> ifaces = getInterfaces();
		myProxy = Proxy.newProxyInstance(getClass().getClassLoader(),
				ifaces.toArray(new Class[ifaces.size()]),
				this);
	}
	
	/**
	 * Don't use EDT when methods of the given interfaces are executed; they are
	 * executed in the thread pool instead. In case no interfaces are specified,
	 * all interfaces of the target are used.
	 * 
	 * @param interfaces
	 *            list of interfaces for which method should be avoided to be
	 *            called on EDT
	 */
	public void avoidEdt(Class<?>... interfaces) {
		Class<?>[] ifs = interfaces;
		// An empty argument list means all target interfaces. A later rule for the same interface
		// overwrites an earlier one.
		if (interfaces.length == 0) {
			List<Class<?>> ifaces = getInterfaces();
			ifs = ifaces.toArray(new Class[ifaces.size()]);
		}
		for (Class<?> clazz : ifs) {
			myInterfaceToEdtMap.put(clazz, false);
		}
	}

	/**
	 * Returns object representation of class.
	 * 
	 * @param clazz
	 *            interface class.
	 * @return object instantiation of class interface
	 * @throws ClassCastException
	 *             in case of class cast is not supported.
	 */
	public <T> T getInterface(Class<T> clazz) throws ClassCastException {
        return clazz.cast(myProxy);
	}

	/**
	 * @return Proxy object.
	 */
	public Object getProxy() {
		return myProxy;
	}
	
	/**
	 * Use this on classes to make sure that every method call to every
	 * interface the object has will be happen on EDT.
	 * 
	 * @param object
	 *            to wrap.
	 * @return proxy of object
	 */
	public static <T> T toEdt(T object) {
		InterfaceProxyHandler proxy = new InterfaceProxyHandler(object);
		proxy.useEdt();
		// The cast holds only when T is an interface the target implements publicly. For a class
		// type the caller gets a ClassCastException.
		return (T) proxy.getProxy();
	}
        
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
	 * java.lang.reflect.Method, java.lang.Object[])
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		// special handling for equals method
		if (isEqualsMethod(method)) {
			// Two proxies are equal when their targets are equal. An argument that is not a proxy,
			// even the target itself, gives false.
			return args[0] != null && Proxy.isProxyClass(args[0].getClass())
				   && myTarget.equals(((InterfaceProxyHandler)Proxy.getInvocationHandler(args[0])).myTarget);
		}
		// Rules are keyed by the declaring interface, so a rule on a sub-interface does not cover
		// methods it inherits from a super-interface.
		Boolean shouldRunInEdt = myInterfaceToEdtMap.get(method.getDeclaringClass());

		// The first call of a method with a single EventObject argument and no rule stores a true
		// rule for the whole declaring interface. Later non-event methods of that interface then
		// also go to the EDT.
		if (shouldRunInEdt == null && isEventNotifierMethod(method)) {
			myInterfaceToEdtMap.put(method.getDeclaringClass(), true);
			shouldRunInEdt = true;
		}

		// With no rule, or when the caller is already on the wanted side, the method runs directly
		// on the calling thread.
		if (shouldRunInEdt != null
				&& shouldRunInEdt.booleanValue() != SwingUtilities
						.isEventDispatchThread()) {
			return invoke(method, args, shouldRunInEdt.booleanValue());
		}
		try {
			return method.invoke(myTarget, args);
		} catch (InvocationTargetException e) {
			// Unwraps the reflection wrapper so the caller sees the target's own exception.
			throw e.getCause();
		}
	}

	/**
	 * Remove specific method rules for interfaces. In case no interfaces are
	 * specified, all rules are removed from this proxy handler.
	 * 
	 * @param interfaces
	 *            to remove
	 */
	public void reset(Class<?>... interfaces) {
		if (interfaces.length == 0) {
			// This also drops rules derived from event methods; the next such call derives them
			// again.
			myInterfaceToEdtMap.clear();
		} else {
			for (Class<?> clazz : interfaces) {
				myInterfaceToEdtMap.remove(clazz);
			}
		}
	}

	/**
	 * Force method of interface to be executed on EDT. In case no interfaces
	 * are specified, all interfaces of the target are used.
	 * 
	 * @param interfaces
	 *            list of interfaces for which method should be called on EDT.
	 */
	public void useEdt(Class<?>... interfaces) {
		Class<?>[] ifs = interfaces;
		if (interfaces.length == 0) {
			List<Class<?>> ifaces = getInterfaces();
			ifs = ifaces.toArray(new Class[ifaces.size()]);
		}
		for (Class<?> clazz : ifs) {
			myInterfaceToEdtMap.put(clazz, true);
		}
	}

	/**
	 * Set whether {@link SwingUtilities#invokeAndWait(Runnable)} is used for EDT calls.
	 * 
	 * @param waitInvoked
	 *            true to wait for the EDT call to finish, false otherwise.
	 */
	public void setWaitInvoked(boolean waitInvoked) {
		myWaitInvoked = waitInvoked;
	}

	private List<Class<?>> getInterfaces() {
		List<Class<?>> ifaces = new ArrayList<Class<?>>();
		Class<?> clazz = myTarget.getClass();
		do {
			// Collects only interfaces each class declares directly. Their super-interfaces are
			// still implemented by the proxy through them. Duplicates and non-public interfaces
			// are skipped.
			for (Class<?> iface : clazz.getInterfaces()) {
				if (!ifaces.contains(iface)
						&& Modifier.isPublic(iface.getModifiers())) {
					ifaces.add(iface);
				}
			}
			clazz = clazz.getSuperclass();
		} while (clazz != null);
		return ifaces;
	}

	private Invocation getInvocation(Method method, Object[] args) {
		Invocation invocation;
		synchronized (myObjectPool) {
			invocation = myObjectPool.get(Invocation.class);
			invocation.setTarget(myTarget, method, args);
		}
		return invocation;
	}

	private Object invoke(Method method, Object[] args, boolean useEdt)
			throws Throwable {
		Invocation invocation = getInvocation(method, args);
		// Void calls return null at once, even with invokeLater, so their exceptions never reach
		// the caller. Non-void calls always block until the result is in.
		boolean mustWait = invocation.hasReturnValue();
		if (useEdt) {
			if (myWaitInvoked) {
				// Reached only from a non-EDT thread, because an EDT caller with a true rule runs
				// directly.
				SwingUtilities.invokeAndWait(invocation);
			} else {
				SwingUtilities.invokeLater(invocation);
			}
		} else {
			ThreadPool.getInstance().execute(invocation);
		}

		if (mustWait) {
			return waitForResult(invocation);
		}

		return null;
	}

	private boolean isEventNotifierMethod(Method method) {
		Class<?>[] params = method.getParameterTypes();
		return params.length == 1 && EventObject.class.isAssignableFrom(params[0]);
	}

	private Object waitForResult(Invocation invocation) throws Throwable {
		synchronized (invocation) {
			// Loops because wait can wake early. Interrupts are swallowed, so an interrupted
			// caller keeps waiting until the call completes.
			while (!invocation.isComplete()) {
				try {
					invocation.wait();
				} catch (InterruptedException e) { // no error handling
				}
			}
			try {
				return invocation.getInvocationResult();
			} finally {
				// Returned to the pool only after the result is read, because put resets every
				// field.
				discardInvocation(invocation);
			}
		}
	}
}
