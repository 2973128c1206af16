/*
 * Checked exception for RNW plan validation failures that carries a type label alongside the
 * message and cause.
 */
package com.nokia.ebts.eem.rnwplanvalidation.service;

/**
 * Exception to indicate an error (validation or parser) while validating RNW Plan
 * 
 */
public class RNWPlanValidationException extends Exception
{
    private static final long serialVersionUID = -2729540168510450628L;

    /**
     * Every constructor except the five-argument one keeps "Validation Error". The three-argument
     * constructor replaces it with whatever errorType it gets, including null.
     */
    private String type = "Validation Error";

    public RNWPlanValidationException()
    {

    }

    public RNWPlanValidationException(String msg)
    {
        super(msg);
    }

    public RNWPlanValidationException(Throwable cause)
    {
        super(cause);
    }

    public RNWPlanValidationException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    public RNWPlanValidationException(String msg, Throwable cause, String errorType)
    {
        super(msg, cause);
        this.type = errorType;
    }

    public String getType()
    {
        return type;
    }

}
