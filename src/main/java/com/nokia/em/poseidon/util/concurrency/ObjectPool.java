package com.nokia.em.poseidon.util.concurrency;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * A registry for Java objects implementing {@link Reusable} interface.
 */
public class ObjectPool {

	private static final int DEFAULT_OBJECT_TYPE_COUNT = 4;
	/**
	 * Holds a FIFO queue of soft references per class, so pooled objects may be reclaimed under
	 * memory pressure. There is no locking; a shared pool needs an outside lock.
	 */
	private Map<Class<? extends Reusable>, Queue<SoftReference<? extends Reusable>>> myClassToListMap;

	/**
	 * Creates an object pool.
	 */
	public ObjectPool() {
		this(DEFAULT_OBJECT_TYPE_COUNT);
	}

	/**
	 * Creates an object pool with estimate object type count.
	 * 
	 * @param numberOfTypesOfObjects
	 *            expected type count to optimize list.
	 */
	public ObjectPool(int numberOfTypesOfObjects) {
		myClassToListMap = new HashMap<Class<? extends Reusable>, Queue<SoftReference<? extends Reusable>>>(
				numberOfTypesOfObjects);
	}

	/**
	 * Clears object pool and resets to defaults.
	 */
	public void clear() {
		for (Queue<SoftReference<? extends Reusable>> list : myClassToListMap
				.values()) {
			while (list.size() > 0) {
				// Clears each reference so nothing stays reachable through the pool.
				list.poll().clear();
			}
		}
		myClassToListMap.clear();
	}

	/**
	 * Fetches an object from object pool. If there is no object within object
	 * pool a new object will be created. Order of objects is maintained meaning
	 * that if objects a and b are put to pool a is earlier than b.
	 * 
	 * @param clazz
	 *            class of object to get.
	 * @return instance of object populated from pool or new if pool does not
	 *         contain object.
	 */
	public <T extends Reusable> T get(Class<T> clazz) {
		Queue<SoftReference<? extends Reusable>> objList = getObjectList(clazz);
		Reusable obj = findLiveOne(objList);
		if (obj != null) {
			return clazz.cast(obj);
		}
		try {
			// Needs an accessible no-argument constructor; any failure here becomes an Error.
			return clazz.newInstance();
		} catch (Throwable anyError) {
			throw new Error(
					"ObjectPool can only contain classes that have empty constructor defined");
			// each and every error is possible here because of reflection.
		}
	}

	/**
	 * Returns an object back to pool. As this object has been initialized lazy
	 * there might be pool already for object type.
	 * 
	 * @param obj
	 *            to be reused.
	 */
	public void put(Reusable obj) {
		// Keyed by runtime class, so a subclass instance is only handed out for that subclass.
		// reset runs before queuing, so pooled objects come back already reset.
		Queue<SoftReference<? extends Reusable>> objList = getObjectList(obj
				.getClass());
		obj.reset();
		objList.add(new SoftReference<Reusable>(obj));
	}

	private Reusable findLiveOne(Queue<SoftReference<? extends Reusable>> objList) {
		Reusable obj = null;
		// Reclaimed entries are dropped while searching; if none is live, get creates a new
		// instance.
		while (obj == null && objList.size() > 0) {
			SoftReference<? extends Reusable> ref = objList.poll();
			obj = ref.get();
		}
		return obj;
	}

	private Queue<SoftReference<? extends Reusable>> getObjectList(
			Class<? extends Reusable> clazz) {
		Queue<SoftReference<? extends Reusable>> objList = myClassToListMap
				.get(clazz);
		if (objList == null) {
			objList = new LinkedList<SoftReference<? extends Reusable>>();
			myClassToListMap.put(clazz, objList);
		}
		return objList;
	}
}
