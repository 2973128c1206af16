package com.nokia.em.launcher.necommunication.btscommunication;

import com.nokia.em.launcher.necommunication.NECommunicationErrorCode;
import com.nokia.em.launcher.necommunication.NEConnectionInformation;
import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;

import org.w3c.dom.Document;

/**
 * The result of one {@link BTSFileGetter}: the site information file as document and objects, or
 * the error code, with the connection that was used.
 */
public class BTSFileGetterResult
{
    private Document myDocument;
    private SiteEM mySiteEM;
    private NECommunicationErrorCode myErrorCode;
    private NEConnectionInformation myNEConnectionInformation;

    /** @return the parsed site information file, or null */
    public Document getDocument()
    {
        return myDocument;
    }

    /** @param theDocument the parsed site information file */
    public void setDocument(Document theDocument)
    {
        myDocument = theDocument;
    }

    /** @return the site information as objects, or null */
    public SiteEM getSiteEM()
    {
        return mySiteEM;
    }

    /** @param theSiteEM the site information as objects */
    public void setSiteEM(SiteEM theSiteEM)
    {
        mySiteEM = theSiteEM;
    }

    /** @return the error code, or null when there is no error */
    public NECommunicationErrorCode getNECommunicationErrorCode()
    {
        return myErrorCode;
    }

    /** @param theErrorCode the error code, or null */
    public void setNECommunicationErrorCode(NECommunicationErrorCode theErrorCode)
    {
        myErrorCode = theErrorCode;
    }

    /** @return the connection used */
    public NEConnectionInformation getNEConnectionInformation()
    {
        return myNEConnectionInformation;
    }

    /** @param theInformation the connection used */
    public void setNEConnectionInformation(NEConnectionInformation theInformation)
    {
        myNEConnectionInformation = theInformation;
    }
}
