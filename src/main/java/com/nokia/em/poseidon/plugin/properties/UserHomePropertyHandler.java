/*
 * Sets the runtime's user home directory from the last given value. The value is resolved to a
 * directory by createUserHomePath and passed through reflection to a non-public
 * setUserHome(String) method of the runtime object; any failure along the way is logged and
 * rethrown as a ConfigurationException.
 */
package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.filechooser.FileSystemView;

import org.apache.logging.log4j.LogManager;

/**
 * <p>
 * This class is the UserHome property handler.
 * </p>
 * 
 */
public class UserHomePropertyHandler implements PropertyHandler {

    /**
     * {@inheritDoc}
     * @throws ConfigurationException 
     */
    @Override
    public void invoke(List<String> values) throws ConfigurationException {
        // Try to access the non-public setter of the runtime
        try {
            Object obj = PoseidonRuntime.getRuntime();
            String userHomePath = createUserHomePath(values.get(values.size() - 1));
            // getDeclaredMethod finds only a method declared on the runtime's own class, not an
            // inherited one; a null path from createUserHomePath fails here on getClass and ends
            // in the catch.
            Method method = obj.getClass()
                               .getDeclaredMethod("setUserHome", userHomePath.getClass());
            method.setAccessible(true);
            method.invoke(obj, userHomePath);
        } catch (Exception e) {
            LogManager.getLogger(getClass()).error("Can not set User Home parameter \"" + values.get(values.size() - 1) + "\"", e);
            throw new ConfigurationException("Can not set User Home parameter \"" 
                    + values.get(values.size() - 1) + "\"" + " For more detailed information, see log file.");
        }
    }
    
    /**
     * <p>
     * Creates or selects the User home path.
     * </p>
     *
     * @param path The path which was given.
     *
     * @return The path to use.
     */
    private String createUserHomePath(String path) {
        
        if (path == null || path.length() < 1) {
            return null;
        }

        String defaultHome = null;
        
        try {
            defaultHome = FileSystemView.getFileSystemView().getDefaultDirectory().getPath(); 
        } catch (Exception exc) {
            LogManager.getLogger(getClass()).error("Failed to set myUserHomeDirectory, using backup value", exc);
            // Used when the file system view cannot supply a default directory.
            defaultHome = System.getProperty("user.home");
        }

        String userHomePath = null;

        File file = new File(path);

        // A path that exists, absolute or relative to the working directory, is used unchanged;
        // otherwise it is tried under the default home, so "work" with default D becomes D, the
        // separator, then "work".
        if (!file.exists()) {
            
            userHomePath = defaultHome + File.separator + path;
            file = new File(userHomePath);

            if (!file.exists()) {

                // mkdir creates one level only; when it fails, the default home itself is
                // returned.
                if (!file.mkdir()) {
                    userHomePath = defaultHome;
                }
            }
        } else {
            userHomePath = path;
        }

        return userHomePath;
        
    }

}
