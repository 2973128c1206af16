/*
 * Fixed set of three launch contexts as shared constants, each carrying display text that toString
 * returns.
 */
package com.nokia.ebts.eem.transmission.util;

/**
 * Context in which the transmission view was launched.
 */
public final class ContextType
{

    private String myContext;
    public final static ContextType LAUNCHED_STANDALONE=new ContextType("Launched in Transmission View");
    public final static ContextType LAUNCHED_IN_COMMISSIONING=new ContextType("Launched in Commissioning Wizard");
    public final static ContextType LAUNCHED_BATCH_UPLOAD=new ContextType("Launched in Batch Upload View");
    /**
     * Private, so these three constants are the only instances and can be compared by identity.
     */
    private ContextType(final String context)
    {
        this.myContext=context;
    }
    @Override
    public String toString()
    {
        return this.myContext;
    }
}
