/*
 * Queues UI configuration file names and has the user interface service load them on the Swing
 * event thread once the lifecycle manager reports RUNNING. If the system already runs, invoke
 * handles the queue at once; if it has not started, the handler registers itself as a lifecycle
 * listener, handles the queue when RUNNING arrives and then unregisters.
 */
package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleListener;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleStatus;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.util.file.PFileUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * <p>
 * Handler for loading UI configurations for ui-manager.
 * </p>
 * 
 *
 */
public class UIConfPropertyHandler implements PropertyHandler, LifecycleListener {
    
    /**
     * Pending names, appended by invoke and emptied by handleConfs after every entry has been
     * scheduled.
     */
    private List<String> myUIConfs = new ArrayList<String>();

    /**
     * Loads the pending UI configurations in the UI thread.
     */
    protected void handleConfs() {
        Logger logger = LogManager.getLogger(getClass());
        for (String conf : myUIConfs) {
            logger.trace("Loading UI Configuration file: " + conf);
            final URL url = PFileUtils.parseToURL(conf);
            if(url != null) {
                // invokeLater defers loading, so it runs on the event thread after this method
                // returns and after UI work queued earlier.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        
                        PoseidonRuntime.getRuntime().getService(UserInterface.class).loadUIConfiguration(url);
                    }
                });
            }else{
                // The throw leaves the loop before the clear below, so the list keeps all its
                // entries.
                throw new IllegalArgumentException("The UI Configuration: " + conf + " cannot be resolved to URL.");
            }
            
        }
        myUIConfs.clear();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void invoke(List<String> values) throws ConfigurationException {
        myUIConfs.addAll(values);
        // In any status other than RUNNING or NOT_STARTED the names only wait in the list until a
        // later call or lifecycle event handles them.
        if(LifecycleStatus.RUNNING.equals(LifecycleManager.getInstance().getCurrentStatus())){
            handleConfs();
        }else if(LifecycleStatus.NOT_STARTED.equals(LifecycleManager.getInstance().getCurrentStatus())){
            LifecycleManager.getInstance().addLifecycleListener(this);
        }
    }
    
    @Override
    public void lifecycleUpdated(LifecycleStatus status) {
        if(LifecycleStatus.RUNNING.equals(status)){
            handleConfs();
            LifecycleManager.getInstance().removeLifecycleListener(this);
        }
    }
    

}
