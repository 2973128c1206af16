package com.nokia.em.launcher.conf.tool;

/**
 * The release date of a tool. Bound from the <code>releaseDate</code> element of a tool description
 * (attribute <code>releaseDate</code>).
 */
public class ReleaseDate
{
    private String myReleaseDate;

    /**
     * @return the value
     */
    public String getReleaseDate()
    {
        return myReleaseDate;
    }

    /**
     * @param theReleaseDate the value
     */
    public void setReleaseDate(String theReleaseDate)
    {
        myReleaseDate = theReleaseDate;
    }
}
