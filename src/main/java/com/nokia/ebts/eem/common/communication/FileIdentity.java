package com.nokia.ebts.eem.common.communication;

/**
 * This class represents FileIdentity parameters.
 */
public class FileIdentity
{
    
    /**
     * This value represents the file name.
     */
    private String myfileName = new String("");

    /**
     * This value represents the file name extentsion.
     */
    private String myfileExtension = new String("");

    /**
     * Returns file name.
     * 
     * @return fileName
     */
    public String getfileName()
    {
        // Empty until set; returns null if null was set.
        return this.myfileName;
    }

    /**
     * Returns file extension.
     * 
     * @return fileExtension
     */
    public String getfileExtension()
    {
        // Empty until set; returns null if null was set.
        return this.myfileExtension;
    }

    /**
     * Sets file name.
     * 
     * @param argfileName -
     *            String representing the name of file.
     */
    public void setfileName(String argfileName)
    {
        // Null is accepted and not replaced by an empty string.
        this.myfileName = argfileName;
    }

    /**
     * Sets file extension.
     * 
     * @param argfileExtension -
     *            String representing the file extension.
     */
    public void setfileExtension(String argfileExtension)
    {
        // Null is accepted; the extension is kept apart from the name, with nothing joining them
        // here.
        this.myfileExtension = argfileExtension;
    }

    /**
     * Default constructor .
     */
    public FileIdentity()
    {
    }

    /**
     * Copy constructor of <code>FileIdentity</code> to create the object of
     * the same.
     * 
     * @param argFileIdentity -
     *            instance to be create from.
     */
    public FileIdentity(FileIdentity argFileIdentity)
    {
        // copy all the data members
        this.myfileName = argFileIdentity.myfileName;
        // Strings are immutable, so sharing both references still gives a copy that setters on the
        // original cannot change.
        this.myfileExtension = argFileIdentity.myfileExtension;
    }
}
