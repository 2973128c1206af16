package com.jalsalor.widgets.ipfield.rules;

/**
 * Validate that we have fewer than the given number of colons up to the point
 * of this rule - delegates most of the work to the basic {@link IpRule} class
 * 
 */
public class Ipv6GapRule extends IpRule {
   private int myColonCount;

   Ipv6GapRule(final String patternString, final int colonCount) {
      super(patternString);
      myColonCount = colonCount;
   }

   @Override
   protected boolean validate(final String ipAddress) {
      // Counts every colon in the string. For example, with a limit of 3, "a:b:" leaves 1 and
      // passes, but "a:b:c:" leaves 0 and fails.
      int localCount = myColonCount;

      int i = ipAddress.length();
      while (--i >= 0) {
         if (ipAddress.charAt(i) == ':') {
            localCount--;
         }
      }
      // Must have at least one free colon
      return localCount > 0;
   }
}
