package com.nokia.em.launcher.model;

/**
 * The fields of one certificate of a certificate validation request.
 */
public class CertificateInformation
{
    private String myIssuer;
    private String myIssuedTo;
    private String myValidFrom;
    private String myValidTo;
    private String myFingerPrint;
    private String mySerialNumber;

    /** @return the issuer */
    public String getIssuer()
    {
        return myIssuer;
    }

    /** @param theIssuer the issuer */
    public void setIssuer(String theIssuer)
    {
        myIssuer = theIssuer;
    }

    /** @return the subject */
    public String getIssuedTo()
    {
        return myIssuedTo;
    }

    /** @param theIssuedTo the subject */
    public void setIssuedTo(String theIssuedTo)
    {
        myIssuedTo = theIssuedTo;
    }

    /** @return the start of validity */
    public String getValidFrom()
    {
        return myValidFrom;
    }

    /** @param theValidFrom the start of validity */
    public void setValidFrom(String theValidFrom)
    {
        myValidFrom = theValidFrom;
    }

    /** @return the end of validity */
    public String getValidTo()
    {
        return myValidTo;
    }

    /** @param theValidTo the end of validity */
    public void setValidTo(String theValidTo)
    {
        myValidTo = theValidTo;
    }

    /** @return the fingerprint */
    public String getFingerPrint()
    {
        return myFingerPrint;
    }

    /** @param theFingerPrint the fingerprint */
    public void setfingerPrint(String theFingerPrint)
    {
        myFingerPrint = theFingerPrint;
    }

    /** @return the serial number */
    public String getSerialNumber()
    {
        return mySerialNumber;
    }

    /** @param theSerialNumber the serial number */
    public void setSerialNumber(String theSerialNumber)
    {
        mySerialNumber = theSerialNumber;
    }
}
