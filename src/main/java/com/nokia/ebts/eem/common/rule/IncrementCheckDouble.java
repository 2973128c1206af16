package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * IncrementCheckDouble Class checks with the increment value of double.
 * 
 * 
 */
public class IncrementCheckDouble extends EMBaseRule implements EMRuleValidation<String>
{

	private Double myOffset;
	private Double myIncrement;


	/**
	 * Constructor for decimal validation 
	 */
	public IncrementCheckDouble()
	{
		ruleId = "incrementCheckDouble"; 
	}

	@Override
	public EMBaseRule[] evaluateResult(String paramValue)
	{
		result =  isIncrement(paramValue);

		return new EMBaseRule[] {this};
	}

	/**
	 * isIncrement accepts a null or empty value, a decimal value with at most two
	 * numeric digits after the dot, or an integer between 0 and 9999.
	 * @param paramValue - Value enterd from UI for validation
	 * @return boolean - result should be false if validation fails else true
	 * 
	 * 
	 */
	private boolean isIncrement(String paramValue)
	{
		boolean result = false;
		if( null == paramValue || paramValue.equals("") )
		{
			return true;
		}

		try 
		{
			if( paramValue.contains(".") )
			{
				String StrIncrement = paramValue.substring( paramValue.indexOf('.') + 1 , paramValue.length() );     
				// Only the length of the text after the first dot is limited, and the text before
				// the dot is not parsed. "2.34" passes, "2.345" fails, and "2." fails at parsing.
				if ( StrIncrement.length() <= 2)
				{
					// Throws if the part after the dot is not numeric
					Integer.parseInt( paramValue.substring(paramValue.indexOf('.')+1, paramValue.length() ));
					result = true;
				}
			}
			else
			{
				// Starting at -1 means text that cannot be parsed falls outside the range below
				// and is rejected.
				int value = -1;
				try
				{
					value = Integer.valueOf(paramValue);
				}
				catch(NumberFormatException e)
				{
					EMLogger.logError(e.getStackTrace().toString(),e);
				}
				// Integers from 0 to 9999 are accepted. For example, "9999" passes, while "10000"
				// and "-1" fail.
				if( value>=0 && value< 10000 )
				{
					result = true;
				}
				else
				{
					result = false;
				}
			}

		}
		catch (NumberFormatException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

		return result;
	}

	public void setOffset(Double offset)
	{
		this.myOffset = offset;
	}

	public void setIncrement(Double increment)
	{
		this.myIncrement = increment;
	}
}
