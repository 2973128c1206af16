/*
 * Wraps one tool's parsed configuration: descriptive information, start parameters, version and
 * localisation. It supplies display data (icon, name, tooltip), localised strings and the argument
 * array used to launch the tool. initLocalisation must be called after setLocalisation, or
 * localizeString returns keys unchanged. Equality, hashing and ordering use only tool name and
 * version. A shared static counter gives each instance a sequence index.
 */
package com.nokia.em.launcher.conf.tool;

import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.utils.ToolInfoLocalizer;
import com.jalsalor.laf.NetLookAndFeel;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Holds information about tool.
 */
public class Tool implements Comparable
{
    /**
     * Shared by all instances; getAndIncrement makes each constructor take a distinct value from 0
     * upward, even across threads.
     */
    private static final AtomicInteger ATOMICINTEGER = new AtomicInteger(0);
    
    private ToolInformation myToolInformation;
    private StartParameters myStartParameters;
    private Version myVersion;
    private String myNotationVersion;
    private Localisation myLocalisation;
    private ToolInfoLocalizer myToolInfoLocalizer;

    /**
     * Not used by equals, hashCode or compareTo, so two equal tools still have different indexes.
     */
    private final int myIndex; 
    
    /**
     * Construct tool.
     */
    public Tool()
    {        
        // set unique index to tool
        myIndex = ATOMICINTEGER.getAndIncrement();
    }

    public int getIndex()
    {
        return myIndex;
    }

    public String getNotationVersion()
    {
        return myNotationVersion;
    }

    public void setNotationVersion( String notationVersion )
    {
        myNotationVersion = notationVersion;
    }
    
    public ToolInformation getToolInformation()
    {
        return myToolInformation;
    }

    public void setToolInformation( ToolInformation toolInformation )
    {
        myToolInformation = toolInformation;
    }

    public StartParameters getStartParameters()
    {
        return myStartParameters;
    }

    public void setStartParameters( StartParameters startParameters )
    {
        myStartParameters = startParameters;
    }

    public Version getVersion()
    {
        return myVersion;
    }

    public void setVersion( Version version )
    {
        myVersion = version;
    }

    public Localisation getLocalisation()
    {
        return myLocalisation;
    }

    public void setLocalisation( Localisation localisation )
    {
        myLocalisation = localisation;
    }
    
    /**
     * Tries the configured string as a URL first; if it is malformed (e.g. "icons/app.png"), it is
     * loaded as a file path instead. ImageIcon does not throw on an unloadable image, so a height
     * below 1 marks it missing. Any exception, including a null in the graphics chain, yields
     * null.
     */
    public Icon getIcon()
    {
        Icon icon = null;
        try
        {
            String iconLocation = myToolInformation.getGraphics().getAppIcon().getAppIcon();
            try
            {
                URL url = new URL( iconLocation );
                icon = new ImageIcon( url );
            }
            catch ( MalformedURLException muE )
            {
                // not url, try file location
                icon = new ImageIcon( iconLocation );
            }

            // if no height consider not existing
            if ( icon.getIconHeight() < 1 )
            {
                icon = null;
            }
        }
        catch ( Exception e )
        {
            
        }

        return icon;
    }

    /**
     * These accessors dereference nested parts directly and throw NullPointerException if the part
     * is unset.
     */
    public String getToolTip()
    {
        return myToolInformation.getToolTip().getToolTip();
    }
    
    public String getToolName()
    {
        return myToolInformation.getToolName().getToolName();
    }
    
    public String getToolDescription()
    {
        return myToolInformation.getToolDescription().getToolDescription();
    }
    
    public String getToolBuild()
    {
        return myToolInformation.getToolBuild().getToolBuild();
    }

    public String getVersionName()
    {
        return myVersion.getVersionName();
    }

    public String getVersionNameEx()
    {
        return myVersion.getVersionNameEx();
    }
    
    public String getToolPath()
    {
        return myStartParameters.getToolPath().getToolPath();
    }

    /**
     * Calling this again replaces the localizer; without localisation data none is created.
     */
    public void initLocalisation()
    {
        if (myLocalisation != null)
        {
            // init localisation descriptions
            myToolInfoLocalizer = new ToolInfoLocalizer( 
                    myLocalisation.getLocalisationBundles() );
        }
    }

