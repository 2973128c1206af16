package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * The Class PIUPropertiesParser implements parsing functionality of Q1 Response
 * received from TRS for receive command of PIU Parameters.
 */
public class PIUPropertiesParser extends Q1Parser {

  /** The max len piu type message to be received. */
  private final static int MAX_LEN_PIU_TYPE_MESSAGE = 15;
  /**
   * Upper bound in bytes for the PIU name reply; a longer reply throws before the model is
   * touched.
   */
  private final static int MAX_LEN_PIU_NAME_MESSAGE = 80;

  /** The Constant PIUPARSER_INVALID_INFO_SIZE. */
  private final static String PIUPARSER_INVALID_INFO_SIZE =
      " Invalid PIU Information message Size ";

  /** The Constant PIU_TYPE_E1_T1. */
  private final static String PIU_TYPE_E1_T1 = "E1T1";

  /** The Constant PIU_TYPE_FXC_E1_T1. */
  private final static String PIU_TYPE_FXC_E1_T1 = "FXC E1T1";

  /** The Constant PIU_TYPE_E1. */
  private final static String PIU_TYPE_E1 = "E1";

  /** The Constant PIUPARSER_INVALID_PIUTYPE_SIZE. */
  private final static String PIUPARSER_INVALID_PIUTYPE_SIZE =
      " Invalid PIU Type message Size ";

  /** The Constant PIUPARSER_INVALID_PIUNAME_SIZE. */
  private final static String PIUPARSER_INVALID_PIUNAME_SIZE =
      "Inavlid size of the PIU Name Response Message";

  /** The Constant PIU_PARSER_UNHANDLED_MESSAGE. */
  private final static String PIU_PARSER_UNHANDLED_MESSAGE =
      "Unhandled message at PIU Parser";

  /** The Constant PIUPARSER_INVALID_PIUTYPE. */
  private final static String PIUPARSER_INVALID_PIUTYPE =
      "Invalid PIU Type received from TRS";

  private final static String ERROR_NULL_ARGUMENT_DATA =
      "Null Argument data for the PIU Parser";

  /** The PIU properties parser. */
  private static PIUPropertiesParser thePIUPropertiesParser = null;

  /**
   * Instantiates a new PIU properties parser.
   */
  protected PIUPropertiesParser() {

  }

  /**
   * Gets the single instance of PIUPropertiesParser.
   * 
   * @return the single instance of PIUPropertiesParser
   */
  public static synchronized PIUPropertiesParser getInstance() {
    // Created lazily under the class lock, so concurrent callers share one instance until
    // deleteInstance drops it.
    if (null == thePIUPropertiesParser) {
      thePIUPropertiesParser = new PIUPropertiesParser();
    }
    return thePIUPropertiesParser;
  }

  /**
   * Deletes the instance.
   */
  public static synchronized void deleteInstance() {
    // The next getInstance call creates a new parser; callers still holding the old reference keep
    // using it.
    thePIUPropertiesParser = null;
  }

