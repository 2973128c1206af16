package com.nokia.ebts.eem.rnwplanvalidation.report.datamodel;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.nokia.ebts.eem.rnwplanvalidation.report.datamodel
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link Msgml }
     * 
     */
    public Msgml createMsgml()
    {
        return new Msgml();
    }

    /**
     * Create an instance of {@link Message }
     * 
     */
    public Message createMessage()
    {
        return new Message();
    }

    /**
     * Create an instance of {@link Header }
     * 
     */
    public Header createHeader()
    {
        return new Header();
    }

    /**
     * Create an instance of {@link Log }
     * 
     */
    public Log createLog()
    {
        return new Log();
    }

    /**
     * Create an instance of {@link P }
     * 
     */
    public P createP()
    {
        return new P();
    }

}
