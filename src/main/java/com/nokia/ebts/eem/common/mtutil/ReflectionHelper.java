package com.nokia.ebts.eem.common.mtutil;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class is used as Utility to get variaus fields, types, constructors, methods and classes using reflection
 *
 */
public class ReflectionHelper {

	/**
	 * returns constructor for given arguments and class
	 * @param argTypes
	 * @param cl
	 * @return
	 * @throws NoSuchMethodException 
	 * @throws SecurityException 
	 */
	@SuppressWarnings("unchecked")
	public static Constructor getConstructor(Class[] argTypes, Class cl) 
			throws SecurityException, NoSuchMethodException 
	{
		// Looks only at constructors that cl itself declares, and the parameter types must match
		// exactly. Failures are logged and rethrown unchanged.
		Constructor cnstor = null;

		try{
			cnstor = cl.getDeclaredConstructor(argTypes);
		}catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}

		// Allows private constructors to be called.
		cnstor.setAccessible(true);
		return cnstor;
	}

	/**
	 * returns method with given name, for given arguments types and in given class
	 * @param strMethodName
	 * @param argTypes
	 * @param cl
	 * @return
	 * @throws NoSuchMethodException 
	 */
	@SuppressWarnings("unchecked")
	public static Method getMethod(String strMethodName, 
			Class[] argTypes, Class cl) throws NoSuchMethodException
	{
		// Searches cl alone, not its superclasses or interfaces, and needs exact parameter types.
		Method mt = null;
		
		try {
			mt = cl.getDeclaredMethod(strMethodName, argTypes);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}

		mt.setAccessible(true);

		return mt;
	}
	
	
	/**
	 * Returns the declared method with given name and argument types,
	 * searching the superclasses if the given class does not declare it
	 * @param strMethodName
	 * @param argTypes
	 * @param cl
	 * @return
	 * @throws NoSuchMethodException 
	 */
	@SuppressWarnings("unchecked")
	public static Method getInheritedMethod(String strMethodName, 
			Class[] argTypes, Class cl) throws NoSuchMethodException
	{
		Method mt = null;
		
		try {
			mt = cl.getDeclaredMethod(strMethodName, argTypes);
		} catch (NoSuchMethodException e) {
			// Recurses up the superclass chain, never into interfaces. The error is logged after
			// the recursion returns, so each class lacking the method leaves an error entry even
			// when an ancestor declares it.
			mt = getInheritedMethod(strMethodName, argTypes, cl.getSuperclass());
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		}

		mt.setAccessible(true);

		return mt;
	}

    /**
     * Invoke the given method. Use correct parameter types, number, and structure.
     * @param mt
     * @param argObjects
     * @param classObject object on which the method will be called
     * @return
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    public static Object invokeMethod(Method mt, 
            Object[] argObjects, Object classObject) throws InvocationTargetException, IllegalAccessException {
        // classObject may be null for a static method, and argObjects may be null for a method
        // with no parameters.
        Object obj = null;
        try {
            obj = mt.invoke(classObject, argObjects);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Rewraps the failure with a readable message and keeps the original cause. For a
            // cause IllegalStateException("bad") the message is "message =null, cause
            // =java.lang.IllegalStateException: bad, cause_message =bad".
            String message = null;

            if(e.getCause() != null) {  // include the cause and its message when there is one
            message = "message =" + e.getMessage()+ ", cause ="+ e.getCause() + ", cause_message ="+ e.getCause().getMessage();
            } else {
                message = "message =" + e.getMessage();
            }
            throw new InvocationTargetException (e.getCause(), message);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw e;
        }
        return obj;
    }

	/**
	 * Returns Object of field in given class and of given name
	 * @param strFieldName
	 * @param objectName
	 * @param cl
	 * @return
	 * @throws NoSuchFieldException 
	 * @throws IllegalAccessException 
	 */
	@SuppressWarnings("unchecked")
	public static Object getFieldValue(String strFieldName, 
			Object objectName, Class cl) throws NoSuchFieldException, IllegalAccessException{
		// Reads a field that cl itself declares, private ones included. Pass null as objectName
		// for a static field.
		Field f = null;
		Object objField = null;
		try {
			f = cl.getDeclaredField(strFieldName);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
		f.setAccessible(true);
		try {
			objField = f.get(objectName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
		return objField;
	}

    /**
     * Sets the field of given name on the given class to the given value.
     * @param field
     * @param value
     * @param ctrlClass java class for which the class to know the field name perspective
     * @param objToSetValTo instance of object for which set the value
     */
    public static void setValueOfField(String field, Object value, 
                                         Class ctrlClass, Object objToSetValTo) {
        // Never throws. A missing field, a wrong value type or an access failure is only logged,
        // so the caller cannot tell that the value was not set.
        Field fieldToSet;
        try {           
            fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // For primitive fields, Field.set unboxes wrapper values.
            fieldToSet.set(objToSetValTo, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
