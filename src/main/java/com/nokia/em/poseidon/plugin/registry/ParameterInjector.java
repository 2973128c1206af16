/*
 * Pushes named parameter values into an object by reflection: for each name it finds public
 * one-argument void methods called "set" plus that name, ignoring case, and calls them with each
 * value converted from text.
 */
package com.nokia.em.poseidon.plugin.registry;

import com.nokia.em.poseidon.util.PCmdLineParams;

import java.lang.reflect.Method;

import org.apache.logging.log4j.LogManager;

public class ParameterInjector {
	protected static final String SETTER_PREFIX = "set";

	public static void injectSetParameters(Object object, PCmdLineParams params) {
		if(params != null && object != null) {
			for(String param : params.getAllNames()) {
				String setMethodName = SETTER_PREFIX + param;
				for(Method method : object.getClass().getMethods()) {
					Class<?>[] paramTypes = method.getParameterTypes();
					if(method.getName().equalsIgnoreCase(setMethodName) && paramTypes.length == 1 && method.getReturnType() == void.class) {
						for(String value : params.getValues(param)) {
							try {
								method.invoke(object, convertStringToObject(paramTypes[0], value));
							} catch (Exception e) {
								// A failed conversion or call is only logged, so the remaining
								// values and matching methods are still tried.
								LogManager.getLogger(ParameterInjector.class).error("Failed to inject parameter, name: " + param + " value: " + params.getFirstValue(param) + " to " + object, e);
							}
						}
					}
				}
			}
		}
	}

	private static Object convertStringToObject(Class<?> classType, String value) {
		Object retVal = null;
		// Unsupported types yield null; since the String test uses isAssignableFrom, an Object or
		// CharSequence parameter receives the raw string.
		if(classType.isAssignableFrom(int.class)) {
			retVal = Integer.valueOf(value);
		} else if(classType.isAssignableFrom(float.class)) {
			retVal = Float.valueOf(value);
		} else if(classType.isAssignableFrom(boolean.class)) {
			retVal = Boolean.valueOf(value);
		} else if(classType.isAssignableFrom(String.class)) {
			retVal = value;
		}
		return retVal;
	}

}
