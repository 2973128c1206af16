/*
 * Adds the CMP/LDAP mode to the IPSec export bean on top of BeanGeneratorEX5_1EP1's output. The
 * first bean gets the first IPSec entry's mode, or the localized not-available text when that mode
 * is null or empty.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;

import java.util.ArrayList;

/**
 * Please have a look into super class BeanGeneratorEX5_1EP1.java
 * Below change is to fetch CMPP fields in IPSEC data export bean.
 */


public class BeanGeneratorEX5_1PP1_2 extends BeanGeneratorEX5_1EP1 
{
    @Override
    public ArrayList<IPSecParametersBean> getIPSecParametersBean()
    {
    	ArrayList<IPSecParametersBean> ipsecPropertiesBeanList = super.getIPSecParametersBean();
    	
		if(ipsecPropertiesBeanList != null && ipsecPropertiesBeanList.size() > 0)
		{
			IPSecParametersBean ipsecPropertiesBean;
	    	IPSecurityMo IPSec_MO;
	    	final String NA = EMResourceBundle.getMessage(ResourceBundleType.NA);
	    	ArrayList<IPSecurityMo> ipsecPropertiesmoList = null;
        	// Entries are fetched again from the model adapter rather than taken from ipSecMoList.
        	// An empty result makes get(0) below throw IndexOutOfBoundsException.
        	ipsecPropertiesmoList = mySCFModelAdapter.fetchIPSecData();
        	IPSec_MO = ipsecPropertiesmoList.get(0);
        	ipsecPropertiesBean = ipsecPropertiesBeanList.get(0); 
        	// Only bean 0 is updated, even if the list holds more than one bean.
        	if(null != IPSec_MO.getCmpAndLdapMode()&& !IPSec_MO.getCmpAndLdapMode().equals(""))
        	{
        		ipsecPropertiesBean.setCMP_LDAP_MODE(IPSec_MO.getCmpAndLdapMode());
        	}
        	
        	else
        	{
        		ipsecPropertiesBean.setCMP_LDAP_MODE(NA);        		
        	}
    	}
		
    	return (ipsecPropertiesBeanList);
    }
}
