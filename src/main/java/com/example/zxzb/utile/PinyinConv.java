package com.example.zxzb.utile;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin helpers for the city picker.
 */
public class PinyinConv {

	/**
	 * The lower-case initials of the text, in element 0: a Chinese character gives the first
	 * letter of its first reading, any other character stands as it is. "深圳" gives "sz".
	 */
	public static String[] getFirstSpell(String text) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		StringBuilder spell = new StringBuilder();
		for (char c : text.toCharArray()) {
			String[] readings = null;
			try {
				readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			spell.append(readings != null && readings.length > 0 ? readings[0].charAt(0) : c);
		}
		return new String[] { spell.toString().toLowerCase() };
	}
}
