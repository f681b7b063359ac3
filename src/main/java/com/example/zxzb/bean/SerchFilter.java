package com.example.zxzb.bean;

/**
 * One entry of a filter list, such as a city of the config: its id, its name and its pinyin.
 */
public class SerchFilter {
	public int id;
	public String name;
	public String pinyin;

	public SerchFilter(int id, String name, String pinyin) {
		this.id = id;
		this.name = name;
		this.pinyin = pinyin;
	}
}
