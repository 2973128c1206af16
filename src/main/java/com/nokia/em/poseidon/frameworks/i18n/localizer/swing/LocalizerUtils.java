package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

public class LocalizerUtils
{
  /**
   * Returns the parsed number, for example "3" gives 3. Null, non-numeric or out-of-int-range text
   * gives -1.
   */
  public static int parseMnemonicIndex(String mnemonicIndexString) {
    int mnemonicIndex = -1;
  
    //Keep -1 when the value in the resource bundle
    //is not a valid number
    try {
      mnemonicIndex = Integer.valueOf(mnemonicIndexString);
    }
    catch(NumberFormatException e) {
    }

    return mnemonicIndex;
  }
}
