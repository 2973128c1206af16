/*
 * Holds an antenna hardware unit's VSWR values, MHA type and receive gain control, and turns its
 * identity and VSWR values into localized display strings. Every text lookup goes through the
 * AntennaBuilder, so a builder subclass passed to the second constructor changes where messages
 * come from. getProperties fills one map kept by the instance, keyed by localized labels, in the
 * order product code, module identifier, serial number, VSWR minor, VSWR major. The Str getters
 * apply the same fallbacks one value at a time.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

import java.util.LinkedHashMap;

public class Antenna extends HWUnit {

  /**
   * Created by both constructors and reused by every getProperties call, so repeated calls
   * overwrite the same keys and return the same map instance each time.
   */
  private LinkedHashMap myHmap = null;
  /**
   * Supplies every localized label and the NOT_KNOWN fallback text; the no-argument constructor
   * uses a default builder.
   */
  private AntennaBuilder myBuilder = null;

  private MHAType myMHAType;  
  private float myRXGainControl;
  private float myVSWRMajor;
	private float myVSWRMinor;

  public Antenna() {
    myBuilder = new AntennaBuilder();
    myHmap = new LinkedHashMap();
  }

  public Antenna(AntennaBuilder inBuilder) {
    myBuilder = inBuilder;
    myHmap = new LinkedHashMap();
  }

  /**
   * Get properties of the antenna.
   * 
   * @return LinkedHashMap
   */
  @Override
  public LinkedHashMap getProperties() {

    // Both constructors set the map, so this branch is only a guard that returns null instead of
    // building anything.
    if (myHmap == null)
      return null;

    String myValueProductCode = "";
    String myValueSerialNum = "";
    String myValueVswrMinor = "";
    String myValueVswrMajor = "";

    // A null or empty product code is shown as the NOT_KNOWN text; a non-empty code is stored as
    // it is.
    if ((getProductCode() != null) && !getProductCode().equals("")) {
      myValueProductCode = getProductCode();
    } else {
      myValueProductCode = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
    }
    myHmap
        .put(myBuilder.getMessage(ResourceBundleType.PRODUCT_CODE), myValueProductCode);

	// The name is stored with no fallback, so a null name goes in as a null value, which
	// LinkedHashMap accepts.
	myHmap.put(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER), getName());

	if ((getSerialNumber() != null) && !getSerialNumber().equals("")) {
	  myValueSerialNum = getSerialNumber();
	} else {
	  myValueSerialNum = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
	}
	myHmap
	  .put(myBuilder.getMessage(ResourceBundleType.SERIAL_NUM), myValueSerialNum);

	// -9999 marks a VSWR value that is not known
	if ((getVSWRMinor() == -9999.0F)) {
	  myValueVswrMinor = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
	} else {
	  // Any other float, including 0, is shown in its String.valueOf form, e.g. 1.5F becomes
	  // "1.5".
	  myValueVswrMinor = String.valueOf(getVSWRMinor());
	}
	myHmap
	    .put(myBuilder.getMessage(ResourceBundleType.VSWR_MINOR), myValueVswrMinor);

	if ((getVSWRMajor() == -9999.0F)) {
	  myValueVswrMajor = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
	} else {
	  myValueVswrMajor = String.valueOf(getVSWRMajor());
	}
	myHmap
	    .put(myBuilder.getMessage(ResourceBundleType.VSWR_MAJOR), myValueVswrMajor);

    return myHmap;
  }

  /**
   * Get the productcodestr
   * 
   * @return String
   */
  public String getProductCodeStr() {
    // Same fallback as the product code entry in getProperties, returned alone without touching
    // the map.
    String myProductCode = "";

    if ((getProductCode() != null) && !getProductCode().equals("")) {
      myProductCode = getProductCode();
    } else {
      myProductCode = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
    }
    return myProductCode;
  }

  public String getSerialNumberStr() {
    String mySerialNumber = "";

    if ((getSerialNumber() != null) && !getSerialNumber().equals("")) {
      mySerialNumber = getSerialNumber();
    } else {
      mySerialNumber = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
    }
    return mySerialNumber;
  }

  /**
   * Same mapping as the VSWR major entry in getProperties, without touching the map.
   */
  public String getVSWRMajorAlarmStr() {
    String myValueVswrMajor = "";

    if ((getVSWRMajor() == -9999.0F)) {
      myValueVswrMajor = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
    } else {
      myValueVswrMajor = String.valueOf(getVSWRMajor());
    }
    return myValueVswrMajor;

  }

  public String getVSWRMinorAlarmStr() {
    String myValueVswrMinor = "";

    if ((getVSWRMinor() == -9999.0F)) {
      myValueVswrMinor = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
    } else {
      myValueVswrMinor = String.valueOf(getVSWRMinor());
    }
    return myValueVswrMinor;

  }

  /**
   * Thin wrapper over the static EMResourceBundle lookup; a subclass passed to the second
   * constructor can return other texts for the same keys.
   */
  protected class AntennaBuilder {

    public AntennaBuilder() {

    }

    public String getMessage(ResourceBundleType key) {
      return EMResourceBundle.getMessage(key);
    }

  }
  
  /**
   * Get VSWRMajor
   * @return float
   */
  public float getVSWRMajor() {
    return myVSWRMajor;
  }

  /**
   * Set VSWRMajor
   * @param newVSWRMajor
   */
  public void setVSWRMajor(float newVSWRMajor) {
    myVSWRMajor = newVSWRMajor;
  }

  /**
   * Get VSWRMinor
   * @return float
   */
  public float getVSWRMinor() {
    return myVSWRMinor;
  }

  /**
   * Set VSWRMinor
   * @param newVSWRMinor
   */
  public void setVSWRMinor(float newVSWRMinor) {
    myVSWRMinor = newVSWRMinor;
  }
  
  public MHAType getMHAType() {
    return myMHAType;
  }
  
  public void setMHAType(MHAType newMHAType) {
    myMHAType  = newMHAType;
  }

  /**
   * @return the receive Gain Control
   */
  public float getRXGainControl() {
    return myRXGainControl;
  }

  /**
   * @param myRXGainControl
   *          the receive Gain Control to set
   */
  public void setRXGainControl(float myRXGainControl) {
    this.myRXGainControl = myRXGainControl;
  }
  
}
