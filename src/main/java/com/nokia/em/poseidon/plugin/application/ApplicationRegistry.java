/*
 * Keeps named Application plugins with a grade and a lifecycle status for each, and drives their
 * lifecycle callbacks. Adding an application records IDLE status and a grade, and the first one
 * added becomes master. A later status change calls the matching Application method once. A shared
 * probe times the span from initialize to ready. Status is kept by name in the inherited map,
 * grade by application instance.
 */
package com.nokia.em.poseidon.plugin.application;

import com.nokia.em.poseidon.plugin.registry.PluginRegistry;
import com.nokia.em.poseidon.util.probe.Probe;
import com.nokia.em.poseidon.util.probe.ProbeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationRegistry extends PluginRegistry<Application>
{
    /**
     * Keyed by the application object itself, so lookups rely on its equals and hashCode; close
     * empties it along with the inherited state.
     */
    private Map<Application,ApplicationGrade> myApplicationToGrade = new HashMap<Application,ApplicationGrade>();
    
    public ApplicationRegistry()
    {
    	// Registers the multiple-execution probe that setApplicationStatus starts on INITIALIZE
    	// and stops on READY under the application's name.
    	ProbeManager.addProbe(Probe.Type.MULTIPLE_EXECUTION, "Application Startup", "Application Startup Times");
    }
    
    @Override
    public void close()
    {
        super.close();
        myApplicationToGrade.clear();
    }

    public void add(String name, Application application, ApplicationGrade grade)
    {
        // Status and grade are recorded before the base add, so the application starts out in
        // IDLE.
        myItemNameToStatus.put(name, ApplicationStatus.IDLE);
        myApplicationToGrade.put(application, grade);
        super.add(name,application);
    }
    
    
    /** The first application added becomes the master, all later ones are secondary. */
    @Override
    public void add(String name, Application application)
    {
        ApplicationGrade grade;
        // Size is read before the entry is added: on an empty registry the first application gets
        // MASTER, and the second gets SECONDARY.
        if(this.size()==0)
        {
            grade = ApplicationGrade.MASTER;
        }
        else
        {
            grade = ApplicationGrade.SECONDARY;
        }
        add(name,application, grade);
    }
    
    public ApplicationGrade getApplicationGrade(Application application)
    {
        return myApplicationToGrade.get(application);
    }

    public <T> List<T> getApplications(ApplicationGrade grade)
    {
        List<T> apps = new ArrayList<T>();
        @SuppressWarnings("unchecked") T[] array = (T[]) getAll().toArray();
        for (int i = 0; i < array.length; i++)
        {
            // Results keep the order of getAll, and an application with no recorded grade never
            // matches.
            if(grade.equals(myApplicationToGrade.get(array[i])))
            {
                apps.add(array[i]);
            }
        }
        return apps;
    }

    public ApplicationStatus getApplicationStatus(String appName)
    {
        return (ApplicationStatus) myItemNameToStatus.get(appName);
    }

    public ApplicationStatus getApplicationStatus(Application application)
    {
        String name = getItemName(application);
        if(name != null)
        {
            return getApplicationStatus(name);
        }
        return null;
    }
    
    public void setApplicationStatus(ApplicationStatus status, Application application)
    {
        String name = getItemName(application);
        if(name != null)
        {
            setApplicationStatus(status, name);
        }
    }

    public void setApplicationStatus(ApplicationStatus status, String appName)
    {
        Application app = (Application) get(appName);
        // Acts only on a change, so setting the same status twice does not rerun the callback; the
        // new status is stored before the callback runs, so it stays recorded even if the callback
        // throws.
        if(!getApplicationStatus(appName).equals(status))
        {
            myItemNameToStatus.put(appName, status);
            myLogger.debug("Setting application status: " + status + " to application: "+ " " + appName);
            switch (status)
            {
                case INITIALIZE:
                    ProbeManager.startProbe("Application Startup");
                    app.initialize();
                    break;
                case STARTUP:
                    app.startUp();
                    break;
                case READY:
                    app.ready();
                    ProbeManager.stopProbe("Application Startup", appName);
                    break;
                case EXIT:
                    app.exit();
                    break;
                case SHUTDOWN:
                    app.shutDown();
                    break;
                default:
                    break;
            }
        }
    }
    
    public Collection<AppDescription> getAppDescriptions()
    {
        List<AppDescription> toReturn = new ArrayList<AppDescription>();
        List<Application> apps = getAll();
        for (Application app : apps)
        {
            toReturn.add(app.getDescription());
        }
        return toReturn;
    }
}
