package com.example.zxzb.bean;

/**
 * A district of a city, held by To8toApplication.shenzhen_qy_list.
 */
public class FilterCity {
}
