package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * The class represents Site label representation .
 * 
 */
public class SiteLabelString extends BTSObjectLabelString
{
   
    /**
     * The function fetches the property UI label for site.
     * @return label EM Controller. For Example :Site Properties
     */
    public String getPropertiesLabel()
    {
        // The label is the site-name text, a space, then the properties text, both from the
        // resource bundle, for example "Site Properties".
        StringBuffer temp = new StringBuffer();
        temp.append(EMResourceBundle
                .getMessage(ResourceBundleType.SITE_NAME));
        temp.append(" ");
        temp.append(EMResourceBundle
                .getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
        return temp.toString();
    }
}
