/*
 * Holds the CMP settings of a CERT MO, namely directory, server IP address, server port and
 * subject name, with copy() duplicating the object through super.clone().
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The Class CERTmo.
 * It represents the MO CERT.
 */
public class CERTmo extends Attribute implements Cloneable {

    /**
     * No constructor sets these, so the strings stay null and the port 0 until their setters run;
     * no setter checks its input.
     */
    private String cmpDirectory;
    private String cmpServerIpAddress;
    private int cmpServerPort;
    private String cmpSubjectName;

    public String getCmpDirectory() {
        return cmpDirectory;
    }

    public void setCmpDirectory(String cmpDirectory) {
        this.cmpDirectory = cmpDirectory;
    }

    public String getCmpServerIpAddress() {
        return cmpServerIpAddress;
    }

    public void setCmpServerIpAddress(String cmpServerIpAddress) {
        this.cmpServerIpAddress = cmpServerIpAddress;
    }

    /**
     * Gets the cmpServerPort.
     *
     * @return the cmpServerPort
     */
    public int getCmpServerPort() {
        return this.cmpServerPort;
    }

    /**
     * Sets the cmpServerPort.
     *
     * @param cmpServerPort The CMP server port
     */
    public void setCmpServerPort(final int cmpServerPort) {
        this.cmpServerPort = cmpServerPort;

    }

    public String getCmpSubjectName() {
        return cmpSubjectName;
    }

    public void setCmpSubjectName(String cmpSubjectName) {
        this.cmpSubjectName = cmpSubjectName;
    }

    /**
     * copy() method for CERTmo
     */
    public CERTmo copy() {
        CERTmo copyCERTmo = null;
        try {
            // If cloning fails, the error is logged and null is returned instead of a copy, so
            // callers must be ready for null.
            copyCERTmo = (CERTmo) super.clone();
        } catch (CloneNotSupportedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return copyCERTmo;
    }


}