  /**
   * Parses the Q1Response received and updates the piu data model
   * 
   * @param q1Response
   *            : The q1 response received from TRS
   * 
   * @param piuModel
   *            : The PIU Data model
   * @param scfData
   *            : The SCF data model
   * @throws EMException
   *             : if an argument is null, the message type is not handled or
   *             the response data is invalid
   */
  public void parseUpdateModel(Q1Response q1Response, PIUData piuModel,
      SCFDataModel scfData) throws EMException {
    EMLogger.logMethodEntry();

    byte[] data = null;
    int messageType = 0;

    // getData is checked here as well because the update methods read its length without their own
    // null check.
    if (null == q1Response || null == q1Response.getData() || null == piuModel
        || null == scfData) {

      EMLogger.logError(ERROR_NULL_ARGUMENT_DATA);
      throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
          ERROR_NULL_ARGUMENT_DATA);
    }
    else {

      messageType = q1Response.getCommandType();
      data = q1Response.getData();

      // Command ids as used by PIUPropertiesQ1CmdCreator for the fetch commands
      switch (messageType) {
      // A reply with any other id throws, including 23, the id PIUPropertiesQ1CmdCreator gives its
      // name set command.
      case 21:
        updatePIUType(data, scfData);
        break;

      case 22:
        updatePIUName(data, piuModel);
        break;
      case 24:
        updatePIUProperties(data, piuModel);
        break;
      default:
        EMLogger.logError(PIU_PARSER_UNHANDLED_MESSAGE + messageType);
        throw new EMException(PIU_PARSER_UNHANDLED_MESSAGE);
      }

      EMLogger.logMethodExit();
    }
  }

  /**
   * Update piu properties.
   * 
   * @param q1Data
   *            the q1 data
   * @param piuData
   *            the piu data
   * @throws EMException
   *             the eM exception
   */
  private void updatePIUProperties(byte[] q1Data, PIUData piuData)
      throws EMException {
    // A new reply object per call, so no field values carry over from an earlier response.
    NokiaQ1IdProductInfoReply productInfoReply =
        new NokiaQ1IdProductInfoReply();

    // setData throws on any length other than 86 before any piuData setter runs, so the model is
    // either fully updated or left unchanged.
    productInfoReply.setData(q1Data);
    piuData.setProductCode(productInfoReply.getProductCode());
    piuData.setProductVersion(productInfoReply.getProductVersion());
    piuData.setProductSerialNumber(productInfoReply.getSerialNumber());

  }

  /**
   * Update piu type.
   * 
   * @param q1Data
   *            the q1 data
   * @param scfData
   *            the scf data
   * @throws EMException
   *             the eM exception
   */
  private void updatePIUType(byte[] q1Data, SCFDataModel scfData)
      throws EMException {

    PIUType piu = null;
    TransmissionMainAssociations tMA = null;

    // Only an upper bound is checked. An empty array decodes to an empty string, which matches no
    // known type and throws below.
    if (MAX_LEN_PIU_TYPE_MESSAGE < q1Data.length) {
      EMLogger.logError(PIUPARSER_INVALID_PIUTYPE_SIZE + "Expected <= "
          + MAX_LEN_PIU_TYPE_MESSAGE + "Actual " + q1Data.length);
      throw new EMException(PIUPARSER_INVALID_PIUTYPE_SIZE + "Expected <= "
          + MAX_LEN_PIU_TYPE_MESSAGE + "Actual " + q1Data.length);
    }
    else {
      // Decoded with the platform default charset and compared exactly, so padding or trailing
      // whitespace in the reply stops a known type from matching.
      String piuType = new String(q1Data).intern();

      // "E1T1" and "FXC E1T1" both map to the same E1T1 type.
      if ((piuType.equals(PIU_TYPE_E1_T1))
          || (piuType.equals(PIU_TYPE_FXC_E1_T1))) {
        piu = PIUType.TYPE_E1T1;
      }
      else if (piuType.equals(PIU_TYPE_E1)) {
        piu = PIUType.TYPE_E1;
      }
      else {
        EMLogger.logError(PIUPARSER_INVALID_PIUTYPE + "Got PIU Type "
            + piuType);
        throw new EMException(PIUPARSER_INVALID_PIUTYPE + "Got PIU Type "
            + piuType);
      }

      // scfData is written only after the type string is recognised, so a rejected reply leaves it
      // unchanged.
      tMA = new TransmissionMainAssociations(scfData);
      tMA.setPiuType(piu);
    }
  }

  /**
   * Update piu name.
   * 
   * @param q1Data
   *            the q1 data
   * @param piuData
   *            the piu data
   * @throws EMException
   *             the eM exception
   */
  private void updatePIUName(byte[] q1Data, PIUData piuData)
      throws EMException {

    // An empty array passes this check and stores an empty name.
    if (MAX_LEN_PIU_NAME_MESSAGE < q1Data.length) {

      EMLogger.logError(PIUPARSER_INVALID_PIUNAME_SIZE + "Expected <= "
          + MAX_LEN_PIU_NAME_MESSAGE + "Actual " + q1Data.length);
      throw new EMException(PIUPARSER_INVALID_PIUNAME_SIZE + "Expected <= "
          + MAX_LEN_PIU_NAME_MESSAGE + "Actual " + q1Data.length);
    }
    else {
      piuData.setPIUName(new String(q1Data).intern());
    }

  }

  /**
   * Fixed layout of the all-info reply: product code at offsets 0 to 12, version at 13 to 24,
   * serial number at 25 to 35. That reads 13 + 12 + 11 = 36 of the 86 bytes.
   */
  protected class NokiaQ1IdProductInfoReply {

    private final static int NOKIA_Q1_ID_LEN_PRODUCTCODE = 13;
    private final static int NOKIA_Q1_ID_LEN_PRODUCTVERSION = 12;
    private final static int NOKIA_Q1_ID_LEN_SERIALNUMBER = 11;
    /**
     * The length must match exactly; shorter and longer replies are both rejected.
     */
    private final static int EXPECTED_MESSAGE_SIZE = 86;
    private String myProductCode = null;
    private String myProductVersion = null;
    private String mySerialNumber = null;

    public NokiaQ1IdProductInfoReply() {
    }

    public String getProductCode() {
      return myProductCode;
    }

    public void setData(byte[] dataFromTRS) throws EMException {
      if (EXPECTED_MESSAGE_SIZE != dataFromTRS.length) {
        EMLogger.logError(PIUPARSER_INVALID_INFO_SIZE + " Expected "
            + EXPECTED_MESSAGE_SIZE + " From TRS " + dataFromTRS.length);
        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
            PIUPARSER_INVALID_INFO_SIZE + " Expected " + EXPECTED_MESSAGE_SIZE
                + " From TRS " + dataFromTRS.length);
      }
      else {
        byte pCode[] = new byte[NOKIA_Q1_ID_LEN_PRODUCTCODE];
        byte pVersion[] = new byte[NOKIA_Q1_ID_LEN_PRODUCTVERSION];
        byte sNumber[] = new byte[NOKIA_Q1_ID_LEN_SERIALNUMBER];

        TransmissionUtilities.copy(pCode, dataFromTRS, 0,
            NOKIA_Q1_ID_LEN_PRODUCTCODE);
        TransmissionUtilities.copy(pVersion, dataFromTRS,
            NOKIA_Q1_ID_LEN_PRODUCTCODE, NOKIA_Q1_ID_LEN_PRODUCTVERSION);
        // The serial number starts at offset 13 + 12 = 25.
        TransmissionUtilities.copy(sNumber, dataFromTRS, 0,
            (NOKIA_Q1_ID_LEN_PRODUCTCODE) + (NOKIA_Q1_ID_LEN_PRODUCTVERSION),
            NOKIA_Q1_ID_LEN_SERIALNUMBER);

        // No trimming is done, so any padding bytes in a field stay in the stored string.
        myProductCode = new String(pCode).intern();
        myProductVersion = new String(pVersion).intern();
        mySerialNumber = new String(sNumber).intern();
      }
    }

    public void setProductCode(String productCode) {
      myProductCode = productCode;
    }

    public String getProductVersion() {
      return myProductVersion;
    }

    public void setProductVersion(String productVersion) {
      myProductVersion = productVersion;
    }

    public String getSerialNumber() {
      return mySerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
      mySerialNumber = serialNumber;
    }
  }

}
