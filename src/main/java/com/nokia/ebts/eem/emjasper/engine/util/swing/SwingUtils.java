/*
 * Converts a table style into a TextAttribute map, suitable for building a Font.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

public class SwingUtils {

	/*
	 * Builds the font attributes for the given style.
	 */
	public static Map<TextAttribute, Object> getTextAttributes(JRTableDataStyleInfo titleStyle) {
	  	 Map<TextAttribute, Object> attributes = new HashMap<TextAttribute, Object>();
	  	 
	  	 String fontName = titleStyle.getFontName();
	  	 // Family, weight and posture are added only when set, leaving those attributes at their
	  	 // defaults; size is always set, as a float.
	  	 if(fontName !=null){
	  		attributes.put(TextAttribute.FAMILY,titleStyle.getFontName());
	  	 }
	  	 attributes.put(TextAttribute.SIZE, (float)titleStyle.getFontSize());
	  	 
	  	 if (titleStyle.isBold()){
	  		attributes.put(TextAttribute.WEIGHT,TextAttribute.WEIGHT_BOLD);
	  	 }
	  	 
	  	 if (titleStyle.isItalic()){
	  		attributes.put(TextAttribute.POSTURE,TextAttribute.POSTURE_OBLIQUE);
	  	 }
	  	 return attributes;
	}
}
