/*
 * Registers this application with a plugin host and prepares its environment. initialize logs the
 * package manifest data, installs a custom look and feel, builds the localisation bundle tree and
 * then checks the command-line parameters. ready creates the main controller. startUp, exit and
 * shutDown do no work.
 */
package com.nokia.em.launcher;

import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.utils.CmdParamChecker;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.PropertiesBundle;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundleGroup;
import com.nokia.em.poseidon.plugin.application.AppDescription;
import com.nokia.em.poseidon.plugin.application.Application;
import com.jalsalor.laf.NetLookAndFeel;

import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class CLApplication implements Application
{

    /**
     * Keyed on the runtime class, so a subclass logs under its own class name.
     */
    private final Logger    myLogger = Logger.getLogger ( getClass() );

    protected AppDescription myDescription
                            = new AppDescription ( "Application Skeleton", // name
                                                   "Application Skeleton Public Name" // public name
                                                   );


    /**
     * Builds a two-level bundle tree: the group is attached to the base bundle and tied to this
     * package's name, then the string, font and icon property bundles are added beneath it. The
     * group must be registered first because each child names it as parent.
     */
    private void initI18n()
    {
        I18n i18n = I18n.getI18n();

        ResourceBundle CLRootBundle = new ResourceBundleGroup( "CL" );
        i18n.addResourceBundle( CLRootBundle, i18n.getBaseBundle() );
        Package CLPackage = getClass().getPackage();
        i18n.addResourceBundleAssociation( CLPackage.getName(), CLRootBundle );

        ResourceBundle stringBundle =
                new PropertiesBundle( "CLStrings" , "CLStringBundle" );
        i18n.addResourceBundle( stringBundle, CLRootBundle );
        ResourceBundle fontBundle =
                new PropertiesBundle( "CLFonts" , "CLFontBundle" );
        i18n.addResourceBundle( fontBundle, CLRootBundle );
        ResourceBundle iconBundle =
                new PropertiesBundle( "CLIcons" , "CLIconBundle" );
        i18n.addResourceBundle( iconBundle, CLRootBundle );

    }

    public AppDescription getDescription ()
    {
        return this.myDescription;
    }


    public void initialize()
    {
        myLogger.debug("Initializing CL");
        logVersion();

        // set nokia siemens look and feel
        try
        {
            // A failure here is only logged, so initialization continues and the bundles and
            // parameter check still run.
            UIManager.setLookAndFeel( NetLookAndFeel.class.getName() );
        }
        catch( Exception E )
        {
            myLogger.error( E );
        }

        // add this app's bundles
        initI18n();

        // Runs last, after the look and feel and bundles are in place.
        CmdParamChecker.getInstance().checkParams();
    }

    protected void logVersion()
    {
        // Uses the class literal rather than getClass(), so a subclass still reports this package.
        // getPackage can return null, hence the guard; manifest attributes that are absent print
        // as "null".
        Package CLPackage = CLApplication.class.getPackage();

        if (CLPackage != null)
        {
            String version = CLPackage.getImplementationVersion();
            String title = CLPackage.getImplementationTitle();
            String vendor = CLPackage.getImplementationVendor();

            myLogger.debug( "CL package title = " + title + ", vendor = "
                    + vendor + ", version = " + version );
        }
    }


    /**
     * No work is done at this lifecycle point, nor in exit or shutDown.
     */
    public void startUp ()
    {

    }

    public void ready ()
    {
        // The controller is created but no reference to it is kept here.
        new CLMainController();
    }


    public void exit ()
    {

    }

    public void shutDown ()
    {

    }
}