    /**
     * Falls back to returning the key itself when no localizer exists.
     */
    public String localizeString( String key )
    {
        String s = key;
        if( myToolInfoLocalizer != null )
        {
            s = myToolInfoLocalizer.localise( key,
                                              String.class );
        }
        return s;
    }    
    
    /**
     * Builds the launch arguments. For a Java tool: the interpreter under ./jre/<javaVersion>/bin,
     * "-cp", the class path, optional VM params, three system properties (the icon only if
     * graphics exist), the start class and optional application params. Otherwise the result is a
     * single element.
     */
    public String[] getExecutable()
    {
        // prepare java executable and parameters
        List<String> strings = new ArrayList<String>();
        if ( getStartParameters().getJava() != null )
        {
            String separator = File.separator;
            String pathSeparator = System.getProperty( "path.separator" );
            
            // java location
            strings.add( "." + separator +
                         "jre" + separator +
                         getStartParameters().getJava().getJavaVersion().getJavaVersion() + separator +
                         "bin" + separator +
                         "java" );

            // class path
            strings.add( "-cp" );
            StringBuilder libraryBuf = new StringBuilder();
            // Each entry is prefixed with ./<toolPath>/ and followed by the path separator, so
            // with toolPath "tools/x" and entries "a.jar","b.jar" on Unix the result is
            // "./tools/x/a.jar:./tools/x/b.jar:", trailing separator included.
            String libraryPath = "." + separator + getToolPath() + separator;
            List paths = getStartParameters().getJava().getClassPath().getPaths();
            Iterator iter = paths.iterator();
            while( iter.hasNext() )
            {
                Path path = (Path)iter.next();
                libraryBuf.append( libraryPath );
                libraryBuf.append( path.getPath() );
                libraryBuf.append( pathSeparator );
            }
            strings.add( libraryBuf.toString() );

            // java vm parameters
            VmParams vmParams = getStartParameters().getJava().getVmParams();
            if ( vmParams != null )
            {
                // Added as one array element, not split into separate arguments.
                strings.add( vmParams.getVmParams() );
            }

            // add font size increment
            strings.add( "-Dbluetouch.fontSizeIncrement=" + NetLookAndFeel.getFontSizeIncrement() );

            // add em short name
            strings.add( "-Dsem.emShortName=" + ManagerRegistry.getInstance().getNewestManager().getShortName() );
            
            // add application icon
            Graphics graphics = myToolInformation.getGraphics();
            if ( graphics != null )
            {
                // set application Icon
                strings.add( "-Dsem.applicationIcon=" +
                         myToolInformation.getGraphics().getAppIcon().getAppIcon() );
            }
            
            // start class
            strings.add( getStartParameters().getJava().getStartClass().getStartClass() );
            
            // application parameters
            ApplicationParams applicationParams = getStartParameters().getJava().getApplicationParams();
            if ( applicationParams != null )
            {
                strings.add( applicationParams.getApplicationParams() );
            }
        }
        else
        {
            // Tool path and command-line parameters are joined with no separator added between
            // them.
            strings.add( getToolPath() +
                         getStartParameters().getCmdLineParams().getCmdLineParams() );
        }

        // Elements are joined without spaces, so this log text is only approximate.
        StringBuilder sb = new StringBuilder();
        Iterator<String> iter = strings.iterator();
        while( iter.hasNext() )
        {
            String string = iter.next();
            sb.append( string );
        }
        Logger.getLogger( getClass() ).debug( "Launch tool: " + sb.toString() );

        return strings.toArray( new String[strings.size()] );
    }
    

    /**
     * Matches on version and tool name only, consistent with hashCode, which sums those two
     * hashes.
     */
    public boolean equals ( Object obj )
    {
        if ( !( obj instanceof Tool ) )
        {
            // incompatible class names
            return false;
        }
        Tool object = ( Tool )obj;
        if ( object.getVersion().equals( getVersion() ) &&
             object.getToolName().equals( getToolName() ) )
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
        int hashCode = getVersion().hashCode() + getToolName().hashCode();

        return hashCode;
    }


    /**
     * Orders by tool name, then by version when names match. A non-Tool argument throws
     * ClassCastException.
     */
    public int compareTo( Object o )
    {
        int compareTo;
        Tool tool = ( Tool )o;

        if ( getToolName().equals( tool.getToolName() ))
        {
            compareTo = getVersion().compareTo( tool.getVersion() );
        }
        else
        {
            compareTo = getToolName().compareTo( tool.getToolName() );
        }
        return compareTo;
    }
}
