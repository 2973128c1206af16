package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.util.HashMap;

/**
 * This class contains the SW Eenquiry UI Components Type
 *
 */
public class SWEnquiryUIComponentTSC
{
  /**
   * Declared before the constants so the map exists when their constructors register them. Placed
   * after them, class initialization would fail with a NullPointerException.
   */
  private static HashMap<String, SWEnquiryUIComponentTSC> myMap = new HashMap<String, SWEnquiryUIComponentTSC>();

  private String myString = null;

  /**
   * Predefined UI component types, registered by their localized names
   */
  public static SWEnquiryUIComponentTSC SWSUMMARY = new SWEnquiryUIComponentTSC(SWUtil.getMessage(ResourceBundleType.SW_VERSION_UI_SWSUMMARY_LABEL_TXT));

  public static SWEnquiryUIComponentTSC SWDETAILS = new SWEnquiryUIComponentTSC(SWUtil.getMessage(ResourceBundleType.SW_VERSION_UI_SWDETAILS_LABEL_TXT));

  public static SWEnquiryUIComponentTSC SHOW = new SWEnquiryUIComponentTSC(SWUtil.getMessage(ResourceBundleType.SW_VERSION_UI_SHOWCOMBO_LABEL_TXT));

  public static SWEnquiryUIComponentTSC UPDATESW = new SWEnquiryUIComponentTSC(SWUtil.getMessage(ResourceBundleType.SW_VERSION_UI_SWUPDATE_BUTTON_TXT));

  public static SWEnquiryUIComponentTSC REFRESH = new SWEnquiryUIComponentTSC(SWUtil.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));

  public static SWEnquiryUIComponentTSC CLOSE = new SWEnquiryUIComponentTSC(SWUtil.getMessage(ResourceBundleType.SW_VERSION_UI_CLOSE_BUTTON_TXT));

  /**
   * Constructor which initializes internal member variables
   * @param key UI component name
   */
  public SWEnquiryUIComponentTSC(String key)
  {
    // Every new instance is registered under its text. An equal key replaces the earlier entry, so
    // if two labels resolve to the same text, only the later one can be found.
    myMap.put(key, this);
    myString = key;
  }

  /**
   * Returns the string value of the class
   */
  @Override
  public String toString()
  {
    return myString;
  }

  /**
   * Returns SWEnquiryUIComponentTSC for specified String name.
   * @param nameString Name of String for UI Componenet.
   * @return SWEnquiryUIComponentTSC.
   */
  public static SWEnquiryUIComponentTSC getTSC(String nameString)
  {
    SWEnquiryUIComponentTSC nameType = null;
    // Null and the literal text "null" in any case give null. Otherwise lookup is exact and
    // case-sensitive, and an unknown name throws.
    if(nameString != null && (!nameString.equalsIgnoreCase("null")))
    {
      if (myMap.get(nameString) != null)
      {
        nameType = myMap.get(nameString);
      }
      else
      {
        EMLogger.logFatal("string tsc not found");
        throw new EMRuntimeException("SW Enquiry UI Component name type tsc not found" + nameString);
      }
    }
	else
	{
      	EMLogger.logInfo("string name received is null");
	}
    return nameType;
  }
}
