/*
 * Describes a tool version as a name plus optional suffix and a major, minor and build number
 * chain reached through Major. Equality, hashing and ordering all use the combined name and the
 * three numbers.
 */
package com.nokia.em.launcher.conf.tool;

/**
 * Version information.
 */
public class Version implements Comparable
{
    private Major myMajor;
    private String myShowVersions;
    private String myVersionName;
    /**
     * Defaults to empty, so the full name equals the version name unless a suffix is set; a null
     * suffix also yields the bare name.
     */
    private String myVersionNameEx = "";

    public void setMajor( Major major )
    {
        myMajor = major;
    }

    public Major getMajor()
    {
        return myMajor;
    }

    public void setShowVersions( String showVersions )
    {
        myShowVersions = showVersions;
    }

    /**
     * Should this version be shown to user?
     */
    public String getShowVersions()
    {
        return myShowVersions;
    }

    public void setVersionName( String versionName )
    {
        myVersionName = versionName;
    }

    public String getVersionName()
    {
        return myVersionName;
    }

    public String getVersionNameEx()
    {
        return myVersionNameEx;
    }

    public void setVersionNameEx(String myVersionNameEx)
    {
        this.myVersionNameEx = myVersionNameEx;
    }

    /**
     * Minor and build are reached through Major, so a missing link throws NullPointerException.
     */
    public int getMajorInteger()
    {
        return myMajor.getValue();
    }

    public int getMinorInteger()
    {
        return myMajor.getMinor().getValue();
    }

    public int getBuildInteger()
    {
        return myMajor.getMinor().getBuild().getValue();
    }

    /**
     * Appends the suffix directly, e.g. "Release" and " beta" give "Release beta".
     */
    private String getFullVersionName()
    {
        String versionName;
        if ( myVersionNameEx != null )
        {
            versionName = myVersionName + myVersionNameEx;
        }
        else
        {
            versionName = myVersionName;
        }
        return versionName;
    }
    
    public boolean equals ( Object obj )
    {
        if ( !( obj instanceof Version ) )
        {
            // incompatible class names
            return false;
        }
        
        Version object = ( Version )obj;
        if ( object.getFullVersionName().equals( getFullVersionName() ) && 
             ( object.getMajorInteger() == getMajorInteger() ) && 
             ( object.getMinorInteger() == getMinorInteger() ) && 
             ( object.getBuildInteger() == getBuildInteger() ) )
        {
            return true;
        }
        
        return false;
    }


    /**
     * Returns a hash code value for the object. This method is
     * supported for the benefit of hash tables such as those provided by
     * <code>java.util.Hashtable</code>
     *
     * @return a hash code value for this object.
     *
     * @link Object#equals
     * @link java.util.Hashtable
     */
    public int hashCode ()
    {
        // Name hash plus 841*major + 29*minor + build; for 2.3.4 that adds 1682+87+4 = 1773. Equal
        // versions share all these fields, so hashes agree.
        return getFullVersionName().hashCode() + 
               ( 29 * 29 * getMajorInteger() ) +
               ( 29 * getMinorInteger() ) + 
                getBuildInteger();
    }


    /**
     * The full name is compared lexicographically first, so "A" sorts before "B" whatever the
     * numbers. Only with equal names are major, minor, then build compared by subtraction, e.g.
     * build 7 against 4 returns 3.
     */
    public int compareTo( Object o )
    {
        int compareTo;
        Version version = ( Version )o;

        if ( getFullVersionName().equals( version.getFullVersionName() ) )
        {
            if ( getMajorInteger() == version.getMajorInteger() )
            {
                if ( getMinorInteger() == version.getMinorInteger() )
                {
                    if ( getBuildInteger() == version.getBuildInteger() )
                    {
                        compareTo = 0;
                    }
                    else
                    {
                        compareTo = getBuildInteger() - version.getBuildInteger();
                    }
                }
                else
                {
                    compareTo = getMinorInteger() - version.getMinorInteger();
                }
            }
            else
            {
                compareTo = getMajorInteger() - version.getMajorInteger();
            }
        }
        else
        {
            compareTo = getFullVersionName().compareTo( version.getFullVersionName() );
        }

        return compareTo;
    }
}
