package com.nokia.ebts.eem.transmissionnew.pppconfig.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * Factory class which creates and sets the data of the Set PPP Mode command.
 * 
 */
public class SetPPPModeCommand extends Q1CommandNew 
{
	/**
	 * The Request to Set PPPMode.
	 */
	public class Request extends Q1CommandNew.Request 
	{
		/**
		 * Create Q1 request to set PPP Mode.
		 * 
		 * @throws Q1RequestCreationException
		 *             is thrown when the request can not be created.
		 */
		public Request(String pppMode) throws Q1RequestCreationException 
		{
			// Type 22 must match the set case in PPPConfigResponseHandler. The "pppMode" token in
			// this string is the placeholder filled below, so it must match the name passed to
			// encode.
			super(
			      0,
			      22,
			      "PPP Configuration",
			      new Q1CommandString("k:10,5,7,1,pppMode"));

			try
		      {
		        // The mode string is turned into its code first, then written into the
		        // placeholder.
		        setQ1Command(new NormalIntConverter().encode(getQ1Command(), "pppMode", str2mode(pppMode)));
		      }
		      catch (final ConversionException exception)
		      {
		          EMLogger.logError(exception.getStackTrace().toString(), exception);
		          throw new Q1RequestCreationException(exception.getMessage());
		      }

		}
	}

	/**
     * Helper method to convert PPP Mode string.
     * 
     * 1 - PPP
     * 2 - ML
     * 3 - MC2
     * 4 - MC4
     * 
     * @param modeStr string
     * @return int mode
     */
    public static int str2mode(String modeStr)
    {
        // The comparisons are case sensitive and null-safe: null, "", "mc2" and "MC4" all give 4.
        int modeInt = 4;
        if("PPP".equals(modeStr))
        {
            modeInt = 1;
        }
        else if("ML".equals(modeStr))
        {
            modeInt = 2;
        }
        else if("MC2".equals(modeStr))
        {
        	modeInt = 3;
        }
        else
        	modeInt = 4;
		return modeInt;
    }
}
