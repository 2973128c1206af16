package com.nokia.em.launcher.utils;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.PropertiesBundle;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.resourcebuilders.ImageIconBuilder;

import java.net.URL;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Base class for the EM localizers.
 */
public abstract class Localizer {
    protected final static String PATHSEPARATOR =System.getProperty("file.separator");
    /**
     * This is "!" followed by the platform separator: "!/" on Unix and "!\" on Windows.
     * findImageFileURL falls back to "!/" when it is absent.
     */
    protected final static String JAR_ID = "!"+PATHSEPARATOR;
    
    /**
     * Creates a file name of the bundle which should be used 
     * @param filePath The path inside the JAR file where the bundle file is located. If there is no path then only the name of the bundle is given.
     * @param bundlePostFix the postfix which is added to the end of the Bundle file name.
     * @return the bundle file name
     */
    protected abstract String createBundleFileName(String filePath, String bundlePostFix);
    
    /**
     * Maps translation resource. Different keys are used for different locations of resource files if any.
     * @param key Key for finding the localization from the bundle which is read in from the filePath.
     * @param filePaths the path(s) where the string resource files are located. 
     * If path is missing then only the prefix for the bundle name is given and it does not to be pointed to any location under EM
     * @param clazz - the class of the returned by this method.
     * (e.g. localise("translation",String.class));
     * @return the localised resource; for strings the key itself if no translation was found,
     * for icons null if no icon was found
     */
    public final <T> T localise(final String key, final List<String> filePaths, final Class<T> clazz) {
        // Paths are tried in list order and the first hit wins. A null or empty filePaths yields
        // the key for String and null for every other class.
        T returnValue = null;      
        //Post fix which is used in the bundle file naming
        String bundlePostFix = "";
        
        //If a string is requested then key is used as default return value
        if(clazz.equals(String.class)){
            bundlePostFix = Definitions.STRINGBUNDLE_POSTFIX;
            //Default return value is the key itself
            returnValue  = (T)key;
        }else if(clazz.equals(ImageIcon.class)){
            bundlePostFix = Definitions.ICONBUNDLE_POSTFIX;
        }
        
        //Search all of the paths.
        for (int i = 0; filePaths != null && i < filePaths.size(); i++) {
            String fileName = createBundleFileName(filePaths.get(i),bundlePostFix);
            ResourceBundle resourceBundle = I18n.getI18n().getBundle(fileName);
            // When getBundle gives back the base bundle, a PropertiesBundle for fileName is
            // created and added under it, together with an icon builder for that path.
            if(resourceBundle == I18n.getI18n().getBaseBundle()){
                I18n.getI18n().getResourceCacheManager().registerResourceBuilder(
                        ImageIcon.class,new IconBuilder(fileName));
                
            resourceBundle = new PropertiesBundle(fileName,fileName);
            I18n.getI18n().addResourceBundle(resourceBundle,
                    I18n.getI18n().getBaseBundle());
               
            }
            
            if(clazz.equals(String.class)){
                //Use the returnValue call to confirm if translation was found from the bundle.
                returnValue = (T)resourceBundle.getString(key);               
                // A translation identical to the key is treated as missing, and the next path is
                // tried.
                if(!returnValue.equals(key)){
                    //If returned value was translated then do not search other bundle files.
                    return clazz.cast(returnValue);
                }    
            }else if(clazz.equals(ImageIcon.class)){
                ImageIcon notFound = (ImageIcon)resourceBundle.getResourceCacheManager().getNotFoundObject(ImageIcon.class);
                returnValue = (T)resourceBundle.getImageIcon(key);
                // An icon counts as found only when it differs from the cache manager's not-found
                // object. Otherwise the result is reset to null so a later path can supply it.
                if(!returnValue.equals(notFound) ){
                    //Icon found
                    return clazz.cast(returnValue);
                }else{
                    //Not found try next.
                    returnValue=null;
                }
            }
        }
        return clazz.cast(returnValue);
    }
    
    /**
     * When the default lookup finds nothing, this resolves the image name relative to the JAR root
     * inside myPath.
     */
    private static class IconBuilder extends ImageIconBuilder{
        
        private String myPath;
       
        public IconBuilder(String path) {
           myPath = path;
        }
 
        @Override
        protected URL findImageFileURL(String s) {
            URL theImageFileURL=super.findImageFileURL(s);
            if (theImageFileURL==null) {
                try{
                    int startIndex =0;
                    if((startIndex = myPath.indexOf(JAR_ID))!=-1){
                        // startIndex+2 keeps the "!" and the one-character separator. For example,
                        // "jar:file:./x.jar!/res/B" and "a.png" give "jar:file:./x.jar!/a.png".
                        theImageFileURL=new URL(myPath.substring(0,startIndex+2)+s);
                    }else{
                        theImageFileURL=new URL(myPath.substring(0,myPath.indexOf("!/")+2)+s);
                    }

                }
                catch(Exception e){
                    
                }
            }
            // Null when both lookups fail; exceptions from building the URL are swallowed.
            return theImageFileURL;
        }
        
    }


}
