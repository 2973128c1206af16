package com.nokia.em.launcher.utils;

import com.nokia.em.poseidon.services.cl.conf.application.Localisation;
import com.nokia.em.poseidon.services.cl.conf.application.LocalisationBundle;
import com.nokia.em.poseidon.services.cl.conf.application.Manager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Localizer for the manager information.
 */
public class ManagerInfoLocalizer extends Localizer{
    
    //The path where managers are located with name for the jar file inside which 
    //the managers are presumed to be.
    private final static String BUNDLE_PATH = "jar:file:."+PATHSEPARATOR+"NodeManagers"+PATHSEPARATOR;
    
    //The Manager which is given to constructor
    private final Manager myManager;
    
    /**
     * @param manager the manager whose localisation bundles are used
     */
    public ManagerInfoLocalizer(final Manager manager) {
        super();
        myManager = manager;
    }
    
    /**
     * Localise the key using the localisation bundles of the manager.
     * @param key
     * @param clazz
     * @return the localised resource
     */
    public <T> T localise(final String key, final Class<T> clazz) {
        // Bundle paths come from the manager's localisation. With no localisation the list is
        // empty, so strings fall back to the key and icons to null.
        List<LocalisationBundle> bundles = null;
        //Create the relative file paths for the bundles.
        final List<String> fileNames = new ArrayList<String>(); 
        final Localisation loc = myManager.getLocalisation();
        if(loc!=null){
            bundles = loc.getLocalisationBundles();
            for (int i = 0; i < bundles.size(); i++) {
                fileNames.add(bundles.get(i).getFilePath());
            }
        }
        return localise(key, fileNames, clazz);
    }
    
    /**
     * Localise the key.
     * @param bundles
     * @param key
     * @param clazz
     * @return the localised resource
     */
    public <T> T localise(final List<LocalisationBundle> bundles ,final String key, final Class<T> clazz){
        //Create the relative file paths for the bundles.
        final List<String> fileNames = new ArrayList<String>(); 
        // A null bundle list is treated as empty.
        if(bundles!=null){
        	final Iterator<LocalisationBundle> iter = bundles.iterator();
        	while(iter.hasNext()){
        		final LocalisationBundle bundle = iter.next();
        		fileNames.add(bundle.getFilePath());
        	}
        }
        return localise(key, fileNames, clazz);
    }

    /**
     * @see com.nokia.em.launcher.utils.Localizer#createBundleFileName(java.lang.String, java.lang.String)
     */
    @Override
    protected String createBundleFileName(final String filePath, final String bundlePostFix) {
        // Example on Unix: managerPath "mgr", filePath "res/Texts" and postfix "StringBundle" give
        // "jar:file:./NodeManagers/mgr/res/TextsStringBundle". The path is relative to the working
        // directory, and the separator is platform-specific even inside the URL.
        StringBuilder builder = new StringBuilder();
        builder.append(BUNDLE_PATH);
        builder.append(myManager.getStartParameters().getManagerPath());
        builder.append(PATHSEPARATOR);
        builder.append(filePath);
        builder.append(bundlePostFix);
        
        return builder.toString();
    }

}
