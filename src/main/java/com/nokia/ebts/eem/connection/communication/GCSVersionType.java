package com.nokia.ebts.eem.connection.communication;

/**
 * 
 * <p>Title: GCSVersionType</p>
 * 
 * <p>Description: The class GCSVersionType is an enumeration class for the GCS Version
 * type , which determines the version of GCS in the machine. </p>
 *
 */
public final class GCSVersionType
{
  
  /**GCS Version ID. */
  private String myGCSVersionID;
  
  /**
   * No or unsupported GCS version.
   */
  public static final GCSVersionType NONE     = new GCSVersionType("NONE");
  
  /**
   * R42 Version GCS.
   */
  public static final GCSVersionType R42 = new GCSVersionType("R4.2");
  
  /**
   * R5 or later Version GCS.
   */
  public static final GCSVersionType R5ABOVE    = new GCSVersionType("R5 AND ABOVE");
  
  /**
   * Parameterised Constructor.
   * 
   * @param gcsVersionID gcs version id.
   */
  private GCSVersionType(final String gcsVersionID)
  {
    // The constructor is private, so NONE, R42 and R5ABOVE are the only instances and can be
    // compared with ==.
    this.myGCSVersionID = gcsVersionID;
  }
  
  /**
   * Getter Methods for getGCSVersion.
   * 
   * @return String 
   */
  public String getGCSVersionID()
  {
    // This is the display label, such as "R4.2", not a number.
    return this.myGCSVersionID;
  }
}
