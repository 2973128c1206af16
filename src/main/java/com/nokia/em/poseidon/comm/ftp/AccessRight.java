package com.nokia.em.poseidon.comm.ftp;

/** 
 * Represents access rights of differen users to differen directories.
 */

public class AccessRight {

    /** Path to the directory where rights are set */
    private String myPath;

    /** Flag indicates whether or not to give read permission */
    private boolean myCanRead;

    /** Flag indicates whether or not to give write permission */
    private boolean myCanWrite;

    /** 
     * <p>
     * Creates an AccessRight object with the given parameters
     *
     * @param   aDirPath      Path to the directory
     * @param   arightRead    Flag indicates whether or not to give read permission
     * @param   arightWrite   Flag indicates whether or not to give write permission
     */
    protected AccessRight(final String aDirPath, final boolean arightRead, final boolean arightWrite) {
        // The constructor is protected, so instances come only from this package or from
        // subclasses. The path is stored as given, without normalisation or a null check.
        myPath = aDirPath;
        myCanRead = arightRead;
        myCanWrite = arightWrite;
    }


    /**
     * <p>
     * Gets path to the directory
     *
     * @return  Path to the directory
     */
    public String getPath() {
        return myPath;
    }

    /**
     * <p>
     * Gets permission to read 
     *
     * @return  Flag indicates whether or not to give read permission
     */
    public boolean canRead() {
        return myCanRead;
    }

    /**
     * <p>
     * Sets permission to read
     *
     * @param   aRight      Flag indicates whether or not read permission
     */
    public void setRead(boolean aRight) {
       // Rights stay mutable after construction, so either setter changes the rights for every
       // holder of a shared AccessRight.
       myCanRead = aRight;
    }

    /**
     * <p>
     * Gets permission to write
     *
     * @return  Flag indicates whether or not to give write permission
     */
    public boolean canWrite() {
        return myCanWrite;
    }

    /**
     * <p>
     * Sets permission to write
     *
     * @param   aRight       Flag indicates whether or not write permission
     */
    public void setWrite(boolean aRight) {
       myCanWrite = aRight;
    }

}
