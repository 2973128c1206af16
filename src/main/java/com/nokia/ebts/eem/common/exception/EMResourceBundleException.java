package com.nokia.ebts.eem.common.exception;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

/**
 * This class is used to throw Internal Exceptions
 * 
 * 
 */
public class EMResourceBundleException extends RuntimeException
{

	private String myKey;

	/**
	 * Creates the exception for a resource bundle key; a null key raises an EMRuntimeException
	 */
	public EMResourceBundleException(ResourceBundleType key)
	{
        // A null key never yields this exception. The no-argument EMRuntimeException is thrown in
        // its place, and its message is null.
        if (null != key)
        {
            myKey = key.getKey();
        }
        else
        {
            throw new EMRuntimeException();
        }
	}
	public String getMessage()
	{
		return myKey;
	}

}
