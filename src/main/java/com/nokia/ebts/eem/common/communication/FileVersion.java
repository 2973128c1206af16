package com.nokia.ebts.eem.common.communication;

/**
 * This class represents the file version parameters.
 */
public class FileVersion
{
    
    /**
     * This value represents the Release of the file.
     */
    private int myRelease = 0;

    /**
     * This value represents the Version of the file.
     */
    private int myVersion = 0;

    /**
     * This value represents the Sub Version of the file.
     */
    private int mySubVersion = 0;

    /**
     * Returns Release Number.
     * 
     * @return Release
     */
    public int getRelease()
    {
        // Returns 0 until set.
        return this.myRelease;
    }

    /**
     * Returns version number.
     * 
     * @return Version
     */
    public int getVersion()
    {
        return this.myVersion;
    }

    /**
     * Returns subversion number.
     * 
     * @return Subversion
     */
    public int getSubVersion()
    {
        return this.mySubVersion;
    }

    /**
     * Sets Release number.
     * 
     * @param argRelease
     *            The file Release.
     */
    public void setRelease(int argRelease)
    {
        // No range check; any int, including negatives, is stored.
        this.myRelease = argRelease;
    }

    /**
     * Sets version number.
     * 
     * @param argVersion
     *            The file version.
     */
    public void setVersion(int argVersion)
    {
        // No range check; any int is stored.
        this.myVersion = argVersion;
    }

    /**
     * Sets subversion.
     * 
     * @param argSubVersion
     *            The file subversion.
     */
    public void setSubVersion(int argSubVersion)
    {
        // No range check; any int is stored.
        this.mySubVersion = argSubVersion;
    }

    /**
     * Default constructor .
     */
    /**
     * Returns the version as "release.version.subversion", the form the launcher parses.
     */
    public String getSWVersionString()
    {
        return myRelease + "." + myVersion + "." + mySubVersion;
    }
    public FileVersion()
    {
        // All three numbers start at 0.
        super();
    }

    /**
     * Copy constructor of <code>FileVersion</code> to create the object of
     * the same.
     * 
     * @param argFileVersion -
     *            instance to be create from.
     */
    public FileVersion(FileVersion argFileVersion)
    {
        // copy all the data members
        this.myRelease = argFileVersion.myRelease;
        // The int fields copy by value, so later setters on either object do not affect the other.
        this.myVersion = argFileVersion.myVersion;
        this.mySubVersion = argFileVersion.mySubVersion;
    }
}
